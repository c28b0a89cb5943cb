/*
 * Creates and caches one populated UdpPort per index for tests, using the same newInstance,
 * addInstance and init sequence as the other transport endpoint fixtures. Each port is filed both
 * in this map and in TransportEndpointTest's map, so whichever class's newInstance runs first for
 * an index decides what TransportEndpointTest hands back.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.UdpPort;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class UdpPortTest extends TransportEndpointTest{

	private static Map instanceMap_ = new HashMap(13);

	public UdpPortTest() {
		
	}
	
	public static void addInstance(int indx, UdpPort instance) {
		instanceMap_.put(new Integer(indx),instance);
		// A TcpPort with the same index registered later replaces this entry in the parent map,
		// because put overwrites.
		TransportEndpointTest.addInstance(indx, instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(UdpPort.class);
			addInstance(indx, (UdpPort) myInstance);
			init((UdpPort) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(UdpPort inst, int indx) {
 	 	try {
 	 		// Port number, bidi flag and admin state share indx + 1097244610.
 	 		inst.setPortNumber(indx + 1097244610); 
 	 		inst.setIpInterface((IpInterface) IpInterfaceTest.newInstance(indx));
 	 		inst.setManagedSystemName("UdpPort" + "-" + indx); 
 	 		inst.setContextIp("UdpPort" + "-" + indx); 
 	 		inst.setBidiFormat("UdpPort" + "-" + indx); 
 	 		inst.setCDMSource("UdpPort" + "-" + indx); 
 	 		inst.setLabel("UdpPort" + "-" + indx); 
 	 		inst.setBidiFlag(indx + 1097244610); 
 	 		inst.setDescription("UdpPort" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx + 1097244610); 
 	 		inst.setSourceToken("UdpPort" + "-" + indx); 
 	 	} catch (Exception e) {
 	 		e.printStackTrace();
 	 	}
 	}
	
}
