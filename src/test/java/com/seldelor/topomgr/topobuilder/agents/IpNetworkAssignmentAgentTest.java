/*
 * Runs IpNetworkAssignmentAgent with the test itself as its PersistenceProvider. query hands out
 * the prepared interfaces and networks after checking the exact filter the agent sends. create
 * records each generated network, and persist records each interface written back. The assertions
 * read the network set on each interface and those two records.
 */
package com.seldelor.topomgr.topobuilder.agents;

import com.seldelor.platform.ip.IpFactory;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import junit.framework.TestCase;

/**
 * The network pass as the engine's wrapper runs it, with the stored objects handed in through a
 * persistence provider: each interface without a discovered network goes to the most specific
 * discovered network that holds its address, or else to a generated network of its address
 * class.
 */
public class IpNetworkAssignmentAgentTest extends TestCase implements PersistenceProvider
{
  private final List interfaces_ = new ArrayList();
  private final List networks_ = new ArrayList();
  /**
   * Logs of the create and persist calls, kept in call order for the assertions.
   */
  private final List created_ = new ArrayList();
  private final List persisted_ = new ArrayList();

  public void testInterfacesGoToTheirNetworks() throws Exception {
    IpNetwork wide = IpFactory.newNetwork("192.0.0.0", "255.255.0.0");
    IpNetwork narrow = IpFactory.newNetwork("192.0.2.0", "255.255.255.0");
    networks_.addAll(Arrays.asList(new Object[] { wide, narrow }));
    IpInterface inNarrow = IpFactory.newInterface("192.0.2.10", null);
    IpInterface inWide = IpFactory.newInterface("192.0.7.1", null);
    IpInterface outside = IpFactory.newInterface("198.51.100.7", null);
    interfaces_.addAll(Arrays.asList(new Object[] { inNarrow, inWide, outside }));

    IpNetworkAssignmentAgent agent = new IpNetworkAssignmentAgent();
    agent.setPersistenceProvider(this);
    agent.run();

    assertSame(narrow, inNarrow.getIpNetwork());
    assertSame(wide, inWide.getIpNetwork());
    assertEquals(1, created_.size());
    IpNetwork generated = outside.getIpNetwork();
    assertSame(created_.get(0), generated);
    assertEquals("198.51.100.0", generated.getSubnetAddress());
    assertEquals("255.255.255.0", generated.getNetmask());
    assertEquals("generated", generated.getType());
    // Each interface is persisted once, in the order query returned them.
    assertEquals(Arrays.asList(new Object[] { inNarrow, inWide, outside }), persisted_);
  }

  public void testANetworkWithoutSubnetAddressLeavesTheOthersInUse() throws Exception {
    IpNetwork unaddressed = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
    unaddressed.setNetmask("255.255.255.0");
    IpNetwork narrow = IpFactory.newNetwork("192.0.2.0", "255.255.255.0");
    networks_.addAll(Arrays.asList(new Object[] { unaddressed, narrow }));
    IpInterface inNarrow = IpFactory.newInterface("192.0.2.10", null);
    interfaces_.add(inNarrow);

    // This test uses the constructor that takes the provider; the test above uses the setter.
    new IpNetworkAssignmentAgent(this).run();

    assertSame(narrow, inNarrow.getIpNetwork());
    assertEquals(0, created_.size());
  }

  public Collection query(Class cls, String filter) {
    if (cls == IpInterface.class) {
      assertEquals("ipNetwork_ == null || ipNetwork_.type_ != null", filter);
      // Interfaces come back as a copy, networks as the live list.
      return new ArrayList(interfaces_);
    }
    assertEquals(IpNetwork.class, cls);
    assertEquals("type_ == null", filter);
    return networks_;
  }

  public ModelObject create(ModelObject obj) {
    created_.add(obj);
    return obj;
  }

  public void persist(ModelObject obj) {
    persisted_.add(obj);
  }
}
