package com.seldelor.topomgr.jdo.topology.app.db.db2;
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
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Jdo class for Db2Database
 * 
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable,
        Db2Database {

    private static Logger log_ = LogFactory.getLogger(Db2DatabaseJdo.class);
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2Database";
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public List schemas_;
    public List bufferPools_;
    public String path_;
    public List configValues_;
    public LogicalContentJdo schemasRawData_;
    public Db2InstanceJdo parentDb2Database_;
    public List tableSpaces_;
    public String alias_;
    public String name_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2InstanceJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo;
    private static final long serialVersionUID;

    // registers the persistent field metadata of this class with JDO
    static {
        // Changing this value makes instances serialized under the current value fail to
        // deserialize.
        serialVersionUID = 1279003176733688918L;
        // The names are in ascending character order, upper case before lower case. A field's
        // position here is its absolute field number, and jdoFieldTypes and jdoFieldFlags must
        // hold that field's entries at the same position. Adding or renaming a field therefore
        // means reordering all three arrays together.
        jdoFieldNames = new String[]{"CDMSource_", "CICategory_", "adminState_", "alias_", "assetID_", "assetTag_",
                "bidiFlag_", "bidiFormat_", "bufferPools_", "cmdbSource_", "configValues_", "contextIp_", "createdBy_",
                "deleted_", "description_", "displayName_", "guid_", "label_", "lastAuditState_", "lastAuditTime_",
                "lastLifecycleStateTime_", "lastModifiedBy_", "lastModifiedTime_", "lifecycleState_",
                "managedSystemName_", "name_", "objectType_", "parentDb2Database_", "path_", "pk_", "primaryOwner_",
                "priority_", "runId_", "schemasRawData_", "schemas_", "sourceToken_", "tableSpaces_", "version_"};
        // Holds one entry per name in jdoFieldNames, in the same order. deleted_, priority_,
        // runId_ and version_ use the primitive class, not the wrapper.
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
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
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
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo
                : (class$Lcom$collation$topomgr$jdo$topology$process$OrganizationalEntityJdo = class$("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")),
                int.class, long.class,
                class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo
                : (class$Lcom$collation$topomgr$jdo$topology$core$LogicalContentJdo = class$("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class};
        // Entries line up by position with jdoFieldNames. The four List fields share one value,
        // the three object references share another, and pk_ has its own.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 21, 21, 21, 21, 21, 26, 21, 24, 26, 21, 21, 26, 10, 21, 10, 21};
        // Runs once when the class loads. The registered instance comes from the public
        // no-argument constructor, so that constructor must remain and must not need a context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$db$db2$Db2DatabaseJdo = class$("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2DatabaseJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new Db2DatabaseJdo());
    }

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * The guid must be settled before the pk, because the pk is built from getGuid() and the
     * context version. Any exception is logged and swallowed, so the caller can get an instance
     * holding only the fields set before the failure. A null ctx, for example, leaves the guid set
     * but no pk.
     */
    @SuppressWarnings("unchecked")
    public Db2DatabaseJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) { // no guid given, generate a new one
                setGuid(Db2DatabaseJdo.constructGuid(IdGenerator
                        .generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            setPk(Db2DatabaseJdo.constructPk(getGuid(), ctx
                    .getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // The creator is the session user name only for a regular user. Without a session
            // context, or for any other user, it is "system".
            if (ctx.getSessionContext() != null)
                if (ctx.getSessionContext().isRegularUser())
                    setCreatedBy(ctx.getSessionContext().getUserName());
                else
                    setCreatedBy("system");
            else
                setCreatedBy("system");

            // This must follow the createdBy step, since it copies that value, so a new object
            // starts with creator and last modifier equal.
            setLastModifiedBy(getCreatedBy());
            // Stored as milliseconds since the epoch, boxed into a Long by the setter.
            setLastModifiedTime(System.currentTimeMillis());

        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages
                    .getString("Jdo.E.0"), ex);
        }
    }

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

    /**
     * Only sets the flag; unlike delete(Set), no guid is recorded anywhere.
     */
    @Override
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * The deleted flag is set before the guid is read. If getGuid() throws
     * AttributeNotSetException, or the set is null, the object stays marked deleted but nothing is
     * recorded in the set.
     */
    @Override
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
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

    /**
     * Returns null when no source is stored. A stored string that does not parse as a Guid is
     * logged with that string, and the GuidFormatException is rethrown.
     */
    @Override
    public Guid getCmdbSource() throws GuidFormatException {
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

    /**
     * Stored as the Guid's string form; a null argument throws NullPointerException.
     */
    @Override
    public void setCmdbSource(Guid cmdbSource) {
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
        // Only null counts as unset, so an empty string is returned as it is. The name record is
        // updated only while the object has a persistence manager; a detached object keeps the
        // generated name locally.
        if (!hasDisplayName()) {
            jdoSetdisplayName_(this, generateDisplayName());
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
        if (jdoGetschemas_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array follows list order, and an empty list yields an empty array. An element that
        // is not a Db2Schema throws ClassCastException.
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

    /**
     * Replaces the list with a new Vector holding vals in order, keeping duplicates, unlike
     * addSchemas. A null array throws only after the old list has been replaced by an empty one.
     */
    @SuppressWarnings("unchecked")
    public void setSchemas(Db2Schema[] vals) {
        jdoSetschemas_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetschemas_(this).add(vals[i]);
    }

    /**
     * True for an empty list too; only a never-set list gives false.
     */
    public boolean hasSchemas() {
        return (jdoGetschemas_(this) != null);
    }

    /**
     * Creates the list on first use. Membership uses equals, so an element equal to one already
     * present is not added, and false is returned.
     */
    @SuppressWarnings("unchecked")
    public boolean addSchemas(Db2Schema v) {
        if (jdoGetschemas_(this) == null) {
            jdoSetschemas_(this, new Vector());
        }

        if (!jdoGetschemas_(this).contains(v)) {
            jdoGetschemas_(this).add(v);
            return true;
        }

        return false;
    }

    /**
     * On an unset list this creates an empty one, so hasSchemas() turns true even though false is
     * returned. Only the first equal element is removed.
     */
    @SuppressWarnings("unchecked")
    public boolean removeSchemas(Db2Schema v) {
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

    /**
     * Same rules as setSchemas: order kept, duplicates kept, and a null array leaves an empty list
     * behind.
     */
    @SuppressWarnings("unchecked")
    public void setBufferPools(Db2BufferPool[] vals) {
        jdoSetbufferPools_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetbufferPools_(this).add(vals[i]);
    }

    public boolean hasBufferPools() {
        return (jdoGetbufferPools_(this) != null);
    }

    /**
     * Same duplicate rule as addSchemas.
     */
    @SuppressWarnings("unchecked")
    public boolean addBufferPools(Db2BufferPool v) {
        if (jdoGetbufferPools_(this) == null) {
            jdoSetbufferPools_(this, new Vector());
        }

        if (!jdoGetbufferPools_(this).contains(v)) {
            jdoGetbufferPools_(this).add(v);
            return true;
        }

        return false;
    }

    /**
     * Same as removeSchemas: an unset list becomes an empty one.
     */
    @SuppressWarnings("unchecked")
    public boolean removeBufferPools(Db2BufferPool v) {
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
        if (jdoGetpath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpath_(this);
    }

    /**
     * Null unsets the path, so hasPath() becomes false and getPath() throws. An empty string
     * counts as set.
     */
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

    /**
     * Same rules as setSchemas: order kept, duplicates kept, and a null array leaves an empty list
     * behind.
     */
    @SuppressWarnings("unchecked")
    public void setConfigValues(Db2DatabaseConfigValue[] vals) {
        jdoSetconfigValues_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGetconfigValues_(this).add(vals[i]);
    }

    public boolean hasConfigValues() {
        return (jdoGetconfigValues_(this) != null);
    }

    /**
     * Same duplicate rule as addSchemas.
     */
    @SuppressWarnings("unchecked")
    public boolean addConfigValues(Db2DatabaseConfigValue v) {
        if (jdoGetconfigValues_(this) == null) {
            jdoSetconfigValues_(this, new Vector());
        }

        if (!jdoGetconfigValues_(this).contains(v)) {
            jdoGetconfigValues_(this).add(v);
            return true;
        }

        return false;
    }

    /**
     * Same as removeSchemas: an unset list becomes an empty one.
     */
    @SuppressWarnings("unchecked")
    public boolean removeConfigValues(Db2DatabaseConfigValue v) {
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
        if (jdoGetschemasRawData_(this) == null)
            throw new AttributeNotSetException();
        return jdoGetschemasRawData_(this);
    }

    /**
     * Only LogicalContentJdo instances are accepted; any other LogicalContent implementation
     * throws ClassCastException. Null passes and unsets the value.
     */
    public void setSchemasRawData(LogicalContent v) {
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
        if (jdoGetparentDb2Database_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentDb2Database_(this);
    }

    /**
     * Only Db2InstanceJdo instances are accepted; any other Db2Instance implementation throws
     * ClassCastException. Null passes and unsets the parent, after which getParent() throws.
     */
    public void setParent(Db2Instance v) {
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

    /**
     * Same rules as setSchemas: order kept, duplicates kept, and a null array leaves an empty list
     * behind.
     */
    @SuppressWarnings("unchecked")
    public void setTableSpaces(Db2TableSpace[] vals) {
        jdoSettableSpaces_(this, new Vector());
        for (int i = 0; i < vals.length; i++)
            jdoGettableSpaces_(this).add(vals[i]);
    }

    public boolean hasTableSpaces() {
        return (jdoGettableSpaces_(this) != null);
    }

    /**
     * Same duplicate rule as addSchemas.
     */
    @SuppressWarnings("unchecked")
    public boolean addTableSpaces(Db2TableSpace v) {
        if (jdoGettableSpaces_(this) == null) {
            jdoSettableSpaces_(this, new Vector());
        }

        if (!jdoGettableSpaces_(this).contains(v)) {
            jdoGettableSpaces_(this).add(v);
            return true;
        }

        return false;
    }

    /**
     * Same as removeSchemas: an unset list becomes an empty one.
     */
    @SuppressWarnings("unchecked")
    public boolean removeTableSpaces(Db2TableSpace v) {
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
        if (jdoGetalias_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetalias_(this);
    }

    /**
     * Null unsets the alias, so hasAlias() becomes false and getAlias() throws.
     */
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
        if (jdoGetname_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * Null unsets the name, so hasName() becomes false and getName() throws.
     */
    public void setName(String v) {

        jdoSetname_(this, v);
    }

    public boolean hasName() {
        return (jdoGetname_(this) != null);
    }

}
