/*
 * Builds PrivateKeyFile test objects and caches them by id, also registering each with
 * DataFileTest before init runs. init links no other objects, so it never calls another test
 * class. It only fills strings as "PrivateKeyFile-" plus the id and numbers as id minus
 * 2110564968.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;

import java.util.HashMap;
import java.util.Map;

/**
 * Test class for com.seldelor.platform.model.topology.app.PrivateKeyFile instances.
 */
public class PrivateKeyFileTest extends DataFileTest
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int id, PrivateKeyFile instance)
	{
		instanceMap_.put(new Integer(id), instance);
		// Forwarding to DataFileTest places this file in that class's map as well.
		DataFileTest.addInstance(id, instance);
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
				PrivateKeyFile.class);
			addInstance(id, (PrivateKeyFile)obj);
			// Runs after registration, so the object is cached even if init fails.
			init((PrivateKeyFile)obj, id);
		}
		
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(PrivateKeyFile obj, int id)
	{
		try
		{	
			
			// Last-modified time, size, bidi flag and admin state all get id - 2110564968, e.g.
			// -2110564965 for id 3; ids below -36918680 wrap around in int arithmetic.
			obj.setLastModified(id - 2110564968);
			obj.setGroup("PrivateKeyFile-" + id);
			obj.setSize(id - 2110564968);
			obj.setPermissions("PrivateKeyFile-" + id);
			obj.setRealFile("PrivateKeyFile-" + id);
			obj.setOwner("PrivateKeyFile-" + id);
			// The content is just the same "PrivateKeyFile-" plus id string as every other text
			// field.
			obj.setContent("PrivateKeyFile-" + id);
			obj.setURI("PrivateKeyFile-" + id);
			obj.setFixedPath("PrivateKeyFile-" + id);
			obj.setContentType("PrivateKeyFile-" + id);
			obj.setChecksum("PrivateKeyFile-" + id);
			
			
			
			obj.setManagedSystemName("PrivateKeyFile-" + id);
			obj.setContextIp("PrivateKeyFile-" + id);
			obj.setBidiFormat("PrivateKeyFile-" + id);
			obj.setCDMSource("PrivateKeyFile-" + id);
			obj.setLabel("PrivateKeyFile-" + id);
			obj.setBidiFlag(id - 2110564968);
			obj.setDescription("PrivateKeyFile-" + id);
			obj.setGuid(null);
			obj.setAdminState(id - 2110564968);
			obj.setSourceToken("PrivateKeyFile-" + id);
			
			
		}
		catch(Exception ex)
		{
			// Failures are printed and swallowed; the object keeps only the attributes set before
			// the error.
			ex.printStackTrace();
		}
	}
}
