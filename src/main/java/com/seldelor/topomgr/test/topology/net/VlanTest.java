/*
 * Creates and caches one populated Vlan per index for tests and also hands it to
 * BridgeTest.addInstance under the same index. init links the Vlan to L2Interface, ComputerSystem
 * and OrganizationalEntity fixtures of that index and sets its numeric fields from indx + 2668931.
 * As with the other fixtures, the object is cached before init, so nested calls for the same index
 * get it back.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.net.Vlan;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class VlanTest extends BridgeTest{

	private static Map instanceMap_ = new HashMap(13);

	public VlanTest() {
		
	}
	
	public static void addInstance(int indx, Vlan instance) {
		instanceMap_.put(new Integer(indx),instance);
		BridgeTest.addInstance(indx, instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(Vlan.class);
			addInstance(indx, (Vlan) myInstance);
			init((Vlan) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(Vlan inst, int indx) {
 	 	try {
 	 		// The trunk and plain interface arrays each hold one element, and both are fetched
 	 		// with the same index.
 	 		L2Interface[] trunkInterfaces = new L2Interface[1];
 	 		trunkInterfaces[0] = (L2Interface) L2InterfaceTest.newInstance(indx);
 	 		inst.setTrunkInterfaces(trunkInterfaces);
 	 		// For indx 4 the VLAN id is 2668935, and the same sum feeds the bidi flag, admin
 	 		// state, audit and lifecycle fields below.
 	 		inst.setVlanId(indx + 2668931); 
 	 		inst.setVlanName("Vlan" + "-" + indx); 
 	 		inst.setMgmtDomainName("Vlan" + "-" + indx); 
 	 		inst.setBridgeId("Vlan" + "-" + indx); 
 	 		L2Interface[] interfaces = new L2Interface[1];
 	 		interfaces[0] = (L2Interface) L2InterfaceTest.newInstance(indx);
 	 		inst.setInterfaces(interfaces);
 	 		inst.setName("Vlan" + "-" + indx); 
 	 		// getParent throws AttributeNotSetException when no parent is set, and only then is a
 	 		// ComputerSystem fixture attached, so a parent already present is kept.
 	 		try {inst.getParent();} catch (AttributeNotSetException a) {
 	 			ComputerSystem pObj =  (ComputerSystem)ComputerSystemTest.newInstance(indx);
 	 			inst.setParent(pObj);
 	 		}
 	 		inst.setManagedSystemName("Vlan" + "-" + indx); 
 	 		inst.setContextIp("Vlan" + "-" + indx); 
 	 		inst.setBidiFormat("Vlan" + "-" + indx); 
 	 		inst.setCDMSource("Vlan" + "-" + indx); 
 	 		inst.setLabel("Vlan" + "-" + indx); 
 	 		inst.setBidiFlag(indx + 2668931); 
 	 		inst.setDescription("Vlan" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx + 2668931); 
 	 		inst.setSourceToken("Vlan" + "-" + indx); 
 	 		inst.setLastLifecycleStateTime(indx + 2668931); 
 	 		inst.setLastAuditTime(indx + 2668931); 
 	 		inst.setLifecycleState(indx + 2668931); 
 	 		inst.setPrimaryOwner((OrganizationalEntity) OrganizationalEntityTest.newInstance(indx));
 	 		inst.setAssetID("Vlan" + "-" + indx); 
 	 		inst.setAssetTag("Vlan" + "-" + indx); 
 	 		inst.setCICategory("Vlan" + "-" + indx); 
 	 		inst.setLastAuditState(indx + 2668931); 
 	 	} catch (Exception e) {
 	 		// The error is only printed, so fields after the failing setter stay unset while the
 	 		// Vlan remains cached.
 	 		e.printStackTrace();
 	 	}
 	}
	
}
