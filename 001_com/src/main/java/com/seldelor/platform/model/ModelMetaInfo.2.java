package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Maps model class names to the names of their attributes, and table names to model class names.
 */
public class ModelMetaInfo {

    /**
     * Keys are fully qualified model class names and values are String[] attribute names. The
     * reference is final but the map is not: puts replace earlier entries with the same key, and
     * the plain HashMap has no synchronization, so filling and reading it from different threads
     * needs outside coordination. Callers get the stored array itself, so changing an element
     * changes it for every later lookup.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to the model class name used as a key in MetaInfo. Not every
     * MetaInfo class has a table here, so a reverse lookup for it finds nothing. Keys are exact,
     * case-sensitive strings and cannot be derived from the class name, e.g. "dbticfg" for
     * Db2InstanceConfigValue.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes and then chains into foo2, so a single call fills every batch
     * reached by the chain. Calling it again only overwrites entries with equal arrays; HashMap
     * keys stay unique, so no duplicates appear.
     */
    static void foo1() {
        // Every attribute array starts with the same 16 shared names, "guid" through
        // "extendedAttributes". Most then add "managedSystemName" and "roles" before the
        // class-specific names. Keep new arrays in that layout so they match the existing entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","contextNo","orgUnit4","orgUnit3","orgUnit2","orgUnit1","organization","country","enabled","trusted"});
        TableInfo.put("domnamct", "com.seldelor.platform.model.topology.app.lotus.DominoNamingContext");

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","minHeapSize","maxHeapSize","classGCEnabled","javaCompiler","JSPDebugEnabled","javaClasspath"});
        TableInfo.put("ipltjvm", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings");

        // SMTPConfig has no TableInfo entry, so it is reachable only by class name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SMTPConfig", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields","numberOfMailboxes","SMTPUsedWhenSendingMessagesOutsideLocalInternetDomain","SMTPAllowedWithinLocalInternetDomain","serversWithinLocalInternetDomainReachableViaSMTPOverTCPIP","addressLookup","exhaustiveLookup","relayHostForMessagesLeavingTheLocalInternetDomain","smartHostIsUsedForAllLocalInternetDomains","hostNameLookup","denyMailFromDomains","maximumMessageSize","sendAllMessagesAsLowPriorityIfSizeIsBetween","routerLowPrioritySizeBegin","routerLowPriorityMax","routerLowSizeFlag","performAntiRelayEnforcementForTheseConnectingHosts","exceptionsForAuthenticatedUsers","DNSBlacklistFilters","verifyConnectingHostnameInDNS","verifySendersDomainInDNS","verifyThatLocalDomainReceipientsExistInDominoDirectory","encryptAllDeliveredMail","preDeliveryAgents","preDeliveryAgentTimeout","userRulesMailForwarding","overWarningThresholdNotifications","overQuotaNotification","overQuotaEnforcement","maximumHopCount","lowPriorityMailRoutingTimeRange","lowPriorityDelayNotification","initialTransferRetryInterval","expiredMessagePurgeInterval"});

        // Names such as "ZReportFiles", "FQDN" and "OSName" keep their leading capitals. Code that
        // builds accessor or column names from this list must not assume a lower-case first
        // letter.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.mac.MacOS", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","drivers"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetProxyServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","serverId","container","mtaHost","errorLog","maxKeepAliveConnections"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SSLSettings", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","keyFile","SSLProtocolVersion","acceptSSLSiteCertificates","expiredSSLSiteCertificates"});
        TableInfo.put("sslstng", "com.seldelor.platform.model.topology.app.lotus.SSLSettings");

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","IIsPath","name","accessFlags","dirBrowseFlags","contentIndexed","dontLog","appIsolation","serverBindings","secureBindings","appPoolId","rootPath","IIsParameters","IIsParametersRaw","root","webVirtualDirs"});
        TableInfo.put("iiswebserver", "com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");

        MetaInfo.put("com.seldelor.platform.model.topology.process.Role", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","entities","roleName","accessedElements","applicationName","permissions"});
        TableInfo.put("role", "com.seldelor.platform.model.topology.process.Role");

        // "default" is a Java keyword. It is fine as a string here, but entries cannot be assumed
        // to be valid Java identifiers.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQListener", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","control","queueManager","name","backlog","startTime"});
        TableInfo.put("mqlistener", "com.seldelor.platform.model.topology.app.messaging.mq.MQListener");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSFileStore", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","directory"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","bindAddress","listeningPorts","webContainerName","cluster"});

        // Runs after this batch is stored, so if a later batch registered the same class name,
        // that later array would replace the one put here.
        foo2();
    }

    /**
     * Second batch in the chain. It also registers classes outside the topology tree, such as
     * discovery.scope.IpRangeScope.
     */
    static void foo2() {
        // Relation classes carry only the 16 shared names plus "type", "source", "target" and
        // "generated". They have no "managedSystemName" or "roles" and no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Accesses", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});

        MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpRangeScope", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","keyGuid","name","excludes","start","end"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.IsReportedToBeCausedBy", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","value","parent"});
        TableInfo.put("dbticfg", "com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","JNDIName","category","provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry","specifiedExpiry","queueNode"});

        // ObjectID is the smallest entry: the 16 shared names plus "objectId".
        MetaInfo.put("com.seldelor.platform.model.topology.core.ObjectID", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","objectId"});
        TableInfo.put("objectid", "com.seldelor.platform.model.topology.core.ObjectID");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisPackage", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","softwareVersion","group","name","parent","type","installedDate","publisher","executableName","exitLocal","exit"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Obsoletes", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","name"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","registryType","serverId","realm","limit","ignoreCase","type","baseDN","bindDN","searchTimeout","monitorInterval","reuseConnection","sslEnabled","sslConfig"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareImage", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","imageVersion","approvedForProductionDistributions","approvedForDevelopmentDistributions","approvedForTestDistributions","checksum","imageName","library","file","type","status"});
        TableInfo.put("softimage", "com.seldelor.platform.model.topology.app.SoftwareImage");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent","stateString","XAConnectionFactoryJNDIRef","pingPeriod"});

        // Continues registration with the next batch; every entry above is already in both maps
        // when it runs.
        foo3();
    }

}
