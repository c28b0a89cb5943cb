/*
 * Discovers details of a Solaris host by running shell commands through the inherited session_ and
 * parsing their text output into model objects such as IP interfaces, routes, DNS entries, file
 * systems and patches. Most getters first check a cached field and store a successful result
 * there, so a later call does not run the command again. A failure usually leaves the field unset,
 * so the next call retries. getIpInterfaces parses ifconfig, then calls findHwAddress for MAC
 * addresses, then deepDiscoverL2InterfaceInfo for speed, duplex and autonegotiation, and finally
 * sets FQDNs. Command builders return OsCmd wrappers, several with per-host overrides from
 * ScopedProps, and storage queries are passed on to a SolarisStorage delegate.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.topology.dev.StorageVolume;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.sun.Solaris;
import com.seldelor.platform.model.topology.sys.sun.SolarisPatch;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.LocalSessionClient;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.PatternParseException;
import com.seldelor.platform.util.PatternParser;
import com.seldelor.platform.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p><b>Purpose:</b>
 * Discovers Solaris systems through a session.
 * </p>
 */
  
public class SolarisOs extends UnixOs implements OsWithStorage
{
	private static Logger sLogger_ = LogFactory.getLogger(SolarisOs.class);
	private static final String RE_IFCONFIG = 
				"^([A-Z,a-z,0-9,:]+): " // Interface name
		+ "+flags=.+<([A-Z,a-z,0-9,\\,]*)> " // flags
		+ "+mtu ([0-9]+) " // mtu 
		+ "+index ([0-9]+).*\\r?\\n" // index
		+ ".*" // rest of line 
		+ "inet ([0-9,\\.]+) " // inet
		+ "+netmask ([A-Z,a-z,0-9]+)"; // mask
	/**
	 * Fallback used when the index form finds no match at all. The mtu field may be followed by
	 * anything up to the end of the first line.
	 */
	private static final String RE_IFCONFIG_SOLARIS7 = 
		"^([A-Z,a-z,0-9,:]+): " // Interface name
	+ "+flags=.+<([A-Z,a-z,0-9,\\,]*)> " // flags
	+ "+mtu ([0-9]+).*" // mtu 
	+ "()" // empty group keeps the group numbers of RE_IFCONFIG
	+ "\\r?\\n" // end of line
	+ ".*" // rest of line
	+ "inet ([0-9,\\.]+) " // inet
	+ "+netmask ([A-Z,a-z,0-9]+)"; // mask
	/**
	 * Serves as the uname value set in the constructor and as the name returned by getOsName. It
	 * is also the key passed to ScopedProps by the ps command builders, which do not call
	 * getUname().
	 */
	private static String UNAME_SOLARIS_ = "SunOS";

	/**
	 * Initialised with this before the constructor body runs, since field initialisers execute
	 * right after super(). getStorageVolumes, getFibreChannelVolumes, getLocalDiskVolumes and
	 * getDiskPartitions all forward to it.
	 */
	private OsWithStorage storage_ = new SolarisStorage(this);
	
	/**
	 * Runs a reverse PTR lookup through OsCommand instead of the instance session, so it needs no
	 * connected SolarisOs. A throwaway instance only supplies the nslookup command text. It
	 * returns the fourth field of each "name =" line, or null when the exit code is nonzero,
	 * parsing fails or no names remain.
	 */
	public static String[] getFqdnOnSolaris(String ip) {
       SolarisOs os = new SolarisOs();
       
       OsCommand oscommand = new OsCommand();
       // The address is trimmed and shell-quoted before it is placed in the pipeline, so spaces or
       // quotes in it cannot split the command.
       oscommand.setCommand(os.getCommandDNSLookup() + " -querytype=PTR " + shellQuote(ip.trim())
       		+ "| grep \"name =\"  | awk '{print $4}'");
       try {
           int res = oscommand.execute();
           if(res != 0) {
           	sLogger_.debug("getFQDN for os returned: " + res);
           	return null;
           }
       } catch (InterruptedException e) {
          // After an interrupt the method only logs and then goes on to read whatever output
          // OsCommand holds.
          Object[] params = new Object[] { oscommand.toString()};
      	 sLogger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.72",  params ));
       
           sLogger_.debug("Error executing osCommand:" + oscommand.toString(), e);
       }
       ArrayList fqdn = new ArrayList();
       String output = oscommand.getOutput().trim();

       try {
           StringTokenizer st = new StringTokenizer(output, "\n");
           int numOfNames = st.countTokens();
           sLogger_.debug("Num of Names: " + numOfNames);
           while(st.hasMoreTokens()) {
           	String token = st.nextToken();
           	sLogger_.debug("Next Token:" + token);
           	// Skip nslookup lines marked with ***
           	if (token.indexOf("***") > 0) {
           		continue;
           	} else {
               	fqdn.add(token);
           	}
           }
       } catch (Exception e) {
       	sLogger_.debug("Exception parsing fqdn output:", e);
       	return null;
       }
       if (fqdn != null) {
       	sLogger_.debug("Returning FQDNs: " + fqdn.toString());
       }
       
       // An empty list is reported as null rather than an empty array, so callers must check for
       // null.
       if (fqdn.size()>0) {
           return (String[]) fqdn.toArray(new String[0]);
       } else {
       	return null;
       }
    }
	
	/**
	 * Besides the logger, this sets the uname and OsType that the inherited UnixOs code reads.
	 */
	public SolarisOs()
	{
		super();
    	logger_ = LogFactory.getLogger(SolarisOs.class);
    	logger_.debug("SolarisOs created");
    	uname_ = UNAME_SOLARIS_;
    	osType_ = OsType.SOLARIS;
	}

	/**
	 * Wraps a value in single quotes for the shell.
	 */
	private static String shellQuote(String value) {
		// Each embedded quote closes the quoted string, adds an escaped quote and reopens it. For
		// example, it's becomes 'it'\''s', which the shell reads back as it's.
		return "'" + value.replace("'", "'\\''") + "'";
	}

	/**
	 * Finds the hardware address given the list of IP interfaces.
	 */
	protected void findHwAddress(Collection intf)
		throws Exception
	{
		// Each entry must be an IpInterface with an L2Interface attached; getIpInterfaces sets one
		// on every interface it adds before it calls this method.
		for(Iterator i = intf.iterator(); i.hasNext(); )
		{
			IpInterface ipintf = (IpInterface)i.next();
			String ipAddr = ipintf.getIpAddress().getDotNotation();
			// Logical interfaces such as hme0:1 share the hardware of their physical interface, so
			// only the physical name is queried. Loopback interfaces and addresses that fail
			// validation have no arp entry to look up.
			if(ipintf.getL2Interface().getName().indexOf(":") >= 0 
					|| ipintf.getL2Interface().getLoopback() 
					|| !IpUtils.validateIp(ipAddr, false)) // skip invalid addresses reported by ifconfig
			{
				continue;
			}
			try {
				// LANG=C keeps arp output in the English format that the pattern below expects.
				String res = session_.executeCommand("LANG=C /usr/sbin/arp " + ipAddr);
				res = res.trim();
				// only output with a MAC address after "at" matches
				Pattern pattern = Pattern.compile(".* at ([0-9,a-f,A-F,:]+) .*");
				Matcher matcher = pattern.matcher(res);
				if (matcher.find()) {
					String mac = StringUtils.canonicalMac(matcher.group(1));
					logger_.debug("ip: " + ipAddr + " mac: " + mac);
					ipintf.getL2Interface().setHwAddress(mac);
				}
			}
			catch(SessionCommandFailedException ex)
			{
				Object[] params = new Object[] { ipAddr};
				// A failed arp call for one address only logs a warning, and the loop goes on to
				// the remaining interfaces.
				logger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.W.73",  params ));
				
			}
		}
	}

	/**
	 * Returns the architecture.
	 */
	public String getArchitecture() {
		// The result is cached in architecture_. Every failure returns null without caching, so
		// the next call runs arch again.
		String res;
		
		if (architecture_ != null) {
			return architecture_;
		}
		
		try {
			res = session_.executeCommand("LANG=C arch"); 
			architecture_ = res;
			return architecture_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Architecture :",ex);
		} catch (SessionClientException sce) { 
			logger_.debug("Unable to get Model :", sce); 
		} catch (InterruptedException ie) { 
			logger_.debug("Unable to get Model :", ie); 
		}
		
		return null;
	}
	

	/**
	 * Returns command for DNS lookups.
	 */
	public OsCmd getCommandDNSLookup()
	{
		// The trailing space lets callers append arguments directly, as getFqdnOnSolaris does.
		return new OsCmd(this, "nslookup "); 	
	}	

	/**
	 * Returns command to get file systems
	 */
	public OsCmd getCommandFileSystems()
	{
		// Keeps the df columns filesystem, total KB, available KB and mount point, which are the
		// four tokens getVFS and getNFS read in that order.
		return new OsCmd(this, "df -k | awk '{print $1, $2, $4, $6}'");
	}
	
	/**
	 * Returns command to get the list of IP interfaces as seen from the
	 * OS.
	 */
	protected OsCmd getCommandForInterfaces()
	{
		// awk's second field of each inet line is the address; lines containing 127.0.0 are
		// dropped to exclude loopback. The same pipeline is used by getCommandParsedIPInterface.
		return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 " + 
				"| awk '{print $2}'");
	}
	
	protected OsCmd getCommandHostId() {
		return new OsCmd(this, "hostid");
	} 

	/**
	 * Returns command to obtain the kernel architecture.
	 */
	public OsCmd getCommandKernelArchitecture()
	{
		return new OsCmd(this, "arch -k");
	}

	/**
	 * Returns command to get the list of kernel modules.
	 */
	protected OsCmd getCommandKernelModules()
	{
		// Keeps modinfo columns six onward, which hold the module name and description. It removes
		// the header line and sorts the result so the list order is stable.
		return new OsCmd(this, "modinfo  | " +
			"awk '{print$6\" \"$7\" \"$8\" \"$9\" \"$10\" \"$11\" \" $12}' " +
			"| grep -v 'Module Name'| sort");
	}

	/**
	 * Returns command to get OS kernel version
	 */
	public OsCmd getCommandKernelVersion()
	{
		return new OsCmd(this, "uname -srv"); 	
	}

	/**
	 * returns the command to kill a process
	 */
	public String getCommandKill() 
	{
		return "kill";
	}

	/**
	 * Returns the lsof command, configurable per host.
	 */
	public OsCmd getCommandLsof()
	{
        // A per-host override from ScopedProps wins. Null or zero-length falls back to plain lsof,
        // but a value of only blanks is kept as it is.
        String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
        
		if(command == null || command.length() == 0)
			command = "lsof";

        return new OsCmd(this, command);
	}

	/**
	 * Returns command to obtain details about the networking layer.
	 */
	public OsCmd getCommandNetstat()
	{
		return new OsCmd(this, "netstat -f inet");
	}

    public OsCmd getCommandNFSMap() {
        // The base lsof command, with any override, comes from getCommandLsof, so both NFS and
        // port maps honour the same configuration.
        String command = getCommandLsof().getCommand();

        // -N limits lsof to NFS files, and -C is added only where
        // lsofSupportsNoKernelNameCachingOption allows it. The awk keeps PID and name columns, and
        // the last grep drops the header line.
        return new OsCmd(this, command + " -N" + 
            (lsofSupportsNoKernelNameCachingOption() ? " -C" : "") +
            " | awk '{print $2, $9, $10}' | sort | uniq" +
            "| grep -v 'PID NAME'");
    }
    
	/**
	 * Returns command to get the OS version.
	 */
	public OsCmd getCommandOsVersion()
	{
		return new OsCmd(this, "uname -r");
	}

	/**
	 * Returns command listing the IP addresses of the non-loopback interfaces.
	 * Its output needs no further parsing.
	 */
	public OsCmd getCommandParsedIPInterface()
	{
		return new OsCmd(this,
			"ifconfig -a | grep inet | grep -v 127.0.0 | " + "awk '{print $2}'");
	}

    public OsCmd getCommandPortMap() {
        String command = getCommandLsof().getCommand();
 
        // -n and -P skip host and port name lookups. sort -k 2 followed by uniq -f 1 keeps one
        // line per distinct text after the PID, so a socket shared by several processes appears
        // once.
        command = command + " -nP -i" +
            (lsofSupportsNoKernelNameCachingOption() ? " -C" : "") +
            " | awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";

        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsDetails() {

        // A null or zero-length override falls back to the BSD-style ps under /usr/ucb, whose ww
        // flags stop it from truncating long command lines.
        String command = ScopedProps.getPsDetailsCommand(UNAME_SOLARIS_, getSession().getHost());
        
		if(command == null || command.length() == 0)
			command = "/usr/ucb/ps axww";

        return new OsCmd(this, command);
    }
    /**
     * Returns command to obtain environment variables of running processes.
     */
    protected OsCmd getCommandPsEnv()
    {
        String command = ScopedProps.getPsEnvCommand(UNAME_SOLARIS_, getSession().getHost());
        
		if(command == null || command.length() == 0)
			command = "/usr/ucb/ps axwweee";

        // The grep removes the ps header line from the output, so callers see only process rows.
        return new OsCmd(this, command + "| grep -v 'PID TT       S  TIME COMMAND'");
    }

    
    public OsCmd getCommandPsParent()
    {
        String command = ScopedProps.getPsParentCommand(UNAME_SOLARIS_, getSession().getHost());
        
		// Unlike the lsof, details and env builders, this check trims the override, so a value of
		// only blanks also falls back to the default.
		if(command == null || command.trim().length() == 0)
			command = "ps -elf -o ruser,pid,ppid,comm";

        return new OsCmd(this, command );
    }

    /**
     * Returns the command to obtain users as known by the OS.
     */
    public OsCmd getCommandPsUsers()
    {
        // Blank-only overrides also fall back here, to /usr/ucb/ps auxw.
        String command = ScopedProps.getPsUsersCommand(UNAME_SOLARIS_, getSession().getHost());
        
		if(command == null || command.trim().length() == 0)
			command = "/usr/ucb/ps auxw";

        return new OsCmd(this, command );
    }
    
	public String getComputerModel() {
		String res;
		
		if (computerModel_ != null) {
			return computerModel_;
		}
		  
		try {
			// uname -i gives the platform name. Like the other getters, a success is cached and a
			// failure returns null and retries on the next call.
			res = session_.executeCommand("LANG=C uname -i"); 
			computerModel_ = res;
			return computerModel_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Model :",ex);
		} catch (SessionClientException sce) { 
			logger_.debug("Unable to get Model :", sce); 
		} catch (InterruptedException ie) { 
			logger_.debug("Unable to get Model :", ie); 
		}
		return null;
	}
	
    /**
     * Builds a SPARC computer system linked both ways to a new Solaris OS object, with the OS as
     * its running system and the system as the OS's parent. The OS id is fixed at 1. Any failure
     * while creating the model objects is wrapped in OsException.
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype ) throws OsException {
    	try {
	    	SunSPARCUnitaryComputerSystem csys = (SunSPARCUnitaryComputerSystem)ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
	    	Solaris sol = (Solaris)ModelFactory.newInstance(Solaris.class);
	    	sol.setName(systype);
	    	sol.setOSName(systype);
	    	sol.setParent(csys);
	    	sol.setOsId(1);
	    	csys.setSystemId(hostid);
	    	csys.setOSRunning(sol);
	    	csys.setType("ComputerSystem");
	    	
	        return (ComputerSystem)csys;
    	} catch (Exception e) {
    		logger_.debug("getComputerSystemByHostId() failed", e);
    		throw new OsException(e);
    	}
    }
	
	/**
	 * Unlike the nullable getters, a failed command raises OsException here instead of returning
	 * null.
	 */
	public String getCPUSpeed() throws OsException {
		if (cpuSpeed_ != null) {
			return cpuSpeed_;
		}
		String res;
		try {
			// Takes the sixth field of the last psrinfo line containing "operates", so with
			// several processors only the last one listed is reported.
			res = session_.executeCommand("LANG=C psrinfo -v| grep operates| awk '{print $6}' | tail -1"); 
			cpuSpeed_ = res;
			return cpuSpeed_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Speed :",ex);
		} catch (SessionClientException sce) { 
			logger_.debug("Unable to get CPU Speed :", sce); 
		} catch (InterruptedException ie) { 
			logger_.debug("Unable to get CPU Speed :", ie); 
		}
		
		throw new OsException("Unable to getCPU Speed");
	}
	
	public String getCPUType() {
		String res;
		if(cpuType_ != null) {
			return cpuType_;
		}
		
		try {
			// uname -m gives the machine hardware name, and the result is cached in cpuType_.
			res = session_.executeCommand("LANG=C uname -m");
			cpuType_ = res;
			return cpuType_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get CPU Type :",ex);
		} catch (SessionClientException e) {
			logger_.debug("Unable to get CPU Type :",e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get CPU Type :",e);
		}
		
		return null;
	}	
	
	/**
	 * The cast to Solaris happens before the try block, so passing any other OperatingSystem
	 * throws ClassCastException to the caller.
	 */
	public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem gos) {
		if(dnsResolveEntries_ != null) {
			return dnsResolveEntries_;
		}
		Solaris os = (Solaris)gos;
		String res;
		try {
			res = session_.executeCommand("LANG=C grep '^nameserver' /etc/resolv.conf  | awk '{print $2}'");
			DNSResolveEntry[] dnsdeps = null;
			DNSResolveEntry dnsentry = null;
			ArrayList deps = new ArrayList();
			BufferedReader lnr = new BufferedReader(new StringReader(res));
			String thisLine;
			int count = 0;
			// Each nameserver line becomes one entry whose search order is its position. For
			// example, two nameservers yield orders 0 and 1, matching their order in resolv.conf.
			while((thisLine = lnr.readLine()) != null) {
				logger_.debug("DNS Server Dependency : " + thisLine + " Order : " + count);
				dnsentry = (DNSResolveEntry)ModelFactory.newInstance(DNSResolveEntry.class);
				dnsentry.setServerIp(thisLine);
				dnsentry.setSearchOrder(count);
				dnsentry.setParent(os);
				deps.add(dnsentry);
				count++;
			}
			// A file with no nameserver lines yields an empty array, which is cached like any
			// other result.
			dnsdeps = (DNSResolveEntry[])deps.toArray(new DNSResolveEntry[0]);
			dnsResolveEntries_ = dnsdeps;
			return dnsdeps;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get DNS Entries :",ex);
		} catch (SessionClientException e) {
			logger_.debug("Unable to get DNS Entries :",e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get DNS Entries :",e);
		} catch (IOException e) {
			logger_.debug("Unable to get DNS Entries :",e);
		}
		return null;
	}

	public String getExportedFileSystemsNFS() throws OsException {
		String res;
		if(exportedFileSystems_ != null) {
			return exportedFileSystems_;
		}
		try {
			// The result is the raw first column of showmount -e output, header included, cached
			// as one string. Any failure raises OsException E.74.
			res = session_.executeCommand("LANG=C showmount -e | awk '{print $1}'");
			exportedFileSystems_ = res;
			return exportedFileSystems_;
		} catch (Exception ex) {
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
		} 
	}
	
	/**
	 * Returns whether IP forwarding is enabled, or null if unknown.
	 */
	public Boolean getIpForwarding() {
		// ipForwardingDiscovered_ is set only after netstat succeeds. From then on the cached
		// value is returned, including null when no match was found, while a failed command is
		// retried on the next call.
		if (ipForwardingDiscovered_) {
			return ipForwarding_;
		}
    	String res;
    	try {
    		res = session_.executeCommand("LANG=C netstat -s -P ip");
    		res = res.trim();
    		ipForwardingDiscovered_ = true;
    		Pattern pattern = Pattern.compile(
    				".*ipForwarding *= *([0-9]+) *.*",
    				Pattern.MULTILINE);
    		Matcher matcher = pattern.matcher(res);
    		if (matcher.find()) {
    			String val = matcher.group(1);
    			logger_.debug("Pattern match on: " + val);
    			// netstat reports ipForwarding as 1 when forwarding is on and 2 when it is off.
    			// For example, "ipForwarding = 2" yields FALSE, and any other number yields null.
    			if (val.equals("2")) {
    				ipForwarding_ = Boolean.FALSE;
    				return ipForwarding_;
    			} else if (val.equals("1")) {
    				ipForwarding_ = Boolean.TRUE;
    				return ipForwarding_;
    			} else {
    				ipForwarding_ = null;
    				return null;
    			}
    		} else {
    			logger_.debug("No pattern match");
    			return null;
    		}
    	}
    	catch (Exception ex)
    	{
    		return null;
    	}
	}

	/**
	 * Synchronized so that concurrent callers share one parse and one cached array. The array is
	 * cached before L2 discovery and FQDN setup run.
	 */
	public synchronized IpInterface[] getIpInterfaces() throws OsException {
		if (ipInterfaceList_ != null) {
			return ipInterfaceList_;
		}
		ArrayList ipifList = new ArrayList();
		
		try {
			// Only IPv4 blocks are requested, so every block the patterns match should carry an
			// inet line.
			String res = session_.executeCommand("LANG=C /sbin/ifconfig -a inet");
			res = res.trim();
			Object[] params = new Object[] { res};
			logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.75", params));
			
			PatternParser parser = new PatternParser(RE_IFCONFIG, res);
			// If the index-bearing pattern finds no match, the Solaris 7 pattern is tried instead.
			// Otherwise a new parser over the same text with the same pattern drives the loop
			// below.
			if (!parser.hasNext()) {
				// Solaris 7 output has no index field
				parser = new PatternParser(RE_IFCONFIG_SOLARIS7, res);
			} else {
				parser = new PatternParser(RE_IFCONFIG, res);
			}

			// We now have rows in which:
			// group #      expression
			// 0 = entire row
			// 1 = Interface name
			// 2 = flags as a string of comma separated values
			// 3 = MTU
			// 4 = Interface index
			// 5 = IP Address
			// 6 = Netmask

			IpInterface intf;
			
			while (parser.hasNext()) {
				parser.next();
				params = new Object[] { parser.getGroup(0)};
				logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.76", params));
			    String ip = parser.getGroup(5);
			    // The interface object is built before the UP check, so a down interface still
			    // needs a parseable address and netmask or the whole loop ends in the catch below.
			    String mask = IpUtils.hexToDot(parser.getGroup(6));
			    intf = IpFactory.newInterface(ip, mask);
				String  flags = parser.getGroup(2);
				// Interfaces whose flag list lacks UP are skipped entirely, so they get no L2 data
				// and no MAC lookup.
				if (flags.indexOf("UP") < 0) {
					continue;
				}
				L2Interface l2intf = (L2Interface)ModelFactory.newInstance(L2Interface.class);
				String name = parser.getGroup(1);
				l2intf.setDescription(name);
				l2intf.setName(name);
				// A non-numeric MTU would throw NumberFormatException, which the general catch
				// logs, keeping only the interfaces added so far.
				l2intf.setMtu(Integer.parseInt(parser.getGroup(3)));
				l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0? true : false);
				l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0 ? true : false);
				l2intf.setPrivate(flags.indexOf("PRIVATE") >= 0 ? true : false);
				
				intf.setL2Interface(l2intf);
				
				logger_.debug("Found interface: " + intf);
				
				ipifList.add(intf);
			}
			
			findHwAddress(ipifList);
			
		} catch (InterruptedException ie) { logger_.debug("Unable to get IpInterfaces:", ie); }
		  catch (SessionClientException e) { logger_.debug("Unable to get IpInterfaces:", e); }
		  catch (PatternParseException e) { logger_.debug("Unable to get IpInterfaces:", e); }
		  catch (Exception e) { logger_.debug("Unable to get IpInterfaces:", e); }
		  
		// Both "no interfaces matched" and "failed before the first interface" end here as
		// OsException E.78. Nothing is cached in that case, so the next call retries.
		if(ipifList == null || ipifList.size() == 0) {
			logger_.debug("No IPInterfaces in the list");
			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
		}
			
		IpInterface[] ipInterfaces = (IpInterface[])ipifList.toArray(new IpInterface[0]);
		ipInterfaceList_ =  ipInterfaces;
		deepDiscoverL2InterfaceInfo();
		// Ensure Device and IpInterface FQDN are set as appropriate
		OsUtils.setFqdnsForInterfaces(ipInterfaceList_);		
			
		return ipInterfaceList_;
	} 
	
	/**
	 * Errors on one interface are logged and do not stop the others. AttributeNotSetException
	 * means the interface has no L2 part, and if its IP is also unset the log names the session
	 * host instead.
	 */
	private void deepDiscoverL2InterfaceInfo() {
		if(ipInterfaceList_ != null && ipInterfaceList_.length > 0) {
			for(int i=0; i<ipInterfaceList_.length; i++) {
				try {
					discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
				}catch(AttributeNotSetException e) {
					try {
						logger_.debug("deepDiscoverL2Interface, No L2 interface for:" + ipInterfaceList_[i].getIpAddress());
					} catch (AttributeNotSetException e1) {
						logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" + session_.getHost());
					}
				}
			}
		}
	}
	
	/**
	 * Reads link speed, duplex and autonegotiation using a command configured per host in
	 * ScopedProps. Without such a command it returns at once and leaves the L2 fields untouched.
	 * Values that match none of the known codes leave the matching field unset.
	 */
	private void discoverL2InterfaceInformation(L2Interface l2intf) {
		try {
			String name = l2intf.getName();
			
			logger_.debug("Discover L2 Interface Information:" + name);
			
			String command = ScopedProps.getPrivilegedInterfaceSettingsCommand(getUname(), getSession().getHost());
			if(command == null || command.length() == 0) {
				logger_.debug("No command configured in collation.properties for privileged interface information capture");
				return;
			}
			
			long speed = -1l;
			int  duplex = -1;
					
			String autoneg_cap = null;
			String link_speed = null;
			
			try {
				// sed strips the leading lowercase letters to leave the instance. For example,
				// hme0 gives instance 0 and devicename hme, and bge1 gives instance 1 and
				// devicename bge.
				String instance = session_.executeCommand("echo " + name + " | sed \"s/[a-z]*//\"");
				instance = instance.trim();
		        
		        int length = name.length();
		        String devicename = name.substring(0, length-instance.length() );
	
		        logger_.debug("Instance:" + instance + " length:" + length + " devicename:" + devicename);
		        
		        if(devicename != null && devicename.length() > 0) {
			        // dmfe and bge devices are queried per instance through /dev/<name>. Other
			        // drivers are queried through the shared /dev/<driver> node after their
			        // instance is selected.
			        if(name.startsWith("dmfe") || name.startsWith("bge")) {
			        	link_speed = session_.executeCommand("LANG=C "+ command + " /dev/" + name + " link_speed" );
			       		link_speed = link_speed.trim();
			        		
			        	autoneg_cap = session_.executeCommand("LANG=C "+ command + " /dev/" + name + " adv_autoneg_cap" );
			        	autoneg_cap = autoneg_cap.trim();
			        	
			        	if(name.startsWith("bge")) {
			        		// Duplex for bge comes from kstat of driver:instance. A value starting
			        		// with full maps to 2, anything else non-empty maps to 1, and empty
			        		// output leaves duplex unset.
			        		String link_duplex = session_.executeCommand("LANG=C kstat " + devicename + ":" + instance + "| grep duplex | awk \'{print $2}\'");
			        		link_duplex = link_duplex.trim();
			        		if(link_duplex != null && link_duplex.length() != 0) {
			        			if(link_duplex.startsWith("full"))
			        				duplex = 2;
			        			else
			        				duplex = 1;
			        		}else {
			        			logger_.debug("Unable to capture duplex setting for interface:"+name);
			        		}
			        			
			        		// bge reports speed in Mb/s, so 10, 100 and 1000 become 10000000,
			        		// 100000000 and 1000000000. dmfe below maps only 10 and 100.
			        		if(link_speed.equals("10"))
			        			speed = 10000000l;
			        		else if(link_speed.equals("100"))
			        			speed = 100000000l;
			        		else if(link_speed.equals("1000"))
			        			speed = 1000000000l;
					
			        	}else {
			        		String link_duplex = session_.executeCommand("LANG=C "+ command + " /dev/" + name + " link_mode" );
		        		
			        		link_duplex = link_duplex.trim();
			        		// link_mode 0 maps to duplex 1 and 1 maps to duplex 2; any other value
			        		// leaves duplex at -1, so it is not set.
			        		if(link_duplex.equals("0")) 
			        			duplex = 1;
			        		else if(link_duplex.equals("1"))
			        			duplex = 2;
			        	
			        		if(link_speed.equals("10"))
			        			speed = 10000000l;
			        		else if(link_speed.equals("100"))
			        			speed = 100000000l;
			        	}
			        }else {
			        	// The instance must be selected before the reads that follow, because they
			        	// go through the shared driver node and report whichever instance was set
			        	// last.
			        	session_.executeCommand("LANG=C "+ command + " -set /dev/" + devicename + " instance "+ instance);
		        		
			        	link_speed = session_.executeCommand("LANG=C "+ command + " /dev/" + devicename + " link_speed" );
			        	link_speed = link_speed.trim();
						
			        	String link_duplex = session_.executeCommand("LANG=C "+ command + " /dev/" + devicename + " link_mode" );
		        		
			        	link_duplex = link_duplex.trim();
			        	if(link_duplex.equals("0")) 
			        		duplex = 1;
			        	else if(link_duplex.equals("1"))
			        		duplex = 2;
			        	
			        	autoneg_cap = session_.executeCommand("LANG=C "+ command + " /dev/" + devicename + " adv_autoneg_cap" );
			        	autoneg_cap = autoneg_cap.trim();
					
			        	// On this path link_speed 0 means 10000000 and 1 means 100000000, while
			        	// 1000 is treated as a literal Mb/s value.
			        	if(link_speed.equals("0"))
			        		speed = 10000000l;
			        	else if(link_speed.equals("1"))
			        		speed = 100000000l;
			        	else if(link_speed.equals("1000"))
			        		speed = 1000000000l;
			        }
			        
			        if(autoneg_cap.equals("0"))  {
			        	logger_.debug("Setting autoneg:false");
			        	l2intf.setAutoNegotiation(false);
			        }
			        else if(autoneg_cap.equals("1"))  {
			        	logger_.debug("Setting autoneg:true");
			        	l2intf.setAutoNegotiation(true);
			        }
				 	   
			        // The -1 and null start values mean "not learned", so only fields that were
			        // actually decoded overwrite the model.
			        if(speed >= 0) {
			        	logger_.debug("setting speed:"+speed);
			        	l2intf.setSpeed(speed);
			        }
			        if(duplex >= 0) {
			        	logger_.debug("setting duplex:"+duplex);
			        	l2intf.setDuplex(duplex);
			        }
		        } else {
		        	logger_.debug("Unable to resolve Layer 2 device into driver name and instance:" + name);
		        }
			} catch(SessionClientException e) {
				logger_.debug("Unable to capture L2 information for interface:" + name, e);
				
			} catch(InterruptedException e) {
				logger_.debug("Interrupted capturing L2 information for interface:" + name, e);
				// Restores the interrupt flag that catching InterruptedException cleared, so
				// callers further up can still see it.
				Thread.currentThread().interrupt();
				
			}
		} catch(Exception ex) {
			logger_.debug("Error capturing additional L2 information using ndd");
		}
	}
	
	  /**
     * Returns the system manufacturer.
     */
    public String getManufacturer() {
    	String res;
    	if (manufacturer_ != null) {
    		return manufacturer_;
    	}
	   	try {
	   		// Takes the third field of the Hardware line of showrev.
	   		res = session_.executeCommand("LANG=C showrev | grep Hardware | awk  '{print $3}'"); 
	   		if (res != null && res.trim().length() > 0) {
	   			manufacturer_ = res;
	   			return res;
	   		} else {
	   			// Empty output and every failure path both store the fixed default, so this method
	   			// never returns null and runs showrev at most once after a result is cached.
	   			manufacturer_ = "Sun Microsystems";
    			return manufacturer_;
	   		}
    	} catch (SessionCommandFailedException ex) {
    		logger_.debug("Unable to get Manufacturer from showrev:",ex);
		} catch (SessionClientException e) {
			logger_.debug("Unable to get Manufacturer from showrev:",e);
		} catch (InterruptedException e) {
			logger_.debug("Unable to get Manufacturer from showrev:",e);
    	}
    	manufacturer_ = "Sun Microsystems";
	return manufacturer_;
    }
    
	public String getMemorySize() {
		String res = null;
		
		if (memorySize_ != null) {
			return memorySize_;
		}
			 
		try {
			// prtconf prints a line such as "Memory size: 4096 Megabytes", and the third field,
			// 4096, is kept as text.
			res = session_.executeCommand("LANG=C prtconf|grep Memory | awk  '{print $3}'");
			memorySize_ = res;
			return memorySize_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Memory Size :",ex);
		} catch (SessionClientException sce) { 
			logger_.debug("Unable to get Model :", sce); 
		} catch (InterruptedException ie) { 
			logger_.debug("Unable to get Model :", ie); 
		}
		
		// res is still null on any failure, so this returns null just as the other getters do.
		return res;
	}	
	
	public String getNumCPUs() {
		String res;
		if (numCpus_ != null) {
			return numCpus_;
		}
		
		try {
			// uname -X prints "NumCPU = 4", so the third field, 4, is returned as a string.
			res = session_.executeCommand("LANG=C uname -X | grep NumCPU | awk '{print $3}'"); 
			numCpus_ = res;
			return numCpus_;
		} catch (SessionCommandFailedException ex) {
			logger_.debug("Unable to get Num CPUs :",ex);
		} catch (SessionClientException sce) { 
			logger_.debug("Unable to get Model :", sce); 
		} catch (InterruptedException ie) { 
			logger_.debug("Unable to get Model :", ie); 
		}
		
		return null;
	}	
	
	public String getOsName() {
		return UNAME_SOLARIS_;
	}

	public ArrayList getPatchList() {
		ArrayList patches = new ArrayList();
		try {
			// cut keeps the text after the first colon, and awk takes its first word. For example,
			// "Patch: 108528-29 Obsoletes: ..." yields 108528-29.
			String res =session_.executeCommand("showrev -p |  cut -d: -f2 | awk '{print $1}'");
			BufferedReader patchIn = new BufferedReader(new StringReader(res));
	
			String patchStr = null;
	
			while((patchStr = patchIn.readLine()) != null) {
				SolarisPatch spatch = (SolarisPatch)ModelFactory.newInstance(SolarisPatch.class);
				spatch.setName(patchStr.trim());
	
				patches.add(spatch);
			}
			
		} catch(Exception ex) {
			logger_.debug("Exception while getting patches : ",ex);
		}
		return patches;
	}

	public String getRawInstalledSoftwareData()
	{
		try {
			// Returns the raw pkginfo -x text with no parsing, or null on failure.
			String res = session_.executeCommand("pkginfo -x | awk '{print $0, getline $2, $1 }'");
			return res;
		} catch(Exception ex) {
			logger_.debug("Exception while getting packages : ",ex);
		}
		return null;
	}	
    			
	public String getRawPatchData() {
		String resultString = null;
		try {
			// Keeps only the highest revision of each patch. The list is reverse-sorted, split at
			// the first dash, swapped so the base id follows the revision, and passed through uniq
			// -1, which skips the first field and so compares base ids. For example, 108528-29 and
			// 108528-13 leave only 108528-29. The fields are then swapped back, the dash is
			// restored and the list is sorted.
			String cmd = "showrev -p |  cut -d: -f2 | awk '{print $1}' | sort -r | sed \"s/\\-/\\ /\" |  awk '{print $2,$1}' | uniq -1 | awk '{print $2,$1}' | sed \"s/\\ /\\-/\" | sort";
			logger_.debug("Getting patch information using : " + cmd); 
			
			String res = session_.executeCommand(cmd);
			
			// A trimmed result of exactly -No is replaced by the localized message
			// PLATFORM.OS.I.79.
			if(res != null && res.trim().equals("-No")) {
				res = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", getLocale());
			}
			
			// fall back to patchadd when showrev lists no patches
			if (res == null || res.trim().length() == 0) {
				String patchaddcmd = "LANG=C patchadd -p |  cut -d: -f2 | awk '{print $1}' | sort -r | sed \"s/\\-/\\ /\" |  awk '{print $2,$1}' | uniq -1 | awk '{print $2,$1}' | sed \"s/\\ /\\-/\" | sort";	
				logger_.debug("Getting patch information using : "+patchaddcmd);
				resultString = session_.executeCommand(patchaddcmd);
				if(resultString != null && resultString.trim().equals("-No")) {
					resultString = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", getLocale());
				}
				else if(resultString.trim().startsWith("-")) {
					resultString = resultString.substring(1).trim();
				}
			} else {
				resultString = res;
			}
			
			return resultString;
		} catch(Exception ex) {
			logger_.debug("Exception while getting patches : ",ex);
		}
		return null;
	}
	
	/**
	 * Builds the router once and caches it. Forwarding is left unset when getIpForwarding returns
	 * null.
	 */
	public Router getRouterFunction(ComputerSystem sys) throws OsException 
	{
		logger_.debug("getRouterFunction: SOLARIS");
		if (routerFunction_ != null) {
			return routerFunction_;
		}
        Router router = null;
		router = (Router)ModelFactory.newInstance(Router.class); 
		router.setName("Router");
		router.setParent(sys);
		
		Boolean forwarding = getIpForwarding();
		if (forwarding != null) {
			router.setForwarding(forwarding);
		}

		// Runs netstat -f inet -nrv, whose rows hold destination, mask, gateway, device, then
		// metric columns, with the flags three columns from the end.
		String ret = getCommandNetstat().append(" -nrv").execute();

		ArrayList routeList = new ArrayList();
		StringTokenizer t = new StringTokenizer(ret, "\n");
		boolean valid = false;
		while (t.hasMoreTokens()) {
			String line = t.nextToken().trim();
			// rows start after the header line
			if (line.startsWith("Destination")) {
				valid = true;
				continue;
			}
			// Every line before the Destination header is skipped, as are dashed separator lines
			// after it.
			if ((line.startsWith("") && !valid) || line.startsWith("---")) {
				continue;
			}

			logger_.debug("Adding route: " + line);

			IpRoute route = (IpRoute)ModelFactory.newInstance(IpRoute.class);
			route.setParent(router);
			String [] fields = line.split(" +");
			String dest = fields[0];
			logger_.debug("dest="+dest);
			if (dest.equals("default")) {
				dest = "0.0.0.0";
			}
			route.setDestination(IpFactory.newAddress(dest));
			
			String gw = fields[2];
			route.setNextHop(IpFactory.newAddress(gw));
			logger_.debug("gw="+ gw);

			String mask = fields[1];
			route.setMask(IpFactory.newAddress(mask));
			logger_.debug("mask=" +mask);
			
			String iface = null;
			int l = fields.length;
			logger_.debug("Other num fields="+(l));
			iface = fields[3];
			logger_.debug("iface="+iface);
			if (Character.isDigit(iface.charAt(0))) {
				iface = null;
			}
			// Flags are counted from the end of the row, so their position is right whether or not
			// the device column is present. In the nine-field example above, index 6 gives UG.
			String flags = fields[l-3].trim();
			logger_.debug("flags="+flags);
			if (iface != null) {
				L2Interface l2Iface = (L2Interface)
					ModelFactory.newInstance(L2Interface.class);
				l2Iface.setName(iface);
				l2Iface.setParent(sys);
				route.setInterface(l2Iface);
			}
			if (dest.equals("0.0.0.0")) {
				logger_.debug("Set default route=" + route);
				router.setDefaultRoute(route);
				if (!route.hasMask()) {
					route.setMask(IpFactory.newAddress("0.0.0.0"));
				}
			}
			routeList.add(route);
		}
		IpRoute[] routes = (IpRoute[])routeList.toArray(new IpRoute[0]);
		router.setRoutingTable(routes);

		routerFunction_ = router;
		return router;	
	}
	
	/**
	 * Expects a filesystem, KB total, KB available and mount point line from
	 * getCommandFileSystems. It returns null when the line has too few tokens or the mount lookup
	 * fails.
	 */
	protected UnixFileSystem getVFS(String fstr) {
		try {
			UnixFileSystem sfs = (UnixFileSystem)ModelFactory.newInstance(UnixFileSystem.class);	
			StringTokenizer st = new StringTokenizer(fstr);
			String fs = st.nextToken(); // Filesystem
			// mount -v lists the device first and the type fifth, so grepping for the shell-quoted
			// device and printing the second kept column gives its filesystem type.
			String fstype = session_.executeCommand("LANG=C mount -v | awk '{print $1, $5}' | grep " + shellQuote(fs) + "| awk '{print $2}'");
			fstype = fstype.trim();
			sfs.setDescription(fs);
			sfs.setType(fstype);
			// Integer division turns KB into MB and truncates. For example, 20480 becomes 20 and
			// 1500 becomes 1.
			sfs.setCapacity(new Long(st.nextToken()) / 1024);
			sfs.setAvailableSpace(new Long(st.nextToken()) / 1024);
			sfs.setMountPoint(st.nextToken());
			
			return sfs;
		} catch (Exception ex) {
			logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), ex);
		}
		return null;
	}
	
	protected NFSFileSystem getNFS(String fstr) {
		 try {
			 NFSFileSystem nfs = (NFSFileSystem)ModelFactory.newInstance(NFSFileSystem.class);
			 StringTokenizer st = new StringTokenizer(fstr);
			 // Lines with fewer than four tokens return null instead of throwing.
			 if (st.countTokens() < 4) {
				 return null;
			 }
			 String sstr = st.nextToken(); // Export name  
			 logger_.debug("NFS Server String :" + sstr);
			 // For srv:/export/home, the server is srv and the export is /export/home. Any other
			 // number of colon-separated parts leaves both unset, but the mount point is still
			 // recorded.
			 String[] exp = sstr.split(":");
			 logger_.debug("Split NFS str :" + exp);
			 if (exp.length == 2) {
	    			nfs.setServerName(exp[0]);
	    			nfs.setExportName(exp[1]);
			 }
			 // Skips the capacity and available-space tokens, which the NFS model does not use.
			 st.nextToken();
			 st.nextToken();
			 nfs.setMountPoint(st.nextToken());
			return nfs;
		 } catch (Exception ex) {
			 logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.81"), ex);
			 return null;
		  }
	}
	
	/**
	 * Decides whether -C is added to lsof. Releases whose version starts with 5.10 do not get it,
	 * every other known version does, and an unknown version is treated as unsupported.
	 */
	private boolean lsofSupportsNoKernelNameCachingOption() {
		String osVersion;
		
		try {
		    osVersion = getOsVersion();
		} catch (OsException e) {
		    logger_.debug("Unable to obtain OS version to determing if lsof supports -C option");
		    // if unable to determine os version, returning false will still produce correct
		    // lsof output, but it might be slower than if -C was supplied
		    return false;
		}
		
		if (osVersion.startsWith("5.10")) {
		    logger_.debug("OS version is 5.10, lsof does not support -C option");
		    return false;
		} else {
		    return true;
		}
	}
	
	/**
	 * Tests whether a file exists, locally or on the remote host.
 	 */

	public boolean testFileExists(String filename) throws OsException {
		logger_.debug("testFileExists:" + filename);

		// A local session checks the path directly with java.io.File, and no command is run.
		if (session_ instanceof LocalSessionClient) {
			File file = new File(filename);
			if (!file.exists()) {
				logger_.debug("testFileExists: Throw exception for Local file: " + filename);
				return false;
			}
			return true;
		}
		
		String message = "testFileExists: Remote file :" + filename + " does not exist";
		try {
			// The path is shell-quoted. A failing test surfaces as SessionClientException and an
			// interrupt as InterruptedException, and both are reported as false rather than
			// thrown.
			session_.executeCommand("/bin/test -e " + shellQuote(filename));
			logger_.debug("testFileExists: remote file" + filename + "exists");
			return true ;
		}catch(SessionClientException e) {
			logger_.debug(message);
			return false; 
		}catch(InterruptedException e) {
			logger_.debug(message + "Interrupted exception");
			return false ;
		}
	}

	/**
	 * This command can be used to determine if 64 bit is supported. You are looking for the string
	 * sparcv9.  If you get something like sparcv8plus+vis, or you don't see the keyword "sparcv9", 
	 * then 64-bit is not supported.
	 */
	public OsCmd getCommandOsMode() {
		// Callers look for sparcv9 in the output to detect 64-bit support.
		return new OsCmd(this, "isainfo -v");
	}

	public StorageVolume[] getStorageVolumes() throws OsException
	{
		return storage_.getStorageVolumes();
	}

	public FCVolume[] getFibreChannelVolumes() throws OsException {
		return storage_.getFibreChannelVolumes();
	}

	public StorageVolume[] getLocalDiskVolumes() throws OsException {
		return storage_.getLocalDiskVolumes();
	}

	public DiskPartition[] getDiskPartitions() throws OsException {
		return storage_.getDiskPartitions();
	}
}
