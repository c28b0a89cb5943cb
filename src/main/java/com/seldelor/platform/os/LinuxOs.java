/*
 * Discovers facts about a Linux host by running shell commands and parsing their text into
 * platform model objects: hardware and OS details, network interfaces, routing, file systems, DNS
 * names and zSeries environment data. Many getters share one pattern: return a cached field when
 * set, otherwise build a command through a getCommandXxx factory, execute it, then store and
 * return the parsed result. In getters such as getArchitecture a failed attempt leaves the cache
 * unset, so the next call runs the command again. Several command lines can be configured per host
 * through ScopedProps and fall back to built-in defaults when unset. Storage queries go to a
 * LinuxStorage bound to this instance, while getIpInterfaces caches its array before running
 * link-level probing and FQDN assignment over it.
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
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.linux.Linux;
import com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.OsCommand;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Linux Operation System
 */
public class LinuxOs extends UnixOs implements OsWithStorage, OsOnZSeries {
    
    /**
     * Static logger used by the static getFqdnOnLinux, which has no instance logger; instance
     * methods log through logger_, which the constructor sets.
     */
    private static Logger sLogger_ = LogFactory.getLogger(LinuxOs.class);
    
    /**
     * Storage discovery goes to this helper, created with this instance so it can run its commands
     * through the same OS object; the four storage getters near the end only forward to it.
     */
    private LinuxStorage storage_ = new LinuxStorage(this);

    // regular expression to parse output of ifconfig
    private static final String RE_IFCONFIG =
        "^([A-Z,a-z,0-9,:]+) +Link encap:([A-Z,a-z,0-9, ]+(?=HWaddr|\\r?\\n))(?:HWaddr +([0-9,:,ABCDEF]+))?.*\\r?\\n.*inet addr:([0-9,\\.]+). *(?:P-t-P:([0-9,\\.]+))?.* +Mask:([0-9,\\.]+).*\\r?\\n(?:.*inet6.*\\r?\\n)* *([A-Z, ]+) MTU:([0-9]+)";
    // the same from the ifconfig of net-tools 1.60 and later ("eth0: flags=4163<UP,...>  mtu 1500",
    // "inet ... netmask ...", "ether ... (Ethernet)"); IFCONFIG_GROUPS_2 puts its groups in the
    // order of RE_IFCONFIG's
    private static final String RE_IFCONFIG_2 =
        "^(\\S+): flags=[0-9]+<([A-Z,]*)>  mtu ([0-9]+)\\r?\\n(?:[ \\t]+.*\\r?\\n)*?[ \\t]+inet ([0-9\\.]+)  netmask ([0-9\\.]+)(?:  destination ([0-9\\.]+))?.*\\r?\\n(?:[ \\t]+.*\\r?\\n)*?[ \\t]+(?:ether ([0-9a-f:]+)|\\S+)  .*\\((.*)\\)";
    /**
     * Maps logical group numbers, as numbered in RE_IFCONFIG (1 name, 2 link encapsulation, 3
     * hardware address, 4 IPv4 address, 5 point-to-point peer, 6 netmask, 7 flag text, 8 MTU), to
     * the group numbers of RE_IFCONFIG_2. For example, index 6 (netmask) holds 5 because the newer
     * pattern captures the netmask fifth, and index 7 (flags) holds 2 because the flags follow the
     * name there.
     */
    private static final int[] IFCONFIG_GROUPS_2 = { 0, 1, 8, 7, 4, 6, 5, 2, 3 };

    
    /**
     * Name returned by getOsName and the key used to look up the configured ps commands.
     */
    private static String UNAME_LINUX_ = "Linux";
    
    /**
     * Reverse-resolves an IP address to host names by running the DNS lookup command through an
     * OsCommand. Returns null on a non-zero exit, on interruption, on a not-found answer, or when
     * no valid name is left.
     */
    public static String [] getFqdnOnLinux(String ip) {
                
        sLogger_.debug("Probed local Linux");
        // The instance is built only to reuse its getCommandDNSLookup command text.
        LinuxOs os = new LinuxOs();
        OsCommand osCommand = new OsCommand(); 
        // The address is single-quoted so it reaches host as one word. The pipeline drops alias
        // lines and keeps the fifth field, which is the name in a reverse answer like
        // "5.0.0.10.in-addr.arpa domain name pointer web.example.com." and the 3(NXDOMAIN) status
        // in a failed one.
        osCommand.setCommand(os.getCommandDNSLookup() + " " + shellQuote(ip.trim()) + "| grep -v 'is an alias for' | awk '{print $5}' ");
        
        try{
            int retCode = osCommand.execute();
            if(retCode != 0) {
                sLogger_.debug("getFQDN for os returned invalid return code: " + retCode);
                return null;
            }
        } catch (InterruptedException e) {
            Object[] params = new Object[]{osCommand.toString()};
            sLogger_.error(PlatformOsLocalizedMessages.getFormattedString(
                    "PLATFORM.OS.E.111", params));
            sLogger_.debug("Error executing osCommand:" + osCommand.toString(),e);
            // Restores the interrupt flag cleared by catching InterruptedException, so callers
            // further up can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
        String fqdns = osCommand.getOutput().trim();
        // A not-found answer for the whole output ends the lookup before tokenising; the per-line
        // check below catches such answers when they are mixed with other lines.
        if(fqdns.indexOf("3(NXDOMAIN)") >= 0|| fqdns.equals("no")) {
            return null;
        }
        
        
        ArrayList fqdnsList = new ArrayList();
        try{
            // Each output line is one candidate name, since host prints one pointer record per
            // line.
            StringTokenizer st = new StringTokenizer(fqdns,"\n");
            int numNames=st.countTokens();
            sLogger_.debug("Num of Names: " + numNames);
            while ( st.hasMoreTokens() ) {
                String next = st.nextToken();
                sLogger_.debug("Next Token:" + next);
                String fqdn = null;
                int len = next.length();
                // Drops the trailing root dot of a DNS answer, so "web.example.com." becomes
                // "web.example.com"; lines without the dot are kept as they are.
                if(next.trim().endsWith("."))
                    fqdn = next.substring(0, len-1).trim();
                else
                    fqdn = next;
                // A line is kept only when it is not a not-found or "no" answer and passes
                // IpUtils.validateFqdn; the "no\r" case covers output with carriage-return line
                // endings.
                if(!(fqdn.indexOf("3(NXDOMAIN)") >= 0 ||fqdn.equals("no") 
                        || fqdn.equals("no\r") || !IpUtils.validateFqdn(fqdn))) 
                        fqdnsList.add(fqdn);
                else
                    sLogger_.debug("Invalid fqdn output:" + fqdn);
            }
        } catch(Exception e) {
            // A parse failure is only logged; names collected before it are still returned.
            sLogger_.debug("Error getting Fqdn on Linux: " + StringUtils.toString(e), e);
        }
        if(fqdnsList != null)
            sLogger_.debug("Returning FQDNs: " + fqdnsList.toString());
            
        // An empty result is reported as null rather than an empty array, so callers need a null
        // check.
        if(fqdnsList.size() > 0)
            return (String [])fqdnsList.toArray(new String[0]);
        return null;        
        
    }

    /**
     * Quotes a value as a single shell word.
     */
    private static String shellQuote(String value) {
        // Wraps the value in single quotes and rewrites each embedded quote as '\'' (close,
        // escaped quote, reopen). So ab'c becomes 'ab'\''c', and the shell sees one literal word
        // with no expansion.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Sets the inherited uname_ and osType_ fields, which getUname-based ScopedProps lookups and
     * getOsName read.
     */
    public LinuxOs() {
        logger_ = LogFactory.getLogger(LinuxOs.class);
        
        logger_.debug("LinuxOs created");
        uname_ = UNAME_LINUX_;
        osType_ = OsType.LINUX;
    }

    /**
     * Returns the processor architecture or null if unable to determine.
     *
     * @return String
     */
    public String getArchitecture() {
        // The result is cached only after a successful run; when the command fails, null is
        // returned and the next call tries again.
        if(architecture_ != null)
            return architecture_;
        
        try {
            String architecture = getCommandArchitecture().execute();
            architecture_ = architecture;
            return architecture;
        } catch (OsException e) {
            logger_.debug("Unable to get Architecture :", e);
            return null;
        }
    }

    public OsCmd getCommandArchitecture() {
        // arch prints the machine hardware name, the same text that uname -m gives for the model
        // and kernel architecture commands.
        return new OsCmd(this, "arch");
    }

    public OsCmd getCommandComputerModel() {
        return new OsCmd(this, "uname -m");
    }

    public OsCmd getCommandCPUSpeed() {
        // Takes the fourth field of the last "cpu MHz" line, so "cpu MHz : 2394.454" yields
        // 2394.454. Systems without that line give empty output, which getCPUSpeed handles with a
        // fallback.
        return new OsCmd(this, "cat /proc/cpuinfo | grep 'cpu MHz'|awk '{print $4}'| tail -1");
    }

    public OsCmd getCommandCPUType() {
        // Keeps the text after the colon of the last "model name" line, including its leading
        // space; getCPUType trims it and cuts it at "CPU".
        return new OsCmd(this, "cat /proc/cpuinfo | grep \"model name\" | tail -1 | cut -f2 -d:");
    }

    public OsCmd getCommandDNSLookup() {
        // Only the program name; getFqdnOnLinux appends the quoted address and a pipeline to it.
        return new OsCmd(this, "host");
    }


    public OsCmd getCommandExportedFileSystems() {
        // Keeps the first column of each showmount -e line, which is the export path.
        return new OsCmd(this, "showmount -e | awk '{print $1}'");
    }

    /**
     * @return OsCmd
     * @see com.seldelor.platform.os.UnixOs#getCommandFileSystems()
     */
    @Override
    public OsCmd getCommandFileSystems() {
        // -k reports sizes in 1024-byte blocks, -T adds the type column and -P keeps each entry on
        // one line; getVFS and getNFS depend on exactly this column order.
        return new OsCmd(this, "df -kTP");
    }

    /**
     * @return Returns the command to be run to parse the IPs for network interfaces.
     */
    @Override
    protected OsCmd getCommandForInterfaces() {
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | grep -v 127.255.255 | awk '{print $2}'| cut -d : -f2");
    }

    @Override
    protected OsCmd getCommandHostId() {
        return new OsCmd(this, "hostid");
    }

    public OsCmd getCommandIfConfig() {
        // Base ifconfig command. getIpInterfaces appends " -a" so that interfaces which are down
        // are listed too, although only those whose flags include UP become results.
        return new OsCmd(this, "ifconfig");
    }

    public OsCmd getCommandIpForwarding() {
        // The kernel exposes IPv4 forwarding as a single digit in this file, and getIpForwarding
        // parses it.
        return new OsCmd(this, "cat /proc/sys/net/ipv4/ip_forward");
    }

    @Override
    public OsCmd getCommandKernelArchitecture() {
        return new OsCmd(this, "uname -m");
    }

    @Override
    protected OsCmd getCommandKernelModules() {
        // Lists loaded module names in sorted order and drops the lsmod header line, whose first
        // column is Module.
        return new OsCmd(this, "lsmod | awk '{print $1}' | grep -v Module | sort");
    }

    @Override
    public OsCmd getCommandKernelVersion() {
        return new OsCmd(this, "uname -r");
    }

    @Override
    public String getCommandKill() {
        // Returned as a plain program name rather than as an OsCmd.
        return "kill";
    }
    
    /**
     * @return OsCmd The command identifier to run Lsof on this platform.
     */
    public OsCmd getCommandLsof() {
        // The lsof command can be configured per OS name and host; a null or empty setting falls
        // back to plain lsof.
        String lsofCommandOption = ScopedProps.getLsofCommand(
                this.getUname(), getSession().getHost());
        if (null == lsofCommandOption || lsofCommandOption.length() == 0) {
            lsofCommandOption = "lsof";
        }
        return new OsCmd(this, lsofCommandOption);
    }

    public OsCmd getCommandMemorySize() {
        // The second field of free -m's Mem row is total memory in mebibytes, so "Mem: 7822 3120
        // ..." yields 7822.
        return new OsCmd(this, "free -m | grep Mem | awk '{print $2}'");
    }

    public OsCmd getCommandNetstat() {
        // --inet limits netstat to IPv4; getRouterFunction appends -nr to get the numeric routing
        // table.
        return new OsCmd(this, "netstat --inet");
    }

    /**
     * @return OsCmd The command identifier to run "lsof -N" on this platform.
     * @see com.seldelor.platform.os.UnixOs#getCommandNFSMap()
     */
    @Override
    public OsCmd getCommandNFSMap() {
        // Uses the same configurable lsof as getCommandLsof. Keeps the PID, the NAME and the next
        // field of NFS files, removes duplicates, and drops the header, which reads "PID NAME"
        // after awk.
        String lsofCommandOption = ScopedProps.getLsofCommand(
                this.getUname(), getSession().getHost());
        if (null == lsofCommandOption || lsofCommandOption.length() == 0) {
            lsofCommandOption = "lsof";
        }
        return new OsCmd(this, lsofCommandOption + " -N  | awk '{print $2, $9, $10}' | sort | uniq |  grep -v 'PID NAME'");
    }

    /**
     * @param ip
     * @return OsCmd
     */
    public OsCmd getCommandNslookup(String ip) {
        // String.valueOf turns a null argument into the text "null" instead of throwing. The sed
        // step deletes everything up to and including the first Name: line, so the server's own
        // Address line above it is dropped. Only addresses from the answer remain; commas are
        // removed and awk keeps the address field.
        String command = "nslookup -sil " + shellQuote(String.valueOf(ip).trim()) + 
                "|sed -e \"1,/^Name:/d\" -e \"s/,//\"" +
                " |  grep \"Address\" |awk '{print $2}'" ;
        return new OsCmd(this, command);
    }

    public OsCmd getCommandNumCPUs() {
        // Counts the lines whose first field matches processor in /proc/cpuinfo, one per logical
        // CPU.
        return new OsCmd(this, "cat /proc/cpuinfo | awk '{print $1}' | egrep -c processor");
    }

    @Override
    public OsCmd getCommandOsVersion() {
        // Reads /etc/issue without its Kernel line; getOsVersion uses this only as its last
        // fallback and strips a leading "Welcome to".
        return new OsCmd(this, "cat /etc/issue | grep -v Kernel");

    }

    public OsCmd getCommandParsedIPInterface() {
        // Same pipeline as getCommandForInterfaces but without the 127.255.255 filter.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'| cut -d : -f2");
    }

    public OsCmd getCommandPortMap() {
        String lsofCommandOption = ScopedProps.getLsofCommand(
                this.getUname(), getSession().getHost());
        if (null == lsofCommandOption || lsofCommandOption.length() == 0) {
            lsofCommandOption = "lsof";
        }
        // -n and -P keep hosts and ports numeric. awk keeps the PID, protocol node and address.
        // Sorting on the second key and uniq -f 1 ignore the PID, so each protocol and endpoint
        // pair appears once with one of its PIDs.
        return new OsCmd(this, lsofCommandOption + " -nP -i | awk '{print $2, $8, $9}' | sort -k 2 | uniq -f 1");
    }

    public OsCmd getCommandPsDetails() {
        // The ps commands are looked up with the fixed Linux name rather than getUname(). The
        // value is trimmed before the length check, so a blank setting counts as unset.
        String commandOption = ScopedProps.getPsDetailsCommand(
                UNAME_LINUX_, getSession().getHost());
        if (null == commandOption || commandOption.trim().length() == 0) {
            commandOption = "ps axww";
        }
        return new OsCmd(this, commandOption);
    }

    @Override
    protected OsCmd getCommandPsEnv() {
        // The configured or default environment listing is always followed by a grep that removes
        // header lines beginning with optional spaces and PID.
        String commandOption = ScopedProps.getPsEnvCommand(
                UNAME_LINUX_, getSession().getHost());
        if (null == commandOption || commandOption.trim().length() == 0) {
            commandOption = "ps axwweee";
        }
        return new OsCmd(this, commandOption + "| grep -v '^ *PID.*'");
    }

    public OsCmd getCommandPsParent() {
        // The default lists real user, pid, parent pid and command name for every process, which
        // is enough to link each process to its parent.
        String commandOption = ScopedProps.getPsParentCommand(
                UNAME_LINUX_, getSession().getHost());
        if (null == commandOption || commandOption.trim().length() == 0) {
            commandOption = "ps -ax -o ruser,pid,ppid,comm";
        }
        return new OsCmd(this, commandOption);
    }

    public OsCmd getCommandPsUsers() {
        String commandOption = ScopedProps.getPsUsersCommand(
                UNAME_LINUX_, getSession().getHost());
        if (null == commandOption || commandOption.trim().length() == 0) {
            commandOption = "ps auxw";
        }
        return new OsCmd(this, commandOption);
    }

    /**
     * Returns the computer model or null if unable to determine.
     *
     * @return String
     */
    public String getComputerModel() {
        // Any exception, not only OsException, is logged at error level and yields null; nothing
        // is cached on failure.
        if(computerModel_ != null)
            return computerModel_;

        try {
            computerModel_ = getCommandComputerModel().execute();
            return computerModel_;
        } catch (Exception e) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.112"), e);
        }

        return null;
    }

    /**
     * @param hostId
     * @param osType
     * @return ComputerSystem
     * @throws OsException
     */
    public ComputerSystem getComputerSystemByHostId(String hostId, String osType) throws OsException {
        try {

            // Builds model objects only; no command runs here. The Linux OS object and the
            // computer system point at each other through setOSRunning and setParent, and osType
            // serves as both the name and the OS name.
            LinuxUnitaryComputerSystem computerSystem = (LinuxUnitaryComputerSystem)ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);

            Linux osRunning = (Linux)ModelFactory.newInstance(Linux.class);
            osRunning.setName(osType);
            osRunning.setOSName(osType);
            computerSystem.setSystemId(hostId);
            computerSystem.setOSRunning(osRunning);
            computerSystem.setType("ComputerSystem");
            osRunning.setParent(computerSystem);
            osRunning.setOsId(1);

            return computerSystem;
        } catch ( Exception e ) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            // Any failure during model creation is wrapped in OsException with its cause kept.
            throw new OsException(e);
        }
    }

    /**
     * Returns the CPU Speed; throws OsException if not able to determine.
     *
     * @return String
     */
    public String getCPUSpeed() throws OsException {
        // Any non-null value, an empty string included, counts as known and is returned without
        // running the command again.
        if (cpuSpeed_ != null)
            return cpuSpeed_;
        
        try {
            String cpuSpeed = getCommandCPUSpeed().execute();
            // Fallback for CPUs without a "cpu MHz" line. The third field of the last clock line
            // is read straight through the session, so "clock : 1000.000000MHz" gives
            // "1000.000000MHz" and then "1000.000000".
            if(cpuSpeed==null || cpuSpeed.trim().length() == 0) {
            	String command = "cat /proc/cpuinfo | grep 'clock'|awk '{print $3}'| tail -1";
            	String clockSpeedInfo = session_.executeCommand(command);
            	logger_.debug("Info for clock speed from cpuinfo:"+clockSpeedInfo);
            	if(clockSpeedInfo!=null && clockSpeedInfo.trim().length()>0) {
            		clockSpeedInfo = clockSpeedInfo.trim();
            		if (clockSpeedInfo.indexOf("MHz") < 0) {
            			// A clock line without MHz cannot be parsed. This OsException is not one
            			// of the caught types, so it leaves the method directly.
            			throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.113");
            		}
            		cpuSpeed = clockSpeedInfo.substring(0,clockSpeedInfo.indexOf("MHz"));
            		logger_.debug("Parsing clock speed from cpuinfo:"+cpuSpeed);
            		cpuSpeed_ = cpuSpeed;
                	return cpuSpeed;
            	}
            }
            logger_.debug("CPU Speed: " + cpuSpeed);
        
            // Reached when the first command gave text or the fallback gave nothing; in the second
            // case the empty or null value is what gets cached and returned.
            cpuSpeed_ = cpuSpeed;
            return cpuSpeed_;
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        } catch(InterruptedException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        }
        // Only session failures and interruptions reach this point; an OsException from the first
        // command's execute propagates without being caught.
        throw new OsException(PlatformOsLocalizedMessages.class, 
                "PLATFORM.OS.E.113");
    }

    /**
     * Returns the CPU type, or an empty string if there is no output;
     * throws OsException if the command fails.
     *
     * @return String
     */
    public String getCPUType() throws OsException {
        if(cpuType_ != null)
            return cpuType_;

        try {
            String cpuType = getCommandCPUType().execute();
            // A null output is cached as an empty string, so later calls do not run the command
            // again.
            if(cpuType == null){
            	cpuType_="";
            	return cpuType_;
            }
            cpuType = cpuType.trim();
            if(cpuType.length()==0) {
            	cpuType_ = cpuType;
            	return cpuType_;
            }
            // Drops the text from the first "CPU" on, so "Vendor Model CPU X1 @ 2.0GHz" becomes
            // "Vendor Model " with its trailing space. A name that starts with CPU (index 0) is
            // kept whole.
            int index = cpuType.indexOf("CPU");
            if(index>0){
                cpuType_=cpuType.substring(0,index);
                return cpuType_;
            }else{
	            cpuType_ = cpuType;
	            return cpuType_;
            }
        } catch(OsException e) {
            logger_.debug("Unable to get CPU Type :", e);
            // The original cause is only logged; callers receive the localized E.104 error.
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");
        }
    }

    public DNSLookup dnsLookupOnHost(String ip) throws OsException {
        try {
            // The name is recorded before localhost is replaced, so the result keeps the name the
            // caller asked for, while the lookup itself targets the session host.
            DNSLookup dnsLookup = (DNSLookup) ModelFactory.newInstance(DNSLookup.class);

            dnsLookup.setName(ip);
            dnsLookup.setOriginatingIp(IpFactory.newAddress(session_.getHost()));
            if(ip.trim().equals("localhost"))
                ip = session_.getHost();
            OsCmd nsLookupCmd = getCommandNslookup(ip);
            String outputIp = nsLookupCmd.execute();
            // A name with several addresses prints one a line; the first is kept.
            outputIp = outputIp.trim().split("\\s+")[0];
            logger_.debug("Got DNS Lookup IP " + outputIp);
            // When nslookup printed no address, the DNSLookup is returned with its IP left unset.
            if(!outputIp.equals("")) {
                dnsLookup.setIp(IpFactory.newAddress(outputIp));
            }
            logger_.debug("Returning DNSLookup " + dnsLookup);
            return dnsLookup;
        } catch(Exception e) {
            logger_.debug("Error Getting DNSLookup", e);
            // Any failure, including an address that cannot be parsed, is wrapped with its cause.
            throw new OsException(e);
        }

    }

    /**
     * Returns the exported file systems (NFS): showmount -e
     *
     * @return String
     */
    public String getExportedFileSystemsNFS() throws OsException {
        // The raw showmount text is cached; a failure is reported as E.74 without the original
        // exception.
        if(exportedFileSystems_ != null)
            return exportedFileSystems_;
        try{
            exportedFileSystems_ = getCommandExportedFileSystems().execute();
            return exportedFileSystems_;
        } catch (Exception e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
        }

    }

    /**
     * @return Boolean
     */
    @Override
    public Boolean getIpForwarding() {
        // The discovered flag is set before the command runs, so a failed or unrecognised read is
        // not retried. That attempt returns null, and later calls return ipForwarding_, which it
        // did not assign. Output "0" gives FALSE, "1" gives TRUE, and "10" or text gives null.
        if(ipForwardingDiscovered_) return ipForwarding_;
        try {
            ipForwardingDiscovered_ = true;
            OsCmd gatewayCmd = getCommandIpForwarding();
            String gateway = gatewayCmd.execute();
            gateway = gateway.trim();
            if(gateway.equals("0")) {
                ipForwarding_ = Boolean.FALSE;
                return ipForwarding_;
            } else if (gateway.length()==1 && Character.isDigit(gateway.charAt(0))) {
                //-- any other single digit means forwarding is on
                ipForwarding_ = Boolean.TRUE;
                return ipForwarding_;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Synchronized, so a concurrent caller waits and then receives the cached array instead of
     * starting a second discovery.
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException {
        if (ipInterfaceList_ != null)
            return ipInterfaceList_;

        try {
            ArrayList ipInterfaceList = new ArrayList();
            String outputIfConfig = getCommandIfConfig().append(" -a").execute();

            logger_.debug("ifconfig command returned: " + outputIfConfig);

            // Older net-tools output contains "Link encap:", which selects the older pattern with
            // an identity group map; otherwise the newer pattern is used through
            // IFCONFIG_GROUPS_2. Either way the code below reads groups by logical number g[n].
            boolean isOld = outputIfConfig.indexOf("Link encap:") >= 0;
            int[] g = isOld ? new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 } : IFCONFIG_GROUPS_2;
            // MULTILINE lets ^ match at each line start, so every interface block is found in one
            // pass.
            Pattern reIfConfig = Pattern.compile(isOld ? RE_IFCONFIG : RE_IFCONFIG_2, Pattern.MULTILINE);
            Matcher reMatch = reIfConfig.matcher(outputIfConfig);

            while (reMatch.find()) {
                logger_.debug("Found re match: " + reMatch.group(0) + " \ncontaining " + reMatch.groupCount() + " groups");
                for (int i = 1; i <= reMatch.groupCount(); i++)
                    logger_.debug("Group " + i + " = " + reMatch.group(i));

                // Built from the IPv4 address (logical group 4) and the netmask (logical group 6).
                // Interfaces without an inet line never match the pattern and are absent from the
                // result.
                IpInterface ipInterface = IpFactory.newInterface(reMatch.group(g[4]), reMatch.group(g[6]));
                
                //--create layer 2 interface as well
                if(reMatch.group(g[7]).indexOf("UP") >= 0) {

                    // Only interfaces whose flag text contains UP get a link-level object and are
                    // added to the result.
                    L2Interface layer2Interface = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                    // Group 1 is the interface name in both patterns, so it is read without the
                    // map.
                    String description = reMatch.group(1);
                    layer2Interface.setDescription(description);
                    layer2Interface.setName(description);
                    layer2Interface.setEncapsulation(reMatch.group(g[2]).trim());
                    // The else pairs with the inner if: when there is no hardware address, a
                    // point-to-point peer address is stored with a "P-t-P:" prefix instead.
                    if (description.indexOf(":") < 0)
                        // skip mac address for interface aliases
                        if (reMatch.group(g[3]) != null)
                            layer2Interface.setHwAddress(StringUtils.canonicalMac(reMatch.group(g[3])));
                        else if (reMatch.group(g[5]) != null)
                            layer2Interface.setHwAddress("P-t-P:" + StringUtils.canonicalMac(reMatch.group(g[5])));
                    
                    // Flags are matched as substrings of the flag text, which is space-separated
                    // in the older format and comma-separated in the newer one, such as
                    // "UP,BROADCAST,RUNNING".
                    layer2Interface.setBroadcast(reMatch.group(g[7]).indexOf("BROADCAST") >= 0);
                    layer2Interface.setPromiscuous(reMatch.group(g[7]).indexOf("PROMISC") >= 0);
                    layer2Interface.setLoopback(reMatch.group(g[7]).indexOf("LOOPBACK") >= 0);
                    // Both patterns require the MTU group to be digits, so parseInt receives a
                    // number here.
                    layer2Interface.setMtu(Integer.parseInt(reMatch.group(g[8])));
                    
                    
                    ipInterface.setL2Interface(layer2Interface);
                                        
                    logger_.debug("Found interface: " + ipInterface);
                    
                    ipInterfaceList.add(ipInterface);
                }
            }

            if(ipInterfaceList == null || ipInterfaceList.size() == 0)
                logger_.debug("No IPInterfaces in the list");

            IpInterface[] ipInterfaceArray = (IpInterface[]) ipInterfaceList.toArray(new IpInterface[0]);
            // The array is cached before the two steps below, which read ipInterfaceList_. If
            // setFqdnsForInterfaces throws, the cache stays set while this call fails with an
            // OsException.
            ipInterfaceList_ = ipInterfaceArray; //cached
            deepDiscoverL2InterfaceInfo();
            OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
            return ipInterfaceArray;
        } catch (Throwable e) {
            // Any Throwable is wrapped, so callers deal with one exception type.
            throw new OsException(e);
        }
    }
    
    /**
     * Probes link-level details for each cached interface. An interface whose L2 attribute is
     * unset is logged and skipped, so the rest are still probed.
     */
    private void deepDiscoverL2InterfaceInfo() {
    	if(ipInterfaceList_!=null&&ipInterfaceList_.length>0) {
    		for(int i=0;i<ipInterfaceList_.length;i++) {
    			try {
    				discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
    			}
    			catch(AttributeNotSetException e) {
    				try {
    					logger_.debug("deepDiscoverL2Interface, No L2 interface for:"+ipInterfaceList_[i].getIpAddress());
    				}
    				catch(AttributeNotSetException f) {
    					// The IP address may be unset as well, so the session host is logged as
    					// context instead.
    					logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:"+session_.getHost());
    				}
    			}
    		}
    	}
    }
    
    
    /**
     * Does more discovery on L2 Interface level: runs the configured
     * privileged interface settings command and reads auto-negotiation,
     * speed and duplex from its output.
     * @param l2Interface
     */
    private void discoverL2InterfaceInformation(L2Interface l2Interface) {
            
    	// The outer catch keeps a probe failure from stopping discovery of the remaining
    	// interfaces.
    	try {
    		String interfaceName = l2Interface.getName();
    		logger_.debug("Discover L2 Interface Information:"+interfaceName);
    		String out;
    		// Speeds are in bits per second (100000000 is 100 Mbit/s), and duplex uses 1 for half
    		// and 2 for full. A value of -1 in speed or duplex means not found and leaves that
    		// attribute unset.
    		final int SPEED_100MEG = 100000000;
    		final int SPEED_10MEG = 10000000;
    		final int DUPLEX_HALF = 1;
    		final int DUPLEX_FULL = 2;
    		long speed = -1;
    		int duplex = -1;
    		
    		// get privileged command, e.g. mii-tool
        	String command = ScopedProps.getPrivilegedInterfaceSettingsCommand(getUname(), 
        			getSession().getHost());
        	
            // With no command configured for this OS name and host, nothing is probed and the
            // interface keeps only what ifconfig gave.
            if (command == null || command.length() == 0) {
                logger_.debug("No command configured in collation.properties for privileged interface information capture");
                return;
            }
            logger_.debug("Privileged command:"+command);
            try {
            	// LANG=C forces untranslated output so the English keywords below can match.
            	String langC = "LANG=C ";
	            // The interface name from ifconfig is passed as the last argument of the
	            // configured command.
	            out = session_.executeCommand(langC+command+" "+interfaceName);
	            if(out!=null && out.length()>0) {
	            	
	            	String autoNegotiateStr = "negotiate";
	            	// Auto-negotiation is only ever set to true; output without the word leaves
	            	// the attribute as it was.
	            	if(out.indexOf(autoNegotiateStr)>=0) {
	            		logger_.debug("setting autonegotiation to true");
	            		l2Interface.setAutoNegotiation(true);
	            	}
	
	            	// The first matching mode wins, checked from the 100 Mbit/s modes down to the
	            	// 10 Mbit/s ones; 100baseT4 sets only the speed.
	            	if(out.indexOf("100baseT4") >= 0) {
	            		speed = SPEED_100MEG;
	            		// duplex is not reported for this mode
	            	}
	            	else if(out.indexOf("100baseTx-FD") >= 0) {
	            		speed = SPEED_100MEG;
	            		duplex = DUPLEX_FULL;
	            	}
	            	else if(out.indexOf("100baseTx-HD") >= 0) {
	            		speed = SPEED_100MEG;
	            		duplex = DUPLEX_HALF;
	            	}
	            	else if(out.indexOf("10baseT-FD") >= 0) {
	            		speed = SPEED_10MEG;
	            		duplex = DUPLEX_FULL;
	            	}
	            	else if(out.indexOf("10baseT-HD") >= 0) {
	            		speed = SPEED_10MEG;
	            		duplex = DUPLEX_HALF;
	            	}
	            	
	            	
	            	
	            	if(speed >= 0) {
	            		logger_.debug("Setting speed:"+speed);
	            		l2Interface.setSpeed(speed);
	            	}
	            	
	            	
	            	if(duplex >= 0) {
	            		logger_.debug("Setting duplex:"+duplex);
	            		l2Interface.setDuplex(duplex);
	            	}
	            }
	            else {
	            	// Empty output is logged as a failed mii-tool run, whatever command is
	            	// configured.
	            	logger_.debug("Unable to run mii-tool");
	            }
	        } catch (SessionClientException e) {
	        	logger_.debug("Cannot capture privileged interface information. Error executing command:"+command);
	        } catch (InterruptedException e) {
	        	logger_.debug("Interrupted Exception: privileged interface information:"+command);
	        	// Restores the interrupt flag cleared by the catch.
	        	Thread.currentThread().interrupt();
            }
    	}
    	catch(Exception e) {
    		logger_.debug("General Exception getting privileged interface information",e);
    	}
    }

    public String getManufacturer() {
        // Linux uses no manufacturer source here, so this always returns null.
        return null;
    }

    /**
     * Returns the computer memory size or null if unable to determine.
     *
     * @return String
     */
    public String getMemorySize() {
        if(memorySize_ != null) {
            return memorySize_;
        }

        String memorySize = null;
        try {
            // Cached only on success; on failure, null is returned and the next call runs free
            // again.
            memorySize = getCommandMemorySize().execute();
            memorySize_ = memorySize;
            return memorySize;
        } catch(OsException e) {
            logger_.debug("Unable to get Memory Size :", e);
        }
       return memorySize;
    }

    /**
     * Returns the number of cpus or null if not able to determine.
     *
     * @return String
     */
    public String getNumCPUs() {
        if(numCpus_ != null)
            return numCpus_;

        String numCpus = null;
        try {
            // Same caching rule as getMemorySize: on failure numCpus is still null, and that is
            // what is returned.
            numCpus = getCommandNumCPUs().execute();
            numCpus_ = numCpus;
            return numCpus;
        } catch (OsException e) {
            logger_.debug("Unable to get number of CPUs :", e);
        }

        return numCpus;
    }

    public String getOsName() {
        // Returns uname_, which the constructor sets to the Linux name.
        return uname_;
    }

    /**
     * Collect OS version information
     * @see com.seldelor.platform.os.UnixOs#getOsVersion()
     */
    @Override
    public String getOsVersion() {

        // Sources are tried in order, each only when the previous ones gave no text or failed:
        // /etc/redhat-release, /etc/SuSE-release, /etc/UnitedLinux-release, /etc/lsb-release, then
        // /etc/issue. The first non-empty result is cached.
        if(osVersion_ != null) return osVersion_;

        //try by reading /etc/redhat-release
        String version = null;
        try {
            version = session_.executeCommand("cat /etc/redhat-release | grep -v Kernel");
            //redhat-release has precedence
            if (version != null && version.length() > 0) {
                osVersion_ = version.trim();
                return osVersion_;
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get OS Version :", e);
        }
        // The SuSE and UnitedLinux files are read without their VERSION lines; a failing command
        // is logged and the next source is tried.
        try {
            //SuSE
            version = session_.executeCommand("cat /etc/SuSE-release | grep -v VERSION");
            if (version != null && version.length() > 0) {
                osVersion_ = version.trim();
                return osVersion_;
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get OS Version :", e);
        }
        try {
            //UnitedLinux
            version = session_.executeCommand("cat /etc/UnitedLinux-release | grep -v VERSION");
            if (version != null && version.length() > 0) {
                osVersion_ = version.trim();
                return osVersion_;
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get OS Version :", e);
        }

        //distributions with /etc/lsb-release, e.g. ubuntu
    	try {
    	    // The ID lines and the RELEASE lines are joined with a space, as in "DISTRIB_ID=Name
    	    // DISTRIB_RELEASE=1.0"; either part alone is enough to return a result.
    	    StringBuffer version_sb = new StringBuffer();
    		String idLine = session_.executeCommand("cat /etc/lsb-release | grep ID");
        	if(idLine!=null && idLine.length() > 0){
        		version_sb.append(idLine.trim());
        	}
        	
        	String releaseLine = session_.executeCommand("cat /etc/lsb-release | grep RELEASE");
        	if(releaseLine!=null && releaseLine.length() > 0){
        		version_sb.append(" "+releaseLine.trim());
        	}
        	if(version_sb.length()>0){
        		osVersion_ = version_sb.toString();
        		return osVersion_;
        	}
    	} catch (SessionCommandFailedException e) {
             logger_.debug("Unable to get OS Version :", e);
        } catch (SessionClientException e) {
             logger_.debug("Unable to get OS Version :", e);
        } catch (InterruptedException e) {
             logger_.debug("Unable to get OS Version :", e);
        }
        
        // version holds only outputs of the release-file reads, each of which returned early when
        // non-empty, so this point is reached with null or empty text and leads to the /etc/issue
        // fallback.
        if(version == null || version.length() <= 0){
            try {
                version = getCommandOsVersion().execute().trim();
                // The greeting's length is cut from the start of the text, so "Welcome to Linux
                // 2.0" becomes "Linux 2.0".
                String welcome = "Welcome to";
                if(version.indexOf(welcome) >= 0) {
                	// keep only the text after the greeting
                	version = version.substring(welcome.length()).trim();
                }
                osVersion_ = version;
                return version;
            }catch (OsException e) {
                   logger_.debug("Unable to get OS Version :", e);
            }
        }
        
        // Reached only when /etc/issue also failed; nothing is cached, so the whole chain runs
        // again on the next call.
        return null;
      
    }

    public String getRawInstalledSoftwareData() {
        try {
            // The query format gives one padded line per package with name, version, release,
            // vendor and summary; sort -df orders them in dictionary order, ignoring case.
            String rpmString = "rpm -qa --qf ' %-30{NAME} %-10{VERSION} %-10{RELEASE} %-10{VENDOR} %{SUMMARY}\\n'|sort -df";
            // LANG=C keeps rpm's output from depending on the host locale.
            return session_.executeCommand("LANG=C " + rpmString);
        } catch (Exception e) {
            logger_.debug("Exception while getting packages : ", e);
        }
        // Any failure yields null.
        return null;
    }

    public String getRawPatchData() {
        // Paired with hasRawPatchData, which returns false.
        return null;
    }

    /**
     * @param system The system that this function will be parented to.  Also used for access.
     * @return Router
     */
    public Router getRouterFunction(ComputerSystem system) throws OsException {
        // The router and its routing table are built once and cached; later calls ignore the
        // system argument.
        if(routerFunction_ != null)
            return routerFunction_;

        logger_.debug("getRouterFunction: " + uname_);
        Router router = (Router) ModelFactory.newInstance(Router.class);
        router.setName("Router");
        router.setParent(system);
        // Forwarding is set only when getIpForwarding could read the flag.
        Boolean forwarding = getIpForwarding();
        if (forwarding != null)
            router.setForwarding(forwarding);

        // routes are parsed from netstat -nr
        String netstat = getCommandNetstat().append(" -nr").execute().trim();

        ArrayList routeList = new ArrayList();
        // Each line of the netstat -nr output becomes one token.
        StringTokenizer st = new StringTokenizer(netstat, "\n");

        boolean parsing = false;
        while(st.hasMoreTokens()) {
            String token = st.nextToken().trim();
            if(token.startsWith("Destination")) {
                parsing = true;
                continue;
            }
            // Until the header line starting with Destination has been seen, every line is
            // skipped, which drops the title line above it.
            if(token.startsWith("") && !parsing)
                continue;
            logger_.debug("Adding route: " + token);

            // The route is created and parented before validation; lines that fail the checks
            // below are skipped and their route is not added to the table.
            IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
            route.setParent(router);

            //tokenize by spaces
            String [] words = token.split(" +");
            // relevant parts are: destination, gateway, mask, interface
            String dest = words[0];
            // The columns of netstat -nr are Destination, Gateway, Genmask, Flags, MSS, Window,
            // irtt and Iface, so words[0], [1], [2] and [7] are the ones read.
            logger_.debug("dest=" + dest);
            if(dest.equals("default"))
                dest = "0.0.0.0";
            if(!IpUtils.validateIp(dest)) {
                logger_.debug("Invalid route destination: " + dest);
                continue;
            }
            route.setDestination(IpFactory.newAddress(dest));
            String gw = words[1];
            if (!IpUtils.validateIp(gw)) {
                logger_.debug("Invalid route gateway: " + gw);
                continue;
            }
            route.setNextHop(IpFactory.newAddress(gw));
            logger_.debug("gw=" + gw);
            
            String iface = null;
            
            String linuxMask = words[2];
            logger_.debug("linux mask="+linuxMask);
            route.setMask(IpFactory.newAddress(linuxMask));
            
            try {
                // Lines with fewer than eight columns leave iface null, and the route gets no
                // interface.
                iface = words[7].trim();
            } catch (ArrayIndexOutOfBoundsException e) {
                // no interface included in this route
            }
            if(iface != null) {
                // A new L2Interface carrying only the name is made for each route; it is not
                // linked to the objects from getIpInterfaces.
                L2Interface interFace = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                interFace.setName(iface);
                interFace.setParent(system);
                route.setInterface(interFace);
            }
            if(dest.equals("0.0.0.0")) {
                logger_.debug("Set default route=" + route);
                router.setDefaultRoute(route);
                if(!route.hasMask())
                	route.setMask(IpFactory.newAddress("0.0.0.0"));
                
            }
            routeList.add(route);
        }
        // The routing table keeps netstat's order.
        router.setRoutingTable((IpRoute[]) routeList.toArray(new IpRoute[0]));
        this.routerFunction_ = router;
        return router;
    }

    /**
     * @param line
     * @return UnixFileSystem
     */
    @Override
    protected UnixFileSystem getVFS(String line) {
        // Parses one df -kTP line: device, type, size, used, available, capacity percent and mount
        // point. Sizes are in KiB and are divided by 1024 to get MiB, so "/dev/sda1 ext4 10485760
        // 2097152 8388608 20% /" gives capacity 10240 and available 8192.
        try {

            UnixFileSystem unixFileSystem = (UnixFileSystem) ModelFactory.newInstance(UnixFileSystem.class);
            StringTokenizer st = new StringTokenizer(line);
            unixFileSystem.setDescription(st.nextToken());
            unixFileSystem.setType(st.nextToken());
            Long capacity = new Long(st.nextToken()) / 1024;
            unixFileSystem.setCapacity(capacity);
            // Skips the used-space column.
            st.nextToken();
            Long availableSpace = new Long(st.nextToken()) / 1024;
            unixFileSystem.setAvailableSpace(availableSpace);
            // Skips the capacity percent column.
            st.nextToken();
            unixFileSystem.setMountPoint(st.nextToken());
            return unixFileSystem;
        } catch(Exception e) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), e);
            // A line whose size is not a number, such as the df header, ends here and yields null.
            return null;
        }
    }

    /**
     * Only installed software is offered as raw data, matching getRawInstalledSoftwareData; kernel
     * module and patch data are reported as unavailable.
     */
    public boolean hasRawKernelModuleData() {
        return false;
    }

    public boolean hasRawPatchData() {
        return false;
    }

    public boolean hasRawSoftwareInstalledData() {
        return true;
    }

    /**
     * @param line
     * @return NFSFileSystem
     */
    @Override
    protected NFSFileSystem getNFS(String line) {
        // Expects a df-style line with at least seven tokens. For example, "nfshost:/export/home
        // nfs 1048576 524288 524288 50% /home" gives server nfshost, export /export/home and mount
        // point /home.
        try {
        	logger_.debug("LinuxOs.getNFS:"+line);
        	NFSFileSystem nfs = (NFSFileSystem) ModelFactory.newInstance(NFSFileSystem.class);
        	StringTokenizer st = new StringTokenizer(line);
        	if(st.countTokens() < 7) {
        		return null;
        	}
        	String temp_mnt_string = st.nextToken();
        	logger_.debug("NFS Server String :"+temp_mnt_string);
        	// Server and export are set only when the first token has exactly one colon; otherwise
        	// they stay unset, while the mount point is still read.
        	String[] temp_mnt_strings = temp_mnt_string.split(":");
        	logger_.debug("Split NFS str :"+temp_mnt_strings);
        	if(temp_mnt_strings.length == 2) {
        		nfs.setServerName(temp_mnt_strings[0]);
        		nfs.setExportName(temp_mnt_strings[1]);
        	}
        	// Skips the five tokens between source and mount point: type, size, used, available
        	// and percent.
        	st.nextToken();
        	st.nextToken();
        	st.nextToken();
        	st.nextToken();
        	st.nextToken();
        	nfs.setMountPoint(st.nextToken());
        	return nfs;
        } catch(Exception e) {
        	logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), e);
        	return null;
        }
    }

    public StorageVolume[] getStorageVolumes() throws OsException {
        // The storage getters forward to the LinuxStorage helper, which does the actual discovery.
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

    @Override
    public OsCmd getCommandOsMode() throws OsException {
        // Mode detection is not supported on Linux; callers always get
        // MethodNotImplementedOsException.
        throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.4");
    }
    
    public ZSeriesComputerSystem getZSeriesEnvironment() throws OsException {
        // First attempt is based on /proc/sysinfo
        String input = null;
        try { 
            // /proc/sysinfo exists on zSeries Linux; its contents are handed to
            // ZSeriesEnvironmentParser, and its result is returned.
            input = session_.executeCommand("cat /proc/sysinfo");
            if (input == null) {
                logger_.error(PlatformOsLocalizedMessages
                        .getString("PLATFORM.OS.E.166"));
                return null;
            }
            ZSeriesEnvironmentParser zParser =
                new ZSeriesEnvironmentParser(input);
            return zParser.doParse();
        } catch (SessionCommandFailedException e) {
            // A failing command is taken to mean the host is not a zSeries system, so null is
            // returned rather than an error.
            logger_.debug(
                    "Cat /proc/sysinfo failed - zSeries environment not found");
        } catch (SessionClientException e) {
            // Session client failures and interruptions are reported as E.166, unlike a failed
            // command.
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.166");
        } catch (InterruptedException e) {
            throw new OsException(PlatformOsLocalizedMessages.class,
                    "PLATFORM.OS.E.166");
        }

         return null;
    }
}
