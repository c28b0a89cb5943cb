/*
 * Builds and caches SiteInfo objects for tests, one per integer index, with address fields,
 * inherited attributes and lifecycle and audit values all derived from that index. newInstance
 * creates and stores an object only when the cache has none and then fills it through init. init
 * also links a primary owner obtained from OrganizationalEntityTest for the same index.
 */
package com.seldelor.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class SiteInfoTest extends JdoTestBase {

    /**
     * A shared static cache keyed by boxed index.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, SiteInfo instance) {
        instanceMap_.put( new Integer(index), instance);
    }

    /**
     * Get an instance from the instance map.
     */
    public static Object getInstance(int index) {
        // Returns null for an index not yet created.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Create and initialize a new instance.
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(SiteInfo.class);
            // Stored before init, so the object is cached even if init stops early.
            addInstance(index, (SiteInfo) instance);
            init((SiteInfo)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Replaces the static map, so every caller loses the cached objects.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(SiteInfo instance, int index) {

        try {
            
            // Each text field is "SiteInfo-" plus the index, e.g. "SiteInfo-5" for index 5.
            instance.setPostalCode("SiteInfo-"+index);
            instance.setCountry( "SiteInfo-"+index);
            instance.setRoom("SiteInfo-"+index);
            instance.setStreetAddress("SiteInfo-"+index);
            instance.setFloor( "SiteInfo-"+index);
            instance.setStateOrProvince( "SiteInfo-"+index);
            instance.setNote("SiteInfo-"+index);
            instance.setName("SiteInfo-"+index);
            instance.setCity("SiteInfo-"+index);

            

            // Initialize inherited attributes
            instance.setManagedSystemName("SiteInfo-"+index);
            instance.setContextIp("SiteInfo-"+index);
            instance.setBidiFormat("SiteInfo-"+index);
            instance.setCDMSource("SiteInfo-"+index);
            instance.setLabel("SiteInfo-"+index);
            // All numeric attributes here share one int sum, e.g. index 5 gives 739516602; any
            // index above 1407967050 wraps to a negative value.
            instance.setBidiFlag(739516597 + index);
            instance.setDescription("SiteInfo-"+index);
            instance.setGuid(null);
            instance.setAdminState(739516597 + index);
            instance.setSourceToken("SiteInfo-"+index);
            instance.setLastLifecycleStateTime(739516597 + index);
            instance.setLastAuditTime(739516597 + index);
            instance.setLifecycleState(739516597 + index);
            // The owner is requested from OrganizationalEntityTest with this same index, so
            // building a site also depends on that helper.
            instance.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
            instance.setAssetID("SiteInfo-"+index);
            instance.setAssetTag("SiteInfo-"+index);
            instance.setCICategory("SiteInfo-"+index);
            instance.setLastAuditState(739516597 + index);

        } catch (Exception e) {
            // A failure leaves every later attribute unset on an object that is already cached.
            e.printStackTrace();
        }

    }

}
