/*
 * Builds SoftwareProduct fixtures keyed by an int and caches one per key for reuse. newInstance(i)
 * returns the cached object when there is one. Otherwise it asks ModelFactory for a new object,
 * caches it, and fills it through init. init writes "SoftwareProduct-" + i into every text field
 * and i - 1355095768 into every numeric field, and links an owner built by
 * OrganizationalEntityTest with the same key.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the static function for testing SoftwareProduct
 *
 */
public class SoftwareProductTest  extends JdoTestBase  {
    /**
     * Static registry from key to fixture, shared by all callers in the JVM; Integer keys compare
     * by value, so each int maps to at most one object.
     */
    private static Map instanceMap_ = new HashMap(13);
    static public void addInstance(int i, SoftwareProduct instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareProduct.class);
            // The object is cached before init runs, so a nested newInstance(i) call made during
            // init finds this object instead of creating a second one.
            addInstance(i, (SoftwareProduct)obj);
            init((SoftwareProduct)obj, i);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Only this class's static map is replaced; objects already handed out stay alive.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SoftwareProduct obj, int i) {

        try {
            obj.setProductName("SoftwareProduct-" + i);
            obj.setManufacturerName("SoftwareProduct-" + i);
            obj.setType("SoftwareProduct-" + i);
            obj.setProductId("SoftwareProduct-" + i);
            // Every numeric field gets the same int offset, so i = 1 gives -1355095767. A very
            // negative i wraps instead: -1000000000 gives 1939871528.
            obj.setLevel(i - 1355095768);
            obj.setMajorVersion(i - 1355095768);
            obj.setRelease(i - 1355095768);
            obj.setModifier(i - 1355095768);
            obj.setVersionString("SoftwareProduct-" + i);
            obj.setManagedSystemName("SoftwareProduct-" + i);
            obj.setContextIp("SoftwareProduct-" + i);
            obj.setBidiFormat("SoftwareProduct-" + i);
            obj.setCDMSource("SoftwareProduct-" + i);
            obj.setLabel("SoftwareProduct-" + i);
            obj.setBidiFlag(i - 1355095768);
            obj.setDescription("SoftwareProduct-" + i);
            obj.setGuid(null);
            obj.setAdminState(i - 1355095768);
            obj.setSourceToken("SoftwareProduct-" + i);
            obj.setLastLifecycleStateTime(i - 1355095768);
            obj.setLastAuditTime(i - 1355095768);
            obj.setLifecycleState(i - 1355095768);
            // The owner uses the same key i, so fixtures with equal numbers look up their owner by
            // that number.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("SoftwareProduct-" + i);
            obj.setAssetTag("SoftwareProduct-" + i);
            obj.setCICategory("SoftwareProduct-" + i);
            obj.setLastAuditState(i - 1355095768);
        }
        catch (Exception ex) {
            // Any failure is printed and swallowed, and the object stays in the cache with only
            // the fields set before the failure.
            ex.printStackTrace();
        }
    }

}
