/*
 * Builds ProcessContainer test objects and caches them by id, registering each with
 * SoftwareContainerTest before init runs. JVMContainerTest.addInstance also writes into this
 * class's map. So if a JVMContainer with the same id exists first, newInstance returns it without
 * running this init. Numeric fields derive from id minus 1260101902.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.ProcessContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for com.seldelor.platform.model.topology.app.ProcessContainer instances.
 */
public class ProcessContainerTest extends SoftwareContainerTest
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, ProcessContainer instance)
	{
		// Forwarding to SoftwareContainerTest makes the container visible through that class's map
		// too.
		instanceMap_.put(new Integer(id), instance);
		SoftwareContainerTest.addInstance(id, instance);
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
				ProcessContainer.class);
			// Registering first makes a reentrant newInstance(id) during init return this object.
			addInstance(id, (ProcessContainer)obj);
			init((ProcessContainer)obj, id);
		}
		
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(ProcessContainer obj, int id)
	{
		try
		{	
			
			// The descriptor limit, status, bidi flag and admin state equal id - 1260101902, e.g.
			// -1260101902 for id 0.
			obj.setFileDescriptorLimit(id - 1260101902);
			obj.setStatus(id - 1260101902);
			BindAddress[] _bindAddresses = new BindAddress[1];
			_bindAddresses[0] = (BindAddress)BindAddressTest.
				newInstance(id);
			obj.setBindAddresses(_bindAddresses);
			
			obj.setName("ProcessContainer-" + id);
			try
			{
				// An unset parent is signalled by AttributeNotSetException; only then is the
				// AppServer for this id attached, keeping any existing parent.
				obj.getParent();
			}
			catch(AttributeNotSetException ex)
			{
				AppServer pObj = (AppServer)AppServerTest.newInstance(id);
				obj.setParent(pObj);
			}
			
			
			obj.setManagedSystemName("ProcessContainer-" + id);
			obj.setContextIp("ProcessContainer-" + id);
			obj.setBidiFormat("ProcessContainer-" + id);
			obj.setCDMSource("ProcessContainer-" + id);
			obj.setLabel("ProcessContainer-" + id);
			obj.setBidiFlag(id - 1260101902);
			obj.setDescription("ProcessContainer-" + id);
			obj.setGuid(null);
			obj.setAdminState(id - 1260101902);
			obj.setSourceToken("ProcessContainer-" + id);
			
		}
		catch(Exception ex)
		{
			// Errors are printed, not rethrown, leaving a partly set container cached.
			ex.printStackTrace();
		}
	}
}
