/*
 * Builds two static lookup tables for the model classes. MetaInfo maps a fully qualified class
 * name to a String[] of that class's attribute names. TableInfo maps a short key to one of those
 * class names, so a short key can be resolved through TableInfo to a class name and then through
 * MetaInfo to its attributes. registerBatch55 fills its entries and then calls registerBatch56,
 * which calls registerBatch57, which calls registerBatch58. Both maps are shared static state, and
 * HashMap.put replaces the value of a key that is already present, so a later put with the same
 * key overrides an earlier one.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Fills the MetaInfo and TableInfo maps with model class entries, in several chained helper methods.
 */
public class ModelMetaInfo {

    /**
     * Keys are class-name strings and values are String[] attribute lists. The map is empty until
     * the chain of registerBatch methods runs. Because the HashMap is raw, get returns Object, and
     * callers must cast the result to String[]. The final modifier fixes only the reference, and
     * the contents stay open to further put and remove calls.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Keys are short strings and values are class names. Every value put in these methods is also
     * a MetaInfo key, and it is added by the put just before it. Only some classes get a short
     * key, so a class missing here can be found only by its full name in MetaInfo.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Each fill method ends by calling the next, so one call here fills the entries below and then
     * those of registerBatch56, registerBatch57 and registerBatch58, in that order. The entries are split across methods because
     * a single Java method's bytecode may not exceed 64 KB. One method holding every entry could
     * pass that limit as entries are added.
     */
    static void registerBatch55() {
        // Starts with the 15 names shared by every entry here (guid through lastModifiedBy), then
        // managedSystemName, then the package fields. It has no TableInfo entry, so only its full
        // class name reaches it.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "physicalConnectors", "sensors", "otherPhysicalPackages"});
        // Holds the 15 shared names plus "entry", which makes 16. Unlike the topology classes it
        // has no managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.ClassPathEntry", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "entry"});
        // Short key for the ClassPathEntry class put just above. A lookup of "daclpe" yields that
        // class name, which then keys its MetaInfo array.
        TableInfo.put("daclpe", "com.seldelor.platform.model.discovery.agent.ClassPathEntry");
        // After managedSystemName come parent and name, then the export's path, type and status.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBExport", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "path", "type", "status"});
        // Assigns, Exports and Owns list the same names: the shared 15, then type, source, target
        // and generated. Each new String[] expression builds its own array, so changing one list
        // leaves the other two untouched.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Assigns", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // Same attribute list as Assigns and Owns. It keeps the source/target/generated tail that
        // marks these as relation entries.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Exports", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // Ends with JNDI references, stateString and pingPeriod after the usual managedSystemName,
        // name and parent.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "connectionFactoryJNDIRef", "parent", "stateString", "XAConnectionFactoryJNDIRef", "pingPeriod"});
        // Besides the shared names, this entry carries file-style attributes such as URI, content,
        // checksum, size, owner and permissions, and it places parent last.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "URI", "fixedPath", "content", "checksum", "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions", "parent"});
        // Third relation entry with the same names as Assigns and Exports. If only one of the
        // three is edited, the three lists will differ.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Owns", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // Has parent and query but no managedSystemName, so it is not shaped like the topology
        // entries.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ConstraintFilter", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "query"});
        // The TableInfo key "consflt" resolves to the ConstraintFilter class name put on the line
        // above.
        TableInfo.put("consflt", "com.seldelor.platform.model.provision.definition.ConstraintFilter");
        // Smallest topology shape in this method: the shared names plus managedSystemName, parent
        // and name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJB", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name"});
        // Retriever settings follow parent, including cache, concurrency, SMTP domain and
        // allow/deny site lists.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.WebRetriever", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "webNavigatorDatabase", "services", "concurrentRetrievers", "updateCache", "SMTPDomain", "allowAccessToTheseInternetSites", "denyAccessToTheseInternetSites"});
        // Maps "webret" to the WebRetriever class registered just above.
        TableInfo.put("webret", "com.seldelor.platform.model.topology.app.lotus.WebRetriever");
        // Process fields such as spid, kpid, cpu, physicalIo and memUsage follow parent.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "spid", "kpid", "status", "loginName", "cmd", "waitTime", "lastWaitType", "cpu", "physicalIo", "memUsage"});
        // Last put before the chain moves on. It pairs "sqlprocess" with the SqlServerProcess
        // class from the previous line.
        TableInfo.put("sqlprocess", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess");
        // Must stay the last statement. registerBatch56 and every later method in the chain run only through
        // this call, so dropping it leaves their entries out of both maps.
        registerBatch56();
    }

    /**
     * Same pattern as registerBatch55: a run of MetaInfo puts, with a TableInfo put after some of
     * them, then a call onward. It is package-private, so it can also be called on its own. In
     * that case it fills only its own entries and those of the methods after it, never
     * registerBatch55's.
     */
    static void registerBatch56() {
        // A short entry whose only field past parent is bindAddress.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "bindAddress"});
        // Short key for the node manager entry above. Like each TableInfo value here, it repeats a
        // MetaInfo key exactly.
        TableInfo.put("wlsndmgr", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager");
        // Configuration-style list: name, familyName, enabled, operationalStatus and
        // rejectionReason, then propagator fields. AppServerClusterPropagatorConfiguration in
        // registerBatch57 has the same names.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation"});
        // FileSystem lists mountPoint, type, capacity and availableSpace. LocalFileSystem in
        // registerBatch57 repeats this list and adds storageExtent.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type", "capacity", "availableSpace"});
        // Resolves "filesys" to the FileSystem class put on the previous line.
        TableInfo.put("filesys", "com.seldelor.platform.model.topology.sys.FileSystem");
        // Connection attributes ipAddress and portNumber follow parent.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "ipAddress", "portNumber"});
        // Short key for the configured-connection entry directly above.
        TableInfo.put("wasconfconn", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
        // Holds only the shared 15 names plus parent, with no managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.workflow.TaskRuntimeData", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent"});
        // Maps "taskdatart" to the TaskRuntimeData class registered just above.
        TableInfo.put("taskdatart", "com.seldelor.platform.model.workflow.TaskRuntimeData");
        // After managedSystemName comes the asset group (primaryOwner through assetID), then
        // parent, naming, provider and many message-encoding settings. It is among the longest
        // lists in this method.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence", "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry", "CCSID", "nativeEncoding", "integerEncoding", "decimalEncoding", "floatingPointEncoding", "targetClient", "baseTopicName", "brokerDurSubQueue", "brokerCCDurSubQueue"});
        // Volume entry with block size and count, capacity and freeSpace, then the SCSIBus,
        // SCSITarget and SCSILun addressing fields.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.SCSIVolume", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "type", "SCSIBus", "SCSITarget", "SCSILun"});
        // Uses the same asset group after managedSystemName, followed by proxy settings and a run
        // of cache settings.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "allowCONNECTPorts", "proxyReceiveBufferSize", "proxyVia", "proxyDomain", "cacheForceCompletion", "cacheRoot", "cacheSize", "cacheGcInterval", "cacheMaxExpire", "cacheDirLevels", "cacheDirLength", "cacheDefaultExpire", "cacheLastModifiedFactor"});
        // J2EEResource and JavaMail have identical lists ending in name, domain and server.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server"});
        // Configuration-style entry like the propagator ones. The propagator fields are replaced
        // by pluginType, commandName and local and remote working-directory settings.
        MetaInfo.put("com.seldelor.platform.model.plugin.PluginDefinition", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "pluginType", "commandName", "localWorkingDirectory", "commandRemote", "remoteWorkingDirectory"});
        // Same names, in the same order, as J2EEResource a few puts above, each held in its own
        // array.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JavaMail", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server"});
        // Has keyGuid after managedSystemName, and the scope fields excludes, ipAddress and
        // subnetMask.
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpNetworkScope", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "keyGuid", "name", "excludes", "ipAddress", "subnetMask"});
        // Passes on to registerBatch57. Without this call, registerBatch57's entries and everything after them would
        // never be put into the maps.
        registerBatch57();
    }

    /**
     * Continues the same fill pattern. It runs after registerBatch56's puts when reached through
     * the chain, so a key that an earlier method also put would end up with this method's value.
     */
    static void registerBatch57() {
        // Identical list to IpNetworkPropagatorConfiguration in registerBatch56.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.AppServerClusterPropagatorConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation"});
        // A short port entry: ipInterface and portNumber after managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.topology.net.UdpPort", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "ipInterface", "portNumber"});
        // Version fields (versionString through level) come right after managedSystemName and
        // before the asset group, unlike the other asset-bearing entries. A long run of kernel and
        // POSIX limit fields follows.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUx", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers"});
        // Agent configuration list: the configuration-style names, then class names, classPath,
        // scope and bidi settings, and port-scan options such as portList, timeout and
        // numAttempts.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "seedClassName", "agentClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "portList", "useDefaultPortList", "timeout", "numAttempts"});
        // Here the asset group (primaryOwner through assetID) comes first and guid is ninth.
        // Position in the array therefore does not mean the same attribute across entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer", new String[]{"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "serverId", "container", "mtaHost", "errorLog", "maxKeepAliveConnections"});
        // Starts with contact fields (name, type, title, phones, email, URL, note) before guid.
        // Its list holds both name and entityName.
        MetaInfo.put("com.seldelor.platform.model.topology.process.OrganizationalEntity", new String[]{"name", "type", "title", "workPhone", "mobilePhone", "pager", "fax", "email", "URL", "note", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "entityName", "managingEntity", "globalName", "businessCategory", "manager"});
        // Short key for the OrganizationalEntity class put just above.
        TableInfo.put("orgentity", "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        // Task data entry: parent, then application, module, package and parameter names. It has
        // no managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskData", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "applicationName", "moduleName", "packageName", "parameterName"});
        // Ordered like IPlanetServer, with the asset group first and the same server fields
        // through softwareInstallation. It ends with genericType in place of the iPlanet-specific
        // names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServer", new String[]{"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "genericType"});
        // The FileSystem list from registerBatch56 with storageExtent added at the end.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LocalFileSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type", "capacity", "availableSpace", "storageExtent"});
        // The asset group follows managedSystemName, then application fields such as components,
        // contact, appVersion, vendor and licenseExpiryDate.
        MetaInfo.put("com.seldelor.platform.model.topology.app.Application", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "URL", "components", "contact", "containingSystem", "groups", "appDef", "appDescriptors", "appVersion", "vendor", "installationNumber", "licenseExpiryDate"});
        // Service-access entry with product naming, bindAddress and provider.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSSAP", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider"});
        // Shortest topology list in this method: parent and alias after managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.ServerAlias", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "alias"});
        // Last put in this method. It maps "svralias" to the ServerAlias class from the previous
        // line.
        TableInfo.put("svralias", "com.seldelor.platform.model.topology.app.web.ServerAlias");
        // Continues the chain with registerBatch58. Its entries go into the same two maps after this
        // method's, so a repeated key there would replace the value set here.
        registerBatch58();
    }

}
