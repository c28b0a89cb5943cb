/*
 * Fills two static lookup maps with fixed data: MetaInfo ties each fully qualified model class
 * name to an ordered array of name strings, and TableInfo ties a short lower-case table name to
 * one of those class names. Each registration method does its own puts and then calls the next, so
 * one call to registerBatch19 also runs registerBatch20 and then registerBatch21. Both maps gain
 * entries only as these methods run. A lookup by table name takes two steps: TableInfo gives the
 * class name, which is then the key into MetaInfo.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Registers model class metadata and table names into the shared maps.
public class ModelMetaInfo {
    /**
     * Keys are fully qualified class name strings and values are String[] name lists. The map is
     * raw, so get returns Object and a reader must cast it to String[]. final fixes only the
     * reference, so any code can still add or remove entries. get is case-sensitive and returns
     * null for a class that was never registered.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * TableInfo maps a short lower-case table name to a class name that is also a MetaInfo key.
     * Only some classes get one: registerBatch19 registers 12 classes but only 4 table names, and registerBatch20
     * registers 12 classes with 5 table names. A class without an entry here can be found by class
     * name only.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers the first 12 classes, then hands on to registerBatch20. HashMap does no locking, so the
     * whole chain must finish before other threads read either map. put replaces an existing
     * value, so running this again rebuilds identical entries. If the chain registers a key twice,
     * the later put wins.
     */
    static void registerBatch19() {
        // Every list in this chain holds the same 15-name run from guid to lastModifiedBy, always
        // in that order. Here it fills indexes 0 to 14, and PhysicalComponent adds
        // managedSystemName, type, parent, name and relativePosition, for 20 names.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "type", "parent", "name",
                        "relativePosition" });
        // Trace: TableInfo.get("phycomp") returns the PhysicalComponent class name, and
        // MetaInfo.get on that string returns the 20-name array above. Table keys are
        // case-sensitive, so "PhyComp" finds nothing.
        TableInfo.put("phycomp", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");
        // Unlike most lists here, this one has no managedSystemName. After the 15 shared names it
        // goes straight to parent, then maxSize through recurseDirectory, for 21 names in all.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.ConfigCapture", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "parent", "maxSize", "pathName", "statOnly", "pathPrefix", "recurseDirectory" });
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.Scope",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "name", "elements" });
        // TableInfo.get("scope") yields the Scope class name. The matching MetaInfo value has 18
        // names, with managedSystemName at index 15, name at 16 and elements at 17.
        TableInfo.put("scope", "com.seldelor.platform.model.discovery.scope.Scope");
        // UserTaskData also has no managedSystemName. Its 17 names end with parent and
        // applicationName.
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskData", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "parent", "applicationName" });
        // The first 44 names here match GenericJ2EEServer in registerBatch20, in the same order, up to
        // deployedObjectsRaw. GenericJ2EEServer then adds only genericType, while this list
        // continues with WebLogic-specific names. If that shared run changes, change both lists
        // together.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",
                new String[] { "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                        "lastLifecycleStateTime", "assetTag", "assetID", "guid", "displayName", "contextIp",
                        "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                        "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                        "managedSystemName", "vendorName", "productName", "productVersion", "status", "primarySAP",
                        "name", "keyName", "executable", "executableName", "host", "configFile", "processPools",
                        "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation",
                        "parent", "deployedObjectsRaw", "machine", "cluster", "webContainer", "EJBContainer",
                        "completeHTTPMessageTimeout", "completeIIOPMessageTimeout", "completeT3MessageTimeout",
                        "defaultProtocol", "defaultSecureProtocol", "idleIIOPConnectionTimeout", "maxHTTPMessageSize",
                        "maxIIOPMessageSize", "maxT3MessageSize", "SSL", "stdoutSeverityLevel",
                        "threadPoolPercentSocketReaders", "validProtocols", "instrumentStackTraceEnabled",
                        "logRemoteExceptionsEnabled", "nativeIOEnabled", "reverseDNSAllowed", "stdoutDebugEnabled",
                        "stdoutEnabled", "adminBindAddress", "clusterWeight", "defaultIIOPPassword", "defaultIIOPUser",
                        "defaultTGIOPPassword", "defaultTGIOPUser", "expectedToRun", "externalDNSName", "extraRmicOptions",
                        "helpPageURL", "interfaceAddress", "javaCompiler", "javaCompilerPostClassPath",
                        "javaCompilerPreClassPath", "JDBCLogFileName", "bindAddress", "listenDelaySecs",
                        "listenThreadStartDelaySecs", "loginTimeout", "loginTimeoutMillis", "preferredSecondaryGroup",
                        "replicationGroup", "rootDirectory", "txLogFilePrefix", "tunnelingClientPingSecs",
                        "tunnelingClientTimeoutSecs", "verboseEJBDeploymentEnabled", "workspaceShowUserKeysOnly",
                        "ZACPublishRoot", "domainLogEnabled", "HTTPDEnabled", "IIOPEnabled", "j2EE12OnlyModeEnabled",
                        "j2EE13WarningEnabled", "JDBCLoggingEnabled", "JMSDefaultConnectionFactoriesEnabled",
                        "TGIOPEnabled", "tunnelingEnabled", "ZACEnabled" });
        // SpecialityServer has 19 names: the shared 15, then managedSystemName, parent, name and
        // type.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SpecialityServer", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "name", "type" });
        // The value stored is the class name string, not the name array, so reaching the 19 names
        // needs a second lookup in MetaInfo.
        TableInfo.put("specsvr", "com.seldelor.platform.model.topology.app.lotus.SpecialityServer");
        // JTA's 28 names reappear, in the same order, as the first 28 of WebLogicJDBCDataSource in
        // registerBatch20, which then adds JNDIName through rowPrefetchEnabled for 33. Here the
        // eight asset names from primaryOwner to assetID follow managedSystemName at indexes 16 to
        // 23, while WebLogicServer puts them first.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JTA", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                "lastLifecycleStateTime", "assetTag", "assetID", "parent", "name", "domain", "server" });
        // BusinessSystem in registerBatch20 repeats these 29 names in the same order. It then adds
        // businessRole, businessImpact and businessPriority, for 32 names in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ITSystem", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                "lastLifecycleStateTime", "assetTag", "assetID", "name", "URL", "components", "contact",
                "containingSystem" });
        // Lower-case itsystem maps to the ITSystem key. BusinessSystem, whose list extends this
        // one, gets no table name of its own.
        TableInfo.put("itsystem", "com.seldelor.platform.model.topology.sys.ITSystem");
        // ArtsAgentConfiguration has no managedSystemName and no TableInfo entry. After the 15
        // shared names it lists 13 names from name to timeDelay, for 28 in all.
        MetaInfo.put("com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "name", "familyName", "enabled", "operationalStatus",
                        "rejectionReason", "seedClassName", "agentClassName", "classPath", "scopeSetName",
                        "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "timeDelay" });
        // IMSSubsystem and ZVM in registerBatch20 share their first 29 names: the shared 15,
        // managedSystemName, the five version names from versionString to level, and the eight
        // asset names. IMSSubsystem then adds nine names from addressSpaces to IMSPlexGroupName,
        // for 38 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSSubsystem", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "versionString", "majorVersion", "release", "modifier", "level",
                "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                "lastLifecycleStateTime", "assetTag", "assetID", "addressSpaces", "host", "subsystemName",
                "commandPrefixName", "controllingAddressSpace", "IMSSubsysType", "IRLMGroupName", "CQSGroupName",
                "IMSPlexGroupName" });
        // POPConfig in registerBatch20 registers the identical 31-name list in the same order.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherConfig", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "port", "portStatus", "authenticationOptions",
                "enforceServerAccessSettings", "nameAndPassword", "anonymous", "SSLPortNumber", "SSLPortStatus",
                "clientCertificate", "SSLNameAndPassword", "SSLAnonymous", "type", "SSLAuthenticationOptions",
                "additionalFields" });
        // OracleSchemaDetail has 23 names. parent sits late, at index 21, after the five names
        // from URI through contentType, and only metaData follows it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "URI", "fixedPath", "content",
                        "checksum", "contentType", "parent", "metaData" });
        // Called last, so every entry above is in place before registerBatch20 adds more. Calling registerBatch20 on
        // its own leaves out these 12 classes.
        registerBatch20();
    }

    /**
     * Registers 12 more classes, 5 of them with table names, then continues the chain with registerBatch21.
     * Across methods, order matters only when a key repeats.
     */
    static void registerBatch20() {
        // RemoteFileSystem has 23 names: the shared 15, managedSystemName and parent, then six
        // names from mountPoint through exportName.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.RemoteFileSystem",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "mountPoint", "type",
                        "capacity", "availableSpace", "serverName", "exportName" });
        // SqlServerDatabase puts name before parent, at indexes 24 and 25, while JTA has parent at
        // 24 and name at 25. So the index of a name cannot be carried from one list to another.
        // This list has 31 names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState",
                "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "name", "parent", "dbId",
                "dbVersion", "creationDate", "primaryDataFile", "tables" });
        // TableInfo keeps one value per key, so a later put under sqldatabase would replace this
        // class name.
        TableInfo.put("sqldatabase", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");
        // ZVM's list is the longest in this method, at 51 names. After the 29 it shares with
        // IMSSubsystem, it continues with parent, systemGuid and further names, ending with
        // OSMode.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZVM",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "versionString", "majorVersion",
                        "release", "modifier", "level", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState",
                        "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "parent", "systemGuid",
                        "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem",
                        "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents",
                        "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware",
                        "softwareComponents", "osId", "kernelModulesRawData", "OSMode" });
        // Because the eight asset names come first, guid sits at index 8 rather than 0. With
        // genericType last, the list has 45 names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer", new String[] { "primaryOwner",
                "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag",
                "assetID", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "vendorName", "productName", "productVersion", "status",
                "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools",
                "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation",
                "parent", "deployedObjectsRaw", "genericType" });
        // Preference has 18 names and no managedSystemName. value and parent follow name at the
        // end.
        MetaInfo.put("com.seldelor.platform.model.gui.preferences.Preference",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "name", "value", "parent" });
        // TableInfo.get("preference") leads to this class name, and MetaInfo then gives the 18
        // names above.
        TableInfo.put("preference", "com.seldelor.platform.model.gui.preferences.Preference");
        // CMRProxy begins with MSS, externalHandle and managedElements, so guid is at index 3. The
        // asset names follow managedSystemName, then nine names from ITSMCMRID to closeDate, for
        // 36 names.
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.CMRProxy",
                new String[] { "MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp",
                        "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                        "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                        "managedSystemName", "primaryOwner", "CICategory", "lifecycleState", "lastAuditState",
                        "lastAuditTime", "lastLifecycleStateTime", "assetTag", "assetID", "ITSMCMRID",
                        "ITSMCMRHandle", "foreignCMRID", "foreignCMRHandle", "title", "parent", "foreign", "openDate",
                        "closeDate" });
        TableInfo.put("cmrproxy", "com.seldelor.platform.model.topology.process.itil.CMRProxy");
        // This key differs from the UserTaskData key in registerBatch19 by package as well as by name. The
        // two entries are independent and neither overwrites the other.
        MetaInfo.put("com.seldelor.platform.model.workflow.UserTask", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "name", "defId",
                "permissionRequired", "confirmationRequired", "data" });
        MetaInfo.put("com.seldelor.platform.model.topology.sys.BusinessSystem", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description", "adminState", "bidiFlag",
                "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName",
                "primaryOwner", "CICategory", "lifecycleState", "lastAuditState", "lastAuditTime",
                "lastLifecycleStateTime", "assetTag", "assetID", "name", "URL", "components", "contact",
                "containingSystem", "businessRole", "businessImpact", "businessPriority" });
        // This builds a separate array from OtherConfig's. Although their contents start equal,
        // changing an element of one list in place leaves the other unchanged.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.POPConfig", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "managedSystemName", "parent", "port", "portStatus", "authenticationOptions",
                "enforceServerAccessSettings", "nameAndPassword", "anonymous", "SSLPortNumber", "SSLPortStatus",
                "clientCertificate", "SSLNameAndPassword", "SSLAnonymous", "type", "SSLAuthenticationOptions",
                "additionalFields" });
        // ManagementSoftwareSystem opens with ten names from name to note, which pushes guid to
        // index 10. managedSystemName then comes before MSSName and eight further names ending
        // with capabilities, for 35 names in all.
        MetaInfo.put("com.seldelor.platform.model.topology.process.ManagementSoftwareSystem",
                new String[] { "name", "type", "title", "workPhone", "mobilePhone", "pager", "fax", "email", "URL",
                        "note", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "MSSName", "manufacturerName",
                        "productName", "productVersion", "hostname", "profile", "subsystems", "accessInfos",
                        "capabilities" });
        // The key is lower-case mss, so TableInfo.get("MSS") returns null even though CMRProxy's
        // list begins with a name spelled that way.
        TableInfo.put("mss", "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem");
        // ApplicationDefinition skips managedSystemName. After name come defVersion and four names
        // from moduleDefinitions to workflows, for 21 in all.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDefinition", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime",
                "lastModifiedBy", "name", "defVersion", "moduleDefinitions", "actions", "parameters", "workflows" });
        // appdefn resolves to the ApplicationDefinition class name, and its 21 names are reached
        // with a second MetaInfo lookup.
        TableInfo.put("appdefn", "com.seldelor.platform.model.provision.definition.ApplicationDefinition");
        // Like WebLogicServer in registerBatch19, this class gets no TableInfo entry. Its 33 names
        // place the asset run at indexes 16 to 23, as JTA's list does.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "managedSystemName", "primaryOwner", "CICategory",
                        "lifecycleState", "lastAuditState", "lastAuditTime", "lastLifecycleStateTime", "assetTag",
                        "assetID", "parent", "name", "domain", "server", "JNDIName", "pool", "rowPrefetchSize",
                        "streamChunkSize", "rowPrefetchEnabled" });
        // Runs after all of this method's entries are in place, so whatever registerBatch21 registers lands
        // last. A repeated key there would replace a value set here.
        registerBatch21();
    }

}
