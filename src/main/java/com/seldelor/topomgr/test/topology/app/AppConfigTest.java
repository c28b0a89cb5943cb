/*
 * Builds and caches AppConfig objects for tests, one per integer index. Each gets logical content
 * from LogicalContentTest and a parent server from AppServerTest for the same index, plus
 * inherited attributes derived from the index. newInstance builds only when the cache has nothing
 * for the index, storing the object before init fills it.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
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
public class AppConfigTest extends JdoTestBase {

    /**
     * A static cache shared by all callers and keyed by boxed index.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, AppConfig instance) {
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
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(AppConfig.class);
            // Stored before init, so the object stays cached even if init fails partway.
            addInstance(index, (AppConfig) instance);
            init((AppConfig)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Resets the shared static map for every caller.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(AppConfig instance, int index) {

        try {
            
            instance.setContent((LogicalContent)LogicalContentTest.newInstance(index));

            // Only assign a parent server when none is set yet
            try {  
	            // The returned value is discarded; the call only probes, and the catch below
	            // assigns a parent when the getter throws AttributeNotSetException, so a parent
	            // that is already set is kept.
	            instance.getParent();
            } catch (AttributeNotSetException e) {
	            // The parent comes from AppServerTest with the same index as this config.
	            AppServer parent = (AppServer) AppServerTest.newInstance(index); 
	            instance.setParent(parent);
            }

            

            // Initialize inherited attributes
            instance.setManagedSystemName("AppConfig-"+index);
            instance.setContextIp("AppConfig-"+index);
            instance.setBidiFormat("AppConfig-"+index);
            instance.setCDMSource("AppConfig-"+index);
            instance.setLabel("AppConfig-"+index);
            // The base is negative, e.g. index 0 gives -1253954397 and index 3 gives -1253954394.
            instance.setBidiFlag(-1253954397 + index);
            instance.setDescription("AppConfig-"+index);
            instance.setGuid(null);
            instance.setAdminState(-1253954397 + index);
            instance.setSourceToken("AppConfig-"+index);
            
            

        } catch (Exception e) {
            // Exceptions other than the one handled above end up here, leaving the later
            // attributes unset on a cached object.
            e.printStackTrace();
        }

    }

}
