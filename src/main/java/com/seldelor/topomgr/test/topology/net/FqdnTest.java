/*
 * Creates or reuses one Fqdn test object per index, caching it in a static map and filling its
 * string and int attributes from the index. It links to no other fixtures, so IpAddressTest can
 * nest it without further calls.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class FqdnTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final Fqdn instance)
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
      obj = ModelFactory.newInstance(Fqdn.class);
      addInstance(i, (Fqdn) obj);
      // init swallows its own exceptions, so the object stays cached even if population stops
      // partway.
      init((Fqdn) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final Fqdn obj, final int i)
  {
    try
    {
      // String attributes are the type name plus the index; for example i = 5 gives "Fqdn-5".
      obj.setFqdn("Fqdn-" + i);
      obj.setManagedSystemName("Fqdn-" + i);
      obj.setContextIp("Fqdn-" + i);
      obj.setBidiFormat("Fqdn-" + i);
      obj.setCDMSource("Fqdn-" + i);
      obj.setLabel("Fqdn-" + i);
      // Bidi flag and admin state share one value; for example i = 0 gives 2197173.
      obj.setBidiFlag(i + 2197173);
      obj.setDescription("Fqdn-" + i);
      obj.setGuid(null);
      obj.setAdminState(i + 2197173);
      obj.setSourceToken("Fqdn-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
