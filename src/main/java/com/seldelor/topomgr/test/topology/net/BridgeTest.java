/*
 * Produces one cached, populated Bridge test object per index and registers it both here and in
 * FunctionTest's map. On a cache miss newInstance creates the object through ModelFactory and
 * stores it before calling init. init then links a one-element interface array from
 * L2InterfaceTest and, if no parent is set yet, a parent ComputerSystem from ComputerSystemTest,
 * all with the same index.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.FunctionTest;

import java.util.HashMap;
import java.util.Map;

public class BridgeTest extends FunctionTest
{
  private static Map instanceMap_ = new HashMap(13);
  
  static public void addInstance(final int i, 
                                 final Bridge instance)
  {
    instanceMap_.put(new Integer(i), instance);
    // Second registration makes the bridge reachable through FunctionTest's lookups.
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
      obj = ModelFactory.newInstance(Bridge.class);
      addInstance(i, (Bridge) obj);
      init((Bridge) obj, i);
    }
    
    return obj;
  }
  
  @Override
  public void clearInstanceMap()
  {
    // Resets only this class's map; the entry that addInstance placed in FunctionTest's map is not
    // touched here.
    instanceMap_ = new HashMap(13);
  }
  
  protected static void init(final Bridge obj, final int i)
  {
    try
    {
      obj.setBridgeId("Bridge-" + i);
      // Single-element array whose entry is the cached L2Interface for this index, shared with any
      // other fixture built with the same index.
      L2Interface[] _interfaces = new L2Interface[1];
      _interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(i);
      obj.setInterfaces(_interfaces);
      obj.setName("Bridge-" + i);
      // The returned parent is discarded; only AttributeNotSetException leads to assigning the
      // ComputerSystem fixture for i.
      try { obj.getParent(); } // hack
      catch (AttributeNotSetException ex) {
        ComputerSystem pObj = 
          (ComputerSystem) ComputerSystemTest.newInstance(i);
        obj.setParent(pObj); }
      obj.setManagedSystemName("Bridge-" + i);
      obj.setContextIp("Bridge-" + i);
      obj.setBidiFormat("Bridge-" + i);
      obj.setCDMSource("Bridge-" + i);
      obj.setLabel("Bridge-" + i);
      // For example i = 1 gives 1998032810, and any i above 149450838 overflows the int and wraps
      // negative.
      obj.setBidiFlag(i + 1998032809);
      obj.setDescription("Bridge-" + i);
      obj.setGuid(null);
      obj.setAdminState(i + 1998032809);
      obj.setSourceToken("Bridge-" + i);
    }
    catch (Exception ex) { ex.printStackTrace(); }
  }
}
