/*
 * Creates and caches one populated TcpConnection per integer index for tests. newInstance returns
 * the cached object, or builds one through ModelFactory, registers it, and then fills it in init
 * from port and endpoint fixtures of the same index.
 */
package com.seldelor.topomgr.test.topology.net;

import com.seldelor.platform.model.topology.net.TcpConnection;
import com.seldelor.platform.model.topology.net.TcpPort;
import com.seldelor.platform.model.topology.net.TransportEndpoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class TcpConnectionTest extends JdoTestBase{

	private static Map instanceMap_ = new HashMap(13);

	public TcpConnectionTest() {
		
	}
	
	public static void addInstance(int indx, TcpConnection instance) {
		instanceMap_.put(new Integer(indx),instance);
	}
	
	public static Object getInstance(int indx) {
		return instanceMap_.get(new Integer(indx));
	}
	
	public static Object newInstance(int indx) {
		Object myInstance = getInstance(indx);
		if (myInstance == null) {
			myInstance = ModelFactory.newInstance(TcpConnection.class);
			addInstance(indx, (TcpConnection) myInstance);
			init((TcpConnection) myInstance, indx);
		}
		return myInstance;
	}
	
	@Override
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}
	
 	protected static void init(TcpConnection inst, int indx) {
 	 	try {
 	 		inst.setToPort((TcpPort) TcpPortTest.newInstance(indx));
 	 		inst.setFromPort((TcpPort) TcpPortTest.newInstance(indx));
 	 		TransportEndpoint[] endpoints = new TransportEndpoint[1];
 	 		// TcpPortTest also files its port in TransportEndpointTest's map, so after the calls
 	 		// above this returns that same TcpPort, and both ports and the endpoint are one
 	 		// object.
 	 		endpoints[0] = (TransportEndpoint) TransportEndpointTest.newInstance(indx);
 	 		inst.setEndpoints(endpoints);
 	 		inst.setManagedSystemName("TcpConnection" + "-" + indx); 
 	 		inst.setContextIp("TcpConnection" + "-" + indx); 
 	 		inst.setBidiFormat("TcpConnection" + "-" + indx); 
 	 		inst.setCDMSource("TcpConnection" + "-" + indx); 
 	 		inst.setLabel("TcpConnection" + "-" + indx); 
 	 		// For indx 3 this is 3 - 1454004865 = -1454004862, and the same value is used for
 	 		// admin state.
 	 		inst.setBidiFlag(indx - 1454004865); 
 	 		inst.setDescription("TcpConnection" + "-" + indx); 
 	 		inst.setGuid(null); 
 	 		inst.setAdminState(indx - 1454004865); 
 	 		inst.setSourceToken("TcpConnection" + "-" + indx); 
 	 	} catch (Exception e) {
 	 		e.printStackTrace();
 	 	}
 	}
	
}
