/*
 * Builds and caches one DiskDrive test fixture per index, wiring it to related fixtures fetched
 * from other test classes with the same index. newInstance creates the drive through ModelFactory
 * only when this class's map has no entry. It registers the drive here and in
 * MediaAccessDeviceTest's map, then runs init. init sets the drive's own and inherited attributes
 * directly instead of calling the parent class's init.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.ControlledBy;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the DiskDrive class.
 */
public class DiskDriveTest extends MediaAccessDeviceTest 
{
	/**
	 * This static cache holds only the drives created here; the same objects also sit in the
	 * parent test's map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, DiskDrive _instance)
     {
		instanceMap_.put(new Integer(_instanceIndex), _instance);
		// The drive is also registered as a MediaAccessDevice, so
		// MediaAccessDeviceTest.getInstance with this index returns it.
		MediaAccessDeviceTest.addInstance(_instanceIndex, _instance);
	}

	public static Object getInstance(int _instanceIndex)
    {
		return instanceMap_.get(new Integer(_instanceIndex));
	}

	public static Object newInstance(int _instanceIndex)
    {
		Object _object = getInstance(_instanceIndex);
		if (_object == null) {
			_object = ModelFactory.newInstance(DiskDrive.class);
			// Registration comes before init, so a nested newInstance call for the same index
			// during init finds this object rather than building a second one.
			addInstance(_instanceIndex, (DiskDrive)_object);
			init((DiskDrive)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Only this class's map is replaced, and the parent's override is not called, so the entry
		// pushed into MediaAccessDeviceTest stays until that map is reset as well.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(DiskDrive _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			_obj.setAnsiT10Id("DiskDrive-" + _i);
			_obj.setVendor("DiskDrive-" + _i);
			_obj.setModel("DiskDrive-" + _i);
			_obj.setRevision("DiskDrive-" + _i);
			_obj.setType("DiskDrive-" + _i);
			RealizesExtent[] _storageExtents = new RealizesExtent[1];
			// The same index _i is passed to each related fixture, so a drive is linked to the
			// fixtures of its own index.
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
			_obj.setName("DiskDrive-" + _i);
			PhysicalPackage _physicalPackage = (PhysicalPackage)
				PhysicalPackageTest.newInstance(_i);
			_obj.setPhysicalPackage(_physicalPackage);
			_obj.setStatus("DiskDrive-" + _i);
			ControlledBy[] _controllers = new ControlledBy[1];
			_controllers[0] = (ControlledBy)
				ControlledByTest.newInstance(_i);
			_obj.setControllers(_controllers);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)
				RoleTest.newInstance(_i);
			_obj.setRoles(_roles);
			_obj.setManagedSystemName("DiskDrive-" + _i);
			// _i + 2071967181 wraps in int arithmetic: _i = 75516466 gives 2147483647, and _i =
			// 75516467 gives -2147483648.
			_obj.setBidiFlag(_intI+2071967181);
			_obj.setDescription("DiskDrive-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("DiskDrive-" + _i);
			_obj.setAdminState(_intI+2071967181);
			_obj.setSourceToken("DiskDrive-" + _i);
			_obj.setContextIp("DiskDrive-" + _i);
			_obj.setLabel("DiskDrive-" + _i);
			_obj.setBidiFormat("DiskDrive-" + _i);
		} 
        catch (Exception ex) 
        {
			// Errors are only printed, and that includes a RuntimeException raised by
			// RealizesExtentTest.newInstance. The drive stays cached in both maps with only the
			// attributes set before the failure.
			ex.printStackTrace();
		}
	}
}
