package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the static registries that map model class names to their attribute lists and
 * table names, and the methods that fill them.
 */
public class ModelMetaInfo
{

    /**
     * Maps a fully qualified model class name to a String[] of its attribute names, one fresh
     * array per class. The map is raw, so readers must cast each value to String[]. The map holds
     * that array itself, so writing into an element changes it for every later reader. The field
     * is final but the map is not: put calls replace its contents at any time.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table key to a fully qualified class name, the reverse direction of MetaInfo's
     * keys. Only some classes get a key here (six in the two methods shown). A get for any other
     * key returns null, as HashMap does for an absent key.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes, then calls foo66 as its last step, which in turn calls
     * foo67. Calling this method therefore runs the whole chain from here on. put replaces any
     * earlier value for the same key, so if a class name were registered twice, the later array
     * wins. The writes take no lock, and HashMap is not synchronized, so readers on other threads
     * have no ordering guarantee against these writes.
     */
    static void foo65() {
        // Every array begins with the same sixteen names, "guid" through "extendedAttributes".
        // Most then continue with "managedSystemName" and "roles" before the class's own names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoApplication", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "fileName", "filePath", "httpURL", "title", "template", "size", "sizeQuota", "sizeWarning", "percentUsed", "clusterReplication"});
        MetaInfo.put("com.seldelor.platform.model.topology.admin.AdminInfo", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "escalationContact", "site", "note", "name", "adminContact", "appGroupName", "objGuid", "trackingNumber"});
        // The key is used exactly as written. A lookup must pass "admninfo" to get AdminInfo back;
        // other spellings return null.
        TableInfo.put("admninfo", "com.seldelor.platform.model.topology.admin.AdminInfo");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "deployed", "URI", "alternateDD", "EJBContainers", "node"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigFile", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum", "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions", "parent"});
        MetaInfo.put("com.seldelor.platform.model.topology.dev.DiskDrive", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "storageExtents", "controllers", "physicalPackage", "type", "status", "model", "revision", "ansiT10Id", "vendor"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZReportFile", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum", "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions", "operatingSystem", "appServer", "addressSpace", "name", "computerSystem", "db2DataSharingGroup"});
        // This entry goes straight from "extendedAttributes" to "name" without "managedSystemName"
        // and "roles". Code that reads a fixed index past the sixteen shared names would land on
        // different attributes here than for most classes.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation", "directAppServerPropagationDelta", "dependentAppServerPropagationDelta", "mergeThresholdPercentage", "appServerPropagation"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSDestination", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "jmsServer", "destinationName", "location", "destinationDomain"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.IpV6Address", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "addressSpace", "dotNotation", "fqdns"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSLocalServiceGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "URL", "components", "contact", "containingSystem", "parentGroup", "childGroups", "state", "resourcesConfiguration", "localSystem", "parentGlobalGroup", "systemPriority"});
        // Here "isValid", "system" and "default" come before "configLastUpdate", so the CI block
        // ("configLastUpdate" to "assetID") starts at index 21 rather than 18 as in the other CI
        // entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQServerConnectionChannel", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "heartbeatInterval", "keepAliveInterval", "userID", "disconnectInterval", "headerCompression", "transmissionQueue", "batchInterval", "securityExitName", "channelStatistics", "queueManager", "connectionName", "messageRetry", "receiveExitName", "name", "nonPersistentMessageSpeed", "MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer", "messageRetryTimer", "sendExitUserData", "maxMessageLength", "sequenceNumberWrap", "messageCompression", "MCAType", "shortRetry", "protocolEndpoint", "securityExitUserData", "batchSize", "channelMonitoring", "MCAName", "sendExitName", "MCAUserId", "messageRetryUserData", "SSLCipherSpecification", "messageExitUserData", "messageExitName", "SSLClientAuthentication", "receiveExitUserData"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJSP", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections"});
        // Kept after every put in this batch, so these entries are present before the next batch
        // runs.
        foo66();
    }

    /**
     * Second link of the chain: registers its batch and hands on to foo67. Class entries and their
     * TableInfo keys are written in adjacent lines, so a class and its table key are added
     * together.
     */
    static void foo66() {
        MetaInfo.put("com.seldelor.platform.model.workflow.Workflow", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "defId", "tasks", "transitions"});
        // Entries that have a TableInfo key name the same class string as the MetaInfo key just
        // above. If the two strings differ, a table lookup yields a class name with no attribute
        // list.
        TableInfo.put("workflow", "com.seldelor.platform.model.workflow.Workflow");
        MetaInfo.put("com.seldelor.platform.model.topology.net.acl.Rule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "srcAddressList", "dstAddressList", "serviceList", "parent", "destEndingPort", "destMask", "destStartingPort", "direction", "directionIndex", "intf", "intfIndex", "intfName", "ipProtocol", "ruleAction", "ruleIndex", "srcEndingPort", "srcMask", "srcStartingPort", "typeOfService", "serviceName"});
        TableInfo.put("aclrule", "com.seldelor.platform.model.topology.net.acl.Rule");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSLookup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "originatingIp", "name", "ip"});
        TableInfo.put("dnslookup", "com.seldelor.platform.model.topology.sys.DNSLookup");
        // This list shares its long run from "ZReportfiles" through "isVMIDanLPAR" with the
        // ZSeriesComputerSystem entry below. It differs only in its tail ("worldWideName",
        // "caption" here, "modelID" there), so a change to the shared run has to be made in both.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.TapeMediaChanger", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "worldWideName", "caption"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSServerProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "SMSServer", "name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "database"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.AppDescriptor", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "server", "content"});
        TableInfo.put("appdescr", "com.seldelor.platform.model.topology.app.AppDescriptor");
        // Like the other entries without "managedSystemName" and "roles", this list has 20 names:
        // the sixteen shared ones plus "type", "source", "target" and "generated".
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ConfiguredUsing", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        MetaInfo.put("com.seldelor.platform.model.plugin.PluginDefinition", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "pluginType", "commandName", "localWorkingDirectory", "commandRemote", "remoteWorkingDirectory"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMS", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"});
        MetaInfo.put("com.seldelor.platform.model.topology.meta.Association", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "readOnly", "sourceClass", "targetClass"});
        TableInfo.put("assocmeta", "com.seldelor.platform.model.topology.meta.Association");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "modelID"});
        // Last step, as in foo65: the next batch runs only after this one is fully registered.
        foo67();
    }

}
