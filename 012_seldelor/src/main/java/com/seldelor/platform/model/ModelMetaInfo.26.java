package com.seldelor.platform.model;

import java.util.HashMap;

// Registers metadata attribute lists for several model classes and their table names.
public class ModelMetaInfo {
	/**
	 * Maps a fully qualified class name to the String[] of its attribute names. The raw HashMap
	 * returns Object from get, so readers must cast to String[]. The final modifier fixes only the
	 * reference, so any code can still put or remove entries. Each array is stored by reference,
	 * so changing an element of a fetched array changes it for every later reader.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Maps the other way from MetaInfo: a short table name to a class name that is also a MetaInfo
	 * key. Only some classes get an entry, so get returns null for a table name that was never
	 * put. Keys are case-sensitive: "vlanintrfc" is found and "VlanIntrfc" is not.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Fills both maps and then hands on to foo65, which hands on to foo66 and so on, so one call
	 * to foo64 fills every later method's entries too. Calling a later method directly skips the
	 * entries of the ones before it. Keep each method's entries few enough that its bytecode stays
	 * under the JVM's 64 KB per-method limit, and add new entries through another chained method
	 * rather than by growing one. HashMap is not synchronized, so filling should finish before
	 * other threads read either map.
	 */
	static void foo64() {
		// Every list begins with the same 15 names, guid through lastModifiedBy. Relation classes
		// such as this one add exactly type, source, target and generated, giving 19 names, and
		// never include managedSystemName.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AppliesFrom", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// From managedSystemName to name this list is the same 35-name sequence used for
		// SybaseEngineProcess.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","name"});
		// There is no managedSystemName here, so position 16 holds "name". Code must not assume
		// that any name past the common 15 sits at a fixed index.
		MetaInfo.put("com.seldelor.platform.model.workflow.SystemTaskRuntime", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","runtimeId","permissionRequired","confirmationRequired","data","workflowId","expectedStartTime","startTime","dueTime","errorTime","completionTime","rollbackTime","abortedTime","status","simulation","fail","errorCount","waitForTasks","nextTasks"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSQueue", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","node","JNDIName","category","provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry","specifiedExpiry","queueNode"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.WebModule", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","SAPs","advertisedInterfaces","activities","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.VlanInterface", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","vlan","interface","trunkInterface"});
                // Each TableInfo put comes straight after the MetaInfo put for the same class, so
                // every TableInfo value is already a MetaInfo key. Move the two lines together.
                TableInfo.put("vlanintrfc","com.seldelor.platform.model.topology.net.VlanInterface");
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebConnection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","path","targets"});
                TableInfo.put("webconn","com.seldelor.platform.model.topology.app.web.WebConnection");
		MetaInfo.put("com.seldelor.platform.model.topology.net.VPN", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","interfaces","forwarding","defaultRoute","routingTable"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.ResolvesFrom", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.storage.StorageCollection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","capabilities"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","passPhraseDialog","mutex","sessionCache","startupRandomSeed","connectRandomSeed"});
                TableInfo.put("apchgssl","com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings");
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","pid"});
                TableInfo.put("orclbproc","com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess");
		// This call comes last, so all of this method's entries are in place before foo65 runs. If
		// a later method puts the same class name again, HashMap keeps the later array and drops
		// this one without any error.
		foo65();
	}
	static void foo65() {
		MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessTo", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// This is the FreeBSD list with "drivers" and "packagesInstalled" appended after
		// "patchesInstalled". The shared names keep the same order in both lists.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.Solaris", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled","drivers","packagesInstalled"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.IMAPConfig", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields"});
		// There is no managedSystemName here; "parent" follows directly after the common 15 names.
		MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","parent","applicationName","moduleName","packageName","actionName","objectId"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.CommunityServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","CGIPath","HTTPPath","launcher","path","productVersion"});
                TableInfo.put("commsvr","com.seldelor.platform.model.topology.app.lotus.CommunityServer");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwarePatch", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","obsoletes","requires","incompatibles","softwareComponents"});
                TableInfo.put("sftpatch","com.seldelor.platform.model.topology.sys.SoftwarePatch");
		// This shares name and level with TypeViewConstruct and differs only in the last name,
		// instanceId against typeName.
		MetaInfo.put("com.seldelor.platform.model.gui.customviews.InstanceViewConstruct", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","level","instanceId"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AuthorizedBy", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Provides", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","name","servletDisplayName","jspFile","loadOnStartup","servletClass"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.Activity", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","activityName","resources","owner","prerequisites"});
                // The table names are short lowercase forms and are not derived from the class
                // name by any rule in this code, so a new one must be put explicitly.
                TableInfo.put("activity","com.seldelor.platform.model.topology.process.Activity");
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","type","parent","name","relativePosition","manufacturer","model","serialNumber","HWRevision","FWRevision","SWRevision","sensors"});
                TableInfo.put("othpkg","com.seldelor.platform.model.topology.phys.physpkg.OtherPhysicalPackage");
		foo66();
	}
	static void foo66() {
		// Here "type" comes after the asset fields rather than near the start, as it does for the
		// physical package classes.
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.MainframeComposite", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","name","members","definition","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","type","root","compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.DataPermission", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","applicationName","permissionName","permissionType"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.IsCausedBy", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Advertises", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		// GenericRouter gets no TableInfo entry, so a lookup by table name cannot reach it; only a
		// lookup by class name in MetaInfo can.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericRouter", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","name","type","systemId","systemBoardUUID","primaryMACAddress","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","genericType"});
		MetaInfo.put("com.seldelor.platform.model.gui.customviews.TypeViewConstruct", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","level","typeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","type","source","target","generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SnmpSystemGroup", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","sysName","sysDescr","sysObjectId","sysContact","sysLocation"});
                TableInfo.put("snmpsys","com.seldelor.platform.model.topology.sys.SnmpSystemGroup");
		// FreeBSD stops at "patchesInstalled", which is two names short of the Solaris list.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSD", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","versionString","majorVersion","release","modifier","level","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"});
		// This has the same process attribute sequence as OracleServerProcess, ending in
		// "unattached" and "name".
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","name"});
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","type","parent","name","relativePosition","manufacturer","model","serialNumber","HWRevision","FWRevision","SWRevision","physicalConnectors","sensors","otherPhysicalPackages"});
                TableInfo.put("phyfrm","com.seldelor.platform.model.topology.phys.physpkg.PhysicalFrame");
		// This must stay the last statement so that everything above is registered before the
		// chain continues. A call made twice only puts equal arrays over the existing ones.
		foo67();
	}
}
