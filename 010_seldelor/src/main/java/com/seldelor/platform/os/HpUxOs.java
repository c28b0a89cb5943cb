/*
 * Discovers HP-UX host facts over a remote session by running shell commands and parsing their
 * text output into topology model objects. Most getters first check a cached instance field, then
 * run a command through session_.executeCommand or an OsCmd, store the answer and return it, so
 * later calls reuse the first result. The command builders return OsCmd objects, and several fall
 * back to a plain tool name when ScopedProps has no host-specific command. getIpInterfaces
 * combines lanscan and ifconfig output, matches it against RE_IFCONFIG, caches the interfaces, and
 * only then runs the privileged per-interface probe, which reads that cache. Class objects for
 * model types are loaded lazily through class$ and kept in static fields.
 */
package com.seldelor.platform.os;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.ip.IpUtils;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.NFSFileSystem;
import com.seldelor.platform.model.topology.sys.hpux.HpUx;
import com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.os.messages.PlatformOsLocalizedMessages;
import com.seldelor.platform.session.SessionClientException;
import com.seldelor.platform.session.SessionCommandFailedException;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HpUxOs
    extends UnixOs
{
    /**
     * Filled on first use by the conditional below, so class$ looks the class up by name only
     * once; the static logger and the constructor both read it.
     */
    static Class hpUxOsClass;
    /**
     * Class-level logger, created while the class initializes, using the Class object cached in
     * hpUxOsClass.
     */
    private static Logger sLogger_ = LogFactory.getLogger(hpUxOsClass == null
        ? hpUxOsClass = class$("com.seldelor.platform.os.HpUxOs")
        : hpUxOsClass);
    private static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+): +flags=.+<([A-Z,a-z,0-9,\\,]*)>.*\\r?\\n.*inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+) *";//NOI18N
    /**
     * Used as uname_ and as the key for the ScopedProps ps command lookups, so per-host overrides
     * are always looked up under this name.
     */
    private static String UNAME_HPUX_ = "HP-UX";//NOI18N
    /**
     * Lazily loaded Class objects for model types and the message bundle; each stays null until
     * its first use fills it through class$.
     */
    static Class hpUxUnitaryComputerSystemClass;
    static Class hpUxClass;
    static Class platformOsLocalizedMessagesClass;
    static Class l2InterfaceClass;
    static Class routerClass;
    static Class ipRouteClass;
    static Class unixFileSystemClass;
    static Class nfsFileSystemClass;
    static Class computerSystemClass;

    public HpUxOs()
    {
        super();

        // Replaces the inherited logger_ with one for this class before the debug message below is
        // written, so the message is logged under this class.
        super.logger_ = LogFactory.getLogger(hpUxOsClass == null
            ? hpUxOsClass = class$("com.seldelor.platform.os.HpUxOs")
            : hpUxOsClass);
        super.logger_.debug("HpUxOs created");//NOI18N
        super.uname_ = UNAME_HPUX_;
        super.osType_ = 5;
    }


    /**
     * Runs the model command and maps output beginning with 9000/6, 9000/7 or 9000/8 to "HP
     * PA-RISC", caching it in architecture_. Any other output, or a failed command, returns null
     * and caches nothing, so the next call runs model again. For example "9000/800/xyz" yields "HP
     * PA-RISC".
     */
    public String getArchitecture()
    {
        if (this.architecture_ != null)
            return this.architecture_;

        try
        {
            // LANG=C puts the command in the C locale, so the output text that the prefix checks
            // compare is the same whatever the host's locale.
            String res = this.session_.executeCommand("LANG=C model");//NOI18N
            if (res.startsWith("9000/6")//NOI18N
                || res.startsWith("9000/7")//NOI18N
                || res.startsWith("9000/8"))//NOI18N
            {
                this.architecture_ = "HP PA-RISC";//NOI18N
                return this.architecture_;
            }
        }
        catch (SessionCommandFailedException ex)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Architecture :", ex);//NOI18N
        }
        catch (final com.seldelor.platform.session.SessionClientException sce)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", sce);//NOI18N
        }
        catch (final java.lang.InterruptedException ie)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", ie);//NOI18N
        }
        return null;
    }


    public OsCmd getCommandDNSLookup()
    {
        return new OsCmd(this, "nslookup");//NOI18N
    }


    /**
     * The grep -v removes the df header row, leaving one row per file system in the POSIX column
     * layout that getVFS tokenizes.
     */
    public OsCmd getCommandFileSystems()
    {
        return new OsCmd(this, "df -kP | grep -v Filesystem");//NOI18N
    }


    /**
     * Builds one shell line that runs ifconfig on every interface name lanscan lists and prints
     * the second field of each inet line, so only the addresses remain. Any failure while listing
     * interfaces falls back to querying lan0 alone.
     */
    protected OsCmd getCommandForInterfaces()
    {
        try
        {
            // lanscan's header rows contain Hardware and Path and are filtered out; the fifth
            // column of each remaining row is taken as the interface name, such as lan0.
            String lanscanresult =
                this.getSession().executeCommand("LANG=C " + //NOI18N
                    "lanscan" + //NOI18N
                    "| grep -v Hardware " + //NOI18N
                    "| grep -v Path " + //NOI18N
                    "| awk '{print $5}'").trim();//NOI18N

            // Splitting on an optional carriage return before each newline handles both
            // line-ending styles; a trimmed empty output still gives a one-element list holding an
            // empty string.
            ArrayList list = new ArrayList(Arrays.asList(lanscanresult.split("[\r]?\n")));
            //list is of the format lan0 .. lanN
            StringBuffer command = new StringBuffer();
            for (
                int i = 0,
                    numInterfaces = list.size();
                i < numInterfaces;
                i++)
            {
                // For the list [lan0, lan1] the result is "LANG=C ifconfig lan0 | grep inet | awk
                // '{print $2}';LANG=C ifconfig lan1 | grep inet | awk '{print $2}'".
                String lan = (String)list.get(i);

                //one ifconfig command per interface
                command.append("LANG=C ifconfig " + lan +//NOI18N
                    " | grep inet" + //NOI18N
                    " | awk '{print $2}'");//NOI18N
                //the commands are separated by ";"
                if (i < numInterfaces - 1)
                {
                    // The separator goes only between entries, so the built line never ends with a
                    // dangling semicolon.
                    command.append(";");//NOI18N
                }
            }
            return new OsCmd(this, command.toString());
        }
        catch (Exception e)
        {
            //the lan interfaces could not be listed,
            //in this case we use the default lan0
            logger_.debug("getCommandForInterfaces: " + e.toString());//NOI18N
            return new OsCmd(this, "ifconfig lan0 | grep inet | awk '{print $2}'");//NOI18N
        }
    }


    public OsCmd getCommandGrep()
    {
        return new OsCmd(this, "grep");//NOI18N
    }


    protected OsCmd getCommandHostId()
    {
        return new OsCmd(this, "uname -i");//NOI18N
    }


    public OsCmd getCommandKernelArchitecture()
        throws OsException
    {
        // HP-UX has no kernel architecture command here, so callers get an exception instead of an
        // OsCmd and must be prepared to catch it.
        throw new MethodNotImplementedOsException();
    }


    protected OsCmd getCommandKernelModules()
    {
        return new OsCmd(this, "kmadmin -s |  awk '{print $1}' | sort");//NOI18N
    }


    public OsCmd getCommandKernelVersion()
    {
        return new OsCmd(this, "uname -v");//NOI18N
    }


    public String getCommandKill()
    {
        return "kill";//NOI18N
    }


    public OsCmd getCommandLsof()
    {
        // A host-specific lsof path from ScopedProps takes precedence; a null or empty lookup
        // result falls back to plain lsof found on the remote PATH.
        String command = ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "lsof";//NOI18N
        }
        return new OsCmd(this, command);
    }


    /**
     * Pipes the adb request itick_per_tick/D into adb against /stand/vmunix and /dev/kmem, keeps
     * the last output line and prints its second field divided by 10000, but only when that field
     * is positive. For example 5500000 becomes 550; a zero or negative value makes awk print
     * nothing at all.
     */
    public OsCmd getCommandCPUSpeed()
    {
        String adbCommand = ScopedProps.getAdbCommand(this.getUname(), this.getSession().getHost());

        if ((adbCommand == null) || (adbCommand.length() == 0))
        {
            adbCommand = "adb";//NOI18N
        }
        String command = "echo 'itick_per_tick/D' | LANG=C " + adbCommand + " -k /stand/vmunix /dev/kmem | " + //NOI18N
            "tail -1 | " + //NOI18N
            "awk '$2 > 0 { print $2/10000 }'";//NOI18N

        return new OsCmd(this, command);
    }


    public OsCmd getCommandMemorySize()
    {
        String adbCommand = ScopedProps.getAdbCommand(this.getUname(), this.getSession().getHost());

        if ((adbCommand == null) || (adbCommand.length() == 0))
        {
            adbCommand = "adb";//NOI18N
        }

        // Same adb pattern as the CPU speed command, but against /dev/mem, with the second field
        // divided by 256: 262144 becomes 1024, while a non-positive value prints nothing.
        String command = "echo 'memory_installed_in_machine/D' | LANG=C " + adbCommand + " -k /stand/vmunix /dev/mem | " + //NOI18N
            "tail -1 | " + //NOI18N
            "awk '$2 > 0 { print $2/256 }'";//NOI18N

        return new OsCmd(this, command);
    }


    public OsCmd getCommandNetstat()
    {
        // getRouterFunction appends -nr and header filters to this command to read the routing
        // table.
        return new OsCmd(this, "netstat -f inet");//NOI18N
    }


    public OsCmd getCommandNFSMap()
    {
        String command = ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "lsof";//NOI18N
        }
        // lsof -N lists NFS files; awk keeps the PID, NAME and tenth column, sort with uniq
        // removes duplicate rows, and the final grep drops the header row, which the awk turns
        // into "PID NAME".
        command += " -N -C | " + //NOI18N
            "awk '{print $2, $9, $10}' | " + //NOI18N
            "sort | uniq | " + //NOI18N
            "grep -v 'PID NAME'";//NOI18N

        return new OsCmd(this, command);
    }


    public OsCmd getCommandOsVersion()
    {
        return new OsCmd(this, "uname -r");//NOI18N
    }


    public OsCmd getCommandParsedIPInterface()
    {
        // The backticks substitute every lanscan interface name as an argument list to a single
        // ifconfig call, and the greps keep only the inet lines' addresses.
        String command =
            "ifconfig " + //NOI18N
            "`lanscan " + //NOI18N
            "| grep -v Hardware " + //NOI18N
            "| grep -v Path " + //NOI18N
            "| awk '{print $5}'` " + //NOI18N
            "| grep inet " + //NOI18N
            "|  awk '{print $2}'";//NOI18N

        return new OsCmd(this, command);
    }


    public OsCmd getCommandPortMap()
    {
        String command =
            ScopedProps.getLsofCommand(this.getUname(), this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "lsof";//NOI18N
        }
        // Keeps PID, name and tenth column of each network file; sort -k 2 orders by the second
        // field and uniq -f 1 ignores the first field while comparing, so rows that differ only in
        // PID collapse to one row.
        command += " -nP -i -C | " + //NOI18N
            "awk '{print $2, $9, $10}' | " + //NOI18N
            "sort -k 2 | " + //NOI18N 
            "uniq -f 1";//NOI18N


        return new OsCmd(this, command);
    }


    public OsCmd getCommandPsDetails()
    {
        // The override is looked up under the fixed HP-UX uname constant rather than getUname();
        // without one, a built-in ps with a column list of pid, tty, ruser, time and args is used.
        String command = ScopedProps.getPsDetailsCommand(HpUxOs.UNAME_HPUX_,
            this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "sh UNIX95= " +//NOI18N
                "ps -elfx " +//NOI18N
                "-o pid,tty,ruser,time,args";//NOI18N
        }
        return new OsCmd(this, command);
    }


    protected OsCmd getCommandPsEnv()
    {
        String command = ScopedProps.getPsEnvCommand(HpUxOs.UNAME_HPUX_,
            this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "ps -eflx";//NOI18N
        }

        // The awk reorders selected columns of the ps listing, and the grep removes the row that
        // matches the header text.
        command += "| awk '{print $4,$13,$2,$14,$15,$16,$17,$18,$19,$20}' " +//NOI18N
            "| grep -v 'PID TTY S TIME COMD'";//NOI18N

        return new OsCmd(this, command);
    }


    public OsCmd getCommandPsParent()
    {
        // Same override-then-default pattern as the other ps builders, with the built-in default
        // selecting ruser, pid, ppid and comm columns.
        String command = ScopedProps.getPsParentCommand(HpUxOs.UNAME_HPUX_,
            this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "sh UNIX95= " +//NOI18N
                "ps -elfx " +//NOI18N
                "-o ruser,pid,ppid,comm";//NOI18N
        }
        return new OsCmd(this, command);
    }


    public OsCmd getCommandPsUsers()
    {
        String command = ScopedProps.getPsUsersCommand(HpUxOs.UNAME_HPUX_,
            this.getSession().getHost());

        if ((command == null) || (command.length() == 0))
        {
            command = "ps -efx";//NOI18N
        }

        return new OsCmd(this, command);
    }


    /**
     * Returns and caches the raw model output, untrimmed, in computerModel_; any session failure
     * is logged and null returned without caching, so a later call tries again.
     */
    public String getComputerModel()
    {
        if (this.computerModel_ != null)
            return this.computerModel_;

        try
        {
            String res = session_.executeCommand("LANG=C model");//NOI18N
            computerModel_ = res;
            return computerModel_;
        }
        catch (SessionCommandFailedException ex)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", ex);//NOI18N
        }
        catch (final com.seldelor.platform.session.SessionClientException sce)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", sce);//NOI18N
        }
        catch (final java.lang.InterruptedException ie)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", ie);//NOI18N
        }
        return null;
    }


    /**
     * Builds a unitary computer system with hostid as its system id and attaches a new HP-UX OS
     * element whose name and OS name are systype. Both links are set, the system pointing at the
     * OS and the OS naming the system as parent. No remote command runs here; any model failure is
     * wrapped in an OsException.
     */
    public ComputerSystem getComputerSystemByHostId(String hostid, String systype)
        throws OsException
    {
        try
        {
            HpUxUnitaryComputerSystem csys =
                (HpUxUnitaryComputerSystem)ModelFactory.newInstance(
                    hpUxUnitaryComputerSystemClass == null
                        ? hpUxUnitaryComputerSystemClass =
                            class$("com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem")
                        : hpUxUnitaryComputerSystemClass);

            //lets create the hpux element
            HpUx hpux =
                (HpUx)ModelFactory.newInstance(
                    hpUxClass == null
                        ? hpUxClass =
                            class$("com.seldelor.platform.model.topology.sys.hpux.HpUx")
                        : hpUxClass);
            hpux.setName(systype);
            hpux.setOSName(systype);

            csys.setSystemId(hostid);
            csys.setOSRunning(hpux);
            csys.setType("ComputerSystem");
            hpux.setParent(csys);
            hpux.setOsId(1);

            return csys;
        }
        catch (Exception e)
        {
            logger_.debug("getComputerSystemByHostId() failed", e);
            throw new OsException(e);
        }
    }


    /**
     * Caches whatever trimmed text the CPU speed command returns; an OsException from execute
     * propagates to the caller and leaves cpuSpeed_ unset, so the command is retried on the next
     * call.
     */
    public String getCPUSpeed()
        throws OsException
    {
        if (this.cpuSpeed_ != null)
            return this.cpuSpeed_;

        OsCmd cmd = this.getCommandCPUSpeed();
        String res = cmd.execute().trim();
        cpuSpeed_ = res;
        return cpuSpeed_;
    }


    public String getCPUType()
        throws OsException
    {
        if (this.cpuType_ != null)
            return this.cpuType_;

        String res = null;
        try
        {
            // Each name is run as a command and echoed only when it succeeds, so the output lists
            // the matching names, for example "hp9000s800". The final true keeps the exit status
            // of the whole line at zero, since a shell list reports the status of its last
            // command.
            res = session_.executeCommand("LANG=C;export LANG;" + //NOI18N
                "hp9000s200 && echo hp9000s200;" + //NOI18N
                "hp9000s300 && echo hp9000s300;" + //NOI18N
                "hp9000s500 && echo hp9000s500;" + //NOI18N
                "hp9000s800 && echo hp9000s800;" + //NOI18N
                "pdp11 && echo pdp11;" + //NOI18N
                "u3b && echo u3b;" + //NOI18N
                "u3b2 && echo u3b2;" + //NOI18N
                "u3b5 && echo u3b5;" + //NOI18N
                "u3b10 && echo u3b10;" + //NOI18N
                "u370 && echo u370;" + //NOI18N
                "vax && echo vax;" + //NOI18N
                "true");//NOI18N
            cpuType_ = res;
            return cpuType_;
        }
        catch (SessionCommandFailedException ex)
        {
            logger_.debug("CPU Type Return Code 1");//NOI18N
            if ((res != null) && (res.trim().length() > 0))
            {
                cpuType_ = res.trim();
                return cpuType_;
            }
        }
        catch (final com.seldelor.platform.session.SessionClientException sce)
        {
            logger_.debug("Unable to get CPU Type :", sce);//NOI18N
        }
        catch (final java.lang.InterruptedException ie)
        {
            logger_.debug("Unable to get CPU Type :", ie);//NOI18N
        }
        // Reached whenever the session command could not produce a result; the localized key
        // PLATFORM.OS.E.104 becomes the exception's message.
        throw new OsException(platformOsLocalizedMessagesClass == null
            ? platformOsLocalizedMessagesClass =
                class$("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")
            : platformOsLocalizedMessagesClass,
            "PLATFORM.OS.E.104");//NOI18N
    }


    public String getExportedFileSystemsNFS()
        throws OsException
    {
        if (this.exportedFileSystems_ != null)
            return this.exportedFileSystems_;

        try
        {
            // showmount -e lists exports; its "no exported file systems" line is dropped, so a
            // host without exports yields text without that message.
            exportedFileSystems_ = session_.executeCommand("LANG=C showmount -e " +//NOI18N
                "| grep -v 'no exported file systems'");//NOI18N NFS Dump

            return exportedFileSystems_;
        }
        catch (Exception ex)
        {
            // Every failure, of any exception type, is reported as an OsException carrying the key
            // PLATFORM.OS.E.105.
            throw new OsException(platformOsLocalizedMessagesClass == null
                ? platformOsLocalizedMessagesClass =
                    class$("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")
                : platformOsLocalizedMessagesClass,
                "PLATFORM.OS.E.105");//NOI18N
        }
    }


    public Boolean getIpForwarding()
    {
        // ipForwardingDiscovered_ rather than a null check decides caching, because null is itself
        // a possible result of a failed lookup.
        if (this.ipForwardingDiscovered_)
        {
            return this.ipForwarding_;
        }
        try
        {
            // Set before the command runs, so a failing ndd call is attempted only once; later
            // calls return ipForwarding_ as it stands instead of retrying.
            ipForwardingDiscovered_ = true;
            String res = session_.executeCommand("LANG=C ndd -get /dev/ip ip_forwarding");//NOI18N 
            int ipf = Integer.parseInt(res.trim());
            // The ndd values 1 and 2 count as forwarding. Any other integer, such as 0, is
            // reported as Boolean.FALSE.
            if (ipf == 1 || ipf == 2)
            {
                ipForwarding_ = Boolean.TRUE;
                return ipForwarding_;
            }
            ipForwarding_ = Boolean.FALSE;
            return ipForwarding_;
        }
        catch (SessionCommandFailedException ex)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", ex);//NOI18N
        }
        catch (final com.seldelor.platform.session.SessionClientException sce)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", sce);//NOI18N
        }
        catch (final java.lang.InterruptedException ie)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Model :", ie);//NOI18N
        }
        return null;
    }


    /**
     * Synchronized on this instance so concurrent callers cannot both run the discovery and
     * overwrite ipInterfaceList_. The flow is: list interface names with lanscan, run ifconfig on
     * each and on lo0, match the combined text with RE_IFCONFIG, build an IpInterface with an
     * attached L2Interface for every block whose flags include UP, cache the array, then probe
     * link details and set FQDNs.
     */
    public synchronized IpInterface[] getIpInterfaces()
        throws OsException
    {
        if (this.ipInterfaceList_ != null)
            return this.ipInterfaceList_;

        try
        {
            logger_.debug("getIpInterfaces. Getting IP interfaces for HpUx");
            StringBuffer result = new StringBuffer();

            // Same lanscan name list as in getCommandForInterfaces: header rows removed, fifth
            // column kept.
            String lanscanresult =
                this.getSession().executeCommand("LANG=C "+//NOI18N
                        "lanscan" + "| grep -v Hardware " + "| grep -v Path " +//NOI18N
                        "| awk '{print $5}'").trim();//NOI18N

            ArrayList list = new ArrayList(Arrays.asList(lanscanresult.split("[\r]?\n")));

            //list is of the format lan0 .. lanN
            for (
                int i = 0;
                i < list.size();
                i++)
            {
                String lan = (String)list.get(i);

                String res;

                try {
                    // Each interface gets its own ifconfig call; a newline follows every non-empty
                    // output so the next block's name starts a fresh line, where the multiline
                    // anchor in RE_IFCONFIG can match it.
                    res =
                        this.getSession().executeCommand("LANG=C "+//NOI18N
                                "ifconfig " +//NOI18N
                            lan).trim();//NOI18N

                    if ((res != null) && (res.length() > 0))
                    {
                        result.append(res);
                        result.append("\n");//NOI18N
                    }
                }         // interfaces whose ifconfig fails are skipped
                catch (Exception e){

                }

            }
            // An empty result is only logged at info level with the host name; discovery continues
            // so the loopback block can still be found.
            if (result.length() <= 0)
            {
                Object params[] = { this.getSession().getHost() };
                logger_.info(PlatformOsLocalizedMessages.getFormattedString(
                        "PLATFORM.OS.I.106",//NOI18N
                        params));
            }

            // Also query the loopback device.
            String res;
            // lo0 is appended last and without a trailing newline, because the whole text is
            // trimmed before matching anyway.
            try {
                res =
                    this.getSession().executeCommand("LANG=C "+//NOI18N
                            "ifconfig lo0").trim();//NOI18N

                if ((res != null) && (res.length() > 0)) result.append(res);
            }
            catch (Exception e) {
            }

            ArrayList ipifList = new ArrayList();

            res = result.toString();
            logger_.debug("Compiling Pattern: " + RE_IFCONFIG + " with the result:" + res);//NOI18N
            // MULTILINE makes ^ match at the start of every line, so each interface block in the
            // combined text can start its own match.
            Pattern pattern = Pattern.compile(RE_IFCONFIG, Pattern.MULTILINE);

            Matcher matcher = pattern.matcher(res.trim());

            while (matcher.find())
            {
                logger_.debug("Found re match: " + matcher.group(0) + " \ncontaining " + matcher.groupCount() + " groups");//NOI18N
                for (
                    int i = 1;
                    i <= matcher.groupCount();
                    i++)
                {
                    logger_.debug("Group " + i + " = " + matcher.group(i));//NOI18N
                }
                // The netmask token may arrive as "0xffffff00" or "ffffff00"; the 0x prefix is
                // removed before IpUtils.hexToDot converts it to dotted form.
                String grp4 = matcher.group(4);
                String netmask = null;
                String hexnetmask = null;
                if (grp4.startsWith("0x"))//NOI18N
                {
                    hexnetmask = grp4.substring(2);
                }
                else
                {
                    hexnetmask = grp4;
                }
                netmask = IpUtils.hexToDot(hexnetmask);
                // The interface object is created before the UP test, but blocks without UP among
                // their flags are skipped by continue and never reach the list.
                IpInterface intf = IpFactory.newInterface(matcher.group(3), netmask);

                if (matcher.group(2).indexOf("UP") < 0)//NOI18N
                {
                    continue;
                }
                L2Interface l2intf =
                    (L2Interface)ModelFactory.newInstance(
                        l2InterfaceClass == null
                            ? l2InterfaceClass =
                                class$("com.seldelor.platform.model.topology.net.L2Interface")
                            : l2InterfaceClass);
                String name = matcher.group(1);
                l2intf.setDescription(name);
                l2intf.setName(name);
                // Get the Hardware address
                if ((name != null) && (!name.equals("lo0"))//NOI18N
                    && (name.indexOf(":") < 0))//NOI18N
                {

                    String har = session_.executeCommand("LANG=C "+//NOI18N
                        "lanscan | grep " + name + //NOI18N
                        " | grep -v Hardware " + //NOI18N
                        "| grep -v Path " + //NOI18N
                        "| awk '{print $2}'");//NOI18N

                    String ha = null;

                    if (har != null)
                    {
                        if (har.startsWith("0x"))//NOI18N
                        {
                            ha = har.substring(2);
                        }
                        else
                        {
                            ha = har;
                        }
                    }
                    logger_.debug(" Returned hardware address for " + matcher.group(3) + " is : " + ha);//NOI18N
                    l2intf.setHwAddress(StringUtils.canonicalMac(ha));
                }
                // Only lo0 whose flags also contain LOOPBACK gets the "Local Loopback"
                // encapsulation; other interfaces keep whatever encapsulation the privileged probe
                // may set later.
                if (name.equals("lo0"))//NOI18N
                {
                    // If the interface is loopback, set the 
                    // l2 interface encapsulation to Loop Back
                    if (matcher.group(2).indexOf("LOOPBACK") >= 0)//NOI18N
                    {
                        l2intf.setEncapsulation("Local Loopback");//NOI18N
                    }
                }
                // Broadcast and loopback are derived from substring tests on the flag list, so
                // "UP,BROADCAST,RUNNING" sets broadcast true and loopback false.
                l2intf.setBroadcast(matcher.group(2).indexOf("BROADCAST") >= 0);//NOI18N                
                l2intf.setLoopback(matcher.group(2).indexOf("LOOPBACK") >= 0);//NOI18N                
                intf.setL2Interface(l2intf);
                logger_.debug("Found interface: " + intf);//NOI18N
                ipifList.add(intf);
            }
            logger_.debug("Returning IPInterface List");//NOI18N
            if ((ipifList == null) || (ipifList.size() == 0))
            {
                logger_.debug("No IPInterfaces in the list");//NOI18N
            }
            IpInterface[] ipInterfaces =
                (IpInterface[])(IpInterface[])ipifList.toArray(new IpInterface[0]);

            // The cache must be assigned before deepDiscoverL2InterfaceInfo runs, because that
            // method iterates ipInterfaceList_ rather than a local array.
            this.ipInterfaceList_ = ipInterfaces;

            this.deepDiscoverL2InterfaceInfo();

            OsUtils.setFqdnsForInterfaces(this.ipInterfaceList_);

            return this.ipInterfaceList_;
        }
        catch (Throwable t)
        {
            // Any Throwable, Errors included, is wrapped in an OsException; if the failure happens
            // before the cache is assigned, the next call repeats the whole discovery.
            throw new OsException(t);
        }
    }


    public String getManufacturer()
    {
        return "HP";//NOI18N
    }


    /**
     * Returns the Physical Memory Size in MB
     */
    public String getMemorySize()
    {
        if (this.memorySize_ != null) return this.memorySize_;
        try
        {
            OsCmd cmd = this.getCommandMemorySize();
            // The command prints the memory value already divided, so for 262144 the output is
            // 1024; output with a decimal point, such as 1024.5, fails Integer.valueOf and the
            // method returns null.
            String kbres = cmd.execute().trim();
            int res = Integer.valueOf(kbres.trim());
            memorySize_ = res + "";   //Value is now in MB
            return this.memorySize_;
        }
        catch (OsException ie)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Memory Size :", ie);//NOI18N
        }
        catch (NumberFormatException nfe)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Memory Size :", nfe);//NOI18N
        }
        return null;
    }


    public String getNumCPUs()
    {
        if (this.numCpus_ != null) return this.numCpus_;

        try
        {
            // Counts the ioscan -k lines that mention processor; the count is cached as wc prints
            // it, untrimmed, and a failure returns null without caching.
            String res = session_.executeCommand("LANG=C ioscan -k |grep -n processor |wc -l");//NOI18N 
            numCpus_ = res;
            return numCpus_;
        }
        catch (SessionCommandFailedException ex)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Num CPUs :", ex);//NOI18N
        }
        catch (final com.seldelor.platform.session.SessionClientException sce)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Num CPUs :", sce);//NOI18N
        }
        catch (final java.lang.InterruptedException ie)
        {
            // do nothing lets return null; 
            logger_.debug("Unable to get Num CPUs :", ie);//NOI18N
        }
        return null;
    }


    public String getOsName()
    {
        return "HP-UX";//NOI18N
    }


    public String getRawInstalledSoftwareData()
    {
        try
        {
            // sort -df orders in dictionary order ignoring case, and lines containing # are
            // removed. The result is not cached, so each call runs swlist again.
            String res = session_.executeCommand("swlist | sort -df " +//NOI18N : NAME
                "| grep -v '#'");//NOI18N
            return res;
        }
        catch (Exception ex)
        {
            // do nothing lets return null;
            logger_.debug("Exception while getting packages : ", ex);//NOI18N
        }
        return null;
    }


    public String getRawPatchData()
    {
        try
        {
            // The backslashes reach the shell as single backslashes, so the asterisks are passed
            // to swlist literally instead of being expanded as file names.
            String cmd = "swlist -l patch \\*.\\*,c=patch";//NOI18N
            logger_.debug("Getting patch information using : " + cmd);//NOI18N
            String res = session_.executeCommand(cmd);
            return res;
        }
        catch (Exception ex)
        {
            // do nothing lets return null;
            logger_.debug("Exception while getting patches : ", ex);//NOI18N
        }
        return null;
    }


    /**
     * Builds a Router named "Router" under sys, sets forwarding when getIpForwarding knows it, and
     * parses each routing table row into an IpRoute. The router is cached in routerFunction_, so
     * later calls return the first router even when given a different sys.
     */
    public Router getRouterFunction(ComputerSystem sys)
        throws OsException
    {
        logger_.debug("getRouterFunction: HPUX");//NOI18N

        if (this.routerFunction_ != null)
        {
            return this.routerFunction_;
        }

        Router router = null;
        {
            router =
                (Router)ModelFactory.newInstance(
                    routerClass == null
                        ? routerClass =
                            class$("com.seldelor.platform.model.topology.net.Router")
                        : routerClass);

            router.setName("Router");
            router.setParent(sys);
        }

        Boolean forwarding = this.getIpForwarding();

        if (forwarding != null)
        {
            router.setForwarding(forwarding.booleanValue());
        }

        //read the routing table
        OsCmd cmd =
            this.getCommandNetstat().append(" -nr | grep -v Dest| " +//NOI18N
                "grep -v 'Routing tables'");//NOI18N

        String ret = cmd.execute().trim();


        // first lets set the routing table
        ArrayList routeList = new ArrayList();


        StringTokenizer t = new StringTokenizer(ret, "\n");//NOI18N
        while (t.hasMoreTokens())
        {
            String line = t.nextToken().trim();
            logger_.debug("Adding route: " + line);//NOI18N

            IpRoute route =
                (IpRoute)ModelFactory.newInstance(
                    ipRouteClass == null
                        ? ipRouteClass =
                            class$("com.seldelor.platform.model.topology.net.IpRoute")
                        : ipRouteClass);
            route.setParent(router);


            String[] fields = line.split(" +");//NOI18N

            String dest = fields[0];
            logger_.debug("dest=" + dest);//NOI18N
            if (dest.equals("default"))//NOI18N
            {
                dest = "0.0.0.0";//NOI18N
            }
            route.setDestination(IpFactory.newAddress(dest));

            String gw = fields[1];
            route.setNextHop(IpFactory.newAddress(gw));
            logger_.debug("gw=" + gw);//NOI18N

            // can't find a mask
            String iface = null;
            int l = fields.length;
            logger_.debug("Other num fields=" + l);//NOI18N
            iface = fields[l - 1];
            logger_.debug("iface=" + iface);//NOI18N
            // Only a last field that starts with a non-digit is used as an interface name; a
            // numeric trailing column leaves the route without an interface.
            if (Character.isDigit(iface.charAt(0)))
            {
                // the last field is numeric, so it is not an interface name
                iface = null;
            }

            String flags = fields[2].trim();
            logger_.debug("flags=" + flags);//NOI18N
            if (flags.indexOf("H") != -1)
            {
                route.setMask(IpFactory.newAddress("255.255.255.255"));//NOI18N
            }

            if (iface != null)
            {
                // A fresh L2Interface holding only a name is created for each route and parented
                // to sys; it is a separate object from the ones built by getIpInterfaces.
                L2Interface l2Iface = (L2Interface)
                    ModelFactory.newInstance(
                        l2InterfaceClass == null
                            ? l2InterfaceClass =
                                class$("com.seldelor.platform.model.topology.net.L2Interface")
                            : l2InterfaceClass);
                l2Iface.setName(iface);
                l2Iface.setParent(sys);
                route.setInterface(l2Iface);
            }

            if (dest.equals("0.0.0.0"))//default route//NOI18N
            {
                logger_.debug("Set default route=" + route);//NOI18N
                router.setDefaultRoute(route);
                if (!route.hasMask())
                {
                    route.setMask(IpFactory.newAddress("0.0.0.0"));//NOI18N
                }
            }

            routeList.add(route);
        }
        IpRoute[] routes =
            (IpRoute[])(IpRoute[])routeList.toArray(new IpRoute[0]);
        router.setRoutingTable(routes);

        this.routerFunction_ = router;

        return router;

    }


    /**
     * getVFS obtains unix file system information from its string
     * representation (a line of df output).
     * If the string represents a valid <code>UnixFileSystem</code>,
     * a new module containing such information is created and
     * returned, otherwise NULL is returned.
     *
     * @param fstr String containing the information needed to create an
     *             <code>UnixFileSystem</code>
     * @return <code>UnixFileSystem</code> containing the unix file system
     *         information extracted from the given string
     */
    protected UnixFileSystem getVFS(String fstr)
    {
        try
        {
            UnixFileSystem sfs =
                (UnixFileSystem)ModelFactory.newInstance(
                    unixFileSystemClass == null
                        ? unixFileSystemClass =
                            class$("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem")
                        : unixFileSystemClass);
            // Tokens follow df -kP columns: device, total blocks, used, available, capacity
            // percent and mount point. The used and percent tokens are skipped. Sizes are divided
            // by 1024, so a total of 2097152 becomes a capacity of 2048.
            StringTokenizer st = new StringTokenizer(fstr);
            String fs = st.nextToken();
            sfs.setDescription(fs);
            // The type comes from mount -v, keeping the first and fifth columns, selecting lines
            // that contain the device name and printing the fifth column. A missing token or
            // non-numeric size throws, which is logged as PLATFORM.OS.E.107 and results in null.
            String fstype = session_.executeCommand("LANG=C "+//NOI18N
                "mount -v | awk '{print $1, $5}' " +//NOI18N
                "| grep " +//NOI18N
                fs + "| awk '{print $2}'").trim();//NOI18N
            sfs.setType(fstype);
            sfs.setCapacity(new Long(st.nextToken()).longValue() / 1024);
            st.nextToken();
            sfs.setAvailableSpace(new Long(st.nextToken()).longValue() / 1024);
            st.nextToken();
            sfs.setMountPoint(st.nextToken());
            return sfs;
        }
        catch (Exception ex)
        {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.107"), ex);//NOI18N
        }
        return null;
    }


    /**
     * getNFS obtains NFS file system information from its string
     * representation (<server>:<export_name> followed by further fields,
     * the sixth being the mount point).
     * If the string represents a valid <code>NFSFileSystem</code>,
     * a new module containing such information is created and
     * returned, otherwise NULL is returned.
     *
     * @param fstr String containing the information needed to create an
     *             <code>NFSFileSystem</code>
     * @return <code>NFSFileSystem</code> containing the NFS file system
     *         information extracted from the given string
     */
    protected NFSFileSystem getNFS(String fstr)
    {
        try
        {
            NFSFileSystem nfs =
                (NFSFileSystem)ModelFactory.newInstance(
                    nfsFileSystemClass == null
                        ? nfsFileSystemClass =
                            class$("com.seldelor.platform.model.topology.sys.NFSFileSystem")
                        : nfsFileSystemClass);
            StringTokenizer st = new StringTokenizer(fstr);
            // Lines with fewer than six tokens return null before any field is set.
            if (st.countTokens() < 6)
            {
                return null;
            }
            String sstr = st.nextToken();
            logger_.debug("NFS Server String :" + sstr);//NOI18N
            String exp[] = sstr.split(":");//NOI18N
            logger_.debug("Split NFS str :" + exp);//NOI18N
            // Only a first token with exactly one colon sets the server and export names;
            // "srv:/export/home 1000 200 800 20% /home" gives server srv, export /export/home and
            // mount point /home, while any other split leaves the names unset but still sets the
            // mount point.
            if (exp.length == 2)
            {
                nfs.setServerName(exp[0]);
                nfs.setExportName(exp[1]);
            }
            st.nextToken();
            st.nextToken();
            st.nextToken();
            st.nextToken();
            nfs.setMountPoint(st.nextToken());
            return nfs;
        }
        catch (Exception ex)
        {
            logger_.error(PlatformOsLocalizedMessages.getString("PLATFORM.OS.E.108"), ex);//NOI18N
        }
        return null;
    }


    /**
     * Discover L2 Interface information, like auto negotiation, mtu and encapsulation
     * information
     */
    private void deepDiscoverL2InterfaceInfo()
    {
        // Probes each cached interface in turn; an interface without an L2Interface is logged by
        // IP address, or by session host when even that is unset, and the loop moves on to the
        // next one.
        if ((this.ipInterfaceList_ != null) && (this.ipInterfaceList_.length > 0))
        {
            for (
                int i = 0;
                i < this.ipInterfaceList_.length;
                i++)
            {
                try
                {
                    discoverL2InterfaceInformation(this.ipInterfaceList_[i].getL2Interface());
                }
                catch (AttributeNotSetException e)
                {
                    // If we couldn't get L2 interface information then we won't add
                    // any details, there will be no error
                    try {
                        logger_.debug("deepDiscoverL2Interface, No L2 interface for:" + //NOI18N
                            this.ipInterfaceList_[i].getIpAddress());
                    }
                    catch (AttributeNotSetException e1){
                        logger_.debug("deepDiscoverL2Interface, No L2 interface. Context IP:" + //NOI18N 
                            this.session_.getHost());
                    }
                }
            }
        }
    }


    // Assume that l2intf is the first interface using this name
    // will not handle shared l2 interface cases where l2 interfaces
    // have the same name
    private void discoverL2InterfaceInformation(L2Interface l2intf)
    {
        try
        {
            // Runs the configured privileged command with -g and the interface number up to four
            // times, grepping for Type, Speed, Description and MTU, and sets only the values it
            // could read. A missing command, a name without digits or a loopback interface ends
            // the probe early without changes.
            String name = l2intf.getName();
            logger_.debug("Discover L2 Interface Information:" + name);//NOI18N
            try
            {
                // Will not discover loopback details    
                if (l2intf.getLoopback())
                {
                    logger_.debug("Loopback interface, will not discover l2 information");//NOI18N
                    return;
                }
            }
            catch (AttributeNotSetException anse)
            {
                // Only an interface known to be loopback is skipped; when the attribute is unset
                // this catch just logs, and discovery goes on.
                logger_.debug("Loopback attribute not set - ignore interface");//NOI18N
            }
            // Speeds are in bits per second and the duplex codes are 1 for half and 2 for full; -1
            // marks an unknown value, and only non-negative values are written to the interface
            // below.
            final int FAST_ETHERNET = 100000000;
            final int ETHERNET = 10000000;
            final int HALF_DUPLEX = 1;
            final int FULL_DUPLEX = 2;
            long speed = -1;
            int duplex = -1;
            String encap = null;

            String ppa = null;
            //ppa is the last part of the name of the interface
            // for eth2, ppa=2

            // Need to capture speed, mtu, encap, duplex
            // using the configured privileged command

            String command =
                ScopedProps.getPrivilegedInterfaceSettingsCommand(this.getUname(),
                    this.getSession().getHost());
            if ((command == null) || (command.length() == 0))
            {
                logger_.debug("No command configured in collation.properties for privileged interface information capture");//NOI18N
                return;
            }

            try {
                //  Now, extract the interface number from the interface name
                for (int i = 0; i < name.length(); i++)
                {
                    char c = name.charAt(i);
                    if (Character.isDigit(c))
                    {
                        ppa = name.substring(i);
                        break;
                    }
                }
                if ((ppa == null) || (ppa.length() == 0))
                {
                    logger_.debug("Error getting ppa for interface:" + name);//NOI18N
                    return;
                }
                logger_.debug("Got ppa:" + ppa);//NOI18N

                //get interface information like encapsulation
                encap =
                    session_.executeCommand("LANG=C "+//NOI18N
                            command +
                        " -g " + ppa + " | grep Type | awk '{print $4}'").trim();//NOI18N

                try {
                    // A Speed line that is missing or not numeric leaves speed at -1; the
                    // description flags below may still supply a speed.
                    String sspeed = session_.executeCommand("LANG=C "+//NOI18N
                            command + " -g " + ppa + " | grep Speed | awk '{print $3}'").trim();//NOI18N
                    speed = Long.parseLong(sspeed);
                }
                catch (Exception e) {
                    // No speed this is OK,
                    logger_.debug("Exception getting speed:", e);//NOI18N
                }

                //get the interface description; the flags are the
                //part between brackets, or the whole line if there are none
                String descr = session_.executeCommand("LANG=C "+//NOI18N
                        command + " -g " + ppa + " | grep Description");//NOI18N
                // The flags are the text between the first [ and ] of the Description line, or the
                // whole line when it has no bracket. For the flags "100BASE-TX,FD,AUTO" this sets
                // speed to 100000000, duplex to 2 and auto-negotiation on, overriding any value
                // parsed from the Speed line.
                int startbraces = descr.indexOf("[");//NOI18N
                String flags = null;
                if (startbraces == -1)
                {
                    flags = descr;
                }
                else
                {
                    flags = descr.substring(descr.indexOf("[") + 1, descr.indexOf("]"));//NOI18N
                }

                logger_.debug("Found interface flags:" + flags);//NOI18N
                if (flags.indexOf("100BASE") >= 0)//NOI18N
                {
                    // Interface is fast ethernet
                    speed = FAST_ETHERNET;
                }
                else if (flags.indexOf("10BASE") >= 0)//NOI18N
                {
                    // 10 MBit ethernet
                    speed = ETHERNET;
                }
                //extract duplex mode
                if ((flags.indexOf("FD") >= 0)//NOI18N
                    || (flags.indexOf("Full-Duplex") >= 0))//NOI18N
                {
                    duplex = FULL_DUPLEX;
                }
                else if ((flags.indexOf("HD") >= 0)//NOI18N
                    || (flags.indexOf("Half-Duplex") >= 0))//NOI18N
                {
                    duplex = HALF_DUPLEX;
                }

                if (flags.indexOf("AUTO") >= 0)//NOI18N
                {
                    logger_.debug("Interface is auto negotiating");//NOI18N
                    l2intf.setAutoNegotiation(true);
                }

                // An MTU that is missing or not numeric is ignored, and the interface keeps no MTU
                // value.
                try {
                    //Set mtu
                    String mtu = session_.executeCommand("LANG=C "+//NOI18N
                            command +
                        " -g " + ppa + " | grep MTU | awk '{print $4}'").trim();//NOI18N

                    int imtu = Integer.parseInt(mtu);
                    logger_.debug("Setting MTU:" + mtu);//NOI18N
                    l2intf.setMtu(imtu);
                }
                catch (Exception e){
                    // No mtu this is OK,
                }

                //do the setting
                if (duplex >= 0) l2intf.setDuplex(duplex);
                if (encap != null) l2intf.setEncapsulation(encap);
                if (speed >= 0) l2intf.setSpeed(speed);

                logger_.debug("Setting interface encapsulation:" + encap + " duplex:" + duplex + " speed:" + speed);//NOI18N

            } //User doesn't have the privilege to run this command
            catch (final com.seldelor.platform.session.SessionClientException sce) {
                // A command the session user cannot run ends the probe quietly; any other
                // exception reaches the outer catch, which only logs it.
                logger_.debug("Cannot capture privileged interface information. Error executing command:" + command);//NOI18N
                // It's not an error if this fails
                return;
            }
            catch (final java.lang.InterruptedException ie)
            {
                // It's not an error if this fails
                return;
            }
        }
        catch (Exception ex)
        {
            logger_.debug("General Exception getting privileged interface information", ex);//NOI18N
        }
        return;
    }


    /**
     * Returns The HostId of the running topology.
     * The HostId returned will be in the following format
     *   <hostid> [ <signature> ]
     */
    public String getHostId()
        throws OsException
    {
        if (this.hostid_ != null)
            return this.hostid_;

        try
        {
            // The host id is the trimmed output of uname -i. An id with an inner space is rejected
            // with PLATFORM.OS.E.110. A signature computed from a fresh, empty ComputerSystem is
            // appended in brackets, so the id "abc123" with the signature "s1" becomes
            // "abc123[s1]".
            String hostid = this.getCommandHostId().execute().trim();

            if (hostid == null)
            {
                logger_.debug("getHostId() returning null");//NOI18N
                throw new OsException(
                    platformOsLocalizedMessagesClass == null
                        ? platformOsLocalizedMessagesClass =
                            class$("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")
                        : platformOsLocalizedMessagesClass,
                        "PLATFORM.OS.E.109");//NOI18N
            }
            else if (hostid.trim().indexOf(" ")> 0)//NOI18N
            {
                Object params[] = { hostid };
                throw new OsException(
                    platformOsLocalizedMessagesClass == null
                        ? platformOsLocalizedMessagesClass =
                            class$("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")
                        : platformOsLocalizedMessagesClass,
                        "PLATFORM.OS.E.110",//NOI18N
                    params);
            }


            // Attempt to discover signature from getSignature(cs)
            String signature = null;
            try
            {
                ComputerSystem computerSystem = (ComputerSystem)ModelFactory.newInstance(
                        computerSystemClass == null
                        ? computerSystemClass =
                        class$("com.seldelor.platform.model.topology.sys.ComputerSystem")
                        : computerSystemClass);
                // A failed signature lookup only means the bare host id is cached, with nothing
                // appended.
                signature = getSignature(computerSystem);
            }
            catch (OsException ose)
            {
                logger_.debug("signature not calculated using system id alone for host id");//NOI18N
            }

            //We gotta append the signature to the hostid
            hostid_ = hostid.trim() + ((signature != null) ? ("[" + signature + "]") : ("")); //NOI18N
            
            logger_.debug("Succesfully got hostid :" + hostid);//NOI18N
            return this.hostid_;
        }
        catch (Exception e)
        {
            logger_.debug("getHostId() failed", e);//NOI18N
            // Every failure, including the OsExceptions thrown above, is wrapped once more in a
            // new OsException.
            throw new OsException(e);
        }
    }

    public OsCmd getCommandOsMode()
        throws OsException
    {
        // HP-UX has no OS mode command here; callers get an exception carrying the key
        // PLATFORM.OS.E.4.
        throw new MethodNotImplementedOsException(
            platformOsLocalizedMessagesClass == null
                ? platformOsLocalizedMessagesClass =
                    class$("com.seldelor.platform.os.messages.PlatformOsLocalizedMessages")
                : platformOsLocalizedMessagesClass,
                "PLATFORM.OS.E.4");//NOI18N
    }

    /**
     * Loads a class by its fully qualified name; a ClassNotFoundException becomes a
     * NoClassDefFoundError with the original as its cause, so a missing model class surfaces as an
     * Error and not as a checked exception.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }
}
