package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the two lookup maps and the registration methods that fill them with
 * the field lists and table names of several model classes.
 */
public class ModelMetaInfo {
     
     // Meta info
     
     public static final HashMap MetaInfo = new HashMap();
     /**
      * Maps a short table name to the fully qualified class name used as the key in MetaInfo, so a
      * table resolves in two lookups: MetaInfo.get(TableInfo.get("dbtbpool")) gives the 23 names
      * of Db2BufferPool. Only some classes get a table entry, and a table name with no entry gives
      * null from the first lookup.
      */
     public static final HashMap TableInfo = new HashMap();
     
     
     /**
      * Registers one batch of classes, keyed in MetaInfo by class name with the attribute-name
      * array as value. It ends by calling foo54, so one call fills this batch and every later one
      * in the chain. HashMap.put replaces an existing value, so a class name registered twice
      * keeps the later array. Running the chain again replaces each array with an equal one and
      * leaves both map sizes unchanged. Neither map is synchronized, so nothing should read them
      * while this is still filling them.
      */
     static void foo53(){
          
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer
          
          String attrWebSphereEJBContainer[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "passivationDirectory", "inactivePoolCleanupIntervalMsecs", "defaultDatasourceJNDIName", "EJBCacheCleanupIntervalMsecs", "EJBCacheSize"};
          // Every list opens with the same 16 names, "guid" through "extendedAttributes". Most
          // then add "managedSystemName" and "roles", and the class's own names follow. The array
          // itself is stored, not a copy, so a caller that changes an element of a looked-up list
          // changes it for every later reader.
          MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer", attrWebSphereEJBContainer);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard
          
          String attrSystemBusCard[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage", "cardConfigurationState"};
          // This list is the PhysicalFrame list below with "cardConfigurationState" appended: 41
          // names here against 40 there. Nothing links the two arrays, so a shared name changed in
          // one must be changed in the other by hand.
          MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.SystemBusCard", attrSystemBusCard);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool
          
          String attrDb2BufferPool[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "numPages", "poolId", "pageSize"};
          // The count is 16 shared names, plus "managedSystemName" and "roles", plus 5 of its own,
          // making 23.
          MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool", attrDb2BufferPool);
          
          // The class name here must match the MetaInfo key character for character. Any
          // difference leaves TableInfo pointing at a name MetaInfo has no list for.
          TableInfo.put("dbtbpool", "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule
          
          String attrJBossEJBModule[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "JAWSDeploymentDescriptor", "startTime", "CMPDeploymentDescriptor", "JBossEJB", "application", "deployed"};
          // The first 36 names are exactly the JBossJ2EEApplication list registered below. Seven
          // of its own follow, from "deploymentDescriptor" to "deployed", making 43 in all.
          MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJBModule", attrJBossEJBModule);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.dev.Controller
          
          String attrController[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "physicalPackage"};
          MetaInfo.put("com.seldelor.platform.model.topology.dev.Controller", attrController);
          
          TableInfo.put("contrdev", "com.seldelor.platform.model.topology.dev.Controller");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame
          
          String attrPhysicalFrame[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage"};
          MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", attrPhysicalFrame);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable
          
          String attrSqlServerTable[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "user", "type", "creationDate"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable", attrSqlServerTable);
          
          TableInfo.put("sqltable", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerTable");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication
          
          String attrJBossJ2EEApplication[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJ2EEApplication", attrJBossJ2EEApplication);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.relation.Fulfills
          
          String attrFulfills[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"};
          // Relation lists such as this one and LocatedAt leave out "managedSystemName" and
          // "roles". After the 16 shared names come only "type", "source", "target" and
          // "generated", making 20. The two lists are equal in content but are separate arrays.
          MetaInfo.put("com.seldelor.platform.model.topology.relation.Fulfills", attrFulfills);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.sys.ServiceAccessPoint
          
          String attrServiceAccessPoint[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider"};
          MetaInfo.put("com.seldelor.platform.model.topology.sys.ServiceAccessPoint", attrServiceAccessPoint);
          
          // The key "sap" is the table name; the value must stay the same string as the MetaInfo
          // key just above.
          TableInfo.put("sap", "com.seldelor.platform.model.topology.sys.ServiceAccessPoint");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem
          
          String attrCiscoPixComputerSystem[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR"};
          // The nine names from "configLastUpdate" to "assetID" recur as one block in several
          // lists here, such as AppServerCluster and J2EEServer. Entries are used exactly as
          // written, and string comparison is case-sensitive. So "ZReportfiles" here and
          // "ZReportFiles" in J2EEServer are two different names.
          MetaInfo.put("com.seldelor.platform.model.topology.sys.cisco.CiscoPixComputerSystem", attrCiscoPixComputerSystem);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.workflow.WorkflowRuntime
          
          String attrWorkflowRuntime[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "runtimeId", "tasks", "transitions", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "errorCount", "startTasks", "taskCount"};
          MetaInfo.put("com.seldelor.platform.model.workflow.WorkflowRuntime", attrWorkflowRuntime);
          
          // Only the classes given a TableInfo entry can be reached from a table name. The others
          // are found by class name alone.
          TableInfo.put("workflowrt", "com.seldelor.platform.model.workflow.WorkflowRuntime");
          
          // Continues the chain. Call order fixes the order of the puts, which matters only when a
          // key repeats across batches.
          foo54();
     }
     
     
     /**
      * Same pattern as foo53, passing on to foo55 at the end.
      */
     static void foo54(){
          
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.lotus.DominoReplicas
          
          String attrDominoReplicas[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "databaseLinks", "serverName0", "addressBook0", "enabled0", "serverName1", "addressBook1", "enabled1", "serverName2", "addressBook2", "enabled2", "serverName3", "addressBook3", "enabled3", "serverName4", "addressBook4", "enabled4"};
          // Five numbered replica slots, 0 to 4, each with serverName, addressBook and enabled,
          // supply 15 of the 35 names. The rest are the 18 common names plus "parent" and
          // "databaseLinks".
          MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoReplicas", attrDominoReplicas);
          
          TableInfo.put("domrepl", "com.seldelor.platform.model.topology.app.lotus.DominoReplicas");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem
          
          String attrOpenVmsFileSystem[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "inheritedFileSystem", "parent", "mountPoint", "type", "capacity", "availableSpace", "mountedFileSystem", "storageExtent"};
          MetaInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem", attrOpenVmsFileSystem);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.relation.LocatedAt
          
          String attrLocatedAt[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target", "generated"};
          MetaInfo.put("com.seldelor.platform.model.topology.relation.LocatedAt", attrLocatedAt);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.AppServerCluster
          
          String attrAppServerCluster[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.AppServerCluster", attrAppServerCluster);
          
          // The values of TableInfo are class names, not the arrays. Callers always go through
          // MetaInfo to get the attribute names.
          TableInfo.put("appcluster", "com.seldelor.platform.model.topology.app.AppServerCluster");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener
          
          String attrMQNetBIOSListener[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "control", "queueManager", "name", "backlog", "startTime", "sessionsNum", "adapter", "namesNum", "localName", "netbiosProtocolEndpoint", "commandsNum"};
          // "default" is a Java keyword but is only a string element here, so it needs no special
          // handling.
          MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQNetBIOSListener", attrMQNetBIOSListener);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.gui.preferences.FilterPreference
          
          String attrFilterPreference[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "value", "parent", "containedNodes", "typesOfClasses", "dependencyLevels", "objectId"};
          MetaInfo.put("com.seldelor.platform.model.gui.preferences.FilterPreference", attrFilterPreference);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic
          
          String attrWebSphereJMSTopic[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence", "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry", "topic"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic", attrWebSphereJMSTopic);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.j2ee.J2EEServer
          
          String attrJ2EEServer[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw"};
          // The list ends with "parent" and "deployedObjectsRaw" after the server-specific names.
          // Position in the array follows this written order and is not sorted.
          MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEServer", attrJ2EEServer);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.lotus.DominoLibrary
          
          String attrDominoLibrary[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "fileName", "filePath", "httpURL", "title", "template", "size", "sizeQuota", "sizeWarning", "percentUsed", "clusterReplication"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoLibrary", attrDominoLibrary);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.provision.definition.Parameter
          
          String attrParameter[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "ownerType", "owner", "value", "valueType", "queryContext"};
          MetaInfo.put("com.seldelor.platform.model.provision.definition.Parameter", attrParameter);
          
          // Parameter is registered under the table "param". Like the other keys, it must be
          // unique across all batches, or a later put replaces this mapping.
          TableInfo.put("param", "com.seldelor.platform.model.provision.definition.Parameter");
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.sys.FileSystemService
          
          String attrFileSystemService[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "exports"};
          MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemService", attrFileSystemService);
          
                    
          // Attribute Lists of Class : com.seldelor.platform.model.topology.app.citrix.CitrixGroup
          
          String attrCitrixGroup[] = {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "accountType", "accountAuthority", "citrixApplications"};
          MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixGroup", attrCitrixGroup);
          
          // Hands on to the next batch. Both maps are complete for this part of the chain only
          // after this call returns.
          foo55();
     }
     
}
