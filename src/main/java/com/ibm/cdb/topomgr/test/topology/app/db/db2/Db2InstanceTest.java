/*
 * Builds and caches populated Db2Instance model objects for tests, one per integer index.
 * newInstance reads the static map, and on a miss it creates the object through ModelFactory,
 * stores it here and with DatabaseServerTest, and then populates it in init. init attaches
 * aliases, server processes, a parent Db2System, config values, databases and generic software
 * attributes, all from companion test classes called with the same index. Registering before init
 * lets Db2DatabaseTest, which init calls, find this same instance as its parent instead of
 * building another.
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
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess;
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

import com.seldelor.topomgr.test.topology.app.db.db2.Db2AliasTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2InstanceConfigValueTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2ServerProcessTest;
import com.seldelor.topomgr.test.topology.app.db.db2.Db2SystemTest;
public class Db2InstanceTest extends DatabaseServerTest
{
	/**
	 * Static cache keyed by the boxed index and shared across all callers until clearInstanceMap
	 * swaps it out.
	 */
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance( int i, Db2Instance instance )
	{
		instanceMap_.put( new Integer( i ), instance );
		DatabaseServerTest.addInstance( i, instance );
	}

	public static Object getInstance( int i )
	{
		return instanceMap_.get( new Integer( i ));
	}

	/**
	 * Same index yields the same object. For example, newInstance(3) registers, then init calls
	 * Db2DatabaseTest.newInstance(3), whose parent lookup calls newInstance(3) again and receives
	 * this still-unfinished instance.
	 */
	public static Object newInstance( int i )
	{
		Object obj = getInstance( i );

		if( obj == null )
		{
			obj = ModelFactory.newInstance( Db2Instance.class );

			Db2InstanceTest.addInstance( i, (Db2Instance)obj );

			Db2InstanceTest.init( (Db2Instance)obj, i );
		}

		return obj;
	}

	/**
	 * Only this class's map is replaced; entries passed to DatabaseServerTest are not removed by
	 * this method.
	 */
	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	/**
	 * Populates obj from i; a thrown exception is printed and ends population, leaving a partly
	 * filled object in the cache.
	 */
	protected static void init( Db2Instance obj, int i )
	{
		try
		{
			Db2Alias[] _aliases = new Db2Alias[1];
			_aliases[0] =  (Db2Alias)Db2AliasTest.newInstance(i);
			obj.setAliases(_aliases);

			Db2ServerProcess[] _serverProcesses = new Db2ServerProcess[1];
			_serverProcesses[0] =  (Db2ServerProcess)Db2ServerProcessTest.newInstance(i);
			obj.setServerProcesses(_serverProcesses);

			// getParent throwing AttributeNotSetException is the signal that no parent exists yet;
			// only then is the Db2System for index i attached.
			try
			{
				obj.getParent();
			}
			catch( AttributeNotSetException ex )
			{
				Db2System pObj = null;

				pObj = (Db2System)Db2SystemTest.newInstance( i );

				obj.setParent( pObj );

			}


			Db2InstanceConfigValue[] _DBMConfigValues = new Db2InstanceConfigValue[1];
			_DBMConfigValues[0] =  (Db2InstanceConfigValue)Db2InstanceConfigValueTest.newInstance(i);
			obj.setDBMConfigValues(_DBMConfigValues);

			// This call reaches Db2DatabaseTest.init, which can call back into this class for the
			// same index; the early registration in newInstance keeps that from recursing.
			Db2Database[] _databases = new Db2Database[1];
			_databases[0] =  (Db2Database)Db2DatabaseTest.newInstance(i);
			obj.setDatabases(_databases);

			// Profile registry and DBM config values are both filled from
			// Db2InstanceConfigValueTest with the same index.
			Db2InstanceConfigValue[] _profileRegistry = new Db2InstanceConfigValue[1];
			_profileRegistry[0] =  (Db2InstanceConfigValue)Db2InstanceConfigValueTest.newInstance(i);
			obj.setProfileRegistry(_profileRegistry);

			// Strings are "Db2Instance-" plus i, e.g. i = 1 gives "Db2Instance-1".
			obj.setBitSize("Db2Instance-"+i);

			obj.setProductId("Db2Instance-"+i);

			obj.setType("Db2Instance-"+i);

			obj.setComment("Db2Instance-"+i);

			obj.setBuildLevel("Db2Instance-"+i);

			obj.setNodeName("Db2Instance-"+i);

			obj.setProtocolParams("Db2Instance-"+i);

			obj.setLevelId("Db2Instance-"+i);

			obj.setLevel("Db2Instance-"+i);

			obj.setProtocol("Db2Instance-"+i);

			obj.setPTF("Db2Instance-"+i);

			// Numeric attributes use i + 724267017, e.g. i = 1 gives 724267018; for i above
			// 1423216630 the int sum wraps negative.
			obj.setPort(i+724267017);

			obj.setHome("Db2Instance-"+i);

			obj.setProductName("Db2Instance-"+i);

			// Each array relation holds a single element built for the same index.
			SoftwareModule[] _modules = new SoftwareModule[1];
			_modules[0] =  (SoftwareModule)SoftwareModuleTest.newInstance(i);
			obj.setModules(_modules);

			obj.setPrimarySAP((BindAddress)BindAddressTest.newInstance(i));

			obj.setName("Db2Instance-"+i);

			AppConfig[] _configContents = new AppConfig[1];
			_configContents[0] =  (AppConfig)AppConfigTest.newInstance(i);
			obj.setConfigContents(_configContents);

			obj.setSoftwareInstallation((SoftwareInstallation)SoftwareInstallationTest.newInstance(i));

			obj.setConfigFile((ConfigFile)ConfigFileTest.newInstance(i));

			obj.setKeyName("Db2Instance-"+i);

			obj.setProductVersion("Db2Instance-"+i);

			obj.setExecutable((ExecutableFile)ExecutableFileTest.newInstance(i));

			ProcessPool[] _processPools = new ProcessPool[1];
			_processPools[0] =  (ProcessPool)ProcessPoolTest.newInstance(i);
			obj.setProcessPools(_processPools);

			obj.setStatus(i+724267017);

			ZReportFile[] _ZReportFiles = new ZReportFile[1];
			_ZReportFiles[0] =  (ZReportFile)ZReportFileTest.newInstance(i);
			obj.setZReportFiles(_ZReportFiles);

			AppDescriptor[] _appDescriptors = new AppDescriptor[1];
			_appDescriptors[0] =  (AppDescriptor)AppDescriptorTest.newInstance(i);
			obj.setAppDescriptors(_appDescriptors);

			obj.setVendorName("Db2Instance-"+i);

			obj.setHost((ComputerSystem)ComputerSystemTest.newInstance(i));

			SoftwareContainer[] _containers = new SoftwareContainer[1];
			_containers[0] =  (SoftwareContainer)SoftwareContainerTest.newInstance(i);
			obj.setContainers(_containers);

			SoftwareResource[] _resources = new SoftwareResource[1];
			_resources[0] =  (SoftwareResource)SoftwareResourceTest.newInstance(i);
			obj.setResources(_resources);

			obj.setExecutableName("Db2Instance-"+i);

			Role[] _roles = new Role[1];
			_roles[0] =  (Role)RoleTest.newInstance(i);
			obj.setRoles(_roles);

			obj.setManagedSystemName("Db2Instance-"+i);

			obj.setBidiFlag(i+724267017);

			obj.setDescription("Db2Instance-"+i);

			// CmdbSource and Guid are set to null instead of an index-derived value.
			obj.setCmdbSource(null);

			obj.setGuid(null);

			obj.setCDMSource("Db2Instance-"+i);

			obj.setAdminState(i+724267017);

			obj.setSourceToken("Db2Instance-"+i);

			obj.setContextIp("Db2Instance-"+i);

			obj.setLabel("Db2Instance-"+i);

			obj.setBidiFormat("Db2Instance-"+i);

			obj.setConfigLastUpdate("Db2Instance-"+i);

			obj.setAssetTag("Db2Instance-"+i);

			obj.setLifecycleState(i+724267017);

			obj.setLastAuditTime(i+724267017);

			obj.setAssetID("Db2Instance-"+i);

			obj.setCICategory("Db2Instance-"+i);

			obj.setLastLifecycleStateTime(i+724267017);


			// Primary owner comes from OrganizationalEntityTest for the same index, like the other
			// single references.
			obj.setPrimaryOwner((OrganizationalEntity)OrganizationalEntityTest.newInstance(i));

			obj.setLastAuditState(i+724267017);



		}
		catch( Exception ex )
		{
		   ex.printStackTrace();
		}
	}
}
