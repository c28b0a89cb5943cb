package com.seldelor.securitymgr.client;

import java.security.BasicPermission;

/**
 * Permission to act on an object that the security manager guards (the topology, the discovery
 * configuration); its name is the action, e.g. "modify".
 */
public class AccessPermission extends BasicPermission {

    private static final long serialVersionUID = 1L;

    public static final AccessPermission modifyPermission_ = new AccessPermission("modify");

    public AccessPermission(String action) {
        super(action);
    }
}
