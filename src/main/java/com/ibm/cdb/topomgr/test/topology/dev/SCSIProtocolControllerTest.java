/*
 * Builds and caches one SCSIProtocolController test fixture per index, linked to FC port, accessed
 * storage extent, parent system and role fixtures of the same index. newInstance creates it
 * through ModelFactory only when this class's map misses. It registers the controller here and
 * through ProtocolControllerTest.addInstance, then runs init. A failing init prints and rethrows
 * the error but leaves the object registered.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the SCSIProtocolController class.
 */
public class SCSIProtocolControllerTest extends ProtocolControllerTest 
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, SCSIProtocolController _instance)
     {
		instanceMap_.put(new Integer(_instanceIndex), _instance);
		// The controller is handed to the parent test class as well, so it can be found there by
		// the same index.
		ProtocolControllerTest.addInstance(_instanceIndex, _instance);
	}

	public static Object getInstance(int _instanceIndex)
    {
		return instanceMap_.get(new Integer(_instanceIndex));
	}

	public static Object newInstance(int _instanceIndex)
    {
		Object _object = getInstance(_instanceIndex);
		if (_object == null) {
			_object = ModelFactory.newInstance(SCSIProtocolController.class);
			// Registration comes before init, so a nested request for this index made while init
			// runs finds this object instead of building another.
			addInstance(_instanceIndex, (SCSIProtocolController)_object);
			init((SCSIProtocolController)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Only this class's map is replaced; whatever ProtocolControllerTest.addInstance stored is
		// not touched here.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(SCSIProtocolController _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			FCPort[] _FCPorts = new FCPort[1];
			_FCPorts[0] = (FCPort)
				FCPortTest.newInstance(_i);
			_obj.setFCPorts(_FCPorts);
			// _i + 1988186010 fills target ID, bidi flag and admin state. _i = 159297637 gives
			// 2147483647, and _i = 159297638 wraps to -2147483648.
			_obj.setTargetID(_intI+1988186010);
			_obj.setDeviceNumber("SCSIProtocolController-" + _i);
			_obj.setName("SCSIProtocolController-" + _i);
			StorageExtent[] _accessedUnits = new StorageExtent[1];
			// The accessed unit is the StorageExtentTest fixture of the same index, which is a
			// DiskPartition if DiskPartitionTest registered one there first.
			_accessedUnits[0] = (StorageExtent)
				StorageExtentTest.newInstance(_i);
			_obj.setAccessedUnits(_accessedUnits);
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
			Role[] _roles = new Role[1];
			_roles[0] = (Role)
				RoleTest.newInstance(_i);
			_obj.setRoles(_roles);
			_obj.setManagedSystemName("SCSIProtocolController-" + _i);
			_obj.setBidiFlag(_intI+1988186010);
			_obj.setDescription("SCSIProtocolController-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("SCSIProtocolController-" + _i);
			_obj.setAdminState(_intI+1988186010);
			_obj.setSourceToken("SCSIProtocolController-" + _i);
			_obj.setContextIp("SCSIProtocolController-" + _i);
			_obj.setLabel("SCSIProtocolController-" + _i);
			_obj.setBidiFormat("SCSIProtocolController-" + _i);
		} 
        catch (Exception ex) 
        {
			ex.printStackTrace();
			// The object is not removed from either map before the rethrow, so a later newInstance
			// call with this index returns it partly set.
			throw new RuntimeException(ex);
		}
	}
}
