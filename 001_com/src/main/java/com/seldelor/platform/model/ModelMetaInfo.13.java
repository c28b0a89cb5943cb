package com.seldelor.platform.model;

import java.util.HashMap;

// Registers metadata for a group of model types in two lookup tables:
// MetaInfo maps a class name to its attribute names, TableInfo maps a table name to a class name.
public class ModelMetaInfo {
    /**
     * Raw HashMap type: get returns Object, so readers must cast to String[], and nothing stops a
     * put of another value type. The final modifier fixes only the reference. Entries are added at
     * runtime by the foo methods, and HashMap is not synchronized, so filling and reading from
     * different threads needs ordering arranged outside this class.
     */
    public static final HashMap MetaInfo = new HashMap<String, String[]>();
    /**
     * Values are fully qualified class names, so a table name resolves through this map and then
     * through MetaInfo. Only classes given an explicit TableInfo.put are reachable by table name;
     * J2EEResource, Document and the relation types, for example, have none.
     */
    public static final HashMap TableInfo = new HashMap<String, String>();

    /**
     * Registers one batch of types, then calls foo24, which in turn calls foo25, so a single call
     * fills this batch and every later one. A repeat call replaces each entry with an equal new
     * array, since put overwrites an existing key.
     */
    static void foo23() {
        // A later put with the same class or table name silently replaces this entry, so each key
        // has to appear only once across all batches. The first 16 names, guid through
        // extendedAttributes, open every list here; most types then add managedSystemName and
        // roles.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"});
        TableInfo.put("solkdrvr", "com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver");

        // No TableInfo entry follows, so this class can be found only by its class name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"});

        // Starts with the same 46 names as the AppServer list in foo24 and appends 8 more, parent
        // through clusterNodes, for 54 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw", "SAPSystemSID", "systemHome", "javaInstanceId", "versioningAndPatchInfo", "isSDM", "clusterNodes"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "name", "queueManagers"});
        TableInfo.put("mqqsharinggrp", "com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup");

        // Relation types carry the 16 common names plus type, source, target and generated, 20 in
        // all, without managedSystemName or roles.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.PhysicallyContains", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.BasedOn", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.net.IpAddress", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "addressSpace", "dotNotation", "fqdns"});
        TableInfo.put("ipaddr", "com.seldelor.platform.model.topology.net.IpAddress");

        // Only the 16 common names plus managedSystemName and roles, 18 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.core.LogicalElement", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSRegion", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "jobName", "parent", "bindaddress", "ACBName", "netID", "SIT", "SITOverrides", "applID", "GRName", "cicsfiles", "transactionsChecksum", "cicsprograms", "programsChecksum", "filesChecksum", "cicstransactions"});
        TableInfo.put("appscics", "com.seldelor.platform.model.topology.sys.zOS.CICSRegion");

        MetaInfo.put("com.seldelor.platform.model.topology.process.Document", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum", "contentType", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "imports"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Locates", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});

        MetaInfo.put("com.seldelor.platform.model.discovery.profile.ScopeRestriction", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "scope", "keyGuid"});
        TableInfo.put("scperest", "com.seldelor.platform.model.discovery.profile.ScopeRestriction");

        foo24();
    }

    /**
     * Same pattern as foo23: registers this batch, then hands on to foo25.
     */
    static void foo24() {
        // The array is stored as given, and a HashMap get hands back that same array, so changing
        // an element through a lookup alters it for every later reader.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwareComponent", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName", "exitLocal", "exit"});
        TableInfo.put("sftcmp", "com.seldelor.platform.model.topology.sys.SoftwareComponent");

        MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "componentType", "severityThreshold", "category"});

        MetaInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskDataInstance", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "applicationName", "moduleName", "packageName", "parameterName", "objectId"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "cluster", "nodeName", "serverName", "weight", "uniqueId"});
        TableInfo.put("wasclustermbr", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereClusterMember");

        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneSet", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "zones"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.AppServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation"});
        TableInfo.put("appsrvr", "com.seldelor.platform.model.topology.app.AppServer");

        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file"});
        TableInfo.put("softmodl", "com.seldelor.platform.model.topology.app.SoftwareModule");

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Accepts", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.RealServerGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "realServers", "loadBalancingAlgorithm"});
        TableInfo.put("rsrvrgrp", "com.seldelor.platform.model.topology.net.vip.RealServerGroup");

        // Same 34 names as SoftwareModule on line 61, but with no TableInfo entry, so there is no
        // table-name route to this class.
        MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.LDAPService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "LDAPVersion", "threads", "totalConnections"});

        // "put" and "get" here are attribute names stored as strings, not map operations.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "put", "QSGDISP", "queueManager", "defaultPersistence", "name", "targetQueue", "get"});

        foo25();
    }
}
