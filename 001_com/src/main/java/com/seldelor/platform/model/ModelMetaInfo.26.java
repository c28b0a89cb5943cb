package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the metadata maps with field-name arrays per model type and table-name mappings.
public class ModelMetaInfo {
    /**
     * Maps each fully qualified model class name to a String[] of its field names. Every put
     * stores the array itself, not a copy, so a caller that changes an element changes what every
     * later lookup sees.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to a model class name, the reverse direction of MetaInfo. Only some
     * classes get an entry, so a lookup by a class with no table mapping returns null.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of types and then calls foo52, which goes on to foo53. A single call to
     * foo51 therefore fills both maps with every link of the chain. A second call only overwrites
     * the same keys with new arrays and adds nothing twice.
     */
    static void foo51() {

        // className and fieldName are reused for every entry. Each TableInfo.put must come before
        // the next reassignment, or the table name gets bound to the wrong class.
        String className = "com.seldelor.platform.model.provision.definition.ModuleDefinition";
        // The first sixteen names, guid through extendedAttributes, open every list in this file.
        // Most lists then add managedSystemName and roles, but ModuleDefinition, Relationship,
        // Enumeration and the agent configurations go straight to their own fields.
        String[] fieldName = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","defVersion","type","packageDefinitions","hostConstraint","containerConstraint","actions","parameters"};
        MetaInfo.put(className, fieldName);
        // A repeated table name would replace the earlier mapping without any error, so each key
        // here must stay unique.
        TableInfo.put("moddefn",className);

        className = "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector";
        // JettyHTTPConnector gets field names but no TableInfo entry.
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","enableLookups","confidentialScheme","integralScheme","secure","name","primarySAP","scheme","acceptCount","bufferSize","connectionTimeout","debug","maxProcessors","minProcessors","proxyName","proxyPort","TCPNoDelay","allowChunking","protocolHandlerClassName","compression","connectionLinger","disableUploadTime","integralPort","confidentialPort","port","status","lingerTimeSecs","bufferReserve","lowResourcePersistTime","identifyListener"};
        MetaInfo.put(className, fieldName);


        // Relationship carries no managedSystemName or roles; its own fields are type, source,
        // target and generated.
        className = "com.seldelor.platform.model.topology.core.Relationship";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("relation",className);

        className = "com.seldelor.platform.model.topology.process.composite.InfrastructureApplicationComposite";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","root","compositeName"};
        MetaInfo.put(className, fieldName);

        // name through mssGuid is the block shared with ArtsAgentConfiguration below; the trap
        // fields follow it.
        className = "com.seldelor.platform.model.casm.monitor.agent.SnmpTrapAgentConfiguration";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","trapPort","trapMapper","useTCPTransport"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","parent","metaData"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.soa.WSPortType";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","interfaceName","external","operations","definingDocs","namespace"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.sys.SMBFileSystem";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","inheritedFileSystem","parent","mountPoint","type","capacity","availableSpace","mountedFileSystem","serverName","exportName"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.meta.Enumeration";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","value","displayString"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("enummeta",className);

        className = "com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet";
        // Names such as default, get and put are held as plain strings, so an entry need not be a
        // valid Java identifier.
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","dataset","storageClass","queueManager","name","PSID"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("mqpageset",className);

        className = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","administrativeGroupName","folderTrees","servers","routingGroups","distinguishedName"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("exchadgrp",className);

        className = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","startTimeZone","endHour","startDayOfWeek","endMinute","publicFolder","startHour","endTimeZone","endDayOfWeek","startMinute"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("exchschint",className);

        // Removing this call drops every registration made further down the chain. Putting too
        // many entries in one method can exceed the JVM's 64 KB bytecode limit per method, so new
        // entries go into another link of the chain.
        foo52();
    }

    static void foo52() {
        // Declared without a value, since every use assigns first.
        String className;
        String[] fieldName;
        className = "com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue";
        // configLastUpdate through assetID is the audit block that also appears in the composite,
        // Linux, WebSphere topic and z/OS lists.
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","put","QSGDISP","queueManager","defaultPersistence","name","definitionType","triggerControl","initiationQueue","maxMessageLength","CFSTRUCT","triggerType","clusterWorkloadUseQueue","get","transmissionUsage","triggerData","triggerDepth","channels","maxQueueDepth"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.sys.zOS.CICSTransaction";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","program","parent","name"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("cicstrans",className);

        className = "com.seldelor.platform.model.topology.process.Capability";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","capabilityName","expression"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("capability",className);

        className = "com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","servletDisplayName","jspFile","loadOnStartup","servletClass"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","JNDIName","category","provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry","specifiedExpiry","CCSID","nativeEncoding","integerEncoding","decimalEncoding","floatingPointEncoding","targetClient","baseTopicName","brokerDurSubQueue","brokerCCDurSubQueue"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.dev.veritas.VeritasPlex";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","virtual","controller","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace","parentVolume","subdisks","service","layout"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.sys.zOS.ZOS";
        // Names are compared as exact, case-sensitive strings. This list spells ZReportFiles with
        // a capital F while the Linux list spells ZReportfiles, so copying names between lists
        // must keep each spelling as written.
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","sysplex","IPLParmDataset","IPLTime","JESNode","netidSSCP","SMFID","primaryJES","sysResVolume","processingCapacity","processCapacityUnits","owner","parmlibSCHED","parmlibCEEPRM","dynamicEXIT","parmlibIKJTSO","parmlibMSTJCL","dynamicAPF","netID","parmlibIFAPRD","parmlibIEAOPT","parmlibCOMMND","IPLParmVolume","securityPackage","parmlibIEAPAK","parmlibCSVRTL","parmlibSMFPRM","parmlibIEASYM","parmlibCLOCK","IODFVolume","parmlibLNKLST","parmlibIEALPA","parmlibDEVSUP","parmlibIEASYS","parmlibIEAAPF","parmlibCOUPLE","parmlibGRSRNL","parmlibSPXPRM","parmlibVATLST","fmid","masterCatalogVolume","dynamicLNKLST","IODFTime","parmlibIEAFIX","parmlibMembers","parmlibLOAD","IODFEDT","parmlibCUNUNI","IPLParmMember","parmlibs","parmlibDIAG","IPLParmDevice","parmlibCONSOL","parmlibLPALST","parmlibIEFSSN","parmlibGRSCNF","parmlibIGDSMS","parmlibEXIT","parmlibIEASVC","dynamicLNKLSTName","parmlibPROG","parmlibALLOC","masterCatalogDataset","IODFDataset","SSCP","parmlibIECIOS","parmlibBPXPRM","storageVolume"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.net.TcpPort";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","ipInterface","portNumber"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","allowRemoteDebuggingOnThisServer","turnoffRemoteDebugAfter","agentWaitAtStartTime"};
        MetaInfo.put(className, fieldName);
        TableInfo.put("lotusrdm",className);

        className = "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName","timeDelay"};
        MetaInfo.put(className, fieldName);

        className = "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem";
        fieldName = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","inheritedFileSystem","parent","mountPoint","type","capacity","availableSpace","mountedFileSystem","storageExtent"};
        MetaInfo.put(className, fieldName);

        // foo53 runs only after every entry above is in place.
        foo53();
    }

}
