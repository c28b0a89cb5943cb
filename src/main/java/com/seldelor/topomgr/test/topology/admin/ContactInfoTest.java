/*
 * Builds and caches ContactInfo objects for tests, one per integer index, setting the inherited
 * attributes first and then the contact fields from the same index. newInstance creates an object
 * only when the static map has none for that index, stores it and then runs init, so callers that
 * use the same index share one object.
 */
package com.seldelor.topomgr.test.topology.admin;

import com.seldelor.platform.model.topology.admin.ContactInfo;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for testing model classes
 */
public class ContactInfoTest extends JdoTestBase {

    /**
     * Static and shared by all callers until clearInstanceMap replaces it.
     */
    private static Map instanceMap_ = new HashMap(13);

    /**
     * Add an instance to the instance map.
     */
    public static void addInstance(int index, ContactInfo instance) {
        instanceMap_.put( new Integer(index), instance);
    }

    /**
     * Get an instance from the instance map.
     */
    public static Object getInstance(int index) {
        // Null means no object has been built for this index yet.
        return instanceMap_.get(new Integer(index));
    }

    /**
     * Create and initialize a new instance.
     */
    public static Object newInstance(int index) {
        Object instance = getInstance(index);
        if (instance == null) {
            instance = ModelFactory.newInstance(ContactInfo.class);
            addInstance(index, (ContactInfo) instance);
            // init runs after the object is stored, so the cache holds it even if init fails.
            init((ContactInfo)instance, index);
        }
        return instance;
    }

    /**
     * Clear the instance map.
     */
    public void clearInstanceMap() {
        // Resets the cache for every user of this class, since the map is static.
        instanceMap_ = new HashMap(13);
    }

    /**
     * Initialize the object
     */
    protected static void init(ContactInfo instance, int index) {

        try {
            


            // Initialize inherited attributes
            instance.setContextIp("ContactInfo-"+index);
            instance.setBidiFormat("ContactInfo-"+index);
            instance.setCDMSource("ContactInfo-"+index);
            instance.setLabel("ContactInfo-"+index);
            // For example, index 4 gives 1708430546; indexes above 439053105 wrap past the int
            // maximum.
            instance.setBidiFlag(1708430542 + index);
            instance.setDescription("ContactInfo-"+index);
            instance.setGuid(null);
            instance.setAdminState(1708430542 + index);
            instance.setSourceToken("ContactInfo-"+index);
                        
            
            instance.setPager("ContactInfo-"+index);
            instance.setWorkPhone("ContactInfo-"+index);
            instance.setMobilePhone("ContactInfo-"+index);
            // Type uses the same base as the flag and state, so all three are equal for a given
            // index.
            instance.setType( 1708430542 + index);
            instance.setTitle("ContactInfo-"+index);
            instance.setURL("ContactInfo-"+index);
            instance.setEmail("ContactInfo-"+index);
            instance.setNote("ContactInfo-"+index);
            instance.setName("ContactInfo-"+index);
            instance.setFax("ContactInfo-"+index);

        } catch (Exception e) {
            // An exception from any setter skips the rest, including the contact fields after the
            // inherited block.
            e.printStackTrace();
        }

    }

}
