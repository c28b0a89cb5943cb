/*
 * Creates and caches one populated TransportEndpoint per index for tests. newInstance checks the
 * static map, and on a miss builds the object via ModelFactory, caches it, and then calls init.
 * Because the map is filled before init, a nested request for the same index returns this object.
 * Subclass test classes add their own ports to this map too.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class TransportEndpointTest extends JdoTestBase{

	/**
	 * Keys are Integer objects, which compare by value, so each new Integer(indx) finds the
	 * earlier entry.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public TransportEndpointTest() {
		
	}
	
	public static void addInstance(int indx, TransportEndpoint instance) {
		instanceMap_.put(new Integer(indx),instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(TransportEndpoint.class);
			addInstance(indx, (TransportEndpoint) myInstance);
			init((TransportEndpoint) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(TransportEndpoint inst, int indx) {
 	 	try {
 	 		// int addition wraps, so any indx above 113803329 gives a negative port number.
 	 		inst.setPortNumber(indx + 2033680318); 
 	 		inst.setIpInterface((IpInterface) IpInterfaceTest.newInstance(indx));
 	 		inst.setManagedSystemName("TransportEndpoint" + "-" + indx); 
 	 		inst.setContextIp("TransportEndpoint" + "-" + indx); 
 	 		inst.setBidiFormat("TransportEndpoint" + "-" + indx); 
 	 		inst.setCDMSource("TransportEndpoint" + "-" + indx); 
 	 		inst.setLabel("TransportEndpoint" + "-" + indx); 
 	 		inst.setBidiFlag(indx + 2033680318); 
 	 		inst.setDescription("TransportEndpoint" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx + 2033680318); 
 	 		inst.setSourceToken("TransportEndpoint" + "-" + indx); 
 	 	} catch (Exception e) {
 	 		e.printStackTrace();
 	 	}
 	}
	
}
