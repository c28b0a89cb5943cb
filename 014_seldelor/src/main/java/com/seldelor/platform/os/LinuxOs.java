/*
 * Models a Linux host for discovery. Each fact it reports, such as CPU, memory, OS release,
 * interfaces, routes, file systems, DNS and zSeries sysinfo, is found by building a shell command,
 * running it through the session or as an OsCmd, and parsing the text that comes back. Most
 * getters check a cached field first and fill it only on success, so a failed probe runs again on
 * the next call; getIpForwarding instead marks itself discovered before it probes. getIpInterfaces
 * parses ifconfig output with a regular expression, caches the result, then adds privileged link
 * settings and FQDNs to each interface. Storage queries go to a LinuxStorage helper bound to this
 * instance, and ScopedProps supplies per-host overrides for the lsof, ps and link-setting
 * commands.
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

public class LinuxOs extends UnixOs implements OsWithStorage, OsOnZSeries {

    /**
     * Static logger for the static getFqdnOnLinux, which has no instance to log through; instance
     * methods use logger_, which the constructor sets.
     */
    private static Logger sLogger_ = LogFactory.getLogger(LinuxOs.class);
    /**
     * Storage helper built with this instance; the four storage methods near the end pass their
     * calls to it unchanged.
     */
    private LinuxStorage storage_ = new LinuxStorage(this);

    //    lo        Link encap:Local Loopback
    //              inet addr:127.0.0.1  Mask:255.0.0.0
    //              UP LOOPBACK RUNNING  MTU:16436  Metric:1
    //              RX packets:440678401 errors:0 dropped:0 overruns:0 frame:0
    //              TX packets:440678401 errors:0 dropped:0 overruns:0 carrier:0
    //              collisions:0 txqueuelen:0
    //              RX bytes:614534215050 (572.2 GiB)  TX bytes:614534215050 (572.2 GiB)
    //              
    //              lo:6      Link encap:Local Loopback 
    //              inet addr:172.21.255.39  Mask:255.255.255.255
    //              UP LOOPBACK RUNNING  MTU:16436  Metric:1 
    private static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+) +Link encap:([A-Z,a-z,0-9, ]+(?=HWaddr|\\r?\\n))(?:HWaddr +([0-9,:,ABCDEF]+))?.*\\r?\\n.*inet addr:([0-9,\\.]+). *(?:P-t-P:([0-9,\\.]+))?.* +Mask:([0-9,\\.]+).*\\r?\\n(?:.*inet6.*\\r?\\n)* *([A-Z, ]+) MTU:([0-9]+)";
    //              RX packets:3961603 errors:2 dropped:0 overruns:0 frame:0
    //              TX packets:2367504 errors:0 dropped:0 overruns:0 carrier:0
    //              collisions:0 txqueuelen:1000
    //              RX bytes:627883154 (598.7 MiB)  TX bytes:148979821 (142.0 MiB)
    //              Interrupt:193

    private static String UNAME_LINUX_ = "Linux";

    /**
     * Wraps a value in single quotes so the shell treats it as one literal argument
     */
    private static String shellQuote(String value) {
        // Null is returned as null rather than quoted.
        if (value == null) {
            return null;
        }
        // Each embedded quote closes the quoted run, adds an escaped quote and reopens the run, so
        // a'b becomes 'a'\''b', which the shell reads back as the single word a'b.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    /**
     * Resolves an address to host names by running the DNS lookup command locally through
     * OsCommand, using a throwaway LinuxOs to build it. Returns the names that pass validation as
     * an array. Returns null on a non-zero exit, on interruption, on an NXDOMAIN or bare "no"
     * answer, or when no line survives the filters.
     */
    public static String[] getFqdnOnLinux(String ip) {
        sLogger_.debug("Probed local Linux");
        LinuxOs os = new LinuxOs();
        OsCommand oscommand = new OsCommand();
        // The address is trimmed and shell-quoted before it is appended. The pipeline drops alias
        // lines and keeps only the fifth whitespace-separated field of each remaining line.
        oscommand.setCommand(os.getCommandDNSLookup() + " " + shellQuote(ip.trim()) + "| grep -v 'is an alias for' | awk '{print $5}' ");
        try {
            int res = oscommand.execute();
            if (res != 0) {
                sLogger_.debug("getFQDN for os returned invalid return code: " + res);
                return null;
            }
        } catch (java.lang.InterruptedException e) {
            Object[] params = {oscommand.toString()};
            sLogger_.error(PlatformOsLocalizedMessages.getFormattedString("PLATFORM.OS.E.111", params));
            sLogger_.debug("Error executing osCommand:" + oscommand.toString(), e);
            // Catching InterruptedException clears the interrupt flag, so it is set again here to
            // let callers further up the stack still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }
        String output = oscommand.getOutput().trim();
        // An NXDOMAIN marker anywhere in the output, or output that is exactly "no", means the
        // lookup failed, so no line parsing is attempted.
        if (output.indexOf("3(NXDOMAIN)") < 0 && !output.equals("no")) {
            ArrayList fqdn = new ArrayList();
            try {
                StringTokenizer st = new StringTokenizer(output, "\n");
                int numOfNames = st.countTokens();
                sLogger_.debug("Num of Names: " + numOfNames);
                while (st.hasMoreTokens()) {
                    String stoken = st.nextToken();
                    sLogger_.debug("Next Token:" + stoken);
                    String token = null;
                    int lh = stoken.length();
                    // A trailing dot is removed before validation, so a line such as name.domain.
                    // becomes name.domain.
                    if (stoken.trim().endsWith(".")) {
                        token = stoken.substring(0, lh - 1).trim();
                    } else {
                        token = stoken;
                    }
                    // Each line is filtered again because a multi-line reply can mix valid names
                    // with failure text. The "no" followed by a carriage return case covers output
                    // with CRLF line endings.
                    if (token.indexOf("3(NXDOMAIN)") < 0 && !token.equals("no") && !token.equals("no\r")
                            && IpUtils.validateFqdn(token)) {
                        fqdn.add(token);
                    } else {
                        sLogger_.debug("Invalid fqdn output:" + token);
                    }
                }
            } catch (Exception e) {
                // A parsing error ends the loop but keeps the names already collected, so a
                // partial list can still be returned.
                sLogger_.debug("Error getting Fqdn on Linux: " + StringUtils.toString(e), e);
            }
            if (fqdn != null) {
                sLogger_.debug("Returning FQDNs: " + fqdn.toString());
            }
            // An empty list is reported as null, never as a zero-length array.
            if (fqdn.size() > 0) {
                return (String[]) fqdn.toArray(new String[0]);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Default Constructor
     */
    public LinuxOs() {
        // Replaces the logger with one bound to this class and sets uname_, which getOsName
        // returns.
        logger_ = LogFactory.getLogger(LinuxOs.class);
        logger_.debug("LinuxOs created");
        uname_ = UNAME_LINUX_;
        osType_ = 2;
    }

    /**
     * Returns the cpu architecture for the host
     * @return String architecture if successful, otherwise null
     */
    public String getArchitecture() {
        // The architecture is cached after the first successful call. A failure returns null
        // without caching, so the next call runs arch again.
        if (architecture_ != null) {
            return architecture_;
        }

        try {
            final String res = getCommandArchitecture().execute();
            architecture_ = res;
            return res;
        } catch (OsException e) {
            logger_.debug("Unable to get Architecture :", e);
            return null;
        }
    }

    public OsCmd getCommandArchitecture() {
        return new OsCmd(this, "arch");
    }

    public OsCmd getCommandComputerModel() {
        // Computer model and kernel architecture both come from uname -m, so the two report the
        // same text.
        return new OsCmd(this, "uname -m");
    }

    public OsCmd getCommandCPUSpeed() {
        // Takes the fourth field of the last cpu MHz line: for "cpu MHz : 2400.000" the fields are
        // cpu, MHz, the colon and 2400.000. Empty output makes getCPUSpeed fall back to the clock
        // line.
        return new OsCmd(this, "cat /proc/cpuinfo | grep 'cpu MHz'|awk '{print $4}'| tail -1");
    }

    public OsCmd getCommandCPUType() {
        // Keeps the text between the first and second colon of the last model name line; the
        // leading space is left for getCPUType to trim.
        return new OsCmd(this, "cat /proc/cpuinfo | grep \"model name\" | tail -1 | cut -f2 -d:");
    }

    public OsCmd getCommandDNSLookup() {
        // Only the program name; getFqdnOnLinux appends the quoted address itself.
        return new OsCmd(this, "host");
    }

    public OsCmd getCommandExportedFileSystems() {
        // Only the first column of each showmount -e line is kept.
        return new OsCmd(this, "showmount -e | awk '{print $1}'");
    }

    public OsCmd getCommandFileSystems() {
        // The -T flag adds a type column, which getVFS reads as the second token.
        return new OsCmd(this, "df -kT");
    }

    protected OsCmd getCommandForInterfaces() {
        // Extracts addresses from the inet lines of ifconfig -a, dropping lines in the loopback
        // ranges. awk picks the addr:value token and cut keeps the part after the colon. Unlike
        // getCommandParsedIPInterface, this also excludes a second loopback prefix.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | grep -v 127.255.255 | awk '{print $2}'| cut -d : -f2");
    }

    protected OsCmd getCommandHostId() {
        return new OsCmd(this, "hostid");
    }

    public OsCmd getCommandIfConfig() {
        return new OsCmd(this, "ifconfig");
    }

    public OsCmd getCommandIpForwarding() {
        // The kernel file holds a digit, which getIpForwarding reads.
        return new OsCmd(this, "cat /proc/sys/net/ipv4/ip_forward");
    }

    public OsCmd getCommandKernelArchitecture() {
        return new OsCmd(this, "uname -m");
    }

    protected OsCmd getCommandKernelModules() {
        // Module names from lsmod, with the header row filtered out and the rest sorted.
        return new OsCmd(this, "lsmod | awk '{print $1}' | grep -v Module | sort");
    }

    public OsCmd getCommandKernelVersion() {
        return new OsCmd(this, "uname -r");
    }
    
    public String getCommandKill() {
        return "kill";
    }

    public OsCmd getCommandLsof() {
        // A host-scoped override from ScopedProps takes precedence. Only a null or zero-length
        // value falls back to plain lsof, so a value of only spaces is used as given.
        // getCommandNFSMap and getCommandPortMap follow the same rule.
        String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
        if (command == null || command.length() == 0) {
            command = "lsof";
        }
        return new OsCmd(this, command);
    }

    public OsCmd getCommandMemorySize() {
        // The total column of the Mem row from free -m, so the value is in megabytes.
        return new OsCmd(this, "free -m | grep Mem | awk '{print $2}'");
    }

    public OsCmd getCommandNetstat() {
        // --inet limits netstat to IPv4; getRouterFunction appends -nr to get a numeric routing
        // table.
        return new OsCmd(this, "netstat --inet");
    }

    public OsCmd getCommandNFSMap() {
        String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
        if (command == null || command.length() == 0) {
            command = "lsof";
        }
        // lsof -N restricts output to NFS files. The PID and columns nine and ten are kept, then
        // the lines are sorted, duplicates removed and the header row dropped.
        return new OsCmd(this, command + " -N  | awk '{print $2, $9, $10}' | sort | uniq |  grep -v 'PID NAME'");
    }

    public OsCmd getCommandNslookup(String name) {
        // The sed step deletes every line up to and including the first Name: line, so the lookup
        // server's own Address lines are dropped. It also strips the first comma on each line. awk
        // then returns the second field of the remaining Address lines.
        final String command = "nslookup -sil " + shellQuote(name) + "|sed -e \"1,/^Name:/d\" -e \"s/,//\" |  grep \"Address\" |awk '{print $2}'";
        return new OsCmd(this, command);
    }

    public OsCmd getCommandNumCPUs() {
        // Counts the lines whose first word matches processor, one per processor entry in
        // /proc/cpuinfo.
        return new OsCmd(this, "cat /proc/cpuinfo | awk '{print $1}' | egrep -c processor");
    }

    public OsCmd getCommandOsVersion() {
        // Reads /etc/issue without any line that mentions Kernel; getOsVersion then strips a
        // leading Welcome to from the result.
        return new OsCmd(this, "cat /etc/issue | grep -v Kernel");
    }

    public OsCmd getCommandParsedIPInterface() {
        // Same extraction as getCommandForInterfaces, but only the first loopback prefix is
        // excluded.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 127.0.0 | awk '{print $2}'| cut -d : -f2");
    }

    public OsCmd getCommandPortMap() {
        String command = ScopedProps.getLsofCommand(getUname(), getSession().getHost());
        if (command == null || command.length() == 0) {
            command = "lsof";
        }
        // Sorting on field two and using uniq -f 1 ignores the PID column when comparing. Each
        // distinct protocol and address pair is kept once, carrying the PID of the first line in
        // sort order.
        return new OsCmd(this, command + " -nP -i | awk '{print $2, $8, $9}' | sort -k 2 | uniq -f 1");
    }

    public OsCmd getCommandPsDetails() {
        // The ps overrides are looked up with the fixed Linux name rather than getUname(). A blank
        // or whitespace-only override falls back to the default command.
        String command = ScopedProps.getPsDetailsCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps axww";
        }
        return new OsCmd(this, command);
    }

    protected OsCmd getCommandPsEnv() {
        String command = ScopedProps.getPsEnvCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps axwweee";
        }
        // The grep drops header lines, which start with optional spaces followed by PID.
        return new OsCmd(this, command + "| grep -v '^ *PID.*'");
    }

    public OsCmd getCommandPsParent() {
        String command = ScopedProps.getPsParentCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps -ax -o ruser,pid,ppid,comm";
        }
        return new OsCmd(this, command);
    }

    public OsCmd getCommandPsUsers() {
        String command = ScopedProps.getPsUsersCommand(UNAME_LINUX_, getSession().getHost());
        if (command == null || command.trim().length() == 0) {
            command = "ps auxw";
        }
        return new OsCmd(this, command);
    }

    /**
     * Returns the computer model or null if it could not be determined
     */
    public String getComputerModel() {
        // Cached after the first success. A failure is logged as an error and returns null,
        // leaving the cache empty so the next call retries.
        if (computerModel_ != null) {
            return computerModel_;
        }

        try {
            computerModel_ = getCommandComputerModel().execute();
            return computerModel_;
        } catch (Exception e) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.112"), e);
            return null;
        }
    }

    /**
     * Creates a Linux computer system with the given host id running a Linux OS of the given type
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype) throws OsException {
        // Builds the system and its Linux OS, using the given type as both names, and links them
        // both ways through setOSRunning and setParent. Any construction failure is wrapped in an
        // OsException.
        try {
            LinuxUnitaryComputerSystem csys = (LinuxUnitaryComputerSystem) ModelFactory.newInstance(LinuxUnitaryComputerSystem.class);
            Linux linux = (Linux) ModelFactory.newInstance(Linux.class);
            linux.setName(systype);
            linux.setOSName(systype);
            csys.setSystemId(hostid);
            csys.setOSRunning(linux);
            csys.setType("ComputerSystem");
            linux.setParent(csys);
            linux.setOsId(1);
            return csys;
        } catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }

    /**
     * Returns the CPU Speed
     * @return String speed in MHz
     * @throws OsException if the speed could not be determined
     */
    public String getCPUSpeed() throws OsException {
        if (cpuSpeed_ != null) {
            return cpuSpeed_;
        }

        try {
            String res = getCommandCPUSpeed().execute();

            // An empty cpu MHz result triggers a second probe that reads the third field of the
            // last clock line.
            if (res == null || res.trim().length() == 0) {
                //We need to figure out the clock speed for x86 platforms
                String res2 = session_.executeCommand("cat /proc/cpuinfo | grep 'clock'|awk '{print $3}'| tail -1");
                logger_.debug("Info for clock speed from cpuinfo:" + res2);
                if (res2 != null && res2.trim().length() > 0) {
                    res2 = res2.trim();
                    // The number is everything before MHz, so 1200.000000MHz yields 1200.000000. A
                    // clock value without MHz is rejected with the same message as a total
                    // failure.
                    int indexofMHz = res2.indexOf("MHz");
                    if (indexofMHz < 0) {
                        throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.113");
                    }
                    String speed = res2.substring(0, indexofMHz);
                    logger_.debug("Parsing clock speed from cpuinfo:" + speed);
                    cpuSpeed_ = speed;
                    return speed;
                }

            }
            // Also reached when both probes come back empty; the first result, blank or null, is
            // then cached and returned.
            logger_.debug("CPU Speed: " + res);
            cpuSpeed_ = res;
            return res;
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get CPU Speed :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get CPU Speed :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get CPU Speed :", ie);
        }

        // Reached only after a session failure or an interruption has been logged.
        throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.113");
    }

    /**
     * Returns the CPU Type
     * @return String cpu type
     * @throws OsException if the type could not be determined
     */
    public String getCPUType() throws OsException {
        if (cpuType_ != null) {
            return cpuType_;
        }

        try {
            String res = getCommandCPUType().execute();
            int indexOfCPU;

            // A null result becomes an empty string and is cached, so later calls do not run the
            // command again.
            if (res == null) {
                cpuType_ = "";
                return cpuType_;
            }
            res = res.trim();

            if (res.length() == 0) {
                cpuType_ = res;
                return cpuType_;
            }

            // Cuts at the first CPU marker only when it is past the start. " Model X CPU @
            // 2.40GHz" is trimmed and then cut to "Model X ", keeping its trailing space; text
            // that starts with CPU is kept whole.
            if ((indexOfCPU = res.indexOf("CPU")) > 0) {
                cpuType_ = res.substring(0, indexOfCPU);
                return cpuType_;
            }

            cpuType_ = res;
            return cpuType_;
        } catch (OsException e) {
            logger_.debug("Unable to get CPU Type :", e);
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");
        }
    }

    public DNSLookup dnsLookupOnHost(String name) throws OsException {
        try {
            // The record keeps the name as given and the session host as its originating address;
            // both are set before localhost is replaced.
            DNSLookup dl = (DNSLookup) ModelFactory.newInstance(DNSLookup.class);
            dl.setName(name);
            dl.setOriginatingIp(IpFactory.newAddress(session_.getHost()));
            // A name of localhost, after trimming, is replaced by the session host, but only for
            // the query itself.
            if (name.trim().equals("localhost")) {
                name = session_.getHost();
            }
            String res = getCommandNslookup(name).execute();
            res = res.trim();
            logger_.debug("Got DNS Lookup IP " + res);
            // Empty output leaves the IP unset, so the returned record carries only the name and
            // the origin.
            if (!res.equals("")) {
                //res will be a valid IP only; no need to verify.

                dl.setIp(IpFactory.newAddress(res));
            }
            logger_.debug("Returning DNSLookup " + dl);
            return dl;
        } catch (Exception ex) {
            logger_.debug("Error Getting DNSLookup", ex);
            throw new OsException(ex);
        }
    }

    public String getExportedFileSystemsNFS() throws OsException {
        if (exportedFileSystems_ != null) {
            return exportedFileSystems_;
        }

        try {
            // Cached after the first success. Any failure becomes an OsException with a fixed
            // message, and the cause is not attached.
            exportedFileSystems_ = getCommandExportedFileSystems().execute();
            return exportedFileSystems_;
        } catch (Exception ex) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.74");
        }
    }

    public Boolean getIpForwarding() {
        // The discovered flag is set before the command runs. After one failed or unparseable
        // probe, every later call returns ipForwarding_ without probing again.
        if (ipForwardingDiscovered_) {
            return ipForwarding_;
        }

        try {
            ipForwardingDiscovered_ = true;
            String ret = getCommandIpForwarding().execute().trim();
            // "0" maps to false and any other single digit, such as "1", maps to true. Anything
            // else, such as empty output or "10", falls through to null, as does an exception.
            if (ret.equals("0")) {
                ipForwarding_ = Boolean.FALSE;
                return ipForwarding_;
            } else if (ret.length() == 1 && Character.isDigit(ret.charAt(0))) {
                ipForwarding_ = Boolean.TRUE;
                return ipForwarding_;
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Discovers the IP interfaces on the host that are up
     */
    public synchronized IpInterface[] getIpInterfaces() throws OsException {
        // Because the method is synchronized and the result is cached, concurrent callers run
        // ifconfig once and share the same array.
        if (ipInterfaceList_ != null) {
            return ipInterfaceList_;
        }
        try {

            ArrayList ipifList = new ArrayList();

            String res = getCommandIfConfig().append(" -a").execute();

            logger_.debug("ifconfig command returned: " + res);

            // MULTILINE lets ^ match the first line of each interface block. The groups are: 1
            // interface name, 2 encapsulation text up to HWaddr or end of line, 3 optional
            // hardware address, 4 inet address, 5 optional P-t-P peer, 6 mask, 7 the uppercase
            // flags before MTU, 8 the MTU digits. A block whose second line has no inet addr does
            // not match and is skipped; any inet6 lines before the flags line are consumed.
            Pattern pattern = Pattern.compile(RE_IFCONFIG, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher(res);

            while (matcher.find()) {
                logger_.debug("Found re match: " + matcher.group(0) + " \ncontaining " + matcher.groupCount() + " groups");

                for (int i = 1; i <= matcher.groupCount(); i++) {
                    logger_.debug("Group " + i + " = " + matcher.group(i));
                }

                // The interface object is built before the UP test, so an interface that is down
                // is parsed and then dropped.
                IpInterface intf = IpFactory.newInterface(matcher.group(4), matcher.group(6));

                if (matcher.group(7).indexOf("UP") < 0) {
                    continue;
                }
                L2Interface l2intf = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                String name = matcher.group(1);
                l2intf.setDescription(name);
                l2intf.setName(name);
                l2intf.setEncapsulation(matcher.group(2).trim());
                // Names with a colon, such as lo:6 in the sample above, get no hardware address.
                // Top-level names take the HWaddr if present; otherwise the point-to-point peer is
                // stored with a P-t-P: prefix.
                if (name.indexOf(":") < 0) { //Only set hw address for top level interfaces
                    if (matcher.group(3) != null) {
                        l2intf.setHwAddress(StringUtils.canonicalMac(matcher.group(3)));
                    } else if (matcher.group(5) != null) {
                        l2intf.setHwAddress("P-t-P:" + StringUtils.canonicalMac(matcher.group(5)));
                    }
                }
                // Flags are matched as substrings of group 7, so UP BROADCAST RUNNING MULTICAST
                // sets broadcast and leaves promiscuous and loopback false.
                l2intf.setBroadcast(matcher.group(7).indexOf("BROADCAST") >= 0);
                l2intf.setPromiscuous(matcher.group(7).indexOf("PROMISC") >= 0);
                l2intf.setLoopback(matcher.group(7).indexOf("LOOPBACK") >= 0);
                l2intf.setMtu(Integer.parseInt(matcher.group(8)));

                intf.setL2Interface(l2intf);
                logger_.debug("Found interface: " + intf);
                ipifList.add(intf);
            }

            if (ipifList == null || ipifList.size() == 0) {
                logger_.debug("No IPInterfaces in the list");
            }
            IpInterface[] ipInterfaces = (IpInterface[]) ipifList.toArray(new IpInterface[0]);
            // The cache must be set before the two enrichment steps, because
            // deepDiscoverL2InterfaceInfo and setFqdnsForInterfaces both work on ipInterfaceList_
            // rather than on the local array.
            ipInterfaceList_ = ipInterfaces;
            deepDiscoverL2InterfaceInfo();
            OsUtils.setFqdnsForInterfaces(ipInterfaceList_);
            return ipInterfaces;
        } catch (Throwable t) {
            // Any Throwable, including one from an enrichment step, is wrapped in OsException. The
            // cache may already be set by then, in which case a later call returns it.
            throw new OsException(t);
        }
    }

    /**
     * Attempt to deep discover l2 interface related stuff on an ip interface using mii-tool
     */
    private void deepDiscoverL2InterfaceInfo() {
        // Nothing to do until getIpInterfaces has cached a non-empty list.
        if (ipInterfaceList_ == null || ipInterfaceList_.length <= 0) {
            return;
        }

        for (int i = 0; i < ipInterfaceList_.length; i++) {
            try {
                discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
            } catch (AttributeNotSetException e) {                try {
                    logger_.debug("deepDiscoverL2Interface, No L2 interface for:" + ipInterfaceList_[i].getIpAddress());
                } catch (AttributeNotSetException e1) {
                    logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" + session_.getHost());
                }
            }
        }
    }

    /**
     * Attempt to discover l2 interface related stuff using mii-tool
     */
    private void discoverL2InterfaceInformation(L2Interface l2intf) {
        try {
            String name = l2intf.getName();
            logger_.debug("Discover L2 Interface Information:" + name);

            // Speeds are plain counts: 100,000,000 for the 100base modes and 10,000,000 for the
            // 10base modes. Duplex is 1 for half and 2 for full. A value of -1 in either means not
            // found and leaves that attribute unset.
            int FAST_ETHERNET = 100000000;
            int ETHERNET = 10000000;
            int HALF_DUPLEX = 1;
            int FULL_DUPLEX = 2;

            long speed = -1;
            int duplex = -1;

            // The privileged link command runs only when one is configured for this OS name and
            // host; without it the interface keeps what ifconfig gave.
            String command = ScopedProps.getPrivilegedInterfaceSettingsCommand(getUname(), getSession().getHost());

            if (command == null || command.length() == 0) {
                logger_.debug("No command configured in collation.properties for privileged interface information capture");
                return;
            }
            logger_.debug("Privileged command:" + command);

            try {
                // The configured command receives the interface name as its last argument.
                String res = session_.executeCommand("LANG=C " + command + " " + name); //LANG=C is necessary because non-English systems print mii-tool output in foreign languages!
                if (res == null || res.length() <= 0) {
                    logger_.debug("Unable to run mii-tool");
                    return;
                }

                // Any occurrence of negotiate turns autonegotiation on; nothing here ever turns it
                // off.
                if (res.indexOf("negotiate") >= 0)
                {
                    logger_.debug("setting autonegotiation to true");
                    l2intf.setAutoNegotiation(true);
                }

                // The modes are tested in this order and the first match wins. 100baseT4 sets only
                // the speed, since no duplex is read for it. Output containing 100baseTx-FD gives
                // speed 100,000,000 and duplex 2.
                if (res.indexOf("100baseT4") >= 0)
                {
                    speed = FAST_ETHERNET;
                }
                else if (res.indexOf("100baseTx-FD") >= 0)
                {
                    speed = FAST_ETHERNET;
                    duplex = FULL_DUPLEX;
                }
                else if (res.indexOf("100baseTx-HD") >= 0)
                {
                    speed = FAST_ETHERNET;
                    duplex = HALF_DUPLEX;
                }
                else if (res.indexOf("10baseT-FD") >= 0)
                {
                    speed = ETHERNET;
                    duplex = FULL_DUPLEX;
                }
                else if (res.indexOf("10baseT-HD") >= 0)
                {
                    speed = ETHERNET;
                    duplex = HALF_DUPLEX;
                }

                if (speed >= 0) {
                    logger_.debug("Setting speed:" + speed);
                    l2intf.setSpeed(speed);

                }
                if (duplex >= 0) {
                    logger_.debug("Setting duplex:" + duplex);
                    l2intf.setDuplex(duplex);
                }
            } catch (SessionClientException e) {
                // Command failures and interruptions are logged and leave the interface unchanged;
                // the outer catch handles anything else, such as an unset name.
                logger_.debug("Cannot capture privileged interface information. Error executing command:" + command);
            } catch (InterruptedException e) {
                logger_.debug("Interrupted Exception: privileged interface information:" + command);
            }
        } catch (Exception ex) {
            logger_.debug("General Exception getting privileged interface information", ex);
        }
    }

    public String getManufacturer() {
        // The manufacturer is not probed on Linux and is always null.
        return null;
    }

    /**
     * Returns the memory size of the host
     * @return String memory size if successful, otherwise null
     */
    public String getMemorySize() {
        // Cached after the first success. On failure res is still null, so null is returned and
        // the next call retries.
        if (memorySize_ != null) {
            return memorySize_;
        }

        String res = null;
        try {
            res = getCommandMemorySize().execute();
            memorySize_ = res;
            return res;
        } catch (OsException e) {
            logger_.debug("Unable to get Memory Size :", e);
            return res;
        }
    }

    /**
     * Returns the number of cpus on the host
     * @return String number of CPUs if successful, otherwise null
     */
    public String getNumCPUs() {
        // As with memory size, a failure returns null and the next call retries.
        if (numCpus_ != null) {
            return numCpus_;
        }

        String res = null;
        try {
            res = getCommandNumCPUs().execute();
            numCpus_ = res;
            return res;
        } catch (OsException e) {
            logger_.debug("Unable to get number of CPUs :", e);
            return res;
        }
    }

    public String getOsName() {
        // Returns uname_, which the constructor sets to Linux.
        return uname_;
    }

    /**
     * Returns the OS Version
     * @return String os version if successful, otherwise null
     */
    public String getOsVersion() {
        if (osVersion_ != null) {
            return osVersion_;
        }

        String res = null;

        //These are all the possible Linux
        //Release files
        try {
            // The release files are tried in the order shown, then the LSB fields, then
            // /etc/issue. The first non-empty output wins, and each failure is only logged.
            res = session_.executeCommand("cat /etc/redhat-release | grep -v Kernel");
            if (res != null && res.length() > 0) {
                osVersion_ = res;
                return res.trim();
            }
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get OS Version :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get OS Version :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get OS Version :", ie);
        }
        try {
            res = session_.executeCommand("cat /etc/SuSE-release | grep -v VERSION");
            if (res != null && res.length() > 0) {
                osVersion_ = res.trim();
                return osVersion_;
            }
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get OS Version :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get OS Version :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get OS Version :", ie);
        }

        try {
            res = session_.executeCommand("cat /etc/UnitedLinux-release | grep -v VERSION");
            if (res != null && res.length() > 0) {
                osVersion_ = res.trim();
                return osVersion_;
            }
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get OS Version :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get OS Version :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get OS Version :", ie);
        }

        try {
            StringBuffer osv = new StringBuffer();
            // The lines containing ID and the lines containing RELEASE are joined with one space;
            // either part alone is enough to produce a version.
            String distrib = session_.executeCommand("cat /etc/lsb-release | grep ID");
            if (distrib != null && distrib.length() > 0) {
                osv.append(distrib.trim());
            }
            String release = session_.executeCommand("cat /etc/lsb-release | grep RELEASE");
            if (release != null && release.length() > 0) {
                osv.append(" " + release.trim());
            }
            if (osv.length() > 0) {
                osVersion_ = osv.toString();
                return osVersion_;
            }
        } catch (SessionCommandFailedException ex) {
            logger_.debug("Unable to get OS Version :", ex);
        } catch (SessionClientException sce) {
            logger_.debug("Unable to get OS Version :", sce);
        } catch (InterruptedException ie) {
            logger_.debug("Unable to get OS Version :", ie);
        }

        // Reached only when every earlier probe produced nothing; res still holds the output of
        // the last release file that answered.
        if (res == null || res.length() <= 0) {
            try {
                res = getCommandOsVersion().execute().trim();
                String fluff = "Welcome to";
                int fluffi = res.indexOf(fluff);
                if (fluffi >= 0) {
                    // The prefix is cut by its length from the start of the text, so Welcome to
                    // Name 1.0 becomes Name 1.0. The match position only decides whether to cut.
                    res = res.substring(fluff.length()).trim();
                }
                osVersion_ = res;
                return res;
            } catch (OsException e) {
                logger_.debug("Unable to get OS Version :", e);
                return null;
            }
        }
        return null;
    }

    public String getRawInstalledSoftwareData() 
    {
        try {
            // Lists every installed rpm package, one per line, with name, version, release and
            // vendor in fixed-width columns followed by the summary. Lines are sorted in
            // dictionary order with case folded, and LANG=C keeps the text untranslated. Any
            // failure returns null.
            String res = session_.executeCommand("LANG=C rpm -qa --qf ' %-30{NAME} %-10{VERSION} %-10{RELEASE} %-10{VENDOR} %{SUMMARY}\\n'|sort -df");
            return res;
        } catch (Exception ex) {
            logger_.debug("Exception while getting packages : ", ex);
        }   
        return null;
    }

    public String getRawPatchData()
    {
        // No patch data is gathered, which matches hasRawPatchData returning false.
        return null; 
    }
    /**
     * Returns a Router containing the IpRoutes installed on this Linux OS
     * @return Router with IpRoutes
     */
    public Router getRouterFunction(ComputerSystem sys) throws OsException {
        // Cached after the first build; on later calls the sys argument is ignored.
        if (routerFunction_ != null) {
            return routerFunction_;
        }

        logger_.debug("getRouterFunction: " + uname_);

        Router router = (Router) ModelFactory.newInstance(Router.class);
        router.setName("Router");
        router.setParent(sys);

        // Forwarding is set only when it could be read; a null result leaves the attribute unset.
        Boolean forwarding = getIpForwarding();
        if (forwarding != null) {
            router.setForwarding(forwarding);
        }

        // Unlike most probes here, an OsException from the netstat command is not caught and
        // reaches the caller.
        String ret = getCommandNetstat().append(" -nr").execute().trim();
        ArrayList routeList = new ArrayList();
        StringTokenizer t = new StringTokenizer(ret, "\n");
        boolean valid = false;
        while (t.hasMoreTokens()) {
            String line = t.nextToken().trim();

            // Rows before the Destination header are skipped. The header itself is consumed, and
            // every later line is treated as a route.
            if (line.startsWith("Destination")) {
                valid = true;
                continue;
            }

            // skip every line until the header line has been found
            if (line.startsWith("") && !valid) {
                continue;
            }

            logger_.debug("Adding route: " + line);

            IpRoute route = (IpRoute) ModelFactory.newInstance(IpRoute.class);
            route.setParent(router);

            // Columns are split on runs of spaces: destination, gateway and mask first, then flags
            // and counters, with the interface name at index 7 of an eight-column row.
            String[] fields = line.split(" +");
            String dest = fields[0];

            logger_.debug("dest=" + dest);

            // The symbolic default destination is mapped to the all-zero address, so it validates
            // and is recognised as the default route below.
            if (dest.equals("default")) {
                dest = "0.0.0.0";
            }

            if (IpUtils.validateIp(dest)) {
                // capture gateway
                route.setDestination(IpFactory.newAddress(dest));
                String gw = fields[1];

                // A route whose gateway does not validate is dropped entirely, even though its
                // destination was already set.
                if (! IpUtils.validateIp(gw)) {
                    logger_.debug("Invalid route gateway: " + gw);
                    continue;
                }

                route.setNextHop(IpFactory.newAddress(gw));
                logger_.debug("gw=" + gw);

                String iface = null;

                // capture mask
                String mask = fields[2];
                logger_.debug("linux mask=" + mask);

                route.setMask(IpFactory.newAddress(mask));

                // A row shorter than eight columns throws here and leaves iface null, so that
                // route gets no interface.
                try {
                    iface = fields[7].trim();
                } catch (ArrayIndexOutOfBoundsException ex) {
                }

                if (iface != null) {
                    // A new L2Interface is created by name for each route and parented to the
                    // system; it is not matched against the interfaces from getIpInterfaces.
                    L2Interface l2Iface = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                    l2Iface.setName(iface);
                    l2Iface.setParent(sys);
                    route.setInterface(l2Iface);
                }

                // if a default route was found, capture directly in the model
                if (dest.equals("0.0.0.0")) {
                    logger_.debug("Set default route=" + route);
                    router.setDefaultRoute(route);
                    if (!route.hasMask()) {
                        route.setMask(IpFactory.newAddress("0.0.0.0"));
                    }
                }

                routeList.add(route);
            } else {
                logger_.debug("Invalid route destination: " + dest);
            }

        }
        // The table keeps netstat order, with default routes wherever they appeared.
        IpRoute[] routes = (IpRoute[]) routeList.toArray(new IpRoute[0]);
        router.setRoutingTable(routes);

        routerFunction_ = router;
        return router;
    }

    /**
     * Returns a UnixFileSystem object from a line of output of the df command
     * @param fstr line of df output
     * @return UnixFileSystem created from parsing the df line output
     */
    protected UnixFileSystem getVFS(String fstr) {
        try {
            UnixFileSystem sfs = (UnixFileSystem) ModelFactory.newInstance(UnixFileSystem.class);
            StringTokenizer st = new StringTokenizer(fstr);

            // For the df -kT line "/dev/sda1 ext3 10240000 5000000 5240000 49% /" the tokens are
            // device, type, size, used, available, use percent and mount point. Size 10240000 /
            // 1024 gives capacity 10000, used is skipped, 5240000 / 1024 gives 5117 after integer
            // division, and / becomes the mount point.
            sfs.setDescription(st.nextToken());
            sfs.setType(st.nextToken());
            sfs.setCapacity(new Long(st.nextToken()) / 1024);
            st.nextToken();
            sfs.setAvailableSpace(new Long(st.nextToken()) / 1024);
            st.nextToken();
            sfs.setMountPoint(st.nextToken());

            return sfs;
        } catch (Exception ex) {
            // A line with too few tokens or a non-numeric size throws; the error is logged and
            // null is returned for that line.
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.80"), ex);
        }
        return null;
    }

    public boolean hasRawKernelModuleData() {
        // Kernel module data is reported as not available.
        return false;
    }

    public boolean hasRawPatchData() {
        return false;
    }
    
    public boolean hasRawSoftwareInstalledData(){
        // Raw package data is available through getRawInstalledSoftwareData.
        return true;
    }

    /**
     * Get NFSFilesystems from a line of df or mount command
     */
    protected NFSFileSystem getNFS(String fstr) {
        try {
            logger_.debug("LinuxOs.getNFS:" + fstr);
            NFSFileSystem nfs = (NFSFileSystem) ModelFactory.newInstance(NFSFileSystem.class);
            StringTokenizer st = new StringTokenizer(fstr);
            // Needs the seven df -kT columns; shorter lines give null. For "server:/export nfs
            // 1000 500 500 50% /mnt" the first token splits into server name and export path, five
            // tokens are skipped, and /mnt becomes the mount point.
            if (st.countTokens() < 7) {
                return null;
            }
            String sstr = st.nextToken();
            logger_.debug("NFS Server String :" + sstr);
            String[] exp = sstr.split(":");
            logger_.debug("Split NFS str :" + exp);
            // A source with no colon, or with more than one, leaves server and export unset; the
            // mount point is still filled in.
            if (exp.length == 2) {
                nfs.setServerName(exp[0]);
                nfs.setExportName(exp[1]);
            }
            st.nextToken();
            st.nextToken();
            st.nextToken();
            st.nextToken();
            st.nextToken();
            nfs.setMountPoint(st.nextToken());

            return nfs;
        } catch (Exception ex) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), ex);
        }
        return null;
    }

    /**
     * getStorageVolumes wrapper method
     * {@inheritDoc}
     */
    public StorageVolume[] getStorageVolumes() throws OsException {
        // Passes the call to the storage helper, as do the three storage methods below.
        return storage_.getStorageVolumes();
    }

    /**
     * getFibreChannelVolumes wrapper method
     * {@inheritDoc}
     */
    public FCVolume[] getFibreChannelVolumes() throws OsException {
        return storage_.getFibreChannelVolumes();
    }

    /**
     * getLocalDiskVolumes wrapper method
     * {@inheritDoc}
     */
    public StorageVolume[] getLocalDiskVolumes() throws OsException {
        return storage_.getLocalDiskVolumes();
    }

    /**
     * getDiskPartitions wrapper method
     * {@inheritDoc}
     */
    public DiskPartition[] getDiskPartitions() throws OsException {
        return storage_.getDiskPartitions();
    }

    public OsCmd getCommandOsMode() throws OsException {
        // Reading the OS mode is not supported here, so this always throws.
        throw new MethodNotImplementedOsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.4");
    }

    public ZSeriesComputerSystem getZSeriesEnvironment() throws OsException {
        String commandOutput = null;
        try {
            // /proc/sysinfo decides the zSeries case. A failed command means no zSeries
            // environment and returns null, while a client error or an interruption is raised as
            // an OsException.
            commandOutput = session_.executeCommand("cat /proc/sysinfo");
            if (commandOutput == null) {
                logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.166"));
                return null;
            }
            ZSeriesEnvironmentParser parser = new ZSeriesEnvironmentParser(commandOutput);
            return parser.doParse();
        } catch (SessionCommandFailedException e) {
                logger_.debug("Cat /proc/sysinfo failed - zSeries environment not found");
            return null;
        } catch (SessionClientException e) {
            throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.166");
        } catch (InterruptedException e) {
            throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.166");
        }        
    }
}
