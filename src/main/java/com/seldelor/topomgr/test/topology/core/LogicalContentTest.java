/*
 * Builds LogicalContent fixtures per index and caches them in a static map that only this class
 * fills. init sets string fields such as checksum, content and URI to "LogicalContent-" plus the
 * index. It links the ConfigFile fixture of the same index and adds one Role from RoleTest.
 */
package com.seldelor.topomgr.test.topology.core;

import com.seldelor.platform.model.topology.core.LogicalContent;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LogicalContent per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LogicalContentTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LogicalContent element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	/**
	 * On a miss the new object is stored before init, so same-index requests made during init
	 * reuse it.
	 */
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LogicalContent.class);
			LogicalContentTest.addInstance(index, (LogicalContent) result);
			init((LogicalContent) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LogicalContent component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LogicalContent-"+index);
		component.setCDMSource("LogicalContent-"+index);
		component.setChecksum("LogicalContent-"+index);
		// The config file is requested with this index; the cast narrows the Object that
		// newInstance returns.
		component.setConfigFile((com.seldelor.platform.model.topology.app.ConfigFile) com.seldelor.topomgr.test.topology.app.ConfigFileTest.newInstance(index));
		component.setContent("LogicalContent-"+index);
		component.setContentType("LogicalContent-"+index);
		component.setContextIp("LogicalContent-"+index);
		component.setDescription("LogicalContent-"+index);
		component.setFixedPath("LogicalContent-"+index);
		component.setGuid(null);
		component.setLabel("LogicalContent-"+index);
		component.setManagedSystemName("LogicalContent-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("LogicalContent-"+index);
		component.setURI("LogicalContent-"+index);
		}
		catch (Exception e) {
			// Errors are only printed; the content object stays cached even if init stopped early.
			e.printStackTrace();
		}
	}
}
