/*
 * Maps a Db2Database model object onto a JDO persistence-capable row and merges incoming model
 * objects into the stored rows of the current version. Each attribute lives in a public field.
 * Static jdoGet/jdoSet accessors use that field directly when no StateManager is attached, and
 * otherwise go through the manager by a fixed field number. persistJdo computes GUIDs, persists
 * the parent first, finds a matching pending or stored row, and calls updateJdoByObj. That method
 * records updates in a shared JdoUpdateMap and recurses into children before the map goes to
 * updatePersistentStore. compareJdo diffs two rows, and copyJdo moves state into a replacement
 * row.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.Owns;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.spi.JDOPermission;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Jdo class for Db2Database
 * 
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable,
        Db2Database {

    /**
     * Shared by every method. Depending on the method, a failure is logged here and then rethrown,
     * turned into a MissingKeyException, answered with null, or skipped.
     */
    private static Logger log_ = LogFactory.getLogger(Db2DatabaseJdo.class);
    /**
     * Returned by getClassName. It is the fully qualified name of the model interface, not the
     * name of this JDO class.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2Database";
    /**
     * Model version of the row. The constructor takes it from the context. getJdoByGuidInternal
     * filters on version_ equal to the context version, and versionedJdoExists looks for a row of
     * the same guid whose version_ is not 0. Rows of different versions with one guid can
     * therefore coexist.
     */
    public long version_;
    /**
     * Primary key, and the only field moved to and from Db2DatabaseJdoKey, at relative field
     * number 31. The constructor builds it from guid and version through constructPk, the morph
     * path in persistJdo copies it from the old row, and jdoGetpk_ always reads the local field
     * without asking the state manager.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it, and undelete and restoreJdo clear it. When persistJdo
     * matches an incoming object to a deleted row, it records an update back to false and treats
     * the row as overwritable.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last merged into this row. The constructor copies the request's
     * value, and persistJdo records an update whenever the stored value differs from the current
     * request's run id.
     */
    public long runId_;
    /**
     * Source priority, where a smaller number wins. In persistJdo a request whose priority is
     * smaller than or equal to this value may overwrite set fields. Only a strictly smaller one
     * replaces the stored priority.
     */
    public int priority_;
    /**
     * Stored as the string form of a Guid. getCmdbSource parses it on every read and returns null
     * when it is unset, and setCmdbSource stores cmdbSource.toString().
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so the state manager can hold null, while getLastModifiedTime returns a primitive
     * long. The context constructor always sets it to the creation time.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled on demand by getDisplayName from generateDisplayName whenever it is null.
     * hasDisplayName can therefore be false before the first read and true after it.
     */
    public String displayName_;
    /**
     * Child lists hold JDO objects of the child type, and the array setters and the add and remove
     * methods install Vector instances. A null list means the attribute is unset and its getter
     * throws. An empty list counts as set with no members.
     */
    public List schemas_;
    public List bufferPools_;
    public String path_;
    public List configValues_;
    /**
     * Single reference to a LogicalContentJdo. updateJdoByObj links it through the GivesDetails
     * relation, and compareJdo compares it recursively.
     */
    public LogicalContentJdo schemasRawData_;
    /**
     * The owning instance. Its accessors are named getParent and setParent, updateJdoByObj and
     * compareJdo use the name parent, and the key map built by getJdoKeys stores it under
     * parentDb2Database.
     */
    public Db2InstanceJdo parentDb2Database_;
    public List tableSpaces_;
    public String alias_;
    /**
     * Persistent field number 10. It is read and written only through getConfigLastUpdate and
     * setConfigLastUpdate near the end of the class.
     */
    public String configLastUpdate_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so an unset value can be told apart from 0. getBidiFlag unboxes it and throws
     * AttributeNotSetException on null. When updateJdoByObj writes this field it always stores 3,
     * because it first sets that flag on the incoming object.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the Guid. getGuid parses it anew on every call and turns an unparsable value
     * into AttributeNotSetException, so callers cannot tell a malformed guid from a missing one.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Reference linked through the Owns relation in updateJdoByObj. copyJdo resolves it through
     * updateMap.checkForMorphTarget before assigning it to the copy.
     */
    public OrganizationalEntityJdo primaryOwner_;
    /**
     * Role list at field 34. setRoles wraps the given array in a new Vector, and getRoles returns
     * the elements as a Role array.
     */
    public java.util.List roles_;
    /**
     * Reference at field 14, with accessors at the end of the class. setDataSharingGroup casts the
     * model value to this JDO type.
     */
    public com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo dataSharingGroup_;
    /**
     * Reference at field 39. setSubsystem casts the model value to this JDO type.
     */
    public com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo subsystem_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    /**
     * Never assigned in this class, so it holds 0 and each absolute field number equals the
     * relative one, from 0 to 41. Every accessor and switch still adds or subtracts it, so the
     * numbering shifts together if the value is nonzero.
     */
    private static int jdoInheritedFieldCount;
    /**
     * One of three parallel arrays indexed by relative field number. Position in jdoFieldNames
     * defines each field's number, so the names, types, flags, switch cases and every accessor's
     * constant must agree entry by entry.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Never assigned here, so registerClass receives null for the persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so it is not serialized and is null after deserialization. While it is null,
     * every accessor reads and writes the public field directly. Once it is set, reads of unloaded
     * fields and most writes go through it.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient byte that only the scalar accessors consult. Getters use the local field when it
     * is 0 or negative, and setters write locally only when it is exactly 0. Otherwise both defer
     * to the state manager when one exists. jdoNewInstance sets it to 1, and jdoReplaceFlags takes
     * the manager's value.
     */
    protected transient byte jdoFlags;
    /**
     * Lazily filled Class caches for the static initializer. Each is resolved through class$ the
     * first time its type appears and reused for later slots of the same type.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2InstanceJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo;
    /**
     * Declared final but assigned in the static block rather than at its declaration. The value
     * controls which serialized forms Java serialization accepts for this class.
     */
    private static final long serialVersionUID;

    // registers the persistent field metadata of this class with JDO
    static {
        // Order matters in this block: the three arrays must be filled before registerClass reads
        // them. registerClass also receives a prototype built by the no-argument constructor,
        // which JDOImplHelper can use to make new instances.
        serialVersionUID = 1279003176733688918L;
        // Names are sorted in plain string order with upper-case initials first, so CDMSource_ and
        // CICategory_ come before adminState_, and schemasRawData_ before schemas_. The position
        // is the relative field number: guid_ is 18, name_ 27, pk_ 31 and version_ 41.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "alias_", "assetID_", "assetTag_",
                "bidiFlag_", "bidiFormat_", "bufferPools_", "cmdbSource_", "configLastUpdate_", "configValues_", "contextIp_",
                "createdBy_", "dataSharingGroup_", "deleted_", "description_", "displayName_", "guid_", "label_",
                "lastAuditState_", "lastAuditTime_", "lastLifecycleStateTime_", "lastModifiedBy_",
                "lastModifiedTime_", "lifecycleState_", "managedSystemName_", "name_", "objectType_", "parentDb2Database_", "path_",
                "pk_", "primaryOwner_", "priority_", "roles_", "runId_", "schemasRawData_", "schemas_", "sourceToken_", "subsystem_", "tableSpaces_", "version_" };
        // Must line up slot for slot with jdoFieldNames. Slot 10 is String for configLastUpdate_,
        // 14 the data-sharing group JDO, 15 boolean for deleted_, 29 Db2InstanceJdo, 33 int for
        // priority_, and 35 and 41 long for runId_ and version_. Each conditional calls class$
        // only while its cache field is still null.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                java.lang.String.class,
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo.class,
                boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2InstanceJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2InstanceJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2InstanceJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                int.class,
                java.util.List.class,
                long.class,
                class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")), class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")) , com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo.class , class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")) , long.class };
        // One entry per field in the same order, 42 in all, passed unchanged to registerClass.
        // Adding a field needs an entry here at the field's sorted position.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21, 10, 21, 21, 26, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 26, 21, 10, 21, 26, 10, 21 , 26 , 10 , 21 };
        // Registers this class with JDOImplHelper under its cached Class object, resolving it
        // through class$ if the cache is empty.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2DatabaseJdo());
    }

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    @SuppressWarnings("unchecked")
    public Db2DatabaseJdo(Guid guid, TopologyActionContext ctx) {
        // Builds a new unsaved row stamped from the current request. Any exception in these steps,
        // such as a null ctx, a null request context or a failing id generator, is logged and not
        // rethrown. The object can then come back with only the fields assigned before the
        // failure.
        try {
            // With no guid, a fresh one is made from IdGenerator.generateUniqueId through
            // constructGuid. persistJdo passes a non-null guid in each of its calls.
            if (guid == null) { // no guid given, generate a new one
                setGuid(Db2DatabaseJdo.constructGuid(IdGenerator
                        .generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // Must follow setGuid, because the key is built from getGuid(). getGuid throws if
            // guid_ is unset or unparsable, which lands in the catch below and leaves pk unset.
            setPk(Db2DatabaseJdo.constructPk(getGuid(), ctx
                    .getVersion()));

            // Version, run id, priority and context IP are copied from the request, so the row's
            // version and precedence start as those of the request that created it.
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // createdBy is the session's user name only for a regular user. With no session
            // context, or a user that is not regular, it is "system". For example, a session whose
            // isRegularUser is false yields "system" even if it has a user name.
            if (ctx.getSessionContext() != null)
                if (ctx.getSessionContext().isRegularUser())
                    setCreatedBy(ctx.getSessionContext().getUserName());
                else
                    setCreatedBy("system");
            else
                setCreatedBy("system");

            // lastModifiedBy starts equal to createdBy, and the time is System.currentTimeMillis
            // at construction, so a new row always has both set.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field at its Java default: deleted_ false, version_ 0 and a null guid. The
     * static registration prototype and jdoNewInstance use this constructor, and jdoNewInstance
     * attaches a state manager right after.
     */
    public Db2DatabaseJdo() {
        super();
    }

    @Override
    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    @Override
    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    @Override
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean d) {
        jdoSetdeleted_(this, d);
    }

    @Override
    public void delete() {
        // Only sets the flag and leaves child rows untouched; deleteJdoRefs and removeJdoRefs
        // handle those.
        jdoSetdeleted_(this, true);
    }

    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs. An unset or unparsable guid therefore leaves the
        // row flagged deleted, the AttributeNotSetException reaches the caller, and the set is
        // unchanged.
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    @Override
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    @Override
    public long getRunId() {
        return jdoGetrunId_(this);
    }

    @Override
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    @Override
    public int getPriority() {
        return jdoGetpriority_(this);
    }

    @Override
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        // Unlike the attribute getters, an unset value returns null instead of throwing
        // AttributeNotSetException. Only a malformed string throws, after it is logged.
        if (jdoGetcmdbSource_(this) == null) {
            return null;
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw ex;
        }
    }

    @Override
    public void setCmdbSource(Guid cmdbSource) {
        // Stores the string form. Passing null throws NullPointerException from toString before
        // anything changes.
        jdoSetcmdbSource_(this, cmdbSource.toString());
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    @Override
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this);
    }

    @Override
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String s) {
        jdoSetcreatedBy_(this, s);
    }

    @Override
    public void setLastModifiedTime(long l) {
        jdoSetlastModifiedTime_(this, new Long(l));
    }

    @Override
    public void setLastModifiedBy(String s) {
        jdoSetlastModifiedBy_(this, s);
    }

    /**
     * Generates and stores a display name when none is set.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // Reading has a side effect: the first call on a row with no display name builds one from
        // the name and stores it. If the name is unset, generateDisplayName throws
        // AttributeNotSetException and nothing is stored.
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
            // Only a row attached to a persistence manager also passes the new name and its guid
            // to updatePersistentObjectJdoName. An unattached row keeps the name in its field
            // alone.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
                        jdoGetdisplayName_(this));
            }
        }
        return jdoGetdisplayName_(this);
    }

    @Override
    public void setDisplayName(String a) {
        jdoSetdisplayName_(this, a);
    }

    @Override
    public boolean hasDisplayName() {
        // Tests the field without generating a name, so getAllAttributes adds displayName only
        // when one is already stored.
        return jdoGetdisplayName_(this) != null;
    }

    // =================================================================================
    // DB2 attributes
    // =================================================================================

    /**
     * @throws AttributeNotSetException
     *             if the schemas are not set.
     */
    public Db2Schema[] getSchemas() throws AttributeNotSetException {
        // A null list means unset and throws, and an empty list returns an empty array. The
        // elements are copied into a new array in list order, so changing the array does not
        // change the stored list, though the element objects are shared.
        if (jdoGetschemas_(this) == null) {
            throw new AttributeNotSetException();
        }
        Db2Schema[] result = new Db2Schema[jdoGetschemas_(this).size()];
        @SuppressWarnings("rawtypes")
        Iterator iter = jdoGetschemas_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Db2Schema) iter.next();
            i++;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void setSchemas(Db2Schema[] vals) {
        // Replaces the list with a new Vector holding vals in order, duplicates and null entries
        // included. A null array throws NullPointerException after the field has already been set
        // to the empty Vector.
        jdoSetschemas_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetschemas_(this).add(vals[i]);
    }

    public boolean hasSchemas() {
        return (jdoGetschemas_(this) != null);
    }

    @SuppressWarnings("unchecked")
    public boolean addSchemas(Db2Schema v) {
        // Creates the list on first use. contains, which uses equals, keeps duplicates out: adding
        // the same schema twice returns true, then false, and leaves one entry.
        if (jdoGetschemas_(this) == null) {
            jdoSetschemas_(this, new Vector());
        }

        if (!jdoGetschemas_(this).contains(v)) {
            jdoGetschemas_(this).add(v);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean removeSchemas(Db2Schema v) {
        // An unset list is replaced by an empty Vector even though nothing can be removed, so
        // afterwards hasSchemas is true and getSchemas returns an empty array. remove takes out
        // only the first equal element.
        if (jdoGetschemas_(this) == null) {
            jdoSetschemas_(this, new Vector());
        }

        if (jdoGetschemas_(this).contains(v)) {
            jdoGetschemas_(this).remove(v);
            return true;
        }

        return false;
    }

    /**
     * @throws AttributeNotSetException
     *             if the buffer pools are not set.
     */
    public Db2BufferPool[] getBufferPools() throws AttributeNotSetException {
        // Same as getSchemas for the buffer pool list. Null throws, an empty list gives an empty
        // array, and the array is new while its elements are shared.
        if (jdoGetbufferPools_(this) == null)
            throw new AttributeNotSetException();
        Db2BufferPool[] result = new Db2BufferPool[jdoGetbufferPools_(this)
                .size()];
        @SuppressWarnings("rawtypes")
        Iterator iter = jdoGetbufferPools_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Db2BufferPool) iter.next();
            i++;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void setBufferPools(Db2BufferPool[] vals) {
        // Same as setSchemas. A new Vector is installed before vals is read, so a null array
        // leaves an empty list and throws NullPointerException.
        jdoSetbufferPools_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetbufferPools_(this).add(vals[i]);
    }

    public boolean hasBufferPools() {
        return (jdoGetbufferPools_(this) != null);
    }

    @SuppressWarnings("unchecked")
    public boolean addBufferPools(Db2BufferPool v) {
        // Same duplicate rule as addSchemas: returns false and changes nothing when an equal pool
        // is already present.
        if (jdoGetbufferPools_(this) == null) {
            jdoSetbufferPools_(this, new Vector());
        }

        if (!jdoGetbufferPools_(this).contains(v)) {
            jdoGetbufferPools_(this).add(v);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean removeBufferPools(Db2BufferPool v) {
        // Same as removeSchemas, including turning an unset list into an empty one.
        if (jdoGetbufferPools_(this) == null) {
            jdoSetbufferPools_(this, new Vector());
        }

        if (jdoGetbufferPools_(this).contains(v)) {
            jdoGetbufferPools_(this).remove(v);
            return true;
        }

        return false;
    }

    /**
     * @throws AttributeNotSetException
     *             if the path is not set.
     */
    public String getPath() throws AttributeNotSetException {
        // Throws only for null; an empty string counts as set.
        if (jdoGetpath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpath_(this);
    }

    public void setPath(String v) {

        jdoSetpath_(this, v);
    }

    public boolean hasPath() {
        return (jdoGetpath_(this) != null);
    }

    /**
     * @throws AttributeNotSetException
     *             if the config values are not set.
     */
    public Db2DatabaseConfigValue[] getConfigValues()
            throws AttributeNotSetException {
        // Same array copy as getSchemas, for config values.
        if (jdoGetconfigValues_(this) == null) {
            throw new AttributeNotSetException();
        }
        Db2DatabaseConfigValue[] result = new Db2DatabaseConfigValue[jdoGetconfigValues_(this)
                .size()];
        @SuppressWarnings("rawtypes")
        Iterator iter = jdoGetconfigValues_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Db2DatabaseConfigValue) iter.next();
            i++;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void setConfigValues(Db2DatabaseConfigValue[] vals) {
        // Same as setSchemas, for config values.
        jdoSetconfigValues_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetconfigValues_(this).add(vals[i]);
    }

    public boolean hasConfigValues() {
        return (jdoGetconfigValues_(this) != null);
    }

    @SuppressWarnings("unchecked")
    public boolean addConfigValues(Db2DatabaseConfigValue v) {
        // Same duplicate rule as addSchemas.
        if (jdoGetconfigValues_(this) == null) {
            jdoSetconfigValues_(this, new Vector());
        }

        if (!jdoGetconfigValues_(this).contains(v)) {
            jdoGetconfigValues_(this).add(v);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean removeConfigValues(Db2DatabaseConfigValue v) {
        // Same as removeSchemas; an unset list becomes an empty one.
        if (jdoGetconfigValues_(this) == null) {
            jdoSetconfigValues_(this, new Vector());
        }

        if (jdoGetconfigValues_(this).contains(v)) {
            jdoGetconfigValues_(this).remove(v);
            return true;
        }

        return false;
    }

    /**
     * @throws AttributeNotSetException
     *             if the schemas raw data is not set.
     */
    public LogicalContent getSchemasRawData() throws AttributeNotSetException {
        // Throws only when no content is linked. Otherwise it returns what the accessor yields,
        // typed as the model interface.
        if (jdoGetschemasRawData_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetschemasRawData_(this);
    }

    public void setSchemasRawData(LogicalContent v) {
        // The cast admits only LogicalContentJdo. Any other LogicalContent implementation throws
        // ClassCastException, while null passes the cast and clears the reference.
        jdoSetschemasRawData_(this, (LogicalContentJdo) v);
    }

    public boolean hasSchemasRawData() {
        return (jdoGetschemasRawData_(this) != null);
    }

    /**
     * @throws AttributeNotSetException
     *             if the parent instance is not set.
     */
    public Db2Instance getParent() throws AttributeNotSetException {
        // Reads the parentDb2Database_ field and throws when no parent is linked.
        if (jdoGetparentDb2Database_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentDb2Database_(this);
    }

    public void setParent(Db2Instance v) {
        // Same cast rule as setSchemasRawData: only a Db2InstanceJdo or null is accepted.
        jdoSetparentDb2Database_(this, (Db2InstanceJdo) v);
    }

    public boolean hasParent() {
        return (jdoGetparentDb2Database_(this) != null);
    }

    /**
     * @throws AttributeNotSetException
     *             if the table spaces are not set.
     */
    public Db2TableSpace[] getTableSpaces() throws AttributeNotSetException {
        // Same array copy as getSchemas, for table spaces.
        if (jdoGettableSpaces_(this) == null) {
            throw new AttributeNotSetException();
        }
        Db2TableSpace[] result = new Db2TableSpace[jdoGettableSpaces_(this)
                .size()];
        @SuppressWarnings("rawtypes")
        Iterator iter = jdoGettableSpaces_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Db2TableSpace) iter.next();
            i++;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public void setTableSpaces(Db2TableSpace[] vals) {
        // Same as setSchemas, for table spaces.
        jdoSettableSpaces_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGettableSpaces_(this).add(vals[i]);
    }

    public boolean hasTableSpaces() {
        return (jdoGettableSpaces_(this) != null);
    }

    @SuppressWarnings("unchecked")
    public boolean addTableSpaces(Db2TableSpace v) {
        // Same duplicate rule as addSchemas.
        if (jdoGettableSpaces_(this) == null) {
            jdoSettableSpaces_(this, new Vector());
        }

        if (!jdoGettableSpaces_(this).contains(v)) {
            jdoGettableSpaces_(this).add(v);
            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean removeTableSpaces(Db2TableSpace v) {
        // Same as removeSchemas.
        if (jdoGettableSpaces_(this) == null) {
            jdoSettableSpaces_(this, new Vector());
        }

        if (jdoGettableSpaces_(this).contains(v)) {
            jdoGettableSpaces_(this).remove(v);
            return true;
        }

        return false;
    }

    /**
     * @throws AttributeNotSetException
     *             if the alias is not set.
     */
    public String getAlias() throws AttributeNotSetException {
        // Alias is one of the required match keys in sameJdo, sameJdoTest and similarJdo.
        if (jdoGetalias_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetalias_(this);
    }

    public void setAlias(String v) {

        jdoSetalias_(this, v);
    }

    public boolean hasAlias() {
        return (jdoGetalias_(this) != null);
    }

    /**
     * @throws AttributeNotSetException
     *             if the name is not set.
     */
    public String getName() throws AttributeNotSetException {
        // Name is a required match key and the only source of the generated display name.
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    public void setName(String v) {

        jdoSetname_(this, v);
    }

    public boolean hasName() {
        return (jdoGetname_(this) != null);
    }

/**
 * managedSystemName is the fallback match key in sameJdo, sameJdoTest and similarJdo when parent,
 * name and alias do not all match.
 */
public String getManagedSystemName() throws AttributeNotSetException { 
   if (jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetmanagedSystemName_(this);
}
public void setManagedSystemName(String v) { jdoSetmanagedSystemName_(this, v); }
public boolean hasManagedSystemName() { return jdoGetmanagedSystemName_(this) != null; }


/**
 * The context constructor fills this from the request's context IP, so it is set on every row
 * built that way unless the request value was null.
 */
public String getContextIp() throws AttributeNotSetException { 
   if (jdoGetcontextIp_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetcontextIp_(this);
}
public void setContextIp(String v) { jdoSetcontextIp_(this, v); }
public boolean hasContextIp() { return jdoGetcontextIp_(this) != null; }


/**
 * updateJdoByObj copies this value from the incoming object without the overwrite check it applies
 * to the other attributes.
 */
public String getObjectType() throws AttributeNotSetException { 
   if (jdoGetobjectType_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetobjectType_(this);
}
public void setObjectType(String v) { jdoSetobjectType_(this, v); }
public boolean hasObjectType() { return jdoGetobjectType_(this) != null; }


public String getBidiFormat() throws AttributeNotSetException { 
   if (jdoGetbidiFormat_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetbidiFormat_(this);
}
public void setBidiFormat(String v) { jdoSetbidiFormat_(this, v); }
public boolean hasBidiFormat() { return jdoGetbidiFormat_(this) != null; }


public String getCDMSource() throws AttributeNotSetException { 
   if (jdoGetCDMSource_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetCDMSource_(this);
}
public void setCDMSource(String v) { jdoSetCDMSource_(this, v); }
public boolean hasCDMSource() { return jdoGetCDMSource_(this) != null; }


public String getLabel() throws AttributeNotSetException { 
   if (jdoGetlabel_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlabel_(this);
}
public void setLabel(String v) { jdoSetlabel_(this, v); }
public boolean hasLabel() { return jdoGetlabel_(this) != null; }


/**
 * Unboxes the stored Integer, so a null field has to be caught here and reported as
 * AttributeNotSetException.
 */
public int getBidiFlag() throws AttributeNotSetException {
   if (jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetbidiFlag_(this).intValue();
}
/**
 * Boxes the int. This setter offers no way to clear the value back to unset.
 */
public void setBidiFlag(int v) { jdoSetbidiFlag_(this, new Integer(v)); }
public boolean hasBidiFlag() { return jdoGetbidiFlag_(this) != null; }


public String getDescription() throws AttributeNotSetException { 
   if (jdoGetdescription_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetdescription_(this);
}
public void setDescription(String v) { jdoSetdescription_(this, v); }
public boolean hasDescription() { return jdoGetdescription_(this) != null; }


/**
 * Parses on every call. A malformed string is logged and reported as AttributeNotSetException, the
 * same as a missing guid.
 */
public Guid getGuid() throws AttributeNotSetException { 
   if (jdoGetguid_(this) == null) throw new AttributeNotSetException(); 
   try {
      return new Guid(jdoGetguid_(this));
   }
   catch(GuidFormatException gfe) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { jdoGetguid_(this) }));
      throw new AttributeNotSetException();
   }
}
/**
 * Stores v.toString(); a null Guid throws NullPointerException.
 */
public void setGuid(Guid v) {jdoSetguid_(this, v.toString()); }
public boolean hasGuid() { return jdoGetguid_(this) != null; }


/**
 * Same Integer-backed pattern as getBidiFlag: null throws, and any stored value is unboxed.
 */
public int getAdminState() throws AttributeNotSetException {
   if (jdoGetadminState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetadminState_(this).intValue();
}
public void setAdminState(int v) { jdoSetadminState_(this, new Integer(v)); }
public boolean hasAdminState() { return jdoGetadminState_(this) != null; }


public String getSourceToken() throws AttributeNotSetException { 
   if (jdoGetsourceToken_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetsourceToken_(this);
}
public void setSourceToken(String v) { jdoSetsourceToken_(this, v); }
public boolean hasSourceToken() { return jdoGetsourceToken_(this) != null; }


/**
 * Long-backed: null throws, and any stored value is unboxed to a primitive long.
 */
public long getLastLifecycleStateTime() throws AttributeNotSetException {
   if (jdoGetlastLifecycleStateTime_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastLifecycleStateTime_(this).longValue();
}
public void setLastLifecycleStateTime(long v) { jdoSetlastLifecycleStateTime_(this, new Long(v)); }
public boolean hasLastLifecycleStateTime() { return jdoGetlastLifecycleStateTime_(this) != null; }


public long getLastAuditTime() throws AttributeNotSetException {
   if (jdoGetlastAuditTime_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastAuditTime_(this).longValue();
}
public void setLastAuditTime(long v) { jdoSetlastAuditTime_(this, new Long(v)); }
public boolean hasLastAuditTime() { return jdoGetlastAuditTime_(this) != null; }


public int getLifecycleState() throws AttributeNotSetException {
   if (jdoGetlifecycleState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlifecycleState_(this).intValue();
}
public void setLifecycleState(int v) { jdoSetlifecycleState_(this, new Integer(v)); }
public boolean hasLifecycleState() { return jdoGetlifecycleState_(this) != null; }


public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException { 
   if (jdoGetprimaryOwner_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetprimaryOwner_(this);
}
/**
 * The cast accepts only OrganizationalEntityJdo or null; any other implementation throws
 * ClassCastException.
 */
public void setPrimaryOwner(OrganizationalEntity v) { jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) v); }
public boolean hasPrimaryOwner() { return jdoGetprimaryOwner_(this) != null; }


public String getAssetID() throws AttributeNotSetException { 
   if (jdoGetassetID_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetassetID_(this);
}
public void setAssetID(String v) { jdoSetassetID_(this, v); }
public boolean hasAssetID() { return jdoGetassetID_(this) != null; }


public String getAssetTag() throws AttributeNotSetException { 
   if (jdoGetassetTag_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetassetTag_(this);
}
public void setAssetTag(String v) { jdoSetassetTag_(this, v); }
public boolean hasAssetTag() { return jdoGetassetTag_(this) != null; }


public String getCICategory() throws AttributeNotSetException { 
   if (jdoGetCICategory_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetCICategory_(this);
}
public void setCICategory(String v) { jdoSetCICategory_(this, v); }
public boolean hasCICategory() { return jdoGetCICategory_(this) != null; }


public int getLastAuditState() throws AttributeNotSetException {
   if (jdoGetlastAuditState_(this) == null) throw new AttributeNotSetException(); 
   return jdoGetlastAuditState_(this).intValue();
}
public void setLastAuditState(int v) { jdoSetlastAuditState_(this, new Integer(v)); }
public boolean hasLastAuditState() { return jdoGetlastAuditState_(this) != null; }



    /**
     * Delegates to BaseJdo.getAll with this class, the context version and its persistence
     * manager. ignoreSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean ignoreSubclass) {

        PersistenceManager orb = ctx.getPersistenceManager();
    	return getAll(Db2DatabaseJdo.class,
                      ctx.getVersion(),
                      ignoreSubclass,
                      orb);
    }


    /**
     * Like getAll, but also passes the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean ignoreSubclass) {

        PersistenceManager orb = ctx.getPersistenceManager();
        return getAllWithRunId(Db2DatabaseJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               ignoreSubclass,
                               orb);
    }

    /**
     * Passes this class and the context version to BaseJdo.gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(Db2DatabaseJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Builds a map from model attribute names to values. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, possibly as null. Every other key is
     * present only when its has-check passes. Primitive values are boxed.
     */
    public Map getAllAttributes() {
        HashMap hm = new HashMap(13);

        hm.put("deleted", new Boolean(getDeleted()));
        hm.put("version", new Long(getVersion()));
        try {
            // getCmdbSource returns null for an unset value, and that null is stored under the
            // key. Only a malformed value throws; it is logged and the key is left out.
            hm.put("cmdbSource", getCmdbSource());
        }
        catch (GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
        }

        // Each has-check rules out the AttributeNotSetException of the getter that follows. These
        // catch blocks therefore run only for getGuid on an unparsable guid string.
        try {
            if (hasSchemas()) {
                hm.put("schemas", getSchemas());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBufferPools()) {
                hm.put("bufferPools", getBufferPools());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasPath()) {
                hm.put("path", getPath());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasConfigValues()) {
                hm.put("configValues", getConfigValues());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasSchemasRawData()) {
                hm.put("schemasRawData", getSchemasRawData());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasParent()) {
                hm.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasTableSpaces()) {
                hm.put("tableSpaces", getTableSpaces());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAlias()) {
                hm.put("alias", getAlias());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasName()) {
                hm.put("name", getName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasManagedSystemName()) {
                hm.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasContextIp()) {
                hm.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        hm.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType()) {
                hm.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBidiFormat()) {
                hm.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasCDMSource()) {
                hm.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLabel()) {
                hm.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasBidiFlag()) {
                hm.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasDescription()) {
                hm.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasGuid()) {
                hm.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAdminState()) {
                hm.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        // Put as the raw Long from the accessor, so it can be null. The boxed longs further down
        // are instead created from primitive getters.
        hm.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        try {
            if (hasSourceToken()) {
                hm.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasDisplayName()) {
                // Runs only when a display name is already stored, so building the map never
                // triggers getDisplayName's generate-and-store step.
                hm.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        hm.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasLastLifecycleStateTime()) {
                hm.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLastAuditTime()) {
                hm.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLifecycleState()) {
                hm.put("lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasPrimaryOwner()) {
                hm.put("primaryOwner", getPrimaryOwner());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAssetID()) {
                hm.put("assetID", getAssetID());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasAssetTag()) {
                hm.put("assetTag", getAssetTag());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasCICategory()) {
                hm.put("CICategory", getCICategory());
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        try {
            if (hasLastAuditState()) {
                hm.put("lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        }

        return hm;

    }


    /**
     * The result is the name alone, passed through purifyString with the argument 192; the two
     * empty starting strings add nothing. An unset name throws AttributeNotSetException to the
     * caller.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String newName = "";
        String temp ="";
        temp += getName();

        newName += temp;
        newName = purifyString(newName, 192);
        return newName;
    }


    /**
     * Uses a throwaway source-token map. Callers that need the token-to-GUID mapping use
     * persistJdo2 instead.
     */
    public static Db2DatabaseJdo persistJdo(Db2Database obj,
                                            TopologyActionContext ctx)
                                     throws GuidExistsException, AccessException, MissingKeyException {

        return persistJdo(obj, new HashMap(), ctx);
    }

    public static Db2DatabaseJdo persistJdo(Db2Database obj,
                                            Map stknGuidMap,
                                            TopologyActionContext ctx)
                                     throws GuidExistsException, AccessException, MissingKeyException {

        // Top-level entry, with a fixed order of steps. First compute GUID results and correlate
        // aliases when enabled. Then collect every change through the recursive persistJdo, hand
        // the collected updates to updatePersistentStore, and only then update aliases.
        NamingUtility namingUtility = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults and then dropped; only guidMap is used afterwards.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // If this call or correlateGuids throws, the error is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or uncorrelated list.
            guidMap = namingUtility.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable e) {
            // Any Throwable, errors included, becomes a MissingKeyException here, and the original
            // exists only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // One update map is shared by the whole recursive walk. Rows found or created for the
        // parent, the children and the references are therefore visible to each other's lookups.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The processed set starts empty here and is shared by all nested calls, so each model
        // object is merged at most once per top-level call.
        Db2DatabaseJdo rootJdo = persistJdo(obj,
                                            guidMap,
                                            ctx,
                                            new HashSet(),
                                            updateMap,
                                            stknGuidMap);

        // Nothing recorded by the recursion reaches the store before this call. With updateNow
        // false, updateJdoByObj leaves the fields of existing rows untouched.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // Aliases are updated only after the store update, and only when the same flag that
        // enabled correlation is still on.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return rootJdo;
    }

    /**
     * Recursive worker. The parent is persisted first, so its row is already in updateMap when
     * updateJdoByObj looks it up to link parent and child. A parent attribute that throws is only
     * logged.
     */
    public static Db2DatabaseJdo persistJdo(Db2Database obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
        try
        {
            if(obj.hasParent())
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first among the rows already in updateMap and then in the store by master GUID, so
        // a row created earlier in this run is reused.
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
        // Create JDO if none exists
        if(jdo == null)
        {
            // A new row takes the top GUID from the results. With none, the object cannot be keyed
            // and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            Db2DatabaseJdo newjdo = new Db2DatabaseJdo(masterGuid, ctx);
            try
            {
                // With a source token, the token maps to the row's GUID, and a repeated token
                // replaces the earlier GUID. Without one, the GUID joins a Set kept under the
                // empty-string key, created on first use. Three token-less objects give one entry
                // holding three GUIDs.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            jdo = newjdo;
            // A new row is registered with JdoNewUpdate before merging. updateJdoByObj runs with
            // overwrite true because there are no stored values to protect.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            ((Db2DatabaseJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        // Object exists - need to merge
        else
        {
            // A no-op update registers the existing row in updateMap, so later lookups in the same
            // run find it among the pending rows.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));
            try
            {
                // Same source-token bookkeeping as for a new row, using the existing row's GUID.
                if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                else
                {
                    if(stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new java.util.HashSet();
                        s.add(jdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // Overwrite is allowed for a deleted row, or when the request priority is smaller than
            // or equal to the stored one. For example, stored 5 with request 3 overwrites and also
            // records priority 3. Request 5 overwrites with no priority update. Request 7 on a
            // live row fills only empty fields, apart from objectType.
            boolean overwrite = jdo.getDeleted() || ctx.getRequestContext().getPriority() <= jdo.getPriority();
            if(jdo.getDeleted())
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            if(ctx.getRequestContext().getPriority() < jdo.getPriority())
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            // The stored row is of this exact class or a subclass: merge in place, then record the
            // current run id if it differs.
            if(Db2DatabaseJdo.class.isAssignableFrom(jdo.getClass()))
            {
                ((Db2DatabaseJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if(jdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            else if(jdo.getClass().isAssignableFrom(Db2DatabaseJdo.class))
            {
                // The stored row is of a superclass. A new row with the same GUID and pk takes the
                // old state through copyJdo, morphJdo is given both rows and the map, and the
                // merge runs on the new row.
                Db2DatabaseJdo newjdo = null;
                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
                try
                {
                    newjdo = new Db2DatabaseJdo(jdo.getGuid(), ctx);
                    // Replaces the pk the constructor built, so the new row carries the stored
                    // row's key.
                    newjdo.setPk(jdo.getPk());
                } catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo must run before morphJdo and before the merge. The merge then sees the
                // copied values, and overwrite decides which of them the incoming values replace.
                jdo.copyJdo(newjdo, updateMap);
                morphJdo(jdo, newjdo, updateMap);
                jdo = newjdo;
                newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // The stored row is of an unrelated class. It is marked deleted by a recorded
                // update, and a new row of this class with the same GUID is filled from the
                // incoming object.
                log_.debug("Want class Db2DatabaseJdo, got " + jdo.getClass().getName());
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(true)));
                try
                {
                    Db2DatabaseJdo newjdo = new Db2DatabaseJdo(jdo.getGuid(), ctx);
                    newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }
        // Looks the object up again after merging, so the caller gets whatever row is now
        // registered for its GUID. A result that is not a Db2DatabaseJdo is diagnosed through
        // findJdoTest, logged, and returned as null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        Db2DatabaseJdo objToReturn = (foundJdo instanceof Db2DatabaseJdo) ? (Db2DatabaseJdo)foundJdo : null;
        if(objToReturn == null || !(objToReturn instanceof Db2DatabaseJdo))
        {
            // Called only for its logging, since sameJdoTest logs the keys that differ; the
            // returned row is ignored.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { Db2DatabaseJdo.class.getSimpleName() }));
        }
        return objToReturn;
    }
    /**
     * Same as persistJdo(obj, ctx), but returns the source-token map: tokens mapped to GUIDs, plus
     * the set of token-less GUIDs under the empty-string key.
     */
    public static Map persistJdo2(Db2Database obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(Db2Database obj, TopologyActionContext ctx) {
        try
        {
            // Returns null for an object without a guid. An exception while reading the guid is
            // logged and also gives null.
            if(!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Looks up the stored row for obj without using updateMap. No master GUID but a top GUID means
     * the object is not stored yet, and the result is null. Neither GUID means the object cannot
     * be keyed, and MissingKeyException is thrown.
     */
    public static BaseJdo getJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // Unlike the top-level persistJdo, the results are not correlated here, and a failure
            // is logged and answered with null rather than thrown.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }
        else
        {
            try
            {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch(Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try
        {
            // Resolves an alias to its master GUID first, and a GUID with no master is reported as
            // not found. Any exception is logged and answered with null.
            Guid master = GuidAliasing.findMaster(guid);
            if(master == null)
            {
                log_.debug(Db2DatabaseJdo.class.getName() + " not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex); return null; }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // Only the guid is a bound parameter; the version is concatenated into the filter as a
            // number. For example, version 3 gives guid_ == param1 && version_ == 3, so rows of
            // other versions are never returned.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo queryResult = null;
            // A missing row gives null after a debug message. Any exception is logged and also
            // gives null, so callers cannot tell a failed query from an absent row.
            queryResult = runQuerySingle(filter, paramDecl, paramList, Db2DatabaseJdo.class, ctx.getPersistenceManager());
            if(queryResult != null)
            {
                log_.debug(Db2Database.class.getName() + " found : " + guid);
                return queryResult;
            }
            else
            {
                log_.debug("Unexpected error - " + Db2DatabaseJdo.class.getName() + " not found - " + filter);
                return null;
            }
        } catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex); return null; }
    }

    /**
     * Searches by GUID in two steps: first the rows already in updateMap, compared against the top
     * GUID, then the store by master GUID. A missing top GUID is logged and throws
     * MissingKeyException.
     */
    public static BaseJdo findJdo(Db2Database obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Iterator iter = null;
        Set updatedJdos = null;
        Guid guid = getTopGuid(guidMap, obj);
        if( guid == null )
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        updatedJdos = updateMap.getJdos();
        iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A pending row whose guid cannot be read is logged and skipped, and the search
                // continues with the rest.
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
        // No master GUID means no stored row is expected, so null is returned without a query.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Wraps findSpecificJdo and rethrows a MissingKeyException with this interface's canonical
     * name as its message. A null result stays null.
     */
    public static BaseJdo findJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        boolean missingKey = false;
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        } catch(MissingKeyException mkex) { missingKey = true; }
        if(missingKey)
            throw new MissingKeyException(Db2Database.class.getCanonicalName());
        else
            return null;
    }

    /**
     * Key-based search. Pending Db2DatabaseJdo rows in updateMap are tested with sameJdo against
     * keys built once by getJdoKeys. Only when none matches is the store searched by GUID through
     * getJdo.
     */
    public static BaseJdo findSpecificJdo(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        Map objKeys = null;
        Set updatedJdos = null;
        try
        {
            updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof Db2DatabaseJdo && ((Db2DatabaseJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }
            jdo = getJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
            else
                return null;
        } finally
        {
            // The key map is cleared in finally, whether a match is returned or an exception
            // escapes.
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic form of findJdo that uses sameJdoTest, which logs why pending rows differ from
     * obj.
     */
    public static BaseJdo findJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
        else
            return null;
    }

    public static BaseJdo findSpecificJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = null;
        Set updatedJdos = null;
        updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if(j instanceof Db2Database && ((Db2DatabaseJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }
        // Falls back to the GUID search of getJdo, the same as findSpecificJdo.
        jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
        else
            return null;
    }

    /**
     * Keys match in one of two ways. Either parent, name and alias are all present in objKeys and
     * equal to this row's values, or managedSystemName is present and equal. A key missing from
     * objKeys fails its group. Example: the same parent and name but a different alias still match
     * if both carry the same managed system name.
     */
    public boolean sameJdo(Db2Database obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        String objVal = null;
        String jdoVal = null;
        boolean notSame = false;
        if(!notSame)
        {
            if(objKeys.get("parentDb2Database") != null)
            {
                BaseJdo objVal2 = (BaseJdo)objKeys.get("parentDb2Database");
                // The parent key holds the Db2InstanceJdo found for obj's parent. jdoCompare
                // compares it with this row's parent as returned by findLatestValue with
                // updateMap.
                BaseJdo jdoVal2 = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDb2Database_(this), updateMap);
                if(!jdoCompare(objVal2, jdoVal2))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
        {
            if(objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                // stringCompare receives the purified value from getJdoKeys and this row's value
                // from findLatestValue.
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
        {
            if(objKeys.get("alias") != null)
            {
                objVal = (String)objKeys.get("alias");
                jdoVal = (String)findLatestValue(this, "alias", jdoGetalias_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
            return true;

        // Check possible null keys
        notSame = false;
        // Reached only when the first group failed. managedSystemName alone then decides, so rows
        // under different parents can still match on it.
        if(!notSame)
        {
            if(objKeys.get("managedSystemName") != null)
            {
                objVal = (String)objKeys.get("managedSystemName");
                jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        if(!notSame)
            return true;

        return false;
    }
    /**
     * Like sameJdo, but reads the incoming object directly, purifies each value, and skips keys
     * obj does not have instead of failing on them. An object whose only set key is a matching
     * parent is therefore accepted. Each mismatch or read failure is logged with a stack trace
     * from a new Exception.
     */
    public boolean sameJdoTest(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        String objVal = null;
        String jdoVal = null;
        boolean notSame = false;
        if(!notSame)
        {
            try
            {
                if(obj.hasParent())
                {
                    BaseJdo objVal2 = null;
                    BaseJdo jdoVal2 = null;
                    // The parent is looked up with Db2InstanceJdo.findJdo using updateMap, so a
                    // parent created earlier in this run can be matched.
                    objVal2 = Db2InstanceJdo.findJdo(obj.getParent(), ctx, updateMap);
                    jdoVal2 = (BaseJdo)findLatestValue(this, "parent", jdoGetparentDb2Database_(this), updateMap);
                    if(!jdoCompare(objVal2, jdoVal2))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal2, objVal2 }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "parent" }), new Exception()); notSame = true; }
        }
        try
        {
            if(!notSame && obj.hasName())
            {
                objVal = purifyString(obj.getName(), 192);
                jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "name" }), new Exception()); notSame = true; }
        try
        {
            if(!notSame && obj.hasAlias())
            {
                objVal = purifyString(obj.getAlias(), 192);
                jdoVal = (String)findLatestValue(this, "alias", jdoGetalias_(this), updateMap);
                if(!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "alias" }), new Exception()); notSame = true; }
        if(!notSame)
            return true;

        // Check possible null keys
        notSame = false;
        // Fallback group, reached only when the first group failed. A managedSystemName set on obj
        // is compared, after purifying, with this row's value.
        if(!notSame)
        {
            try
            {
                if(obj.hasManagedSystemName())
                {
                    objVal = purifyString(obj.getManagedSystemName(), 192);
                    jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if(!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { Db2Database.class.getCanonicalName(), jdoVal, objVal }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "managedSystemName" }), new Exception()); notSame = true; }
        }
        if(!notSame)
            return true;

        return false;
    }

    /**
     * Builds the key map for sameJdo once per search: the parent's row as found through updateMap,
     * plus purified name, alias and managedSystemName. A key whose read fails, or whose parent
     * lookup throws MissingKeyException, is logged and left out, which makes sameJdo fail that
     * key.
     */
    public static Map getJdoKeys(Db2Database obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
            try
            {
                if(obj.hasParent())
                    keys.put("parentDb2Database", Db2InstanceJdo.findJdo(obj.getParent(), ctx, updateMap));
            } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "parent" }), new Exception()); } catch(MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
        try { if(obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "name" }), new Exception()); }
        try { if(obj.hasAlias()) keys.put("alias", purifyString(obj.getAlias(), 192));} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "alias" }), new Exception()); }

        // Other keys (possibly null)
        try { if(obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); } catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { Db2Database.class.getCanonicalName(), "managedSystemName" }), new Exception()); }

        return keys;
    }

    /**
     * Compares two stored rows without an update map or parent. Either name and alias are non-null
     * and equal on both sides, or managedSystemName is non-null and equal. Values are compared as
     * stored, without purifying. Example: equal names, null aliases on both sides and equal
     * managed system names give true.
     */
    public boolean similarJdo(Db2DatabaseJdo obj) {
        if(obj == null) return false;
        boolean notSimilar = false;

        // Check the required keys.
        if(!notSimilar)
        {
            // A null on either side fails this group rather than counting as equal.
            if(jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if(!jdoGetname_(this).equals(jdoGetname_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
        {
            if(jdoGetalias_(this) != null && jdoGetalias_(obj) != null)
            {
                if(!jdoGetalias_(this).equals(jdoGetalias_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;

        // Check possible null keys
        notSimilar = false;
        if(!notSimilar)
        {
            if(jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
            {
                if(!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if(!notSimilar)
            return true;

        return false;
    }

    /**
     * The merge itself. For each attribute obj has, a typed update is recorded in updateMap when
     * the row's value is null or overwrite is set, and the field is written at once only when
     * updateNow is set. Children and references are persisted through persistOther even when the
     * field is not replaced. Any exception ends up as MissingKeyException.
     */
    public void updateJdoByObj(Db2Database obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            boolean updateNow,
            boolean overwrite)
            throws MissingKeyException {
        // Each model object is merged once per walk. Membership follows the set's equals, and obj
        // is added further down.
        if (processedObjs.contains(obj)) return; // already done.
        try {
            String bidiFormat = null;

            // The format comes from this row, else from the request, else from the default
            // literal. It is then written into the incoming object.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else bidiFormat =(String)((TopologyActionContext)ctx).getRequestContext().getBidiFormat();
            if (bidiFormat == null) bidiFormat = "ILYNN";

            // The BiDi steps below test this request flag, not the flag on obj. The next lines set
            // obj's flag to 3 and its format to the chosen one, so hasBidiFormat is true for obj
            // from here on and a transform runs whenever the request flag is not 3.
            int bidiFlag =(int)((TopologyActionContext)ctx).getRequestContext().getBidiFlag();
            ((Db2Database)obj).setBidiFormat((String)bidiFormat);
            ((Db2Database)obj).setBidiFlag((int)3);
            /* Object, list containments and primitives */

            // Proceed presuming the parent is a Db2InstanceJdo
            try {
                if (obj.hasParent()) {
                    // The parent is resolved with the GUID-based findJdo, which is why persistJdo
                    // persists the parent first. A null result means the parent has no row, and
                    // nothing is linked.
                    Db2InstanceJdo parentJdo = (Db2InstanceJdo) Db2InstanceJdo.findJdo(((Db2Database)obj).getParent(), guidMap, ctx, updateMap);
                    // A JdoParentUpdate is recorded whenever the parent is found, even when
                    // overwrite is false. The field and the parent's databases list change only
                    // when the field is empty or overwrite holds.
                    if (parentJdo != null) {
                        /* Store this in the update map for resolution later */
                        updateMap.add(this, new JdoParentUpdate(this, "parent", (BaseJdo) parentJdo, null, false));
                        /* Only set it if it is empty or when overwriting */
                        if ((this.jdoGetparentDb2Database_(this) == null) || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentDb2Database");
                                this.jdoSetparentDb2Database_(this, parentJdo);
                            }
                            /* Now add this parent to the updateMap */
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "databases", this, Contains.class, false));
                            // Each database already in the parent's list gets a no-op update,
                            // which registers it in updateMap alongside this row.
                            List xl = ((Db2InstanceJdo) parentJdo).jdoGetdatabases_(parentJdo);
                            if (xl != null) {
                                /* Add a no-op update for every database already in the parent */
                                Iterator xlIter = xl.iterator();
                                while (xlIter.hasNext()) {
                                    BaseJdo xlJdo = (BaseJdo) xlIter.next();
                                    updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                                }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: name */
            try {
                // Pattern shared by the string attributes below. Skip when obj lacks the value.
                // Otherwise, when the row's value is null or overwrite holds: purify with 192,
                // transform through BiDiEngine when the request flag is not 3, record a
                // JdoPrimitiveUpdate, and set the field only when updateNow.
                if (obj.hasName()) {
                    if ((this.jdoGetname_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getName(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofname");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                        if (updateNow) {
                            this.jdoSetname_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: alias */
            try {
                // Same string pattern as name.
                if (obj.hasAlias()) {
                    if ((this.jdoGetalias_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAlias(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofalias");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "alias", strVal));
                        if (updateNow) {
                            this.jdoSetalias_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: managedSystemName */
            try {
                // Same string pattern as name; managedSystemName is the fallback match key.
                if (obj.hasManagedSystemName()) {
                    if ((this.jdoGetmanagedSystemName_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getManagedSystemName(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                        if (updateNow) {
                            this.jdoSetmanagedSystemName_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Add this object to the processedObjs */
            processedObjs.add(obj);
            // obj was marked processed just above, before any child is persisted. A nested call
            // for this same object during the child walk therefore returns at the guard instead of
            // repeating the merge.
            try {
                // Every non-null child is persisted and collected whether or not the list is later
                // replaced, so children are merged even when this row keeps its list.
                if (obj.hasSchemas()) {
                    /* 0-to-Many Containment: schemas */
                    Db2Schema[] array = obj.getSchemas();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // A null entry is logged and skipped, so the resulting list can be
                            // shorter than the incoming array.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2Schema"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                // A child without a parent is given obj as its parent before it is
                                // persisted, which changes the caller's model object. The same
                                // happens when reading the child's parent throws.
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            // persistOther returns the child's row, which is cast to Db2SchemaJdo.
                            // A result of another type would throw ClassCastException here, and
                            // the outer catch would convert it.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2SchemaJdo) bj);
                        }
                    }
                    // Recorded with the Contains relation. When updateNow is set, the field is
                    // replaced by newSet, so children in the old list but not in the incoming
                    // array are no longer in it.
                    if ((this.jdoGetschemas_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "schemas", (Db2Schema[]) newSet.toArray(new Db2Schema[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now schemas");
                            this.jdoSetschemas_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same child walk as for schemas, for buffer pools, recorded with Contains.
                if (obj.hasBufferPools()) {
                    /* 0-to-Many Containment: bufferPools */
                    Db2BufferPool[] array = obj.getBufferPools();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2BufferPoolJdo) bj);
                        }
                    }
                    if ((this.jdoGetbufferPools_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "bufferPools", (Db2BufferPool[]) newSet.toArray(new Db2BufferPool[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now bufferPools");
                            this.jdoSetbufferPools_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: path */
            try {
                // Same string pattern as name.
                if (obj.hasPath()) {
                    if ((this.jdoGetpath_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getPath(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofpath");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "path", strVal));
                        if (updateNow) {
                            this.jdoSetpath_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same child walk, but recorded with ConfiguredUsing instead of Contains.
                if (obj.hasConfigValues()) {
                    /* 0-to-Many Containment: configValues */
                    Db2DatabaseConfigValue[] array = obj.getConfigValues();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2DatabaseConfigValueJdo) bj);
                        }
                    }
                    if ((this.jdoGetconfigValues_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "configValues", (Db2DatabaseConfigValue[]) newSet.toArray(new Db2DatabaseConfigValue[0]), true, ConfiguredUsing.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now configValues");
                            this.jdoSetconfigValues_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Many-to-One Containment: schemasRawData */
            try {
                // The referenced content is persisted before the overwrite check, so it is merged
                // even when this row keeps its current reference. The link uses GivesDetails.
                if (obj.hasSchemasRawData()) {
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getSchemasRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((this.jdoGetschemasRawData_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "schemasRawData", bj, false, GivesDetails.class, false));

                        if (updateNow) {
                            this.jdoSetschemasRawData_(this, (LogicalContentJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same child walk, for table spaces, recorded with Contains.
                if (obj.hasTableSpaces()) {
                    /* 0-to-Many Containment: tableSpaces */
                    Db2TableSpace[] array = obj.getTableSpaces();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace"}));
                                continue; // hope there are more. 
                            }
                            /* Set the parent if there is no parent */
                            try {
                                if (!(array[i].hasParent()) || array[i].getParent() == null)
                                    array[i].setParent(obj);
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                // need to reset the parent
                                array[i].setParent(obj);
                            }
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((Db2TableSpaceJdo) bj);
                        }
                    }
                    if ((this.jdoGettableSpaces_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "tableSpaces", (Db2TableSpace[]) newSet.toArray(new Db2TableSpace[0]), true, Contains.class, false));

                        if (updateNow) {
                            log_.debug("Updating Now tableSpaces");
                            this.jdoSettableSpaces_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: contextIp */
            try {
                // Same string pattern as name.
                if (obj.hasContextIp()) {
                    if ((this.jdoGetcontextIp_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getContextIp(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                        if (updateNow) {
                            this.jdoSetcontextIp_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Exact type copy */
            try {
                // Copied exactly, with no overwrite check, purifying or transform, so the incoming
                // type always replaces the stored one. A read failure is ignored without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType",((Db2Database)obj).getObjectType()));
                    if (updateNow) {
                        this.jdoSetobjectType_(this,((Db2Database)obj).getObjectType());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // not set. 
            }
            try {
                // obj always has a format here because one was set at the top. This block
                // therefore writes the chosen format whenever the row's is null or overwrite
                // holds, itself transformed when the request flag is not 3.
                if (obj.hasBidiFormat()) {
                    if ((this.jdoGetbidiFormat_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getBidiFormat(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                        if (updateNow) {
                            this.jdoSetbidiFormat_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: CDMSource */
            try {
                // Same string pattern as name.
                if (obj.hasCDMSource()) {
                    if ((this.jdoGetCDMSource_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getCDMSource(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                        if (updateNow) {
                            this.jdoSetCDMSource_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: label */
            try {
                // Same string pattern as name.
                if (obj.hasLabel()) {
                    if ((this.jdoGetlabel_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getLabel(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf oflabel");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                        if (updateNow) {
                            this.jdoSetlabel_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: bidiFlag */
            try {
                // obj's flag was set to 3 at the top, so whenever this block writes, the row
                // receives 3.
                if (obj.hasBidiFlag()) {
                    if ((this.jdoGetbidiFlag_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(((Db2Database)obj).getBidiFlag())));
                        if (updateNow) {
                            this.jdoSetbidiFlag_(this, new Integer(((Db2Database)obj).getBidiFlag()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: description */
            try {
                if (obj.hasDescription()) {
                    if ((this.jdoGetdescription_(this) == null) || overwrite) {
                        // description goes through purifyBlob, with no length argument, instead of
                        // purifyString, but still through the same transform.
                        String strVal = purifyBlob(((Db2Database)obj).getDescription());
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                        if (updateNow) {
                            this.jdoSetdescription_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: adminState */
            try {
                // Integer and Long attributes are recorded and set as boxed values, with no
                // purifying or transform.
                if (obj.hasAdminState()) {
                    if ((this.jdoGetadminState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(((Db2Database)obj).getAdminState())));
                        if (updateNow) {
                            this.jdoSetadminState_(this, new Integer(((Db2Database)obj).getAdminState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: sourceToken */
            try {
                // Same string pattern; the source token is also what persistJdo uses as the key in
                // stknGuidMap.
                if (obj.hasSourceToken()) {
                    if ((this.jdoGetsourceToken_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getSourceToken(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                        if (updateNow) {
                            this.jdoSetsourceToken_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastLifecycleStateTime */
            try {
                // Same boxed pattern as adminState, for a Long.
                if (obj.hasLastLifecycleStateTime()) {
                    if ((this.jdoGetlastLifecycleStateTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(((Db2Database)obj).getLastLifecycleStateTime())));
                        if (updateNow) {
                            this.jdoSetlastLifecycleStateTime_(this, new Long(((Db2Database)obj).getLastLifecycleStateTime()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastAuditTime */
            try {
                if (obj.hasLastAuditTime()) {
                    if ((this.jdoGetlastAuditTime_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(((Db2Database)obj).getLastAuditTime())));
                        if (updateNow) {
                            this.jdoSetlastAuditTime_(this, new Long(((Db2Database)obj).getLastAuditTime()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lifecycleState */
            try {
                if (obj.hasLifecycleState()) {
                    if ((this.jdoGetlifecycleState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(((Db2Database)obj).getLifecycleState())));
                        if (updateNow) {
                            this.jdoSetlifecycleState_(this, new Integer(((Db2Database)obj).getLifecycleState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same as schemasRawData: persisted first, then linked through Owns when the field
                // is empty or overwriting.
                if (obj.hasPrimaryOwner()) {
                    BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((this.jdoGetprimaryOwner_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));

                        if (updateNow) {
                            this.jdoSetprimaryOwner_(this, (OrganizationalEntityJdo) bj);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // Same string pattern as name.
                if (obj.hasAssetID()) {
                    if ((this.jdoGetassetID_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAssetID(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetID");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                        if (updateNow) {
                            this.jdoSetassetID_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAssetTag()) {
                    if ((this.jdoGetassetTag_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getAssetTag(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofassetTag");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                        if (updateNow) {
                            this.jdoSetassetTag_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCICategory()) {
                    if ((this.jdoGetCICategory_(this) == null) || overwrite) {
                        String strVal = purifyString(((Db2Database)obj).getCICategory(), 192);
                        /* BIDI transformations */
                        if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                            log_.debug("BiDi Transf ofCICategory");
                            strVal =(String)com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation((String)strVal, (String)obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                        if (updateNow) {
                            this.jdoSetCICategory_(this, strVal);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            /* Primitive: lastAuditState */
            try {
                if (obj.hasLastAuditState()) {
                    if ((this.jdoGetlastAuditState_(this) == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(((Db2Database)obj).getLastAuditState())));
                        if (updateNow) {
                            this.jdoSetlastAuditState_(this, new Integer(((Db2Database)obj).getLastAuditState()));
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Every failure, runtime exceptions from casts included, surfaces as
            // MissingKeyException. One that already is a MissingKeyException is rethrown
            // unchanged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

@Override
public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
  // Copies each non-null field of this row into copyToJdo and leaves the target's field alone when
  // the source is null. version_, pk_, deleted_, runId_, priority_, configLastUpdate_, roles_,
  // dataSharingGroup_ and subsystem_ are not copied, so the target keeps its own values for them.
  // A target of the wrong type is logged and ignored.
  if(!(copyToJdo instanceof Db2DatabaseJdo))  {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
    return; }
  Db2DatabaseJdo jdo = (Db2DatabaseJdo)copyToJdo;
  // Any exception part way through is logged and stops the copy, leaving the fields assigned so
  // far on the target.
  try {
    // Assign the parent field. Check to see if it is
    // being morphed first. No JdoParentUpdate entry
    // is added for it.
    if(jdoGetparentDb2Database_((Db2DatabaseJdo)this) != null) jdoSetparentDb2Database_(jdo, (Db2InstanceJdo)updateMap.checkForMorphTarget(jdoGetparentDb2Database_((Db2DatabaseJdo)this)));
    // Copy the primitive properties.
    if(jdoGetname_((Db2DatabaseJdo)this) != null) jdoSetname_(jdo, jdoGetname_((Db2DatabaseJdo)this));
    if(jdoGetalias_((Db2DatabaseJdo)this) != null) jdoSetalias_(jdo, jdoGetalias_((Db2DatabaseJdo)this));
    if(jdoGetmanagedSystemName_((Db2DatabaseJdo)this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_((Db2DatabaseJdo)this));
    // cmdbSource is copied as its raw string, without parsing.
    if(jdoGetcmdbSource_((Db2DatabaseJdo)this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetschemas_((Db2DatabaseJdo)this) != null) {
      // The target receives the list from this row's accessor. Each child gets a JdoParentUpdate
      // pointing at the target, so its parent link can move to the replacement row.
      jdoSetschemas_(jdo, jdoGetschemas_((Db2DatabaseJdo)this));
      if(jdoGetschemas_(jdo)!= null) {
        Iterator iter = jdoGetschemas_(jdo).iterator();
        while(iter.hasNext()) {
          Db2SchemaJdo child = (Db2SchemaJdo)iter.next();
          updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetbufferPools_((Db2DatabaseJdo)this) != null) {
      jdoSetbufferPools_(jdo, jdoGetbufferPools_((Db2DatabaseJdo)this));
      if(jdoGetbufferPools_(jdo)!= null) {
        Iterator iter = jdoGetbufferPools_(jdo).iterator();
        while(iter.hasNext()) {
          Db2BufferPoolJdo child = (Db2BufferPoolJdo)iter.next();
          updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Copy the primitive properties.
    if(jdoGetpath_((Db2DatabaseJdo)this) != null) jdoSetpath_(jdo, jdoGetpath_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGetconfigValues_((Db2DatabaseJdo)this) != null) {
      jdoSetconfigValues_(jdo, jdoGetconfigValues_((Db2DatabaseJdo)this));
      if(jdoGetconfigValues_(jdo)!= null) {
        Iterator iter = jdoGetconfigValues_(jdo).iterator();
        while(iter.hasNext()) {
          Db2DatabaseConfigValueJdo child = (Db2DatabaseConfigValueJdo)iter.next();
          updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Assign the reference field.
    if(jdoGetschemasRawData_((Db2DatabaseJdo)this) != null) jdoSetschemasRawData_(jdo, jdoGetschemasRawData_((Db2DatabaseJdo)this));
    // Assign in the child collection field and add a
    // JdoParentUpdate entry to the updateMap for each child.
    if(jdoGettableSpaces_((Db2DatabaseJdo)this) != null) {
      jdoSettableSpaces_(jdo, jdoGettableSpaces_((Db2DatabaseJdo)this));
      if(jdoGettableSpaces_(jdo)!= null) {
        Iterator iter = jdoGettableSpaces_(jdo).iterator();
        while(iter.hasNext()) {
          Db2TableSpaceJdo child = (Db2TableSpaceJdo)iter.next();
          updateMap.add(child, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate (child, "parent", jdo, null, false)); } } } //$NON-NLS-1$
    // Copy the primitive properties.
    if(jdoGetcontextIp_((Db2DatabaseJdo)this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_((Db2DatabaseJdo)this));
    if(jdoGetcreatedBy_((Db2DatabaseJdo)this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_((Db2DatabaseJdo)this));
    if(jdoGetobjectType_((Db2DatabaseJdo)this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_((Db2DatabaseJdo)this));
    if(jdoGetbidiFormat_((Db2DatabaseJdo)this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_((Db2DatabaseJdo)this));
    if(jdoGetCDMSource_((Db2DatabaseJdo)this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_((Db2DatabaseJdo)this));
    if(jdoGetlabel_((Db2DatabaseJdo)this) != null) jdoSetlabel_(jdo, jdoGetlabel_((Db2DatabaseJdo)this));
    if(jdoGetbidiFlag_((Db2DatabaseJdo)this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_((Db2DatabaseJdo)this));
    if(jdoGetdescription_((Db2DatabaseJdo)this) != null) jdoSetdescription_(jdo, jdoGetdescription_((Db2DatabaseJdo)this));
    // The guid is copied, so the target ends with this row's guid even if it was built with
    // another.
    if(jdoGetguid_((Db2DatabaseJdo)this) != null) jdoSetguid_(jdo, jdoGetguid_((Db2DatabaseJdo)this));
    if(jdoGetadminState_((Db2DatabaseJdo)this) != null) jdoSetadminState_(jdo, jdoGetadminState_((Db2DatabaseJdo)this));
    if(jdoGetlastModifiedTime_((Db2DatabaseJdo)this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_((Db2DatabaseJdo)this));
    if(jdoGetsourceToken_((Db2DatabaseJdo)this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_((Db2DatabaseJdo)this));
    if(jdoGetdisplayName_((Db2DatabaseJdo)this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_((Db2DatabaseJdo)this));
    if(jdoGetlastModifiedBy_((Db2DatabaseJdo)this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_((Db2DatabaseJdo)this));
    if(jdoGetlastLifecycleStateTime_((Db2DatabaseJdo)this) != null) jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_((Db2DatabaseJdo)this));
    if(jdoGetlastAuditTime_((Db2DatabaseJdo)this) != null) jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_((Db2DatabaseJdo)this));
    if(jdoGetlifecycleState_((Db2DatabaseJdo)this) != null) jdoSetlifecycleState_(jdo, jdoGetlifecycleState_((Db2DatabaseJdo)this));
    // Assign the reference field.
    if(jdoGetprimaryOwner_((Db2DatabaseJdo)this) != null) jdoSetprimaryOwner_(jdo, (OrganizationalEntityJdo)updateMap.checkForMorphTarget(jdoGetprimaryOwner_((Db2DatabaseJdo)this)));
    if(jdoGetassetID_((Db2DatabaseJdo)this) != null) jdoSetassetID_(jdo, jdoGetassetID_((Db2DatabaseJdo)this));
    if(jdoGetassetTag_((Db2DatabaseJdo)this) != null) jdoSetassetTag_(jdo, jdoGetassetTag_((Db2DatabaseJdo)this));
    if(jdoGetCICategory_((Db2DatabaseJdo)this) != null) jdoSetCICategory_(jdo, jdoGetCICategory_((Db2DatabaseJdo)this));
    if(jdoGetlastAuditState_((Db2DatabaseJdo)this) != null) jdoSetlastAuditState_(jdo, jdoGetlastAuditState_((Db2DatabaseJdo)this));
  } catch (Exception ex) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); } } //$NON-NLS-1$
/**
 * Hands each child list, possibly null, to removeOthers in the order table spaces, config values,
 * buffer pools, schemas. schemasRawData and primaryOwner are not passed.
 */
@Override
public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // Remove each of the child collections
  removeOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx);
  removeOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx);
  removeOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx);
  removeOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx);
}
/**
 * Same as the removeJdoRefs above, also passing removedGuidSet.
 */
@Override
public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
  // Remove each of the child collections
  removeOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  removeOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  removeOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  removeOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx, removedGuidSet);
}
/**
 * Same list order as removeJdoRefs, handed to deleteOthers instead.
 */
@Override
public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  // Delete each of the child collections
  deleteOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx);
  deleteOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx);
  deleteOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx);
  deleteOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx);
}
/**
 * Same as deleteJdoRefs, also passing removedGuidSet.
 */
@Override
public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
  // Delete each of the child collections
  deleteOthers(jdoGettableSpaces_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  deleteOthers(jdoGetconfigValues_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  deleteOthers(jdoGetbufferPools_((Db2DatabaseJdo)this), ctx, removedGuidSet);
  deleteOthers(jdoGetschemas_((Db2DatabaseJdo)this), ctx, removedGuidSet);
}
/**
 * Only clears the deleted flag; child rows are not restored here.
 */
@Override
public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
  undelete();
}
/**
 * Starts a fresh pair map for the comparison.
 */
@Override
public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
  return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap()); }

  /* (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(
   *        com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean,
   *        com.seldelor.platform.util.TwoDimensionalMap)
   */
  public ObjectCompareResults compareJdo(BaseJdo aJdo, boolean init, boolean deep,
                                         TwoDimensionalMap map) {
    // check first if the objects are already compared
    if (map.get(this, aJdo) != null) {
      // A pair already in the map gives an empty result, which stops cycles between rows that
      // refer to each other.
      return new ObjectCompareResults(this, aJdo);
    } else {
      // The pair goes into the map before any nested comparison, so a cycle leading back to it
      // finds the entry.
      ObjectCompareResults ret = new ObjectCompareResults(this, aJdo);
      map.put(this, aJdo, ret);

      Db2DatabaseJdo other = null;
      try {
        // An argument of another type gives the empty result rather than an exception.
        other = (Db2DatabaseJdo)aJdo;
      } catch (Exception ex) {
        return ret;
      }
      // Collections are matched through similarJdo, not equals. Each left child matched on the
      // right is compared deeply, and a non-empty result is kept. Unmatched left children are
      // recorded as left, then right children with no similar left one as right. Example: left {A,
      // B} and right {B2, C}, with B similar to B2, give B's diff if any, A as left and C as
      // right.
      ArrayCompareResults aRes0 = new ArrayCompareResults();
      Collection aColl0 = jdoGetschemas_(this);
      Collection bColl0 = jdoGetschemas_(other);
      // Both lists null or empty counts as equal and records nothing.
      if ((aColl0 != null && aColl0.size() != 0) || (bColl0 != null && bColl0.size() != 0)) {
        if (aColl0 != null) {
          Iterator aIt = aColl0.iterator();
          while (aIt.hasNext()) {
            Db2SchemaJdo a = (Db2SchemaJdo)aIt.next();
            boolean found = false;
            if (bColl0 != null) {
              Iterator bIt = bColl0.iterator();
              while (bIt.hasNext()) {
                Db2SchemaJdo b = (Db2SchemaJdo)bIt.next();
                // The first similar right child is the one compared. The reverse pass accepts any
                // similar left child, so a second right child similar to the same left child is
                // neither compared nor reported.
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes0.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemas, left missing");
              aRes0.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        // This pass only finds right children without a similar left one; it compares nothing.
        if (bColl0 != null) {
          Iterator bIt = bColl0.iterator();
          while (bIt.hasNext()) {
            Db2SchemaJdo b = (Db2SchemaJdo)bIt.next();
            boolean found = false;
            if (aColl0 != null) {
              Iterator aIt = aColl0.iterator();
              while (aIt.hasNext()) {
                Db2SchemaJdo a = (Db2SchemaJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemas, right missing");
              aRes0.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes0.isEmpty()) {
        ret.addNestedResults("schemas", aRes0);
      }
      ArrayCompareResults aRes1 = new ArrayCompareResults();
      Collection aColl1 = jdoGetbufferPools_(this);
      Collection bColl1 = jdoGetbufferPools_(other);
      if ((aColl1 != null && aColl1.size() != 0) || (bColl1 != null && bColl1.size() != 0)) {
        if (aColl1 != null) {
          Iterator aIt = aColl1.iterator();
          while (aIt.hasNext()) {
            Db2BufferPoolJdo a = (Db2BufferPoolJdo)aIt.next();
            boolean found = false;
            if (bColl1 != null) {
              Iterator bIt = bColl1.iterator();
              while (bIt.hasNext()) {
                Db2BufferPoolJdo b = (Db2BufferPoolJdo)bIt.next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes1.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bufferPools, left missing");
              aRes1.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl1 != null) {
          Iterator bIt = bColl1.iterator();
          while (bIt.hasNext()) {
            Db2BufferPoolJdo b = (Db2BufferPoolJdo)bIt.next();
            boolean found = false;
            if (aColl1 != null) {
              Iterator aIt = aColl1.iterator();
              while (aIt.hasNext()) {
                Db2BufferPoolJdo a = (Db2BufferPoolJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bufferPools, right missing");
              aRes1.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes1.isEmpty()) {
        ret.addNestedResults("bufferPools", aRes1);
      }
      // Primitive pattern used for every scalar below. Nothing is recorded when both values are
      // null, a one-sided result when one is null, and a two-sided result only when both are set
      // and not equal. Only the last case is debug-logged.
      if (jdoGetpath_(this) != null || jdoGetpath_(other) != null) {
        if (jdoGetpath_(this) == null) {
          ret.addNestedResults("path", new PrimitiveCompareResults(null,
              jdoGetpath_(other)));
        } else if (jdoGetpath_(other) == null) {
          ret.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this), null));
        } else if (!jdoGetpath_(this).equals(jdoGetpath_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = path");
          ret.addNestedResults("path", new PrimitiveCompareResults(jdoGetpath_(this),
              jdoGetpath_(other)));
        }
      }
      // Same matching as for schemas, applied to config values.
      ArrayCompareResults aRes3 = new ArrayCompareResults();
      Collection aColl3 = jdoGetconfigValues_(this);
      Collection bColl3 = jdoGetconfigValues_(other);
      if ((aColl3 != null && aColl3.size() != 0) || (bColl3 != null && bColl3.size() != 0)) {
        if (aColl3 != null) {
          Iterator aIt = aColl3.iterator();
          while (aIt.hasNext()) {
            Db2DatabaseConfigValueJdo a = (Db2DatabaseConfigValueJdo)aIt.next();
            boolean found = false;
            if (bColl3 != null) {
              Iterator bIt = bColl3.iterator();
              while (bIt.hasNext()) {
                Db2DatabaseConfigValueJdo b = (Db2DatabaseConfigValueJdo)bIt.
                    next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                      map);
                  if (!nRes.isEmpty()) {
                    aRes3.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = configValues, left missing");
              aRes3.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl3 != null) {
          Iterator bIt = bColl3.iterator();
          while (bIt.hasNext()) {
            Db2DatabaseConfigValueJdo b = (Db2DatabaseConfigValueJdo)bIt.next();
            boolean found = false;
            if (aColl3 != null) {
              Iterator aIt = aColl3.iterator();
              while (aIt.hasNext()) {
                Db2DatabaseConfigValueJdo a = (Db2DatabaseConfigValueJdo)aIt.
                    next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = configValues, right missing");
              aRes3.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes3.isEmpty()) {
        ret.addNestedResults("configValues", aRes3);
      }
      // Reference pattern: a one-sided result when only one row has content. The third branch is
      // reached only when both are set, and compares them recursively with the same map.
      if (jdoGetschemasRawData_(this) == null &&
          jdoGetschemasRawData_(other) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemasRawData");
        ret.addNestedResults("schemasRawData",
                             new ObjectCompareResults(null,
            jdoGetschemasRawData_(other)));
      } else if (jdoGetschemasRawData_(this) != null &&
                 jdoGetschemasRawData_(other) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = schemasRawData");
        ret.addNestedResults("schemasRawData",
                             new ObjectCompareResults(jdoGetschemasRawData_(this),
            null));
      } else if (jdoGetschemasRawData_(this) != null ||
                 jdoGetschemasRawData_(other) != null) {
        ObjectCompareResults nRes = jdoGetschemasRawData_(this).compareJdo(
            jdoGetschemasRawData_(other),
            init, deep, map);
        if (!nRes.isEmpty()) {
          ret.addNestedResults("schemasRawData", nRes);
        }
      }
      // Same matching as for schemas, applied to table spaces.
      ArrayCompareResults aRes5 = new ArrayCompareResults();
      Collection aColl5 = jdoGettableSpaces_(this);
      Collection bColl5 = jdoGettableSpaces_(other);
      if ((aColl5 != null && aColl5.size() != 0) || (bColl5 != null && bColl5.size() != 0)) {
        if (aColl5 != null) {
          Iterator aIt = aColl5.iterator();
          while (aIt.hasNext()) {
            Db2TableSpaceJdo a = (Db2TableSpaceJdo)aIt.next();
            boolean found = false;
            if (bColl5 != null) {
              Iterator bIt = bColl5.iterator();
              while (bIt.hasNext()) {
                Db2TableSpaceJdo b = (Db2TableSpaceJdo)bIt.next();
                if (a.similarJdo(b)) {
                  ObjectCompareResults nRes = a.compareJdo(b, init, deep,
                                                           map);
                  if (!nRes.isEmpty()) {
                    aRes5.addNestedResultsMatch(nRes);
                  }
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = tableSpaces, left missing");
              aRes5.addNestedResultsLeft(new ObjectCompareResults(a, null));
            }
          }
        }
        if (bColl5 != null) {
          Iterator bIt = bColl5.iterator();
          while (bIt.hasNext()) {
            Db2TableSpaceJdo b = (Db2TableSpaceJdo)bIt.next();
            boolean found = false;
            if (aColl5 != null) {
              Iterator aIt = aColl5.iterator();
              while (aIt.hasNext()) {
                Db2TableSpaceJdo a = (Db2TableSpaceJdo)aIt.next();
                if (b.similarJdo(a)) {
                  found = true;
                  break;
                }
              }
            }
            if (!found) {
              log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = tableSpaces, right missing");
              aRes5.addNestedResultsRight(new ObjectCompareResults(null, b));
            }
          }
        }
      }
      if (!aRes5.isEmpty()) {
        ret.addNestedResults("tableSpaces", aRes5);
      }
      if (jdoGetalias_(this) != null || jdoGetalias_(other) != null) {
        if (jdoGetalias_(this) == null) {
          ret.addNestedResults("alias", new PrimitiveCompareResults(null,
              jdoGetalias_(other)));
        } else if (jdoGetalias_(other) == null) {
          ret.addNestedResults("alias", new PrimitiveCompareResults(jdoGetalias_(this),
              null));
        } else if (!jdoGetalias_(this).equals(jdoGetalias_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = alias");
          ret.addNestedResults("alias", new PrimitiveCompareResults(jdoGetalias_(this),
              jdoGetalias_(other)));
        }
      }
      if (jdoGetname_(this) != null || jdoGetname_(other) != null) {
        if (jdoGetname_(this) == null) {
          ret.addNestedResults("name", new PrimitiveCompareResults(null,
              jdoGetname_(other)));
        } else if (jdoGetname_(other) == null) {
          ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
              null));
        } else if (!jdoGetname_(this).equals(jdoGetname_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = name");
          ret.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this),
              jdoGetname_(other)));
        }
      }
      if (jdoGetmanagedSystemName_(this) != null ||
          jdoGetmanagedSystemName_(other) != null) {
        if (jdoGetmanagedSystemName_(this) == null) {
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(null,
              jdoGetmanagedSystemName_(other)));
        } else if (jdoGetmanagedSystemName_(other) == null) {
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
              this), null));
        } else if (!jdoGetmanagedSystemName_(this).equals(
            jdoGetmanagedSystemName_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = managedSystemName");
          ret.addNestedResults("managedSystemName",
                               new PrimitiveCompareResults(jdoGetmanagedSystemName_(
              this), jdoGetmanagedSystemName_(other)));
        }
      }
      // createdBy is compared, so two otherwise equal rows created by different users differ.
      if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(other) != null) {
        if (jdoGetcreatedBy_(this) == null) {
          ret.addNestedResults("createdBy", new PrimitiveCompareResults(null,
                               jdoGetcreatedBy_(other)));
        } else if (jdoGetcreatedBy_(other) == null) {
          ret.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(
              this), null));
        } else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = createdBy");
          ret.addNestedResults("createdBy",
                               new PrimitiveCompareResults(jdoGetcreatedBy_(this),
              jdoGetcreatedBy_(other)));
        }
      }
      if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(other) != null) {
        if (jdoGetbidiFormat_(this) == null) {
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(null,
              jdoGetbidiFormat_(other)));
        } else if (jdoGetbidiFormat_(other) == null) {
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
              null));
        } else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bidiFormat");
          ret.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this),
              jdoGetbidiFormat_(other)));
        }
      }
      if (jdoGetlabel_(this) != null || jdoGetlabel_(other) != null) {
        if (jdoGetlabel_(this) == null) {
          ret.addNestedResults("label", new PrimitiveCompareResults(null,
              jdoGetlabel_(other)));
        } else if (jdoGetlabel_(other) == null) {
          ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
              null));
        } else if (!jdoGetlabel_(this).equals(jdoGetlabel_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = label");
          ret.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this),
              jdoGetlabel_(other)));
        }
      }
      if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(other) != null) {
        if (jdoGetbidiFlag_(this) == null) {
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(null,
              jdoGetbidiFlag_(other)));
        } else if (jdoGetbidiFlag_(other) == null) {
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
              null));
        } else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = bidiFlag");
          ret.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this),
              jdoGetbidiFlag_(other)));
        }
      }
      if (jdoGetdescription_(this) != null ||
          jdoGetdescription_(other) != null) {
        if (jdoGetdescription_(this) == null) {
          ret.addNestedResults("description", new PrimitiveCompareResults(null,
              jdoGetdescription_(other)));
        } else if (jdoGetdescription_(other) == null) {
          ret.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(this),
              null));
        } else if (!jdoGetdescription_(this).equals(jdoGetdescription_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = description");
          ret.addNestedResults("description",
                               new PrimitiveCompareResults(jdoGetdescription_(this),
              jdoGetdescription_(other)));
        }
      }
      // Rows with different guid strings show a guid difference here.
      if (jdoGetguid_(this) != null || jdoGetguid_(other) != null) {
        if (jdoGetguid_(this) == null) {
          ret.addNestedResults("guid", new PrimitiveCompareResults(null,
              jdoGetguid_(other)));
        } else if (jdoGetguid_(other) == null) {
          ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
              null));
        } else if (!jdoGetguid_(this).equals(jdoGetguid_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = guid");
          ret.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this),
              jdoGetguid_(other)));
        }
      }
      if (jdoGetadminState_(this) != null || jdoGetadminState_(other) != null) {
        if (jdoGetadminState_(this) == null) {
          ret.addNestedResults("adminState", new PrimitiveCompareResults(null,
              jdoGetadminState_(other)));
        } else if (jdoGetadminState_(other) == null) {
          ret.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(this),
              null));
        } else if (!jdoGetadminState_(this).equals(jdoGetadminState_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = adminState");
          ret.addNestedResults("adminState",
                               new PrimitiveCompareResults(jdoGetadminState_(this),
              jdoGetadminState_(other)));
        }
      }
      if (jdoGetlastModifiedTime_(this) != null ||
          jdoGetlastModifiedTime_(other) != null) {
        if (jdoGetlastModifiedTime_(this) == null) {
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastModifiedTime_(other)));
        } else if (jdoGetlastModifiedTime_(other) == null) {
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
              null));
        } else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastModifiedTime");
          ret.addNestedResults("lastModifiedTime",
                               new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),
              jdoGetlastModifiedTime_(other)));
        }
      }
      if (jdoGetsourceToken_(this) != null ||
          jdoGetsourceToken_(other) != null) {
        if (jdoGetsourceToken_(this) == null) {
          ret.addNestedResults("sourceToken", new PrimitiveCompareResults(null,
              jdoGetsourceToken_(other)));
        } else if (jdoGetsourceToken_(other) == null) {
          ret.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(this),
              null));
        } else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = sourceToken");
          ret.addNestedResults("sourceToken",
                               new PrimitiveCompareResults(jdoGetsourceToken_(this),
              jdoGetsourceToken_(other)));
        }
      }
      if (jdoGetlastModifiedBy_(this) != null ||
          jdoGetlastModifiedBy_(other) != null) {
        if (jdoGetlastModifiedBy_(this) == null) {
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(null,
              jdoGetlastModifiedBy_(other)));
        } else if (jdoGetlastModifiedBy_(other) == null) {
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
              this), null));
        } else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastModifiedBy");
          ret.addNestedResults("lastModifiedBy",
                               new PrimitiveCompareResults(jdoGetlastModifiedBy_(
              this), jdoGetlastModifiedBy_(other)));
        }
      }
      if (jdoGetlastLifecycleStateTime_(this) != null ||
          jdoGetlastLifecycleStateTime_(other) != null) {
        if (jdoGetlastLifecycleStateTime_(this) == null) {
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastLifecycleStateTime_(other)));
        } else if (jdoGetlastLifecycleStateTime_(other) == null) {
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(
              this), null));
        } else if (!jdoGetlastLifecycleStateTime_(this).equals(
            jdoGetlastLifecycleStateTime_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastLifecycleStateTime");
          ret.addNestedResults("lastLifecycleStateTime",
                               new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(
              this), jdoGetlastLifecycleStateTime_(other)));
        }
      }
      if (jdoGetlastAuditTime_(this) != null ||
          jdoGetlastAuditTime_(other) != null) {
        if (jdoGetlastAuditTime_(this) == null) {
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(null,
              jdoGetlastAuditTime_(other)));
        } else if (jdoGetlastAuditTime_(other) == null) {
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
              null));
        } else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastAuditTime");
          ret.addNestedResults("lastAuditTime",
                               new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
                                                           jdoGetlastAuditTime_(other)));
        }
      }
      if (jdoGetlifecycleState_(this) != null ||
          jdoGetlifecycleState_(other) != null) {
        if (jdoGetlifecycleState_(this) == null) {
          ret.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,
              jdoGetlifecycleState_(other)));
        } else if (jdoGetlifecycleState_(other) == null) {
          ret.addNestedResults("lifecycleState",
                               new PrimitiveCompareResults(jdoGetlifecycleState_(
              this), null));
        } else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lifecycleState");
          ret.addNestedResults("lifecycleState",
                               new PrimitiveCompareResults(jdoGetlifecycleState_(
              this), jdoGetlifecycleState_(other)));
        }
      }
      // primaryOwner follows the same reference pattern as schemasRawData.
      if (jdoGetprimaryOwner_(this) == null &&
          jdoGetprimaryOwner_(other) != null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = primaryOwner");
        ret.addNestedResults("primaryOwner", new ObjectCompareResults(null,
            jdoGetprimaryOwner_(other)));
      } else if (jdoGetprimaryOwner_(this) != null &&
                 jdoGetprimaryOwner_(other) == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = primaryOwner");
        ret.addNestedResults("primaryOwner",
                             new ObjectCompareResults(jdoGetprimaryOwner_(this),
            null));
      } else if (jdoGetprimaryOwner_(this) != null ||
                 jdoGetprimaryOwner_(other) != null) {
        ObjectCompareResults nRes = jdoGetprimaryOwner_(this).compareJdo(
            jdoGetprimaryOwner_(other),
            init, deep, map);
        if (!nRes.isEmpty()) {
          ret.addNestedResults("primaryOwner", nRes);
        }
      }
      if (jdoGetassetID_(this) != null || jdoGetassetID_(other) != null) {
        if (jdoGetassetID_(this) == null) {
          ret.addNestedResults("assetID", new PrimitiveCompareResults(null,
              jdoGetassetID_(other)));
        } else if (jdoGetassetID_(other) == null) {
          ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
              null));
        } else if (!jdoGetassetID_(this).equals(jdoGetassetID_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = assetID");
          ret.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this),
              jdoGetassetID_(other)));
        }
      }
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(other) != null) {
        if (jdoGetassetTag_(this) == null) {
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(null,
              jdoGetassetTag_(other)));
        } else if (jdoGetassetTag_(other) == null) {
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
              null));
        } else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = assetTag");
          ret.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this),
              jdoGetassetTag_(other)));
        }
      }
      if (jdoGetCICategory_(this) != null ||
          jdoGetCICategory_(other) != null) {
        if (jdoGetCICategory_(this) == null) {
          ret.addNestedResults("CICategory", new PrimitiveCompareResults(null,
              jdoGetCICategory_(other)));
        } else if (jdoGetCICategory_(other) == null) {
          ret.addNestedResults("CICategory",
                               new PrimitiveCompareResults(jdoGetCICategory_(this),
              null));
        } else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = CICategory");
          ret.addNestedResults("CICategory",
                               new PrimitiveCompareResults(jdoGetCICategory_(this),
              jdoGetCICategory_(other)));
        }
      }
      if (jdoGetlastAuditState_(this) != null ||
          jdoGetlastAuditState_(other) != null) {
        if (jdoGetlastAuditState_(this) == null) {
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(null,
              jdoGetlastAuditState_(other)));
        } else if (jdoGetlastAuditState_(other) == null) {
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(jdoGetlastAuditState_(this),
              null));
        } else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(
            other))) {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo - Diff = lastAuditState");
          ret.addNestedResults("lastAuditState",
                               new PrimitiveCompareResults(jdoGetlastAuditState_(
              this), jdoGetlastAuditState_(other)));
        }
      }
      // Fields not examined above never produce a difference. They include the parent, cmdbSource,
      // contextIp, objectType, CDMSource, displayName, version_, deleted_, priority_ and runId_.
      return ret;
    }
  }

	/**
	 * Determines if versioned jdo exists
	 * 
	 * @param ctx - Topology action context
	 * @return - Whether the version jdo exists.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for a row with this row's guid string and a version_ other than 0. The extra true
		// argument is passed through to runQuerySingle.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(Db2DatabaseJdo.jdoGetguid_(this));
		Object result = runQuerySingle(filter, paramDecl, paramList,
				Db2DatabaseJdo.class, ctx.getPersistenceManager(), true);
		return result != null;
	}

	/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Only the missing class's message is kept; the ClassNotFoundException itself is not
			// attached as the cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The JDO implementation calls this on the registered prototype to make a managed instance. It
	 * attaches the state manager, sets the flags to 1, and copies pk_ from the object id, which
	 * must be a Db2DatabaseJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		Db2DatabaseJdo result = new Db2DatabaseJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Like the version above, but with no object id, so pk_ stays null.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		Db2DatabaseJdo result = new Db2DatabaseJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of switch cases below, 0 to 41. Adding a persistent field means
		// renumbering every switch and every getter and setter index that follows it
		// alphabetically.
		return 42;
	}

	/**
	 * The state manager calls this to load one field. index is absolute: the inherited count is
	 * subtracted to pick the case and added back when asking the manager. Case order is free, but
	 * each number must match the field's position in jdoFieldNames. Example: with a count of 0,
	 * index 27 loads name_ through replacingStringField.
	 */
	public void jdoReplaceField(int index) {
		index -= jdoInheritedFieldCount;
		// Negative relative numbers belong to a superclass and are rejected, and numbers above 41
		// are rejected by the default case.
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			case 0: this.CDMSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 1: this.CICategory_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 2: this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 3: this.alias_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 10: this.configLastUpdate_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 4: this.assetID_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 5: this.assetTag_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 6: this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 7: this.bidiFormat_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 8: this.bufferPools_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 9: this.cmdbSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 11: this.configValues_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 12: this.contextIp_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 13: this.createdBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 15: this.deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
				return;
			case 16: this.description_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 17: this.displayName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 18: this.guid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 19: this.label_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 20: this.lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 21: this.lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 22: this.lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 23: this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 24: this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 25: this.lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 26: this.managedSystemName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 27: this.name_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 28: this.objectType_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 29: this.parentDb2Database_ = (Db2InstanceJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 30: this.path_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 31: this.pk_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 32: this.primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 34: this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 14: this.dataSharingGroup_ = (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 39: this.subsystem_ = (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 33: this.priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
				return;
			case 35: this.runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
				return;
			case 36: this.schemasRawData_ = (LogicalContentJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 37: this.schemas_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 38: this.sourceToken_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 40: this.tableSpaces_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 41: this.version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	/**
	 * Loads the fields in array order, one jdoReplaceField call each. An unknown number throws
	 * after the earlier fields are already loaded.
	 */
	public void jdoReplaceFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++)
			jdoReplaceField(indexes[i]);
	}
	/**
	 * Mirror of jdoReplaceField. It hands the current value of one field to the manager, choosing
	 * the typed provided method by the field's declared type.
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_);
				return;
			case 1: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CICategory_);
				return;
			case 2: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_);
				return;
			case 3: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.alias_);
				return;
			case 10: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.configLastUpdate_);
				return;
			case 4: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetID_);
				return;
			case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetTag_);
				return;
			case 6: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_);
				return;
			case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_);
				return;
			case 8: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bufferPools_);
				return;
			case 9: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_);
				return;
			case 11: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.configValues_);
				return;
			case 12: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_);
				return;
			case 13: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_);
				return;
			case 15: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_);
				return;
			case 16: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_);
				return;
			case 17: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_);
				return;
			case 18: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_);
				return;
			case 19: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_);
				return;
			case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditState_);
				return;
			case 21: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditTime_);
				return;
			case 22: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastLifecycleStateTime_);
				return;
			case 23: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_);
				return;
			case 24: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_);
				return;
			case 25: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lifecycleState_);
				return;
			case 26: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_);
				return;
			case 27: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.name_);
				return;
			case 28: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_);
				return;
			case 29: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentDb2Database_);
				return;
			case 30: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.path_);
				return;
			case 31: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_);
				return;
			case 32: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.primaryOwner_);
				return;
			case 34: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.roles_);
				return;
			case 14: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.dataSharingGroup_);
				return;
			case 39: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.subsystem_);
				return;
			case 33: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_);
				return;
			case 35: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_);
				return;
			case 36: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.schemasRawData_);
				return;
			case 37: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.schemas_);
				return;
			case 38: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_);
				return;
			case 40: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.tableSpaces_);
				return;
			case 41: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	/**
	 * Provides the fields in array order; an unknown number throws after the earlier ones are
	 * provided.
	 */
	public void jdoProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++)
			jdoProvideField(indexes[i]);
	}
	/**
	 * Copies one field from obj directly, bypassing the accessors and the manager. The same
	 * number-to-field mapping as in jdoReplaceField applies.
	 */
	protected void jdoCopyField(Db2DatabaseJdo obj, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			case 0: this.CDMSource_ = obj.CDMSource_;
				return;
			case 1: this.CICategory_ = obj.CICategory_;
				return;
			case 2: this.adminState_ = obj.adminState_;
				return;
			case 3: this.alias_ = obj.alias_;
				return;
			case 10: this.configLastUpdate_ = obj.configLastUpdate_;
				return;
			case 4: this.assetID_ = obj.assetID_;
				return;
			case 5: this.assetTag_ = obj.assetTag_;
				return;
			case 6: this.bidiFlag_ = obj.bidiFlag_;
				return;
			case 7: this.bidiFormat_ = obj.bidiFormat_;
				return;
			case 8: this.bufferPools_ = obj.bufferPools_;
				return;
			case 9: this.cmdbSource_ = obj.cmdbSource_;
				return;
			case 11: this.configValues_ = obj.configValues_;
				return;
			case 12: this.contextIp_ = obj.contextIp_;
				return;
			case 13: this.createdBy_ = obj.createdBy_;
				return;
			case 15: this.deleted_ = obj.deleted_;
				return;
			case 16: this.description_ = obj.description_;
				return;
			case 17: this.displayName_ = obj.displayName_;
				return;
			case 18: this.guid_ = obj.guid_;
				return;
			case 19: this.label_ = obj.label_;
				return;
			case 20: this.lastAuditState_ = obj.lastAuditState_;
				return;
			case 21: this.lastAuditTime_ = obj.lastAuditTime_;
				return;
			case 22: this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
				return;
			case 23: this.lastModifiedBy_ = obj.lastModifiedBy_;
				return;
			case 24: this.lastModifiedTime_ = obj.lastModifiedTime_;
				return;
			case 25: this.lifecycleState_ = obj.lifecycleState_;
				return;
			case 26: this.managedSystemName_ = obj.managedSystemName_;
				return;
			case 27: this.name_ = obj.name_;
				return;
			case 28: this.objectType_ = obj.objectType_;
				return;
			case 29: this.parentDb2Database_ = obj.parentDb2Database_;
				return;
			case 30: this.path_ = obj.path_;
				return;
			case 31: this.pk_ = obj.pk_;
				return;
			case 32: this.primaryOwner_ = obj.primaryOwner_;
				return;
			case 34: this.roles_ = obj.roles_;
				return;
			case 14: this.dataSharingGroup_ = obj.dataSharingGroup_;
				return;
			case 39: this.subsystem_ = obj.subsystem_;
				return;
			case 33: this.priority_ = obj.priority_;
				return;
			case 35: this.runId_ = obj.runId_;
				return;
			case 36: this.schemasRawData_ = obj.schemasRawData_;
				return;
			case 37: this.schemas_ = obj.schemas_;
				return;
			case 38: this.sourceToken_ = obj.sourceToken_;
				return;
			case 40: this.tableSpaces_ = obj.tableSpaces_;
				return;
			case 41: this.version_ = obj.version_;
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	/**
	 * Both objects must share one non-null state manager. A different manager throws
	 * IllegalArgumentException, no manager throws IllegalStateException, and an obj of another
	 * class throws ClassCastException first.
	 */
	public void jdoCopyFields(Object obj, int[] indexes) {
		Db2DatabaseJdo other = (Db2DatabaseJdo) obj;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if(this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indexes.length; i++)
			jdoCopyField(other, indexes[i]);
	}
	/**
	 * Each query below returns null or false while no state manager is attached. A transient
	 * object therefore reports not persistent, not new, not dirty, not deleted and not
	 * transactional.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getObjectId(this);
	}
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isDeleted(this);
	}
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isDirty(this);
	}
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isNew(this);
	}
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isPersistent(this);
	}
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isTransactional(this);
	}
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * Ignored when no state manager is attached.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * The flags become whatever the manager returns; without a manager they stay as they are.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) return;
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * synchronized, so two threads cannot install managers at once. An existing manager decides
	 * the replacement itself. Only the first install is checked against SET_STATE_MANAGER, and
	 * only when a security manager is present.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager sec = System.getSecurityManager();
		if (sec != null){
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = sm;
	}

	/**
	 * The key copy through a supplier uses the absolute number of pk_, which is 31 plus the
	 * inherited count.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		((Db2DatabaseJdoKey)oid).pk_ = fm.fetchStringField(31 + jdoInheritedFieldCount);
	}
	/**
	 * Copies pk_ directly into the key; oid must be a Db2DatabaseJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((Db2DatabaseJdoKey)oid).pk_ = this.pk_;
	}
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		Db2DatabaseJdoKey oidVal = (Db2DatabaseJdoKey) oid;
		// Hands pk_ to the consumer using the absolute field number, relative 31 plus the
		// inherited count.
		fm.storeStringField(31 + jdoInheritedFieldCount, oidVal.pk_);
	}
	/**
	 * Sets pk_ straight from the key, bypassing jdoSetpk_.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		this.pk_ = ((Db2DatabaseJdoKey)oid).pk_;
	}
	/**
	 * Wraps a key string; how that string is read is up to Db2DatabaseJdoKey.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new Db2DatabaseJdoKey(key);
	}
	public Object jdoNewObjectIdInstance() {
		return new Db2DatabaseJdoKey();
	}

	/**
	 * Read pattern for scalar fields. Flags of 0 or below, or no manager, return the local field,
	 * and so does a field the manager reports as loaded. Otherwise the manager supplies the value
	 * and is given the local one. Example: flags 1, a manager attached and field 0 not loaded mean
	 * getStringField is asked.
	 */
	public static final java.lang.String jdoGetCDMSource_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.CDMSource_;
		if (sm.isLoaded(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.CDMSource_;
		return (java.lang.String)sm.getStringField(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CDMSource_);
	}

	/**
	 * Write pattern for scalar fields. Flags of exactly 0, or no manager, assign locally.
	 * Otherwise the manager receives the field number, the current value and the new value, and
	 * decides how the field changes.
	 */
	public static final void jdoSetCDMSource_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm.setStringField(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CDMSource_, val);
	}

	public static final java.lang.String jdoGetCICategory_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.CICategory_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.CICategory_;
		if (sm.isLoaded(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.CICategory_;
		return (java.lang.String)sm.getStringField(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CICategory_, val);
	}

	/**
	 * Object form of the scalar read pattern, at field 2, cast back to Integer.
	 */
	public static final java.lang.Integer jdoGetadminState_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.adminState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.adminState_;
		if (sm.isLoaded(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.adminState_;
		return (java.lang.Integer)sm.getObjectField(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.adminState_);
	}

	public static final void jdoSetadminState_(Db2DatabaseJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.adminState_, val);
	}

	public static final java.lang.String jdoGetalias_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.alias_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.alias_;
		if (sm.isLoaded(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.alias_;
		return (java.lang.String)sm.getStringField(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.alias_);
	}

	/**
	 * configLastUpdate_ is field 10, and its accessors sit out of order between alias's. The
	 * number, not the position in the class, is what matters.
	 */
	public static final java.lang.String jdoGetconfigLastUpdate_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.configLastUpdate_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.configLastUpdate_;
		if (sm.isLoaded(objPC, 10 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.configLastUpdate_;
		return (java.lang.String)sm.getStringField(objPC, 10 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.configLastUpdate_);
	}

	public static final void jdoSetalias_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.alias_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.alias_ = val;
			return;
		}
		sm.setStringField(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.alias_, val);
	}

	public static final void jdoSetconfigLastUpdate_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.configLastUpdate_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.configLastUpdate_ = val;
			return;
		}
		sm.setStringField(objPC, 10 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.configLastUpdate_, val);
	}

	public static final java.lang.String jdoGetassetID_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.assetID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.assetID_;
		if (sm.isLoaded(objPC, 4 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.assetID_;
		return (java.lang.String)sm.getStringField(objPC, 4 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.assetID_);
	}

	/**
	 * Same write pattern, written with the object's own manager field instead of a local variable.
	 */
	public static final void jdoSetassetID_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.assetID_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetID_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.assetID_,
				val);
	}

	public static final String jdoGetassetTag_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.assetTag_;
		if (obj.jdoStateManager == null)
			return obj.assetTag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.assetTag_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5,
				obj.assetTag_);
	}

	public static final void jdoSetassetTag_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.assetTag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetTag_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.assetTag_,
				val);
	}

	public static final Integer jdoGetbidiFlag_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		if (obj.jdoStateManager == null)
			return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.bidiFlag_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6,
				obj.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6,
				obj.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		if (obj.jdoStateManager == null)
			return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.bidiFormat_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 7,
				obj.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7,
				obj.bidiFormat_, val);
	}

	/**
	 * Read pattern for lists and references. There is no flags check, so only the presence of a
	 * manager and the loaded state decide.
	 */
	public static final List jdoGetbufferPools_(Db2DatabaseJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.bufferPools_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.bufferPools_;
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8,
				obj.bufferPools_);
	}

	/**
	 * Write pattern for lists and references. Without a manager the field is assigned; otherwise
	 * every write goes to the manager, whatever the flags.
	 */
	public static final void jdoSetbufferPools_(Db2DatabaseJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.bufferPools_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8,
				obj.bufferPools_, val);
	}

	public static final String jdoGetcmdbSource_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		if (obj.jdoStateManager == null)
			return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 9))
			return obj.cmdbSource_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 9,
				obj.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 9,
				obj.cmdbSource_, val);
	}

	/**
	 * Same pattern as bufferPools_, at field 11: no jdoFlags check, so only the presence of a
	 * manager decides between direct and mediated access.
	 */
	public static final List jdoGetconfigValues_(Db2DatabaseJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.configValues_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 11))
			return obj.configValues_;
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 11,
				obj.configValues_);
	}

	/**
	 * Same list write pattern, at field 11.
	 */
	public static final void jdoSetconfigValues_(Db2DatabaseJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.configValues_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 11,
				obj.configValues_, val);
	}

	public static final String jdoGetcontextIp_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		if (obj.jdoStateManager == null)
			return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12))
			return obj.contextIp_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 12,
				obj.contextIp_);
	}

	public static final void jdoSetcontextIp_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 12,
				obj.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.createdBy_;
		if (obj.jdoStateManager == null)
			return obj.createdBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 13))
			return obj.createdBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 13,
				obj.createdBy_);
	}

	public static final void jdoSetcreatedBy_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13,
				obj.createdBy_, val);
	}

	public static final boolean jdoGetdeleted_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deleted_;
		if (obj.jdoStateManager == null)
			return obj.deleted_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 15))
			return obj.deleted_;
		// When field 15 is not loaded the manager supplies the value, and the local deleted_ is
		// passed only as the current value.
		return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount + 15,
				obj.deleted_);
	}

	/**
	 * Boolean form of the scalar write pattern, at field 15.
	 */
	public static final void jdoSetdeleted_(Db2DatabaseJdo obj, boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
			return;
		}
		obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 15,
				obj.deleted_, val);
	}

	public static final String jdoGetdescription_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.description_;
		if (obj.jdoStateManager == null)
			return obj.description_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 16))
			return obj.description_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 16,
				obj.description_);
	}

	public static final void jdoSetdescription_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.description_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16,
				obj.description_, val);
	}

	public static final String jdoGetdisplayName_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.displayName_;
		if (obj.jdoStateManager == null)
			return obj.displayName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 17))
			return obj.displayName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 17,
				obj.displayName_);
	}

	public static final void jdoSetdisplayName_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 17,
				obj.displayName_, val);
	}

	/**
	 * Read pattern at field 18, for the guid string that getGuid parses.
	 */
	public static final String jdoGetguid_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.guid_;
		if (obj.jdoStateManager == null)
			return obj.guid_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18))
			return obj.guid_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 18,
				obj.guid_);
	}

	public static final void jdoSetguid_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.guid_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.guid_,
				val);
	}

	public static final String jdoGetlabel_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.label_;
		if (obj.jdoStateManager == null)
			return obj.label_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 19))
			return obj.label_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 19,
				obj.label_);
	}

	public static final void jdoSetlabel_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.label_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.label_,
				val);
	}

	public static final Integer jdoGetlastAuditState_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditState_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20))
			return obj.lastAuditState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 20,
				obj.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 20,
				obj.lastAuditState_, val);
	}

	public static final Long jdoGetlastAuditTime_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditTime_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21))
			return obj.lastAuditTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 21,
				obj.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(Db2DatabaseJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21,
				obj.lastAuditTime_, val);
	}

	public static final Long jdoGetlastLifecycleStateTime_(Db2DatabaseJdo obj) 	{
		if (obj.jdoFlags <= 0)
			return obj.lastLifecycleStateTime_;
		if (obj.jdoStateManager == null)
			return obj.lastLifecycleStateTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 22))
			return obj.lastLifecycleStateTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 22,
				obj.lastLifecycleStateTime_);
	}

	/**
	 * Same write rule as the other scalar setters. Only flags of exactly 0, or no manager, assign
	 * lastLifecycleStateTime_ directly, and otherwise field 22 goes to the manager with the old
	 * and new value.
	 */
	public static final void jdoSetlastLifecycleStateTime_(Db2DatabaseJdo obj, Long val){
		if (obj.jdoFlags == 0) {
			obj.lastLifecycleStateTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastLifecycleStateTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 22,
				obj.lastLifecycleStateTime_, val);
	}

	public static final String jdoGetlastModifiedBy_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
			return obj.lastModifiedBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 23,
				obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 23,
				obj.lastModifiedBy_, val);
	}

	/**
	 * Object form of the scalar read pattern at field 24; it can return null, which
	 * getLastModifiedTime then unboxes.
	 */
	public static final Long jdoGetlastModifiedTime_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24))
			return obj.lastModifiedTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 24,
				obj.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(Db2DatabaseJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24,
				obj.lastModifiedTime_, val);
	}

	public static final Integer jdoGetlifecycleState_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lifecycleState_;
		if (obj.jdoStateManager == null)
			return obj.lifecycleState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25))
			return obj.lifecycleState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 25,
				obj.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.lifecycleState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lifecycleState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 25,
				obj.lifecycleState_, val);
	}

	public static final String jdoGetmanagedSystemName_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.managedSystemName_;
		if (obj.jdoStateManager == null)
			return obj.managedSystemName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26))
			return obj.managedSystemName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 26,
				obj.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 26,
				obj.managedSystemName_, val);
	}

	public static final String jdoGetname_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.name_;
		if (obj.jdoStateManager == null)
			return obj.name_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 27))
			return obj.name_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 27,
				obj.name_);
	}

	public static final void jdoSetname_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.name_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.name_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.name_,
				val);
	}

	/**
	 * Field number offset plus 28. It follows the same read rule as the
	 * other scalar getters.
	 */
	public static final String jdoGetobjectType_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.objectType_;
		if (obj.jdoStateManager == null)
			return obj.objectType_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 28))
			return obj.objectType_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 28,
				obj.objectType_);
	}

	public static final void jdoSetobjectType_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.objectType_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.objectType_ = val;
			return;
		}
		// Field numbers are this class's base offset plus 28 to 41, assigned in field-name order
		// from objectType_ to version_ (schemasRawData_ sorts before schemas_). Every accessor for
		// a field must use the same number, and changing any number shifts the mapping the state
		// manager relies on.
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 28, objPC.objectType_, val);
	}

	/**
	 * List and reference read pattern, at field 29.
	 */
	public static final Db2InstanceJdo jdoGetparentDb2Database_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.parentDb2Database_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 29)) return objPC.parentDb2Database_;
		return (Db2InstanceJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 29, objPC.parentDb2Database_);
	}

	/**
	 * Reference write pattern, with no flags check.
	 */
	public static final void jdoSetparentDb2Database_(Db2DatabaseJdo objPC, Db2InstanceJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.parentDb2Database_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 29, objPC.parentDb2Database_, val);
	}

	public static final String jdoGetpath_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.path_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.path_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30)) return objPC.path_;
		return sm.getStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30, objPC.path_);
	}

	public static final void jdoSetpath_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.path_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.path_ = val;
			return;
		}
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 30, objPC.path_, val);
	}
	
	/**
	 * Always returns the local pk_ and never consults the flags or the manager, so the key reads
	 * the same in every state.
	 */
	public static final String jdoGetpk_(Db2DatabaseJdo objPC) {
		return objPC.pk_;
	}
	
	/**
	 * No flags check: with a manager attached, every pk write goes through it at field 31.
	 */
	public static final void jdoSetpk_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoStateManager == null) {
			objPC.pk_ = val;
			return;
		}
		
		objPC.jdoStateManager.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 31, objPC.pk_, val);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.primaryOwner_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32)) return objPC.primaryOwner_;
		return (OrganizationalEntityJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32, objPC.primaryOwner_);
	}

	/**
	 * Same reference read pattern, at field 34.
	 */
	public static final java.util.List jdoGetroles_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.roles_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34)) return objPC.roles_;
		return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34, objPC.roles_);
	}

	/**
	 * Field 14, which falls between createdBy_ and deleted_ in name order.
	 */
	public static final com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo jdoGetdataSharingGroup_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.dataSharingGroup_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 14)) return objPC.dataSharingGroup_;
		return (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 14, objPC.dataSharingGroup_);
	}

	/**
	 * Field 39, which falls between sourceToken_ and tableSpaces_ in name order.
	 */
	public static final com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo jdoGetsubsystem_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.subsystem_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 39)) return objPC.subsystem_;
		return (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 39, objPC.subsystem_);
	}

	public static final void jdoSetprimaryOwner_(Db2DatabaseJdo objPC, OrganizationalEntityJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.primaryOwner_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 32, objPC.primaryOwner_, val);
	}

	public static final void jdoSetroles_(Db2DatabaseJdo objPC, java.util.List val) {
		if (objPC.jdoStateManager == null) {
			objPC.roles_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 34, objPC.roles_, val);
	}

	public static final void jdoSetdataSharingGroup_(Db2DatabaseJdo objPC, com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.dataSharingGroup_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 14, objPC.dataSharingGroup_, val);
	}

	public static final void jdoSetsubsystem_(Db2DatabaseJdo objPC, com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.subsystem_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 39, objPC.subsystem_, val);
	}

	/**
	 * int form of the scalar read pattern, at field 33.
	 */
	public static final int jdoGetpriority_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.priority_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.priority_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33)) return objPC.priority_;
		return sm.getIntField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33, objPC.priority_);
	}

	public static final void jdoSetpriority_(Db2DatabaseJdo objPC, int val) {
		if (objPC.jdoFlags == 0) {
			objPC.priority_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.priority_ = val;
			return;
		}
		sm.setIntField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 33, objPC.priority_, val);
	}

	/**
	 * long form of the scalar read pattern, at field 35.
	 */
	public static final long jdoGetrunId_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.runId_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.runId_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35)) return objPC.runId_;
		return sm.getLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35, objPC.runId_);
	}

	public static final void jdoSetrunId_(Db2DatabaseJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.runId_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.runId_ = val;
			return;
		}
		sm.setLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 35, objPC.runId_, val);
	}

	public static final LogicalContentJdo jdoGetschemasRawData_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.schemasRawData_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36)) return objPC.schemasRawData_;
		return (LogicalContentJdo) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36, objPC.schemasRawData_);
	}

	public static final void jdoSetschemasRawData_(Db2DatabaseJdo objPC, LogicalContentJdo val) {
		if (objPC.jdoStateManager == null) {
			objPC.schemasRawData_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 36, objPC.schemasRawData_, val);
	}

	/**
	 * List read pattern at field 37, for the schema children.
	 */
	public static final List jdoGetschemas_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.schemas_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37)) return objPC.schemas_;
		return (List) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37, objPC.schemas_);
	}

	public static final void jdoSetschemas_(Db2DatabaseJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.schemas_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 37, objPC.schemas_, val);
	}

	public static final String jdoGetsourceToken_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.sourceToken_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 38)) return objPC.sourceToken_;
		return sm.getStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 38, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(Db2DatabaseJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.sourceToken_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.sourceToken_ = val;
			return;
		}
		sm.setStringField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 38, objPC.sourceToken_, val);
	}

	public static final List jdoGettableSpaces_(Db2DatabaseJdo objPC) {
		if (objPC.jdoStateManager == null) return objPC.tableSpaces_;
		if (objPC.jdoStateManager.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 40)) return objPC.tableSpaces_;
		return (List) objPC.jdoStateManager.getObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 40, objPC.tableSpaces_);
	}

	public static final void jdoSettableSpaces_(Db2DatabaseJdo objPC, List val) {
		if (objPC.jdoStateManager == null) {
			objPC.tableSpaces_ = val;
		} else objPC.jdoStateManager.setObjectField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 40, objPC.tableSpaces_, val);
	}

	/**
	 * long form of the scalar read pattern at field 41, the last number. jdoGetManagedFieldCount
	 * must stay one more than this.
	 */
	public static final long jdoGetversion_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.version_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.version_;
		if (sm.isLoaded(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 41)) return objPC.version_;
		return sm.getLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 41, objPC.version_);
	}

	public static final void jdoSetversion_(Db2DatabaseJdo objPC, long val) {
		if (objPC.jdoFlags == 0) {
			objPC.version_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.version_ = val;
			return;
		}
		sm.setLongField(objPC, Db2DatabaseJdo.jdoInheritedFieldCount + 41, objPC.version_, val);
	}

	/**
	 * Lets the manager prepare the object through jdoPreSerialize before the default write. The
	 * transient manager, flags and attrPrios_ are not written.
	 */
	private void writeObject(ObjectOutputStream out) throws java.io.IOException {
		this.jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * After the default read, the transient fields hold their defaults: no manager and flags 0.
	 * Every accessor therefore works on the local fields.
	 */
	private void readObject(ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Anything other than a String is turned into one with String.valueOf before wrapping: Integer
	 * 7 becomes "7", and null becomes "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // refMap guards only this top-level pair. compareJdo is called with its own fresh map, so
        // pairs compared inside it are not recorded in refMap.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Sets the transient value only; nothing is recorded for persistence.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * Returns the subsystem row as the model type, and throws when none is linked.
     */
    public com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem getSubsystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetsubsystem_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetsubsystem_(this);
    }

    public void setSubsystem(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem value) {
        // Same cast rule as setParent: only the JDO type or null is accepted.
        jdoSetsubsystem_(this, (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2SubsystemJdo) value);
    }

    public boolean hasSubsystem() {
        return jdoGetsubsystem_(this) != null;
    }

    public String getConfigLastUpdate() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetconfigLastUpdate_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetconfigLastUpdate_(this);
    }

    public void setConfigLastUpdate(String value) {
        jdoSetconfigLastUpdate_(this, value);
    }

    public boolean hasConfigLastUpdate() {
        return jdoGetconfigLastUpdate_(this) != null;
    }

    public com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup getDataSharingGroup() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetdataSharingGroup_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetdataSharingGroup_(this);
    }

    public void setDataSharingGroup(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup value) {
        // Same cast rule as setParent, for the data-sharing group.
        jdoSetdataSharingGroup_(this, (com.seldelor.topomgr.jdo.topology.sys.zOS.DB2DataSharingGroupJdo) value);
    }

    public boolean hasDataSharingGroup() {
        return jdoGetdataSharingGroup_(this) != null;
    }

    /**
     * Returns a new array of the list's elements; changing the array does not change the list.
     */
    public com.seldelor.platform.model.topology.process.Role[] getRoles() throws com.seldelor.platform.model.AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return (com.seldelor.platform.model.topology.process.Role[]) jdoGetroles_(this).toArray(
                new com.seldelor.platform.model.topology.process.Role[0]);
    }

    public void setRoles(com.seldelor.platform.model.topology.process.Role[] value) {
        // Wraps the array in a new Vector. A null array throws NullPointerException from
        // Arrays.asList.
        jdoSetroles_(this, new java.util.Vector(java.util.Arrays.asList(value)));
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }
}
