/*
 * Builds JVMContainer test objects and caches them by id. Each one is registered with
 * ProcessContainerTest before init runs, so ProcessContainerTest.newInstance with the same id then
 * returns this JVMContainer. Numbers come from id plus 389565696 and strings from "JVMContainer-"
 * plus the id.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.JVMContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for com.seldelor.platform.model.topology.app.JVMContainer instances.
 */
public class JVMContainerTest extends ProcessContainerTest
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, JVMContainer instance)
	{
		instanceMap_.put(new Integer(id), instance);
		ProcessContainerTest.addInstance(id, instance);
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
				JVMContainer.class);
			// Registration precedes init so a reentrant newInstance(id) returns this object rather
			// than building another.
			addInstance(id, (JVMContainer)obj);
			init((JVMContainer)obj, id);
		}
		
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(JVMContainer obj, int id)
	{
		try
		{	
			
			// Both heap sizes, JVM version, stack size, descriptor limit and status equal id +
			// 389565696, e.g. 389565706 for id 10, so initial and maximum heap always match. Both
			// boolean flags are constant true.
			obj.setInitialHeapSize(id + 389565696);
			obj.setHotSpotEnabled(true);
			obj.setMaxHeapSize(id + 389565696);
			obj.setJavaClassName("JVMContainer-" + id);
			obj.setIncrementalGCEnabled(true);
			obj.setJVMVersion(id + 389565696);
			obj.setClassPath("JVMContainer-" + id);
			obj.setStackSize(id + 389565696);
			obj.setFileDescriptorLimit(id + 389565696);
			obj.setStatus(id + 389565696);
			BindAddress[] _bindAddresses = new BindAddress[1];
			_bindAddresses[0] = (BindAddress)BindAddressTest.
				newInstance(id);
			obj.setBindAddresses(_bindAddresses);
			
			obj.setName("JVMContainer-" + id);
			try
			{
				// getParent reports an unset parent by throwing AttributeNotSetException; only
				// then is the AppServer for the same id fetched and attached, so an existing
				// parent is kept.
				obj.getParent();
			}
			catch(AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer)AppServerTest.newInstance(id);
				obj.setParent(pObj);
			}
			
			
			obj.setManagedSystemName("JVMContainer-" + id);
			obj.setContextIp("JVMContainer-" + id);
			obj.setBidiFormat("JVMContainer-" + id);
			obj.setCDMSource("JVMContainer-" + id);
			obj.setLabel("JVMContainer-" + id);
			obj.setBidiFlag(id + 389565696);
			obj.setDescription("JVMContainer-" + id);
			obj.setGuid(null);
			obj.setAdminState(id + 389565696);
			obj.setSourceToken("JVMContainer-" + id);
			
		}
		catch(Exception ex)
		{
			// Errors are printed and swallowed, leaving a partly set object cached.
			ex.printStackTrace();
		}
	}
}
