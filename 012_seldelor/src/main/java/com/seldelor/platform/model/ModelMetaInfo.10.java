/*
 * Fills two static lookup maps with fixed model metadata. For each model class, keyed by its fully
 * qualified name, it stores the ordered array of that class's attribute names. For many of those
 * classes it also stores a short table name that points back to the class name. The registration
 * methods form a chain in which each one adds twelve classes and then calls the next, so a caller
 * can go from a table name through TableInfo to a class name, then through MetaInfo to that
 * class's attribute names.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names of model types, keyed by class name, and the
 * table names that map to those classes.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified class name (String) to that class's attribute names (String[]). The
     * map is a raw HashMap, so get returns Object and a caller must cast to String[]. A class that
     * was never registered gives null. The final modifier fixes only the reference, so the map's
     * contents can still change after registration.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to a fully qualified class name, both Strings, so TableInfo's values
     * are keys of MetaInfo. Not every registered class has an entry here. In registerBatch21,
     * StorageSubSystem, PluggedInto, AgentConfiguration and WebSphereMQJMSQueue go into MetaInfo
     * only, so they can be found by class name but not by table name.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers twelve model classes and then chains into registerBatch22, so one call to registerBatch21 fills
     * everything from here to the end of the chain. Calling a later method directly registers only
     * from that point on. Running the chain twice adds no duplicates, because put replaces the
     * value of an existing key with the new array.
     */
    static void registerBatch21() {
        // Each block names the class, builds its attribute array and puts the pair into MetaInfo.
        // For some classes it also maps a table name to the same class string. The local names
        // className1 to className12 restart in each method because each method has its own scope.
        final String className1 = ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty");
        // The first fifteen names, guid through lastModifiedBy, open most arrays in these methods.
        // The class-specific names follow; here they end with parent, name, value, required and
        // validationExpression.
        final String[] attrs1 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "value", "required", "validationExpression" };
        MetaInfo.put(className1, attrs1);
        // Keyed by table name with the class name as value, so TableInfo.get("wasprop") yields the
        // WebSphereProperty class name, which is in turn the key for attrs1 in MetaInfo. A second
        // put with the same table name would overwrite this mapping.
        TableInfo.put("wasprop", className1);
        final String className2 = ("com.seldelor.platform.model.topology.app.SoftwareContainer");
        // After managedSystemName, SoftwareContainer adds only parent, name, status and
        // bindAddresses.
        final String[] attrs2 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "status", "bindAddresses" };
        MetaInfo.put(className2, attrs2);
        TableInfo.put("softcntr", className2);
        final String className3 = ("com.seldelor.platform.model.topology.dev.ProtocolController");
        final String[] attrs3 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "accessedUnits" };
        MetaInfo.put(className3, attrs3);
        TableInfo.put("prctrdev", className3);
        final String className4 = ("com.seldelor.platform.model.topology.app.lotus.SametimeServer");
        final String[] attrs4 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "path", "HTTPPath", "launchMeetingCenter", "vendorName", "productName", "productVersion", "communityServer", "meetingServer" };
        MetaInfo.put(className4, attrs4);
        TableInfo.put("sametime", className4);
        final String className5 = ("com.seldelor.platform.model.topology.app.web.WebVirtualHost");
        final String[] attrs5 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives" };
        MetaInfo.put(className5, attrs5);
        TableInfo.put("webvhost", className5);
        final String className6 = ("com.seldelor.platform.model.topology.storage.StorageSubSystem");
        // The StorageSubSystem list repeats the LinuxUnitaryComputerSystem list from
        // registerBatch23 name for name up to memory, then adds seven names from ansiT10Id to
        // availableCapacity. Editing the shared part in one array leaves the other unchanged.
        final String[] attrs6 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "ansiT10Id", "members", "storagePools", "volumeGroupCapacity", "volumeGroupFreeSpace", "allocatedCapacity", "availableCapacity" };
        // No TableInfo entry follows, so this class is registered by class name only.
        MetaInfo.put(className6, attrs6);
        final String className7 = ("com.seldelor.platform.model.topology.relation.PluggedInto");
        // PluggedInto has the common fifteen names but no managedSystemName; its own names are
        // type, source, target and generated.
        final String[] attrs7 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" };
        MetaInfo.put(className7, attrs7);
        final String className8 = ("com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir");
        // put keeps this array object itself, so the order written here is the order a caller gets
        // back from MetaInfo, with IIsParameters and IIsParametersRaw as two separate entries.
        final String[] attrs8 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "IIsPath", "name", "path", "IIsParameters", "IIsParametersRaw" };
        MetaInfo.put(className8, attrs8);
        TableInfo.put("iiswebvirtualdir", className8);
        final String className9 = ("com.seldelor.platform.model.topology.net.NetworkService");
        // NetworkService has one of the shortest lists here, 17 names: the common fifteen,
        // managedSystemName and serviceName.
        final String[] attrs9 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "serviceName" };
        MetaInfo.put(className9, attrs9);
        TableInfo.put("netservice", className9);
        final String className10 = ("com.seldelor.platform.model.discovery.agent.AgentConfiguration");
        // AgentConfiguration and AppServerPropagatorConfiguration in registerBatch22 share name,
        // familyName, enabled, operationalStatus and rejectionReason after the common names, then
        // diverge. Neither gets a table name.
        final String[] attrs10 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "seedClassName", "agentClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile" };
        MetaInfo.put(className10, attrs10);
        final String className11 = ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue");
        // Like several larger arrays here, this one inserts eight asset names, primaryOwner
        // through assetID, right after managedSystemName.
        final String[] attrs11 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence", "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry", "CCSID", "nativeEncoding", "integerEncoding", "decimalEncoding", "floatingPointEncoding", "targetClient", "baseQueueName", "baseQueueManagerName", "queueManagerHost", "queueManagerPort", "serverConnectionChannelName", "userName", "password" };
        MetaInfo.put(className11, attrs11);
        final String className12 = ("com.seldelor.platform.model.topology.process.ServiceProvider");
        final String[] attrs12 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "providerName", "businessCategory" };
        MetaInfo.put(className12, attrs12);
        // servprovr is the last table name set in this method, so eight of its twelve classes end
        // up with TableInfo entries.
        TableInfo.put("servprovr", className12);
        // The call comes after all twelve puts, so this method's entries are already in both maps
        // when registerBatch22 starts. A put for the same key further down the chain would replace
        // them.
        registerBatch22();
    }

    /**
     * Reached from registerBatch21. Registers twelve more classes, of which only UserDataAttributeMeta and
     * Zone get table names, then passes control on to registerBatch23.
     */
    static void registerBatch22() {
        // AccessCollection's names after managedSystemName (name, members and definition) reappear
        // at the same place in the two composite classes of registerBatch23.
        final String className1 = ("com.seldelor.platform.model.topology.process.AccessCollection");
        final String[] attrs1 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition" };
        MetaInfo.put(className1, attrs1);
        final String className2 = ("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem");
        // UnixFileSystem and OpenVmsFileSystem below get identical name lists, but as two separate
        // array objects, so each class keeps its own.
        final String[] attrs2 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type", "capacity", "availableSpace", "storageExtent" };
        MetaInfo.put(className2, attrs2);
        final String className3 = ("com.seldelor.platform.model.topology.app.web.apache.ApacheServer");
        // ApacheServer is the one array in these methods whose eight asset names, primaryOwner
        // through assetID, come before guid rather than after managedSystemName. Code that reads
        // names by position rather than by value would find guid at a different index here.
        final String[] attrs3 = { "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "container" };
        MetaInfo.put(className3, attrs3);
        final String className4 = ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport");
        final String[] attrs4 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "bindAddress", "name", "hostName", "externalUsage", "sslEnabled", "sslSettings", "virtualHost" };
        MetaInfo.put(className4, attrs4);
        final String className5 = ("com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem");
        final String[] attrs5 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type", "capacity", "availableSpace", "storageExtent" };
        MetaInfo.put(className5, attrs5);
        final String className6 = ("com.seldelor.platform.model.topology.meta.UserDataAttributeMeta");
        // UserDataAttributeMeta has no managedSystemName; after parent it lists attrName, attrType
        // and mappedAttrName.
        final String[] attrs6 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "attrName", "attrType", "mappedAttrName" };
        MetaInfo.put(className6, attrs6);
        TableInfo.put("udattrmeta", className6);
        final String className7 = ("com.seldelor.platform.model.topology.sys.sun.SolarisPackage");
        // SolarisPackage opens its specific part with SAPs, advertisedInterfaces and activities,
        // the same three names EJBModule uses after managedSystemName in registerBatch23.
        final String[] attrs7 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName" };
        MetaInfo.put(className7, attrs7);
        final String className8 = ("com.seldelor.platform.model.topology.storage.Zone");
        // Zone takes the eight asset names, then parent, name, fiberChannelPorts, active and
        // members.
        final String[] attrs8 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fiberChannelPorts", "active", "members" };
        MetaInfo.put(className8, attrs8);
        TableInfo.put("fczone", className8);
        final String className9 = ("com.seldelor.platform.model.provision.definition.ContainerConstraint");
        // ContainerConstraint has no managedSystemName and ends with name, operand, type, owner
        // and filters.
        final String[] attrs9 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "operand", "type", "owner", "filters" };
        MetaInfo.put(className9, attrs9);
        final String className10 = ("com.seldelor.platform.model.casm.monitor.propagator.AppServerPropagatorConfiguration");
        // After the five names it shares with AgentConfiguration, this list adds
        // propagatorClassName, level, category, dependentPropagation and containerPropagation.
        final String[] attrs10 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation" };
        MetaInfo.put(className10, attrs10);
        final String className11 = ("com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape");
        final String[] attrs11 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition" };
        MetaInfo.put(className11, attrs11);
        final String className12 = ("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic");
        final String[] attrs12 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "bytesPagingEnabled", "JNDIName", "messagesPagingEnabled", "storeEnabled", "multicastAddress", "multicastPort", "multicastTTL" };
        MetaInfo.put(className12, attrs12);
        // Each method calls the next only at its end. An exception thrown by any put above
        // therefore stops the chain and leaves every later class unregistered.
        registerBatch23();
    }

    /**
     * Reached through registerBatch21 and registerBatch22. Registers twelve classes, four of them with table names
     * (realsrvr, task, iisparameter, assocmeta), then continues the chain.
     */
    static void registerBatch23() {
        final String className1 = ("com.seldelor.platform.model.topology.net.vip.RealServer");
        // RealServer's own names, after parent, are mappedIpAddress, realPort, IMask and
        // loadBalancingWeight.
        final String[] attrs1 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mappedIpAddress", "realPort", "IMask", "loadBalancingWeight" };
        MetaInfo.put(className1, attrs1);
        TableInfo.put("realsrvr", className1);
        final String className2 = ("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction");
        // BigIPVipFunction adds only parent, name and vips to the common names and
        // managedSystemName.
        final String[] attrs2 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "vips" };
        MetaInfo.put(className2, attrs2);
        final String className3 = ("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite");
        // BusinessServiceComposite and RouterComposite below get identical arrays of 30 names.
        // These are the common fifteen, managedSystemName, name, members, definition, the eight
        // asset names, then type, root and compositeName.
        final String[] attrs3 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "type", "root", "compositeName" };
        MetaInfo.put(className3, attrs3);
        final String className4 = ("com.seldelor.platform.model.workflow.Task");
        // Task has no managedSystemName: the fifteen common names plus name, defId,
        // permissionRequired, confirmationRequired and data, 20 in all.
        final String[] attrs4 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "defId", "permissionRequired", "confirmationRequired", "data" };
        MetaInfo.put(className4, attrs4);
        // For example, TableInfo.get("task") returns the Task class name, and MetaInfo.get on that
        // name returns the 20-entry attrs4 array, whose last element is data.
        TableInfo.put("task", className4);
        final String className5 = ("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver");
        final String[] attrs5 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name" };
        MetaInfo.put(className5, attrs5);
        final String className6 = ("com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct");
        // IpRangeViewConstruct has no managedSystemName; its own names are name, level, startIp
        // and endIp.
        final String[] attrs6 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "level", "startIp", "endIp" };
        MetaInfo.put(className6, attrs6);
        final String className7 = ("com.seldelor.platform.model.topology.app.j2ee.EJBModule");
        // EJBModule puts SAPs, advertisedInterfaces and activities before the eight asset names.
        // Then come parent, name, fileName, file, domain, components and deploymentDescriptor.
        final String[] attrs7 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor" };
        MetaInfo.put(className7, attrs7);
        final String className8 = ("com.seldelor.platform.model.topology.net.Vlan");
        // Vlan puts the asset names in the middle, after parent, name, bridgeId and interfaces, so
        // the asset names do not sit at one fixed index across classes.
        final String[] attrs8 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "bridgeId", "interfaces", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "vlanId", "vlanName", "mgmtDomainName", "trunkInterfaces" };
        MetaInfo.put(className8, attrs8);
        final String className9 = ("com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
        final String[] attrs9 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "path", "name", "value" };
        MetaInfo.put(className9, attrs9);
        // iisparameter maps to IIsParameter, while IIsWebVirtualDir in registerBatch21 has its own
        // table name, iiswebvirtualdir.
        TableInfo.put("iisparameter", className9);
        final String className10 = ("com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem");
        // This array is the shared part of the StorageSubSystem list in registerBatch21, ending at
        // memory. Like StorageSubSystem, it gets no TableInfo entry.
        final String[] attrs10 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory" };
        MetaInfo.put(className10, attrs10);
        final String className11 = ("com.seldelor.platform.model.topology.meta.Association");
        // Association has no managedSystemName; after parent come readOnly, sourceClass and
        // targetClass.
        final String[] attrs11 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "readOnly", "sourceClass", "targetClass" };
        MetaInfo.put(className11, attrs11);
        // assocmeta is the fourth and last table name set in this method.
        TableInfo.put("assocmeta", className11);
        final String className12 = ("com.seldelor.platform.model.topology.process.composite.RouterComposite");
        final String[] attrs12 = { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "type", "root", "compositeName" };
        MetaInfo.put(className12, attrs12);
        // As with the two earlier calls, this runs only after every put above has finished. A
        // caller starting at registerBatch23 therefore gets these twelve classes plus whatever
        // registerBatch24 adds.
        registerBatch24();
    }

}
