/*
 * Caches one IpAddress test object per index and fills it on first request. newInstance checks the
 * static map; on a miss it creates the object with ModelFactory, stores it and runs init. init
 * attaches a one-element fqdn array taken from FqdnTest with the same index. Repeated calls with
 * one index, such as those made by IpRouteTest and BindAddressTest, get the same object.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class IpAddressTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final IpAddress instance)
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
      obj = ModelFactory.newInstance(IpAddress.class);
      addInstance(i, (IpAddress) obj);
      init((IpAddress) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final IpAddress obj, final int i)
  {
    try
    {
      obj.setDotNotation("IpAddress-" + i);
      // The array is built afresh on each init, but its one entry is FqdnTest's cached Fqdn for
      // index i.
      Fqdn[] _fqdns = new Fqdn[1];
      _fqdns[0] = (Fqdn) FqdnTest.newInstance(i);
      obj.setFqdns(_fqdns);
      obj.setAddressSpace("IpAddress-" + i);
      obj.setManagedSystemName("IpAddress-" + i);
      obj.setContextIp("IpAddress-" + i);
      obj.setBidiFormat("IpAddress-" + i);
      obj.setCDMSource("IpAddress-" + i);
      obj.setLabel("IpAddress-" + i);
      // Bidi flag and admin state both get the index minus a constant; for example i = 10 gives
      // -656966473.
      obj.setBidiFlag(i - 656966483);
      obj.setDescription("IpAddress-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 656966483);
      obj.setSourceToken("IpAddress-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
