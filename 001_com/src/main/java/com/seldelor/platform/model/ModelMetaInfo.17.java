package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo and TableInfo maps with the attribute names of model classes and the
// table names mapped to them.
public class ModelMetaInfo {
  /**
   * Keys are fully qualified class names and values are String[] of attribute names. Duplicate
   * keys are not kept: a later put for the same class replaces the earlier array. Lookups are
   * exact and case-sensitive.
   */
  public final static HashMap MetaInfo = new HashMap();
  /**
   * Maps a short table name to the class name. The key is the table and the value is the class, so
   * this runs the other way from MetaInfo. Each value here has already been put into MetaInfo
   * above it. For example, TableInfo.get("ctrbydev") returns the key that MetaInfo.get needs to
   * return ControlledBy's 21 names.
   */
  public final static HashMap TableInfo = new HashMap();

  /**
   * Fills its share of entries and then hands off to foo32, so one call fills every entry in the
   * chain. HashMap is not synchronized, so the chain must finish before another thread reads
   * either map. Calling it again puts equal content under the same keys and adds no new keys, but
   * it replaces the stored array objects.
   */
  static void foo31() {
    // Every array starts with the same 16 names, "guid" through "extendedAttributes". Relation
    // classes add only "type", "source", "target" and "generated", giving 16 + 4 = 20 names.
    MetaInfo.put("com.seldelor.platform.model.topology.relation.Contains", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
      "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy",
      "extendedAttributes", "type", "source", "target", "generated"
    });
    // 16 shared names plus 14 domain names gives 30 names. The array is stored by reference, so a
    // caller that changes an element changes the shared entry.
    MetaInfo.put("com.seldelor.platform.model.domain.CMDBDomain", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
      "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy",
      "extendedAttributes", "managedSystemName", "roles", "name", "hostname", "port", "password", "webPort", "websslPort",
      "rmiPort", "synchSchedules", "lastSynchTimestamp", "synchQuery", "defaultDomain", "domainScope"
    });
    // The table name must equal the class key put just above it, character for character.
    // Otherwise a table lookup leads to a null MetaInfo result.
    TableInfo.put("domains", "com.seldelor.platform.model.domain.CMDBDomain");
    MetaInfo.put("com.seldelor.platform.model.topology.relation.ResidesOn", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "type", "source", "target", "generated"
    });
    // This class has no TableInfo entry, so it can be reached only by its class name.
    MetaInfo.put("com.seldelor.platform.model.topology.dev.sun.SolarisStorageVolume", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID",
      "basedOn", "realizedBy", "capacity", "freeSpace", "IOGroup", "type", "numOfCylinders"});
    MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccess", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "type", "source", "target", "generated"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ConfigValue", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "name", "value"
    });
    // The computer-system arrays here, in ZVMGuest and in WindowsComputerSystem all share one long
    // list through "isVMIDanLPAR". Only their tails differ: "genericType" here, "modelID",
    // "LPARID" and "zvm" for ZVMGuest, and "serverFlags", "package" and "clients" for
    // WindowsComputerSystem. Keep the shared part identical when editing any of them.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericLoadBalancer", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type",
      "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature",
      "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
      "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices",
      "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem",
      "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled",
      "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "genericType"
    });
    // 16 shared names plus "managedSystemName", "roles", "name", "device" and "controller" gives
    // 21.
    MetaInfo.put("com.seldelor.platform.model.topology.dev.ControlledBy", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "name", "device", "controller"
    });
    TableInfo.put("ctrbydev", "com.seldelor.platform.model.topology.dev.ControlledBy");
    MetaInfo.put("com.seldelor.platform.model.topology.process.ObjectiveGroup", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "objectiveName", "expression", "activity", "abstractresource", "members"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "name", "members", "active", "memberType", "folderDN", "parent", "folders",
      "folderName", "farm", "applications"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEServer", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles",
      "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable",
      "executableName", "host", "configFile", "processPools", "containers", "configContents",
      "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw",
      "oracleHome", "defaultApplication", "defaultRoutingId", "dmsOn", "logLevel",
      "javaVendor", "javaVersion", "runningClusterMBeanServer", "securityProvider", "securityDeploymentURL"
    });
    // Runs after all of this method's puts, so foo32's entries would replace any of these that
    // share a key.
    foo32();
  }

  /**
   * Called only from the end of foo31 in the shown code. It runs its own puts before passing on to
   * foo33.
   */
  static void foo32() {
    // Same computer-system list as GenericLoadBalancer through "isVMIDanLPAR". It then adds
    // "modelID", "LPARID" and "zvm" in place of "genericType".
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZVMGuest", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type",
      "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature",
      "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
      "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices",
      "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem",
      "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled",
      "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "modelID", "LPARID", "zvm"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "databasePath", "storageGroup", "streamingDatabaseName", "streamingDatabasePath",
      "folderTrees", "publicFolderStoreName", "databaseName", "publicFolders", "distinguishedName"
    });
    TableInfo.put("exchpubfolst", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore");
    MetaInfo.put("com.seldelor.platform.model.topology.relation.AssignsTo", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "type", "source", "target", "generated"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixLicense", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel",
      "expirationDate", "licenseType", "pool", "serialNumber", "PLDFullName", "PLD", "overdraft", "count"
    });
    TableInfo.put("ctxlic", "com.seldelor.platform.model.topology.app.citrix.CitrixLicense");
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "isValid", "system", "default", "securityPolicy", "name", "queueManager",
      "serviceComponents", "entryPoints"
    });
    TableInfo.put("mqinstser", "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Rack", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "manufacturer", "relativePosition", "physicalComponents", "userTracking",
      "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem",
      "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision",
      "model", "powerSupplys", "physicalPackage"
    });
    // This key and storage.Zone further down share the simple name Zone. They do not collide only
    // because keys are fully qualified, so a key built from the simple name alone would merge the
    // two.
    MetaInfo.put("com.seldelor.platform.model.topology.phys.Zone", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle",
      "siteGeography", "regionNumber", "country", "regionName", "configLastUpdate", "CICategory", "lastAuditTime",
      "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
      "containingSiteForSite", "geographyForSite", "containerSiteForSite", "streetAddress", "name", "siteName",
      "floor", "city", "postalCode", "stateOrProvince", "siteNumber", "room", "note", "containingSiteForZone",
      "zoneNumber", "zoneName"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server",
      "node", "externalInitialContextFactory", "externalProviderURL", "nativepath", "classpath"
    });
    MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.AdminProcess", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "parent", "maxNThreads", "interval", "executeOnceADayRequestsAt",
      "storeAdminProcessLogEntries", "suspendAdminProcessAt", "restartAdminProcessAt",
      "intervalBetweenPurgingMailFileAndStoring", "startDelayedExecution", "startDelayedExecutionAt", "mailFileMoveExpireAfter"
    });
    TableInfo.put("adminproc", "com.seldelor.platform.model.topology.app.lotus.AdminProcess");
    MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type",
      "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature",
      "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
      "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices",
      "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem",
      "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled",
      "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "serverFlags", "package", "clients"
    });
    // This is the class that "fczone" resolves to, not phys.Zone, which has no table entry.
    MetaInfo.put("com.seldelor.platform.model.topology.storage.Zone", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
      "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fiberChannelPorts",
      "active", "members"
    });
    // The table name differs from the simple class name, so the table cannot be derived from the
    // class. It has to be listed explicitly.
    TableInfo.put("fczone", "com.seldelor.platform.model.topology.storage.Zone");
    // After the 16 shared names this array goes straight to "name", without "managedSystemName"
    // and "roles". Code that assumes those two follow the shared prefix will misread this entry.
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration", new String[]{
      "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
      "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
      "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName",
      "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion",
      "originalName", "IIOPServers"
    });
    // Passes on to foo33 after this method's entries are in place, so it extends the same chain
    // started by foo31.
    foo33();
  }
}
