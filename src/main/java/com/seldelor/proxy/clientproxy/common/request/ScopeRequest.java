/*
 * Holds a Scope plus a scope set name and a new scope set name for a scope operation, sent with
 * the fixed scope command class name. The three fields are independent, so setting one never
 * changes another, and each is null until set.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

/**
 * ScopeRequest extends Request.
 */
public class ScopeRequest extends Request {

    private Scope scope_ = null;
    private String scopeSetName_ = null;
    /**
     * Kept apart from scopeSetName_, so a request can carry both the current and the new name at
     * once.
     */
    private String newScopeSetName_ = null;

    public ScopeRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.ScopeProxyCommand", operationName);
    }

    public Scope getScope() {
        return scope_;
    }

    public void setScope(Scope scope) {
        scope_ = scope;
    }

    public void setScopeSetName(String name) {
        scopeSetName_ = name;
    }

    public String getScopeSetName() {
        return scopeSetName_;
    }

    public void setNewScopeSetName(String name) {
        newScopeSetName_ = name;
    }

    public String getNewScopeSetName() {
        return newScopeSetName_;
    }

}
