/*
 * Gives each listed model class the ordered list of attribute names it carries, and gives a few
 * classes a short table name that leads to that list. A lookup by table name takes two steps:
 * TableInfo turns the short name into a fully qualified class name, and MetaInfo turns that class
 * name into a String array. The three methods shown fill both maps as straight-line code, one
 * class after another, and each ends by calling the next. The fifteen names guid through
 * lastModifiedBy appear together, in that order, in every array here, either at the start or after
 * an eight-name asset block.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static metadata tables: model class names mapped to their attribute lists,
 * and table names mapped to model class names.
 */
public class ModelMetaInfo {

  /**
   * Keys are fully qualified model class names and values are String arrays of attribute names.
   * The map is a raw type, so a reader must cast what get returns to String[], and a wrong cast
   * fails only at run time. The final modifier fixes the reference, not the contents, so any code
   * can put or remove entries. A get for a class with no entry returns null, and so does any get
   * made before registerBatch42 has run.
   */
  @SuppressWarnings("unchecked")
  public static final HashMap MetaInfo = new HashMap();
  /**
   * Keys are short lowercase table names such as "sqluser", and values are fully qualified class
   * names that the same method has just used as MetaInfo keys. So TableInfo.get("sqluser") gives
   * the SqlServerUser class name, and MetaInfo.get of that name gives its 20-name array. The three
   * shown methods add ten entries here against thirty-six classes in MetaInfo, so most classes can
   * be reached only by class name. Like MetaInfo it is a raw HashMap, so get returns Object and
   * needs a cast to String. An unknown table name gives null, and a put with an existing key
   * replaces the class name.
   */
  @SuppressWarnings("unchecked")
  public static final HashMap TableInfo = new HashMap();

  /**
   * Fills both maps by starting the chain registerBatch42, registerBatch43, registerBatch44, registerBatch45. Each method ends by calling
   * the next, so one call to registerBatch42 runs all of them in that order. The maps start empty and no
   * code here calls registerBatch42, so it has to run before the first lookup. HashMap does no locking of
   * its own, so population should finish before other threads read. Running it again replaces each
   * entry with a new array of the same contents, and a caller that kept an older array keeps that
   * one.
   */
  static void registerBatch42() { 
           // Each class gets its own local array literal, and put stores a reference to that array
           // rather than a copy. A caller that changes an element of an array it got from MetaInfo
           // therefore changes it for every later reader. This first list has the shared block,
           // then managedSystemName and parent, then five storage fields, 22 names in all.
           String [] atts = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "mountPoint",
                        "type",
                        "capacity",
                        "availableSpace",
                        "storageExtent"
                     };
                   // No TableInfo entry is made for this class here, so a lookup through a short
                   // table name cannot reach it; only MetaInfo.get with this exact class name
                   // returns the array.
                   MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem",atts);
                // 20 names: the shared block, managedSystemName, parent, then uid, name and gid.
                // The array numbering carries on across the three methods even though each array
                // is local. A name clash therefore matters only inside one method, where a
                // repeated variable name would not compile.
                String [] atts1 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "uid",
                        "name",
                        "gid"
                     };
                   // This class name string must match the value on the next line character for
                   // character. A typo in either one makes the two-step lookup end in a null
                   // rather than an exception.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser",atts1);
                   // One of five table entries added by this method. After this put,
                   // TableInfo.get("sqluser") returns the class name above, and MetaInfo.get of
                   // that name returns atts1 with its 20 names.
                   TableInfo.put("sqluser","com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser");
                // 18 names: the shared block, then parent, value and displayString. There is no
                // managedSystemName here, as in several other lists in this file (the relation
                // lists, PackageDefinition, FilterSet and the two configuration lists), so a
                // reader cannot assume every class carries it.
                String [] atts2 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "parent",
                        "value",
                        "displayString"
                     };
                   // A put with a key already in the map replaces the old array. No class name
                   // repeats across these three methods, so each put here adds a new key.
                   MetaInfo.put("com.seldelor.platform.model.topology.meta.EnumerationValue",atts2);
                   // Table name "enumvalue" leads to the class just registered. Because the
                   // MetaInfo put comes first, the class name is already a MetaInfo key by the
                   // time this entry exists.
                   TableInfo.put("enumvalue","com.seldelor.platform.model.topology.meta.EnumerationValue");
                // 60 names: the 44 that J2EEServer also has, then 16 server settings from
                // addressSpace to libraries. "guid" sits at index 8 here because the asset block
                // comes first. A reader that needs a given attribute has to search the array by
                // name rather than rely on a fixed index.
                String [] atts3 = {"primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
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
                        "parent",
                        "deployedObjectsRaw",
                        "addressSpace",
                        "type",
                        "node",
                        "cell",
                        "cluster",
                        "namedEndpoints",
                        "clusterWeight",
                        "clusterUniqueId",
                        "jvmLogFileName",
                        "EFixes",
                        "processDefinition",
                        "appClassloaderPolicy",
                        "appClassloadingMode",
                        "variables",
                        "customProperties",
                        "libraries"
                     };
                   // Registered before J2EEServer, but the two keys are independent, so the order
                   // of these puts changes nothing in the map. Each class keeps its own full copy
                   // of the shared names rather than pointing to its parent's list.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer",atts3);
                // 44 entries: the asset block (8), the common block (15), then "managedSystemName"
                // and the server attributes, ending with "parent" and "deployedObjectsRaw". The
                // WebSphereServer list above starts with all 44 of these. The CIMOM list in registerBatch44
                // starts with the first 42.
                String [] atts4 = {"primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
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
                        "parent",
                        "deployedObjectsRaw"
                     };
                   // No table name is added for J2EEServer in this method, so it can be reached
                   // only by its class name.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEServer",atts4);
                // 19 names: the shared block, then type, source, target and generated. Imports,
                // DerivedFrom, SystemDependency and ControlsAccess all use this exact contents.
                // Each of them gets its own array, so editing one at run time leaves the other
                // three as they were.
                String [] atts5 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "type",
                        "source",
                        "target",
                        "generated"
                     };
                   // The first of the four relation classes with the same 19-name list. Its key
                   // differs from the other three only in its last segment.
                   MetaInfo.put("com.seldelor.platform.model.topology.relation.Imports",atts5);
                // 23 names: the shared block, managedSystemName, parent and name, then five
                // servlet fields ending with loadOnStartup.
                String [] atts6 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "name",
                        "JSPFile",
                        "runAs",
                        "servletName",
                        "servletClass",
                        "loadOnStartup"
                     };
                   // Like the other classes in the weblogic package that are shown here, it gets
                   // no TableInfo entry.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServlet",atts6);
                // 17 names, the shortest list in this file: the shared block, managedSystemName
                // and name. It has no parent entry.
                String [] atts7 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name"
                     };
                   // A get for this class returns the 17-name array. Its length of 17 is two more
                   // than the 15 names that every list has in common.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.AppProtocol",atts7);
                   // Table name "appproto", the third of five TableInfo entries in this method.
                   TableInfo.put("appproto","com.seldelor.platform.model.topology.app.AppProtocol");
                // 23 names: the shared block, managedSystemName, then seven fields from
                // activityName to namespace. "resources" appears here as well as in the server
                // lists, so one attribute name can belong to classes that are otherwise unrelated.
                String [] atts8 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "activityName",
                        "resources",
                        "owner",
                        "prerequisites",
                        "SAPs",
                        "definingDocs",
                        "namespace"
                     };
                   // This soa class is keyed by its full name, so a lookup with a short or partial
                   // name returns null.
                   MetaInfo.put("com.seldelor.platform.model.topology.soa.WSOperation",atts8);
                // 21 names: the shared block, managedSystemName, parent and name, then numPages,
                // poolId and pageSize.
                String [] atts9 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "name",
                        "numPages",
                        "poolId",
                        "pageSize"
                     };
                   // The Db2BufferPool key is stored first, so the table entry on the next line
                   // points at a class name that already has its array.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool",atts9);
                   // Table name "dbtbpool". Another db2 class, Db2DatabaseConfigValue, gets
                   // "dbtdbcfg" in registerBatch43. The two keys share only their first three
                   // letters, so matching must use the exact key.
                   TableInfo.put("dbtbpool","com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");
                // 21 names: the shared block, then name, defVersion, type, fileLocation, actions
                // and parameters. There is no managedSystemName or parent, unlike the topology
                // lists around it.
                String [] atts10 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "name",
                        "defVersion",
                        "type",
                        "fileLocation",
                        "actions",
                        "parameters"
                     };
                   // The only provision-package class in these methods. Its key, like the others,
                   // is the fully qualified name.
                   MetaInfo.put("com.seldelor.platform.model.provision.definition.PackageDefinition",atts10);
                   // Table name "packdefn", the fifth and last table entry added by
                   // registerBatch42.
                   TableInfo.put("packdefn","com.seldelor.platform.model.provision.definition.PackageDefinition");
                // 27 names: the shared block, managedSystemName, then eleven file fields from URI
                // to permissions. "content", "checksum", "realFile" and "lastModified" also appear
                // in the LogicalFile list in registerBatch43, in a different order there.
                String [] atts11 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "URI",
                        "fixedPath",
                        "content",
                        "checksum",
                        "contentType",
                        "realFile",
                        "lastModified",
                        "size",
                        "owner",
                        "group",
                        "permissions"
                     };
                   // The twelfth class put by this method. If the maps started empty, MetaInfo
                   // holds twelve keys and TableInfo holds five at this point.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.ExecutableFile",atts11);

                  // Hands off to registerBatch43 once this method's twelve classes and five table entries
                  // are in place. Without this call, no class from registerBatch43 onward would be in either
                  // map.
                  registerBatch43();

          } 
  
          /**
           * Second step of the chain, reached only through registerBatch42. Adds twelve classes and two
           * table entries, then calls registerBatch44.
           */
          static void registerBatch43() {
              // Nothing here checks that registerBatch42 has already run. A direct call would add
              // only the classes from this method onward, and it would still go on to
              // registerBatch44 and registerBatch45.
              String [] atts12 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name",
                        "members",
                        "system",
                        "systemSpecificName"
                     };
                   // 20 names, ending in members, system and systemSpecificName. The ZoneSet list
                   // in registerBatch44 is exactly the first 18 of these.
                   MetaInfo.put("com.seldelor.platform.model.topology.core.SystemSpecificCollection",atts12);
                // The same 19 names as the Imports list in registerBatch42, written out again as a
                // separate literal.
                String [] atts13 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "type",
                        "source",
                        "target",
                        "generated"
                     };
                   // A get for DerivedFrom returns an array equal in content to Imports, but it is
                   // not the same array object.
                   MetaInfo.put("com.seldelor.platform.model.topology.relation.DerivedFrom",atts13);
                // 27 names: the shared block, managedSystemName, parent, then ten mail-file fields
                // from fileName to clusterReplication.
                String [] atts14 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "fileName",
                        "filePath",
                        "httpURL",
                        "title",
                        "template",
                        "size",
                        "sizeQuota",
                        "sizeWarning",
                        "percentUsed",
                        "clusterReplication"
                     };
                   // The lotus package appears only in this put among the shown methods, and it
                   // gets no TableInfo entry.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.NotesMail",atts14);
                // 22 names: the shared block, managedSystemName, parent and name, then
                // accessedUnits, FCPorts, targetID and deviceNumber.
                String [] atts15 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "name",
                        "accessedUnits",
                        "FCPorts",
                        "targetID",
                        "deviceNumber"
                     };
                   // Keyed under the dev package, so a lookup under a storage or sys package path
                   // for this class returns null.
                   MetaInfo.put("com.seldelor.platform.model.topology.dev.SCSIProtocolController",atts15);
                // 22 names: the shared block, managedSystemName, then computerSystem, os,
                // realFile, content, lastModified and checksum. There is no parent or name here,
                // so a reader that expects "name" in every list would miss it.
                String [] atts16 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "computerSystem",
                        "os",
                        "realFile",
                        "content",
                        "lastModified",
                        "checksum"
                     };
                   // LogicalFile and ExecutableFile share four file fields but are registered as
                   // separate keys with separate arrays.
                   MetaInfo.put("com.seldelor.platform.model.topology.sys.LogicalFile",atts16);
                // 30 names. The asset block sits at indices 19 to 26, after name, members and
                // definition. In WebSphereServer it is at 0 to 7, and in JDBCConnection at 16 to
                // 23, so code must not expect an asset field at a fixed index.
                String [] atts17 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name",
                        "members",
                        "definition",
                        "primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "type",
                        "root",
                        "compositeName"
                     };
                   // The process.composite class here ends with type, root and compositeName,
                   // after the asset block.
                   MetaInfo.put("com.seldelor.platform.model.topology.process.composite.HardwareComposite",atts17);
                // 19 names, with "parent" last at index 18. Most lists that carry parent have it
                // at index 16, right after managedSystemName.
                String [] atts18 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name",
                        "value",
                        "parent"
                     };
                   // Registered before its table name, following the same order as every pair in
                   // these methods: MetaInfo first, then TableInfo.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue",atts18);
                   // Table name "dbtdbcfg", the first of two table entries in registerBatch43.
                   TableInfo.put("dbtdbcfg","com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue");
                // 21 names: the shared block, managedSystemName, then cell, node, server,
                // symbolicName and value. "cell" and "node" also appear in the WebSphereServer
                // list, but there they come after "type".
                String [] atts19 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "cell",
                        "node",
                        "server",
                        "symbolicName",
                        "value"
                     };
                   // The class name must match the TableInfo value on the next line exactly, or
                   // the "wasvar" lookup ends in null.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable",atts19);
                   // Table name "wasvar", the second and last table entry in this method.
                   // TableInfo now holds seven entries if it started empty.
                   TableInfo.put("wasvar","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
                // 36 entries. The first 28 are exactly the JDBCConnection list in registerBatch44: the
                // common block, "managedSystemName", the asset block, then "parent", "name",
                // "domain" and "server". The driver attributes follow. This class has no TableInfo
                // entry, so it can be found only by class name.
                String [] atts20 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "parent",
                        "name",
                        "domain",
                        "server",
                        "implementationClass",
                        "application",
                        "loginTimeout",
                        "password",
                        "url",
                        "user",
                        "xaRecoveryPassword",
                        "xaRecoveryUsername"
                     };
                   // The array holds attribute names only; neither map stores any attribute
                   // values, including those of the password fields listed above.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver",atts20);
                // 23 names, with no managedSystemName: the shared block, then name, familyName,
                // enabled, operationalStatus, rejectionReason, componentType, severityThreshold
                // and category. ApplicationPropagatorConfiguration in registerBatch44 shares the
                // first 20.
                String [] atts21 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "name",
                        "familyName",
                        "enabled",
                        "operationalStatus",
                        "rejectionReason",
                        "componentType",
                        "severityThreshold",
                        "category"
                     };
                   // The first casm-package class in these methods. It is reached only by its full
                   // class name.
                   MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.ForwarderConfiguration",atts21);
                // 25 names: the shared block, managedSystemName, parent and name, then seven EJB
                // fields from EJBClass to transactionType.
                String [] atts22 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "name",
                        "EJBClass",
                        "homeClass",
                        "remoteClass",
                        "localHomeClass",
                        "localClass",
                        "sessionType",
                        "transactionType"
                     };
                   // Its 25-name array is separate from the 23-name WebLogicServlet array, though
                   // both share their first 18 names.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB",atts22);
                // The fourth literal with the same 19 relation names.
                String [] atts23 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "type",
                        "source",
                        "target",
                        "generated"
                     };
                   // The twelfth and last class in registerBatch43. If the maps started empty,
                   // there are 24 classes in MetaInfo at this point.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.SystemDependency",atts23);

                  // Hands off to registerBatch44. Without this call, ControlsAccess through SMBService would
                  // be missing from MetaInfo, and "mssinfo", "perrole" and "filterset" would be
                  // missing from TableInfo.
                  registerBatch44();

        }

          /**
           * Third step of the chain, reached only through registerBatch43. Adds twelve classes and three
           * table entries, then calls registerBatch45.
           */
          static void registerBatch44() {
                // Runs after registerBatch43's twelve classes are in place. It also still adds its
                // own classes if called directly, with no check of earlier steps.
                String [] atts24 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "type",
                        "source",
                        "target",
                        "generated"
                     };
                   // The last of the four relation classes shown with the same 19 names.
                   MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccess",atts24);
                // 44 names: the 28 that open the JDBCConnection list, then 16 settings from
                // primarySAP to debug. "enabled" here is also a name in the two configuration
                // lists, so the same attribute name recurs across unrelated classes.
                String [] atts25 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "parent",
                        "name",
                        "domain",
                        "server",
                        "primarySAP",
                        "destinations",
                        "enabled",
                        "pagingThreshold",
                        "serverPoll",
                        "printStackTrace",
                        "saveAllExpired",
                        "noDms",
                        "listenerAttempts",
                        "noJmx",
                        "j2ee14",
                        "checkPermissions",
                        "maxOpenFiles",
                        "messagePoll",
                        "forceRecovery",
                        "debug"
                     };
                   // The same length as J2EEServer and CIMOM, 44, but the contents differ. A list
                   // cannot be identified by its size.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJMSServer",atts25);
                // 19 names: the shared block, managedSystemName, parent, then accessType and
                // accessString.
                String [] atts26 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "accessType",
                        "accessString"
                     };
                   // Registered first, so the "mssinfo" entry that follows resolves to this array.
                   MetaInfo.put("com.seldelor.platform.model.topology.process.MSSAccessInfo",atts26);
                   // Table name "mssinfo", the first of three table entries in this method.
                   TableInfo.put("mssinfo","com.seldelor.platform.model.topology.process.MSSAccessInfo");
                // 18 names: the shared block, managedSystemName, then person and role. There is no
                // parent or name.
                String [] atts27 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "person",
                        "role"
                     };
                   // Keyed under the process package, next to MSSAccessInfo, which has the same
                   // package prefix.
                   MetaInfo.put("com.seldelor.platform.model.topology.process.PersonRole",atts27);
                   // Table name "perrole". TableInfo.get("perrole") followed by MetaInfo.get of
                   // the result returns this 18-name array.
                   TableInfo.put("perrole","com.seldelor.platform.model.topology.process.PersonRole");
                // 18 names: the shared block, managedSystemName, parent and name, which is the
                // common opening of most lists that carry parent, with no class-specific fields
                // after it.
                String [] atts28 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "parent",
                        "name"
                     };
                   // No table name for this connector. The only websphere-package class given a
                   // table name in these methods is WebSphereVariable ("wasvar").
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnector",atts28);
                // 18 names: the shared block, managedSystemName, name and computerSystem. It is
                // the same length as the list just above, but it has computerSystem where that one
                // has parent.
                String [] atts29 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name",
                        "computerSystem"
                     };
                   // One of two storage-package classes here; ZoneSet follows later in this
                   // method.
                   MetaInfo.put("com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember",atts29);
                // 25 names, with no managedSystemName. Its first 20 match ForwarderConfiguration,
                // then come propagatorClassName, level, category, dependentPropagation and
                // containerPropagation. "category" is at index 22 here but at 22 in
                // ForwarderConfiguration as well, because the two lists have the same length up to
                // that point.
                String [] atts30 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "name",
                        "familyName",
                        "enabled",
                        "operationalStatus",
                        "rejectionReason",
                        "propagatorClassName",
                        "level",
                        "category",
                        "dependentPropagation",
                        "containerPropagation"
                     };
                   // A get on this long casm key returns the 25-name array. A shortened key
                   // returns null.
                   MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",atts30);
                // 28 names: the shared block, managedSystemName, the asset block, then parent,
                // name, domain and server. Other lists repeat this prefix exactly, so changing it
                // here does not change those copies.
                String [] atts31 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "parent",
                        "name",
                        "domain",
                        "server"
                     };
                   // OracleAppJDBCDriver and OracleAppJMSServer repeat these 28 names as their
                   // opening, each in its own literal.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnection",atts31);
                // 44 names: the first 42 of the J2EEServer list, then serviceURL and
                // managedObjects where J2EEServer has parent and deployedObjectsRaw.
                String [] atts32 = {"primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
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
                        "serviceURL",
                        "managedObjects"
                     };
                   // CIMOM gets no TableInfo entry, so it is found by class name alone.
                   MetaInfo.put("com.seldelor.platform.model.topology.app.CIMOM",atts32);
                // 18 names, identical to the first 18 of the SystemSpecificCollection list in
                // registerBatch43, without its system and systemSpecificName.
                String [] atts33 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "name",
                        "members"
                     };
                   // ZoneSet and ComputerSystemZoneMember are separate storage keys, with 18-name
                   // arrays that differ only in their last name.
                   MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneSet",atts33);
                // 18 names: the shared block, then parent, filterList and boolExp, with no
                // managedSystemName.
                String [] atts34 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "parent",
                        "filterList",
                        "boolExp"
                     };
                   // The only discovery-package class here. Its table entry follows on the next
                   // line.
                   MetaInfo.put("com.seldelor.platform.model.discovery.template.FilterSet",atts34);
                   // Table name "filterset", the tenth and last table entry added across the three
                   // shown methods.
                   TableInfo.put("filterset","com.seldelor.platform.model.discovery.template.FilterSet");
                // 32 names. The first 24 match JDBCConnection: the shared block, managedSystemName
                // and the asset block. After that it has name rather than parent, followed by
                // seven service fields ending with exports.
                String [] atts35 = {"guid",
                        "displayName",
                        "contextIp",
                        "objectType",
                        "CDMSource",
                        "sourceToken",
                        "label",
                        "description",
                        "adminState",
                        "bidiFlag",
                        "bidiFormat",
                        "allAttributes",
                        "createdBy",
                        "lastModifiedTime",
                        "lastModifiedBy",
                        "managedSystemName",
                        "primaryOwner",
                        "CICategory",
                        "lifecycleState",
                        "lastAuditState",
                        "lastAuditTime",
                        "lastLifecycleStateTime",
                        "assetTag",
                        "assetID",
                        "name",
                        "vendorName",
                        "productName",
                        "productVersion",
                        "host",
                        "primarySAP",
                        "serviceAccessPoints",
                        "exports"
                     };
                   // The twelfth class in registerBatch44. If the maps started empty, MetaInfo
                   // holds 36 classes and TableInfo holds ten here, before registerBatch45 runs.
                   MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBService",atts35);

                  // Hands off to registerBatch45, so both maps are complete only after that call returns. A
                  // read made earlier in the chain sees only the classes added so far.
                  registerBatch45();

        }
}
