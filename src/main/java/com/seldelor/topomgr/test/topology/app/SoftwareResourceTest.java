/*
 * Builds SoftwareResource fixtures, one per int key, cached in a static map and filled on first
 * request. A new resource is registered before it is populated. A parent is attached only when
 * reading the parent fails with AttributeNotSetException, and it comes from
 * AppServerTest.newInstance with the same key. The remaining fields follow the pattern
 * "SoftwareResource-" + i for text and i + 1604400885 for numbers.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

/**
 * This class defines the static function for testing SoftwareResource
 *
 */
public class SoftwareResourceTest  extends JdoTestBase  {
    private static Map instanceMap_ = new HashMap(13);
    static public void addInstance(int i, SoftwareResource instance) {
        instanceMap_.put(new Integer(i), instance);
    }

    public static Object getInstance(int i) {
        return instanceMap_.get(new Integer(i));
    }

    public static Object newInstance(int i) {
        Object obj = getInstance(i);
        if (obj == null) {
            obj = ModelFactory.newInstance(SoftwareResource.class);
            addInstance(i, (SoftwareResource)obj);
            // init runs after registration, so any lookup of key i made while init runs gets this
            // same resource.
            init((SoftwareResource)obj, i);
        }
        return obj;
    }

    public void clearInstanceMap() {
        instanceMap_ = new HashMap(13);
    }

    protected static void init(SoftwareResource obj, int i) {

        try {
            obj.setName("SoftwareResource-" + i);
            // Probes the parent: if one is already set, getParent returns normally and that parent
            // is kept; only the unset case assigns an AppServer.
            try {
                obj.getParent();
            } catch (AttributeNotSetException ex) {
                AppServer pObj = (AppServer)AppServerTest.newInstance(i);

                obj.setParent(pObj);
            }
            obj.setManagedSystemName("SoftwareResource-" + i);
            obj.setContextIp("SoftwareResource-" + i);
            obj.setBidiFormat("SoftwareResource-" + i);
            obj.setCDMSource("SoftwareResource-" + i);
            obj.setLabel("SoftwareResource-" + i);
            // The offset is added in int arithmetic: i = 1 gives 1604400886, while i = 600000000
            // overflows to -2090566411. The wrap happens before any widening the setter might do.
            obj.setBidiFlag(i + 1604400885);
            obj.setDescription("SoftwareResource-" + i);
            obj.setGuid(null);
            obj.setAdminState(i + 1604400885);
            obj.setSourceToken("SoftwareResource-" + i);
            obj.setLastLifecycleStateTime(i + 1604400885);
            obj.setLastAuditTime(i + 1604400885);
            obj.setLifecycleState(i + 1604400885);
            obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));
            obj.setAssetID("SoftwareResource-" + i);
            obj.setAssetTag("SoftwareResource-" + i);
            obj.setCICategory("SoftwareResource-" + i);
            obj.setLastAuditState(i + 1604400885);
        }
        catch (Exception ex) {
            // An exception anywhere above skips the rest of the setters but leaves the object
            // cached, so a later newInstance(i) returns it half-filled.
            ex.printStackTrace();
        }
    }

}
