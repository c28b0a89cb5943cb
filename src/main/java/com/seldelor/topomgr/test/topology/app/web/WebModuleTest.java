/*
 * Builds one WebModule per integer index, caches it in a static map and also passes it to
 * SoftwareModuleTest.addInstance. newInstance registers the module before calling init. This
 * matters because init asks WebConnectionTest for index i, and a new connection in turn asks this
 * class for its parent. init also attaches one advertised interface, SAP and activity, a data file
 * and an owner, all for the same index, plus an AppServer parent when none is set.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppServerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareModuleTest;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test WebModule objects.
 */

public class WebModuleTest extends SoftwareModuleTest
{
    /**
     * Static cache keyed by boxed index; CGIScriptTest.addInstance also writes here, so an index
     * can map to a CGIScript.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, WebModule instance) {
        instanceMap_.put(new Integer(i), instance);

        // The same module is also handed to SoftwareModuleTest.addInstance under index i.
        SoftwareModuleTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(WebModule.class);
            // Registering first means a WebConnection built during init that looks up index i for
            // its parent receives this module rather than a second one.
            addInstance(i, (WebModule) obj);
            init((WebModule)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this map is reset, and the next newInstance(i) builds a fresh module; what was
        // passed to SoftwareModuleTest.addInstance is not touched.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(WebModule obj, int i)
    {
        // Any exception is printed and stops init at that step, and the module stays cached with
        // the attributes set so far.
        try {
    WebConnection[] _connections = new WebConnection[1];
    _connections[0] = (WebConnection)WebConnectionTest.newInstance(i);
    obj.setConnections(_connections);
                obj.setFileName( "WebModule-"+String.valueOf(i));

                obj.setName( "WebModule-"+String.valueOf(i));

            try {
                // AttributeNotSetException marks an unset parent, and only then is the AppServer
                // for index i attached.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                AppServer pObj = (AppServer)AppServerTest.newInstance(i);
                obj.setParent(pObj);
            }
    obj.setFile((DataFile)DataFileTest.newInstance(i));
                obj.setManagedSystemName( "WebModule-"+String.valueOf(i));

                obj.setContextIp( "WebModule-"+String.valueOf(i));

                obj.setBidiFormat( "WebModule-"+String.valueOf(i));

                obj.setCDMSource( "WebModule-"+String.valueOf(i));

                obj.setLabel( "WebModule-"+String.valueOf(i));

                // This is int addition, so for i above 1460949311 the sum wraps to a negative
                // value.
                obj.setBidiFlag( i+686534336);
                obj.setDescription( "WebModule-"+String.valueOf(i));

                obj.setGuid( null);
                obj.setAdminState( i+686534336);
                obj.setSourceToken( "WebModule-"+String.valueOf(i));

    Interface[] _advertisedInterfaces = new Interface[1];
    _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(i);
    obj.setAdvertisedInterfaces(_advertisedInterfaces);
    ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
    _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
    obj.setSAPs(_SAPs);
    Activity[] _activities = new Activity[1];
    _activities[0] = (Activity)ActivityTest.newInstance(i);
    obj.setActivities(_activities);
                obj.setLastLifecycleStateTime( i+686534336);
                obj.setLastAuditTime( i+686534336);
                obj.setLifecycleState( i+686534336);
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
                obj.setAssetID( "WebModule-"+String.valueOf(i));

                obj.setAssetTag( "WebModule-"+String.valueOf(i));

                obj.setCICategory( "WebModule-"+String.valueOf(i));

                obj.setLastAuditState( i+686534336);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
