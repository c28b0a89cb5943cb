/*
 * Fills two static lookup maps for model classes: MetaInfo maps a fully qualified class name to
 * the String array of its attribute names, and TableInfo maps a short table name to such a class
 * name. Registration is split into numbered steps. registerBatch67 stores its group and then calls
 * registerBatch68, which stores its own group and then calls registerBatch69, so one call runs the
 * chain onward. To resolve a table, a reader looks up its class name in TableInfo and then looks
 * up that name in MetaInfo. Several classes stored in MetaInfo get no table entry in these steps.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Metadata registry: maps model class names to their attribute lists and
 * table names to model class names. Each registration step fills the maps
 * for a group of model classes, then hands over to the next step.
 */
public class ModelMetaInfo {
    /**
     * Raw HashMap whose keys are class names and whose values are String arrays, so a reader must
     * cast what get returns. Example: (String[])
     * MetaInfo.get("com.seldelor.platform.model.topology.net.LogicalConnection") gives 20 names,
     * ending with "fromIp", "fromPort", "toIp", "toPort". final fixes only the reference; put can
     * still add or replace entries at any time.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Raw HashMap whose keys are table names and whose values are class-name Strings that serve as
     * MetaInfo keys. Example: "sybssgmt" yields the SybaseSegment class name, and MetaInfo then
     * yields its 20 attribute names. Lookups are exact and case-sensitive, so "SYBSSGMT" returns
     * null.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one group, then calls registerBatch68 as its last action, so calling this also runs every
     * later step in the chain. Nothing stops a second run; it puts equal entries again and
     * replaces the stored arrays. Java keeps each caller's frame, so every step in the chain adds
     * one stack frame until the last step returns.
     */
    static void registerBatch67() {
        // Every list in both steps begins with the same 15 names, "guid" through "lastModifiedBy".
        // Most lists then have "managedSystemName" at index 15. This list holds 64 names: the 15
        // shared names, managedSystemName, seven asset and lifecycle names from "primaryOwner" to
        // "assetID", and 41 hardware and system names ending with "memory". No table name is
        // registered for this class here.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory" });
        // 15 shared names plus managedSystemName, "parent", "name", "size" and "devices", which
        // gives 20 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "size", "devices" });
        // The MetaInfo put comes first, so a class name that is reachable through this table key
        // already has its attribute list when the key appears.
        TableInfo.put("sybssgmt", "com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");
        // 20 names: the shared 16 followed by two endpoint pairs, each given as an IP followed by
        // a port.
        MetaInfo.put("com.seldelor.platform.model.topology.net.LogicalConnection", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "fromIp", "fromPort", "toIp", "toPort" });
        TableInfo.put("logcconn", "com.seldelor.platform.model.topology.net.LogicalConnection");
        // This list has no "managedSystemName", so index 15 holds "name" here. Code that reads
        // values by position cannot assume one layout for all classes. No table name is registered
        // for this class in these steps.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation" });
        // Four transaction fields follow "parent"; the matching table key is added on the next
        // line.
        MetaInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeTransaction", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "transactionName", "transactionSequence", "transactionType", "transactionStatus" });
        TableInfo.put("igsprobexact", "com.seldelor.platform.model.topology.process.igs.ProbeTransaction");
        // Unlike its neighbours, this list has "externalSystemName" at index 15 in place of
        // "managedSystemName".
        MetaInfo.put("com.seldelor.platform.model.topology.process.AbstractResource", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "externalSystemName", "externalIdentity", "identityString", "instanceTypeSuggestion", "attributeXMLSet" });
        TableInfo.put("abstractres", "com.seldelor.platform.model.topology.process.AbstractResource");
        // Shares the asset and lifecycle block from "primaryOwner" to "assetID" with the
        // computer-system lists, then adds service and LDAP fields. No table key is registered for
        // it here.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LDAPService", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "vendorName", "productName", "productVersion", "host", "primarySAP", "serviceAccessPoints", "LDAPVersion", "threads", "totalConnections" });
        // No TableInfo entry follows, so no table name in these steps resolves to this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "path", "targets", "pathTrim", "connectionName" });
        // The table key "virtsrvc" is registered right after this list.
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.VirtualService", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "virtualPort", "virtualPortType", "realServerGroup" });
        TableInfo.put("virtsrvc", "com.seldelor.platform.model.topology.net.vip.VirtualService");
        // "SAPs", "advertisedInterfaces" and "activities" follow managedSystemName here, as in the
        // ApacheModule and J2EEApplication lists of the next step.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxRPM", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName" });
        // Shortest list in this step: the 15 shared names plus "parent", "name" and "value", 18 in
        // all, with no managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.ParamValue", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "name", "value" });
        TableInfo.put("paramval", "com.seldelor.platform.model.provision.runtime.ParamValue");
        // Holds the same 64 names in the same order as the DosUnitaryComputerSystem list, but in a
        // separate array, so a change to one does not reach the other.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory" });
        // Any exception thrown further down the chain propagates out of this method and leaves
        // this step's entries in both maps, because no step removes what it put.
        registerBatch68();
    }

    /**
     * Second step of the chain: registers a group that includes three relation classes and a
     * Windows operating system, then hands over to registerBatch69. Like registerBatch67, it
     * assumes nothing about what is already in the maps and overwrites any entry that has the same
     * key.
     */
    static void registerBatch68() {
        // 27 names, with URL parts (prefix, suffix, host name, port) listed apart from "URL"
        // itself. This step registers no table key for it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "connectionFactoryJNDIRef", "parent", "URL", "URLPrefix", "URLSuffix", "URLHostName", "timeOut", "restInterval", "URLPort", "useHostName" });
        // Accesses, Exposes and DeployedTo each get a list of the 15 shared names plus "type",
        // "source", "target" and "generated", 19 names in all. Each put creates its own array.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Accesses", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
        // The asset block is placed after the version fields here. For example, "primaryOwner" is
        // at index 21 in this list but at index 16 in the computer-system lists, so the same name
        // can sit at a different index in different lists.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "installedServices" });
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Exposes", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
        // "slot" appears as an attribute inside the Slot list itself, next to "number" at the end.
        // No table key is registered for it.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.Slot", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", "physicalPackageInConnector", "physicalConnectorsInConnector", "HWRevision", "model", "serialNumber", "FWRevision", "SWRevision", "physicalFrame", "powerSupply", "fan", "slot", "number" });
        // The table key "wlsjta" is registered just below, after this list exists.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "abandonTimeout", "beforeCompletionIterationLimit", "forgeHeuristics", "maxSimultaneousTx", "maxUniqueNameStats", "txTimeout" });
        TableInfo.put("wlsjta", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DeployedTo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });
        // Only three fields follow managedSystemName: "obj", "mss" and "mssSourceToken".
        MetaInfo.put("com.seldelor.platform.model.topology.process.MSSObjectLink", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "obj", "mss", "mssSourceToken" });
        TableInfo.put("mssobjlink", "com.seldelor.platform.model.topology.process.MSSObjectLink");
        // The asset block sits between "activities" and "parent", which gives this list 32 names.
        // No table key is registered for it here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheModule", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "connections" });
        // Matches the 64-name computer-system lists of the previous step name for name, with
        // "genericType" appended at index 64, so it has 65 names.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericComputerSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "genericType" });
        // Only "name" and "template" follow the 15 shared names, because this list has no
        // managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.TemplateGroup", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "template" });
        TableInfo.put("tempgroup", "com.seldelor.platform.model.discovery.template.TemplateGroup");
        // Same leading layout as ApacheModule up to "file", then "domain" and "components" in
        // place of "connections". No table key is registered for it here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEApplication", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "domain", "components" });
        // Last statement of this step, so every entry above is registered before registerBatch69 begins.
        registerBatch69();
    }
}
