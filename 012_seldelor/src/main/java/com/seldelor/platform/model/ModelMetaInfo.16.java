/*
 * Builds two static lookup tables that describe model classes. MetaInfo maps each fully qualified
 * class name to the ordered array of that class's field names. TableInfo maps a short table key to
 * a class name, and only some classes get such a key. The tables are filled by chained batch
 * methods: each one stores its own entries and then calls the next. Both maps use raw types, so
 * get returns Object and callers cast the result to String[] or String. A table key becomes a
 * field list in two lookups: TableInfo gives the class name, and MetaInfo gives its fields.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Registers the metadata field lists and table name mappings for model types.
public class ModelMetaInfo {
    //This stores table name <--> class name
    public static final HashMap TableInfo = new HashMap();

    //This stores class name <--> metainfo string array
    public static final HashMap MetaInfo = new HashMap();

    /**
     * Registers one batch of model classes and then hands on to registerBatch38, so a single call to registerBatch37
     * fills this batch and every later one. MetaInfo keys are fully qualified class names and
     * match only by exact, case-sensitive string equality. Each value is an ordered array of field
     * names. Every array starts with the same fifteen names, guid through lastModifiedBy, in the
     * same order, and most add managedSystemName as the sixteenth.
     */
    static void registerBatch37() {

        //
        // com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "name",
                "value",
                "parent"});
        // Only one direction is stored here, from table key to class name.
        // TableInfo.get("dbticfg") returns the Db2InstanceConfigValue class name, but get with
        // that class name returns null. Finding the key for a class therefore means scanning the
        // values. This put comes after the class's MetaInfo.put, but nothing in these batches
        // reads either map while filling them, so the order between the two maps doesn't matter
        // here. The next class, IpAddressScope, gets a 20-name field list but no table key, so no
        // TableInfo lookup leads to it.
        TableInfo.put("dbticfg", "com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");
        //
        // com.seldelor.platform.model.discovery.scope.IpAddressScope
        //
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpAddressScope", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "keyGuid",
                "name",
                "excludes",
                "ip"});
        //
        // com.seldelor.platform.model.topology.sys.linux.Linux
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.Linux", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "versionString",
                "majorVersion",
                "release",
                "modifier",
                "level",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "parent",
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
                "drivers"});
        //
        // com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent",
                "domainType",
                "domainName",
                "makeThisDomainAvailableTo",
                "groupAuthorization",
                "enabled",
                "namingContext1",
                "replicas"});
        // The key "dirassi" resolves to DirectoryAssistance, whose array holds 24 names: the
        // sixteen shared ones, then eight of its own, from parent through replicas. In this array
        // "parent" sits at index 16, while in Db2InstanceConfigValue above it sits at index 18.
        // Past the shared prefix, a field's position depends on the class, so code should find a
        // field by searching the class's own array rather than by a fixed index. BindsAsPrimary,
        // which follows, has no table key, and index 15 in its array is "type".
        TableInfo.put("dirassi", "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");
        //
        // com.seldelor.platform.model.topology.relation.BindsAsPrimary
        //
        MetaInfo.put("com.seldelor.platform.model.topology.relation.BindsAsPrimary", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "type",
                "source",
                "target",
                "generated"});
        //
        // com.seldelor.platform.model.topology.app.lotus.DomainCatalog
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DomainCatalog", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent",
                "enabled",
                "limitDomainCatalogingToFollowingServers"});
        // "domcata" maps to DomainCatalog, whose 19 names are the sixteen shared ones followed by
        // parent, enabled and limitDomainCatalogingToFollowingServers. A second put under the same
        // key would replace this class name without warning, because HashMap keeps one value per
        // key. The put also returns the old value, which is discarded here. Within these two
        // batches every table key is distinct, so no entry overwrites another. Memory, registered
        // next, begins with the same thirty names, in the same order, as OperatingSystem further
        // down.
        TableInfo.put("domcata", "com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
        //
        // com.seldelor.platform.model.topology.sys.Memory
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.Memory", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "versionString",
                "majorVersion",
                "release",
                "modifier",
                "level",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "parent",
                "memorySize"});
        // The key is "memory" in lower case, and HashMap matching is exact, so
        // TableInfo.get("Memory") returns null. The Memory array has 31 names. The first 30 match
        // OperatingSystem's first 30, ending with parent, and memorySize is last at index 30. Each
        // array is a separate literal, so the shared part is copied, not linked. A change to that
        // common prefix has to be made in every array that contains it, or the lists drift apart.
        TableInfo.put("memory", "com.seldelor.platform.model.topology.sys.Memory");
        //
        // com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan
        //
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "previousDeploymentPlan",
                "name",
                "status",
                "applicationDefinitionName",
                "applicationDefinitionVersion",
                "workflow",
                "workflowDefinition",
                "moduleMappings"});
        // "appdepl" leads to ApplicationDeploymentPlan, whose array has 23 names. It is one of the
        // classes without managedSystemName: index 15 holds previousDeploymentPlan, followed by
        // name, status, the two applicationDefinition fields, workflow, workflowDefinition and
        // moduleMappings. Code that needs managedSystemName has to search for it by name and
        // handle the case where it is absent. Reading index 15 directly would return a different
        // field for this class.
        TableInfo.put("appdepl", "com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan");
        //
        // com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "bindAddress",
                "name",
                "hostName"});
        // "wasne" maps to WebSphereNamedEndpoint, with 19 names: the sixteen shared ones plus
        // bindAddress, name and hostName. The next class, WebSphereLDAPUserRegistry, has a 30-name
        // array, the sixteen shared ones then fourteen more from parent to sslConfig. It gets no
        // TableInfo entry. A caller starting from a table key can't reach it, and must already
        // hold the class name.
        TableInfo.put("wasne", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");
        //
        // com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent",
                "registryType",
                "serverId",
                "realm",
                "limit",
                "ignoreCase",
                "type",
                "baseDN",
                "bindDN",
                "searchTimeout",
                "monitorInterval",
                "reuseConnection",
                "sslEnabled",
                "sslConfig"});
        //
        // com.seldelor.platform.model.topology.sys.DNSLookup
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSLookup", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "originatingIp",
                "name",
                "ip"});
        // "dnslookup" resolves to DNSLookup, with 19 names: the shared sixteen plus originatingIp,
        // name and ip. The name "ip" also appears in IpAddressScope and, later, in
        // WebLogicCluster. Field names repeat across classes, so a bare field name doesn't
        // identify its class; only the per-class array under the exact class name does. Keys and
        // class names are plain strings with no check that the named class exists, so a typo would
        // store an entry that no correctly spelled lookup finds.
        TableInfo.put("dnslookup", "com.seldelor.platform.model.topology.sys.DNSLookup");
        //
        // com.seldelor.platform.model.topology.sys.OperatingSystem
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.OperatingSystem", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "versionString",
                "majorVersion",
                "release",
                "modifier",
                "level",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "parent",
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
                "OSMode"});
        // "opsys" maps to OperatingSystem, whose array holds 51 names ending with OSMode. Linux,
        // registered earlier with no table key, lists these same 51 names in the same order and
        // adds 39 more, from architecture to drivers, for 90 in total. A field's index is
        // therefore the same in both arrays for the first 51 entries. For example, OSName is at
        // index 33 in each. Any change to the OperatingSystem list has to be copied into the Linux
        // list by hand to keep that alignment.
        TableInfo.put("opsys", "com.seldelor.platform.model.topology.sys.OperatingSystem");

        // This call stays last so every entry above is in the maps before the next batch runs.
        // Because put replaces, a later batch that reuses a key here would override it. Calling
        // registerBatch37 again puts fresh arrays with the same contents under the same keys.
        registerBatch38();
    }

    /**
     * Same pattern as registerBatch37: MetaInfo gets ordered field names under the fully qualified class
     * name, and TableInfo gets an entry only for some classes. The batch ends by calling registerBatch39.
     */
    static void registerBatch38() {
        //
        // com.seldelor.platform.model.topology.app.web.ConfigDirective
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.ConfigDirective", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "name",
                "value",
                "module"});
        //
        // com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebModule", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "SAPs",
                "advertisedInterfaces",
                "activities",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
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
                "webContainers",
                "authRealmName",
                "defaultServlet",
                "servletReloadCheckSecs",
                "sessionIDLength",
                "singleThreadedServletPoolSize",
                "cleanupSessionFilesEnabled",
                "debugEnabled",
                "indexDirectoryEnabled",
                "preferWebInfClasses",
                "servletExtensionCaseSensitive",
                "sessionDebuggable",
                "sessionMonitoringEnabled",
                "sessionTrackingEnabled"});
        //
        // com.seldelor.platform.model.topology.relation.Uses
        //
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Uses", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "type",
                "source",
                "target",
                "generated"});
        //
        // com.seldelor.platform.model.provision.definition.ContainerInstance
        //
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ContainerInstance", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "sid",
                "port",
                "hostId",
                "objectId"});
        // "continst" maps to ContainerInstance, whose 19 names skip managedSystemName: the fifteen
        // shared ones, then sid, port, hostId and objectId. The three relation classes in these
        // batches (BindsAsPrimary, Uses and ConfiguredUsing) share one 19-name list: the fifteen
        // shared names, then type, source, target and generated. None of them gets a TableInfo
        // entry. The same is true of ConfigDirective and WebLogicWebModule, registered just above.
        TableInfo.put("continst", "com.seldelor.platform.model.provision.definition.ContainerInstance");
        //
        // com.seldelor.platform.model.topology.relation.ConfiguredUsing
        //
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ConfiguredUsing", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "type",
                "source",
                "target",
                "generated"});
        //
        // com.seldelor.platform.model.topology.sys.Service
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.Service", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "name",
                "vendorName",
                "productName",
                "productVersion",
                "host",
                "primarySAP",
                "serviceAccessPoints"});
        // "service" leads to Service, whose 31 names are the shared sixteen, then the eight from
        // primaryOwner to assetID, then name, vendorName, productName, productVersion, host,
        // primarySAP and serviceAccessPoints. Here primaryOwner sits at index 16. In
        // OperatingSystem and Memory it sits at index 21, after versionString through level. The
        // same field can move between classes, so an index taken from one class's array can't be
        // used for another.
        TableInfo.put("service", "com.seldelor.platform.model.topology.sys.Service");
        //
        // com.seldelor.platform.model.topology.sys.zOS.AddressSpace
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.AddressSpace", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "jobName",
                "jobUserid",
                "jobType",
                "jobFunction",
                "procStep",
                "stepName",
                "pgm",
                "pgmParm",
                "parent"});
        // The key "rtproc" isn't built from the simple name AddressSpace. Table keys can't be
        // derived from class names and must come from TableInfo itself. The value also has to
        // match the MetaInfo key exactly, including the mixed-case "zOS" package segment, or the
        // second lookup returns null. The array has 33 names: the shared sixteen, the eight owner
        // and audit names, then jobName through pgmParm, and parent last.
        TableInfo.put("rtproc", "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
        //
        // com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "status",
                "ip",
                "port",
                "vipFunction",
                "servers",
                "parent",
                "name",
                "clusterAddress",
                "defaultLoadAlgorithm",
                "multicastAddress",
                "multicastSendDelay",
                "multicastTTL",
                "clientCertProxyEnabled"});
        //
        // com.seldelor.platform.model.topology.app.web.iis.IIsWebServer
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent",
                "IIsPath",
                "name",
                "accessFlags",
                "dirBrowseFlags",
                "contentIndexed",
                "dontLog",
                "appIsolation",
                "serverBindings",
                "secureBindings",
                "appPoolId",
                "rootPath",
                "IIsParameters",
                "IIsParametersRaw",
                "root",
                "webVirtualDirs"});
        // "iiswebserver" maps to IIsWebServer, whose 32 names are the shared sixteen plus sixteen
        // of its own, from parent to webVirtualDirs. Neither WebLogicCluster, just above, nor
        // VmwareUnitaryComputerSystem, just below, gets a table key. Both have field lists in
        // MetaInfo, though. This shows that a class's presence in MetaInfo says nothing about
        // whether TableInfo has a key for it.
        TableInfo.put("iiswebserver", "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
        //
        // com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem
        //
        MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareUnitaryComputerSystem", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "primaryOwner",
                "CICategory",
                "lifecycleState",
                "lastAuditState",
                "lastAuditTime",
                "lastLifecycleStateTime",
                "assetTag",
                "assetID",
                "name",
                "type",
                "systemId",
                "systemBoardUUID",
                "primaryMACAddress",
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
                "processingCapacity",
                "processCapacityUnits",
                "VMID",
                "CPUDiesInstalled",
                "CPUDiesEnabled",
                "CPUCoresInstalled",
                "CPUCoresEnabled",
                "CPU",
                "memory",
                "serviceConsoleMemorySize",
                "availableMemoryForAllVMs",
                "currentMemoryForAllVMs",
                "swapMemorySize",
                "maxVMMemorySize"});
        //
        // com.seldelor.platform.model.domain.SyncQuery
        //
        MetaInfo.put("com.seldelor.platform.model.domain.SyncQuery", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent"});
        // "synchqry" resolves to SyncQuery. At 17 names, its array is the shortest in these two
        // batches: the shared sixteen plus parent at index 16. The key differs in spelling from
        // the class's simple name, which is one more reason to look keys up rather than build
        // them. Like every array here, this one is created new on each call, so rerunning the
        // chain replaces the stored array object while keeping the same contents.
        TableInfo.put("synchqry", "com.seldelor.platform.model.domain.SyncQuery");
        //
        // com.seldelor.platform.model.topology.app.AppConfig
        //
        MetaInfo.put("com.seldelor.platform.model.topology.app.AppConfig", new String[]{
                "guid",
                "displayName",
                "contextIp",
                "objectType",
                "CDMSource",
                "sourceToken",
                "label",
                "description",
                "adminState",
                "bidiFlag",
                "bidiFormat",
                "allAttributes",
                "createdBy",
                "lastModifiedTime",
                "lastModifiedBy",
                "managedSystemName",
                "parent",
                "content"});
        // "appconfig" maps to AppConfig, whose 18 names are the shared sixteen, then parent and
        // content. This is the last TableInfo entry in this batch. Together the two batches add 24
        // MetaInfo entries, twelve each, and 14 TableInfo entries, eight from the first batch and
        // six from this one. Because of that gap, a count taken from TableInfo can't be used as
        // the number of registered classes.
        TableInfo.put("appconfig", "com.seldelor.platform.model.topology.app.AppConfig");

        // The call comes after every put in this batch, so all of its entries are already stored
        // when the next batch starts. HashMap.put has no rollback. If the next batch throws, the
        // exception passes back through this method and registerBatch37, and the entries already
        // written stay in both maps. The maps can be left partly filled, holding this batch but
        // not the later ones.
        registerBatch39();
    }

}
