/*
 * Discovers facts about a Solaris host by running shell commands through the inherited session and
 * parsing their text output into model objects: IP interfaces, routes, DNS servers, file systems,
 * patches and hardware attributes. Most getters keep their first non-null result in inherited
 * fields, so a later call skips the command, while a null result leaves the field empty and the
 * command runs again. Command builders return OsCmd objects, and several first ask ScopedProps for
 * an override keyed by uname and host before using a built-in default. getIpInterfaces chains
 * ifconfig parsing, arp lookups for MAC addresses, configured driver queries for link settings and
 * FQDN resolution. Storage queries are forwarded to a SolarisStorage created in the constructor.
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
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extends UnixOs with Solaris command lines and parsing, and satisfies OsWithStorage by forwarding
 * each storage call to storage_.
 */
public class SolarisOs extends UnixOs
                       implements OsWithStorage {

  /**
   * Static logger, needed because getFqdnOnSolaris is static and cannot reach the instance field
   * logger_.
   */
  private static Logger sLogger_ = com.seldelor.platform.logger.LogFactory.getLogger(SolarisOs.class);

  /**
   * Parses one two-line ifconfig record: group 1 is the interface name (colons allowed, so alias
   * names match), group 2 the flag list inside angle brackets, group 3 the mtu, group 4 the index,
   * and on the next line group 5 the inet address and group 6 the hex netmask. The character
   * classes also admit literal commas.
   */
  private static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+): +flags=.+<([A-Z,a-z,0-9,\\,]*)> +mtu ([0-9]+) +index ([0-9]+).*\\r?\\n.*inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+)";
  /**
   * Same record without the index field; the empty group () keeps the numbering aligned, so groups
   * 5 and 6 still hold the address and the mask when this pattern is used.
   */
  private static final String RE_IFCONFIG_SOLARIS7 = "^([A-Z,a-z,0-9,:]+): +flags=.+<([A-Z,a-z,0-9,\\,]*)> +mtu ([0-9]+).*()\\r?\\n.*inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+)";
  /**
   * The ps command lookups pass this fixed value to ScopedProps, while the lsof and
   * interface-settings lookups pass getUname().
   */
  private static String UNAME_SOLARIS_ = "SunOS";
  /**
   * Created in the constructor with a back-reference to this instance; all four storage getters
   * delegate to it.
   */
  private OsWithStorage storage_;
  
	/**
	 * Resolves an address to host names with a PTR lookup. It builds a fresh SolarisOs only to
	 * obtain the DNS lookup command. It returns null when the exit code is nonzero, when parsing
	 * throws, or when no name lines remain, so callers never receive an empty array.
	 */
	public static String[] getFqdnOnSolaris(String ip) {
		SolarisOs os = new SolarisOs();
		OsCommand oscommand = new OsCommand();
		// The address is trimmed and shell-quoted, then the pipeline keeps the fourth field of
		// each "name =" line; for a line such as "5.0.0.10.in-addr.arpa name = host.example." that
		// field is "host.example.".
		oscommand.setCommand(os.getCommandDNSLookup() + " -querytype=PTR " + shellQuote(ip.trim()) + "| grep \"name =\"  | awk '{print $4}'");
		try {
			int res = oscommand.execute();
			if (res != 0) {
				sLogger_.debug("getFQDN for os returned: " + res);
				return null;
			}      	
		} catch (InterruptedException e) {
      Object[] params = new Object[1];
      params[0] = oscommand.toString();
      sLogger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.72",params));
			sLogger_.debug("Error executing osCommand:" + oscommand.toString(), e);
		}
		ArrayList fqdn = new ArrayList();
		String output = oscommand.getOutput().trim();
		try {
			// One token per output line; because StringTokenizer merges adjacent delimiters, blank
			// lines yield no token.
			StringTokenizer st = new StringTokenizer(output, "\n");
			int numOfNames = st.countTokens();
			sLogger_.debug("Num of Names: " + numOfNames);
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				sLogger_.debug("Next Token:" + token);
				// A line is skipped only when "***" occurs after its first character; indexOf
				// returns 0 for a line that starts with "***", so such a line is kept.
				if (token.indexOf("***") > 0) {
					continue;
				}
				fqdn.add(token);
			}
		} catch (Exception e) {
			sLogger_.debug("Exception parsing fqdn output:", e);
			return null;
		}
		if (fqdn != null) {
			sLogger_.debug("Returning FQDNs: " + fqdn.toString());
		}
		// An empty list maps to null rather than to a zero-length array.
		if (fqdn.size() > 0) {
			return (String[]) fqdn.toArray(new String[0]);
		}
		return null;
	}

  /**
   * Wraps a value in single quotes so the shell passes it as one literal word.
   */
  private static String shellQuote(String value) {
    // Each embedded quote becomes '\'' (close quote, escaped quote, reopen quote), so it's becomes
    // 'it'\''s' and the shell sees a single word.
    return "'" + value.replaceAll("'", "'\\\\''") + "'";
  }

  /**
   * SolarisStorage receives this instance, so the constructor must build it before any storage
   * getter is called; the remaining lines set the inherited identity fields.
   */
  public SolarisOs() {
    storage_=new SolarisStorage(this);
    logger_ = LogFactory.getLogger(SolarisOs.class);
    logger_.debug("SolarisOs created");
    uname_ = UNAME_SOLARIS_;
    osType_ = 1;
  }

  /**
   * Looks up the MAC address of each non-alias, non-loopback interface via arp.
   * @param intf collection of IpInterface
   * @throws Exception
   */
  protected void findHwAddress(Collection intf) throws Exception {
    // Interfaces whose name contains a colon, loopback interfaces and addresses that fail
    // validation are skipped. For each remaining interface one arp command runs, and the
    // hex-and-colon token after " at " is canonicalised and stored on the layer 2 interface.
    Iterator i = intf.iterator();
    while(i.hasNext()) {
      IpInterface ipintf = (IpInterface) i.next();
      String ipAddr = ipintf.getIpAddress().getDotNotation();
      if( (ipintf.getL2Interface().getName().indexOf(":") >= 0)
        || (ipintf.getL2Interface().getLoopback() == true)
        || (!IpUtils.validateIp(ipAddr, false)))
      {
        continue;
      }

      try {
        String res = session_.executeCommand("LANG=C /usr/sbin/arp " + ipAddr).trim();
        Pattern pattern = Pattern.compile(".* at ([0-9,a-f,A-F,:]+) .*");
        Matcher matcher = pattern.matcher(res);
        if(matcher.find()) {
          String mac = StringUtils.canonicalMac(matcher.group(1));
          logger_.debug("ip: " + ipAddr + " mac: " + mac);
          ipintf.getL2Interface().setHwAddress(mac);
        }
      } catch (SessionCommandFailedException ex) {
        //a failed arp lookup should not stop the collection of the
        //remaining interfaces; only log a warning.
        Object[] params = new Object[1];
        params[0] = ipAddr;
        logger_.warning(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.W.73",params));
      }
    }
  }

  /**
   * Caches the raw, untrimmed output of arch; a failed command returns null and leaves the cache
   * empty, so the next call tries again.
   */
  public String getArchitecture() {
    if (architecture_ != null) {
      return architecture_;
    }
    try {
      String res = session_.executeCommand("LANG=C arch");
      architecture_ = res;
      return architecture_;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get Architecture :", ex);
    } catch (SessionClientException sce) {
      logger_.debug("Unable to get Model :", sce);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get Model :", ie);
    }
    return null;

  }

  public OsCmd getCommandDNSLookup() {
    return new OsCmd(this, "nslookup ");
  }

  public OsCmd getCommandFileSystems() {
    // Keeps four df -k columns: device, total KB, available KB and mount point, which is the token
    // order getVFS reads.
    return new OsCmd(this, "df -k | awk '{print $1, $2, $4, $6}'");
  }

  protected OsCmd getCommandForInterfaces() {
    // Lists the second field of every inet line of ifconfig and drops lines containing 127.0.0,
    // which are the loopback addresses.
    return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
  }

  protected OsCmd getCommandHostId() {
    return new OsCmd(this, "hostid");
  }

  public OsCmd getCommandKernelArchitecture() {
    return new OsCmd(this, "arch -k");
  }

  protected OsCmd getCommandKernelModules() {
    // Keeps modinfo columns 6 to 12, which hold the module name and description, removes the
    // header row and sorts the rest.
    return new OsCmd(this, "modinfo  | awk '{print$6\" \"$7\" \"$8\" \"$9\" \"$10\" \"$11\" \" $12}' | grep -v 'Module Name'| sort");
  }

  public OsCmd getCommandKernelVersion() {
    return new OsCmd(this, "uname -srv");
  }

  public String getCommandKill() {
    return "kill";
  }

  public OsCmd getCommandLsof() {
		// An override is looked up by uname and host; a null or zero-length value falls back to a
		// bare lsof found through PATH.
		String command = ScopedProps.getLsofCommand(this.getUname(),this.getSession().getHost());
		if((command==null)||(command.length()==0))
			command="lsof";    
	 	return new OsCmd(this, command );
  }

  public OsCmd getCommandNetstat() {
    return new OsCmd(this, "netstat -f inet");
  }

  public OsCmd getCommandNFSMap() {
	  String command = getCommandLsof().getCommand();
	  // lsof -N lists NFS files and -C is added unless the OS version starts with 5.10; awk keeps
	  // the PID and the name columns, and after sort and uniq the header line is removed by grep.
	  return new OsCmd(this,command+" -N" +
	                     (lsofSupportsNoKernelNameCachingOption()?" -C":"")+
	                     " | awk '{print $2, $9, $10}' | sort | uniq| grep -v 'PID NAME'");
  }
  
  public OsCmd getCommandOsVersion() {
    return new OsCmd(this, "uname -r");
  }

  public OsCmd getCommandParsedIPInterface() {
    return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'");
  }

  public OsCmd getCommandPortMap() {
    String command = getCommandLsof().getCommand();
    // -nP -i lists network files without resolving hosts or ports. sort -k 2 followed by uniq -f 1
    // compares lines while ignoring the first field, the PID, so each distinct address and state
    // is reported once.
    command = command + " -nP -i" +
                  (lsofSupportsNoKernelNameCachingOption()?" -C":"")+
                  " | awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";
    return new OsCmd(this, command);
  }

  public OsCmd getCommandPsDetails(){
	  // The ps command lookups use the fixed uname string rather than getUname(); an empty
	  // override means the BSD-style ps with wide output.
	  String command =  ScopedProps.getPsDetailsCommand(UNAME_SOLARIS_,this.getSession().getHost());
	  if((command==null)||(command.length()==0))
		  command = "/usr/ucb/ps axww";
	  return new OsCmd(this, command);
  }

  protected OsCmd getCommandPsEnv() {
	  String command = ScopedProps.getPsEnvCommand(UNAME_SOLARIS_,this.getSession().getHost());
	  if((command==null)||(command.length()==0))
		  command = "/usr/ucb/ps axwweee";
      // The grep removes the header only when it matches this exact text, so an overriding command
      // with a different header keeps its header line.
      return new OsCmd(this, command + "| grep -v 'PID TT       S  TIME COMMAND'");
  }

  public OsCmd getCommandPsParent () {
	  String command = ScopedProps.getPsParentCommand(UNAME_SOLARIS_,this.getSession().getHost());
	  // Unlike the lsof, details and env lookups, the override is trimmed here, so a
	  // whitespace-only value also counts as absent.
	  if((command==null)||(command.trim().length()==0))
		  command = "ps -elf -o ruser,pid,ppid,comm";
	  return new OsCmd(this,command);
  }
  
  public OsCmd getCommandPsUsers() {
	  String command = ScopedProps.getPsUsersCommand(UNAME_SOLARIS_,this.getSession().getHost());
	  if((command==null)||(command.trim().length()==0))
		  command =  "/usr/ucb/ps auxw";
	  return new OsCmd(this, command);
  }

  /**
   * Caches the raw output of uname -i, the platform name; on failure it returns null and does not
   * cache.
   */
  public String getComputerModel() {
    if (computerModel_ != null) {
      return computerModel_;
    }
    try {
      String res = session_.executeCommand("LANG=C uname -i");
      computerModel_ = res;
      return computerModel_;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get Model :", ex);
    } catch (SessionClientException sce) {
      logger_.debug("Unable to get Model :", sce);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get Model :", ie);
    }
    return null;
  }
  
  /**
   * Builds a fresh system model without touching the session: the OS gets systype as both of its
   * names and id 1, the system gets hostid, and the two objects point at each other through parent
   * and running-OS links. Any failure is wrapped in OsException.
   */
  public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
  	try {
  		SunSPARCUnitaryComputerSystem csys =
  					(SunSPARCUnitaryComputerSystem)ModelFactory.newInstance(SunSPARCUnitaryComputerSystem.class);
  		Solaris sol = (Solaris)ModelFactory.newInstance(Solaris.class);
  		sol.setName(systype);
  		sol.setOSName(systype);
  		sol.setParent(csys);
  		sol.setOsId(1);
  		csys.setSystemId(hostid);
  		csys.setOSRunning(sol);
  		csys.setType("ComputerSystem");

  		return csys;
  	} catch (Exception e) {
  		logger_.debug("getComputerSystemByHostId() failed", e);
  		throw new OsException(e);
  	}
  }

  /**
   * Takes the sixth whitespace field of the last psrinfo line containing "operates", so the speed
   * reported is that of the last processor listed. Unlike its sibling getters, this one throws
   * OsException on failure instead of returning null.
   */
  public String getCPUSpeed() throws OsException {
    if (cpuSpeed_ != null) {
      return cpuSpeed_;
    }
    try {
      String res = session_.executeCommand("LANG=C psrinfo -v| grep operates| awk '{print $6}' | tail -1");
      cpuSpeed_ = res;
      return cpuSpeed_;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get CPU Speed :", ex);
    } catch (SessionClientException sce) {
      logger_.debug("Unable to get CPU Speed :", sce);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get CPU Speed :", ie);
    }
    throw new OsException ("Unable to getCPU Speed");
  }

  public String getCPUType() {
    if (cpuType_ != null) {
      return cpuType_;
    }
    try {
      // Caches the output of uname -m exactly as returned, without trimming.
      cpuType_ = session_.executeCommand("LANG=C uname -m");
      return cpuType_;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get CPU Type :", ex);
    } catch (SessionClientException e) {
      logger_.debug("Unable to get CPU Type :", e);
    } catch (InterruptedException e) {
      logger_.debug("Unable to get CPU Type :", e);
    }
    return null;
  }

  /**
   * Creates one entry per nameserver line of resolv.conf, with a search order starting at 0: two
   * nameserver lines give orders 0 and 1. The cast of gos to Solaris happens before the try block,
   * so any other OperatingSystem type throws ClassCastException to the caller.
   */
  public DNSResolveEntry[] getDNSResolveEntries(OperatingSystem gos) {
    if (dnsResolveEntries_ != null) {
      return dnsResolveEntries_;
    }
    Solaris os = (Solaris) gos;
    try {
      String res = session_.executeCommand("LANG=C grep '^nameserver' /etc/resolv.conf  | awk '{print $2}'");
      DNSResolveEntry[] dnsdeps = null;
      ArrayList deps = new ArrayList();
      BufferedReader lnr = new BufferedReader(new StringReader(res));
      String thisLine;
      int count = 0;
      while ((thisLine = lnr.readLine()) != null) {
        logger_.debug("DNS Server Dependency : " + thisLine + " Order : " + count);
        DNSResolveEntry dnsentry =
            (DNSResolveEntry) ModelFactory.newInstance(DNSResolveEntry.class);
        dnsentry.setServerIp(thisLine);
        dnsentry.setSearchOrder(count);
        dnsentry.setParent(os);
        deps.add(dnsentry);
        count++;
      }
      dnsdeps = (DNSResolveEntry[]) deps.toArray(new DNSResolveEntry[0]);
      // An empty array is cached as well, so a host without nameservers is not queried again.
      dnsResolveEntries_ = dnsdeps;
      return dnsdeps;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get DNS Entries :", ex);
    } catch (SessionClientException e) {
      logger_.debug("Unable to get DNS Entries :", e);
    } catch (InterruptedException e) {
      logger_.debug("Unable to get DNS Entries :", e);
    } catch (IOException e) {
      logger_.debug("Unable to get DNS Entries :", e);
    }
    return null;

  }

  /**
   * @return String
   * @throws OsException
   */
  public String getExportedFileSystemsNFS() throws OsException {
    // Keeps the first column of showmount -e; every failure is turned into the localized
    // OsException, and nothing is cached.
    if (exportedFileSystems_ != null) {
      return exportedFileSystems_;
    }
    try {
      exportedFileSystems_ = session_.executeCommand("LANG=C showmount -e | awk '{print $1}'");
      return exportedFileSystems_;
    } catch (Exception ex) {
      throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
    }
  }

  /**
   * ipForwardingDiscovered_ is set once the netstat command succeeds, so later calls return
   * ipForwarding_ as it stands even when no match was found. A value of 1 maps to TRUE, 2 to FALSE
   * and any other number to null; an exception thrown before the flag is set means the next call
   * runs the command again.
   */
  public Boolean getIpForwarding() {
    if (ipForwardingDiscovered_ == true) {
      return ipForwarding_;
    }
    try {
      String res = (session_.executeCommand("LANG=C netstat -s -P ip")).trim();
      ipForwardingDiscovered_ = true;
      Pattern pattern = Pattern.compile(".*ipForwarding *= *([0-9]+) *.*", Pattern.MULTILINE);
      Matcher matcher = pattern.matcher(res);
      if(matcher.find()) {
        String val = matcher.group(1);
        logger_.debug("Pattern match on: " + val);
        if(val.equals("2")) {
          ipForwarding_ = Boolean.FALSE;
          return ipForwarding_;
        } else if(val.equals("1")) {
          ipForwarding_ = Boolean.TRUE;
          return ipForwarding_;
        }
        ipForwarding_ = null;
        return null;
      }
      logger_.debug("No pattern match");
      return null;
    } catch (Exception ex) {
      return null;
    }

  }

  /**
   * Synchronized, so concurrent callers share one discovery and one cached array. The result is
   * cached only when at least one interface that is up is found; otherwise OsException is thrown
   * and the next call retries.
   */
  public synchronized IpInterface[] getIpInterfaces() throws OsException {
    if (ipInterfaceList_ != null) {
      return ipInterfaceList_;
    }
    ArrayList ipifList = new ArrayList();
    try {
    	PatternParser parser;
      String res = session_.executeCommand("LANG=C /sbin/ifconfig -a inet").trim();
      Object[] params = new Object[1];
      params[0] = res;
      logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.75",params));
      parser = new PatternParser(RE_IFCONFIG, res);
      // When the indexed pattern finds no record at all, as with output that has no index field,
      // the parser switches to the pattern without index; otherwise a new parser is built with the
      // same pattern.
      if(!parser.hasNext()) {
        parser = new PatternParser(RE_IFCONFIG_SOLARIS7, res);
      } else {
        parser = new PatternParser(RE_IFCONFIG, res);
      }
      while (parser.hasNext()) {
        parser.next();
        params = new Object[1];
        params[0] = parser.getGroup(0);
        logger_.info(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.I.76",params));
        String ip = parser.getGroup(5);
        // The hex netmask is converted to dotted form, for example ffffff00 to 255.255.255.0.
        String mask = IpUtils.hexToDot(parser.getGroup(6));
        IpInterface intf = IpFactory.newInterface(ip, mask);
        String flags = parser.getGroup(2);
        // Interfaces whose flag list lacks UP are dropped after the IP object has been built, so
        // they never reach the list.
        if (flags.indexOf("UP") < 0) {
          continue;
        }

        L2Interface l2intf = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        String name = parser.getGroup(1);
        l2intf.setDescription(name);
        l2intf.setName(name);
        l2intf.setMtu(Integer.parseInt(parser.getGroup(3)));
        l2intf.setBroadcast(flags.indexOf("BROADCAST") >= 0);
        l2intf.setLoopback(flags.indexOf("LOOPBACK") >= 0);
        l2intf.setPrivate(flags.indexOf("PRIVATE") >= 0);
        intf.setL2Interface(l2intf);
        logger_.debug("Found interface: "+intf);
        ipifList.add(intf);
      }
      // MAC lookup runs only after every record is parsed; if it throws, the catch-all below logs
      // the error and the interfaces already collected are still returned.
      findHwAddress(ipifList);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get IpInterfaces:", ie);
    } catch (SessionClientException e) {
      logger_.debug("Unable to get IpInterfaces:", e);
    } catch (PatternParseException e) {
      logger_.debug("Unable to get IpInterfaces:", e);
    } catch(Exception e) {
      logger_.debug("Unable to get IpInterfaces:", e);
    }
    if (ipifList == null || ipifList.size() == 0) {
      logger_.debug("No IPInterfaces in the list");
      throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.78");
    }
    IpInterface[] ipInterfaces = (IpInterface[]) ipifList.toArray(new IpInterface[0]);
    // The cache must be filled before the next two calls, because both read ipInterfaceList_
    // rather than a parameter.
    ipInterfaceList_ = ipInterfaces;
    deepDiscoverL2InterfaceInfo();
    OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
    return ipInterfaceList_;
  }
  
  /**
   * Adds driver level link settings (speed, duplex, autonegotiation)
   * to the layer 2 interface of every discovered IP interface.
   */
  private void deepDiscoverL2InterfaceInfo() {
    // For each cached interface, link settings are added; a missing layer 2 interface is only
    // logged, with the session host used instead of the IP when the IP is also unset.
    if(ipInterfaceList_ != null && ipInterfaceList_.length > 0) {
      for(int i = 0; i < ipInterfaceList_.length; i++) {
        try {
          discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
        } catch (AttributeNotSetException e) {
          try {
            logger_.debug("deepDiscoverL2Interface, No L2 interface for:" +
                              ipInterfaceList_[i].getIpAddress() );
          } catch (AttributeNotSetException e1) {
            logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" +
                this.session_.getHost());
          }
        }
      }
    }
  }
    
  /**
   * Fills speed, duplex and autonegotiation from a privileged command that comes only from
   * ScopedProps; with no command configured it returns at once. Every failure is swallowed and
   * leaves the interface partly filled. Speeds are stored in bits per second, and duplex is stored
   * as 2 for full or 1 for half.
   */
  private void discoverL2InterfaceInformation(L2Interface l2intf) {
    try {
      String name = l2intf.getName();
      logger_.debug("Discover L2 Interface Information:" + name);
      String command = ScopedProps.getPrivilegedInterfaceSettingsCommand(this.getUname(),this.getSession().getHost());
      if((command==null)||(command.length()==0)) {
        logger_.debug("No command configured in collation.properties for privileged interface information capture");
        return;
      }
      String instance, devicename;
      long speed = -1;
      int duplex = -1;
      // Get the L2 instance data using ndd
      String autoneg_cap=null, link_speed=null;
      int length;
      try {
         // sed removes the leading run of lowercase letters, so "bge1" gives instance "1", and the
         // substring step below gives devicename "bge".
         instance = (session_.executeCommand("echo " + name + " | sed \"s/[a-z]*//\"")).trim();
         length = name.length();
         devicename = name.substring(0, length - instance.length());
         logger_.debug("Instance:" + instance + " length:" + length + " devicename:" + devicename);
         if(devicename != null && devicename.length() > 0) {
           // dmfe and bge devices are queried at /dev/<full name>, with link_speed taken as
           // megabits: "100" becomes 100000000. Other drivers are handled in the else branch.
           if(name.startsWith("dmfe") || name.startsWith("bge")) {
             link_speed = (session_.executeCommand("LANG=C " + command + " /dev/" + name + " link_speed")).trim();
             autoneg_cap = (session_.executeCommand("LANG=C " + command + " /dev/" + name + " adv_autoneg_cap")).trim();
             if(name.startsWith("bge")) {
               // For bge, duplex comes from kstat: output starting with "full" gives 2, any other
               // non-empty value gives 1, and empty output leaves it unset.
               String link_duplex = (session_.executeCommand("LANG=C kstat "+ devicename +":" + instance + "| grep duplex | awk '{print $2}'")).trim();
               if(link_duplex == null || link_duplex.length() == 0) {
                 logger_.debug("Unable to capture duplex setting for interface:" + name);
               } else {
                 if (link_duplex.startsWith("full")) {
                   duplex = 2;
                 } else {
                   duplex = 1;
                 }
               }
               if(link_speed.equals("10")) {
                 speed = (long)10000000;
               } else if (link_speed.equals("100")) {
                 speed = (long)100000000;
               } else if (link_speed.equals("1000")) {
                 speed = (long)1000000000;
               }
             } else { //dmfe
               String link_duplex = (session_.executeCommand("LANG=C " + command + " /dev/" + name + " link_mode")).trim();
               // For dmfe, link_mode 0 means half duplex (1) and link_mode 1 means full duplex
               // (2); any other value leaves duplex at -1.
               if(link_duplex.equals("0")) {
                 duplex = 1;
               } else if (link_duplex.equals("1")) {
                 duplex = 2;
               }

               if(link_speed.equals("10")) {
                 speed = (long)10000000;
               } else if (link_speed.equals("100")) {
                 speed = (long)100000000;
               }
             }
           } else {
             // The instance must be selected with -set before the reads below, because they query
             // /dev/<driver> rather than the numbered device; the output of this call is ignored.
             session_.executeCommand("LANG=C " + command + " -set /dev/" + devicename + " instance " + instance);
             link_speed = (session_.executeCommand("LANG=C " + command + " /dev/" + devicename + " link_speed")).trim();
             String link_duplex = (session_.executeCommand("LANG=C " + command + " /dev/" + devicename + " link_mode")).trim();
             if(link_duplex.equals("0")) {
               duplex = 1;
             } else if (link_duplex.equals("1")) {
               duplex = 2;
             }
             autoneg_cap = (session_.executeCommand("LANG=C " + command + " /dev/" + devicename + " adv_autoneg_cap")).trim();
             // These drivers report a speed code, not megabits: "0" maps to 10 Mbit/s, "1" to 100
             // Mbit/s and "1000" to 1 Gbit/s, and any other value leaves speed at -1.
             if(link_speed.equals("0")) {
               speed = (long)10000000;
             } else if (link_speed.equals("1")) {
               speed = (long)100000000;
             } else if (link_speed.equals("1000")) {
               speed = (long)1000000000;
             }
           }
         } else {
           logger_.debug("Unable to resolve Layer 2 device into driver name and instance:" + name);
           return;
         }
      } catch (SessionClientException e) {
        return;
      } catch (InterruptedException e) {
        return;
      }
      
      // Only "0" and "1" set autonegotiation; any other output leaves the attribute untouched.
      if(autoneg_cap.equals("0")) {
        logger_.debug("Setting autoneg:false");
        l2intf.setAutoNegotiation(false);
      } else if(autoneg_cap.equals("1")) {
        logger_.debug("Setting autoneg:true");
        l2intf.setAutoNegotiation(true);
      }
      // A speed of -1 and a duplex of -1 mean no mapping matched, so those attributes are not set.
      if(speed >= 0) {
        logger_.debug("setting speed:" + speed);
        l2intf.setSpeed(speed);
      }
      if(duplex >= 0) {
        logger_.debug("setting duplex:"+ duplex);
        l2intf.setDuplex(duplex);
      }       
    } catch (Exception ex) {
      logger_.debug("Error capturing additional L2 information using ndd");
      return;
    }
  }

  /**
   * Never returns null: blank showrev output and every failure both fall back to a fixed vendor
   * string, which is then cached.
   */
  public String getManufacturer() {
    // Use showrev | grep Hardware | awk  '{print $3}' to query here
    if (manufacturer_ != null) {
      return manufacturer_;
    }
    try {
      String res = session_.executeCommand("LANG=C showrev | grep Hardware | awk  '{print $3}'");
      if (res != null && res.trim().length() > 0) {
       //use the reported value.
      } else {
        res = "Sun Microsystems";
      }
      manufacturer_ = res;
      return res;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get Manufacturer from showrev:", ex);
    } catch (SessionClientException e) {
      logger_.debug("Unable to get Manufacturer from showrev:", e);
    } catch (InterruptedException e) {
      logger_.debug("Unable to get Manufacturer from showrev:", e);
    }
    manufacturer_ = "Sun Microsystems";
    return manufacturer_;
  }

  public String getMemorySize() {
    if (memorySize_ != null) {
      return memorySize_;
    }
    String res = null;
    try {
      // Takes the third field of the prtconf line containing "Memory"; on failure res is still
      // null, so null is returned and nothing is cached.
      res = session_.executeCommand("LANG=C prtconf|grep Memory | awk  '{print $3}'");
      memorySize_ = res;
      return res;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get Memory Size :", ex);
    } catch (SessionClientException sce) {
      logger_.debug("Unable to get Model :", sce);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get Model :", ie);
    }
    return res;

  }

  public String getNumCPUs() {
    if (numCpus_ != null) {
      return numCpus_;
    }
    try {
      // Takes the third field of the NumCPU line of uname -X, so "NumCPU = 2" gives "2".
      String res = session_.executeCommand("LANG=C uname -X | grep NumCPU | awk '{print $3}'");
      numCpus_ = res;
      return res;
    } catch (SessionCommandFailedException ex) {
      logger_.debug("Unable to get Num CPUs :", ex);
    } catch (SessionClientException sce) {
      logger_.debug("Unable to get Model :", sce);
    } catch (InterruptedException ie) {
      logger_.debug("Unable to get Model :", ie);
    }
    return null;

  }

   public String getOsName() {
    return "SunOS";
  }

  /**
   * Builds one SolarisPatch per output line, where "Patch: 123456-01 Obsoletes: ..." becomes
   * "123456-01". Nothing is cached, and an exception returns the patches parsed up to that point.
   */
  public ArrayList getPatchList() {
    ArrayList patches = new ArrayList();
    try {
      String res = session_.executeCommand("showrev -p |  cut -d: -f2 | awk '{print $1}'");
      BufferedReader patchIn = new BufferedReader(new StringReader(res));
      String patchStr = null;
      while ((patchStr = patchIn.readLine()) != null) {
        SolarisPatch spatch = (SolarisPatch) ModelFactory.newInstance(SolarisPatch.class);
        spatch.setName(patchStr.trim());
        patches.add(spatch);
      }
    } catch (Exception ex) {
      logger_.debug("Exception while getting patches : ", ex);
    }
    return patches;
  }

  /**
   * Returns the raw package listing text without caching; any failure returns null.
   */
  public String getRawInstalledSoftwareData() {
    try {
      String res =
          session_.executeCommand("pkginfo -x | awk '{print $0, getline $2, $1 }'");
      return res;
    } catch (Exception ex) {
      logger_.debug("Exception while getting packages : ", ex);
      return null;
    }
  }

  public String getRawPatchData() {
    try {
      // Keeps only the highest revision of each patch id. Reverse sort, split "id-rev" into "id
      // rev", swap to "rev id", uniq -1 compares without the first field so it keeps the first
      // line per id, swap back, rejoin with a dash and sort. Example: 123456-02 and 123456-01 give
      // 123456-02.
      String cmd = "showrev -p |  cut -d: -f2 | awk '{print $1}' " +
            "| sort -r | sed \"s/\\-/\\ /\" " +
            "|  awk '{print $2,$1}' | uniq -1 " +
            "| awk '{print $2,$1}' | sed \"s/\\ /\\-/\" | sort";
      logger_.debug("Getting patch information using : "+cmd);
      String res = session_.executeCommand(cmd);
      // Output that is exactly "-No" is replaced by a localized message in the session locale.
      if (res!=null && res.trim().equals("-No")){
        res = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", this.getLocale());
      }

      // When showrev gives nothing, the same pipeline runs on patchadd -p; a leading dash left on
      // that result is stripped.
      if (res == null || res.trim().length() == 0) {
        //Try just patchadd -p
        String patchaddcmd =
        "LANG=C patchadd -p |  cut -d: -f2 | awk '{print $1}' " +
        "| sort -r | sed \"s/\\-/\\ /\" " +
        "|  awk '{print $2,$1}' | uniq -1 | awk '{print $2,$1}' |" +
        " sed \"s/\\ /\\-/\" | sort";
        logger_.debug("Getting patch information using : "+patchaddcmd);
        res = session_.executeCommand(patchaddcmd);
        if(res!=null && res.trim().equals("-No")){
          res = PlatformOsLocalizedMessages.getString("PLATFORM.OS.I.79", this.getLocale());
        }else if(res.trim().startsWith("-")){
          res = res.substring(1).trim();
        }        
      }
      return res;
    } catch (Exception ex) {
	  logger_.debug("Exception while getting patches : ", ex);
	  return null;
	}
  }

  /**
   * Builds the router once and caches it. Forwarding is set only when getIpForwarding returns a
   * value. Routes come from netstat -nrv, and the default route is marked on the router.
   */
  public Router getRouterFunction(ComputerSystem sys) throws OsException {
    logger_.debug("getRouterFunction: SOLARIS");
    if (routerFunction_ != null) {
      return routerFunction_;
    }
    Router router = null;
    router = (Router) ModelFactory.newInstance(Router.class);
    router.setName("Router");
    router.setParent(sys);
    Boolean forwarding = this.getIpForwarding();
    if (forwarding != null) {
    router.setForwarding(forwarding.booleanValue());
    }

    String ret = this.getCommandNetstat().append(" -nrv").execute();
    ArrayList routeList = new ArrayList();
    StringTokenizer t = new StringTokenizer(ret, "\n");
    boolean valid = false;
    while (t.hasMoreTokens()) {
      String line = t.nextToken().trim();
      // Before the "Destination" header line, every line is skipped because every string starts
      // with the empty string; after it, only lines starting with dashes are skipped.
      if (line.startsWith("Destination")) {
        //headers, next one is valid line
        valid = true;
        continue;
      } else if (line.startsWith("") && !valid) {
        //Not yet ready to process valid lines, in the header block
        continue;
      } else if (line.startsWith("---")) {
        //Separator lines--ignore
        continue;
      }

      logger_.debug("Adding route: "+line);
      IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
      route.setParent(router);
      String[] fields = line.split(" +");
      String dest = fields[0];
      logger_.debug("dest="+dest);
      if (dest.equals("default")) {
        dest = "0.0.0.0";
      }
      route.setDestination( IpFactory.newAddress(dest));

      String gw = fields[2];
      route.setNextHop(IpFactory.newAddress(gw));
      logger_.debug("gw="+gw);

      String mask = fields[1];
      route.setMask(IpFactory.newAddress(mask));
      logger_.debug("mask="+mask);

      //There is a variable number of fields, but it all depends on the first
      //two and last three.  We will safely assume the counting starts on the
      //left.
      String iface = null;
      int l = fields.length;
      logger_.debug("Other num fields="+l);
      iface = fields[3];
      logger_.debug("iface="+iface);
      // A field 3 that starts with a digit is taken as the next numeric column rather than a
      // device name, so no interface is attached.
      if (Character.isDigit(iface.charAt(0)))
        iface = null;

      //Find the flags
      String flags = fields[l - 3].trim();
      logger_.debug("flags="+flags);

      if (iface != null) {
        // A new L2Interface carrying only the device name is created for each route; it is not
        // linked to the interfaces found by getIpInterfaces.
        L2Interface l2Iface = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        l2Iface.setName(iface);
        l2Iface.setParent(sys);
        route.setInterface(l2Iface);
      }

      if (dest.equals("0.0.0.0")) {
        logger_.debug("Set default route="+route);
        router.setDefaultRoute(route);
        if(!route.hasMask()) {
         route.setMask(IpFactory.newAddress("0.0.0.0"));
        }
      }
      routeList.add(route);
    }
    IpRoute[] routes = (IpRoute[]) routeList.toArray(new IpRoute[0]);
    router.setRoutingTable(routes);

    routerFunction_ = router;
    return router;
  }

  /**
   * Expects a df line of "device totalKB availKB mountpoint", as produced by
   * getCommandFileSystems. Sizes are divided by 1024 to get MB, so "/dev/dsk/c0t0d0s0 2048000
   * 1024000 /" gives 2000 and 1000. A header or malformed line throws, is logged, and returns
   * null.
   */
  protected UnixFileSystem getVFS(String fstr) {
    try {
      UnixFileSystem sfs = (UnixFileSystem) ModelFactory.newInstance(UnixFileSystem.class);
      StringTokenizer st = new StringTokenizer(fstr);
      String fs = st.nextToken();
      // The type is looked up with mount -v by grepping for the quoted device name, which matches
      // it as a substring of the listing.
      String fstype =
          (session_.executeCommand("LANG=C mount -v | awk '{print $1, $5}' | grep " +
                                   shellQuote(fs) + "| awk '{print $2}'")).trim();
      sfs.setDescription(fs);
      sfs.setType(fstype);
      sfs.setCapacity(new Long(st.nextToken()).longValue() / 1024);
      sfs.setAvailableSpace(new Long(st.nextToken()).longValue() / 1024);
      sfs.setMountPoint(st.nextToken());

      return sfs;
    } catch (Exception ex) {
      logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), ex);
      return null;
    }
  }

  /**
   * Needs at least four tokens: "srv:/export/home 1024 512 /home" gives server srv, export
   * /export/home and mount point /home. A first token that does not split into exactly two parts
   * on ':' leaves the server and export unset.
   */
  protected NFSFileSystem getNFS(String fstr) {
    try {
      NFSFileSystem nfs = (NFSFileSystem) ModelFactory.newInstance(NFSFileSystem.class);
      StringTokenizer st = new StringTokenizer(fstr);
      if (st.countTokens() < 4) {
        return null;
      }
      String sstr = st.nextToken();
      logger_.debug("NFS Server String :" + sstr);
      String[] exp = sstr.split(":");
      logger_.debug("Split NFS str :" + exp);
      if (exp.length == 2) {
        nfs.setServerName(exp[0]);
        nfs.setExportName(exp[1]);
      }
      // The size and available columns are skipped so the fourth token becomes the mount point.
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
   * Decides whether lsof commands get -C: an OS version starting with 5.10 or an unknown version
   * means no, and any other version means yes.
   */
  private boolean lsofSupportsNoKernelNameCachingOption() {
    String osVersion;
    try {
      osVersion = this.getOsVersion();
    } catch (OsException e) {
      logger_.debug("Unable to obtain OS version to determing if lsof supports -C option");
      return false;
    }

    if (osVersion.startsWith("5.10")) {
      logger_.debug("OS version is 5.10, lsof does not support -C option");
      return false;
    } 

    return true;
  }

  /**
   * With a local session the check uses java.io.File. With a remote session it runs test -e on the
   * quoted path, and any SessionClientException or interruption counts as the file not existing.
   */
  public boolean testFileExists(String filename) throws OsException {
    logger_.debug("testFileExists:" + filename);
    if (session_ instanceof LocalSessionClient) {
      java.io.File file = new java.io.File(filename);
      if (!file.exists()) {
        logger_.debug("testFileExists: Throw exception for Local file: " + filename);
        return false;
      }
    } else {
      String message = "testFileExists: Remote file :" + filename + " does not exist";
      try {
        session_.executeCommand("/bin/test -e "+shellQuote(filename));
        logger_.debug("testFileExists: remote file"+filename+"exists");
        return true;
      } catch (SessionClientException e) {
        logger_.debug(message);
        return false;
      } catch (InterruptedException e) {
        logger_.debug(message+"Interrupted exception");
        return false;
      }
    }
    // Reached only on the local path when the file exists.
    return true;
  }
  	
  public OsCmd getCommandOsMode() {
      // isainfo -v reports the instruction sets the system supports.
      return new OsCmd(this, "isainfo -v");
  } 
  
  public StorageVolume[] getStorageVolumes() throws OsException {
	  // All four storage getters forward to the SolarisStorage built in the constructor and pass
	  // its exceptions on unchanged.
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
