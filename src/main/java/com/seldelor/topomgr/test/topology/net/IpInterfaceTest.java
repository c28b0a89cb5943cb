/*
 * Provides one cached IpInterface test object per index. Each one is wired to the IpAddress,
 * IpNetwork and L2Interface fixtures with the same index and, when no parent is set, to a parent
 * ComputerSystem. newInstance creates the object via ModelFactory, stores it and only then runs
 * init, so a nested newInstance(i) during init gets this object back rather than recursing.
 * RouterTest reaches this class through its interfaces array.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class IpInterfaceTest extends JdoTestBase
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final IpInterface instance)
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
      obj = ModelFactory.newInstance(IpInterface.class);
      // Must stay ahead of init so that a nested lookup for the same index finds the object
      // already cached.
      addInstance(i, (IpInterface) obj);
      init((IpInterface) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final IpInterface obj, final int i)
  {
    try
    {
      obj.setIpAddress((IpAddress) IpAddressTest.newInstance(i));
      // Status, bidi flag and admin state share one value; for example i = 2 gives -356514892.
      obj.setStatus(i - 356514894);
      obj.setIpNetwork((IpNetwork) IpNetworkTest.newInstance(i));
      obj.setL2Interface((L2Interface) L2InterfaceTest.newInstance(i));
      // The returned parent is ignored; only AttributeNotSetException matters, and it triggers
      // assigning the ComputerSystem fixture for i.
      try { obj.getParent(); } // hack
      catch (AttributeNotSetException ex) {
        ComputerSystem pObj = 
          (ComputerSystem) ComputerSystemTest.newInstance(i);
        obj.setParent(pObj); }
      obj.setManagedSystemName("IpInterface-" + i);
      obj.setContextIp("IpInterface-" + i);
      obj.setBidiFormat("IpInterface-" + i);
      obj.setCDMSource("IpInterface-" + i);
      obj.setLabel("IpInterface-" + i);
      obj.setBidiFlag(i - 356514894);
      obj.setDescription("IpInterface-" + i);
      obj.setGuid(null);
      obj.setAdminState(i - 356514894);
      obj.setSourceToken("IpInterface-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
