package com.seldelor.topomgr.topobuilder.agents.l2;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * The L2 and CDP passes of the topology builder on interfaces and segments held in memory: each
 * MAC seen in the forwarding tables is filed under the smallest segment it was seen on, and each
 * CDP placeholder is replaced by the real device it stands for.
 */
public class L2ConnectionFixerTest extends TestCase implements L2ConnectionsProvider
{
  private List placeholders_ = new ArrayList();
  private Map realByMac_ = new HashMap();
  private List removed_ = new ArrayList();
  private List created_ = new ArrayList();
  private Map written_ = new HashMap();

  private L2Interface l2(String mac, String segment, ComputerSystem parent) throws Exception
  {
    L2Interface l2 = (L2Interface)ModelFactory.newInstance(L2Interface.class);
    l2.setName(mac);
    l2.setHwAddress(mac);
    if (segment != null) {
      Segment s = (Segment)ModelFactory.newInstance(Segment.class);
      s.setName(segment);
      l2.setSegment(s);
    }
    l2.setParent(parent);
    return l2;
  }

  public void testMacsGoToTheirSmallestSegment() throws Exception
  {
    ComputerSystem fdb = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    fdb.setGuid(new Guid("000000000000000000000000000000F1"));
    // Switch port S1 sees A and B, port S2 sees only A: A sits on S2, B on S1.
    placeholders_.add(l2("A", "S1", fdb));
    placeholders_.add(l2("B", "S1", fdb));
    placeholders_.add(l2("A", "S2", fdb));
    L2Interface hostA = l2("A", null, (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class));
    realByMac_.put("A", new L2Interface[] { hostA });

    new L2ConnectionFixer(this).fix();

    // The placeholders' shared parent is removed once; B has no real interface, so a MAC
    // device stands in for it.
    assertEquals(1, removed_.size());
    assertSame(fdb, removed_.get(0));
    assertEquals(1, created_.size());
    assertEquals(Arrays.asList(new Object[] { hostA }), written_.get("S2"));
    assertEquals(Arrays.asList(new Object[] { created_.get(0) }), written_.get("S1"));
  }

  public void testCdpPlaceholderIsReplacedByRealSystem() throws Exception
  {
    // Host eth0 saw switch sw2 on its port Gi0/1 through CDP; sw2 itself was discovered too.
    L2Interface eth0 = l2("M1", null, null);
    eth0.setDisplayName("eth0");
    Segment seen = (Segment)ModelFactory.newInstance(Segment.class);
    seen.setL2Interfaces(new L2Interface[] { eth0 });
    L2Interface ref = l2("M2", null, null);
    ref.setCdpRef("Gi0/1");
    ref.setSegment(seen);
    ComputerSystem placeholder = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    placeholder.setCdpDeviceId("sw2");
    placeholder.setL2Interfaces(new L2Interface[] { ref });
    ComputerSystem ghost = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    ghost.setCdpDeviceId("sw9");
    cdp_.add(placeholder);
    cdp_.add(ghost);
    L2Interface gi = l2("M3", null, null);
    gi.setName("Gi0/1");
    real_ = (ComputerSystem)ModelFactory.newInstance(ComputerSystem.class);
    real_.setCdpDeviceId("sw2");
    real_.setL2Interfaces(new L2Interface[] { l2("M4", null, null), gi });

    new CDPConnectionFixer(this).fix();

    // The two ends go on a new segment; the placeholder segment and both placeholders go.
    assertEquals(Arrays.asList(new Object[] { eth0, gi }), written_.get("eth0(CDP)"));
    assertEquals(Arrays.asList(new Object[] { seen, placeholder, ghost }), removed_);
  }

  private List cdp_ = new ArrayList();
  private ComputerSystem real_;

  public Collection<ComputerSystem> findCDPDevices() { return cdp_; }

  public ComputerSystem findRealSystem(String cdpDeviceName) throws ProviderException
  {
    try {
      return real_.getCdpDeviceId().equals(cdpDeviceName) ? real_ : null;
    } catch (Exception e) {
      throw new ProviderException(e.toString());
    }
  }

  public Segment createSegment(String segmentName)
  {
    Segment s = (Segment)ModelFactory.newInstance(Segment.class);
    s.setName(segmentName);
    return s;
  }

  public Collection lookupPlaceHolderInterfaces() { return placeholders_; }

  public void removeObject(ModelObject modelObject) { removed_.add(modelObject); }

  public L2Interface[] findInterfaceWithMAC(String mac, boolean expand)
  {
    return (L2Interface[])realByMac_.get(mac);
  }

  public void addInterfacesToSegment(String segmentName, L2Interface[] interfaces)
  {
    written_.put(segmentName, Arrays.asList(interfaces));
  }

  public L2Interface createMACDevice(String mac)
  {
    try {
      L2Interface device = l2(mac, null, null);
      created_.add(device);
      return device;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  public Collection findMACDevices() { throw new UnsupportedOperationException(); }

  public Segment findSegment(String segmentName) { throw new UnsupportedOperationException(); }

  public void fixInterfacePointers(L2Interface real, Segment segment, L2Interface mac)
  {
    throw new UnsupportedOperationException();
  }

  public void mergeSegment(Segment toSegment, Segment fromSegment) { throw new UnsupportedOperationException(); }
}
