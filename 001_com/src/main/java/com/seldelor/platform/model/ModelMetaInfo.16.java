package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds two static lookup tables of model class metadata. Both start empty and are filled only
 * when foo29 or foo30 is called.
 */
public class ModelMetaInfo {
	/**
	 * Maps a fully qualified model class name to the names of its attributes, in the order
	 * written. The key must be the exact class name string. put replaces any earlier array under
	 * the same name, so a later put of an existing class name wins. The array itself is stored, so
	 * writing into an array got from here changes the entry. The map is raw, so callers must cast
	 * values to String[].
	 */
	public static final HashMap MetaInfo = new HashMap();  
	/**
	 * Maps a short lower-case table name to a class name that is also a key of MetaInfo. Not every
	 * class in MetaInfo has a table name here; relation classes such as HostedDependency and
	 * Exposes get none. Values come back as Object and need a cast to String.
	 */
	public static final HashMap TableInfo = new HashMap();
	
	/**
	 * Fills one batch of entries and then calls foo30, so a single call loads both batches.
	 * Calling it again puts equal values under the same keys, which leaves the maps' contents as
	 * they were.
	 */
	static void foo29()
	{
	
		// Every array starts with the same sixteen names, guid through extendedAttributes. Most
		// classes then add managedSystemName and roles before their own attributes. Names are kept
		// exactly as spelled here, case included.
		MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSSiteServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","serverName","siteCode","siteName","SMSAdvertisements","installDir","reportingSiteCode","SMSHierarchy","localeId","timeZoneInfo","siteType","serviceAccountName","SMSPackage","SMSServerProcess","parent","childs","SMSStatus","SMSSiteComponents","providerServer","requestedStatus","SMSSiteBoundaries"});				
	
		// The class name must match the MetaInfo key put just above, or a lookup from table to
		// attributes finds nothing.
		TableInfo.put("appssms", "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");

		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Alias", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","targetDatabase","name","parent"});		
		
		// Example: TableInfo.get("db2alias") gives the Db2Alias class name. MetaInfo.get of that
		// name gives 21 names: the shared 16, then managedSystemName, roles, targetDatabase, name
		// and parent.
		TableInfo.put("db2alias", "com.seldelor.platform.model.topology.app.db.db2.Db2Alias");

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","abandonTimeout","beforeCompletionIterationLimit","forgeHeuristics","maxSimultaneousTx","maxUniqueNameStats","txTimeout"});
		
		TableInfo.put("wlsjta", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","bindAddress","name","hostName"});		
		
		
		TableInfo.put("wasne", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");

		MetaInfo.put("com.seldelor.platform.model.discovery.schedule.SchedulePolicy", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","interval","typeOfSchedule","userFriendlyNames","startTime","period","profile"});
		
		TableInfo.put("schdplcy", "com.seldelor.platform.model.discovery.schedule.SchedulePolicy");
		
		// Relation classes carry the shared 16 names plus type, source, target and generated,
		// which makes 20. They have no managedSystemName or roles.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.HostedDependency", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.LDAPConfig", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","adminHost","primarySAP","servers","deployedObjects","resources","owner"});		
				
		TableInfo.put("j2eedomn", "com.seldelor.platform.model.topology.app.j2ee.J2EEDomain");
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","implementationClassName","XAClassNameTemplateMatcher","nativepath","classpath","dataSources"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Exposes", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.net.VlanInterface", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","vlan","interface","trunkInterface"});
		
		TableInfo.put("vlanintrfc", "com.seldelor.platform.model.topology.net.VlanInterface");
		
		// This runs last, so entries put by foo30 or the calls after it replace any entry above
		// that has the same key.
		foo30();
	
	}

	/**
	 * This is the next batch in the chain started by foo29. It can also be called on its own,
	 * which loads this batch and the ones after it but not foo29's.
	 */
	static void foo30()
	{
	
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","sequence","software","name","function","installation","data"});

		TableInfo.put("mqapiexit", "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExit");
		
		// Unlike most non-relation classes, this one has no managedSystemName or roles after the
		// shared 16 names.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.StackScanAgentConfiguration", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName","udpPorts","tcpPorts","fingerprintFile","servicesFileParserFile","ipscanThreads","portscanThreads","tcpTimeoutMs","udpTimeoutMs","osTimeoutMs","nmapExec","combinerOSRules","windowsSessionTimeout","confidenceThreshold"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Performs", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","installedServices"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","partitionName","UDPMulticastAddress","parent","RMIPort","stateString","backlog","port","autoDiscoverAddress","bindAddress","name","autoDiscoveryGroup"});		
			
		TableInfo.put("jbhajndi", "com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI");
		
		MetaInfo.put("com.seldelor.platform.model.topology.net.IpRoute", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","destination","mask","protocol","interface","nextHop"});		
		
		TableInfo.put("iproute", "com.seldelor.platform.model.topology.net.IpRoute");
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.DeployedOn", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","status","bindAddresses","emitDebugInfo","externalResource","staticTextInChars","forgiveDupDirAttr","reduceTagCode","xmlValidate","extraImportList","debug","checkPrecompile","runMode","tagReuseDefault","timeout","cacheTlds","taglibLocation"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","serviceConsoleMemorySize","availableMemoryForAllVMs","currentMemoryForAllVMs","swapMemorySize","maxVMMemorySize"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.LogicalFile", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","computerSystem","os","realFile","content","lastModified","checksum"});		
		
		MetaInfo.put("com.seldelor.platform.model.topology.core.LogicalContent", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType"});		
		
		// The table name "content" points at LogicalContent, not at LogicalFile, which is put just
		// above.
		TableInfo.put("content", "com.seldelor.platform.model.topology.core.LogicalContent");
		
		// Continues the chain, so this call must stay last for this method's entries to be in
		// place before the next batch runs.
		foo31();
		
	}
	
	
	
}
