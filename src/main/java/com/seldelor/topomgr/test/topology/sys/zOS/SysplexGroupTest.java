/*
 * Builds and caches SysplexGroup objects by index. On a miss, newInstance creates one through
 * ModelFactory, records it here and with AppServerClusterTest, then fills it in init. Subclass
 * fixtures such as DB2DataSharingGroupTest also write into this class's map through addInstance,
 * so getInstance for an index may return one of those subtypes. init points the group at the
 * Sysplex of the same index, which lists this group in turn, giving a two-way link.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.SysplexGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one SysplexGroup per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class SysplexGroupTest extends com.seldelor.topomgr.test.topology.app.AppServerClusterTest {
	/**
	 * Subclass fixtures write here too. put replaces any earlier entry, so the latest addInstance
	 * for an index, from this class or a subclass, decides what newInstance returns.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, SysplexGroup element) {
		instanceMap_.put(new Integer(index), element);
		// Passes the same object on to the superclass fixture under the same index.
		com.seldelor.topomgr.test.topology.app.AppServerClusterTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(SysplexGroup.class);
			// Recording before init lets SysplexTest's init, reached from this init, find this
			// group instead of creating another and looping.
			SysplexGroupTest.addInstance(index, (SysplexGroup) result);
			init((SysplexGroup) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Drops this class's entries only, including those written by subclasses. Their own maps
		// and the AppServerClusterTest registry keep their copies.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SysplexGroup component,  int index) {
		// A failing setter stops the rest of init. The exception is printed, and the partly set
		// group stays cached.
		try {
		// int fields hold the constant plus the index, so index 2 gives -61912946.
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("SysplexGroup-"+index);
		component.setAssetTag("SysplexGroup-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("SysplexGroup-"+index);
		component.setCDMSource("SysplexGroup-"+index);
		component.setCICategory("SysplexGroup-"+index);
		component.setContextIp("SysplexGroup-"+index);
		component.setDescription("SysplexGroup-"+index);
		component.setGroupFunction((int) -61912948 + index);
		component.setGuid(null);
		component.setIp((com.seldelor.platform.model.topology.net.IpAddress) com.seldelor.topomgr.test.topology.net.IpAddressTest.newInstance(index));
		component.setLabel("SysplexGroup-"+index);
		component.setLastAuditState((int) -61912948 + index);
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("SysplexGroup-"+index);
		component.setName("SysplexGroup-"+index);
		// Sysplex init calls back into this class for the same index and, since this group is
		// already in the map, receives it.
		component.setParent((com.seldelor.platform.model.topology.sys.zOS.Sysplex) com.seldelor.topomgr.test.topology.sys.zOS.SysplexTest.newInstance(index));
		component.setPort((int) -61912948 + index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.AppServer[] theCon = new com.seldelor.platform.model.topology.app.AppServer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index);
		component.setServers( theCon);}
		component.setSourceToken("SysplexGroup-"+index);
		component.setStatus((int) -61912948 + index);
		component.setVipFunction((com.seldelor.platform.model.topology.net.vip.VipFunction) com.seldelor.topomgr.test.topology.net.vip.VipFunctionTest.newInstance(index));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
