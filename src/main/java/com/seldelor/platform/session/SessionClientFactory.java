package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;

public class SessionClientFactory {

    /**
     * Creates a SessionClient for the given address.
     * @param ip - IpAddress of the target host
     */
    public static SessionClient createSessionClient(IpAddress ip)
        throws SessionClientException
    {
        // Asks the session found for this address for a client. The uncached variant below asks
        // the same session for a fresh client instead.
        return SessionFactory.getSession(ip).getSessionClient(null);
    }

    public static SessionClient createUncachedSessionClient(IpAddress ip)
        throws SessionClientException {
        // The cast requires the session for this address to be an AbstractSession; any other type
        // throws ClassCastException.
        AbstractSession sess = (AbstractSession) SessionFactory.getSession(ip);
        return sess.getUncachedSessionClient(null);
    }
}
