package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds two lookup maps filled by a chain of static methods: foo7 ends by calling foo8, and foo8
 * ends by calling foo9. Calling foo7 therefore loads every entry in the chain, while calling foo8
 * directly skips foo7's entries. Both maps are raw HashMaps, so get returns Object and callers
 * must cast: MetaInfo values to String[] and TableInfo values to String. HashMap is not
 * synchronized, so a chain run must finish before other threads read these maps.
 */
public class ModelMetaInfo
{
    // Model class name -> attribute names of that class
    public static final HashMap MetaInfo = new HashMap();
    // Table name -> model class name
    public static final HashMap TableInfo = new HashMap();

    /**
     * Each method in the chain adds one batch of entries, then hands off to the next. Keep each
     * method small when adding entries. A JVM method's bytecode may not exceed 64 KB, and every
     * string array literal compiles to several store instructions per element. Entries exist only
     * once this runs. put replaces any earlier value for the same key, so running the chain twice
     * leaves the same contents.
     */
    static void foo7()
    {
        // Every attribute array begins with the same 16 names, from "guid" through
        // "extendedAttributes". Most arrays then add "managedSystemName" and "roles", but not all
        // of them do. Here that gives 16 + 4 = 20 names, with "name" at index 19.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EntityBean",
            new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"parent",	"name"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxRPM",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"SAPs",	"advertisedInterfaces",	"activities",	"softwareVersion",	"group",	"name",	"parent",	"type",	"installedDate",	"publisher",	"executableName",	"exitLocal",	"exit"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"parent",	"name",	"size",	"tableSpace"});
        // A TableInfo value is meant to be a class name that is also a MetaInfo key, so a table
        // name resolves to its attribute list in two lookups. Here "orcldfile" gives this class,
        // and the class gives 22 names, with "tableSpace" at index 21. Classes with no TableInfo
        // entry, such as the two above, get null from a table-name lookup.
        TableInfo.put("orcldfile","com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile");
        // This array has the 16 common names plus "property", 17 in all, with no
        // "managedSystemName" or "roles". The doubled tab is only whitespace, not an empty
        // element.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleSchemaProps",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",		"property"});
        TableInfo.put("orametadtl","com.seldelor.platform.model.discovery.agent.OracleSchemaProps");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"name"} );
        // This array also lacks "managedSystemName" and "roles": 16 common names plus four of its
        // own gives 20.
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.AuditEntry",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"parent", "timestamp","taskId","message"});
        // One class per table name: a second put with "paramval" would replace this mapping rather
        // than add to it.
        TableInfo.put("paramval","com.seldelor.platform.model.provision.runtime.AuditEntry");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQCluster",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"name",	"members",	"active",	"isValid",	"system",	"default",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"queueManagers",	"receiverChannels",	"senderChannels"} );
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"name",		"familyName",		"enabled",	"operationalStatus",	"rejectionReason",	"mssGuid",	"seedClassName",	"agentClassName",	"templateClassName",	"classPath",	"scopeSetName",	"bidiConfigFlag",	"bidiConfigFormat",	"bidiProfile",	"objectVersion",		"originalName", 	"fdiskCommand",	"activeDisksOnly"}  );
        MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServer",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"ZReportFiles"	,"vendorName",	"productName",	"productVersion",	"status",	"primarySAP",      "name",		"keyName",		"executable",		"executableName",		"host",		"configFile",		"processPools",	"containers",	"configContents",	"modules",	"resources",	"appDescriptors",	"softwareInstallation", "genericType" }  );
        MetaInfo.put("com.seldelor.platform.model.topology.dev.DiskPartition",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"virtual",	"controller",	"parent",	"name",	"blockSize",	"numOfBlocks",	"deviceID",	"basedOn",	"realizedBy",	"capacity",	"freeSpace",	"primaryPartition",	"partitionType",	"partitionSubType" }  );
        MetaInfo.put("com.seldelor.platform.model.topology.storage.DataServiceCapabilities",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"capabilityName",	"expression",	"members",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID"} );
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.WebModule",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"SAPs",	"advertisedInterfaces",	"activities",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"parent",	"name",	"fileName",	"file",	"domain",	"components",	"deploymentDescriptor"} );
        // Must stay last so that a single call to foo7 also loads foo8's batch and everything it
        // chains to.
        foo8();
    }

    /**
     * Continues the chain started by foo7. It adds no entries already added by foo7. A repeated
     * class name here would silently replace the earlier array, because the later put wins.
     */
    static void foo8()
    {
        // Identical to the WebModule array: 16 common names plus 21 more, 37 in all. The Oracle
        // and WebSphere web module arrays below start with these same 37 names in the same order
        // and then extend them.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJBModule",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"SAPs",	"advertisedInterfaces",	"activities",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"parent",	"name",	"fileName",	"file",	"domain",	"components",	"deploymentDescriptor"} );
        MetaInfo.put("com.seldelor.platform.model.topology.process.UserDefinedValue",
            new String[] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"category",	"value"} );
        TableInfo.put("userdefvalue","com.seldelor.platform.model.topology.process.UserDefinedValue");
        MetaInfo.put("com.seldelor.platform.model.gui.preferences.Preference",
            new String[] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"name",	"value",	"parent"} );
        TableInfo.put("preference","com.seldelor.platform.model.gui.preferences.Preference");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport",
                new String []{"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"bindAddress",	"name",	"hostName",	"externalUsage",	"sslEnabled",	"sslSettings",	"virtualHost"} );
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink",
                new String []{"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"parent",	"port",	"ipAddress",	"serviceName"} );
        TableInfo.put("orcldblnk","com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink");
        // The first 37 names match WebModule exactly. Anything that reads the shared attributes by
        // position can therefore treat these subclasses like WebModule for those indexes.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule",
            new String[] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"SAPs",	"advertisedInterfaces",	"activities",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"parent",	"name",	"fileName",	"file",	"domain",	"components",	"deploymentDescriptor",		"application",	"state",	"proprietaryDeploymentDescriptor",	"wsDeploymentDescriptor",	"proprietaryWsDeploymentDescriptor",	"webSites",		"webModuleDisplayName",	"webURL",	"distributable",	"ohsRouting",	"sessionTimeout",	"autoJoinSession",	"classpath",	"useCookies",	"cookieDomain",	"cookieIsSecure",	"cookieMaxAge",	"cookiePath",	"defaultBufferSize",	"directoryBrowsing",	"fileModificationCheckInterval",	"includeWarManifestClassPath",	"persistencePath",	"searchLocalClassFirst",	"servletWebDir",	"sourceDirectory",	"temporaryDirectory"} );
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"versionString",	"majorVersion",	"release",	"modifier",	"level",	"buildLevel",	"overdraft",	"vendorString",	"pooledAvailable",	"licenses",	"platforms",	"licenseType",	"PLDFullName",	"farm",	"hostBased",	"inUseCount",	"PLD",	"userBased",	"hostID",	"dupGroup",	"floatOk",	"count"} );
        TableInfo.put("ctxlicpool","com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"SAPs",	"advertisedInterfaces",	"activities",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"parent",	"name",	"fileName",	"file",	"domain",	"components",	"deploymentDescriptor",		"application",	"deployed",	"URI",	"alternateDD",	"classloaderMode",	"webContainers",	"node",	"virtualHost"} );
        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericRouter",
                new String []{"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"ZReportfiles",	"name",	"type",	"systemId",	"systemBoardUUID",	"primaryMACAddress",	"autoStart",	"snmpSystemGroup",	"cdpDeviceId",	"signature",	"fqdn",	"serialNumber",	"manufacturer",	"model",	"memorySize",	"ROMVersion",	"numCPUs",	"CPUType",	"CPUSpeed",	"OSInstalled",	"OSRunning",	"fileSystems",	"l2Interfaces",	"ipInterfaces",	"FCPorts",	"physicalPackage",	"devices",	"controllers",	"protocolControllers",	"functions",	"configContents",	"architecture",	"virtual",	"hostSystem",	"childSystem",	"processingCapacity",	"processCapacityUnits",	"VMID",	"CPUDiesInstalled",	"CPUDiesEnabled",	"CPUCoresInstalled",	"CPUCoresEnabled",	"CPU",	"memory",	"siteInfo",	"isVMIDanLPAR", "genericType"} );
        // This array has no "managedSystemName" or "roles". It has the 16 common names plus
        // "type", "source", "target", "generated" and "originalSource", which is 21 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.core.Dependency",
                new String []{"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",    "type", "source","target" , "generated", "originalSource"} );
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ServerComposite",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"name",	"members",	"active",	"definition",	"configLastUpdate",	"CICategory",	"lastAuditTime",	"lastLifecycleStateTime",	"primaryOwner",	"lastAuditState",	"assetTag",	"lifecycleState",	"assetID",	"type",	"root",	"compositeName"} );
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PowerSupply",
                new String [] {"guid",	"displayName",	"contextIp",	"objectType",	"CDMSource",	"sourceToken",	"cmdbSource",	"label",	"description",	"adminState",	"bidiFlag",	"bidiFormat",	"createdBy",	"lastModifiedTime",	"lastModifiedBy",	"extendedAttributes",	"managedSystemName",	"roles",	"type",	"parent",	"name",	"relativePosition",	"manufacturer",	"model",	"serialNumber",	"HWRevision",	"FWRevision",	"SWRevision",	"sensors"} );
        TableInfo.put("phyps","com.seldelor.platform.model.topology.phys.physpkg.PowerSupply");
        // Must stay last so the chain continues into foo9 after this batch is in place.
        foo9();
    }
}
