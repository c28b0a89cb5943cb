/*
 * Keeps a static registry of gateway hosts, each with an optional discovery scope, and chooses
 * which gateway carries a session to a target host. The static initializer calls loadFile, which
 * reads numbered host and scope pairs from <home>/etc/gateway.properties and passes them to
 * setGateways. setGateways rebuilds the gateway array, host map and host and scope arrays, clears
 * per-host pinning and writes the file back through saveFile. getGatewaySessionClient tries
 * in-scope gateways in an order rotated by the target's hash and pins the host to the first
 * gateway that opens a session. getGatewayByIp resolves a gateway by IP, falling back to a cached
 * per-IP private gateway when that is allowed.
 */
package com.seldelor.platform.session;

import com.seldelor.platform.ip.ScopeFactory;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.session.messages.PlatformSessionLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

/**
 * All members are static, so the registry is shared by the whole JVM; most methods lock the class,
 * and the per-host map has its own lock.
 */
public class GatewayMgr {

	private static final Logger LOG = LogFactory
			.getLogger(GatewayMgr.class);

	/**
	 * Read once at class load; when false, getGatewayByIp throws E.150 instead of creating a
	 * private gateway.
	 */
	private final static boolean allowPrivateGateways_ = ScopedProps
			.getAllowPrivateGateways();

	/**
	 * Index i here matches hosts_[i], scopes_[i] and the gateway_host_i key written by saveFile;
	 * setGateways replaces it whole and never edits it in place.
	 */
	private static Gateway[] gateways_ = new Gateway[0];

	/**
	 * Keyed by the host string exactly as configured, so getGatewayByIp and isGateway find a
	 * gateway only when the lookup IP is spelled the same way.
	 */
	private static HashMap gatewayMap_ = new HashMap(); // host name ==> gateway

	/**
	 * Guarded by its own monitor because getGatewaySessionClient is not synchronized on the class;
	 * setGateways clears it.
	 */
	private static HashMap gatewayForHostMap_ = new HashMap(); // host ==> gateway last used

	/**
	 * Filled lazily by getPrivateGateway; no method removes entries, and setGateways leaves it
	 * untouched.
	 */
	private static HashMap gatewayPrivateMap_ = new HashMap(); // ip ==> private gateway

	private static String[] hosts_ = new String[0];

	private static Scope[] scopes_ = new Scope[0];

	/**
	 * Set by loadFile before it calls setGateways, so saveFile writes back to the same path it
	 * read.
	 */
	private static String fileName_ = null;

	/**
	 * Still false while the static initializer runs loadFile, so setGateways keeps the scopes
	 * parsed from the file; later calls look each scope up again by name.
	 */
	private static boolean didInit = false;

	/**
	 * Properties.store writes this text as the file's leading comment and then a line with the
	 * current date, which follows the closing "Last modified on:".
	 */
	private final static String gatewayPropertiesHeader_ = " Collation Gateway Properties\n"
			+ "#\n"
			+ "# Limits the scope of discovery for each gateway host.\n"
			+ "# The format is:\n"
			+ "#\n"
			+ "# gateway_host_N=<ip address>\n"
			+ "# gateway_scope_N=<ip address list>\n"
			+ "#\n"
			+ "# where N is the gateway number, an integer from zero to the number of\n"
			+ "# defined gateways minus 1.\n"
			+ "#\n"
			+ "# gateway_host_N := The ip address of the particular gateway.\n"
			+ "#\n"
			+ "# gateway_scope_N := The list of ip addresses which comprise the scope\n"
			+ "# of discovery for that particular gateway.  If no scope is specified\n"
			+ "# for an gateway, then no discovery limitations will be enforced for\n"
			+ "# that gateway.  This list must contain one or many of the following:\n"
			+ "#\n" + "#       Specific IP:  192.168.1.123\n"
			+ "#       Range:        10.10.10.1-10.10.10.20\n"
			+ "#       Network:      10.10.20.0/255.255.255.0\n" + "#\n"
			+ "# Example, to distribute all discovery between two gateways:\n"
			+ "#\n" + "# gateway_host_0=10.10.10,73\n"
			+ "# gateway_scope_0=192.168.1.10-192.168.1.11\n"
			+ "# gateway_host_1=10.10.10.79\n"
			+ "# gateway_scope_1=10.10.10.0/255.255.255.0,192.168.1.0-192.168.1.127,192.168.1.223\n"
			+ "#\n" + "#Last modified on:";

	static {

		// A failure is only logged, so the class still loads; didInit then stays false.
		try {

			loadFile();
			didInit = true;

		} catch (SessionClientException e) {

			LOG.error(PlatformSessionLocalizedMessages
					.getString("PLATFORM.SESSION.E.68"), e);

		}
	}

	/**
	 * Reads the current array reference without taking the class lock.
	 */
	public static boolean thereAreNoGateways() {
		return gateways_.length == 0;
	}

	/**
	 * Returns the array set by the last setGateways itself, so callers share it.
	 */
	public synchronized static String[] getGatewayHosts()
			throws SessionClientException {
		return hosts_;
	}

	public synchronized static Scope[] getGatewayScopes()
			throws SessionClientException {
		return scopes_;
	}

	/**
	 * Keeps gateways that have not failed before, are not the target itself and whose scope
	 * contains ip.
	 */
	private synchronized static Gateway[] getGatewaysInScope(String ip)
			throws SessionClientException {

		final int len = gateways_.length;

		if (len == 0) {
			return new Gateway[0];
		}

		// so that different gateways get tried first for different clients:

		final int snarf = Math.abs(ip.intern().hashCode()) % len;

		ArrayList list = new ArrayList();

		String pref = "getGatewaysInScope(" + ip + "): ";

		// Visits each index once, starting at snarf and wrapping; with len 3 and snarf 2, i runs
		// 2, 0, 1, so targets with different hashes try different gateways first.
		for (int igw = 0; igw < len; igw++) {

			final int i = (igw + snarf) % len;

			Gateway gateway = gateways_[i];

			// igw is the position in the rotated order, not the index into gateways_.
			String sgateway = pref + "gateway[" + igw + "] (" + gateway + "): ";

			if (gateway.hasPreviouslyFailed()) {

				LOG.debug(sgateway + "failed");

				continue;
			}

			if (gateway.getIp().equals(ip)) {

				LOG.debug(sgateway + "cannot use self as a gateway");

				continue;
			}

			if (!gateway.contains(ip)) {

				LOG.debug(sgateway + "is not in scope "
						+ gateway.getScopeString());

				continue;
			}

			LOG.debug(sgateway + "added to list");

			list.add(gateway);
		}

		LOG.debug(pref + "returning " + list);

		// The list keeps the rotated order, which getGatewaySessionClient then tries in turn.
		return (Gateway[]) list.toArray(new Gateway[0]);
	}

	/**
	 * @param host
	 *            -- computer to connect to
	 * @param gatewayArray
	 *            -- if non-null, the gateway used is returned.
	 */
	public static GatewaySessionClient getGatewaySessionClient(String host,
			Gateway[] gatewayArray) throws SessionClientException {

		Gateway prev;

		// The lookup and the later put are separate locked blocks, so two concurrent calls for one
		// host may both search, and the last success stays pinned.
		synchronized (gatewayForHostMap_) {

			prev = (Gateway) gatewayForHostMap_.get(host);
		}

		Gateway[] gateways;

		// A host with a remembered gateway tries only that gateway, and failure raises E.143
		// naming it. The entry stays until setGateways, so later calls try it again.
		if (prev == null) {

			// With no pinned gateway, every eligible gateway becomes a candidate; an empty list
			// ends at once with E.95.
			gateways = getGatewaysInScope(host);

			if (gateways.length == 0) {

				String msg = "Could not find a gateway in scope for " + host;
				LOG.debug(msg);
				throw new SessionClientException(
						PlatformSessionLocalizedMessages.class,
						"PLATFORM.SESSION.E.95", new Object[] { host });

			} else {

				StringBuffer buf = new StringBuffer();
				buf.append("Did not have a previous gateway, so will try:");

				for (int i = 0; i < gateways.length; i++) {

					buf.append(" ");
					buf.append(gateways[i].getHost());
				}
			}

		} else {

			LOG.debug("Trying previous gateway " + prev.getHost());

			gateways = new Gateway[] { prev };
		}

		String[] errors = new String[gateways.length];

		for (int i = 0; i < gateways.length; i++) {

			Gateway gw = gateways[i];

			LOG.debug("Trying gateway " + gw.getHost()
					+ " to connect to " + host);

			try {

				// A failure to create the session or its client moves on to the next candidate.
				GatewaySession sess = GatewaySession.create(gw.getIp());
				GatewaySessionClient client = (GatewaySessionClient) sess
						.getSessionClient();

				// Only index 0 is written, so a caller passes an array of length at least one to
				// learn which gateway was used.
				if (gatewayArray != null) {

					gatewayArray[0] = gw;
				}

				synchronized (gatewayForHostMap_) {

					// Pins the host so its next call tries only this gateway.
					gatewayForHostMap_.put(host, gw);
				}

				LOG
						.debug("Found working gateway " + gw.getHost()
								+ " to connect to " + host);

				return client;

			} catch (SessionClientException e) {

				LOG.debug("Gateway " + gw.getHost() + " failed", e);

				errors[i] = e.getMessage();
			}
		}

		// A pinned host made one attempt, so E.143 names that gateway; otherwise E.144 reports
		// that every in-scope gateway failed.
		if (prev != null) {

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.143", new Object[] { host,
							prev.getHost() });
		}

		throw new SessionClientException(
				PlatformSessionLocalizedMessages.class,
				"PLATFORM.SESSION.E.144", new Object[] { host });
	}

	/**
	 * Called only from the synchronized getGatewayByIp, so the private map is read and written
	 * under the class lock.
	 */
	private static Gateway getPrivateGateway(String ip)
			throws SessionClientException {

		// Last resort -- use a gateway for a computer not in
		// the scope of any real gateway.

		String pref = "getPrivateGateway(" + ip + "): ";

		LOG.debug(pref + "checking map");

		Gateway gw = (Gateway) gatewayPrivateMap_.get(ip);

		if (gw != null) {

			return gw;
		}

		LOG.debug(pref + "creating new gateway");

		try {

			// Built with a null scope; any exception from the constructor is wrapped, and nothing
			// is cached for this ip.
			gw = new Gateway(ip, null);

		} catch (Exception e) {

			LOG.debug(pref + "creating new gateway failed: " + e);

			throw SessionClientException.wrap(e);
		}

		gatewayPrivateMap_.put(ip, gw);

		LOG.debug(pref + "returning new gateway" + gw);

		return gw;
	}

	public synchronized static Gateway getGatewayByIp(String ip)
			throws SessionClientException {

		String pref = "getGatewayByIp(" + ip + "): ";

		SessionClientException exception = null;

		// When direct SSH is preferred for this ip, the private gateway is tried first; its
		// failure is kept and rethrown only if later checks reach that point.
		if (ScopedProps.getPreferWindowsSshOverGateway(ip)) {

			try {

				Gateway gw = getPrivateGateway(ip);

				if (gw != null) {

					return gw;
				}

			} catch (SessionClientException e) {

				exception = e;
			}
		}

		Gateway gw;

		gw = (Gateway) gatewayMap_.get(ip);

		if (gw != null) {

			return gw;
		}

		if (isGateway(ip)) {

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.149", new Object[] { ip });
		}

		// Private gateways are refused before any creation is tried again.
		if (!allowPrivateGateways_) {

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.150", new Object[] { ip });
		}

		// Rethrows the first attempt's error rather than retrying the same creation.
		if (exception != null) {

			throw exception;
		}

		return getPrivateGateway(ip);
	}

	public synchronized static boolean isGateway(String ip) {

		boolean b = gatewayMap_.get(ip) != null;

		// Every check is logged, which setGateways uses to record each configured host.
		LOG.debug("isGateway(" + ip + ") => " + b);

		return b;
	}

	/**
	 * Builds all new structures first, so if any entry fails the previous configuration stays in
	 * effect.
	 */
	public synchronized static void setGateways(String[] gatewayHosts,
			Scope[] gatewayScopes) throws SessionClientException {

		// Hosts and scopes are paired by index, so lengths that differ are rejected with E.71.
		if (gatewayScopes.length != gatewayHosts.length) {

			LOG.error(PlatformSessionLocalizedMessages
					.getString("PLATFORM.SESSION.E.71"));

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.71");
		}

		Gateway[] newGateways = new Gateway[gatewayHosts.length];

		HashMap newMap = new HashMap(gatewayHosts.length);

		String[] newHosts = new String[gatewayHosts.length];

		Scope[] newScopes = new Scope[gatewayHosts.length];

		for (int i = 0; i < gatewayHosts.length; i++) {

			try {

				newHosts[i] = gatewayHosts[i];

				Gateway gw;

				// After startup, a scope is replaced by the one ScopeFactory has registered under
				// the same name.
				if (didInit && (gatewayScopes[i] != null)) {

					newScopes[i] = ScopeFactory.lookupFromName(gatewayScopes[i]
							.getName());

					gw = new Gateway(gatewayHosts[i], newScopes[i]);

				} else {

					newScopes[i] = gatewayScopes[i];

					gw = new Gateway(gatewayHosts[i], gatewayScopes[i]);
				}

				newGateways[i] = gw;

				newMap.put(gatewayHosts[i], gw);

				LOG.debug("setGateways: gateway[" + i + "] = ("
						+ gatewayHosts[i] + ", " + gatewayScopes[i] + ")");

				LOG.debug("setGateways: gateway[" + i
						+ "]: gateway.getScope() = " + gw.getScope());

			} catch (Exception e) {

				throw SessionClientException.wrap(e);
			}
		}

		// The new state is assigned only after every entry succeeded.
		gateways_ = newGateways;

		gatewayMap_ = newMap;

		hosts_ = newHosts;

		scopes_ = newScopes;

		// Hosts pinned to an old gateway search the new list again on their next call.
		synchronized (gatewayForHostMap_) {

			gatewayForHostMap_.clear();
		}

		// Saves after the swap, so a save failure throws while the new gateways stay active.
		saveFile();

		// log the gateway status of each host
		for (int i = 0; i < gatewayHosts.length; i++) {

			isGateway(gatewayHosts[i]);
		}
	}

	private synchronized static void loadFile()
			throws SessionClientException {

		String gatewayPropertiesFileName = "gateway.properties";

		String collationDir = System.getProperty("com.seldelor.home");
		// E.72 is logged but E.73 is thrown.
		if (collationDir == null) {
			LOG.error(PlatformSessionLocalizedMessages
					.getString("PLATFORM.SESSION.E.72"));

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class, "PLATFORM.SESSION.E.73");
		}

		// com.seldelor.home=<home> gives <home>/etc/gateway.properties.
		fileName_ = collationDir + "/etc/" + gatewayPropertiesFileName;

		LOG.debug("loadFile(" + fileName_ + "): begin");

		InputStream in = null;

		try {

			in = new BufferedInputStream(new FileInputStream(fileName_));

		} catch (FileNotFoundException e) {

			throw SessionClientException.wrap(e);
		}

		Properties props = new Properties();

		try {

			props.load(in);
			in.close();

		} catch (IOException e) {

			try {
				in.close();
			} catch (IOException ignored) {
			}

			throw SessionClientException.wrap(e);
		}

		ArrayList hostList = new ArrayList();

		ArrayList scopeList = new ArrayList();

		// Reads keys from 0 upward and stops at the first missing gateway_host_N; with hosts 0, 1
		// and 3, only 0 and 1 load.
		for (int i = 0;; i++) {

			String host = props.getProperty("gateway_host_" + i);

			String scopeName = "gateway_scope_" + i;

			String scopeString = props.getProperty(scopeName);

			if (host == null) {

				break;
			}

			LOG.debug("loadFile: gateway[" + i + "] = (" + host + ", "
					+ scopeString + ")");

			Scope scope = null;

			// A scope that fails to parse skips only this host; the lists stay compact, so later
			// hosts move down one index when the file is saved again.
			if (scopeString != null) {

				try {

					scope = ScopeFactory.create(scopeName, scopeString);

				} catch (Exception e) {

					Object[] args = { host };

					LOG.error(PlatformSessionLocalizedMessages
							.getFormattedString("PLATFORM.SESSION.E.74", args),
							e);

					continue;
				}

			} else {

				LOG.debug("loadFile: gateway[" + i + "]: "
						+ "scopeSpec is null");
			}

			LOG.debug("loadFile: gateway[" + i + "]: adding (" + host
					+ ", " + scope + ")");

			scopeList.add(scope);

			hostList.add(host);
		}

		// setGateways also rewrites the file, so it is renumbered and normalized after every load.
		setGateways((String[]) hostList.toArray(new String[0]),
				(Scope[]) scopeList.toArray(new Scope[0]));
	}

	private synchronized static void saveFile()
			throws SessionClientException {

		try {

			Properties props = new Properties();

			for (int i = 0; i < gateways_.length; i++) {

				Gateway gw = gateways_[i];

				props.setProperty("gateway_host_" + i, gw.getHost());

				LOG.debug("saveFile: gateway[" + i + "] = " + gw.getHost());

				String scopeName = "gateway_scope_" + i;

				String scopeString = gw.getScopeString();

				// A gateway without a scope is written with its host only, which loadFile reads
				// back as a null scope.
				if (scopeString != null) {

					props.setProperty(scopeName, scopeString);

					LOG.debug("saveFile: gateway[" + i
							+ "] setting [" + scopeName + "] to ["
							+ scopeString + "]");

				} else {

					LOG.debug("saveFile: gateway[" + i + "] "
							+ "scope is null, skipping");
				}
			}

			// Replaces the whole file with the current gateways and the fixed header.
			OutputStream out = new BufferedOutputStream(new FileOutputStream(
					fileName_));

			try {

				props.store(out, gatewayPropertiesHeader_);

			} finally {

				// Closed in finally so the handle is released even if store fails.
				out.close();
			}

			LOG.debug("saveFile(" + fileName_ + ") completed");

		} catch (Exception e) {

			// Any failure, including building the properties, is logged as E.75 and rethrown as
			// E.76 with the cause attached.
			LOG.error(PlatformSessionLocalizedMessages
					.getString("PLATFORM.SESSION.E.75"), e);

			throw new SessionClientException(
					PlatformSessionLocalizedMessages.class,
					"PLATFORM.SESSION.E.76", e);
		}
	}
}
