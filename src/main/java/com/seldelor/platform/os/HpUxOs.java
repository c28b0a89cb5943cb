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
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The <tt>HpUxOs</tt> provides an instance of the <tt>Os</tt> interface
 * for an HpUx Operating System.
 *
 */
public final class HpUxOs extends UnixOs
{
    private static Logger sLogger_ = LogFactory.getLogger (HpUxOs.class);

    private static final String RE_IFCONFIG = "^([A-Z,a-z,0-9,:]+): +flags=.+<([A-Z,a-z,0-9,\\,]*)>.*\\r?\\n.*inet ([0-9,\\.]+) +netmask ([A-Z,a-z,0-9]+) *";

    /**
     * HpUx OS identifier, as returned by <tt>uname</tt>.
     */
    private static String UNAME_HPUX_ = "HP-UX";

    /**
     * HpUxOs constructor
     */
    public HpUxOs()
    {
        logger_ = LogFactory.getLogger (HpUxOs.class);
        logger_.debug ("HpUxOs created");
        uname_ = UNAME_HPUX_;
        osType_ = OsType.HPUX;
    }

    /**
     * Return the computer architecture of this operating system.
     * <p>
     *
     * The operating system is only as limited by remote views of this host
     * that can be obtained by shell commands.
     * </p>
     *
     * This method provides the HP-UX specific value for this attribute.
     * </p>
     *
     * @return The value for the specified architecture.
     */
    public String getArchitecture ()
    {
        if (architecture_ != null)
            return architecture_;

        try
        {
            String model = session_.executeCommand ("LANG=C model");

            // Only model strings starting 9000/6, 9000/7 or 9000/8 are recognised. Anything else
            // returns null without caching, so model runs again on the next call.
            if (model.startsWith ("9000/6") ||
                model.startsWith ("9000/7") ||
                model.startsWith ("9000/8"))
            {
                architecture_ = "HP PA-RISC";
                return architecture_;
            }
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug ("Unable to get Architecture :", scfe);
        }
        catch(SessionClientException sce)
        {
            logger_.debug ("Unable to get Model :", sce);
        }
        catch(InterruptedException ie)
        {
            logger_.debug ("Unable to get Model :", ie);
        }
        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.os.Os#getCommandDNSLookup()
     */
    public OsCmd getCommandDNSLookup ()
    {
        return (new OsCmd (this, "nslookup"));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.os.UnixOs#getCommandFileSystems()
     */
    public OsCmd getCommandFileSystems ()
    {
        // The df heading is removed so each remaining line can go to getVFS; -P keeps each
        // filesystem on one line.
        return (new OsCmd (this, "df -kP | grep -v Filesystem"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandForInterfaces()
     */
    protected OsCmd getCommandForInterfaces ()
    {
        try
        {
            String cmd = "LANG=C lanscan| grep -v Hardware | grep -v Path | awk '{print $5}'";
            String lanCards = getSession ().executeCommand (cmd).trim ();

            List lc = new ArrayList (Arrays.asList (lanCards.split ("[\r]?\n")));

            StringBuffer sb = new StringBuffer ();

            int i = 0, n = lc.size ();
            String card;

            // One ifconfig pipeline is built per card, with ";" only between entries, so the set
            // runs as one command line. For cards lan0 and lan1 the result is "LANG=C ifconfig
            // lan0 | ...;LANG=C ifconfig lan1 | ...".
            for (i = 0; i < n; i++)
            {
                card = (String) lc.get (i);
                sb.append ("LANG=C ifconfig " + card + " | grep inet | awk '{print $2}'");
                if (i < (n - 1))
                    sb.append (";");
            }

            return (new OsCmd (this, sb.toString ()));
        }
        catch (Exception e)
        {
            // for non-multiple lans
            logger_.debug ("getCommandForInterfaces: " + e.toString ());
            // Any failure while listing cards falls back to querying lan0 alone.
            return (new OsCmd (this, "ifconfig lan0 | grep inet | awk '{print $2}'"));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.os.Os#getCommandGrep()
     */
    public OsCmd getCommandGrep ()
    {
        return (new OsCmd (this, "grep"));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.os.OsImpl#getCommandHostId()
     */
    protected OsCmd getCommandHostId ()
    {
        return (new OsCmd (this, "uname -i"));
    }

    /*
     * (non-Javadoc)
     *
     * @see com.seldelor.platform.os.OsImpl#getCommandKernelArchitecture()
     */
    public OsCmd getCommandKernelArchitecture () throws OsException
    {
        // Always throws; there is no HP-UX command for this attribute here.
        throw new MethodNotImplementedOsException ();

    }
    /* 
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandKernelModules()
     */
    protected OsCmd getCommandKernelModules ()
    {
        return (new OsCmd (this, "kmadmin -s |  awk '{print $1}' | sort"));
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandKernelVersion()
     */
    public OsCmd getCommandKernelVersion ()
    {
        return (new OsCmd (this, "uname -v"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandKill()
     */
    public String getCommandKill ()
    {
        return ("kill");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandLsof()
     */
    public OsCmd getCommandLsof ()
    {
        // Get lsof command from properties by default
        String lsofCmd = com.seldelor.platform.ip.ScopedProps.getLsofCommand (getUname (), getSession ().getHost ());

        // perform some error checking on lsof command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "lsof";
        return (new OsCmd (this, lsofCmd));
    }

    /**
     * Return a Command that will return the CPU Speed in MHz.
     * 
     * @return The adb command to return the CPU Speed.
     */

    public OsCmd getCommandCPUSpeed ()
    {
        String adbCmd = com.seldelor.platform.ip.ScopedProps.getAdbCommand (getUname (), getSession ().getHost ());
        if (adbCmd == null || adbCmd.length () == 0)
            adbCmd = "adb";
        
        String kflag ="";
        
        try
        {
           String version = getOsVersion();
           // The -k flag is added only when the version string contains 11.00. If the version
           // cannot be read, the flag is left off.
           if (version.indexOf("11.00")>=0)
           {   
               kflag =" -k";
           }
        }
        catch (OsException oe)
        {
           
        }
        
        // tail -1 keeps the last adb line, and awk prints its second field divided by 10000 only
        // when it is positive. A value of 5500000 gives 550; a zero or missing value prints
        // nothing.
        String cmdline = "echo 'itick_per_tick/D' | LANG=C "+adbCmd +kflag+ " /stand/vmunix /dev/kmem | tail -1 | awk '$2 > 0 { print $2/10000 }'";
        return (new OsCmd (this, cmdline));
    }

    /**
     * Command to get the physical memory size of an OS.
     *
     * @return The command for machine's physical memory as a <tt>String</tt>.
     */
    public OsCmd getCommandMemorySize ()
    {
      
        String adbCmd = com.seldelor.platform.ip.ScopedProps.getAdbCommand (getUname (), getSession ().getHost ());
        if (adbCmd == null || adbCmd.length () == 0)
            adbCmd = "adb";
        
        String kflag ="";
        String dflag ="";
        
        try
        {
           String version = getOsVersion();
           if (version.indexOf("11.00")>=0)
           {   
               kflag =" -k";
           }
           
           // On versions containing 11.2 the adb format becomes /DD instead of /D.
           if (version.indexOf("11.2")>=0)
           {
               dflag = "D";
           }              
        }
        catch (OsException oe)
        {
           
        }
     
        
        // awk prints the last field divided by 256 only when it is positive, so 262144 gives 1024.
        String cmdline = "echo 'memory_installed_in_machine/D"+dflag+"' | LANG=C "+adbCmd+kflag+" /stand/vmunix /dev/kmem | tail -1 | awk '$NF > 0 { print $NF/256 }'"; 
        return new OsCmd (this, cmdline);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandNetstat()
     */
    public OsCmd getCommandNetstat ()
    {
        return (new OsCmd (this, "netstat -f inet"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandNFSMap()
     */
    public OsCmd getCommandNFSMap ()
    {
        String lsofCmd = ScopedProps.getLsofCommand (getUname (), getSession ().getHost ());
        // perform some error checking on lsof command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "lsof";

        // common part of command
        String cmd = lsofCmd + " -N -C" + " | " + "awk '{print $2, $9, $10}' | sort | " + "uniq | grep -v 'PID NAME'";
        return (new OsCmd (this, cmd));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandOsVersion()
     */
    public OsCmd getCommandOsVersion ()
    {
        return (new OsCmd (this, "uname -r"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandParsedIPInterface()
     */
    public OsCmd getCommandParsedIPInterface ()
    {
        // The lanscan card names are substituted by the shell into one ifconfig argument list.
        return (new OsCmd (this, "ifconfig `lanscan | grep -v Hardware | "
                + "grep -v Path | awk '{print $5}'` | grep inet | "
                + " awk '{print $2}'"));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.OsImpl#getCommandPortMap()
     */
    public OsCmd getCommandPortMap ()
    {
        String lsofCmd = ScopedProps.getLsofCommand (getUname (), getSession ().getHost ());
        // perform some error checking on lsof command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "lsof";
        // common part of command
        String cmd = lsofCmd + " -nP -i " + "-C" + " | awk '{print $2, $9, $10}' | sort -k 2 | uniq -f 1";

        return (new OsCmd (this, cmd));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandPsDetails()
     */
    public OsCmd getCommandPsDetails ()
    {
        // The command configured for HP-UX and this host wins; the default is used when it is null
        // or empty.
        String lsofCmd = ScopedProps.getPsDetailsCommand (UNAME_HPUX_, getSession ().getHost ());
        // perform some error checking on ps command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "sh UNIX95= ps -elfx -o pid,tty,ruser,time,args";

        return (new OsCmd (this, lsofCmd));
    }

    /**
     * Return the command that lists the running processes with their
     * command line arguments.
     * 
     * @return The ps command piped through awk.
     */

    protected OsCmd getCommandPsEnv ()
    {
        // Get ps command from properties by default
        String lsofCmd = com.seldelor.platform.ip.ScopedProps.getPsEnvCommand (UNAME_HPUX_, getSession ().getHost ());
        // perform some error checking on ps command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "ps -eflx";

        // common part of command
        String nStart = "$4,$13";
        // This keeps fields 4, 13, 2 and 14 to 20 of each ps line in that order. The grep drops
        // the heading line that the same awk fields make of the ps heading.
        String cmd = lsofCmd + "| awk '{print " + nStart
                + ",$2,$14,$15,$16,$17,$18,$19,$20}' | grep -v 'PID TTY S TIME COMD'";

        return (new OsCmd (this, cmd));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandPsParent()
     */
    public OsCmd getCommandPsParent ()
    {
        String lsofCmd = ScopedProps.getPsParentCommand (UNAME_HPUX_, getSession ().getHost ());
        // perform some error checking on ps command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "sh UNIX95= ps -elfx -o ruser,pid,ppid,comm";

        return (new OsCmd (this, lsofCmd));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.seldelor.platform.os.Os#getCommandPsUsers()
     */
    public OsCmd getCommandPsUsers ()
    {
        String lsofCmd = ScopedProps.getPsUsersCommand (UNAME_HPUX_, getSession ().getHost ());
        // perform some error checking on ps command (null or "")
        if (lsofCmd == null || lsofCmd.length () == 0)
            lsofCmd = "ps -efx";

        return (new OsCmd (this, lsofCmd));
    }

    /**
     * Return the computer Model of this operating system. The host being
     * interrogated is only as limited by remote views of this host that can be
     * obtained by shell commands. For example the model
     * <tt>"9000/800/J200"</tt> might be returned.
     *
     * This method provides the model name of the machine.
     * </p>
     *
     * @return The name of the model.
     */

    public String getComputerModel ()
    {
        if (computerModel_ != null)
            return computerModel_;

        try
        {
            // The raw command output is cached as returned, untrimmed.
            String model = session_.executeCommand ("LANG=C model");
            computerModel_ = model;
            return computerModel_;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug ("Unable to get Model :", scfe);
        }
        catch(SessionClientException sce)
        {
            logger_.debug ("Unable to get Model :", sce);
        }
        catch(InterruptedException ie)
        {
            logger_.debug ("Unable to get Model :", ie);
        }

        return null;
    }

    /**
     *
     *
     * @param systemId
     *            The system id for a machine, typically this would be
     *            collected from an initial ICMP ping response, or a W3 browse
     *            style query by IP address of an agent.
     *
     * @param osName
     *            The name of the operating system as returned by an SNMP core
     *            probe.
     *
     * @return A system probed <tt>ComputerSystem</tt> object. If this OS
     *         object is a <tt>UnixOs</tt>, then all the other objects
     *         involved in the System model to flesh out the computer may be
     *         discoverable along with the minimal set referenced by this architected
     *         system description.
     *
     * @throws OsException
     *             If any of the essential objects of the returned system cannot
     *             be discovered.
     */

    public ComputerSystem getComputerSystemByHostId (String systemId, String osName) throws OsException
    {
        try
        {
            // The system and its OS are linked both ways: c runs os, and os has c as parent. Any
            // failure is wrapped in an OsException.
            HpUxUnitaryComputerSystem c = (HpUxUnitaryComputerSystem) 
                ModelFactory.newInstance (HpUxUnitaryComputerSystem.class);
            HpUx os = (HpUx) ModelFactory.newInstance (HpUx.class);

            os.setName (osName);
            os.setOSName (osName);
            c.setSystemId (systemId);
            c.setOSRunning (os);
            c.setType ("ComputerSystem");
            os.setParent (c);
            os.setOsId (1);

            return c;
        }
        catch (Exception e)
        {
            logger_.debug ("getComputerSystemByHostId() failed", e);
            throw new OsException (e);
        }
    }

    public String getCPUSpeed () throws OsException
    {

        if (cpuSpeed_ != null)
            return (cpuSpeed_);

        // awk prints nothing for a non-positive value, so an empty string can be cached here and
        // returned on every later call.
        String speed = getCommandCPUSpeed ().execute ().trim ();
        cpuSpeed_ = speed;
        return cpuSpeed_;

    }

    public String getCPUType () throws OsException
    {
        if (cpuType_ != null)
            return cpuType_;

        String output = null;
        try
        {
            // Each machine-type command runs as a test, and "&& echo" prints the name of each one
            // that succeeds. The final "true" makes the whole line exit zero even when the last
            // test fails.
            output = session_
                    .executeCommand ("LANG=C;export LANG;hp9000s200 "
                            + "&& echo hp9000s200;hp9000s300 "
                            + "&& echo hp9000s300;" + "hp9000s500 "
                            + "&& echo hp9000s500;" + "hp9000s800 "
                            + "&& echo hp9000s800;" + "pdp11 "
                            + "&& echo pdp11;u3b "
                            + "&& echo u3b;u3b2 "
                            + "&& echo u3b2;u3b5 " + "&& echo u3b5;u3b10 "
                            + "&& echo u3b10;" + "u370 "
                            + "&& echo u370;vax " + "&& echo vax;true");
            cpuType_ = output;
            return cpuType_;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug ("CPU Type Return Code 1");
            if (output != null && output.trim ().length () > 0)
            {
                cpuType_ = output.trim();
                return cpuType_;
            }
        }
        catch(SessionClientException sce)
        {
            logger_.debug ("Unable to get CPU Type :", sce);
        }
        catch(InterruptedException ie)
        {
            logger_.debug ("Unable to get CPU Type :", ie);
        }
        throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.104");
    }

    public String getExportedFileSystemsNFS () throws OsException
    {
        if (exportedFileSystems_ != null)
            return exportedFileSystems_;

        try
        {
            // grep removes showmount's no-export line. Any failure raises PLATFORM.OS.E.105 and
            // nothing is cached.
            exportedFileSystems_ = session_
                    .executeCommand ("LANG=C showmount -e | grep -v 'no exported file systems'");
            return exportedFileSystems_;
        }
        catch (Exception e)
        {
            throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.105");
        }
    }

    public Boolean getIpForwarding ()
    {

        if (ipForwardingDiscovered_)
            return ipForwarding_;

        try
        {
            // The flag is set before the command runs, so a failed query is never repeated. Later
            // calls get whatever ipForwarding_ holds, which is null if it was never set.
            ipForwardingDiscovered_ = true;

            String output = session_
                    .executeCommand ("LANG=C ndd -get /dev/ip ip_forwarding").trim ();
            // 1 (always) and 2 count as forwarding; any other integer gives FALSE.
            int ipf = Integer.parseInt (output);
            if (ipf == 1 || ipf == 2)
            {
                ipForwarding_ = Boolean.TRUE;
            }
            else
            {
                ipForwarding_ = Boolean.FALSE;
            }
            return ipForwarding_;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug ("Unable to get Model :", scfe);
        }
        catch(SessionClientException sce)
        {
            logger_.debug ("Unable to get Model :", sce);
        }
        catch(InterruptedException ie)
        {
            logger_.debug ("Unable to get Model :", ie);
        }
        return null;
    }

    public synchronized IpInterface[] getIpInterfaces () throws OsException
    {

        if (ipInterfaceList_ != null)
            return ipInterfaceList_;

        try
        {
            logger_.debug ("getIpInterfaces. Getting IP interfaces for"
                    + " HpUx");

            StringBuffer ifConfig = new StringBuffer ();

            // This lists card names from the fifth lanscan column with the heading lines removed,
            // one name per line. The split accepts both LF and CRLF line ends.
            String cmd1 = "LANG=C lanscan| grep -v Hardware | grep -v Path | awk '{print $5}'";
            String lanCards = getSession ().executeCommand (cmd1).trim ();
            List lc = new ArrayList (Arrays.asList (lanCards.split ("[\r]?\n")));

            // Find card names using lanscan
            String lcName;

            for (int i = 0; i < lc.size (); i++)
            {
                lcName = (String) lc.get (i);

                // Each card is queried on its own, so a failing or silent card is skipped and the
                // rest are still read. Non-empty output gets a newline so that the next card's
                // flags line starts a new line for the ^ anchor.
                try
                {
                    String output = getSession ().executeCommand ("LANG=C ifconfig " + lcName).trim ();

                    if (output != null && output.length () > 0)
                    {
                        ifConfig.append (output);
                        ifConfig.append ("\n");
                    }
                }
                catch (Exception e)
                {
                    // swallow the exception
                }
            }

            // This is only logged. lo0 is still tried below, and an empty array is returned rather
            // than an error.
            if (ifConfig.length () <= 0)
            {
                Object[] args = { getSession ().getHost () };
                logger_.info (PlatformOsLocalizedMessages.getFormattedString (
                    "PLATFORM.OS.I.106", args));
            }

            try
            {
                // Loopback is queried separately and appended last, so it is parsed even when no
                // lanscan card gave output. It needs no trailing newline because nothing follows
                // it.
                String output = getSession ().executeCommand ("LANG=C ifconfig lo0").trim ();

                if (output != null && output.length () > 0)
                {
                    ifConfig.append (output);
                }
            }
            catch (Exception e)
            {
                // swallow the exception
            }

            List ifaces = new ArrayList ();

            String ifconfigOutput = ifConfig.toString ();

            logger_.debug ("Compiling Pattern: " + RE_IFCONFIG + " with the result:" + ifconfigOutput);

            Pattern pattern = Pattern.compile (RE_IFCONFIG, Pattern.MULTILINE);
            Matcher matcher = pattern.matcher (ifconfigOutput.trim ());

            while (matcher.find ())
            {
                logger_.debug ("Found re match: " + matcher.group (0) + " \ncontaining " + matcher.groupCount () + " groups");
                for (int i = 1; i <= matcher.groupCount (); i++)
                {
                    logger_.debug ("Group " + i + " = " + matcher.group (i));
                }

                // The netmask is cut of its 0x prefix, when one is present, so only hex digits
                // reach IpUtils.hexToDot.
                String rawMask = matcher.group (4);
                String hexMask = null;
                if (rawMask.startsWith ("0x"))
                {
                    hexMask = rawMask.substring (2);
                }
                else
                {
                    hexMask = rawMask;
                }

                String netMask = IpUtils.hexToDot (hexMask);

                IpInterface iface = IpFactory.newInterface (matcher.group (3),
                        netMask);

                // Interfaces whose flag list lacks UP are left out of the result entirely, and the
                // IpInterface built just above is dropped with them.
                if (matcher.group (2).indexOf ("UP") < 0)
                    continue;

                L2Interface l2i = (L2Interface) ModelFactory
                        .newInstance (L2Interface.class);

                String ifaceName = matcher.group (1);
                l2i.setDescription (ifaceName);
                l2i.setName (ifaceName);

                // The hardware address lookup is skipped for lo0 and for names holding a colon.
                // For other names, the second lanscan column is taken and its 0x prefix is cut
                // before StringUtils.canonicalMac.
                if (ifaceName != null && !ifaceName.equals ("lo0")
                        && ifaceName.indexOf (":") < 0)
                {
                    // get interface information based on lanscan output
                    String cmd4 = "LANG=C lanscan | grep -v Hardware | grep -v Path | awk '$5 == \"" + ifaceName + "\" {print $2}'";
                    String output = session_.executeCommand (cmd4).trim ();
                    String hwAddress = null;
                    if (output != null)
                    {
                        if (output.startsWith ("0x"))
                        {
                            hwAddress = output.substring (2);
                        }
                        else
                        {
                            hwAddress = output;

                        }
                    }
                    logger_.debug (" Returned hardware address for " + matcher.group (3) + " is : " + hwAddress);
                    l2i.setHwAddress (StringUtils.canonicalMac (hwAddress));
                }
                
                // For lo0, encapsulation is set only here; for other interfaces it may be set
                // later by discoverL2InterfaceInformation.
                if (ifaceName.equals ("lo0") &&
                    matcher.group (2).indexOf ("LOOPBACK") >= 0)
                {
                    l2i.setEncapsulation ("Local Loopback");
                }
                
                // Broadcast and loopback are set on every interface, true only when the flag list
                // names them.
                l2i.setBroadcast (matcher.group (2).indexOf ("BROADCAST") >= 0);
                
                l2i.setLoopback (matcher.group (2).indexOf ("LOOPBACK") >= 0);
                

                iface.setL2Interface (l2i);

                logger_.debug ("Found interface: " + iface);
                ifaces.add (iface);
            }

            logger_.debug ("Returning IPInterface List");

            if (ifaces == null || ifaces.size () == 0)
            {
                logger_.debug ("No IPInterfaces in the list");
            }

            // The cache field is filled before deepDiscoverL2InterfaceInfo runs, because that
            // method walks ipInterfaceList_. With the order swapped it would see null and add no
            // link-layer details. The method is synchronized, so two callers cannot build the list
            // at the same time.
            ipInterfaceList_ = (IpInterface[]) ifaces.toArray (new IpInterface[0]);
            
            deepDiscoverL2InterfaceInfo ();
            
            OsUtils.setFqdnsForInterfaces (ipInterfaceList_);
            
            return ipInterfaceList_;

        }
        catch (Throwable e)
        {
            // Any Throwable is rethrown wrapped in an OsException. A failure before the cache is
            // filled leaves it null, so the next call starts over.
            throw new OsException (e);
        }
    }

    // TODO:How to get Manufacturer details from HPUX system
    /**
     * Return the manufacturer of this computer. The manufacturer will
     * be used as the name of a made object for the ComputerSystem.
     * This is only human fluff, and makes the representation a little
     * more readable.
     *
     * @return The name of the manufacturer of the Computer System.
     */

    public String getManufacturer ()
    {
        return ("HP");
    }

    /**
     * Return the Main Memory size. The operating
     * system is only as limited by remote views of this host that can
     * be obtained by shell commands.
     *
     * @return The physical memory size as a <tt>String</tt>.
     */
    public String getMemorySize ()
    {
        if (memorySize_ != null)
            return memorySize_;

        try
        {
        	// Integer.valueOf needs a whole number. A fractional quotient or empty output throws,
        	// is logged, and null is returned without caching, so the next call runs the command
        	// again.
        	int msize  = Integer.valueOf (getCommandMemorySize ().execute ().trim ().trim ()).intValue ();
            memorySize_ = "" + msize;    
            return memorySize_;
        }
        catch (Exception e)
        {
            logger_.debug ("Unable to get Memory Size :", e);
        }
        return null;
    }

    /**
     * Return the number of CPUs in this host
     */

    public String getNumCPUs ()
    {
        if (numCpus_ != null)
            return numCpus_;

        try
        {
            // This counts ioscan lines containing "processor". -n only prefixes line numbers and
            // does not change the count. The wc output is cached untrimmed.
            String output = session_.executeCommand ("LANG=C ioscan -k " + "|grep -n processor " + "|wc -l");
            numCpus_ = output;
            return numCpus_;
        }
        catch (SessionCommandFailedException scfe)
        {
            logger_.debug ("Unable to get Num CPUs :", scfe);
        }
        catch(SessionClientException sce)
        {
            logger_.debug ("Unable to get Num CPUs :", sce);
        }
        catch(InterruptedException ie)
        {
            logger_.debug ("Unable to get Num CPUs :", ie);
        }

        return null;
    }

    /**
     * Return a String representing the particular flavour of this
     * computer system.
     *
     * @return The Operating System Name as a <tt>String</tt>.
     */

    public String getOsName ()
    {
        return ("HP-UX");
    }

    /**
     * Return the raw output of the command that lists installed software.
     *
     * @return package information.
     */
    public String getRawInstalledSoftwareData ()
    {
        String pkg = null;

        // sort -df sorts in dictionary order ignoring case, and grep drops every line containing
        // #.
        String pkgInfo = "swlist | sort -df | grep -v '#'";
        try
        {
            pkg = session_.executeCommand (pkgInfo);
        }
        catch (Exception e)
        {
            logger_.debug ("Exception while getting packages : ", e);
        }

        return (pkg);
    }

    /**
     * Return the raw output of the command that lists installed patches.
     *
     * @return patch information.
     */
    public String getRawPatchData ()
    {
        String patch = null;
        // The Java "\\*" reaches the shell as \*, so swlist receives *.* literally rather than a
        // shell glob.
        String patchInfo = "swlist -l patch \\*.\\*,c=patch";
        logger_.debug ("Getting patch information using : " + patchInfo);

        try
        {
            patch = session_.executeCommand (patchInfo);
        }
        catch (Exception e)
        {
            logger_.debug ("Exception while getting patches : ", e);
        }

        return (patch);
    }

    /**
     * This method retrieves Router instance. On HP the routing table is read
     * using the netstat command, and IP forwarding is read using ndd.
     *
     * @param sys
     *            The system object for which this router will be used.
     *
     * @return the router for this system.
     *
     * @throws OsException
     *             If there are any errors in setting up a router object.
     */
    public Router getRouterFunction (ComputerSystem sys) throws OsException
    {
        logger_.debug ("getRouterFunction: HPUX");

        // Once built, the router is returned for every later call, whatever sys is passed.
        if (routerFunction_ != null)
            return routerFunction_;

        Router f = (Router) ModelFactory.newInstance (Router.class);
        f.setName ("Router");
        f.setParent (sys);

        // forwarding
        Boolean forward = getIpForwarding ();

        if (forward != null)
            f.setForwarding (forward.booleanValue ());

        // routing table
        String rsp = getCommandNetstat ().append (" -nr | grep -v Dest" + "| grep -v 'Routing tables'").execute ().trim ();
        List rv = new ArrayList ();
        StringTokenizer st = new StringTokenizer (rsp, "\n");

        while (st.hasMoreTokens ())
        {
            String line = st.nextToken ().trim ();
            logger_.debug ("Adding route: " + line);

            IpRoute entry = (IpRoute) ModelFactory.newInstance (IpRoute.class);
            entry.setParent (f);

            // Fields are split on runs of spaces: destination, gateway, flags, and then further
            // columns.
            String[] word = line.split (" +");
            String dest = word[0];
            logger_.debug ("dest=" + dest);
            if (dest.equals ("default"))
                dest = "0.0.0.0";

            entry.setDestination (IpFactory.newAddress (dest));
            String gw = word[1];
            entry.setNextHop (IpFactory.newAddress (gw));
            logger_.debug ("gw=" + gw);

            String inter = null;
            int numTokens = word.length;
            logger_.debug ("Other num fields=" + numTokens);

            inter = word[numTokens - 1];
            logger_.debug ("iface=" + inter);

            if (Character.isDigit (inter.charAt (0)))
                inter = null;

            String type = word[2].trim ();
            logger_.debug ("flags=" + type);

            if (type.indexOf ("H") != -1)
            {
                // host route mask
                entry.setMask (IpFactory.newAddress ("255.255.255.255"));
            }

            if (inter != null)
            {
                L2Interface iface = (L2Interface) ModelFactory
                        .newInstance (L2Interface.class);
                // A new L2Interface holding only a name and parent is made for each route; it is
                // not one of the objects from getIpInterfaces.
                iface.setName (inter);
                iface.setParent (sys);
                entry.setInterface (iface);
            }

            if (dest.equals ("0.0.0.0"))
            {
                logger_.debug ("Set default route=" + entry);
                f.setDefaultRoute (entry);

                if (!entry.hasMask ())
                    entry.setMask (IpFactory.newAddress ("0.0.0.0"));
            }

            rv.add (entry);
        }

        f.setRoutingTable ((IpRoute[]) rv.toArray (new IpRoute[0]));
        routerFunction_ = f;
        return routerFunction_;
    }

    /**
     * Construct a <tt>FileSystem</tt> object for a <tt>df -kP</tt> line of the
     * general form: <tt>filesystem kbytes used avail capacity mount_pt</tt>.
     *
     * The host being interrogated is only as limited by remote views of this
     * host that can be obtained by shell commands. The underlying OS
     * representation used in construction is hidden, supporting platform
     * inspection through any remote representation (SNMP or otherwise). The
     * file system type is read from the output of <tt>mount -v</tt>.
     *
     * @param line
     *            The df line as returned by the OS.
     *
     * @return The formed <tt>FileSystem</tt> object.
     */

    protected UnixFileSystem getVFS (String line)
    {
        try
        {
            UnixFileSystem fs = (UnixFileSystem) ModelFactory.newInstance (UnixFileSystem.class);

            StringTokenizer st = new StringTokenizer (line);
            String dev = st.nextToken (); // device node

            fs.setDescription (dev);

            // The type is the fifth mount -v field on the line whose device is this one.
            // This command runs before the size fields are parsed.
            String cmd = "LANG=C mount -v | awk '{print $1, $5}' | awk '$1 == \"" + dev + "\" {print $2}'";
            String output = session_.executeCommand (cmd);

            fs.setType (output.trim ());

            // df -kP reports kilobytes, and dividing by 1024 stores whole megabytes. For example,
            // 2097152 gives 2048, and any remainder is dropped.
            long block = new Long (st.nextToken ()).longValue () / 1024L;
            fs.setCapacity (block);
            // skip used space
            st.nextToken ();

            long free = new Long (st.nextToken ()).longValue () / 1024L;
            fs.setAvailableSpace (free);

            // skip capacity percentage
            st.nextToken ();

            String mpt = st.nextToken ();
            fs.setMountPoint (mpt);

            return (fs);
        }
        catch (Exception e)
        {
            // A missing field or a non-numeric size ends here, and null is returned.
            logger_.error (PlatformOsLocalizedMessages.
                getString ("PLATFORM.OS.E.107"), e);
        }
        return (null);
    }

    /**
     * Construct a <tt>NetworkFileSystem</tt> object for a nfs mount line. The
     * host being interrogated is only as limited by remote views of this host
     * that can be obtained by shell commands. The underlying OS representation
     * used in construction is hidden, supporting platform inspection through
     * any remote representation (SNMP or otherwise).
     *
     * The mount field format is: filesystem kbytes used avail capacity
     * Mounted on
     *
     * @param line
     *            The mount option line as returned by the OS.
     *
     * @return The formed <tt>NetworkFileSystem</tt> object.
     */

    protected NFSFileSystem getNFS (String line)
    {

        try
        {
            NFSFileSystem nfs = (NFSFileSystem) 
                ModelFactory.newInstance (NFSFileSystem.class);
            StringTokenizer st = new StringTokenizer (line);
            // Lines with fewer than six fields yield null.
            if (st.countTokens () < 6)
            {
                return null;
            }
            String str = st.nextToken ();
            logger_.debug ("NFS Server String :" + str);
            String[] pieces = str.split (":");
            logger_.debug ("Split NFS str :" + pieces);
            // "srv:/export/home" gives server srv and export /export/home. Any other piece count
            // leaves both unset, but the mount point is still filled.
            if (pieces.length == 2)
            {
                nfs.setServerName (pieces[0]);
                nfs.setExportName (pieces[1]);
            }
            // This skips kbytes, used, avail and capacity, so the next token is the mount point.
            st.nextToken ();
            st.nextToken ();
            st.nextToken ();
            st.nextToken ();
            nfs.setMountPoint (st.nextToken ());

            return (nfs);
        }
        catch (Exception e)
        {
            logger_.error (PlatformOsLocalizedMessages.
                getString ("PLATFORM.OS.E.108"), e);
        }
        return (null);
    }

    /**
     * Runs link-layer discovery for each cached interface. An interface without an L2Interface is
     * only logged, using the session host when its address is unset too.
     */
    private void deepDiscoverL2InterfaceInfo ()
    {
        if ((ipInterfaceList_ != null) && (ipInterfaceList_.length > 0))
        {
            for (int ii = 0; ii < ipInterfaceList_.length; ii++)
            {
                try
                {
                    discoverL2InterfaceInformation (
                        ipInterfaceList_[ii].getL2Interface ());
                }
                catch (AttributeNotSetException e)
                {
                    try
                    {
                        logger_.debug ("deepDiscoverL2Interface, No L2 interface for:" +
                            ipInterfaceList_[ii].getIpAddress ());
                    }
                    catch (AttributeNotSetException e1)
                    {
                        logger_.debug ("deepDiscoverL2Interface, No L2 interface. Context IP:"+session_.getHost ());
                    }

                }
            }
        }
    }
    
    /**
     * Fills encapsulation, speed, duplex, auto-negotiation and MTU using the privileged command
     * configured for this OS and host. Nothing is queried when no command is configured. Each
     * attribute is set only when a value was found, and any failure is logged, leaving the
     * interface partly filled.
     */
    private void discoverL2InterfaceInformation (L2Interface ifObj)
    {
        try
        {
            String name = ifObj.getName ();

            logger_.debug ("Discover L2 Interface Information:" + name);

            //
            // Skip loopback interfaces
            //
            try
            {
                if (ifObj.getLoopback ())
                {
                    logger_.debug ("Loopback interface, will not discover l2 information");
                    return;
                }
            }
            catch (AttributeNotSetException ane)
            {
                // An unset loopback flag does not stop discovery; the interface is still queried.
                logger_.debug("Loopback attribute not set - ignore interface");
            }
            
            int bit100HalfIndex = 100000000;
            int bit10HalfIndex = 10000000;
            int halfDuplex = 1;
            int fullDuplex = 2;

            long speed = -1;
            int duplex = -1;
            
            String flags = null;
            String output = null;
            String commandToEvaluate =
                ScopedProps.getPrivilegedInterfaceSettingsCommand (getUname (),
                    getSession ().getHost ());

            if (commandToEvaluate == null || commandToEvaluate.length () == 0)
            {                
                logger_.debug ("No command configured in collation.properties for privileged interface information capture");
                return;
            }

            try
            {
                String ppa = null;

                // the ppa is the numeric suffix of the interface name
                for (int ii = 0; ii < name.length (); ii++)
                {
                    if (Character.isDigit (name.charAt (ii)))
                    {              
                        // Everything from the first digit on is kept, so lan12 gives 12.
                        ppa = name.substring (ii);
                        break;
                    }
                }
                
                // A name without digits gives no ppa to pass to the command.
                if (ppa == null || ppa.length () == 0)
                {
                    logger_.debug ("Error getting ppa for interface:" + name);
                    return;
                }
                
                logger_.debug ("Got ppa:" + ppa);
                String encapsulation =
                    session_.executeCommand ("LANG=C " + commandToEvaluate + " -g " + ppa +
                        " | grep Type | awk '{print $4}'").trim ();
                
                try
                {
                    output =
                        session_
                            .executeCommand ("LANG=C " + commandToEvaluate + " -g " + ppa +
                                " | grep Speed | awk '{print $3}'").trim ();
                    
                    // This value stands unless the Description flags below name 100BASE or 10BASE,
                    // which override it with 100000000 or 10000000.
                    speed = Long.parseLong (output);
                }
                catch (Exception e)
                {
                    logger_.debug ("Exception getting speed:",e);
                }
                
                output =
                    session_.executeCommand ("LANG=C " + commandToEvaluate + " -g " + ppa +
                        " | grep Description");


                // The flags are the text between the first [ and ]. Without a [, the whole
                // Description output is used.
                if(output.indexOf("[") == -1)
                {
                    flags = output;
                }
                else
                {

                    flags =
                        output.substring (output.indexOf ("[") + 1, output.indexOf ("]"));
                }

                logger_.debug ("Found interface flags:" + flags);
                
                // set the speed based on the flags
                if (flags.indexOf ("100BASE") >= 0)
                {
                    speed = bit100HalfIndex;
                }
                else if (flags.indexOf ("10BASE") >= 0)
                {
                    speed = bit10HalfIndex;
                }

                // set the duplex based on the flags
                if (flags.indexOf ("FD") >= 0 || flags.indexOf ("Full-Duplex") >= 0)
                {
                    // FD or Full-Duplex is tested first, so text holding both markers counts as
                    // full duplex (2); half duplex is 1.
                    duplex = fullDuplex;
                }
                else if (flags.indexOf ("HD") >= 0 || flags.indexOf ("Half-Duplex") >= 0)
                {
                    duplex = halfDuplex;
                }
                
                if (flags.indexOf ("AUTO") >= 0)
                {
                    logger_.debug ("Interface is auto negotiating");
                    ifObj.setAutoNegotiation (true);
                }
                
                
                try
                {
                    
                    output =
                        session_.executeCommand ("LANG=C " + commandToEvaluate + " -g " + ppa +
                            " | grep MTU | awk '{print $4}'").trim ();

                    // A missing or non-numeric MTU leaves the MTU unset without logging.
                    int mtu = Integer.parseInt (output);
                    logger_.debug ("Setting MTU:" + output);
                    ifObj.setMtu (mtu);
                }
                catch(Exception e)
                {
                
                }

                // A value of -1 means the value was not found, so the attribute is left unset.
                if (duplex >= 0)
                    ifObj.setDuplex (duplex);

                if (encapsulation != null)
                    ifObj.setEncapsulation (encapsulation);

                if (speed >= 0)
                    ifObj.setSpeed(speed);
                
                logger_.debug ("Setting interface encapsulation:" + encapsulation + " duplex:" +
                    duplex + " speed:" + speed);
            }
            catch (SessionClientException se)
            {
                logger_.debug ("Cannot capture privileged interface information. Error executing command:" +
                    commandToEvaluate);
            }
            catch (InterruptedException ie)
            {
                Thread.currentThread ().interrupt ();
            }
        }
        catch(Exception e)
        {
            logger_.debug("General Exception getting privileged interface information",e);
        }
    }

    public String getHostId () throws OsException
    {
        if (hostid_ != null)
            return (hostid_);
        try
        {
            OsCmd cmd = getCommandHostId ();
            String out = cmd.execute ().trim ();

            if (out == null)
            {
                logger_.debug ("getHostId() returning null");
                throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.109");
            }

            // A host id with an inner space is rejected with PLATFORM.OS.E.110.
            if (out.trim ().indexOf (" ") > 0)
            {
                Object[] args = { out };
                throw new OsException (PlatformOsLocalizedMessages.class, "PLATFORM.OS.E.110", args);
            }
            String signature = null;
            try
            {
                signature = getSignature ((ComputerSystem) ModelFactory.newInstance (ComputerSystem.class));
            }
            catch (OsException e)
            {
                logger_.
                    debug ("signature not calculated using system id alone for host id");
            }
            // The signature, when one was calculated, is appended in brackets: id 12345 with
            // signature abc gives "12345[abc]".
            hostid_ = out.trim () +
                ((signature != null) ? "[" + signature + "]" : "");
            logger_.debug ("Succesfully got hostid :" + out);
        }
        catch (Exception e)
        {
            // Every failure, including the OsExceptions raised above, is rethrown wrapped in a new
            // OsException, and hostid_ stays null.
            logger_.debug ("getHostId() failed", e);
            throw new OsException (e);
        }
        return (hostid_);
    }

    public OsCmd getCommandOsMode() throws OsException {
        throw new MethodNotImplementedOsException(
                PlatformOsLocalizedMessages.class,
                "PLATFORM.OS.E.4");
    }
}
