package com.seldelor.platform.model;

import java.util.HashMap;

// Registers metadata for model classes: their attribute names and table aliases.
public class ModelMetaInfo {

    /**
     * Maps a fully qualified model class name, stored as a plain String and not a Class, to a
     * String[] of attribute names. Because the map is raw, get returns Object, and callers must
     * cast it to String[]. A moved or renamed class stops matching its key without any error.
     * final fixes only the reference, so entries can still be added or replaced after these
     * batches run.
     */
    public static final HashMap           MetaInfo  = new HashMap();
/**
 * Maps a short table alias to a fully qualified class name, the reverse direction of MetaInfo's
 * key. Values are Strings, and get on an alias that was never put returns null. Only some classes
 * get an alias: TypeViewConstruct, StatefulSessionBean, RemoteFileSystem and the relation types
 * get none in these batches. Reusing an alias replaces the class it pointed to.
 */
public static final HashMap           TableInfo = new HashMap();


    // Registers a batch of class attribute lists and table aliases, then continues with the next batch.
    static void foo19() {
    // Most entries start with the same 16 shared attributes, guid through extendedAttributes.
    // Managed-system classes then add managedSystemName and roles. OtherPhysicalPackage has 16 +
    // 13 = 29 names.
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "type", "parent", "name", "relativePosition",
                                  "manufacturer", "model", "serialNumber", "HWRevision",
                                  "FWRevision", "SWRevision", "sensors"});
        // The class name here repeats the MetaInfo key above character for character. If either
        // string is edited alone, the two maps no longer share that name.
        TableInfo.put("othpkg",
                      "com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage");

        MetaInfo.put("com.seldelor.platform.model.gui.customviews.TypeViewConstruct",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "name", "level",
                                  "typeName"});
       
        // OracleDatabase's list ends with DBVersion, DBName and DBLinks, which use capitalised
        // prefixes. Any name used to look these up has to keep that exact case.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "configLastUpdate", "CICategory", "lastAuditTime",
                                  "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                                  "assetTag", "lifecycleState", "assetID", "name", "parent",
                                  "domainName", "schemaContent", "schemas", "schemasRawData",
                                  "redoLogFiles", "dataFiles", "controlFiles", "tableSpaces",
                                  "initValues", "DBVersion", "DBName", "DBLinks"});
        TableInfo.put("orcldbase",
                      "com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
        
        // StatefulSessionBean registers only attributes and gets no alias. A TableInfo lookup
        // cannot resolve to it from these batches.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent", "name"});
       
        // Unlike the other entries, this list puts its six version fields, versionString through
        // buildLevel, ahead of the 16 shared attributes. Reordering it changes the array every
        // caller receives.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModification",
                     new String[]{"versionString", "majorVersion", "release", "modifier", "level",
                                  "buildLevel", "guid", "displayName", "contextIp", "objectType",
                                  "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                                  "adminState", "bidiFlag", "bidiFormat", "createdBy",
                                  "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                                  "managedSystemName", "roles", "configLastUpdate", "CICategory",
                                  "lastAuditTime", "lastLifecycleStateTime", "primaryOwner",
                                  "lastAuditState", "assetTag", "lifecycleState", "assetID",
                                  "manufacturerName", "productName", "productId", "type",
                                  "maxCompatibleVersion", "minCompatibleVersion",
                                  "maxCompatibleRelease", "minCompatibleRelease",
                                  "maxCompatibleModifier", "minCompatibleModifier",
                                  "maxCompatibleLevel", "minCompatibleLevel", "updateCriticality"});
        TableInfo.put("softmodf",
                      "com.seldelor.platform.model.topology.app.SoftwareModification");
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent", "transactionLogging", "logPath", "loggingStyle",
                                  "automaticFixupOfCorruptDatabases", "runtimeRestartPerformance",
                                  "quotaEnforcement"});
        TableInfo.put("domtranslog",
                      "com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent", "number", "classpath", "bootClasspath",
                                  "verboseModeClass", "verboseModeGarbageCollection",
                                  "verboseModeJNI", "initialHeapSizeMB", "maximumHeapSizeMB",
                                  "genericJvmArguments", "executableJarFileName", "debugMode",
                                  "debugArgs", "disableJIT", "osName", "runHprof",
                                  "hprofArguments"});
        TableInfo.put("wasjvm",
                      "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings");
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent", "maxStartupAttempts", "pingIntervalSecs",
                                  "pingTimeoutMSecs", "autoRestart", "nodeRestartState"});
        TableInfo.put("waspmon",
                      "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy");
        
        // This list repeats FileSystem's 25 names, registered in foo20, and appends serverName and
        // exportName, for 27 in all. Nothing here copies one list into the other, so a name added
        // to FileSystem appears here only if it is also added to this array.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.RemoteFileSystem",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "inheritedFileSystem", "parent", "mountPoint", "type",
                                  "capacity", "availableSpace", "mountedFileSystem", "serverName",
                                  "exportName"});
      
        // Relation classes skip managedSystemName and roles. They have 16 shared names plus type,
        // source, target and generated, for 20 in all, the same as UsedBy.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ForwardsVia",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "type", "source", "target",
                                  "generated"});
        
        MetaInfo.put("com.seldelor.platform.model.discovery.template.AppDescriptorCapture",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "parent", "maxSize",
                                  "pathName", "statOnly", "pathPrefix", "recurseDirectory"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NamingContext",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent", "index", "value"});
        TableInfo.put("namingcontext",
                      "com.seldelor.platform.model.topology.sys.NamingContext");
        // This call is the only route into foo20 within this class, so removing it leaves every
        // class registered there, and in the batches it chains to, out of both maps. It runs after
        // this batch's puts. If the same class name or alias were ever put in two batches, the
        // later put would replace the earlier value.
        foo20();
    }

    // Registers a batch of class attribute lists and table aliases, then continues with the next batch.
    static void foo20() {
        // FileSystem has 25 names: the 16 shared ones plus nine. It gets the alias "filesys",
        // while RemoteFileSystem gets no alias.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystem",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "inheritedFileSystem", "parent", "mountPoint", "type",
                                  "capacity", "availableSpace", "mountedFileSystem"});
        TableInfo.put("filesys",
                      "com.seldelor.platform.model.topology.sys.FileSystem");
      
        // After the 16 shared names, this entry carries name, familyName, enabled,
        // operationalStatus, rejectionReason and mssGuid, then three of its own, for 25 in all.
        MetaInfo.put("com.seldelor.platform.model.plugin.PluginConfiguration",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "name", "familyName",
                                  "enabled", "operationalStatus", "rejectionReason", "mssGuid",
                                  "anyOs", "anyOsPluginDef", "pluginOsMaps"});
        
        // IIsModule and ConnectorModule share their list up to fileName and file. IIsModule then
        // ends with connections and webVirtualDir. ConnectorModule ends with domain, components
        // and deploymentDescriptor.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsModule",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "SAPs", "advertisedInterfaces", "activities",
                                  "configLastUpdate", "CICategory", "lastAuditTime",
                                  "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                                  "assetTag", "lifecycleState", "assetID", "parent", "name",
                                  "fileName", "file", "connections", "webVirtualDir"});
       
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.ConnectorModule",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "SAPs", "advertisedInterfaces", "activities",
                                  "configLastUpdate", "CICategory", "lastAuditTime",
                                  "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                                  "assetTag", "lifecycleState", "assetID", "parent", "name",
                                  "fileName", "file", "domain", "components",
                                  "deploymentDescriptor"});
        
        // Here parent comes last, after name and value. In most other managed-system entries
        // parent precedes the class's own fields.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "name", "value", "parent"});
        TableInfo.put("dbtdbcfg",
                      "com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue");
        
        MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5Profile",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "specialAuthority", "i5operatingSystem", "initialProgram",
                                  "limitCapabilities", "profileName", "initialMenu"});
        TableInfo.put("i5profile",
                      "com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
        
        MetaInfo.put("com.seldelor.platform.model.topology.process.MemoryResourcePool",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "name", "members", "active", "memberType"});
        
        // JavaServerProcess is the longest list in foo20 and has no alias. Its names after assetID
        // come before the managed-system block's usual parent and name ordering.
        MetaInfo.put("com.seldelor.platform.model.topology.app.JavaServerProcess",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "configLastUpdate", "CICategory", "lastAuditTime",
                                  "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                                  "assetTag", "lifecycleState", "assetID", "ZReportFiles",
                                  "vendorName", "productName", "productVersion", "status",
                                  "primarySAP", "name", "keyName", "executable", "executableName",
                                  "host", "configFile", "processPools", "containers",
                                  "configContents", "modules", "resources", "appDescriptors",
                                  "softwareInstallation"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.relation.UsedBy",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "type", "source", "target",
                                  "generated"});
        
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSegment",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "managedSystemName",
                                  "roles", "parent"});
        
        // This entry is the relation list plus originalSource, so it has 21 names against 20 for
        // UsedBy and ForwardsVia.
        MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.SystemDependency",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "type", "source", "target",
                                  "generated", "originalSource"});
        
        // This entry shares the same six names after the shared block as PluginConfiguration, then
        // adds six trap fields, for 28 in all. It gets no alias.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource",
                                  "sourceToken", "cmdbSource", "label", "description", "adminState",
                                  "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime",
                                  "lastModifiedBy", "extendedAttributes", "name", "familyName",
                                  "enabled", "operationalStatus", "rejectionReason", "mssGuid",
                                  "componentType", "severityThreshold", "category",
                                  "trapDestination", "trapPort", "trapCommunity"});
        // This continues the chain into foo21. Nothing in this class reaches it except through
        // foo19 and then foo20, so each batch depends on the one before it ending with its call.
        foo21();
    }

}
