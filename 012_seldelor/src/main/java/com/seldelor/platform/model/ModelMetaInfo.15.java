/*
 * Records, for each model class name, an ordered list of its attribute names in the static
 * MetaInfo map, and for some classes also a short key in TableInfo that resolves to that class
 * name. The three methods are links of one chain: registerBatch34 puts its entries and calls
 * registerBatch35, which does the same and calls registerBatch36, which ends by calling
 * registerBatch37. A lookup can go from a TableInfo key to a class name, and from that name to its
 * String[] in MetaInfo. Each TableInfo put here comes right after the MetaInfo put for the same
 * class name in the same method. These three methods put 36 distinct MetaInfo keys and 9 distinct
 * TableInfo keys, so none of them replaces a value put by another.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model metadata, filled by the chain registerBatch34 -> registerBatch35 -> registerBatch36 -> registerBatch37. Both
 * maps are plain static fields, so every entry put here is shared by all code in the process.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified class name, held only as a String, to a String[] of attribute names;
     * nothing here loads or checks that class. The map is raw, so get returns Object and callers
     * cast it to String[] for the values put in this file. final fixes only the reference, so any
     * code can still put or remove entries. With HashMap's default capacity of 16 and load factor
     * of 0.75, an empty map grows to 32 buckets on its 13th entry and to 64 on its 25th. If
     * MetaInfo started empty, the 36 puts here would resize it twice.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short key to a class name that is also a MetaInfo key. For example,
     * TableInfo.get("userpref") gives the UserPreference class name, and MetaInfo.get of that name
     * gives its 17-name array. Only 9 of the 36 classes registered in these methods get such a
     * key, for example Fan but not Dependency.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills this block's entries and then hands on to registerBatch35. Each link calls the next at its end,
     * so one call to registerBatch34 also fills every later link, while calling a later link skips the
     * earlier ones. put replaces the value on a repeated key, so running the chain again swaps in
     * fresh array instances, and references taken before that keep the old arrays.
     */
    static void registerBatch34() {
        // The order of names is kept as written. Most arrays here open with the same 15 names,
        // guid through lastModifiedBy, but not all, so code that reads a name by its index has to
        // look it up per class. For example, primaryOwner is at index 16 in this array but at
        // index 0 in the JavaServerProcess array.
        String[] jbossDomainAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "adminHost", "primarySAP", "servers", "deployedObjects", "resources", "owner", "serverTempDir", "serverHomeDir", "rootDeploymentFilename", "blockingShutDown", "serverLibraryURL", "homeDir", "libraryURL", "serverDataDir", "homeURL", "serverConfigURL", "serverBaseURL", "serverHomeURL", "javaVendor", "javaVMName", "activeThreadGroupCount", "listeningPort", "totalMemory", "javaVMVersion", "javaVMVendor", "OSName", "javaVersion", "maxMemory", "JTA", "JBossManagedConnectionPool", "JBossManagedConnectionFactory", "JMS", "host"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain", jbossDomainAttributes);

        // The names at indexes 0 through 30 match the JBossDomain array, ending with owner. From
        // index 31 the two lists differ, and this one has 40 names in all.
        String[] webLogicDomainAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "adminHost", "primarySAP", "servers", "deployedObjects", "resources", "owner", "JTA", "machines", "clusters", "host", "configFile", "consoleContextPath", "lastModificationTime", "rootDirectory", "consoleEnabled"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", webLogicDomainAttributes);

        // Partner has the 24 shared names that end at assetID, plus partnerName at index 24, for
        // 25 names.
        String[] partnerAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "partnerName"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.Partner", partnerAttributes);
        // The TableInfo key is put only after the MetaInfo entry for the same class exists, so a
        // two-step lookup through "partner" finds an array once this method has run.
        TableInfo.put("partner", "com.seldelor.platform.model.topology.process.Partner");

        // This list matches the JNDI list in registerBatch35 name for name and adds
        // implementationClass at the end, so the two arrays differ only in their last slot.
        String[] webLogicJdbcDriverAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "implementationClass"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", webLogicJdbcDriverAttributes);

        // There is no owner or asset block here: the list goes straight from managedSystemName to
        // name, members and definition. MemoryResourcePool below uses the same first 18 names and
        // ends with memberType instead.
        String[] implicitCollectionAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition"};
        MetaInfo.put("com.seldelor.platform.model.topology.core.ImplicitCollection", implicitCollectionAttributes);

        // Fan also lacks the owner and asset names, and puts type before parent and name, so name
        // is at index 18 here but at index 24 in the domain arrays.
        String[] fanAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors"};
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Fan", fanAttributes);
        // The key "phyfan" leads to the Fan array through the same two-step lookup.
        TableInfo.put("phyfan", "com.seldelor.platform.model.topology.phys.physpkg.Fan");

        // Here the owner and asset block comes after parent, name and physicalPackage, so
        // primaryOwner is at index 19 rather than 16.
        String[] hostBusAdaptorAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "physicalPackage", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "worldWideName", "SCSIProtocolControllers"};
        MetaInfo.put("com.seldelor.platform.model.topology.storage.HostBusAdaptor", hostBusAdaptorAttributes);

        // Relation entries such as this one hold 19 names: the 15 shared ones plus type, source,
        // target and generated, with no managedSystemName. Fulfills, Networks, AccessedVia,
        // Implements and LoadBalances put identical lists, each in its own array instance.
        String[] dependencyAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.core.Dependency", dependencyAttributes);

        // The five version fields sit between managedSystemName and primaryOwner, which moves the
        // owner block to start at index 21.
        String[] mqSubsystemAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "addressSpaces", "host", "subsystemName", "commandPrefixName", "controllingAddressSpace"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.MQSubsystem", mqSubsystemAttributes);

        // Three names come before guid, so guid is at index 3 in this array instead of 0. That is
        // another reason not to assume shared names sit at fixed positions.
        String[] incidentRecordProxyAttributes = {"MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "duplicateOf", "parent", "foreign", "ITSMIncidentID", "ITSMIncidentHandle", "foreignIncidentID", "foreignIncidentHandle", "title", "openDate", "closeDate"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", incidentRecordProxyAttributes);
        // The key "incidrecproxy" is put after the IncidentRecordProxy entry, like every TableInfo
        // put in this file.
        TableInfo.put("incidrecproxy", "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");

        String[] memoryResourcePoolAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "memberType"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.MemoryResourcePool", memoryResourcePoolAttributes);

        // This list holds 65 names, from guid at index 0 to memory at index 64.
        // CiscoPixComputerSystem puts the same 65 names, and GenericLoadBalancer adds genericType
        // at index 65.
        String[] sunSparcSystemAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SunSPARCUnitaryComputerSystem", sunSparcSystemAttributes);

        // Passes on to the next block. Without this call, no entry from registerBatch35 onward is registered
        // when the chain starts at registerBatch34.
        registerBatch35();
    }

    /**
     * Second link of the chain, reached from the end of registerBatch34 or called directly. It
     * puts 12 MetaInfo entries and 2 TableInfo entries, then hands on to registerBatch36.
     */
    static void registerBatch35() {
        // The eight owner and asset names come first, so guid is at index 8. The first 42 names
        // match the JavaServerProcess array, and five IIS-specific names follow, for 47 in all.
        String[] iisWebServiceAttributes = {"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "runAs", "imagePath", "IIsParameters", "IIsParametersRaw", "webServers"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebService", iisWebServiceAttributes);

        // Same 19 relation names as Dependency, but a separate array, so changing one entry's
        // array does not change the other.
        String[] fulfillsAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Fulfills", fulfillsAttributes);

        // 42 names: the 8 owner and asset names, the 16 from guid to managedSystemName, then 18
        // process fields that end at softwareInstallation.
        String[] javaServerProcessAttributes = {"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.JavaServerProcess", javaServerProcessAttributes);

        // Constraint has no managedSystemName, so name comes right after lastModifiedBy at index
        // 15.
        String[] constraintAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "operand", "type", "owner", "filters"};
        MetaInfo.put("com.seldelor.platform.model.provision.definition.Constraint", constraintAttributes);
        // The key "constrnt" maps to the Constraint class name put just above.
        TableInfo.put("constrnt", "com.seldelor.platform.model.provision.definition.Constraint");

        String[] networksAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Networks", networksAttributes);

        String[] accessedViaAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedVia", accessedViaAttributes);

        // Same names as the WebLogicJDBCDriver list except the final implementationClass, for 28
        // names.
        String[] jndiAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JNDI", jndiAttributes);

        // keyGuid sits ahead of name, and the range is described by the start and end names at the
        // tail.
        String[] ipRangeScopeAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "keyGuid", "name", "excludes", "start", "end"};
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpRangeScope", ipRangeScopeAttributes);

        // Same 65 names and order as the SunSPARCUnitaryComputerSystem array, so index-based code
        // reads both alike.
        String[] ciscoPixSystemAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", ciscoPixSystemAttributes);

        // The first 42 names match JavaServerProcess, and six SAP-specific names follow, for 48 in
        // all.
        String[] abapApplicationServerAttributes = {"primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "SAPSystemSID", "systemHome", "basisAppSystemNumber", "mySAPKernelRelease", "mySAPKernelDatabaseLibrary", "mySAPKernelPatchLevel"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer", abapApplicationServerAttributes);

        String[] serviceAccessPointAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ServiceAccessPoint", serviceAccessPointAttributes);
        // The TableInfo key here is the string "sap", which leads to ServiceAccessPoint.
        TableInfo.put("sap", "com.seldelor.platform.model.topology.sys.ServiceAccessPoint");

        // The list ends with realServers and loadBalancingAlgorithm after parent and name.
        String[] bigIpRealServerGroupAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "realServers", "loadBalancingAlgorithm"};
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup", bigIpRealServerGroupAttributes);

        // Passes on to registerBatch36. Without this call, nothing from registerBatch36 onward is registered through
        // this path.
        registerBatch36();
    }

    /**
     * Third link of the chain. It ends by passing to registerBatch37, so calling it directly fills this
     * block and everything after it.
     */
    static void registerBatch36() {
        // Another 19-name relation list, identical in content to Dependency, Fulfills, Networks,
        // AccessedVia and LoadBalances.
        String[] implementsAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Implements", implementsAttributes);

        // Both interval and catalogInterval, and both schedule and catalogSchedule, appear as
        // separate names, so the list has 22 entries.
        String[] directoryCatalogerAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "directoryCatalogFileNames", "interval", "catalogInterval", "schedule", "catalogSchedule"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger", directoryCatalogerAttributes);
        // The key "dircata" is put only after the DirectoryCataloger entry above it.
        TableInfo.put("dircata", "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");

        // This list has no managedSystemName; parent follows lastModifiedBy directly, and the five
        // names after it run to objectId.
        String[] systemTaskRuntimeDataAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "applicationName", "moduleName", "packageName", "actionName", "objectId"};
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData", systemTaskRuntimeDataAttributes);

        // type and status come after physicalPackage here, unlike the system arrays where type
        // follows name.
        String[] tapeDriveAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "storageExtents", "controllers", "physicalPackage", "type", "status", "ansiT10Id", "worldWideName"};
        MetaInfo.put("com.seldelor.platform.model.topology.dev.TapeDrive", tapeDriveAttributes);

        // 17 names: the 15 shared ones plus userName and preferences.
        String[] userPreferenceAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "userName", "preferences"};
        MetaInfo.put("com.seldelor.platform.model.gui.preferences.UserPreference", userPreferenceAttributes);
        // The key "userpref" gives the UserPreference class name, whose MetaInfo value is the
        // 17-name array above.
        TableInfo.put("userpref", "com.seldelor.platform.model.gui.preferences.UserPreference");

        // The 65 computer-system names, then genericType at index 65, for 66 in all.
        String[] genericLoadBalancerAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "genericType"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericLoadBalancer", genericLoadBalancerAttributes);

        String[] loadBalancesAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.LoadBalances", loadBalancesAttributes);

        // The key is under discovery.schedule, and the list runs from name through period for 22
        // names.
        String[] schedulePolicyAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "interval", "typeOfSchedule", "userFriendlyNames", "startTime", "period"};
        MetaInfo.put("com.seldelor.platform.model.discovery.schedule.SchedulePolicy", schedulePolicyAttributes);
        // The key "schdplcy" maps to the SchedulePolicy class name put just above.
        TableInfo.put("schdplcy", "com.seldelor.platform.model.discovery.schedule.SchedulePolicy");

        // Apache-specific names follow parent, from serverName to sslSettings, for 38 names.
        String[] apacheVirtualHostAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives", "serverAdmin", "serverPath", "group", "user", "accessConfig", "resourceConfig", "errorLog", "logLevel", "limitRequestBody", "RLimitCPU", "RLimitMEM", "RLimitNPROC", "sslSettings"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", apacheVirtualHostAttributes);

        // With only the 15 shared names and parent, this is the shortest list in the file at 16
        // names.
        String[] taskDataAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent"};
        MetaInfo.put("com.seldelor.platform.model.workflow.TaskData", taskDataAttributes);
        // The key "taskdata" maps to the TaskData class name, so a two-step lookup yields the
        // 16-name array.
        TableInfo.put("taskdata", "com.seldelor.platform.model.workflow.TaskData");

        // The list ends with status, bindAddresses and fileDescriptorLimit after parent and name.
        String[] processContainerAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "status", "bindAddresses", "fileDescriptorLimit"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.ProcessContainer", processContainerAttributes);

        // The address is carried by addressSpace, dotNotation and fqdns, after managedSystemName.
        String[] ipV6AddressAttributes = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "addressSpace", "dotNotation", "fqdns"};
        MetaInfo.put("com.seldelor.platform.model.topology.net.IpV6Address", ipV6AddressAttributes);

        // Continues into registerBatch37. The JVM caps a single method's bytecode at 64 KB, and each array
        // literal compiles to one store per element. Growing one link can therefore push it past
        // that cap, so new entries can go in a further link of the chain instead.
        registerBatch37();
    }

}
