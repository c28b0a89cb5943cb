/*
 * Represents WMI access to one Windows host and builds session clients for it through a gateway.
 * create() keeps one shared instance per endpoint in a static map. getUncachedSessionClient()
 * finds the gateway client for the host, turns the stored credentials into domain, user and
 * password entries filtered by the host's Windows domain, and tries them in order until a
 * WmiSessionClientImpl is built. If every attempt fails, one of the collected exceptions is
 * thrown.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class implements a Session
 * for WMI to devices over the wmi protocol.
 */

public class WmiSession extends AbstractSession {
    /**
     * Static cache of sessions keyed by interned endpoint text; access is synchronized on the map
     * itself, and nothing here removes entries.
     */
    private static final HashMap sessionMap = new HashMap();

    /**
     * Credential split into domain and user for WMI; shouldExist marks an entry that is kept
     * whatever its domain.
     */
    private static class WindowsAuth {
        public String username;
        public String password;
        public String domain;
        public boolean shouldExist = false;

        public String toString() {
            if (domain == null)
                return username;
            return new StringBuffer().append(domain).append("\\").append(username).toString();
        }
    }

    /**
     * Class constructor
     */
    private WmiSession(WmiEndpoint endpoint) {
        super(endpoint);
    }

    public static WmiSession create(IpAddress ip)
            throws SessionClientException {
        return create(new WmiEndpoint(ip));
    }

    /**
     * Returns the shared session for the endpoint, creating it on first use.
     */
    public static WmiSession create(WmiEndpoint endpoint) {
        // Endpoints whose toString() results are equal share one session.
        String key = endpoint.toString().intern();
        synchronized (sessionMap) {
            WmiSession session = (WmiSession) sessionMap.get(key);
            // Lookup and creation happen inside the same lock, so two threads asking for one
            // endpoint get the same instance.
            if (session == null) {
                session = new WmiSession(endpoint);
                sessionMap.put(key, session);
            }
            return session;
        }
    }

    /**
     * getter method for Name of Protocol
     *
     * @return protocol name as a string
     */
    public String getProtocolName() {
        return "wmi";
    }

    /**
     * getAuthList method.
     * Returns a list of SimpleAuths which
     * can be iterated through when setting up
     * a SessionClient.
     */
    public ArrayList getAuthList()
            throws SessionClientException {
        try {
            // Any failure from AuthManager is wrapped into a SessionClientException.
            return (AuthManager.getAuth(20, this.getIp()));
        } catch (Exception e) {
            throw SessionClientException.wrap(e);
        }
    }

    /**
     * Returns WindowsAuth objects rather than SimpleAuth, and the caller casts accordingly; the
     * list is never empty, because an empty result throws instead.
     */
    private ArrayList getTrimmedAuthList(ArrayList authList,
                                         GatewaySessionClient gatewayClient)
            throws SessionClientException {
        int n = authList.size();
        String machineDomain;
        ArrayList wauthList;
        WindowsAuth[] wauths;
        HashSet domains;
        WindowsAuth wauth;
        int i, j;

        // Domain of the target machine, looked up through the gateway; null means unknown and
        // turns off domain filtering below.
        machineDomain = OsUtils.getWindowsDomain(this.getHost(), gatewayClient);

        wauths = new WindowsAuth[n];
        domains = new HashSet();
        for (i = 0; i < n; i++) {
            SimpleAuth auth;
            auth = (SimpleAuth) authList.get(i);
            wauth = new WindowsAuth();
            wauths[i] = wauth;
            wauth.username = auth.getUserName();
            wauth.password = auth.getPassword();
            // Credentials of exactly this class are marked so they are kept regardless of domain.
            if (auth.getClass().getName().compareTo("com.seldelor.platform.security.auth.Db2Auth") == 0) {
                wauth.shouldExist = true;
            }
            // "CORP\admin" gives domain "CORP" and user "admin"; the domain is upper-cased, so
            // "corp\admin" yields the same pair.
            j = wauth.username.indexOf("\\");
            if (j == -1) {
                LOG.debug(new StringBuffer().append("No user domain for ").append(wauth.username).toString());
                wauth.domain = null;
            } else {
                wauth.domain = wauth.username.substring(0, j).toUpperCase();
                wauth.username = wauth.username.substring(j + 1);
                LOG.debug(new StringBuffer().append("Removed domain ").append(wauth.domain).append(" from ").append(wauth.username).toString());
                // The domains set is only used in the debug log below.
                domains.add(wauth.domain);
            }
        }
        LOG.debug(new StringBuffer().append("Auth domains are: ").append(domains).toString());

        wauthList = new ArrayList();
        if (machineDomain != null) {
            for (i = 0; i < n; i++) {
                wauth = wauths[i];
                // With machine domain "CORP", the users "admin" (no domain), "*\svc" and "CORP\op"
                // are kept while "LAB\op" is skipped. The equals() test is case-sensitive, and
                // only the auth's domain was upper-cased.
                if (wauth.domain == null || wauth.domain.equals("*") || wauth.shouldExist) {
                    LOG.debug(new StringBuffer().append("Auth has wildcard domain; adding ").append(wauth).toString());
                    wauthList.add(wauth);
                } else if (wauth.domain.equals(machineDomain)) {
                    LOG.debug(new StringBuffer().append("Auth has matching domain; adding ").append(wauth).toString());
                    wauthList.add(wauth);
                } else {
                    LOG.debug(new StringBuffer().append("Auth has non-matching domain; skipping ").append(wauth).toString());
                }
            }
        } else {
            LOG.debug("Machine domain is unknown; will try all auths.");
            for (i = 0; i < n; i++) {
                wauth = wauths[i];
                LOG.debug(new StringBuffer().append("Adding ").append(wauth).toString());
                wauthList.add(wauth);
            }
        }

        // Separate messages tell whether filtering by a known domain removed every entry or no
        // credentials were given at all.
        if (wauthList.size() == 0) {
            if (machineDomain != null)
                throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                        "PLATFORM.SESSION.E.93", new Object[]{machineDomain});
            throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                    "PLATFORM.SESSION.E.94");
        }

        LOG.debug(new StringBuffer().append("Machine domain=").append(machineDomain).append(" will try these auths: ").append(wauthList).toString());

        return wauthList;
    }



    /**
     * Returns an unpooled WMISessionClient instance
     *
     * @throws SessionClientException
     */
    public SessionClient getUncachedSessionClient(ArrayList authList)
            throws SessionClientException {
        GatewaySessionClient gatewayClient;
        Gateway gateway;
        // One-element array through which GatewayMgr returns the gateway alongside the client.
        Gateway[] gateway_out = new Gateway[1];

        gatewayClient = GatewayMgr.getGatewaySessionClient(this.getHost(), gateway_out);
        gateway = gateway_out[0];
        // Recorded in the inherited gatewayString_ as "user@gatewayhost".
        gatewayString_ = new StringBuffer().append(gatewayClient.getUserName()).append("@").append(gateway.getHost()).toString();

        // A null list means the credentials AuthManager holds for this IP are used.
        if (authList == null)
            authList = this.getAuthList();

        authList = getTrimmedAuthList(authList, gatewayClient);
        int n = authList.size();
        SessionClientException e0 = null;

        // The first credential whose client is built without an exception is returned, and later
        // credentials are not tried.
        for (int i = 0; i < n; i++) {
            WindowsAuth auth;
            auth = (WindowsAuth) authList.get(i);
            try {
                return new WmiSessionClientImpl(this.getIp(), gateway, gatewayClient, auth.domain, auth.username, auth.password);
            } catch (SessionClientException e) {
                // The first failure is kept, but while the kept message contains both "access" and
                // "denied" in any case, the next failure replaces it. The trimmed list is never
                // empty, and each pass either returns or sets e0, so e0 is non-null when it is
                // thrown.
                if (e0 == null)
                    e0 = e;
                else {
                    String emsg = e0.getMessage().toLowerCase();
                    if (emsg.indexOf("access") == -1 || emsg.indexOf("denied") == -1)
                        ; // keep the earlier failure, it was not access denied
                    else
                        e0 = e; // the earlier failure was access denied; report this one instead
                }
            }
        }

        throw e0;
    }
}
