package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the static lookup maps MetaInfo and TableInfo with the attribute names of model classes
// and their table names.
public class ModelMetaInfo {

	/**
	 * Keyed by fully qualified class name, each value being that class's attribute names as a
	 * String[]. The map is final but its contents are not: put on an existing key replaces the
	 * earlier array, so a class registered twice keeps only its last list. Arrays are stored by
	 * reference, so changing an element of a looked-up array changes it for every later lookup.
	 */
	public static final HashMap MetaInfo=new HashMap();
	/**
	 * Maps a short lower-case table key to a class name. Each value must equal a MetaInfo key
	 * character for character, because both are plain strings and nothing checks that they match.
	 * Only some classes get an entry; Chip, JVM and the rest without one can be found by class
	 * name only.
	 */
	public static final HashMap TableInfo=new HashMap();

	// Registers a batch of model classes, then continues with the next batch.
	static void foo47() {
		// The first 16 names, guid through extendedAttributes, lead almost every list. Most
		// classes add managedSystemName and roles, giving 18 shared names, so Acl's 27 entries
		// hold 9 of its own.
		MetaInfo.put("com.seldelor.platform.model.topology.net.acl.Acl",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","aclIndex","aclName","aclStatus","l2Intf","inputL2Intf","outputL2Intf","rules","name"});
		// The class name here repeats the MetaInfo key just above exactly; a one-letter difference
		// would point the table at a class with no attribute list.
		TableInfo.put("acl","com.seldelor.platform.model.topology.net.acl.Acl");

		MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.Chip",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","type","parent","name","relativePosition","bankLabel","capacity"});

		MetaInfo.put("com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","level","ipAddress","subnetMask"});

		// default is held as a string, so being a Java keyword does not matter here.
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","sequence","software","name","function","installation","data"});

		// Relation entries such as Rejects and Requires carry the 16 common names plus type,
		// source, target and generated, 20 in all, with no managedSystemName or roles.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Rejects",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain","components","deployed","useMetadataFromBinaries","enableDistribution","warClassLoaderPolicy","classLoaderMode","createMBeansForResources","reloadIntervalSecs","reloadEnabled","deploymentId","startingWeight","deploymentDescriptor","servers","libraryRefs","sessionTuningParams"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.JVMContainer",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","status","bindAddresses","fileDescriptorLimit","javaClassName","hotSpotEnabled","classPath","JVMVersion","incrementalGCEnabled","initialHeapSize","maxHeapSize","stackSize"});

		MetaInfo.put("com.seldelor.platform.model.topology.relation.Requires",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});

		MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","applicationName","moduleName","packageName","actionName","objectId"});

		// SLA puts MSS, externalHandle and managedElements before guid. Code reading these arrays
		// must therefore not assume that guid is at index 0 or that shared names sit at the same
		// positions in every class.
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.SLA",
				new String[] {"MSS","externalHandle","managedElements","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","objectiveName","expression","activity","abstractresource","members","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","SLACondition","location","thirdPartySLAID","startDate","endDate","customer","businessservice"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","value"});
		TableInfo.put("sybscfgv","com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");

		MetaInfo.put("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","id","privateName"});
		TableInfo.put("attrsrcid","com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds");

		// Chaining means one call to foo47 fills this batch and every later one in order. Calling
		// foo48 directly would skip every entry above.
		foo48();
	}
	/**
	 * Second batch, reached only from foo47 in the code shown. The JVM limits each method to 64 KB
	 * of bytecode, and every array element compiles to its own store, so batches have to stay
	 * around this size.
	 */
	static void foo48(){
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareInstallation",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","productId","service","manufacturerName","parent","installedLocation","productName"});
		TableInfo.put("softinstall","com.seldelor.platform.model.topology.app.SoftwareInstallation");

		MetaInfo.put("com.seldelor.platform.model.topology.core.ImplicitCollection",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.SystemPComputerSystem",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","hardwarePlatform"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.CIMOM",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","serviceURL","managedObjects"});

		MetaInfo.put("com.seldelor.platform.model.discovery.scope.ScopeElement",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","keyGuid","name","excludes"});
		TableInfo.put("scpeelmt", "com.seldelor.platform.model.discovery.scope.ScopeElement");

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","sharedLibrary","sharedClassLoader"});
		TableInfo.put("waslibref","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef");

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","container","cluster","processManager"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.IIOPConfig",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields","externalHTMLDirectory","idleSessionTimeout","hostName"}); 

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","connections","initFunctions","sharedLibFlags"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","machine","cluster","webContainer","EJBContainer","completeHTTPMessageTimeout","completeIIOPMessageTimeout","completeT3MessageTimeout","defaultProtocol","defaultSecureProtocol","idleIIOPConnectionTimeout","maxHTTPMessageSize","maxIIOPMessageSize","maxT3MessageSize","SSL","stdoutSeverityLevel","threadPoolPercentSocketReaders","validProtocols","instrumentStackTraceEnabled","logRemoteExceptionsEnabled","nativeIOEnabled","reverseDNSAllowed","stdoutDebugEnabled","stdoutEnabled","adminBindAddress","clusterWeight","defaultIIOPPassword","defaultIIOPUser","defaultTGIOPPassword","defaultTGIOPUser","expectedToRun","externalDNSName","extraRmicOptions","helpPageURL","interfaceAddress","javaCompiler","javaCompilerPostClassPath","javaCompilerPreClassPath","JDBCLogFileName","bindAddress","listenDelaySecs","listenThreadStartDelaySecs","loginTimeout","loginTimeoutMillis","preferredSecondaryGroup","replicationGroup","rootDirectory","txLogFilePrefix","tunnelingClientPingSecs","tunnelingClientTimeoutSecs","verboseEJBDeploymentEnabled","workspaceShowUserKeysOnly","ZACPublishRoot","domainLogEnabled","HTTPDEnabled","IIOPEnabled","j2EE12OnlyModeEnabled","j2EE13WarningEnabled","JDBCLoggingEnabled","JMSDefaultConnectionFactoriesEnabled","TGIOPEnabled","tunnelingEnabled","ZACEnabled"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","JNDIName","category","authMechanismPreference","authDataAlias","statementCacheSize","datasourceHelperClassname","pool","provider","resourceProperties"});

		// JVM and JVMContainer are separate keys with overlapping names such as classPath and
		// maxHeapSize. Editing one list leaves the other unchanged.
		MetaInfo.put("com.seldelor.platform.model.topology.app.JVM",
				new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","softwareVersion","group","name","parent","type","installedDate","publisher","executableName","exitLocal","exit","javaClassName","hotSpotEnabled","classPath","JVMVersion","incrementalGCEnabled","initialHeapSize","maxHeapSize","stackSize","container"});

		// Passes control on only after this batch's puts are done, so every call to foo48 also
		// runs all later batches. Each batch adds one nested stack frame instead of returning
		// first.
		foo49();
	}

}
