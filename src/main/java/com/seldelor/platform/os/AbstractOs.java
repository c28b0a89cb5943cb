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

public abstract class AbstractOs implements Os {

	protected String architecture_;
	protected volatile boolean builtProcessPortMap_ = false;
	protected String computerModel_;
	protected String cpuSpeed_;
	protected String cpuType_;

	protected String CUSTOM_PATH_ = "";
	protected DNSResolveEntry[] dnsResolveEntries_;
	protected String exportedFileSystems_;
	protected String externalPath_;
	protected String hostid_;
	protected ArrayList interfacesArrayList_;
	protected Boolean ipForwarding_;
	protected boolean ipForwardingDiscovered_;

	protected IpInterface primaryInterface_;

	// A separate lock for primary interface
	protected Object primaryInterfaceLock_=new Object();

  protected IpInterface[] ipInterfaceList_; //form of all interfaces with IP::FQDN pairs

	protected String kernelArchitecture_;
	protected String kernelModulesString_;
	protected String kernelVersion_;
	protected static final Logger sLogger_ = LogFactory.getLogger(AbstractOs.class);
	protected Logger logger_;
	protected String manufacturer_;
	protected String memorySize_;
	protected String numCpus_;
	protected int osType_ = 0;

	// OS Version information
	protected String osVersion_;
	protected String osMode_;

	/* A map of process (PID) to a list of all the connections originating
	   from this process.  The list is in the order in which the connections
	   appear in the output from the command executed in buildProcessPortMap(). */
	protected HashMap pidConnectionMap_ = new HashMap(100);

	// PID-port map for listen ports of the process
	protected HashMap pidListenPortMap_ = new HashMap(200);

	// PID-port map for all ports (listen + non listen) of the process
	protected HashMap pidPortMap_ = new HashMap(100);

	// Synchronization lock obtain during build of port process map
	protected String pidPortMapLock_ = "lock me";

	/* Maps the process PID to a RuntimeProcess object. The RuntimeProcess
	   object contains lists of listen ports and connections for the process. */
	protected HashMap pidToRuntimeProcessMap_ = new HashMap(200);

	/* Map of ports to processes: the key is the
	   string IP:port, the value is the corresponding RuntimeProcess.
	   It is used to match ports to the ProcessPool object in the
	   assignProcessPool() method. */
	protected HashMap portToProcessListMap_ = new HashMap(200);
	protected Router routerFunction_;
	protected SessionClient session_;

	protected String signature_;

	protected HashMap tcpPortMap_ = new HashMap(100);
	protected String uname_;
	
  /**
   *  Indicates whether the file info script should be prepared.
   */
  protected boolean prepareFileInfoScript_ = true;
  
  /**
   *  Shell variant to be used for remote commands.
   *  -1: not determined yet
   *  0: sh-compatible shells (→ use 'PATH=$PATH:<path>' for setting PATH)
   *  1: csh             (→ use 'setenv PATH ${PATH}:<path>')
   */
  protected int shellVariant_ = -1;

	/* flag indicating whether we should disable name lookups */
	protected static boolean disableNameLookups_ = ScopedProps.getDisableNameLookups();
	
	/* flag indicating if loopback processes should be ignored or not */
	protected static boolean ignoreLoopbackProcesses_ = true;

	/* cached host fqdn */
	protected String hostFqdn_ = null;

  // how fast ssh session commands are expected to complete
  protected static int sessionTimeout_ = ScopedProps.getSshSessionCommandTimeout();
  
  /**
   * For internationalization support. 
   */
  protected String charset_ = null; // default charset
  protected Locale locale_ = null; // default locale
	
	public AbstractOs() {
		String trhome = ScopedProps.getHome();
		// All external tools are located under the home directory read here; getNmap builds on
		// this.
		externalPath_ = trhome + "/external";
		logger_ = LogFactory.getLogger(AbstractOs.class);
	}

	/**
	 * Add a connection to a process.
	 *
	 * @param pid The PID.
	 * @param lcon The LogicalConnection.
	 */
	private void addConnectionToProcess(Long pid, LogicalConnection lcon)
	{
		// Obtain the list of connections to add to
		ArrayList connList = (ArrayList)pidConnectionMap_.get(pid);
		if (connList == null)
		{
			connList = new ArrayList();
			pidConnectionMap_.put(pid, connList);
		}

		logger_.debug("addToProcess: pid=" + pid +
			" connection=" + lcon);
		
		try
		{       // Log the connection
			String from = lcon.getFromIp() + ":" +
			lcon.getFromPort();
			String to = lcon.getToIp() + ":" +
			lcon.getToPort();
			
			logger_.debug("LogicalConnection(pid=" + pid +
			") = " + from + " -> " + to);
		}
		catch (AttributeNotSetException e)
		{
			logger_.debug("LogicalConnection(pid=" + pid + ")", e);
		}

		// Connections are appended in parse order, which is the order getPidConnectionMap
		// promises.
		connList.add(lcon);
	}

	/**
	 * Add a listen port to a process.
	 *
	 * @param pid The PID.
	 * @param port The BindAddress port.
	 */
	protected void addListenPortToProcess(Long pid, BindAddress port)
	{
		// Obtain the list of ports to add to
		ArrayList portList = (ArrayList)pidListenPortMap_.get(pid);
		if (portList == null)
		{
			portList = new ArrayList();
			pidListenPortMap_.put(pid, portList);
		}

		logger_.debug("addToProcess: pid=" + pid +
			" listen port=" + port);

		portList.add(port);
		// Every listen port is also added to pidPortMap_, so that map holds a superset of the
		// listen ports.
		addPortToProcess(pid, port);
	}

	/**
	 * Add a port to a process.
	 *
	 * @param pid The PID.
	 * @param port The BindAddress port.
	 */
	private void addPortToProcess(Long pid, BindAddress port)
	{
		// Obtain the list of ports to add to
		ArrayList portList = (ArrayList)pidPortMap_.get(pid);
		if (portList == null)
		{
			portList = new ArrayList();
			pidPortMap_.put(pid, portList);
		}

		logger_.debug("addToProcess: pid=" + pid +
			" port=" + port);

		portList.add(port);
	}

	/**
	 * Create an IpAddress from its dot-notation.
	 * @param ip IpAddress in dot-notation, or a name.
	 * @return IpAddress
	 * @throws OsException
	 */
	protected static IpAddress getIpAddress(String ip) throws OsException
	{
		sLogger_.debug("" + "getIpAddress(" + ip + "): begin");

		IpAddress addr = (IpAddress)ModelFactory.newInstance(IpAddress.class);

		// A dotted address is used as is, with no DNS call. Any other string is resolved, and the
		// first address found is kept.
		if (IpUtils.validateIp(ip))
		{
			sLogger_.debug("" + "getIpAddress(" + ip + "): already in dot notation");
			addr.setDotNotation(ip);
			return addr;
		}

		try
		{
			InetAddress inet = InetAddress.getByName(ip);
			addr.setDotNotation(inet.getHostAddress());
			sLogger_.debug("" + "getIpAddress(" + ip +
				"): name converted to " +
				inet.getHostAddress());
			return addr;
		}
		catch (Exception e)
		{
			// Any resolution failure is reported as E.82, with the input and the cause as
			// parameters.
			sLogger_.debug("" + "getIpAddress(" + ip + ") failed: " +
				StringUtils.toString(e));
			Object[] params = { ip, StringUtils.toString(e) };
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.82", params, e);
		}
	}

	/**
	 * Create an IpInterface from its IP address and network mask.
	 * @param ip
	 * @param netmask
	 * @return IpInterface
	 * @throws OsException
	 */
	protected static IpInterface getIpInterface(String ip, String netmask) throws OsException
	{
		String msg = "" + ip + ", " + netmask + "): ";

		sLogger_.debug(msg + "begin");

		if (IpUtils.validateIp(ip, true))
		{
			IpInterface ipInterface = (IpInterface)ModelFactory.newInstance(IpInterface.class);

			ipInterface.setIpAddress(getIpAddress(ip));
			ipInterface.setIpNetwork(getIpNetwork(ip, netmask));

			sLogger_.debug(msg + "created IpInterface " + ipInterface.toString());

			return ipInterface;
		}
		else
		{
			sLogger_.debug(msg + "ip not valid");

			Object[] params = { ip, netmask };
			// An IP rejected by validateIp is reported as E.83 before any model object is filled.
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.83", params);
		}
	}

	/**
	 * Create an IpNetwork from its IP address and network mask.
	 * @param ip IP address
	 * @param netmask  Network mask
	 * @return IpNetwork
	 */
	protected static IpNetwork getIpNetwork(String ip, String netmask)
	{
		sLogger_.debug("" + "getIpNetwork(" + ip + ", " + netmask + "): begin");

		IpNetwork net = (IpNetwork)ModelFactory.newInstance(IpNetwork.class);

		String subnet = IpUtils.calcNetworkAddress(ip, netmask);

		net.setName(IpUtils.classlessNotation(subnet, netmask));
		net.setSubnetAddress(subnet);
		net.setNetmask(netmask);

		sLogger_.debug("" + "getIpNetwork(" + ip + ", " + netmask + "): " + net);

		return net;
	}

	/**
	 * Gets the port map for the operating system.
	 * @return A string containing the listen ports and processes for each listen port
	 * @throws OsException
	 */
	protected abstract String getPortMap() throws OsException;

	/**
	 * Parses the active process list.
	 * @throws OsException
	 */
	protected abstract void parseProcesses() throws OsException;

	/**
	 * Builds the maps of processes to ports and connections from the port map output.
	 *
	 * @throws OsException
	 */
	protected void buildProcessPortMap() throws OsException
	{
		// Only consider the case if the process map has not been built and
		// process logical connections are to be filled in
		if (builtProcessPortMap_) { return; }	// Only build map once.
		// The build's own parseProcesses asks again while this thread fills the maps.
		if (Thread.holdsLock(pidPortMapLock_)) { return; }
		
		logger_.debug("buildProcessPortMap: before synchronized");

		synchronized (pidPortMapLock_)
		{
			logger_.debug("buildProcessPortMap: after synchronized");
			if (builtProcessPortMap_) { return; }	// another thread built it meanwhile

			// Check if loopback process should be ignored
			// ignoreLoopbackProcesses_ is static. It is read under the lock, which every
			// instance shares, so parsePorts sees this host's value.
			ignoreLoopbackProcesses_ = ScopedProps.getIgnoreLoopbackProcesses(
					getUname(), getSession().getHost());

			try
			{
				// The flag is set once the commands have run, so other threads wait on the lock
				// instead of reading half-filled maps. If getPortMap or the parsing throws, later
				// calls do not rebuild, and the maps keep whatever was filled so far.

				// Execute the correct command.
				logger_.debug("Getting Port Info.");

				String portstr = getPortMap();

				logger_.debug("Got Port Information : " + portstr);

				// Parse the results and build the port pool list.
				parseLsofOutput(portstr);
				logger_.debug("Parsed Port Information.");

				// Ports and connections are parsed before the process list, because
				// setPortsAndConnections fills each RuntimeProcess from the maps built above.
				parseProcesses();
				logger_.debug("Parsed Process Information.");
			}
			catch (IOException e)
			{
				// Only an IOException from reading the output is converted here; an OsException
				// from getPortMap or parseProcesses propagates unchanged.
				logger_.debug("Exception executing command", e);
				throw new OsException(PlatformOsLocalizedMessages.class,
					"PLATFORM.OS.E.84", e);
			}
			finally
			{
				builtProcessPortMap_ = true;
			}
		}

		logger_.debug("buildProcessPortMap: all done");
	}

	/**
	 * Executes the command, returning its output.
	 * @param command
	 * @param timeout
	 * @return The command output
	 * @throws OsException
	 */
	public String executeCommand(String command, int timeout) throws OsException
	{
		try
		{
			return session_.executeCommand(command, timeout);
		}
		catch (Exception e)
		{
			// Any failure, including a timeout or a non-zero exit, surfaces as an OsException.
			throw OsException.wrap(e);
		}
	}

	/**
	 * Executes the command with the default session timeout, returning its output.
	 * @param command
	 * @return The command output
	 * @throws OsException
	 */
	public final String executeCommand(String command) throws OsException
	{
		// Uses sessionTimeout_, which is read once when the class loads.
		return executeCommand(command, sessionTimeout_);
	}
	
	public String executeCommandOnGateway(String command, int timeout) throws OsException
	{
		// In this class the gateway variants run on the same session as executeCommand.
		return executeCommand(command, timeout);
	}
	
	public String executeCommandOnGateway(String command) throws OsException
	{
		return executeCommand(command);
	}

	/**
	 * Returns the command to execute to get a list of interface information.
	 * @return The command to execute that will return list of interface information
	 * @throws OsException
	 */
	protected abstract OsCmd getCommandForInterfaces() throws OsException;

	/**
	 * Returns the command to execute to get the host ID.
	 * @return The command to execute to get the host ID
	 * @throws OsException
	 */
	protected abstract OsCmd getCommandHostId() throws OsException;

	/**
	 * Gets the command to get the list of kernel modules.
	 * @return The command to get the list of kernel modules
	 * @throws OsException
	 */
	protected abstract OsCmd getCommandKernelModules() throws OsException;

	/**
	 * Returns a string containing the command to run to kill a process.
	 * @return String containing command to run to kill a process
	 * @throws OsException
	 */
	abstract String getCommandKill() throws OsException;

	/**
	 * Takes an input string and returns an ArrayList containing
	 * one string per line from the input string.
	 *
	 * @param output Input string to parse into an array list of lines.
	 * @return An ArrayList containing one string per line.
	 * @throws OsException
	 */
	public static ArrayList parseOutputAsList(String output) throws OsException
	{
		// Creates a list
		return StringUtils.splitLines(output);
	}

	/**
	 * Takes an input string of "key: value" lines and returns them as a map.
	 *
	 * @param output Input string to parse.
	 * @return A map of the keys to their values.
	 */
	protected static Map parseOutputAsMap(String output)
	{
		return StringUtils.parseOutputAsMap(output, ": ");
	}

	/**
	 * Takes an input string of "key: value" lines and returns them as a list of maps.
	 *
	 * @param output Input string to parse.
	 * @return An ArrayList of maps of keys to their values.
	 */
	public static ArrayList parseOutputAsListOfMaps(String output)
	{
		return StringUtils.parseOutputAsListOfMaps(output, ": ");
	}

	/**
	 * Synchronized on the instance. Every failure, including an OsException raised inside, is
	 * rethrown wrapped in a new OsException.
	 */
	public final synchronized ComputerSystem getComputerSystem() throws OsException
	{
		// Obtain the host id from the system.

		try
		{
			String hostid = getHostId();
			String systype = getUname();

			if (hostid == null)
			{
				logger_.debug("getComputerSystem() got hostid == null");

				Object[] params =
					{
						session_.getHost()};
				throw new OsException(
					PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.85", params);
			}

			ComputerSystem csys = getComputerSystemByHostId(hostid, systype);

			IpInterface[] ipInterfaces = getIpInterfaces();
			// See if signature can be calculated based on IP interfaces.
			if (ipInterfaces == null || ipInterfaces.length == 0)
			{
				logger_.debug("" + "Unable to capture interfaces, invalid signature so will not create ComputerSystem object");
				throw new OsException(
					PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.86");
			}

			String sysName = getHostName();
			if (sysName!=null && sysName.length()>0)
				csys.setName(sysName);
			
			OsUtils.setSystemFqdn(ipInterfaces, csys);

			// If a signature is already known, use it.
			if (signature_ != null)
			{
				csys.setSignature(signature_);
				logger_.debug("getComputerSystemByHostId(): Signature: " + signature_);
				return csys;
			}

			SystemSigner ssign = new SystemSigner(csys, ipInterfaces);
			if (ssign.sign())
			{
				signature_ = csys.getSignature();
			}

			logger_.debug("getComputerSystemByHostId(): Signature evaluated: " + signature_);

			return csys;
		}
		catch (Exception e)
		{
			logger_.debug("getComputerSystem() failed", e);
			throw new OsException(e);
		}
	}

	/**
	 * Gets the command to get the list of DNS servers.
	 * @return The command to get the list of DNS servers
	 */
	protected abstract OsCmd getCommandDNSServers();

	/**
	 * Perform a DNS lookup on the local host only.
	 */
	public DNSLookup getLocalDNSLookup(String name) throws OsException
	{
		// This goes straight to the local path; the remote-lookup switch is not consulted, but
		// disabled name lookups still throw.
		return getRemoteDNSLookup1("127.0.0.1", name);
	}

	/**
	 * Perform a DNS lookup on a specified host. If remote host name lookups are
	 * disabled, the lookup is done locally instead.
	 *
	 * @param ip The host IP.
	 * @param name The DNS name.
	 * @return The DNSLookup object.
	 * @throws OsException
	 */
	public DNSLookup getRemoteDNSLookup(String ip, String name) throws OsException
	{
		// With remote lookups off, ip is ignored and only name is resolved locally.
		if (OsUtils.disableRemoteHostNameLookups_)
		{
			logger_.debug("AbstractOs.getRemoteDNSLookup: Remote lookups disabled for this host " + ip + "doing local lookup");
			return getLocalDNSLookup(name);
		}

		return getRemoteDNSLookup1(ip, name);
	}

	/**
	 * Perform a DNS lookup on a specified host IP. If the host is the local
	 * host, the lookup is done with the Java API.
	 * 
	 * @param ip The host IP.
	 * @param name The DNS name. 
	 * @return The DNSLookup object.
	 * @throws OsException
	 */
	private DNSLookup getRemoteDNSLookup1(String ip, String name) throws OsException {
    if (disableNameLookups_) {
      // If name lookup has been disabled via collation.properties, throw
      // an exception so that the caller will fall back on using the IP address.
      throw new OsException(PlatformOsLocalizedMessages.class,
        "PLATFORM.OS.E.87");
    }

    boolean local_lookup = false;
    if (ip.equals("127.0.0.1")) {
      local_lookup = true;
    } else {
      SessionClient session = OsUtils.getSession(ip);
      Os localOs = OsFactory.newOs();
      if (localOs.getSession().getHost().equals(session.getHost())) {
        local_lookup = true;
      }
    }

    if (local_lookup) {
      logger_.debug("AbstractOs.getRemoteDNSLookup1: Using java api to lookup on local host");
      try {
        InetAddress address = InetAddress.getByName(name);
        String addressIP = address.getHostAddress();
        DNSLookup dl = (DNSLookup)ModelFactory
          .newInstance(DNSLookup.class);
        dl.setName(name);

        dl.setOriginatingIp(IpFactory.newAddress(ip));
        if (addressIP != null) {
          dl.setIp(IpFactory.newAddress(address.getHostAddress()));
        }
        return dl;
      } catch (UnknownHostException e) {
        // An unresolvable name ends in an OsException, never in a DNSLookup without an IP.
        throw new OsException(e);
      }
    } else {
      logger_.debug("AbstractOs.getRemoteDNSLookup1: Doing lookup on remote host:"+ ip);
      return dnsLookupOnHost(ip, name);
    }
	}

	/**
	 * Perform a DNS lookup of name on the host with IP address ip.
	 * @param ip the Ip address of the host to do the lookup on
	 * @param name the DNS name to look up
	 * @return The DNSLookup result.
	 * @throws OsException
	 */
	protected abstract DNSLookup dnsLookupOnHost(String ip, String name) throws OsException;

	/**
	 *
	 * Gets DNS Resolv Entries based on the Operating system
	 * @param os The operating system the entries belong to
	 * @return The DNS resolve entries, or null if they could not be fetched
	 */
	public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem os)
	{
		// A non-null result is cached, including an empty array for empty output. On failure null
		// is returned and nothing is cached, so the next call runs the command again.
		if (dnsResolveEntries_ != null) return dnsResolveEntries_;

		try
		{
			String res = getCommandDNSServers().execute();
			ArrayList dnsdeps = new ArrayList();
			BufferedReader lnr = new BufferedReader(new StringReader(res));
			int count = 0;
			String thisLine;

			while ((thisLine = lnr.readLine()) != null)
			{
				DNSResolveEntry dnsentry = (DNSResolveEntry)ModelFactory.newInstance(DNSResolveEntry.class);

				logger_.debug("DNS Server Dependency : " + thisLine +
					" Order : " + count);

				dnsentry.setServerIp(thisLine);
				dnsentry.setParent(os);
				// The search order is the zero-based line index: a two-line output gives orders 0
				// and 1.
				dnsentry.setSearchOrder(count);

				dnsdeps.add(dnsentry);
				count++;
			}
			dnsResolveEntries_ = (DNSResolveEntry[])dnsdeps.toArray(new DNSResolveEntry[count]);

			return dnsResolveEntries_;
		}
		catch (IOException e)
		{
			logger_.debug("Unable to get DNS Entries :", e);
		}
		catch (OsException e)
		{
			logger_.debug("Unable to get DNS Entries :", e);
		}

		return null;
	}

	/**
	 * Returns a unique string for the host. This may be the
	 * result of the 'hostid' command in unix (or its equivalent) or some other
	 * unique string for the host.
	 * @return The unique host ID
	 * @throws OsException
	 */
	public String getHostId() throws OsException
	{
		// The first accepted host ID is cached for the life of this object.
		if (hostid_ != null) return hostid_;

		try
		{
			String hostid = getCommandHostId().execute().trim();
			if (hostid == null)
			{
				logger_.debug("getHostId() returning null");
				throw new OsException(
									PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.88");
			}
			// After trimming, any inner space rejects the output, so the ID must be a single
			// token.
			if (hostid.trim().indexOf(" ") > 0)
			{
				Object[] params =
					{
						hostid};
				throw new OsException(
					PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.89", params);
			}

			logger_.debug("Succesfully got hostid of :" + hostid);
			hostid_ = hostid.trim();
			return hostid_;
		}
		catch (Exception e)
		{
			logger_.debug("getHostId() failed", e);
			throw new OsException(e);
		}
	}

	public synchronized ArrayList getInterfaces() throws OsException
	{
		// The first result is cached, and the same list is returned on later calls.
		if (interfacesArrayList_ != null) return interfacesArrayList_;

		interfacesArrayList_ = parseOutputAsList(getCommandForInterfaces().execute());

		return interfacesArrayList_;
	}

	/**
	 * Is ip forwarding turned on ? Always reported as off.
	 *
	 * @return Boolean
	 */
	public Boolean getIpForwarding()
	{
		return false;
	}

	// Get the path where nmap executables are located.
	
	public String getNmap()
	{
		// With home "/opt/home" and uname "Linux" this gives "/opt/home/external/nmap/Linux/nmap".
		return externalPath_ + "/nmap/" + uname_ + "/nmap";
	}

	public OperatingSystem getOperatingSystem() throws OsException
	{
		// Return the running operating system for the host
		try
		{
			return getComputerSystem().getOSRunning();
		}
		catch (Exception e)
		{
			logger_.debug("getOperatingSystem() failed", e);
			throw new OsException(e);
		}
	}

	public String getOsPath()
	{
		return CUSTOM_PATH_;
	}

	public int getOsType()
	{
		return osType_;
	}

	/**
	 * Get the connections for each process associated
	 * with this Os (i.e., host). Return the connections
	 * in a map, where the process ID is the map key, and the
	 * map value is a list of the connections for the process.
	 *
	 * <p>The list is in the order in which the connections
	 * occur in the output from the underlying system command
	 * for the Os.</p>
	 *
	 * @return A map of process ID to connection for the Os.
	 */
	public Map getPidConnectionMap() throws OsException
	{
		// The maps are built on first use, and the field itself is returned, not a copy.
		if (!builtProcessPortMap_)
		{
			buildProcessPortMap();
		}

		return pidConnectionMap_;
	}

	/**
	 * Get the port list for each process.
	 * Returns a map of PIDs to port list. Each entry of
	 * the port list is a BindAddress for a single port
	 * occupied by the PID.
	 *
	 * @return  port list created for each process.
	 */
	public Map getPidPortList() throws OsException
	{
		if (!builtProcessPortMap_)
		{
			buildProcessPortMap();
		}

		return pidPortMap_;
	}

	/**
	 * Returns the primary interface for this host
	 *  
	 * @return
	 * @throws OsException
	 */
	public IpInterface getPrimaryInterface() throws OsException
	{
		logger_.debug("getPrimaryInterface, thread:" + Thread.currentThread().getName());
		
		// Callers serialize on primaryInterfaceLock_, so the search runs until one result is
		// cached in primaryInterface_, and that result is then returned to every caller.
		synchronized (primaryInterfaceLock_)
		{
			if (primaryInterface_==null)
			{
				IpInterface ipifc = null;
				try
				{
					if (ipInterfaceList_ == null)
						ipInterfaceList_ = getIpInterfaces();
	
					logger_.debug("getPrimaryIP:" + session_.getHost());
					String sysName = getHostName();
					logger_.debug("getPrimaryIP: searching InterfaceList for sysName match:" + sysName);
					// try to get sysName fqdn match
					SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(sysName, ipInterfaceList_);
					// Preference order: first an interface whose FQDN matches the system name,
					// then OsUtils.getPrimaryIP, and last an interface built from the session
					// host.
					if (match!=null)
					{
						ipifc = match.matchedInterface_;
						if (ipifc!=null)
						{
							logger_.debug("getPrimaryIP: found sysName match with interface fqdn:" + ipifc);
							primaryInterface_ = ipifc;
							return ipifc;
						}
					}
					logger_.debug("getPrimaryIP: no sysName match so using Primary IP calculation");
					// did not find sysname so get the primary interface
					ipifc = OsUtils.getPrimaryIP(ipInterfaceList_, session_);
					if (ipifc != null)
					{
						logger_.debug("getPrimaryIP: returning primary IP:" + ipifc);
						primaryInterface_ = ipifc;
						return ipifc;
					}

					// As a last resort, the session host serves both as the dot notation and as
					// the only FQDN, and the interface is parented to the computer system.
					ComputerSystem cs = getComputerSystem();
					IpAddress ipAddr = (IpAddress)ModelFactory.newInstance(IpAddress.class);
					ipAddr.setDotNotation(session_.getHost());

					Fqdn fdn = (Fqdn)ModelFactory.newInstance(Fqdn.class);
					fdn.setFqdn(session_.getHost());
					ipAddr.setFqdns(new Fqdn[] { fdn });
					ipifc = (IpInterface)ModelFactory.newInstance(IpInterface.class);
					ipifc.setParent(cs);
					ipifc.setIpAddress(ipAddr);

					primaryInterface_ = ipifc;
				}
				catch (OsException oe)
				{
					logger_.debug("Unable to Get Interface List. Using context IP", oe);
					throw oe;
				}
			}
		}
		
		try
		{
			logger_.debug("getPrimaryIP returning primaryIP:" +
				primaryInterface_.getIpAddress().getDotNotation());
		}
		catch (AttributeNotSetException e)
		{
			// An interface whose IP address is not set is reported as E.90 instead of being
			// returned.
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.90");
		}
		
		return primaryInterface_;
	}

	public String getPrimaryIP()
	{
		try
		{
			IpInterface ifc = getPrimaryInterface();
			if (ifc!=null)
			{
				String primaryIP = ifc.getIpAddress().getDotNotation();
				logger_.debug("getPrimaryIP returning primaryIP:" + primaryIP +
					" and fqdn:" + (ifc.getIpAddress().hasFqdns()? OsUtils.printFqdns(ifc.getIpAddress().getFqdns()):""));
				return primaryIP;
			}
		}
		catch (Exception e)
		{
			logger_.debug("Caught exception in evaluation of primaryIP", e);
		};

		// A failure or a null interface falls back to the session host, so this method never
		// throws.
		return session_.getHost();
	}

	public String getRawKernelModuleData()
	{
		if (kernelModulesString_ != null) return kernelModulesString_;

		try
		{
			String res = getCommandKernelModules().execute();
			// A bare "No" means no modules and becomes an empty string. A failed command returns
			// null.
			if (res.trim().equals("No"))
			{
				res = "";
			}
			return res;
		}
		catch (OsException e)
		{
			logger_.debug("Unable to get Kernel Modules :", e);
			return null;
		}
	}

	/**
	 * Get the servers for each process.
	 * Returns a map of PIDs to listen port list. Each entry of the
	 * list is a BindAddress for a single listen port occupied
	 * by the PID.
	 *
	 * @return a map of servers for each process
	 */
	public Map getServers() throws OsException
	{
		if (!builtProcessPortMap_)
		{
			buildProcessPortMap();
		}

		return pidListenPortMap_;
	}

	public SessionClient getSession()
	{
		return session_;
	}

	public String getUname()
	{
		return uname_;
	}

	private boolean matchL2Interface(String intf, boolean ignoreLoopback) throws OsException
	{
		logger_.debug("Matching L2 interface:" + intf);
		IpInterface[] interfaces = getIpInterfaces();

		for (int i = 0; i < interfaces.length; i++)
		{
			IpInterface ifc =
				interfaces[i];

			try
			{
				if (!ifc.getIpAddress().getDotNotation().equals(intf))
				{
					continue;
				}

				if (ignoreLoopback && ifc.getL2Interface().getLoopback())
				{
					logger_.debug("Interface is loopback:" + intf);
					return false;
				}

				logger_.debug("Interface is not loopback:" + intf);
				return true;
			}
			catch (AttributeNotSetException e)
			{
				continue;
			}
		}

		logger_.debug("No interface match:" + intf);
		return false;
	}

	/**
	 * This method adds connection info
	 *
	 * @param pstr String to process.
	 * @return the parsed logical connection, or null if the line is not a usable connection
	 */
	private LogicalConnection parseConnections(String pstr)
	{
		// A line whose "->" is missing, or starts at position 0, is not treated as a connection.
		if (pstr.indexOf("->") < 1)
		{
			return null;
		}

		logger_.debug("Port Connection Info : " + pstr);

		LogicalConnection tcon = (LogicalConnection)ModelFactory.newInstance(LogicalConnection.class);

		try
		{
			StringTokenizer st = new StringTokenizer(pstr, " :->");
			Long pid = Long.valueOf(st.nextToken());
			String lHost = st.nextToken();
			Integer lPort = new Integer(st.nextToken().trim());
			String rHost = st.nextToken();
			Integer rPort = new Integer(st.nextToken().trim());

			logger_.debug("Inside parseConnections() Got : "
				+ pstr +
				" parsed to:" +
				pid + "->" + lHost + ":" + lPort + "/" + rHost + ":" + rPort);

			// Only connections originating from loopback interface will be ignored/eliminated
			if (!matchL2Interface(lHost, true))
			{
				logger_.debug("Ignoring Connection since it originates from a service on loopback interface");
				return null;
			}

			BindAddress leftPort = (BindAddress)ModelFactory.newInstance(BindAddress.class);
			leftPort.setType(1);
			leftPort.setIpAddress(IpFactory.newAddress(lHost));

			String pip = getPrimaryIP();
			leftPort.setPrimaryIpAddress(IpFactory.newAddress(pip));

			leftPort.setPortNumber(lPort);

			// A zero port is logged as an error, but the connection is still recorded.
			if (lPort.intValue() == 0)
			{
				Object[] params =
					{
						leftPort};
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.91", params));
			}

			BindAddress rightPort = (BindAddress)ModelFactory.newInstance(BindAddress.class);
			rightPort.setType(1);
			rightPort.setIpAddress(IpFactory.newAddress(rHost));
			rightPort.setPrimaryIpAddress(IpFactory.newAddress(rHost));
			rightPort.setPortNumber(rPort);

			if (rPort.intValue() == 0)
			{
				Object[] params =
					{
						rightPort};
				logger_.error(
					PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.92", params));
			}

			// If the local port is not a known listen port, add it as a plain port
			if (tcpPortMap_.get(lPort) == null)
			{
				addPortToProcess(pid, leftPort);
			}
			else
			{
				// addListenPortToProcess also adds the port to pidPortMap_, so both branches leave
				// the port in the all-ports list.
				addListenPortToProcess(pid, leftPort);
			}

			// Put them into the connection in the correct order
			if (tcpPortMap_.get(lPort) == null)
			{
				tcon.setFromPort(leftPort.getPortNumber());
				tcon.setFromIp(leftPort.getIpAddress().getDotNotation());
				tcon.setToPort(rightPort.getPortNumber());
				tcon.setToIp(rightPort.getIpAddress().getDotNotation());
			}
			else
			{
				tcon.setFromPort(rightPort.getPortNumber());
				tcon.setFromIp(rightPort.getIpAddress().getDotNotation());
				tcon.setToPort(leftPort.getPortNumber());
				tcon.setToIp(leftPort.getIpAddress().getDotNotation());
			}

			logger_.debug("Adding To Result: Connection : " +
				pid + "/" + tcon.getFromIp() + ":" +
				tcon.getFromPort() + "/" + tcon.getToIp() + ":" +
				tcon.getToPort());

			// Add connection to the order list of connections in the internal map
			addConnectionToProcess(pid, tcon);

			return tcon;
		}
		catch (Exception ex)
		{
			logger_.debug("Ignoring Error Inside parseConnections() : " + pstr +
				" - Exception : " + ex);
			return null;
		}
	}

	/**
	 * Takes the output from the lsof command passed in as lsofOutput and
	 * processes it to uncover all the port mappings.<br>
	 *
	 * Note: connections are kept in the list only if they
	 *       originate from a non-loopback interface.
	 *
	 *
	 * @param lsofOutput Output from the lsof command
	 * @throws IOException Error reading the output
	 */
	private LogicalConnection[] parseLsofOutput(String lsofOutput) throws IOException
	{
		// The output is read twice. The first pass collects every listen port into tcpPortMap_,
		// and the second pass needs that complete map to orient each connection. In a single pass,
		// a connection listed before its listen line would get the wrong direction.
		BufferedReader portBuf = new BufferedReader(new StringReader(lsofOutput));

		// Fetch the port info into a select array format
		String portString = null;
		while ((portString = portBuf.readLine()) != null)
		{
			logger_.debug("[lsof] " + portString);
			parsePorts(portString);
		}

		// Print out the result:
		logger_.debug("Constructed Port Map : " + pidListenPortMap_);

		// Now find out the connections :
		logger_.debug("Building Connections...");

		BufferedReader cin = new BufferedReader(new StringReader(lsofOutput));
		String cstring = null;

		ArrayList alc = new ArrayList();
		while ((cstring = cin.readLine()) != null)
		{
			logger_.debug("Building Connection(" + cstring + ")");

			try
			{
				LogicalConnection tcon = parseConnections(cstring);
				if (tcon != null)
				{
					alc.add(tcon);
				}
			}
			catch (Exception ignore)
			{
				logger_.debug("Building Connection(" + cstring + "): error", ignore);
				continue;
			}
		}

		for (int i = 0; i < alc.size(); i++)
		{
			try
			{
				LogicalConnection lc =
					(LogicalConnection)alc.get(i);
				String from = lc.getFromIp() + ":" + lc.getFromPort();
				String to = lc.getToIp() + ":" + lc.getToPort();
				logger_.debug("LogicalConnection[" + i + "] = " + from + " -> " + to);
			}
			catch (AttributeNotSetException e)
			{
				logger_.debug("LogicalConnection[" + i + "]", e);
			}
		}

		return (LogicalConnection[])alc.toArray(new LogicalConnection[0]);
	}

	/**
	 * This method is called below to parse the port mappings.
	 * It takes out the process ID, the address that is listening
	 * and the port number to listen on. It only handles
	 * listeners, and skips listeners on loopback addresses
	 * when loopback processes are to be ignored.
	 *
	 * @param pstr The pid, address and port number
	 */
	private void parsePorts(String pstr)
	{
		// Ignore and discard Connections for this Parsing !
		if (pstr.indexOf("->") > 0)
		{
			return;
		}

		// If this process is not in listen state, skip it
		if (pstr.indexOf("LISTEN") < 1)
		{
			return;
		}

		// Check if loopback process should be ignored
		// Handle case for listen port on loopback. Should be ignored
		if (ignoreLoopbackProcesses_)
		{
			logger_.debug("Ignore loopback process = true");

			// Any line containing "127.0.0" anywhere is skipped, not only one with that text in
			// the address field.
			if (pstr.indexOf("127.0.0") >= 0)
			{
				return;
			}
		}
		else
		{
			logger_.debug("Ignore loopback process = false");
		}

		Long pid = null;
		Integer port = null;
		String ipadr = null;
		try
		{
			// For "1234 *:8080 LISTEN" this gives pid 1234, address "*" and port 8080; tokens
			// after the port are ignored.
			StringTokenizer st = new StringTokenizer(pstr, " :");
			pid = new Long(st.nextToken().trim());
			ipadr = st.nextToken().trim();
			port = new Integer(st.nextToken().trim());
			logger_.debug("Inside parsePorts() Got : "
							+ pstr +
							" parsed to:" +
							pid + "/" + ipadr + ":" + port);
		}
		catch (Exception ex)
		{
			logger_.debug("Ignoring Error Inside parsePorts() : " + pstr +
							" - Exception : " + ex);
			return;
		}

		// Create a bindaddress from this information
		BindAddress tp = (BindAddress)ModelFactory.newInstance(BindAddress.class);

		tp.setType(1);
		tp.setPortNumber(port);

		// Every listen port carries the primary IP as its primary address. getIpPort uses that
		// address, so the port-to-process keys are primary IP plus port, whatever address the port
		// is bound to.
		String ia = getPrimaryIP();

		IpAddress ipPrimary = IpFactory.newAddress(ia);
		tp.setPrimaryIpAddress(ipPrimary);

		// "*" means all interfaces and is stored as 0.0.0.0.
		if (ipadr.equals("*"))
		{
			// Listening on all interfaces
			IpAddress ipAll = IpFactory.newAddress("0.0.0.0");
			tp.setIpAddress(ipAll);
			logger_.debug("Inside parsePorts() - Listening on all interfaces. Primary Address is : " + ipPrimary);
		}
		else
		{ // set the IP address as bound to !
			IpAddress ipa = IpFactory.newAddress(ipadr);
			tp.setIpAddress(ipa);
		}

		logger_.debug("Inside parsePorts() - Created  Bind Address : " + tp);

		// Map of port number to bind address.
		// This only stores ports which are in listen state
		tcpPortMap_.put(port, tp);

		// Map of pid to list of listen port
		// Added against a process
		addListenPortToProcess(pid, tp);
	}

	public void prepareScript(String name, String host) throws OsException {
	  
	  prepareScript( name, host, null );
	}
	
	public abstract void prepareScript(String name, String host, SessionClient session) throws OsException;

	public String setOsPath()
	{
		String uname;
		try
		{
			uname = OsUtils.getUname(session_);
		}
		catch (OsException e)
		{
			logger_.debug("Exception: " + e, e);
			// On a uname failure this returns "" without touching CUSTOM_PATH_ or the per-host
			// path map.
			return "";
		}
		String path = ScopedProps.getOsPath(uname, session_.getHost());
		
		// For a local session the path is set on the session object, and CUSTOM_PATH_ keeps its
		// previous value.
		if (session_ instanceof LocalSessionClient)
		{
			logger_.debug("Setting local path: " + uname + " :" + path);
			
			try
			{
				session_.setPath(path);
			}
			catch (SessionClientException e1)
			{
				logger_.debug("SessionClientException setting path" + path, e1);
			}
		}
		else
		{
			if (path != null)
			{
				path = path.trim();
				logger_.debug("Retrieved path for:" + uname + " :" + path);
				
				// For a configured path "/opt/tools" this gives "PATH=$PATH:/opt/tools", stored
				// below as CUSTOM_PATH_ "PATH=$PATH:/opt/tools;" so it can prefix later commands.
				String shpath = "PATH=$PATH:" + path;
				shellVariant_ = -1; // not determined yet
				// for sh-compatible shells (ksh, bash, ...) use
				// 'PATH=$PATH:<path>' ...
				try
				{
					executeCommand(shpath);
				}
				catch (OsException e)
				{
					Throwable cause = e.getCause();
					
					// there was an error setting the path;
					// we need to be aware what type the error was
					// probably the error comes from a csh-compatible shell
					// (csh or tcsh), which requires a different command
					// for setting the path
					if (cause == null)
					{
						logger_.error(
							PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.93"),
							e);
					}
					else if (cause instanceof SessionCommandFailedException)
					{
						// there was a remote error
						// retry with 'setenv'
						// note: we need to strip 'PATH=$PATH:' from the beginning
						//       of the path string because it is implied by the
						//		 new command
						SessionCommandFailedException scfe =
							(SessionCommandFailedException)cause;
						// Only a positive exit status switches to the csh form. That form is not
						// executed here; it is only stored in CUSTOM_PATH_ for later commands.
						if (scfe.getExitStatus() > 0)
						{
							shpath = "setenv PATH ${PATH}:" + path;
							shellVariant_ = 1; // csh-compatible shell
						}
					}
					else if (cause instanceof SessionClientException)
					{
						// something is wrong with the local session
						logger_.debug("SessionClientException" +
							" setting path" + shpath, cause);
						// A null path leads below to an empty CUSTOM_PATH_ and shell variant 0.
						shpath = null;
					}
					else if (cause instanceof InterruptedException)
					{
						// command was interruped
						logger_.debug("InterruptedException" +
							" setting path" + shpath, cause);
					}
					else
					{
						logger_.error(
							PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.94"),
							cause);
					}
				}
				
				if (shpath == null)
				{
					CUSTOM_PATH_ = "";
					shellVariant_ = 0; // set shell variant to default for the case
								  // that the error was caused by something outside
								  // of the remote shell
				}
				else
				{
					CUSTOM_PATH_ = shpath + ";";
				}
			}
			else
			{
				CUSTOM_PATH_ = "";
				shellVariant_ = 0;
			}
		}
		
		logger_.debug("Custom path from collation.properties:" + CUSTOM_PATH_ + " for IP: " + session_.getHost());
		// The prefix is recorded per session host so that it can be looked up later by IP.
		OsUtils.getIpPathMap().put(session_.getHost(), CUSTOM_PATH_);

		return CUSTOM_PATH_;
	}

	/**
	 * Sets the ports, listen ports and connections for a process from the
	 * maps built by buildProcessPortMap(), and records the process in the
	 * PID-to-process and port-to-process maps. This should be called after
	 * the port map has been built.
	 *
	 * @param rp The RuntimeProcess object.
	 */
	protected void setPortsAndConnections(RuntimeProcess rp)
	{
		// Get the pid
		Long pid;
		try
		{
			// A process whose PID is not set is recorded in none of the maps.
			pid = new Long(rp.getPID());
		}
		catch (AttributeNotSetException e)
		{
			logger_.debug("setPortsAndConnections: could not fetch pid ", e);
			return;
		}

		// Put an entry into the global map
		pidToRuntimeProcessMap_.put(pid, rp);

		// Obtain the list of ports to add to the RuntimeProcess object
		ArrayList portList = (ArrayList)pidPortMap_.get(pid);

		// Missing lists become empty arrays, so the process always receives non-null port, listen
		// port and connection arrays.
		if (portList == null)
		{
			portList = new ArrayList();
		}

		BindAddress[] ports = (BindAddress[])portList.toArray(new BindAddress[0]);

		// Set the ports in the process
		rp.setPorts(ports);

		// Handle port-to-process mapping.
		for (int i = 0; i < ports.length; i++)
		{
			try
			{
				// Port 0 is not mapped. A later process with the same IP:port replaces the earlier
				// one in portToProcessListMap_.
				if (ports[i].getPortNumber() > 0)
				{
					String ipport = getIpPort(ports[i]);
					portToProcessListMap_.put(ipport, rp);
					logger_.debug("ProcessPortMap.add(" + pid + "): added " +
						ipport);
				}
			}
			catch (AttributeNotSetException e)
			{
				logger_.debug("setPortsAndConnections: could not fetch port number from " + ports[i], e);
			}
		}

		// Obtain the list of listen ports to add to the RuntimeProcess object
		ArrayList listenPortList = (ArrayList)pidListenPortMap_.get(pid);

		if (listenPortList == null)
		{
			listenPortList = new ArrayList();
		}

		BindAddress[] listenPorts =
			(BindAddress[])listenPortList.toArray(new BindAddress[0]);

		// Set the listen ports in the process
		rp.setListenPorts(listenPorts);

		// Obtain the list of connections to add to the RuntimeProcess object
		ArrayList connList = (ArrayList)pidConnectionMap_.get(pid);

		if (connList == null)
		{
			connList = new ArrayList();
		}

		LogicalConnection[] conns =
			(LogicalConnection[])connList.toArray(new LogicalConnection[0]);

		// Set the connections in the process
		rp.setConnections(conns);

		StringBuffer sb = new StringBuffer();
		sb.append("setPortsAndConnections(");
		sb.append(pid);
		sb.append("): ports=");
		sb.append(portList);
		sb.append(" conns=");
		sb.append(connList);
		logger_.debug(sb.toString());
	}

	public void setSession(SessionClient session) throws OsException
	{
		// A null session is rejected, so session_ can be null only before the first call.
		if (session == null)
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.95");
		session_ = session;
		logger_.debug("setSession(" + session + ")");
	}

	/**
	 * Fetch a string in the form IP:port from a BindAddress object.
	 * @param ba The BindAddress object.
	 * @return A string in the form IP:port that describes the port.
	 */
	private static String getIpPort(BindAddress ba) throws AttributeNotSetException
	{
		return getIpPort(ba, ba.getPrimaryIpAddress().getDotNotation());
	}

	/**
	 * Fetch a string in the form IP:port from a BindAddress object, using
	 * a specified IP.
	 * @param ba The BindAddress object.
	 * @param ip The IP.
	 * @return A string in the form IP:port that describes the port.
	 */
	private static String getIpPort(BindAddress ba, String ip) throws AttributeNotSetException
	{
		return ip + ":" + ba.getPortNumber();
	}

	/**
	 * Returns the map of PIDs to RuntimeProcess objects.
	 *
	 * @return map of PID to process
	 */
	public Map getPidToRuntimeProcessMap()
	{
		return pidToRuntimeProcessMap_;
	}

	/**
	 * Get the listen ports for the TCP protocol.
	 * Returns a map of port-to-BindAddress. The map is used
	 * to detect listen ports.
	 * @return map of port list
	 */
	public Map getTcpPortMap() throws OsException
	{
		if (!builtProcessPortMap_)
		{
			buildProcessPortMap();
		}

		return tcpPortMap_;
	}

	public RuntimeProcess getProcessByPid(Long pid)
	{
		RuntimeProcess rp = (RuntimeProcess)pidToRuntimeProcessMap_.get(pid);
		if (rp==null)
		{
			logger_.debug("getProcessByPid(" + pid + ") returns " + (RuntimeProcess)null);
			return null;
		}
		
		try
		{
			logger_.debug("getProcessByPid(" + pid + ") returns " + rp.getCmdLine());
		}
		catch (Exception e)
		{
			logger_.debug("getProcessByPid(" + pid + "): " + StringUtils.toString(e));
		}
		
		return rp;
	}
	
	public void remove(RuntimeProcess rp)
	{
		logger_.debug("ProcessPortMap.remove(");
		try {logger_.debug("PID: " + rp.getPID());} catch (AttributeNotSetException e) {}
		try {logger_.debug("Command: " + rp.getCommand());} catch (AttributeNotSetException e) {}
		try {logger_.debug("CmdLine: " + rp.getCmdLine() + ")");} catch (AttributeNotSetException e) {}

		try
		{
			BindAddress[] ba = rp.getPorts();
			for (int i=0; i<ba.length; ++i)
			{
				if (ba[i].getPortNumber()>0)
				{
					BindAddress b = ba[i];
					// The key is built like getIpPort so that it matches what
					// setPortsAndConnections stored. An unset attribute stops the removal of the
					// remaining ports.
					String ipport = b.getPrimaryIpAddress().getDotNotation() + ":" + b.getPortNumber();
					logger_.debug("ProcessPortMap.remove(PID: " + rp.getPID() +
						", command: " + rp.getCommand() +
						", cmdLine: " + rp.getCmdLine()
						+ "): removed " + ipport);
					portToProcessListMap_.remove(ipport);
				}
			}
		}
		catch (AttributeNotSetException e)
		{
			Object[] params = { rp, e };
			logger_.error(
				PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.96", params));
		}
	}
	
	/**
	 * Find a process corresponding to a local port.
	 *
	 * @param ba local port.
	 * @returns RuntimeProcess corresponding to the local port.
	 */
	private RuntimeProcess getProcessByPort(BindAddress ba)
	throws AttributeNotSetException
	{
		String ipport = getIpPort(ba);
		
		// Look up the process for this port
		RuntimeProcess rp =
			(RuntimeProcess)portToProcessListMap_.get(ipport);

		if (rp == null)
		{
			// try again, this time with 0.0.0.0
			logger_.debug("getProcessByPort(" + ba + "): will try 0.0.0.0");
			ipport = getIpPort(ba, "0.0.0.0");
			rp = (RuntimeProcess)portToProcessListMap_.get(ipport);
		}
		
		if (rp != null)
		{
			logger_.debug("getProcessByPort(" + ba +
				") returns (" +
				"PID: " + rp.getPID() +
				", command: " + rp.getCommand() +
				", cmdLine: " + rp.getCmdLine() + ")");
		}
		else
		{
			logger_.debug("getProcessByPort(" + ba +
				") returns null");
		}
		
		return rp;
	}
	
	public void addProcessToPool(RuntimeProcess rp, ProcessPool pool)
	throws OsException
	{
		try
		{
			RuntimeProcess[] rpArray = pool.getRuntimeProcesses();
			// The copy has one extra slot: a pool of 2 processes becomes 3, with rp last.
			RuntimeProcess[] rpArray2 = new RuntimeProcess[rpArray.length + 1];
			long pid = rp.getPID();
			
			for (int i=0; i<rpArray.length; ++i)
			{
				// Identity is the PID. A match returns before setRuntimeProcesses, leaving the
				// pool unchanged.
				if (rpArray[i].getPID() == pid)
				{
					// already have this process in pool
					logger_.debug("Process (PID: " + rp.getPID() +
						", command: " + rp.getCommand() +
						", cmdLine: " + rp.getCmdLine() + ")" +
						" is already in pool " + pool);
					// No change.
					return;
				}
				
				rpArray2[i] = rpArray[i];
			}
			
			rpArray2[rpArray.length] = rp;
			pool.setRuntimeProcesses(rpArray2);
		}
		catch (AttributeNotSetException e)
		{
			throw OsException.wrap(e);
		}
	}

	/**
	 * Returns a process pool corresponding to a SAP and runtime process
	 * for an application server.
	 *
	 * @param appServer AppServer object.
	 * @param rp2 RuntimeProcess for appServer, as determined by
	 *           an Os-specific fetch for appServer; may be null.
	 * @returns new ProcessPool object.
	 */
	public ProcessPool assignProcessPool(
		AppServer appServer, RuntimeProcess rp2)
		throws OsException
	{
		logger_.debug("&&& assignProcessPool: begin");
		// The port maps must exist before getProcessByPort can find the SAP process; repeated
		// calls return at once.
		buildProcessPortMap();

		logger_.debug("&&& assignProcessPool: after buildProcessPortMap");

		try
		{
			BindAddress ba = appServer.getPrimarySAP();
			String addr = getIpPort(ba);
			logger_.debug("assignProcessPool(" + addr +
				"): appServer=" + appServer);

			appServer.setStatus(1);

			// Do we have a process on the primary SAP (initiator)?

			ArrayList rpList = new ArrayList();
			RuntimeProcess rp = getProcessByPort(ba);
			
			if (rp != null)
			{
				// Yes, SAP is available. Add it to the pool.
				logger_.debug("assignProcessPool(" + addr +
					"): adding PrimarySAP process (" +
					"PID: " + rp.getPID() +
					", command: " + rp.getCommand() +
					", cmdLine: " + rp.getCmdLine() + ")");
					rpList.add(rp);
			}
			
			// Do we have a process running the appserver (and listening on SAPs)?
			
			if (rp2 != null)
			{
				// The SAP process comes first in the pool, followed by the appserver process when
				// its PID differs.
				if ((rp != null)
					&& (rp.getPID() == rp2.getPID()))
				{
					// AppServer pid and PrimarySAP pid are equal.
					// Don't bother making two entries.
					logger_.debug("assignProcessPool(" + addr + "):" +
						" AppServer and PrimarySAP pids are equal");
				}
				else
				{
					// AppServer pid and PrimarySAP pid are not equal
					// (or primary SAP process not found).
					// Get this process, as well,
					logger_.debug("assignProcessPool(" + addr +
						"): adding AppServer process (" +
						"PID: " + rp2.getPID() +
						", command: " + rp2.getCommand() +
						", cmdLine: " + rp2.getCmdLine() + ")");
					rpList.add(rp2);
				}
			}
			
			// If neither process is found, a single null entry keeps element 0 present for the
			// code and the log line below.
			if (rpList.size() == 0)
			{
				logger_.debug("assignProcessPool(" + addr +
					") failed: no process found");
				
				// We better have something in the pool, so create a null entry.
				rpList.add(null);
			}
			
			RuntimeProcess[] rpArray =
				(RuntimeProcess[])rpList.toArray(new RuntimeProcess[0]);
			
			// The pool's command line, environment, working directory and executable come from the
			// first entry only.
			rp = rpArray[0];
			
			ProcessPool pool = (ProcessPool)ModelFactory.newInstance(ProcessPool.class);
			pool.setName("ProcessPool");
			pool.setRuntimeProcesses(rpArray);
			
			if (rp != null)
			{
				if (rp.hasCmdLine())
				{
					pool.setCmdLine(rp.getCmdLine());

					logger_.debug("assignProcessPool(" + addr + "): cmdline=" + rp.getCmdLine());
				}
				else
				{
					logger_.debug("assignProcessPool(" + addr + "): cmdline=" + (String)null);
				}

				if (rp.hasEnv())
				{
					pool.setEnv(rp.getEnv());
				}

				if (rp.hasCWD())
				{
					pool.setCWD(rp.getCWD());
				}
				
				if (rp.hasExecutable())
				{
					pool.setExecutable(rp.getExecutable());
					logger_.debug("assignProcessPool(" + addr + "): exe=" + rp.getExecutable());
				}
				else
				{
					logger_.debug("assignProcessPool(" + addr + "): exe=" + (String)null);
				}
				
				try
				{
					if (rp.hasWindowsServices())
					{
						StringBuffer sb = new StringBuffer();
						WindowsService[] services = rp.getWindowsServices();
						
						for (int i=0; i<services.length; ++i)
						{
							if (i > 0)
							{
								sb.append("; ");
							}

							// Services are joined as "name (serviceName)" separated by "; ", so
							// two services give "n1 (s1); n2 (s2)".
							sb.append(services[i].getName());
							sb.append(" (");
							sb.append(services[i].getServiceName());
							sb.append(")");
						}

						pool.setWindowsServiceList(sb.toString());
						logger_.debug("assignProcessPool() : service list : "+sb.toString());
					}
				}
				catch (AttributeNotSetException e)
				{
					logger_.debug("assignProcessPool() : error fetching service list", e);
				}
			}

			logger_.debug("assignProcessPool() : Got Process Pool : " + pool + "With RuntimeProcess :" + pool.getRuntimeProcesses()[0] + " Using SAP : " + appServer.getPrimarySAP());

			pool.setParent(appServer);

			ProcessPool[] ppools = new ProcessPool[] { pool };
			// This replaces any existing pools of the app server with this single pool.
			appServer.setProcessPools(ppools);

			return pool;
		}
		catch (Exception e)
		{
			// Any failure, including an unset SAP, is logged and rethrown as E.98 carrying the
			// E.97 text.
			Object[] params = { appServer };
			String msg = PlatformOsLocalizedMessages.getFormattedString(
				"PLATFORM.OS.E.97", params);
			logger_.error(msg, e);

			params = new Object[]
			{
				msg, StringUtils.toString(e) };
			throw new OsException(PlatformOsLocalizedMessages.class,
				"PLATFORM.OS.E.98", params);
		}
	}

	public String getSignature(ComputerSystem csys) throws OsException
	{
		// If has signature, return.
		if (signature_ != null)
		{
			logger_.debug("getSignature_ returned: Signature: " + signature_);
			return signature_;
		}

		IpInterface[] ipInterfaces = getIpInterfaces();

		// See if signature can be calculated based on IP interfaces.
		if (ipInterfaces == null || ipInterfaces.length == 0)
		{
			logger_.debug("" + "Unable to capture interfaces, invalid signature");
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.99");
		}

		SystemSigner ssign = new SystemSigner(csys, ipInterfaces);
		if (ssign.sign())
		{
			//Set signature on Computer System
			try
			{
				signature_ = csys.getSignature();
			}
			catch (AttributeNotSetException ne)
			{
				throw new OsException(
					PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.100");
			}
		}

		logger_.debug("getComputerSystemByHostId(): Signature evaluated: " + signature_);

		return signature_;
	}

	/**
	 * Returns the variant of the remote shell.
	 * 
	 *  @return    0: sh-compatible shells (→ use 'PATH=$PATH:<path>' for setting PATH)
	 *  		   1: csh             (→ use 'setenv PATH ${PATH}:<path>')
	 *  		  -1: not determined yet
	 */
	public int getShellVariant()
	{
		return shellVariant_;
	}

	/**
	 * Returns the signature of the host, computing it from the IP interfaces
	 * the first time it is needed.
	 */
	public String getHostSignature() throws OsException
	{
		// Shares signature_ with getComputerSystem and getSignature; whichever computes it first
		// fixes it for all three.
		if (signature_ != null) { return signature_; }

		// Generate signature.
		IpInterface[] ipInterfaces = getIpInterfaces();

		// See if signature can be calculated based on IP interfaces.
		if (ipInterfaces == null || ipInterfaces.length == 0)
		{
			logger_.debug("" + "Unable to capture interfaces, invalid signature");
			throw new OsException(
				PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.101");
		}

		// A fresh ComputerSystem is signed, so only the interfaces feed the signature here.
		ComputerSystem csys = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);

		SystemSigner ssign = new SystemSigner(csys, ipInterfaces);
		if (ssign.sign())
		{
			//Set signature on Computer System
			try
			{
				signature_ = csys.getSignature();
			}
			catch (AttributeNotSetException ne)
			{
				Object[] params =
					{
						getSession().getHost()};
				throw new OsException(
					PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.102",
					params);
			}
		}

		return signature_;
	}

	/**
	 * Find out the Host FQDN or set it to the session IP if the FQDN is not established.
	 * 
	 * @return the host FQDN
	 */
	public String getHostFqdn() throws OsException
	{
		// Attempts run in this order, each cached in hostFqdn_ on success: the system name if
		// already an FQDN, an interface FQDN matching the system name, the first FQDN of the
		// primary interface, the single reverse name of the session IP, and finally the session IP
		// itself.
		if (hostFqdn_ != null) return hostFqdn_;

		// get sysName in hopes it will be fqdn but even if not, we need it below, so saving
		String sysName = null;
		try
		{
			// first check if sysName is in the fqdn form
			sysName = getHostName();
			if (OsUtils.isValidFQDN(sysName))
			{
				logger_.debug("getHostFqdn: SysName is already of the fqdn form:" + sysName);
				hostFqdn_ = sysName;
				return sysName;
			}
		}
		catch (OsException oe)
		{
			// fall through to the other ways of finding the fqdn
		}

		// Interface matching is skipped when name lookups are disabled or the system name could
		// not be read.
		if (sysName != null && !disableNameLookups_)
		{
			// get all IP interfaces
			IpInterface[] interfaces = getIpInterfaces();

			// if sysName is possible fqdn, check if one of the interfaces contains this fqdn
			SysNameFqdnMatch match = OsUtils.matchSysNameToInterfaceFqdn(sysName, interfaces);
			if (match!=null)
			{
				IpInterface intfc = match.matchedInterface_;
				if (intfc != null)
				{
					String fqdn = match.fqdn_;
					if (fqdn != null)
					{
						if (OsUtils.isValidFQDN(fqdn))
						{
							logger_.debug("Matched interface fqdn:" + fqdn);
							hostFqdn_ = fqdn;
							return fqdn;
						}
						logger_.debug("Matched fqdn:" + fqdn + " is not valid");
					}
				}

				// A match without a valid interface FQDN still ends the search, with the system
				// name used as is.
				logger_.debug("Matched interface not set to Match object, using sysName");
				// default to sysName
				hostFqdn_ = sysName;
				return sysName;
			}
			logger_.debug("No Match = looking for Primary Interface");
		}

		// no sysName match - try primary IP
		IpInterface primaryIP = getPrimaryInterface();
		if (primaryIP != null)
		{
			try
			{
				IpAddress pip = primaryIP.getIpAddress();
				if (pip.hasFqdns())
				{
					String fqdn = pip.getFqdns()[0].getFqdn();
					logger_.debug("Setting fqdn to fqdn of Primary IP:" + fqdn);
					hostFqdn_ = fqdn;
					return fqdn;
				}
			}
			catch (AttributeNotSetException ne)
			{}
		}

		// no primary IP fqdn or no sysName match, so get fqdn for session IP
		String ip = session_.getHost();
		try
		{
			String[] names = OsUtils.getFQDN(ip);
			// Only a single answer is used; zero or several names fall through to the session IP.
			if (names != null && names.length == 1)
			{
				hostFqdn_ = names[0];
				logger_.debug("Setting fqdn to fqdn of Session HostIP:" + names[0]);
				return names[0];
			}
		}
		catch (Exception e)
		{
			;
		}

		// fall back to the session IP
		hostFqdn_ = session_.getHost();
		logger_.debug("Setting Fqdn to session IP:" + session_.getHost());
		return session_.getHost();
	}

	public Locale getLocale() {
		return locale_;
	}

	public void setLocale(Locale locale) {
		this.locale_ = locale;
	}

	public String getCharset() {
		return charset_;
	}

	public void setCharset(String charset) {
		this.charset_ = charset;
	}

	/**
	 * Perform a reverse DNS lookup of the host with IP address ip.
	 * @param ip the Ip address of the host to do the lookup on
	 * @return The DNS names of the host
	 * @throws OsException
	 */
	protected abstract String[] reverseDnsLookupOnHost(String ip)
			throws OsException;

	/**
	 * Used to get the first usable mac address of the IP interfaces.
	 * @return the mac address, or null if none is found
	 * @throws OsException
	 */
	public String getPrimaryMacAddress() throws OsException
	{
		IpInterface[] inters = getIpInterfaces();
		String hw = null;
		
		// The first interface that yields a non-empty hardware address ends the search.
		for (int i = 0; i < inters.length; i++)
		{
			IpInterface inter = inters[i];

			if (!inter.hasL2Interface())
				continue;

			try
			{
				boolean lookForLowerLayerInterface = false;
				String ip = inter.getIpAddress().getDotNotation();
				
				if (!inter.getL2Interface().hasHwAddress())
				{
					lookForLowerLayerInterface = true;
				}
				else
				{
					hw = inter.getL2Interface().getHwAddress().trim();
					
					if (hw.length() == 0)
					{
						logger_.debug("HW address for " + ip + " seems to exist but is empty");
						lookForLowerLayerInterface = true;
					}
					
					// Loopback and invalid addresses are skipped only when the interface has its
					// own hardware address; the lower-layer path below does not check them.
					if (inter.getL2Interface().getLoopback())
					{
						logger_.debug("Loopback address " + ip + " seems to have HW address, ignoring");
						hw = null;
						continue;
					}
					
					if (!IpUtils.validateIp(ip, false))
					{
						logger_.debug("Invalid address " + ip + " seems to have HW address, ignoring");
						hw = null;
						continue;
					}
				}
				
				// Try to get the hwAddress from interface stack's lower layer
				if (lookForLowerLayerInterface) {
					if (inter.getL2Interface().hasInterfaceStackLowerLayer()) {
						L2Interface[] lowerLayerInterfaces = inter.getL2Interface().getInterfaceStackLowerLayer();
						if (lowerLayerInterfaces != null && lowerLayerInterfaces.length > 0) {
							// The first lower-layer interface with a non-empty address is used.
							for(int j=0;j<lowerLayerInterfaces.length;j++)
							{
								if (lowerLayerInterfaces[j].hasHwAddress())
								{
									hw = lowerLayerInterfaces[j].getHwAddress().trim();
									logger_.debug("Using lower layer interface MAC for signature calculation:"+hw);
									if (hw.length()!=0)
										break;
								}
							}
						}
					}
				}
					
				if (hw==null||hw.trim().length()==0) {
					// no hw address yet, try the next interface
					continue;				
				}
				
				// found hw address, we're done
				break;
			}
			catch (AttributeNotSetException ex)
			{}
		}
		
		if (hw == null)
		{
			logger_.debug("No IP interface with a hw address");
			return null;
		}
		else 
		{
			return hw;
		}
	}

	/**
	 * Parses the contents of an XML document
	 * and attempts to determine the encoding used in the XML document.
	 * 
	 * <p>Note: If the encoding in the XML document can't be determined (because no 
	 * "encoding" attribute is specified), the default encoding "utf-8" will be returned.</p>
	 * 
	 * <p>Otherwise, the value of the "encoding" attribute (without quotes, 
	 * in the case sensitivity as found in the XML document; e.g. "UTF-8")
	 * is returned.</p>
	 * 
	 * @param xml  contents of the XML document.
	 * @return  the name of the encoding used in the XML document or "utf-8" 
	 *          if no "encoding" attribute is specified in the XML".
	 * @throws OsException  if there is an syntax error in the XML prolog,
	 *         the encoding is not supported by this Java virtual machine 
	 *         or something else.
	 */
	protected String getXmlEncoding(byte[] xml) throws OsException {
		// The input must be at least 20 bytes long and begin with "<?xml" in any letter case.
		if (xml.length < 20 || !"<?xml".equalsIgnoreCase(new String(xml, 0, 5))) {
			throw new OsException("not an XML file");
		}
		
		// get XML prolog
		String prolog = null;
		// The prolog is the bytes between "<?xml" and the first "?>", decoded with the platform
		// default charset.
		for (int i=5; i<xml.length - 1; ++i) {
			if (xml[i] == '?' && xml[i+1] == '>') {
				prolog = new String(xml, 5, i-5);
				break;
			}
		}
		if (prolog == null) {
			throw new OsException("XML format error");
		}
		
		// get the value of the 'encoding' attribute from the XML prolog
		String parts[] = prolog.split("encoding[\\s\\t\\r\\n]*=[\\s\\t\\r\\n]*");
		if (parts.length == 1) {
			// there is no 'encoding' attribute -> return default value
			return "utf-8";
		}
		// Only double quotes are accepted; a single-quoted value throws.
		if (parts[1].charAt(0) != '"') {
			// the character after 'encoding=' is not "
			throw new OsException("XML format error");
		}
		int end = parts[1].indexOf('"', 1);
		if (end == -1) {
			// there was only the initial " but not a second one
			throw new OsException("XML format error");
		}
		
		// get the actual value of the 'encoding' attribute
		String encoding = parts[1].substring(1, end).trim();
		
		// check if Java supports this encoding
		boolean supported = false;
		try {
	        supported = Charset.isSupported(encoding);
	    } catch (IllegalCharsetNameException e) {
	        // the 'encoding' string contains illegal characters
	        supported = false;
	    } finally {
	    	// The check sits in finally, so an unsupported name and an illegal one end in the same
	    	// exception.
	    	if (!supported) {
	    		// the given encoding is not supported in this Java installation
	    		throw new OsException("Unsupported encoding");
	    	}
		}
		
		return encoding;
	}
	
	public final boolean isOsWithStorage() {
		return (this instanceof OsWithStorage);
	}

	private OsCachedAttributes osCachedAttributes_ = null;
	public synchronized OsCachedAttributes getOsCachedAttributes() {
		// Created once under the instance lock, then the same object is returned to every caller.
		if (osCachedAttributes_ == null) {
			osCachedAttributes_ = new AbstractOsCachedAttributes(this);
		}
		return osCachedAttributes_;
	}
}
