package com.seldelor.platform.model;

import java.util.HashMap;

// Registers model metadata: the attribute name list of each model class and
// the mapping from table names to model class names.
public class ModelMetaInfo {
	/**
	 * Keyed by fully qualified model class name, with a String[] of attribute names as each value.
	 * The map is raw, so readers must cast values to String[]. The final field fixes only the map
	 * reference: its contents stay mutable. The arrays are stored as given, so a caller that
	 * changes an element changes what every later lookup sees.
	 */
	public static final HashMap MetaInfo = new HashMap();

	/**
	 * Keyed by table name, with the fully qualified class name as the value; that class name is
	 * also a MetaInfo key. Lookups use String.equals, so case must match exactly: "memory" finds
	 * Memory, while "Memory" finds nothing. Not every class in MetaInfo gets a table entry.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Registers one batch of classes, then calls foo82, which registers the next batch and passes
	 * on in turn. One call to foo81 therefore fills this method's entries and every later batch.
	 * HashMap is unsynchronized, so filling should finish before other threads read either map.
	 * put replaces an earlier value for the same key. A class name registered twice keeps only its
	 * later attribute list, and a reused table name points at the class registered last.
	 */
	static void foo81() {

		// Most lists start with the same sixteen base names, "guid" through "extendedAttributes",
		// in the same order. Most then add "managedSystemName" and "roles" before the class's own
		// names. This one holds 16 + 2 + 5 = 23 names.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"storageLimitInfo", "activeDirectoryGUID",
								"mailboxDisplayName", "legacyDN", "parent" });
		// The value must equal the MetaInfo key above character for character. Otherwise a table
		// lookup yields a class name with no attribute list.
		TableInfo
				.put(
						"exchmbx",
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.ComputerSystemCluster",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "loadBalancer",
								"computerSystems" });
		TableInfo
				.put(
						"ascluster",
						"com.seldelor.platform.model.topology.sys.ComputerSystemCluster");

		// Only an attribute list is registered for this class, and no table name maps to it here.
		// A TableInfo lookup cannot reach it through this method's entries.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "manufacturer",
								"relativePosition", "physicalComponents",
								"userTracking", "FWRevision",
								"otherPhysicalPackages", "type", "fans",
								"sensors", "SWRevision", "parent",
								"computersystem", "systemBoardUUID",
								"serialNumber", "physicalConnectors",
								"physicalLinks", "physicalFrames", "name",
								"HWRevision", "model", "powerSupplys",
								"physicalPackage" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.discovery.scope.IpAddressScope",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "keyGuid",
								"name", "excludes", "ip" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.lotus.DirectoryInfo",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"directoryAssistanceDatabaseName",
								"directoryType", "allowAsRemoteDirectory",
								"nameOfCondensedDirectoryCatalog",
								"directoryAssistance" });
		TableInfo
				.put("dirinfo",
						"com.seldelor.platform.model.topology.app.lotus.DirectoryInfo");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"JVMSettings", "executableName",
								"executableArguments", "workingDirectory",
								"executableTargetKind", "executableTarget",
								"processPriority", "umask", "runAsUser",
								"runAsGroup", "runInProcessGroup",
								"stdinFilename", "stdoutFilename",
								"stderrFilename", "monitoringPolicy" });
		TableInfo
				.put("waspdef",
						"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition");

		// This list goes straight from "extendedAttributes" to "parent", skipping
		// "managedSystemName" and "roles". Code must not assume the same name sits at the same
		// index across classes: index 16 is "parent" here but "managedSystemName" in Memory.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.meta.SimilarRule",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"parent", "rulePriority", "nameAttributes" });
		TableInfo.put("simrulemeta",
				"com.seldelor.platform.model.topology.meta.SimilarRule");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.Memory",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "versionString",
								"majorVersion", "release", "modifier", "level",
								"buildLevel", "configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "baseAddress",
								"memorySize", "parent", "memoryresourcepool" });
		TableInfo.put("memory",
				"com.seldelor.platform.model.topology.sys.Memory");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "name",
								"connectionFactoryJNDIRef", "parent",
								"stateString", "XAConnectionFactoryJNDIRef",
								"pingPeriod" });

		// The shortest list shape: the 18 shared names plus "name", 19 in all.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.AppProtocol",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "name" });
		TableInfo.put("appproto",
				"com.seldelor.platform.model.topology.app.AppProtocol");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.ITSystem",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "name", "URL",
								"components", "contact", "containingSystem" });
		TableInfo.put("itsystem",
				"com.seldelor.platform.model.topology.sys.ITSystem");

		// Like SimilarRule, this list lacks "managedSystemName" and "roles". Its own names start
		// at index 16, giving 16 + 3 = 19 entries.
		MetaInfo
				.put(
						"com.seldelor.platform.model.standardization.StandardizationRuleSetMap",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"object", "attribute",
								"standardizationRuleSet" });
		TableInfo
				.put(
						"stdz_rulesetmap",
						"com.seldelor.platform.model.standardization.StandardizationRuleSetMap");

		// Called last, so this whole batch is in the maps before the next one is added. A key the
		// next batch reuses would overwrite the value put here.
		foo82();
	}

	/**
	 * Second batch in the chain. It runs when foo81 reaches its last line or when called directly,
	 * and it ends by calling foo83.
	 */
	static void foo82() {
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "ZReportFiles",
								"vendorName", "productName", "productVersion",
								"status", "primarySAP", "name", "keyName",
								"executable", "executableName", "host",
								"configFile", "processPools", "containers",
								"configContents", "modules", "resources",
								"appDescriptors", "softwareInstallation",
								"serverId", "container", "mtaHost",
								"errorLog", "maxKeepAliveConnections" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.db.oracle.OracleListener",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"bindAddresses", "instances", "name" });
		TableInfo
				.put("orcllstn",
						"com.seldelor.platform.model.topology.app.db.oracle.OracleListener");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.process.Composite",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "name",
								"members", "active", "definition",
								"configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "type", "root",
								"compositeName" });
		TableInfo.put("composite",
				"com.seldelor.platform.model.topology.process.Composite");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.citrix.CitrixUser",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "title",
								"globalName", "DUNSNumber", "email",
								"supportedPurpose", "ownedPurpose",
								"contactpurposeOwner", "name",
								"supportingContactPurpose", "CAGECode",
								"assignedContactpurpose", "NAICSCode",
								"workPhone", "mobilePhone", "ISICCode",
								"SICCode", "note", "manager", "entityName",
								"NAPCSCode", "assignedRoles", "URL", "type",
								"businessCategory", "managingEntity", "fax",
								"shortName", "accountName", "applications",
								"accountAuthority", "accountType" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"stateString", "JNDIName", "serviceName",
								"name", "maxDepth" });
		TableInfo
				.put("jbdt",
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.SoftwareContainer",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent", "name",
								"status", "bindAddresses" });
		TableInfo.put("softcntr",
				"com.seldelor.platform.model.topology.app.SoftwareContainer");

		// "MCAUserIdentifier" and "MCAUserId" are listed as separate names. Lookups compare exact
		// strings, so neither stands in for the other. No table name is registered for this class
		// here.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "isValid",
								"system", "default", "configLastUpdate",
								"CICategory", "lastAuditTime",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "heartbeatInterval",
								"keepAliveInterval", "userID",
								"disconnectInterval", "headerCompression",
								"transmissionQueue", "batchInterval",
								"securityExitName", "channelStatistics",
								"queueManager", "connectionName",
								"messageRetry", "receiveExitName", "name",
								"nonPersistentMessageSpeed",
								"MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer",
								"messageRetryTimer", "sendExitUserData",
								"maxMessageLength", "sequenceNumberWrap",
								"messageCompression", "MCAType", "shortRetry",
								"protocolEndpoint", "securityExitUserData",
								"batchSize", "channelMonitoring", "MCAName",
								"sendExitName", "MCAUserId",
								"messageRetryUserData", "SSLCipherSpecification",
								"messageExitUserData", "messageExitName",
								"SSLClientAuthentication",
								"receiveExitUserData", "modeName",
								"longRetryCount", "dataConversion",
								"shortRetryTimer", "longRetryTimer",
								"shortRetryCount", "batchHeartbeatInterval", "localCommunicationAddress",
								"CLWLChannelWeight", "CLWLChannelRank",
								"clusters", "clusterNameList",
								"CLWLChannelPriority" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "name",
								"members", "active", "memberType", "app",
								"groupName" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.net.SPXProtocolEndpoint",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "networkNumber",
								"nodeNumber" });
		TableInfo.put("pendspx",
				"com.seldelor.platform.model.topology.net.SPXProtocolEndpoint");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"name", "size" });
		TableInfo
				.put("orclcfile",
						"com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile");

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"name", "vips" });

		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.openvms.OpenVms",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "versionString",
								"majorVersion", "release", "modifier", "level",
								"buildLevel", "configLastUpdate", "CICategory",
								"lastAuditTime", "lastLifecycleStateTime",
								"primaryOwner", "lastAuditState", "assetTag",
								"lifecycleState", "assetID", "ZReportFiles",
								"parent", "FQDN", "systemGuid", "name",
								"virtualMemorySize", "OSName", "OSVersion",
								"bootTime", "currentTime", "bootFileSystem",
								"DNSResolveEntries",
								"packagesInstalledRawData",
								"patchesInstalledRawData", "configContents",
								"kernelArchitecture", "kernelVersion", "charset",
								"locale", "installedSoftware",
								"softwareComponents", "osId", "kernelModulesRawData",
								"OSMode", "OSConfidence" });

		// Continues the chain. Entries put after this point can overwrite keys set by this method
		// or by foo81.
		foo83();
	}

}
