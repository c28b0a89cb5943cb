/*
 * Builds and caches one populated BusinessProcess per seed. Each new process is registered here
 * and in ActivityTest before init fills its attributes from the seed and from other test objects
 * built with the same seed. Because registration comes before init, repeated or nested requests
 * for a seed return the same object.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.BusinessProcess;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;

import java.util.HashMap;
import java.util.Map;

public class BusinessProcessTest extends ActivityTest
{
	/**
	 * Static seed-to-BusinessProcess cache shared by all instances of this test class.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int seed, BusinessProcess instance)
	{
		instanceMap_.put(new Integer(seed), instance);
		ActivityTest.addInstance(seed, instance);
	}

	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		
		if (obj == null)
		{
			obj = ModelFactory.newInstance(BusinessProcess.class);
			addInstance(seed, (BusinessProcess)obj);
			
			init((BusinessProcess)obj, seed);
		}
		
		return obj;
	}
	
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(BusinessProcess obj, int seed)
	{
	    try {
		// Numeric attributes use seed - 1567590801 in int arithmetic: seed 0 gives -1567590801,
		// and seed -600000000 wraps to 2127376495.
		obj.setBusinessPriority(seed - 1567590801);
		
		obj.setBusinessImpact("BusinessProcess-" + seed);
		
		obj.setBusinessRole("BusinessProcess-" + seed);
		
		Activity[] _activities = new Activity[1];
		// This process was passed to ActivityTest.addInstance under this seed before init began,
		// so the activities and prerequisites come from a lookup that already holds this process.
		_activities[0] = (Activity) ActivityTest.newInstance(seed);
		obj.setActivities(_activities);
				
		obj.setNamespace("BusinessProcess-" + seed);
		
		obj.setActivityName("BusinessProcess-" + seed);
		
		Activity[] _prerequisites = new Activity[1];
		_prerequisites[0] = (Activity) ActivityTest.newInstance(seed);
		obj.setPrerequisites(_prerequisites);
				
		ModelObject[] _resources = new ModelObject[1];
		// The single resource is a plain ModelObjectImpl with a fixed Guid, so every seed gets a
		// resource with the same identifier.
		_resources[0] = (ModelObject) new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
		obj.setResources(_resources);
				
		obj.setOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
		
	    
		Role[] _roles = new Role[1];
		_roles[0] = (Role) RoleTest.newInstance(seed);
		obj.setRoles(_roles);
		
		obj.setManagedSystemName("BusinessProcess-" + seed);
		
		obj.setBidiFlag(seed - 1567590801);
		
		obj.setDescription("BusinessProcess-" + seed);
		
		obj.setCmdbSource(null);
		
		obj.setGuid(null);
		
		obj.setCDMSource("BusinessProcess-" + seed);
		
		obj.setAdminState(seed - 1567590801);
		
		obj.setSourceToken("BusinessProcess-" + seed);
		
		obj.setContextIp("BusinessProcess-" + seed);
		
		obj.setLabel("BusinessProcess-" + seed);
		
		obj.setBidiFormat("BusinessProcess-" + seed);
		
		obj.setConfigLastUpdate("BusinessProcess-" + seed);
		
		obj.setAssetTag("BusinessProcess-" + seed);
		
		obj.setLifecycleState(seed - 1567590801);
		
		obj.setLastAuditTime(seed - 1567590801);
		
		obj.setAssetID("BusinessProcess-" + seed);
		
		obj.setCICategory("BusinessProcess-" + seed);
		
		obj.setLastLifecycleStateTime(seed - 1567590801);
		
		obj.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(seed));
		
		obj.setLastAuditState(seed - 1567590801);
	    }
	    catch (Exception ex) {
		ex.printStackTrace();
	    }
	}
}
