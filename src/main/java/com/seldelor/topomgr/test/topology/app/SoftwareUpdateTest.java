/*
 * Produces cached SoftwareUpdate fixtures keyed by an int, created through ModelFactory the first
 * time a key is requested. newInstance registers the new object before init fills it, so lookups
 * during init see it. init sets each version bound, criticality and version field to i -
 * 1565312656 and each text field to "SoftwareUpdate-" + i. It sets guid to null and attaches an
 * owner from OrganizationalEntityTest under the same key.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareUpdate;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the static function for testing SoftwareUpdate
 *
 */
public class SoftwareUpdateTest  extends JdoTestBase  {
    /**
     * Each int key holds at most one update; later requests return the stored object, so changes
     * made to it are seen by all callers.
     */
    private static Map instanceMap_ = new HashMap(13);
    static public void addInstance(int i, SoftwareUpdate instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareUpdate.class);
            addInstance(i, (SoftwareUpdate)obj);
            init((SoftwareUpdate)obj, i);
        }
        return obj;
    }

    public void clearInstanceMap() {
        // Replaces only this class's map; OrganizationalEntityTest keeps its own cached owners.
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SoftwareUpdate obj, int i) {

        try {
            // All numeric fields share one value, so minimum and maximum compatibility bounds are
            // equal: for i = 0 each is -1565312656.
            obj.setMaxCompatibleVersion(i - 1565312656);
            obj.setMaxCompatibleModifier(i - 1565312656);
            obj.setType("SoftwareUpdate-" + i);
            obj.setProductId("SoftwareUpdate-" + i);
            obj.setProductName("SoftwareUpdate-" + i);
            obj.setMaxCompatibleLevel(i - 1565312656);
            obj.setMinCompatibleModifier(i - 1565312656);
            obj.setMaxCompatibleRelease(i - 1565312656);
            obj.setUpdateCriticality(i - 1565312656);
            obj.setManufacturerName("SoftwareUpdate-" + i);
            obj.setMinCompatibleVersion(i - 1565312656);
            obj.setMinCompatibleLevel(i - 1565312656);
            obj.setMinCompatibleRelease(i - 1565312656);
            obj.setLevel(i - 1565312656);
            obj.setMajorVersion(i - 1565312656);
            obj.setRelease(i - 1565312656);
            obj.setModifier(i - 1565312656);
            obj.setVersionString("SoftwareUpdate-" + i);
            obj.setManagedSystemName("SoftwareUpdate-" + i);
            obj.setContextIp("SoftwareUpdate-" + i);
            obj.setBidiFormat("SoftwareUpdate-" + i);
            obj.setCDMSource("SoftwareUpdate-" + i);
            obj.setLabel("SoftwareUpdate-" + i);
            obj.setBidiFlag(i - 1565312656);
            obj.setDescription("SoftwareUpdate-" + i);
            // guid is passed null explicitly instead of a string derived from i.
            obj.setGuid(null);
            obj.setAdminState(i - 1565312656);
            obj.setSourceToken("SoftwareUpdate-" + i);
            obj.setLastLifecycleStateTime(i - 1565312656);
            obj.setLastAuditTime(i - 1565312656);
            obj.setLifecycleState(i - 1565312656);
            // Reuses the owner key i, so SoftwareProductTest, SoftwareResourceTest and this helper
            // each request their owner by the same number.
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("SoftwareUpdate-" + i);
            obj.setAssetTag("SoftwareUpdate-" + i);
            obj.setCICategory("SoftwareUpdate-" + i);
            obj.setLastAuditState(i - 1565312656);
        }
        catch (Exception ex) {
            // Failures are printed but not rethrown; callers get back an object that may lack the
            // fields after the failing setter.
            ex.printStackTrace();
        }
    }

}
