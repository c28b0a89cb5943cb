/*
 * Creates and caches one populated VlanInterface per index for tests, linking it to the Vlan and
 * L2Interface fixtures built for the same index. newInstance caches the new object before init
 * runs, so nested fixture calls that come back to this index get this object. Errors inside init
 * are printed rather than thrown, which leaves the cached object partly set.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class VlanInterfaceTest extends JdoTestBase{

	private static Map instanceMap_ = new HashMap(13);

	public VlanInterfaceTest() {
		
	}
	
	public static void addInstance(int indx, VlanInterface instance) {
		instanceMap_.put(new Integer(indx),instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(VlanInterface.class);
			addInstance(indx, (VlanInterface) myInstance);
			init((VlanInterface) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(VlanInterface inst, int indx) {
 	 	try {
 	 		// Unless the Vlan is already cached, its init builds an L2Interface for this index, so
 	 		// that happens before the setInterface call below.
 	 		inst.setVlan((Vlan) VlanTest.newInstance(indx));
 	 		// Always marked as a trunk interface, whatever the index.
 	 		inst.setTrunkInterface(true); 
 	 		inst.setInterface((L2Interface) L2InterfaceTest.newInstance(indx));
 	 		inst.setManagedSystemName("VlanInterface" + "-" + indx); 
 	 		inst.setContextIp("VlanInterface" + "-" + indx); 
 	 		inst.setBidiFormat("VlanInterface" + "-" + indx); 
 	 		inst.setCDMSource("VlanInterface" + "-" + indx); 
 	 		inst.setLabel("VlanInterface" + "-" + indx); 
 	 		inst.setBidiFlag(indx + 1452529398); 
 	 		inst.setDescription("VlanInterface" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx + 1452529398); 
 	 		inst.setSourceToken("VlanInterface" + "-" + indx); 
 	 	} catch (Exception e) {
 	 		e.printStackTrace();
 	 	}
 	}
	
}
