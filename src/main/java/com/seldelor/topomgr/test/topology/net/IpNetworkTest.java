/*
 * Caches one IpNetwork test object per index and populates it on first request. Every attribute is
 * derived from the index alone, with no links to other fixtures. Calls with the same index, such
 * as those from IpInterfaceTest, share the result.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class IpNetworkTest extends JdoTestBase
{
  /**
   * Static, so the cache spans all instances of this test class until clearInstanceMap replaces
   * it.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final IpNetwork instance)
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
      obj = ModelFactory.newInstance(IpNetwork.class);
      addInstance(i, (IpNetwork) obj);
      init((IpNetwork) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final IpNetwork obj, final int i)
  {
    try
    {
      // Netmask and subnet address use the same pattern as the other strings, "IpNetwork-" plus
      // the index, rather than a dotted address.
      obj.setNetmask("IpNetwork-" + i);
      obj.setType("IpNetwork-" + i);
      obj.setName("IpNetwork-" + i);
      obj.setSubnetAddress("IpNetwork-" + i);
      obj.setManagedSystemName("IpNetwork-" + i);
      obj.setContextIp("IpNetwork-" + i);
      obj.setBidiFormat("IpNetwork-" + i);
      obj.setCDMSource("IpNetwork-" + i);
      obj.setLabel("IpNetwork-" + i);
      // For example i = 0 gives -1960756505; any i below -186727143 wraps past the int minimum.
      obj.setBidiFlag(i - 1960756505);
      obj.setDescription("IpNetwork-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 1960756505);
      obj.setSourceToken("IpNetwork-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
