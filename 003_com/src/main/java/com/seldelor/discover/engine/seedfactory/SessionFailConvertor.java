/*
 * After a failed session, returns a list for the host that always ends with an SNMP seed. A
 * PixSshSeed is added first only when three things hold: the host listens on the configured SSH
 * port, the failure was not an authentication failure, and the reported SSH version contains
 * "Cisco". The transaction argument is not used.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.SessionFailResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.PixSshSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.util.InterMessageUtils;
import com.seldelor.platform.util.Props;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

/**
 * The SessionFailConvertor knows how to convert SessionFailResults to Seeds.
 *
 * @see Seed
 */
class SessionFailConvertor implements Convertor {
    private static final Logger LOG = LogFactory.getLogger(SessionFailConvertor.class); 
    static final Integer SSH_PORT  = new Integer(Props.getSshPort());

    public Collection createSeeds(Transaction txn, Result r) {
        // The null check covers only the debug message text.
        String debug_message = (r==null? null: InterMessageUtils.getMessage(r.toString(), Locale.ENGLISH));
        LOG.debug("Converting SessionFailResult to Seeds..." + debug_message);
        ArrayList<Seed> seedList = new ArrayList<Seed>();
        SessionFailResult result = (SessionFailResult) r;
        PortList portList = result.getPortList();
        IpAddress ip = portList.getIpAddress();
        LOG.debug("Converting SessionFailResult("+ip+") to seeds: "+result);
        // create a PixSshSeed for a Cisco SSH server when the failure was not an authentication failure
        if (portList.contains(SSH_PORT)) {
            LOG.debug("SSH version: "+result.getSSHVersion());
            // The null check on the version comes before indexOf. A non-authentication failure
            // with "Cisco" in the version gives [PixSshSeed, SnmpSeed]; an authentication failure
            // gives only [SnmpSeed].
            if (!result.isAuthFailure() && 
                result.getSSHVersion() != null &&
                result.getSSHVersion().indexOf("Cisco") >= 0) {
                LOG.debug("SessionFailResult(SSH) creating new PixSshSeed "+ip);
                seedList.add(new PixSshSeed(ip));
            }
        }
        // fall-back wanting to snmpwalk...
        LOG.debug("SessionFailResult creating new SnmpSeed "+ip);
        // Added unconditionally, so the returned list is never empty.
        seedList.add(new SnmpSeed(ip));
        return seedList;
    }
		
}
