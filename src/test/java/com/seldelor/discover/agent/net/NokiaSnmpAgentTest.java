/*
 * Builds an SNMP seed for a firewall at a loopback address with a community, name, system OID and
 * a preset computer system holding one layer-2 interface. It then checks that discover throws
 * AgentException when the agent there does not answer, rather than handing on a result.
 */
package com.seldelor.discover.agent.net;

import com.seldelor.discover.agent.AgentException;
import com.seldelor.discover.seed.net.NokiaSnmpSeed;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import junit.framework.TestCase;

public class NokiaSnmpAgentTest extends TestCase {

    /** An IPSO firewall whose SNMP agent does not answer fails its discovery, leaving no result. */
    public void testSilentFirewallFailsDiscovery() throws Exception {
        L2Interface eth = (L2Interface) ModelFactory.newInstance(L2Interface.class);
        eth.setName("eth-s1p1c0");
        UnitaryComputerSystem cs = (UnitaryComputerSystem) ModelFactory.newInstance(UnitaryComputerSystem.class);
        cs.setL2Interfaces(new L2Interface[] {eth});
        NokiaSnmpSeed seed = new NokiaSnmpSeed("127.0.0.3");
        seed.setCommunity("public");
        seed.setFqdn("fw1.example.com");
        seed.setOid(".1.3.6.1.4.1.94.1.21.2.1.1");
        seed.setSnmpResultComputerSystem(cs);
        NokiaSnmpAgent agent = new NokiaSnmpAgent();
        agent.setSeed(seed);
        try {
            agent.discover();
            fail("a firewall that does not answer was taken as discovered");
        } catch (AgentException e) {
            // Checked only inside the catch, so the null result is asserted after the failure;
            // reaching the fail call means the silent address was taken as discovered.
            assertNull(agent.getResult());
        }
    }
}
