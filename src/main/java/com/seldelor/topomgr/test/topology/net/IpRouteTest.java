/*
 * Supplies one cached IpRoute test object per index. newInstance stores the new object before
 * running init, and init may ask RouterTest for the parent router. RouterTest's own init asks this
 * class for routes with the same index, so the cache hit here stops that exchange. Destination,
 * mask and next hop all receive the single cached IpAddress for the index.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class IpRouteTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final IpRoute instance)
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
      obj = ModelFactory.newInstance(IpRoute.class);
      // Stored before init so that RouterTest's init, if reached through the parent lookup below,
      // gets this route back instead of creating another.
      addInstance(i, (IpRoute) obj);
      init((IpRoute) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final IpRoute obj, final int i)
  {
    try
    {
      // Protocol, bidi flag and admin state share one value; for example i = 4 gives -646091450.
      obj.setProtocol(i - 646091454);
      obj.setDestination((IpAddress) IpAddressTest.newInstance(i));
      obj.setMask((IpAddress) IpAddressTest.newInstance(i));
      obj.setNextHop((IpAddress) IpAddressTest.newInstance(i));
      // Only when no parent is set does this fetch the Router fixture for index i. That router may
      // itself still be inside its init and only partly populated.
      try { obj.getParent(); } // hack
      catch (AttributeNotSetException ex) {
        Router pObj = 
          (Router) RouterTest.newInstance(i);
        obj.setParent(pObj); }
      // The interface is the cached L2Interface for the same index, the same object other fixtures
      // with index i receive.
      obj.setInterface((L2Interface) L2InterfaceTest.newInstance(i));
      obj.setManagedSystemName("IpRoute-" + i);
      obj.setContextIp("IpRoute-" + i);
      obj.setBidiFormat("IpRoute-" + i);
      obj.setCDMSource("IpRoute-" + i);
      obj.setLabel("IpRoute-" + i);
      obj.setBidiFlag(i - 646091454);
      obj.setDescription("IpRoute-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 646091454);
      obj.setSourceToken("IpRoute-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
