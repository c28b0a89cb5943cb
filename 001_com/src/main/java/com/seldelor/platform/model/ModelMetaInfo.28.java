package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata arrays for model class names and maps table names to those classes.
 */
public class ModelMetaInfo {

    /**
     * Key is a fully qualified class name and value is a String[] of that class's attribute names.
     * The map is raw, so readers get an Object back and must cast it to String[]. Every list here
     * opens with the same 16 names, "guid" through "extendedAttributes", in the same order.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Key is a short lowercase table name and value is a class name string that also appears as a
     * MetaInfo key. Only some classes get a table entry; MemberOf, StorageSubSystem and Unix, for
     * instance, have none here.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Adds this batch of class entries and then calls foo58, so one call here fills every batch
     * further down the chain. Each put replaces any earlier value under the same key, so running
     * the chain again swaps in new arrays rather than adding duplicates.
     */
    static void foo57() {
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SunSPARCVirtualComputerSystem",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "hostSystem"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SMSID", "isClient", "siteCode", "windowsComputerSystem", "resourceType", "SMSCollection", "isAssigned", "name", "domain", "SMSResource", "isDirect", "resourceID"});
        
        // The value is spelled exactly like the MetaInfo key above it, so a table name resolves to
        // its attribute list in two lookups. If either string is changed alone, that link breaks
        // without an error, because HashMap.get then returns null.
        TableInfo.put("smscollclients", "com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
        
        // Relation classes use the 16 shared names plus "type", "source", "target" and
        // "generated", for 20 entries. TransactionalDependency appends "originalSource" to make
        // 21.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.MemberOf",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        
        // Starts with the 73-name computer-system list, the same one NetwareUnitaryComputerSystem
        // carries, and appends 7 storage names from "ansiT10Id" to "availableCapacity", for 80
        // entries in all.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.StorageSubSystem",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR","ansiT10Id", "members", "storagePools", "volumeGroupCapacity", "volumeGroupFreeSpace", "allocatedCapacity", "availableCapacity"});
        
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.Scope",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "elements"});
        
        // The table name "scope" maps to the Scope class registered just above, so both maps gain
        // an entry for that class in the same batch.
        TableInfo.put("scope", "com.seldelor.platform.model.discovery.scope.Scope");
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "lastModified", "path", "deployed", "URI", "webContainers", "authRealmName", "defaultServlet", "servletReloadCheckSecs", "sessionIDLength", "singleThreadedServletPoolSize", "cleanupSessionFilesEnabled", "debugEnabled", "indexDirectoryEnabled", "preferWebInfClasses", "servletExtensionCaseSensitive", "sessionDebuggable", "sessionMonitoringEnabled", "sessionTrackingEnabled"});
        
        // Unlike most entries, this list has no "managedSystemName" or "roles" and continues
        // straight after the 16 shared names. AttributePrioDataSources below follows the same
        // pattern.
        MetaInfo.put("com.seldelor.platform.model.workflow.TaskRuntime",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "runtimeId", "permissionRequired", "confirmationRequired", "data", "workflowId", "expectedStartTime", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "fail",  "errorCount", "waitForTasks", "nextTasks"});
        
        TableInfo.put("taskrt", "com.seldelor.platform.model.workflow.TaskRuntime");
        
        // Service list shape: 27 shared names up to "assetID", then 8 service names from "name" to
        // "primarySAP", then "genericType", for 36 entries. NFSService follows the same shape with
        // "exports" in the last place.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericService",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "genericType"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAComponent",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName", "exitLocal", "exit"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.relation.BindsAsPrimary",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Owns",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "lastModified", "path", "deployed"});
        
        
        // Kept as the last step so the next batch is added only after this one. Moving an entry
        // between batches changes only when it is added, not what the maps hold once the chain
        // finishes.
        foo58();
    }// foo57 method
    
    /**
     * Second batch in the chain. It is package-private, so only code in this package can start the
     * chain here and skip foo57's entries.
     */
    static void foo58() {
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.unix.Unix",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LDAPSAP",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider", "LDAPVersion", "threads", "totalConnections"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                new String[] {"guid","displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type","source", "target", "generated", "originalSource"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.SessionBean",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherConfig",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "port", "portStatus", "authenticationOptions", "enforceServerAccessSettings", "nameAndPassword", "anonymous", "SSLPortNumber", "SSLPortStatus", "clientCertificate", "SSLNameAndPassword", "SSLAnonymous", "type", "SSLAuthenticationOptions", "additionalFields"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "mailboxStoreName", "databaseName", "streamingDatabaseName", "mailboxes", "publicFolderStore", "storageGroup", "streamingDatabasePath", "distinguishedName", "databasePath"});
        
        TableInfo.put("exchmbxst", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore");
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSService",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "exports"});
        
        MetaInfo.put("com.seldelor.platform.model.attributeprio.AttributePrioDataSources",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "id", "mssGuidString", "productName", "manufacturerName", "hostName", "ownGuid", "mssSubComponent", "mssSubComponentInstance", "internalId"});
        
        TableInfo.put("attrsrc", "com.seldelor.platform.model.attributeprio.AttributePrioDataSources");
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SametimeServer",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "path","HTTPPath", "launchMeetingCenter", "vendorName", "productName", "productVersion", "communityServer", "meetingServer"});
        
        TableInfo.put("sametime", "com.seldelor.platform.model.topology.app.lotus.SametimeServer");
        
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip",
                new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","vipAddress","vipNetmask","IMask","ipInterface","virtualServices"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer",
                new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","destinationManager","JBossInvocationLayer"});
        
        TableInfo.put("jbjms", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer");
        
        // Carries exactly the shared 73-name computer-system list: the 16 common names, 11
        // management names up to "ZReportfiles", then the system attributes through
        // "isVMIDanLPAR".
        MetaInfo.put("com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR"});
        
        // Last step of this batch. The chain continues from here, so dropping this call leaves
        // every later batch unregistered.
        foo59();
    }// foo58 method
    
    
}
