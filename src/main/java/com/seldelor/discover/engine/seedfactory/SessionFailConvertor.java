/*
 * Turns a failed session result into fallback seeds. An SnmpSeed is made whenever the host address
 * resolves to dot notation. A PixSshSeed is added as well when the host's SSH port is open, the
 * failure was not an authentication failure and the SSH version string contains "Cisco".
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.SessionFailResult;
import com.seldelor.discover.seed.net.PixSshSeed;
import com.seldelor.discover.seed.net.SnmpSeed;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.PortList;
import com.seldelor.platform.util.InterMessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

import net.jini.core.transaction.Transaction;

class SessionFailConvertor
    implements Convertor
{

    private static final Logger LOG;

    SessionFailConvertor()
    {
    }

    public Collection createSeeds(Transaction pTxn, Result pRes)
    {
        String debug_message = pRes == null ? null : InterMessageUtils.getMessage(pRes.toString(), Locale.ENGLISH);
        LOG.debug((new StringBuilder()).append("Converting SessionFailResult to Seeds...").append(debug_message).toString());
        ArrayList seedList = new ArrayList();
        SessionFailResult result = (SessionFailResult)pRes;
        PortList portList = result.getPortList();
        IpAddress ip = portList.getIpAddress();
        String host;
				// Any exception while reading the dot notation is logged and ends conversion with
				// an empty list, so not even the SnmpSeed is made.
				try {
					host = ip.getDotNotation();
				} catch (Exception ex) {
					LOG.error(ex);
					return seedList;
				}
        LOG.debug((new StringBuilder()).append("Converting SessionFailResult(").append(host).append(") to seeds: ").append(result).toString());
        // The SSH port is looked up per host from scoped properties, as in PortListConvertor.
        Integer sshPort = new Integer(ScopedProps.getSshPort(host));
        if(portList.contains(sshPort))
        {
            LOG.debug((new StringBuilder()).append("SSH version: ").append(result.getSSHVersion()).toString());
            // The null check must come before indexOf. For example, a version string containing
            // "Cisco" with no auth failure gives [PixSshSeed, SnmpSeed]; with an auth failure, or
            // no version, only the SnmpSeed follows.
            if(!result.isAuthFailure() && result.getSSHVersion() != null && result.getSSHVersion().indexOf("Cisco") >= 0)
            {
                LOG.debug((new StringBuilder()).append("SessionFailResult(SSH) creating new PixSshSeed ").append(host).toString());
                seedList.add(new PixSshSeed(ip));
            }
        }
        LOG.debug((new StringBuilder()).append("SessionFailResult creating new SnmpSeed ").append(host).toString());
        seedList.add(new SnmpSeed(ip));
        return seedList;
    }

    static 
    {
        LOG = LogFactory.getLogger(com.seldelor.discover.engine.seedfactory.SessionFailConvertor.class);
    }
}
