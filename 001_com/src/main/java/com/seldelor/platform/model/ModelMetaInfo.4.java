package com.seldelor.platform.model;

import java.util.HashMap;

// Registers field-name lists and table-name mappings for model classes; each registration step
// calls the next one.
public class ModelMetaInfo {

  /**
   * Keyed by fully qualified class name. Each value is a String[] of field names, but the raw
   * HashMap returns Object, so readers must cast to String[]. The reference is final and the
   * contents are not, and HashMap is unsynchronized, so all registration has to finish before
   * other threads read the map.
   */
  public static final HashMap MetaInfo = new HashMap();
  /**
   * The direction is the reverse of MetaInfo: the key is a short table name and the value is the
   * class name. Finding the table for a class therefore means scanning the values. Values come
   * back as Object and must be cast to String.
   */
  public static final HashMap TableInfo = new HashMap();

  /**
   * The entries are spread over chained methods because each array literal compiles to one store
   * per element, and a single method holding all of them could exceed the JVM's 64 KB bytecode
   * limit per method. Calling this again re-puts the same keys, which replaces equal values, and
   * runs the rest of the chain again.
   */
  static void foo5() {
    // Every list here starts with the same 16 names in the same order, guid through
    // extendedAttributes. Element entries then add managedSystemName and roles, relation entries
    // add type, source, target and generated, and configuration entries add name, familyName,
    // enabled, operationalStatus, rejectionReason and mssGuid. New entries should keep the
    // matching prefix and order.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.tru64.Tru64KernelDriver", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"});
    // One table name maps to one class. A later put with the same table name silently replaces
    // this mapping.
    TableInfo.put("tru64drvr", "com.seldelor.platform.model.topology.sys.tru64.Tru64KernelDriver");
    MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","spid","kpid","status","loginName","cmd","waitTime","lastWaitType","cpu","physicalIo","memUsage"});
    TableInfo.put("sqlprocess", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess");
    MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","type"});
    TableInfo.put("specsvr", "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer");
    // A MetaInfo entry does not imply a TableInfo entry. This class, and several below, have field
    // names but no table mapping, so lookups in TableInfo can return null for a registered class.
    MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.IpDependency", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated","originalSource"});
    MetaInfo.put("com.seldelor.platform.model.topology.net.vip.Vip", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","vipAddress","vipNetmask","IMask","ipInterface","virtualServices"});
    TableInfo.put("vip", "com.seldelor.platform.model.topology.net.vip.Vip");
    // This list and the other configuration lists carry no managedSystemName or roles after the
    // common prefix.
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.SnmpAgentConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName","snmpPort","snmpTimeout","locale","characterEncoding","scanL2Interfaces"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDomain", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","adminHost","primarySAP","servers","deployedObjects","resources","owner","serverTempDir","serverHomeDir","rootDeploymentFilename","blockingShutDown","serverLibraryURL","homeDir","libraryURL","serverDataDir","homeURL","serverConfigURL","serverBaseURL","serverHomeURL","javaVendor","javaVMName","activeThreadGroupCount","listeningPort","totalMemory","javaVMVersion","javaVMVendor","OSName","javaVersion","maxMemory","JTA","JBossManagedConnectionPool","JBossManagedConnectionFactory","JMS","host"});
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpNetworkPropagatorConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation"});
    MetaInfo.put("com.seldelor.platform.model.topology.process.igs.ProbeScript", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","account","scriptName","targetURL","numBillableTransactions","numDefinedTransactions","numPOPs","applicationName","businessUnit","dateDeployed","probeFrequency","maintenanceWindows","serviceManagementContact","probeType","scriptLoginIDs","transactions"});
    TableInfo.put("igsprobescript", "com.seldelor.platform.model.topology.process.igs.ProbeScript");
    // This list is identical to the next entry's list. The two arrays are separate literals, so
    // editing one does not change the other.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"});
    // The class name is used exactly as written, with a lowercase simple name. Keys are compared
    // case-sensitively, so a differently cased lookup will not find it.
    MetaInfo.put("com.seldelor.platform.model.topology.sys.ipso.ipso", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixApplication", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","defaultWindowType","servers","users","appFolder","defaultInitProg","readOnly","PNAttributes","MFAttributes","applicationID","distinguishedName","desktopIntegrate","defaultWindowHeight","defaultEncryption","enableApp","citrixFarm","defaultSoundType","defaultWindowScale","defaultWorkDir","PNFolder","defaultWindowWidth","citrixGroups","defaultWindowColor","browserName","publishingFlags"});
    // The next batch is chained last. If any later step puts an already registered class name or
    // table name, that later value wins.
    foo6();
  }

  /**
   * Same pattern as the previous step: the entries go into the shared static maps, then the call
   * at the end continues the chain.
   */
  static void foo6() {
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJB", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
    // The relation prefix (type, source, target, generated) is followed here by startingAddress.
    // The other relation entries in this class that carry extra names are IpDependency (generated,
    // then originalSource) and Exports, which ends at generated.
    MetaInfo.put("com.seldelor.platform.model.topology.dev.RealizesExtent", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated","startingAddress"});
    MetaInfo.put("com.seldelor.platform.model.topology.sys.Directory", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
    MetaInfo.put("com.seldelor.platform.model.topology.relation.Exports", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
    // This list is exactly the common 16-name prefix plus managedSystemName and roles. Many
    // element lists above and below begin with these same 18 names.
    MetaInfo.put("com.seldelor.platform.model.topology.core.ManagedSystemElement", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
    // This matches the propagator configuration lists for IpNetworkPropagatorConfiguration and
    // TopLevelPropagatorConfiguration, plus two trailing names, thresholdPercentage and
    // computerSystemPropagation.
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation","thresholdPercentage","computerSystemPropagation"});
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","type","parent","name","relativePosition"});
    MetaInfo.put("com.seldelor.platform.model.topology.net.Router", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","interfaces","forwarding","defaultRoute","routingTable"});
    MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","sslEnabled","sslPort","privateKeyFile","certificateFile","caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout","parent","protocols","logFile","logLevel","verifyClient","verifyClientDepth"});
    TableInfo.put("apchssl", "com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings");
    // "default" and "system" are only string entries in the array. Their being a Java keyword or
    // common word has no effect on the map.
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","pageSet","queueManager","name"});
    TableInfo.put("mqstorclass", "com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");
    MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation"});
    // After the common prefix, this list goes straight to parent, with no managedSystemName or
    // roles.
    MetaInfo.put("com.seldelor.platform.model.discovery.template.ModuleCapture", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","maxSize","pathName","statOnly","pathPrefix","recurseDirectory"});
    // This is the only exit from this step. Removing this call drops every entry registered after
    // it.
    foo7();
  }
}
