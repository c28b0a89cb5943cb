package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo map with the attribute names of each model class and the TableInfo map with
// table-name to model-class mappings. Each step chains to the next one.
public class ModelMetaInfo {
    /**
     * Raw map from a fully qualified model class name to a String[] of its attribute names. Every
     * value put here is a String[], so readers cast values to that type. A put replaces any
     * earlier value, so a class listed twice keeps only its later array. Arrays are stored by
     * reference, so changing an element after a lookup changes what every later reader sees.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Raw map from a short table name to a fully qualified class name. Only some classes get an
     * entry: DisplayNameRule has "disnamemeta" but ControlledBy has none, so get returns null for
     * a table name that was never registered.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills one batch, then calls foo22, so a single call to foo21 also registers every batch
     * later in the chain. Calling it again re-puts the same keys with new arrays of equal content.
     */
    static void foo21() {
        // Every array starts with the same 16 base names, guid through extendedAttributes, in the
        // same order. Class-specific names follow, so the base attributes sit at indexes 0 to 15
        // in every entry.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent","URL","URLPrefix","URLSuffix","URLHostName","timeOut","restInterval","URLPort","useHostName"});
        // Relation classes add only type, source, target and generated, giving 16 + 4 = 20 names.
        // ControlledBy, Monitors and Provides share exactly this list.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlledBy", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Monitors", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
        // Most non-relation entries put managedSystemName and roles right after the base names, at
        // indexes 16 and 17. DisplayNameRule and FileLocation go straight to their own fields.
        MetaInfo.put("com.seldelor.platform.model.topology.app.ExecutableFile", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
        // configLastUpdate through assetID form a 9-name block shared by several entries, but not
        // always at the same index. I5OperatingSystem puts its version fields before it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JavaMail", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
        MetaInfo.put("com.seldelor.platform.model.topology.meta.DisplayNameRule", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","nameAttributes"});
        // Put after the MetaInfo entry for the class it names, so that class name is already a
        // MetaInfo key. Each TableInfo put in this file follows its class's MetaInfo put, so a
        // lookup through TableInfo and then MetaInfo finds an array.
        TableInfo.put("disnamemeta", "com.seldelor.platform.model.topology.meta.DisplayNameRule");
        // "default" is a Java keyword, but here it is only a String element, so it is stored like
        // any other attribute name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","control","queueManager","name","backlog","startTime","snaProtocolEndpoint","TPName"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","allowCONNECTPorts","proxyReceiveBufferSize","proxyVia","proxyDomain","cacheForceCompletion","cacheRoot","cacheSize","cacheGcInterval","cacheMaxExpire","cacheDirLevels","cacheDirLength","cacheDefaultExpire","cacheLastModifiedFactor"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoCluster", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","status","ip","port","vipFunction","servers","clusterName"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.Management", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","instance","dataDirectory","rollOverSize","name"});
        // Kept as the last statement so this batch is complete before the next batch in the chain
        // runs.
        foo22();
    }

    /**
     * Second batch of the chain, reached from foo21. It ends by handing on to foo23.
     */
    static void foo22() {
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","value","required","validationExpression"});
        TableInfo.put("wasprop", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty");
        MetaInfo.put("com.seldelor.platform.model.topology.process.Operation", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","activityName","resources","owner","prerequisites","namespace","SAPs","definingDocs"});
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","type","parent","name","relativePosition"});
        TableInfo.put("phycomp", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","sysValQSECURITY","sysValQAUDCTL","sysValQSPCENV","i5Components","sysValQRMTIPL","sysValQMAXJOB","sysValQCCSID","profiles","sysValQPWDLVL","sysValQLANGID","sysValQPWDVLDPGM","sysValQSTRUPPGM","sysValQCONSOLE","sysValQDYNPTYADJ","sysValQPWRRSTIPL","sysValQLOCALE","sysValQPWDEXPITV","sysValQIPLSTS","sysValQDEVRCYACN","sysValQRMTSIGN","sysValQBASACTLVL","sysValQBASPOOL","sysValQABNORMSW","sysValQDYNPTYSCD","sysValQIPLTYPE","sysValQACTJOB","sysValQADLACTJ","sysValQModel","sysValQSRLNBR","sysValQMCHPOOL","sysValQMAXACTLVL"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","domains","httpServer","localPort","remotePort","requestPort"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","queueManager","software","sequence","function","name","data"});
        TableInfo.put("mqlclexit", "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
        // FileLocation has no managedSystemName or roles, so its array holds 16 base names plus
        // host, path and checksum, 19 in all.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.FileLocation", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","host","path","checksum"});
        TableInfo.put("fileloc", "com.seldelor.platform.model.provision.definition.FileLocation");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSService", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","productName","vendorName","productVersion","serviceAccessPoints","host","softwareInstallation","primarySAP"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Provides", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.NotesMail", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","fileName","filePath","httpURL","title","template","size","sizeQuota","sizeWarning","percentUsed","clusterReplication"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVmsUnitaryComputerSystem", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSExport", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
        // Last statement, as in foo21, so this batch is in place before foo23 starts.
        foo23();
    }
}
