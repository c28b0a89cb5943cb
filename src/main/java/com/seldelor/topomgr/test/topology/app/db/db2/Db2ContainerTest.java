/*
 * Caches Db2Container fixtures per int index and, on first creation, wires each one into a small
 * graph of other fixtures with the same index. These are a storage extent, a file system, a role
 * and a parent Db2TableSpace. Each related fixture comes from its own class's cache, so building
 * container 7 creates or reuses storage extent 7, file system 7 and so on. The object is
 * registered before init, so re-entrant requests for the same index return the object still being
 * filled.
 */
package com.seldelor.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Container;

import java.util.HashMap;
import java.util.Map;

/**
 * Test fixture that builds one Db2Container per integer index and returns the
 * same object on later requests. All attribute values are derived from that index.
 */
public class Db2ContainerTest extends com.seldelor.topomgr.test.JdoTestBase {
	private static Map instanceMap_ = new HashMap(13);
	public static void addInstance(int index, Db2Container element) {
		instanceMap_.put(new Integer(index), element);
	}
	public static Object getInstance(int index) {
		return instanceMap_.get(new Integer(index));
	}
	public static Object newInstance(int index) {
		Object result = getInstance(index);
		if (result == null) {
			result = com.seldelor.platform.util.ModelFactory.newInstance(Db2Container.class);
			Db2ContainerTest.addInstance(index, (Db2Container) result);
			// Must stay after addInstance: if a related fixture asks for container index again
			// while init is running, it finds this object rather than recursing into another
			// creation.
			init((Db2Container) result, index);
		}
		return result;
	}
	public void clearInstanceMap() {
		instanceMap_ = new HashMap(13);
	}

	protected static void init(Db2Container component,  int index) {
		try {
		component.setAdminState((int) -61912948 + index);
		component.setBidiFlag((int) -61912948 + index);
		component.setBidiFormat("Db2Container-"+index);
		component.setCDMSource("Db2Container-"+index);
		// int addition, so index 1 gives -61912947; the same formula feeds every int attribute
		// here.
		component.setContainerId((int) -61912948 + index);
		component.setContextIp("Db2Container-"+index);
		component.setDescription("Db2Container-"+index);
		{		com.seldelor.platform.model.topology.dev.StorageExtent[] theCon = new com.seldelor.platform.model.topology.dev.StorageExtent[1];
		// Each association array holds exactly one element, the related fixture at the same index.
		theCon[0] = (com.seldelor.platform.model.topology.dev.StorageExtent) com.seldelor.topomgr.test.topology.dev.StorageExtentTest.newInstance(index);
		component.setDevices( theCon);}
		{		com.seldelor.platform.model.topology.sys.FileSystem[] theCon = new com.seldelor.platform.model.topology.sys.FileSystem[1];
		theCon[0] = (com.seldelor.platform.model.topology.sys.FileSystem) com.seldelor.topomgr.test.topology.sys.FileSystemTest.newInstance(index);
		component.setFileSystems( theCon);}
		component.setGuid(null);
		component.setLabel("Db2Container-"+index);
		component.setManagedSystemName("Db2Container-"+index);
		component.setName("Db2Container-"+index);
		// Computed in long because the literal is cast first, so it cannot wrap even when the int
		// fields computed the same way do.
		component.setNumPages((long) -61912948 + index);
		component.setPageSize((int) -61912948 + index);
		// The parent table space is built with the same index, so container and table space
		// fixtures line up one-to-one.
		component.setParent((com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace) com.seldelor.topomgr.test.topology.app.db.db2.Db2TableSpaceTest.newInstance(index));
		component.setPartitionGroup("Db2Container-"+index);
		{		com.seldelor.platform.model.topology.process.Role[] theCon = new com.seldelor.platform.model.topology.process.Role[1];
		theCon[0] = (com.seldelor.platform.model.topology.process.Role) com.seldelor.topomgr.test.topology.process.RoleTest.newInstance(index);
		component.setRoles( theCon);}
		component.setSourceToken("Db2Container-"+index);
		component.setType("Db2Container-"+index);
		}
		catch (Exception e) {
			// Any exception from a setter or a nested fixture is printed and swallowed, so
			// newInstance still returns the object, cached, with only the attributes set before
			// the failure.
			e.printStackTrace();
		}
	}
}
