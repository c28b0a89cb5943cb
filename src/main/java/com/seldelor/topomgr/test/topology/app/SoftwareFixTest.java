/*
 * Supplies cached SoftwareFix test fixtures keyed by integer index, so repeated requests for one
 * index return one object until clearInstanceMap replaces the map. newInstance creates a missing
 * object via ModelFactory, caches it, and then lets init fill it. Unlike several sibling fixtures
 * it has no parent lookup. Its only related object is the primary owner fetched from
 * OrganizationalEntityTest with the same index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareFix;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareFixTest extends JdoTestBase{


	/**
	 * Static cache from boxed index to SoftwareFix, shared by all callers.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, SoftwareFix instance)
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
			obj = ModelFactory.newInstance(SoftwareFix.class);
			// Stored before init so any nested call for this index during init returns the same
			// object.
			addInstance(i,(SoftwareFix)obj);
			init((SoftwareFix)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Every numeric field, the minimum and maximum compatible version parts included, gets index
	 * minus 1706318642, e.g. index 1 gives -1706318641, so each min bound equals its max bound;
	 * from index -441165007 downward the subtraction wraps to large positive values.
	 */
	protected static void init(SoftwareFix obj,int index)
	{
		try {
 			obj.setMaxCompatibleVersion(index-1706318642);
 			obj.setMaxCompatibleModifier(index-1706318642);
 			obj.setType("SoftwareFix-"+ index);
 			obj.setProductId("SoftwareFix-"+ index);
 			obj.setProductName("SoftwareFix-"+ index);
 			obj.setMaxCompatibleLevel(index-1706318642);
 			obj.setMinCompatibleModifier(index-1706318642);
 			obj.setMaxCompatibleRelease(index-1706318642);
 			obj.setUpdateCriticality(index-1706318642);
 			obj.setManufacturerName("SoftwareFix-"+ index);
 			obj.setMinCompatibleVersion(index-1706318642);
 			obj.setMinCompatibleLevel(index-1706318642);
 			obj.setMinCompatibleRelease(index-1706318642);
 			obj.setLevel(index-1706318642);
 			obj.setMajorVersion(index-1706318642);
 			obj.setRelease(index-1706318642);
 			obj.setModifier(index-1706318642);
 			obj.setVersionString("SoftwareFix-"+ index);
			obj.setManagedSystemName("SoftwareFix-"+ index);
			obj.setContextIp("SoftwareFix-"+ index);
			obj.setBidiFormat("SoftwareFix-"+ index);
			obj.setCDMSource("SoftwareFix-"+ index);
                        obj.setLabel("SoftwareFix-"+ index);
			obj.setBidiFlag(index-1706318642);
			obj.setDescription("SoftwareFix-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index-1706318642);
                        obj.setSourceToken("SoftwareFix-"+ index);
			obj.setLastLifecycleStateTime(index-1706318642);
			obj.setLastAuditTime(index-1706318642);
			obj.setLifecycleState(index-1706318642);
			// The same index is passed here as in the other software fixtures, so they all request
			// the owner for one index.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
			obj.setAssetID("SoftwareFix-"+ index);
			obj.setAssetTag("SoftwareFix-"+ index);
			obj.setCICategory("SoftwareFix-"+ index);
			obj.setLastAuditState(index-1706318642);


		} catch (Exception ex) {
			// Printed and swallowed; attributes after the failing call stay unset while the object
			// remains cached.
			ex.printStackTrace();
		}
	}
}
