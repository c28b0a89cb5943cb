/*
 * Fills two shared static lookup tables that describe model classes by their fully qualified
 * names. MetaInfo maps each class name to a String array of its attribute names. TableInfo maps a
 * short key to a class name, and that name is then a key into MetaInfo. The registerBatch methods
 * form a chain: each puts its entries and then calls the next one as its last step, so a single
 * call to registerBatch28 also runs registerBatch29, registerBatch30 and registerBatch31 in that
 * order. Both maps are raw HashMaps, so a value read back with get is an Object that the caller
 * must cast.
 */
package com.seldelor.platform.model;

/**
 * Holds no instance state; everything lives in the two static maps, and it is reached through the
 * static methods.
 */
public class ModelMetaInfo {


	/**
	 * Key is a class name String and value is a String[] of attribute names. A later put for the
	 * same key replaces the earlier array, so the last registration of a class wins. Before the
	 * chain has run, get returns null for any class. The field is final but the map stays mutable.
	 */
	public static final java.util.HashMap MetaInfo = new java.util.HashMap();
	/**
	 * Key is a short lowercase String and value is a class name String. To reach attributes, look
	 * up the key here, then look up the result in MetaInfo. For example, "jbfarm" gives the
	 * FarmMemberService name, which gives 24 attribute names.
	 */
	public static final java.util.HashMap TableInfo = new java.util.HashMap();


	/**
	 * Puts twelve class entries and two table keys, then calls registerBatch29 at the end. Nothing
	 * is returned; the only result is the change to the two static maps.
	 */
	static void registerBatch28()
	{


		// Relation types here and later (DefinedUsing, Manages, RoutesTo, HostedCollection) all
		// use the same 19 names: the 15 common leading names from guid to lastModifiedBy, plus
		// type, source, target and generated.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.DeployedOn", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.DefinedUsing", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// The list is 24 names: the 15 common ones, then managedSystemName and eight more ending
		// in name.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","partitionName","UDPMulticastAddress","stateString","parent","scanEnabled","URLList","recursiveSearch","name"});
		// Each TableInfo put in these methods comes right after the MetaInfo put for the same
		// class name. This keeps the two-step lookup from ending at a class with no attribute
		// list.
		TableInfo.put("jbfarm", "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","instance","dataDirectory","name"});
		// The first eight names (primaryOwner through assetID) come before guid, so guid sits at
		// index 8 here but at index 0 in DiskPartition. Attribute positions are not the same from
		// one class to the next, so look names up by value, not by a fixed index.
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","parent","backgroundProcesses","serverProcesses","SGAValues","SID","hostname","port","database","owner","SAPSystemSID","systemHome"});
		MetaInfo.put("com.seldelor.platform.model.topology.dev.DiskPartition", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace","primaryPartition","partitionType","partitionSubType"});
		MetaInfo.put("com.seldelor.platform.model.topology.dev.DiskDrive", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","storageExtents","controllers","physicalPackage","type","status","ansiT10Id","vendor","model","revision"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","memberType","app","groupName"});
		// The JCAConnectionPool list and the JDBC list (registerBatch30) are identical, 28 names
		// each. managedSystemName is followed by the eight asset names, and the list ends with
		// parent, name, domain and server. Here the asset block comes after the common names, the
		// reverse of MySAPOracleInstance.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Manages", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// This is one of the longer non-server lists, mixing plain and SSL-prefixed authentication
		// names before type and additionalFields.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.LotusConfig", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields"});
		TableInfo.put("lotuscfg", "com.seldelor.platform.model.topology.app.lotus.LotusConfig");
		// This entry has no managedSystemName. After the 15 common names it goes straight into
		// agent settings, ending with checkTimeout and expectTimeout.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","seedClassName","agentClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","checkTimeout","expectTimeout"});


		// Must stay the last statement, so every entry above is already in the maps before the
		// next method in the chain runs.
		registerBatch29();
	}

	/**
	 * Puts thirteen class entries and six table keys (content, dsl, jbdt, segment, filecapt,
	 * sybscfgv), then calls registerBatch30 as its final step.
	 */
	static void registerBatch29()
	{
		// 21 names: the 15 common ones, then managedSystemName, URI, fixedPath, content, checksum
		// and contentType. PrivateKeyFile in registerBatch30 repeats these 21 and adds six more,
		// for 27 in total.
		MetaInfo.put("com.seldelor.platform.model.topology.core.LogicalContent", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","URI","fixedPath","content","checksum","contentType"});
		TableInfo.put("content", "com.seldelor.platform.model.topology.core.LogicalContent");
		MetaInfo.put("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","DSLName","images"});
		TableInfo.put("dsl", "com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.SessionBean", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","stateString","JNDIName","serviceName","name","maxDepth"});
		TableInfo.put("jbdt", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination");
		// The 42 names up to softwareInstallation are the same prefix used by IPlanetProxyServer,
		// Db2Server and, in registerBatch28, MySAPOracleInstance. Each of those adds its own names
		// after the prefix; here only genericType is added, for 43.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.GenericWebServer", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","genericType"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.RoutesTo", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.Segment", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","layer1Type","MTU","l2Interfaces"});
		TableInfo.put("segment", "com.seldelor.platform.model.topology.net.Segment");
		// No managedSystemName here. parent follows the common names directly, then the capture
		// settings maxSize through recurseDirectory.
		MetaInfo.put("com.seldelor.platform.model.discovery.template.FileCapture", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","parent","maxSize","pathName","statOnly","pathPrefix","recurseDirectory"});
		TableInfo.put("filecapt", "com.seldelor.platform.model.discovery.template.FileCapture");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","name","vendorName","productName","productVersion","host","primarySAP","serviceAccessPoints","genericType"});
		// This is the longest list in these methods. Its hardware-style names run from systemId to
		// caption after the asset block.
		MetaInfo.put("com.seldelor.platform.model.topology.storage.TapeMediaChanger", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","name","type","systemId","systemBoardUUID","primaryMACAddress","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","worldWideName","caption"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","value"});
		TableInfo.put("sybscfgv", "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","serverId","container","mtaHost","errorLog","maxKeepAliveConnections"});
		// Last statement, for the same reason as the registerBatch29 call above: the chain relies
		// on each method finishing its puts before handing off.
		registerBatch30();
	}

	/**
	 * Puts thirteen class entries and four table keys (probe, account, contrdev, wscfgdir), then
	 * calls registerBatch31 at the end.
	 */
	static void registerBatch30()
	{
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Server", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","nodeName","type","protocol","protocolParams","comment","productId","levelId","level","buildLevel","PTF","port"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.Probe", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","account","scriptName","targetURL","numBillableTransactions","numDefinedTransactions","numPOPs","applicationName","businessUnit","dateDeployed","probeFrequency","maintenanceWindows","serviceManagementContact","type","scriptLoginIDs"});
		TableInfo.put("probe", "com.seldelor.platform.model.topology.app.Probe");
		// Exactly the 15 common names and nothing more. It is the base that every other list here
		// includes, shown on its own.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.CmdbMeta", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node","JNDIName","category","provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry","specifiedExpiry"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.HostedCollection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// Ten contact-style names, from name to note, come before guid, so guid is at index 10
		// here. type appears in that leading block rather than near the end, as it does in the
		// relation lists.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Account", new String[] {"name","type","title","workPhone","mobilePhone","pager","fax","email","URL","note","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","accountName","businessCategory","shortName"});
		TableInfo.put("account", "com.seldelor.platform.model.topology.process.Account");
		MetaInfo.put("com.seldelor.platform.model.topology.dev.Controller", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","physicalPackage"});
		TableInfo.put("contrdev", "com.seldelor.platform.model.topology.dev.Controller");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBC", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server"});
		// SAPs, advertisedInterfaces and activities come between managedSystemName and the asset
		// block. The order is specific to this class, so no other list's positions apply to it.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor","application","lastModified","path","deployed","URI"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.PrivateKeyFile", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebServerConfigDirective", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","value","module","parent"});
		TableInfo.put("wscfgdir", "com.seldelor.platform.model.topology.app.web.WebServerConfigDirective");
		// 19 names: the 15 common ones plus managedSystemName, name, members and memberType.
		// SoftwareModuleFunctionalGroup in registerBatch28 shares these and adds app and
		// groupName.
		MetaInfo.put("com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","memberType"});


		// Final call of this method. Control returns here only after registerBatch31 returns, and
		// nothing follows it.
		registerBatch31();
	}

}
