/*
 * Builds and caches SoftwareContainer test fixtures per integer index in a static map, and creates
 * each one through ModelFactory only on a cache miss. After registering the new object, init sets
 * its status and one BindAddress from BindAddressTest. It attaches a parent AppServer from
 * AppServerTest only when none is set yet. It then sets the common string and numeric attributes,
 * all derived from the same index.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareContainerTest extends JdoTestBase{


	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, SoftwareContainer instance)
	{
		instanceMap_.put(new Integer(i),instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(SoftwareContainer.class);
			// Cached before init, so nested fixture calls for the same index that come back here
			// get this object instead of recursing.
			addInstance(i,(SoftwareContainer)obj);
			init((SoftwareContainer)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Replacing the static map resets the cache for every caller.
		instanceMap_ = new HashMap(13);
	}

	protected static void init(SoftwareContainer obj,int index)
	{
		try {
			// Numeric values are index minus 231065990, e.g. index 5 gives -231065985, while
			// strings for index 5 read "SoftwareContainer-5".
			obj.setStatus(index-231065990);
			// Created as BindAddress[], so the later cast from Object[] succeeds.
			Object[] members = new BindAddress[1];
                        members[0] = (BindAddress)BindAddressTest.newInstance(index);
                        obj.setBindAddresses((BindAddress[])members);
 			obj.setName("SoftwareContainer-"+ index);
                        // If the parent is already set, don't set it.
                        try {
                            // Used only for the AttributeNotSetException it throws when no parent
                            // exists, which sends control to fetching and attaching the AppServer
                            // for this index.
                            obj.getParent();
                        } catch (AttributeNotSetException ae) {
			AppServer pObj = (AppServer)AppServerTest.newInstance(index);
			obj.setParent(pObj);
                        }
			obj.setManagedSystemName("SoftwareContainer-"+ index);
			obj.setContextIp("SoftwareContainer-"+ index);
			obj.setBidiFormat("SoftwareContainer-"+ index);
			obj.setCDMSource("SoftwareContainer-"+ index);
                        obj.setLabel("SoftwareContainer-"+ index);
			obj.setBidiFlag(index-231065990);
			obj.setDescription("SoftwareContainer-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index-231065990);
                        obj.setSourceToken("SoftwareContainer-"+ index);


		} catch (Exception ex) {
			// Failures are printed and swallowed, so the cached container may hold only the
			// attributes set before the exception.
			ex.printStackTrace();
		}
	}
}
