/*
 * Chooses seeds for one host from the set of ports found open on it. It first picks exactly one of
 * a NewSessionSeed or an SnmpSeed, then adds one extra seed for each of a few known ports (DNS,
 * LDAP, CiscoWorks, WBEM).
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.PortListResult;
import com.seldelor.discover.seed.net.CiscoWorksSeed;
import com.seldelor.discover.seed.net.DnsSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.discover.seed.net.TcpPortSeed;
import com.seldelor.discover.seed.net.WBEMSeed;
import com.seldelor.discover.seed.sys.NewSessionSeed;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.PortList;

import java.util.ArrayList;
import java.util.Collection;

import net.jini.core.transaction.Transaction;

class PortListConvertor
    implements Convertor
{

    private static final Logger LOG;

    PortListConvertor()
    {
    }

    public Collection createSeeds(Transaction pTxn, Result pRes)
    {
        ArrayList seedList = new ArrayList();
        PortList pl = ((PortListResult)pRes).getPortList();
        IpAddress ip = pl.getIpAddress();
        // The dot-notation host string feeds the per-host SSH port lookup and the extra seeds. If
        // the address has none set, the error is logged and no seeds at all are returned.
        String host;
				try {
				  host = ip.getDotNotation();
				} catch (AttributeNotSetException ex) {
					LOG.error(ex);
					return seedList;
				}
				
				// The SSH port is looked up per host from scoped properties, not fixed.
				Integer sshPort = new Integer(ScopedProps.getSshPort(host));
				// If 135 or the host's SSH port is open, a NewSessionSeed over the whole port list
				// is made in place of an SnmpSeed. For example, with SSH port 22 and open ports
				// {22, 53}, the list becomes NewSessionSeed, then DnsSeed.
				if(pl.contains(135) || pl.contains(sshPort)) {
					SeedFactory.LOG.debug((new StringBuilder()).append("Creating NewSessionSeed ").append(ip).toString());
					seedList.add(new NewSessionSeed(pl));
				} else {
					LOG.debug((new StringBuilder()).append("Creating SnmpSeed ").append(ip).toString());
					seedList.add(new SnmpSeed(ip));
				}
				if(pl.contains(53))
        {
            DnsSeed dnsSeed = new DnsSeed(host, 53);
            LOG.debug((new StringBuilder()).append("Creating new DnsSeed ").append(dnsSeed).toString());
            seedList.add(dnsSeed);
        }
        if(pl.contains(389))
        {
            TcpPortSeed tcpPortSeed = new TcpPortSeed(host, 389);
            LOG.debug((new StringBuilder()).append("Creating new TcpPortSeed for LDAP").append(tcpPortSeed).toString());
            seedList.add(tcpPortSeed);
        }
        if(pl.contains(1741))
        {
            CiscoWorksSeed ciscoSeed = new CiscoWorksSeed(host, 1741);
            LOG.debug((new StringBuilder()).append("Creating new CiscoWorksSeed : ").append(ciscoSeed).toString());
            seedList.add(ciscoSeed);
        }
        // Either of the two WBEM ports is enough for a single WBEMSeed; both open still give one.
        if(pl.contains(5988) || pl.contains(5989))
        {
            WBEMSeed wbemSeed = new WBEMSeed(host);
            LOG.debug((new StringBuilder()).append("Creating new WBEMSeed : ").append(wbemSeed).toString());
            seedList.add(wbemSeed);
        }
        return seedList;
    }

    static 
    {
        LOG = LogFactory.getLogger(com.seldelor.discover.engine.seedfactory.PortListConvertor.class);
    }
}
