/*
 * Builds and caches populated Db2AdminServer model objects for tests, one per integer index.
 * newInstance checks the static map first. On a miss it creates the object through ModelFactory,
 * registers it here and with DatabaseServerTest, and then fills it through init. init derives most
 * string attributes from the index and each numeric one from the index plus a fixed offset. Each
 * related object, such as the parent system, modules, host and roles, comes from the companion
 * test class's newInstance with the same index.
 */
package com.ibm.cdb.topomgr.test.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppConfig;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.ExecutableFile;
import com.seldelor.platform.model.topology.app.ProcessPool;
import com.seldelor.platform.model.topology.app.SoftwareContainer;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.topomgr.test.topology.app.AppConfigTest;
import com.seldelor.topomgr.test.topology.app.AppDescriptorTest;
import com.seldelor.topomgr.test.topology.app.ConfigFileTest;
import com.seldelor.topomgr.test.topology.app.ExecutableFileTest;
import com.seldelor.topomgr.test.topology.app.ProcessPoolTest;
import com.seldelor.topomgr.test.topology.app.SoftwareContainerTest;
import com.seldelor.topomgr.test.topology.app.SoftwareInstallationTest;
import com.seldelor.topomgr.test.topology.app.SoftwareModuleTest;
import com.seldelor.topomgr.test.topology.app.SoftwareResourceTest;
import com.seldelor.topomgr.test.topology.app.db.DatabaseServerTest;
import com.seldelor.topomgr.test.topology.net.BindAddressTest;
import com.seldelor.topomgr.test.topology.process.OrganizationalEntityTest;
import com.seldelor.topomgr.test.topology.process.RoleTest;
import com.seldelor.topomgr.test.topology.sys.ComputerSystemTest;
import com.seldelor.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

import com.seldelor.topomgr.test.topology.app.db.db2.Db2SystemTest;
public class Db2AdminServerTest extends DatabaseServerTest
{
	/**
	 * Cache of built Db2AdminServer objects keyed by the boxed index; it is static, so every
	 * caller in the JVM shares it until clearInstanceMap replaces it.
	 */
	private static Map instanceMap_ = new HashMap(13);

	/**
	 * Stores the instance under index i and also hands it to DatabaseServerTest.addInstance, so
	 * the superclass's registry receives it too.
	 */
	public static void addInstance( int i, Db2AdminServer instance )
	{
		instanceMap_.put( new Integer( i ), instance );
		DatabaseServerTest.addInstance( i, instance );
	}

	public static Object getInstance( int i )
	{
		return instanceMap_.get( new Integer( i ));
	}

	/**
	 * Returns the cached object for i, or builds, registers and initialises a new one; repeated
	 * calls with the same i return the same object.
	 */
	public static Object newInstance( int i )
	{
		Object obj = getInstance( i );

		if( obj == null )
		{
			obj = ModelFactory.newInstance( Db2AdminServer.class );

			// Registration happens before init, so a related test class that asks for
			// Db2AdminServerTest.newInstance(i) while this object is being filled gets this
			// instance back instead of recursing into another build.
			Db2AdminServerTest.addInstance( i, (Db2AdminServer)obj );

			Db2AdminServerTest.init( (Db2AdminServer)obj, i );
		}

		return obj;
	}

	/**
	 * Replaces only this class's map with an empty one; instances already passed to
	 * DatabaseServerTest.addInstance are not removed here.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Fills obj with values derived from i; any exception is caught and printed, which leaves obj
	 * partly populated but still cached.
	 */
	protected static void init( Db2AdminServer obj, int i )
	{
		try
		{
			try
			{
				// Probes whether a parent is already set; only when the getter throws
				// AttributeNotSetException is a Db2System with the same index attached.
				obj.getParent();
			}
			catch( AttributeNotSetException ex )
			{
				Db2System pObj = null;

				pObj = (Db2System)Db2SystemTest.newInstance( i );

				obj.setParent( pObj );

			}


			// String attributes follow the pattern "Db2AdminServer-" plus the index, e.g. i = 2
			// gives "Db2AdminServer-2".
			obj.setProductId("Db2AdminServer-"+i);

			obj.setType("Db2AdminServer-"+i);

			obj.setComment("Db2AdminServer-"+i);

			obj.setBuildLevel("Db2AdminServer-"+i);

			obj.setNodeName("Db2AdminServer-"+i);

			obj.setProtocolParams("Db2AdminServer-"+i);

			obj.setLevelId("Db2AdminServer-"+i);

			obj.setLevel("Db2AdminServer-"+i);

			obj.setProtocol("Db2AdminServer-"+i);

			obj.setPTF("Db2AdminServer-"+i);

			// Numeric attributes use i + 324609918, e.g. i = 2 gives 324609920; for i above
			// 1822873729 the int sum wraps to a negative value.
			obj.setPort(i+324609918);

			obj.setHome("Db2AdminServer-"+i);

			obj.setProductName("Db2AdminServer-"+i);

			// Each array-valued relation gets exactly one element, built by the companion test
			// class for the same index.
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] =  (SoftwareModule)SoftwareModuleTest.newInstance(i);
			obj.setModules(_modules);

			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));

			obj.setName("Db2AdminServer-"+i);

			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] =  (AppConfig)AppConfigTest.newInstance(i);
			obj.setConfigContents(_configContents);

			obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));

			obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));

			obj.setKeyName("Db2AdminServer-"+i);

			obj.setProductVersion("Db2AdminServer-"+i);

			obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));

			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] =  (ProcessPool)ProcessPoolTest.newInstance(i);
			obj.setProcessPools(_processPools);

			obj.setStatus(i+324609918);

			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] =  (ZReportFile)ZReportFileTest.newInstance(i);
			obj.setZReportFiles(_ZReportFiles);

			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] =  (AppDescriptor)AppDescriptorTest.newInstance(i);
			obj.setAppDescriptors(_appDescriptors);

			obj.setVendorName("Db2AdminServer-"+i);

			obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));

			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] =  (SoftwareContainer)SoftwareContainerTest.newInstance(i);
			obj.setContainers(_containers);

			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] =  (SoftwareResource)SoftwareResourceTest.newInstance(i);
			obj.setResources(_resources);

			obj.setExecutableName("Db2AdminServer-"+i);

			Role[] _roles = new Role[1];
			_roles[0] =  (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);

			obj.setManagedSystemName("Db2AdminServer-"+i);

			obj.setBidiFlag(i+324609918);

			obj.setDescription("Db2AdminServer-"+i);

			// CmdbSource and Guid are set explicitly to null rather than derived from i.
			obj.setCmdbSource(null);

			obj.setGuid(null);

			obj.setCDMSource("Db2AdminServer-"+i);

			obj.setAdminState(i+324609918);

			obj.setSourceToken("Db2AdminServer-"+i);

			obj.setContextIp("Db2AdminServer-"+i);

			obj.setLabel("Db2AdminServer-"+i);

			obj.setBidiFormat("Db2AdminServer-"+i);

			obj.setConfigLastUpdate("Db2AdminServer-"+i);

			obj.setAssetTag("Db2AdminServer-"+i);

			obj.setLifecycleState(i+324609918);

			obj.setLastAuditTime(i+324609918);

			obj.setAssetID("Db2AdminServer-"+i);

			obj.setCICategory("Db2AdminServer-"+i);

			obj.setLastLifecycleStateTime(i+324609918);


			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

			obj.setLastAuditState(i+324609918);



		}
		catch( Exception ex )
		{
		   ex.printStackTrace();
		}
	}
}
