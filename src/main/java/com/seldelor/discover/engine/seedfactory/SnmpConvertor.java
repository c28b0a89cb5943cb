/*
 * Turns one SNMP MIB-II result into discovery seeds for the same address. The result's OID picks
 * at most one vendor seed through an ordered chain of prefix and exact tests. Vendor seeds held in
 * the local variable then get the host's fqdn, signature and community in one shared step.
 * Checkpoint seeds are filled and added on their own. A MIB-II seed follows for every result with
 * a non-null OID, and Cisco OIDs also yield a telnet seed; casting and missing-attribute errors
 * are logged and the list built so far is returned.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.net.SnmpMib2Result;
import com.seldelor.discover.seed.net.AlteonSnmpSeed;
import com.seldelor.discover.seed.net.BigIPSnmpSeed;
import com.seldelor.discover.seed.net.CheckpointSnmpSeed;
import com.seldelor.discover.seed.net.CiscoSnmpSeed;
import com.seldelor.discover.seed.net.ExtremeSnmpSeed;
import com.seldelor.discover.seed.net.LanMgrSnmpSeed;
import com.seldelor.discover.seed.net.Mib2SnmpSeed;
import com.seldelor.discover.seed.net.NetscreenSnmpSeed;
import com.seldelor.discover.seed.net.NokiaSnmpSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.discover.seed.sys.CiscoTelnetSessionSeed;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

class SnmpConvertor implements Convertor
{
    /**
     * A prefix with a trailing dot matches only that exact arc. NETSCREEN, ALTEON and EXTREME also
     * have a trailing dot, so ".1.3.6.1.4.1.32240" does not start with NETSCREEN_OID_PREFIX.
     */
    private static final String CISCO_OID_PREFIX       = ".1.3.6.1.4.1.9.";
    private static final String NETSCREEN_OID_PREFIX   = ".1.3.6.1.4.1.3224.";
    private static final String ALTEON_OID_PREFIX      = ".1.3.6.1.4.1.1872.";
    private static final String EXTREME_OID_PREFIX     = ".1.3.6.1.4.1.1916.";
    private static final String WINDOWS_OID_PREFIX     = ".1.3.6.1.4.1.311.";
    private static final String NOKIA_OID_PREFIX       = ".1.3.6.1.4.1.94.";

    //Checkpoint
    private static final String CHECKPOINT_OID_PREFIX_1      = ".1.3.6.1.4.1.1919.";
    private static final String CHECKPOINT_OID_PREFIX_2      = ".1.3.6.1.4.1.2620.";

    // BigIP
    private static final String UCD_SNMPAGENT_UNKNOWN_OBJECT_ID = ".1.3.6.1.4.1.2021.250.255";

    /**
     * Returns a new list on each call. For a Cisco OID such as ".1.3.6.1.4.1.9.1.1" the list
     * holds, in order, the CiscoSnmpSeed, the Mib2SnmpSeed and the CiscoTelnetSessionSeed. A null
     * OID or a result of another type gives an empty list.
     */
    public Collection createSeeds(Transaction txn, Result r)
    {
        // The message is built only for a non-null result, so the debug line prints null instead
        // of calling toString on nothing.
        String debug_message = (r == null) ? null : InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH);
        SeedFactory.LOG.debug("Converting SnmpMib2Result to Seeds..." + debug_message);

        ArrayList seedList = new ArrayList();

        try
        {
            SnmpMib2Result sres = (SnmpMib2Result) r;

            String oid = sres.getOid();

            // With no OID no seed at all is made, not even the MIB-II one.
            if (oid == null)
            {
                return seedList;
            }

            // Stays null when no branch below assigns it, which skips the shared fill-in step
            // further down. This happens on a BigIP mismatch, for Checkpoint, for Solaris or for
            // an unknown OID.
            SnmpSeed seed = null;

            // Branch order matters: only the first matching test creates a seed. A Sun host with a
            // vendor OID never reaches the Solaris Checkpoint branch.
            if (oid.startsWith(CISCO_OID_PREFIX))
            {
                SeedFactory.LOG.debug("Creating Cisco snmp seed");
                CiscoSnmpSeed cseed = new CiscoSnmpSeed(sres.getIp());
                ComputerSystem sys = sres.getComputerSystem();
                // IOS is flagged only when a running OS is known and its name is exactly "IOS";
                // any other name, or no OS, leaves the flag untouched.
                if (sys != null && sys.hasOSRunning()){
                    OperatingSystem os = sys.getOSRunning();
                    if (os.hasOSName() && os.getOSName().equals("IOS")){
                        cseed.setIOS(true);
                        SeedFactory.LOG.debug("Setting IOS on Cisco snmp seed to true");
                    }
                }
                seed = cseed;
            }
            else if (oid.startsWith(NETSCREEN_OID_PREFIX))
            {

                SeedFactory.LOG.debug("Creating Netscreen snmp seed");
                seed = new NetscreenSnmpSeed(sres.getIp());
            }
            else if (oid.startsWith(ALTEON_OID_PREFIX))
            {

                SeedFactory.LOG.debug("Creating Alteon snmp seed");
                seed = new AlteonSnmpSeed(sres.getIp());
            }
            else if (oid.startsWith(EXTREME_OID_PREFIX))
            {

                SeedFactory.LOG.debug("Creating Extreme snmp seed");
                seed = new ExtremeSnmpSeed(sres.getIp());
            }
            else if (oid.startsWith(NOKIA_OID_PREFIX))
            {
                SeedFactory.LOG.debug("Creating Nokia snmp seed");
                // Unlike the other vendor seeds, the Nokia seed also receives the raw OID and the
                // result's computer system.
                seed = new NokiaSnmpSeed(sres.getIp());
                ((NokiaSnmpSeed)seed).setOid(oid);
                ((NokiaSnmpSeed)seed).setSnmpResultComputerSystem(sres.getComputerSystem());
            }
            else if (oid.startsWith(WINDOWS_OID_PREFIX))
            {
                SeedFactory.LOG.debug("Creating Lan Manager MIB Seed");

                LanMgrSnmpSeed lms = new LanMgrSnmpSeed(sres.getIp());
                // Only the OS name is copied, and only when an OS is running.
                if (sres.getComputerSystem().hasOSRunning())
                {
                    lms.setOsName(sres.getComputerSystem().getOSRunning().getName());
                }
                seed = lms;
            }
            else if(oid.equals(UCD_SNMPAGENT_UNKNOWN_OBJECT_ID))
            {
                SeedFactory.LOG.debug("Unknown object id,checking if its BigIP");
                String sysDesc = sres.getComputerSystem().getSnmpSystemGroup().getSysDescr();
                SeedFactory.LOG.debug("SysDescription ="+ sysDesc);
                // The UCD agent OID alone is not enough: a BigIP seed is made only when sysDescr
                // contains "BIG-IP". Otherwise seed stays null and only the MIB-II seed follows.
                if(sysDesc != null && sysDesc.indexOf("BIG-IP") != -1)
                {
                    SeedFactory.LOG.debug("Creating BigIP snmp seed");
                    seed = new BigIPSnmpSeed(sres.getIp());

                    seed.setFqdn(sres.getComputerSystem().getFqdn());
                    if(sres.getComputerSystem().hasSignature())
                    {
                        seed.setSignature(sres.getComputerSystem().getSignature());
                    }
                }
            }
            else if(oid.equals(CHECKPOINT_OID_PREFIX_1) || oid.equals(CHECKPOINT_OID_PREFIX_2))
            {
                // Checkpoint seeds go straight into the list rather than through seed, so the
                // shared step never touches them, and no port is set here, unlike the Solaris
                // branch.
                CheckpointSnmpSeed cpSeed = new CheckpointSnmpSeed(sres.getIp());
                cpSeed.setFqdn(sres.getComputerSystem().getFqdn());

                if (sres.getComputerSystem().hasSignature())
                {
                    cpSeed.setSignature(sres.getComputerSystem().getSignature());
                }
                cpSeed.setCommunity(sres.getCommunity());

                seedList.add(cpSeed);

                SeedFactory.LOG.debug("SnmpConvertor addded seed" + cpSeed );
            }
            /*
            for Solaris systems, creates a checkpoint seed on port 260
             */
            else if((sres.getComputerSystem() instanceof SunSPARCUnitaryComputerSystem)){

                // Reached only when no OID test above matched and the host model is a SPARC
                // system; this seed is set to poll port 260.
                CheckpointSnmpSeed cpSeed = new CheckpointSnmpSeed(sres.getIp());
                cpSeed.setFqdn(sres.getComputerSystem().getFqdn());

                if (sres.getComputerSystem().hasSignature()){
                    cpSeed.setSignature(sres.getComputerSystem().getSignature());
                }
                cpSeed.setCommunity(sres.getCommunity());
                cpSeed.setSnmpPort(260);

                seedList.add(cpSeed);

                SeedFactory.LOG.debug("SnmpConvertor addded seed" + cpSeed );
            }

            // Shared fill-in for the vendor seed chosen above: fqdn, an optional signature and the
            // community come from the result before the seed is listed.
            if (seed != null)
            {
                seed.setFqdn(sres.getComputerSystem().getFqdn());

                if (sres.getComputerSystem().hasSignature())
                {
                    seed.setSignature(sres.getComputerSystem().getSignature());
                }
                seed.setCommunity(sres.getCommunity());


                seedList.add(seed);
                SeedFactory.LOG.debug("SnmpConvertor addded seed " + seed );
            }

            //** Seed of everything is MIB.II
            Mib2SnmpSeed m2seed = new Mib2SnmpSeed(sres.getIp());
            m2seed.setFqdn(sres.getComputerSystem().getFqdn());

            if (sres.getComputerSystem().hasSignature())
            {
                m2seed.setSignature(sres.getComputerSystem().getSignature());
            }
            m2seed.setCommunity(sres.getCommunity());
            m2seed.setOid_(oid);


            seedList.add(m2seed);

            //Create a telnet seed for a Cisco device
            if (oid.startsWith(CISCO_OID_PREFIX))
            {
                // The telnet seed gets fqdn and signature but no community.
                SeedFactory.LOG.debug("Creating Cisco telnet seed");
                CiscoTelnetSessionSeed tseed = new CiscoTelnetSessionSeed(sres.getIp());
                tseed.setFqdn(sres.getComputerSystem().getFqdn());
                if (sres.getComputerSystem().hasSignature())
                {
                    tseed.setSignature(sres.getComputerSystem().getSignature());
                }
                seedList.add(tseed);
            }

        }
        catch(ClassCastException ex)
        {
            // The cast is the first step in the try block, so a result of another type ends here
            // with an empty list.
            SeedFactory.LOG.error(DiscoverEngineLocalizedMessages.getString("SnmpConvertor.E.0"), ex);
        }
        catch(AttributeNotSetException ex)
        {
            // A missing attribute aborts the rest of the conversion; seeds already added stay in
            // the returned list.
            SeedFactory.LOG.error(DiscoverEngineLocalizedMessages.getString("SnmpConvertor.E.1"), ex);
        }


        return seedList;
    }

}
