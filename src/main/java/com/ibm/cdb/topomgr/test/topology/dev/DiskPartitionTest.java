/*
 * Builds and caches one DiskPartition test fixture per index, linking it to the controller,
 * realizing extent, base extent and role fixtures of the same index. newInstance creates the
 * partition through ModelFactory only when this class's map misses. It registers the partition
 * here and in StorageExtentTest's map, then calls init. init sets the partition's own and
 * inherited attributes itself instead of calling StorageExtentTest.init.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.topology.dev.DiskPartition;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the DiskPartition class.
 */
public class DiskPartitionTest extends StorageExtentTest 
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, DiskPartition _instance)
     {
		instanceMap_.put(new Integer(_instanceIndex), _instance);
		// Because of this second registration, StorageExtentTest.getInstance and
		// StorageExtentTest.newInstance for this index return the partition instead of creating a
		// plain StorageExtent.
		StorageExtentTest.addInstance(_instanceIndex, _instance);
	}

	public static Object getInstance(int _instanceIndex)
    {
		return instanceMap_.get(new Integer(_instanceIndex));
	}

	public static Object newInstance(int _instanceIndex)
    {
		Object _object = getInstance(_instanceIndex);
		if (_object == null) {
			_object = ModelFactory.newInstance(DiskPartition.class);
			// Registration before init lets a nested request for this index during init find this
			// object instead of creating another.
			addInstance(_instanceIndex, (DiskPartition)_object);
			init((DiskPartition)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Only this class's map is replaced; the partition stays in StorageExtentTest's map.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(DiskPartition _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			// The primary and virtual flags are true for every index; only the strings and numbers
			// vary with _i.
			_obj.setPrimaryPartition(true);
			_obj.setPartitionSubType("DiskPartition-" + _i);
			_obj.setPartitionType("DiskPartition-" + _i);
			ProtocolController _controller = (ProtocolController)
				ProtocolControllerTest.newInstance(_i);
			_obj.setController(_controller);
			RealizesExtent _realizedBy = (RealizesExtent)
				RealizesExtentTest.newInstance(_i);
			_obj.setRealizedBy(_realizedBy);
			// _i - 1941678675 is reused for block size, capacity, block count, free space, bidi
			// flag and admin state. For _i = 1 all six get -1941678674, and _i = -205804974 wraps
			// to 2147483647.
			_obj.setBlockSize(_intI-1941678675);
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
			_obj.setCapacity(_intI-1941678675);
			_obj.setName("DiskPartition-" + _i);
			_obj.setDeviceID("DiskPartition-" + _i);
			BasedOnExtent[] _basedOn = new BasedOnExtent[1];
			_basedOn[0] = (BasedOnExtent)
				BasedOnExtentTest.newInstance(_i);
			_obj.setBasedOn(_basedOn);
			_obj.setVirtual(true);
			_obj.setNumOfBlocks(_intI-1941678675);
			_obj.setFreeSpace(_intI-1941678675);
			Role[] _roles = new Role[1];
			_roles[0] = (Role)
				RoleTest.newInstance(_i);
			_obj.setRoles(_roles);
			_obj.setManagedSystemName("DiskPartition-" + _i);
			_obj.setBidiFlag(_intI-1941678675);
			_obj.setDescription("DiskPartition-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("DiskPartition-" + _i);
			_obj.setAdminState(_intI-1941678675);
			_obj.setSourceToken("DiskPartition-" + _i);
			_obj.setContextIp("DiskPartition-" + _i);
			_obj.setLabel("DiskPartition-" + _i);
			_obj.setBidiFormat("DiskPartition-" + _i);
		} 
        catch (Exception ex) 
        {
			// Errors are only printed, and that includes a RuntimeException thrown by
			// RealizesExtentTest, since it is an Exception. The partition stays in both maps with
			// whatever was set before the failure.
			ex.printStackTrace();
		}
	}
}
