/*
 * Builds and caches one StorageExtent test fixture per index, linking it to the controller,
 * realizing extent, parent system, base extent and role fixtures of the same index. newInstance
 * builds only on a miss and registers the extent before init. DiskPartitionTest also stores
 * partitions in this map, so a lookup may return a subclass object. A failing init drops the
 * extent from the cache and rethrows, so a partly set extent is not reused.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the StorageExtent class.
 */
public class StorageExtentTest extends JdoTestBase 
{
	/**
	 * The map holds plain extents and partitions registered by DiskPartitionTest; put replaces, so
	 * the last registration for an index wins.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, StorageExtent _instance)
     {
		instanceMap_.put(new Integer(_instanceIndex), _instance);
	}

	public static Object getInstance(int _instanceIndex)
    {
		return instanceMap_.get(new Integer(_instanceIndex));
	}

	public static Object newInstance(int _instanceIndex)
    {
		Object _object = getInstance(_instanceIndex);
		if (_object == null) {
			_object = ModelFactory.newInstance(StorageExtent.class);
			addInstance(_instanceIndex, (StorageExtent)_object);
			// Registration before init lets nested requests for this index find the object; the
			// catch block in init undoes it on failure.
			init((StorageExtent)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Replacing the map also drops partitions that DiskPartitionTest registered here.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(StorageExtent _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			// The controller is fetched before anything else is set, so a failure here leaves the
			// extent with no attributes and, through the catch block, out of the cache.
			ProtocolController _controller = (ProtocolController)
				ProtocolControllerTest.newInstance(_i);
			_obj.setController(_controller);
			RealizesExtent _realizedBy = (RealizesExtent)
				RealizesExtentTest.newInstance(_i);
			_obj.setRealizedBy(_realizedBy);
			// _i + 2110002533 fills block size, capacity, block count, free space, bidi flag and
			// admin state. _i = 0 gives 2110002533, and _i = 37481115 wraps to -2147483648.
			_obj.setBlockSize(_intI+2110002533);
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
			_obj.setCapacity(_intI+2110002533);
			_obj.setName("StorageExtent-" + _i);
			_obj.setDeviceID("StorageExtent-" + _i);
			BasedOnExtent[] _basedOn = new BasedOnExtent[1];
			_basedOn[0] = (BasedOnExtent)
				BasedOnExtentTest.newInstance(_i);
			_obj.setBasedOn(_basedOn);
			_obj.setVirtual(true);
			_obj.setNumOfBlocks(_intI+2110002533);
			_obj.setFreeSpace(_intI+2110002533);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)
				RoleTest.newInstance(_i);
			_obj.setRoles(_roles);
			_obj.setManagedSystemName("StorageExtent-" + _i);
			_obj.setBidiFlag(_intI+2110002533);
			_obj.setDescription("StorageExtent-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("StorageExtent-" + _i);
			_obj.setAdminState(_intI+2110002533);
			_obj.setSourceToken("StorageExtent-" + _i);
			_obj.setContextIp("StorageExtent-" + _i);
			_obj.setLabel("StorageExtent-" + _i);
			_obj.setBidiFormat("StorageExtent-" + _i);
		} 
        catch (Exception ex) 
        {
			// A partly initialised extent is dropped from the cache and the failure is reported.
			Integer _key = new Integer(_i);
			// The identity check means an entry that now holds a different object for the same
			// index, such as a partition, is not removed.
			if (instanceMap_.get(_key) == _obj) {
				instanceMap_.remove(_key);
			}
			// Nothing is printed on this path; the original exception reaches the caller as the
			// cause of the RuntimeException.
			throw new RuntimeException(ex);
		}
	}
}
