/*
 * Creates WebLogicJMSServer model objects and caches one per integer index, registering each here
 * and with J2EEResourceTest before init fills it. init sets index-derived strings and numbers. It
 * links single-element lists of connection factories, destinations, session pools and stores, plus
 * a store, a paging store, a domain, a parent, an owner and a server, all fetched from their
 * fixtures at the same index. The connection factory and destination fixtures point back at this
 * server as their parent, so the early registration is what keeps the mutual references finite.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJMSServer per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJMSServerTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest {
	/**
	 * Keyed by boxed index; every fixture asking for the server at one index shares the object
	 * cached here.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJMSServer element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJMSServer.class);
			// Trace for index 1: the server is cached, then init asks
			// WebLogicJMSConnectionFactoryTest for index 1. The factory's init asks this class for
			// index 1 and receives the cached server, so the recursion stops after one level.
			WebLogicJMSServerTest.addInstance(index, (WebLogicJMSServer) result);
			init((WebLogicJMSServer) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Index 1 sets the bytes maximum, high threshold and low threshold all to -61912947, so low
	 * equals high here. The message limits further down follow the same pattern.
	 */
	protected static void init(WebLogicJMSServer component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicJMSServer-"+index);
		component.setAssetTag("WebLogicJMSServer-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJMSServer-"+index);
		component.setBytesMaximum((long) -61912948 + index);
		component.setBytesPagingEnabled(true);
		component.setBytesThresholdHigh((long) -61912948 + index);
		component.setBytesThresholdLow((long) -61912948 + index);
		component.setCDMSource("WebLogicJMSServer-"+index);
		component.setCICategory("WebLogicJMSServer-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactoryTest.newInstance(index);
		component.setConnectionFactories( theCon);}
		component.setContextIp("WebLogicJMSServer-"+index);
		component.setDescription("WebLogicJMSServer-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSDestinationTest.newInstance(index);
		component.setDestinations( theCon);}
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setGuid(null);
		component.setLabel("WebLogicJMSServer-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJMSServer-"+index);
		component.setMessagesMaximum((long) -61912948 + index);
		component.setMessagesPagingEnabled(true);
		component.setMessagesThresholdHigh((long) -61912948 + index);
		component.setMessagesThresholdLow((long) -61912948 + index);
		component.setName("WebLogicJMSServer-"+index);
		// The paging store, the store and the single stores entry are each requested from
		// WebLogicJMSStoreTest.newInstance with the same index.
		component.setPagingStore((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest.newInstance(index));
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setServer((com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSSessionPoolTest.newInstance(index);
		component.setSessionPools( theCon);}
		component.setSourceToken("WebLogicJMSServer-"+index);
		component.setStore((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJMSStoreTest.newInstance(index);
		component.setStores( theCon);}
		}
		catch (Exception e) {
			// The exception is printed and dropped, leaving the server cached with only the
			// setters that ran.
			e.printStackTrace();
		}
	}
}
