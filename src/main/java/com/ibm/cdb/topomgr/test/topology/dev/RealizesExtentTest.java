/*
 * Builds and caches one RealizesExtent test fixture per index; storage extents, partitions and
 * drives fetch it by the same index. newInstance creates it through ModelFactory on a miss,
 * registers it and then runs init. A failing init removes it from the cache and rethrows, so the
 * exception leaves newInstance and reaches the caller.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the RealizesExtent class.
 */
public class RealizesExtentTest extends JdoTestBase 
{
	/**
	 * This static cache is keyed by boxed index; any equal int finds the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, RealizesExtent _instance)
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
			_object = ModelFactory.newInstance(RealizesExtent.class);
			// Registration before init lets nested lookups of this index see the object; the catch
			// block in init undoes the registration on failure.
			addInstance(_instanceIndex, (RealizesExtent)_object);
			init((RealizesExtent)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(RealizesExtent _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			// _i + 1142325735 fills starting address, bidi flag and admin state. _i = 2 gives
			// 1142325737, and _i = 1005157913 wraps to -2147483648.
			_obj.setStartingAddress(_intI+1142325735);
			_obj.setGenerated(true);
			_obj.setType("RealizesExtent-" + _i);
			// Source and target are distinct objects created from the same fixed Guid string.
			ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			_obj.setSource(_source);
			ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			_obj.setTarget(_target);
			_obj.setBidiFlag(_intI+1142325735);
			_obj.setDescription("RealizesExtent-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("RealizesExtent-" + _i);
			_obj.setAdminState(_intI+1142325735);
			_obj.setSourceToken("RealizesExtent-" + _i);
			_obj.setContextIp("RealizesExtent-" + _i);
			_obj.setLabel("RealizesExtent-" + _i);
			_obj.setBidiFormat("RealizesExtent-" + _i);
		} 
        catch (Exception ex) 
        {
			// On failure the partly set object is dropped from the cache and the error is raised.
			ex.printStackTrace();
			if (getInstance(_i) == _obj) {
				instanceMap_.remove(new Integer(_i));
			}
			// Wrapping keeps the original exception as the cause. Callers that catch Exception,
			// such as DiskDriveTest.init, stop at that point.
			throw new RuntimeException(ex);
		}
	}
}
