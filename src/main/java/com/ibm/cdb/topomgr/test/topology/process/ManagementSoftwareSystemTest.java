/*
 * Builds and caches one populated ManagementSoftwareSystem per seed, linking it to capability,
 * agent, access-info and role objects made with the same seed. Unlike the other test classes here,
 * addInstance records the system only in this class's own map, with no parent test class to
 * update. Registration before init means a request for the same seed during init gets the object
 * being built.
 */
package com.ibm.cdb.topomgr.test.topology.process;

import com.seldelor.platform.model.topology.process.Agent;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class ManagementSoftwareSystemTest extends JdoTestBase
{
	/**
	 * Static cache keyed by boxed seed; it lives as long as the class is loaded unless
	 * clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int seed, ManagementSoftwareSystem instance)
	{
		instanceMap_.put(new Integer(seed), instance);
	}

	public static Object getInstance(int seed)
	{
		return instanceMap_.get(new Integer(seed));
	}
	
	/**
	 * On a cache miss the object is created, cached and then initialised; on a hit it is returned
	 * as is, even if its earlier init failed partway.
	 */
	public static Object newInstance(int seed)
	{
		Object obj = getInstance(seed);
		
		if (obj == null)
		{
			obj = ModelFactory.newInstance(ManagementSoftwareSystem.class);
			addInstance(seed, (ManagementSoftwareSystem)obj);
			
			init((ManagementSoftwareSystem)obj, seed);
		}
		
		return obj;
	}
	
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ManagementSoftwareSystem obj, int seed)
	{
	    try {
		obj.setProfile("ManagementSoftwareSystem-" + seed);
		
		obj.setNote("ManagementSoftwareSystem-" + seed);
		
		obj.setProductName("ManagementSoftwareSystem-" + seed);
		
		obj.setWorkPhone("ManagementSoftwareSystem-" + seed);
		
		obj.setURL("ManagementSoftwareSystem-" + seed);
		
		Capability[] _capabilities = new Capability[1];
		_capabilities[0] = (Capability) CapabilityTest.newInstance(seed);
		obj.setCapabilities(_capabilities);
				
		obj.setManufacturerName("ManagementSoftwareSystem-" + seed);
		
		obj.setMSSName("ManagementSoftwareSystem-" + seed);
		
		obj.setName("ManagementSoftwareSystem-" + seed);
		
		obj.setSubcomponentInstanceName("ManagementSoftwareSystem-" + seed);
		
		obj.setSubcomponent("ManagementSoftwareSystem-" + seed);
		
		obj.setEmail("ManagementSoftwareSystem-" + seed);
		
		Agent[] _agentsInUse = new Agent[1];
		_agentsInUse[0] = (Agent) AgentTest.newInstance(seed);
		obj.setAgentsInUse(_agentsInUse);
				
		obj.setMobilePhone("ManagementSoftwareSystem-" + seed);
		
		obj.setTitle("ManagementSoftwareSystem-" + seed);
		
		// The master agent and the single entries of agentsInUse and agents all come from
		// AgentTest.newInstance with this same seed.
		obj.setMasterAgent((Agent) AgentTest.newInstance(seed));
		
		obj.setProductVersion("ManagementSoftwareSystem-" + seed);
		
		// Seed 0 gives a type of -1676747271; seed -470736377 reaches Integer.MIN_VALUE, and any
		// lower seed wraps, so -470736378 gives 2147483647.
		obj.setType(seed - 1676747271);
		
		MSSAccessInfo[] _accessInfos = new MSSAccessInfo[1];
		_accessInfos[0] = (MSSAccessInfo) MSSAccessInfoTest.newInstance(seed);
		obj.setAccessInfos(_accessInfos);
				
		obj.setHostname("ManagementSoftwareSystem-" + seed);
		
		Agent[] _agents = new Agent[1];
		_agents[0] = (Agent) AgentTest.newInstance(seed);
		obj.setAgents(_agents);
				
		ManagementSoftwareSystem[] _subsystems = new ManagementSoftwareSystem[1];
		// The system is already cached under this seed, so this lookup returns the system itself,
		// and it lists itself as its only subsystem.
		_subsystems[0] = (ManagementSoftwareSystem) ManagementSoftwareSystemTest.newInstance(seed);
		obj.setSubsystems(_subsystems);
				
		obj.setFax("ManagementSoftwareSystem-" + seed);
		
		obj.setPager("ManagementSoftwareSystem-" + seed);
		
	    
		Role[] _roles = new Role[1];
		_roles[0] = (Role) RoleTest.newInstance(seed);
		obj.setRoles(_roles);
		
		obj.setManagedSystemName("ManagementSoftwareSystem-" + seed);
		
		obj.setBidiFlag(seed - 1676747271);
		
		obj.setDescription("ManagementSoftwareSystem-" + seed);
		
		obj.setCmdbSource(null);
		
		obj.setGuid(null);
		
		obj.setCDMSource("ManagementSoftwareSystem-" + seed);
		
		obj.setAdminState(seed - 1676747271);
		
		obj.setSourceToken("ManagementSoftwareSystem-" + seed);
		
		obj.setContextIp("ManagementSoftwareSystem-" + seed);
		
		obj.setLabel("ManagementSoftwareSystem-" + seed);
		
		obj.setBidiFormat("ManagementSoftwareSystem-" + seed);
	    }
	    catch (Exception ex) {
		ex.printStackTrace();
	    }
	}
}
