/*
 * Builds or reuses a DB2DataSharingGroup for an index. newInstance looks in a static map, and only
 * on a miss does it create a new group through ModelFactory, register it and then fill it in init.
 * Registration writes into this class's map and, through SysplexGroupTest.addInstance, into
 * SysplexGroupTest's map. After that, SysplexGroupTest.newInstance for the same index returns this
 * group instead of a plain SysplexGroup. init links the group to the fixtures of the same index,
 * and several of those link back, so one index maps to one connected object graph.
 */
package com.seldelor.topomgr.test.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one DB2DataSharingGroup per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class DB2DataSharingGroupTest extends com.seldelor.topomgr.test.topology.sys.zOS.SysplexGroupTest {
	/**
	 * Static registry keyed by the boxed index and shared by every caller in the JVM. Entries stay
	 * until clearInstanceMap swaps in a new map.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, DB2DataSharingGroup element) {
		instanceMap_.put(new Integer(index), element);
		// Registering with the superclass fixture as well means a lookup through SysplexGroupTest
		// by this index finds this same object.
		com.seldelor.topomgr.test.topology.sys.zOS.SysplexGroupTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		// Returns null for an index that was never built, or that was dropped by clearInstanceMap.
		// newInstance treats that null as its cue to create a new group.
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(DB2DataSharingGroup.class);
			// Registering before init is what ends the cycles. ZReportFileTest's init asks this
			// class for the same index and gets this object back, still being filled, instead of
			// recursing without end.
			DB2DataSharingGroupTest.addInstance(index, (DB2DataSharingGroup) result);
			init((DB2DataSharingGroup) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Only this class's map is replaced. The entry that addInstance put into
		// SysplexGroupTest's map stays there.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(DB2DataSharingGroup component,  int index) {
		// An exception from any setter or nested fixture is printed and swallowed. The remaining
		// setters are skipped, and the partly filled group stays registered and is returned.
		try {
		// Numeric fields get the constant plus the index in int arithmetic, so index 5 gives
		// -61912943. An index below -2085570700 wraps past Integer.MIN_VALUE.
		component.setAdminState((int) -61912948 + index);
		component.setAssetID("DB2DataSharingGroup-"+index);
		component.setAssetTag("DB2DataSharingGroup-"+index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("DB2DataSharingGroup-"+index);
		component.setCDMSource("DB2DataSharingGroup-"+index);
		component.setCICategory("DB2DataSharingGroup-"+index);
		component.setConfigLastUpdate("DB2DataSharingGroup-"+index);
		component.setContextIp("DB2DataSharingGroup-"+index);
		{		com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool[1];
		// Each to-many field gets a new one-element array. Its element is whatever that type's
		// fixture returns for the same index.
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool) com.seldelor.topomgr.test.topology.app.db.db2.Db2BufferPoolTest.newInstance(index);
		component.setDb2bufferpool( theCon);}
		{		com.seldelor.platform.model.topology.app.db.db2.Db2Database[] theCon = new com.seldelor.platform.model.topology.app.db.db2.Db2Database[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.db.db2.Db2Database) com.ibm.cdb.topomgr.test.topology.app.db.db2.Db2DatabaseTest.newInstance(index);
		component.setDb2database( theCon);}
		component.setDescription("DB2DataSharingGroup-"+index);
		component.setGroupAttachName("DB2DataSharingGroup-"+index);
		component.setGroupFunction((int) -61912948 + index);
		// guid is the one identity field not derived from the index; it is set to null.
		component.setGuid(null);
		component.setIp((com.seldelor.platform.model.topology.net.IpAddress) com.seldelor.topomgr.test.topology.net.IpAddressTest.newInstance(index));
		component.setLabel("DB2DataSharingGroup-"+index);
		component.setLastAuditState((int) -61912948 + index);
		// The long cast widens before the addition, so these fields cannot wrap: index 5 gives
		// -61912943L.
		component.setLastAuditTime((long) -61912948 + index);
		component.setLastLifecycleStateTime((long) -61912948 + index);
		component.setLifecycleState((int) -61912948 + index);
		component.setManagedSystemName("DB2DataSharingGroup-"+index);
		component.setName("DB2DataSharingGroup-"+index);
		// SysplexTest's init asks SysplexGroupTest for this index. Because this group is already
		// registered there, the sysplex's groups array holds this group, so parent and child refer
		// to each other.
		component.setParent((com.seldelor.platform.model.topology.sys.zOS.Sysplex) com.seldelor.topomgr.test.topology.sys.zOS.SysplexTest.newInstance(index));
		component.setPort((int) -61912948 + index);
		component.setPrimaryOwner((com.seldelor.platform.model.topology.process.OrganizationalEntity) com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest.newInstance(index));
		{		com.seldelor.platform.model.topology.app.AppServer[] theCon = new com.seldelor.platform.model.topology.app.AppServer[1];
		theCon[0] = (com.seldelor.platform.model.topology.app.AppServer) com.seldelor.topomgr.test.topology.app.AppServerTest.newInstance(index);
		component.setServers( theCon);}
		component.setSourceToken("DB2DataSharingGroup-"+index);
		component.setStatus((int) -61912948 + index);
		component.setSysColumnsMaxAlteredTs((long) -61912948 + index);
		component.setSysDatabaseMaxAlteredTs((long) -61912948 + index);
		component.setSysIndexesMaxAlteredTs((long) -61912948 + index);
		component.setSysTableMaxAlteredTs((long) -61912948 + index);
		component.setSysTableSpaceMaxAlteredTs((long) -61912948 + index);
		component.setVipFunction((com.seldelor.platform.model.topology.net.vip.VipFunction) com.seldelor.topomgr.test.topology.net.vip.VipFunctionTest.newInstance(index));
		{		com.seldelor.platform.model.topology.sys.zOS.ZReportFile[] theCon = new com.seldelor.platform.model.topology.sys.zOS.ZReportFile[1];
		// ZReportFileTest's init calls DB2DataSharingGroupTest.newInstance for this index, which
		// now returns this object, so the report file and the group point at each other.
		theCon[0] = (com.seldelor.platform.model.topology.sys.zOS.ZReportFile) com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest.newInstance(index);
		component.setZReportfiles( theCon);}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
