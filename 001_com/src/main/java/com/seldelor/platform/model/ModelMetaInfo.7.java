package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model attribute names, keyed by fully qualified class name. Entries are added
 * only when foo11 or foo12 runs, not when the class loads, so a lookup before then finds nothing
 * for these classes. The maps are raw types, so a reader must cast MetaInfo values to String[] and
 * TableInfo values to String.
 */
public class ModelMetaInfo {
    /**
     * Maps a class name to the array of its attribute names. Keys are plain strings the compiler
     * does not check, so renaming or moving a model class means editing the matching key by hand.
     * A later put with the same key replaces the earlier array.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to a class name. That class name is then a key into MetaInfo. For
     * example, "wasvar" gives the WebSphereVariable class name, which gives its 23 attribute
     * names.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills one batch of entries, then calls foo12, which in turn calls foo13. One call to foo11
     * therefore loads every batch in the chain. Calling foo12 directly skips the entries added
     * here.
     */
    static void foo11() {
        // Most arrays begin with the same 16 attributes, from "guid" through "extendedAttributes".
        // Managed-element classes follow them with "managedSystemName" and "roles", and then list
        // their own attributes.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.AddressSpace", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "jobName", "jobUserid", "jobType", "jobFunction", "procStep", "stepName", "pgm", "pgmParm", "storagevolume", "allocations", "ZOS"});
        // Registered after the MetaInfo entry it points to. A lookup through "addrspc" then always
        // finds an attribute array, provided the two class-name strings stay identical.
        TableInfo.put("addrspc", "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");

        // This class and several others have no TableInfo entry. They can be found by class name
        // but not by table name, so TableInfo is not a complete index of MetaInfo.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "connectionFactoryJNDIRef", "parent", "stateString", "XAConnectionFactoryJNDIRef", "pingPeriod"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSAdvertizements", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "deviceFlags", "expirationTime", "SMSPackage", "remoteClientsFlags", "SMSCollection", "presentTimeEnabled", "SMSSite", "programName", "ISVDataSize", "packageID", "presentTime", "advertisementID", "advertisementName", "assignedScheduleEnabled", "timeFlags", "assignedScheduleIsGMT", "SMSHierarchy", "presentTimeIsGMT", "actionInProgress", "advertFlags", "ISVData", "advertisementPriority", "expirationTimeEnabled", "expirationTimeIsGMT", "hierarchyPath", "comment", "includeSubCollection"});
        TableInfo.put("smsadvertisments", "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");

        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ApplicationComposite", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName"});
        // This list stops after the 16 shared attributes and has no "managedSystemName" or "roles"
        // before its own fields.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "rmiPort"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ControlSoftware", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "name", "fixes", "parent"});
        TableInfo.put("cntlsoftware", "com.seldelor.platform.model.topology.sys.ControlSoftware");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisPatch", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "obsoletes", "requires", "incompatibles", "softwareComponents"});
        MetaInfo.put("com.seldelor.platform.model.topology.storage.TapeLibrary", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "ansiT10Id", "SANAttached", "worldWideName", "tapeMediaChangers"});
        // The relation classes (DefinedUsing, ConnectedTo, StoredOn) all carry the same list: the
        // 16 shared attributes followed by "type", "source", "target" and "generated".
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DefinedUsing", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "bytesPagingEnabled", "JNDIName", "messagesPagingEnabled", "storeEnabled"});
        TableInfo.put("wlsjmsdt", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "cell", "node", "server", "symbolicName", "value"});
        TableInfo.put("wasvar", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");

        MetaInfo.put("com.seldelor.platform.model.topology.relation.ConnectedTo", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});
        // Runs last, after every entry above is in place. Moving this call earlier changes only
        // the order in which keys are inserted, not the resulting contents, unless a later batch
        // puts a key that is already present.
        foo12();
    }

    /**
     * Second batch in the chain. It reaches the same two maps as foo11 and adds to them. It never
     * clears them, so running the chain twice just replaces each entry with an equal array.
     */
    static void foo12() {
        MetaInfo.put("com.seldelor.platform.model.topology.sys.dos.Dos", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence"});
        // Unlike the other arrays, this one puts the version attributes ("versionString" through
        // "buildLevel") ahead of "guid". Any reader that relies on a position inside the array,
        // rather than on the name, sees a different layout here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareProduct", new String[]{"versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "manufacturerName", "productName", "productId", "type"});
        TableInfo.put("softprod", "com.seldelor.platform.model.topology.app.SoftwareProduct");
        MetaInfo.put("com.seldelor.platform.model.topology.core.SystemSpecificCollection", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "system", "systemSpecificName"});
        MetaInfo.put("com.seldelor.platform.model.topology.core.Collection", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active"});
        TableInfo.put("collection", "com.seldelor.platform.model.topology.core.Collection");

        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent", "release", "patchLevel", "highestSupportPackage"});
        TableInfo.put("sapcomp", "com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPComponent");

        // The longest list in this batch. It repeats the operating-system attributes found in the
        // Dos entry and then appends further kernel and limit attributes, so the two arrays share
        // their first 58 names.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VmwareESX", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.StoredOn", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "JSPFile", "runAs", "servletName", "servletClass", "loadOnStartup"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQSPXListener", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "control", "queueManager", "name", "backlog", "startTime", "spxProtocolEndpoint", "keepAlive", "socket"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallation", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "productId", "service", "manufacturerName", "parent", "installedLocation", "productName", "logWriteIntegrity", "logTypeEnumeration", "queueManagers", "exit", "buildType", "dataPath", "clientExitsDefaultPath", "clientExitsDefaultPath64", "convEBCDICNewline", "logDefaultPath"});
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Chassis", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage", "chassisUUID"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "queueManager", "startCommand", "stopCommand", "name", "stdErr", "stdOut", "control", "startArgs", "type", "stopArgs"});
        TableInfo.put("mqservice", "com.seldelor.platform.model.topology.app.messaging.mq.MQService");
        // Continues the chain into the next batch. Entries added there are present only after this
        // call returns.
        foo13();
    }
    
}
