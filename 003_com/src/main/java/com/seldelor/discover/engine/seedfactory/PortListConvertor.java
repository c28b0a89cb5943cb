/*
 * Turns the open ports of one host into follow-up seeds. One base seed is always added: a session
 * seed if port 135 or the configured SSH port is open, otherwise an SNMP seed. DNS, LDAP,
 * CiscoWorks and WBEM seeds are then added independently when their ports appear. A failure while
 * building one of these optional seeds is logged and skipped, and the list is returned with the
 * rest. The transaction argument is not used.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.PortListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.CiscoWorksSeed;
import com.seldelor.discover.seed.net.DnsSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.discover.seed.net.TcpPortSeed;
import com.seldelor.discover.seed.net.WBEMSeed;
import com.seldelor.discover.seed.sys.NewSessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

/**
 * Converts a PortListResult basket to seeds types as per:
 * <ul>
 * <li/> NewSessionSeed if 135 or the SSH port found.
 * <li/> SnmpSeed       if neither 135 nor the SSH port found.
 * <li/> DnsSeed        if 53   found.
 * <li/> TcpPortSeed    if 389  found (LDAP).
 * <li/> CiscoWorks     if 1741 found.
 * <li/> WBEM           if either 5988 or 5989 found.
 * </ul>
 */
class PortListConvertor implements Convertor {
    private static final Logger LOG = LogFactory.getLogger(PortListConvertor.class); 

    /**
     * Read from Props once, when the class loads, so a later change to the configured SSH port is
     * not seen by this class.
     */
    static final Integer SSH_PORT  = new Integer(Props.getSshPort());

    public Collection createSeeds(Transaction txn, Result r) {
        ArrayList<Seed> seedList = new ArrayList<Seed>();
        // Any other Result type fails here with ClassCastException; SeedFactory registers this
        // convertor for PortListResult.
        PortList pl = ((PortListResult)r).getPortList();
        IpAddress ip = pl.getIpAddress();
        // If you can get in, try the session seed; otherwise fall back to SNMP.
        if (!pl.contains(135) && !pl.contains(SSH_PORT)) {
            LOG.debug("Creating SnmpSeed " + ip);
            seedList.add(new SnmpSeed(ip));
        } else {
            SeedFactory.LOG.debug("Creating NewSessionSeed "+ip);
            // The session seed receives the whole port list, while the other seeds receive only
            // the address.
            seedList.add(new NewSessionSeed(pl));
        }

        if (pl.contains(53)) {
            try {
                DnsSeed seed = new DnsSeed(ip.getDotNotation(), 53);
                LOG.debug("Creating new DnsSeed "+seed);
                seedList.add(seed);
            } catch (AttributeNotSetException ex) { LOG.error(ex); }
        }

        if (pl.contains(389)) {
            try { 
                TcpPortSeed seed = new TcpPortSeed(ip.getDotNotation(), 389);
                LOG.debug("Creating new TcpPortSeed for LDAP"+seed);
                seedList.add(seed);
            } catch(Exception ex) { LOG.debug("Error Creating new TcpPortSeed for LDAP : " + ex); }
        }

        if (pl.contains(1741)) {
            try {
                CiscoWorksSeed seed = new CiscoWorksSeed(ip.getDotNotation(), 1741);
                LOG.debug("Creating new CiscoWorksSeed : "+seed);
                seedList.add(seed);
            } catch (AttributeNotSetException ex) { 
                LOG.debug("Error creating new CiscoWorksSeed "+ex); 
            }
        }

        // Either WBEM port, or both together, yields a single WBEMSeed.
        if (pl.contains(5988) || pl.contains(5989)) {
            try {
                WBEMSeed seed = new WBEMSeed(ip.getDotNotation());
                LOG.debug("Creating new WBEMSeed : "+seed);
                seedList.add(seed);
            } catch(AttributeNotSetException ex) {
                LOG.debug("Error creating new WBEMSeed "+ex);
            }
        }

        return seedList;
    }
}
