package com.seldelor.platform.model;

import java.util.HashMap;

// Registers metadata for a further set of model classes and their table names, then hands off to the
// next registration step.
public class ModelMetaInfo {
    /** Map of class names being key, containing arrays of attribute names being values */
    public final static HashMap MetaInfo = new HashMap();

    /** Map of table names being key, containing class names being values */
    public final static HashMap TableInfo = new HashMap();

    /**
     * Adds this batch of class metadata and table names, then calls foo44, so one call to foo43
     * runs every later step in the chain. Each put replaces any earlier value under the same key,
     * so if a class or table name is registered twice, the last registration in call order wins.
     */
    static void foo43() {
        // Every attribute array starts with the same 16 names, from "guid" to
        // "extendedAttributes". Most then add "managedSystemName" and "roles" before the class's
        // own fields. Here that gives 16 + 2 + 9 = 27 names in total.
        MetaInfo.put("com.seldelor.platform.model.topology.net.Firewall", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "vips", "fwVersionInfo", "fwModuleState", "fwFilterName", "fwProduct", "fwMajor", "fwMinor"});
        // RuntimePermission and DataPermission carry identical attribute lists. Editing one does
        // not change the other.
        MetaInfo.put("com.seldelor.platform.model.topology.process.RuntimePermission", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "applicationName", "permissionName", "permissionType"});
        MetaInfo.put("com.seldelor.platform.model.topology.process.DataPermission", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "applicationName", "permissionName", "permissionType"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "bindAddress"});
        // Table names map back to class names. The value must match a MetaInfo key exactly,
        // character for character, or a lookup from table to class to attributes finds no
        // attribute list. Not every class gets a table entry: Firewall, the permission classes and
        // LocalFileSystem just above have attributes only.
        TableInfo.put("wlsndmgr", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LocalFileSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "inheritedFileSystem", "parent", "mountPoint", "type", "capacity", "availableSpace", "mountedFileSystem", "storageExtent"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "type", "value", "required"});
        TableInfo.put("wasj2rprop", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty");
        // The array is stored as is, with no copy. A caller that writes into an array fetched from
        // MetaInfo changes what every later lookup of that class returns. Names are kept with
        // their exact case, so "ZReportfiles" here and "ZReportFiles" under CitrixServer are two
        // different strings.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR"});
        // TaskData has no "managedSystemName" or "roles". After the 16 common names it goes
        // straight to "parent", so its array holds 17 names.
        MetaInfo.put("com.seldelor.platform.model.workflow.TaskData", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent"});
        TableInfo.put("taskdata", "com.seldelor.platform.model.workflow.TaskData");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "EJBClass", "homeClass", "remoteClass", "localHomeClass", "localClass", "sessionType", "transactionType"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "managedelement", "rawSettings", "supportedActions", "serviceGroup", "name", "argList", "numThreads"});
        TableInfo.put("vcsresourceconf", "com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "size"});
        TableInfo.put("orcltblsp", "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace");
        // ContainerConstraint is another class without "managedSystemName" or "roles". Its own
        // fields begin right after "extendedAttributes".
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ContainerConstraint", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "operand", "type", "owner", "filters"});
        
        // This call comes after all of this method's puts, so the entries above are already
        // present when foo44 runs. Any of them that foo44 registers again is overwritten.
        foo44();
    }

    /**
     * Continues the registration chain begun in foo43, using the same rules: overwrite on a
     * duplicate key, and arrays stored without copying.
     */
    static void foo44() {
        MetaInfo.put("com.seldelor.platform.model.topology.dev.MediaAccessDevice", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "storageExtents", "controllers", "physicalPackage", "type", "status"});
        // The short lower-case table name is the key and the fully qualified class name is the
        // value, the reverse direction of MetaInfo.
        TableInfo.put("medacdev", "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "MACAddresses", "IPSubnets", "SMSCollectionClient", "IPAddresses", "netbiosName", "name"});
        TableInfo.put("smsresources", "com.seldelor.platform.model.topology.app.sms.SMSResource");
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "localPrimarySAP", "releaseLevel", "isFarmServer", "MFWinProductCode", "serverType", "applications", "processes", "loginsEnabled", "zoneRanking", "zone", "featureReleaseLevel", "installDate", "folder"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.L2Interface", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "index", "name", "hwAddress", "cdpRef", "mtu", "speed", "duplex", "autoNegotiation", "encapsulation", "broadcast", "promiscuous", "segment", "loopback", "private", "interfaceStackLowerLayer"});
        TableInfo.put("l2intrfc", "com.seldelor.platform.model.topology.net.L2Interface");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SMTPService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP"});
        // IpRangeViewConstruct has no "managedSystemName" or "roles". It follows the 16 common
        // names with four fields of its own, making 20 names.
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "level", "startIp", "endIp"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "distinguishedName", "publicFolderStores", "server", "storageGroupName", "mailboxStores"});
        TableInfo.put("exchstggrp", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.PrinterQueue", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "queueName"});
        TableInfo.put("printq", "com.seldelor.platform.model.topology.sys.PrinterQueue");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "schema"});
        // This is the longest list in this step. The order of the names is kept exactly as
        // written, since the value is a plain array.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "heartbeatInterval", "keepAliveInterval", "userID", "disconnectInterval", "headerCompression", "transmissionQueue", "batchInterval", "securityExitName", "channelStatistics", "queueManager", "connectionName", "messageRetry", "receiveExitName", "name", "nonPersistentMessageSpeed", "MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer", "messageRetryTimer", "sendExitUserData", "maxMessageLength", "sequenceNumberWrap", "messageCompression", "MCAType", "shortRetry", "protocolEndpoint", "securityExitUserData", "batchSize", "channelMonitoring", "MCAName", "sendExitName", "MCAUserId", "messageRetryUserData", "SSLCipherSpecification", "messageExitUserData", "messageExitName", "SSLClientAuthentication", "receiveExitUserData", "shortRetryCount", "dataConversion", "localCommunicationaddress", "shortRetryTimer", "modeName", "longRetryCount", "longRetryTimer"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "size"});
        TableInfo.put("orclrfile", "com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile");
        // VeritasSubdisk has attributes but no table name, so it cannot be reached from TableInfo.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "primaryPartition", "partitionType", "partitionSubType", "vmDisk", "parentPlex"});
        // Runs only after every put in this method, so later steps see this batch already
        // registered. Any key they register again replaces the entry made here.
        foo45();
    }

}
