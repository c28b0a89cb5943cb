/*
 * Builds and caches DiscoveryRun objects for tests, one per integer index, each filled with values
 * derived from that index. newInstance checks the static map and, only when it finds nothing,
 * creates the object through ModelFactory, stores it and then fills it through init. The run's
 * single scope element comes from ScopeElementTest for the same index, so it is the element that
 * helper has cached for that index.
 */
package com.seldelor.topomgr.test.discovery;

import com.seldelor.platform.model.discovery.DiscoveryRun;
import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.discovery.scope.ScopeElementTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class DiscoveryRunTest extends JdoTestBase {

    /**
     * Static, so every caller in the JVM shares it; the boxed Integer keys compare by value, so
     * equal indexes hit the same entry.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, DiscoveryRun instance) {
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
            instance = ModelFactory.newInstance(DiscoveryRun.class);
            // Registering before init means a lookup of this index made during init finds this
            // object instead of building a second one.
            addInstance(index, (DiscoveryRun) instance);
            init((DiscoveryRun)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Although this is an instance method, it replaces the shared static map, so it resets the
        // cache for every caller; objects already handed out keep their values.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(DiscoveryRun instance, int index) {

        try {

            
            instance.setScheduled(true);
            // Text attributes are the prefix plus the index, e.g. "DiscoveryRun-3" for index 3.
            instance.setInitiator("DiscoveryRun-"+index);
            instance.setRunName("DiscoveryRun-"+index);
            // Numeric attributes are an int sum on a fixed base, e.g. index 3 gives 1342960350;
            // any index above 804523300 wraps to a negative value.
            instance.setDiscoverRunId(1342960347 + index);
            ScopeElement[] _scopeElements = new ScopeElement[1];
            // Because ScopeElementTest caches by index, a direct ScopeElementTest.newInstance call
            // with this index returns this same element.
            _scopeElements[0] =  (ScopeElement)ScopeElementTest.newInstance(index);
            instance.setScopeElements(_scopeElements);
            instance.setTerminationType(1342960347 + index);
            instance.setRunType(1342960347 + index);
            instance.setDiscoveryProgressLog("DiscoveryRun-"+index);
            instance.setCause("DiscoveryRun-"+index);
            instance.setStatus(1342960347 + index);
            instance.setStartTime(1342960347 + index);
            instance.setEndTime(1342960347 + index);

            

            // Initialize inherited attributes
            instance.setManagedSystemName("DiscoveryRun-"+index);
            instance.setContextIp("DiscoveryRun-"+index);
            instance.setBidiFormat("DiscoveryRun-"+index);
            instance.setCDMSource("DiscoveryRun-"+index);
            instance.setLabel("DiscoveryRun-"+index);
            instance.setBidiFlag(1342960347 + index);
            instance.setDescription("DiscoveryRun-"+index);
            instance.setGuid(null);
            instance.setAdminState(1342960347 + index);
            instance.setSourceToken("DiscoveryRun-"+index);
            
            

        } catch (Exception e) {
            // A failing setter skips all later ones, but the object is already cached, so later
            // lookups return it partly filled.
            e.printStackTrace();
        }

    }

}
