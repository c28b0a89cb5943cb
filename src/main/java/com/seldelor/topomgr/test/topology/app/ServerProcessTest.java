/*
 * Builds and caches ServerProcess test fixtures by integer index, one object per index, using a
 * two-level registry. addInstance stores each new object in this class's map and also passes it to
 * AppServerTest.addInstance. newInstance registers the object before calling init. init then wires
 * in one related fixture per association, each fetched from its own test class with the same
 * index, and derives every scalar attribute from the index. clearInstanceMap resets only this
 * class's map.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;

import java.util.HashMap;
import java.util.Map;

public class ServerProcessTest extends AppServerTest{


	/**
	 * Holds only the ServerProcess objects created here, keyed by boxed index; it is separate from
	 * any map in AppServerTest.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, ServerProcess instance)
	{
		instanceMap_.put(new Integer(i),instance);
		// Runs before init, so every AppServerTest lookup made by the nested fixture calls in init
		// happens after this object has been handed to AppServerTest.
		AppServerTest.addInstance(i,instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		// Reads only this class's map, so an AppServer registered directly with AppServerTest
		// under the same index is not returned here.
		Object obj = getInstance(i);
		if (obj == null){
			obj = ModelFactory.newInstance(ServerProcess.class);
			addInstance(i,(ServerProcess)obj);
			init((ServerProcess)obj,i);
		}
		return obj;
	}

	@Override
	public void clearInstanceMap()
	{
		// Overrides without calling the AppServerTest version, so this call does not touch
		// anything passed to AppServerTest.addInstance.
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Numeric attributes get index plus 1464767884 and strings get "ServerProcess-" plus index,
	 * e.g. index 0 gives 1464767884 and "ServerProcess-0"; from index 682715764 upward the sum
	 * exceeds Integer.MAX_VALUE and wraps negative.
	 */
	protected static void init(ServerProcess obj,int index)
	{
		try {
			obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(index));
			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(index));
			obj.setExecutableName("ServerProcess-"+ index);
			// One Object[] variable is reused for six associations; each time it is rebound to a
			// fresh one-element array of the exact element type, so the typed-array cast on each
			// setter matches the runtime array type.
			Object[] members = new AppDescriptor[1];
                        members[0] = (AppDescriptor)AppDescriptorTest.newInstance(index);
                        obj.setAppDescriptors((AppDescriptor[])members);
			obj.setKeyName("ServerProcess-"+ index);
			obj.setProductName("ServerProcess-"+ index);
			members = new SoftwareResource[1];
                        members[0] = (SoftwareResource)SoftwareResourceTest.newInstance(index);
                        obj.setResources((SoftwareResource[])members);
			obj.setStatus(index+1464767884);
			members = new SoftwareContainer[1];
                        members[0] = (SoftwareContainer)SoftwareContainerTest.newInstance(index);
                        obj.setContainers((SoftwareContainer[])members);
			members = new SoftwareModule[1];
                        members[0] = (SoftwareModule)SoftwareModuleTest.newInstance(index);
                        obj.setModules((SoftwareModule[])members);
			obj.setVendorName("ServerProcess-"+ index);
			obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(index));
			obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(index));
			obj.setProductVersion("ServerProcess-"+ index);
			obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(index));
			members = new ProcessPool[1];
                        // ProcessPoolTest.init looks up its parent through AppServerTest for this
                        // same index, and that lookup comes after this object was registered
                        // there.
                        members[0] = (ProcessPool)ProcessPoolTest.newInstance(index);
                        obj.setProcessPools((ProcessPool[])members);
			members = new AppConfig[1];
                        members[0] = (AppConfig)AppConfigTest.newInstance(index);
                        obj.setConfigContents((AppConfig[])members);
			obj.setName("ServerProcess-"+ index);
			obj.setLastLifecycleStateTime(index+1464767884);
			obj.setLastAuditTime(index+1464767884);
			obj.setLifecycleState(index+1464767884);
			// The same OrganizationalEntityTest.newInstance call with the same index also appears
			// in the software fixtures for fixes, images, installations and modules.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(index));
			obj.setAssetID("ServerProcess-"+ index);
			obj.setAssetTag("ServerProcess-"+ index);
			obj.setCICategory("ServerProcess-"+ index);
			obj.setLastAuditState(index+1464767884);
			obj.setManagedSystemName("ServerProcess-"+ index);
			obj.setContextIp("ServerProcess-"+ index);
			obj.setBidiFormat("ServerProcess-"+ index);
			obj.setCDMSource("ServerProcess-"+ index);
                        obj.setLabel("ServerProcess-"+ index);
			obj.setBidiFlag(index+1464767884);
			obj.setDescription("ServerProcess-"+ index);
			obj.setGuid(null);
			obj.setAdminState(index+1464767884);
                        obj.setSourceToken("ServerProcess-"+ index);


		} catch (Exception ex) {
			// Exceptions are printed and swallowed, so newInstance still returns the cached object
			// with only the attributes set before the failure.
			ex.printStackTrace();
		}
	}
}
