/*
 * Probes one host through a SessionClient and turns command output into topology model objects
 * such as systems, interfaces, DNS entries, processes and process pools. Subclasses supply the
 * platform commands and parsers through the abstract hooks. This class caches each result in an
 * instance field after the first successful call. The process and port view is built once:
 * getPortMap text is parsed into pid-keyed maps, then parseProcesses runs, and
 * setPortsAndConnections copies those maps onto each RuntimeProcess and indexes it by ip:port for
 * assignProcessPool. setSession must be called before any method that runs a command or reads
 * session_.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.ip.SystemSigner;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Shared base for platform probes: the concrete class decides which shell commands to run, and
 * this class handles caching, lsof-style port parsing and the choice of primary interface and
 * FQDN.
 */
public abstract class AbstractOs implements Os {

	private static final String COPYRIGHT = "\n\n" + "Licensed Materials - Property of Example Vendor\n"
			+ "Example Vendor Registry\n" + "Copyright Example Vendor Corporation 2006. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	/**
	 * Static logger used by the static address helpers, which have no instance logger_.
	 */
	protected final static Logger sLogger_ = LogFactory.getLogger(AbstractOs.class);
	/**
	 * Read once when the class loads; it is the timeout that the single-argument executeCommand
	 * passes to the session.
	 */
	protected static int sessionTimeout_ = com.seldelor.platform.ip.ScopedProps.getSshSessionCommandTimeout();
	protected String architecture_;
	/**
	 * Set to true before parsing begins, so a build that fails partway is not retried and the maps
	 * keep whatever was parsed up to that point.
	 */
	protected boolean builtProcessPortMap_ = false;
	protected String computerModel_;
	protected String cpuSpeed_;
	protected String cpuType_;
	/**
	 * Shell prefix written by setOsPath, for example "PATH=$PATH:/opt/tools;", or empty when no
	 * extra path applies.
	 */
	protected String CUSTOM_PATH_ = "";
	protected DNSResolveEntry[] dnsResolveEntries_;
	protected String exportedFileSystems_;
	protected String externalPath_;
	protected String hostid_;
	protected ArrayList interfacesArrayList_;
	protected Boolean ipForwarding_;
	protected boolean ipForwardingDiscovered_;
	protected IpInterface primaryInterface_;
	protected Object primaryInterfaceLock_ = new Object();
	protected IpInterface[] ipInterfaceList_;
	protected String kernelArchitecture_;
	protected String kernelModulesString_;
	protected String kernelVersion_;
	protected Logger logger_;
	protected String manufacturer_;
	protected String memorySize_;
	protected String numCpus_;
	protected int osType_ = 0;
	protected String osVersion_;
	protected String osMode_;
	/**
	 * Pid (Long) to ArrayList of LogicalConnection, filled while lsof connection lines are parsed.
	 */
	protected HashMap pidConnectionMap_ = new HashMap(100);
	/**
	 * Pid to ArrayList of listening BindAddress; every entry is also added to pidPortMap_ through
	 * addListenPortToProcess.
	 */
	protected HashMap pidListenPortMap_ = new HashMap(200);
	/**
	 * Pid to ArrayList of every BindAddress seen for that process, both listening and client ends.
	 */
	protected HashMap pidPortMap_ = new HashMap(100);
	/**
	 * Because Java interns string literals, every AbstractOs instance synchronizes on this same
	 * object, so port-map builds run one at a time across all hosts.
	 */
	protected String pidPortMapLock_ = "lock me";
	/**
	 * Filled by setPortsAndConnections, one RuntimeProcess per pid; a later call with the same pid
	 * replaces the earlier entry.
	 */
	protected HashMap pidToRuntimeProcessMap_ = new HashMap(200);
	/**
	 * Key is "primaryIp:port" as built by getIpPort, mapped to one RuntimeProcess; the last
	 * process registered for a key wins.
	 */
	protected HashMap portToProcessListMap_ = new HashMap(200);
	protected Router routerFunction_;
	protected SessionClient session_;
	protected String signature_;
	/**
	 * Listening port number (Integer) to its BindAddress; parseConnections reads it to decide
	 * which end of a connection is the server.
	 */
	protected HashMap tcpPortMap_ = new HashMap(100);
	protected String uname_;
	protected boolean prepareFileInfoScript_ = true;
	/**
	 * -1 before setOsPath runs and also after the sh-style PATH assignment succeeds; 0 when no
	 * path prefix is used; 1 when the setenv form was chosen.
	 */
	protected int shellVariant_ = -1;

	/**
	 * Static and read once, so name lookups stay on or off for every host in this JVM.
	 */
	protected static boolean disableNameLookups_ = ScopedProps.getDisableNameLookups();
	/**
	 * Static and overwritten by each buildProcessPortMap call for the current host, so the value
	 * seen by parsePorts belongs to the most recent build.
	 */
	protected static boolean ignoreLoopbackProcesses_ = true;
	protected String hostFqdn_ = null;
	protected String charset_ = null;
	protected Locale locale_ = null;
	/**
	 * Created on first request by getOsCachedAttributes.
	 */
	private OsCachedAttributes osCachedAttributes_ = null;

	/**
	 * Tool paths come from the scoped home directory; for example, home /opt/app gives
	 * /opt/app/external, which getNmap extends per uname.
	 */
	public AbstractOs() {
		String home = ScopedProps.getHome();

		externalPath_ = home + "/external";

		logger_ = LogFactory.getLogger(AbstractOs.class);
	}

	/**
	 * Creates the pid's list on first use. Reading the endpoints only feeds the debug log, so an
	 * unset attribute does not stop the connection from being stored.
	 */
	private void addConnectionToProcess(Long pid, LogicalConnection connection) {
		ArrayList connections = (ArrayList) pidConnectionMap_.get(pid);

		if (connections == null) {
			connections = new ArrayList();
			pidConnectionMap_.put(pid, connections);
		}

		logger_.debug("addToProcess: pid=" + pid + " connection=" + connection);
		try {
			String from = connection.getFromIp() + ":" + connection.getFromPort();
			String to = connection.getToIp() + ":" + connection.getToPort();

			logger_.debug("LogicalConnection(pid=" + pid + ") = " + from + " -> " + to);
		} catch (AttributeNotSetException e) {
			logger_.debug("LogicalConnection(pid=" + pid + ")", e);
		}

		connections.add(connection);
	}

	/**
	 * Records the port as a listen port and then also in the full port list, so pidPortMap_ always
	 * holds a superset of pidListenPortMap_.
	 */
	protected void addListenPortToProcess(Long pid, BindAddress port) {
		ArrayList listenPorts = (ArrayList) pidListenPortMap_.get(pid);

		if (listenPorts == null) {
			listenPorts = new ArrayList();
			pidListenPortMap_.put(pid, listenPorts);
		}

		logger_.debug("addToProcess: pid=" + pid + " listen port=" + port);
		listenPorts.add(port);

		addPortToProcess(pid, port);
	}

	/**
	 * Same lazy per-pid list pattern as the other add methods; duplicates are not filtered.
	 */
	private void addPortToProcess(Long pid, BindAddress port) {
		ArrayList ports = (ArrayList) pidPortMap_.get(pid);

		if (ports == null) {
			ports = new ArrayList();
			pidPortMap_.put(pid, ports);
		}

		logger_.debug("addToProcess: pid=" + pid + " port=" + port);
		ports.add(port);
	}

	/**
	 * A string that passes IpUtils.validateIp is stored as is; anything else is resolved with
	 * InetAddress.getByName, which can query DNS. Any failure, including an unknown name, becomes
	 * OsException PLATFORM.OS.E.82 carrying the input and the cause text.
	 */
	protected static IpAddress getIpAddress(String dot) throws OsException {
		sLogger_.debug("getIpAddress(" + dot + "): begin");
		IpAddress address = (IpAddress) ModelFactory.newInstance(IpAddress.class);
		if (IpUtils.validateIp(dot)) {
			sLogger_.debug("getIpAddress(" + dot + "): already in dot notation");

			address.setDotNotation(dot);
			return address;
		}

		try {
			InetAddress inetAddress = InetAddress.getByName(dot);
			address.setDotNotation(inetAddress.getHostAddress());

			sLogger_.debug("getIpAddress(" + dot + "): name converted to " + inetAddress.getHostAddress());

			return address;
		} catch (Exception e) {
			sLogger_.debug("getIpAddress(" + dot + ") failed: " + StringUtils.toString(e));

			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.82", new Object[] { dot, StringUtils.toString(e) }, e);
		}
	}

	/**
	 * Builds an IpInterface only when IpUtils.validateIp(ip, true) accepts the address, and fills
	 * its address and network from the helpers below; otherwise it throws PLATFORM.OS.E.83 with ip
	 * and netmask.
	 */
	protected static IpInterface getIpInterface(String ip, String netmask) throws OsException {
		String prefix = "" + ip + ", " + netmask + "): ";

		sLogger_.debug(prefix + "begin");

		if (IpUtils.validateIp(ip, true)) {
			IpInterface intf = (IpInterface) ModelFactory.newInstance(IpInterface.class);

			intf.setIpAddress(getIpAddress(ip));
			intf.setIpNetwork(getIpNetwork(ip, netmask));

			sLogger_.debug(prefix + "created IpInterface " + intf.toString());

			return intf;
		}

		sLogger_.debug(prefix + "ip not valid");

		throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.83", new Object[] { ip, netmask });
	}

	/**
	 * The subnet address comes from IpUtils.calcNetworkAddress, and the network name is
	 * IpUtils.classlessNotation of that subnet and mask; the mask is stored as given.
	 */
	protected static IpNetwork getIpNetwork(String ip, String mask) {
		sLogger_.debug("getIpNetwork(" + ip + ", " + mask + "): begin");

		IpNetwork network = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
		String dot = IpUtils.calcNetworkAddress(ip, mask);

		network.setName(IpUtils.classlessNotation(dot, mask));
		network.setSubnetAddress(dot);
		network.setNetmask(mask);

		sLogger_.debug("getIpNetwork(" + ip + ", " + mask + "): " + network);

		return network;
	}

	/**
	 * Must return line-oriented text that parsePorts and parseConnections can read: a pid, then an
	 * address:port, and on connection lines "->" followed by the remote address:port.
	 */
	protected abstract String getPortMap() throws OsException;

	/**
	 * Runs after the port maps are filled, so the RuntimeProcess objects it produces can pick up
	 * ports through setPortsAndConnections.
	 */
	protected abstract void parseProcesses() throws OsException;

	/**
	 * Double-checked on the flag, first without the lock and again inside it, so concurrent
	 * callers do the work once. The loopback setting must be fixed before parseLsofOutput, because
	 * parsePorts reads it. Only an IOException from reading the text is wrapped as
	 * PLATFORM.OS.E.84; an OsException from the hooks propagates unchanged.
	 */
	protected void buildProcessPortMap() throws OsException {
		if (builtProcessPortMap_) {
			return;
		}

		logger_.debug("buildProcessPortMap: before synchronized");
		String results;
		synchronized (pidPortMapLock_) {
			logger_.debug("buildProcessPortMap: after synchronized");
			if (builtProcessPortMap_) {
				return;
			}

			ignoreLoopbackProcesses_ = com.seldelor.platform.ip.ScopedProps.getIgnoreLoopbackProcesses(getUname(), getSession().getHost());

			try {
				builtProcessPortMap_ = true;
				logger_.debug("Getting Port Info.");
				results = getPortMap();
				logger_.debug("Got Port Information : " + results);
				parseLsofOutput(results);
				logger_.debug("Parsed Port Information.");
				parseProcesses();
				logger_.debug("Parsed Process Information.");
			} catch (IOException e) {
				logger_.debug("Exception executing command", e);
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.84", e);
			}
		}

		logger_.debug("buildProcessPortMap: all done");
	}

	/**
	 * Every exception from the session, including timeouts and command failures, is wrapped by
	 * OsException.wrap, so callers see only OsException.
	 */
	public String executeCommand(String command, int timeout) throws OsException {
		try {
			return session_.executeCommand(command, timeout);
		} catch (Exception e) {
			throw OsException.wrap(e);
		}

	}

	/**
	 * Final, so every caller that gives no timeout gets sessionTimeout_.
	 */
	public final String executeCommand(String command) throws OsException {
		return executeCommand(command, sessionTimeout_);
	}

	/**
	 * Runs on this host's own session; a subclass can override it to route through a gateway.
	 */
	public String executeCommandOnGateway(String command, int timeout) throws OsException   {
		return executeCommand(command, timeout);
	}
	
	public String executeCommandOnGateway(String command) throws OsException  {
		return executeCommand(command);
	}
	
	protected abstract OsCmd getCommandForInterfaces() throws OsException;

	protected abstract OsCmd getCommandHostId() throws OsException;

	protected abstract OsCmd getCommandKernelModules() throws OsException;

	abstract String getCommandKill() throws OsException;

	/**
	 * Thin wrappers over StringUtils; the map variants split each line on ": " into key and value.
	 */
	public static ArrayList parseOutputAsList(String result) throws OsException {
		return StringUtils.splitLines(result);
	}

	protected static Map parseOutputAsMap(String cmd) {
		return StringUtils.parseOutputAsMap(cmd, ": ");
	}

	public static ArrayList parseOutputAsListOfMaps(String result) {
		return StringUtils.parseOutputAsListOfMaps(result, ": ");
	}

	/**
	 * Synchronized so the host id, interfaces and signature are gathered once per call sequence. A
	 * null host id or an empty interface list aborts with an exception, because the signature
	 * depends on interfaces. Every exception, including those OsExceptions, is rewrapped in a new
	 * OsException.
	 */
	public final synchronized ComputerSystem getComputerSystem() throws OsException {
		try {
			String hostid = getHostId();
			String uname = getUname();

			if (hostid == null) {
				logger_.debug("getComputerSystem() got hostid == null");
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.85", new Object[] { session_.getHost() });
			}

			ComputerSystem system = getComputerSystemByHostId(hostid, uname);

			IpInterface[] interfaceList = getIpInterfaces();
			if (interfaceList == null || interfaceList.length == 0) {
				logger_.debug("Unable to capture interfaces, invalid signature so will not create ComputerSystem object");
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.86");
			}

			
			// The subclass host name overrides the system name only when it is non-empty;
			// otherwise the name from getComputerSystemByHostId stays.
			String sysName = getHostName();
			if (sysName != null && sysName.length() > 0) {
				system.setName(sysName);
			}

			// Derives the system FQDN from the interface list before signing, so signing sees the
			// final name.
			OsUtils.setSystemFqdn(interfaceList, system);	
			
			// Once a signature exists it is copied onto each new ComputerSystem and SystemSigner
			// is not run again.
			if (signature_ != null) {
				system.setSignature(signature_);
				logger_.debug("getComputerSystemByHostId(): Signature: " + signature_);
				return system;
			}

			SystemSigner signer = new SystemSigner(system, interfaceList);

			// The signature is cached only when sign() reports success; otherwise it stays null
			// and the next call tries again.
			if (signer.sign()) {
				signature_ = system.getSignature();
			}

			logger_.debug("getComputerSystemByHostId(): Signature evaluated: " + signature_);
			return system;
		} catch (Exception e) {
			logger_.debug("getComputerSystem() failed", e);
			throw new OsException(e);
		}
	}

	protected abstract OsCmd getCommandDNSServers();

	public DNSLookup getLocalDNSLookup(String dnsName) throws OsException {
		return getRemoteDNSLookup1("127.0.0.1", dnsName);
	}

	/**
	 * When remote lookups are turned off globally, the name is resolved locally instead, and phost
	 * is ignored.
	 */
	public DNSLookup getRemoteDNSLookup(String phost, String dnsName) throws OsException {
		if (OsUtils.disableRemoteHostNameLookups_) {

			logger_.debug("AbstractOs.getRemoteDNSLookup: Remote lookups disabled for this host " + phost + "doing local lookup");
			return getLocalDNSLookup(dnsName);
		}
		return getRemoteDNSLookup1(phost, dnsName);
	}

	private DNSLookup getRemoteDNSLookup1(String phost, String dnsName) throws OsException {
		if (disableNameLookups_) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.87");
		}

		boolean useLocalHost = false;

		if (phost.equals("127.0.0.1")) {
			useLocalHost = true;
		} else {
			SessionClient sCheck = OsUtils.getSession(phost);
			Os osCtx = OsFactory.newOs();
			SessionClient sContext = osCtx.getSession();
			if (sContext.getHost().equals(sCheck.getHost())) {
				useLocalHost = true;
			}
		}

		if (useLocalHost) {
			logger_.debug("AbstractOs.getRemoteDNSLookup1: Using java api to lookup on local host");
			try {
				InetAddress inetAddr = InetAddress.getByName(dnsName);
				String ipAddr = inetAddr.getHostAddress();
				DNSLookup lookup = (DNSLookup) ModelFactory.newInstance(DNSLookup.class);
				lookup.setName(dnsName);
				// The originating IP records which host the lookup was done for, here the phost
				// string given.
				lookup.setOriginatingIp(IpFactory.newAddress(phost));
				// Only a resolved address is stored; an unresolvable name has already thrown
				// UnknownHostException, which is wrapped.
				if (ipAddr != null) {
					lookup.setIp(IpFactory.newAddress(inetAddr.getHostAddress()));
				}
				return lookup;
			} catch (UnknownHostException e) {
				throw new OsException(e);
			}
		} else {
			logger_.debug("AbstractOs.getRemoteDNSLookup1: Doing lookup on remote host:" + phost);
			return dnsLookupOnHost(phost, dnsName);
		}
	}

	protected abstract DNSLookup dnsLookupOnHost(String phost, String dnsName) throws OsException;

	/**
	 * Runs the DNS server command once and makes one entry per output line, in order. For example,
	 * three lines give entries with search order 0, 1 and 2. A failure returns null without
	 * caching, so the next call runs the command again. The cached array keeps the parent from the
	 * first call.
	 */
	public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem element) {

		if (dnsResolveEntries_ != null) {
			return dnsResolveEntries_;
		}

		try {
			String commandOut = getCommandDNSServers().execute();

			ArrayList dnsResolvabEntryList = new ArrayList();

			BufferedReader buff = new BufferedReader(new StringReader(commandOut));

			String line;
			int order = 0;

			while ((line = buff.readLine()) != null) {
				DNSResolveEntry dnsResolvableEntry = (DNSResolveEntry) ModelFactory.newInstance(DNSResolveEntry.class);
				logger_.debug("DNS Server Dependency : " + line + " Order : " + order);
				dnsResolvableEntry.setServerIp(line);
				dnsResolvableEntry.setParent(element);
				dnsResolvableEntry.setSearchOrder(order);
				dnsResolvabEntryList.add(dnsResolvableEntry);
				order++;
			}
			// order equals the list size here, so toArray fills the presized array exactly.
			dnsResolveEntries_ = (DNSResolveEntry[]) dnsResolvabEntryList.toArray(new DNSResolveEntry[order]);

			return dnsResolveEntries_;

		} catch (IOException e) {
			logger_.debug("Unable to get DNS Entries :", e);
		} catch (OsException e) {
			logger_.debug("Unable to get DNS Entries :", e);
		}
		return null;
	}

	/**
	 * Cached after the first success. Output that still holds a space after trimming, such as "abc
	 * def", is rejected with PLATFORM.OS.E.89, because a host id must be one token. Every failure
	 * is rewrapped in a new OsException.
	 */
	public String getHostId() throws OsException {
		if (hostid_ != null) {
			return hostid_;
		}

		try {
			String result = getCommandHostId().execute().trim();
			if (result == null) {
				logger_.debug("getHostId() returning null");
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.88");
			} else if (result.trim().indexOf(" ") > 0) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.89", new Object[] { result });
			} else {
				logger_.debug("Succesfully got hostid of :" + result.toString());
			}
			hostid_ = result.trim();
			return hostid_;
		} catch (Exception e) {
			logger_.debug("getHostId() failed", e);
			throw new OsException(e);
		}
	}

	/**
	 * Synchronized lazy load: the interface command runs once, and its output is kept as a list of
	 * lines.
	 */
	public synchronized ArrayList getInterfaces() throws OsException {
		if (interfacesArrayList_ == null) {
			String result = getCommandForInterfaces().execute();

			interfacesArrayList_ = parseOutputAsList(result);
		}

		return interfacesArrayList_;
	}

	/**
	 * Always answers false through autoboxing; the ipForwarding_ fields are not consulted here.
	 */
	public Boolean getIpForwarding() {
		return false;
	}

	/**
	 * For example, externalPath_ /opt/app/external and uname_ Linux give
	 * /opt/app/external/nmap/Linux/nmap.
	 */
	public String getNmap() {
		return externalPath_ + "/nmap/" + uname_ + "/nmap";
	}

	/**
	 * Goes through getComputerSystem, so it triggers host id, interface and signature discovery
	 * when these are not cached yet.
	 */
	public OperatingSystem getOperatingSystem() throws OsException {
		try {
			ComputerSystem system = getComputerSystem();

			return system.getOSRunning();
		} catch (Exception e) {
			logger_.debug("getOperatingSystem() failed", e);
			throw new OsException(e);
		}
	}

	public String getOsPath() {
		return CUSTOM_PATH_;
	}

	public int getOsType() {
		return osType_;
	}

	/**
	 * Builds the port maps on first use and returns the live map, not a copy.
	 */
	public Map getPidConnectionMap() throws OsException {
		if (!builtProcessPortMap_) {
			buildProcessPortMap();
		}

		return pidConnectionMap_;
	}

	/**
	 * Returns the live pid-to-ports map after building it on first use.
	 */
	public Map getPidPortList() throws OsException {
		if (!builtProcessPortMap_) {
			buildProcessPortMap();
		}

		return pidPortMap_;
	}

	/**
	 * Chooses the primary interface once under its own lock. It first tries an interface whose
	 * FQDN matches the host name, then OsUtils.getPrimaryIP, and otherwise builds an interface
	 * whose address and FQDN are both the session host, with the ComputerSystem as its parent. The
	 * chosen interface is cached in primaryInterface_.
	 */
	public IpInterface getPrimaryInterface() throws OsException {

		logger_.debug("getPrimaryInterface, thread:" + Thread.currentThread().getName());

		synchronized (primaryInterfaceLock_) {
			if (primaryInterface_ == null) {
				IpInterface primaryIP = null;

				try {
					if (ipInterfaceList_ == null) {
						ipInterfaceList_ = getIpInterfaces();
					}

					logger_.debug("getPrimaryIP:" + session_.getHost());
					String sysName = getHostName();

					logger_.debug("getPrimaryIP: searching InterfaceList for sysName match:" + sysName);
					// The match compares the host name with interface FQDNs; a match object
					// without an interface falls through to the next rule.
					SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(sysName, ipInterfaceList_);

					if (match != null) {
						IpInterface intf = match.matchedInterface_;
						if (intf != null) {
							logger_.debug("getPrimaryIP: found sysName match with interface fqdn:" + intf);
							primaryInterface_ = intf;
							return intf;
						}
					}
					logger_.debug("getPrimaryIP: no sysName match so using Primary IP calculation");
					primaryIP = OsUtils.getPrimaryIP(ipInterfaceList_, session_);

					if (primaryIP != null) {
						logger_.debug("getPrimaryIP: returning primary IP:" + primaryIP);
						primaryInterface_ = primaryIP;
						return primaryIP;
					}

					//Fall back to an interface built from the session host
					ComputerSystem system = getComputerSystem();
					// The session host string is stored as dot notation even when it is a host
					// name.
					IpAddress primaryIpAddress = (IpAddress) ModelFactory.newInstance(IpAddress.class);
					primaryIpAddress.setDotNotation(session_.getHost());
					Fqdn fqdn = (Fqdn) ModelFactory.newInstance(Fqdn.class);
					fqdn.setFqdn(session_.getHost());
					primaryIpAddress.setFqdns(new Fqdn[] { fqdn });
					IpInterface intf = (IpInterface) ModelFactory.newInstance(IpInterface.class);
					intf.setParent(system);
					intf.setIpAddress(primaryIpAddress);
					primaryInterface_ = intf;
				} catch (OsException oe) {
					logger_.debug("Unable to Get Interface List. Using context IP", oe);
					throw oe;
				}
			}
		}
		// This only logs, but an interface without an address turns into PLATFORM.OS.E.90 instead
		// of being returned.
		try {
			logger_.debug("getPrimaryIP returning primaryIP:" + primaryInterface_.getIpAddress().getDotNotation());
		} catch (AttributeNotSetException e) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.90");
		}

		return primaryInterface_;
	}

	/**
	 * Never throws: any failure while choosing the interface is logged, and the session host
	 * string is returned instead.
	 */
	public String getPrimaryIP() {
		try {
			IpInterface intf = getPrimaryInterface();

			if (intf != null) {
				String primaryIP = intf.getIpAddress().getDotNotation();
				logger_.debug("getPrimaryIP returning primaryIP:" + primaryIP + " and fqdn:" + (intf.getIpAddress().hasFqdns() ? OsUtils.printFqdns(intf.getIpAddress().getFqdns()) : ""));
				return primaryIP;
			}
		} catch (Exception e) {
			logger_.debug("Caught exception in evaluation of primaryIP", e);
		}

		return session_.getHost();
	}

	/**
	 * Returns the cached string when set, but the fetched result is not stored here, so each call
	 * runs the command while the cache is empty. Output of "No" means no modules and becomes
	 * empty; a command failure gives null.
	 */
	public String getRawKernelModuleData() {
		if (kernelModulesString_ != null) {
			return kernelModulesString_;
		}

		try {
			String result = getCommandKernelModules().execute();
			if (result.trim().equals("No")) {
				result = "";
			}
			return result;
		} catch (OsException oe) {
			logger_.debug("Unable to get Kernel Modules :", oe);
		}

		return null;
	}

	/**
	 * Returns the live pid-to-listen-ports map after building it on first use.
	 */
	public Map getServers() throws OsException {
		if (!builtProcessPortMap_) {
			buildProcessPortMap();
		}

		return pidListenPortMap_;
	}

	public SessionClient getSession() {
		return session_;
	}

	public String getUname() {
		return uname_;
	}

	/**
	 * Returns true only when some local interface has exactly this dotted address and, with
	 * excludeLoopback, its L2 interface is not loopback. An address that belongs to no local
	 * interface also gives false. Interfaces missing an address or L2 interface are skipped.
	 */
	private boolean matchL2Interface(String nicName, boolean excludeLoopback) throws OsException {

		logger_.debug("Matching L2 interface:" + nicName);
		IpInterface[] intf = getIpInterfaces();

		for (int i = 0; i < intf.length; i++) {
			IpInterface nic = intf[i];
			try {
				String nic2 = nic.getIpAddress().getDotNotation();
				if (nic2.equals(nicName)) {
					if (excludeLoopback && nic.getL2Interface().getLoopback()) {
						logger_.debug("Interface is loopback:" + nicName);
						return false;
					}
					logger_.debug("Interface is not loopback:" + nicName);
					return true;
				}
			} catch (AttributeNotSetException e) {
				// Interface without the needed attributes, skip it
			}
		}
		logger_.debug("No interface match:" + nicName);
		return false;
	}

	private LogicalConnection parseConnections(String lsof) {
		if (lsof.indexOf("->") < 1) {
			return null;
		}

		logger_.debug("Port Connection Info : " + lsof);

		LogicalConnection logicalConnection = (LogicalConnection) ModelFactory.newInstance(LogicalConnection.class);

		Long pid;
		String address1;
		Integer port1;
		String address2;
		Integer port2;

		try {
			StringTokenizer st = new StringTokenizer(lsof, " :->");

			pid = new Long((String) st.nextToken());
			address1 = (String) st.nextToken();
			port1 = new Integer(((String) st.nextToken()).trim());
			address2 = (String) st.nextToken();
			port2 = new Integer(((String) st.nextToken()).trim());

			logger_.debug("Inside parseConnections() Got : " + lsof + " parsed to:" + pid + "->" + address1 + ":" + port1 + "/" + address2 + ":" + port2);

			// Keeps only connections whose local end is a non-loopback address of this host.
			if (!matchL2Interface(address1, true)) {
				//Ignore connection from a loopback interface
				logger_.debug("Ignoring Connection since it originates from a service on loopback interface");
				return null;
			}

			BindAddress bindAddress1 = (BindAddress) ModelFactory.newInstance(BindAddress.class);

			bindAddress1.setType(1);
			IpAddress ipAddress1 = IpFactory.newAddress(address1);
			bindAddress1.setIpAddress(ipAddress1);
			// The local end is tagged with this host's primary IP, which getIpPort later uses as
			// its lookup key; the remote end uses its own address as primary.
			bindAddress1.setPrimaryIpAddress(IpFactory.newAddress(getPrimaryIP()));
			bindAddress1.setPortNumber(port1);

			// Port 0 is logged as an error, but the connection is still recorded.
			if (port1.intValue() == 0) {
				logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.91", new Object[] { bindAddress1 }));
			}

			BindAddress bindAddress2 = (BindAddress) ModelFactory.newInstance(BindAddress.class);

			bindAddress2.setType(1);
			IpAddress ipAddress2 = IpFactory.newAddress(address2);
			bindAddress2.setIpAddress(ipAddress2);
			bindAddress2.setPrimaryIpAddress(IpFactory.newAddress(address2));
			bindAddress2.setPortNumber(port2);

			if (port2.intValue() == 0) {
				logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.92", new Object[] { bindAddress2 }));
			}

			//If the local port is a known LISTEN port, the connection comes in from the
			//remote end, so the from and to sides are reversed.
			BindAddress listenPort1 = (BindAddress) tcpPortMap_.get(port1);

			if (listenPort1 == null) {
				//Not a listen port: the local end is a client port
				addPortToProcess(pid, bindAddress1);
			} else {
				// The server end is also recorded as a listen port of the pid, and through
				// addListenPortToProcess in its full port list.
				addListenPortToProcess(pid, bindAddress1);
			}

			if (listenPort1 == null) {
				logicalConnection.setFromPort(bindAddress1.getPortNumber());
				logicalConnection.setFromIp(bindAddress1.getIpAddress().getDotNotation());
				logicalConnection.setToPort(bindAddress2.getPortNumber());
				logicalConnection.setToIp(bindAddress2.getIpAddress().getDotNotation());
			} else {
				logicalConnection.setFromPort(bindAddress2.getPortNumber());
				logicalConnection.setFromIp(bindAddress2.getIpAddress().getDotNotation());
				logicalConnection.setToPort(bindAddress1.getPortNumber());
				logicalConnection.setToIp(bindAddress1.getIpAddress().getDotNotation());
			}

			logger_.debug("Adding To Result: Connection : " + pid + "/" + logicalConnection.getFromIp() + ":" + logicalConnection.getFromPort() + "/" + logicalConnection.getToIp() + ":" + logicalConnection.getToPort());

			addConnectionToProcess(pid, logicalConnection);

			return logicalConnection;
		} catch (Exception e) {
			logger_.debug("Ignoring Error Inside parseConnections() : " + lsof + " - Exception : " + e);
			return null;
		}
	}

	/**
	 * Reads the same text twice. The first pass registers LISTEN ports, and the second builds
	 * connections, which need those ports to orient each connection. Swapping the passes would
	 * mark every connection as client-side. The last loop only logs, and buildProcessPortMap
	 * ignores the returned array.
	 */
	private LogicalConnection[] parseLsofOutput(String result) throws IOException {
		BufferedReader buff = new BufferedReader(new StringReader(result));

		String line = null;

		while ((line = buff.readLine()) != null) {
			logger_.debug("[lsof] " + line);
			parsePorts(line);
		}

		logger_.debug("Constructed Port Map : " + pidListenPortMap_);

		logger_.debug("Building Connections...");

		BufferedReader buff2 = new BufferedReader(new StringReader(result));
		ArrayList logicalConnections = new ArrayList();

		LogicalConnection logicalConnection = null;

		while ((line = buff2.readLine()) != null) {
			logger_.debug("Building Connection(" + line + ")");

			try {
				logicalConnection = parseConnections(line);

				if (logicalConnection != null) {
					logicalConnections.add(logicalConnection);
				}
			} catch (Exception e) {
				logger_.debug("Building Connection(" + line + "): error", e);
			}
		}

		for (int i = 0; i < logicalConnections.size(); i++) {
			try {
				logicalConnection = (LogicalConnection) logicalConnections.get(i);
				String from = logicalConnection.getFromIp() + ":" + logicalConnection.getFromPort();
				String to = logicalConnection.getToIp() + ":" + logicalConnection.getToPort();

				logger_.debug("LogicalConnection[" + i + "] = " + from + " -> " + to);
			} catch (AttributeNotSetException e) {
				logger_.debug("LogicalConnection[" + i + "]", e);
			}
		}

		return (LogicalConnection[]) logicalConnections.toArray(new LogicalConnection[0]);
	}

	/**
	 * Registers one listening socket. Lines with "->", lines without "LISTEN" after the first
	 * character and, when loopback processes are ignored, lines containing "127.0.0" are skipped.
	 * For example, "2345 *:22 (LISTEN)" gives pid 2345, address "*" and port 22. The address "*"
	 * is stored as 0.0.0.0.
	 */
	private void parsePorts(String lsof) {
		if (lsof.indexOf("->") > 0) {
			// Probably a connection...
			return;
		}
		if (lsof.indexOf("LISTEN") < 1) {
			//This isn't an open port ...
			return;
		}
		if (ignoreLoopbackProcesses_) {
			logger_.debug("Ignore loopback process = true");
			if (lsof.indexOf("127.0.0") >= 0) {
				return;
			}
		} else {
			logger_.debug("Ignore loopback process = false");
		}

		Long pid = null;
		String address = null;
		Integer port = null;

		try {
			StringTokenizer st = new StringTokenizer(lsof, " :");

			pid = new Long(((String) st.nextToken()).trim());
			address = ((String) st.nextToken()).trim();
			port = new Integer(((String) st.nextToken()).trim());
			logger_.debug("Inside parsePorts() Got : " + lsof + " parsed to:" + pid + "/" + address + ":" + port);
		} catch (Exception e) {
			logger_.debug("Ignoring Error Inside parsePorts() : " + lsof + " - Exception : " + e);
			return;
		}

		BindAddress bindAddress = (BindAddress) ModelFactory.newInstance(BindAddress.class);

		bindAddress.setType(1);
		bindAddress.setPortNumber(port);

		// getPrimaryIP can run interface discovery on the first line parsed, which issues commands
		// while pidPortMapLock_ is held.
		IpAddress primaryAddress = IpFactory.newAddress(getPrimaryIP());

		bindAddress.setPrimaryIpAddress(primaryAddress);
		if (address.equals("*")) {
			bindAddress.setIpAddress(IpFactory.newAddress("0.0.0.0"));
			logger_.debug("Inside parsePorts() - Listening on all interfaces. Primary Address is : " + primaryAddress);
		} else {
			IpAddress ipAddress = IpFactory.newAddress(address);
			bindAddress.setIpAddress(ipAddress);
		}

		logger_.debug("Inside parsePorts() - Created  Bind Address : " + bindAddress);

		// Keyed by port number only, so a second listener on the same port with another address
		// replaces the first in this map.
		tcpPortMap_.put(port, bindAddress);

		addListenPortToProcess(pid, bindAddress);
	}

	/**
	 * Passes a null session; the subclass decides what that means.
	 */
	public void prepareScript(String script, String path) throws OsException {
		prepareScript(script, path, null);
	}

	public abstract void prepareScript(String pathname, String path, SessionClient sess) throws OsException;

	/**
	 * On a local session the path is set on the session and CUSTOM_PATH_ is left unchanged. On a
	 * remote one it tries the sh form "PATH=$PATH:<path>". A command failure with a positive exit
	 * status switches the stored prefix to the csh form "setenv PATH ${PATH}:<path>", which is not
	 * run to test it. For example, path /usr/local/bin gives "PATH=$PATH:/usr/local/bin;". The
	 * result is also published in OsUtils.getIpPathMap under the session host.
	 */
	public String setOsPath() {
		String uname = null;

		try {
			uname = OsUtils.getUname(session_);
		} catch (OsException oe) {
			logger_.debug("Exception: " + oe, oe);
			// If uname cannot be read, it returns an empty string and leaves CUSTOM_PATH_ and the
			// path map untouched.
			return "";
		}

		String path = com.seldelor.platform.ip.ScopedProps.getOsPath(uname, session_.getHost());

		if (session_ instanceof LocalSessionClient) {
			logger_.debug("Setting local path: " + uname + " :" + path);
			try {
				session_.setPath(path);
			} catch (SessionClientException e) {
				logger_.debug("SessionClientException setting path" + path, e);
			}
		} else {
			if (path != null) {
				path = path.trim();

				logger_.debug("Retrieved path for:" + uname + " :" + path);

				String cmd = "PATH=$PATH:" + path;
				Throwable t = null;

				// Reset so that a successful sh-style assignment leaves the variant at -1.
				shellVariant_ = -1;

				try {
					executeCommand(cmd);
				} catch (OsException oe) {
					t = oe.getCause();

					if (t == null) {
						logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.93"), oe);
					} else if (t instanceof SessionCommandFailedException) {
						SessionCommandFailedException sessionFailed = (SessionCommandFailedException) t;

						if (sessionFailed.getExitStatus() > 0) {
							cmd = "setenv PATH ${PATH}:" + path;
							shellVariant_ = 1;
						}
					} else if (t instanceof SessionClientException) {
						logger_.debug("SessionClientException setting path" + cmd, t);

						// A session-level failure means no prefix will be used; cmd null selects
						// the empty path below.
						cmd = null;
					} else if (t instanceof InterruptedException) {
						logger_.debug("InterruptedException setting path" + cmd, t);
					} else {
						logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.94"), t);
					}
				}

				if (cmd == null) {
					CUSTOM_PATH_ = "";
					shellVariant_ = 0;
				} else {
					CUSTOM_PATH_ = cmd + ";";
				}
			} else {
				CUSTOM_PATH_ = "";
				shellVariant_ = 0;
			}
		}

		logger_.debug("Custom path from collation.properties:" + CUSTOM_PATH_ + " for IP: " + session_.getHost());

		OsUtils.getIpPathMap().put(session_.getHost(), CUSTOM_PATH_);

		return CUSTOM_PATH_;
	}

	protected void setPortsAndConnections(RuntimeProcess process) {
		Long pid = null;

		try {
			pid = new Long(process.getPID());
		} catch (AttributeNotSetException e) {
			logger_.debug("setPortsAndConnections: could not fetch pid ", e);
			return;
		}

		pidToRuntimeProcessMap_.put(pid, process);

		ArrayList ports = (ArrayList) pidPortMap_.get(pid);
		if (ports == null) {
			ports = new ArrayList();
		}

		BindAddress[] addresses = (BindAddress[]) ports.toArray(new BindAddress[0]);

		process.setPorts(addresses);

		for (int i = 0; i < addresses.length; i++) {
			try {
				if (addresses[i].getPortNumber() > 0) {
					String ipPort = getIpPort(addresses[i]);
					portToProcessListMap_.put(ipPort, process);
					logger_.debug("ProcessPortMap.add(" + pid + "): added " + ipPort);
				}
			} catch (AttributeNotSetException e) {
				logger_.debug("setPortsAndConnections: could not fetch port number from " + addresses[i], e);
			}
		}

		ArrayList listenPorts = (ArrayList) pidListenPortMap_.get(pid);
		if (listenPorts == null) {
			listenPorts = new ArrayList();
		}

		process.setListenPorts((BindAddress[]) listenPorts.toArray(new BindAddress[0]));

		ArrayList connections = (ArrayList) pidConnectionMap_.get(pid);
		if (connections == null) {
			connections = new ArrayList();
		}

		process.setConnections((LogicalConnection[]) connections.toArray(new LogicalConnection[0]));

		StringBuffer buff = new StringBuffer();
		buff.append("setPortsAndConnections(");
		buff.append(pid);
		buff.append("): ports=");
		buff.append(ports);
		buff.append(" conns=");
		buff.append(connections);

		logger_.debug(buff.toString());
	}

	/**
	 * Rejects null with PLATFORM.OS.E.95; nearly every other method dereferences session_, so this
	 * must run first.
	 */
	public void setSession(SessionClient session) throws OsException {
		if (session == null) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.95");
		}

		session_ = session;

		logger_.debug("setSession(" + session + ")");
	}

	private static String getIpPort(BindAddress port) throws AttributeNotSetException {
		String dot = port.getPrimaryIpAddress().getDotNotation();

		return getIpPort(port, dot);
	}

	private static String getIpPort(BindAddress port, String dot) throws AttributeNotSetException {
		return dot + ":" + port.getPortNumber();
	}

	/**
	 * Returns the live map; it stays empty until setPortsAndConnections has run for some process.
	 */
	public Map getPidToRuntimeProcessMap() {
		return pidToRuntimeProcessMap_;
	}

	/**
	 * Returns the live port-number-to-listener map after building it on first use.
	 */
	public Map getTcpPortMap() throws OsException {
		if (!builtProcessPortMap_) {
			buildProcessPortMap();
		}

		return tcpPortMap_;
	}

	/**
	 * Missing command-line attributes affect only the log; the process is still returned.
	 */
	public RuntimeProcess getProcessByPid(Long pid) {
		RuntimeProcess proc = (RuntimeProcess) pidToRuntimeProcessMap_.get(pid);

		if (proc == null) {
			logger_.debug("getProcessByPid(" + pid + ") returns " + proc);
			return null;
		}

		try {
			logger_.debug("getProcessByPid(" + pid + ") returns " + proc.getCmdLine());
		} catch (Exception e) {
			logger_.debug("getProcessByPid(" + pid + "): " + StringUtils.toString(e));
		}

		return proc;
	}

	/**
	 * Drops the ip:port index entries built for this process, using the same key form as
	 * setPortsAndConnections. The pid maps are left as they are. A missing attribute stops the
	 * loop and is logged as PLATFORM.OS.E.96, so later ports stay indexed.
	 */
	public void remove(RuntimeProcess process) {
		logger_.debug("ProcessPortMap.remove(");

		try {
			logger_.debug("PID: " + process.getPID());
		} catch (AttributeNotSetException e) {
			// Ignore.
		}

		try {
			logger_.debug("Command: " + process.getCommand());
		} catch (AttributeNotSetException e) {
			// Ignore.
		}

		try {
			logger_.debug("CmdLine: " + process.getCmdLine() + ")");
		} catch (AttributeNotSetException e) {
			// Ignore.
		}

		try {
			BindAddress[] ports = process.getPorts();

			for (int i = 0; i < ports.length; i++) {
				if (ports[i].getPortNumber() > 0) {
					BindAddress port = ports[i];
					String dot = port.getPrimaryIpAddress().getDotNotation();
					String ipPort = dot + ":" + port.getPortNumber();

					logger_.debug("ProcessPortMap.remove(PID: " + process.getPID() + ", command: " + process.getCommand() + ", cmdLine: " + process.getCmdLine() + "): removed " + ipPort);

					portToProcessListMap_.remove(ipPort);
				}
			}
		} catch (AttributeNotSetException e) {
			Object[] args = new Object[] { process, e };

			logger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.96", args));
		}
	}

	private RuntimeProcess getProcessByPort(BindAddress port) throws AttributeNotSetException {
		String ipPort = getIpPort(port);
		RuntimeProcess proc = (RuntimeProcess) portToProcessListMap_.get(ipPort);

		if (proc == null) {
			logger_.debug("getProcessByPort(" + port + "): will try 0.0.0.0");

			// Fall back to a port bound on all interfaces.
			ipPort = getIpPort(port, "0.0.0.0");
			proc = (RuntimeProcess) portToProcessListMap_.get(ipPort);
		}

		if (proc != null) {
			logger_.debug("getProcessByPort(" + port + ") returns (" + "PID: " + proc.getPID() + ", command: " + proc.getCommand() + ", cmdLine: " + proc.getCmdLine() + ")");
		} else {
			logger_.debug("getProcessByPort(" + port + ") returns null");
		}

		return proc;
	}

	/**
	 * Appends the process to the pool unless a process with the same PID is already there, in
	 * which case the pool is left unchanged. The copy array is one slot longer than the old one.
	 */
	public void addProcessToPool(RuntimeProcess process, ProcessPool pool) throws OsException {
		try {
			RuntimeProcess[] procsInPool = pool.getRuntimeProcesses();
			RuntimeProcess[] procs = new RuntimeProcess[procsInPool.length + 1];

			long pid = process.getPID();

			for (int i = 0; i < procsInPool.length; i++) {
				if (procsInPool[i].getPID() == pid) {
					logger_.debug("Process (" + "PID: " + process.getPID() + ", command: " + process.getCommand() + ", cmdLine: " + process.getCmdLine() + ") is already in pool " + pool);

					return;
				}

				procs[i] = procsInPool[i];
			}

			procs[procsInPool.length] = process;

			pool.setRuntimeProcesses(procs);
		} catch (AttributeNotSetException e) {
			throw OsException.wrap(e);
		}
	}

	/**
	 * Builds the port maps if needed, then marks the application server with status 1. It collects
	 * the process on its primary SAP port and the given process, listing a shared PID once. The
	 * first process in the list supplies the pool's command line, environment, working directory,
	 * executable and Windows service list. The new pool becomes the server's only pool, and any
	 * failure is logged and rethrown as PLATFORM.OS.E.98.
	 */
	public ProcessPool assignProcessPool(AppServer appServ, RuntimeProcess proc) throws OsException {

		logger_.debug("&&& assignProcessPool: begin");
		buildProcessPortMap();
		logger_.debug("&&& assignProcessPool: after buildProcessPortMap");

		try {
			BindAddress sap = appServ.getPrimarySAP();
			ArrayList list = new ArrayList();
			String ipPort = getIpPort(sap);

			logger_.debug("assignProcessPool(" + ipPort + "): appServer=" + appServ);

			appServ.setStatus(1);

			RuntimeProcess portProc = getProcessByPort(sap);

			if (portProc != null) {
				logger_.debug("assignProcessPool(" + ipPort + "): adding PrimarySAP process (" + "PID: " + portProc.getPID() + ", command: " + portProc.getCommand() + ", cmdLine: " + portProc.getCmdLine() + ")");

				list.add(portProc);
			}

			if (proc != null) {
				if (portProc != null && portProc.getPID() == proc.getPID()) {
					logger_.debug("assignProcessPool(" + ipPort + "): AppServer and PrimarySAP pids are equal");
				} else {
					logger_.debug("assignProcessPool(" + ipPort + "): adding AppServer process (" + "PID: " + proc.getPID() + ", command: " + proc.getCommand() + ", cmdLine: " + proc.getCmdLine() + ")");

					list.add(proc);
				}
			}

			// With no process found, one null entry is kept, so the pool still has one slot and
			// the copy step below is skipped.
			if (list.size() == 0) {
				logger_.debug("assignProcessPool(" + ipPort + ") failed: no process found");

				list.add(null);
			}

			RuntimeProcess[] procs = (RuntimeProcess[]) list.toArray(new RuntimeProcess[0]);
			// Use the first process for the process pool
			RuntimeProcess firstProc = procs[0];

			ProcessPool pool = (ProcessPool) ModelFactory.newInstance(ProcessPool.class);

			pool.setName("ProcessPool");
			pool.setRuntimeProcesses(procs);

			if (firstProc != null) {
				if (firstProc.hasCmdLine()) {
					pool.setCmdLine(firstProc.getCmdLine());
					logger_.debug("assignProcessPool(" + ipPort + "): cmdline=" + firstProc.getCmdLine());
				} else {
					logger_.debug("assignProcessPool(" + ipPort + "): cmdline=" + null);
				}

				if (firstProc.hasEnv()) {
					pool.setEnv(firstProc.getEnv());
				}

				if (firstProc.hasCWD()) {
					pool.setCWD(firstProc.getCWD());
				}

				if (firstProc.hasExecutable()) {
					pool.setExecutable(firstProc.getExecutable());
					logger_.debug("assignProcessPool(" + ipPort + "): exe=" + firstProc.getExecutable());
				} else {
					logger_.debug("assignProcessPool(" + ipPort + "): exe=" + null);
				}

				try {
					// Services are joined as "Name (service); Name2 (service2)"; a missing
					// attribute drops only the service list.
					if (firstProc.hasWindowsServices()) {
						StringBuffer buff = new StringBuffer();
						WindowsService[] services = firstProc.getWindowsServices();

						for (int i = 0; i < services.length; i++) {
							if (i > 0) {
								buff.append("; ");
							}
							buff.append(services[i].getName());
							buff.append(" (");
							buff.append(services[i].getServiceName());
							buff.append(")");
						}
						pool.setWindowsServiceList(buff.toString());
						logger_.debug("assignProcessPool() : service list : " + buff.toString());
					}
				} catch (AttributeNotSetException e) {

					logger_.debug("assignProcessPool() : error fetching service list", e);

				}
			}

			logger_.debug("assignProcessPool() : Got Process Pool : " + pool + "With RuntimeProcess :" + pool.getRuntimeProcesses()[0] + " Using SAP : " + appServ.getPrimarySAP());
			pool.setParent(appServ);
			appServ.setProcessPools(new ProcessPool[] { pool });

			return pool;
		} catch (Exception e) {
			String msg = PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.97", new Object[] { appServ });

			logger_.error(msg, e);
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.98", new Object[] { msg, StringUtils.toString(e) });
		}
	}

	/**
	 * Reuses the cached signature when present. Otherwise it signs the given system with the
	 * current interfaces. If signing fails, null is returned and the next call retries.
	 */
	public String getSignature(ComputerSystem system) throws OsException {

		if (signature_ != null) {
			logger_.debug("getSignature_ returned: Signature: " + signature_);
			return signature_;
		}

		IpInterface[] interfaceList = getIpInterfaces();
		if (interfaceList == null || interfaceList.length == 0) {
			logger_.debug("Unable to capture interfaces, invalid signature");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.99");
		}

		SystemSigner signer = new SystemSigner(system, interfaceList);

		if (signer.sign()) {
			try {
				signature_ = system.getSignature();
			} catch (AttributeNotSetException e) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.100");
			}
		}

		logger_.debug("getComputerSystemByHostId(): Signature evaluated: " + signature_);
		return signature_;
	}

	public int getShellVariant() {
		return shellVariant_;
	}

	/**
	 * Like getSignature, but it signs a new, empty ComputerSystem, so only the interface list
	 * feeds the signature.
	 */
	public String getHostSignature() throws OsException {
		if (signature_ != null) {

			return signature_;
		}

		IpInterface[] interfaceList = getIpInterfaces();
		if (interfaceList == null || interfaceList.length == 0) {
			logger_.debug("Unable to capture interfaces, invalid signature");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.101");
		}

		ComputerSystem system = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);

		SystemSigner signer = new SystemSigner(system, interfaceList);

		if (signer.sign()) {
			try {
				signature_ = system.getSignature();
			} catch (AttributeNotSetException e) {
				throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.102", new Object[] { getSession().getHost() });
			}
		}

		return signature_;
	}

	/**
	 * Picks the FQDN once and caches it. The order is: the host name when it is already a valid
	 * FQDN; the FQDN of the interface matching the host name; the host name itself when the match
	 * has no usable FQDN; the first FQDN of the primary interface; the single name found for the
	 * session host; and finally the session host string.
	 */
	public String getHostFqdn() throws OsException {
		if (hostFqdn_ != null) {
			return hostFqdn_;
		}

		String sysName = null;

		try {
			sysName = getHostName();

			if (OsUtils.isValidFQDN(sysName)) {
				logger_.debug("getHostFqdn: SysName is already of the fqdn form:" + sysName);
				hostFqdn_ = sysName;
				return sysName;
			}
		} catch (OsException e) {
			//Ignore
		}

		// Skipped when lookups are disabled or the host name could not be read; the primary
		// interface is then tried.
		if (sysName != null && !disableNameLookups_) {
			//Resolve sysName to IP which should be part of a network interface 
			SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(sysName, getIpInterfaces());
			if (match != null) {
				IpInterface nic = match.matchedInterface_;
				if (nic != null) {
					String fqdn = match.fqdn_;
					if (fqdn != null) {
						if (OsUtils.isValidFQDN(fqdn)) {
							logger_.debug("Matched interface fqdn:" + fqdn);
							hostFqdn_ = fqdn;
							return hostFqdn_;
						} else {
							logger_.debug("Matched fqdn:" + fqdn + " is not valid");
						}
					}
				}
				logger_.debug("Matched interface not set to Match object, using sysName");
				hostFqdn_ = sysName;
				return sysName;
			} else {
				logger_.debug("No Match = looking for Primary Interface");
			}
		}

		//Find primary IP address 
		IpInterface nic = getPrimaryInterface();
		if (nic != null) {
			//Use the fqdn of the primary IP
			try {
				IpAddress ipAddr = nic.getIpAddress();
				if (ipAddr.hasFqdns()) {
					//Take only first name
					Fqdn[] fqdns = ipAddr.getFqdns();
					String fqdn = fqdns[0].getFqdn();
					logger_.debug("Setting fqdn to fqdn of Primary IP:" + fqdn);
					hostFqdn_ = fqdn;
					return hostFqdn_;
				}
			} catch (AttributeNotSetException e) {
				//Ignore
			}
		}

		String sessionHost = session_.getHost();
		//Try the session HostIp.  
		try {
			// Only an answer with exactly one name is used; none or several names fall through to
			// the raw session host.
			String[] fqdns = OsUtils.getFQDN(sessionHost);

			if (fqdns != null && fqdns.length == 1) {
				hostFqdn_ = fqdns[0];
				logger_.debug("Setting fqdn to fqdn of Session HostIP:" + fqdns[0]);
				return hostFqdn_;
			}
		} catch (Exception e) {
			//Ignore
		}
		hostFqdn_ = session_.getHost();
		logger_.debug("Setting Fqdn to session IP:" + session_.getHost());
		return session_.getHost();
	}

	public Locale getLocale() {
		return locale_;
	}

	public void setLocale(Locale locale) {
		locale_ = locale;
	}

	public String getCharset() {
		return charset_;
	}

	public void setCharset(String charset) {
		charset_ = charset;
	}

	protected abstract String[] reverseDnsLookupOnHost(String ip) throws OsException;

	/**
	 * Walks the interfaces in order and returns the first non-empty hardware address, trimmed.
	 * Loopback interfaces and interfaces whose IP fails IpUtils.validateIp(ip, false) are skipped.
	 * An interface without its own address can borrow one from its lower-layer L2 interfaces. If
	 * no interface yields an address, null is returned.
	 */
	public String getPrimaryMacAddress() throws OsException {
		IpInterface[] intf = getIpInterfaces();
		String address = null;

		for (int i = 0; i < intf.length; i++) {
			IpInterface nic = intf[i];
			if (nic.hasL2Interface()) {
				try {

					boolean tryLowerLayer = false;

					String ip = nic.getIpAddress().getDotNotation();

					if (!nic.getL2Interface().hasHwAddress()) {
						tryLowerLayer = true;
					} else {
						address = nic.getL2Interface().getHwAddress().trim();
						if (address.length() == 0) {
							logger_.debug("HW address for " + ip + " seems to exist but is empty");
							tryLowerLayer = true;
						}

						//Skip loopback interfaces that report a HW address
						if (nic.getL2Interface().getLoopback()) {
							logger_.debug("Loopback address " + ip + " seems to have HW address, ignoring");
							address = null;
							continue;
						}

						if (!IpUtils.validateIp(ip, false)) {
							logger_.debug("Invalid address " + ip + " seems to have HW address, ignoring");
							address = null;
							continue;
						}
					}

					//Try to search for HW address in lower layer
					if ((tryLowerLayer) && nic.getL2Interface().hasInterfaceStackLowerLayer()) {

						L2Interface[] lower = nic.getL2Interface().getInterfaceStackLowerLayer();

						if (lower != null && lower.length > 0) {
							for (int j = 0; j < lower.length; j++) {
								if (lower[j].hasHwAddress()) {
									address = lower[j].getHwAddress().trim();

									logger_.debug("Using lower layer interface MAC for signature calculation:" + address);
									// The first non-empty lower-layer address stops the search;
									// empty ones are passed over.
									if (address.length() != 0) {//First non-empty takes it
										break;
									}
								}
							}
						}
					}

					if (address == null || address.trim().length() == 0) {
						//No usable HW address on this interface, try the next one
						continue;
					}

					break;
				} catch (AttributeNotSetException e) {
					//Ignore
				}
			}
		}
		if (address == null) {
			logger_.debug("No IP interface with a hw address");
			return null;
		}
		return address;
	}

	/**
	 * <b>Evaluates XML encoding at file beginning</b>
	 * Standard: <?xml version="1.0" encoding="UTF-8"? >
	 *           
	 * <b>White space:</b>
	 *   1. Is allowed between Attribute Name = Attribute Value (White Space)* = (White Space = [# x20 |#x9 |#xD |#xA])
	 *   
	 * <b>Logic Steps:</b>
	 *   1. Data that is not XML is rejected 
	 *   2. Find ?> and extract the string after <?xml (version and encoding)
	 *   3. Split the extracted string by 'encoding' = ; without an encoding, utf-8 is returned
	 *   4. The value after = must start with a double quote 
	 *   5. Find the closing double quote; the encoding is what lies between the quotes
	 *   6. The encoding must be a supported charset
	 *   7. Anything that does not match throws an OsException
	 *      
	 * @param byteBuffer beginning of the file
	 * @return the declared encoding, or utf-8 if none is declared
	 */
	protected String getXmlEncoding(byte[] byteBuffer) throws OsException {
		String encoding = null;
		// Requires at least 20 bytes starting with "<?xml" in any case; the bytes are decoded with
		// the platform default charset.
		if (byteBuffer.length < 20 || !"<?xml".equalsIgnoreCase(new String(byteBuffer, 0, 5))) {
			//Is not xml
			throw new OsException("not an XML file");
		}
		String qmarkGT = null;

		//find ?>
		for (int i = 5; i + 1 < byteBuffer.length; i++) {
			if (byteBuffer[i] == '?' && byteBuffer[i + 1] == '>') {
				// Takes the declaration text between "<?xml" and the first "?>".
				qmarkGT = new String(byteBuffer, 5, i - 5);
				break;
			}
		}

		if (qmarkGT == null) {
			//No ?> markup
			throw new OsException("XML format error");
		}

		// Splits on "encoding", optional whitespace, "=" and optional whitespace. For example, `
		// version="1.0" encoding="UTF-8"` gives a second part of `"UTF-8"`, from which UTF-8 is
		// taken. A single-quoted value fails the check below.
		String[] eParts = qmarkGT.split("encoding[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*");//Parts of the string

		if (eParts.length == 1) {//No encoding attribute, default to utf-8
			return "utf-8";
		}
		//XML/Attribute Name = Attribute Value
		if (eParts[1].charAt(0) != '"') {
			//Encoding value must be in double quotes
			throw new OsException("XML format error");
		}

		//Need to find next quote
		int endEncoding = eParts[1].indexOf('"', 1);

		if (endEncoding == -1) {//No closing quote
			throw new OsException("XML format error");
		}

		encoding = eParts[1].substring(1, endEncoding).trim();

		boolean isSupported = false;
		try {
			// An illegal name makes Charset.isSupported throw, which is caught; the finally block
			// then turns both illegal and unsupported names into "Unsupported encoding".
			isSupported = Charset.isSupported(encoding);
		} catch (IllegalCharsetNameException ice) {
			//We got the encoding but it is illegal
		} finally {
			//encoding is illegal or not supported
			if (!isSupported) {
				throw new OsException("Unsupported encoding");
			}
		}
		//We got encoding that is ok and supported 
		return encoding;
	}

	/**
	 * Final: whether the concrete class also implements OsWithStorage.
	 */
	public final boolean isOsWithStorage() {
		return this instanceof OsWithStorage;
	}

	/**
	 * Synchronized lazy creation, so callers share one cache object that wraps this instance.
	 */
	public synchronized OsCachedAttributes getOsCachedAttributes() {
		if (osCachedAttributes_ == null) {
			osCachedAttributes_ = new AbstractOsCachedAttributes(this);
		}

		return osCachedAttributes_;
	}
}
