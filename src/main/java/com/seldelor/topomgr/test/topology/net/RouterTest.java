/*
 * Builds one cached Router test object per index and also registers it in FunctionTest's map. init
 * sets a one-element routing table and a default route, both the same cached IpRoute for the
 * index. It also sets a one-element IpInterface array and, when none is set, a parent
 * ComputerSystem. Because the router is stored before init, IpRouteTest's parent lookup for the
 * same index gets this router back.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class RouterTest extends FunctionTest
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final Router instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // Second registration makes the router visible through FunctionTest's lookups as well.
    FunctionTest.addInstance(i, instance);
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
      obj = ModelFactory.newInstance(Router.class);
      // Must precede init; IpRouteTest.newInstance(i) below may call back into this class for the
      // same index.
      addInstance(i, (Router) obj);
      init((Router) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final Router obj, final int i)
  {
    try
    {
      IpRoute[] _routingTable = new IpRoute[1];
      _routingTable[0] = (IpRoute) IpRouteTest.newInstance(i);
      obj.setRoutingTable(_routingTable);
      // IpRouteTest returns its cached route, so the default route is the same object as the
      // routing table's only entry.
      obj.setDefaultRoute((IpRoute) IpRouteTest.newInstance(i));
      // Forwarding is the one fixed value here and does not vary with the index.
      obj.setForwarding(true);
      IpInterface[] _interfaces = new IpInterface[1];
      _interfaces[0] = (IpInterface) IpInterfaceTest.newInstance(i);
      obj.setInterfaces(_interfaces);
      obj.setName("Router-" + i);
      try { obj.getParent(); } // hack
      catch (AttributeNotSetException ex) {
        ComputerSystem pObj = 
          (ComputerSystem) ComputerSystemTest.newInstance(i);
        obj.setParent(pObj); }
      obj.setManagedSystemName("Router-" + i);
      obj.setContextIp("Router-" + i);
      obj.setBidiFormat("Router-" + i);
      obj.setCDMSource("Router-" + i);
      obj.setLabel("Router-" + i);
      // For example i = 1 gives -1841265814; any i below -306217833 wraps past the int minimum.
      obj.setBidiFlag(i - 1841265815);
      obj.setDescription("Router-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 1841265815);
      obj.setSourceToken("Router-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
