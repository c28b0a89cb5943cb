/*
 * Builds one ConnectorModule per integer index for tests and caches it, filling every attribute
 * from that index. newInstance checks this class's static map first. On a miss it creates the
 * object through ModelFactory, registers it here and through J2EEModuleTest.addInstance, and only
 * then runs init. Registering before init means a helper that init calls can reach back to the
 * same index and get the half-built object from the cache. clearInstanceMap swaps in an empty map
 * so that later calls build fresh objects.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.ConnectorModule;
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

public class  ConnectorModuleTest extends J2EEModuleTest {
    /**
     * The map is static, so one cache is shared by every caller until clearInstanceMap replaces
     * it. Keys are boxed Integers, which compare by value, so a fresh new Integer(i) finds the
     * entry stored under the same i.
     */
    private static Map instanceMap_ = new HashMap(13);
  
    public static void addInstance(int i, ConnectorModule instance) {
        instanceMap_.put(new Integer(i), instance);
        J2EEModuleTest.addInstance(i, instance);    
    }    
  
  
    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }
  
  
    /**
     * init runs at most once per cached index. A module whose init stopped partway stays in the
     * map, and later calls return it unchanged.
     */
    public static Object newInstance(int i) {
      Object obj = getInstance(i);
      if (obj == null) {
          obj = ModelFactory.newInstance(ConnectorModule.class);
          addInstance(i, (ConnectorModule)obj);   
          init((ConnectorModule)obj, i);
      }  
      return obj;    
    }  
  
    @Override
    public void clearInstanceMap(){
        instanceMap_ = new HashMap(13);
    }

    /**
     * Links the module to objects from the other test classes, all built with the same index.
     * Every string attribute becomes "ConnectorModule-" plus i, so i = 3 gives
     * "ConnectorModule-3". Any exception is printed and swallowed, and the attributes after the
     * failing call stay unset.
     */
    protected static void init(ConnectorModule obj, int i) {
        try {
            obj.setDeploymentDescriptor((LogicalContent)LogicalContentTest.newInstance(i));
            J2EEComponent[] _components = new J2EEComponent[1];
            _components[0] = (J2EEComponent) J2EEComponentTest.newInstance(i);
            obj.setComponents(_components);
            obj.setDomain((J2EEDomain)J2EEDomainTest.newInstance(i));
            obj.setFileName("ConnectorModule-"+i);
            obj.setName("ConnectorModule-"+i);
            // setParent runs only when getParent throws AttributeNotSetException, so a parent
            // already on the object is kept.
            try {
              obj.getParent();
            } catch (AttributeNotSetException e) {
              AppServer pObj = (AppServer)AppServerTest.newInstance(i);
              obj.setParent(pObj);
            }
            obj.setFile((DataFile)DataFileTest.newInstance(i));
            obj.setManagedSystemName("ConnectorModule-"+i);
            obj.setContextIp("ConnectorModule-"+i);
            obj.setBidiFormat("ConnectorModule-"+i);
            obj.setCDMSource("ConnectorModule-"+i);
            obj.setLabel("ConnectorModule-"+i);
            // Each numeric attribute gets i minus 961146631, computed in int arithmetic. For i = 5
            // that is -961146626, and any i below -1186337017 wraps around to a large positive
            // value.
            obj.setBidiFlag(i-961146631);
            obj.setDescription("ConnectorModule-"+i);
            obj.setGuid(null);
            obj.setAdminState(i-961146631);
            obj.setSourceToken("ConnectorModule-"+i);
            Interface[] _advertisedInterfaces = new Interface[1];
            _advertisedInterfaces[0] = (Interface) InterfaceTest.newInstance(i);
            obj.setAdvertisedInterfaces(_advertisedInterfaces);
            ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
            _SAPs[0] = (ServiceAccessPoint) ServiceAccessPointTest.newInstance(i);
            obj.setSAPs(_SAPs);
            Activity[] _activities = new Activity[1];
            _activities[0] = (Activity) ActivityTest.newInstance(i);
            obj.setActivities(_activities);
            obj.setLastLifecycleStateTime(i-961146631);
            obj.setLastAuditTime(i-961146631);
            obj.setLifecycleState(i-961146631);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("ConnectorModule-"+i);
            obj.setAssetTag("ConnectorModule-"+i);
            obj.setCICategory("ConnectorModule-"+i);
            obj.setLastAuditState(i-961146631);
        }   
        catch (Exception e) {
           e.printStackTrace();
        }   
    }

}
