package com.seldelor.platform.model;

import java.util.HashMap;

// Static registration code that fills MetaInfo and TableInfo with model class names
// and their attribute lists.
public class ModelMetaInfo {
	/**
	 * Mapping between java model class name and the names of its attributes
	 **/
	public static final HashMap MetaInfo = new HashMap();
	
	/**
	 * Mapping between relationalDB table name to java model class name
	 **/
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Registers this batch and then calls foo42, so one call to foo41 fills both maps for every
	 * class along the chain. HashMap.put replaces any earlier value, so a class name registered
	 * twice keeps only its last attribute list, and a reused table name keeps only its last class.
	 */
	static void foo41(){
		// Every attribute list starts with the same 16 names, guid through extendedAttributes,
		// always in that order, and the model's own names follow. The raw map stores each array as
		// an Object, so readers must cast it back to String[].
		MetaInfo.put("com.seldelor.platform.model.gui.customviews.InstanceViewConstruct",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name",
                "level", "instanceId"});
		// This list has the 16 common names, then managedSystemName and roles, then 12 connector
		// attributes, for 30 entries in all.
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "type", "parent", "name", "relativePosition", "manufacturer",
                "physicalPackageInConnector", "physicalConnectorsInConnector", "HWRevision", "model",
                "serialNumber", "FWRevision", "SWRevision"});
		// TableInfo maps a short table name to a class name, the reverse of the MetaInfo key. A
		// class can be found from a table name only if it gets a put like this one.
		TableInfo.put("physcon", "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");
		MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSReports",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "reportID", "securityKey", "YColLabel", "graphCaption",
                "graphXCol", "XColLabel", "graphYCol", "category", "comment",
                "graphType", "statusMessageDetailSource", "SQLQuery", "numPrompts",
                "SMSHierarchy", "machineDetail", "machineSource", "refreshInternal", "name"});
		TableInfo.put("smsreports", "com.seldelor.platform.model.topology.app.sms.SMSReports");
		// Relation classes add type, source, target and generated after the common names. This
		// method gives them no TableInfo entry, so none of them can be reached by table name
		// through it.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedVia",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
                "target", "generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.net.NetworkService",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "serviceName"});
		TableInfo.put("netservice", "com.seldelor.platform.model.topology.net.NetworkService");
		// This list is the same as the one for DNSSAP in foo42. The two are separate arrays under
		// separate keys, so editing one does not change the other.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBSAP",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "vendorName", "productName", "productVersion",
                "bindAddress", "provider"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Relates",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
                "target", "generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.HostedCollection",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
                "target", "generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "name"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebContainer",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "name", "status", "bindAddresses",
                "virtualHosts", "directives", "serverRoot", "user"});
		MetaInfo.put("com.seldelor.platform.model.attributeprio.AttributePrioDefinitions",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "prioClassName",
                "prioAttributeName", "priorityString"});
		TableInfo.put("attrpriodef", "com.seldelor.platform.model.attributeprio.AttributePrioDefinitions");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSProgram",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "parent"});
		TableInfo.put("cicspgm", "com.seldelor.platform.model.topology.sys.zOS.CICSProgram");
		
		// Hands on to the next batch. Calling foo41 alone would otherwise stop after CICSProgram.
		foo42();
	}

	/**
	 * Second batch, following the same rules as foo41: the 16 common names come first, and a put
	 * only adds or replaces one key.
	 */
	static void foo42(){
		MetaInfo.put("com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name"});
		MetaInfo.put("com.seldelor.platform.model.provision.runtime.ParamMap",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "ownerType",
                "owner", "values", "children"});
		TableInfo.put("parammap", "com.seldelor.platform.model.provision.runtime.ParamMap");
		
		// After the common names, managedSystemName and roles come the members, active and
		// definition names shared with ResourcePool. Asset and lifecycle fields follow, and type,
		// root and compositeName close the list. MainframeComposite repeats this list exactly.
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "members", "active", "definition",
                "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
                "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
                "assetID", "type", "root", "compositeName"});
		// ResourcePool shares name, members and active with the composites but ends with
		// memberType instead of the asset fields.
		MetaInfo.put("com.seldelor.platform.model.topology.process.ResourcePool",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "members", "active", "memberType"});
		// FileCapture has no managedSystemName or roles, so its own names begin right after
		// extendedAttributes. ParamMap, ParamTaskData, AttributePrioDefinitions and
		// InstanceViewConstruct have the same shape.
		MetaInfo.put("com.seldelor.platform.model.discovery.template.FileCapture",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "maxSize",
                "pathName", "statOnly", "pathPrefix", "recurseDirectory"});
		TableInfo.put("filecapt", "com.seldelor.platform.model.discovery.template.FileCapture");
		MetaInfo.put("com.seldelor.platform.model.topology.process.PersonRole",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "person", "role"});
		TableInfo.put("perrole", "com.seldelor.platform.model.topology.process.PersonRole");
		// The longest list here. It starts with the asset and lifecycle fields also used by the
		// composites, and each name is stored exactly as written.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.MQSubsystem",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "configLastUpdate", "CICategory", "lastAuditTime",
                "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
                "lifecycleState", "assetID", "ZReportFiles", "vendorName",
                "productName", "productVersion", "status", "primarySAP",
                "name", "keyName", "executable", "executableName",
                "host", "configFile", "processPools", "containers",
                "configContents", "modules", "resources", "appDescriptors",
                "softwareInstallation", "isValid", "system", "default", "process",
                "deadLetterQueue", "channels", "pageSet", "queueManagerStatus",
                "service", "storageClass", "dataPath", "exitLocal", "repositoryNameList",
                "exitsDefaultPath64", "nameList", "logWriteIntegrity", "queues", "mqinstallableservice",
                "logDefaultPath", "mqreceiverchannel", "listeners", "authInfo", "startCommandServer",
                "bufferPool", "installation", "clusters", "mqsenderchannel",
                "repositoryType", "maxMessageLength", "SSLKeyRepository", "channelAutoDefinition", "defautlQueue",
                "repository", "clusterWorkloadUseQueue", "exitsDefaultPath", "queueManagerIdentifier", "startChannelInitiator", "triggerInterval",
                "versionString", "majorVersion", "release", "modifier", "level",
                "buildLevel", "addressspace", "controllingAddressSpace", "sysplexgroup", "bindaddress",
                "commandPrefixName", "addressspaces", "subsystemName", "zos"});
		// MQSubsystem is one of the classes that can be reached from its table name. MQ channel
		// and queue classes are listed only as attribute names here and get no mapping of their
		// own in this method.
		TableInfo.put("subsysmq", "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem");
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Routes",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
                "target", "generated"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
                "target", "generated"});
		MetaInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskData",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent",
                "applicationName", "moduleName", "packageName", "parameterName"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSSAP",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "vendorName", "productName", "productVersion",
                "bindAddress", "provider"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.MainframeComposite",
				new String[]{"guid", "displayName", "contextIp", "objectType",
                "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState",
                "bidiFlag", "bidiFormat", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "members", "active", "definition",
                "configLastUpdate", "CICategory", "lastAuditTime", "lastLifecycleStateTime",
                "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
                "assetID", "type", "root", "compositeName"});
		
		// Hands on to foo43 so the remaining registrations run in the same call chain.
		foo43();
    
	}

}
