/*
 * Caches WebLogicDomain test objects by index. newInstance creates the object, registers it here
 * and with J2EEDomainTest, and only then calls init, so a re-entrant request for the same index
 * returns the object already registered. init links the domain to clusters, machines, servers,
 * resources, deployed objects, a JTA, hosts and owners, each taken from its own fixture's
 * newInstance for the same index. One call can therefore build a large graph of fixtures for that
 * index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicDomain per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicDomainTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest {
	/**
	 * A separate static map from J2EEDomainTest's; clearInstanceMap below replaces only this one.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicDomain element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * On a hit the cached object is returned as is, even if an earlier init stopped early because
	 * of an exception.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicDomain.class);
			WebLogicDomainTest.addInstance(index, (WebLogicDomain) result);
			init((WebLogicDomain) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Any Exception, including a ClassCastException from a nested fixture, is printed and ends
	 * init at that setter. The domain stays cached with only the attributes set before that point.
	 */
	protected static void init(WebLogicDomain component,  int index) {
		try {
		// Host below asks ComputerSystemTest for the same index again; the two setters point to
		// one object only if that fixture caches by index as this one does.
		component.setAdminHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicDomain-"+index);
		component.setAssetTag("WebLogicDomain-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicDomain-"+index);
		component.setCDMSource("WebLogicDomain-"+index);
		component.setCICategory("WebLogicDomain-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster[1];
		// Each collection gets a one-element array holding the fixture for the same index. For
		// index 4, that is the cluster that WebLogicClusterTest returns for 4.
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicClusterTest.newInstance(index);
		component.setClusters( theCon);}
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		component.setConsoleContextPath("WebLogicDomain-"+index);
		component.setConsoleEnabled(true);
		component.setContextIp("WebLogicDomain-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDeployedObjectTest.newInstance(index);
		component.setDeployedObjects( theCon);}
		component.setDescription("WebLogicDomain-"+index);
		component.setGuid(null);
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setJTA((com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicJTATest.newInstance(index));
		component.setLabel("WebLogicDomain-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		// The value is computed in long: index 0 gives -61912948L.
		component.setLastModificationTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		{		com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine[] theCon = new com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine) com.seldelor.topomgr.test.topology.app.j2ee.weblogic.WebLogicMachineTest.newInstance(index);
		component.setMachines( theCon);}
		component.setManagedSystemName("WebLogicDomain-"+index);
		component.setName("WebLogicDomain-"+index);
		// Owner and PrimaryOwner both take OrganizationalEntityTest's object for the same index.
		component.setOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		// The primary access point is a BindAddress from BindAddressTest for the same index.
		component.setPrimarySAP((com.seldelor.platform.model.topology.net.BindAddress) com.seldelor.topomgr.test.topology.net.BindAddressTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEResource[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEResource[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEResource) com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.newInstance(index);
		component.setResources( theCon);}
		component.setRootDirectory("WebLogicDomain-"+index);
		{		com.seldelor.platform.model.topology.app.j2ee.J2EEServer[] theCon = new com.seldelor.platform.model.topology.app.j2ee.J2EEServer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index);
		component.setServers( theCon);}
		component.setSourceToken("WebLogicDomain-"+index);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
