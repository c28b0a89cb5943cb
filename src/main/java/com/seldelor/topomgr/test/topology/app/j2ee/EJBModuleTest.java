/*
 * Builds one EJBModule per integer index for tests and caches it, populating it from that index.
 * newInstance looks in this class's static map first. On a miss it creates the module through
 * ModelFactory and registers it here and through J2EEModuleTest.addInstance. It runs init only
 * after that, so objects init builds for the same index can find this module already cached.
 * clearInstanceMap replaces only this class's map with an empty one.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.EJBModule;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class  EJBModuleTest extends J2EEModuleTest {
    /**
     * The map is static and shared by all callers. Integer keys compare by value, so each lookup
     * with new Integer(i) reaches the entry for i.
     */
    private static Map instanceMap_ = new HashMap(13);
  
    public static void addInstance(int i, EJBModule instance) {
        instanceMap_.put(new Integer(i), instance);
        J2EEModuleTest.addInstance(i, instance);    
    }    
  
  
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
  
  
    /**
     * Returns the cached module for i if there is one. Otherwise init runs once, and a module left
     * partly filled by a failed init is still returned on later calls.
     */
    public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
          obj = ModelFactory.newInstance(EJBModule.class);
          addInstance(i, (EJBModule)obj);   
          init((EJBModule)obj, i);
      }  
      return obj;    
    }  
  
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * Each reference attribute gets the object the matching test class returns for the same index,
     * wrapped in a one-element array where the setter takes an array. String attributes become
     * "EJBModule-" plus i, for example "EJBModule-4".
     */
    protected static void init(EJBModule obj, int i) {
        try {
            obj.setDeploymentDescriptor((LogicalContent)LogicalContentTest.newInstance(i));
            J2EEComponent[] _components = new J2EEComponent[1];
            _components[0] = (J2EEComponent) J2EEComponentTest.newInstance(i);
            obj.setComponents(_components);
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(i));
            obj.setFileName("EJBModule-"+i);
            obj.setName("EJBModule-"+i);
            // Only when getParent throws AttributeNotSetException is the same-index AppServer
            // assigned as parent.
            try {
              obj.getParent();
            } catch (AttributeNotSetException e) {
              AppServer pObj = (AppServer)AppServerTest.newInstance(i);
              obj.setParent(pObj);
            }
            obj.setFile((DataFile)DataFileTest.newInstance(i));
            obj.setManagedSystemName("EJBModule-"+i);
            obj.setContextIp("EJBModule-"+i);
            obj.setBidiFormat("EJBModule-"+i);
            obj.setCDMSource("EJBModule-"+i);
            obj.setLabel("EJBModule-"+i);
            // Numeric attributes take i plus 714390793 in int arithmetic. For i = 5 that is
            // 714390798, and any i above 1433092854 wraps to a negative value.
            obj.setBidiFlag(i+714390793);
            obj.setDescription("EJBModule-"+i);
            obj.setGuid(null);
            obj.setAdminState(i+714390793);
            obj.setSourceToken("EJBModule-"+i);
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(_SAPs);
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance(i);
            obj.setActivities(_activities);
            obj.setLastLifecycleStateTime(i+714390793);
            obj.setLastAuditTime(i+714390793);
            obj.setLifecycleState(i+714390793);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("EJBModule-"+i);
            obj.setAssetTag("EJBModule-"+i);
            obj.setCICategory("EJBModule-"+i);
            obj.setLastAuditState(i+714390793);
        }   
        catch (Exception e) {
           e.printStackTrace();
        }   
    }

}
