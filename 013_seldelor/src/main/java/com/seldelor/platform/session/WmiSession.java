/*
 * Represents a WMI session to one endpoint and builds clients for it. create keeps one shared
 * instance per endpoint string in a static map. getUncachedSessionClient finds the gateway for the
 * host and takes the credential list, by default from AuthManager. It narrows that list with
 * getTrimmedAuthList to the credentials that fit the machine's Windows domain, then tries each in
 * turn until a WmiSessionClientImpl can be built.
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

public class WmiSession extends AbstractSession {

	/**
	 * Keyed by the endpoint's toString; every read and write holds its monitor.
	 */
	private static final HashMap sessionMap = new HashMap();

	private WmiSession(WmiEndpoint endpoint) {

		super(endpoint);

	}

	public static WmiSession create(IpAddress ip) throws SessionClientException {
		return create(new WmiEndpoint(ip));
	}

	/**
	 * The lookup and the insert happen under one lock, so two threads asking for the same endpoint
	 * get the same instance.
	 */
	public static WmiSession create(WmiEndpoint endpoint) {

		String key = endpoint.toString().intern();
		WmiSession session;

		synchronized(sessionMap) {
			session = (WmiSession)sessionMap.get(key);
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

	// Overrides AbstractSession.getAuthList()
	public ArrayList getAuthList() throws SessionClientException {
		try {
			// We do not use AbstractSession.getAuthList().
			return(AuthManager.getAuth(20, getIp()));
		} catch (Exception e) {
			throw SessionClientException.wrap(e);
		}
	}

	private static class WindowsAuth {
		public String username;
		public String password;
		public String domain;
		public boolean shouldExist = false;

		public String toString() {
			if (domain == null)
				return username;
			return domain + "\\" + username;
		}
	}

	/**
	 * Throws rather than returning an empty list, so the caller's loop always has at least one
	 * credential to try. The domain set is only used for logging.
	 */
	private ArrayList getTrimmedAuthList(ArrayList authList, GatewaySessionClient gatewayClient) throws SessionClientException {

		int count = authList.size();
		String machineDomain = OsUtils.getWindowsDomain(getHost(), gatewayClient);
        WindowsAuth [] wauths = new WindowsAuth[count];
		HashSet domainSet = new HashSet();

		for (int i = 0; i < count; i++) {
			SimpleAuth auth = (SimpleAuth)authList.get(i);
			WindowsAuth wauth = wauths[i] = new WindowsAuth();
			wauth.username = auth.getUserName();
            wauth.password = auth.getPassword();

            // If this is a DB2 auth, then the user should exist
            // on the node being discovered.
            if (auth.getClass().getName().compareTo("com.seldelor.platform.security.auth.Db2Auth") == 0)
                wauth.shouldExist = true;

			// Splits at the first backslash: "corp\alice" gives domain "CORP", upper-cased, and
			// user "alice". A name with no backslash keeps a null domain.
			int index = wauth.username.indexOf("\\");
			if (index == -1) {
				LOG.debug("No user domain for " + wauth.username);
				wauth.domain = null;
			}
			else {
				wauth.domain = wauth.username.substring(0, index).toUpperCase();
				wauth.username = wauth.username.substring(index + 1);
				LOG.debug("Removed domain " + wauth.domain + " from " + wauth.username);
				domainSet.add(wauth.domain);
			}
		}

		LOG.debug("Auth domains are: " + domainSet);

		//
		// Find all the authentications whose domains match the machine domain.
		// Unknown machine domain? Just try everything.
		//
		ArrayList wauthList = new ArrayList();
		// The domain test uses equals, so a credential's upper-cased domain matches only exactly
		// the same string from OsUtils.getWindowsDomain.
		if (machineDomain != null) {
			for (int i = 0; i < count; i++) {
                WindowsAuth wauth = wauths[i];
                // add wauth to the list if wauth.shouldExist is true so
                // that it will be used to try the connection to remote node.
				if (wauth.domain == null || wauth.domain.equals("*") || wauth.shouldExist) {
					LOG.debug("Auth has wildcard domain; adding " + wauth);
					wauthList.add(wauth);
				}
				else if (wauth.domain.equals(machineDomain)) {
					LOG.debug("Auth has matching domain; adding " + wauth);
					wauthList.add(wauth);
				}
				else
					LOG.debug("Auth has non-matching domain; skipping " + wauth);
			}
        }
		else {
			LOG.debug("Machine domain is unknown; will try all auths.");
			for (int i = 0; i < count; i++) {
                WindowsAuth wauth = wauths[i];
				LOG.debug("Adding " + wauth);
				wauthList.add(wauth);
			}
		}

		// E.93 names the known machine domain that no credential fitted. E.94 is used when the
		// domain is unknown and the list given was empty.
		if (wauthList.size() == 0) {
			if (machineDomain != null) {
				Object[] params = { machineDomain };
				throw new SessionClientException(PlatformSessionLocalizedMessages.class,"PLATFORM.SESSION.E.93", params);
			}
			throw new SessionClientException(PlatformSessionLocalizedMessages.class,"PLATFORM.SESSION.E.94");
		}

		LOG.debug("Machine domain=" + machineDomain + " will try these auths: " + wauthList);
		return wauthList;
	}

	/**
	 * gatewayOut is an out-parameter: GatewayMgr fills its single slot with the gateway chosen for
	 * the host.
	 */
	public SessionClient getUncachedSessionClient(ArrayList authList) throws SessionClientException {

		Gateway[] gatewayOut = new Gateway[1];
		GatewaySessionClient gatewayClient = GatewayMgr.getGatewaySessionClient(getHost(), gatewayOut);
		Gateway gateway = gatewayOut[0];

		gatewayString_ = gatewayClient.getUserName() + "@" + gateway.getHost();

		if (authList == null)
			authList = getAuthList();

		authList = getTrimmedAuthList(authList, gatewayClient);

		int count = authList.size();
		SessionClientException e0 = null;

		// The first credential whose client constructor succeeds is returned; later ones are not
		// tried.
		for (int i = 0; i < count; i++) {
			WindowsAuth wauth = (WindowsAuth)authList.get(i);
			try {
				return new WmiSessionClientImpl(getIp(), gateway, gatewayClient, wauth.domain, wauth.username, wauth.password);
			}
			catch (SessionClientException e) {
				// Keeps the first failure, but replaces it with the next one when its message
				// holds both "access" and "denied", in any case. For example, an access-denied
				// failure followed by a timeout reports the timeout. The trimmed list is never
				// empty, so e0 is always set by the time it is thrown.
				if (e0 == null)
					e0 = e;
				else {
					String emsg = e0.getMessage().toLowerCase();
					if ((emsg.indexOf("access") != -1) && (emsg.indexOf("denied") != -1))
						e0 = e;
				}
			}
		}

		throw e0;
	}
}
