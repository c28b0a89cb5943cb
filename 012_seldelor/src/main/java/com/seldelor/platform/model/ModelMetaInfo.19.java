/*
 * Builds two static lookup tables for model classes. MetaInfo maps a fully qualified class name to
 * the ordered list of that class's attribute names, and TableInfo maps a short lowercase table
 * name to one of those class names. Both maps start empty and are filled only when the
 * registerBatch chain runs, with each batch putting its own entries before calling the next. A
 * lookup by table name goes through TableInfo to get a class name, then through MetaInfo to get
 * the attribute array. Many classes put into MetaInfo here get no table name at all.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds only static maps and package-private static methods, so one copy of the tables is shared
 * by every caller and is reached without creating an instance.
 */
public class ModelMetaInfo {
	
	/**
	 * Raw HashMap keyed by class-name String with String[] values. Because the map is raw, get
	 * returns Object and callers cast the value to String[]. The map keeps the array object that
	 * was put, so an edit to an array taken from here shows in every later lookup. A second put
	 * for the same class name replaces the first array rather than merging the names.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keys are matched exactly and case-sensitively, so "function" finds an entry but "Function"
	 * returns null. Each value is a plain String, also cast on read, and in these batches it is
	 * always a key that MetaInfo also receives in the same method.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Fills one batch and then calls registerBatch46, which calls registerBatch47, and so on. Calling registerBatch45 therefore
	 * loads every later batch too, while starting at registerBatch46 skips this batch. Every large array
	 * literal adds bytecode. Java caps a method at 64 KB of code, so entries are spread across
	 * chained methods instead of gathered into one.
	 */
	static void registerBatch45()
	{
		// Most arrays begin with the same fifteen names, guid through lastModifiedBy, and then add
		// class-specific names. Here vips follows parent and name. This class gets no TableInfo
		// entry, so it can be found only by its class name.
		MetaInfo.put("com.seldelor.platform.model.topology.net.vip.LoadBalancer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","vips"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.Function", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
		// Worked lookup: TableInfo.get("function") returns the Function class name. MetaInfo.get
		// of that name returns the 18-name array put above, which is the fifteen shared names plus
		// managedSystemName, parent and name.
		TableInfo.put("function", "com.seldelor.platform.model.topology.sys.Function");
		// Unlike the topology entries around it, this array has neither managedSystemName nor
		// parent. Here name comes straight after the shared fifteen, at index 15.
		MetaInfo.put("com.seldelor.platform.model.workflow.WorkflowRuntime", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","runtimeId","tasks","transitions","startTime","dueTime","errorTime","completionTime","rollbackTime","abortedTime","status","simulation","errorCount","startTasks","taskCount"});
		// No rule in this code derives a table name from a class name. workflowrt is written out
		// by hand, so renaming the class means editing both strings to keep the two maps
		// consistent.
		TableInfo.put("workflowrt", "com.seldelor.platform.model.workflow.WorkflowRuntime");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBFileSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","mountPoint","type","capacity","availableSpace","serverName","exportName"});
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","seedClassName","agentClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","extendedSchemaDiscovery"});
		// CustomBindAddress in registerBatch46 repeats these 21 names in the same order and then
		// appends customPath and customType. Indexes 0 to 20 therefore agree between the two
		// classes.
		MetaInfo.put("com.seldelor.platform.model.topology.net.BindAddress", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","ipAddress","portNumber","type","path","primaryIpAddress"});
		TableInfo.put("bindaddr", "com.seldelor.platform.model.topology.net.BindAddress");
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","serverName","documentRoot","defaultWebServer","primarySAP","bindAddresses","proxyServer","serverAliases","directives"});
		// NamingRule has parent but no managedSystemName, so its class-specific names start at
		// index 15 rather than 16.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.NamingRule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","parent","rulePriority","nameAttributes","namingRuleAttributes"});
		TableInfo.put("namerulemeta", "com.seldelor.platform.model.topology.meta.NamingRule");
		// The first 33 names, through components, match J2EEModule and OracleAppJ2EEApplication in
		// registerBatch47. After that this array lists lastModified, path and deployed, and it has
		// no deploymentDescriptor.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","lastModified","path","deployed"});
		// Holds the same 30 names in the same order as InfrastructureApplicationComposite in
		// registerBatch46. They are still two separate arrays, so editing one leaves the other
		// unchanged.
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","definition","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","type","root","compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleListener", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","bindAddresses","instances","name"});
		// A table name may be a mix of letters rather than a whole word, as orcllstn shows.
		// Lookups must therefore use the exact string stored here.
		TableInfo.put("orcllstn", "com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
		// Same names as Function above, but with no TableInfo entry.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.Servlet", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
		// Runs after every put of this batch. If a later batch throws, the entries already put
		// here stay in both maps, leaving them only partly filled.
		registerBatch46();
	}

	/**
	 * Second batch, reached only through registerBatch45 or a direct call.
	 */
	static void registerBatch46()
	{
		// The order differs here because the asset names come first. As a result guid sits at
		// index 8 instead of index 0 as in most arrays. A name's index is fixed only within one
		// class's array, never across classes.
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","SAPSystemSID","systemHome","javaInstanceId","versioningAndPatchInfo","isSDM","clusterNodes"});
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","type","name","relativePosition","manufacturer","model","serialNumber","systemBoardUUID","HWRevision","FWRevision","SWRevision","userTracking","physicalFrames","physicalConnectors","physicalLinks","physicalComponents","fans","sensors","powerSupplys","otherPhysicalPackages"});
		TableInfo.put("phypkg", "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage");
		// Extends the relation shape used by AssignsTo, IncompatibleWith and Performs in
		// registerBatch47 (shared names plus type, source, target, generated) with a single extra
		// name, startingAddress.
		MetaInfo.put("com.seldelor.platform.model.topology.dev.BasedOnExtent", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated","startingAddress"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.URL", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server"});
		// Has no TableInfo entry. The names from primaryOwner through assetID sit after
		// managedSystemName, which is the same place as in URL above.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","jdbcConnectionPool","jdbcDriver","activeSQLTrace","loginTimeout","jndiName","manageLocalTransactions","password","transactionLevel","user"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","definition","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","type","root","compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.CustomBindAddress", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","ipAddress","portNumber","type","path","primaryIpAddress","customPath","customType"});
		// Has no managedSystemName, so ownerType and owner follow name directly after the shared
		// fifteen.
		MetaInfo.put("com.seldelor.platform.model.provision.runtime.ParamMap", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","ownerType","owner","values","children"});
		TableInfo.put("parammap", "com.seldelor.platform.model.provision.runtime.ParamMap");
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","clusterNodeID","nodeType"});
		// The class name is long, but the table name is only sapnode. TableInfo is the only link
		// between the two.
		TableInfo.put("sapnode", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode");
		// Has no parent or name. container and application come right after managedSystemName,
		// followed by the three tuning names.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","container","application","maxInMemSessionCount","invalidationTimeout","allowOverflow"});
		TableInfo.put("wastnprm", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");
		// The shortest array in these batches has 16 names: the shared fifteen plus objectId,
		// which is a separate name from objectType.
		MetaInfo.put("com.seldelor.platform.model.topology.core.ObjectID", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","objectId"});
		TableInfo.put("objectid", "com.seldelor.platform.model.topology.core.ObjectID");
		// Besides name, it carries globalName. A lookup must ask for the exact one it wants.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.UserDataMeta", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","globalName","name","category","attrMeta"});
		TableInfo.put("userdatameta", "com.seldelor.platform.model.topology.meta.UserDataMeta");
		// Starts the next batch only once all of this batch's entries are in place.
		registerBatch47();
	}

	/**
	 * Third batch. It is reached from registerBatch46 and passes control on to registerBatch48.
	 */
	static void registerBatch47()
	{
		// Shares its first 33 names with WebLogicJ2EEApplication, so deploymentDescriptor sits at
		// index 33 here.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEModule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor"});
		MetaInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSetMap", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","object","attribute","standardizationRuleSet"});
		// The underscore is part of the key, so stdz_rulesetmap must be looked up exactly as
		// written.
		TableInfo.put("stdz_rulesetmap", "com.seldelor.platform.model.standardization.StandardizationRuleSetMap");
		// guid is at index 10 here, because ten person-specific names, name through note, come
		// first.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Person", new String[] {"name","type","title","workPhone","mobilePhone","pager","fax","email","URL","note","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","entityName","managingEntity","globalName","businessCategory","manager","firstName","lastName"});
		// AssignsTo, IncompatibleWith and Performs below each get their own 19-name array with
		// identical contents.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AssignsTo", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBSAP", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","vendorName","productName","productVersion","bindAddress","provider"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.IncompatibleWith", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// Has no TableInfo entry. Its class-specific names follow parent and name.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","status","bindAddresses","extraRmicOptions","javaCompiler","javaCompilerPostClassPath","javaCompilerPreClassPath","tmpPath","keepGenerated","verboseEJBDeploymentEnabled"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Performs", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.provision.definition.FileLocation", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","host","path","checksum"});
		// FileLocation carries no managedSystemName, so host is at index 15.
		TableInfo.put("fileloc", "com.seldelor.platform.model.provision.definition.FileLocation");
		// Carries 49 names. It keeps the 33 shared with J2EEModule, but state, parentApplication
		// and connectorModules come first, so deploymentDescriptor moves to index 36 instead of
		// 33.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","state","parentApplication","connectorModules","deploymentDescriptor","proprietaryDeploymentDescriptor","archivePath","dataSourcesDescriptor","jdbcConnectionPools","jdbcDrivers","applicationRootDirectoryPath","childApplicationNames","metricRulesDescriptor","ohsRouting","routingId","webSite","nameAsParent"});
		// The longest array in these batches lists both guid and systemGuid as separate names. It
		// also makes up much of this method's size, so new entries here bring the method closer to
		// the size limit noted on registerBatch45.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareESX", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled","drivers"});
		// This has the same names, in the same order, as SMBFileSystem in registerBatch45. The two are
		// separate arrays, so a change to one must be made to both by hand.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSFileSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","mountPoint","type","capacity","availableSpace","serverName","exportName"});
		// Continues the chain. Any entries put after this call still land after everything that
		// registerBatch48 puts.
		registerBatch48();
	}
}
