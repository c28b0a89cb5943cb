/*
 * Creates and caches one populated TcpPort per index for tests, following the same
 * newInstance-then-init path as TransportEndpointTest. addInstance also files each port in
 * TransportEndpointTest's map, so a later TransportEndpointTest.newInstance with that index
 * returns the port rather than a plain endpoint.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

public class TcpPortTest extends TransportEndpointTest{

	private static Map instanceMap_ = new HashMap(13);

	public TcpPortTest() {
		
	}
	
	public static void addInstance(int indx, TcpPort instance) {
		instanceMap_.put(new Integer(indx),instance);
		TransportEndpointTest.addInstance(indx, instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(TcpPort.class);
			addInstance(indx, (TcpPort) myInstance);
			init((TcpPort) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		// Replaces only this class's map, so ports already filed with TransportEndpointTest stay
		// there.
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(TcpPort inst, int indx) {
 	 	try {
 	 		// Port number, bidi flag and admin state all get indx + 181111778, for example
 	 		// 181111779 for indx 1.
 	 		inst.setPortNumber(indx + 181111778); 
 	 		inst.setIpInterface((IpInterface) IpInterfaceTest.newInstance(indx));
 	 		inst.setManagedSystemName("TcpPort" + "-" + indx); 
 	 		inst.setContextIp("TcpPort" + "-" + indx); 
 	 		inst.setBidiFormat("TcpPort" + "-" + indx); 
 	 		inst.setCDMSource("TcpPort" + "-" + indx); 
 	 		inst.setLabel("TcpPort" + "-" + indx); 
 	 		inst.setBidiFlag(indx + 181111778); 
 	 		inst.setDescription("TcpPort" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx + 181111778); 
 	 		inst.setSourceToken("TcpPort" + "-" + indx); 
 	 	} catch (Exception e) {
 	 		e.printStackTrace();
 	 	}
 	}
	
}
