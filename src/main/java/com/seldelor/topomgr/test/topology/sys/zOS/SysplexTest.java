/*
 * Builds and caches Sysplex objects by index. Unlike the other fixtures here, addInstance records
 * the sysplex only in this class's map and forwards nowhere. On a miss, newInstance creates one
 * through ModelFactory, records it and then runs init. init links the sysplex to the group, member
 * collection and owner fixtures of the same index.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.Sysplex;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Sysplex per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class SysplexTest extends com.seldelor.topomgr.test.JdoTestBase {
	/**
	 * Static map from boxed index to Sysplex, shared across all callers until clearInstanceMap
	 * replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Sysplex element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Sysplex.class);
			// SysplexGroupTest's init asks this class for the same index, so storing first lets
			// that call return this object and ends the cycle.
			SysplexTest.addInstance(index, (Sysplex) result);
			init((Sysplex) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Sysplex component,  int index) {
		try {
		// Numeric fields are the constant plus the index, e.g. index 1 gives -61912947.
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Sysplex-"+index);
		component.setCDMSource("Sysplex-"+index);
		component.setContextIp("Sysplex-"+index);
		component.setDescription("Sysplex-"+index);
		{		com.seldelor.platform.model.topology.sys.zOS.SysplexGroup[] theCon = new com.seldelor.platform.model.topology.sys.zOS.SysplexGroup[1];
		// The array holds whatever SysplexGroupTest has for this index, which may be a
		// DB2DataSharingGroup registered by that subclass.
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.SysplexGroup) com.seldelor.topomgr.test.topology.sys.zOS.SysplexGroupTest.newInstance(index);
		component.setGroups( theCon);}
		component.setGuid(null);
		component.setLabel("Sysplex-"+index);
		component.setManagedSystemName("Sysplex-"+index);
		component.setMembers((com.seldelor.platform.model.topology.core.SystemSpecificCollection) com.seldelor.topomgr.test.topology.core.SystemSpecificCollectionTest.newInstance(index));
		component.setName("Sysplex-"+index);
		component.setOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		component.setSourceToken("Sysplex-"+index);
		}
		catch (Exception e) {
			// Failures are printed only. The remaining setters are skipped, and the sysplex is
			// still returned.
			e.printStackTrace();
		}
	}
}
