/*
 * Builds two static lookup tables that describe persisted model classes. MetaInfo maps a fully
 * qualified class name to the ordered array of its attribute names, and TableInfo maps a short
 * table name back to a class name. Nothing is filled when the class loads: the maps stay empty
 * until registerBatch17 runs, and each batch method puts its own entries and then calls the next,
 * so one call walks the chain in order. Only some classes get a TableInfo entry, and in each such
 * case the MetaInfo entry for that class is put just before it, so a table name always resolves to
 * a class whose attribute list is already present.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo and TableInfo maps with attribute lists and table names for model classes.
public class ModelMetaInfo {

     /**
      * The key is a fully qualified class name as a String, and the value is a String array of
      * attribute names. The map is a raw type, so get returns Object and callers must cast the
      * result to String[]. An unregistered class gives null. The final modifier only fixes the
      * reference; because the field is public, any code can still add or replace entries.
      */
     public static final HashMap MetaInfo = new HashMap();
     /**
      * Maps in the opposite direction from MetaInfo: the key is a short table name and the value
      * is a class name String that can then be used as a MetaInfo key. For example,
      * get("wasvhost") yields the WebSphereVirtualHost class name, and looking that name up in
      * MetaInfo gives its 21 attribute names.
      */
     public static final HashMap TableInfo = new HashMap();
    
     /**
      * Each call adds one block of entries and then hands off to the next method, so calling registerBatch17
      * fills its own entries and everything further down the chain. Keep the entries split across
      * chained methods, because one method holding all of these array literals could exceed the
      * JVM limit of 64 KB of bytecode per method.
      */
     static void registerBatch17() {
        
        // Relation classes such as Routes carry the 15 shared attributes, guid through
        // lastModifiedBy, then type, source, target and generated, with no managedSystemName.
        // ForwardsVia, MemberOf and Requires use the same 19-name list.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Routes", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        // Each array is written out in full for its class rather than built from a shared prefix.
        // Adding an attribute to a common group therefore means editing every literal that
        // contains it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor","application","state","proprietaryDeploymentDescriptor","eisType","nativeLibraryPath","path"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","JCAResource"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","minHeapSize","maxHeapSize","classGCEnabled","javaCompiler","JSPDebugEnabled","javaClasspath"});
        // The table key ipltjvm is tied to the IPlanetJVMSettings entry put on the previous line.
        // Because TableInfo is keyed by table name, registering a second class under the same
        // table key would replace this mapping.
        TableInfo.put("ipltjvm","com.seldelor.platform.model.topology.app.web.iplanet.IPlanetJVMSettings");
        // EntityBean and MessageDrivenBean have identical 18-name lists: the 15 shared names plus
        // managedSystemName, parent and name. Each class still needs its own put, since lookup is
        // by the exact class name string.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EntityBean", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","HTTPTransports","bindAddresses","configuredConnections"});
        // The value must match the MetaInfo key character for character. Otherwise a
        // table-to-class lookup followed by a MetaInfo lookup gives null.
        TableInfo.put("wasvhost","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ForwardsVia", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.MemberOf", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","serverName","documentRoot","defaultWebServer","primarySAP","bindAddresses","proxyServer","serverAliases","directives","defaultContextCookies","defaultContextCrossContext","deployedObjects","startTime"});
        // No duplicate check is made on attribute names. The array is stored as written, and its
        // order is kept.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.WebConfig", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields","SSLCiphers","enableSSLV2","hostNames","bindToHostName","DNSLookup","DNSLookupCache","DNSLookupCacheSize","DNSLookupCacheFoundTimeout","DNSLookupCacheNotFoundTimeout","numberOfActiveThreads","homeURL","HTMLDirectory","iconDirectory","iconURLPath","CGIDirectory","CGIURLPath","allowHTTPClientsToBrowseDatabases","maximumRequestsOverSingleConnection","minimumActiveThreads","defaultHomePage","maximumCachedCommands","optimizeHTTPPerformance","accessLogFormat","timeFormat","logFileDuration","maxLogEntryLength","maxSizeOfAccessLog","HTTPPersistentConnections","maxRequestsPerPersistentConnection","persistentConnectionTimeout","requestTimeout","inputTimeout","outputTimeout","CGITimeout","listenQueueSize","maxNumberOfConcurrentNetworkConnections","ipAddressAllowDenyPriority","IPAddressAllowList","ipAddressDenyList","maxURLLength","maxNumberOfURLPathSegments","maxNumberOfRequestHeaders","maxSizeOfRequestHeaders","maxSizeOfRequestContent","sessionAuthentication","useIIsServer","maxCachedDesigns","maxCachedUsers","cachedUserExpirationInterval","storeUserPreferencesInCookies","defaultRegionalLocale","imageConversionFormat","interlacedRendering","defaultLinesPerViewPage","maxLinesPerViewPage","defaultSearchResultLimit","maxSearchResultLimit","makeAccessibleToCrawlers","redirectToResolveExternalLinks","javaServletSupport","serverURLPath","classPath","servletFileExtensions","sessionStateTracking","idleSessionTimeout","maxActiveSessions","sessionPersistence","maxPostDataInKBytes","fileCompressionOnUpload","defaultStringResourceLanguage","additionalStringResourceLanguages","useUTF8ForOutput","useUTF8ForHTMLForms","defaultCharacterSetGroup","western","centralEuropean","japanese","traditionalChinese","simplifedChinese","korean","cyrillic","greek","turkish","thai","baltic","arabic","hebrew","vietnamese","indic","useAutoDetectionOfCharset","charsetInHeader","metaCharset","maximumCachedDesigns","maximumCachedUsers","maximumSessionTimeout"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","addressSpaces","host","subsystemName","commandPrefixName","controllingAddressSpace","dataSharingGroupName","groupAttachName"});
      
        // This call comes last, so every entry in registerBatch18 is added after the ones above. HashMap.put
        // replaces an existing key, so if a class name is repeated further down the chain, the
        // later list silently wins.
        registerBatch18();
      
     }

     /**
      * Second link of the chain, called at the end of registerBatch17; it puts its entries and
      * then passes on to registerBatch19. It is package-private and static, so it could be called
      * directly, which would skip the registerBatch17 entries but still run everything after it.
      */
     static void registerBatch18() {

        // Not every list includes managedSystemName: SimilarRule goes straight from lastModifiedBy
        // to parent. A consumer should look names up rather than assume a fixed position.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.SimilarRule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","parent","rulePriority","nameAttributes"});
        TableInfo.put("simrulemeta","com.seldelor.platform.model.topology.meta.SimilarRule");  
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","EJBClass","homeClass","remoteClass","localHomeClass","localClass"});
        // Here managedSystemName is followed directly by the ownership group starting at
        // primaryOwner. In the DB2Subsystem list the version names come between them, so the
        // positions of these groups vary by class.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxUnitaryComputerSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","name","type","systemId","systemBoardUUID","primaryMACAddress","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory"});
        // Here the eight ownership and audit names, primaryOwner through assetID, come before
        // guid. In most lists guid comes first, but in this one it sits at index 8 rather than 0.
        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJavaCentralSystem", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","SAPSystemSID","systemHome","javaInstanceId","versioningAndPatchInfo","isSDM","clusterNodes"});
        MetaInfo.put("com.seldelor.platform.model.gui.preferences.FilterPreference", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","value","parent","containedNodes","typesOfClasses","dependencyLevels","objectId"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Requires", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        // The 42 names of ServerProcess are exactly the first 42 of the MySAPJavaCentralSystem
        // list, which appends eight more, from parent to clusterNodes. An attribute added to the
        // shared part must be added to both literals by hand.
        MetaInfo.put("com.seldelor.platform.model.topology.app.ServerProcess", new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name"});
        TableInfo.put("hpuxkdrvr","com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver"); 
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","connectorDisplayName","eisType","specVersion","vendorName","connectorVersion","largeIcon","smallIcon","licenseDescription","connectionImplClass","connectionInterface","connectionFactoryImplClass","connectionFactoryInterface","managerConnectionFactoryClass","transactionSupport","licenseRequired","reauthenticationSupport"});
        MetaInfo.put("com.seldelor.platform.model.topology.core.Collection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members"});
        TableInfo.put("collection","com.seldelor.platform.model.topology.core.Collection");  
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NamingContext", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","index","value"});
        TableInfo.put("namingcontext","com.seldelor.platform.model.topology.sys.NamingContext"); 
        // This method registers five table names: simrulemeta, hpuxkdrvr, collection,
        // namingcontext and ascluster. Each one is put right after the attribute list of its
        // class.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ComputerSystemCluster", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","loadBalancer","computerSystems"});
        TableInfo.put("ascluster","com.seldelor.platform.model.topology.sys.ComputerSystemCluster");        
      
        // Runs only after all the puts above have completed. If this call throws, the entries
        // already put here and in registerBatch17 stay in the maps, since nothing removes them.
        registerBatch19();
      
     }
    
    
}
