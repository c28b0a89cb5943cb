/*
 * Builds two lookup maps at run time from fixed literal entries. MetaInfo goes from a model
 * class's fully qualified name to the array of its attribute names, and TableInfo goes from a
 * short table name to such a class name, so a table name reaches its attribute list in two
 * lookups. The register methods read nothing and check nothing; they only put entries and then
 * pass control down the chain. A key put again later in the chain replaces the array stored for it
 * earlier, following HashMap's put.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo map with the attribute names of each model class and the TableInfo map with
// the model class stored in each table, then hands off to the next filling method.
public class ModelMetaInfo {
	/**
	 * Keyed by a fully qualified class name, with a String[] of attribute names as each value. The
	 * map is raw, so get returns Object and a reader must cast the result to String[]. The final
	 * keyword fixes only the reference, so code that can see this public field can still put or
	 * remove entries. get returns the very array stored here, so writing into it changes what
	 * every later lookup sees.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keyed by a short table name, with a fully qualified class name as each value. That value is
	 * the same string used as a MetaInfo key. Only some of the classes put into MetaInfo get an
	 * entry here.
	 */
	public static final HashMap TableInfo = new HashMap();


	/**
	 * Adds one batch of class entries, then calls registerBatch49, which calls registerBatch50 in turn. Calling this
	 * fills every entry from here down the chain. Because all entries are put into static maps
	 * with no check for existing keys, calling it twice re-puts the same arrays.
	 */
	static void registerBatch48() {
		// The first fifteen names, guid through lastModifiedBy, open nearly every array in this
		// class in the same order. Most arrays carry managedSystemName as the sixteenth name, but
		// this one goes straight on to name.
		MetaInfo.put("com.seldelor.platform.model.provision.definition.HostConstraint", new String[] {"guid", 
			"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", 
			"createdBy", "lastModifiedTime", "lastModifiedBy", "name", "operand", "type", "owner", "filters"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebProxyServer", new String[] {"guid", 
			"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", 
			"createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", 
			"lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent"});
		// Worked lookup: TableInfo.get("prxysrvr") gives the WebProxyServer class name.
		// MetaInfo.get of that name then gives the 25-name array put just above: the fifteen
		// shared names, managedSystemName, the eight owner and audit names, and then parent.
		TableInfo.put("prxysrvr", "com.seldelor.platform.model.topology.app.web.WebProxyServer");
		// Positions are not shared across arrays. Here the eight owner and audit names come first,
		// so guid sits at index 8, while in the WebProxyServer array it is at index 0. A reader
		// after one attribute has to search by name, not by a fixed index.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", new String[] {
			"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", 
			"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", 
			"primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", 
			"resources", "appDescriptors", "softwareInstallation", "container", "cluster", "processManager"});
		// The first 31 names here match the DatabaseModule array below, in the same order. This
		// array then adds domain, components and deploymentDescriptor.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.ConnectorModule", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", 
			"CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", 
			"file", "domain", "components", "deploymentDescriptor"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeScript", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", 
			"lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "account", "scriptName", "targetURL", "numBillableTransactions", "numDefinedTransactions", 
			"numPOPs", "applicationName", "businessUnit", "dateDeployed", "probeFrequency", "maintenanceWindows", "serviceManagementContact", "probeType", 
			"scriptLoginIDs", "transactions"});
		// In this class, each TableInfo put comes after the MetaInfo put for the same class name.
		// So at every point while filling, a table name already in TableInfo leads to a class name
		// already in MetaInfo.
		TableInfo.put("igsprobescript", "com.seldelor.platform.model.topology.process.igs.ProbeScript");
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.DatabaseModule", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", 
			"CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", 
			"file"});
		// Five numbered groups, 0 to 4, each holding serverName, addressBook and enabled, make up
		// 15 of the 33 names. The digit is part of each attribute name as stored.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoReplicas", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "databaseLinks", "serverName0", "addressBook0", 
			"enabled0", "serverName1", "addressBook1", "enabled1", "serverName2", "addressBook2", "enabled2", "serverName3", "addressBook3", "enabled3", "serverName4", 
			"addressBook4", "enabled4"});
		TableInfo.put("domrepl", "com.seldelor.platform.model.topology.app.lotus.DominoReplicas");
		// At 69 names this is the longest array in the class, against 18 for JBossServlets. Arrays
		// have no common length, so a reader has to go by the array's length rather than a fixed
		// count.
		MetaInfo.put("com.seldelor.platform.model.topology.storage.TapeLibrary", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", 
			"lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", 
			"cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", 
			"OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", 
			"configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", 
			"CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "ansiT10Id", "SANAttached", "worldWideName", "tapeMediaChangers"});
		// Holds the same 18 names, in the same order, as the StatelessSessionBean array in
		// registerBatch49. Each literal still builds its own separate array object.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwareComponent", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", 
			"group", "name", "parent", "type", "installedDate", "publisher", "executableName"});
		TableInfo.put("sftcmp", "com.seldelor.platform.model.topology.sys.SoftwareComponent");
		// Like HostConstraint, ModuleCapture has no managedSystemName after the shared fifteen
		// names. This method puts no table name for it.
		MetaInfo.put("com.seldelor.platform.model.discovery.template.ModuleCapture", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "maxSize", "pathName", "statOnly", "pathPrefix", "recurseDirectory"});
		// The array holds both setNightStartTime and nightStartTime as distinct names, so a lookup
		// by one of them will not match the other.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.AgentManager", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "refreshAgentCache", "dayStartTime", "dayEndTime", 
			"setDayMaxConcurrentAgents", "maxDayLotusScriptJavaExecutionTime", "setNightStartTime", "nightEndTime", "setNightMaxConcurrentAgents", 
			"maxNightLotusScriptJavaExecutionTime", "nightStartTime", "daytimeParametersMaxPercentageBeforeBusy", "nighttimeParametersMaxPercentageBeforeBusy"});
		TableInfo.put("agentmgr", "com.seldelor.platform.model.topology.app.lotus.AgentManager");
		// Every put above has finished before this call, and nothing undoes them. If
		// registerBatch49 or a later link throws, this batch stays in the maps while the later
		// batches are filled only partly or not at all. Each link also adds one stack frame to the
		// depth of the chain.
		registerBatch49();
	}

	/**
	 * Second link in the chain, called only from the end of registerBatch48 in this class. It ends by
	 * calling registerBatch50.
	 */
	static void registerBatch49() {
		// None of the class names put in this method repeats one from registerBatch48, so no put
		// here replaces an array stored there.
		MetaInfo.put("com.seldelor.platform.model.topology.net.acl.AclFunction", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "acls"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.vip.Vip", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "vipAddress", "vipNetmask", "IMask", "ipInterface", 
			"virtualServices"});
		TableInfo.put("vip", "com.seldelor.platform.model.topology.net.vip.Vip");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "sslEnabled", "sslPort", "privateKeyFile", "certificateFile", 
			"caCertificateFile", "acceptCaCertificateFiles", "revokeCaCertificateFiles", "cipherSuite", "sessionCacheTimeout", "parent", "certAuthenticator", "exportKeyLifespan", 
			"hostnameVerifier", "loginTimeoutMillis", "serverCertificateChainFileName", "clientCeritificateEnforced", "handlerEnabled", "hostnameVerificationIgnored", 
			"keyEncrypted", "twoWaySslEnabled", "useJava"});
		TableInfo.put("wlsssl", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.ActiveDirectory", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", 
			"lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "vendorName", "productName", "productVersion", "host", "primarySAP", 
			"serviceAccessPoints", "LDAPVersion", "threads", "totalConnections", "serviceXML", "rootDomain", "namingContexts", "workingDirectory", "schemaVersion", 
			"maxPoolThreads", "maxDatagramRecv", "maxReceiveBuffer", "initRecvTimeout", "maxConnections", "maxConnIdleTime", "maxPageSize", "maxQueryDuration", "maxTempTableSize", 
			"maxResultSetSize", "maxNotificationPerConn", "maxValRange"});
		// The 20 names here reappear, in the same order, as the first 20 names of the
		// SnmpAgentConfiguration array below. That array gets a MetaInfo entry but no TableInfo
		// entry in this method.
		MetaInfo.put("com.seldelor.platform.model.Configuration", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason"});
		TableInfo.put("config", "com.seldelor.platform.model.Configuration");
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Sensor", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", "model", 
			"serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors"});
		TableInfo.put("physns", "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "seedClassName", 
			"agentClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "snmpPort", "snmpTimeout", "locale", "characterEncoding"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.IpV4Address", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "addressSpace", "dotNotation", "fqdns"});
		// Its first 42 names are the same, in the same order, as OracleAppHTTPServer's in
		// registerBatch48, so guid again sits at index 8. The last name, genericType, takes the
		// place of that array's container, cluster and processManager.
		MetaInfo.put("com.seldelor.platform.model.topology.app.LegacySystem", new String[] {
			"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", 
			"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", 
			"primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", 
			"resources", "appDescriptors", "softwareInstallation", "genericType"});
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", 
			"physicalPackageInConnector", "physicalConnectorsInConnector", "HWRevision", "model", "serialNumber", "FWRevision", "SWRevision"});
		TableInfo.put("physcon", "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatelessSessionBean", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name"});
		// After the sixteen shared names, this array holds only objectiveName and expression.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Objective", new String[] {
			"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "objectiveName", "expression"});
		TableInfo.put("objective", "com.seldelor.platform.model.topology.process.Objective");
		// Keep this as the last statement. Everything put above is already in the maps when registerBatch50
		// runs.
		registerBatch50();
	}

}
