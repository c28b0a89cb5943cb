package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata field lists for topology model classes and their table names.
 */
public class ModelMetaInfo
{

    /**
     * Maps a fully qualified model class name to the String array of its field names. Final fixes
     * only the reference: entries can still be added or replaced, and put on an existing class
     * name silently keeps the last array registered.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to the fully qualified class name, the reverse direction of
     * MetaInfo. Only some classes get a table entry, so a class found in MetaInfo may have no
     * table name here.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills both maps. Each array is stored by reference, so a caller that changes an element of
     * an array it got from MetaInfo changes the registered field list for everyone.
     */
    static void foo45() {
                MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","implementationClass"});
        // JDBC has 31 fields: the 27 shared ones plus parent, name, domain and server. JNDI has
        // the same 31, and WebLogicJDBCDriver adds implementationClass for 32. A change to one of
        // these lists does not carry over to the others.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBC", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","name","values","queueManager"});
    // Each TableInfo entry is placed right after the MetaInfo entry for the same class, so any
    // class reached through a table name already has its field list. Table names are abbreviated
    // by hand (for example "mqnamelist" here and "sybsdbase" below), so they must be listed rather
    // than derived from the class name.
    TableInfo.put("mqnamelist", "com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");
        MetaInfo.put("com.seldelor.platform.model.topology.process.Agent", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","filesystem","MSS","operatingsystem"});
    TableInfo.put("agent", "com.seldelor.platform.model.topology.process.Agent");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","primarySAP","destinations","enabled","pagingThreshold","serverPoll","printStackTrace","saveAllExpired","noDms","listenerAttempts","noJmx","j2ee14","checkPermissions","maxOpenFiles","messagePoll","forceRecovery","debug"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","authorityName","user","group","authorityType"});
    TableInfo.put("ctxaccauth", "com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority");
        // Like Connects and UniversalDataAgentConfiguration, this list goes straight from
        // extendedAttributes to its own fields, with no managedSystemName or roles entry.
        MetaInfo.put("com.seldelor.platform.model.workflow.SystemTaskRuntime", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","runtimeId","permissionRequired","confirmationRequired","data","workflowId","expectedStartTime","startTime","dueTime","errorTime","completionTime","rollbackTime","abortedTime","status","simulation","fail","errorCount","waitForTasks","nextTasks"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","EFixId","shortDescription","buildVersion","buildDate","componentName"});
    TableInfo.put("wasefix", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","connectionPool","prefixName"});
        MetaInfo.put("com.seldelor.platform.model.topology.soa.WebService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","productName","vendorName","productVersion","serviceAccessPoints","host","softwareInstallation","primarySAP","namespace","ports","definingDocs"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixFolder", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType","folderDN","parent","folders","folderName"});
        // SLO lists MSS, externalHandle and managedElements before guid, so readers of these
        // arrays cannot assume guid sits at index 0 or that the shared fields form a fixed prefix.
        // Look fields up by name, not by position.
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.SLO", new String[] {"MSS","externalHandle","managedElements","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","objectiveName","expression","activity","abstractresource","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","thirdPartySLOID"});

        // Each method ends by calling the next, so one call to foo45 also runs foo46 and foo47.
        // The registry is complete only once the whole chain returns, and calling a later link
        // directly skips the entries of the earlier ones.
        foo46();
    }

    /**
     * Second link of the registration chain, reached only through foo45.
     */
    static void foo46() {
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.DesktopComposite", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","root","compositeName"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQChannel", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","heartbeatInterval","keepAliveInterval","userID","disconnectInterval","headerCompression","transmissionQueue","batchInterval","securityExitName","channelStatistics","queueManager","connectionName","messageRetry","receiveExitName","name","nonPersistentMessageSpeed","MCAUserIdentifier","queueSharingGroupDisposition","SSLPeer","messageRetryTimer","sendExitUserData","maxMessageLength","sequenceNumberWrap","messageCompression","MCAType","shortRetry","protocolEndpoint","securityExitUserData","batchSize","channelMonitoring","MCAName","sendExitName","MCAUserId","messageRetryUserData","SSLCipherSpecification","messageExitUserData","messageExitName","SSLClientAuthentication","receiveExitUserData"});
    TableInfo.put("mqchannel", "com.seldelor.platform.model.topology.app.messaging.mq.MQChannel");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","parent","schemasRawData","segments","owner","options","size"});
    TableInfo.put("sybsdbase", "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase");
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.RealServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","mappedIpAddress","realPort","IMask","loadBalancingWeight"});
    TableInfo.put("realsrvr", "com.seldelor.platform.model.topology.net.vip.RealServer");
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.UniversalDataAgentConfiguration", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName","matchTag","parserClassName","parserParameters","XSL","XSLFileName","localFileName","fileDelimiter"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JNDI", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.DynamicSystemDomain", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","numIOBoards","numSystemBoards","numAvailableCPUs","board"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.LoadBalancer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","vips"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsParameter", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","path","name","value"});
    TableInfo.put("iisparameter", "com.seldelor.platform.model.topology.app.web.iis.IIsParameter");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Connects", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
        // CmdbMeta registers exactly the 16 fields shared by every class in this file. Most other
        // entries add managedSystemName and roles (18 fields), and the configuration-item classes
        // add nine more audit and lifecycle fields (27) before their own.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.CmdbMeta", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoConnection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","parent","connectionType","source","destination","connectionPriority","sourceDomain","destinationDomain","optionalNetworkAddress","ports"});
    TableInfo.put("dominocon", "com.seldelor.platform.model.topology.app.lotus.DominoConnection");

        foo47();
    }
}
