/*
 * Builds two static lookup tables for model classes: one from a fully qualified class name to its
 * ordered array of attribute names, and one from a short table name back to a class name.
 * Registration runs as a chain of package-private static methods. Each method fills its share of
 * entries with put calls in separate blocks, then calls the next method as its last statement.
 * Both maps are shared mutable static state with no locking, and readers depend on the chain
 * having run first. Each registration block adds an attribute list, and only some blocks also add
 * a table name.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Registers attribute lists and table names for a group of model classes.
public class ModelMetaInfo {
  /**
   * Keyed by fully qualified class name, each value a String array of that class's attribute
   * names. Both maps stay empty until registerBatch69 runs, since the class has no static initializer that
   * fills them.
   */
  public static final HashMap MetaInfo = new HashMap();
  /**
   * Maps in the opposite direction to MetaInfo: the key is a short table name and the value is the
   * class name, for example "orcltblsp" to the OracleTableSpace class. A class appears here only
   * if its block has a second put, so a class absent from TableInfo may still be in MetaInfo. Both
   * maps are raw types, so get returns Object and callers must cast the result to String[] or
   * String.
   */
  public static final HashMap TableInfo = new HashMap();
  /**
   * Fills both maps, then hands on to registerBatch70, which hands on to registerBatch71, so one call here runs every
   * later batch too. HashMap is not synchronized, so the whole chain should finish before other
   * threads read either map. Calling it twice puts the same keys again; put replaces the old
   * value, so the maps come out the same apart from fresh array instances.
   */
  static void registerBatch69() {
  {
  // Most lists begin with the same fifteen shared names, guid through lastModifiedBy, and usually
  // managedSystemName next, followed by the class's own names. The array order is the only
  // ordering these maps keep for a class's attributes.
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","memberType"}; 
  // The array is stored by reference, not copied, so a change to one of its elements made through
  // a later lookup is seen by every reader. CPUResourcePool gets no TableInfo entry.
  MetaInfo.put("com.seldelor.platform.model.topology.process.CPUResourcePool", attrs);
  }

  {
  // Each block is wrapped in its own braces so that attrs is scoped to it and the next block can
  // declare attrs again.
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","applicationPath","basePath","configurations","launcher","logFileName","logFileEnabled","rootFilePath","serverName","toolkits","productVersion"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.MeetingServer", attrs);
  // The argument order is reversed from MetaInfo.put, with the short name as key. If two classes
  // were given the same short name, only the one put later would remain.
  TableInfo.put("mtgsvr" , "com.seldelor.platform.model.topology.app.lotus.MeetingServer" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","status","ip","port","vipFunction","servers","genericType","name"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServerCluster", attrs);
  }

  {
  // Unlike its neighbours, this list starts with the eight owner and audit names, primaryOwner
  // through assetID. The shared names therefore sit at indexes 8 to 22 instead of 0 to 14, so code
  // that finds a name by index would read primaryOwner at index 0 here rather than guid.
  String [] attrs = new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","nodeName","type","protocol","protocolParams","comment","productId","levelId","level","buildLevel","PTF","port","parent","bitSize","databases","profileRegistry","DBMConfigValues","serverProcesses","owner","SAPSystemSID","systemHome","SID"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","vips","fwVersionInfo","fwModuleState","fwFilterName","fwProduct","fwMajor","fwMinor"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.net.Firewall", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"}; 
  // Lookups must use this exact key, case included, because HashMap compares keys with equals. A
  // key that differs only in the case of its last segment would not find this entry.
  MetaInfo.put("com.seldelor.platform.model.topology.sys.ipso.ipso", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","maxStartupAttempts","pingIntervalSecs","pingTimeoutMSecs","autoRestart","nodeRestartState"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy", attrs);
  // This is one of only two table-name entries in this batch; the other is "mtgsvr" above.
  TableInfo.put("waspmon" , "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name"}; 
  // The WebSphere servlet list is just the shared prefix plus parent and name, without the owner
  // and audit names that the JMS provider and server lists below include.
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","type","internal","filterSet","index","order","fileCaptureList","enabled","action","iconName","source","seedClass","templateActionClass","applicationName"}; 
  // This list has no managedSystemName, so index 15 holds "name" here. In most other lists index
  // 15 holds managedSystemName, so a positional reader would see different fields.
  MetaInfo.put("com.seldelor.platform.model.discovery.template.AppServerTemplate", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","type","parent","name","relativePosition","manufacturer","model","serialNumber","HWRevision","FWRevision","SWRevision","physicalConnectors","sensors","otherPhysicalPackages"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Card", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node","externalInitialContextFactory","externalProviderURL","nativepath","classpath"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSProvider", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node","primarySAP","executableName","bytesMaximum","bytesThresholdHigh","bytesThresholdLow","destinations","messagesMaximum","messagesThresholdHigh","messagesThresholdLow","bytesPagingEnabled","messagesPagingEnabled"}; 
  // This is the last block in this batch. Twelve classes were put into MetaInfo above, but only
  // two of them were put into TableInfo.
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer", attrs);
  }

  // The call comes only after every block above has run, so this batch's entries are already
  // stored when the next batch starts. If the call throws, these entries stay in the maps while
  // later entries are never added.
  registerBatch70();
  }

  /**
   * Follows the same pattern as registerBatch69 and is normally reached through it. Calling it
   * directly fills only this batch and the batches it hands on to.
   */
  static void registerBatch70() {
  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","objectClass","attributeList"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.process.CompositeAttributeDef", attrs);
  // From here on, most classes in this batch also get a table name. Eight of the twelve blocks in
  // this method call TableInfo.put.
  TableInfo.put("compattrdef" , "com.seldelor.platform.model.topology.process.CompositeAttributeDef" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","messageCache","JBossDestinations","parent"}; 
  // Here parent comes at the end of the list, after the class's own names, instead of right after
  // managedSystemName. The position of a given name therefore varies between classes.
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager", attrs);
  TableInfo.put("jbdm" , "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","status","bindAddresses","virtualHosts","directives","serverRoot","user"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicWebContainer", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name"}; 
  // KernelDriver has only the sixteen-name shared prefix plus name, so any class-specific data
  // beyond name has no slot in this list.
  MetaInfo.put("com.seldelor.platform.model.topology.sys.KernelDriver", attrs);
  TableInfo.put("krnkdrvr" , "com.seldelor.platform.model.topology.sys.KernelDriver" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","size"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace", attrs);
  TableInfo.put("orcltblsp" , "com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace" );
  }

  {
  // This list has no name entry, so asking this class for "name" by searching the array finds
  // nothing.
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","bytesPagingEnabled","JNDIName","messagesPagingEnabled","storeEnabled"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination", attrs);
  TableInfo.put("wlsjmsdt" , "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSDestination" );
  }

  {
  // Like AppServerTemplate, this list stops the shared prefix at lastModifiedBy with no
  // managedSystemName, and it has no TableInfo entry.
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason","anyOs","anyOsPluginDef","pluginOsMaps"}; 
  MetaInfo.put("com.seldelor.platform.model.plugin.PluginConfiguration", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","connections","initFunctions","sharedLibFlags"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin", attrs);
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","destinationManager","JBossInvocationLayer"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer", attrs);
  // The JBossJMSServer list refers to JBossInvocationLayer by attribute name, and that class gets
  // its own entries in the next block. Both classes also get separate short names, "jbjms" and
  // "jbhttpil".
  TableInfo.put("jbjms" , "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","connectionFactoryJNDIRef","parent"}; 
  // As with JBossDestinationManager, parent is the last element here rather than following
  // managedSystemName.
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer", attrs);
  TableInfo.put("jbhttpil" , "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer" );
  }

  {
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory", attrs);
  }

  {
  // With 41 names this is among the longer lists in this batch. "port" comes last, apart from
  // proxyPort, integralPort and confidentialPort, which are distinct keys.
  String [] attrs = new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","enableLookups","confidentialScheme","integralScheme","secure","name","primarySAP","scheme","acceptCount","bufferSize","connectionTimeout","debug","maxProcessors","minProcessors","proxyName","proxyPort","TCPNoDelay","allowChunking","protocolHandlerClassName","compression","connectionLinger","disableUploadTime","integralPort","confidentialPort","port"}; 
  MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", attrs);
  TableInfo.put("jbhcn" , "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector" );
  }

  // This is the last statement in the method. By the time it runs, all twelve classes from this
  // batch are in MetaInfo and their eight short names are in TableInfo.
  registerBatch71();
  }

}
