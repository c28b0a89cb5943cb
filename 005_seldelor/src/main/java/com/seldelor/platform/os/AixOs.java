/*
 * Discovers facts about an AIX host by running shell commands over session_ and parsing their text
 * output into model objects. Many getters share one pattern: return a cached field if it is set,
 * otherwise run LANG=C commands, store the parsed value and return it. On a session error they log
 * and return null without caching, so a later call retries. Command builders return OsCmd objects,
 * and their lsof and ps parts can be overridden per host through ScopedProps. getIpInterfaces
 * fills the interface list and then adds layer-2 details and FQDNs, and the storage queries are
 * handed to an AixStorage built around this object.
 */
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
 * Class representing AIX Operating System.
 */
public class AixOs extends UnixOs implements OsWithStorage {

    /**
     * Built with a reference to this object; the four storage methods at the end of the class only
     * delegate to it.
     */
    private OsWithStorage storage_ = new AixStorage(this);

    /**
     * Maps the CPU Speed for each CPU Type as a value.
     */
    private static HashMap cpuSpeedMap_ = new HashMap(100);

    /** Maps the CPU type for each CPU model as a value */
    private static HashMap cpuTypeMap_ = new HashMap(100);

    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\nIBM Tivoli Relationship Registry\nCopyright IBM Corporation 2006. All Rights Reserved.\nUS Government Users Restricted Rights - Use duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

    /**
     * Matches an interface header line such as 'en0: flags=1e080863<UP,BROADCAST,RUNNING>'. Group
     * 1 captures the name before the colon, including an alias suffix like en0:1, because ':' is
     * in the class and the match is greedy. Group 2 is the text between the angle brackets.
     * getIpInterfaces applies it with find() to each trimmed non-inet line.
     */
    public static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+): +"
            + "flags=.+<([A-Z,a-z,0-9,\\,,_,\\(,\\)]*)>";

    public static final String RE_INTFC = "^ *inet ([0-9,\\.]+) +netmask"
            + " ([A-Z,a-z,0-9]+) +broadcast ([0-9,\\.]+)";

    /**
     * Stored into uname_ by the constructor, and used as the lookup name for every ps command
     * override in ScopedProps.
     */
    private static String UNAME_AIX_ = "AIX";

    // Initializing CPU Speed values for each CPU type as in CPU type is
    // returned as the output of uname -m
    // substr(the second part of the string, from 9th to 10th position).
    static {
        // Keys are either the two-character code cut from characters 9 and 10 of uname -m, or a
        // full model string from uname -M. getCPUSpeed looks up the model-string form only when
        // the code is 4C. Values are strings, some holding several alternatives separated by '/',
        // and they are returned exactly as stored.
        cpuSpeedMap_.put("02", "25");
        cpuSpeedMap_.put("10", "25");
        cpuSpeedMap_.put("11", "30");
        cpuSpeedMap_.put("14", "30");
        cpuSpeedMap_.put("18", "33");
        cpuSpeedMap_.put("1C", "41.6");
        cpuSpeedMap_.put("20", "25");
        cpuSpeedMap_.put("2E", "41");
        cpuSpeedMap_.put("30", "20");
        cpuSpeedMap_.put("31", "20");
        cpuSpeedMap_.put("34", "25");
        cpuSpeedMap_.put("35", "25");
        cpuSpeedMap_.put("37", "33");
        cpuSpeedMap_.put("38", "41");
        cpuSpeedMap_.put("41", "33");
        cpuSpeedMap_.put("45", "33");
        cpuSpeedMap_.put("42", "80");
        cpuSpeedMap_.put("43", "33");
        cpuSpeedMap_.put("46", "66");
        cpuSpeedMap_.put("47", "45");
        cpuSpeedMap_.put("48", "80");
        cpuSpeedMap_.put("57", "67");
        cpuSpeedMap_.put("58", "59");
        cpuSpeedMap_.put("59", "67");
        cpuSpeedMap_.put("5C", "50");
        cpuSpeedMap_.put("63", "50");
        cpuSpeedMap_.put("64", "62.5");
        cpuSpeedMap_.put("66", "62.5");
        cpuSpeedMap_.put("67", "50");
        cpuSpeedMap_.put("70", "66");
        cpuSpeedMap_.put("71", "55");
        cpuSpeedMap_.put("72", "66");
        cpuSpeedMap_.put("75", "62");
        cpuSpeedMap_.put("76", "50");
        cpuSpeedMap_.put("77", "41");
        cpuSpeedMap_.put("79", "77");
        cpuSpeedMap_.put("80", "71.5");
        cpuSpeedMap_.put("81", "71.5");
        cpuSpeedMap_.put("89", "135");
        cpuSpeedMap_.put("90", "120");
        cpuSpeedMap_.put("91", "120");
        cpuSpeedMap_.put("94", "160");
        cpuSpeedMap_.put("A0", "75");
        cpuSpeedMap_.put("A1", "112");
        cpuSpeedMap_.put("F0", "50");
        cpuSpeedMap_.put("IBM,7017-S70", "125");
        cpuSpeedMap_.put("IBM,7017-S7A", "262");
        cpuSpeedMap_.put("IBM,7017-S80", "450");
        cpuSpeedMap_.put("IBM,7017-S85", "600");
        cpuSpeedMap_.put("IBM,7025-F40", "166/233");
        cpuSpeedMap_.put("IBM,7026-H10", "166/233");
        cpuSpeedMap_.put("IBM,7026-M80", "500");
        cpuSpeedMap_.put("IBM,7026-H10", "166/233");
        cpuSpeedMap_.put("IBM,7026-H70", "340");
        cpuSpeedMap_.put("IBM,7026-H80", "450");
        cpuSpeedMap_.put("IBM,7026-M80", "500");
        cpuSpeedMap_.put("IBM,7026-6H0", "450");
        cpuSpeedMap_.put("IBM,7026-6H0", "600");
        cpuSpeedMap_.put("IBM,7040-681", "1100/1300");
        cpuSpeedMap_.put("IBM,Model 7042/7043", "166/200/233/332");
        cpuSpeedMap_.put("IBM,Model 7042/7043", "375");
        cpuSpeedMap_.put("IBM,Model 7042/7043", "166/233");
        cpuSpeedMap_.put("IBM,7043-260", "200");
        cpuSpeedMap_.put("IBM,7044-270", "375/450");
        cpuSpeedMap_.put("IBM,7046-B50", "375");
        cpuSpeedMap_.put("IBM,7248", "100");
        cpuSpeedMap_.put("IBM,7248", "120");
        cpuSpeedMap_.put("IBM,7248", "132");

        // Initialize the CPU Type values for each CPU model
        cpuTypeMap_.put("02", "Power");
        cpuTypeMap_.put("10", "Power");
        cpuTypeMap_.put("11", "Power");
        cpuTypeMap_.put("14", "Power");
        cpuTypeMap_.put("18", "Power");
        cpuTypeMap_.put("1C", "Power");
        cpuTypeMap_.put("20", "Power");
        cpuTypeMap_.put("2E", "Power");
        cpuTypeMap_.put("30", "Power");
        cpuTypeMap_.put("31", "Power");
        cpuTypeMap_.put("34", "Power");
        cpuTypeMap_.put("35", "Power");
        cpuTypeMap_.put("37", "Power");
        cpuTypeMap_.put("38", "Power");
        cpuTypeMap_.put("41", "PowerPC");
        cpuTypeMap_.put("45", "PowerPC");
        cpuTypeMap_.put("42", "PowerPC");
        cpuTypeMap_.put("43", "Power");
        cpuTypeMap_.put("46", "PowerPC");
        cpuTypeMap_.put("47", "RSC");
        cpuTypeMap_.put("48", "PowerPC");
        cpuTypeMap_.put("57", "Power2");
        cpuTypeMap_.put("58", "Power2");
        cpuTypeMap_.put("59", "Power2");
        cpuTypeMap_.put("5C", "Power");
        cpuTypeMap_.put("63", "Power");
        cpuTypeMap_.put("64", "Power");
        cpuTypeMap_.put("66", "Power");
        cpuTypeMap_.put("67", "Power");
        cpuTypeMap_.put("70", "Power2");
        cpuTypeMap_.put("71", "Power2");
        cpuTypeMap_.put("72", "Power2");
        cpuTypeMap_.put("75", "Power");
        cpuTypeMap_.put("76", "Power");
        cpuTypeMap_.put("77", "Power");
        cpuTypeMap_.put("79", "Power2");
        cpuTypeMap_.put("80", "Power2");
        cpuTypeMap_.put("81", "P2SC");
        cpuTypeMap_.put("89", "P2SC");
        cpuTypeMap_.put("90", "PowerPC");
        cpuTypeMap_.put("91", "PowerPC");
        cpuTypeMap_.put("94", "P2SC");
        cpuTypeMap_.put("A0", "PowerPC");
        cpuTypeMap_.put("A1", "PowerPC");
        cpuTypeMap_.put("A3", "PowerPC");
        cpuTypeMap_.put("A4", "PowerPC");
        cpuTypeMap_.put("A6", "PowerPC");
        cpuTypeMap_.put("A7", "PowerPC");
        cpuTypeMap_.put("C0", "PowerPC");
        cpuTypeMap_.put("C4", "PowerPC");
        cpuTypeMap_.put("F0", "ThinkPad");
        // Model-string keys follow the same scheme as in cpuSpeedMap_ and are consulted by
        // getCPUType only after uname -m yields code 4C.
        cpuTypeMap_.put("IBM,7017-S70", "RS64");
        cpuTypeMap_.put("IBM,7017-S7A", "RD64-II");
        cpuTypeMap_.put("IBM,7017-S80", "RS-III");
        cpuTypeMap_.put("IBM,7017-S85", "RS64-IV");
        cpuTypeMap_.put("IBM,7025-F40", "PowerPC 604e");
        cpuTypeMap_.put("IBM,7026-H10", "PowerPC 604e");
        cpuTypeMap_.put("IBM,7026-M80", "RS64-III");
        cpuTypeMap_.put("IBM,7026-H50", "PowerPC");
        cpuTypeMap_.put("IBM,7026-H70", "RS64-II");
        cpuTypeMap_.put("IBM,7026-H80", "PowerPC");
        cpuTypeMap_.put("IBM,7026-M80", "PowerPC");
        cpuTypeMap_.put("IBM,7026-6H0", "RS64 III/RS64 IV");
        cpuTypeMap_.put("IBM,7040-681", "POWER4");
        cpuTypeMap_.put("IBM,Model 7042/7043", "PowerPC");
        cpuTypeMap_.put("IBM,Model 7042/7043", "PowerPC");
        cpuTypeMap_.put("IBM,Model 7042/7043", "PowerPC");
        cpuTypeMap_.put("IBM,7043-260", "Power3");
        cpuTypeMap_.put("IBM,7044-170", "POWER3 II");
        cpuTypeMap_.put("IBM,7044-270", "POWER3 II");
        cpuTypeMap_.put("IBM,7046-B50", "PowerPC 604e");
        cpuTypeMap_.put("IBM,7248", "PowerPersonal");
    }

    /**
     * <p>Default Constructor.</p>
     */
    public AixOs() {
        // Only sets fields inherited from UnixOs; no remote command runs until one of the getters
        // is called.
        logger_ = LogFactory.getLogger(AixOs.class);
        logger_.debug("AixOs created");
        uname_ = UNAME_AIX_;
        osType_ = 3;
    }

    /**
     * Retrieve the architecture for the system.
     */
    public String getArchitecture()
            throws OsException {

        // Cached result: once either command below succeeds, its output is reused, even when it is
        // an empty string.
        if (architecture_ != null) {
            return architecture_;
        }

        try {
            // Takes the last processor device that lsdev lists, for example proc3, and reads its
            // type attribute with lsattr.
            String procName =
                    session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1")
                    .trim();
            String procType = session_.executeCommand("LANG=C lsattr -El "
                    + procName + " | grep type" + " | awk '{print $2}'").trim();
            architecture_ = procType;
            return architecture_;

        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get Architecture :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Model :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Model :", e);
        }

        // Reached only when the lsattr attempt threw a session error; the uname -p output is
        // cached in the same way.
        try {
            String procType = session_.executeCommand("LANG=C uname -p").trim();
            architecture_ = procType;
            return architecture_;

        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get Architecture :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Model :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Model :", e);
        }

        // Null is not cached, so the next call tries both commands again.
        return null;
    }

    /**
     * <p>Get command to retrieve the DNS information.</p>
     * 
     * @return OsCmd
     */
    public OsCmd getCommandDNSLookup() {
        return new OsCmd(this, "nslookup");
    }

    /**
     * <p>Get command to retrieve the filesystem information.</p>
     * 
     * @return OsCmd
     */
    @Override
    public OsCmd getCommandFileSystems() {
    	// Prints device, total 1K blocks, free 1K blocks and mount point. These are the four
    	// tokens getVFS reads, in the same order. df's header line passes through as well.
    	return new OsCmd(this, "df -k | awk '{print $1, $2, $3, $7}'");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.UnixOs#getCommandForInterfaces()
     */
    @Override
    protected OsCmd getCommandForInterfaces() {
        // Keeps IPv4 inet lines only: 'inet[0-9]' drops inet6 lines and 127.0.0 drops loopback.
        // The address field is then printed.
        return new OsCmd(this, "ifconfig -a | grep inet | grep -v 'inet[0-9]' | grep -v 127.0.0"
                + "|awk '{print $2}'");
    }

    /**
     * <p>Get command to retrieve the System grep information.</p>
     * 
     * @return OsCmd
     */
    public OsCmd getCommandGrep() {
        return new OsCmd(this, "grep");
    }

    /**
     * <p>Get command to retrieve hostid.</p>
     * 
     * @return OsCmd
     */
    @Override
    protected OsCmd getCommandHostId() {
        // Characters 3 to 10 of the uname -m identifier serve as the host id. getCPUSpeed and
        // getCPUType read characters 9 and 10 of the same output as their hardware code.
        return new OsCmd(this, "uname -m | cut -c 3-10");
    }

    /**
     * <p>Get command to retrieve kernel architecture information.</p>
     * 
     * @return OsCmd
     */
    @Override
    public OsCmd getCommandKernelArchitecture() throws OsException {
        // Callers get this exception instead of a command object.
        throw new MethodNotImplementedOsException("GetCommandKernelArchitecture");
    }

    /**
     * <p>Get command to retrieve kernel module information.</p>
     * 
     * @return OsCmd
     */
    @Override
    protected OsCmd getCommandKernelModules() {
        // genkex lists loaded kernel extensions; the third column is kept and sorted so the list
        // order does not depend on load order.
        return new OsCmd(this, "genkex"
                + "| awk '{print $3}' | sort");
    }

    /**
     * <p>Get command to retrieve the Kernel Version.</p>
     * 
     * @return OsCmd
     */
    @Override
    public OsCmd getCommandKernelVersion() {
        return new OsCmd(this, "uname -v");
    }

    /**
     * <p>Returns the command to kill a process.</p>
     * 
     * @return command to kill a process.
     */
    @Override
    public String getCommandKill() {
        return "kill";
    }

    /**
     * <p>Returns the command to capture lsof information.</p>
     * 
     * @return command to capture lsof information.
     */
    public OsCmd getCommandLsof() {
        // A per-host lsof path from ScopedProps takes precedence; a null or empty value falls back
        // to plain lsof. Unlike the ps builders, a value made only of spaces is not treated as
        // unset here.
        String cmd =
                ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());
        if (cmd == null || cmd.length() == 0) {
            cmd = "lsof";
        }

        return new OsCmd(this, cmd);
    }

    /**
     * <p>Only Netstat data for the INET(Internet address family) is retrieved.</p>
     * 
     * @return OsCmd
     */
    public OsCmd getCommandNetstat() {
        return new OsCmd(this, "netstat -f inet");
    }

    /**
     * Returns the command to retrieve NFS mounts.
     * 
     * @return command to retrieve NFS mounts.
     */
    @Override
    public OsCmd getCommandNFSMap() {
        // Uses the same lsof lookup as getCommandLsof, and -N limits output to NFS files. Columns
        // 2, 9 and 10 are kept, duplicates are removed after sorting, and the header line is
        // dropped.
        String cmd =
                ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());
        if (cmd == null || cmd.length() == 0) {
            cmd = "lsof";
        }

        String cmdtorun =
                cmd + " -N "
                + " | awk '{print $2, $9, $10}' | sort | uniq |grep -v 'PID NAME'";
        return new OsCmd(this, cmdtorun);
    }

    /**
     * <p>Get command for Operating System version.</p>
     * 
     * @return OsCmd
     */
    @Override
    public OsCmd getCommandOsVersion() {
        return new OsCmd(this, "uname -r");
    }

    /**
     * <p>Get command to retrieve the IP addresses of the interfaces.</p>
     * 
     * @return OsCmd
     */
    public OsCmd getCommandParsedIPInterface() {
        return new OsCmd(this, "ifconfig -a inet | grep -v 127.0.0 | grep -v flags | awk "
                + "'{print $2}' | cut -d : -f2");
    }

    /**
     * Returns the command to retrieve Port Map information.
     * 
     * @return command to retrieve port map information.
     */
    public OsCmd getCommandPortMap() {
        String cmd =
                ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());
        if (cmd == null || cmd.length() == 0) {
            cmd = "lsof";
        }

        // -n and -P stop host and port name lookup. After sorting on the second field, uniq -f 1
        // compares lines while ignoring the first field, the PID, so adjacent lines for the same
        // endpoint collapse to one.
        String cmdtorun =
                cmd + " -nP -i | awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";
        return new OsCmd(this, cmdtorun);
    }

    /**
     * Gets the ps command.
     * 
     * @return OsCmd
     */
    public OsCmd getCommandPsDetails() {
        // ps overrides are looked up under the constant AIX rather than getUname(). A null, empty
        // or blank value falls back to the default below.
        String cmd =
                ScopedProps.getPsDetailsCommand(UNAME_AIX_, getSession().getHost());
        if (cmd == null || cmd.trim().length() == 0) {
            cmd = "ps axww";
        }

        return new OsCmd(this, cmd);
    }

    /**
     * <p>Gets the ps environment command.</p>
     * 
     * @return OsCmd.
     */
    @Override
    protected OsCmd getCommandPsEnv() {
        String cmd =
                ScopedProps.getPsEnvCommand(UNAME_AIX_, getSession().getHost());
        if (cmd == null || cmd.trim().length() == 0) {
            cmd = "ps axwweee";
        }

        // Drops the header line only when its spacing matches this exact text.
        String cmdToRun =
                cmd + " | grep -v 'PID    TTY STAT  TIME COMMAND'";
        return new OsCmd(this, cmdToRun);
    }

    /**
     * Returns the command to retrieve ps- parent information.
     * 
     * @return command to retrieve ps- parent information.
     */
    public OsCmd getCommandPsParent() {
        String cmd =
                ScopedProps.getPsParentCommand(UNAME_AIX_,
                        getSession().getHost());
        if (cmd == null || cmd.trim().length() == 0) {
            cmd = "ps -elf -o ruser,pid,ppid,comm";
        }
        return new OsCmd(this, cmd);
    }

    /**
     * <p>Returns the ps command used to get the USER of each PID.</p>
     * 
     * @return OsCmd
     */
    public OsCmd getCommandPsUsers() {
        String cmd = 
                ScopedProps.getPsUsersCommand(UNAME_AIX_, getSession().getHost());
        if (cmd == null || cmd.trim().length() == 0) {
            cmd = "ps auxw";
        }
        return new OsCmd(this, cmd);
    }

    /**
     * Get the complete model number of this AIX System.
     * 
     * @return String
     */

    public String getComputerModel()
            throws OsException {
        // Unlike most getters here, failure raises OsException instead of returning null.
        // getCPUSpeed and getCPUType do not catch it, so it reaches their callers.
        if (computerModel_ != null) {
            return computerModel_;
        }

        try {
            // uname -M gives the full model string, which is the form used by the model-string
            // keys in both CPU maps.
            String cm = session_.executeCommand("LANG=C uname -M").trim();
            computerModel_ = cm;
            return computerModel_;
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get Model :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Model :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Model :", e);
        }

        throw new OsException("Unable to get Model");
    }

    /**
     * <p>Retrieve and instantiate a <code>ComputerSystem</code> for this system.</p>
     * 
     * @param systemId
     * @param extstring
     * @return ComputerSystem
     */

    public ComputerSystem getComputerSystemByHostId(String systemId, String extstring)
            throws OsException {
        logger_.debug("getRouterFunction: AIX");

        try {

            // Builds the model objects locally without running any command. The system gets the
            // given id and an Aix OS object named by extstring, and the OS points back to the
            // system as its parent. Any failure from ModelFactory or the setters is logged and
            // wrapped in OsException.
            AixUnitaryComputerSystem sys = (AixUnitaryComputerSystem) ModelFactory.newInstance(AixUnitaryComputerSystem.class);

            Aix osrunning = (Aix) ModelFactory.newInstance(Aix.class);
            osrunning.setName(extstring);
            osrunning.setOSName(extstring);
            sys.setSystemId(systemId);
            sys.setOSRunning(osrunning);
            sys.setType("ComputerSystem");
            osrunning.setParent(sys);

            osrunning.setOsId(1);

            return sys;
        } catch (Exception e) {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }

    }

    /**
     * Get the CPU speed of this AIX System in MHz.
     * 
     * @return String
     */

    public String getCPUSpeed()
            throws OsException {
        logger_.debug("getCPUSpeed: Getting CPU Speed");
        if (cpuSpeed_ != null) {
            return cpuSpeed_;
        }

        String cSpeed = null;
        // Stays -1 when uname -v prints nothing or fails with a caught session error, which sends
        // control to the unsupported-version branch below.
        int osVersion = -1;

        try {
            String ver = session_.executeCommand("LANG=C uname -v").trim();
            if (ver != null && ver.length() > 0) {
                osVersion = Integer.parseInt(ver.trim());
            }
        } catch (SessionClientException e) {
            logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
        } catch (InterruptedException e) {
            logger_.debug("getCPUSpeed. Unable to get CPU Speed :", e);
        }

        try {
            // For AIX 4 the speed is inferred from hardware codes. The two-character uname -m code
            // is looked up in cpuSpeedMap_ first. For code 4C the full model string is tried next,
            // and finally per-model probes of firmware fields, cache size or processor type.
            if (osVersion == 4) {

                logger_.debug("getCPUSpeed: Getting CPU Speed for AIX Version 4");

                String hwmodel = null;
                hwmodel = session_.executeCommand("LANG=C uname -m|cut -c 9-10").trim();
                cSpeed = (String) cpuSpeedMap_.get(hwmodel);
                if (cSpeed == null) {
                    // Code 4C covers several models, so the model string from getComputerModel
                    // decides; an OsException from that call propagates out of this method.
                    if (hwmodel.equals("4C")) {

                        String hwcode = getComputerModel();

                        if (hwcode != null) {
                            cSpeed = (String) cpuSpeedMap_.get(hwcode);
                            if (cSpeed == null) {
                                if (hwcode.equals("IBM,7025-F50")
                                        || hwcode.equals("IBM,7026-H50")
                                        || hwcode.equals("IBM,7026-H50")) {
                                    String zc = null;
                                    zc = session_.executeCommand(
                                            "LANG=C lscfg -vp | grep 'Product Specific.(ZC)'|cut -c40-50").trim();
                                    // Each recognised ZC field value gives one constant speed. Any
                                    // other value leaves cSpeed null and ends in the E.67
                                    // exception below.
                                    if (zc.equals("0009E4F580")) {
                                        cSpeed = "166";
                                    } else if (zc.equals("0013C9EB00")) {
                                        cSpeed = "332";
                                    }
                                } else if (hwcode.equals("IBM,7025-F80")
                                        || hwcode.equals("IBM,7026-H80")) {
                                    cSpeed = "450";
                                } else if (hwcode.equals("IBM,7044-170")) {
                                    String csize = null;
                                    String cunit = null;
                                    csize = session_.executeCommand(
                                            "LANG=C lsattr -El L2cache0 | awk '{print $2}'").trim();
                                    cunit = session_.executeCommand("LANG=C lsattr -El L2cache0 | awk '{print $8}'").trim();
                                    // The cache size is normalised by its unit column, and integer
                                    // division then picks the band. For example, 1024 with unit kB
                                    // becomes 1 and gives 333, and 4194304 with unit b becomes 4
                                    // and gives 400. Any other band leaves cSpeed null.
                                    int cs = Integer.parseInt(csize);
                                    if (cunit.startsWith("kB")) {
                                        cs = cs / 1000;
                                    } else if (cunit.startsWith("b")) {
                                        cs = cs / 1000000;
                                    }
                                    if (cs == 1) {
                                        cSpeed = "333";
                                    } else if (cs == 4) {
                                        cSpeed = "400";
                                    } else if (cs == 8) {
                                        cSpeed = "450";
                                    }
                                } else if (hwcode.equals("IBM,7025-6F0")
                                        || hwcode.equals("IBM,7025-6F1")
                                        || hwcode.equals("IBM,7026-6H1")) {
                                    int tmpnum = 0;
                                    // egrep -c counts the processor devices. Exactly six selects a
                                    // constant speed; otherwise the type attribute of the last
                                    // processor chooses between two speeds.
                                    tmpnum = Integer.parseInt(session_.executeCommand("LANG=C lsdev -Cc processor|egrep -c proc").trim());

                                    if (tmpnum == 6) {
                                        cSpeed = "668";
                                    } else {
                                        String proc = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
                                        String ptype = session_.executeCommand("LANG=C lsattr -El " + proc + " | grep" + " type|awk '{print $2}'").trim();
                                        if (ptype.equals("RS64 IV")) {
                                            cSpeed = "600";
                                        } else if (ptype.equals("RS64 III")) {
                                            cSpeed = "450";
                                        }
                                    }
                                }
                            }
                        }
                    } else if (hwmodel.equals("A3") || hwmodel.equals("A4") || hwmodel.equals("A6")
                            || hwmodel.equals("A7")) {
                        String fru = null;
                        fru = session_.executeCommand(
                                "LANG=C lscfg -vl cpucard0 | grep FRU|awk '{print $2}'|cut -c25-27").trim();
                        // Characters 25 to 27 of the CPU card FRU field select the speed;
                        // unrecognised values leave cSpeed null.
                        if (fru.equals("E1D") || fru.equals("C1D")) {
                            cSpeed = "75";
                        } else if (fru.equals("C4D") || fru.equals("E4D")) {
                            cSpeed = "112";
                        } else if (fru.equals("X4D")) {
                            cSpeed = "200";
                        }
                    } else if (hwmodel.equals("C0") || hwmodel.equals("C4")) {
                        // For codes C0 and C4 the speed is taken straight from characters 25 to 27
                        // of the ZA field without checking. An empty result is not null, so it is
                        // returned and cached.
                        cSpeed = session_.executeCommand("LANG=C lscfg -vp | grep -p 'proc' |grep 'Device Specific.(ZA)'" 
                                + "| awk '{print$2}' |cut -c25-27").trim();
                    }
                }

                // Reached with null when no map entry or probe matched; the exception carries the
                // two-character code.
                if (cSpeed == null) {
                    Object args[] = {hwmodel};
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.67", args);
                }
                logger_.debug("Returning CPU Speed:" + cSpeed + " for : " + hwmodel);
                cpuSpeed_ = cSpeed;
                return cpuSpeed_;

            } else if (osVersion == 5) {
                logger_.debug("getCPUSpeed: Getting CPU Speed for AIX Version 5");
                String procName =
                        session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
                // The frequency attribute is in Hz, and integer division by 1000000 gives whole
                // MHz, so 1654344000 becomes 1654.
                long spd = Long.parseLong(session_.executeCommand(" LANG=C " + "lsattr -El " + procName + " | grep" + " frequency|awk '{print $2}'").trim().trim());
                cSpeed = (spd / 1000000) + "";
                logger_.debug("Returning CPU Speed:" + cSpeed);
                cpuSpeed_ = cSpeed;
                return cpuSpeed_;
            } else {
                logger_.debug("getCPUSpeed: Unsupported AIX Version" + osVersion);
                // Every version other than 4 and 5 ends here, including -1 from a failed uname;
                // the version number is passed to message E.68.
                Object args[] = {new Integer(osVersion)};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.68", args);
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get CPU Speed :", e);
        }
        // Reached only after a caught session error in either branch; null is returned and nothing
        // is cached.
        return null;

    }

    /**
     * Get the CPU Type of this AIX System.
     * 
     * @return String
     */

    public String getCPUType()
            throws OsException {
        logger_.debug("getCputype: Getting CPU Type");
        if (cpuType_ != null) {
            return cpuType_;
        }

        String cType = null;
        // Same version probe as in getCPUSpeed; -1 after a caught session failure leads to E.68
        // below.
        int osVersion = -1;

        try {
            String ver = session_.executeCommand("LANG=C uname -v").trim();
            osVersion = Integer.parseInt(ver.trim());
        } catch (SessionClientException e) {
            logger_.debug("getCputype. Unable to get CPU Type :", e);
        } catch (InterruptedException e) {
            logger_.debug("getCputype. Unable to get CPU Type :", e);
        }

        try {
            if (osVersion == 4) {
                logger_.debug("getCputype: Getting CPU Type for AIX Version 4");
                String hwmodel = null;
                hwmodel = session_.executeCommand("LANG=C uname -m|cut -c 9-10").trim();
                // For AIX 4, a map hit on the uname -m code is final. For code 4C, the model
                // string is tried next and then the processor's type attribute; empty output there
                // becomes null, so the E.67 exception fires. Any other unmapped code goes straight
                // to that exception.
                cType = (String) cpuTypeMap_.get(hwmodel);
                if (cType == null) {
                    if (hwmodel.equals("4C")) {

                        String hwcode = getComputerModel();

                        if (hwcode != null) {
                            cType = (String) cpuTypeMap_.get(hwcode);
                            if (cType == null) {
                                String proc =
                                        session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
                                cType = session_.executeCommand("LANG=C lsattr -El " + proc + "| grep type|awk '{print $2}'").trim();
                                if (cType.length() == 0) {
                                    cType = null;
                                }
                            } else {
                                logger_.debug("CPU type from type Map for model :"
                                        + hwmodel + " is:" + cType);
                            }
                        }
                    }
                } else {
                    logger_.debug("CPU type for model:" + cType);
                }

                if (cType == null) {
                    Object args[] = {hwmodel};
                    throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.67", args);
                }
                logger_.debug("Returning CPU Type:" + cType + " for : " + hwmodel);
                cpuType_ = cType;
                return cpuType_;

            } else if (osVersion == 5) {
                logger_.debug("getCputype: Getting CPU Type for AIX Version 5");
                String proc = session_.executeCommand("LANG=C lsdev -Cc processor|awk '{print $1}'| grep proc | tail -1").trim();
                // For AIX 5 the type attribute of the last listed processor is read directly, and
                // it is cached even when empty.
                cType = session_.executeCommand("LANG=C lsattr -El " + proc + "| grep type|awk '{print $2}'").trim();
                logger_.debug("Returning CPU Type:" + cType);
                cpuType_ = cType;
                return cpuType_;
            } else {
                logger_.debug("getCputype: Unsupported AIX Version" + osVersion);
                Object args[] = {new Integer(osVersion)};
                throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.68", args);
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get CPU Type :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get CPU Type :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get CPU Type :", e);
        }
        return null;

    }

    /**
     * <p>Get the exported filesystems, as listed by <code>showmount -e</code>.</p>
     * 
     * @return exported Filesystems.
     * @throws OsException Operating System exception
     */
    public String getExportedFileSystemsNFS() throws OsException {
        if (exportedFileSystems_ != null) {
            return exportedFileSystems_;
        }

        try {
            // Only the first column of showmount -e is kept, and the whole text, header included,
            // is cached. Any failure becomes OsException E.69.
            exportedFileSystems_ =
                    session_.executeCommand("LANG=C showmount -e | awk '{print $1}'").trim();
            return exportedFileSystems_;
        } catch (Exception e) {
            throw new OsException(PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.69");
        }

    }

    /**
     * Reads the adapter's Hardware Address line from entstat and normalises the third field with
     * StringUtils.canonicalMac. Output beginning with 'entstat' is the command's own message
     * rather than an address, so it yields null, as does any exception; callers then skip setting
     * the address.
     */
    private String getHardwareAddress(String iface) {
        try {
            String result =
                    session_.executeCommand("LANG=C entstat " + iface
                            + " | grep 'Hardware Address'" + "|awk '{print $3}'").trim();
            logger_.debug(" Returned hardware address for " + iface + " is : "
                    + result);
            if (result.trim().startsWith("entstat")) {
                return null;
            }
            return StringUtils.canonicalMac(result);
        } catch (Exception e) {
            logger_.debug("Cannot find hardware address for : " + iface);
            return null;
        }
    }

    /**
     * Get the IP Forwarding info about this host, using the ipforwarding
     * network option.
     * 
     * @return Boolean whether IP Forwarding is enabled.
     */
    @Override
    public Boolean getIpForwarding() {
        if (ipForwardingDiscovered_) {
            return ipForwarding_;
        }

        try {
            // Set before the command runs, so the lookup happens at most once per object. A
            // failure or unrecognised value returns null this time, and later calls return
            // whatever ipForwarding_ holds then.
            ipForwardingDiscovered_ = true;
            String comm = "LANG=C no -a " + " | grep ipforwarding | awk '{print $3}'";
            String forwarding = session_.executeCommand(comm).trim();
            // Reads the third field of the ipforwarding line from 'no -a'. '0' means off and any
            // other single digit, such as '1', means on. Anything longer or non-numeric, such as
            // '10' or empty output, gives null.
            if (forwarding.equals("0")) {
                ipForwarding_ = Boolean.FALSE;
                return ipForwarding_;
            } else if (forwarding.length() == 1 && Character.isDigit(forwarding.charAt(0))) {
                ipForwarding_ = Boolean.TRUE;
                return ipForwarding_;
            }
        } catch (Exception e) {
            // Do Nothing
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see platform.os.UnixOs#getIpInterfaces()
     */
    public synchronized IpInterface[] getIpInterfaces()
            throws OsException {
        // synchronized so that concurrent callers build the cached array once; after that it is
        // returned without running ifconfig again.
        if (ipInterfaceList_ != null) {
            return ipInterfaceList_;
        }
        try {
            logger_.debug("getIpInterfaces. Getting IP interfaces for AIX");
            ArrayList l = new ArrayList();
            // ifconfig prints one header line per interface, followed by its inet lines; the loop
            // pairs each accepted header with the inet lines right after it.
            String res =
                    (getSession().executeCommand("LANG=C ifconfig -a inet")).trim();
            logger_.debug("ifconfig command returned: " + res);
            String lines[] = res.split("\n");
            logger_.debug("Num lines:" + lines.length);
            String phy = null;
            String flags = null;
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                logger_.debug("Parsing line:" + line);
                // An inet line reached here belongs to a skipped or unmatched header, so it is
                // ignored.
                if (line.startsWith("inet")) {
                    continue;
                }
                Pattern pattern = Pattern.compile(RE_IFCONFIG);
                Matcher matcher = pattern.matcher(line.trim());

                if (matcher.find()) {
                    logger_.debug("Found IP match: " + matcher.group(0) + " \ncontaining "
                            + matcher.groupCount() + " groups");
                    for (int j = 1; j <= matcher.groupCount(); j++) {
                        logger_.debug("Group " + j + " = " + matcher.group(j));
                    }
                    phy = matcher.group(1);
                    flags = matcher.group(2);

                    logger_.debug("phy:" + matcher.group(1));
                    logger_.debug("flags:" + matcher.group(2));
                    // Interfaces without UP in their flags are skipped together with all their
                    // addresses. UP must appear as a whole entry of the flag list.
                    if (("," + matcher.group(2) + ",").indexOf(",UP,") < 0) {
                        continue;
                    }
                } else {
                    // Lines that match neither form are skipped.
                    continue;
                }

                // Consumes the inet lines that follow the accepted header. Each match yields one
                // IpInterface that carries the header's name and flags.
                while (true) {
                    i++;
                    if (i == lines.length) {
                        break;
                    }
                    line = lines[i].trim();
                    if (!line.startsWith("inet")) {
                        i--; // this is a new dev, but we want to re-process
                             // this line.
                        break;
                    }
                    pattern = Pattern.compile(RE_INTFC, Pattern.MULTILINE);
                    matcher = pattern.matcher(line.trim());
                    logger_.debug("Pattern compiled");
                    while (matcher.find()) {
                        logger_.debug("Found IP match: " + matcher.group(0)
                                + " \ncontaining " + matcher.groupCount() + " groups");
                        for (int j = 1; j <= matcher.groupCount(); j++) {
                            logger_.debug("Group " + j + " = " + matcher.group(j));
                        }

                        // Convert the hex netmask to dotted decimal.
                        String netmaskRaw = matcher.group(2);
                        String netmaskDigits = null;
                        String netmask = null;

                        // strip leading "0x"
                        if (netmaskRaw.startsWith("0x")) {
                            // A netmask such as 0xffffff00 becomes ffffff00 before
                            // IpUtils.hexToDot converts it to dotted form.
                            netmaskDigits = netmaskRaw.substring(2);
                        } else {
                            netmaskDigits = netmaskRaw;
                        }

                        netmask = IpUtils.hexToDot(netmaskDigits);

                        IpInterface ip = IpFactory.newInterface(matcher.group(1), netmask);

                        logger_.debug("netmask:" + netmask);
                        logger_.debug("ip:" + matcher.group(1));
                        logger_.debug("broadcast:" + matcher.group(3));

                        // A new L2Interface is created for each address. Two addresses on en0
                        // therefore give two separate L2 objects and two entstat runs.
                        L2Interface l2 = (L2Interface) ModelFactory.newInstance(L2Interface.class);
                        String phyName = phy;

                        // Set interface name/description; aliased interfaces
                        // (name containing ':') get no hardware address.
                        l2.setDescription(phyName);
                        l2.setName(phyName);

                        if (phyName != null && phyName.indexOf(":") < 0) {
                            String hwAddress = getHardwareAddress(phyName);
                            if (hwAddress != null) {
                                l2.setHwAddress(hwAddress);
                            }
                        }

                        // flags holds the header's bracket text, so BROADCAST and LOOPBACK are
                        // plain substring tests on it.
                        l2.setBroadcast(flags.indexOf("BROADCAST") >= 0);
                        l2.setLoopback(flags.indexOf("LOOPBACK") >= 0);
                       
                        ip.setL2Interface(l2);
                        logger_.debug("Found interface: " + ip);
                        l.add(ip);
                    }
                }
            }
            logger_.debug("Returning IPInterface List");
            if ((l == null) || (l.size() == 0)) {
                logger_.debug("No IPInterfaces in the list");
            }

            // The array is cached before the deep discovery steps, which read ipInterfaceList_ and
            // update its L2 objects in place. If those steps fail, the OsException is thrown, but
            // later calls still return the cached array.
            ipInterfaceList_ = (IpInterface[]) l.toArray(new IpInterface[0]);

            // Deep discover layer 2 interface information
            deepDiscoverL2InterfaceInfo();

            // Set the interface FQDNS.
            OsUtils.setFqdnsForInterfaces(ipInterfaceList_);

            return ipInterfaceList_;
        } catch (Throwable t) {
            // Any Throwable, including runtime and parse errors, is wrapped, so callers only ever
            // see OsException.
            throw new OsException(t);
        }
    }

    /**
     * Get the Manufacturer string for the computer system.
     * 
     * @return String
     */
    public String getManufacturer() {

        // Constant string; no command is run.
        return "IBM";
    }

    /**
     * Retrive the Memory Size. The memory size is in MB.
     * 
     * @return String
     */

    public String getMemorySize() {
        if (memorySize_ != null) {
            return memorySize_;
        }

        try {
            // realmem is reported in kilobytes, and integer division by 1024 gives megabytes, so
            // 4194304 becomes 4096. Empty output returns null without caching. A non-numeric value
            // is not caught by the handlers below.
            String result = session_.executeCommand("LANG=C lsattr -E -l sys0 | grep realmem" 
                    + "| awk '{print $2}'").trim();
            if (result == null || result.length() <= 0) {
                return null;
            } else { // in AIX, memory size is in kilobytes.
                int memoryKb;
                memoryKb = Integer.parseInt(result.trim());
                memoryKb = memoryKb / 1024;
                memorySize_ = memoryKb + "";
                return memorySize_;
            }
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get Memory Size :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Memory Size :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Memory Size :", e);
        }
        return null;

    }

    /**
     * Get the number of CPUs for this AIX Systems.
     * 
     * @return String
     */

    public String getNumCPUs() {
        if (numCpus_ != null) {
            return numCpus_;
        }

        try {

            // Fourth field of prtconf's 'Number Of Processors' line, cached as text even when it
            // is empty.
            String result = session_.executeCommand("LANG=C prtconf | grep 'Number Of Processors' | awk '{print $4}'").trim();
            numCpus_ = result;
            return numCpus_;

        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get Num CPUs :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get Num CPUs:", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get Num CPUs :", e);
        }
        return null;

    }

    /**
     * <p>Get the OS Name. This is AIX.</p>
     * 
     * @return String value of Generic Os Name.
     */

    public String getOsName() {

        return "AIX";
    }

    /**
     * <p>Get the OS version string.</p>
     * 
     * @return String value representing the OS version string.
     */
    @Override
    public String getOsVersion() {

        if (osVersion_ != null) {
            return osVersion_;
        }

        try {
            String version = session_.executeCommand("LANG=C uname -v").trim();
            String release = session_.executeCommand("LANG=C uname -r").trim();
            // Joins uname -v and uname -r as version.release, so outputs 5 and 3 give 5.3.
            osVersion_ = version.trim() + "." + release.trim();
            return osVersion_;
        } catch (SessionCommandFailedException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (SessionClientException e) {
            logger_.debug("Unable to get OS Version :", e);
        } catch (InterruptedException e) {
            logger_.debug("Unable to get OS Version :", e);
        }
        return null;

    }

    /**
     * Get the listing of installed packages.
     * 
     * @return raw installed package information
     */
    public String getRawInstalledSoftwareData() {
        try {
            // Not cached: each call runs lslpp again, and any failure returns null.
            String res = session_.executeCommand("lslpp -L all").trim();
            return res;
        } catch (Exception e) {
            logger_.debug("Exception while getting packages : ", e);
            return null;
        }
    }

    /**
     * Get the listing of installed fixes.
     * 
     * @return raw patch information
     */
    public String getRawPatchData() {
        try {
            // Not cached: each call runs the instfix listing again, sorted in dictionary order,
            // and any failure returns null.
            String command = "instfix -iT | sort -d";
            logger_.debug("Getting patch information using : " + command);
            return session_.executeCommand(command).trim();
        } catch (Exception e) {
            logger_.debug("Exception while getting patches : ", e);
            return null;
        }
    }

    /**
     * Retrive and instantiate a Router for this system.
     * 
     * @return Router
     * @throws OsException
     *                 operating system
     */
    public Router getRouterFunction(ComputerSystem parent)
            throws OsException {
        // Built once per object; the routing table is not refreshed on later calls.
        if (routerFunction_ != null) {
            return routerFunction_;
        }

        Object o = null;
        Router r = (Router) ModelFactory.newInstance(Router.class);
        r.setName("Router");
        r.setParent(parent);
        // The forwarding state is copied only when it is known; null from getIpForwarding leaves
        // the router's flag unset.
        Boolean ipf = getIpForwarding();
        if (ipf != null) {
            r.setForwarding(ipf);
        }

        // -n = dont resolve IP
        // -r = routing table
        String result =
                this.getCommandNetstat().append(" -nr | grep -v Destination"
                        + " | grep -v Protocol | grep -v Routing").execute().trim();

        // Holds one IpRoute per remaining netstat line. execute() may throw OsException, which
        // this method passes on to its caller.
        ArrayList l = new ArrayList();

        StringTokenizer lines = new StringTokenizer(result, "\n");
        while (lines.hasMoreTokens()) {
            String line = lines.nextToken().trim();
            logger_.debug("Adding route: " + line);
            IpRoute thisRoute =
                    (IpRoute) ModelFactory.newInstance(IpRoute.class);
            thisRoute.setParent(r);

            String elements[] = line.split(" +");

            String dest = elements[0];
            logger_.debug("dest=" + dest);
            if (dest.equals("default")) {
                dest = "0.0.0.0";
            }
            logger_.debug("Parsing Dest:" + dest);
            String mask = null;

            // check if destination has a subnet in CIDR notation
            int index = dest.indexOf("/");
            // A destination such as 10.1/16 gets a mask from the bit count 16 and is padded by its
            // number of dotted parts: 10.1 has two parts, so it becomes 10.1.0.0. Destinations
            // without '/' keep their text and get no mask here.
            if (index > 0) {
                mask =
                        IpUtils.bitsMaskToDottedDecimalMask(dest.substring((index + 1),
                                dest.length()));
                // chop off the subnet length, then continue parsing
                dest = dest.substring(0, index);
                logger_.debug("Parsing dest:" + dest + " mask:" + mask);
                StringTokenizer sIP = new StringTokenizer(dest, ".");
                int count = sIP.countTokens();
                logger_.debug("IP Dest Parse: " + count);
                if (count == 1) {
                    dest += ".0.0.0";
                } else if (count == 2) {
                    dest += ".0.0";
                } else if (count == 3) {
                    dest += ".0";
                }
            }
            logger_.debug("Setting Destination:" + dest);

            thisRoute.setDestination(IpFactory.newAddress(dest));
            String gw = elements[1];
            thisRoute.setNextHop(IpFactory.newAddress(gw));
            logger_.debug("gw=" + gw);

            Object metric = null;
            int numFields = elements.length;

            logger_.debug("Other num fields=" + numFields);

            String iface = elements[5];
            logger_.debug("iface=" + iface);
            // A digit at the start of the interface column means that column does not hold an
            // interface name, so no interface is attached to the route.
            if (Character.isDigit(iface.charAt(0))) {
                iface = null;
            }

            String flags = elements[2].trim();
            logger_.debug("flags=" + flags);

            if (flags.indexOf("H") != -1) {
                thisRoute.setMask(IpFactory.newAddress("255.255.255.255"));
            } else if (mask != null) {
                thisRoute.setMask(IpFactory.newAddress(mask));
            }

            if (iface != null) {
                L2Interface li =
                        (L2Interface) ModelFactory.newInstance(L2Interface.class);
                li.setName(iface);
                li.setParent(parent);
                thisRoute.setInterface(li);
            }
            if (dest.equals("0.0.0.0")) {
                logger_.debug("Set default route=" + thisRoute);
                r.setDefaultRoute(thisRoute);

                if (!thisRoute.hasMask()) {
                    thisRoute.setMask(IpFactory.newAddress("0.0.0.0"));
                }
            }

            l.add(thisRoute);
        }

        r.setRoutingTable((IpRoute[]) l.toArray(new IpRoute[0]));
        routerFunction_ = r;
        return r;

    }

    /**
     * Instantiates a FileSystem from a line of the filesystem command output.
     * 
     * @param fsString
     * @return UnixFileSystem
     */
    @Override
    protected UnixFileSystem getVFS(String fsString) {

        try {
            UnixFileSystem fs =
                    (UnixFileSystem) ModelFactory.newInstance(UnixFileSystem.class);
            // fsString is one line of getCommandFileSystems output, for example '/dev/hd4 262144
            // 131072 /', giving device, KB total, KB free and mount point.
            StringTokenizer sT = new StringTokenizer(fsString);

            String device = sT.nextToken();
            fs.setDescription(device);
            // The first awk keeps columns 1 and 3 of the mount output, and the second prints
            // column 3 of the line whose first field equals the device. One remote command runs
            // for each file system.
            String cmdTomRun =
                    "LANG=C mount | awk '{print $1, $3}'" + " | awk '$1 == \"" + device + "\" {print $2}'";
            String fsType = session_.executeCommand(cmdTomRun).trim();
            fs.setType(fsType);

            // df reports kilobytes; convert to megabytes.
            fs.setCapacity(new Long(sT.nextToken()) / 1024);
            // With the example line, 262144 and 131072 KB give a capacity of 256 MB and 128 MB
            // available. A header line with non-numeric sizes fails parsing, and the error is
            // logged before null is returned.
            fs.setAvailableSpace(new Long(sT.nextToken()) / 1024);
            fs.setMountPoint(sT.nextToken());

            return fs;
        } catch (Exception e) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.70"), e);
        }
        return null;

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.UnixOs#getNFS(java.lang.String)
     */
    @Override
    protected NFSFileSystem getNFS(String nfsStr) {
        try {
            NFSFileSystem nfs =
                    (NFSFileSystem) ModelFactory.newInstance(NFSFileSystem.class);
            StringTokenizer sT = new StringTokenizer(nfsStr);
            // Fewer than four whitespace-separated tokens returns null without logging.
            if (sT.countTokens() < 4) {
                return null;
            }

            String nfsServerStr = sT.nextToken();
            logger_.debug("NFS Server String :" + nfsServerStr);
            // The first token must split into exactly two parts on ':', as in server:/export.
            // Otherwise server and export stay unset, but the mount point is still taken from the
            // fourth token.
            String[] nfsServerStrA = nfsServerStr.split(":");
            logger_.debug("Split NFS str :" + nfsServerStrA);
            if (nfsServerStrA.length == 2) {
                nfs.setServerName(nfsServerStrA[0]);
                nfs.setExportName(nfsServerStrA[1]);
            }
            sT.nextToken();
            sT.nextToken();
            nfs.setMountPoint(sT.nextToken());

            return nfs;
        } catch (Exception e) {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.71"), e);
        }
        return null;

    }

    /**
     * Deep discovery of L2 interface information.
     */
    private void deepDiscoverL2InterfaceInfo() {

        // Runs after ipInterfaceList_ is filled. Each interface is handled on its own, so one
        // missing L2 object does not stop the rest.
        if ((ipInterfaceList_ != null) && (ipInterfaceList_.length > 0)) {
            for (int i = 0; i < ipInterfaceList_.length; i++) {
                try {

                    // get the layer 2 object and discover its attributes.
                    discoverL2InterfaceInformation(ipInterfaceList_[i].getL2Interface());
                } catch (AttributeNotSetException ae) {
                    // If the IP address is also unset, the session host is logged instead.
                    try {
                        logger_.debug("deepDiscoverL2Interface, No L2 interface for:"
                                + ipInterfaceList_[i].getIpAddress());
                    } catch (AttributeNotSetException ane) {
                        logger_.debug("deepDiscoverL2Interface, No L2 interface." +
                        		" Context IP:" + session_.getHost());
                    }
                } // catch
            } // for

        } // if
    }

    /**
     * Method that performs L2 interface discovery.
     * On AIX, this implies the discovery of the following L2 mib fields
     * AutoNegotiate, Speed and Duplex.
     * 
     * @param l2 Layer 2 interface object passed.
     */

    private void discoverL2InterfaceInformation(L2Interface l2) {

        try {
            String l2intf = l2.getName();
            logger_.debug("Discover L2 Interface Information:" + l2intf);

            // Speeds are in bits per second; the duplex codes 1 and 2 are the values written with
            // setDuplex.
            final int SPEED_100_MBPS = 100000000;
            final int SPEED_10_MBPS = 10000000;

            final int halfDuplex = 1;
            final int fullDuplex = 2;

            // The following scratch variables initalized to an invalid value.
            long runspd = -1;
            int runduplex = -1;
            
            // The privileged command comes only from per-host ScopedProps configuration. With none
            // configured, the method returns and leaves the L2 object unchanged.
            String prvCmd = ScopedProps.getPrivilegedInterfaceSettingsCommand(this.getUname(), this.getSession().getHost());
            
            if(prvCmd == null || prvCmd.length() == 0) {
            	logger_.debug("No command configured in collation.properties" +
            			" for privileged interface information capture");
            	return;
            }

            try {
            	String tmpStr = null;
                // Any text containing 'auto' in the selected media speed line turns
                // auto-negotiation on. Otherwise the flag is left as it was and is never set to
                // false here.
                tmpStr = session_.executeCommand("LANG=C " +  prvCmd +" -v " + l2intf + " | grep \"Media Speed Selected\"" + " | awk '{print $4, $5, $6}'").trim();
                if (tmpStr != null && tmpStr.length() > 0 && tmpStr.toLowerCase().indexOf("auto") >= 0) {
                    logger_.debug("l2intf is autonegotiating:" + tmpStr);
                    l2.setAutoNegotiation(true);
                    
                }

                // Retrieve the speed information and update the layer 2
                // object mib.
                tmpStr = session_.executeCommand("LANG=C " + prvCmd +" -v " + l2intf + " | grep \"Media Speed Running\"" + " | awk '{print $4, $5, $6, $7}'").trim();
                
                if (tmpStr != null && tmpStr.length() >= 0) {
                    logger_.debug("l2intf runspd:" + tmpStr);
                    
                    // The running speed text is matched by substring, so '100 Mbps Full Duplex'
                    // gives speed 100000000 and duplex 2. Other rates, such as 1000 Mbps, match
                    // neither test and leave speed at -1.
                    if (tmpStr.indexOf("100 Mbps") >= 0) {
                        runspd = SPEED_100_MBPS;
                    } else if (tmpStr.indexOf("10 Mbps") >= 0) {
                        runspd = SPEED_10_MBPS;
                    }

                    if (tmpStr.indexOf("Full Duplex") >= 0) {
                        runduplex = fullDuplex;
                    } else if (tmpStr.indexOf("Half Duplex") >= 0) {
                        runduplex = halfDuplex;
                    }
                }
                
                // The -1 sentinels mean no match, so only recognised values are written to the L2
                // object.
                if (runduplex >= 0) {
                    l2.setDuplex(runduplex);
                }
                if (runspd >= 0) {
                    l2.setSpeed(runspd);
                }

                logger_.debug("Setting interface duplex:" + runduplex + " speed:" + runspd);

            } catch (SessionClientException e) {
            	logger_.debug("Cannot capture privileged interface information." +
            			" Error executing command:" + prvCmd);
            } catch (InterruptedException e) {
                // Do Nothing
            }

        } catch(Exception e) {
        	// Any other exception is logged here, so discovery for one interface never throws to
        	// deepDiscoverL2InterfaceInfo.
        	logger_.debug("General Exception getting privileged interface information", e);
        }
    }

    /**
     * Return command to find the OS kernel mode.
     * 
     * @return the command
     */
    @Override
    public OsCmd getCommandOsMode() {
        // Third field of prtconf's 'Kernel Type:' line.
        return new OsCmd(this, "prtconf | grep \"Kernel Type:\" | awk '{print " + "$3}'");
    }
    
	/**
	 * Each storage method forwards to storage_ and returns its result, or passes on its
	 * OsException, without further processing.
	 */
	public StorageVolume[] getStorageVolumes()
	throws OsException {
		return this.storage_.getStorageVolumes();
	}
	
	public FCVolume[] getFibreChannelVolumes()
	throws OsException {
		return this.storage_.getFibreChannelVolumes();
	}
	
	public StorageVolume[] getLocalDiskVolumes()
	throws OsException {		
		return this.storage_.getLocalDiskVolumes();
	}
	
	public DiskPartition[] getDiskPartitions() 
	throws OsException {
		return this.storage_.getDiskPartitions();		
	}

}
