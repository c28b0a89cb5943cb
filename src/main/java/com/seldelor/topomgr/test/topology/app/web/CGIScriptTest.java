/*
 * Builds one CGIScript per integer index and caches it, so repeated requests for that index return
 * the same object. newInstance checks a static map, and only on a miss does it create the object
 * with ModelFactory, record it here and in the WebModuleTest map, and run init. init derives plain
 * attribute values from the index and links the script to related objects fetched with the same
 * index from their own test classes.
 */
package com.seldelor.topomgr.test.topology.app.web;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.web.CGIScript;
import com.seldelor.platform.model.topology.app.web.WebConnection;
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

/**
 * Test CGIScript objects.
 */

public class CGIScriptTest extends WebModuleTest
{
    /**
     * Static cache keyed by boxed index; it is separate from the map of the same name in
     * WebModuleTest.
     */
    private static Map instanceMap_ = new HashMap(13);

    public static void addInstance(int i, CGIScript instance) {
        instanceMap_.put(new Integer(i), instance);

        // After this call WebModuleTest.getInstance(i) also returns this script, replacing any
        // module stored there earlier at the same index.
        WebModuleTest.addInstance(i, instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    
    public static Object newInstance(int i) {
        Object obj = getInstance(i);

        if (obj == null) {
            obj = ModelFactory.newInstance(CGIScript.class);
            // Registering before init means that lookups of index i made while init runs find this
            // script instead of building another object, such as the WebModuleTest.newInstance(i)
            // call a new WebConnection makes for its parent.
            addInstance(i, (CGIScript) obj);
            init((CGIScript)obj, i);
        } 

        return obj;
    }

    @Override
    public void clearInstanceMap()
    {
        // Only this class's map is reset; the WebModuleTest entry made by addInstance remains.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(CGIScript obj, int i)
    {
        // An exception is printed and ends init early, so the remaining setters are skipped while
        // the partly set object stays cached.
        try {
    WebConnection[] _connections = new WebConnection[1];
    _connections[0] = (WebConnection)WebConnectionTest.newInstance(i);
    obj.setConnections(_connections);

                // For i = 7 this is "CGIScript-7"; i = -1 gives "CGIScript--1".
                obj.setFileName( "CGIScript-"+String.valueOf(i));

                obj.setName( "CGIScript-"+String.valueOf(i));

            try {
                // getParent throws AttributeNotSetException when no parent is set, and only then
                // is the AppServer cached under the same index attached.
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                AppServer pObj = (AppServer)AppServerTest.newInstance(i);
                obj.setParent(pObj);
            }
    obj.setFile((DataFile)DataFileTest.newInstance(i));
                obj.setManagedSystemName( "CGIScript-"+String.valueOf(i));

                obj.setContextIp( "CGIScript-"+String.valueOf(i));

                obj.setBidiFormat( "CGIScript-"+String.valueOf(i));

                obj.setCDMSource( "CGIScript-"+String.valueOf(i));

                obj.setLabel( "CGIScript-"+String.valueOf(i));

                // This is int addition, so for i above 967958127 the sum wraps to a negative
                // value.
                obj.setBidiFlag( i+1179525520);
                obj.setDescription( "CGIScript-"+String.valueOf(i));

                obj.setGuid( null);
                obj.setAdminState( i+1179525520);
                obj.setSourceToken( "CGIScript-"+String.valueOf(i));

    Interface[] _advertisedInterfaces = new Interface[1];
    _advertisedInterfaces[0] = (Interface)InterfaceTest.newInstance(i);
    obj.setAdvertisedInterfaces(_advertisedInterfaces);
    ServiceAccessPoint[] _SAPs = new ServiceAccessPoint[1];
    _SAPs[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(i);
    obj.setSAPs(_SAPs);
    Activity[] _activities = new Activity[1];
    _activities[0] = (Activity)ActivityTest.newInstance(i);
    obj.setActivities(_activities);
                obj.setLastLifecycleStateTime( i+1179525520);
                obj.setLastAuditTime( i+1179525520);
                obj.setLifecycleState( i+1179525520);
    obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
                obj.setAssetID( "CGIScript-"+String.valueOf(i));

                obj.setAssetTag( "CGIScript-"+String.valueOf(i));

                obj.setCICategory( "CGIScript-"+String.valueOf(i));

                obj.setLastAuditState( i+1179525520);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
