/*
 * Models a host running IPSO on top of the Unix base class. It builds a computer system and a
 * router for the model, and turns "ifconfig -a" output into IP interfaces. getIpInterfaces matches
 * the whole output with one regular expression, drops interfaces whose flags lack UP, and attaches
 * an L2 interface to each remaining one. It caches the array in the inherited list for later
 * calls. Most other command and query methods throw MethodNotImplementedOsException, so callers
 * must expect that exception for those operations here.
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

	private static final String UNAME_IPSO_ = "IPSO";

	// Groups: 1 interface, 2 lname, 3 flags, 4 mtu, 5 inet address,
	// 6 mask bits, 7 text before "phys", 8 phys part, 9 ether address,
	// 10 speed, 11 duplex mode
	String IPSO_IFCONFIG = "([A-Z,a-z,0-9,:]+)\\s\\slname\\s([A-Z,a-z,0-9,:]+)\\sflags=([A-Z,a-z,0-9,\\,\\>\\<\\_]+)\\s\\sinet\\smtu\\s([0-9]+)\\s([0-9,\\.]+)+/([0-9]+)+\\s([A-Z,a-z,0-9,\\.,\\s]+)phys([A-Z,a-z,0-9,=,<,>,\\,\\s]+)ether\\s([0-9,:,A-Z,a-z]+)\\sspeed\\s([A-Z,a-z,0-9]+)\\s([a-z]+)\\sduplex";

	/**
	 * Sets the inherited logger_ and uname_ fields after super() returns, overriding whatever the
	 * base constructor left in them.
	 */
	public IPSOOs() {
		super();
		this.logger_ = LogFactory.getLogger(IPSOOs.class);
		logger_.debug("IPSOOs created");
		this.uname_ = UNAME_IPSO_;
	}

	/**
	 * Methods throwing MethodNotImplementedOsException mark operations unsupported on this OS. The
	 * argument is the method name in some and the class name in others.
	 */
	@Override
	protected NFSFileSystem getNFS(String fstr) throws OsException {
		throw new MethodNotImplementedOsException("getNFS");
	}

	@Override
	protected UnixFileSystem getVFS(String fstr) throws OsException {
		throw new MethodNotImplementedOsException("getVFS");
	}

	public String getExportedFileSystemsNFS() throws OsException {
		throw new MethodNotImplementedOsException("getExportedFileSystemsNFS");
	}

	/**
	 * Builds a fresh system on each call without running any command. systype becomes both the
	 * name and the OS name, hostid becomes the system ID, and the OS and system are linked both
	 * ways with OS id fixed at 1.
	 */
	public ComputerSystem getComputerSystemByHostId(String hostid,
			String systype) throws OsException {

		try {
			IPSOUnitaryComputerSystem csys = (IPSOUnitaryComputerSystem) ModelFactory
					.newInstance(IPSOUnitaryComputerSystem.class);

			ipso ipso_ = (ipso) ModelFactory
					.newInstance(ipso.class);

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

	@Override
	public OsCmd getCommandNFSMap() throws OsException {
		throw new MethodNotImplementedOsException("getCommandNFSMap");
	}

	public String getCommandPerl() throws OsException {
		throw new MethodNotImplementedOsException("getCommandPerl");
	}

	@Override
	public OsCmd getCommandKernelArchitecture() throws OsException {
		throw new MethodNotImplementedOsException("getCommandKernelArchitecture");
	}

	@Override
	public OsCmd getCommandKernelVersion() throws OsException {
		throw new MethodNotImplementedOsException("getCommandKernelVersion");
	}

	@Override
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

	public synchronized IpInterface[] getIpInterfaces() throws OsException {

		// The method is synchronized, so concurrent first callers share one ifconfig run. A run
		// that fails before the array is assigned leaves the field null, and the next call
		// retries.
		if (ipInterfaceList_ != null) {
			logger_.debug("IP Interface list already exist! Has "
					+ ipInterfaceList_.length + " interfaces");
			return ipInterfaceList_;
		}

		try {
			logger_.debug("Trying to get IP interfaces using ifconfig -a");
			ArrayList ipifList = new ArrayList();

			String res = getCommandIfConfig().append(" -a").execute();

			logger_.debug("ifconfig command returned: " + res);

			// Because \s also matches line breaks, one match can span the several lines ifconfig
			// prints for an interface. An interface whose text departs from the pattern, for
			// example in the double spaces before lname or inet, is silently not reported.
			Pattern pattern = Pattern.compile(IPSO_IFCONFIG,
					Pattern.MULTILINE);
			Matcher matcher = pattern.matcher(res);
			while (matcher.find()) {
				logger_.debug("Found re match: " + matcher.group(0)
						+ " \ncontaining " + matcher.groupCount() + " groups");
				for (int i = 1; i <= matcher.groupCount(); i++) {
					logger_.debug("Group " + i + " = " + matcher.group(i));
				}

				String dottedNetMask = IpUtils.bitsMaskToDottedDecimalMask(matcher
						.group(6));
				IpInterface intf = IpFactory.newInterface(matcher.group(5),
						dottedNetMask);

				// The interface is built before this check but is discarded when the flags lack
				// "UP", so down interfaces never reach the list.
				if (matcher.group(3).indexOf("UP") < 0) {
					// not up
					continue;
				}

				L2Interface l2intf = (L2Interface) ModelFactory
						.newInstance(L2Interface.class);

				String name = matcher.group(1);

				l2intf.setDescription(name);
				l2intf.setName(name);
				if (matcher.group(9) != null && name.indexOf(":") < 0)
					// set only for the base interface, not for virtual ones
					l2intf.setHwAddress(StringUtils.canonicalMac(matcher
							.group(9)));
				// Broadcast is read from the text before "phys" (group 7), while promiscuous and
				// loopback come from the flags in group 3.
				l2intf.setBroadcast(matcher.group(7).indexOf("BROADCAST") >= 0);
				l2intf.setPromiscuous(matcher.group(3).indexOf("PROMISC") > 0);
				l2intf.setLoopback(matcher.group(3).indexOf("LOOPBACK") > 0);

				l2intf.setMtu(Integer.parseInt(matcher.group(4)));
				intf.setL2Interface(l2intf);
				logger_.debug("Found interface: " + intf);
				ipifList.add(intf);

			}
			// turn into array
			ipInterfaceList_ = (IpInterface[]) ipifList
					.toArray(new IpInterface[0]);
			logger_.debug("Found " + ipInterfaceList_.length + " intefaces");
			// The array is cached before FQDNs are set. If this call throws, the caller still gets
			// an OsException, but later calls return the cached list.
			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);

			return ipInterfaceList_;

		} catch (Throwable t) {
			throw new OsException(t);
		}
	}

	/**
	 * A new OsCmd is made on each call, so appending " -a" in getIpInterfaces changes no other
	 * caller's command.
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
	 * Creates a new Router named "Router" under the given system on every call; nothing is cached
	 * or queried on the host.
	 */
	public Router getRouterFunction(ComputerSystem sys) {

		Router router = (Router) ModelFactory.newInstance(Router.class);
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

	@Override
	public OsCmd getCommandForInterfaces() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	@Override
	public OsCmd getCommandHostId() {
		// The node name identifies the host; plain uname prints only the OS name.
		return new OsCmd(this, "uname -n");
	}

	@Override
	public OsCmd getCommandKernelModules() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	@Override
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

	@Override
	public OsCmd getCommandPsEnv() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsParent() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	public OsCmd getCommandPsUsers() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	@Override
	public OsCmd getCommandFileSystems() throws OsException {
		throw new MethodNotImplementedOsException("IPSOOs");
	}

	@Override
	public OsCmd getCommandOsMode() throws OsException {
		throw new MethodNotImplementedOsException("getCommandOsMode");
	}

}
