/*
 * Builds two shared lookup tables. One maps a model class's fully qualified name to the ordered
 * array of its attribute names. The other maps a short table name to such a class name. The puts
 * shown run only when a caller enters the chain of package-private registerBatch methods, each of
 * which does its puts and then, as its last step, calls the next, ending with a call to
 * registerBatch64. Both maps are raw-typed, so readers get Object back and must cast to String[]
 * or String, and the class-name strings are the only link between the two maps.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Registries of attribute lists for model classes and of the table names mapped to those classes.
public class ModelMetaInfo
{
    /**
     * Keyed by fully qualified class name, with each value a String[] of attribute names in the
     * order written below. Because the map is raw-typed, get returns Object and the caller casts
     * to String[]. A name that was never put gives null. The final modifier fixes only the
     * reference, so the contents of this public map can still be changed by any code that reaches
     * it.
     */
    public static final HashMap MetaInfo = new HashMap<>();
    /**
     * Maps the other way from MetaInfo: the key is a short table name and the value is a class
     * name string, which can then be used as a MetaInfo key. Only some registered classes get a
     * table name. SqlServer and Contains below, for instance, have none, so no TableInfo lookup
     * leads to them from these puts.
     */
    public static final HashMap TableInfo = new HashMap<>();

    /**
     * Fills both registries, then hands on to registerBatch62, which hands on to registerBatch63, which hands on to
     * registerBatch64. One call to registerBatch61 therefore runs the whole chain, each method's puts finishing before
     * the next method starts. HashMap.put replaces the value of a key that is already present, so
     * if a class name or table name were registered twice, the later method in the chain would
     * win.
     */
    static void registerBatch61()
    {
        // Each put stores a freshly built array, so running the chain a second time replaces each
        // entry with a new array of equal contents rather than adding another. The fifteen names
        // guid through lastModifiedBy open most arrays in this file, but not all of them.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "size", "tableSpace"});
        // The table name orcldfile resolves to the OracleDataFile class just registered.
        // TableInfo.get("orcldfile") followed by MetaInfo.get on the result therefore yields that
        // 20-name array (15 common names plus managedSystemName, parent, name, size and
        // tableSpace).
        TableInfo.put("orcldfile","com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile");

        // This list opens with eight ownership and lifecycle names, primaryOwner through assetID,
        // before guid, so guid sits at index 8 here rather than 0. Code reading these arrays has
        // to find a name by value, not by a fixed index.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServer", new String[] {
           "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", 
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "concurrentLimit", "runAsUser", "defaultDomain", "pipeName", "sortOrder", "language", "databases", "configs", "processes"
        });
        // Relation classes in this method (Contains, DonatedTo, StoredOn) carry type, source,
        // target and generated after the common names. None of them is paired with a table name
        // here.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Contains", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});
        // Only a MetaInfo entry is made, so this class can be found by class name but not through
        // TableInfo. HAJNDI, just below, gets the table name jbhajndi.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "connectionFactoryJNDIRef", "parent", "stateString", "bufferSize", "chunkSize", "serverPort", "enableTcpNoDelay", "XAConnectionFactoryJNDIRef", "serverAddress", "connectionFactoryJNDIRef", "clientSocketFactory", "masterNode", "pingPeriod"});
        // Here managedSystemName comes before the ownership block, whereas SqlServer puts that
        // block first. The same names therefore land at different indexes in different classes.
        MetaInfo.put("com.seldelor.platform.model.topology.process.igs.Monitor", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "MSS", "account", "monitoringPackageName", "monitorName", "monitoredElement", "threshold", "associatedSeverity", "frequency"});
        // HashMap accepts any string, so nothing ties this value to a MetaInfo key. The lookup
        // works because the string matches the Monitor put just above exactly.
        TableInfo.put("igsmonitor","com.seldelor.platform.model.topology.process.igs.Monitor");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "partitionName", "UDPMulticastAddress", "parent", "RMIPort", "stateString", "backlog", "port", "autoDiscoverAddress", "bindAddress", "name", "autoDiscoveryGroup" });
        // Pairs jbhajndi with the HAJNDI list registered on the line before. The value string must
        // equal that MetaInfo key for a two-step lookup to succeed.
        TableInfo.put("jbhajndi","com.seldelor.platform.model.topology.app.j2ee.jboss.HAJNDI");
        // Extends the Contains pattern with four donation fields: its first 19 names equal
        // Contains' 19 in order, and donatedScheme, minAmount, maxAmount and fixedAmount make 23.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DonatedTo", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated", "donatedScheme", "minAmount", "maxAmount", "fixedAmount"});
        // Carries both hardware identity fields (serialNumber, systemBoardUUID) and virtualization
        // fields such as VMID and processingCapacity. No table name is registered for it in this
        // method.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.VirtualComputerSystem", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "hostSystem"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.ComputerSystemFunctionalGroup", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "memberType", "app", "groupName" });
        MetaInfo.put("com.seldelor.platform.model.topology.dev.SCSIInterface", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "device", "controller", "initiatorId", "targetId", "targetLUN"});
        // Lacks managedSystemName, which most topology entries carry right after lastModifiedBy,
        // so the sixteenth element here (index 15) is name.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "componentType", "severityThreshold", "category", "command" });
        // Holds the same 19 names in the same order as Contains, but as a separate array instance.
        // Changing the elements of one entry's array does not affect the other.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.StoredOn", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated" });

        // The call comes after every put in this method, so all of registerBatch61's entries are present
        // before registerBatch62 adds its own.
        registerBatch62();
    }

    /**
     * Second link of the chain, reached from the end of registerBatch61. It registers further classes and
     * pairs some of them with table names.
     */
    static void registerBatch62()
    {
        // Capability is paired with the table name capability on the next line, the first table
        // pairing this method adds.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Capability", new String[]{
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "capabilityName", "expression" });
        TableInfo.put("capability","com.seldelor.platform.model.topology.process.Capability");
        // The comma after "name" is a trailing comma, which Java allows in an array initializer.
        // It adds no empty element, so the array ends with "name".
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess", new String[]{
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "name", });
            // Also ends with a trailing comma that adds nothing: isAdvanced is the last of 21
            // names (15 common plus managedSystemName, parent, configId, value, isDynamic,
            // isAdvanced).
            MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig", new String[]{
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "configId", "value", "isDynamic", "isAdvanced", });
        // sqlconfig maps to the config class, not to SqlServer from registerBatch61, which gets no
        // table name in these puts.
        TableInfo.put("sqlconfig","com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig");
        // The first 42 names equal SqlServer's first 42 in the same order: 8 ownership names, 15
        // common names, then managedSystemName through softwareInstallation. This list then ends
        // with genericType, and the trailing comma adds no element.
        MetaInfo.put("com.seldelor.platform.model.topology.app.GenericServerProcess", new String[]{
           "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "genericType", });
        // Describes an attribute rather than a topology object, with type, length, enumType and
        // relationship fields. It is registered under objattrmeta on the next line.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.ObjectAttribute", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "name", "type", "arrayType", "timestampType", "blob", "length", "contained", "relationshipType", "reverseRelationship", "enumType", "displayString", "qualifierString" });
        TableInfo.put("objattrmeta","com.seldelor.platform.model.topology.meta.ObjectAttribute");
        // The size fields (size, sizeQuota, sizeWarning, percentUsed) are stored only as names.
        // The maps record no types or units for any attribute.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDatabase", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "fileName", "filePath", "httpURL", "title", "template", "size", "sizeQuota", "sizeWarning", "percentUsed", "clusterReplication" });
        TableInfo.put("dominodb","com.seldelor.platform.model.topology.app.lotus.DominoDatabase");
        // Begins with five version names before guid, so guid is at index 5 here. The ownership
        // block follows managedSystemName further on.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareFix", new String[] {
           "versionString", "majorVersion", "release",  "modifier", "level", "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "manufacturerName", "productName", "productId", "type", "maxCompatibleVersion", "minCompatibleVersion",  "maxCompatibleRelease", "minCompatibleRelease", "maxCompatibleModifier", "minCompatibleModifier", "maxCompatibleLevel", "minCompatibleLevel", "updateCriticality"});
        // Like the other workflow entries, this list has no managedSystemName, and no table name
        // is registered for it in these puts.
        MetaInfo.put("com.seldelor.platform.model.workflow.UserTaskRuntime", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "runtimeId", "permissionRequired", "confirmationRequired", "data", "workflowId", "expectedStartTime", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "fail", "errorCount", "waitForTasks", "nextTasks"});
        // Registered under discrun on the next line. Its status and startTime names also appear in
        // UserTaskRuntime, but each class's array is independent.
        MetaInfo.put("com.seldelor.platform.model.discovery.DiscoveryRun", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "scheduled", "cause", "initiator", "startTime", "endTime", "discoverRunId", "status", "scopeElements", "runName", "runType", "terminationType", "discoveryProgressLog"});
        TableInfo.put("discrun","com.seldelor.platform.model.discovery.DiscoveryRun");
        // One of two meta classes in this method with a table name of its own. ObjectAttribute
        // uses objattrmeta and this one uses enummeta.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.EnumerationType", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "values" });
        TableInfo.put("enummeta","com.seldelor.platform.model.topology.meta.EnumerationType");
        // The ownership block sits between managedSystemName and parent here. No table name
        // follows for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "JNDIName", "algorithmType", "poolList"});
        // members appears here and in ComputerSystemFunctionalGroup as a plain name in each list;
        // the maps hold no link between classes other than strings.
        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneAlias", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members" });
        // Chains on only after all of registerBatch62's entries are in place.
        registerBatch63();
    }

    /**
     * Third link of the chain, reached from the end of registerBatch62. It follows the same pattern of a
     * MetaInfo put, sometimes followed by a TableInfo put.
     */
    static void registerBatch63()
    {
        // Like the workflow entries, this list goes straight from lastModifiedBy to parent with no
        // managedSystemName. No table name is paired with this class.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.AppDescriptorCapture", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "maxSize", "pathName", "statOnly", "pathPrefix", "recurseDirectory" });
        // AuditEntry's list ends with timestamp, taskId and message. The table pairing that
        // follows uses a name unrelated to the class name, so the mapping can be read only from
        // this code.
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.AuditEntry", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "timestamp", "taskId", "message"});
        // registerBatch67 puts "paramval" again with ParamValue, which replaces this pairing, so
        // once the chain has run, lookups by that table name resolve to ParamValue.
        TableInfo.put("paramval","com.seldelor.platform.model.provision.runtime.AuditEntry");
        // device and controller appear here and in SCSIInterface from registerBatch61. This is a
        // relation-like class that, unlike the relations in registerBatch61, gets a table name.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.ControlledBy", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "device", "controller"});
        // ctrbydev resolves to ControlledBy, whose 19-name list is the put above.
        TableInfo.put("ctrbydev","com.seldelor.platform.model.topology.dev.ControlledBy");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "instance", "dataDirectory", "rollOverSize", "name"});
        // Registered with the table name transition on the next line. Its list has 18 names: 15
        // common plus from, to and forEach.
        MetaInfo.put("com.seldelor.platform.model.workflow.Transition", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "from", "to", "forEach" });
        TableInfo.put("transition","com.seldelor.platform.model.workflow.Transition");
        // JBossPersistenceManager is stored with this exact capitalisation. String.equals is
        // case-sensitive, so a caller matching attribute names must use the same spelling.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "instance", "JBossPersistenceManager", "highMemoryMark", "maxMemoryMark" });
        TableInfo.put("jbmc","com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");
        // Registered under dbttspac on the next line. containers here is just a name and carries
        // no connection to the containers name in SqlServer.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "size", "type", "contentType", "manager", "comments", "pageSize", "spaceId", "containers", "bufferPool" });
        TableInfo.put("dbttspac","com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace");
        // Matches UserTaskRuntime up to index 15, then differs at index 16 (defId versus
        // runtimeId). Both continue with permissionRequired, confirmationRequired and data.
        // Neither class gets a table name in these puts.
        MetaInfo.put("com.seldelor.platform.model.workflow.SystemTask", new String[] {
           "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "defId", "permissionRequired", "confirmationRequired", "data" });
        // Here the ownership block comes after SAPs, advertisedInterfaces and activities rather
        // than first, another case where a name's index differs between classes.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "JAWSDeploymentDescriptor", "startTime", "CMPDeploymentDescriptor", "JBossEJB", "application", "deployed"});
        MetaInfo.put("com.seldelor.platform.model.topology.process.ObjectiveGroup", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "objectiveName", "expression", "members"});
        // Has only two names beyond the common fifteen, category and value. It is paired with
        // userdefvalue on the next line.
        MetaInfo.put("com.seldelor.platform.model.topology.process.UserDefinedValue", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "category", "value"});
        TableInfo.put("userdefvalue","com.seldelor.platform.model.topology.process.UserDefinedValue");
        // Contact fields such as workPhone, email and URL are only attribute names. The map stores
        // no values for them.
        MetaInfo.put("com.seldelor.platform.model.topology.admin.ContactInfo", new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource","sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "type", "title", "workPhone", "mobilePhone", "pager", "fax", "email", "URL", "note" });
        // contact is the last table pairing this method makes before handing on down the chain.
        TableInfo.put("contact","com.seldelor.platform.model.topology.admin.ContactInfo");
        // Last step of this method. Everything registered above is already in both maps when registerBatch64
        // runs.
        registerBatch64();
    }

}
