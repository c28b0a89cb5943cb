/*
 * Builds one J2EEApplication per integer index for tests and caches it, populating it from that
 * index. newInstance checks this class's static map. On a miss it creates the application through
 * ModelFactory and registers it here and through J2EEDeployedObjectTest.addInstance. It runs init
 * only after that, so builders reached from init that come back to this index reuse the cached
 * object. clearInstanceMap replaces only this class's map.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class  J2EEApplicationTest extends J2EEDeployedObjectTest {
    /**
     * The map is shared statically by every caller. Integer keys compare by value, so separate new
     * Integer(i) objects find the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);
  
    public static void addInstance(int i, J2EEApplication instance) {
        instanceMap_.put(new Integer(i), instance);
        J2EEDeployedObjectTest.addInstance(i, instance);    
    }    
  
  
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
  
  
    /**
     * Returns the cached application for i when present. Otherwise init runs once, and a partly
     * filled application stays cached after a failed init.
     */
    public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
          obj = ModelFactory.newInstance(J2EEApplication.class);
          addInstance(i, (J2EEApplication)obj);   
          init((J2EEApplication)obj, i);
      }  
      return obj;    
    }  
  
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * The single component is whatever J2EEModuleTest.newInstance returns for the same index. The
     * other references come from their test classes with i, and strings become "J2EEApplication-"
     * plus i, for example "J2EEApplication-6".
     */
    protected static void init(J2EEApplication obj, int i) {
        try {
            J2EEModule[] _components = new J2EEModule[1];
            _components[0] = (J2EEModule) J2EEModuleTest.newInstance(i);
            obj.setComponents(_components);
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(i));
            obj.setFileName("J2EEApplication-"+i);
            obj.setName("J2EEApplication-"+i);
            // The same-index AppServer becomes the parent only when getParent throws
            // AttributeNotSetException.
            try {
              obj.getParent();
            } catch (AttributeNotSetException e) {
              AppServer pObj = (AppServer)AppServerTest.newInstance(i);
              obj.setParent(pObj);
            }
            obj.setFile((DataFile)DataFileTest.newInstance(i));
            obj.setManagedSystemName("J2EEApplication-"+i);
            obj.setContextIp("J2EEApplication-"+i);
            obj.setBidiFormat("J2EEApplication-"+i);
            obj.setCDMSource("J2EEApplication-"+i);
            obj.setLabel("J2EEApplication-"+i);
            // Numeric attributes take i plus 855513192 in int arithmetic. For i = 5 that is
            // 855513197, and any i above 1291970455 wraps to a negative value.
            obj.setBidiFlag(i+855513192);
            obj.setDescription("J2EEApplication-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+855513192);
            obj.setSourceToken("J2EEApplication-"+i);
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(_SAPs);
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance(i);
            obj.setActivities(_activities);
            obj.setLastLifecycleStateTime(i+855513192);
            obj.setLastAuditTime(i+855513192);
            obj.setLifecycleState(i+855513192);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("J2EEApplication-"+i);
            obj.setAssetTag("J2EEApplication-"+i);
            obj.setCICategory("J2EEApplication-"+i);
            obj.setLastAuditState(i+855513192);
        }   
        catch (Exception e) {
           e.printStackTrace();
        }   
    }

}
