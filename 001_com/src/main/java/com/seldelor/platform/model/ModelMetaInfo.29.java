package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata field lists for several model classes and their table aliases.
 */
public class ModelMetaInfo {

  /**
   * Keys are fully qualified model class names and values are String arrays of that class's field
   * names. Every array begins with the same 16 names, from guid to extendedAttributes. Most then
   * add managedSystemName and roles, some add the audit and lifecycle names up to assetID, and a
   * few add SAPs through activities as well. Names specific to the class always come last.
   * HashMap.put replaces an existing key, so if a class is registered twice, only the last array
   * is kept.
   */
  public static final HashMap MetaInfo = new HashMap();
  /**
   * Maps a short lowercase alias to a class name that is also a key in MetaInfo. Only some classes
   * get an alias. A lookup by alias yields just the class name, and the field list is then read
   * from MetaInfo under that name.
   */
  public static final HashMap TableInfo = new HashMap();

  /**
   * Both maps stay empty until this chain runs. This method registers one batch and ends by
   * calling foo60, which calls foo61, so a single call fills every batch in turn. Running it again
   * puts the same arrays back under the same keys. HashMap does no locking, so lookups from other
   * threads should wait until the chain has finished.
   */
  static void foo59() {
    // This uses the longest shared prefix of 30 names, from guid through assetID. The list is the
    // J2EEApplication list below with deploymentDescriptor added at the end, so a shared field
    // must be changed in both places.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEModule",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "parent",
      "name",
      "fileName",
      "file",
      "domain",
      "components",
      "deploymentDescriptor"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.TWSAgent",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "filesystem",
      "MSS",
      "operatingsystem",
      "agentType",
      "masterName",
      "agentPort",
      "domainName",
      "TWS_ID",
      "hostAgentName",
      "agentName",
      "accessMethod"
    });
    // Relation entries such as this one and IsCausedBy carry only the 16 base names, without
    // managedSystemName or roles. They are followed by type, source, target and generated.
    MetaInfo.put("com.seldelor.platform.model.topology.relation.BootsFrom",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
      "type",
      "source",
      "target",
      "generated"
    });
    // Filter also stops at the 16 base names before its own fields.
    MetaInfo.put("com.seldelor.platform.model.discovery.template.Filter",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
      "parent",
      "operand1",
      "operand2",
      "operator",
      "part"
    });
    // The alias is put straight after its class's MetaInfo entry, which keeps the pair together.
    // HashMap itself does not depend on that order.
    TableInfo.put("filter","com.seldelor.platform.model.discovery.template.Filter");
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEApplication",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "parent",
      "name",
      "fileName",
      "file",
      "domain",
      "components"
    });
    // This uses the 27-name prefix, which has the audit and lifecycle names but not SAPs,
    // advertisedInterfaces or activities.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.LPAR",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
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
      "modelID",
      "LPARID"
    });
    MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpNetworkScope",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "keyGuid",
      "name",
      "excludes",
      "ipAddress",
      "subnetMask"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "ZReportFiles",
      "vendorName",
      "productName",
      "productVersion",
      "status",
      "primarySAP",
      "name",
      "keyName",
      "executable",
      "executableName",
      "host",
      "configFile",
      "processPools",
      "containers",
      "configContents",
      "modules",
      "resources",
      "appDescriptors",
      "softwareInstallation",
      "parent",
      "deployedObjectsRaw",
      "addressSpace",
      "type",
      "node",
      "cell",
      "cluster",
      "namedEndpoints",
      "clusterWeight",
      "clusterUniqueId",
      "jvmLogFileName",
      "EFixes",
      "processDefinition",
      "appClassloaderPolicy",
      "appClassloadingMode",
      "variables",
      "customProperties",
      "libraries"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebStaticContentModule",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "parent",
      "name",
      "fileName",
      "file",
      "content"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAEntryPoint",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "name",
      "vendorName",
      "productName",
      "productVersion",
      "bindAddress",
      "provider"
    });
    // This class has only the 18-name prefix and lists primaryOwner, CICategory and the other
    // audit names after DSLName and images. Their positions therefore differ from the 27-name
    // classes. For example, primaryOwner is at index 20 here but at index 22 in LPAR.
    MetaInfo.put("com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "DSLName",
      "images",
      "primaryOwner",
      "CICategory",
      "lifecycleState",
      "lastAuditState",
      "lastAuditTime",
      "lastLifecycleStateTime",
      "assetTag",
      "assetID"
    });
    TableInfo.put("dsl","com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.SysplexGroup",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "status",
      "ip",
      "port",
      "vipFunction",
      "servers",
      "name",
      "parent",
      "groupFunction"
    });
    // Hands on to the next batch. Removing this call leaves every later entry unregistered.
    foo60();
  }

  /**
   * The next batch of registrations. It is reached only through foo59 in the code shown.
   */
  static void foo60() {
    MetaInfo.put("com.seldelor.platform.model.topology.net.IpV4Address",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "addressSpace",
      "dotNotation",
      "fqdns"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.relation.IsCausedBy",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
      "type",
      "source",
      "target",
      "generated"
    });
    // The names after the prefix repeat the OrganizationalEntity list exactly, in the same order,
    // and then add customerName and accounts. A change to a shared name has to be made in both
    // arrays.
    MetaInfo.put("com.seldelor.platform.model.topology.process.Customer",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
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
      "customerName",
      "accounts"
    });
    TableInfo.put("customer","com.seldelor.platform.model.topology.process.Customer");
    MetaInfo.put("com.seldelor.platform.model.topology.process.MSSObjectLink",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "obj",
      "mss",
      "mssSourceToken"
    });
    TableInfo.put("mssobjlink","com.seldelor.platform.model.topology.process.MSSObjectLink");
    MetaInfo.put("com.seldelor.platform.model.topology.process.OrganizationalEntity",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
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
      "fax"
    });
    TableInfo.put("orgentity","com.seldelor.platform.model.topology.process.OrganizationalEntity");
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "isValid",
      "system",
      "default",
      "queueManager",
      "ID",
      "number"
    });
    TableInfo.put("mqbufpool","com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");
    // ServiceGroup uses the 27-name prefix, unlike the 18-name process classes around it.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.ServiceGroup",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "name",
      "URL",
      "components",
      "contact",
      "containingSystem",
      "parentGroup",
      "childGroups"
    });
    TableInfo.put("servicegrp","com.seldelor.platform.model.topology.sys.ServiceGroup");
    MetaInfo.put("com.seldelor.platform.model.topology.process.CapabilityGroup",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "capabilityName",
      "expression",
      "members"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2System",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "host",
      "profileRegistry",
      "instances",
      "licenseInfo",
      "adminServer"
    });
    TableInfo.put("dbtsys","com.seldelor.platform.model.topology.app.db.db2.Db2System");
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
      "path",
      "usePublicStoreAgeLimits",
      "URL",
      "replicationStyle",
      "friendlyURL",
      "ADProxyPath",
      "perUserReadDisabled",
      "warningLimit",
      "creationTime",
      "hasLocalReplica",
      "publishInAddressBook",
      "deletedItemLifetime",
      "mailEnabled",
      "usePublicStoreDeletedLifetime",
      "children",
      "folderTree",
      "replicaAgeLimit",
      "replicationSchedules",
      "maximumItemSize",
      "folderComment",
      "publicFolderName",
      "targetAddress",
      "normalFolder",
      "secureInSite",
      "replicaList",
      "addressBookName",
      "storageLimitStyle",
      "replicationMessagePriority",
      "prohibitPostLimit",
      "parent",
      "searchFolder",
      "administrativeNote"
    });
    TableInfo.put("exchpubfol","com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");
    // These fields match SysplexGroup up to servers. After that, genericType replaces the
    // SysplexGroup tail.
    MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServerCluster",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
      "status",
      "ip",
      "port",
      "vipFunction",
      "servers",
      "genericType",
      "name"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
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
      "parent"
    });
    // Continues the chain. Entries registered after this point exist only once foo61 has returned.
    foo61();
  }
}
