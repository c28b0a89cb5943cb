/*
 * Builds JavaServerProcess test objects and caches one per id. Each object is registered here and
 * with ServerProcessTest before init sets its attributes. init links each related object from its
 * own test class using the same id, so repeated calls share one object graph. Numeric attributes
 * derive from id plus 551170698 and strings from "JavaServerProcess-" plus the id.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.JavaServerProcess;
import com.seldelor.platform.model.topology.app.ProcessPool;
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

/**
 * Test class for com.seldelor.platform.model.topology.app.JavaServerProcess instances.
 */
public class JavaServerProcessTest extends ServerProcessTest
{
	/**
	 * Static and keyed by the boxed id; entries persist until clearInstanceMap swaps in a new map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also registers with ServerProcessTest; a repeated id overwrites the previous entry here.
	 */
	public static void addInstance(int id, JavaServerProcess instance)
	{
		instanceMap_.put(new Integer(id), instance);
		ServerProcessTest.addInstance(id, instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		// Looks only in this class's map, so objects known solely to a parent test class are not
		// returned.
		Object obj = getInstance(id);

		if (obj == null)
		{
			obj = ModelFactory.newInstance(
				JavaServerProcess.class);
			// Registering before init lets any call back to newInstance(id) during init return
			// this partly filled object instead of recursing into a new one.
			addInstance(id, (JavaServerProcess)obj);
			init((JavaServerProcess)obj, id);
		}
		
		return obj;
	}

	/**
	 * Only this class's map is replaced; objects already handed to ServerProcessTest.addInstance
	 * are not removed here.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * String attributes become the type name plus the id, e.g. "JavaServerProcess-5" for id 5.
	 * Numeric attributes become id + 551170698, e.g. 551170703 for id 5. The sum is int
	 * arithmetic, so ids above 1596312949 wrap to negative values.
	 */
	protected static void init(JavaServerProcess obj, int id)
	{
		try
		{	
			
			obj.setExecutable((ExecutableFile)ExecutableFileTest.
				newInstance(id));
			obj.setPrimarySAP((BindAddress)BindAddressTest.
				newInstance(id));
				
			obj.setExecutableName("JavaServerProcess-" + id);
			// Each array link has one element, the object its test class returns for the same id.
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.
				newInstance(id);
			obj.setAppDescriptors(_appDescriptors);
			obj.setKeyName("JavaServerProcess-" + id);
			obj.setProductName("JavaServerProcess-" + id);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource)SoftwareResourceTest.
				newInstance(id);
			obj.setResources(_resources);
			// Status, lifecycle and audit values, bidi flag and admin state all share one derived
			// number.
			obj.setStatus(id + 551170698);
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.
				newInstance(id);
			obj.setContainers(_containers);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule)SoftwareModuleTest.
				newInstance(id);
			obj.setModules(_modules);
			obj.setVendorName("JavaServerProcess-" + id);
			obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.
				newInstance(id));
			obj.setConfigFile((ConfigFile)ConfigFileTest.
				newInstance(id));
			obj.setProductVersion("JavaServerProcess-" + id);
			obj.setHost((ComputerSystem)ComputerSystemTest.
				newInstance(id));
			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] = (ProcessPool)ProcessPoolTest.
				newInstance(id);
			obj.setProcessPools(_processPools);
			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] = (AppConfig)AppConfigTest.
				newInstance(id);
			obj.setConfigContents(_configContents);
			
			
			obj.setName("JavaServerProcess-" + id);
			obj.setLastLifecycleStateTime(id + 551170698);
			obj.setLastAuditTime(id + 551170698);
			obj.setLifecycleState(id + 551170698);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.
				newInstance(id));
			obj.setAssetID("JavaServerProcess-" + id);
			obj.setAssetTag("JavaServerProcess-" + id);
			obj.setCICategory("JavaServerProcess-" + id);
			obj.setLastAuditState(id + 551170698);
			
			
			obj.setManagedSystemName("JavaServerProcess-" + id);
			obj.setContextIp("JavaServerProcess-" + id);
			obj.setBidiFormat("JavaServerProcess-" + id);
			obj.setCDMSource("JavaServerProcess-" + id);
			obj.setLabel("JavaServerProcess-" + id);
			obj.setBidiFlag(id + 551170698);
			obj.setDescription("JavaServerProcess-" + id);
			// The guid is explicitly null instead of derived from the id.
			obj.setGuid(null);
			obj.setAdminState(id + 551170698);
			obj.setSourceToken("JavaServerProcess-" + id);
			
			
			
		}
		catch(Exception ex)
		{
			// Exceptions end init early and are only printed, so the cached object may lack later
			// attributes.
			ex.printStackTrace();
		}
	}
}
