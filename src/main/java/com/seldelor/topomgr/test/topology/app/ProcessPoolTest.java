/*
 * Builds and caches ProcessPool test fixtures keyed by an integer index, so each index maps to one
 * shared object until the cache is reset. newInstance first checks the static map. On a miss it
 * creates the object through ModelFactory, registers it, and then has init fill every attribute
 * from that index. init pulls related fixtures for the same index from DataFileTest,
 * RuntimeProcessTest and AppServerTest, so fixtures built with equal indices refer to the objects
 * those classes return. clearInstanceMap drops the cache for all callers at once.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.RuntimeProcessTest;

import java.util.HashMap;
import java.util.Map;

public class ProcessPoolTest extends JdoTestBase{


	/**
	 * Static and shared by every caller; keys are boxed indices and values are the ProcessPool
	 * objects passed to addInstance.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, ProcessPool instance)
	{
		instanceMap_.put(new Integer(i),instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	/**
	 * Returns the cached object for i or builds one; the result is typed Object, so callers cast
	 * it, as ServerProcessTest does.
	 */
	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(ProcessPool.class);
			// Registering before init means a lookup for the same index made while init is still
			// running finds this object instead of starting a second one.
			addInstance(i,(ProcessPool)obj);
			init((ProcessPool)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Swaps in a new map instead of clearing the old one; because the field is static, this
		// resets the cache for every caller, not just this instance.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Each numeric attribute gets index plus 1870267147 and each string gets "ProcessPool-" plus
	 * index, e.g. index 3 gives 1870267150 and "ProcessPool-3"; from index 277216501 upward the
	 * int sum wraps past Integer.MAX_VALUE to -2147483648 and below.
	 */
	protected static void init(ProcessPool obj,int index)
	{
		try {
                        obj.setEnv("ProcessPool-"+ index);
 			obj.setMinSize(index+1870267147);
			obj.setExecutable((DataFile)DataFileTest.newInstance(index));
 			obj.setIncrement(index+1870267147);
 			obj.setMaxSize(index+1870267147);
 			obj.setInitialSize(index+1870267147);
                        obj.setCWD("ProcessPool-"+ index);
                        obj.setWindowsServiceList("ProcessPool-"+ index);
                        obj.setCmdLine("ProcessPool-"+ index);
			obj.setDecrement(index+1870267147);
			// Declared as Object[] but created as RuntimeProcess[], so the cast back to
			// RuntimeProcess[] on the setter succeeds at run time.
			Object[] members = new RuntimeProcess[1];
                        members[0] = (RuntimeProcess)RuntimeProcessTest.newInstance(index);
                        obj.setRuntimeProcesses((RuntimeProcess[])members);
			obj.setSize(index+1870267147);
 			obj.setName("ProcessPool-"+ index);
                        // If the parent is already set, don't set it.
                        try {
                            // Called only for its exception: an AttributeNotSetException means no
                            // parent is set, so an AppServer for the same index is fetched and
                            // attached; a normal return keeps the existing parent.
                            obj.getParent();
                        } catch (AttributeNotSetException ae) {
			AppServer pObj = (AppServer)AppServerTest.newInstance(index);
			obj.setParent(pObj);
                        }
			obj.setManagedSystemName("ProcessPool-"+ index);
			obj.setContextIp("ProcessPool-"+ index);
			obj.setBidiFormat("ProcessPool-"+ index);
			obj.setCDMSource("ProcessPool-"+ index);
                        obj.setLabel("ProcessPool-"+ index);
			obj.setBidiFlag(index+1870267147);
			obj.setDescription("ProcessPool-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index+1870267147);
                        obj.setSourceToken("ProcessPool-"+ index);


		} catch (Exception ex) {
			// Any failure from a setter or nested newInstance is printed and swallowed, so the
			// cached object keeps only the attributes set before the throw.
			ex.printStackTrace();
		}
	}
}
