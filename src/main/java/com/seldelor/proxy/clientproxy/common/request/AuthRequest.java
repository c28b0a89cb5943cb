/*
 * Carries an AuthMap to the auth command class named in the constructor, together with the
 * operation name; the map stays null until setAuthMap is called.
 */
package com.seldelor.proxy.clientproxy.common.request;

import com.seldelor.platform.security.auth.AuthMap;
import com.seldelor.proxy.clientproxy.common.Request;

public class AuthRequest extends Request {
    
    private AuthMap authMap;
    
    /**
     * @return Returns the authMap.
     */
    public AuthMap getAuthMap() {
        return authMap;
    }
    

    
    /**
     * @param authMap The authMap to set.
     */
    public void setAuthMap(AuthMap authMap) {
        this.authMap = authMap;
    }
    
    public AuthRequest(String operationName) {
        super("com.seldelor.proxy.clientproxy.server.action.AuthProxyCommand", operationName);
    }
    

}
