package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Class provides the metadata content of each model class.
 *
 *
 */
public class ModelMetaInfo
{
    /**
     * HashMap that holds field details for each model class.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
    * HashMap that holds a mapping of table name to model class names.
    */
    public static final HashMap TableInfo = new HashMap();
    
    /**
    * Method that initializes metadata content.
    */
    static void registerBatch15() {
        //  com.seldelor.platform.model.domain.CMDBDomain
        MetaInfo.put("com.seldelor.platform.model.domain.CMDBDomain", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "hostname", "port", "password", "webPort", "websslPort", "rmiPort", "synchSchedules", "lastSynchTimestamp", "synchQuery", "defaultDomain", "domainScope"});
        // TableInfo maps the other way from MetaInfo: the key is a table name and the value is a
        // fully qualified class name. The class name must match the MetaInfo key exactly, here
        // "com.seldelor.platform.model.domain.CMDBDomain", so a caller can go from table name to
        // class name to field list. Both maps are raw HashMaps. A get returns Object, which
        // callers cast to String for TableInfo and to String[] for MetaInfo. An unknown key
        // returns null. Being final only fixes the map references. The maps and the stored arrays
        // can still be changed by any caller, and a change is seen by every reader. Every field
        // array in this method starts with the same 15 names in the same order, "guid" through
        // "lastModifiedBy". Class-specific names follow. For CMDBDomain that gives 15 shared names
        // plus 13 of its own, 28 in all, with "managedSystemName" at position 16.
        TableInfo.put("domains", "com.seldelor.platform.model.domain.CMDBDomain");

        //  com.seldelor.platform.model.topology.sys.Printer
        MetaInfo.put("com.seldelor.platform.model.topology.sys.Printer", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "printerQueues"});

        //  com.seldelor.platform.model.topology.process.composite.ServerComposite
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ServerComposite", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "definition", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "type", "root", "compositeName"});

        //  com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});

        //  com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "state", "proprietaryDeploymentDescriptor" ,"wsDeploymentDescriptor"});

        //  com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "parent", "applicationName"});

        //  com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "level", "ipAddress"});

        //  com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "fileSystem"});
        // Only some classes get a TableInfo entry, and in this method only CMDBDomain and
        // ProcessFileSystemMapping do. A lookup by any other table name returns null, even though
        // the class itself has a MetaInfo entry. Table names are keys, so two classes sharing one
        // table name would leave only the class put last.
        TableInfo.put("procfsmap", "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping");

        //  com.seldelor.platform.model.topology.sys.aix.Aix
        MetaInfo.put("com.seldelor.platform.model.topology.sys.aix.Aix", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers"});

        //  com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server", "JNDIName", "pool", "rowPrefetchSize", "streamChunkSize", "rowPrefetchEnabled", "twoPhaseCommitEnabled"});

        //  com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "rmiPort"});

        //  com.seldelor.platform.model.topology.phys.physpkg.Rack
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Rack", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "physicalConnectors", "sensors", "otherPhysicalPackages"});
        // This call is what runs the next group of entries. registerBatch15 is not complete without it, so
        // calling registerBatch15 fills the maps with this method's entries, then registerBatch16's, then whatever
        // registerBatch16 chains to. Entries are put in that order. If a later method puts a class name or
        // table name that is already present, HashMap replaces the earlier value, and the later
        // method wins. Running the chain a second time just replaces each key with an equal array
        // and adds no duplicates. HashMap has no synchronization, so the whole chain should finish
        // before either map is read from another thread.
        registerBatch16();
    }
    
    /**
    * Method that initializes metadata content.
    */
    static void registerBatch16() {
        //  com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server"});

        //  com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "seedClassName", "agentClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "httpTimeout"});

        //  com.seldelor.platform.model.workflow.ParamTaskRuntime
        MetaInfo.put("com.seldelor.platform.model.workflow.ParamTaskRuntime", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "runtimeId", "permissionRequired", "confirmationRequired", "data", "workflowId", "expectedStartTime", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "fail", "errorCount", "waitForTasks", "nextTasks"});

        //  com.seldelor.platform.model.topology.relation.InvokedThrough
        MetaInfo.put("com.seldelor.platform.model.topology.relation.InvokedThrough", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});

        //  com.seldelor.platform.model.topology.relation.AllocatedTo
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AllocatedTo", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated", "allocatedScheme", "minAmount", "maxAmount", "fixedAmount"});

        //  com.seldelor.platform.model.topology.process.DataStoreResourcePool
        MetaInfo.put("com.seldelor.platform.model.topology.process.DataStoreResourcePool", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "members", "memberType"});

        //  com.seldelor.platform.model.topology.core.ManagedSystemElement
        MetaInfo.put("com.seldelor.platform.model.topology.core.ManagedSystemElement", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName"});

        //  com.seldelor.platform.model.topology.app.db.oracle.OracleModule
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleModule", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "fileName", "file", "schema"});

        //  com.seldelor.platform.model.topology.relation.Accepts
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Accepts", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "type", "source", "target", "generated"});

        //  com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user", "jvmSettings", "sslSettings"});

        //  com.seldelor.platform.model.topology.core.LogicalElement
        MetaInfo.put("com.seldelor.platform.model.topology.core.LogicalElement", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName"});

        //  com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJSPContainer", new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "name", "status", "bindAddresses", "emitDebugInfo", "externalResource", "staticTextInChars", "forgiveDupDirAttr", "reduceTagCode", "xmlValidate", "extraImportList", "debug", "checkPrecompile", "runMode", "tagReuseDefault", "timeout", "cacheTlds", "taglibLocation"});
        
        // This is the last step of registerBatch16 and passes control to registerBatch17, so filling continues there.
        // Any code that needs the maps complete must wait until the whole chain has returned, not
        // just this method.
        registerBatch17();

    }
}
