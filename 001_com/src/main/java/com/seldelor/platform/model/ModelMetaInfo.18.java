package com.seldelor.platform.model;

import java.util.HashMap;

/** Provides XMODEL metainformation
    */
public class ModelMetaInfo
{
	
	/**
	 * Maps a short table name to the fully qualified name of the model interface kept in it, one
	 * String per key. Only some models get an entry, so a class present in MetaInfo may have no
	 * table name here. Finding the table for a class means scanning the values. The map is raw, so
	 * callers cast each value to String.
	 */
	public static final HashMap TableInfo = new HashMap();
    /**
     * Maps a fully qualified model interface name to a String[] of its field names, and callers
     * cast the raw value. In every entry here, positions 0 to 15 hold the same 16 names, "guid"
     * through "extendedAttributes", in the same order. Beyond that prefix each array keeps its own
     * order, so a name shared by two models need not sit at the same index. Final fixes only the
     * reference: both maps stay mutable, and a plain HashMap is unsynchronized, so filling must
     * finish before other threads read them.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * Fills both maps with the first batch and then calls foo34, so one call here reaches every
     * entry in this file. Each put replaces any earlier value under the same key, so a second call
     * leaves the same contents in fresh arrays. Java limits one method's code to 64 KB and every
     * array element adds code, so entries are spread over chained methods; keep each method well
     * under that limit when adding names.
     */
    static void foo33() {

    // Assign Fully qualified name of XModel interface => list of fields of the model
    MetaInfo.put( "com.seldelor.platform.model.topology.sys.IVM",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "parent",
                    "name",
                    "systemp",
            });

    // The names from "configLastUpdate" to "assetID" form a nine-name block that many entries
    // repeat in this order. Each array is a separate literal, so editing the block here does not
    // change it in any other entry.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "parent",
                    "name",
                    "domain",
                    "server",
            });

    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "status",
                    "ip",
                    "port",
                    "vipFunction",
                    "servers",
                    "topologyAddress",
                    "domains",
                    "name",
            });

    MetaInfo.put( "com.seldelor.platform.model.topology.storage.StorageCollection",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "name",
                    "members",
                    "active",
                    "capabilities",
            });

    // These are plain strings, not Java identifiers, so a keyword such as "default" can appear as
    // a field name.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "isValid",
                    "system",
                    "default",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "put",
                    "QSGDISP",
                    "queueManager",
                    "defaultPersistence",
                    "name",
                    "remoteQueueMgrName",
                    "transmissionQueue",
                    "remoteName",
            });

    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "instance",
                    "connectionRetryAttempts",
                    "sqlProperties",
            });

    // Like ParamTaskRuntimeData and StandardizationRule, this entry stops the common prefix at
    // "extendedAttributes" and has no "managedSystemName" or "roles". Its three own names follow
    // directly, 19 in all.
    MetaInfo.put( "com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "name",
                    "level",
                    "ipAddress",
            });

    // The first 58 names are the OperatingSystem list from foo34 in the same order. After them
    // come 39 more, from "architecture" to "drivers", for 97 in all. The arrays are independent,
    // so a name added to the OperatingSystem list does not appear here unless it is added here
    // too.
    MetaInfo.put( "com.seldelor.platform.model.topology.sys.hpux.HpUx",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "versionString",
                    "majorVersion",
                    "release",
                    "modifier",
                    "level",
                    "buildLevel",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "ZReportFiles",
                    "parent",
                    "FQDN",
                    "systemGuid",
                    "name",
                    "virtualMemorySize",
                    "OSName",
                    "OSVersion",
                    "bootTime",
                    "currentTime",
                    "bootFileSystem",
                    "DNSResolveEntries",
                    "packagesInstalledRawData",
                    "patchesInstalledRawData",
                    "configContents",
                    "kernelArchitecture",
                    "kernelVersion",
                    "charset",
                    "locale",
                    "installedSoftware",
                    "softwareComponents",
                    "osId",
                    "kernelModulesRawData",
                    "OSMode",
                    "OSConfidence",
                    "architecture",
                    "kernelBitSize",
                    "OSDistribution",
                    "libcName",
                    "libcVersion",
                    "virtualAddressCacheSize",
                    "calloutTableSize",
                    "maxProcesses",
                    "maxProcessesPerUser",
                    "maxUsers",
                    "maxProcessesPerUID",
                    "maxOpenFilesPerProcess",
                    "maxStdioStreamsPerProcess",
                    "maxPIDValue",
                    "maxPasswordLen",
                    "maxLoginNameLen",
                    "maxGroupsPerUser",
                    "systemMemPageSize",
                    "numPhysicalMemPages",
                    "numPhysicalMemFreePages",
                    "supportRealtimeSignals",
                    "clockTicksPerSecond",
                    "maxQueuedSignals",
                    "supportAsyncIO",
                    "maxQueuedAsyncIORequests",
                    "maxAsyncIOPriorityDecrease",
                    "supportPOSIXThreads",
                    "maxOpenMsgQueueDescriptorsPerProcess",
                    "maxMsgPrioritiesSupported",
                    "maxTimersPerProcess",
                    "supportFsync",
                    "processMemLocking",
                    "supportRangeMemLocking",
                    "supportMemProtection",
                    "supportMsgPassing",
                    "supportProcessScheduling",
                    "supportSharedMemObjects",
                    "patchesInstalled",
                    "drivers",
            });

    // This model gets a table name right below it, unlike the entries before it in this method.
    MetaInfo.put( "com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "nodeName",
                    "scopeID",
            });
    // The value must match the MetaInfo key just above character for character, so a table name
    // found here can be used directly as a MetaInfo key. Changing one of the two strings without
    // the other breaks that link, and put gives no error for it.
    TableInfo.put( "pendnbios", "com.seldelor.platform.model.topology.net.NetBIOSProtocolEndpoint" );

    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnectorModule",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "SAPs",
                    "advertisedInterfaces",
                    "activities",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "parent",
                    "name",
                    "fileName",
                    "file",
                    "domain",
                    "components",
                    "deploymentDescriptor",
                    "application",
                    "lastModified",
                    "path",
                    "deployed",
                    "URI",
            });

    // After the common prefix this entry goes straight to "parent" and has no "managedSystemName"
    // or "roles", 22 names in all.
    MetaInfo.put( "com.seldelor.platform.model.provision.workflow.ParamTaskRuntimeData",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "parent",
                    "applicationName",
                    "moduleName",
                    "packageName",
                    "parameterName",
                    "objectId",
            });

    MetaInfo.put( "com.seldelor.platform.model.topology.sys.aix.AixUnitaryComputerSystem",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "ZReportfiles",
                    "name",
                    "type",
                    "systemId",
                    "systemBoardUUID",
                    "primaryMACAddress",
                    "autoStart",
                    "snmpSystemGroup",
                    "cdpDeviceId",
                    "signature",
                    "fqdn",
                    "serialNumber",
                    "manufacturer",
                    "model",
                    "memorySize",
                    "ROMVersion",
                    "numCPUs",
                    "CPUType",
                    "CPUSpeed",
                    "OSInstalled",
                    "OSRunning",
                    "fileSystems",
                    "l2Interfaces",
                    "ipInterfaces",
                    "FCPorts",
                    "physicalPackage",
                    "devices",
                    "controllers",
                    "protocolControllers",
                    "functions",
                    "configContents",
                    "architecture",
                    "virtual",
                    "hostSystem",
                    "childSystem",
                    "processingCapacity",
                    "processCapacityUnits",
                    "VMID",
                    "CPUDiesInstalled",
                    "CPUDiesEnabled",
                    "CPUCoresInstalled",
                    "CPUCoresEnabled",
                    "CPU",
                    "memory",
                    "siteInfo",
                    "isVMIDanLPAR",
            });

    // Continue with the next batch of entries
        foo34();
    }

    /**
     * Second batch of entries. It is package-private and static, so calling it directly fills this
     * batch and the ones chained after it, but not foo33's entries.
     */
    static void foo34() {

    MetaInfo.put( "com.seldelor.platform.model.topology.process.BusinessSchedule",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "managingEntity",
                    "scheduleName",
                    "globalName",
                    "schedule",
            });
    // Table keys are short lowercase names chosen per model, not derived from the class name. A
    // lookup here must match the key exactly.
    TableInfo.put( "schedule", "com.seldelor.platform.model.topology.process.BusinessSchedule" );

    // Longest list in this method. Besides the usual prefix and the audit block it holds channel,
    // exit, retry and SSL settings, and their order is kept as written.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.messaging.mq.MQReceiverChannel",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "isValid",
                    "system",
                    "default",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "heartbeatInterval",
                    "keepAliveInterval",
                    "userID",
                    "disconnectInterval",
                    "headerCompression",
                    "transmissionQueue",
                    "batchInterval",
                    "securityExitName",
                    "channelStatistics",
                    "queueManager",
                    "connectionName",
                    "messageRetry",
                    "receiveExitName",
                    "name",
                    "nonPersistentMessageSpeed",
                    "MCAUserIdentifier",
                    "queueSharingGroupDisposition",
                    "SSLPeer",
                    "messageRetryTimer",
                    "sendExitUserData",
                    "maxMessageLength",
                    "sequenceNumberWrap",
                    "messageCompression",
                    "MCAType",
                    "shortRetry",
                    "protocolEndpoint",
                    "securityExitUserData",
                    "batchSize",
                    "channelMonitoring",
                    "MCAName",
                    "sendExitName",
                    "MCAUserId",
                    "messageRetryUserData",
                    "SSLCipherSpecification",
                    "messageExitUserData",
                    "messageExitName",
                    "SSLClientAuthentication",
                    "receiveExitUserData",
                    "putAuthority",
                    "batchHeartbeatInterval",
                    "messageRetryExitUserData",
                    "localCommunicationAddress",
                    "messageRetryCount",
                    "shortRetryTimer",
                    "dataConversion",
                    "shortRetryCount",
                    "longRetryTimer",
                    "messageRetryInterval",
                    "longRetryCount",
                    "messageRetryExitName",
            });

    // Holds 58 names: the 16 common ones, "managedSystemName" and "roles", then 40 more ending at
    // "OSConfidence". The HpUx entry in foo33 begins with exactly these 58.
    MetaInfo.put( "com.seldelor.platform.model.topology.sys.OperatingSystem",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "versionString",
                    "majorVersion",
                    "release",
                    "modifier",
                    "level",
                    "buildLevel",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "ZReportFiles",
                    "parent",
                    "FQDN",
                    "systemGuid",
                    "name",
                    "virtualMemorySize",
                    "OSName",
                    "OSVersion",
                    "bootTime",
                    "currentTime",
                    "bootFileSystem",
                    "DNSResolveEntries",
                    "packagesInstalledRawData",
                    "patchesInstalledRawData",
                    "configContents",
                    "kernelArchitecture",
                    "kernelVersion",
                    "charset",
                    "locale",
                    "installedSoftware",
                    "softwareComponents",
                    "osId",
                    "kernelModulesRawData",
                    "OSMode",
                    "OSConfidence",
            });
    // A second put with "opsys" would replace this value. Each table name therefore maps to a
    // single interface, and the last put wins.
    TableInfo.put( "opsys", "com.seldelor.platform.model.topology.sys.OperatingSystem" );

    // Same opening names as JMSEndpoint through "server", followed by two transaction settings, 35
    // names in all.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJTAResource",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "parent",
                    "name",
                    "domain",
                    "server",
                    "maxConcurrentTransactions",
                    "transactionTimeout",
            });

    // This file model uses "managedSystemName" and "roles" but not the nine-name audit block.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.CertificateFile",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configFile",
                    "URI",
                    "fixedPath",
                    "content",
                    "checksum",
                    "contentType",
                    "realFile",
                    "lastModified",
                    "size",
                    "owner",
                    "group",
                    "permissions",
            });

    // Skips the audit block. Its own names start right after "roles", 37 in all.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.sms.SMSProgram",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "programFlags",
                    "actionInProgress",
                    "driveLetter",
                    "commandLine",
                    "comment",
                    "diskSpaceReq",
                    "supportedOperatingSystems",
                    "requirements",
                    "programName",
                    "packageID",
                    "SMSPackage",
                    "dependentProgram",
                    "removalKey",
                    "iconSize",
                    "applicationHierarchy",
                    "workingDirectory",
                    "duration",
            });
    // Registered right after its MetaInfo entry, like every TableInfo put here, so reading in
    // order shows each table next to its fields.
    TableInfo.put( "smsprogram", "com.seldelor.platform.model.topology.app.sms.SMSProgram" );

    // Only the prefix, "managedSystemName", "roles", the audit block and "parent" are listed, 28
    // names in all.
    MetaInfo.put( "com.seldelor.platform.model.topology.app.web.WebProxyServer",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "configLastUpdate",
                    "CICategory",
                    "lastAuditTime",
                    "lastLifecycleStateTime",
                    "primaryOwner",
                    "lastAuditState",
                    "assetTag",
                    "lifecycleState",
                    "assetID",
                    "parent",
            });
    TableInfo.put( "prxysrvr", "com.seldelor.platform.model.topology.app.web.WebProxyServer" );

    // "abstractresource" is written all lowercase. Names are compared as exact strings, so it has
    // to be used exactly as written.
    MetaInfo.put( "com.seldelor.platform.model.topology.process.Objective",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "objectiveName",
                    "expression",
                    "activity",
                    "abstractresource",
            });
    TableInfo.put( "objective", "com.seldelor.platform.model.topology.process.Objective" );

    MetaInfo.put( "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "parent",
                    "name",
            });
    TableInfo.put( "wlsjmsst", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSStore" );

    // The six version names "versionString" to "buildLevel" also appear in the OperatingSystem
    // lists, but here they follow "parent" and "name". So their positions differ from those lists.
    MetaInfo.put( "com.seldelor.platform.model.topology.sys.sun.SystemController",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "parent",
                    "name",
                    "versionString",
                    "majorVersion",
                    "release",
                    "modifier",
                    "level",
                    "buildLevel",
                    "sunfirecomputersystem",
                    "controllerRole",
            });

    // Shortest list in this method: the 16 common names plus two, 18 in all, with no
    // "managedSystemName" or "roles".
    MetaInfo.put( "com.seldelor.platform.model.standardization.StandardizationRule",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "allowableValue",
                    "replacementValue",
            });
    // Unlike the other table keys here, this one has an underscore. Keys are stored exactly as
    // given, with no case or punctuation changes.
    TableInfo.put( "stdz_rule", "com.seldelor.platform.model.standardization.StandardizationRule" );

    // Holds both "name" and "firstName", "middleName" and "lastName", and "role" next to "roles"
    // and "assignedRoles". These are distinct strings, so a lookup must use the exact one.
    MetaInfo.put( "com.seldelor.platform.model.topology.process.Person",
            new String[] {
                    "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName",
                    "roles",
                    "title",
                    "globalName",
                    "DUNSNumber",
                    "email",
                    "supportedPurpose",
                    "ownedPurpose",
                    "contactpurposeOwner",
                    "name",
                    "supportingContactPurpose",
                    "CAGECode",
                    "assignedContactpurpose",
                    "NAICSCode",
                    "workPhone",
                    "mobilePhone",
                    "ISICCode",
                    "SICCode",
                    "note",
                    "manager",
                    "entityName",
                    "NAPCSCode",
                    "assignedRoles",
                    "URL",
                    "type",
                    "businessCategory",
                    "managingEntity",
                    "fax",
                    "firstName",
                    "organization",
                    "middleName",
                    "lastName",
                    "isManager",
                    "account",
                    "role",
            });  
        
        // The chain goes on into foo35. The order of batches matters only when two of them put the
        // same key, and then the later put wins.
        foo35();
    }

}
