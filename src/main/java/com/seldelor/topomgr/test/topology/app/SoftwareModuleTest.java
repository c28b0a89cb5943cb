/*
 * Produces cached SoftwareModule test fixtures keyed by integer index, returning the stored object
 * when one exists and otherwise creating, registering and initialising a new one. init attaches an
 * AppServer parent from AppServerTest when none is set yet. It then adds a DataFile and
 * one-element arrays of Interface, ServiceAccessPoint and Activity fixtures, each fetched for the
 * same index. Scalar attributes all derive from the index, and the owner comes from
 * OrganizationalEntityTest.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.process.Activity;
import com.seldelor.platform.model.topology.process.Interface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.DataFile;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.JdoTestBase;
import com.seldelor.topomgr.test.topology.process.ActivityTest;
import com.seldelor.topomgr.test.topology.process.InterfaceTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.DataFileTest;
import com.seldelor.topomgr.test.topology.sys.ServiceAccessPointTest;

import java.util.HashMap;
import java.util.Map;

public class SoftwareModuleTest extends JdoTestBase{


	/**
	 * Static index-to-SoftwareModule cache, reset for all callers by clearInstanceMap.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, SoftwareModule instance)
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
			obj = ModelFactory.newInstance(SoftwareModule.class);
			addInstance(i,(SoftwareModule)obj);
			// Caching before init keeps a re-entrant request for this index, such as one made
			// while the parent AppServer is being built, from creating a duplicate.
			init((SoftwareModule)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric attributes get index minus 1795250413, e.g. index 10 gives -1795250403 with strings
	 * "SoftwareModule-10"; from index -352233236 downward the subtraction wraps to large positive
	 * values.
	 */
	protected static void init(SoftwareModule obj,int index)
	{
		try {
 			obj.setFileName("SoftwareModule-"+ index);
 			obj.setName("SoftwareModule-"+ index);
                        // If the parent is already set, don't set it.
                        try {
                            // Only its exception matters: AttributeNotSetException means no
                            // parent, so the AppServer for this index is fetched and set;
                            // otherwise the current parent is left alone.
                            obj.getParent();
                        } catch (AttributeNotSetException ae) {
			AppServer pObj = (AppServer)AppServerTest.newInstance(index);
			obj.setParent(pObj);
                        }
			// Same DataFileTest call and index as in ProcessPoolTest and SoftwareImageTest.
			obj.setFile((DataFile)DataFileTest.newInstance(index));
			obj.setManagedSystemName("SoftwareModule-"+ index);
			obj.setContextIp("SoftwareModule-"+ index);
			obj.setBidiFormat("SoftwareModule-"+ index);
			obj.setCDMSource("SoftwareModule-"+ index);
                        obj.setLabel("SoftwareModule-"+ index);
			obj.setBidiFlag(index-1795250413);
			obj.setDescription("SoftwareModule-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index-1795250413);
                        obj.setSourceToken("SoftwareModule-"+ index);
			// The Object[] variable is rebound to a new array of each exact element type in turn,
			// so every typed-array cast below matches the runtime array type.
			Object[] members = new Interface[1];
                        members[0] = (Interface)InterfaceTest.newInstance(index);
                        obj.setAdvertisedInterfaces((Interface[])members);
			members = new ServiceAccessPoint[1];
                        members[0] = (ServiceAccessPoint)ServiceAccessPointTest.newInstance(index);
                        obj.setSAPs((ServiceAccessPoint[])members);
			members = new Activity[1];
                        members[0] = (Activity)ActivityTest.newInstance(index);
                        obj.setActivities((Activity[])members);
			obj.setLastLifecycleStateTime(index-1795250413);
			obj.setLastAuditTime(index-1795250413);
			obj.setLifecycleState(index-1795250413);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
			obj.setAssetID("SoftwareModule-"+ index);
			obj.setAssetTag("SoftwareModule-"+ index);
			obj.setCICategory("SoftwareModule-"+ index);
			obj.setLastAuditState(index-1795250413);


		} catch (Exception ex) {
			// Exceptions are printed and swallowed; the cached module keeps whatever was set
			// before the failing call.
			ex.printStackTrace();
		}
	}
}
