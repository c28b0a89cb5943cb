/*
 * Supplies LocalFileSystem objects for tests. newInstance looks the index up in a static map. On a
 * miss it has ModelFactory create the object, registers it here and with FileSystemTest, then
 * fills it through init. init links the object to the FileSystem, ComputerSystem, Role and
 * StorageExtent fixtures at the same index, so one index yields one connected group of test
 * objects.
 */
package com.seldelor.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.sys.LocalFileSystem;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one LocalFileSystem per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class LocalFileSystemTest extends com.seldelor.topomgr.test.topology.sys.FileSystemTest {
	/**
	 * Static, so every caller shares one cache; keys are boxed indexes compared by value, and 13
	 * is only the initial capacity.
	 */
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, LocalFileSystem element) {
		instanceMap_.put(new Integer(index), element);
		// The same object is also passed to FileSystemTest.addInstance under the same index.
		com.seldelor.topomgr.test.topology.sys.FileSystemTest.addInstance(index, element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(LocalFileSystem.class);
			// Registered before init runs, so any request for this index made while init builds
			// related fixtures finds this object instead of creating a second one.
			LocalFileSystemTest.addInstance(index, (LocalFileSystem) result);
			init((LocalFileSystem) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		// Replaces only this class's map; objects already passed to FileSystemTest.addInstance are
		// not removed by this call.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(LocalFileSystem component,  int index) {
		try {
		// The cast applies to the literal, so the sum uses int arithmetic; index 3 gives
		// -61912945.
		component.setAdminState((int) -61912948 + index);
		component.setAvailableSpace((long) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("LocalFileSystem-"+index);
		component.setCDMSource("LocalFileSystem-"+index);
		component.setCapacity((long) -61912948 + index);
		component.setContextIp("LocalFileSystem-"+index);
		component.setDescription("LocalFileSystem-"+index);
		component.setGuid(null);
		component.setInheritedFileSystem((com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index));
		component.setLabel("LocalFileSystem-"+index);
		component.setManagedSystemName("LocalFileSystem-"+index);
		component.setMountPoint("LocalFileSystem-"+index);
		component.setMountedFileSystem((com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index));
		component.setParent((com.seldelor.platform.model.topology.sys.ComputerSystem) com.seldelor.topomgr.test.topology.sys.ComputerSystemTest.newInstance(index));
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("LocalFileSystem-"+index);
		component.setStorageExtent((com.seldelor.platform.model.topology.dev.StorageExtent) com.seldelor.topomgr.test.topology.dev.StorageExtentTest.newInstance(index));
		component.setType("LocalFileSystem-"+index);
		}
		catch (Exception e) {
			// A failing setter or fixture call ends init early and is only printed; the object
			// stays cached with whatever was set before the failure.
			e.printStackTrace();
		}
	}
}
