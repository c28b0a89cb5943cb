/*
 * Fills two shared static lookup tables with model metadata. MetaInfo maps a fully qualified model
 * class name to the ordered attribute names for that class. TableInfo maps a short lowercase key
 * to one of those class names, so a caller can go from key to class name to attribute list with
 * two get calls. Each registerBatch method adds its own group of entries and ends by calling the
 * next method, so entries appear in call order. Both maps are raw HashMaps: callers get back
 * Object and must cast to String[] or String.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds two static lookup tables that are filled as a side effect of running the chained registerBatch58,
 * registerBatch59, registerBatch60 methods. Until that chain runs, both maps stay empty, and every get returns null.
 */
public class ModelMetaInfo {

	/**
	 * Keyed by fully qualified class name, with a String[] of attribute names as each value. The
	 * final modifier fixes only the reference, so the map's contents can change after class
	 * loading. In the arrays shown, the 15 names from guid through lastModifiedBy come first,
	 * except in OracleInstance and SLO.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keyed by a short lowercase string, with a class name as each value. Every value shown is
	 * also a key put into MetaInfo just before it, so TableInfo.get followed by MetaInfo.get on
	 * the result finds an array. Only some classes get a TableInfo key.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Package-private and static, so it is called from inside the package, and it needs no
	 * instance. It adds a dozen MetaInfo entries and the TableInfo keys for some of them.
	 */
	static void registerBatch58()
    {
		// 18 names: the 15 shared ones plus parent, attributeMeta and enabled. It has no
		// managedSystemName, unlike most entries here.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.NamingRuleAttribute", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "attributeMeta", "enabled" });
		// After this put, TableInfo.get("nrattrmeta") gives the class name on the line above.
		// Passing that name to MetaInfo.get gives the 18-name array.
		TableInfo.put("nrattrmeta", "com.seldelor.platform.model.topology.meta.NamingRuleAttribute");
		// After the shared 15 come managedSystemName and then five names for this class, 21 names
		// in all.
		MetaInfo.put("com.seldelor.platform.model.topology.process.CompositeDef", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "compositeName", "rootClass", "attributeDefs", "memberTypes", "template" });
		TableInfo.put("compositedef", "com.seldelor.platform.model.topology.process.CompositeDef");
		// The first 51 names are the same, in the same order, as the OpenVms array below, and more
		// names follow them. No TableInfo key is added for this class, so it can be found only by
		// its class name.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.unix.Unix", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled" });
		// There is no managedSystemName here. After the 15 shared names come the task fields, from
		// name through nextTasks.
		MetaInfo.put("com.seldelor.platform.model.workflow.TaskRuntime", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "runtimeId", "permissionRequired", "confirmationRequired", "data", "workflowId", "expectedStartTime", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "fail", "errorCount", "waitForTasks", "nextTasks" });
		// The key taskrt leads to the TaskRuntime entry just above.
		TableInfo.put("taskrt", "com.seldelor.platform.model.workflow.TaskRuntime");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "registryType", "serverId", "realm", "limit", "ignoreCase", "customRegistryClassName" });
		// A relation entry: the 15 shared names plus type, source, target and generated, 19 in
		// all. IsProbablyCausedBy, InstalledOn, BasedOn and Relates further down use the same 19
		// names in the same order.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.RunsOn", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
		// Like most entries, this follows managedSystemName with parent. The names after that
		// belong to this class.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoApplication", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "fileName", "filePath", "httpURL", "title", "template", "size", "sizeQuota", "sizeWarning", "percentUsed", "clusterReplication" });
		// 51 names, ending at OSMode. The Unix entry above repeats this list as its prefix.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVms", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode" });
		// 19 names ending in parent, name and value. OracleInitValue in registerBatch59 has
		// exactly the same list, as its own separate array.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "value" });
		// The key orclsgav leads to the OracleSGAValue class name on the line above.
		TableInfo.put("orclsgav", "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "domain", "components" });
		// This one has managedSystemName but no parent. It goes straight to instance,
		// connectionRetryAttempts and sqlProperties.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "instance", "connectionRetryAttempts", "sqlProperties" });
		// Only 16 names: the 15 shared ones plus property. There is neither managedSystemName nor
		// parent.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleSchemaProps", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "property" });
		// This TableInfo key comes from an entry in the discovery.agent package, not the topology
		// package of the keys before it.
		TableInfo.put("orametadtl", "com.seldelor.platform.model.discovery.agent.OracleSchemaProps");
		// Calling the next method last means one call to registerBatch58 fills the entries from every method
		// after it. A put on a class name that already exists replaces the earlier array, so the
		// last put in the chain wins.
		registerBatch59();
	}

	/**
	 * Continues the chain from registerBatch58 with another batch of MetaInfo and TableInfo entries, then
	 * calls registerBatch60.
	 */
	static void registerBatch59()
    {
		// 19 names: the shared prefix, managedSystemName, then name, members and memberType. No
		// TableInfo key is added.
		MetaInfo.put("com.seldelor.platform.model.topology.process.ResourcePool", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "memberType" });
		// Worked example: indexes 0 to 14 hold the shared names, 15 is managedSystemName and 16 is
		// parent. Index 17 is destination, and nextHop at 21 makes the array length 22.
		MetaInfo.put("com.seldelor.platform.model.topology.net.IpRoute", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "destination", "mask", "protocol", "interface", "nextHop" });
		// So TableInfo.get("iproute") gives the IpRoute class name. MetaInfo.get on that name
		// gives the 22-name array from the line above.
		TableInfo.put("iproute", "com.seldelor.platform.model.topology.net.IpRoute");
		// 18 names: the shared prefix, managedSystemName, parent and queueName.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.PrinterQueue", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "queueName" });
		// The key printq is added just after its MetaInfo entry, so the two-step lookup works for
		// it.
		TableInfo.put("printq", "com.seldelor.platform.model.topology.sys.PrinterQueue");
		// The same names, in the same order, as the AppProcess entry below. Each line builds its
		// own new String[], so changing one array's elements does not change the other.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.RuntimeProcess", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached" });
		// The key rtproc leads to RuntimeProcess only, not AppProcess. AppProcess gets no
		// TableInfo key here.
		TableInfo.put("rtproc", "com.seldelor.platform.model.topology.sys.RuntimeProcess");
		// There is no managedSystemName or parent. After the shared names come configuration
		// fields for forwarding SNMP traps.
		MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "componentType", "severityThreshold", "category", "trapDestination", "trapPort", "trapCommunity" });
		// The shared prefix, managedSystemName and parent come first. The EJB class names and
		// messaging settings follow, 26 names in all.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "EJBClass", "homeClass", "remoteClass", "localHomeClass", "localClass", "messageSelector", "transactionType", "subscriptionDurability" });
		// An array separate from RuntimeProcess's, with the same contents.
		MetaInfo.put("com.seldelor.platform.model.topology.app.AppProcess", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached" });
		// 20 names: the shared prefix, managedSystemName, parent, port, ipAddress and serviceName.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "port", "ipAddress", "serviceName" });
		// The key orcldblnk leads to the OracleDBLink class name above.
		TableInfo.put("orcldblnk", "com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "number", "classpath", "bootClasspath", "verboseModeClass", "verboseModeGarbageCollection", "verboseModeJNI", "initialHeapSizeMB", "maximumHeapSizeMB", "genericJvmArguments", "executableJarFileName", "debugMode", "debugArgs", "disableJIT", "osName", "runHprof", "hprofArguments" });
		// The key wasjvm leads to the WebSphereJVMSettings entry just added.
		TableInfo.put("wasjvm", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings");
		// 18 names: the shared prefix, managedSystemName, parent and name.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name" });
		// This entry has no parent. After managedSystemName come interfaceName, external,
		// operations and definingDocs.
		MetaInfo.put("com.seldelor.platform.model.topology.process.Interface", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "interfaceName", "external", "operations", "definingDocs" });
		// The key is the plain string "interface". It is a map key only, so the fact that
		// interface is a Java keyword has no effect here.
		TableInfo.put("interface", "com.seldelor.platform.model.topology.process.Interface");
		// A separate array with the same 19 names as OracleSGAValue.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "value" });
		// The key orclinitv leads to OracleInitValue, and orclsgav leads to OracleSGAValue. The
		// two classes share attribute names but have different keys.
		TableInfo.put("orclinitv", "com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue");
		// Hands on to registerBatch60; entries added there are only present if this call is reached.
		registerBatch60();
	}

	/**
	 * Continues the chain from registerBatch59 with another batch of entries, then calls registerBatch61.
	 */
	static void registerBatch60()
    {
		// 26 names. The eight ownership and audit names, primaryOwner through assetID, come after
		// managedSystemName, and parent and name close the list.
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareResource", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name" });
		// The key softres leads to the SoftwareResource class name above.
		TableInfo.put("softres", "com.seldelor.platform.model.topology.app.SoftwareResource");
		// Here name comes last, after the ACL fields. In most other entries it comes right after
		// parent.
		MetaInfo.put("com.seldelor.platform.model.topology.net.acl.Acl", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "aclIndex", "aclName", "aclStatus", "l2Intf", "inputL2Intf", "outputL2Intf", "rules", "name" });
		// After this put, TableInfo.get("acl") gives the Acl class name.
		TableInfo.put("acl", "com.seldelor.platform.model.topology.net.acl.Acl");
		// There is no parent. The shared prefix and managedSystemName are followed by three
		// permission fields.
		MetaInfo.put("com.seldelor.platform.model.topology.process.RuntimePermission", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "applicationName", "permissionName", "permissionType" });
		// This list does not follow the usual layout. It opens with the eight names from
		// primaryOwner through assetID, and guid does not come until index 8. A caller that relies
		// on array positions cannot assume other entries have this order.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", new String[] { "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "parent", "backgroundProcesses", "serverProcesses", "SGAValues", "SID", "hostname", "port", "database" });
		// This array opens with MSS, externalHandle and managedElements, so guid is at index 3,
		// not 0. The eight ownership names sit between expression and thirdPartySLOID.
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.SLO", new String[] { "MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "objectiveName", "expression", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "thirdPartySLOID" });
		// 17 names: just the shared prefix, managedSystemName and parent. No class-specific names
		// follow.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSegment", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent" });
		// A relation entry with the same 19 names as RunsOn.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
		// 18 names: the shared prefix, managedSystemName, ipInterface and portNumber. There is no
		// parent.
		MetaInfo.put("com.seldelor.platform.model.topology.net.TransportEndpoint", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "ipInterface", "portNumber" });
		// The key transportep leads to the TransportEndpoint class name above.
		TableInfo.put("transportep", "com.seldelor.platform.model.topology.net.TransportEndpoint");
		// Another relation entry with the same 19-name layout.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.InstalledOn", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
		// managedSystemName, name, members and definition come before the eight ownership names.
		// type, root and compositeName come last.
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ApplicationComposite", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "type", "root", "compositeName" });
		// Same 19-name relation layout as RunsOn.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.BasedOn", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
		// The last relation entry in this method, with the same layout again. No relation class
		// here gets a TableInfo key.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Relates", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
		// This call comes after every put in this method, so entries added by registerBatch61 are
		// stored after these. If it puts the same class name again, that later value replaces the
		// one stored here.
		registerBatch61();
	}

}
