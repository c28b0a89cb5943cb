/*
 * Supplies one cached EJBContainer per integer index for tests. The container is registered in its
 * own static map and through SoftwareContainerTest.addInstance before init fills it, so a
 * reference back to the same index reuses the object under construction. Attributes are derived
 * from the index, and clearInstanceMap empties only this class's map.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareContainerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class  EJBContainerTest extends SoftwareContainerTest {
    private static Map instanceMap_ = new HashMap(13);
  
    public static void addInstance(int i, EJBContainer instance) {
        instanceMap_.put(new Integer(i), instance);
        SoftwareContainerTest.addInstance(i, instance);    
    }    
  
  
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
  
  
    /**
     * On a miss, creates, registers and initialises a container. On a hit, returns the cached one
     * without running init again.
     */
    public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
          obj = ModelFactory.newInstance(EJBContainer.class);
          addInstance(i, (EJBContainer)obj);   
          init((EJBContainer)obj, i);
      }  
      return obj;    
    }  
  
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    protected static void init(EJBContainer obj, int i) {
        try {
            // Status, BidiFlag and AdminState all take i plus 1994380484, computed as int. For i =
            // 5 that is 1994380489, and any i above 153103163 wraps to a negative number.
            obj.setStatus(i+1994380484);
            BindAddress[] _bindAddresses = new BindAddress[1];
            _bindAddresses[0] = (BindAddress) BindAddressTest.newInstance(i);
            obj.setBindAddresses(_bindAddresses);
            obj.setName("EJBContainer-"+i);
            // setParent is reached only when getParent throws AttributeNotSetException, so an
            // existing parent is never replaced.
            try {
              obj.getParent();
            } catch (AttributeNotSetException e) {
              AppServer pObj = (AppServer)AppServerTest.newInstance(i);
              obj.setParent(pObj);
            }
            obj.setManagedSystemName("EJBContainer-"+i);
            obj.setContextIp("EJBContainer-"+i);
            obj.setBidiFormat("EJBContainer-"+i);
            obj.setCDMSource("EJBContainer-"+i);
            obj.setLabel("EJBContainer-"+i);
            obj.setBidiFlag(i+1994380484);
            obj.setDescription("EJBContainer-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+1994380484);
            obj.setSourceToken("EJBContainer-"+i);
        }   
        catch (Exception e) {
           e.printStackTrace();
        }   
    }

}
