package com.seldelor.platform.security.auth;

import java.io.Serializable;

import com.seldelor.platform.ip.ScopeException;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * One credential of the discovery: the kind is the subclass; the scope limits the targets it is
 * tried on (no scope: every target).
 */
public abstract class Auth implements Serializable {

    static final long serialVersionUID = 3106021914528364521L;

    protected Scope scope_ = null;

    public Scope getScope() {
        return scope_;
    }

    public void setScope(Scope scope) {
        scope_ = scope;
    }

    /** Whether the credential may be tried on ip: always without a scope, else when the scope holds it. */
    public boolean appliesTo(IpAddress ip) throws ScopeException {
        return scope_ == null || ip == null || ScopeToIpSet.convert(scope_).contains(ip);
    }

    /** Credentials are tried in ascending order. */
    public abstract int getOrder();

    public abstract String getName();
}
