/*
 * Supplies one cached BindAddress test object per index and registers it only in this class's map.
 * newInstance returns the stored object, or creates one via ModelFactory, stores it and then
 * populates it in init. The IP address and the primary IP address both come from IpAddressTest
 * with the same index, so they are one shared instance.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class BindAddressTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final BindAddress instance)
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
      obj = ModelFactory.newInstance(BindAddress.class);
      addInstance(i, (BindAddress) obj);
      init((BindAddress) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Replaces the static map, so the reset applies to every instance of this test class; objects
    // already handed out are not changed.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final BindAddress obj, final int i)
  {
    try
    {
      // The IpAddress fixture for index i is built, and cached there, on the first of these two
      // calls.
      obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
      obj.setPath("BindAddress-" + i);
      obj.setPrimaryIpAddress((IpAddress) IpAddressTest.newInstance(i));
      // Port number, type, bidi flag and admin state all take the index minus a constant; for
      // example i = 0 gives -45946665.
      obj.setPortNumber(i - 45946665);
      obj.setType(i - 45946665);
      obj.setManagedSystemName("BindAddress-" + i);
      obj.setContextIp("BindAddress-" + i);
      obj.setBidiFormat("BindAddress-" + i);
      obj.setCDMSource("BindAddress-" + i);
      obj.setLabel("BindAddress-" + i);
      obj.setBidiFlag(i - 45946665);
      obj.setDescription("BindAddress-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 45946665);
      obj.setSourceToken("BindAddress-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
