/*
 * Runs the InfrastructureQuery fetch for LDAPService, overriding ignoreSubclass so that
 * getAllObjects receives true instead of the default false.
 */
package com.seldelor.reports.inventory;

import com.seldelor.platform.model.topology.sys.LDAPService;
import com.seldelor.securitymgr.client.SessionContext;

public class LdapQuery extends InfrastructureQuery {

    public LdapQuery(long version, SessionContext sessionContext) {
        super(version, sessionContext);
    }

    protected boolean ignoreSubclass() {
        return true;
    }

    protected Class getObjectClass() {
        return LDAPService.class;
    }
}
