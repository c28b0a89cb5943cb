/*
 * Builds two static lookup tables for model classes: MetaInfo maps a fully qualified class name to
 * the ordered names of that class's attributes, and TableInfo maps a short lowercase key to one of
 * those class names. Three package-private methods each put one batch of entries and then call the
 * next, so filling runs from registerBatch52 through registerBatch53 and registerBatch54 and on
 * into registerBatch55. Every TableInfo value put here is also a MetaInfo key put here. A reader
 * holding only a key can therefore get an attribute list with two lookups, key to class name and
 * class name to array. Both maps are shared mutable state that the chain writes and callers read.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo and TableInfo maps with attribute lists and table names for model classes.
public class ModelMetaInfo {

    /**
     * Raw HashMap keyed by class name, with each value a String array. get returns Object, so
     * callers must cast to String[]. final fixes only the reference: the map and the arrays stored
     * in it can still be changed by anyone who reaches them.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * Raw HashMap from a short key to a class-name String; get returns Object and needs a cast.
     * Only some classes get a key. Of the 36 classes put into MetaInfo in these three batches,
     * only 12 appear as TableInfo values.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Both maps stay empty until this runs. It ends by calling registerBatch53, which ends by calling registerBatch54,
     * so one call fills the whole chain in order. put replaces the value for an equal key, so
     * running the chain twice still leaves one entry per class, holding the new array. If a class
     * name is put twice anywhere in the chain, the later put wins. HashMap does no locking, so the
     * chain must finish before other threads read either map.
     */
    static void registerBatch52() {
        // The same name can sit at different indexes in different lists, so callers must search by
        // name, not position. For example, guid is at index 0 here but at index 8 for
        // WebSphereNodeAgent and at index 5 for SoftwareModification.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerModule",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","database"});
        // The list opens with versionString, majorVersion, release, modifier and level. Dos and
        // Subsystem carry these same five, but only after managedSystemName. That puts guid at
        // index 5 here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModification",
                        new String[]{"versionString","majorVersion","release","modifier","level","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","manufacturerName","productName","productId","type","maxCompatibleVersion","minCompatibleVersion","maxCompatibleRelease","minCompatibleRelease","maxCompatibleModifier","minCompatibleModifier","maxCompatibleLevel","minCompatibleLevel","updateCriticality"});
        // The key softmodf resolves to SoftwareModification, whose MetaInfo entry is put just
        // above.
        TableInfo.put("softmodf","com.seldelor.platform.model.topology.app.SoftwareModification");
        // The first 42 names, up to softwareInstallation, match Db2Instance exactly, and both
        // lists hold 60 names. After that they split: parent is at index 42 here but at index 54
        // in Db2Instance.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent",
                        new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","addressSpace","type","node","cell","cluster","namedEndpoints","clusterWeight","clusterUniqueId","jvmLogFileName","EFixes","processDefinition","appClassloaderPolicy","appClassloadingMode","variables","customProperties","libraries"});
        // The list is the 16 ManagedElement names plus nine device fields, 25 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.StorageExtent",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace"});
        // The key strgvolm maps to StorageExtent. StorageVolume, added in registerBatch53, gets no TableInfo
        // entry anywhere from registerBatch52 to registerBatch54.
        TableInfo.put("strgvolm","com.seldelor.platform.model.topology.dev.StorageExtent");
        // The 16 ManagedElement names come first, then name, members and definition, then the
        // eight names from primaryOwner to assetID, then three more, 30 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.SwitchComposite",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","definition","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","type","root","compositeName"});
        // MSS, externalHandle and managedElements precede the base names, so guid is at index 3
        // here.
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.RFCProxy",
                        new String[]{"MSS","externalHandle","managedElements","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","title","parent","foreign","ITSMRFCID","ITSMRFCHandle","foreignRFCID","foreignRFCHandle","openDate","closeDate"});
        // The key rfcproxy maps to the RFCProxy class put just above.
        TableInfo.put("rfcproxy","com.seldelor.platform.model.topology.process.itil.RFCProxy");
        // This list matches SqlServerModule in its first 31 names and differs only in the last
        // one, schema instead of database, giving 32 names each. WebModule in registerBatch53 follows the
        // same 31 names and ends with connections.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Module",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","schema"});
        // These 15 names form the base list. Each list in these three batches contains all 15,
        // though not always at the front.
        MetaInfo.put("com.seldelor.platform.model.ModelObject",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy"});
        // The list holds 60 names; its first 42 are shared with WebSphereNodeAgent. From index 42
        // on it continues with home, nodeName and so on, with parent at index 54.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Instance",
                        new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","nodeName","type","protocol","protocolParams","comment","productId","levelId","level","buildLevel","PTF","port","parent","bitSize","databases","profileRegistry","DBMConfigValues","serverProcesses"});
        // The list is the 16 ManagedElement names plus parent, name and size, 19 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","size"});
        // The key orclcfile maps to OracleControlFile.
        TableInfo.put("orclcfile","com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile");
        // The list is ModelObject's 15 names plus managedSystemName, 16 in all. Most lists in
        // these batches begin with exactly these 16.
        MetaInfo.put("com.seldelor.platform.model.topology.core.ManagedElement",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName"});
        // The list follows ModelObject rather than ManagedElement, so it has no managedSystemName.
        // It is the 15 base names plus six parameter fields, 21 in all.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.Parameter",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","ownerType","owner","value","valueType","queryContext"});
        // The key param maps to Parameter. This is the last of the five TableInfo puts in this
        // batch.
        TableInfo.put("param","com.seldelor.platform.model.provision.definition.Parameter");
        // The next batch is called only after all 12 MetaInfo and 5 TableInfo puts above. If
        // registerBatch53 or a later batch puts one of these keys again, the later value replaces
        // this one.
        registerBatch53();
    }

    /**
     * Puts 12 MetaInfo and 3 TableInfo entries, then hands on to registerBatch54. It is reached at
     * the end of registerBatch52. Calling it directly fills only this batch and those after it,
     * leaving out registerBatch52's entries.
     */
    static void registerBatch53() {
        // These are StorageExtent's 25 names from registerBatch52 plus type, for 26 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.StorageVolume",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace","type"});
        // The list starts with all 24 names of J2EEWebContainer and adds ten session and
        // thread-pool names, 34 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebContainer",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","status","bindAddresses","virtualHosts","directives","serverRoot","user","defaultVirtualHostName","sessionAffinityTimeout","sessionAffinityFailoverServer","enableServletCaching","HTTPTransports","threadPoolMinimumSize","threadPoolMaximumSize","threadPoolInactivityTimeoutMsecs","threadPoolIsGrowable","sessionTuningParams"});
        // The list has no TableInfo key here, so it can be reached only by its full class name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebModule",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","connections"});
        // UsedBy and AssignedTo in registerBatch54 have the same 19 names: the 15 base names plus type,
        // source, target and generated.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.UsedBy",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        // The list holds 22 names: the 16 ManagedElement names, parent and five registry fields.
        // Unlike most lists here it has no name entry, so code that expects name in every list
        // would find none.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","registryType","serverId","realm","limit","ignoreCase"});
        // The key wasuserreg maps to WebSphereUserRegistry.
        TableInfo.put("wasuserreg","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry");
        // The list is the 16 ManagedElement names plus eight container fields, 24 in all.
        // WebSphereWebContainer reuses them as its prefix.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","status","bindAddresses","virtualHosts","directives","serverRoot","user"});
        // This list starts with the same 20 names as AgentConfiguration in registerBatch54 and then adds the
        // propagator settings.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","propagatorClassName","level","category","dependentPropagation","containerPropagation","directAppServerPropagationDelta","dependentAppServerPropagationDelta","mergeThresholdPercentage","appServerPropagation"});
        // The first 29 names, through assetID, match Subsystem's. The list then adds 22 system
        // names, 51 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.dos.Dos",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode"});
        // The list is the 16 ManagedElement names, the eight owner and audit names, then parent,
        // name, domain, server and node, 29 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResource",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node"});
        // The list holds Dos's first 29 names plus five address-space and command names, 34 in
        // all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.Subsystem",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","addressSpaces","host","subsystemName","commandPrefixName","controllingAddressSpace"});
        // The key subsystem maps to Subsystem.
        TableInfo.put("subsystem","com.seldelor.platform.model.topology.sys.zOS.Subsystem");
        // The list is the 16 ManagedElement names plus nine SSL fields, 25 in all. It gets no
        // TableInfo key.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SSLSettings",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","sslEnabled","sslPort","privateKeyFile","certificateFile","caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout"});
        // The list is the 16 ManagedElement names plus addressSpace, dotNotation and fqdns, 19 in
        // all.
        MetaInfo.put("com.seldelor.platform.model.topology.net.IpAddress",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","addressSpace","dotNotation","fqdns"});
        // The key ipaddr maps to IpAddress. This is the third and last TableInfo put of this
        // batch.
        TableInfo.put("ipaddr","com.seldelor.platform.model.topology.net.IpAddress");
        // The call comes last, so every entry of this batch is already in place before
        // registerBatch54 runs.
        registerBatch54();
    }

    /**
     * Puts 12 MetaInfo and 4 TableInfo entries, then calls registerBatch55. It is reached at the
     * end of registerBatch53.
     */
    static void registerBatch54() {
        // The list is the 15 base names plus five status names, 20 in all. PluginOsMapping and
        // StorageAgentConfiguration begin with these same 20.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason"});
        // The list is the 16 ManagedElement names plus parent and port, 18 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","port"});
        // The key apchcnpt maps to ApacheAllowCONNECTPort.
        TableInfo.put("apchcnpt","com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort");
        // The list is the 16 ManagedElement names plus name and four dependency lists, 21 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisPatch",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","obsoletes","requires","incompatibles","softwareComponents"});
        // The list is the 16 ManagedElement names plus ten naming fields, 26 in all. The org units
        // appear in descending order, orgUnit4 down to orgUnit1.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoNamingContext",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","contextNo","orgUnit4","orgUnit3","orgUnit2","orgUnit1","organization","country","enabled","trusted"});
        // The key domnamct maps to DominoNamingContext.
        TableInfo.put("domnamct","com.seldelor.platform.model.topology.app.lotus.DominoNamingContext");
        // The list is the 16 ManagedElement names plus six access-point fields, 22 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSSAP",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","vendorName","productName","productVersion","bindAddress","provider"});
        // The list is AgentConfiguration's 20 names plus pluginDef and osNameList, 22 in all. It
        // has no managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.plugin.PluginOsMapping",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","pluginDef","osNameList"});
        // The first 31 names are the same module prefix used by SqlServerModule and WebModule.
        // Thirty deployment and cookie names follow, 61 in all, the longest list in these batches.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor","application","state","proprietaryDeploymentDescriptor","wsDeploymentDescriptor","proprietaryWsDeploymentDescriptor","webSites","webModuleDisplayName","webURL","distributable","ohsRouting","sessionTimeout","autoJoinSession","classpath","useCookies","cookieDomain","cookieIsSecure","cookieMaxAge","cookiePath","defaultBufferSize","directoryBrowsing","fileModificationCheckInterval","includeWarManifestClassPath","persistencePath","searchLocalClassFirst","servletWebDir","sourceDirectory","temporaryDirectory"});
        // The list is the 16 ManagedElement names plus keyGuid, name and excludes, 19 in all.
        MetaInfo.put("com.seldelor.platform.model.discovery.scope.ScopeElement",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","keyGuid","name","excludes"});
        // The key scpeelmt maps to ScopeElement.
        TableInfo.put("scpeelmt","com.seldelor.platform.model.discovery.scope.ScopeElement");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AssignedTo",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
        // The list is the 16 ManagedElement names plus six activity fields, 22 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Operation",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","activityName","resources","owner","prerequisites","SAPs","definingDocs"});
        // The list is the 16 ManagedElement names plus name, owner, members and groups, 20 in all.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.Sysplex",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","owner","members","groups"});
        // The key sysplex maps to Sysplex, the last TableInfo put of this batch.
        TableInfo.put("sysplex","com.seldelor.platform.model.topology.sys.zOS.Sysplex");
        // The list is AgentConfiguration's 20 names plus eight seed, agent and configuration
        // names, 28 in all.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration",
                        new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","seedClassName","agentClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","fdiskCommand"});
        // Filling continues past this batch. Every put above is done before registerBatch55 runs.
        registerBatch55();
    }
}
