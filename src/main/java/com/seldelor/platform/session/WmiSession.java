/*
 * Keeps one WMI session per endpoint. For a given target it finds a gateway, picks Windows
 * credentials that fit the target's domain, and tries them in order until a client can be built.
 * create looks the endpoint up in a shared map under that map's lock, so callers with equal
 * endpoints share one session. getUncachedSessionClient takes the caller's auth list, or the one
 * from AuthManager, and filters it through getFilteredAuthList. It returns the first client whose
 * construction succeeds, and otherwise throws one of the saved failures.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.os.OsUtils;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.WindowsHostAuth;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.util.ArrayList;
import java.util.HashMap;

public class WmiSession extends AbstractSession
{
    /**
     * Keyed by the endpoint's toString; create adds entries and nothing here removes them.
     */
    private static final HashMap sessionMap = new HashMap();
    
    private WmiSession(final WmiEndpoint endpoint)
    {
        super(endpoint);
    }
    
    public static WmiSession create(final IpAddress addr) throws SessionClientException
    {
        final WmiEndpoint endpoint = new WmiEndpoint(addr);
        return create(endpoint);
    }
    
    public static WmiSession create(final WmiEndpoint endpoint)
    {
        // Two endpoints with equal text share one session even when they are different objects, as
        // with the fresh endpoint that create(IpAddress) builds on each call.
        String key = endpoint.toString().intern();
        WmiSession session;
        synchronized (sessionMap) {
            session = (WmiSession) sessionMap.get(key);
            if (session == null) {
                session = new WmiSession(endpoint);
                sessionMap.put(key, session);
            }
        }
        return session;
    }

    public String getProtocolName() {
        return "wmi";
    }


    public ArrayList getAuthList() throws SessionClientException
    {
        try {
            return AuthManager.getAuth(AuthManager.WINDOWSHOSTAUTH, this.getIp());
        } catch (Exception ex) {
            throw SessionClientException.wrap(ex);
        }
    }

    /**
     * Keeps the WindowsHostAuth entries whose user-name domain prefix, upper-cased, fits the
     * machine domain. With machine domain "CORP", "corp\admin" and ".\admin" are kept, "*\admin"
     * and plain "admin" count as any domain and are kept, and "OTHER\admin" is skipped. If the
     * domain is unknown, every WindowsHostAuth is kept. An empty result throws, naming the domain
     * when it is known.
     */
    private WindowsHostAuth[] getFilteredAuthList(final ArrayList authList,
                                                  final GatewaySessionClient sc)
                         throws SessionClientException {
        
        String machine_domain = OsUtils.getWindowsDomain(getHost(), sc);
        
        ArrayList goodAuths = new ArrayList();
        final int count = authList.size();
        for (int i = 0; i < count; ++i) {
            SimpleAuth simp_auth = (SimpleAuth) authList.get(i);
            final String username = simp_auth.getUserName();
            if (!(simp_auth instanceof WindowsHostAuth)) {
                LOG.debug("Auth has non-windows type; skipping "+username);
                continue;
            }
            if (machine_domain != null) {
                String auth_domain = null;
                int k = username.indexOf("\\");
                if (k != -1) {
                    auth_domain = username.substring(0, k).toUpperCase();
                }
                if ((auth_domain == null) ||
                    auth_domain.equals("*")) {
                    // this is the "any domain" username;
                    // always match.
                    LOG.debug("Auth has wildcard domain "+auth_domain+"; adding "+
                              username);
                    goodAuths.add(simp_auth);
                } else if (auth_domain.equals(".") ||
                           auth_domain.equals(machine_domain)) {
                    // the machine is in this domain; match.
                    LOG.debug("Auth has matching domain "+auth_domain+"; adding "+
                              username);
                    goodAuths.add(simp_auth);
                } else {
                    // wrong domain; skip.
                    LOG.debug("Auth has non-matching domain "+auth_domain+"; skipping "+
                              username);
                    continue;
                }
            } else {
                // no machine domain info.
                goodAuths.add(simp_auth);
            } 
         
        }
        if (goodAuths.size() == 0) {
            if (machine_domain != null) {
                Object params[] = {machine_domain};
                throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                                                 "PLATFORM.SESSION.E.93",
                                                 params);
            } else {
                throw new SessionClientException(PlatformSessionLocalizedMessages.class,
                                                 "PLATFORM.SESSION.E.94");
            }
        }

        LOG.debug("Machine domain="+machine_domain+
                  " will try these auths: "+
                  goodAuths);
        return (WindowsHostAuth []) goodAuths.toArray(new WindowsHostAuth[0]);
    }

        
    public SessionClient getUncachedSessionClient(final ArrayList authList)
                                throws SessionClientException
    {
        Gateway gateway_out[] = new Gateway[1];
        // The gateway is read back from slot 0 of the one-element array passed in.
        GatewaySessionClient sc = GatewayMgr.getGatewaySessionClient(getHost(), gateway_out);
        Gateway gateway = gateway_out[0];
        gatewayString_ = sc.getUserName() + "@" + gateway.getHost();
        
        ArrayList filtered_auth_list = authList;
        if (filtered_auth_list == null) {
            filtered_auth_list = getAuthList();
        }
        WindowsHostAuth auths[] = getFilteredAuthList(filtered_auth_list, sc);

        StringBuffer detail_sb = new StringBuffer();
        SessionClientException sceptionSav = null;
        // auths is never empty, because getFilteredAuthList throws on an empty result. The loop
        // therefore either returns or saves at least one exception, so the final throw is never of
        // null.
        for (int i = 0; i < auths.length; i++) {
            try {
                return new WmiSessionClientImpl(getIp(), gateway, sc, auths[i]);
            } catch (SessionClientException sce) {
                // The first failure is kept, and a later one replaces it only while the kept
                // message contains both "access" and "denied". For example, access denied, then a
                // timeout, then access denied again leaves the timeout to be thrown.
                if (sceptionSav == null) {
                    sceptionSav = sce;
                } else {
                    // replace a saved access denied exception with the newer one
                    String emsg = sceptionSav.getMessage().toLowerCase();
                    if ((-1 != emsg.indexOf("access")) &&
                        (-1 != emsg.indexOf("denied"))) {
                        sceptionSav = sce;
                    }
                }
            }
        }
        throw sceptionSav;
    }
}
