/*
 * Caches one Segment test object per index. On a miss newInstance creates it via ModelFactory,
 * stores it and runs init. init sets the MTU, the layer-1 type and the other numbers to one
 * index-derived value. It also attaches a one-element array holding the L2Interface fixture for
 * the same index.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class SegmentTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final Segment instance)
  {
    instanceMap_.put(new Integer(i), instance);
  }
  
  static public Object getInstance(final int i)
  {
    return instanceMap_.get(new Integer(i));
  }
  
  static public Object newInstance(final int i)
  {
    Object obj = getInstance(i);
    
    if (obj == null)
    {
      obj = ModelFactory.newInstance(Segment.class);
      addInstance(i, (Segment) obj);
      init((Segment) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final Segment obj, final int i)
  {
    // Setter failures are printed and swallowed, leaving the cached object partly set.
    try
    {
      // MTU, layer-1 type, bidi flag and admin state all equal i - 656591085; for example i = 6
      // gives -656591079.
      obj.setMTU(i - 656591085);
      L2Interface[] _l2Interfaces = new L2Interface[1];
      // The entry is L2InterfaceTest's cached object for index i, shared with Bridge, IpInterface
      // and IpRoute fixtures of the same index.
      _l2Interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
      obj.setL2Interfaces(_l2Interfaces);
      obj.setLayer1Type(i - 656591085);
      obj.setName("Segment-" + i);
      obj.setManagedSystemName("Segment-" + i);
      obj.setContextIp("Segment-" + i);
      obj.setBidiFormat("Segment-" + i);
      obj.setCDMSource("Segment-" + i);
      obj.setLabel("Segment-" + i);
      obj.setBidiFlag(i - 656591085);
      obj.setDescription("Segment-" + i);
      // Guid is set explicitly to null rather than derived from the index.
      obj.setGuid(null);
      obj.setAdminState(i - 656591085);
      obj.setSourceToken("Segment-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
