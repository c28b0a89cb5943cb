/*
 * A session for the local machine that needs no credentials.
 */
package com.seldelor.platform.session;

import java.util.ArrayList;

public class LocalSession extends AbstractSession
{
    /**
     * Created once in the static block; every caller of getAuthList gets this same instance.
     */
    private static ArrayList emptyList_;
    
    public LocalSession(final LocalEndpoint endpoint) {
        super(endpoint);
    }
    
    public LocalSession() {
        super(new LocalEndpoint());
    }
    
    public String getProtocolName() {
        return "Local";
    }
    
    public ArrayList getAuthList() throws SessionClientException {
        return LocalSession.emptyList_;
    }
    
    /**
     * authList is ignored; each call builds a new LocalSessionClient with its own endpoint and
     * session.
     */
    public SessionClient getUncachedSessionClient(final ArrayList authList) throws SessionClientException {
        return new LocalSessionClient();
    }
    
    static {
        LocalSession.emptyList_ = new ArrayList();
    }
}
