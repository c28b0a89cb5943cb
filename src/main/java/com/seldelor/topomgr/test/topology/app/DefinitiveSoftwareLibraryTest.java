/*
 * Builds DefinitiveSoftwareLibrary test objects, one per integer index, cached in a static map.
 * newInstance returns the cached object when there is one. Otherwise it creates the object through
 * ModelFactory, registers it and only then fills it, so a related fixture that leads back to the
 * same index gets the partly built object instead of building another. init links the object to
 * the same-index fixtures for images, owner and roles.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one DefinitiveSoftwareLibrary per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class DefinitiveSoftwareLibraryTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Static, so one cache is shared by every caller, and the keys are boxed indices.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, DefinitiveSoftwareLibrary element) {
		// A second call for the same index replaces the earlier entry.
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(DefinitiveSoftwareLibrary.class);
			DefinitiveSoftwareLibraryTest.addInstance(index, (DefinitiveSoftwareLibrary) result);
			init((DefinitiveSoftwareLibrary) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Although this is an instance method, it swaps the static map, so every caller starts
		// over. Objects already handed out keep the links they were given.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DefinitiveSoftwareLibrary component,  int index) {
		try {
		// Numeric fields get -61912948 + index, so index 0 gives -61912948 and index 5 gives
		// -61912943. Strings get the type name plus the index, as in DefinitiveSoftwareLibrary-5.
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("DefinitiveSoftwareLibrary-"+index);
		component.setAssetTag("DefinitiveSoftwareLibrary-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("DefinitiveSoftwareLibrary-"+index);
		component.setCDMSource("DefinitiveSoftwareLibrary-"+index);
		component.setCICategory("DefinitiveSoftwareLibrary-"+index);
		component.setContextIp("DefinitiveSoftwareLibrary-"+index);
		component.setDSLName("DefinitiveSoftwareLibrary-"+index);
		component.setDescription("DefinitiveSoftwareLibrary-"+index);
		component.setGuid(null);
		{		com.seldelor.platform.model.topology.app.SoftwareImage[] theCon = new com.seldelor.platform.model.topology.app.SoftwareImage[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.SoftwareImage) com.seldelor.topomgr.test.topology.app.SoftwareImageTest.newInstance(index);
		component.setImages( theCon);}
		component.setLabel("DefinitiveSoftwareLibrary-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// The long cast applies to the literal before index is added, so the sum is computed as a
		// long.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("DefinitiveSoftwareLibrary-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("DefinitiveSoftwareLibrary-"+index);
		}
		catch (Exception e) {
			// A failing setter or related fixture stops init here after the trace is printed, and
			// the object stays cached with only the fields set so far.
			e.printStackTrace();
		}
	}
}
