/*
 * Creates WebLogicJDBCDriver model objects and caches one per integer index. newInstance looks up
 * the static map, and on a miss builds through ModelFactory, registers the driver here and with
 * J2EEResourceTest, then runs init. String attributes become "WebLogicJDBCDriver-" plus the index,
 * numbers become -61912948 plus the index, and linked objects come from other fixtures with the
 * same index.
 */
package com.seldelor.topomgr.test.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one WebLogicJDBCDriver per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class WebLogicJDBCDriverTest extends com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest {
	/**
	 * Holds drivers only, keyed by boxed index. Calling addInstance again for an index replaces
	 * its entry.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, WebLogicJDBCDriver element) {
		instanceMap_.put(new Integer(index), element);
		com.seldelor.topomgr.test.topology.app.j2ee.J2EEResourceTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		// Building happens only when the lookup returns null. A second call with the same index
		// returns the identical object, including any changes a test made to it.
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(WebLogicJDBCDriver.class);
			// The driver is cached before init, so a fixture called from init that asks for this
			// driver index finds it and does not recurse.
			WebLogicJDBCDriverTest.addInstance(index, (WebLogicJDBCDriver) result);
			init((WebLogicJDBCDriver) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Index 7 gives the name "WebLogicJDBCDriver-7" and an admin state of -61912941. The long time
	 * fields get the same number as a long.
	 */
	protected static void init(WebLogicJDBCDriver component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("WebLogicJDBCDriver-"+index);
		component.setAssetTag("WebLogicJDBCDriver-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("WebLogicJDBCDriver-"+index);
		component.setCDMSource("WebLogicJDBCDriver-"+index);
		component.setCICategory("WebLogicJDBCDriver-"+index);
		component.setContextIp("WebLogicJDBCDriver-"+index);
		component.setDescription("WebLogicJDBCDriver-"+index);
		component.setDomain((com.seldelor.platform.model.topology.app.j2ee.J2EEDomain) com.seldelor.topomgr.test.topology.app.j2ee.J2EEDomainTest.newInstance(index));
		component.setGuid(null);
		component.setImplementationClass("WebLogicJDBCDriver-"+index);
		component.setLabel("WebLogicJDBCDriver-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("WebLogicJDBCDriver-"+index);
		component.setName("WebLogicJDBCDriver-"+index);
		component.setParent((com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index));
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setServer((com.seldelor.platform.model.topology.app.j2ee.J2EEServer) com.seldelor.topomgr.test.topology.app.j2ee.J2EEServerTest.newInstance(index));
		component.setSourceToken("WebLogicJDBCDriver-"+index);
		}
		catch (Exception e) {
			// The exception is printed and dropped, and the driver stays cached with only the
			// setters that ran before the failure.
			e.printStackTrace();
		}
	}
}
