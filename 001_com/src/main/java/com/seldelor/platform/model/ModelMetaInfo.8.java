package com.seldelor.platform.model;

import java.util.HashMap;

// Registers model class metadata (attribute name lists) and table name mappings in two static maps.
public class ModelMetaInfo {
	/**
	 * Keyed by fully qualified class name, so a simple name such as "Partner" finds nothing.
	 * Values are String[], but the raw map returns Object, so readers cast. final fixes only the
	 * reference; the public map can still be changed by any caller.
	 */
	public static final HashMap MetaInfo=new HashMap();
	/**
	 * Keyed by short lowercase table name. Each value is the class name string that also keys
	 * MetaInfo, so TableInfo.get followed by MetaInfo.get gives a table's attribute list. String
	 * keys match case-sensitively: "Partner" does not find "partner".
	 */
	public static final HashMap TableInfo=new HashMap();
	
	/**
	 * Both maps stay empty until this runs; nothing here fills them at class load. This call also
	 * runs foo14 and, through it, foo15, so one call registers every entry in the chain. A second
	 * call replaces each entry with an equal new array rather than adding duplicates.
	 */
	static void foo13()
	{
// Each list opens with the same 16 names, from "guid" to "extendedAttributes", in the same order.
// Most continue with "managedSystemName" and "roles", and many add the nine from
// "configLastUpdate" to "assetID". Partner has 16 + 2 + 9 + its own "partnerName" = 28 names.
MetaInfo.put("com.seldelor.platform.model.topology.process.Partner", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","partnerName"
	});

	// Maps one way only, from table name to class; finding a class's table means scanning the
	// values.
	TableInfo.put("partner", "com.seldelor.platform.model.topology.process.Partner");

MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Database", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","name","subsystem","dataSharingGroup","parent","schemasRawData",
				"tableSpaces","configValues","bufferPools","alias","path","schemas"
	});

	// The table name is not derived from the class name, so each mapping has to be listed
	// explicitly.
	TableInfo.put("dbtdbase", "com.seldelor.platform.model.topology.app.db.db2.Db2Database");

MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSCollections", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active",
				"definition","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime",
				"primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","lastRefreshTime","comment",
				"refreshSchedule","currentStatus","ownedByThisSite","lastMemberChangeTime","lastChangeTime",
				"SMSCollectionClients","replicateToSubSities","refreshType","SMSAdvertisement","SMSHierarchy",
				"memberClassName"
	});

	TableInfo.put("smscollections", "com.seldelor.platform.model.topology.app.sms.SMSCollections");

// No TableInfo entry follows, so this class is reachable by class name only, never from a table
// name. Several entries below are the same.
MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","parent","name","domain","server","node","JNDIName","category",
				"provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry",
				"specifiedExpiry","CCSID","nativeEncoding","integerEncoding","decimalEncoding",
				"floatingPointEncoding","targetClient","baseQueueName","baseQueueManagerName","queueManagerHost",
				"queueManagerPort","serverConnectionChannelName","userName","password"
	});
MetaInfo.put("com.seldelor.platform.model.topology.app.LegacySystem", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status",
				"primarySAP","name","keyName","executable","executableName","host","configFile","processPools",
				"containers","configContents","modules","resources","appDescriptors","softwareInstallation",
				"genericType"
	});
// Has "managedSystemName" and "roles" but not the nine names from "configLastUpdate" to "assetID",
// so a list's length alone does not tell which shared groups it carries.
MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Card", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","manufacturer",
				"relativePosition","physicalComponents","userTracking","FWRevision","otherPhysicalPackages","type",
				"fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber",
				"physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys",
				"physicalPackage","cardConfigurationState"
	});
MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active",
				"service","diskGroupID","disks"
	});

MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","cluster","limits",
				"systemOwner","computersystem","systemName","systemLocation","licenseType","systemState",
				"systemInfo","server","serviceGroups","capacity"
	});

	TableInfo.put("vcssystem", "com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem");

MetaInfo.put("com.seldelor.platform.model.topology.app.PrivateKeyFile",
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath",
				"content","checksum","contentType","realFile","lastModified","size","owner","group",
				"permissions"
				});
// Only the 16 shared names plus "parent", 17 in all, with no "managedSystemName" or "roles"; code
// reading these lists must not assume those two are present.
MetaInfo.put("com.seldelor.platform.model.workflow.TaskRuntimeData", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","parent"
	});

	TableInfo.put("taskdatart", "com.seldelor.platform.model.workflow.TaskRuntimeData");

MetaInfo.put("com.seldelor.platform.model.topology.process.DataStoreResourcePool",
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active",
				"memberType"
	});

MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP",
	new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","parent","name","domain","server"
	});
	// The JVM caps each method's bytecode at 64 KB, and every string in these array literals adds
	// to it. Spreading the entries across chained methods keeps each one smaller, so new entries
	// may belong in a later method of the chain.
	foo14();
	}
	/**
	 * Reached only through foo13 here. Its puts run after foo13's, so if a class name were
	 * registered in both, the array put here would win.
	 */
	static void foo14()
	{
MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.WebRetriever", 
	new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","webNavigatorDatabase",
				"services","concurrentRetrievers","updateCache","SMTPDomain","allowAccessToTheseInternetSites",
				"denyAccessToTheseInternetSites"
	});

	TableInfo.put("webret", "com.seldelor.platform.model.topology.app.lotus.WebRetriever");

MetaInfo.put("com.seldelor.platform.model.workflow.ParamTaskRuntime",
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","name","runtimeId","permissionRequired",
				"confirmationRequired","data","workflowId","expectedStartTime","startTime","dueTime","errorTime",
				"completionTime","rollbackTime","abortedTime","status","simulation","fail","errorCount",
				"waitForTasks","nextTasks"
	});

MetaInfo.put("com.seldelor.platform.model.topology.app.AppProcess",
	new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID",
				"executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports",
				"listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached"
	});

MetaInfo.put("com.seldelor.platform.model.topology.sys.BusinessSystem",		
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","name","URL","components","contact","containingSystem","businessRole",
				"businessImpact","businessPriority"
	});

MetaInfo.put("com.seldelor.platform.model.provision.definition.ModuleMapping",
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","moduleDefinitionName","moduleDefinitionVersion",
				"hostInstances","containerInstances"
	});

	TableInfo.put("modmap", "com.seldelor.platform.model.provision.definition.ModuleMapping");

MetaInfo.put("com.seldelor.platform.model.topology.storage.FCSwitch",
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID",
				"primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber",
				"manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled",
				"OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices",
				"controllers","protocolControllers","functions","configContents","architecture","virtual",
				"hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled",
				"CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR",
				"worldWideName","hostingSwitch","fcport","managementURL"
	});

MetaInfo.put("com.seldelor.platform.model.topology.relation.BindsTo", 
		new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","type","source","target","generated"
	});

MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment",
			new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","size",
				"devices"
	});

	TableInfo.put("sybssgmt", "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");

MetaInfo.put("com.seldelor.platform.model.topology.app.ProcessContainer",
				new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","status",
				"bindAddresses","fileDescriptorLimit"
	});

MetaInfo.put("com.seldelor.platform.model.topology.net.IpInterface",
				new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","ipAddress",
				"ipNetwork","status","l2Interface","portList"
	});

	TableInfo.put("ipintrfc", "com.seldelor.platform.model.topology.net.IpInterface");

MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain",
				new String[] {
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","name","adminHost","primarySAP","servers","deployedObjects",
				"resources","owner","JTA","machines","clusters","host","configFile","consoleContextPath",
				"lastModificationTime","rootDirectory","consoleEnabled"
	});
MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", 
					new String[] { 
				"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
				"label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime",
				"lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory",
				"lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
				"lifecycleState","assetID","status","ip","port","vipFunction","servers","clusterAddress","name",
				"partitonProperties","UDPMulticastAddress","distributedReplicantManagerServices","distributedState",
				"HAJNDI","HASessionState","HAILSingletonController","farmMemberService"
	});

	// Continues the chain; without this call, every class registered by foo15 is absent from both
	// maps.
	foo15();
	}
}
