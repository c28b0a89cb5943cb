/*
 * Builds and caches SoftwareInstallation test fixtures keyed by integer index, creating each one
 * through ModelFactory only when the static map has none for that index. newInstance registers the
 * object before init fills it. init's parent is an OperatingSystem from OperatingSystemTest,
 * attached only when getParent reports none is set. Version fields, audit and lifecycle values and
 * all strings derive from the index, and the owner comes from OrganizationalEntityTest for the
 * same index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.OperatingSystemTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareInstallationTest extends JdoTestBase{


	/**
	 * Static map from boxed index to SoftwareInstallation, shared by every caller until
	 * clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, SoftwareInstallation instance)
	{
		instanceMap_.put(new Integer(i),instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(SoftwareInstallation.class);
			// Registered first, so re-entrant requests for this index during init resolve to this
			// object.
			addInstance(i,(SoftwareInstallation)obj);
			init((SoftwareInstallation)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric attributes get index plus 1041302945, e.g. index 0 gives 1041302945 and
	 * "SoftwareInstallation-0"; from index 1106180703 upward the sum passes Integer.MAX_VALUE and
	 * wraps negative.
	 */
	protected static void init(SoftwareInstallation obj,int index)
	{
		try {
 			obj.setProductName("SoftwareInstallation-"+ index);
 			obj.setManufacturerName("SoftwareInstallation-"+ index);
 			obj.setInstalledLocation("SoftwareInstallation-"+ index);
                        // If the parent is already set, don't set it.
                        try {
                            // Used only for its AttributeNotSetException: if no parent is set, the
                            // OperatingSystem for this index is fetched and attached. Should that
                            // fetch throw, the outer catch skips every setter after this point.
                            obj.getParent();
                        } catch (AttributeNotSetException ae) {
			OperatingSystem pObj = (OperatingSystem)OperatingSystemTest.newInstance(index);
			obj.setParent(pObj);
                        }
 			obj.setProductId("SoftwareInstallation-"+ index);
			obj.setManagedSystemName("SoftwareInstallation-"+ index);
			obj.setContextIp("SoftwareInstallation-"+ index);
			obj.setBidiFormat("SoftwareInstallation-"+ index);
			obj.setCDMSource("SoftwareInstallation-"+ index);
                        obj.setLabel("SoftwareInstallation-"+ index);
			obj.setBidiFlag(index+1041302945);
			obj.setDescription("SoftwareInstallation-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index+1041302945);
                        obj.setSourceToken("SoftwareInstallation-"+ index);
 			obj.setLevel(index+1041302945);
 			obj.setMajorVersion(index+1041302945);
 			obj.setRelease(index+1041302945);
 			obj.setModifier(index+1041302945);
 			obj.setVersionString("SoftwareInstallation-"+ index);
			obj.setLastLifecycleStateTime(index+1041302945);
			obj.setLastAuditTime(index+1041302945);
			obj.setLifecycleState(index+1041302945);
			// The owner is requested with the same index used for the other software fixtures.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
			obj.setAssetID("SoftwareInstallation-"+ index);
			obj.setAssetTag("SoftwareInstallation-"+ index);
			obj.setCICategory("SoftwareInstallation-"+ index);
			obj.setLastAuditState(index+1041302945);


		} catch (Exception ex) {
			// Printed and swallowed, so partial initialisation stays in the cache.
			ex.printStackTrace();
		}
	}
}
