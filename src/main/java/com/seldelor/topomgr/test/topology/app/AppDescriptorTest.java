/*
 * Builds and caches AppDescriptor objects for tests, one per integer index. Each is linked to a
 * server from AppServerTest and content from LogicalContentTest for that index before the
 * inherited attributes are set from the index. newInstance builds only when the cache has nothing
 * for the index and stores each new object before filling it through init.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.core.LogicalContentTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class AppDescriptorTest extends JdoTestBase {

    /**
     * Static and shared, keyed by boxed index.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, AppDescriptor instance) {
        instanceMap_.put( new Integer(index), instance);
    }

    /**
     * Get an instance from the instance map.
     */
    public static Object getInstance(int index) {
        // Null for indexes not yet built.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Create and initialize a new instance.
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(AppDescriptor.class);
            addInstance(index, (AppDescriptor) instance);
            // Runs after caching, so the stored object holds whatever init manages to set.
            init((AppDescriptor)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Replaces the static map, clearing the cache for all callers.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(AppDescriptor instance, int index) {

        try {
            
            // Server and content are set first, so a failure in either helper call leaves every
            // inherited attribute below unset.
            instance.setServer((AppServer)AppServerTest.newInstance(index));
            instance.setContent((LogicalContent)LogicalContentTest.newInstance(index));

            

            // Initialize inherited attributes
            instance.setManagedSystemName("AppDescriptor-"+index);
            instance.setContextIp("AppDescriptor-"+index);
            instance.setBidiFormat("AppDescriptor-"+index);
            instance.setCDMSource("AppDescriptor-"+index);
            instance.setLabel("AppDescriptor-"+index);
            // For example, index 2 gives 1531044946; above index 616438703 the int sum wraps to a
            // negative value.
            instance.setBidiFlag(1531044944 + index);
            instance.setDescription("AppDescriptor-"+index);
            instance.setGuid(null);
            instance.setAdminState(1531044944 + index);
            instance.setSourceToken("AppDescriptor-"+index);
            
            

        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller still gets the cached object.
            e.printStackTrace();
        }

    }

}
