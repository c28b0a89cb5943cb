/*
 * Builds JavaProcessPool test objects and caches one per id. Each one is registered with
 * ProcessPoolTest before init assigns its attributes. Numeric fields derive from id minus
 * 660289655 and strings from "JavaProcessPool-" plus the id. Linked objects (executable, runtime
 * process and parent) come from their test classes with the same id.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JavaProcessPool;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for com.seldelor.platform.model.topology.app.JavaProcessPool instances.
 */
public class JavaProcessPoolTest extends ProcessPoolTest
{
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Forwarding to ProcessPoolTest places this pool in that class's map as well.
	 */
	public static void addInstance(int id, JavaProcessPool instance)
	{
		instanceMap_.put(new Integer(id), instance);
		ProcessPoolTest.addInstance(id, instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		Object obj = getInstance(id);

		if (obj == null)
		{
			obj = ModelFactory.newInstance(
				JavaProcessPool.class);
			// Registering before init lets a call back to newInstance(id) during init return this
			// pool instead of recursing into a new one.
			addInstance(id, (JavaProcessPool)obj);
			init((JavaProcessPool)obj, id);
		}
		
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(JavaProcessPool obj, int id)
	{
		try
		{	
			
			obj.setEnv("JavaProcessPool-" + id);
			// Minimum, maximum, initial and current size, increment and decrement all get id -
			// 660289655, e.g. -660289655 for id 0, so minimum, maximum and current size are always
			// equal.
			obj.setMinSize(id - 660289655);
			// The executable is a DataFile taken from DataFileTest with the same id.
			obj.setExecutable((DataFile)DataFileTest.
				newInstance(id));
			obj.setIncrement(id - 660289655);
			obj.setMaxSize(id - 660289655);
			obj.setInitialSize(id - 660289655);
			obj.setCWD("JavaProcessPool-" + id);
			obj.setWindowsServiceList("JavaProcessPool-" + id);
			obj.setCmdLine("JavaProcessPool-" + id);
			obj.setDecrement(id - 660289655);
			RuntimeProcess[] _runtimeProcesses = new RuntimeProcess[1];
			_runtimeProcesses[0] = (RuntimeProcess)RuntimeProcessTest.
				newInstance(id);
			obj.setRuntimeProcesses(_runtimeProcesses);
			obj.setSize(id - 660289655);
			
			
			obj.setName("JavaProcessPool-" + id);
			try
			{
				// A missing parent shows up as AttributeNotSetException; only then is the
				// AppServer for this id attached.
				obj.getParent();
			}
			catch(AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer)AppServerTest.newInstance(id);
				obj.setParent(pObj);
			}
			
			
			obj.setManagedSystemName("JavaProcessPool-" + id);
			obj.setContextIp("JavaProcessPool-" + id);
			obj.setBidiFormat("JavaProcessPool-" + id);
			obj.setCDMSource("JavaProcessPool-" + id);
			obj.setLabel("JavaProcessPool-" + id);
			obj.setBidiFlag(id - 660289655);
			obj.setDescription("JavaProcessPool-" + id);
			obj.setGuid(null);
			obj.setAdminState(id - 660289655);
			obj.setSourceToken("JavaProcessPool-" + id);
			
		}
		catch(Exception ex)
		{
			// Any exception is printed and not rethrown; the pool stays cached with whatever was
			// set before it.
			ex.printStackTrace();
		}
	}
}
