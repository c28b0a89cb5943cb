/*
 * Fills two static lookup tables in a chain: registerBatch26 adds its entries and calls
 * registerBatch27, which adds more and calls registerBatch28. MetaInfo maps a fully qualified
 * class name to a String array of that class's attribute names. TableInfo maps a short lowercase
 * alias to one of those class names. Both maps are static and shared by every caller, and a put
 * under an existing key replaces the earlier value, so the order of the chain decides which array
 * wins. Each TableInfo value in these two methods names a class that was put into MetaInfo just
 * before it.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds no instance state; every member shown is static, so the class only holds the two maps and
 * the batch methods that fill them.
 */
public class ModelMetaInfo {
    /**
     * Raw HashMap keyed by fully qualified class name, with a String[] value. Because the map is
     * raw, get returns Object and a reader must cast it to String[]. A name that was never
     * registered yields null. final fixes only the reference, so any code that can see this public
     * field can still put into or remove from the map.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Raw HashMap from a short alias string to a fully qualified class name, which can then be
     * used as a MetaInfo key. Only some registered classes get an alias: six do in these two
     * methods, and the rest can be found only by full class name.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Adds one batch of entries and then hands off to registerBatch27, which in turn calls registerBatch28. Calling
     * this once fills the whole chain. Each later batch runs after this one, so a repeated class
     * name there would replace the array set here. The method is package-private and static, so
     * only code in this package can start the fill.
     */
    static void registerBatch26() {
        // Most arrays in these two methods open with the same sixteen names, guid through
        // managedSystemName, and the class-specific names follow. Here eleven file-related names,
        // URI through permissions, follow that prefix, for 27 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.CertificateFile", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "URI", "fixedPath", "content", "checksum", "contentType",
                "realFile", "lastModified", "size", "owner", "group", "permissions"});

        // The sixteen shared names plus endpoints, fromPort and toPort give 19 entries. The class
        // has no ownership names such as primaryOwner.
        MetaInfo.put("com.seldelor.platform.model.topology.net.TcpConnection", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "endpoints", "fromPort", "toPort"});
        // The value must match the MetaInfo key above exactly, character for character, or
        // following the alias "tcpconn" into MetaInfo returns null.
        TableInfo.put("tcpconn", "com.seldelor.platform.model.topology.net.TcpConnection");

        // After the shared sixteen comes a second common group of eight names, primaryOwner
        // through assetID, starting at index 16. Classes such as TcpConnection and LDAPSAP leave
        // that group out, so its presence cannot be assumed from the prefix.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoCluster", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState",
                "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "status", "ip",
                "port", "vipFunction", "servers", "clusterName"});

        // The shared sixteen are followed by nine names of its own, and no ownership group. No
        // TableInfo alias follows, so this class is reached only by its full name.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LDAPSAP", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "name", "vendorName", "productName", "productVersion", "bindAddress", "provider", "LDAPVersion",
                "threads", "totalConnections"});

        // Three names of its own follow the shared sixteen, for 19 entries. Like TcpConnection, it
        // skips the eight-name ownership group.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Permission", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "applicationName", "permissionName", "permissionType"});
        // TableInfo keys are unique, so a second put under "permission" anywhere later in the
        // chain would redirect this alias to another class.
        TableInfo.put("permission", "com.seldelor.platform.model.topology.process.Permission");

        // The shared sixteen are followed by parent, mountPoint, type, the two capacity figures
        // and storageExtent. No alias is added for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type", "capacity", "availableSpace",
                "storageExtent"});

        // This array and the JMSEndpoint array below match element for element, 28 entries each:
        // sixteen shared names, the eight-name group, then parent, name, domain and server.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSConnection", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState",
                "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name",
                "domain", "server"});

        // Carries both common groups, then library, status, productName, productVersion, type and
        // file, for 16 + 8 + 6 = 30 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareImage", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                "lastLifecycleStateTime", "assetTag", "assetID", "library", "status", "productName", "productVersion",
                "type", "file"});
        // The alias "softimage" resolves to the SoftwareImage key registered just above.
        TableInfo.put("softimage", "com.seldelor.platform.model.topology.app.SoftwareImage");

        // Sixteen shared names, then thirty of its own from parent to identifyListener, for 46
        // entries. There is no ownership group.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "enableLookups", "confidentialScheme",
                "integralScheme", "secure", "name", "primarySAP", "scheme", "acceptCount", "bufferSize",
                "connectionTimeout", "debug", "maxProcessors", "minProcessors", "proxyName", "proxyPort",
                "TCPNoDelay", "allowChunking", "protocolHandlerClassName", "compression", "connectionLinger",
                "disableUploadTime", "integralPort", "confidentialPort", "port", "status", "lingerTimeSecs",
                "bufferReserve", "lowResourcePersistTime", "identifyListener"});

        // SAPs, advertisedInterfaces and activities sit between the shared sixteen and the
        // eight-name group. The group therefore starts at index 19 here, with primaryOwner at 19,
        // not at 16 as in DominoCluster.
        MetaInfo.put("com.seldelor.platform.model.topology.app.StaticContentModule", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner",
                "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime",
                "assetTag", "assetID", "parent", "name", "fileName", "file", "content"});

        // Identical in content to the JMSConnection array, but it is a separate literal, so
        // editing one leaves the other unchanged.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState",
                "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name",
                "domain", "server"});

        // Here the eight-name ownership group comes first, so guid sits at index 8 instead of 0.
        // Looking up a name by searching the array still finds it, but reading the array by fixed
        // index gives different names for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoServer", new String[] {"primaryOwner",
                "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime",
                "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource",
                "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName",
                "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable",
                "executableName", "host", "configFile", "processPools", "containers", "configContents",
                "modules", "resources", "appDescriptors", "softwareInstallation", "path", "dataPath",
                "serverTitle", "domain", "cluster", "loadInternetConfigurationFromServer",
                "maximumFormulaExecutionTime", "serverBuildNumber", "routingTasks", "SMTPListenerTask",
                "sametimeServer", "directoryAssistanceDirectories", "webConfig", "SSLSettings",
                "directoryConfig", "IMAPConfig", "POPConfig", "SMTPConfig", "otherConfig", "IIOPConfig",
                "HTTPProxy", "FTPProxy", "gopherProxy", "SSLSecurityProxy", "HTTPTunnelProxy", "SOCKSProxy",
                "noProxyForTheseDomains", "serverName", "databases", "specialityServers", "httpFilters",
                "adminProcess", "agentManager", "domainCatalog", "directoryCataloger", "internetClusterManager",
                "webRetriever", "remoteDebugManager", "sametimeServerObject", "dominoSecurity",
                "directoryAssistanceDatabaseName", "typeAhead", "IMAPServerReturnsExactSizeOfMessage",
                "POP3ServerReturnsExactSizeOfMessage", "transactionLogging"});

        // This call must stay the last statement. A put placed after it would run after
        // registerBatch27 and registerBatch28 and override their value for any shared key.
        registerBatch27();
    }

    /**
     * Second batch in the chain. It is reached only through registerBatch26 unless it is called directly.
     * Calling it directly skips the registerBatch26 entries but still runs registerBatch28.
     */
    static void registerBatch27() {
        // Relation classes such as this one and Obsoletes stop the shared prefix at
        // lastModifiedBy, with no managedSystemName. They end with type, source, target and
        // generated, for 15 + 4 = 19 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Virtualizes", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source",
                "target", "generated"});

        // Sixteen shared names plus thirty-one of its own, parent through WAPEnabled, for 47
        // entries. There is no ownership group. Each entry is matched only as the exact string
        // written here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "serverName", "documentRoot", "defaultWebServer",
                "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives", "HTTPSKeepAliveSecs",
                "keepAliveSecs", "logFileBufferKBytes", "logFileFlushSecs", "logFileFormat", "logFileName",
                "logRotationPeriodMins", "logRotationTimeBegin", "logRotationType", "maxLogFileSizeKBytes",
                "maxPostSize", "maxPostTimeSecs", "postTimeoutSecs", "writeChunkBytes", "clusteringEnabled",
                "debugEnabled", "eventsEnabled", "keepAliveEnabled", "loggingEnabled", "sendServerHeaderEnabled",
                "singleSingonDisabled", "WAPEnabled"});

        // Begins with exactly the 28 names of the JMSConnection array in registerBatch26. It then
        // adds eleven more, node through topic, for 39 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState",
                "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name",
                "domain", "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence",
                "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry", "topic"});

        // Same attribute list as CertificateFile in registerBatch26. The two arrays are separate literals,
        // so they can drift apart if only one is edited.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemContent", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "URI", "fixedPath", "content", "checksum", "contentType",
                "realFile", "lastModified", "size", "owner", "group", "permissions"});

        // The shared sixteen are followed by parent and five directory names. The "dirinfo" alias
        // is registered right after.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryInfo", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "directoryAssistanceDatabaseName",
                "directoryType", "allowAsRemoteDirectory", "nameOfCondensedDirectoryCatalog",
                "directoryAssistance"});
        // The alias "dirinfo" maps to the DirectoryInfo key put just above.
        TableInfo.put("dirinfo", "com.seldelor.platform.model.topology.app.lotus.DirectoryInfo");

        // objectiveName, expression and members come before the eight-name group, so primaryOwner
        // sits at index 19 rather than 16.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "objectiveName", "expression", "members", "primaryOwner",
                "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime",
                "assetTag", "assetID"});

        // This class lacks managedSystemName, like the relation classes, so name lands at index
        // 15. It ends with two view-construct lists.
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.ViewDefinition", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name",
                "viewConstructs", "excludeViewConstructs"});
        // The alias "viewdef" maps to the ViewDefinition key put just above.
        TableInfo.put("viewdef", "com.seldelor.platform.model.gui.customviews.ViewDefinition");

        // The same list as Virtualizes, held in a separate literal, so the two can drift apart if
        // only one is edited.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Obsoletes", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source",
                "target", "generated"});

        // This array matches the WindowsComputerSystem array below position by position through
        // memory. It has one extra trailing name, genericType.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericSwitch", new String[] {"guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState",
                "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId",
                "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn",
                "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType",
                "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts",
                "physicalPackage", "devices", "controllers", "protocolControllers", "functions",
                "configContents", "architecture", "virtual", "hostSystem", "processingCapacity",
                "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled",
                "CPUCoresEnabled", "CPU", "memory", "genericType"});

        // Ten contact names, name through note, come before the shared sixteen, so guid sits at
        // index 10. The array ends with customerName, businessCategory and accounts.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Customer", new String[] {"name", "type", "title",
                "workPhone", "mobilePhone", "pager", "fax", "email", "URL", "note", "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                "managedSystemName", "customerName", "businessCategory", "accounts"});
        // The alias "customer" maps to the Customer key put just above.
        TableInfo.put("customer", "com.seldelor.platform.model.topology.process.Customer");

        // The same layout as GenericSwitch without genericType. Neither computer-system class gets
        // a TableInfo alias in these methods.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState",
                "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name",
                "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId",
                "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion",
                "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces",
                "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers",
                "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity",
                "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled",
                "CPUCoresEnabled", "CPU", "memory"});

        // The array has no managedSystemName and no ownership group, so parent follows
        // lastModifiedBy at index 15. Five names of its own follow, applicationName through
        // objectId.
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance", new String[] {"guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "parent", "applicationName", "moduleName", "packageName", "parameterName",
                "objectId"});

        // Hands off to the next batch. Entries added there can replace any class name registered
        // in this batch or in registerBatch26.
        registerBatch28();
    }

}
