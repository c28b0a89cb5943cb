/*
 * setSeed must come before discover, because discover reads the address from the seed without a
 * null check. The probe result is stored in result_ for getResult, and setResult can replace it
 * directly.
 */
package com.seldelor.discover.agent.sys;

import com.seldelor.discover.agent.AbstractAgent;
import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.agent.messages.DiscoverAgentLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.PortListResult;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.platform.ip.ScopedProps;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.Ping;

/**
 * Finds which of the ports the seed factory reads (the host's SSH port, 135, DNS, LDAP,
 * CiscoWorks, WBEM) accept a TCP connection on the seed's address, and returns them as the
 * host's port list.
 */
public class PortScanAgent extends AbstractAgent {
    private static final Logger LOG = LogFactory.getLogger(PortScanAgent.class);
    private IpAddressSeed seed_;
    private PortListResult result_;

    public void setSeed(Seed seed) {
        seed_ = (IpAddressSeed) seed;
    }

    public void discover() throws AgentException, InterruptedException {
        IpAddress ip = seed_.getIpAddress();
        try {
            String host = ip.getDotNotation();
            // The SSH port is looked up per host address, so each address may carry its own value,
            // and it goes first. The other six ports are fixed.
            int[] ports = new int[] { ScopedProps.getSshPort(host), 135, 53, 389, 1741, 5988, 5989 };
            PortListResult result = new PortListResult(ip);
            // Only the ports that Ping returns are added. If none answer, the list is empty but
            // the result is still stored and returned.
            result.getPortList().addAll(new Ping().ping(host, ports));
            result_ = result;
            LOG.info(DiscoverAgentLocalizedMessages.getFormattedString("PortScanAgent.I.0",
                new Object[] { result.getPortList() }));
        } catch (InterruptedException e) {
            // This catch must stay ahead of the Exception catch, or an interruption would be
            // wrapped as an AgentException and the cancellation lost.
            throw e;
        } catch (Exception e) {
            // On any other failure result_ keeps its earlier value, since it is only assigned
            // after the ping succeeds.
            throw new AgentException(DiscoverAgentLocalizedMessages.class, "PortScanAgent.E.0",
                new Object[] { seed_, e.getMessage() }, e);
        }
    }

    public Result getResult() {
        return result_;
    }

    public void setResult(Result result) {
        result_ = (PortListResult) result;
    }
}
