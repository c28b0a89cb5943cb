/*
 * Supplies LDAPService fixtures cached per index and also registered with ServiceTest. init sets
 * text fields to "LDAPService-" plus the index, int counters and long times to -61912948 plus the
 * index, and references to fixtures of the same index. Those fixtures cover the host system,
 * owner, access points, roles and software installation. Its access points come from the generic
 * ServiceAccessPointTest rather than LDAPSAPTest, so the service and an LDAPSAP of the same index
 * are built independently.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.LDAPService;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LDAPService per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LDAPServiceTest extends com.seldelor.topomgr.test.topology.sys.ServiceTest {
	/**
	 * Keyed by boxed index; separate from the map used by ServiceTest.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LDAPService element) {
		instanceMap_.put(new Integer(index), element);
		// Forwards the object to ServiceTest.addInstance under the same index.
		com.seldelor.topomgr.test.topology.sys.ServiceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// Creation, caching and forwarding happen before init, so fixtures that refer back to this
		// index during init get this object.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LDAPService.class);
			LDAPServiceTest.addInstance(index, (LDAPService) result);
			init((LDAPService) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Resets only this class's cache; later requests build new services.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LDAPService component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("LDAPService-"+index);
		component.setAssetTag("LDAPService-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LDAPService-"+index);
		component.setCDMSource("LDAPService-"+index);
		component.setCICategory("LDAPService-"+index);
		component.setConfigLastUpdate("LDAPService-"+index);
		component.setContextIp("LDAPService-"+index);
		component.setDescription("LDAPService-"+index);
		component.setGuid(null);
		// host is the ComputerSystem fixture with the same index.
		component.setHost((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		component.setLDAPVersion("LDAPService-"+index);
		component.setLabel("LDAPService-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// The long cast applies before the addition; index 2 gives -61912946L, as for the
		// lifecycle time below.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("LDAPService-"+index);
		component.setName("LDAPService-"+index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		// primarySAP and the one-element serviceAccessPoints array both come from
		// ServiceAccessPointTest.newInstance with this index.
		component.setPrimarySAP((com.seldelor.platform.model.topology.sys.ServiceAccessPoint) com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(index));
		component.setProductName("LDAPService-"+index);
		component.setProductVersion("LDAPService-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		{		com.seldelor.platform.model.topology.sys.ServiceAccessPoint[] theCon = new com.seldelor.platform.model.topology.sys.ServiceAccessPoint[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.ServiceAccessPoint) com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest.newInstance(index);
		component.setServiceAccessPoints( theCon);}
		// Uses the SoftwareInstallation fixture with the same index.
		component.setSoftwareInstallation((com.seldelor.platform.model.topology.app.SoftwareInstallation) com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest.newInstance(index));
		component.setSourceToken("LDAPService-"+index);
		component.setThreads((int) -61912948 + index);
		component.setTotalConnections((int) -61912948 + index);
		component.setVendorName("LDAPService-"+index);
		}
		catch (Exception e) {
			// Exceptions are printed, not rethrown; the service remains cached even if attributes
			// after the failure were never set.
			e.printStackTrace();
		}
	}
}
