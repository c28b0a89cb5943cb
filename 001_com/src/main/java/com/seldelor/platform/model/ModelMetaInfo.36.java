package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata and table names for the CDM model classes.
 */
public class ModelMetaInfo {
    /**
     * Metadata mapping between CDM classes and their field names.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * Mapping between relational database table names and the corresponding Java CDM Class.
     */


    public static final HashMap TableInfo = new HashMap();

	/**
	 * Registers one block of CDM classes in MetaInfo and, for some of them, TableInfo, then passes
	 * on to foo76. Each put with a key that is already present replaces the earlier value, so the
	 * last registration of a class or table name wins.
	 */
	static void foo75()
	{
		// Each array starts with the same 16 base field names, from "guid" to
		// "extendedAttributes". Most classes then add "managedSystemName" and "roles" before their
		// own fields. Here that gives 18 shared names plus 6 own names, 24 entries in all.
		String [] WebSphereSharedLibrary_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","cell","node","server","name","classpath","nativepath"};
		// MetaInfo is keyed by the fully qualified class name. The value is this array itself, so
		// changing the array later also changes what MetaInfo returns.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", WebSphereSharedLibrary_Info);
		// TableInfo runs the other way, from a short table name to the class name. It only lets
		// you look up classes that got an entry like this one.
		TableInfo.put("wasshlib", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");

		String [] DirectoryAssistance_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","domainType","domainName","makeThisDomainAvailableTo","groupAuthorization","enabled","namingContext1","replicas"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance", DirectoryAssistance_Info);
		TableInfo.put("dirassi", "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");

		// This array holds both "setNightStartTime" and "nightStartTime" as separate entries. Both
		// stay listed, so removing either one changes the field list MetaInfo reports for this
		// class.
		String [] AgentManager_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","refreshAgentCache","dayStartTime","dayEndTime","setDayMaxConcurrentAgents","maxDayLotusScriptJavaExecutionTime","setNightStartTime","nightEndTime","setNightMaxConcurrentAgents","maxNightLotusScriptJavaExecutionTime","nightStartTime","daytimeParametersMaxPercentageBeforeBusy","nighttimeParametersMaxPercentageBeforeBusy"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.AgentManager", AgentManager_Info);
		TableInfo.put("agentmgr", "com.seldelor.platform.model.topology.app.lotus.AgentManager");

		// This class has no TableInfo entry, so a table-name lookup cannot reach it. Its MetaInfo
		// entry can still be read by class name.
		String [] J2EEDeployedObject_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", J2EEDeployedObject_Info);

		String [] WebSphereServlet_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet", WebSphereServlet_Info);

		String [] UserPreference_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","userName","preferences"};
		MetaInfo.put("com.seldelor.platform.model.gui.preferences.UserPreference", UserPreference_Info);
		TableInfo.put("userpref", "com.seldelor.platform.model.gui.preferences.UserPreference");

		String [] SnmpSystemGroup_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","sysName","sysDescr","sysObjectId","sysContact","sysLocation"};
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SnmpSystemGroup", SnmpSystemGroup_Info);
		TableInfo.put("snmpsys", "com.seldelor.platform.model.topology.sys.SnmpSystemGroup");

		String [] VCSServiceGroup_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","URL","components","contact","containingSystem","parentGroup","childGroups","activeCount","autoFailOver","authority","autoDisabled","autoStartPolicy","autoStart","autoRestart","cluster","localGroups"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup", VCSServiceGroup_Info);

		String [] WebModule_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","connections"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebModule", WebModule_Info);

		String [] Account_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","title","globalName","DUNSNumber","email","supportedPurpose","ownedPurpose","contactpurposeOwner","name","supportingContactPurpose","CAGECode","assignedContactpurpose","NAICSCode","workPhone","mobilePhone","ISICCode","SICCode","note","manager","entityName","NAPCSCode","assignedRoles","URL","type","businessCategory","managingEntity","fax","shortName","accountName"};
		MetaInfo.put("com.seldelor.platform.model.topology.process.Account", Account_Info);
		TableInfo.put("account", "com.seldelor.platform.model.topology.process.Account");

		String [] JavaRuntimeProcess_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","javaClassName","hotSpotEnabled","classPath","JVMVersion","incrementalGCEnabled","initialHeapSize","maxHeapSize","stackSize"};
		MetaInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", JavaRuntimeProcess_Info);

		String [] CGIScript_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","connections"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.CGIScript", CGIScript_Info);

		// Registration continues in foo76. A class is only in the maps once every method in this
		// chain has run, so this call must stay at the end.
		foo76();


	}

	/**
	 * Second block of the registration chain. It is reached only through foo75 and follows the
	 * same rules: one MetaInfo entry per class, and a TableInfo entry only where a table name is
	 * given.
	 */
	static void foo76()
	{


		// Block-device class. After the 18 shared names it lists its own volume and SCSI/FC
		// addressing fields, 38 names in total.
		String [] FCVolume_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","virtual","controller","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace","IOGroup","type","numOfCylinders","SCSIBus","SCSITarget","SCSILun","portWWN","nodeWWN","FCPLun"};
		MetaInfo.put("com.seldelor.platform.model.topology.dev.FCVolume", FCVolume_Info);

		String [] WebVirtualHost_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","serverName","documentRoot","defaultWebServer","primarySAP","bindAddresses","proxyServer","serverAliases","directives"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebVirtualHost", WebVirtualHost_Info);
		TableInfo.put("webvhost", "com.seldelor.platform.model.topology.app.web.WebVirtualHost");

		String [] HMC_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","systemp"};
		MetaInfo.put("com.seldelor.platform.model.topology.sys.HMC", HMC_Info);

		// Relation classes carry only the 16 base names plus "type", "source", "target" and
		// "generated", 20 names in total. They have no "managedSystemName" or "roles".
		String [] DerivedFrom_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"};
		MetaInfo.put("com.seldelor.platform.model.topology.relation.DerivedFrom", DerivedFrom_Info);

		// This list puts "MSS", "externalHandle" and "managedElements" ahead of the base names.
		// "guid" therefore sits at index 3 here rather than 0, and code that reads these arrays by
		// position must not assume a fixed offset.
		String [] IncidentRecordProxy_Info = {"MSS","externalHandle","managedElements","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","duplicateOf","parent","foreign","ITSMIncidentID","ITSMIncidentHandle","foreignIncidentID","foreignIncidentHandle","title","openDate","closeDate"};
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", IncidentRecordProxy_Info);
		TableInfo.put("incidrecproxy", "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");

		String [] BigIPRealServer_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","mappedIpAddress","realPort","IMask","loadBalancingWeight","memberRatio","memberPriority","realServerGroupName"};
		MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer", BigIPRealServer_Info);

		String [] HpUxKernelDriver_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"};
		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver", HpUxKernelDriver_Info);
		TableInfo.put("hpuxkdrvr", "com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver");

		String [] OracleAppJDBCDataSource_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","jdbcConnectionPool","jdbcDriver","activeSQLTrace","loginTimeout","jndiName","manageLocalTransactions","password","transactionLevel","user"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", OracleAppJDBCDataSource_Info);

		// The base names are followed directly by the external-identity fields, with no
		// "managedSystemName" or "roles".
		String [] AbstractResource_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","externalSystemName","externalIdentity","identityString","instanceTypeSuggestion","attributeXMLSet"};
		MetaInfo.put("com.seldelor.platform.model.topology.process.AbstractResource", AbstractResource_Info);
		TableInfo.put("abstractres", "com.seldelor.platform.model.topology.process.AbstractResource");

		String [] IPlanetServlet_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","connections"};
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet", IPlanetServlet_Info);

		// Same 20-name relation layout as DerivedFrom.
		String [] ControlsAccessFrom_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"};
		MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessFrom", ControlsAccessFrom_Info);

		String [] Printer_Info = {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","printerQueues"};
		MetaInfo.put("com.seldelor.platform.model.topology.sys.Printer", Printer_Info);

		// Passes on to the next registration block. Moving entries between blocks does not matter,
		// as long as the whole chain still runs.
		foo77();
	}

}
