package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import junit.framework.TestCase;

/**
 * When the consolidation pass takes two stored systems for one: they reach one stored address
 * (loopback aside), or they share the system id, the name or the signature.
 */
public class ComputerSystemConsolidationAgentTest extends TestCase
{
  private static IpAddressJdo address(String dotted, String guid) throws Exception {
    IpAddressJdo ip = new IpAddressJdo();
    ip.setDotNotation(dotted);
    ip.setGuid(new Guid(guid));
    return ip;
  }

  private static ComputerSystemJdo system(String name, IpAddressJdo ip) {
    ComputerSystemJdo cs = new ComputerSystemJdo();
    if (name != null) {
      cs.setName(name);
    }
    if (ip != null) {
      IpInterfaceJdo ipif = new IpInterfaceJdo();
      ipif.setIpAddress(ip);
      cs.setIpInterfaces(new IpInterface[] { ipif });
    }
    return cs;
  }

  public void testSameSystemBySharedAddressOrKey() throws Exception {
    ComputerSystemConsolidationAgent agent = new ComputerSystemConsolidationAgent();
    IpAddressJdo shared = address("192.0.2.5", "000000000000000000000000000000B1");
    IpAddressJdo loopback = address("127.0.0.1", "000000000000000000000000000000B2");

    assertTrue(agent.sameComputerSystem(system("a", shared), system("b", shared)));
    // The same address text in another stored object is not the same address.
    assertFalse(agent.sameComputerSystem(system("a", shared),
        system("b", address("192.0.2.5", "000000000000000000000000000000B3"))));
    assertFalse(agent.sameComputerSystem(system("a", loopback), system("b", loopback)));
    assertTrue(agent.sameComputerSystem(system("a", loopback), system("a", null)));

    // An unset key is passed over for the next one.
    ComputerSystemJdo signed = system(null, null);
    signed.setSignature("sig-1");
    ComputerSystemJdo same = system("b", null);
    same.setSignature("sig-1");
    assertTrue(agent.sameComputerSystem(signed, same));
    assertFalse(agent.sameComputerSystem(system(null, null), system(null, null)));
  }
}
