/*
 * Caches one SSH session per endpoint and finds out which credential and connection options work
 * for its host. create interns the endpoint's text and returns the cached session for it. When
 * getUncachedSessionClient meets a credential list for the first time, getClientByGuessing tries
 * combinations of credential, key or password, SSH version and domain prefix, and the outcome is
 * cached in settingsMap under the list's text. Later calls with the same list reuse the
 * combination that worked, or rethrow the stored failure. getSessionClient builds one SSH1 or SSH2
 * client and verifies it.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.security.auth.AuthManager;
import com.seldelor.platform.security.auth.SimpleAuth;
import com.seldelor.platform.security.auth.SshKeyManager;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SshSession extends AbstractSession {
	private static final Logger LOG = LogFactory.getLogger(SshSession.class);
	/**
	 * Endpoint text to session; create reads and writes it only while holding the map's own lock.
	 */
	private static final HashMap<String, SshSession> sessionMap = new HashMap();

	private boolean traceAllConnectFailures_ = false;
	private String protocolName_ = "ssh";
	/**
	 * Keyed by the interned text of a credential list. Its lock stays held for the whole guessing
	 * pass, so a caller with any key waits while several connections are tried.
	 */
	private Map settingsMap = Collections.synchronizedMap(new HashMap());

	private boolean alreadyAttempted_ = false;
	private SessionClientException e_ = null;
	private SimpleAuth auth_;
	private boolean usePKI_;
	private int version_;

	private SshSession(SshEndpoint sshEndPoint)
	{
		super(sshEndPoint);
		// The tracing flag is read once per session, from properties scoped to the host.
		traceAllConnectFailures_ = ScopedProps.getTraceAllConnectFailures(sshEndPoint.getHost());
	}

	public static SshSession create(IpAddress ipAddress)
			throws SessionClientException
	{
		return create(new SshEndpoint(ipAddress));
	}

	/**
	 * Endpoints with equal text share one instance, and nothing in this class removes an entry
	 * from the map.
	 */
	public static SshSession create(SshEndpoint sshEndPoint)
	{
		String strEndPoint = sshEndPoint.toString().intern();
		synchronized (sessionMap) {
			SshSession session = (SshSession)sessionMap.get(strEndPoint);
			if (session == null) {
				session = new SshSession(sshEndPoint);
				sessionMap.put(strEndPoint, session);
			}
			return session;
		}
	}

	public String getProtocolName() {
		return protocolName_;
	}

	public ArrayList getAuthList() throws SessionClientException {
		try {
			return AuthManager.getAuth(3, getIp());
		} catch (Exception e) {
			// The stack trace of a lookup failure is logged only when tracing is on; the failure
			// is always rethrown wrapped.
			if (traceAllConnectFailures_)
				LOG.debug("getAuthList", e);
			throw SessionClientException.wrap(e);
		}
	}

	public SessionClient getUncachedSessionClient(ArrayList authList)
			throws SessionClientException
	{
		if (authList == null) {
			authList = getAuthList();
		}
		// Two lists whose text is equal share one cached SshSettings, even if they are different
		// objects.
		String key = authList.toString().intern();
		long time = System.currentTimeMillis();
		LOG.debug("@SSH: key is [" + key + "] (hashCode=" + key.hashCode() + ")");
		SshSettings settings = null;

		synchronized (settingsMap) {
			time = System.currentTimeMillis() - time;
			LOG.debug("@SSH: lock acquired after " + time / 1000.0 + " seconds (hashCode=" + key.hashCode() + ")");
			settings = (SshSettings)settingsMap.get(key);
			if (settings == null) {
				LOG.debug("@SSH: key is new (hashCode=" + key.hashCode() + ")");
			} else {
				LOG.debug("@SSH: key is known (hashCode=" + key.hashCode() + ")");
			}
			// Only the first caller for a key guesses. The finally step stores the settings even
			// when guessing throws, so later callers rethrow settings.e without connecting again.
			if (settings == null) {
				settings = new SshSettings();
				try {
					return getClientByGuessing(authList, settings);
				}
				finally
				{
					settingsMap.put(key, settings);
					LOG.debug("@SSH: stored settings for key (hashCode=" + key.hashCode() + ")");
				}
			}
		}

		LOG.debug("@SSH: testing settings: will use settings [" + settings + "]");
		// The cached failure is rethrown as the same exception object each time.
		if (settings.e != null) {
			LOG.debug("@SSH: using settings: already failed with " + StringUtils.toString(settings.e));
			throw settings.e;
		}
		// A combination that worked before is tried again here. A new failure is not written back
		// to settingsMap, so the next call tries the same settings again.
		try {
			SessionClient client = getSessionClient(settings);
			LOG.debug("@SSH: using settings: returning " + client);
			return client;
		} catch (Exception e) {
			if (traceAllConnectFailures_)
				LOG.debug("getSessionClient", e);
			LOG.debug("@SSH: using settings: succeeded before, but failed now with " + StringUtils.toString(e));
			throw SessionClientException.wrap(e);
		}
	}

	private SessionClient getClientByGuessing(ArrayList authList, SshSettings settings) throws SessionClientException
	{
		// An empty list stores the E.89 failure, so later calls with this key fail at once.
		if (authList.size() == 0) {
			settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.89");
			throw settings.e;
		}
		String sshServerVersion = null;
		boolean permissionDenied = false;
		boolean serverClosedConnection = false;
		StringBuffer summary = new StringBuffer();
		HashSet messages = new HashSet();
		// Try each credential with key then password, SSH2 then SSH1, and with and without the domain prefix
		for (int j = 0; j < authList.size(); j++) {
			settings.auth = (SimpleAuth)authList.get(j);
			String username = settings.auth.getUserName();
			boolean usernameHasDomain = username.indexOf("\\") != -1;
			String prefix = "TRYING " + username + "[";

			for (int pki = 1; pki >= 0; pki--) {
				settings.usePKI = (pki != 0);
				for (int ssh = 2; ssh >= 1; ssh--) {
					settings.version = ssh;
					for (int strip = 0; strip <= (usernameHasDomain ? 1 : 0); strip++) {
						settings.stripDomain = (strip != 0);
						StringBuffer buf = new StringBuffer(prefix);
						buf.append("[ssh").append(ssh).append(",key=").append(pki);
						if (settings.stripDomain)
							buf.append(",strip domain");
						buf.append("]: ");
						try
						{
							SessionClient client = getSessionClient(settings);
							settings.e = null;
							// Records which version worked, for getProtocolName.
							protocolName_ = ("ssh" + ssh);
							buf.append("SUCCESS! returning: ").append(client);
							LOG.debug(buf.toString());
							return client;
						}
						catch (SessionClientException e)
						{
							if (traceAllConnectFailures_)
								LOG.debug("getSessionClient", e);
							// Keeps only the first server version that any failed attempt
							// reported.
							if ((e.getSshVersion() != null) && (sshServerVersion == null)) {
								sshServerVersion = e.getSshVersion();
							}
							String m = StringUtils.toString(e);
							buf.append(m);
							String msg = buf.toString();
							LOG.debug("@SSH: attempt failed: " + msg + " @" + this);
							summary.append("\t").append(msg).append("\n");
							m = m.toLowerCase();
							// A failed login counts over a closed connection, because
							// permissionDenied is checked first when the final error is built.
							// Only failures of neither kind go into the message set.
							if (e.isInvalidAuth()) {
								permissionDenied = true;
							} else if ((m.indexOf("eofexception") != -1) || (m.indexOf("server closed connection") != -1)) {
								serverClosedConnection = true;
							} else
								messages.add(InterMessageUtils.getIntactMessage(e));
						}
					}
				}
			}
		}
		LOG.debug("@SSH: failure summary for " + this + ":\n" + summary.toString());
		if (permissionDenied) {
			settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.90");
		} else if (serverClosedConnection) {
			settings.e = new SessionClientException(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.91");
		} else {
			// Builds the parameters in order: the localized E.104 text, " (", then each distinct
			// message followed by "; ". For messages A and B the list is [text, " (", A, "; ", B,
			// "; "], and removing the last item leaves B closed by ")". With no messages it
			// becomes [text, " (", ")"]. The HashSet drops duplicate messages, and its order is
			// not fixed.
			List temp = new ArrayList();
			temp.add(InterMessageUtils.getString(PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.104"));
			temp.add(" (");
			Iterator iter = messages.iterator();
			while (iter.hasNext()) {
				temp.add(iter.next());
				temp.add("; ");
			}
			if (messages.size() > 0)
				temp.remove(temp.size() - 1);
			temp.add(")");
			Object[] parms = temp.toArray(new Object[0]);
			settings.e = new SessionClientException(InterMessageUtils.getFormattedString(parms));
		}
		// Attaches the server version even when the failure is a login error or a closed
		// connection.
		if (sshServerVersion != null)
			settings.e.setSshVersion(sshServerVersion);
		throw settings.e;
	}

	private SessionClient getSessionClient(SshSettings settings)
			throws SessionClientException
	{
		// Describes the attempt for the debug log only.
		StringBuffer buf = new StringBuffer(settings.usePKI ? "PKI" : "Password");

		String keyfile = null;
		String password = settings.auth.getPassword();
		String username = settings.auth.getUserName();
		// Only the text after the first backslash is kept, so "DOM\bob" becomes "bob". A name
		// without a backslash is left as it is.
		if (settings.stripDomain) {
			int index = username.indexOf("\\");
			if (index != -1) {
				username = username.substring(index + 1);
			}
		}
		buf.append(" SSH version=[").append(settings.version).append("]");
		buf.append(" host=").append(getIp()).append("]");
		buf.append(" user=[").append(username).append("]");
		if (settings.usePKI)
		{
			try {
				// The key file depends on the version being tried. A lookup failure ends this
				// attempt, and the guessing loop then goes on to the next combination.
				keyfile = settings.version == 2 ? SshKeyManager.getSsh2KeyFile() : SshKeyManager.getSsh1KeyFile();
			} catch (Exception e) {
				if (traceAllConnectFailures_)
					LOG.debug("Error fetching key file", e);
				throw SessionClientException.wrap(e);
			}
			buf.append(" keyfile=[").append(keyfile).append("]");
		}
		String msg = buf.toString();
		SessionClient client = null;
		String serverVersion = null;
		try {
			LOG.debug("Trying " + msg);
			if (settings.usePKI) {
				if (settings.version == 2)
					client = new Ssh2SessionClient(getIp(), username, password, keyfile);
				else
					client = new Ssh1SessionClient(getIp(), username, password, keyfile);
			}
			else if (settings.version == 2)
				client = new Ssh2SessionClient(getIp(), username, password);
			else {
				client = new Ssh1SessionClient(getIp(), username, password);
			}

			// The server version is read before verifySession, so it can be attached to the
			// exception even when verification fails.
			serverVersion = ((AbstractSessionClient)client).sshVersion_;
			client.verifySession();
		} catch (Exception e) {
			if (traceAllConnectFailures_)
				LOG.debug("Error creating ssh session client", e);
			SessionClientException se = SessionClientException.wrap(e);
			LOG.debug("Server version=" + serverVersion + " , " + se.getSshVersion());
			if (serverVersion != null) {
				se.setSshVersion(serverVersion);
			}
			throw se;
		}

		return client;
	}

	/**
	 * Holds one attempted combination and its outcome. A null e after guessing means the stored
	 * fields are the combination that worked.
	 */
	public static class SshSettings implements Serializable {
		public SessionClientException e;
		public SimpleAuth auth;
		public boolean usePKI;
		public int version;
		public boolean stripDomain;

		public SshSettings() {
		}
	}
}
