package com.seldelor.platform.model;

import java.util.HashMap;

/*
 * Registers model class metadata: the attribute names of each model class, keyed by class name,
 * and the model class name for each table name.
 */
public class ModelMetaInfo {
    /**
     * Values are String[] stored in a raw map, so readers get Object back and must cast. The field
     * is final but the map is not, and HashMap has no locking, so filling it while other threads
     * read it is not guarded. HashMap does not keep insertion order, so the order of the put calls
     * below never shows up when iterating.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Keys are short lower-case table names and values are fully qualified class names that also
     * appear as MetaInfo keys. Only some classes get an entry, so a class with attributes in
     * MetaInfo may still have no table name mapped here.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills one batch of entries and then calls foo18, which chains on to foo19. One call to foo17
     * therefore registers this batch and every batch reached through that chain. A second call
     * builds new arrays and put replaces the old ones, so a later registration of a class name
     * always wins.
     */
    static void foo17() {
        // Every attribute array starts with the same 16 names, from "guid" through
        // "extendedAttributes". Most topology classes then add "managedSystemName" and "roles"
        // before their own attributes. ZoneMember adds only "name", giving 16 + 2 + 1 = 19
        // entries.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneMember", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name" });
        // The value must be exactly the class name string used as the MetaInfo key just above, or
        // a table-to-class lookup will not find its attributes.
        TableInfo.put("fczmembr", "com.seldelor.platform.model.topology.storage.ZoneMember");
        // Relation classes skip "managedSystemName" and "roles" and end with "type", "source",
        // "target", "generated", giving 16 + 4 = 20 names. AssignedTo, ControlsAccessTo, SameAs
        // and AppliesFrom share this layout and have no TableInfo entry here.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AssignedTo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated" });
        MetaInfo.put("com.seldelor.platform.model.topology.phys.Room", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "siteGeography", "regionNumber", "country", "regionName", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "containingSiteForSite", "geographyForSite", "containerSiteForSite", "streetAddress", "name", "siteName", "floor", "city", "postalCode", "stateOrProvince", "siteNumber", "room", "note", "roomName", "roomNumber" });
        // Transition, Deployment and DiscoveryProfile also skip "managedSystemName" and "roles"
        // and go straight from the common 16 to their own attributes. Each of them does have a
        // table mapping.
        MetaInfo.put("com.seldelor.platform.model.workflow.Transition", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "from", "to", "forEach" });
        TableInfo.put("transition", "com.seldelor.platform.model.workflow.Transition");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "sslEnabled", "sslPort", "privateKeyFile", "certificateFile", "caCertificateFile", "acceptCaCertificateFiles", "revokeCaCertificateFiles", "cipherSuite", "sessionCacheTimeout", "parent", "certAuthenticator", "exportKeyLifespan", "hostnameVerifier", "loginTimeoutMillis", "serverCertificateChainFileName", "clientCeritificateEnforced", "handlerEnabled", "hostnameVerificationIgnored", "keyEncrypted", "twoWaySslEnabled", "useJava" });
        TableInfo.put("wlsssl", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");
        // A class name and its attributes can be registered without any table mapping. Linux is
        // registered here with no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.Linux", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers" });
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user", "jvmSettings", "sslSettings" });
        MetaInfo.put("com.seldelor.platform.model.topology.process.CompositeDef", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "compositeName", "rootClass", "attributeDefs", "memberTypes", "template" });
        TableInfo.put("compositedef", "com.seldelor.platform.model.topology.process.CompositeDef");
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Sensor", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors" });
        TableInfo.put("physns", "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "implementationClass", "application", "loginTimeout", "password", "url", "user", "xaRecoveryPassword", "xaRecoveryUsername" });
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessTo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated" });
        // This call must stay last so the next batch runs only after this one is in place. Where a
        // later batch puts the same key, its array replaces the one put here.
        foo18();
    }

    /**
     * Called from the end of foo17 and follows the same pattern: put class attributes, sometimes
     * put a table mapping, then hand off to foo19.
     */
    static void foo18() {
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "resourceName", "displayName", "blockingTimeout", "stateString", "availableConnectionCount", "connectionCount", "criteria", "noTxSeparatePools", "minSize", "maxSize", "idleTimeoutMinutes", "managedConnetionPoolID" });
        // The attribute array follows the 16 common names without "managedSystemName" and "roles".
        // It is paired with the table name on the next line.
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.Deployment", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "deploymentPlan", "status", "workflowRuntime", "paramMap", "auditLog" });
        TableInfo.put("deplment", "com.seldelor.platform.model.provision.runtime.Deployment");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEntityEJB", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "EJBClass", "homeClass", "remoteClass", "localHomeClass", "localClass", "CMPVersion", "primaryKeyClass", "primaryKeyField", "persistenceType" });
        MetaInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeTransaction", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "transactionName", "transactionSequence", "transactionType", "transactionStatus" });
        TableInfo.put("igsprobexact", "com.seldelor.platform.model.topology.process.igs.ProbeTransaction");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.SameAs", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.DatabaseServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home" });
        MetaInfo.put("com.seldelor.platform.model.topology.net.Bridge", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "bridgeId", "interfaces" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "folderTreeName", "MAPIFolderTree", "publicFolders", "administrativeGroup", "administrativeNote", "associatedPublicStores", "creationTime", "activeDirectoryGUID", "rootFolderURL" });
        TableInfo.put("exchfoltree", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree");
        MetaInfo.put("com.seldelor.platform.model.topology.net.CustomBindAddress", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "ipAddress", "portNumber", "type", "path", "primaryIpAddress", "customPath", "customType" });
        MetaInfo.put("com.seldelor.platform.model.topology.sys.VirtualComputerSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "hostSystem" });
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AppliesFrom", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated" });
        MetaInfo.put("com.seldelor.platform.model.discovery.profile.DiscoveryProfile", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "agentConfigurations", "properties", "scopeRestrictions", "accessList", "objectVersion" });
        TableInfo.put("discprof", "com.seldelor.platform.model.discovery.profile.DiscoveryProfile");
        // This hand-off continues the chain, so anything registered from foo19 onward shares these
        // two maps and can replace entries put above under the same key.
        foo19();
    }
}
