package com.seldelor.platform.model;

import java.util.HashMap;

// Registers model class names with their attribute name lists and table names.
public class ModelMetaInfo {
    /**
     * Maps a fully qualified model class name to the array of its attribute names, in the order
     * listed. The raw HashMap hands values back as Object, so callers must cast to String[], and
     * an unregistered name yields null. Arrays are stored as given, so writing into one changes
     * the registered list. Neither map is synchronized, so registration should finish before other
     * threads read.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a table name to a class name, the opposite direction to MetaInfo. Only some classes get
     * an entry, so a class found in MetaInfo may have no table here. Putting a table name that is
     * already present replaces its class.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes, then passes on to the next batch. Running it again puts the
     * same keys and replaces their arrays rather than adding entries. A Java method's bytecode
     * cannot exceed 64 KB and every array literal counts toward that limit, so each batch has to
     * stay small.
     */
    static void foo73(){
	String className1 = "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema";
	// Every list here except RFCProxy's begins with the same 16 base attributes, guid through
	// extendedAttributes, and many then add managedSystemName and roles. OracleSchema has those 18
	// plus parent, owner and name, for 21 in all.
	MetaInfo.put(className1,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "owner", "name"});
	TableInfo.put("orclscma",className1);
	String className2 = "com.seldelor.platform.model.provision.runtime.ParamValue";
	// ParamValue has no managedSystemName or roles and goes straight from the base 16 to parent,
	// name and value. The attributes after the base list differ from class to class.
	MetaInfo.put(className2,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "name", "value"});
	TableInfo.put("paramval",className2);
	String className3 = "com.seldelor.platform.model.topology.sys.CIMSystem";
	// CIMSystem has no TableInfo entry, so a lookup by table name never leads to this class.
	MetaInfo.put(className3,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});
	String className4 = "com.seldelor.platform.model.provision.definition.ConstraintFilter";
	MetaInfo.put(className4,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "query"});
	TableInfo.put("consflt",className4);
	String className5 = "com.seldelor.platform.model.topology.app.web.apache.ApacheServer";
	MetaInfo.put(className5,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "container"});
	String className6 = "com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem";
	MetaInfo.put(className6,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR"});
	String className7 = "com.seldelor.platform.model.topology.process.composite.SwitchComposite";
	MetaInfo.put(className7,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName"});
	String className8 = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory";
	MetaInfo.put(className8,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "acknowledgePolicy", "allowCloseInOnMessage", "defaultDeliveryMode", "defaultPriority", "defaultRedeliveryDelay", "defaultTimeToDeliver", "defaultTimeToLive", "JNDIName", "messageMaximum", "overrunPolicy", "transactionTimeout", "userTransactionsEnabled", "XAConnectionFactoryEnabled"});
	TableInfo.put("wlsjmscf",className8);
	String className9 = "com.seldelor.platform.model.topology.app.AppServerFunctionalGroup";
	MetaInfo.put(className9,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "memberType", "app", "groupName"});
	String className10 = "com.seldelor.platform.model.topology.process.HomogeneousCollection";
	MetaInfo.put(className10,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "memberType"});
	String className11 = "com.seldelor.platform.model.topology.phys.PhysicalLocation";
	MetaInfo.put(className11,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});
	TableInfo.put("physcloc",className11);
	String className12 = "com.seldelor.platform.model.discovery.template.ComputerSystemTemplate";
	MetaInfo.put(className12,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "type", "internal", "filterSet", "index", "order", "fileCaptureList", "enabled", "action", "iconName", "source", "seedClass", "templateActionClass"});
	// Registration continues in foo74. Its entries exist only once it has run, whether from this
	// call or from another caller.
	foo74();
	}

    /**
     * Second batch, registered the same way, and it ends by passing on to foo75.
     */
    static void foo74(){
	String className1 = "com.seldelor.platform.model.topology.meta.UserDataMeta";
	MetaInfo.put(className1,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "globalName", "name", "category", "attrMeta"});
	TableInfo.put("userdatameta",className1);
	String className2 = "com.seldelor.platform.model.workflow.Task";
	MetaInfo.put(className2,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "defId", "permissionRequired", "confirmationRequired", "data"});
	TableInfo.put("task",className2);
	String className3 = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer";
	MetaInfo.put(className3,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw", "addressSpace", "type", "node", "cell", "cluster", "namedEndpoints", "clusterWeight", "clusterUniqueId", "jvmLogFileName", "EFixes", "processDefinition", "appClassloaderPolicy", "appClassloadingMode", "variables", "customProperties", "libraries"});
	String className4 = "com.seldelor.platform.model.topology.app.Application";
	MetaInfo.put(className4,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "URL", "components", "contact", "containingSystem", "groups", "appDef", "appDescriptors", "appVersion", "vendor", "installationNumber", "licenseExpiryDate"});
	String className5 = "com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue";
	MetaInfo.put(className5,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "put", "QSGDISP", "queueManager", "defaultPersistence", "name", "triggerControl", "CFSTRUCT", "initiationQueue", "triggerData", "triggerDepth", "transmissionUsage", "triggerType", "get", "definitionType"});
	String className6 = "com.seldelor.platform.model.provision.definition.HostInstance";
	MetaInfo.put(className6,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "path", "hostId", "objectId"});
	TableInfo.put("hostinst",className6);
	String className7 = "com.seldelor.platform.model.topology.process.itil.RFCProxy";
	// RFCProxy lists MSS, externalHandle and managedElements before guid, so guid is at index 3
	// here rather than 0. Code that reads these arrays has to find an attribute by name, not by a
	// fixed position.
	MetaInfo.put(className7,new String[] {"MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "title", "parent", "foreign", "ITSMRFCID", "ITSMRFCHandle", "foreignRFCID", "foreignRFCHandle", "openDate", "closeDate"});
	TableInfo.put("rfcproxy",className7);
	String className8 = "com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries";
	MetaInfo.put(className8,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "ADSite", "ipSubnets", "ipRange", "type", "SMSSite"});
	TableInfo.put("smsboundaries",className8);
	String className9 = "com.seldelor.platform.model.topology.sys.VIOS";
	MetaInfo.put(className9,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});
	String className10 = "com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo";
	MetaInfo.put(className10,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "userName", "name", "queueManager", "LDAPServerName", "type"});
	TableInfo.put("mqauthinfo",className10);
	String className11 = "com.seldelor.platform.model.topology.app.j2ee.JDBCConnection";
	MetaInfo.put(className11,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"});
	String className12 = "com.seldelor.platform.model.topology.dev.LogicalDevice";
	MetaInfo.put(className12,new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});
	// Batches run in sequence, and order only matters when a class or table name repeats, because
	// then the later put wins.
	foo75();
	}

}
