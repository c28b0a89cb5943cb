/*
 * Supplies the IPSO-specific parts of a Unix-style OS probe. It builds an IPSO computer-system
 * model from a host id, describes the host's router role, and finds IP interfaces by running
 * ifconfig -a and matching each interface record with one regular expression. getIpInterfaces is
 * the main path. Command output goes through the pattern into IpInterface objects, each paired
 * with an L2Interface, and the resulting array is kept in the inherited ipInterfaceList_ field for
 * later calls. Model classes are loaded on first use through class$ and kept in the static Class
 * fields.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.ipso.ipso;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IPSOOs extends UnixOs {

	/**
	 * Assigned to the inherited uname_ field by the constructor.
	 */
	private static final String UNAME_IPSO_ = "IPSO";

	/**
	 * Matches one ifconfig record. Its groups are, in order: name, label, flags, MTU, IP, prefix
	 * length, the text up to 'phys', a second flag text up to 'ether', the MAC, the speed and the
	 * duplex word. Commas inside the brackets are literal characters, and the \s in the later
	 * classes lets a record run across line breaks. Each literal run of spaces must appear exactly
	 * as written, so a record laid out differently is not matched.
	 */
	String IPSO_IFCONFIG = "([A-Z,a-z,0-9,:]+)\\s\\slname\\s([A-Z,a-z,0-9,:]+)" +// interface name and label
		"\\sflags=([A-Z,a-z,0-9,\\,\\>\\<\\_]+)" +// flags exp <UP,BROADCAST,RUNNING,PROMISC,MULTICAST>
		"\\s\\sinet\\smtu\\s([0-9]+)" + 	       // MTU exp 1500
		"\\s([0-9,\\.]+)+" +                 // IP                  
		"/([0-9]+)+"+ 						 // NetMask as Bits exp 24 (255.255.255.0)
		"\\s([A-Z,a-z,0-9,\\.,\\s]+)phys" + // Broadcast address with a space following    
		"([A-Z,a-z,0-9,=,<,>,\\,\\s]+)" +    // Flags exp <PROMISC,MULTICAST>
		"ether\\s([0-9,:,A-Z,a-z]+)" +         // Interface MAC exp 00:04:23:48:cf:fd              
		"\\sspeed\\s([A-Z,a-z,0-9]+)" +      // Interface speed exp 100Mbps
		"\\s([a-z]+)\\sduplex";          // Duplex Setting exp half full other            


	/**
	 * Cache of Class objects, one per model type, filled by class$ on first use and reused
	 * afterwards. The check-then-assign is unsynchronized, so two threads may both load a class,
	 * which only repeats a Class.forName lookup.
	 */
	static Class class$com$collation$platform$os$IPSOOs;
	static Class class$com$collation$platform$model$topology$sys$ipso$IPSOUnitaryComputerSystem;
	static Class class$com$collation$platform$model$topology$sys$ipso$ipso;
	static Class class$com$collation$platform$model$topology$net$L2Interface;
	static Class class$com$collation$platform$model$topology$net$Router;
	
	/**
	 * IPSO os class
	 */
	public IPSOOs() {
		super();
		// The logger must be assigned here, before the debug call on the next line uses it.
		logger_ = LogFactory.getLogger(class$com$collation$platform$os$IPSOOs == null ? (class$com$collation$platform$os$IPSOOs = class$("com.seldelor.platform.os.IPSOOs")) : class$com$collation$platform$os$IPSOOs);
		logger_.debug("IPSOOs created");
		uname_ = UNAME_IPSO_;
	}

	public String getExportedFileSystemsNFS() throws OsException {
		throw new MethodNotImplementedOsException("getExportedFileSystemsNFS");
	}

	/**
	 * Builds a fresh IPSOUnitaryComputerSystem and an ipso OS object linked both ways:
	 * setOSRunning links the system to the OS, and setParent links the OS back to the system. The
	 * systype string becomes both the OS name and the OS-name attribute, and the OS id is fixed at
	 * 1. A ClassCastException or any other Exception is logged and rethrown wrapped in
	 * OsException.
	 */
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
		try {
			IPSOUnitaryComputerSystem csys = (IPSOUnitaryComputerSystem) ModelFactory.newInstance((class$com$collation$platform$model$topology$sys$ipso$IPSOUnitaryComputerSystem == null ? (class$com$collation$platform$model$topology$sys$ipso$IPSOUnitaryComputerSystem = class$("com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem")) : class$com$collation$platform$model$topology$sys$ipso$IPSOUnitaryComputerSystem));
			ipso ipso_ = (ipso) ModelFactory.newInstance((class$com$collation$platform$model$topology$sys$ipso$ipso == null ? (class$com$collation$platform$model$topology$sys$ipso$ipso = class$("com.seldelor.platform.model.topology.sys.ipso.ipso")) : class$com$collation$platform$model$topology$sys$ipso$ipso));
			ipso_.setName(systype);
			ipso_.setOSName(systype);
			csys.setSystemId(hostid);
			csys.setOSRunning(ipso_);
			csys.setType("ComputerSystem");

			ipso_.setParent(csys);
			ipso_.setOsId(1);

			return csys;
		} catch (Exception e) {
			logger_.debug("getComputerSystemByHostId() failed", e);
			throw new OsException(e);
		}
	}

	public OsCmd getCommandNFSMap() throws OsException {
		throw new MethodNotImplementedOsException("getCommandNFSMap");
	}

	public String getCommandPerl() throws OsException {
		throw new MethodNotImplementedOsException("getCommandPerl");
	}

	public OsCmd getCommandKernelArchitecture() throws OsException {
		throw new MethodNotImplementedOsException("getCommandKernelArchitecture");
	}

	public OsCmd getCommandKernelVersion() throws OsException {
		throw new MethodNotImplementedOsException("getCommandKernelVersion");
	}

	public OsCmd getCommandOsVersion() throws OsException {
		throw new MethodNotImplementedOsException("getCommandOsVersion");
	}

	public String getArchitecture() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getComputerModel() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getCPUSpeed() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getCPUType() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getExportedFileSystems() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	/**
	 * Runs ifconfig -a once and caches the result. The method is synchronized so that concurrent
	 * first calls neither run the command twice nor race on ipInterfaceList_.
	 */
	public synchronized IpInterface[] getIpInterfaces() throws OsException {
		// A cached array, even an empty one, is returned as is, so an empty result from the first
		// run is never retried.
		if (ipInterfaceList_ != null) {
			logger_.debug("IP Interface list already exist! Has " + ipInterfaceList_.length + " interfaces");
			return ipInterfaceList_;
		}

		try {
			logger_.debug("Trying to get IP interfaces using ifconfig -a");

			ArrayList<IpInterface> ipifList = new ArrayList<IpInterface>();
			// A new OsCmd produces 'ifconfig -a'. Its whole output is parsed as one string.
			String res = getCommandIfConfig().append(" -a").execute();

			logger_.debug("ifconfig command returned: " + res);

			int patternFlags =  Pattern.MULTILINE;
			Pattern pattern = Pattern.compile(IPSO_IFCONFIG, patternFlags);
			Matcher matcher = pattern.matcher(res);

			// Each find() scans forward to the next non-overlapping record, so text between
			// records, and records that do not fit the pattern, are passed over.
			while (matcher.find()) {
				/* 
				 * All these variable exist in the IPSO
				 * Group 1 = Interface name             exp eth1
				 * Group 2 = Interface Label            exp eth1:203.0.113.32
				 * Group 3 = Interface Flags            exp <UP,BROADCAST,RUNNING,PROMISC,MULTICAST>
				 * Group 4 = MTU                        exp 1500
				 * Group 5 = IP                         exp 203.0.113.32
				 * Group 6 = Netmask (as bits)          exp 24 (255.255.255.0)
				 * Group 7 = Broadcast address          exp BROADCAST 203.0.113.32
				 * Group 8 = Flags III (get promisc)    exp <PROMISC,MULTICAST>
				 * Group 9 = Interface MAC              exp 00:04:23:48:cf:fd
				 * Group 10 = Speed                     exp speed 100Mbps	
				 * Group 11 = Duplex                    exp duplex full vs. half vs. other 
				 */
				logger_.debug("Found re match: " + matcher.group(0) + " \ncontaining " + matcher.groupCount() + " groups");
				for (int i = 1; i <= matcher.groupCount(); ++i)
					logger_.debug("Group " + i + " = " + matcher.group(i));

				// Group 6 is a prefix length such as '24'. IpUtils turns it into the dotted mask
				// that IpFactory takes alongside the address from group 5.
				String dottedNetMask = IpUtils.bitsMaskToDottedDecimalMask(matcher.group(6));

				IpInterface intf = IpFactory.newInterface(matcher.group(5), dottedNetMask);
				// if interface is not up lets skip it.
				if (matcher.group(3).indexOf("UP") < 0)
					continue;

				// Reached only when the first flag text contains UP, so an L2Interface is built
				// only for interfaces that are up.
				L2Interface l2intf = (L2Interface) ModelFactory.newInstance((class$com$collation$platform$model$topology$net$L2Interface == null ? (class$com$collation$platform$model$topology$net$L2Interface = class$("com.seldelor.platform.model.topology.net.L2Interface")) : class$com$collation$platform$model$topology$net$L2Interface));

				// Group 1, not the label in group 2, names the L2 interface.
				String name = matcher.group(1) ;
				l2intf.setDescription(name);
				l2intf.setName(name);

				// alias interfaces (name contains ':') get no hardware address
				if (matcher.group(9) != null && name.indexOf(":") < 0)
					l2intf.setHwAddress(StringUtils.canonicalMac(matcher.group(9)));

				// Broadcast is judged from group 7, the text before 'phys', which holds the
				// broadcast keyword and address. Promiscuous and loopback are read from the first
				// flag text in group 3.
				l2intf.setBroadcast(matcher.group(7).indexOf("BROADCAST") >= 0);
				l2intf.setPromiscuous(matcher.group(3).indexOf("PROMISC") > 0);
				l2intf.setLoopback(matcher.group(3).indexOf("LOOPBACK") > 0);
				// Group 4 matched only digits, so parseInt fails only on a value beyond int range,
				// and the catch below wraps that NumberFormatException.
				l2intf.setMtu(Integer.parseInt(matcher.group(4)));
				
				// note: other l2intf attributes are currently not set

				intf.setL2Interface(l2intf);

				logger_.debug("Found interface: " + intf);

				ipifList.add(intf);
			}

			// The array is cached before FQDNs are filled in. If setFqdnsForInterfaces throws,
			// this call reports an OsException, yet later calls still return the cached
			// interfaces.
			ipInterfaceList_ = (IpInterface[]) ipifList.toArray(new IpInterface[0]);
			logger_.debug("Found " + ipInterfaceList_.length + " intefaces");
			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
			return ipInterfaceList_;
		} catch (Throwable t) {
			// Every failure in this method, Errors included, reaches the caller wrapped in
			// OsException.
			throw new OsException(t);
		}
	}

	/**
	 * A fresh OsCmd is built on every call. getIpInterfaces appends ' -a' to it.
	 */
	public OsCmd getCommandIfConfig() {
		return new OsCmd(this, "ifconfig");
	}

	public String getManufacturer() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getMemorySize() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getNumCPUs() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getOsName() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	/**
	 * Returns a new Router named 'Router' with the given system as its parent. Nothing on the host
	 * is queried.
	 */
	public Router getRouterFunction(ComputerSystem sys) {
		Router router = (Router) ModelFactory.newInstance((class$com$collation$platform$model$topology$net$Router == null ? (class$com$collation$platform$model$topology$net$Router = class$("com.seldelor.platform.model.topology.net.Router")) : class$com$collation$platform$model$topology$net$Router));

		router.setName("Router");

		router.setParent(sys);
		return router;
	}

	public String getRawInstalledSoftwareData() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getRawPatchData() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandFileSystems() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandForInterfaces() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	/**
	 * The host id is the node name printed by uname -n.
	 */
	public OsCmd getCommandHostId() {
		return new OsCmd(this, "uname -n");
	}

	public OsCmd getCommandKernelModules() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public String getCommandKill() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandParsedIPInterface() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPortMap() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPs() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsDetails() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsEnv() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsParent() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsUsers() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}
	
	protected NFSFileSystem getNFS(String fstr) throws OsException {
		throw new MethodNotImplementedOsException("getNFS");
	}

	protected UnixFileSystem getVFS(String fstr) throws OsException {
		throw new MethodNotImplementedOsException("getVFS");
	}

	public OsCmd getCommandOsMode() throws OsException {
		throw new MethodNotImplementedOsException("getCommandOsMode");
	}

	/**
	 * Resolves a class by its full name for the static Class caches. A missing class becomes a
	 * NoClassDefFoundError with the ClassNotFoundException as its cause, so callers see an Error
	 * rather than a checked exception.
	 */
	static Class class$(String x0) {
		try {
			return Class.forName(x0);
		} catch (ClassNotFoundException x1) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
		}
	}
}
