/*
 * Fills two static lookup maps that describe model classes: MetaInfo maps a fully qualified class
 * name to a String[] of attribute names, and TableInfo maps a short table name to one of those
 * class names. registerBatch71 registers twelve classes and then calls registerBatch72, which
 * registers six more, so one call to registerBatch71 fills both maps with eighteen classes, ten of
 * which also get a table name. To get the attributes of a table, a reader looks up the table name
 * in TableInfo and then the class name it returns in MetaInfo. Nothing here removes entries, and
 * both maps are public and unsynchronized.
 */
package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registration of model metadata: the attribute names of each model class
 * and the mapping from table names to model classes.
 */
public class ModelMetaInfo {
    /**
     * Keyed by fully qualified class name; each value is a String[] of that class's attribute
     * names. The map is raw, so readers must cast each value to String[]. final fixes only the
     * reference: the contents are filled by put calls in registerBatch71 and registerBatch72. HashMap does no locking
     * of its own.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Keyed by short table name; each value is the fully qualified class name String that is also
     * a key in MetaInfo, so the two lookups chain. Only ten of the eighteen registered classes get
     * a table name here; the other eight are reachable only by class name through MetaInfo. Like
     * MetaInfo it is raw, and values must be cast to String.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers the first group of twelve classes, six of them with a table name, then calls registerBatch72
     * for the rest. Keys are fixed strings, so a second run replaces each entry with a new array
     * of the same names rather than adding entries.
     */
    static void registerBatch71() {
        // One local variable is reused for every class, but each class gets a freshly allocated
        // array, so the array already stored in MetaInfo is never overwritten by the next class's
        // names. Writing into the same array instead would make every key share the last class's
        // list.
        String METAINFO[];
        // Each array is sized to exactly the number of names written into it. Adding a name
        // without raising the size throws ArrayIndexOutOfBoundsException, and raising the size
        // without adding a name leaves a trailing null in the stored list.
        METAINFO = new String[22];
        // i is the next free slot; after the last write it equals the array length, here 22 for
        // the 22 names that follow.
        int i = 0;
        // The first fifteen names, guid through lastModifiedBy, open every list in this class in
        // the same order; managedSystemName follows as the sixteenth in every list except those of
        // Relationship and BindsTo.
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "EFixId";
        METAINFO[i++] = "shortDescription";
        METAINFO[i++] = "buildVersion";
        METAINFO[i++] = "buildDate";
        METAINFO[i++] = "componentName";
        // The array is stored as is, so its order is the order the names were written: the 16
        // shared names, then parent, EFixId, shortDescription, buildVersion, buildDate and
        // componentName.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo", METAINFO);
        // A table name is registered only for some classes; this one makes the EFix class
        // reachable from its table.
        TableInfo.put("wasefix", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo");
        // 16 shared names plus the 18 that follow, versionString through installedLocation, gives
        // 34.
        METAINFO = new String[34];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "versionString";
        METAINFO[i++] = "majorVersion";
        METAINFO[i++] = "release";
        METAINFO[i++] = "modifier";
        METAINFO[i++] = "level";
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "manufacturerName";
        METAINFO[i++] = "productName";
        METAINFO[i++] = "productId";
        METAINFO[i++] = "installedLocation";
        // Registered under the class name and, on the next line, under its own table name, like
        // the EFix class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareInstallation", METAINFO);
        TableInfo.put("softinstall", "com.seldelor.platform.model.topology.app.SoftwareInstallation");
        // 16 shared names, then objGuid, objRef, metaRef and category, then userAttr1 through
        // userAttr100: 16 + 4 + 100 = 120.
        METAINFO = new String[120];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "objGuid";
        METAINFO[i++] = "objRef";
        METAINFO[i++] = "metaRef";
        METAINFO[i++] = "category";
        // The numbered user attributes run from 1 to 100 with no gaps; changing how many there are
        // means changing the array size to match.
        METAINFO[i++] = "userAttr1";
        METAINFO[i++] = "userAttr2";
        METAINFO[i++] = "userAttr3";
        METAINFO[i++] = "userAttr4";
        METAINFO[i++] = "userAttr5";
        METAINFO[i++] = "userAttr6";
        METAINFO[i++] = "userAttr7";
        METAINFO[i++] = "userAttr8";
        METAINFO[i++] = "userAttr9";
        METAINFO[i++] = "userAttr10";
        METAINFO[i++] = "userAttr11";
        METAINFO[i++] = "userAttr12";
        METAINFO[i++] = "userAttr13";
        METAINFO[i++] = "userAttr14";
        METAINFO[i++] = "userAttr15";
        METAINFO[i++] = "userAttr16";
        METAINFO[i++] = "userAttr17";
        METAINFO[i++] = "userAttr18";
        METAINFO[i++] = "userAttr19";
        METAINFO[i++] = "userAttr20";
        METAINFO[i++] = "userAttr21";
        METAINFO[i++] = "userAttr22";
        METAINFO[i++] = "userAttr23";
        METAINFO[i++] = "userAttr24";
        METAINFO[i++] = "userAttr25";
        METAINFO[i++] = "userAttr26";
        METAINFO[i++] = "userAttr27";
        METAINFO[i++] = "userAttr28";
        METAINFO[i++] = "userAttr29";
        METAINFO[i++] = "userAttr30";
        METAINFO[i++] = "userAttr31";
        METAINFO[i++] = "userAttr32";
        METAINFO[i++] = "userAttr33";
        METAINFO[i++] = "userAttr34";
        METAINFO[i++] = "userAttr35";
        METAINFO[i++] = "userAttr36";
        METAINFO[i++] = "userAttr37";
        METAINFO[i++] = "userAttr38";
        METAINFO[i++] = "userAttr39";
        METAINFO[i++] = "userAttr40";
        METAINFO[i++] = "userAttr41";
        METAINFO[i++] = "userAttr42";
        METAINFO[i++] = "userAttr43";
        METAINFO[i++] = "userAttr44";
        METAINFO[i++] = "userAttr45";
        METAINFO[i++] = "userAttr46";
        METAINFO[i++] = "userAttr47";
        METAINFO[i++] = "userAttr48";
        METAINFO[i++] = "userAttr49";
        METAINFO[i++] = "userAttr50";
        METAINFO[i++] = "userAttr51";
        METAINFO[i++] = "userAttr52";
        METAINFO[i++] = "userAttr53";
        METAINFO[i++] = "userAttr54";
        METAINFO[i++] = "userAttr55";
        METAINFO[i++] = "userAttr56";
        METAINFO[i++] = "userAttr57";
        METAINFO[i++] = "userAttr58";
        METAINFO[i++] = "userAttr59";
        METAINFO[i++] = "userAttr60";
        METAINFO[i++] = "userAttr61";
        METAINFO[i++] = "userAttr62";
        METAINFO[i++] = "userAttr63";
        METAINFO[i++] = "userAttr64";
        METAINFO[i++] = "userAttr65";
        METAINFO[i++] = "userAttr66";
        METAINFO[i++] = "userAttr67";
        METAINFO[i++] = "userAttr68";
        METAINFO[i++] = "userAttr69";
        METAINFO[i++] = "userAttr70";
        METAINFO[i++] = "userAttr71";
        METAINFO[i++] = "userAttr72";
        METAINFO[i++] = "userAttr73";
        METAINFO[i++] = "userAttr74";
        METAINFO[i++] = "userAttr75";
        METAINFO[i++] = "userAttr76";
        METAINFO[i++] = "userAttr77";
        METAINFO[i++] = "userAttr78";
        METAINFO[i++] = "userAttr79";
        METAINFO[i++] = "userAttr80";
        METAINFO[i++] = "userAttr81";
        METAINFO[i++] = "userAttr82";
        METAINFO[i++] = "userAttr83";
        METAINFO[i++] = "userAttr84";
        METAINFO[i++] = "userAttr85";
        METAINFO[i++] = "userAttr86";
        METAINFO[i++] = "userAttr87";
        METAINFO[i++] = "userAttr88";
        METAINFO[i++] = "userAttr89";
        METAINFO[i++] = "userAttr90";
        METAINFO[i++] = "userAttr91";
        METAINFO[i++] = "userAttr92";
        METAINFO[i++] = "userAttr93";
        METAINFO[i++] = "userAttr94";
        METAINFO[i++] = "userAttr95";
        METAINFO[i++] = "userAttr96";
        METAINFO[i++] = "userAttr97";
        METAINFO[i++] = "userAttr98";
        METAINFO[i++] = "userAttr99";
        METAINFO[i++] = "userAttr100";
        // The last write used index 119, leaving i at 120, equal to the length, so every slot is
        // filled.
        MetaInfo.put("com.seldelor.platform.model.topology.extattrib.UserData", METAINFO);
        TableInfo.put("userdata", "com.seldelor.platform.model.topology.extattrib.UserData");
        // Only the 16 shared names and nothing else, so the array is exactly 16 long.
        METAINFO = new String[16];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        // No table name is registered for this class, so it can be found only by its class name.
        MetaInfo.put("com.seldelor.platform.model.topology.core.PhysicalElement", METAINFO);
        // 16 shared names plus parent and the seven load balancing fields that follow: 16 + 8 =
        // 24.
        METAINFO = new String[24];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "mappedIpAddress";
        METAINFO[i++] = "realPort";
        METAINFO[i++] = "IMask";
        METAINFO[i++] = "loadBalancingWeight";
        METAINFO[i++] = "memberRatio";
        METAINFO[i++] = "memberPriority";
        METAINFO[i++] = "realServerGroupName";
        // Like PhysicalElement, this class gets MetaInfo only and no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer", METAINFO);
        // 16 shared names plus name, vendorName, productName, productVersion, bindAddress and
        // provider: 16 + 6 = 22.
        METAINFO = new String[22];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "name";
        METAINFO[i++] = "vendorName";
        METAINFO[i++] = "productName";
        METAINFO[i++] = "productVersion";
        METAINFO[i++] = "bindAddress";
        METAINFO[i++] = "provider";
        // No table name is registered for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAEntryPoint", METAINFO);
        // 16 shared names plus parent, JVMSettings and the fourteen process settings through
        // monitoringPolicy: 16 + 16 = 32.
        METAINFO = new String[32];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "JVMSettings";
        METAINFO[i++] = "executableName";
        METAINFO[i++] = "executableArguments";
        METAINFO[i++] = "workingDirectory";
        METAINFO[i++] = "executableTargetKind";
        METAINFO[i++] = "executableTarget";
        METAINFO[i++] = "processPriority";
        METAINFO[i++] = "umask";
        METAINFO[i++] = "runAsUser";
        METAINFO[i++] = "runAsGroup";
        METAINFO[i++] = "runInProcessGroup";
        METAINFO[i++] = "stdinFilename";
        METAINFO[i++] = "stdoutFilename";
        METAINFO[i++] = "stderrFilename";
        METAINFO[i++] = "monitoringPolicy";
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition", METAINFO);
        // Table name for the process definition class; this is the fourth of six TableInfo entries
        // made in this method.
        TableInfo.put("waspdef", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition");
        // 16 shared names, nine ownership and lifecycle names from primaryOwner to parent, then
        // sixteen more from name to reauthenticationSupport: 16 + 9 + 16 = 41.
        METAINFO = new String[41];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        // primaryOwner through assetID is a block of eight names that also appears, in the same
        // order, in SoftwareInstallation and in the module lists further down.
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "domain";
        METAINFO[i++] = "server";
        METAINFO[i++] = "resourceName";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "connectionURL";
        METAINFO[i++] = "stateString";
        METAINFO[i++] = "eisType";
        METAINFO[i++] = "mcfInstance";
        METAINFO[i++] = "transactionSupport";
        METAINFO[i++] = "vendorName";
        METAINFO[i++] = "credentialInterface";
        METAINFO[i++] = "connectionFactoryInterface";
        METAINFO[i++] = "authenticationMechanismType";
        METAINFO[i++] = "specVersion";
        METAINFO[i++] = "reauthenticationSupport";
        // No table name is registered for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory", METAINFO);
        // 16 shared names, then SAPs, advertisedInterfaces and activities, the eight primaryOwner
        // through assetID names, and parent, name, fileName and file: 16 + 3 + 8 + 4 = 31.
        METAINFO = new String[31];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "SAPs";
        METAINFO[i++] = "advertisedInterfaces";
        METAINFO[i++] = "activities";
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "fileName";
        METAINFO[i++] = "file";
        // The SoftwareModule list of 31 names is repeated as the start of the IPlanetServlet,
        // WebSphereEJBModule and WebStaticContentModule lists below.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModule", METAINFO);
        TableInfo.put("softmodl", "com.seldelor.platform.model.topology.app.SoftwareModule");
        // The same 31 names as SoftwareModule followed by connections, so 32.
        METAINFO = new String[32];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "SAPs";
        METAINFO[i++] = "advertisedInterfaces";
        METAINFO[i++] = "activities";
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "fileName";
        METAINFO[i++] = "file";
        // The only name this list adds after the 31 SoftwareModule names.
        METAINFO[i++] = "connections";
        // No table name is registered for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet", METAINFO);
        // 16 shared names plus name, worldWideName, zones, zoneSets, virtual and hostingFabric: 16
        // + 6 = 22.
        METAINFO = new String[22];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "name";
        METAINFO[i++] = "worldWideName";
        METAINFO[i++] = "zones";
        METAINFO[i++] = "zoneSets";
        METAINFO[i++] = "virtual";
        METAINFO[i++] = "hostingFabric";
        MetaInfo.put("com.seldelor.platform.model.topology.storage.Fabric", METAINFO);
        // Sixth and last TableInfo entry made in this method.
        TableInfo.put("fabric", "com.seldelor.platform.model.topology.storage.Fabric");
        // The 31 SoftwareModule names followed by nine more, domain through node: 31 + 9 = 40.
        METAINFO = new String[40];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "SAPs";
        METAINFO[i++] = "advertisedInterfaces";
        METAINFO[i++] = "activities";
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "fileName";
        METAINFO[i++] = "file";
        // From here on the names are specific to this class; everything above matches the
        // SoftwareModule list slot for slot.
        METAINFO[i++] = "domain";
        METAINFO[i++] = "components";
        METAINFO[i++] = "deploymentDescriptor";
        METAINFO[i++] = "application";
        METAINFO[i++] = "deployed";
        METAINFO[i++] = "URI";
        METAINFO[i++] = "alternateDD";
        METAINFO[i++] = "EJBContainers";
        METAINFO[i++] = "node";
        // Twelfth class of this method, registered without a table name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBModule", METAINFO);
        // registration continues in the next group
        registerBatch72();
    }

    /**
     * Registers six more classes, four of them with a table name, using the same fresh-array
     * pattern as registerBatch71. It is package-private and is called at the end of
     * registerBatch71; calling it alone registers only these six.
     */
    static void registerBatch72() {
        String METAINFO[];
        // Only the fifteen names guid through lastModifiedBy, with no managedSystemName, then four
        // relationship names: 15 + 4 = 19.
        METAINFO = new String[19];
        int i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        // type, source, target and generated are the four names this list adds after the first
        // fifteen.
        METAINFO[i++] = "type";
        METAINFO[i++] = "source";
        METAINFO[i++] = "target";
        METAINFO[i++] = "generated";
        MetaInfo.put("com.seldelor.platform.model.topology.core.Relationship", METAINFO);
        // Registered under a table name; the BindsTo class below has the same 19 names but gets no
        // table name.
        TableInfo.put("relation", "com.seldelor.platform.model.topology.core.Relationship");
        // The 31 SoftwareModule names followed by content, so 32.
        METAINFO = new String[32];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "SAPs";
        METAINFO[i++] = "advertisedInterfaces";
        METAINFO[i++] = "activities";
        METAINFO[i++] = "primaryOwner";
        METAINFO[i++] = "CICategory";
        METAINFO[i++] = "lifecycleState";
        METAINFO[i++] = "lastAuditState";
        METAINFO[i++] = "lastAuditTime";
        METAINFO[i++] = "lastLifecycleStateTime";
        METAINFO[i++] = "assetTag";
        METAINFO[i++] = "assetID";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "fileName";
        METAINFO[i++] = "file";
        METAINFO[i++] = "content";
        // No table name is registered for this class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebStaticContentModule", METAINFO);
        // The same 19 names in the same order as Relationship, still in a new array of its own.
        METAINFO = new String[19];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "type";
        METAINFO[i++] = "source";
        METAINFO[i++] = "target";
        METAINFO[i++] = "generated";
        // Stored only in MetaInfo, so this class cannot be reached through a table name.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.BindsTo", METAINFO);
        // 16 shared names plus parent, name, storageExtents, controllers, physicalPackage, type
        // and status: 16 + 7 = 23.
        METAINFO = new String[23];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "name";
        METAINFO[i++] = "storageExtents";
        METAINFO[i++] = "controllers";
        METAINFO[i++] = "physicalPackage";
        METAINFO[i++] = "type";
        METAINFO[i++] = "status";
        MetaInfo.put("com.seldelor.platform.model.topology.dev.MediaAccessDevice", METAINFO);
        // Second of the four TableInfo entries made in this method.
        TableInfo.put("medacdev", "com.seldelor.platform.model.topology.dev.MediaAccessDevice");
        // 16 shared names plus parent, mappingConfigAlias and authDataAlias: 16 + 3 = 19.
        METAINFO = new String[19];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "parent";
        METAINFO[i++] = "mappingConfigAlias";
        METAINFO[i++] = "authDataAlias";
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule", METAINFO);
        // Third of the four TableInfo entries made in this method.
        TableInfo.put("wasauthmap", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereAuthMappingModule");
        // 16 shared names plus name, subnetAddress, netmask and type: 16 + 4 = 20.
        METAINFO = new String[20];
        i = 0;
        METAINFO[i++] = "guid";
        METAINFO[i++] = "displayName";
        METAINFO[i++] = "contextIp";
        METAINFO[i++] = "objectType";
        METAINFO[i++] = "CDMSource";
        METAINFO[i++] = "sourceToken";
        METAINFO[i++] = "label";
        METAINFO[i++] = "description";
        METAINFO[i++] = "adminState";
        METAINFO[i++] = "bidiFlag";
        METAINFO[i++] = "bidiFormat";
        METAINFO[i++] = "allAttributes";
        METAINFO[i++] = "createdBy";
        METAINFO[i++] = "lastModifiedTime";
        METAINFO[i++] = "lastModifiedBy";
        METAINFO[i++] = "managedSystemName";
        METAINFO[i++] = "name";
        METAINFO[i++] = "subnetAddress";
        METAINFO[i++] = "netmask";
        METAINFO[i++] = "type";
        MetaInfo.put("com.seldelor.platform.model.topology.net.IpNetwork", METAINFO);
        // Last registration; once it runs, TableInfo holds ten table names and MetaInfo eighteen
        // class names from the two methods together.
        TableInfo.put("ipnetwork", "com.seldelor.platform.model.topology.net.IpNetwork");
    }
}
