/*
 * Builds two static lookup tables for model classes. MetaInfo maps a fully qualified class name,
 * written as a dotted string, to the String array of that class's attribute names. TableInfo maps
 * a short table key to one of those class names. Three package-private batch methods fill the
 * tables, and each one ends by calling the next, so the work runs as one chain from
 * registerBatch31 through registerBatch33 and on into registerBatch34. Both tables are raw
 * HashMaps, so readers get Object values back and must cast them. Only some classes get a
 * TableInfo key, so a class found in MetaInfo may have no table key.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo map with the attribute names of model classes and the TableInfo map with
// table names for those classes, then hands over to the next registration step.
public class ModelMetaInfo {

    /**
     * The map is raw, so get returns Object and the caller casts it to String[]. The final
     * modifier fixes only the field's reference. Because the field is public, any code can still
     * put, replace or remove entries. A second put with an existing class name replaces the
     * earlier array, and the map size stays the same.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Each key is a short literal such as "ipltssl", and each value is a class name string that is
     * also a MetaInfo key. A lookup therefore runs from table key to class name to attribute
     * array. The key is not derived from the class name, so renaming a class means editing both
     * its MetaInfo key and this value.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Each step ends by calling the next: registerBatch31 calls registerBatch32, registerBatch32 calls registerBatch33, and registerBatch33 calls
     * registerBatch34. One call to registerBatch31 therefore fills every entry from here to the end of the chain.
     * Nothing guards against a second run. Repeating it re-puts the same keys with new arrays
     * holding the same names, so the map sizes stay unchanged. HashMap has no synchronization, so
     * this filling must finish before any other thread reads either map.
     */
    static void registerBatch31() {
            // Like most arrays in this file, this one begins with the same fifteen names, from
            // "guid" to "lastModifiedBy", with "managedSystemName" at index 15. The class-specific
            // names follow, ending here at "additionalFields". This class gets no TableInfo entry,
            // so it can be reached only by its class name.
            MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.LDAPConfig",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "port",
                                       "portStatus", "authenticationOptions", "enforceServerAccessSettings",
                                       "nameAndPassword", "anonymous", "SSLPortNumber",
                                       "SSLPortStatus", "clientCertificate",
                                       "SSLNameAndPassword", "SSLAnonymous",
                                       "type", "SSLAuthenticationOptions", "additionalFields"});
            // The list holds 18 names: the fifteen common ones, then managedSystemName, parent and
            // name. No TableInfo key is registered for this class.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.StatefulSessionBean",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "name"});
            // The 26 names up to and including "parent" are the same, in the same order, as in the
            // ApacheSSLSettings list in registerBatch33. Each class still gets its own array
            // literal, so editing one list leaves the other unchanged. Here "parent" comes after
            // the SSL names, so its index (25) differs from classes that put it at 16.
            MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "sslEnabled", "sslPort",
                                       "privateKeyFile", "certificateFile",
                                       "caCertificateFile", "acceptCaCertificateFiles",
                                       "revokeCaCertificateFiles", "cipherSuite",
                                       "sessionCacheTimeout", "parent", "ssl2Enabled",
                                       "ssl3Enabled", "ssl3CipherSuite",
                                       "ssl3SessionCacheTimeout", "clientCertAuth",
                                       "SSLCacheEntries"});
            // Example: TableInfo.get("ipltssl") returns the IPlanetSSLSettings class name.
            // MetaInfo.get of that name returns the array put just above. The two puts are
            // independent, so their order only matters to a reader running while the chain is
            // still filling the maps.
            TableInfo.put("ipltssl", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings");
            // The list holds 17 names: the fifteen common ones, managedSystemName and name.
            // AixKernelDriver below holds the same 17 names in a separate array.
            MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "name"});
            // The key is a plain literal, and the map holds exactly the pairing written here. A
            // lookup by "solkdrvr" returns the LinuxKernelDriver class name.
            TableInfo.put("solkdrvr", "com.seldelor.platform.model.topology.sys.linux.LinuxKernelDriver");
            // This list has no "managedSystemName". Index 15 is therefore "name", where most
            // topology classes in this file have "managedSystemName". Code that reads attributes
            // by position cannot assume one layout for every class.
            MetaInfo.put("com.seldelor.platform.model.discovery.template.ApplicationTemplate",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "name", "memberSet"});
            // This registers the table key for ApplicationTemplate. A lookup through "apptemp"
            // leads to the 17-name array above.
            TableInfo.put("apptemp", "com.seldelor.platform.model.discovery.template.ApplicationTemplate");
            // This list also skips "managedSystemName". It holds 17 names, with "name" at index 15
            // and "SSL" at index 16.
            MetaInfo.put("com.seldelor.platform.model.discovery.agent.DominoIIOPServer",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "name", "SSL"});
            // This registers the table key for DominoIIOPServer, so a lookup through "domiisvr"
            // reaches the array above.
            TableInfo.put("domiisvr", "com.seldelor.platform.model.discovery.agent.DominoIIOPServer");
            // After the common prefix and managedSystemName come parent and three remote-debug
            // settings, for 20 names in total.
            MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "allowRemoteDebuggingOnThisServer",
                                       "turnoffRemoteDebugAfter", "agentWaitAtStartTime"});
            // This registers the table key for RemoteDebugManager.
            TableInfo.put("lotusrdm", "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager");
            // After managedSystemName comes a block of eight names, from "primaryOwner" to
            // "assetID", and then parent, name, domain and server, for 28 names in total. RMI_IIOP
            // in registerBatch32 has exactly these 28 names. JDBCDriver and WebLogicJMSServer
            // start with them and add more. No TableInfo key is registered for this class.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner", "CICategory",
                                       "lifecycleState", "lastAuditState",
                                       "lastAuditTime", "lastLifecycleStateTime",
                                       "assetTag", "assetID", "parent", "name",
                                       "domain", "server"});
            // This list holds the same 17 names as LinuxKernelDriver, but it is a separate array.
            MetaInfo.put("com.seldelor.platform.model.topology.sys.aix.AixKernelDriver",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "name"});
            // This registers the table key for AixKernelDriver.
            TableInfo.put("aixkdrvr", "com.seldelor.platform.model.topology.sys.aix.AixKernelDriver");
            // The list holds 17 names, with "instance" as the only class-specific one.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "instance"});
            // This registers the table key for JBossPersistenceManager. A lookup through "jbpm"
            // leads to the 17-name array above.
            TableInfo.put("jbpm", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager");
            // The first 28 names match the JDBCConnectionPool list exactly. Resource, state, count
            // and pool-sizing names follow, ending at "managedConnetionPoolID". No TableInfo key
            // is registered for this class.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionPool",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner", "CICategory",
                                       "lifecycleState", "lastAuditState",
                                       "lastAuditTime", "lastLifecycleStateTime",
                                       "assetTag", "assetID", "parent", "name",
                                         "domain", "server", "resourceName", "displayName",
                                       "blockingTimeout", "stateString", "availableConnectionCount",
                                       "connectionCount", "criteria",
                                       "noTxSeparatePools", "minSize", "maxSize", "idleTimeoutMinutes","managedConnetionPoolID"
                                       });
            // The list holds 19 names and ends with "vips". The MySAPCluster list in the next
            // batch includes a "vipFunction" attribute name. No TableInfo key is registered here.
            MetaInfo.put("com.seldelor.platform.model.topology.net.vip.VipFunction",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "name",
                                       "vips"});

        // The chain is built from plain nested calls. registerBatch31 returns only after
        // registerBatch32, registerBatch33 and registerBatch34 have all returned. An exception
        // thrown anywhere further down the chain passes back through this call to whoever started
        // it, and the entries already put stay in both maps.
        registerBatch32();
    }

    /**
     * This is the second batch, reached only through registerBatch31 or by a direct call. A direct call
     * skips everything registered in registerBatch31.
     */
    static void registerBatch32() {
            // The list is the common prefix, managedSystemName, the eight asset names, and then
            // seven cluster names, for 31 names in total. "SAPSystemSID" and "systemHome" also
            // appear in the SAPSystem list below. No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner",
                                       "CICategory", "lifecycleState",
                                       "lastAuditState", "lastAuditTime",
                                       "lastLifecycleStateTime", "assetTag",
                                       "assetID", "status", "ip", "port",
                                       "vipFunction", "servers", "SAPSystemSID", "systemHome"});
            // Unlike most lists, this one starts with the eight asset names, so "guid" sits at
            // index 8 rather than 0. The first 42 names repeat the AppServer list below in the
            // same order. Six JBoss-specific names, from parent to cluster, bring the total to 48.
            // The array is separate from AppServer's, so a change to one is not copied to the
            // other.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServer",
                        new String[]{"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid", "displayName", "contextIp",
                                         "objectType", "CDMSource","sourceToken","label", "description", "adminState",
                                         "bidiFlag", "bidiFormat",
                                         "allAttributes", "createdBy",
                                         "lastModifiedTime", "lastModifiedBy",
                                         "managedSystemName", "vendorName",
                                         "productName", "productVersion",
                                         "status", "primarySAP", "name",
                                         "keyName", "executable", "executableName",
                                         "host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","bindAddress","listeningPorts","webContainerName","cluster"});
            // The list holds 17 names, with supplierName at index 16.
            MetaInfo.put("com.seldelor.platform.model.topology.process.Supplier",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "supplierName"});
            // This registers the table key for Supplier.
            TableInfo.put("supplier", "com.seldelor.platform.model.topology.process.Supplier");
            // After managedSystemName come parent and name, then twelve process and pool-sizing
            // names, for 30 names in total. "processPools" appears as an attribute name in the
            // AppServer-style lists.
            MetaInfo.put("com.seldelor.platform.model.topology.app.ProcessPool",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "name",
                                       "executable", "cmdLine", "CWD", "env",
                                       "windowsServiceList", "initialSize",
                                       "maxSize", "minSize", "increment",
                                       "decrement", "size", "runtimeProcesses"});
            // This registers the table key for ProcessPool. A lookup through "procpool" reaches
            // the 30-name array above.
            TableInfo.put("procpool", "com.seldelor.platform.model.topology.app.ProcessPool");
            // Here the eight asset names follow managedSystemName, at indices 16 to 23. In
            // AppServer they come first. The list ends with name, product and host data,
            // primarySAP, serviceAccessPoints and exports, for 32 names in total. No TableInfo key
            // is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSService",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner",
                                       "CICategory", "lifecycleState",
                                       "lastAuditState", "lastAuditTime",
                                       "lastLifecycleStateTime", "assetTag",
                                       "assetID", "name", "vendorName",
                                       "productName", "productVersion", "host",
                                       "primarySAP", "serviceAccessPoints", "exports"});
            // These 28 names match the JDBCConnectionPool list in registerBatch31 name for name.
            // No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner",
                                       "CICategory", "lifecycleState",
                                       "lastAuditState", "lastAuditTime",
                                       "lastLifecycleStateTime", "assetTag",
                                       "assetID", "parent", "name", "domain","server"});
            // After managedSystemName, "type" comes before "parent", and four link-position and
            // connection names follow, for 23 names in total.
            MetaInfo.put("com.seldelor.platform.model.topology.phys.physlink.PhysicalLink",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "type", "parent",
                                       "name", "relativePosition", "physConnector",
                                       "connectedToPhysicalPackage",
                                       "connectedToPhysicalComponent"});
            // This registers the table key for PhysicalLink.
            TableInfo.put("physlnk", "com.seldelor.platform.model.topology.phys.physlink.PhysicalLink");
            // This list has no managedSystemName. It holds the fifteen common names plus name,
            // mode and schemaObjects, for 18 in total.
            MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleMetadata",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "name", "mode", "schemaObjects"});
            // This registers the table key for OracleMetadata. A lookup through "orameta" leads to
            // the 18-name array above.
            TableInfo.put("orameta", "com.seldelor.platform.model.discovery.agent.OracleMetadata");
            // The list holds the fifteen common names plus type, source, target and generated,
            // with no managedSystemName, for 19 in total. No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlledBy",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy","type","source","target","generated"});
            // The list is the common prefix, managedSystemName and the eight asset names (24 so
            // far), then seventeen system names from name to deployedComponents, for 41 in total.
            // No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner",
                                       "CICategory", "lifecycleState",
                                       "lastAuditState", "lastAuditTime",
                                       "lastLifecycleStateTime", "assetTag",
                                       "assetID", "name", "URL", "components",
                                       "contact", "containingSystem", "groups",
                                       "appDef", "appDescriptors",
                                       "appVersion", "vendor", "installationNumber",
                                       "licenseExpiryDate", "SAPSystemSID",
                                       "systemHome", "SAPSystemType",
                                       "basisVersion", "deployedComponents"});
            // The 42 names here are the eight asset names, the fifteen common names,
            // managedSystemName, and eighteen server names from vendorName to
            // softwareInstallation. JBossServer, GenericDatabaseServer and Db2AdminServer each
            // start with these same 42 names.
            MetaInfo.put("com.seldelor.platform.model.topology.app.AppServer",
                         new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid", "displayName", "contextIp",
                                       "objectType", "CDMSource","sourceToken","label",
                                       "description", "adminState",
                                       "bidiFlag", "bidiFormat","allAttributes",
                                       "createdBy","lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "vendorName", "productName",
                                       "productVersion", "status",
                                       "primarySAP", "name","keyName", "executable",
                                       "executableName", "host","configFile", "processPools", "containers",
                                       "configContents", "modules", "resources", "appDescriptors", "softwareInstallation"});
            // Of the four classes that share the 42-name AppServer prefix, only AppServer gets a
            // TableInfo key in this file.
            TableInfo.put("appsrvr", "com.seldelor.platform.model.topology.app.AppServer");
            // The list is the JDBCConnectionPool list plus implementationClass, for 29 names. No
            // TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDriver",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy","managedSystemName", "primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name","domain","server","implementationClass"});
            // As in registerBatch31, the hand-over is the final statement, so this batch is complete before
            // registerBatch33 starts.
            registerBatch33();
    }

    /**
     * This is the third batch. It ends by handing over to registerBatch34, so running it alone also runs
     * every later step.
     */
    static void registerBatch33() {
            // The list holds 18 names: the common prefix, managedSystemName, parent and name.
            MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Schema",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "parent", "name"});
            // This registers the table key for Db2Schema.
            TableInfo.put("dbtschema", "com.seldelor.platform.model.topology.app.db.db2.Db2Schema");
            // The first 28 names are the JDBCConnectionPool list. Fourteen JMS names follow, from
            // bytesMaximum to connectionFactories, for 42 in total. No TableInfo key is
            // registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "primaryOwner",
                                       "CICategory", "lifecycleState",
                                       "lastAuditState", "lastAuditTime",
                                       "lastLifecycleStateTime", "assetTag",
                                       "assetID", "parent","name", "domain","server",
                                       "bytesMaximum", "bytesThresholdHigh",
                                       "bytesThresholdLow", "destinations",
                                       "messagesMaximum", "messagesThresholdHigh",
                                       "messagesThresholdLow", "pagingStore", "store",
                                       "stores", "sessionPools",
                                     "bytesPagingEnabled", "messagesPagingEnabled",
                                       "connectionFactories"});
            // The list is the 42-name AppServer list plus home and genericType, for 44 names in
            // total. No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.db.GenericDatabaseServer",
                         new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid", "displayName", "contextIp","objectType",
                                       "CDMSource","sourceToken","label",
                                       "description","adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy","lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "vendorName",
                                       "productName", "productVersion", "status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","genericType"});
            // After managedSystemName come cell, node, server, name, classpath and nativepath, for
            // 22 names in total.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary",
                               new String[] {"guid", "displayName", "contextIp",
                                             "objectType", "CDMSource", "sourceToken",
                                             "label", "description", "adminState",
                                             "bidiFlag", "bidiFormat", "allAttributes",
                                             "createdBy", "lastModifiedTime", "lastModifiedBy",
                                             "managedSystemName", "cell", "node",
                                             "server", "name", "classpath", "nativepath"});
            // This registers the table key for WebSphereSharedLibrary.
            TableInfo.put("wasshlib", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
            // The first 26 names are identical to the IPlanetSSLSettings list. Five
            // Apache-specific names follow, from protocols to verifyClientDepth, for 31 in total.
            MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy",
                                       "managedSystemName", "sslEnabled", "sslPort",
                                       "privateKeyFile", "certificateFile",
                                       "caCertificateFile", "acceptCaCertificateFiles",
                                       "revokeCaCertificateFiles", "cipherSuite",
                                       "sessionCacheTimeout", "parent",
                                       "protocols", "logFile", "logLevel",
                                       "verifyClient", "verifyClientDepth"});
            // This registers the table key for ApacheSSLSettings. A lookup through "apchssl" leads
            // to the 31-name array above.
            TableInfo.put("apchssl", "com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings");
            // The list holds 18 names, the same layout as Db2Schema: the common prefix,
            // managedSystemName, parent and name.
            MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemExport",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes","createdBy","lastModifiedTime","lastModifiedBy",
                                       "managedSystemName", "parent", "name"});
            // This registers the table key for FileSystemExport.
            TableInfo.put("fsexport", "com.seldelor.platform.model.topology.sys.FileSystemExport");
            // After managedSystemName and parent come six transaction-logging settings, for 23
            // names in total.
            MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat", "allAttributes",
                                       "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "parent", "transactionLogging","logPath", "loggingStyle",
                                       "automaticFixupOfCorruptDatabases",
                                       "runtimeRestartPerformance","quotaEnforcement"});
            // This registers the table key for DominoTransactionLogging.
            TableInfo.put("domtranslog", "com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
            // This list has no managedSystemName. It holds the fifteen common names plus five
            // monitor names, for 20 in total. No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.casm.monitor.MonitorConfiguration",
                         new String[] {"guid", "displayName", "contextIp",
                                       "objectType", "CDMSource",
                                       "sourceToken", "label", "description",
                                       "adminState", "bidiFlag", "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","name","familyName","enabled","operationalStatus","rejectionReason"});
            // After managedSystemName come parent, ipAddress, ipNetwork, status and l2Interface,
            // for 22 names in total.
            MetaInfo.put("com.seldelor.platform.model.topology.net.IpInterface",
                         new String[] {"guid", "displayName", "contextIp","objectType","CDMSource","sourceToken","label","description","adminState","bidiFlag","bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","parent","ipAddress","ipNetwork","status","l2Interface"});
            // This registers the table key for IpInterface.
            TableInfo.put("ipintrfc", "com.seldelor.platform.model.topology.net.IpInterface");
            // Three names, MSS, externalHandle and managedElements, come before "guid", so "guid"
            // is at index 3. Next are the common names and managedSystemName, then three objective
            // names, the eight asset names and six SLA terms, for 36 in total. No TableInfo key is
            // registered.
            MetaInfo.put("com.seldelor.platform.model.topology.process.itil.SLA",
                         new String[] {"MSS","externalHandle","managedElements","guid", "displayName", "contextIp",
                                       "objectType", "CDMSource", "sourceToken",
                                       "label", "description", "adminState",
                                       "bidiFlag", "bidiFormat","allAttributes","createdBy","lastModifiedTime","lastModifiedBy","managedSystemName","objectiveName","expression","members","primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID",
                                        "type","SLACondition","location","thirdPartySLAID","startDate","endDate"});
            // The list is the 42-name AppServer list plus thirteen DB2 names, from home to parent,
            // for 55 in total. It is the longest list in these three batches. No TableInfo key is
            // registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2AdminServer",
                               new String[] {"primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","guid", "displayName", "contextIp","objectType",
                                             "CDMSource","sourceToken","label",
                                             "description","adminState",
                                             "bidiFlag", "bidiFormat", "allAttributes",
                                             "createdBy","lastModifiedTime", "lastModifiedBy",
                                             "managedSystemName", "vendorName",
                                             "productName", "productVersion", "status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","nodeName","type","protocol","protocolParams","comment","productId","levelId","level","buildLevel","PTF","port","parent"});
            // After managedSystemName come SAPs, advertisedInterfaces and activities, then the
            // eight asset names and fifteen module names, from parent to virtualHost, for 42 in
            // total. No TableInfo key is registered.
            MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule",
                               new String[] {"guid", "displayName", "contextIp",
                                             "objectType", "CDMSource", "sourceToken",
                                             "label", "description", "adminState",
                                             "bidiFlag", "bidiFormat", "allAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "managedSystemName", "SAPs", "advertisedInterfaces", "activities", "primaryOwner","CICategory","lifecycleState","lastAuditState","lastAuditTime","lastLifecycleStateTime","assetTag","assetID","parent","name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "deployed", "URI", "alternateDD", "classloaderMode", "webContainers", "node", "virtualHost"});
        // Twelve MetaInfo entries and six TableInfo entries from this batch are in place before
        // registerBatch34 runs. If registerBatch34 throws, the exception passes back through
        // registerBatch32 and registerBatch31 to whoever started the chain.
        registerBatch34();
    }

}
