package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model attribute names, keyed by fully qualified class name, plus a second map
 * from short names to those class names. All contents come from the chained fill methods below.
 * Nothing in this class fills the maps unless foo35 (or a later link) is called.
 */
public class ModelMetaInfo {

  /**
   * Maps a fully qualified class name to a String[] of attribute names. The map is raw, so callers
   * get an Object back and must cast it to String[]. Each array starts with the same 16
   * ModelObject attributes in the same order, "guid" through "extendedAttributes", and then lists
   * the class's own attributes. For example, the BigIPVlan entry has 16 base names plus 22 of its
   * own, 38 in all, while the ModelObject entry itself has exactly the 16. The arrays are stored
   * as they are built, so any reader that changes one changes it for every later reader. HashMap
   * gives no thread safety, so concurrent filling and reading need outside synchronization.
   */
  public static final HashMap MetaInfo = new HashMap();
  /**
   * Maps a short name to a fully qualified class name, the reverse direction from MetaInfo's key.
   * In every put shown here, the value is the same string as the MetaInfo key put just above it,
   * so a TableInfo value can be used directly to look up MetaInfo. Not every class gets an entry;
   * the "no table info" comments mark the ones left out. For those classes, a reverse search of
   * this map finds nothing. Values are Strings and the map is raw, so callers must cast.
   */
  public static final HashMap TableInfo = new HashMap();


    /**
     * First link of a fill chain. It puts its own entries and then calls foo36, which calls foo37
     * in turn. Calling foo35 therefore fills this method's entries and every later link's entries,
     * whereas calling a later link alone skips the earlier ones. The entries are spread over
     * several chained methods because the JVM caps each method's bytecode at 64 KB. Large array
     * literals like these grow a method quickly, so new entries belong in a link that still has
     * room. Calling the chain again puts equal-content arrays under the same keys, replacing the
     * previous ones and leaving the map size unchanged.
     */
    static void foo35(){

      //
      // vip.bigip.BigIPVlan
      //
      MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "parent",
                     "name",
                     "bridgeId",
                     "interfaces",
                     "configLastUpdate",
                     "CICategory",
                     "lastAuditTime",
                     "lastLifecycleStateTime",
                     "primaryOwner",
                     "lastAuditState",
                     "assetTag",
                     "lifecycleState",
                     "assetID",
                     "vlanId",
                     "vlanName",
                     "mgmtDomainName",
                     "trunkInterfaces",
                     "snatAutomapEnabled",
                     "allowProxyARP",
                     "portLockDown"
                   });

      // no table info for com.seldelor.platform.model.topology.net.vip.bigip.BigIPVlan

      //
      // app.db.DatabaseModule
      //
      MetaInfo.put("com.seldelor.platform.model.topology.app.db.DatabaseModule",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "SAPs",
                     "advertisedInterfaces",
                     "activities",
                     "configLastUpdate",
                     "CICategory",
                     "lastAuditTime",
                     "lastLifecycleStateTime",
                     "primaryOwner",
                     "lastAuditState",
                     "assetTag",
                     "lifecycleState",
                     "assetID",
                     "parent",
                     "name",
                     "fileName",
                     "file"
                   });

      // no table info for com.seldelor.platform.model.topology.app.db.DatabaseModule

      //
      // com.seldelor.platform.model.ModelObject
      //
      MetaInfo.put("com.seldelor.platform.model.ModelObject",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes"
                   });

      // no table info for com.seldelor.platform.model.ModelObject

      //
      // vip.bigip.BigIPRealServerGroup
      //
      MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "parent",
                     "name",
                     "realServers",
                     "loadBalancingAlgorithm"
                   });

      // no table info for com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup

      //
      // app.lotus.MeetingServer
      //
      MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "parent",
                     "applicationPath",
                     "basePath",
                     "configurations",
                     "launcher",
                     "logFileName",
                     "logFileEnabled",
                     "rootFilePath",
                     "serverName",
                     "toolkits",
                     "productVersion"
                   });


      // A put with an existing key replaces the old value without warning. If two classes were
      // ever given the same short name, the later put across the whole chain would win.
      TableInfo.put("mtgsvr", "com.seldelor.platform.model.topology.app.lotus.MeetingServer" );

      //
      // app.db.db2.Db2Server
      //
      MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Server",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "configLastUpdate",
                     "CICategory",
                     "lastAuditTime",
                     "lastLifecycleStateTime",
                     "primaryOwner",
                     "lastAuditState",
                     "assetTag",
                     "lifecycleState",
                     "assetID",
                     "ZReportFiles",
                     "vendorName",
                     "productName",
                     "productVersion",
                     "status",
                     "primarySAP",
                     "name",
                     "keyName",
                     "executable",
                     "executableName",
                     "host",
                     "configFile",
                     "processPools",
                     "containers",
                     "configContents",
                     "modules",
                     "resources",
                     "appDescriptors",
                     "softwareInstallation",
                     "home",
                     "nodeName",
                     "type",
                     "protocol",
                     "protocolParams",
                     "comment",
                     "productId",
                     "levelId",
                     "level",
                     "buildLevel",
                     "PTF",
                     "port"
                   });


      // This class name must match the MetaInfo key above character for character, because a
      // lookup that goes from TableInfo to MetaInfo uses this string unchanged.
      TableInfo.put("appsdb2", "com.seldelor.platform.model.topology.app.db.db2.Db2Server" );

      //
      // process.BusinessService
      //
      MetaInfo.put("com.seldelor.platform.model.topology.process.BusinessService",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "activityName",
                     "resources",
                     "owner",
                     "prerequisites",
                     "namespace",
                     "configLastUpdate",
                     "CICategory",
                     "lastAuditTime",
                     "lastLifecycleStateTime",
                     "primaryOwner",
                     "lastAuditState",
                     "assetTag",
                     "lifecycleState",
                     "assetID",
                     "activities",
                     "businessRole",
                     "businessImpact",
                     "businessPriority"
                   });

      // no table info for com.seldelor.platform.model.topology.process.BusinessService

      //
      // app.SSLSettings
      //
      MetaInfo.put("com.seldelor.platform.model.topology.app.SSLSettings",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "sslEnabled",
                     "sslPort",
                     "privateKeyFile",
                     "certificateFile",
                     "caCertificateFile",
                     "acceptCaCertificateFiles",
                     "revokeCaCertificateFiles",
                     "cipherSuite",
                     "sessionCacheTimeout"
                   });

      // no table info for com.seldelor.platform.model.topology.app.SSLSettings

      //
      // discovery.DiscoveryRun
      //
      MetaInfo.put("com.seldelor.platform.model.discovery.DiscoveryRun",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "scheduled",
                     "cause",
                     "initiator",
                     "startTime",
                     "endTime",
                     "discoverRunId",
                     "status",
                     "scopeElements",
                     "runName",
                     "runType",
                     "terminationType",
                     "discoveryProgressLog",
                     "discoveryProfile"
                   });


      // The short name is registered after the attribute array, so both maps hold this class once
      // this method returns. A reader that runs while the chain is still filling may see one map
      // updated without the other.
      TableInfo.put("discrun", "com.seldelor.platform.model.discovery.DiscoveryRun" );

      //
      // vip.VipFunction
      //
      MetaInfo.put("com.seldelor.platform.model.topology.net.vip.VipFunction",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "parent",
                     "name",
                     "vips"
                   });

      // no table info for com.seldelor.platform.model.topology.net.vip.VipFunction

      //
      // soa.WSOperation
      //
      MetaInfo.put("com.seldelor.platform.model.topology.soa.WSOperation",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "activityName",
                     "resources",
                     "owner",
                     "prerequisites",
                     "namespace",
                     "SAPs",
                     "definingDocs"
                   });

      // no table info for com.seldelor.platform.model.topology.soa.WSOperation

      //
      // app.db.mssql.SqlServerUser
      //
      MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser",
                   new String [] {

                     // base class ModelObject
                     "guid",
                     "displayName",
                     "contextIp",
                     "objectType",
                     "CDMSource",
                     "sourceToken",
                     "cmdbSource",
                     "label",
                     "description",
                     "adminState",
                     "bidiFlag",
                     "bidiFormat",
                     "createdBy",
                     "lastModifiedTime",
                     "lastModifiedBy",
                     "extendedAttributes",

                     "managedSystemName",
                     "roles",
                     "parent",
                     "uid",
                     "name",
                     "gid"
                   });


      // This is the last put in this link. Anything after the foo36 call below would run only
      // after the rest of the chain finished.
      TableInfo.put("sqluser", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser" );

      // Keeps the chain going. Removing this call leaves every entry from foo36 onward
      // unregistered, while this method's own entries stay in place.
      foo36();
    }



  /**
   * Second link of the chain, reached from foo35. It follows the same layout: a MetaInfo put for
   * each class and, where one exists, a TableInfo put naming that class. Keys put here do not
   * repeat keys from foo35. If one did, the entry in whichever method runs later would overwrite
   * the earlier one.
   */
  static void foo36(){

    //
    // app.veritas.cluster.VCSCluster
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "name",
                   "members",
                   "active",
                   "systems",
                   "location",
                   "clusterOwner",
                   "serviceGroups"
                 });

    // no table info for com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster

    //
    // app.j2ee.jboss.JBossDestinationManager
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "name",
                   "messageCache",
                   "JBossDestinations",
                   "parent"
                 });


    // Unlike most entries, the JBossDestinationManager array lists "parent" last. Attribute order
    // after the 16 base names varies from class to class, so code should find a class's own
    // attributes by name rather than by position.
    TableInfo.put("jbdm", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager" );

    //
    // sys.zOS.IMSTransaction
    //
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSTransaction",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "program",
                   "parent",
                   "name"
                 });


    // The short name is lowercase while the class name is mixed case. HashMap lookups are
    // case-sensitive, so a key given in another case finds no entry.
    TableInfo.put("imstrans", "com.seldelor.platform.model.topology.sys.zOS.IMSTransaction" );

    //
    // app.web.apache.ApacheAllowCONNECTPort
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "parent",
                   "port"
                 });


    // The short name differs in spelling from the class name. It has to be looked up exactly as
    // written here; it cannot be derived from the class name.
    TableInfo.put("apchcnpt", "com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort" );

    //
    // app.sms.SMSHierarchy
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSHierarchy",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "name",
                   "SMSPackages",
                   "SMSReports",
                   "SMSCollections",
                   "SMSSities",
                   "SMSAdvertisements",
                   "SMSQueries",
                   "numSities"
                 });


    // This short name is longer than most of the others. No length rule applies to TableInfo keys
    // in this code, and any distinct string works as a key.
    TableInfo.put("smshierarchies", "com.seldelor.platform.model.topology.app.sms.SMSHierarchy" );

    //
    // app.j2ee.websphere.WebSphereSessionTuningParams
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "container",
                   "application",
                   "maxInMemSessionCount",
                   "invalidationTimeout",
                   "allowOverflow"
                 });


    // Each short name shown is distinct, so no TableInfo put in these two methods overwrites
    // another. Adding a name already in use would silently point it at the new class.
    TableInfo.put("wastnprm", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams" );

    //
    // dev.veritas.VeritasVolume
    //
    MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasVolume",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "virtual",
                   "controller",
                   "parent",
                   "name",
                   "blockSize",
                   "numOfBlocks",
                   "deviceID",
                   "basedOn",
                   "realizedBy",
                   "capacity",
                   "freeSpace",
                   "IOGroup",
                   "type",
                   "numOfCylinders",
                   "service",
                   "state",
                   "plexes",
                   "kernelState"
                 });

    // no table info for com.seldelor.platform.model.topology.dev.veritas.VeritasVolume

    //
    // net.IpNetwork
    //
    MetaInfo.put("com.seldelor.platform.model.topology.net.IpNetwork",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "name",
                   "subnetAddress",
                   "netmask",
                   "type"
                 });


    // The IpNetwork array has the 16 base names plus "managedSystemName", "roles", "name",
    // "subnetAddress", "netmask" and "type", 22 in all.
    TableInfo.put("ipnetwork", "com.seldelor.platform.model.topology.net.IpNetwork" );

    //
    // discovery.agent.AgentConfiguration
    //
    MetaInfo.put("com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "name",
                   "familyName",
                   "enabled",
                   "operationalStatus",
                   "rejectionReason",
                   "mssGuid",
                   "seedClassName",
                   "agentClassName",
                   "templateClassName",
                   "classPath",
                   "scopeSetName",
                   "bidiConfigFlag",
                   "bidiConfigFormat",
                   "bidiProfile",
                   "objectVersion",
                   "originalName"
                 });

    // no table info for com.seldelor.platform.model.discovery.agent.AgentConfiguration

    //
    // phys.physconn.Slot
    //
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.Slot",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "type",
                   "parent",
                   "name",
                   "relativePosition",
                   "manufacturer",
                   "physicalPackageInConnector",
                   "physicalConnectorsInConnector",
                   "HWRevision",
                   "model",
                   "serialNumber",
                   "FWRevision",
                   "SWRevision",
                   "fan",
                   "powerSupply",
                   "slotState",
                   "number",
                   "physicalFrame",
                   "slot"
                 });

    // no table info for com.seldelor.platform.model.topology.phys.physconn.Slot

    //
    // app.db.mssql.SqlServerDatabase
    //
    MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "configLastUpdate",
                   "CICategory",
                   "lastAuditTime",
                   "lastLifecycleStateTime",
                   "primaryOwner",
                   "lastAuditState",
                   "assetTag",
                   "lifecycleState",
                   "assetID",
                   "name",
                   "parent",
                   "dbId",
                   "dbVersion",
                   "creationDate",
                   "primaryDataFile",
                   "tables"
                 });


    // In the SqlServerDatabase array, the nine names from "configLastUpdate" through "assetID"
    // come right after "roles", the same run found in Db2Server, DatabaseModule, Slot and Service.
    // AgentConfiguration is the one entry here that has neither "managedSystemName" nor "roles"
    // after the base names.
    TableInfo.put("sqldatabase", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase" );

    //
    // sys.Service
    //
    MetaInfo.put("com.seldelor.platform.model.topology.sys.Service",
                 new String [] {

                   // base class ModelObject
                   "guid",
                   "displayName",
                   "contextIp",
                   "objectType",
                   "CDMSource",
                   "sourceToken",
                   "cmdbSource",
                   "label",
                   "description",
                   "adminState",
                   "bidiFlag",
                   "bidiFormat",
                   "createdBy",
                   "lastModifiedTime",
                   "lastModifiedBy",
                   "extendedAttributes",

                   "managedSystemName",
                   "roles",
                   "configLastUpdate",
                   "CICategory",
                   "lastAuditTime",
                   "lastLifecycleStateTime",
                   "primaryOwner",
                   "lastAuditState",
                   "assetTag",
                   "lifecycleState",
                   "assetID",
                   "name",
                   "productName",
                   "vendorName",
                   "productVersion",
                   "serviceAccessPoints",
                   "host",
                   "softwareInstallation",
                   "primarySAP"
                 });


    // Service and Db2Server both list "host", "softwareInstallation", "primarySAP", "productName",
    // "vendorName" and "productVersion", but in different orders. This is another reason to match
    // attributes by name rather than by index.
    TableInfo.put("service", "com.seldelor.platform.model.topology.sys.Service" );

  // Passes on to the next link. Dropping this call stops registration after the Service entry.
  foo37();
    }
}
