/*
 * Holds anchor host names, a port and scopes, passed with the operation name to the anchor host
 * command class.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.proxy.clientproxy.common.Request;

public class AnchorRequest extends Request {

    /**
     * Hosts and scopes start as empty arrays rather than null; the setters store the caller's
     * array as given, so passing null replaces them with null.
     */
    private String[] anchorHosts = new String[0];
    private int anchorPort;
    private Scope[] anchorScope = new Scope[0];
    private String scopeSetName;

    public String[] getHosts() {
        return anchorHosts;
    }

    public void setHosts(String[] updatedHostNames) {
        this.anchorHosts = updatedHostNames;
    }

    public AnchorRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.AnchorHostProxyCommand", operationName);
    }

    public int getAnchorPort() {
        return anchorPort;
    }

    public void setAnchorPort(int anchorPort) {
        this.anchorPort = anchorPort;
    }

    public void setScopes(Scope[] scopes){
        this.anchorScope = scopes;
    }

    public Scope[] getScopes() {
        return this.anchorScope;
    }

}
