/*
 * Builds GenericServerProcess test objects and caches one per integer id, so every lookup with the
 * same id returns the same object. newInstance first checks the class-wide static map. When the id
 * is absent, it creates a bare object through ModelFactory and registers it here and with
 * AppServerTest. Only then does init fill its attributes. init takes each linked object from the
 * matching test class with the same id, so one number keys a whole object graph.
 */
package com.seldelor.topomgr.test.topology.app;

import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.GenericServerProcess;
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
 * Test class for com.seldelor.platform.model.topology.app.GenericServerProcess instances.
 */
public class GenericServerProcessTest extends AppServerTest
{
	/**
	 * Static and keyed by the boxed id, so entries last for the life of the class until
	 * clearInstanceMap swaps in a fresh map.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Also hands the object to AppServerTest so lookups through that class can reach it; a
	 * repeated id replaces the earlier entry in this map.
	 */
	public static void addInstance(int id, GenericServerProcess instance)
	{
		instanceMap_.put(new Integer(id), instance);
		AppServerTest.addInstance(id, instance);
	}

	public static Object getInstance(int id)
	{
		return instanceMap_.get(new Integer(id));
	}

	public static Object newInstance(int id)
	{
		// Only this class's map is consulted, so an object registered with a parent test class
		// alone is not found here.
		Object obj = getInstance(id);

		if (obj == null)
		{
			obj = ModelFactory.newInstance(
				GenericServerProcess.class);
			// Registering before init means any call back to newInstance(id) made while init
			// builds linked objects gets this same, partly filled object instead of creating a
			// second one.
			addInstance(id, (GenericServerProcess)obj);
			init((GenericServerProcess)obj, id);
		}
		
		return obj;
	}

	/**
	 * Only this class's map is replaced; objects already passed to AppServerTest.addInstance are
	 * not removed by this method.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * String attributes become the type name plus the id, e.g. "GenericServerProcess-7" for id 7.
	 * Numeric attributes become id minus 1445612235, e.g. -1445612235 for id 0. The subtraction is
	 * int arithmetic, so ids below -701871413 wrap around to large positive values.
	 */
	protected static void init(GenericServerProcess obj, int id)
	{
		try
		{	
			
			obj.setExecutable((ExecutableFile)ExecutableFileTest.
				newInstance(id));
			obj.setPrimarySAP((BindAddress)BindAddressTest.
				newInstance(id));
				
			obj.setExecutableName("GenericServerProcess-" + id);
			// Each array-valued link holds exactly one element, the object the matching test class
			// returns for the same id.
			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] = (AppDescriptor)AppDescriptorTest.
				newInstance(id);
			obj.setAppDescriptors(_appDescriptors);
			obj.setKeyName("GenericServerProcess-" + id);
			obj.setProductName("GenericServerProcess-" + id);
			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] = (SoftwareResource)SoftwareResourceTest.
				newInstance(id);
			obj.setResources(_resources);
			// Status, lifecycle state, audit values, bidi flag and admin state all receive the
			// same derived number, so these fields cannot be told apart by value.
			obj.setStatus(id - 1445612235);
			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] = (SoftwareContainer)SoftwareContainerTest.
				newInstance(id);
			obj.setContainers(_containers);
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] = (SoftwareModule)SoftwareModuleTest.
				newInstance(id);
			obj.setModules(_modules);
			obj.setVendorName("GenericServerProcess-" + id);
			obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.
				newInstance(id));
			obj.setConfigFile((ConfigFile)ConfigFileTest.
				newInstance(id));
			obj.setProductVersion("GenericServerProcess-" + id);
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
			
			obj.setName("GenericServerProcess-" + id);
			obj.setLastLifecycleStateTime(id - 1445612235);
			obj.setLastAuditTime(id - 1445612235);
			obj.setLifecycleState(id - 1445612235);
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.
				newInstance(id));
			obj.setAssetID("GenericServerProcess-" + id);
			obj.setAssetTag("GenericServerProcess-" + id);
			obj.setCICategory("GenericServerProcess-" + id);
			obj.setLastAuditState(id - 1445612235);
			
			obj.setManagedSystemName("GenericServerProcess-" + id);
			obj.setContextIp("GenericServerProcess-" + id);
			obj.setBidiFormat("GenericServerProcess-" + id);
			obj.setCDMSource("GenericServerProcess-" + id);
			obj.setLabel("GenericServerProcess-" + id);
			obj.setBidiFlag(id - 1445612235);
			obj.setDescription("GenericServerProcess-" + id);
			// The guid is deliberately left null rather than derived from the id.
			obj.setGuid(null);
			obj.setAdminState(id - 1445612235);
			obj.setSourceToken("GenericServerProcess-" + id);
			
			
			obj.setGenericType("GenericServerProcess-" + id);
		}
		catch(Exception ex)
		{
			// A failing setter or linked factory stops init at that point, and the exception is
			// printed, not rethrown. The cached object keeps only the attributes set so far and is
			// returned unchanged by later newInstance calls.
			ex.printStackTrace();
		}
	}
}
