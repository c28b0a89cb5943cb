/*
 * Opens telnet sessions whose clients log in with host credentials. getAuthList fetches the
 * HOSTAUTH entries for the session's address, and getUncachedSessionClient tries them in list
 * order until one login succeeds. If every login fails, it throws with the reason each one failed.
 */
package com.seldelor.platform.session;

import java.io.IOException;
import java.util.ArrayList;

import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.util.StringUtils;

/**
 * Telnet to a host, logging in with the host credentials stored for it.
 */
public class TelnetSession extends AbstractSession {

    static final long serialVersionUID = 4490316072319480421L;

    public TelnetSession(TelnetEndpoint endpoint) {
        super(endpoint);
    }

    public String getProtocolName() {
        return "telnet";
    }

    public ArrayList getAuthList() throws SessionClientException {
        try {
            ArrayList list = AuthManager.getAuth(AuthManager.HOSTAUTH, getIp());
            // A null result becomes an empty list, so the login loop runs zero times and throws
            // with no failures listed.
            return list == null ? new ArrayList() : list;
        } catch (Exception e) {
            // Any lookup failure, checked or unchecked, surfaces as SessionClientException, and
            // wrap passes one that already is one through unchanged.
            throw SessionClientException.wrap(e);
        }
    }

    /** A client logged in with the first credential that the host accepts. */
    public SessionClient getUncachedSessionClient(ArrayList authList) throws SessionClientException {
        if (authList == null) {
            authList = getAuthList();
        }
        StringBuffer failures = new StringBuffer();
        for (int i = 0; i < authList.size(); i++) {
            // Every entry must be a SimpleAuth, because the cast is not guarded.
            SimpleAuth auth = (SimpleAuth) authList.get(i);
            TelnetSessionClient client = new TelnetSessionClient(getHost(), auth);
            try {
                // The first credential whose login returns without an exception is used, and the
                // later ones are not tried.
                client.login();
                return client;
            } catch (IOException e) {
                // Each refusal is recorded as " user: error" and the loop moves on, so the final
                // message lists every credential that was tried.
                failures.append(' ').append(auth.getUserName()).append(": ").append(StringUtils.toString(e));
            } catch (InterruptedException e) {
                failures.append(' ').append(auth.getUserName()).append(": ").append(StringUtils.toString(e));
            }
        }
        throw new SessionClientException("telnet login to " + getHost() + " failed for every credential:" + failures);
    }
}
