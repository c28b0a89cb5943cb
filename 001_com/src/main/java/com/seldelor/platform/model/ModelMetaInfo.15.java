package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names of model classes and maps table names to model classes.
 */
public class ModelMetaInfo
{
    /**
     * Maps a fully qualified class name to a String[] of that class's attribute names. The map is
     * a raw HashMap, so get() returns Object and callers must cast to String[]. final fixes only
     * the reference. Since the field is public, any code can still add, replace or remove entries.
     * Putting a class name a second time replaces the earlier array.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short lowercase table name to a class name string. In this file each value is also a
     * MetaInfo key, put just before it. A table name not put here comes back null from get(). Like
     * MetaInfo, this is a raw map, so callers cast the value to String.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one group of classes, then calls foo28. Each group ends by calling the next, so
     * one call to foo27 fills this group and every later one, adding one stack frame per group. A
     * second call puts the same keys again and replaces their values, so the map sizes stay the
     * same.
     */
    static void foo27()
    {
        // Every array here opens with the same 16 names, guid through extendedAttributes. Most
        // topology classes then add managedSystemName and roles before their own names. Here that
        // gives 16 + 2 + 6 = 24 names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "passPhraseDialog", "mutex", "sessionCache", "startupRandomSeed", "connectRandomSeed"
            });
        // Put right after the matching MetaInfo entry, so the class this table name resolves to is
        // already present in MetaInfo.
        TableInfo.put("apchgssl", "com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings");

        // This class gets no TableInfo entry in this group, so it can be found by class name but
        // not by a table name from this group. It has no managedSystemName or roles; its own names
        // follow the common 16 directly.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DeployedTo",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "target",
                "generated"
            });

        // After managedSystemName and roles, this class carries the nine-name run configLastUpdate
        // through assetID. The run appears in the same order in several other entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate",
                "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
                "parent", "name", "domain", "server", "application", "jdbcDataSources", "jdbcDriver", "abandonedConnectionTimeout", "connectionRetryInterval",
                "factoryClass", "implicitConnectionCache", "inactivityTimeout", "initialLimit", "lowerThresholdLimit", "maxConnectAttempts", "minConnections", "numCachedStatements",
                "propertyCheckInterval", "timeToLiveTimeout", "url", "usedConnectionWaitTimeout"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "inheritedFileSystem",
                "parent", "mountPoint", "type", "capacity", "availableSpace", "mountedFileSystem", "storageExtent"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.process.Interface",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "interfaceName",
                "external", "operations", "definingDocs", "namespace"
            });
        TableInfo.put("interface", "com.seldelor.platform.model.topology.process.Interface");

        // Same prefix as the MySAP server entry through softwareInstallation, followed by the
        // WebLogic-specific names. Keep any shared name spelled the same in both entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate",
                "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
                "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName",
                "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules",
                "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw", "machine", "cluster", "webContainer",
                "EJBContainer", "completeHTTPMessageTimeout", "completeIIOPMessageTimeout", "completeT3MessageTimeout", "defaultProtocol", "defaultSecureProtocol",
                "idleIIOPConnectionTimeout", "maxHTTPMessageSize", "maxIIOPMessageSize", "maxT3MessageSize", "SSL", "stdoutSeverityLevel",
                "threadPoolPercentSocketReaders", "validProtocols", "instrumentStackTraceEnabled", "logRemoteExceptionsEnabled", "nativeIOEnabled", 
                "reverseDNSAllowed", "stdoutDebugEnabled", "stdoutEnabled", "adminBindAddress", "clusterWeight", "defaultIIOPPassword", "defaultIIOPUser",
                "defaultTGIOPPassword", "defaultTGIOPUser", "expectedToRun", "externalDNSName", "extraRmicOptions", "helpPageURL", "interfaceAddress",
                "javaCompiler", "javaCompilerPostClassPath", "javaCompilerPreClassPath", "JDBCLogFileName", "bindAddress", "listenDelaySecs",
                "listenThreadStartDelaySecs", "loginTimeout", "loginTimeoutMillis", "preferredSecondaryGroup", "replicationGroup", "rootDirectory",
                "txLogFilePrefix", "tunnelingClientPingSecs", "tunnelingClientTimeoutSecs", "verboseEJBDeploymentEnabled", "workspaceShowUserKeysOnly",
                "ZACPublishRoot", "domainLogEnabled", "HTTPDEnabled", "IIOPEnabled", "j2EE12OnlyModeEnabled", "j2EE13WarningEnabled", "JDBCLoggingEnabled",
                "JMSDefaultConnectionFactoriesEnabled", "TGIOPEnabled", "tunnelingEnabled", "ZACEnabled"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "IIsPath", "name", "path", "IIsParameters", "IIsParametersRaw"
            });
        TableInfo.put("iiswebvirtualdir", "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs",
                "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain",
                "components", "deploymentDescriptor", "application", "deployed", "URI", "alternateDD", "node"
            });

        // Stops at the common 16 plus three of its own, 19 names in all, with no managedSystemName
        // or roles.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.NamingRuleAttribute",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "attributeMeta", "enabled"
            });
        TableInfo.put("nrattrmeta", "com.seldelor.platform.model.topology.meta.NamingRuleAttribute");

        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate",
                "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
                "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName",
                "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules",
                "resources", "appDescriptors", "softwareInstallation", "SAPSystemSID", "systemHome", "basisAppSystemNumber", "mySAPKernelRelease",
                "mySAPKernelDatabaseLibrary", "mySAPKernelPatchLevel"
            });

        // Like the naming rule entry, this has no managedSystemName or roles; its three names
        // follow the common 16 directly.
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.ViewDefinition",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "viewConstructs", "excludeViewConstructs"
            });
        TableInfo.put("viewdef", "com.seldelor.platform.model.gui.customviews.ViewDefinition");

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases",
                "directives", "serverAdmin", "serverPath", "group", "user", "accessConfig", "resourceConfig",
                "errorLog", "logLevel", "limitRequestBody", "RLimitCPU", "RLimitMEM", "RLimitNPROC", "sslSettings"
            });

        // registration continues in the next group
        foo28();
    }

    /**
     * Same pattern as foo27. It is reached only through the call at the end of foo27, registers
     * its own group and then hands on to the next.
     */
    static void foo28()
    {
        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneAlias",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members"
            });

        // Attribute names are plain strings, so the compiler never checks a spelling here against
        // the model class. Copy each name exactly as it stands.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Board",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "manufacturer", "relativePosition",
                "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors",
                "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks",
                "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage", "cardConfigurationState", "diskdrives",
                "attachementPointType", "memory", "cpu", "boardType"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.process.CompositeAttributeDef",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "objectClass", "attributeList"
            });
        TableInfo.put("compattrdef", "com.seldelor.platform.model.topology.process.CompositeAttributeDef");

        MetaInfo.put("com.seldelor.platform.model.topology.net.UdpPort",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "ipInterface", "portNumber"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs",
                "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain",
                "components", "deploymentDescriptor", "application", "state", "proprietaryDeploymentDescriptor", "wsDeploymentDescriptor"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases",
                "directives", "defaultContextCookies", "defaultContextCrossContext", "deployedObjects", "startTime"
            });

        // 16 common names + managedSystemName and roles + the nine-name configLastUpdate..assetID
        // run + name = 28 names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.Database",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate",
                "CICategory", "lastAuditTime", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
                "name"
            });

        // Only the common 16, managedSystemName, roles and name: 19 names. The table entry below
        // points back at this class name.
        MetaInfo.put("com.seldelor.platform.model.discovery.cdm.CDMAttribute",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"
            });
        TableInfo.put("cdmattr", "com.seldelor.platform.model.discovery.cdm.CDMAttribute");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "nodeAgent",
                "primarySAP", "type", "name", "adminHost", "host", "servers", "configFile", "resources",
                "rootDirectory", "consoleContextPath", "cell", "variables", "configContents", "libraries", "discoveryProtocol"
            });
        TableInfo.put("wasnode", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "name", "state", "adapterType", "adapterVersion", "eisType", "licenseRequired", "reauthenticationSupport",
                "resourceAdapterClass", "specVersion"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "name", "executable", "cmdLine", "CWD", "env", "windowsServiceList", "initialSize", "maxSize",
                "minSize", "increment", "decrement", "size", "runtimeProcesses"
            });

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
            new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", 
                "bidiFlag", "bidiFormat", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD",
                "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings",
                "unattached", "name"
            });

        // registration continues in the next group
        foo29();
    }

}
