/*
 * Builds and caches AdminInfo objects for tests, keyed by integer index, so each index maps to one
 * shared object whose text attributes are "AdminInfo-" plus the index. newInstance checks the
 * static map and, only when it finds nothing, creates the object through ModelFactory, stores it
 * and fills it through init.
 */
package com.seldelor.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class AdminInfoTest extends JdoTestBase {

    /**
     * Shared across the JVM and keyed by boxed index, which matches by value.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, AdminInfo instance) {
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
            instance = ModelFactory.newInstance(AdminInfo.class);
            // Stored before init, so a same-index lookup made during init sees this object.
            addInstance(index, (AdminInfo) instance);
            init((AdminInfo)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Replaces the static map, so the reset affects every caller; objects already handed out
        // keep their values.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(AdminInfo instance, int index) {

        try {
            

            instance.setTrackingNumber("AdminInfo-"+index);
            // The object guid is set to null rather than derived from the index, as is the
            // inherited guid below.
            instance.setObjGuid(null);
            instance.setEscalationContact( "AdminInfo-"+index);
            instance.setAppGroupName("AdminInfo-"+index);
            instance.setSite("AdminInfo-"+index);
            instance.setNote("AdminInfo-"+index);
            instance.setName( "AdminInfo-"+index);
            instance.setAdminContact("AdminInfo-"+index);

            // Initialize inherited attributes
            instance.setManagedSystemName("AdminInfo-"+index);
            instance.setContextIp( "AdminInfo-"+index);
            instance.setBidiFormat("AdminInfo-"+index);
            instance.setCDMSource( "AdminInfo-"+index);
            instance.setLabel("AdminInfo-"+index);
            // An int sum, e.g. index 1 gives 2025503870; any index above 121979778 overflows to a
            // negative value.
            instance.setBidiFlag(2025503869 + index);
            instance.setDescription( "AdminInfo-"+index);
            instance.setGuid(null);
            instance.setAdminState(2025503869 + index);
            instance.setSourceToken("AdminInfo-"+index);

        } catch (Exception e) {
            // A throwing setter leaves the rest unset, while the object stays cached.
            e.printStackTrace();
        }

    }

}
