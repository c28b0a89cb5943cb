/*
 * Builds and caches sample WebModule objects for tests, one per integer id, in a static map that
 * newInstance checks before creating through ModelFactory. init links the module to a deployment
 * descriptor, components, a domain, a file, interfaces, access points, activities and an owner,
 * each from that type's helper with the same id. It also fills strings with "WebModule-" plus the
 * id and numbers with the id plus a fixed offset. Instances are also registered with
 * J2EEModuleTest.
 */
package com.seldelor.topomgr.test.topology.app.j2ee;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.j2ee.J2EEComponent;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.WebModule;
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

public class WebModuleTest
        extends J2EEModuleTest
{
   /**
    * Keys are boxed ids compared by value, so equal ids always share one cached WebModule.
    */
   private static Map instanceMap_ = new HashMap(13);

   /** Add the WebModule with id to the map of known WebModule instances.
       The WebModule is also added to the map of known
       J2EEModule instances.
     */
    public static void addInstance(int id, WebModule instance)
    {
        instanceMap_.put(new Integer(id), instance);
        // Also stored in J2EEModuleTest's map, which clearInstanceMap here does not clear.
        J2EEModuleTest.addInstance(id, instance);
    }

    /** Retrieve the known WebModule with the given id.
     */
    public static Object getInstance(int id)
    {
        return instanceMap_.get(new Integer(id));
    }

    /** Obtain a WebModule with some sample data.
        @param id  The WebModule instance id.
     */
    public static Object newInstance(int id)
    {
        Object obj = getInstance(id);
        if (obj == null)
        {
            obj = ModelFactory.newInstance(WebModule.class);
            // Put in the map before init, so any helper that asks for this id while init runs gets
            // this object rather than a new one.
            addInstance(id, (WebModule) obj);
            init((WebModule)obj, id);
        }
        return obj;
    }

    /** Clear the static map holding on to instances of this class.
     */
    @Override
    public void clearInstanceMap()
    {
       // Replaces only this class's map; the J2EEModuleTest entries added by addInstance survive.
       instanceMap_ = new HashMap(13);
    }

    /**
     * An exception at any step prints its trace and skips all later setters, while the object
     * stays cached.
     */
    protected static void init(WebModule obj, int id) {
        try
        {
        // Relations are filled before the plain attributes, so a failing helper here leaves most
        // attributes unset.
        obj.setDeploymentDescriptor(
                (LogicalContent)LogicalContentTest.newInstance(id));


        J2EEComponent[] _components = new J2EEComponent[1];
        _components[0] = (J2EEComponent)
            J2EEComponentTest.newInstance(id);
        obj.setComponents(_components);


    obj.setDomain((J2EEDomain)
            J2EEDomainTest.newInstance(id));

            obj.setFileName("WebModule-"+id);

            obj.setName("WebModule-"+id);


        // An AppServer parent from AppServerTest with the same id is attached only when getParent
        // throws AttributeNotSetException, so a parent already set is kept.
        try
        {
          obj.getParent();
        }
        catch (AttributeNotSetException cpf)
        {
                AppServer pObj = (AppServer)
                    AppServerTest.newInstance(id);
                obj.setParent(pObj);
        }


    obj.setFile((DataFile)
            DataFileTest.newInstance(id));

            obj.setManagedSystemName("WebModule-"+id);

            obj.setContextIp("WebModule-"+id);

            obj.setBidiFormat("WebModule-"+id);

            obj.setCDMSource("WebModule-"+id);

            obj.setLabel("WebModule-"+id);
            // int sum with 686534336, for example id 2 gives 686534338; ids above 1460949311
            // overflow to negative values.
            obj.setBidiFlag(id+686534336);

            obj.setDescription("WebModule-"+id);

            // The guid is explicitly set to null.
            obj.setGuid( null);

            obj.setAdminState(id+686534336);

            obj.setSourceToken("WebModule-"+id);



            // Interface


        Interface[] _advertisedInterfaces = new Interface[1];
        // Like the other to-many relations, a single-element array built by the element type's
        // helper for the same id.
        _advertisedInterfaces[0] = (Interface)
            InterfaceTest.newInstance(id);
        obj.setAdvertisedInterfaces(_advertisedInterfaces);


            // ServiceAccessPoint


        ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
        _SAPs[0] = (ServiceAccessPoint)
            ServiceAccessPointTest.newInstance(id);
        obj.setSAPs(_SAPs);


            // Activity


        Activity[] _activities = new Activity[1];
        _activities[0] = (Activity)
            ActivityTest.newInstance(id);
        obj.setActivities(_activities);

            obj.setLastLifecycleStateTime(id+686534336);
            obj.setLastAuditTime(id+686534336);
            obj.setLifecycleState(id+686534336);



        // OrganizationalEntity


    obj.setPrimaryOwner((OrganizationalEntity)
            OrganizationalEntityTest.newInstance(id));

            obj.setAssetID("WebModule-"+id);

            obj.setAssetTag("WebModule-"+id);

            obj.setCICategory("WebModule-"+id);

            obj.setLastAuditState(id+686534336);
        }
        catch (Exception e) {e.printStackTrace();}
    }

}
