package com.seldelor.platform.model;

import java.util.HashMap;

/*
 * Static registration code that fills the MetaInfo and TableInfo maps with
 * the attribute lists and table names for various topology and discovery model classes.
 */
public class ModelMetaInfo 
{

	/**
	 * Maps a fully qualified model class name to the String[] of its attribute names. The map is a
	 * raw, unsynchronized HashMap that stays writable despite being final, so it should be
	 * completely filled before other threads read it. Most lists open with the same 16 base
	 * attributes, guid through extendedAttributes.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Maps a short table name to a fully qualified class name, the reverse direction of MetaInfo.
	 * Only some classes get an entry, so a lookup for any other table returns null.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Each filler method ends by calling the next one, so a single call to this method fills both
	 * maps. Because HashMap.put replaces the value for an existing key, a repeated call rebuilds
	 * the same entries rather than duplicating them. A very large method can exceed the JVM's 64
	 * KB bytecode limit per method, so new registrations belong in a method with room to spare or
	 * in a new link of the chain.
	 */
	static void foo77() {
		// This is the smallest topology shape here: 16 base attributes, then managedSystemName,
		// roles, parent and name, which makes 20 entries.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
		// No TableInfo entry is registered for this class, so it can be looked up only by class
		// name.
		MetaInfo.put("com.seldelor.platform.model.topology.app.ServerProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.RuntimeProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached"});
		// Each TableInfo value must match a MetaInfo key exactly, or resolving a table name to its
		// attribute list fails.
		TableInfo.put("rtproc", "com.seldelor.platform.model.topology.sys.RuntimeProcess");

		// This entry and OracleAppConnectorModule share the same prefix through "components" and
		// then diverge.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain","components","state","parentApplication","connectorModules","deploymentDescriptor","proprietaryDeploymentDescriptor","archivePath","dataSourcesDescriptor","jdbcConnectionPools","jdbcDrivers","applicationRootDirectoryPath","childApplicationNames","metricRulesDescriptor","ohsRouting","routingId","webSite","nameAsParent"});
		// Relation entries carry the 16 base attributes plus type, source, target and generated,
		// which makes 20 names. They have no managedSystemName or roles.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.GivesDetails", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
		// This list is the SoftwareUpdate list with "controlSoftware" appended, so edits to the
		// shared part must be copied to both. Unlike most entries, the version fields come before
		// the 16 base attributes here.
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareFix", new String[] {"versionString","majorVersion","release","modifier","level","buildLevel","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","manufacturerName","productName","productId","type","maxCompatibleVersion","minCompatibleVersion","maxCompatibleRelease","minCompatibleRelease","maxCompatibleModifier","minCompatibleModifier","maxCompatibleLevel","minCompatibleLevel","updateCriticality","controlSoftware"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor","application","state","proprietaryDeploymentDescriptor","eisType","nativeLibraryPath","path"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareUpdate", new String[] {"versionString","majorVersion","release","modifier","level","buildLevel","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","manufacturerName","productName","productId","type","maxCompatibleVersion","minCompatibleVersion","maxCompatibleRelease","minCompatibleRelease","maxCompatibleModifier","minCompatibleModifier","maxCompatibleLevel","minCompatibleLevel","updateCriticality"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.netware.Netware", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.Function", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
		TableInfo.put("function", "com.seldelor.platform.model.topology.sys.Function");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","implementationClass"});
		// This list repeats the whole Netware list through OSConfidence, then adds the Aix-only
		// attributes. A change to the shared operating-system attributes has to be made in both
		// arrays.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.aix.Aix", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled","drivers"});
		// Control passes to the next method in the chain after this group of registrations.
		foo78();
	}

	static void foo78() {
		// Discovery template entries skip managedSystemName and roles and add only their own
		// fields after the base attributes.
		MetaInfo.put("com.seldelor.platform.model.discovery.template.TemplateGroup", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","template"});
		TableInfo.put("tempgroup", "com.seldelor.platform.model.discovery.template.TemplateGroup");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","productName","vendorName","productVersion","serviceAccessPoints","host","softwareInstallation","primarySAP","excludedDevices","filesystem","plexes","volumes","diskGroups"});
		// Unlike most topology entries here, this list has no "parent" attribute.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Organization", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","title","globalName","DUNSNumber","email","supportedPurpose","ownedPurpose","contactpurposeOwner","name","supportingContactPurpose","CAGECode","assignedContactpurpose","NAICSCode","workPhone","mobilePhone","ISICCode","SICCode","note","manager","entityName","NAPCSCode","assignedRoles","URL","type","businessCategory","managingEntity","fax","members","commonName","itsystem","role","collection"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","registryType","serverId","realm","limit","ignoreCase","customRegistryClassName"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.Vlan", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","bridgeId","interfaces","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","vlanId","vlanName","mgmtDomainName","trunkInterfaces"});
		// This list has the base attributes plus name, mode and schemaObjects.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleMetadata", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","mode","schemaObjects"});
		TableInfo.put("orameta", "com.seldelor.platform.model.discovery.agent.OracleMetadata");
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","clusterNodeID","nodeType"});
		TableInfo.put("sapnode", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode");
		// This list is the ServerProcess list with "container" added at the end. The shared part
		// must be kept in step with that entry.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","container"});
		// This list starts with the full ServerProcess list and then adds the Domino-specific
		// attributes after softwareInstallation.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","path","dataPath","serverTitle","domain","cluster","loadInternetConfigurationFromServer","maximumFormulaExecutionTime","serverBuildNumber","routingTasks","SMTPListenerTask","sametimeServer","directoryAssistanceDirectories","webConfig","SSLSettings","directoryConfig","IMAPConfig","POPConfig","SMTPConfig","otherConfig","IIOPConfig","HTTPProxy","FTPProxy","gopherProxy","SSLSecurityProxy","HTTPTunnelProxy","SOCKSProxy","noProxyForTheseDomains","serverName","databases","specialityServers","httpFilters","adminProcess","agentManager","domainCatalog","directoryCataloger","internetClusterManager","webRetriever","remoteDebugManager","sametimeServerObject","dominoSecurity","directoryAssistanceDatabaseName","typeAhead","IMAPServerReturnsExactSizeOfMessage","POP3ServerReturnsExactSizeOfMessage","transactionLogging"});
		MetaInfo.put("com.seldelor.platform.model.discovery.template.ApplicationTemplate", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","memberSet"});
		TableInfo.put("apptemp", "com.seldelor.platform.model.discovery.template.ApplicationTemplate");
		// This list is identical to the GivesDetails relation list.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Advertises", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","stateString","defaultSender","transportProtocol","POP3ServerHost","user","storeProtocol","JNDIName","SMTPServerHost"});
		// This call continues the registration chain, so entries after this point are only present
		// if the call completes.
		foo79();
	}

}
