/*
 * Fills two shared static lookup maps about model classes. MetaInfo maps a fully qualified class
 * name to an ordered array of that class's field names. TableInfo maps a short table name to one
 * of those class names. Each registration method puts a fixed set of entries into both maps and
 * then calls the next method, so the puts run in file order from whichever method is called
 * onward. To look up a table's fields, a caller goes from the table name through TableInfo to the
 * class name, and then through MetaInfo to the field names.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Static maps of per-model field name lists and table name mappings, filled by a chain of
// registration methods where each one calls the next.
public class ModelMetaInfo {
	/**
	 * Keys are class-name strings and values are String arrays kept in the order written. Because
	 * the HashMap is raw, get returns Object and a reader must cast the result to String[]. The
	 * final modifier fixes only the reference; the puts below change the contents, and get returns
	 * null for a class that was never put.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Values are class-name strings that the same method has already put into MetaInfo, and they
	 * need a cast to String. Only some classes get a table name: in registerBatch39 three of the
	 * twelve classes do.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Puts twelve field lists and three table mappings, then hands on to registerBatch40 as its
	 * last step. It has package access, so only code in com.seldelor.platform.model can start it.
	 */
	static void registerBatch39() {
		// Server lists like this one put the asset names, primaryOwner through assetID, before the
		// shared guid-to-lastModifiedBy block. So a name's position in the array differs between
		// classes and can't be carried over from one class to another.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServer", new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","configValues","serverProcesses","engineProcesses","fullVersion","databases","devices","bindAddresses"});
		// After the shared block and managedSystemName, this list gives process identity (PID,
		// PPID, UID), command and working-directory names, and port and connection names. It gets
		// no table name here.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","name"});
		// This list matches the first 42 names of the SybaseServer list, up to
		// softwareInstallation, and then adds only container, for 43. SybaseServer goes on with
		// home, database, device and address names to reach 50.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer", new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","container"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Database", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","name","parent","schemasRawData","tableSpaces","configValues","bufferPools","alias","path","schemas"});
		// Each TableInfo put follows the MetaInfo put for the same class, so a mapped class
		// already has a field list. Going from "dbtdbase" to Db2Database gives 33 names: 15
		// shared, managedSystemName, 8 asset names, then name through schemas.
		TableInfo.put("dbtdbase","com.seldelor.platform.model.topology.app.db.db2.Db2Database");
		// Monitors, IsReportedToBeCausedBy, IpDependency and Realizes all carry the same 19 names:
		// the 15 shared ones plus type, source, target and generated. None of them gets a table
		// name.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Monitors", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// In this method, only this list starts with contact names (name through note) before the
		// shared block. It ends with entity and membership names such as managingEntity and
		// members.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Organization", new String[]{"name","type","title","workPhone","mobilePhone","pager","fax","email","URL","note","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","entityName","managingEntity","globalName","businessCategory","manager","commonName","members"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.IpDependency", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// Has 29 names: the shared block, managedSystemName and 8 asset names make 24, then
		// status, ip, port, vipFunction and servers. The next put maps "appcluster" to it.
		MetaInfo.put("com.seldelor.platform.model.topology.app.AppServerCluster", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","status","ip","port","vipFunction","servers"});
		TableInfo.put("appcluster","com.seldelor.platform.model.topology.app.AppServerCluster");
		// This agent configuration list has no managedSystemName. After the shared block it goes
		// straight to name, family, status, class path, scope and bidi settings, and IIOPServers.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","seedClassName","agentClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","IIOPServers"});
		// Holds the rule set's name and its standardizationRules list. The single-rule class,
		// under table "stdz_rule", is put in registerBatch41.
		MetaInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSet", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","standardizationRules"});
		TableInfo.put("stdz_ruleset","com.seldelor.platform.model.standardization.StandardizationRuleSet");
		// Darwin has the longest list in this method. It matches the ZLinux and Netware lists up
		// to OSMode, then adds kernel, libc, system limit and POSIX support names, ending with
		// patchesInstalled.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.darwin.Darwin", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"});
		// Registration is a tail call, so calling registerBatch39 alone also fills every entry from registerBatch40
		// onward. Each method finishes its own puts before handing on, so a later method that
		// reuses a key overwrites the value set here.
		registerBatch40();
	}

	/**
	 * This method continues the chain from registerBatch39 and hands on to registerBatch41 at its end. The same
	 * ordering rule applies: a key put here replaces any earlier value under that key.
	 */
	static void registerBatch40() {
		// This list shares partitionName, UDPMulticastAddress, parent, stateString and name with
		// HASessionState. It adds the start and stop target method names, targetName and
		// masterNode, and is reached through "jbhailsc".
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","partitionName","UDPMulticastAddress","parent","stateString","targetStopMethod","targetStopMethodArgument","targetStartMethod","targetStartMethodArgument","targetName","masterNode","name"});
		TableInfo.put("jbhailsc","com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController");
		// Keeps databaseName, viewName, documentName and a fields list. Its table name
		// "dominoconfig" does not echo the class name, so a table name can't be worked out from a
		// class name.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.AdditionalFields", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","databaseName","viewName","documentName","fields"});
		TableInfo.put("dominoconfig","com.seldelor.platform.model.discovery.agent.AdditionalFields");
		// Has 22 names: the shared 15, managedSystemName, name, vendorName, productName,
		// productVersion, bindAddress and provider. WSPort, later in this method, repeats these 22
		// and adds namespace, binding and definingDocs for 25.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SMTPSAP", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","vendorName","productName","productVersion","bindAddress","provider"});
		// Stops at OSMode with 51 names, where the Darwin list goes on. So the two classes share a
		// prefix but not a length.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZLinux", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode"});
		// One of the short lists: 15 shared names plus managedSystemName, parent and name, 18 in
		// all.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSExport", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
		// Holds name, defVersion and type, then package definitions, host and container
		// constraints, actions and parameters. It has no managedSystemName, and the next put maps
		// "moddefn" to it.
		MetaInfo.put("com.seldelor.platform.model.provision.definition.ModuleDefinition", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","defVersion","type","packageDefinitions","hostConstraint","containerConstraint","actions","parameters"});
		TableInfo.put("moddefn","com.seldelor.platform.model.provision.definition.ModuleDefinition");
		// Here the asset names sit after managedSystemName. Then come WebSphere scope names
		// (domain, server, node), class name and path settings, and dataSources. No table name is
		// set for this class.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCProvider", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node","implementationClassName","XAClassNameTemplateMatcher","nativepath","classpath","dataSources"});
		// Has only parent and nameAttributes beyond the shared 15, 17 names. The next put maps
		// "disnamemeta" to it.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.DisplayNameRule", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","parent","nameAttributes"});
		TableInfo.put("disnamemeta","com.seldelor.platform.model.topology.meta.DisplayNameRule");
		// Lists applicationName, roleName and permissions after managedSystemName, 19 names. Its
		// table name "role" is the lowercased final part of the class name.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Role", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","applicationName","roleName","permissions"});
		TableInfo.put("role","com.seldelor.platform.model.topology.process.Role");
		// Has 29 names: SSL and user registry names, security server and domain name options,
		// cacheTimeoutMsecs, and the Java 2 security flags. It is reached through "wasgsec".
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","sslSettings","userRegistries","activeUserRegistry","defaultSslSetting","useLocalSecurityServer","useDomainQualifiedUserNames","enabled","cacheTimeoutMsecs","issuePermissionWarning","activeIIOPProtocol","enforceJava2Security","enableJava2SecRuntimeFiltering"});
		TableInfo.put("wasgsec","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
		// Lists exactly the 15 shared names from guid to lastModifiedBy and nothing more. Most
		// other lists here begin with this block.
		MetaInfo.put("com.seldelor.platform.model.gui.ProductModelObject", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy"});
		MetaInfo.put("com.seldelor.platform.model.topology.soa.WSPort", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","vendorName","productName","productVersion","bindAddress","provider","namespace","binding","definingDocs"});
		// The last step of registerBatch40: all puts above are complete before registerBatch41
		// starts its own.
		registerBatch41();
	}

	/**
	 * This method continues the chain and hands on to registerBatch42 as its final step. Each link in the
	 * chain adds one stack frame while the maps are being filled.
	 */
	static void registerBatch41() {
		// Lists interfaceName, external, operations, definingDocs and namespace. WSPort also has
		// definingDocs and namespace, and neither class gets a table name.
		MetaInfo.put("com.seldelor.platform.model.topology.soa.WSPortType", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","interfaceName","external","operations","definingDocs","namespace"});
		// Has 18 names: the shared 15 plus name, profileDesc and bidiProfileFormat. The next put
		// maps "bidiprofile" to it.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.BidiProfile", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","profileDesc","bidiProfileFormat"});
		TableInfo.put("bidiprofile","com.seldelor.platform.model.discovery.agent.BidiProfile");
		// Keeps members, system, systemSpecificName, parent and groupFunction after name. No table
		// name is set for it.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.SysplexGroup", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","system","systemSpecificName","parent","groupFunction"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.Fqdn", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","fqdn"});
		// Worked lookup: TableInfo.get("fqdn") gives
		// "com.seldelor.platform.model.topology.net.Fqdn". MetaInfo maps that name to 17 field
		// names: the 15 shared names from "guid" to "lastModifiedBy", then "managedSystemName" and
		// "fqdn".
		TableInfo.put("fqdn","com.seldelor.platform.model.topology.net.Fqdn");
		// Each rule carries only allowableValue and replacementValue after the shared block, 17
		// names. The rule set that groups rules is put in registerBatch39.
		MetaInfo.put("com.seldelor.platform.model.standardization.StandardizationRule", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","allowableValue","replacementValue"});
		TableInfo.put("stdz_rule","com.seldelor.platform.model.standardization.StandardizationRule");
		// Puts SAPs, advertisedInterfaces and activities before the asset names, then parent,
		// name, fileName, file and connections, for 32 names.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.CGIScript", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","connections"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Realizes", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// This is the 19-name relation list plus startingAddress, 20 names, kept under a different
		// package from Realizes.
		MetaInfo.put("com.seldelor.platform.model.topology.dev.RealizesExtent", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated","startingAddress"});
		// Netware's list matches ZLinux's name for name and also ends at OSMode, so both arrays
		// have 51 entries.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.netware.Netware", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode"});
		// After parent, the JMS queue holds JNDIName and the paging and store flags, 21 names.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","bytesPagingEnabled","JNDIName","messagesPagingEnabled","storeEnabled"});
		// Adds JNDIName and beanCleaningDelay to the JBoss partition names it shares with
		// HAILSingletonController. The next put maps "jbhass" to it.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","partitionName","UDPMulticastAddress","parent","JNDIName","stateString","beanCleaningDelay","name"});
		TableInfo.put("jbhass","com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState");
		// Lists parent, name, user, type and creationDate after managedSystemName, 21 names. It is
		// found from "sqltable".
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","user","type","creationDate"});
		TableInfo.put("sqltable","com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable");
		// Runs only after every put in this method, so the fqdn, stdz_rule, jbhass and sqltable
		// mappings are already in place when registerBatch42 begins.
		registerBatch42();
	}

}
