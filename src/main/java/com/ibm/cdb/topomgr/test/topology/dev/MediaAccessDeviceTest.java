/*
 * Builds and caches one MediaAccessDevice test fixture per index, linking it to storage extent,
 * parent system, physical package, controller and role fixtures of the same index. newInstance
 * builds only on a miss and registers the device before init. Subclass tests such as DiskDriveTest
 * also put their objects into this class's map. If init fails, the device is removed from the
 * cache, so the next call with that index builds a new one.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the MediaAccessDevice class.
 */
public class MediaAccessDeviceTest extends JdoTestBase 
{
	/**
	 * The map holds both plain devices and objects registered by subclass tests through
	 * addInstance. Because put replaces, whichever object was registered last for an index wins.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, MediaAccessDevice _instance)
     {
		instanceMap_.put(new Integer(_instanceIndex), _instance);
	}

	public static Object getInstance(int _instanceIndex)
    {
		// The result may be a subclass object, such as a DiskDrive placed here by
		// DiskDriveTest.addInstance.
		return instanceMap_.get(new Integer(_instanceIndex));
	}

	public static Object newInstance(int _instanceIndex)
    {
		Object _object = getInstance(_instanceIndex);
		if (_object == null) {
			_object = ModelFactory.newInstance(MediaAccessDevice.class);
			// The device is registered before init so that nested lookups for this index during
			// init see it; if init fails, its catch block removes it again.
			addInstance(_instanceIndex, (MediaAccessDevice)_object);
			init((MediaAccessDevice)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Replacing the map also drops subclass objects registered here, such as drives from
		// DiskDriveTest.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(MediaAccessDevice _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			_obj.setType("MediaAccessDevice-" + _i);
			RealizesExtent[] _storageExtents = new RealizesExtent[1];
			_storageExtents[0] = (RealizesExtent)
				RealizesExtentTest.newInstance(_i);
			_obj.setStorageExtents(_storageExtents);
			// only assign a parent when none is set yet
			try 
            {
				_obj.getParent();
			} 
            catch (AttributeNotSetException e) 
            {
				ComputerSystem pObj = (ComputerSystem) 
					ComputerSystemTest.newInstance(_i);
				_obj.setParent(pObj);
			}
			_obj.setName("MediaAccessDevice-" + _i);
			PhysicalPackage _physicalPackage = (PhysicalPackage)
				PhysicalPackageTest.newInstance(_i);
			_obj.setPhysicalPackage(_physicalPackage);
			_obj.setStatus("MediaAccessDevice-" + _i);
			ControlledBy[] _controllers = new ControlledBy[1];
			_controllers[0] = (ControlledBy)
				ControlledByTest.newInstance(_i);
			_obj.setControllers(_controllers);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)
				RoleTest.newInstance(_i);
			_obj.setRoles(_roles);
			_obj.setManagedSystemName("MediaAccessDevice-" + _i);
			// _i - 968002882 fills both bidi flag and admin state; _i = 0 gives -968002882.
			_obj.setBidiFlag(_intI-968002882);
			_obj.setDescription("MediaAccessDevice-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("MediaAccessDevice-" + _i);
			_obj.setAdminState(_intI-968002882);
			_obj.setSourceToken("MediaAccessDevice-" + _i);
			_obj.setContextIp("MediaAccessDevice-" + _i);
			_obj.setLabel("MediaAccessDevice-" + _i);
			_obj.setBidiFormat("MediaAccessDevice-" + _i);
		} 
        catch (Exception ex) 
        {
			// The partly built device is dropped from the cache for this index.
			if (getInstance(_i) == _obj) {
				// Removal happens only when the entry is still this object; if the index now holds
				// a different object, that entry is kept.
				instanceMap_.remove(new Integer(_i));
			}
			// The error is not rethrown, so newInstance still returns the partly set device to its
			// caller even though it is no longer cached.
			ex.printStackTrace();
		}
	}
}
