/*
 * Fills two shared static lookup tables with model schema data. MetaInfo maps a fully qualified
 * model class name to the ordered array of its attribute names. TableInfo maps a short table key
 * to one of those class names. registerBatch8, registerBatch9 and registerBatch10 each put twelve
 * class entries and four table entries, then call the next method, so neither map holds anything
 * from them until the chain is entered. A table key resolves to attribute names in two lookups:
 * TableInfo gives the class name, which is then looked up in MetaInfo. No method here removes
 * entries.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names of model types and the table names that map to them.
 */
public class ModelMetaInfo {
    /**
     * Keys are class-name strings and values are String arrays. Because the map is a raw HashMap,
     * get returns Object and callers must cast the result to String[]. final fixes only the
     * reference, so any code that can see this public field can still change its contents, and
     * each stored array stays mutable. Names in an array keep the order written in the put call.
     * In every array put by these methods, the first fifteen names are guid through
     * lastModifiedBy, in the same order.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * This method is package-private, so only code in com.seldelor.platform.model can start the
     * chain here. It expects both maps to exist already. It neither checks nor clears earlier
     * content, so entries stored under other keys survive.
     */
    static void registerBatch8() {
        // Each put replaces any array already stored under the same class name, so if two
        // registrations share a key, the later one in the chain wins. Db2ConfigValue has the
        // sixteen names guid through managedSystemName plus name and value, 18 entries in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "value"});
        // FunctionalGroup has no TableInfo put after it, so no table key leads to it. Its array is
        // 21 long: the sixteen shared names plus five of its own.
        MetaInfo.put("com.seldelor.platform.model.topology.app.FunctionalGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "memberType", "app", "groupName"});
        // A class gets a table key only when a TableInfo put follows its entry. This array is 30
        // long: the sixteen shared names, then parent and thirteen more names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "acknowledgePolicy", "allowCloseInOnMessage", "defaultDeliveryMode", "defaultPriority", "defaultRedeliveryDelay", "defaultTimeToDeliver", "defaultTimeToLive", "JNDIName", "messageMaximum", "overrunPolicy", "transactionTimeout", "userTransactionsEnabled", "XAConnectionFactoryEnabled"});
        // The value is exactly the class name just put into MetaInfo. So
        // TableInfo.get("wlsjmscf"), then MetaInfo.get on that result, yields the 30-name array.
        // Every TableInfo put in these methods follows the same pairing, so a table key always
        // reaches a class entry made by the same method.
        TableInfo.put("wlsjmscf", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory");
        // BusinessProcess places the eight names primaryOwner through assetID after four names of
        // its own. JBossJNDIService, StoragePool and OracleServer put that block directly after
        // managedSystemName. An attribute's index therefore differs from class to class and has to
        // be found by searching the array.
        MetaInfo.put("com.seldelor.platform.model.topology.process.BusinessProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "activityName", "resources", "owner", "prerequisites", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "activities", "businessRole", "businessImpact", "businessPriority"});
        MetaInfo.put("com.seldelor.platform.model.topology.process.CapabilityGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "capabilityName", "expression", "members"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "stateString", "RMIPort", "backlog", "bindAddress", "port", "RMIBindAddress", "installGlobalService"});
        // DominoConnection has 30 names: the sixteen shared ones and fourteen of its own, ending
        // with ports. The table key on the next line points here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoConnection", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "URI", "fixedPath", "content", "checksum", "contentType", "parent", "connectionType", "source", "destination", "connectionPriority", "sourceDomain", "destinationDomain", "optionalNetworkAddress", "ports"});
        TableInfo.put("dominocon", "com.seldelor.platform.model.topology.app.lotus.DominoConnection");
        // DesktopComposite also puts the eight-name block after its own names name, members and
        // definition, not right after managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.DesktopComposite", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "type", "root", "compositeName"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "clusterName", "ICMNotesPort", "ICMSSLKeyFile", "allowUsersToBrowseDatabasesOverHTTP", "getConfigurationFrom", "TCPPort", "TCPPortStatus", "SSLPortNumber", "SSLPortStatus"});
        TableInfo.put("lotusicm", "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager");
        // Worked count for StoragePool: 16 shared names, plus the 8-name block, plus 7 of its own
        // (ansiT10Id through capacity), gives 31. TableInfo.get("storpool") leads back to this
        // key.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.StoragePool", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "ansiT10Id", "members", "raidLevel", "totalAvailableSpace", "totalManagedSpace", "remainingManagedSpace", "capacity"});
        TableInfo.put("storpool", "com.seldelor.platform.model.topology.storage.StoragePool");
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebContainer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user"});
        // TcpPort is the last class entry before the hand-off. Its array is 18 long, ending with
        // ipInterface and portNumber, and it gets no table key.
        MetaInfo.put("com.seldelor.platform.model.topology.net.TcpPort", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "ipInterface", "portNumber"});
        // registerBatch8 ends by calling registerBatch9, which calls registerBatch10, which calls registerBatch11, so one call to registerBatch8
        // fills both maps from here to the end of the chain. Calling a later method directly
        // registers only its own entries and those after it. Running the chain twice puts the same
        // keys again, which swaps each value for an equal one and leaves the map sizes unchanged.
        registerBatch9();
    }

    /**
     * Second link in the chain. Calling it directly skips the twelve class entries and four table
     * entries of registerBatch8, but it still runs registerBatch10 and registerBatch11.
     */
    static void registerBatch9() {
        // SameAs has only the first fifteen shared names, with no managedSystemName. The same
        // holds for BusinessServicePropagatorConfiguration, Workflow and
        // UniversalDataAgentConfiguration in this method and for Authorizes in registerBatch10, so
        // index 15 does not always hold managedSystemName. This array is 19 long: fifteen shared
        // names plus type, source, target and generated.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.SameAs", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // With managedSystemName absent, name sits at index 15 here rather than 16.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JSP", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "connectionFactoryJNDIRef", "parent", "stateString", "XAConnectionFactoryJNDIRef", "pingPeriod"});
        // OracleRedoLogFile has 16 shared names plus parent, name and size, giving 19. The next
        // line gives it a table key.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "size"});
        TableInfo.put("orclrfile", "com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile");
        // OracleServer's array is 29 long: 16 shared names, the 8-name block, and five of its own
        // starting with host.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "host", "configFile", "listeners", "instances", "configContents"});
        TableInfo.put("orclsrvr", "com.seldelor.platform.model.topology.app.db.oracle.OracleServer");
        // Workflow's array is 19 long: the fifteen shared names plus name, defId, tasks and
        // transitions. The next line gives it a table key even though it lacks managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.workflow.Workflow", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "defId", "tasks", "transitions"});
        TableInfo.put("workflow", "com.seldelor.platform.model.workflow.Workflow");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchema", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "owner", "name"});
        TableInfo.put("orclscma", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyVirtualHosts", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives", "deployedObjects"});
        // ZOS has the longest array in this method, 62 names. After the sixteen shared ones come
        // five version names, then the 8-name block, then 33 more ending with owner. Code that
        // walks these arrays must not assume a fixed length.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZOS", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "sysplex", "IPLParmDataset", "IPLTime", "JESNode", "netidSSCP", "SMFID", "primaryJES", "sysResVolume", "processingCapacity", "processCapacityUnits", "owner"});
        // UniversalDataAgentConfiguration is another entry without managedSystemName. Its 34 names
        // are the fifteen shared ones plus nineteen of its own, ending with fileDelimiter.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "seedClassName", "agentClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "matchTag", "parserClassName", "parserParameters", "XSL", "XSLFileName", "localFileName", "fileDelimiter"});
        // WebLogicJDBCConnectionPool is the last class entry of this method. It has 44 names: 16
        // shared, the 8-name block, and 20 of its own.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "JNDIName", "capacityIncrement", "driver", "initialCapacity", "loginDelaySeconds", "maxCapacity", "preparedStatementCacheSize", "refreshMinutes", "shrinkPeriodMinutes", "supportsLocalTransaction", "testConnectionsOnRelease", "testConnectionsOnReserve", "testTableName", "URL", "connLeakProfilingEnabled", "shrinkingEnabled"});
        // Hands on to the next batch. Nothing after this call runs in registerBatch9, so registerBatch9's entries are
        // all in place before registerBatch10 adds its own.
        registerBatch10();
    }

    /**
     * Third batch in the chain. Its entries exist only after registerBatch8 or registerBatch9 has run through to it,
     * or after it is called directly, and it always continues into registerBatch11.
     */
    static void registerBatch10() {
        // WSEndpoint has 23 names: the sixteen shared ones plus name, vendorName, productName,
        // productVersion, bindAddress, provider and port.
        MetaInfo.put("com.seldelor.platform.model.topology.soa.WSEndpoint", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider", "port"});
        // UnixProcess has 34 names: the sixteen shared ones plus eighteen of its own, from parent
        // through unattached.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached"});
        // DominoDomain is paired with the table key on the next line. Its 20 names end with
        // servers and dominoConnections.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDomain", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "domainName", "domainNameInLowerCase", "servers", "dominoConnections"});
        TableInfo.put("domdomn", "com.seldelor.platform.model.topology.app.lotus.DominoDomain");
        // CDMQuery has 21 names, and the next line registers cdmquery as its table key.
        MetaInfo.put("com.seldelor.platform.model.discovery.cdm.CDMQuery", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "query", "filterScope", "user", "attributes"});
        TableInfo.put("cdmquery", "com.seldelor.platform.model.discovery.cdm.CDMQuery");
        // LPAR has the longest array of all three methods, 66 names: 16 shared, the 8-name block,
        // then 42 of its own ending with memory and LPARID.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.LPAR", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "LPARID"});
        MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAComponent", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName"});
        // SSLSettings has 21 names, and the next line pairs it with the table key sslstng.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SSLSettings", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "keyFile", "SSLProtocolVersion", "acceptSSLSiteCertificates", "expiredSSLSiteCertificates"});
        TableInfo.put("sslstng", "com.seldelor.platform.model.topology.app.lotus.SSLSettings");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SMTPService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "vendorName", "productName", "productVersion", "host", "primarySAP", "serviceAccessPoints"});
        // WebLogicJMSSessionPool has 23 names, and the next line registers wlsjmssp for it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "acknowledgeMode", "connectionFactory", "listenerClass", "sessionMaximum", "transacted"});
        TableInfo.put("wlsjmssp", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool");
        // Authorizes lists the same 19 names as SameAs, but each new String[] creates its own
        // array, so changing one stored array does not affect the other.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Authorizes", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // WebSphereJDBCDataSource has 38 names: 16 shared, the 8-name block, and 14 of its own
        // ending with resourceProperties.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "node", "JNDIName", "category", "authMechanismPreference", "authDataAlias", "statementCacheSize", "datasourceHelperClassname", "pool", "provider", "resourceProperties"});
        // FCVolume is the last class entry before the hand-off. Its 32 names are the sixteen
        // shared ones plus sixteen of its own, ending with FCPLun, and it gets no table key.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.FCVolume", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "type", "SCSIBus", "SCSITarget", "SCSILun", "portWWN", "nodeWWN", "FCPLun"});
        // Hands on to registerBatch11. Any failure there leaves the entries already put by this and earlier
        // methods in both maps.
        registerBatch11();
    }

    /**
     * Keys are short table names and values are class-name strings that are also keys of MetaInfo.
     * Because the map is raw, get returns Object, which callers cast to String. Using this field
     * in the methods above compiles because forward-reference rules do not apply inside method
     * bodies. Static initializers run top to bottom, though, so a static initializer placed above
     * this line that started the chain would find TableInfo still null.
     */
    public static final HashMap TableInfo = new HashMap();
}
