/*
 * Builds and caches AppProtocol objects for tests, one per integer index, setting a name and
 * inherited attributes from that index. newInstance creates and stores an object only when the
 * static map holds none for the index, then fills it through init.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppProtocol;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class AppProtocolTest extends JdoTestBase {

    /**
     * Shared by all callers across the JVM.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, AppProtocol instance) {
        instanceMap_.put( new Integer(index), instance);
    }

    /**
     * Get an instance from the instance map.
     */
    public static Object getInstance(int index) {
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Create and initialize a new instance.
     */
    public static Object newInstance(int index) {
        // A hit returns the cached object without running init again.
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(AppProtocol.class);
            // Stored before init, so it stays cached even if init throws.
            addInstance(index, (AppProtocol) instance);
            init((AppProtocol)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Clears the cache for every caller, because the map is static.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(AppProtocol instance, int index) {

        try {
            
            // For example, index 7 gives "AppProtocol-7".
            instance.setName("AppProtocol-"+index);

            

            // Initialize inherited attributes
            instance.setManagedSystemName("AppProtocol-"+index);
            instance.setContextIp("AppProtocol-"+index);
            instance.setBidiFormat("AppProtocol-"+index);
            instance.setCDMSource("AppProtocol-"+index);
            instance.setLabel("AppProtocol-"+index);
            // For example, index 7 gives 1426613184; indexes above 720870470 wrap past the int
            // maximum.
            instance.setBidiFlag(1426613177 + index);
            instance.setDescription("AppProtocol-"+index);
            instance.setGuid(null);
            instance.setAdminState(1426613177 + index);
            instance.setSourceToken("AppProtocol-"+index);
            
            

        } catch (Exception e) {
            // Because the error is swallowed, newInstance still returns the object.
            e.printStackTrace();
        }

    }

}
