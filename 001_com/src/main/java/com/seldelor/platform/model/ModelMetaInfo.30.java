package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds static lookup tables for model classes, filled by a chain of batch methods that starts at
 * foo61. Both maps stay empty until foo61 runs. Neither map is synchronized, so filling them while
 * another thread reads them has no ordering guarantee.
 */
public class ModelMetaInfo
{
	/**
	 * Maps a fully qualified model class name to a String[] of its property names. The map is raw,
	 * so readers get an Object back and must cast it to String[]. A second put for the same class
	 * replaces the earlier array rather than merging with it.
	 */
	public static final HashMap	MetaInfo 					= new HashMap();
	/**
	 * Maps a short table name to a fully qualified class name, which is the reverse direction from
	 * MetaInfo. The value is meant to be used as a MetaInfo key, so it must match that key
	 * exactly. Only some classes get an entry here, so looking up a table name can return null.
	 */
	public static final HashMap TableInfo					= new HashMap();

	/**
	 * First batch of registrations. Every array starts with the same sixteen names, guid through
	 * extendedAttributes. Most classes then add managedSystemName and roles before their own
	 * properties. Running this again overwrites the same keys, so entries are never duplicated.
	 */
	static void foo61()
	{

	    /*
	     * Properties by classname
	     */
	    MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","sslEnabled","sslPort","privateKeyFile","certificateFile","caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout","parent","ssl2Enabled","ssl3Enabled","ssl3CipherSuite","ssl3SessionCacheTimeout","clientCertAuth","SSLCacheEntries"});
			// Each TableInfo put comes right after the MetaInfo put for the same class. Its value
			// repeats the MetaInfo key, so a table name can be resolved to a class and then to
			// that class's properties.
			TableInfo.put("ipltssl","com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings");
			// Template skips managedSystemName and roles and goes straight from extendedAttributes
			// to its own properties.
			MetaInfo.put("com.seldelor.platform.model.discovery.template.Template",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","type","internal","filterSet","index","order","fileCaptureList","enabled","action","iconName","source","seedClass","templateActionClass"});
			TableInfo.put("template","com.seldelor.platform.model.discovery.template.Template");
			// No TableInfo entry follows this class, so no table name leads to it. The same is
			// true of several other classes in these batches.
			MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation"});
			MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwarePatch",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","obsoletes","requires","incompatibles","softwareComponents"});
			TableInfo.put("sftpatch","com.seldelor.platform.model.topology.sys.SoftwarePatch");
			MetaInfo.put("com.seldelor.platform.model.topology.app.TMSAgent",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","softwareVersion","group","name","parent","type","installedDate","publisher","executableName","exitLocal","exit","productCode","affinity","managedObjectName","managementServer"});
			MetaInfo.put("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JSP",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSQuery",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","expression","limitToCollectionID","name","comment","queryID","SMSHierarchy","targetClassName"});
			TableInfo.put("smsqueries","com.seldelor.platform.model.topology.app.sms.SMSQuery");
			MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDatabase",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","fileName","filePath","httpURL","title","template","size","sizeQuota","sizeWarning","percentUsed","clusterReplication"});
			TableInfo.put("dominodb","com.seldelor.platform.model.topology.app.lotus.DominoDatabase");
			MetaInfo.put("com.seldelor.platform.model.topology.sys.KernelDriver",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"});
			TableInfo.put("krnkdrvr","com.seldelor.platform.model.topology.sys.KernelDriver");
			MetaInfo.put("com.seldelor.platform.model.topology.soa.WSEndpoint",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","vendorName","productName","productVersion","bindAddress","provider","port"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","nodeName","type","protocol","protocolParams","comment","productId","levelId","level","buildLevel","PTF","port","parent"});

			// Every batch method ends by calling the next one, so one call to foo61 fills all
			// batches in turn. Splitting the entries across methods keeps each method under the
			// JVM's 64 KB bytecode limit per method. A new entry should go into a batch that still
			// has room, not into one method that would grow past that limit.
			foo62();
	}

	/**
	 * Second batch, reached only through foo61. It follows the same pattern: class name to
	 * property array, plus an optional table name to class name.
	 */
	static void foo62()
	{
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMessageEJB",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","EJBClass","homeClass","remoteClass","localHomeClass","localClass","messageSelector","transactionType","subscriptionDurability"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitTemplates",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","sequence","software","name","function","installation","data"});
			// Relation classes such as AppliesTo and RoutesVia have no managedSystemName or roles.
			// After the shared sixteen names they list type, source, target and generated.
			MetaInfo.put("com.seldelor.platform.model.topology.relation.AppliesTo",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNodeAgent",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","addressSpace","type","node","cell","cluster","namedEndpoints","clusterWeight","clusterUniqueId","jvmLogFileName","EFixes","processDefinition","appClassloaderPolicy","appClassloadingMode","variables","customProperties","libraries"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAIL",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent","stateString","bufferSize","chunkSize","serverPort","enableTcpNoDelay","XAConnectionFactoryJNDIRef","serverAddress","connectionFactoryJNDIRef","clientSocketFactory","masterNode","pingPeriod"});
			MetaInfo.put("com.seldelor.platform.model.topology.admin.ContactPurpose",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","contactPurposePriority","purposeType","generalPurposeType"});
			TableInfo.put("cntctprps","com.seldelor.platform.model.topology.admin.ContactPurpose");
			// SyncQuery adds only parent on top of the shared prefix and managedSystemName and
			// roles. Its TableInfo entry is synchrqry mapped to this class.
			MetaInfo.put("com.seldelor.platform.model.domain.SyncQuery",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent"});
			TableInfo.put("synchqry","com.seldelor.platform.model.domain.SyncQuery");
			MetaInfo.put("com.seldelor.platform.model.topology.relation.RoutesVia",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","target","generated"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent"});
			TableInfo.put("jbhttpil","com.seldelor.platform.model.topology.app.j2ee.jboss.JBossInvocationLayer");
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","nodeManager"});
			TableInfo.put("wlsmachn","com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicMachine");
			// JCAConnection and JCAManagedConnectionFactory carry identical property lists: the
			// audit and lifecycle fields, then parent, name, domain and server.
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnection",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
			MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAManagedConnectionFactory",
				new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","lastAuditTime","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});

			// Passes control to the next batch. Anything that needs the full maps has to wait
			// until the whole chain has returned.
			foo63();
	}

}
