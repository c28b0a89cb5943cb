package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.aix.Aix;
import com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents an AIX Operating System. Utilises the underlying runtime
 * session to execute OS commands and to parse their output.
 */
public class AixOs extends UnixOs implements OsWithStorage {

	/**
	 * Copyright notice text.
	 */
	private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
		"Example Product\n" +
		"Copyright Example Vendor Corporation 2006. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\n\n";

	/**
	 * CPU speeds in MHz, keyed by machine id code or computer model.
	 */
	private static HashMap cpuSpeedMap_;
	static {
		// Values are speeds in MHz, kept as strings; some hold several speeds separated by '/'.
		// Keys are either the two-character code cut from uname -m or the uname -M model string,
		// which is the order getCPUSpeed looks them up in.
		cpuSpeedMap_ = new HashMap(100);

		cpuSpeedMap_.put("02","25");
		cpuSpeedMap_.put("10","25");
		cpuSpeedMap_.put("11","30");
		cpuSpeedMap_.put("14","30");
		cpuSpeedMap_.put("18","33");
		cpuSpeedMap_.put("1C","41.6");
		cpuSpeedMap_.put("20","25");
		cpuSpeedMap_.put("2E","41");
		cpuSpeedMap_.put("30","20");
		cpuSpeedMap_.put("31","20");
		cpuSpeedMap_.put("34","25");
		cpuSpeedMap_.put("35","25");
		cpuSpeedMap_.put("37","33");
		cpuSpeedMap_.put("38","41");
		cpuSpeedMap_.put("41","33");
		cpuSpeedMap_.put("45","33");
		cpuSpeedMap_.put("42","80");
		cpuSpeedMap_.put("43","33");
		cpuSpeedMap_.put("46","66");
		cpuSpeedMap_.put("47","45");
		cpuSpeedMap_.put("48","80");
		cpuSpeedMap_.put("57","67");
		cpuSpeedMap_.put("58","59");
		cpuSpeedMap_.put("59","67");
		cpuSpeedMap_.put("5C","50");
		cpuSpeedMap_.put("63","50");
		cpuSpeedMap_.put("64","62.5");
		cpuSpeedMap_.put("66","62.5");
		cpuSpeedMap_.put("67","50");
		cpuSpeedMap_.put("70","66");
		cpuSpeedMap_.put("71","55");
		cpuSpeedMap_.put("72","66");
		cpuSpeedMap_.put("75","62");
		cpuSpeedMap_.put("76","50");
		cpuSpeedMap_.put("77","41");
		cpuSpeedMap_.put("79","77");
		cpuSpeedMap_.put("80","71.5");
		cpuSpeedMap_.put("81","71.5");
		cpuSpeedMap_.put("89","135");
		cpuSpeedMap_.put("90","120");
		cpuSpeedMap_.put("91","120");
		cpuSpeedMap_.put("94","160");
		cpuSpeedMap_.put("A0","75");
		cpuSpeedMap_.put("A1","112");
		cpuSpeedMap_.put("F0","50");
		cpuSpeedMap_.put("IBM,7017-S70","125");
		cpuSpeedMap_.put("IBM,7017-S7A","262");
		cpuSpeedMap_.put("IBM,7017-S80","450");
		cpuSpeedMap_.put("IBM,7017-S85","600");
		cpuSpeedMap_.put("IBM,7025-F40","166/233");
		cpuSpeedMap_.put("IBM,7026-H10","166/233");
		cpuSpeedMap_.put("IBM,7026-M80","500");
		cpuSpeedMap_.put("IBM,7026-H10","166/233");
		cpuSpeedMap_.put("IBM,7026-H70","340");
		cpuSpeedMap_.put("IBM,7026-H80","450");
		cpuSpeedMap_.put("IBM,7026-M80","500");
		cpuSpeedMap_.put("IBM,7026-6H0","450");
		cpuSpeedMap_.put("IBM,7026-6H0","600");
		cpuSpeedMap_.put("IBM,7040-681","1100/1300");
		cpuSpeedMap_.put("IBM,Model 7042/7043","166/200/233/332");
		cpuSpeedMap_.put("IBM,Model 7042/7043","375");
		cpuSpeedMap_.put("IBM,Model 7042/7043","166/233");
		cpuSpeedMap_.put("IBM,7043-260","200");
		cpuSpeedMap_.put("IBM,7044-270","375/450");
		cpuSpeedMap_.put("IBM,7046-B50","375");
		cpuSpeedMap_.put("IBM,7248","100");
		cpuSpeedMap_.put("IBM,7248","120");
		cpuSpeedMap_.put("IBM,7248","132");

	}

	/**
	 * CPU types, keyed by machine id code or computer model.
	 */
	private static HashMap cpuTypeMap_;
	static {
		// Keyed like cpuSpeedMap_: the two-character uname -m code first, then the uname -M model
		// string for code 4C.
		cpuTypeMap_ = new HashMap(100);

		cpuTypeMap_.put("02","Power");
		cpuTypeMap_.put("10","Power");  // Power RS1 025 MHz
		cpuTypeMap_.put("11","Power");  // Power RS1 030 MHz
		cpuTypeMap_.put("14","Power");  // Power RS1 030 MHz
		cpuTypeMap_.put("18","Power");
		cpuTypeMap_.put("1C","Power");
		cpuTypeMap_.put("20","Power");
		cpuTypeMap_.put("2E","Power");
		cpuTypeMap_.put("30","Power");
		cpuTypeMap_.put("31","Power");
		cpuTypeMap_.put("34","Power");
		cpuTypeMap_.put("35","Power"); // Power RS1 025
		cpuTypeMap_.put("37","Power"); // Power RS1
		cpuTypeMap_.put("38","Power"); // Power RS1 - 41 MHz
		cpuTypeMap_.put("41","PowerPC"); // PowerPC
		cpuTypeMap_.put("45","PowerPC"); // PowerPC
		cpuTypeMap_.put("42","PowerPC"); // PowerPC
		cpuTypeMap_.put("43","Power"); // Power RS1 - 033 Mhz
		cpuTypeMap_.put("46","PowerPC"); // PowerPC
		cpuTypeMap_.put("47","RSC"); // RSC
		cpuTypeMap_.put("48","PowerPC");
		cpuTypeMap_.put("57","Power2");
		cpuTypeMap_.put("58","Power2");
		cpuTypeMap_.put("59","Power2");
		cpuTypeMap_.put("5C","Power");
		cpuTypeMap_.put("63","Power");  // Power RS1 1 050 MHz
		cpuTypeMap_.put("64","Power");  // Power RS1
		cpuTypeMap_.put("66","Power");
		cpuTypeMap_.put("67","Power");
		cpuTypeMap_.put("70","Power2"); // Power-2
		cpuTypeMap_.put("71","Power2"); // Power-2
		cpuTypeMap_.put("72","Power2"); // Power-2
		cpuTypeMap_.put("75","Power");
		cpuTypeMap_.put("76","Power");
		cpuTypeMap_.put("77","Power");
		cpuTypeMap_.put("79","Power2"); // Power-2
		cpuTypeMap_.put("80","Power2"); // Power-2
		cpuTypeMap_.put("81","P2SC");
		cpuTypeMap_.put("89","P2SC");
		cpuTypeMap_.put("90","PowerPC"); // PowerPC
		cpuTypeMap_.put("91","PowerPC"); // PowerPC
		cpuTypeMap_.put("94","P2SC");
		cpuTypeMap_.put("A0","PowerPC"); // PowerPC
		cpuTypeMap_.put("A1","PowerPC"); // PowerPC
		cpuTypeMap_.put("A3","PowerPC");
		cpuTypeMap_.put("A4","PowerPC");
		cpuTypeMap_.put("A6","PowerPC");
		cpuTypeMap_.put("A7","PowerPC");
		cpuTypeMap_.put("C0","PowerPC");
		cpuTypeMap_.put("C4","PowerPC");
		cpuTypeMap_.put("F0","ThinkPad");
		cpuTypeMap_.put("IBM,7017-S70","RS64"); // Model S70
		cpuTypeMap_.put("IBM,7017-S7A","RD64-II"); // Model S7A
		cpuTypeMap_.put("IBM,7017-S80","RS-III"); // Model S80
		cpuTypeMap_.put("IBM,7017-S85","RS64-IV"); // Model S85
		cpuTypeMap_.put("IBM,7025-F40","PowerPC 604e"); // Model F40
		cpuTypeMap_.put("IBM,7026-H10","PowerPC 604e"); // Model H10
		cpuTypeMap_.put("IBM,7026-M80","RS64-III"); // Model M80
		cpuTypeMap_.put("IBM,7026-H50","PowerPC");
		cpuTypeMap_.put("IBM,7026-H70","RS64-II");
		cpuTypeMap_.put("IBM,7026-H80","PowerPC");
		cpuTypeMap_.put("IBM,7026-M80","RS64-III");
		cpuTypeMap_.put("IBM,7026-6H0","RS64 III/RS64 IV");
		cpuTypeMap_.put("IBM,7040-681","POWER4");
		cpuTypeMap_.put("IBM,Model 7042/7043","PowerPC");
		cpuTypeMap_.put("IBM,Model 7042/7043","PowerPC");
		cpuTypeMap_.put("IBM,Model 7042/7043","PowerPC");
		cpuTypeMap_.put("IBM,7043-260","Power3"); // System Model 7043-260
		cpuTypeMap_.put("IBM,7044-170","POWER3 II"); // System Model 7044-170
		cpuTypeMap_.put("IBM,7044-270","POWER3 II"); // System Model 7044-270
		cpuTypeMap_.put("IBM,7046-B50","PowerPC 604e");
		cpuTypeMap_.put("IBM,7248","PowerPersonal");
	}

	/**
	 * The name to used to identify the OS for the uname command.
	 * 
	 */
	private static String UNAME_AIX_ = "AIX";

	/**
	 * Pattern for an interface header line of ifconfig output (name and flags).
	 */
	public static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+): +flags=.+<([A-Z,a-z,0-9,\\,,_,\\(,\\)]*)>";

	/**
	 * Pattern for an inet line of ifconfig output (address, netmask and broadcast).
	 */
	public static final String RE_INTFC =
	"^ *inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+) +broadcast ([0-9,\\.]+)";

	/**
	 * An instance of the OsWithStorage used to delegate *Storage related correction to.
	 */
	private OsWithStorage storage_ = null;
	
	/**
	 * Each is resolved on first use through classForName and then reused. Access is not
	 * synchronized, so concurrent first calls may each resolve the same name.
	 */
	static Class aixOsClass;
	static Class aixUnitaryComputerSystemClass;
	static Class aixClass;
	static Class platformOsLocalizedMessagesClass;
	static Class l2InterfaceClass;
	static Class routerClass;
	static Class ipRouteClass;
	static Class unixFileSystemClass;
	static Class nfsFileSystemClass;

	/**
	 * Constructor.
	 * 
	 */
	public AixOs() {
		// All OsWithStorage calls are passed to storage_, which is built around this instance.
		storage_ = new AixStorage(this);
		logger_ = LogFactory.getLogger((aixOsClass == null) ? (aixOsClass = classForName("com.seldelor.platform.os.AixOs")) : aixOsClass);
		logger_.debug("AixOs created");
		uname_ = UNAME_AIX_;
		osType_ = OsType.AIX;
	}

	/**
	 * Returns the architecture name which identifies the uderlying architecture of the OS.
	 * 
	 * @return The architecture name.
	 * @exception OsException Thrown when there is a problem retrieving the architecture data.
	 */
	public String getArchitecture() throws OsException {
		if(architecture_ != null)
			return architecture_;
		try {
			// Reads the type attribute of the last listed processor device. If either command
			// fails, uname -p is tried instead.
			String procName = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
			String res = session_.executeCommand("LANG=C lsattr -El " + procName + " | grep type | awk '{print $2}'").trim();
			// An empty result is cached as it is, because only a null value triggers a new lookup.
			architecture_ = res;
			return res;
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get Architecture :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}

		try {
			String res = session_.executeCommand("LANG=C uname -p").trim();
			architecture_ = res;
			return res;
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get Architecture :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		// Null is returned only when both lookups fail, and nothing is cached then.
		return null;
	}
	
	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command to DNS_LOOKUP.
	 */
	public OsCmd getCommandDNSLookup() {
		return new OsCmd(this, "nslookup");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command to FILE_SYTEMS.
	 */
	public OsCmd getCommandFileSystems() {
		// Prints device, size in KB, free KB and mount point, which is the field layout getVFS and
		// getNFS read.
		return new OsCmd(this, "df -k | awk '{print $1, $2, $3, $7}'");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command For Interfaces.
	 */
	protected OsCmd getCommandForInterfaces() {
		// grep -v 'inet[0-9]' drops inet6 lines and grep -v 127.0.0 drops loopback addresses; awk
		// keeps only the address field.
		return new OsCmd(this, 
			"ifconfig -a | grep inet | grep -v 'inet[0-9]' | grep -v 127.0.0|awk '{print $2}'");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return command associated with GET_COMMAND_GREP.
	 */
	public OsCmd getCommandGrep() {
		return new OsCmd(this, "grep");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command to host Id.
	 */
	protected OsCmd getCommandHostId() {
		// Keeps characters 3 to 10 of the machine id printed by uname -m.
		return new OsCmd(this, "uname -m | cut -c 3-10");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command to the kernel Architecture.
	 * @exception OsException Thrown the OsException.
	 */
	public OsCmd getCommandKernelArchitecture() throws OsException {
		throw new MethodNotImplementedOsException("GetCommandKernelArchitecture");
	}

	protected OsCmd getCommandKernelModules() {
		return new OsCmd(this, "genkex| awk '{print $3}' | sort");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Kernel Version for AIX.
	 */
	public OsCmd getCommandKernelVersion() {
		return new OsCmd(this, "uname -v");
	}

	/**
	 * Returns the kill command.
	 * 
	 * @return The kill command
	 */
	public String getCommandKill() {
		return "kill";
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Lsof command.
	 */
	public OsCmd getCommandLsof() {
		// A per-host lsof command from ScopedProps takes precedence, and plain lsof is used when
		// none is set.
		String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
		if(command == null || command.length() == 0) {
			command = "lsof"; 
		}
		return  new OsCmd(this, command);
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command NET_STAT.
	 */
	public OsCmd getCommandNetstat() {
		return new OsCmd(this, "netstat -f inet");
	}

	/**
	 * Returns the command to return the NFS map data which is used to determine
	 * the correlation of process ids to NFS file systems.
	 * 
	 * @return Command to NF_SMAP.
	 */
	public OsCmd getCommandNFSMap() {
		String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
		if(command == null || command.length() == 0) {
			command = "lsof"; 
		}
		// The final grep -v removes the lsof header line from the result.
		command = command + " -N  | awk '{print $2, $9, $10}' | sort | uniq |grep -v 'PID NAME'";
		return new OsCmd(this, command);
	}

	public OsCmd getCommandOsVersion() {
		return new OsCmd(this, "uname -r");
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command For Parsed IPInterface.
	 */
	public OsCmd getCommandParsedIPInterface() {
		// cut -d : -f2 keeps the text after the first colon; a line without a colon passes through
		// whole.
		String command = "ifconfig -a inet | grep -v 127.0.0 | grep -v flags | awk '{print $2}' | cut -d : -f2";
		return new OsCmd(this, command);
	}

	/**
	 * Returns the command to return the port map data which is used to determine
	 * the correlation of process ids to ports.
	 * 
	 * @return Command to get the Port Map.
	 */
	public OsCmd getCommandPortMap() {
		String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
		if(command == null || command.length() == 0) {
			command = "lsof"; 
		}
		// uniq -f 1 ignores the PID field when comparing, so after sorting on field 2 only the
		// first process for each distinct address line is kept.
		command = command + " -nP -i " + "| awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";
		return new OsCmd(this, command);
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command for the Data Ps Details.
	 */
	public OsCmd getCommandPsDetails() {
		String command = ScopedProps.getPsDetailsCommand(UNAME_AIX_, getSession().getHost());
		if(command == null || command.trim().length() == 0) {
			command = "ps axww";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command for getting the Ps environment.
	 */
	protected OsCmd getCommandPsEnv() {
		String command = ScopedProps.getPsEnvCommand(UNAME_AIX_, getSession().getHost());
		if(command == null || command.trim().length() == 0) {
			command = "ps axwweee";
		}	
		// The grep pattern must match the spacing of the ps header exactly, otherwise the header
		// is not removed.
		command = command + " | grep -v 'PID    TTY STAT  TIME COMMAND'";
		return new OsCmd(this, command);
	}

	public OsCmd getCommandPsParent() {
		String command = ScopedProps.getPsParentCommand(UNAME_AIX_, getSession().getHost());
		if(command == null || command.trim().length() == 0) {
			command = "ps -elf -o ruser,pid,ppid,comm";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command for Ps users.
	 */
	public OsCmd getCommandPsUsers() {
		String command = ScopedProps.getPsUsersCommand(UNAME_AIX_, getSession().getHost());
		if(command == null || command.trim().length() == 0) {
			command = "ps auxw";
		}
		return new OsCmd(this, command);
	}

	/**
	 * Provides the string representation of the computer type
	 * 
	 * @return The computer model string
	 * @exception OsException Thrown if the OsException fails
	 */
	public String getComputerModel() throws OsException {
		if(computerModel_ != null)
			return computerModel_;
		try {
			String res = session_.executeCommand("LANG=C uname -M").trim();
			computerModel_ = res;
			return res;
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get Model :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get Model :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get Model :", ie);
		}
		// Unlike the other getters, this throws instead of returning null. getCPUSpeed and
		// getCPUType let that exception reach their callers.
		throw new OsException("Unable to get Model");
	}

	/**
	 * Creates the computer system for the given system id.
	 * 
	 * @param hostid  System id
	 * @param systype OS Name
	 * @return The computer system discovered
	 * @exception OsException Thrown if the OsException fails
	 */
	public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
		logger_.debug("getRouterFunction: AIX");
		try{
			AixUnitaryComputerSystem csys = (AixUnitaryComputerSystem)ModelFactory.newInstance((aixUnitaryComputerSystemClass == null) ? (aixUnitaryComputerSystemClass = classForName("com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem")) : aixUnitaryComputerSystemClass);
			Aix aix = (Aix)ModelFactory.newInstance((aixClass == null) ? (aixClass = classForName("com.seldelor.platform.model.topology.sys.aix.Aix")) : aixClass);
			aix.setName(systype);
			aix.setOSName(systype);
			csys.setSystemId(hostid);
			csys.setOSRunning(aix);
			csys.setType("ComputerSystem");
			aix.setParent (csys);
			aix.setOsId(1);
			return csys;
		} catch (Exception e) {
			logger_.debug("getComputerSystemByHostId() failed", e);
			// Any failure while building the model objects is wrapped in an OsException.
			throw new OsException(e);
		}
	}

    /**
     * Returns the CPU speed. Uses the standard AIX uname command.
     * @return The CPU speed.
     * @exception OsException Thrown if the CPU speed command fails.
     */
	public String getCPUSpeed() throws OsException {

		logger_.debug("getCPUSpeed: Getting CPU Speed");
		if(cpuSpeed_ != null)
			return cpuSpeed_;
		String speed = null;
		int version = -1;
		try {
			// Only AIX 4 and 5 are handled. A session failure leaves version at -1, which ends in
			// the unsupported-version error below.
			String sversion = session_.executeCommand("LANG=C uname -v").trim();
			if(sversion != null && sversion.length() > 0)
				version = Integer.parseInt(sversion.trim());
		} catch(SessionClientException e) {
			logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
		} catch(InterruptedException e) {
			logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
		}
		try {
			if(version == 4) {
				logger_.debug("getCPUSpeed: Getting CPU Speed for AIX Version 4");
				// Characters 9-10 of uname -m are the code used as the key of cpuSpeedMap_. When
				// the code is not in the map, code 4C moves the lookup on to the computer model.
				String res = session_.executeCommand("LANG=C uname -m|cut -c 9-10").trim();
				speed = (String)cpuSpeedMap_.get(res);
				if(speed == null) {
					if(res.equals("4C")) {
						String computerModel = getComputerModel();
						if(computerModel != null) {
							speed = (String)cpuSpeedMap_.get(computerModel);
							if(speed == null) {
								if(computerModel.equals("IBM,7025-F50") || computerModel.equals("IBM,7026-H50")
									|| computerModel.equals("IBM,7026-H50")) {
									// Only the two hex values listed are recognised; any other
									// output leaves speed null.
									String hexSpeed = session_.executeCommand("LANG=C lscfg -vp | grep 'Product Specific.(ZC)'|cut -c40-50").trim();
									if(hexSpeed.equals("0009E4F580"))
										speed = "166";
									else if(hexSpeed.equals("0013C9EB00"))
										speed = "332";
								} else if(computerModel.equals("IBM,7025-F80") || computerModel.equals("IBM,7026-H80")) {
									speed = "450";
								} else if(computerModel.equals("IBM,7044-170")) 
								{
									String l2cache = session_.executeCommand("LANG=C lsattr -El L2cache0 | awk '{print $2}'").trim();
									String l2cacheUnit = session_.executeCommand("LANG=C lsattr -El L2cache0 | awk '{print $8}'").trim();
									// lsattr gives the L2 size together with a unit, and integer
									// division scales it to whole megabytes: 4096 kB / 1000 = 4,
									// giving 400, and 1048576 b / 1000000 = 1, giving 333. Sizes
									// other than 1, 4 or 8 leave speed null.
									int cacheSize = Integer.parseInt(l2cache);
									if(l2cacheUnit.startsWith("kB"))
										cacheSize = cacheSize/1000;
									else if(l2cacheUnit.startsWith("b"))
										cacheSize = cacheSize/1000000;
									if(cacheSize == 1)
										speed = "333";
									else if(cacheSize == 4)
										speed = "400";
									else if(cacheSize == 8)
										speed = "450";	
								} else if(computerModel.equals("IBM,7025-6F0") || computerModel.equals("IBM,7025-6F1") || computerModel.equals("IBM,7026-6H1")) {
									String numProcessors = session_.executeCommand("LANG=C lsdev -Cc processor|egrep -c proc").trim();
									int np = Integer.parseInt(numProcessors);
									// With six processors the speed is decided without reading the
									// processor type.
									if(np == 6) {
										speed = "668";
									} else {
										String procName = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
										String type = session_.executeCommand("LANG=C lsattr -El " + procName + " | grep type|awk '{print $2}'").trim();
										if(type.equals("RS64 IV"))
											speed = "600";
										else if(type.equals("RS64 III"))
											speed = "450";
									}
								}
			
							}
						}
					} else if(res.equals("A3") || res.equals("A4") || res.equals("A6") || res.equals("A7")) {
						// Characters 25-27 of the FRU number select the speed; any other code
						// leaves speed null.
						String fruNum = session_.executeCommand("LANG=C lscfg -vl cpucard0 | grep FRU|awk '{print $2}'|cut -c25-27").trim();
						if(fruNum.equals("E1D") || fruNum.equals("C1D")) {
							speed = "75";
						} else if(fruNum.equals("C4D") || fruNum.equals("E4D")) {
							speed = "112";
						} else if(fruNum.equals("X4D")) {
							speed = "200";
						}

					} else if(res.equals("C0") || res.equals("C4")) {
							// The speed is taken straight from the lscfg output. Empty output is
							// not null, so it is cached and returned as an empty string.
							speed = session_.executeCommand("LANG=C lscfg -vp | grep -p 'proc' |grep 'Device Specific.(ZA)'| awk '{print$2}' |cut -c25-27").trim();
					}
				}

				// Every code that reaches this point without a speed raises E.67 with the code.
				// This OsException is not caught below, so it reaches the caller.
				if(speed == null) {
					Object[] params = new Object[1];
					params[0] = res;
					throw new OsException( (platformOsLocalizedMessagesClass == null) ? (platformOsLocalizedMessagesClass = classForName("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")) : platformOsLocalizedMessagesClass, "PLATFORM.OS.E.67", params);
				} 
				logger_.debug("Returning CPU Speed:" + speed + " for : " + res);
				cpuSpeed_ = speed;
				return speed;
			} else if(version == 5) {
				logger_.debug("getCPUSpeed: Getting CPU Speed for AIX Version 5");
				String procName = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
				String sfreq = session_.executeCommand(" LANG=C lsattr -El " + procName + " | grep frequency|awk '{print $2}'").trim();
				// lsattr gives the frequency in Hz, and integer division turns it into whole MHz:
				// 1654344000 / 1000000 = 1654. It is read as a long, since frequencies above about
				// 2.147 GHz do not fit in an int.
				long freq = Long.parseLong(sfreq.trim()); 
				freq = freq/1000000;
				logger_.debug("Returning CPU Speed:" + speed);
				cpuSpeed_ = "" + freq;
				return cpuSpeed_;
			} else {
				logger_.debug("getCPUSpeed: Unsupported AIX Version" + version);
				Object[] params = new Object[1];
				params[0] = new Integer(version);
				throw new OsException((platformOsLocalizedMessagesClass == null) ? (platformOsLocalizedMessagesClass = classForName("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")) : platformOsLocalizedMessagesClass, "PLATFORM.OS.E.68", params);
			}
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Speed :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get CPU Speed :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get CPU Speed :", ie);
		}
		// Only session failures end here. They return null without caching, so the next call runs
		// the commands again.
		return null;
	}

    /**
     * Returns the CPU type. Uses the standard AIX uname command.
     * @return The CPU type.
     * @exception OsException Thrown if the CPU speed command fails
     */
	public String getCPUType() throws OsException {

		logger_.debug("getCputype: Getting CPU Type");
		if(cpuType_ != null)
			return cpuType_;
		String type = null; int version = -1;
		try {
			String sversion = session_.executeCommand("LANG=C uname -v").trim();
			// A session failure leaves version at -1, which ends in the unsupported-version error
			// below.
			version = Integer.parseInt(sversion.trim());
		} catch(SessionClientException e) {
			logger_.debug("getCputype. Unable to get CPU Type :", e);
		} catch(InterruptedException e) {
			logger_.debug("getCputype. Unable to get CPU Type :", e);
		}
		try {
			if(version == 4) {
				logger_.debug("getCputype: Getting CPU Type for AIX Version 4");
				String res = session_.executeCommand("LANG=C uname -m|cut -c 9-10").trim();
				type = (String)cpuTypeMap_.get(res);
				if(type == null) {
					if(res.equals("4C")) {
						String computerModel = getComputerModel();
						if(computerModel != null) {
							type = (String)cpuTypeMap_.get(computerModel);
							if(type == null) {
								// When neither the code nor the model is in cpuTypeMap_, the type
								// attribute of the last processor device is used, and empty output
								// counts as not found.
								String procName = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
								type = session_.executeCommand("LANG=C lsattr -El " + procName + "| grep type|awk '{print $2}'").trim();
								if(type.length() == 0)
									type = null;
							} else {
								logger_.debug("CPU type from type Map for model :" + res + " is:" + type);
							}
						}
					}
				} else {
					logger_.debug("CPU type for model:" + type);
				}

				// Codes other than 4C that are missing from cpuTypeMap_ also end here.
				if(type == null) {
					Object[] params = new Object[1];
					params[0] = res;
					throw new OsException( (platformOsLocalizedMessagesClass == null) ? (platformOsLocalizedMessagesClass = classForName("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")) : platformOsLocalizedMessagesClass, "PLATFORM.OS.E.67", params);
				}
				logger_.debug("Returning CPU Type:" + type + " for : " + res);
				cpuType_ = type;
				return type;
			} else if(version == 5) {
				logger_.debug("getCputype: Getting CPU Type for AIX Version 5");
				String procName = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
				String cputype = session_.executeCommand("LANG=C lsattr -El " + procName + "| grep type|awk '{print $2}'").trim();
				logger_.debug("Returning CPU Type:" + cputype);
				// On version 5 the lsattr output is cached even when it is empty.
				cpuType_ = cputype;
				return cputype;
			} else {
				logger_.debug("getCputype: Unsupported AIX Version" + version);
				Object[] params = new Object[1];
				params[0] = new Integer(version);
				throw new OsException((platformOsLocalizedMessagesClass == null) ? (platformOsLocalizedMessagesClass = classForName("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")) : platformOsLocalizedMessagesClass, "PLATFORM.OS.E.68", params);
			}
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Type :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get CPU Type :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get CPU Type :", ie);
		}
		return null;
	}

	/**
	 * Returns a comma separated list of the available NFS exported filesystems from the host.
	 * 
	 * @return A comma separated list of exported file systems.
	 * 
	 * @exception OsException Thrown if an exception occurs.
	 */
	public String getExportedFileSystemsNFS() throws OsException {
		if(exportedFileSystems_ != null)
			return exportedFileSystems_;
		try {
			// A result is cached even when empty. The cached value is the trimmed awk output, with
			// one first field per line.
			exportedFileSystems_ = session_.executeCommand("LANG=C showmount -e | awk '{print $1}'").trim();
			return exportedFileSystems_;
		} catch(Exception ex) {	
			// Any failure, including a session error, becomes E.69 without the original cause
			// attached.
			throw new OsException( (platformOsLocalizedMessagesClass == null) ? (platformOsLocalizedMessagesClass = classForName("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")) : platformOsLocalizedMessagesClass, "PLATFORM.OS.E.69");
		}
	}

	/**
	 * Create the command to find the MAC address of the interface specified.
	 * @param name a <code>String</code> value
	 * @return a <code>String</code> value
	 */
	private String getHardwareAddress(String name) {
		try {
			String ha = session_.executeCommand("LANG=C entstat " + name + " | grep 'Hardware Address'|awk '{print $3}'").trim();
			logger_.debug(" Returned hardware address for " + name + " is : " + ha);
			// Output that begins with entstat is taken as an error message from that command, not
			// an address, and gives null.
			if(ha.trim().startsWith("entstat")) {
				return null;
			} else  {
				 return StringUtils.canonicalMac(ha);
			}
		} catch(Exception e) {
			logger_.debug("Cannot find hardware address for : " + name);
			return null;
		}
	}

	/**
	 * Return the state of the IP forwarding status of this platform, i.e
	 * is it an IP router or not.
	 * @return - The ipforwarding network option, or null if it cannot be determined.
	 */
	public Boolean getIpForwarding() {
		if(ipForwardingDiscovered_)
			return ipForwarding_;
		try {
			// The flag is set before the command runs, so a failed or unreadable lookup is not
			// retried. Later calls return ipForwarding_ as this call left it.
			ipForwardingDiscovered_ = true;
			String ret = session_.executeCommand("LANG=C no -a  | grep ipforwarding | awk '{print $3}'").trim();

			// 0 means forwarding is off and any other single digit means it is on. Anything else,
			// including empty output, gives null.
			if(ret.equals("0")) {
				ipForwarding_ = Boolean.FALSE;
				return ipForwarding_;
			}
			if(ret.length() == 1 && Character.isDigit(ret.charAt(0))) {
				ipForwarding_ = Boolean.TRUE;
				return ipForwarding_;
			}
			return null;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Gets IP Interfaces.
	 * 
	 * @return structured data object which contains all Ip interfaces for the context Ip address
	 * @exception OsException Thrown when an error prevents the returning of the Ip interface data
	 */
	public synchronized IpInterface[] getIpInterfaces() throws OsException {
		// The result is cached after the first successful parse. The method is synchronized, so
		// concurrent callers share that single parse.
		if(ipInterfaceList_ != null)
			return ipInterfaceList_;

		try {
			logger_.debug("getIpInterfaces. Getting IP interfaces for AIX");

			ArrayList ipifList = new ArrayList();
			String res = getSession().executeCommand("LANG=C ifconfig -a inet").trim();

			logger_.debug("ifconfig command returned: " + res);

			String[] lines = res.split("\n");

			logger_.debug("Num lines:" + lines.length);

			// Each interface in ifconfig -a inet output is a header line matching RE_IFCONFIG
			// followed by its inet lines.
			for(int i=0; i<lines.length; i++) {

				String line = lines[i].trim();
				logger_.debug("Parsing line:" + line);
				// Inet lines of an UP interface are consumed by the inner loop below. An inet line
				// seen here therefore belongs to an interface that is not UP and is skipped.
				if(line.startsWith("inet"))
					continue;
	
				Pattern pattern = Pattern.compile(RE_IFCONFIG);
				//format the match string according to how the matches will be processed below
				Matcher matcher = pattern.matcher(line.trim());
	
				if(matcher.find()) {
					logger_.debug("Found IP match: " + matcher.group(0) + " \ncontaining " + matcher.groupCount() + " groups");
					for(int j=1; j<=matcher.groupCount(); j++)
						logger_.debug("Group " + (j) + " = " + matcher.group(j));
	
					// Group 1 is the interface name and group 2 the comma-separated flag list
					// between the angle brackets. Only a flag list holding the entry UP leads to its
					// inet lines being parsed.
					logger_.debug("phy:"+matcher.group(1));
					logger_.debug("flags:" + matcher.group(2));
					//Parse interfaces here
					if (("," + matcher.group(2) + ",").indexOf(",UP,") >= 0) {
						// ip information is on the following inet lines
						while ((++i) != lines.length) {
							line = lines[i].trim();
							if(!line.startsWith("inet")) {
								// Stepping back lets the outer loop's increment land on this line
								// again and treat it as the next header.
								i--;
								break;
							}
							Pattern pattern2 = Pattern.compile(RE_INTFC, Pattern.MULTILINE);
							//format the match string according to how the matches will be processed below
							Matcher matcher2 = pattern2.matcher(line.trim());
							logger_.debug("Pattern compiled");
	
							// An inet line without a broadcast field does not match RE_INTFC and
							// adds no interface.
							while(matcher2.find()) {
								logger_.debug("Found IP match: " + matcher2.group(0) + " \ncontaining " + matcher2.groupCount() + " groups");
								for(int j=1; j<=matcher2.groupCount(); j++)
									logger_.debug("Group " + (j) + " = " + matcher2.group(j));
					
								String grp4 = matcher2.group(2);
								String netmask = null;
                                String hexnetmask = null;
                                // The netmask appears in hex, with or without a 0x prefix, and the
                                // prefix is stripped before IpUtils.hexToDot.
                                if(grp4.startsWith("0x")) {
                                    hexnetmask = grp4.substring(2);
                                } else {
								    hexnetmask = grp4;
                                }
								netmask = IpUtils.hexToDot(hexnetmask);
								
								IpInterface intf = IpFactory.newInterface(matcher2.group(1), netmask);
								logger_.debug("netmask:"+netmask);
								logger_.debug("ip:"+matcher2.group(1));
								logger_.debug("broadcast:"+matcher2.group(3));
								L2Interface l2intf = null;
								l2intf = (L2Interface)ModelFactory.newInstance( (l2InterfaceClass == null) ? (l2InterfaceClass = classForName("com.seldelor.platform.model.topology.net.L2Interface")) : l2InterfaceClass);
								// Name and flags come from the header matcher, so every address of
								// one interface gets the same name and BROADCAST/LOOPBACK
								// settings, each on its own L2Interface.
								String name = matcher.group(1);
								l2intf.setDescription(name);
								l2intf.setName(name);
								// For logical interfaces (eth0:1) there is no mac address
								if(name != null && name.indexOf(":") < 0) {
									// Names containing ':' are logical interfaces and get no
									// entstat lookup, so their hardware address stays unset.
									String hwAddress = getHardwareAddress(name);
									if(hwAddress != null) {
										l2intf.setHwAddress(hwAddress);
									}
								}
								l2intf.setBroadcast(matcher.group(2).indexOf("BROADCAST") >= 0 );
								l2intf.setLoopback(matcher.group(2).indexOf("LOOPBACK") >= 0);
								intf.setL2Interface(l2intf);
								logger_.debug("Found interface: " + intf);
								ipifList.add(intf);
							}
						} 
					}
				}
			}

			logger_.debug("Returning IPInterface List");
			// An empty list is still cached and returned; it does not raise an error.
			if(ipifList == null || ipifList.size() == 0) {
				logger_.debug("No IPInterfaces in the list");
			}
			IpInterface[] ipInterfaces = (IpInterface[])ipifList.toArray(new IpInterface[0]);
			// The cache is set before the L2 pass, because deepDiscoverL2InterfaceInfo reads
			// ipInterfaceList_.
			ipInterfaceList_ = ipInterfaces;

			deepDiscoverL2InterfaceInfo();
			OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
			return ipInterfaceList_;
		} catch(Throwable t) {
			// A failure before the cache assignment leaves ipInterfaceList_ null, so the next call
			// runs ifconfig again.
			throw new OsException(t);
		}
	}

	/**
	 * Returns the manufacturer name.
	 * 
	 * @return a <code>String</code> value
	 */
	public String getManufacturer() {
		return "IBM";
	}

	/**
	 * Returns the real memory size in megabytes.
	 * 
	 * @return a <code>String</code> value
	 */
	public String getMemorySize() {
		if(memorySize_ != null)
			return memorySize_;
		try {
			String res = session_.executeCommand("LANG=C lsattr -E -l sys0 | grep realmem| awk '{print $2}'").trim();
			if(res != null && res.length() > 0) {
				// realmem is read as kilobytes and reported as whole megabytes, e.g. 4194304 /
				// 1024 = 4096.
				int kbytes = Integer.parseInt(res.trim());
				long mbytes = kbytes/1024;
				memorySize_ = "" + mbytes;
				return memorySize_;
			}
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get Memory Size :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get Memory Size :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get Memory Size :", ie);
		}
		// Empty output or a session failure returns null without caching.
		return null;
	}

	/**
	 * Returns the number of processors.
	 * 
	 * @return a <code>String</code> value
	 */
	public String getNumCPUs() {
		if(numCpus_ != null)
			return numCpus_;
		try {
			String res = session_.executeCommand("LANG=C prtconf | grep 'Number Of Processors' | awk '{print $4}'").trim();
			// The count is stored as printed, without parsing, and empty output is cached too.
			numCpus_ = res;
			return res;
		} catch(SessionCommandFailedException e) {
			logger_.debug("Unable to get Num CPUs :", e);
		} catch(SessionClientException e) {
			logger_.debug("Unable to get Num CPUs:", e);
		} catch(InterruptedException e) {
			logger_.debug("Unable to get Num CPUs :", e);
		}
		return null;
	}

	/**
	 * Returns the OS name.
	 * 
	 * @return a <code>String</code> value
	 */
	public String getOsName() {
		return "AIX";
	}

    /**
     * Returns operating system version. Uses standard unix uname command and parses version 
     * to combine operating system version with patch level.
     * @return The operating system version.
     */
	public String getOsVersion() {
		if(osVersion_ != null)
			return osVersion_;
		try {
			String res1 = session_.executeCommand("LANG=C uname -v").trim();
			String res2 = session_.executeCommand("LANG=C uname -r").trim();
			// Joins uname -v and uname -r, so 5 and 3 give 5.3.
			osVersion_ = res1.trim() + "." + res2.trim();
			return osVersion_;
		} catch(SessionCommandFailedException ex) {
			logger_.debug("Unable to get OS Version :", ex);
		}catch(SessionClientException sce) {
			logger_.debug("Unable to get OS Version :", sce);
		} catch(InterruptedException ie) {
			logger_.debug("Unable to get OS Version :", ie);
		}
		return null;
	}

	/**
     * Returns installed software data that can be further analyzed. Implementors should return 
     * installed software data gathered from the operating system.
	 * @return The installed software data for the platform. 
	 */
	public String getRawInstalledSoftwareData() {
		try {
			String res = session_.executeCommand("lslpp -L all").trim();
			return res;
		} catch(Exception ex) {
			logger_.debug("Exception while getting packages : ", ex);
		}
		return null;
	}

   /**
    * Returns patch information for the operating system that can be further analyzed. Implementors should return 
    * patch information gathered from the operating system.
	* @return The patch information. 
	*/
	public String getRawPatchData() {
		try {
			String cmd = "instfix -iT | sort -d"; 
			logger_.debug("Getting patch information using : " + cmd);
			String res = session_.executeCommand(cmd).trim();
			return res;
		} catch(Exception ex) {
			logger_.debug("Exception while getting patches : ", ex);
		}
		return null;
	}

	/**
	 * Provides the status and data associated with router function on the host.
	 * 
	 * @param sys Description of Computer System Object.
	 * @return The discovered vRouter
	 * @exception OsException Thrown when there is a failure in the OsException retrieval.
	 */
	public Router getRouterFunction(ComputerSystem sys) throws OsException {
		// The router is cached after the first call, so later calls return the same Router even
		// when sys differs.
		if(routerFunction_ != null)
			return routerFunction_;
		Router router = null;
		router = (Router)ModelFactory.newInstance((routerClass == null) ? (routerClass = classForName("com.seldelor.platform.model.topology.net.Router")) : routerClass);
		router.setName("Router");
		router.setParent (sys);
		// A null forwarding state leaves the router's forwarding flag unset.
		Boolean forwarding = getIpForwarding();
		if (forwarding != null)
			router.setForwarding(forwarding.booleanValue());
		// Header lines are filtered out so that each remaining line is one route: destination,
		// gateway, flags, refs, use, interface.
		OsCmd cmd = getCommandNetstat().append(" -nr | grep -v Destination | grep -v Protocol | grep -v Routing");
		String ret = cmd.execute().trim();
		ArrayList routeList = new ArrayList();
		StringTokenizer t = new StringTokenizer(ret, "\n");
		while (t.hasMoreTokens())
		{
			String line = t.nextToken().trim();
			logger_.debug("Adding route: " + line);
			IpRoute route = (IpRoute)ModelFactory.newInstance((ipRouteClass == null) ? (ipRouteClass = classForName("com.seldelor.platform.model.topology.net.IpRoute")) : ipRouteClass);
			route.setParent (router);
				
			// Fields are split on runs of spaces, and the indexes below assume that column order.
			String[] fields = line.split(" +");
			String dest = fields[0];
	
			logger_.debug("dest=" + dest);
			if (dest.equals("default"))
				dest = "0.0.0.0";
	
			logger_.debug("Parsing Dest:" + dest);
			String mask = null;
			int slash = dest.indexOf("/");
				
			// A destination such as 10.1/16 takes its mask from the bit count and is padded to
			// four octets, so 10.1 becomes 10.1.0.0.
			if(slash > 0) {
				String smask = dest.substring(slash+1, dest.length());
				mask = IpUtils.bitsMaskToDottedDecimalMask(smask);
				dest = dest.substring(0, slash);
				logger_.debug("Parsing dest:" + dest + " mask:" + mask);
	
			   StringTokenizer tokens = new StringTokenizer(dest, ".");
				int numTokens = tokens.countTokens();
				logger_.debug("IP Dest Parse: " + numTokens);
					
				if(numTokens == 1)
					dest = dest + ".0.0.0";
				else if(numTokens == 2)
					dest = dest + ".0.0";
				else if(numTokens == 3)
					dest = dest + ".0";
			}
		
			logger_.debug("Setting Destination:" + dest);
			route.setDestination(IpFactory.newAddress(dest));
		
			String gw = fields[1];
			route.setNextHop(IpFactory.newAddress(gw));
			logger_.debug("gw=" + gw);
	
			String iface = null;
	
			int l = fields.length;
			logger_.debug("Other num fields=" + l);
	
			iface = fields[5];
			logger_.debug("iface=" + iface);
	
			// An interface column starting with a digit is not taken as an interface name, and no
			// L2Interface is attached.
			if (Character.isDigit(iface.charAt(0)))
				iface = null;
				
			String flags = fields[2].trim();
			logger_.debug("flags=" + flags);
	
			if (flags.indexOf("H") != -1)
				route.setMask(IpFactory.newAddress("255.255.255.255"));
			else if (mask != null)
				route.setMask(IpFactory.newAddress(mask));
	
			if (iface != null) {
				L2Interface l2Iface = (L2Interface) ModelFactory.newInstance((l2InterfaceClass == null) ? (l2InterfaceClass = classForName("com.seldelor.platform.model.topology.net.L2Interface")) : l2InterfaceClass);
				l2Iface.setName(iface);
				l2Iface.setParent (sys);
				route.setInterface (l2Iface);
			}
	
			if (dest.equals("0.0.0.0")) {
				logger_.debug("Set default route=" + route);
				router.setDefaultRoute (route);
				if (!route.hasMask())
					route.setMask (IpFactory.newAddress("0.0.0.0"));
			}
			routeList.add(route);
		} //End While(Tokens)
	
		IpRoute[] routes = (IpRoute[])routeList.toArray(new IpRoute[0]);
		router.setRoutingTable(routes);
		routerFunction_ = router;
		return router;
	}

	/**
	 * Create and discover a local volume mount.
	 * 
	 * @param fstr string that contains information about local volume.
	 * @return The Local Volume
	 */
	protected UnixFileSystem getVFS(String fstr) {
		try {
			UnixFileSystem sfs = (UnixFileSystem)ModelFactory.newInstance((unixFileSystemClass == null) ? (unixFileSystemClass = classForName("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem")) : unixFileSystemClass);
			
			// fstr is one df line as shaped by getCommandFileSystems: device, size in KB, free KB,
			// mount point.
			StringTokenizer st = new StringTokenizer(fstr);
			String fs = st.nextToken();
			sfs.setDescription(fs);

			// The type comes from the mount output line whose device is this one.
			String fstype = session_.executeCommand("LANG=C mount | awk '{print $1, $3}' | awk '$1 == \"" + fs + "\" {print $2}'").trim();
			sfs.setType(fstype);
			// The df -k figures are kilobytes, and dividing by 1024 gives megabytes, so 2097152
			// becomes 2048.
			sfs.setCapacity(new Long(st.nextToken()).longValue()/1024);
			sfs.setAvailableSpace(new Long(st.nextToken()).longValue()/1024);
			sfs.setMountPoint(st.nextToken());
			return sfs;
		} catch(Exception ex) {
			// Any parse or command failure is logged and yields null.
			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.70"), ex);
		}
		return null;
	}

	/**
	 * Creates and discover NFS file system.
	 * 
	 * @param fstr string that identifies the nfs file system.
	 * @return The NFS.
	 */
	protected NFSFileSystem getNFS(String fstr) {
		try {
			NFSFileSystem nfs = (NFSFileSystem)ModelFactory.newInstance((nfsFileSystemClass == null) ? (nfsFileSystemClass = classForName("com.seldelor.platform.model.topology.sys.NFSFileSystem")) : nfsFileSystemClass);
			StringTokenizer st = new StringTokenizer(fstr);
			// A line with fewer than four fields gives null.
			if(st.countTokens() < 4)
				return null;

			String sstr = st.nextToken();
			logger_.debug("NFS Server String :" + sstr);
			String[] exp = sstr.split(":");
			logger_.debug("Split NFS str :" + exp);
			// Server and export are set only when the first field is server:path with exactly one
			// colon.
			if(exp.length == 2) {
				nfs.setServerName(exp[0]);
				nfs.setExportName(exp[1]);
			}
			// Skips the two size fields to reach the mount point.
			st.nextToken(); st.nextToken();
			nfs.setMountPoint(st.nextToken());
			return nfs;
		} catch(Exception ex) {
			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), ex);
		}
		return null;
	}
		
	/**
	 * Discovers the L2 interface settings for every discovered IP interface.
	 */
	private void deepDiscoverL2InterfaceInfo() {
		if(ipInterfaceList_ == null || ipInterfaceList_.length <= 0)
			return;
		for(int i = 0; i<ipInterfaceList_.length; i++) {
			try {
				// An IP interface without an L2 interface is logged and skipped, and the remaining
				// interfaces are still processed.
				discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
			} catch(AttributeNotSetException e) {
				try {
					logger_.debug("deepDiscoverL2Interface, No L2 interface for:" + ipInterfaceList_[i].getIpAddress());
				} catch(AttributeNotSetException anse) {
					logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" + session_.getHost());
				}
			}
		}
	}

	/**
	 * Discovers auto negotiation, speed and duplex of the interface using the
	 * configured privileged interface settings command.
	 * @param l2intf a <code>L2Interface</code> value
	 */
	private void discoverL2InterfaceInformation(L2Interface l2intf) {
		try {
			String name = l2intf.getName();
			logger_.debug("Discover L2 Interface Information:" + name);
			// Speeds are in bits per second, and duplex codes 1 and 2 stand for half and full.
			final int FAST_ETHERNET = 100000000;
			final int ETHERNET = 10000000;
			final int HALF_DUPLEX = 1;
			final int FULL_DUPLEX = 2;
			long speed = -1;
			int duplex = -1;

			// Without a configured command nothing is run, and the interface keeps its current
			// settings.
			String command = ScopedProps.getPrivilegedInterfaceSettingsCommand(getUname(), getSession().getHost());
			if(command == null || command.length() == 0) {
				logger_.debug("No command configured in collation.properties for privileged interface information capture");
				return;
			}

			try {
			// Ethernet Specific
			String autoneg = session_.executeCommand("LANG=C " + command + " -v " + name + " | grep \"Media Speed Selected\" | awk '{print $4, $5, $6}'").trim();
			if(autoneg != null && autoneg.toLowerCase().indexOf("auto") >= 0){  
				logger_.debug("l2intf is autonegotiating:" + autoneg);
				l2intf.setAutoNegotiation(true);
			}
			String runspd = session_.executeCommand("LANG=C " + command + " -v " + name + " | grep \"Media Speed Running\" | awk '{print $4, $5, $6, $7}'").trim();
			if(runspd != null && runspd.length() >= 0){  
				logger_.debug("l2intf runspd:" + runspd);
				// Only 10 and 100 Mbps are recognised; other speeds leave speed at -1.
				if(runspd.indexOf("100 Mbps") >= 0) {
					speed = FAST_ETHERNET;
				} else if(runspd.indexOf("10 Mbps") >= 0) {
					speed = ETHERNET;
				}
	
				if(runspd.indexOf("Full Duplex") >= 0) {
					duplex = FULL_DUPLEX;
				} else if(runspd.indexOf("Half Duplex") >= 0) {
					duplex = HALF_DUPLEX;
				}
	
			}
	
			// Values still at -1 are not written to the interface.
			if(duplex >= 0)
				l2intf.setDuplex(duplex);
	
			if(speed >= 0)
				l2intf.setSpeed(speed);
	
			logger_.debug("Setting interface duplex:" + duplex + " speed:" + speed);
			} catch(SessionClientException e) {
				logger_.debug("Cannot capture privileged interface information. Error executing command:" + command);
			} catch(InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}  catch(Exception ex) {
			logger_.debug("General Exception getting privileged interface information", ex);
		}
	}

	/**
	 * Retrieves an OsCmd instance or subclass which allows for the execution
	 * and parsing of an OS command on a particular platform.
	 * 
	 * @return Command to the OS Modes.
	 */
	public OsCmd getCommandOsMode() {
		//Get 32-bit or 64-bit
		return new OsCmd(this, "prtconf | grep \"Kernel Type:\" | awk '{print $3}'");
	}

	/**
	 * Get information about all the storage volumes.
	 * @return - All volumes of any type that have been discovered.
	 * @exception OsException Thrown when there is an issue when retrieving the storage volume data.
	 */
	public StorageVolume[] getStorageVolumes() throws OsException {
		return storage_.getStorageVolumes();
	}
		
	/**
	 * Get information about all the fibre channel volumes.
	 * 
	 * @return the fibre channel volumes
	 * @exception OsException if an error occurs
	 */
	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return storage_.getFibreChannelVolumes();
	}

	/**
	 * Get information about all the disks volumes.
	 * @return - Information bout all the disk volumes.
	 * @exception OsException Thrown when there is a problem obtaining the local disk volumes.
	 */
	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		return storage_.getLocalDiskVolumes();
	}

	/**
	 * Get disk partition information.
	 * @return The disk partition information for the host.
	 * @exception OsException Thrown when there is a problem with the disk partition discovery.
	 */
	public DiskPartition[] getDiskPartitions() throws OsException {
		return storage_.getDiskPartitions();
	}

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError with the original cause, so callers
     * need no checked handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
