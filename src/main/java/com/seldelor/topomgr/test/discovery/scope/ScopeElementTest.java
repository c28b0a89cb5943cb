/*
 * Builds and caches ScopeElement objects for tests, one per integer index, created on first
 * request through ModelFactory and then filled by init. Because newInstance stores the object
 * before calling init, the lookup inside init for the same index finds that object. As a result
 * the element becomes its own single exclude, and creation does not recurse without end.
 */
package com.seldelor.topomgr.test.discovery.scope;

import com.seldelor.platform.model.discovery.scope.ScopeElement;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class ScopeElementTest extends JdoTestBase {

    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, ScopeElement instance) {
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
            instance = ModelFactory.newInstance(ScopeElement.class);
            // This must stay before init: after it, the excludes lookup in init would call
            // newInstance again for the same index with no cached entry, without end.
            addInstance(index, (ScopeElement) instance);
            init((ScopeElement)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Resets the shared static cache for every caller, not just for this test object.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(ScopeElement instance, int index) {

        try {
            

            instance.setKeyGuid(null);

            instance.setName("ScopeElement-"+index);
            ScopeElement[] _excludes= new ScopeElement[1];
            // Returns the element now being initialized, already cached under this index, so
            // excludes[0] is this same instance.
            _excludes[0] =  (ScopeElement)newInstance(index);
            instance.setExcludes(_excludes);


            // Initialize inherited attributes
            instance.setManagedSystemName("ScopeElement-"+index);
            instance.setContextIp("ScopeElement-"+index);
            instance.setBidiFormat("ScopeElement-"+index);
            instance.setCDMSource("ScopeElement-"+index);
            instance.setLabel("ScopeElement-"+index);
            // The base is negative, e.g. index 2 gives -658192854.
            instance.setBidiFlag(-658192856 + index);
            instance.setDescription("ScopeElement-"+index);
            instance.setGuid(null);
            instance.setAdminState(-658192856 + index);
            instance.setSourceToken("ScopeElement-"+index);

            

        } catch (Exception e) {
            // On failure the remaining setters are skipped, while the element stays cached partly
            // filled.
            e.printStackTrace();
        }

    }

}
