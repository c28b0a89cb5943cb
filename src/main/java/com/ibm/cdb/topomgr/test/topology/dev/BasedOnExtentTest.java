/*
 * Builds and caches one BasedOnExtent test fixture per integer index, so repeated requests for the
 * same index return the same object. newInstance looks the index up, and only on a miss creates
 * the object through ModelFactory, registers it and then fills it with init.
 */
package com.ibm.cdb.topomgr.test.topology.dev;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Test suite for the BasedOnExtent class.
 */
public class BasedOnExtentTest extends JdoTestBase 
{
	/**
	 * The map is static, so one cache serves every instance of this class. Keys are Integer
	 * objects, which compare by value, so any call with the same int finds the same entry.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int _instanceIndex, BasedOnExtent _instance)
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
			_object = ModelFactory.newInstance(BasedOnExtent.class);
			// The object is registered before init, so it stays cached even if init fails part
			// way. This init only prints errors, so the partly set object is still returned and
			// reused.
			addInstance(_instanceIndex, (BasedOnExtent)_object);
			init((BasedOnExtent)_object, _instanceIndex);
		}
		return _object;
	}
	
	@Override
	public void clearInstanceMap()
    {
		// Although this is an instance method, it replaces the static map, so calling it on any
		// instance resets the cache for all of them.
		instanceMap_ = new HashMap(13);
	}
	
	protected static void init(BasedOnExtent _obj, int _i)
    {
		try 
        {
			int _intI = _i;
			// Every integer field here gets _i - 595420516; for _i = 1 that is -595420515.
			_obj.setStartingAddress(_intI-595420516);
			_obj.setGenerated(true);
			_obj.setType("BasedOnExtent-" + _i);
			// Source and target are separate objects built from the same fixed Guid string.
			ModelObject _source = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			_obj.setSource(_source);
			ModelObject _target = new ModelObjectImpl(new Guid("12345678123456781234567812345678"));
			_obj.setTarget(_target);
			_obj.setBidiFlag(_intI-595420516);
			_obj.setDescription("BasedOnExtent-" + _i);
			_obj.setCmdbSource(null);
			_obj.setGuid(null);
			_obj.setCDMSource("BasedOnExtent-" + _i);
			_obj.setAdminState(_intI-595420516);
			_obj.setSourceToken("BasedOnExtent-" + _i);
			_obj.setContextIp("BasedOnExtent-" + _i);
			_obj.setLabel("BasedOnExtent-" + _i);
			_obj.setBidiFormat("BasedOnExtent-" + _i);
		} 
        catch (Exception ex) 
        {
			ex.printStackTrace();
		}
	}
}
