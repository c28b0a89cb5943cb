package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Fills the MetaInfo and TableInfo maps with field name lists and table mappings for model classes.
 */
public class ModelMetaInfo {
  /**
   * Maps a fully qualified model class name to a String[] of its field names. The map holds the
   * array itself, so a change made to an array read from it changes the registered list for every
   * later reader. Values come back as Object under the raw type and must be cast to String[].
   */
  public static final HashMap MetaInfo = new HashMap();
  /**
   * Maps a lower-case table name to a fully qualified class name, the reverse of how MetaInfo is
   * keyed. To get a table's field list, look up the class name here and then use it as the
   * MetaInfo key. Keys are matched case-sensitively, so "MSS" would not find the "mss" entry.
   */
  public static final HashMap TableInfo = new HashMap();

  /**
   * Registers one batch of classes and then calls foo64, which calls foo65, so one call to foo63
   * fills every later batch too. Neither map is synchronized, so these calls should finish before
   * other threads read the maps. HashMap.put replaces an earlier value, so a class registered
   * again in a later batch keeps only the later field list.
   */
  static void foo63() {
    // Each field list starts with the same 16 names, "guid" through "extendedAttributes", followed
    // by the names specific to the class. Here that is 16 + 5 = 21 names, ending with "parent",
    // "mappingConfigAlias" and "authDataAlias". Position in the array matters to any reader that
    // walks it by index, so insert new names without reordering existing ones.
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "mappingConfigAlias", "authDataAlias"});
    // Each TableInfo entry comes right after the MetaInfo entry for the same class, so a class
    // name found through a table name always has a field list registered.
    TableInfo.put("wasauthmap", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule");
    // No TableInfo entry is made for this class, so it can only be found by class name. The same
    // holds for every class here without a following TableInfo.put.
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation"});
    // This list is exactly the 16 shared names and nothing else, the shortest list in this batch.
    MetaInfo.put("com.seldelor.platform.model.gui.ProductModelObject", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "lastModified", "path", "deployed", "URI", "EJBContainers", "extraRmicOptions", "javaCompiler", "javaCompilerPostClassPath", "javaCompilerPreClassPath", "tmpPath", "keepGenerated", "verboseEJBDeploymentEnabled"});
    MetaInfo.put("com.seldelor.platform.model.topology.process.ManagementSoftwareSystem", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "agents", "masterAgent", "agentsInUse", "MSSName", "manufacturerName", "productName", "productVersion", "hostname", "subcomponent", "subcomponentInstanceName", "profile", "subsystems", "accessInfos", "capabilities", "mobilePhone", "note", "fax", "type", "name", "email", "title", "workPhone", "pager", "URL"});
    // The table name is shorter than the class's simple name. A class name cannot be turned into
    // its table name by rule; it is found only through this map.
    TableInfo.put("mss", "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "ipAddress", "portNumber"});
    TableInfo.put("wasconfconn", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection");
    MetaInfo.put("com.seldelor.platform.model.topology.relation.Manages", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
    MetaInfo.put("com.seldelor.platform.model.topology.storage.StorageSubSystemZoneMember", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "storageSubSystem"});
    MetaInfo.put("com.seldelor.platform.model.topology.dev.StorageVolume", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "IOGroup", "type", "numOfCylinders"});
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.PortScanAgentConfiguration", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "portList", "useDefaultPortList", "timeout", "numAttempts"});
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "addressspace", "controllingAddressSpace", "sysplexgroup", "bindaddress", "commandPrefixName", "addressspaces", "IMSSubsysType", "IRLMGroupName", "CQSGroupName", "IMSPlexGroupName", "zos", "subsystemname", "imstransactions", "imsprogram", "imsdatabase", "transactionsChecksum", "programsChecksum", "databasesChecksum"});
    // The table name "appsims" has no part in common with the class name, so it must be entered by
    // hand.
    TableInfo.put("appsims", "com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem");
    MetaInfo.put("com.seldelor.platform.model.topology.sys.aix.AixKernelDriver", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"});
    TableInfo.put("aixkdrvr", "com.seldelor.platform.model.topology.sys.aix.AixKernelDriver");
    // This call must stay last so that every entry above is in place before the next batch is
    // added. Moving it higher would leave the maps partly filled while foo64 and foo65 run.
    foo64();
  }

  /**
   * This is the second batch, reached only from foo63. It follows the same rules: shared 16-name
   * prefix, and a TableInfo entry only where one is put directly after the class.
   */
  static void foo64() {
    MetaInfo.put("com.seldelor.platform.model.topology.process.igs.Monitor", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "MSS", "account", "monitoringPackageName", "monitorName", "monitoredElement", "threshold", "associatedSeverity", "frequency"});
    TableInfo.put("igsmonitor", "com.seldelor.platform.model.topology.process.igs.Monitor");
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.WebSphereAgentConfiguration", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "shallowDiscoveryLevel", "mediumDiscoveryLevel", "deepDiscoveryLevel", "traceSpecification", "traceOutputFile", "ffdcLogDirectory"});
    // The list repeats the version names "versionString" through "buildLevel" before
    // "configLastUpdate", unlike IMSSubsystem, where they come after. Order differs by class, so
    // no single offset can be assumed for a given name.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZVM", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "node"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheWebContainer", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user", "serverType", "acceptMutex", "keepAlive", "keepAliveTimeout", "limitRequestBody", "limitRequestFields", "limitRequestFieldSize", "limitRequestLine", "listenBacklog", "maxClients", "maxKeepAliveRequests", "maxSpareServers", "minSpareServers", "sendBufferSize", "startServers", "timeout", "coreDumpDirectory", "lockFile", "pidFile", "scoreBoardFile", "sslSettings"});
    MetaInfo.put("com.seldelor.platform.model.topology.phys.Geography", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "siteGeography", "regionNumber", "country", "regionName"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "JNDIName", "capacityIncrement", "driver", "initialCapacity", "loginDelaySeconds", "maxCapacity", "preparedStatementCacheSize", "refreshMinutes", "shrinkPeriodMinutes", "supportsLocalTransaction", "testConnectionsOnRelease", "testConnectionsOnReserve", "testTableName", "URL", "connLeakProfilingEnabled", "shrinkingEnabled"});
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Fan", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors"});
    // Some table names carry a prefix, as "phyfan" does, while the class's simple name "Fan" does
    // not.
    TableInfo.put("phyfan", "com.seldelor.platform.model.topology.phys.physpkg.Fan");
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "abandonTimeout", "beforeCompletionIterationLimit", "forgeHeuristics", "maxSimultaneousTx", "maxUniqueNameStats", "txTimeout"});
    TableInfo.put("wasjta", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereTransactionService");
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "adminHost", "primarySAP", "servers", "deployedObjects", "resources", "owner", "configFile", "configContents", "type", "nodes", "host", "rootDirectory", "virtualHosts", "deploymentManager", "globalSecuritySettings", "variables", "clusters", "discoveryProtocol", "libraries"});
    // Continues the chain to the next batch. It must stay the final statement, for the same reason
    // as the call at the end of foo63.
    foo65();
  }

}
