/*
 * Stores an Exchange schedule interval as a JDO persistent object: start and end day, hour, minute
 * and time zone, a reference to its public folder, a list of roles and shared bookkeeping
 * attributes. Every model getter and setter goes through the static jdoGet/jdoSet accessors, which
 * route to the JDO StateManager once one is attached. The static persistJdo entry points first
 * compute GUID results for an incoming model object and may merge duplicate masters and correlate
 * aliases. They then find or create the matching JDO, looking in the pending JdoUpdateMap before
 * querying the database by GUID and version, and updateJdoByObj queues each change as an update
 * entry instead of writing fields. The queued changes are written only after the whole recursive
 * walk, and GUID aliases are stored after that. The compare methods build nested difference
 * results and stop cycles with a TwoDimensionalMap of visited pairs; the jdo* members at the end
 * implement PersistenceCapable by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implements the model interface directly, so one instance serves both as the model object handed
 * to callers and as the object the persistence manager stores. Model getters throw
 * AttributeNotSetException when the backing field is null.
 */
public class ExchangeScheduleIntervalJdo extends BaseJdo implements ExchangeScheduleInterval,
    PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(ExchangeScheduleIntervalJdo.class);
    
    /**
     * Model interface name returned by getClassName; updateJdoByObj passes it to BiDiNormalization
     * as the class context.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval";
    /**
     * Data version the object belongs to. The constructor copies it from the context, and the
     * queries here filter on it, so one GUID can be stored once per version.
     */
    public long version_;
    /**
     * Primary key and the only field copied to and from ExchangeScheduleIntervalJdoKey object ids
     * (field number 22). constructPk builds it from GUID and version, and a morph carries the old
     * value over.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete() sets it and undelete()/restoreJdo clear it; persistJdo queues a
     * reset to false when an incoming object matches a deleted JDO.
     */
    public boolean deleted_;
    /**
     * Run id of the last request that touched the object; persistJdo queues an update when the
     * current request's run id differs.
     */
    public long runId_;
    /**
     * Request priority. persistJdo only ever lowers it, replacing it when the request value is
     * numerically smaller.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so it can be null. getLastModifiedTime unboxes it without a check, while
     * getAllAttributes and the compare methods read the Long itself.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Serialized per-attribute data-source record. It is read as attrPriosFromDb before an update
     * and rebuilt by apc_.buildAttrPrioString at the end of updateJdoByObj.
     */
    public String attrPrios_;
    /**
     * Reference to the folder's JDO and one of the nine matching keys; updateJdoByObj persists the
     * folder through persistOther before it queues the reference update.
     */
    public ExchangePublicFolderJdo publicFolder_;
    /**
     * The eight schedule Integer fields use null for unset: the model getter then throws
     * AttributeNotSetException, and the has-method tests for null.
     */
    public Integer endHour_;
    public Integer startTimeZone_;
    public Integer endTimeZone_;
    public Integer startHour_;
    public Integer endMinute_;
    public Integer endDayOfWeek_;
    public Integer startDayOfWeek_;
    public Integer startMinute_;
    /**
     * List of role JDOs, null when unset; setRoles, addRoles and removeRoles create it as a Vector
     * when needed.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    /**
     * Raw bytes. updateJdoByObj queues a clone of the caller's array, and compareJdoForMerge
     * compares contents with Arrays.equals.
     */
    public byte[] extendedAttributes_;
    /**
     * Flag read by updateJdoByObj to choose bidi handling (values 1, 2, 3 and 4 are tested there);
     * that method also forces the incoming object's flag to 3 before queuing it.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * GUID kept in string form; getCmdbSource parses it back and reports a malformed value as
     * unset.
     */
    public String cmdbSource_;
    /**
     * Identity GUID as a string; queries bind this string as a parameter, and getGuid parses it
     * again on every call.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Offset added to every local field number. It is private and never assigned in this class, so
     * it keeps its default 0 and absolute field numbers equal positions in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The three arrays are parallel: position n describes field number n in every switch and
     * accessor below.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    /**
     * Left null, so registerClass is told there is no persistence-capable superclass whose fields
     * come first.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Null while the object is transient; every accessor then reads and writes the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient flag byte that decides when accessors may bypass the state manager: reads go
     * direct when it is zero or below, writes only when it is exactly zero.
     */
    protected transient byte jdoFlags;
    /**
     * Class objects looked up lazily through class$ and cached so the static initializer resolves
     * each name once.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo;
    private static final long serialVersionUID = -709796367729699773L;

    // Registers the persistent field metadata of this class with the JDO implementation.
    static {
        // Field names sorted with uppercase first, so CDMSource_ is number 0 and version_ is
        // number 32; 33 names in all, matching jdoGetManagedFieldCount.
        jdoFieldNames = new String[]{"CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
                "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "endDayOfWeek_",
                "endHour_", "endMinute_", "endTimeZone_", "extendedAttributes_", "guid_", "label_", "lastModifiedBy_",
                "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "publicFolder_", "roles_",
                "runId_", "sourceToken_", "startDayOfWeek_", "startHour_", "startMinute_", "startTimeZone_", "version_"};
        // Types in the same order as the names. Each conditional reuses a cached Class or loads
        // and caches it; primitive fields use boolean.class, int.class and long.class.
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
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
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$L$B != null ? class$L$B : (class$L$B = class$("[B")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), int.class,
                class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangePublicFolderJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangePublicFolderJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")), long.class};
        // Per-field flag bytes in the same order as the names, passed to the JDO registry
        // unchanged.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21,
                21, 24, 21, 26, 10, 21, 21, 21, 21, 21, 21, 21};
        // Registers names, types, flags, superclass and a prototype instance with JDOImplHelper,
        // which creates further instances through the prototype's jdoNewInstance.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo
                != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$exchange$ExchangeScheduleIntervalJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new ExchangeScheduleIntervalJdo());
    }

    /**
     * Returns the model interface name, not this JDO class's name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not yet persisted JDO stamped from the action context: identity, key, version,
     * run id, priority and audit fields.
     */
    public ExchangeScheduleIntervalJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // A new object starts with no stored data-source record before setAttrPrioCache runs.
        jdoSetattrPrios_(this, null);
        try {
            // persistJdo passes the top GUID from the naming results; a null argument instead gets
            // constructGuid(IdGenerator.generateUniqueId()).
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The key depends on both GUID and version, so it can only be built after setGuid;
            // getGuid would throw if guid_ were still null.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // A user is credited by name only when a session context exists and reports a regular
            // user; other calls are recorded as system.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies createdBy, so it has to run after the branch above.
            setLastModifiedBy(getCreatedBy());
            // Stored as epoch milliseconds, boxed by setLastModifiedTime.
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
            
        } catch (Exception ex) {
            // A failure here, for example from a context without a request context, is printed and
            // logged but not rethrown, so the constructor still returns an object and any field
            // not yet set keeps its default.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }
    
    /**
     * Bare constructor used for the registration prototype and by jdoNewInstance; it sets no GUID,
     * key, version or timestamps, leaving them to the state manager or the caller.
     */
    public ExchangeScheduleIntervalJdo() {
        super();
        jdoSetattrPrios_(this, null);
        setAttrPrioCache();
    }

    public long getVersion() {
        return jdoGetversion_(this);
    }

    public void setVersion(long version) {
        jdoSetversion_(this, version);
    }

    public String getPk() {
        return jdoGetpk_(this);
    }

    public void setPk(String pk) {
        jdoSetpk_(this, pk);
    }

    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    public void setDeleted(boolean deleted) {
        jdoSetdeleted_(this, deleted);
    }
    
    /**
     * Marks this instance deleted in place; nothing is removed and no update entry is queued.
     */
    public void delete() {
        jdoSetdeleted_(this, true);
    }

    /**
     * Like delete() but also records the GUID in removedGuidSet. The flag is set first, so if
     * getGuid throws, the object stays deleted while the set is unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        jdoSetdeleted_(this, true);
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Clears the deleted flag directly; restoreJdo calls this.
     */
    public void undelete() {
        jdoSetdeleted_(this, false);
    }

    public long getRunId() {
        return jdoGetrunId_(this);
    }
    
    public void setRunId(long id) {
        jdoSetrunId_(this, id);
    }

    public int getPriority() {
        return jdoGetpriority_(this);
    }
    
    public void setPriority(int priority) {
        jdoSetpriority_(this, priority);
    }

    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * Unboxes with no null check and no AttributeNotSetException, unlike the other attribute
     * getters; an instance made by the bare constructor has no time yet.
     */
    public long getLastModifiedTime() {
        return jdoGetlastModifiedTime_(this).longValue();
    }

    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this, createdBy);
    }

    /**
     * Boxes the primitive because the persistent field is a nullable Long.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        jdoSetlastModifiedTime_(this, new Long(lastModifiedTime));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this, lastModifiedBy);
    }

    /**
     * Fills in the display name lazily. When none is stored, generateDisplayName supplies one, the
     * result is stored, and if the instance has a persistence manager,
     * updatePersistentObjectJdoName is told the new name. Any failure in that path is logged and
     * rethrown as AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this, generateDisplayName());
                // A transient instance, which has no state manager and so no persistence manager,
                // only gets the value in memory.
                if (jdoGetPersistenceManager() != null)
                    updatePersistentObjectJdoName(jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex); //$NON-NLS-1$
                ex.printStackTrace();
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    public void setDisplayName(String displayName) {
        jdoSetdisplayName_(this, displayName);
    }

    public boolean hasDisplayName() {
        // Only a null field triggers generation in getDisplayName.
        return (jdoGetdisplayName_(this) != null);
    }

    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this, attrPrios);
    }
    
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Reports whether a data-source record is stored; persistJdo checks this before it reads
     * attrPriosFromDb from an existing JDO.
     */
    public boolean hasAttrPrios() {
        
        boolean hasAttrPrios = false;
        
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios =  true;
        }
        return hasAttrPrios;
    }

    /**
     * Returns the referenced JDO typed as the model interface; throws AttributeNotSetException
     * when no folder is referenced.
     */
    public ExchangePublicFolder getPublicFolder() throws AttributeNotSetException {
        if (jdoGetpublicFolder_(this) == null) throw new AttributeNotSetException();
        return jdoGetpublicFolder_(this);
    }
    
    public void setPublicFolder(ExchangePublicFolder publicFolder) {
        // The cast accepts only ExchangePublicFolderJdo; another implementation of the interface
        // fails with ClassCastException, and null clears the reference.
        jdoSetpublicFolder_(this, (ExchangePublicFolderJdo)publicFolder);
    }

    public boolean hasPublicFolder() {
        return (jdoGetpublicFolder_(this) != null);
    }

    /**
     * The schedule fields share one shape: the getter throws on null, the setter boxes the int and
     * the has-method tests for null. Example: after setEndHour(17), hasEndHour() is true and
     * getEndHour() returns 17.
     */
    public int getEndHour() throws AttributeNotSetException {
        if (jdoGetendHour_(this) == null) throw new AttributeNotSetException();
        return jdoGetendHour_(this).intValue();
    }
    
    public void setEndHour(int endHour) {
        jdoSetendHour_(this, new Integer(endHour));
    }

    public boolean hasEndHour() {
        return (jdoGetendHour_(this) != null);
    }

    /**
     * Start time zone as a plain int; it is only stored, compared and copied here, never
     * converted.
     */
    public int getStartTimeZone() throws AttributeNotSetException {
        if (jdoGetstartTimeZone_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartTimeZone_(this).intValue();
    }
    
    public void setStartTimeZone(int startTimeZone) {
        jdoSetstartTimeZone_(this, new Integer(startTimeZone));
    }

    public boolean hasStartTimeZone() {
        return (jdoGetstartTimeZone_(this) != null);
    }

    /**
     * End time zone, handled like the start time zone and part of the nine-value match key.
     */
    public int getEndTimeZone() throws AttributeNotSetException {
        if (jdoGetendTimeZone_(this) == null) throw new AttributeNotSetException();
        return jdoGetendTimeZone_(this).intValue();
    }
    
    public void setEndTimeZone(int endTimeZone) {
        jdoSetendTimeZone_(this, new Integer(endTimeZone));
    }

    public boolean hasEndTimeZone() {
        return (jdoGetendTimeZone_(this) != null);
    }

    /**
     * Start hour; getJdoKeys boxes it as an Integer key and sameJdo compares it with equals.
     */
    public int getStartHour() throws AttributeNotSetException {
        if (jdoGetstartHour_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartHour_(this).intValue();
    }
    
    public void setStartHour(int startHour) {
        jdoSetstartHour_(this, new Integer(startHour));
    }

    public boolean hasStartHour() {
        return (jdoGetstartHour_(this) != null);
    }

    /**
     * End minute; updateJdoByObj queues it as a boxed JdoPrimitiveUpdate when prioritization
     * allows.
     */
    public int getEndMinute() throws AttributeNotSetException {
        if (jdoGetendMinute_(this) == null) throw new AttributeNotSetException();
        return jdoGetendMinute_(this).intValue();
    }
    
    public void setEndMinute(int endMinute) {
        jdoSetendMinute_(this, new Integer(endMinute));
    }

    public boolean hasEndMinute() {
        return (jdoGetendMinute_(this) != null);
    }

    /**
     * End day of week, stored as an int without range checks.
     */
    public int getEndDayOfWeek() throws AttributeNotSetException {
        if (jdoGetendDayOfWeek_(this) == null) throw new AttributeNotSetException();
        return jdoGetendDayOfWeek_(this).intValue();
    }
    
    public void setEndDayOfWeek(int endDayOfWeek) {
        jdoSetendDayOfWeek_(this, new Integer(endDayOfWeek));
    }

    public boolean hasEndDayOfWeek() {
        return (jdoGetendDayOfWeek_(this) != null);
    }

    /**
     * Start day of week; it is the first schedule value that updateJdoByObj processes.
     */
    public int getStartDayOfWeek() throws AttributeNotSetException {
        if (jdoGetstartDayOfWeek_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartDayOfWeek_(this).intValue();
    }
    
    public void setStartDayOfWeek(int startDayOfWeek) {
        jdoSetstartDayOfWeek_(this, new Integer(startDayOfWeek));
    }

    public boolean hasStartDayOfWeek() {
        return (jdoGetstartDayOfWeek_(this) != null);
    }

    /**
     * Start minute, the last of the eight schedule values that sameJdo checks.
     */
    public int getStartMinute() throws AttributeNotSetException {
        if (jdoGetstartMinute_(this) == null) throw new AttributeNotSetException();
        return jdoGetstartMinute_(this).intValue();
    }
    
    public void setStartMinute(int startMinute) {
        jdoSetstartMinute_(this, new Integer(startMinute));
    }

    public boolean hasStartMinute() {
        return (jdoGetstartMinute_(this) != null);
    }

    /**
     * Copies the list into a new array in list order, so callers can change the array without
     * affecting the stored list. An empty list gives a zero-length array; a null list throws
     * AttributeNotSetException.
     */
    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) throw new AttributeNotSetException();
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i++] = (Role)iter.next();
        }
        return r;
    }
    
    /**
     * Replaces any existing list with a new Vector holding the given roles in order, duplicates
     * included; a null array throws NullPointerException at roles.length.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return (jdoGetroles_(this) != null);
    }

    /**
     * Adds the role only if equals() finds no match, creating the list on first use. Example:
     * addRoles(r) twice returns true, then false, and leaves one entry.
     */
    public boolean addRoles(Role role) {
        if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector());
        if (!jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).add(role);
            return true;
        }
        return false;
    }

    /**
     * Removes the first equal role. A null list is first replaced by an empty Vector, so
     * hasRoles() becomes true even when nothing was removed and the call returns false.
     */
    public boolean removeRoles(Role role) {
        if (jdoGetroles_(this) == null) jdoSetroles_(this, new Vector());
        if (jdoGetroles_(this).contains(role)) {
            jdoGetroles_(this).remove(role);
            return true;
        }
        return false;
    }

    /**
     * Managed system name; updateJdoByObj passes it through purifyString with limit 192 and the
     * bidi transform before storing it.
     */
    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) throw new AttributeNotSetException();
        return jdoGetmanagedSystemName_(this);
    }
    
    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return (jdoGetmanagedSystemName_(this) != null);
    }

    /**
     * Object type; the one attribute updateJdoByObj writes without a prioritization check.
     */
    public String getObjectType() throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) throw new AttributeNotSetException();
        return jdoGetobjectType_(this);
    }
    
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    public boolean hasObjectType() {
        return (jdoGetobjectType_(this) != null);
    }

    /**
     * Unlike updateJdoByObj, which clones incoming bytes, this getter does not clone the array it
     * obtains.
     */
    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) throw new AttributeNotSetException();
        return jdoGetextendedAttributes_(this);
    }
    
    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return (jdoGetextendedAttributes_(this) != null);
    }

    /**
     * The stored flag; after an update it holds whatever the incoming object carried once
     * updateJdoByObj forced that to 3.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) throw new AttributeNotSetException();
        return jdoGetbidiFlag_(this).intValue();
    }
    
    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return (jdoGetbidiFlag_(this) != null);
    }

    /**
     * Description; updateJdoByObj cleans it with purifyBlob, where other strings go through
     * purifyString with limit 192.
     */
    public String getDescription() throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) throw new AttributeNotSetException();
        return jdoGetdescription_(this);
    }
    
    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return (jdoGetdescription_(this) != null);
    }

    /**
     * Parses the stored string into a Guid on every call. A value that fails with
     * GuidFormatException is logged as Jdo.E.2 and reported as AttributeNotSetException, so
     * callers cannot tell it apart from an unset value.
     */
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
                new Object[] {jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * Stores guid.toString(); a null argument throws NullPointerException.
     */
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return (jdoGetcmdbSource_(this) != null);
    }

    /**
     * Same parse-and-report scheme as getCmdbSource. findJdo catches the exception for pending
     * JDOs and skips them.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) throw new AttributeNotSetException();
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", //$NON-NLS-1$
                new Object[] {jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }
    
    /**
     * Needs a non-null Guid; the string form stored here is what getJdoByGuidInternal and
     * versionedJdoExists bind in their queries.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return (jdoGetguid_(this) != null);
    }

    /**
     * CDM source string; updateJdoByObj records its data source under the lower-cased key
     * cdmsource.
     */
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) throw new AttributeNotSetException();
        return jdoGetCDMSource_(this);
    }
    
    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return (jdoGetCDMSource_(this) != null);
    }

     /**
     * 
     * @return adminState
     * @throws AttributeNotSetException  if attribute not set.
     */
    public int getAdminState() throws AttributeNotSetException
    {     
        // Same null-means-unset rule as the schedule fields.
        if ( jdoGetadminState_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetadminState_(this).intValue();
    }

   
      /**
     * @param int adminState
     */
    public void setAdminState(int adminState)
    {
        jdoSetadminState_(this, new Integer(adminState));
    }

    /**
    * 
    * @return boolean true if attribute adminState is set, otherwise false.
    */
    public boolean hasAdminState()
    {
        return (jdoGetadminState_(this) != null);
    }

     
     /**
     * 
     * @return sourceToken
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getSourceToken() throws AttributeNotSetException
    {     
        // The stored token is the cleaned form; persistJdo maps the raw token to the GUID in
        // stknGuidMap before updateJdoByObj runs.
        if ( jdoGetsourceToken_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetsourceToken_(this);
    }

   
      /**
     * @param String sourceToken
     */
    public void setSourceToken(String sourceToken)
    {
        jdoSetsourceToken_(this, sourceToken);
    }

    /**
    * 
    * @return boolean true if attribute sourceToken is set, otherwise false.
    */
    public boolean hasSourceToken()
    {
        return (jdoGetsourceToken_(this) != null);
    }

     
     /**
     * 
     * @return contextIp
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getContextIp() throws AttributeNotSetException
    {     
        // Context IP kept as an opaque string, cleaned with limit 192 on update.
        if ( jdoGetcontextIp_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetcontextIp_(this);
    }

   
      /**
     * @param String contextIp
     */
    public void setContextIp(String contextIp)
    {
        jdoSetcontextIp_(this, contextIp);
    }

    /**
    * 
    * @return boolean true if attribute contextIp is set, otherwise false.
    */
    public boolean hasContextIp()
    {
        return (jdoGetcontextIp_(this) != null);
    }

     
     /**
     * 
     * @return label
     * @throws AttributeNotSetException  if attribute not set.
     */
    @Override
    public String getLabel() throws AttributeNotSetException
    {     
        // Marked @Override, but the value still lives in this class's own label_ field like every
        // other attribute.
        if ( jdoGetlabel_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetlabel_(this);
    }

   
      /**
     * @param String label
     */
    @Override
    public void setLabel(String label)
    {
        jdoSetlabel_(this, label);
    }

    /**
    * 
    * @return boolean true if attribute label is set, otherwise false.
    */
    @Override
    public boolean hasLabel()
    {
        return (jdoGetlabel_(this) != null);
    }

     
     /**
     * 
     * @return bidiFormat
     * @throws AttributeNotSetException  if attribute not set.
     */
    public String getBidiFormat() throws AttributeNotSetException
    {     
        // Stored bidi format; updateJdoByObj treats a format already stored here as taking
        // precedence over the one on the incoming object.
        if ( jdoGetbidiFormat_(this) == null ) {
            throw new AttributeNotSetException();     
        } 
        return jdoGetbidiFormat_(this);
    }

   
      /**
     * @param String bidiFormat
     */
    public void setBidiFormat(String bidiFormat)
    {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    /**
    * 
    * @return boolean true if attribute bidiFormat is set, otherwise false.
    */
    public boolean hasBidiFormat()
    {
        return (jdoGetbidiFormat_(this) != null);
    }

    /**
     * Returns every JDO of this class in the context's version; excludeSubclass is passed on
     * unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);

    }

    // -------------------------------- gc ------------------------------------------
    public static void gcJdo(TopologyActionContext ctx) {
        // Runs the shared gcJdo for this class and the context's version.
        gcJdo(ExchangeScheduleIntervalJdo.class, ctx.getVersion(), ctx);
    }

    // -------------------------- getAllAttributes ---------------------------------
    @Override
    public Map getAllAttributes() {
        // Builds a name-to-value map; 13 is only the initial capacity. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always put, even with null values,
        // while every other key appears only when its attribute is set.
        Map attributes = new HashMap(13);
        // Primitive bookkeeping values are boxed into Boolean and Long.
        attributes.put("deleted",
                new Boolean(this.getDeleted()));
        attributes.put("version",
                new Long(this.getVersion()));

        // attribute publicFolder
        try {
            if (this.hasPublicFolder()) {
                // The has-check guards each getter, so the catch can only fire if a getter still
                // fails after it.
                attributes.put("publicFolder", this.getPublicFolder());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endHour
        try {
            if (this.hasEndHour()) {
                attributes.put("endHour", new Integer(this.getEndHour()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startTimeZone
        try {
            if (this.hasStartTimeZone()) {
                attributes.put("startTimeZone", new Integer(this.getStartTimeZone()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endTimeZone
        try {
            if (this.hasEndTimeZone()) {
                attributes.put("endTimeZone", new Integer(this.getEndTimeZone()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startHour
        try {
            if (this.hasStartHour()) {
                attributes.put("startHour", new Integer(this.getStartHour()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endMinute
        try {
            if (this.hasEndMinute()) {
                attributes.put("endMinute", new Integer(this.getEndMinute()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute endDayOfWeek
        try {
            if (this.hasEndDayOfWeek()) {
                attributes.put("endDayOfWeek", new Integer(this.getEndDayOfWeek()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startDayOfWeek
        try {
            if (this.hasStartDayOfWeek()) {
                attributes.put("startDayOfWeek", new Integer(this.getStartDayOfWeek()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute startMinute
        try {
            if (this.hasStartMinute()) {
                attributes.put("startMinute", new Integer(this.getStartMinute()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute roles
        try {
            if (this.hasRoles()) {
                // Roles are stored as the Role[] copy from getRoles, not as the list itself.
                attributes.put("roles", this.getRoles());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute managedSystemName
        try {
            if (this.hasManagedSystemName()) {
                attributes.put("managedSystemName", this.getManagedSystemName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute objectType
        try {
            if (this.hasObjectType()) {
                attributes.put("objectType", this.getObjectType());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute displayName
        try {
            if (this.hasDisplayName()) {
                // hasDisplayName is true on this path, so getDisplayName returns the stored name
                // and never generates one here.
                attributes.put("displayName", this.getDisplayName());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute extendedAttributes
        try {
            if (this.hasExtendedAttributes()) {
                attributes.put("extendedAttributes", this.getExtendedAttributes());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute bidiFlag
        try {
            if (this.hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute lastModifiedBy
        attributes.put("lastModifiedBy", this.getLastModifiedBy());

        // attribute description
        try {
            if (this.hasDescription()) {
                attributes.put("description", this.getDescription());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute cmdbSource
        try {
            if (this.hasCmdbSource()) {
                // getCmdbSource can still throw here when the stored string is not a valid GUID;
                // the error is logged and the key is omitted.
                attributes.put("cmdbSource", this.getCmdbSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute createdBy
        attributes.put("createdBy", this.getCreatedBy());

        // attribute guid
        try {
            if (this.hasGuid()) {
                // A malformed guid string is handled the same way: logged and left out.
                attributes.put("guid", this.getGuid());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute CDMSource
        try {
            if (this.hasCDMSource()) {
                attributes.put("CDMSource", this.getCDMSource());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }

        // attribute adminState
        try {
            if (this.hasAdminState()) {
                attributes.put("adminState", new Integer(this.getAdminState()));
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute sourceToken
        try {
            if (this.hasSourceToken()) {
                attributes.put("sourceToken", this.getSourceToken());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute contextIp
        try {
            if (this.hasContextIp()) {
                attributes.put("contextIp", this.getContextIp());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute label
        try {
            if (this.hasLabel()) {
                attributes.put("label", this.getLabel());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute bidiFormat
        try {
            if (this.hasBidiFormat()) {
                attributes.put("bidiFormat", this.getBidiFormat());
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        }
   
        // attribute lastModifiedTime
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

        // runId, priority, pk and attrPrios are not included in the returned map.
        return attributes;
    } // getAllAttributes
    
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

    	log_.debug("generateDisplayName() start");

    	String returnVal = "";
    	String attrVal = "";
    	boolean attrNotSet = false;

    	log_.debug("temporary hack");
    	boolean disabled = false;
    	return purifyString(returnVal, 192);
    	
    } // generateDisplayName

    private String generateDisplayNameWithNamingRule0()throws AttributeNotSetException {

    	log_.debug("generateDisplayNameWithNamingRule0() start");

    	String returnVal = "";
    	String attrVal = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean listenAttr = false;
    	
		// A missing attribute is left out of the name; the later ones are still appended.
		disabled = false;
		if( this.hasPublicFolder() ) {
			attrVal = "" + ((BaseJdo)this.getPublicFolder()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute publicFolder is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			// A folder whose name is "" leaves attrNotSet false, so the result starts with ":".
			log_.debug("attribute publicFolder not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += attrVal;
		}
		disabled = false;
        attrNotSet = false;
        if( this.hasStartDayOfWeek() ) {
        	attrVal = "" + this.getStartDayOfWeek();
        } else {
            attrNotSet = true;
        }
        if( disabled && !listenAttr  ) {
            log_.debug("attribute startDayOfWeek is disabled and not set");
        } else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
            log_.debug("attribute startDayOfWeek not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            returnVal += ":" + attrVal;
        }
		disabled = false;
		attrNotSet = false;
		if( this.hasStartHour() ) {
			attrVal = "" + this.getStartHour();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startHour is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startHour not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasStartMinute() ) {
			attrVal = "" + this.getStartMinute();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startMinute is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startMinute not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasStartTimeZone() ) {
			attrVal = "" + this.getStartTimeZone();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute startTimeZone is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute startTimeZone not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasEndDayOfWeek() ) {
			attrVal = "" + this.getEndDayOfWeek();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endDayOfWeek is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endDayOfWeek not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasEndHour() ) {
			attrVal = "" + this.getEndHour();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endHour is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endHour not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasEndMinute() ) {
			attrVal = "" + this.getEndMinute();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endMinute is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endMinute not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		disabled = false;
		attrNotSet = false;
		if( this.hasEndTimeZone() ) {
			attrVal = "" + this.getEndTimeZone();
		} else {
			attrNotSet = true;
		}
		if( disabled && !listenAttr  ) {
			log_.debug("attribute endTimeZone is disabled and not set");
		} else if( (disabled && listenAttr) || attrNotSet || attrVal == null || attrVal.equals("") ) {
			log_.debug("attribute endTimeZone not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			returnVal += ":" + attrVal;
		}
		
    	return returnVal;
    	
    } // generateDisplayNameWithNamingRule0


    // ----------------------------- Persist helpers ---------------------------------------
    /**
     * Create a new JDO based on the data in the ExchangeScheduleInterval interface.
     * 
     * @param obj   An object that implements the ExchangeScheduleInterval interface.
     * @param ctx   The persistence context.
     * @return the persisted JDO
     * @throws AccessException if we don't have permission to persist this object.
     * @throws MissingKeyException if we are missing a natural key required for JDO persistence mapping.
     * @throws GuidExistsException if the guid is already being used by a different
     *                             topology object.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(ExchangeScheduleInterval obj,
                                          TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
                   GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "TopologyActionContext" + ")");

        // Placeholder for the return value
        ExchangeScheduleIntervalJdo returnValue = null;
        
        // No caller map is given, so a fresh HashMap collects the source-token entries and they
        // are not returned to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "TopologyActionContext" + ")");
        return returnValue;
    }

    /**
     * Create a new JDO based on the data in the ExchangeScheduleInterval interface.
     * 
     * @param obj   An object that implements the ExchangeScheduleInterval interface.
     * @param stknGuidMap Map of source tokens for this topology update.
     * @param ctx   The persistence context.
     * @return the persisted JDO
     * @throws AccessException if we don't have permission to persist this object.
     * @throws MissingKeyException if we are missing a natural key required for JDO persistence mapping.
     * @throws GuidExistsException if the guid is already being used by a different
     *                             topology object.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(ExchangeScheduleInterval obj,
                                          Map stknGuidMap,
                                          TopologyActionContext ctx)
            throws AccessException, MissingKeyException,
                   GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "Map"
                        + ", " + "TopologyActionContext" + ")");

        // Placeholder for the return value
        ExchangeScheduleIntervalJdo returnValue = null;

        // Supplies computeGuidResults, which turns the object into a list of GuidResult entries
        // for the current version.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         
        // Compute the GUIDs for the object.  Also initialize the dependencies.
        List guidMap = null;
        // Passed to computeGuidResults together with the object; its contents are not read again
        // here.
        HashMap dependencyMap = new HashMap(13);

        // Collects the JDOs touched during this update; they are written out once
        // the persistence algorithm has finished.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            // guidMap holds the GuidResult entries that getTopGuid, getMasterGuid and
            // getGuidResult look up per object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 

            // Duplicate-master merging runs only when both reconciliation switches in props are
            // on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means the incoming object matched several stored
                // objects; with zero or one master nothing is merged.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // multiple masters implies multiple incoming guids
                    // 1. gather all the masters and co-masters of the incoming multi-CI
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // getJdoByGuidInternal returns null for a GUID with no JDO in this
                        // version, so masterJdos can hold nulls; the merge loop below skips them.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // 2. elect one master and the rest a co-masters; merge data
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // Taking the survivor out of the list keeps it from being merged into itself.
                    masterJdos.remove(durableJdo);

                    // move the durable master to the first position in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Example: guids [A, B, C] with durable B become [B, A, C], making the
                    // survivor the first GUID in this object's result.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge all comasters to this node
                    for (int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each remaining master is merged into the survivor, and the changes
                            // go into the same updateMap that the recursive persist uses, so
                            // everything is written together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs on guidMap before the recursive persist reads it.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            // Unexpected error...log the exception, but continue
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }


        // Recursively persist this entity.
        returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Write the collected changes to the database.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Now, remember all the GUID keys we used to persist this object.
        log_.debug("Updating GUIDs");
        // Aliases are stored only after updatePersistentStore has written the queued changes, only
        // with aliasing enabled, and on a raw connection taken from the persistence manager.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {

                try {
                    // The connection is closed in finally even if updateGuids throws; a failing
                    // close is only logged, so an exception from updateGuids still propagates.
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
                    + "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval"
                        + ", " + "Map"
                        + ", " + "TopologyActionContext" + ")");
        return returnValue;
    }

    /**
     * Core recursive step: find or create the JDO for obj, register it in updateMap, record its
     * source token, then have updateJdoByObj queue the attribute changes. Returns the JDO findJdo
     * sees for obj afterwards, or null when that is not an ExchangeScheduleIntervalJdo.
     */
    public static ExchangeScheduleIntervalJdo persistJdo(final ExchangeScheduleInterval obj,
                                                         final List guidMap,
                                                         final TopologyActionContext ctx,
                                                         final Set processedObjs,
                                                         final JdoUpdateMap updateMap,
                                                         final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new JDO, so prioritization starts with no stored data-source record.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Pending JDOs in updateMap are matched by top GUID before the database is queried by
        // master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the naming results give nothing to identify obj by, so it cannot
            // be created.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The constructor already stamps version, run id, priority and audit fields from ctx.
            ExchangeScheduleIntervalJdo jdo = new ExchangeScheduleIntervalJdo(masterGuid, ctx);
            try
            {
		// Source-token bookkeeping: an object with a token maps the token to its GUID, while
		// objects without one collect their GUIDs in a Set under the empty-string key. Example:
		// two token-less objects with GUIDs A and B leave that key mapped to {A, B}.
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(),masterGuid);
		else if (stknGuidMap.containsKey(""))
		{
		    // The existing set is changed in place and put back under the same key, so it keeps
		    // growing across all objects of one persist.
		    Set s = (Set)stknGuidMap.get("");
		    s.add(masterGuid);
		    stknGuidMap.remove("");
		    stknGuidMap.put("",s);
		}
		else 
		{
		    Set s = new HashSet();
		    s.add(masterGuid);
		    stknGuidMap.put("",s);
		}
            }
            catch (AttributeNotSetException ex)
            {
                // If reading the token fails, the failure is logged, the token is not recorded and
                // creation continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is queued before its attributes are processed, so a recursive persist
            // that comes back to the same GUID finds it in updateMap instead of creating a second
            // one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +  masterGuid);
            try
            {
                // attrPriosFromDb is still null here because nothing is stored yet.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry makes the existing JDO visible through updateMap.getJdos() for later
            // lookups in this persist without changing it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo!= null) && (existingJdo.hasAttrPrios()))
            {
                // The stored data-source record is kept so updateJdoByObj can weigh the incoming
                // source against it.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try
            {
		if(obj.hasSourceToken())
		    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		else if (stknGuidMap.containsKey(""))
		{
		    Set s = (Set)stknGuidMap.get("");
		    s.add(existingJdo.getGuid());
		    stknGuidMap.remove("");
		    stknGuidMap.put("",s);
		}
		else 
		{
		    Set s = new HashSet();
		    s.add(existingJdo.getGuid());
		    stknGuidMap.put("",s);
		}		
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A matching incoming object revives a soft-deleted JDO through a queued update rather
            // than a direct field write.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Update the priority of the JDO if the request priority is higher.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Lower numbers win: with 5 stored, a request at 3 queues priority 3, while a
                // request at 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored JDO is this class or a subclass, so it is updated in place.
            if (ExchangeScheduleIntervalJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((ExchangeScheduleIntervalJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only after the attribute update succeeded; a
                // GuidExistsException above leaves it unchanged.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ExchangeScheduleIntervalJdo.class))
            {
                // The stored JDO belongs to a superclass. A new instance of this class takes its
                // GUID and key, copyJdo carries its values over, and morphJdo records the switch
                // in updateMap before the incoming values are applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ExchangeScheduleIntervalJdo jdo;
                try
                {
                    jdo = new ExchangeScheduleIntervalJdo(existingJdo.getGuid(), ctx);
                    // Keeps the stored key rather than the one the constructor built from the GUID
                    // and current version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable GUID on the stored JDO the morph cannot go ahead, and the
                    // caller gets MissingKeyException.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // A JDO of an unrelated class already holds the GUID: Jdo.E.19 is logged and
                    // nothing is updated.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "ExchangeScheduleIntervalJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        ExchangeScheduleIntervalJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Searches again, updateMap first, so the result is whichever JDO now carries obj's
            // top GUID, including one just created or morphed.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when that GUID belongs to a JDO of another class, as in the
            // unrelated-class branch above.
            objToReturn = (ExchangeScheduleIntervalJdo)(bjdo);      
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
            	bjdo.getGuid();
                // That case is reported to the caller as GuidExistsException for the existing JDO.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            
            }
            catch (AttributeNotSetException iex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            	throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof ExchangeScheduleIntervalJdo))
        {
            // findJdoTest repeats a key-based search with sameJdoTest, which logs every
            // mismatching attribute; its result is discarded and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ExchangeScheduleIntervalJdo"}));
        }
        return objToReturn;
    }

    public static ExchangeScheduleIntervalJdo persistJdo3(final ExchangeScheduleInterval obj,
                                                              final TopologyActionContext ctx,
                                                          final Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval, TopologyActionContext, Map");

        ExchangeScheduleIntervalJdo returnValue = null;
        // Uses the caller's map, so the caller receives the token-to-GUID entries recorded during
        // the persist.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * add test to check if ExchangeScheduleInterval passed exists in Db
     */
    public static BaseJdo getJdoByGuid(final ExchangeScheduleInterval obj, final TopologyActionContext ctx)
    {
            try
            {
                // Returns null when obj has no GUID; otherwise the GUID is resolved through
                // aliasing to its master before the lookup.
                if (!obj.hasGuid() || obj.getGuid() == null) return null;
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            catch (AttributeNotSetException ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            }
        return null;
    }

    /**
     * Database-only lookup: recomputes the naming results and queries by master GUID. A naming
     * failure returns null instead of throwing.
     */
    public static BaseJdo getJdo(ExchangeScheduleInterval obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master and no top GUID means obj cannot be identified, so MissingKeyException is
        // thrown; a top GUID without a master is treated as not yet stored and gives null.
        if (masterGuid == null)
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        try
        {
            // A query error is logged and also gives null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Resolves guid to its master for the context's version through GuidAliasing on a raw
     * connection, then loads that master. An unknown GUID or any exception gives null.
     */
    public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx)
    {
        Connection conn = null;
        try
        {
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo not found : " +  guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
        finally
        {
            try
            {
                // Closed in finally on every path; an exception from close is only logged.
                conn.close();
            }
            catch (Exception ex)
            {
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Loads the JDO of this class with the given GUID in the context's version; returns null when
     * there is none or the query fails.
     */
    protected static BaseJdo getJdoByGuidInternal(final Guid guid, final TopologyActionContext ctx)
    {
        try
        {
            // The version is written into the JDOQL filter and the GUID is bound as param1.
            // Example: version 7 and GUID G give guid_ == param1 && version_ == 7 with param1 =
            // G.toString().
            String filter  = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // The result is typed only as BaseJdo; callers that need this class cast it.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, ExchangeScheduleIntervalJdo.class, ctx.getPersistenceManager());
            if (result == null)
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo not found - " + filter);
            else
                log_.debug("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval found : " +  guid);
            return result;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    public static BaseJdo findJdo(final ExchangeScheduleInterval obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // GUID-based lookup used by persistJdo; the top GUID has to exist or MissingKeyException
        // is thrown.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        // Any pending JDO, of any class, whose GUID equals the top GUID is returned; that is why
        // persistJdo casts the result and handles ClassCastException.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (j.getGuid().equals(guid) == false) continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                // A pending JDO whose GUID cannot be read is logged and skipped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Look in the database.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // With no master GUID, obj has never been stored, so null is returned without a query.
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

        public static BaseJdo findJdo(final ExchangeScheduleInterval obj,
                final TopologyActionContext ctx,
                final JdoUpdateMap updateMap)
                throws MissingKeyException
        {
                // Key-based lookup: delegates to findSpecificJdo and turns a MissingKeyException
                // there into one naming the model class; a search that finds nothing returns null.
                BaseJdo jdo;
                boolean missingKey = false;
                try {
                        jdo = findSpecificJdo(obj, ctx, updateMap);
                        if (jdo != null) {
                                return jdo;
                        }
                }
                catch (MissingKeyException mkex) {
                        // Due to dependencies we look in more than one place for references.
                        // So one failure may not be a failure, we need to make sure that
                        // no where has an object with the key but doesn't match the object
                        // before throwing a missing key exception.
                        missingKey = true;
                }
                if (missingKey)
                        throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                return null;
        }

    public static BaseJdo findSpecificJdo(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Builds obj's key map once, returns the first pending JDO of this class that sameJdo
        // accepts, and otherwise falls back to the GUID lookup in getJdo.
        BaseJdo j;
        Map objKeys = null;
        try {
            // Look in the update map first.
            Set updatedJdos = updateMap.getJdos();
            // getJdoKeys may search for the folder's JDO itself through
            // ExchangePublicFolderJdo.findJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
            {
                j = (BaseJdo)iter.next();
                // Only JDOs of this class or its subclasses can match; all others are skipped.
                if (!(j instanceof ExchangeScheduleIntervalJdo)) continue;
                if (((ExchangeScheduleIntervalJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == false) continue;
                return j;
            }
            // Look in the database.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        finally {
            // The key map is emptied on every exit, including when getJdo throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Diagnostic twin of findJdo: same search order, but matching uses sameJdoTest, which logs
        // every mismatching attribute.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if(jdo!=null) return jdo;
        return null;
    }

    public static BaseJdo findSpecificJdoTest(final ExchangeScheduleInterval obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look in the update map first.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
        {
            BaseJdo j = (BaseJdo)iter.next();
            // Filters on the model interface, then casts to this JDO class for the comparison.
            if ((j instanceof ExchangeScheduleInterval) == true)
                if (((ExchangeScheduleIntervalJdo)j).sameJdoTest(obj,ctx,updateMap) == true) return j;
        }
        // Look in the database.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return null;
    }

    /**
     * Compares the key values in <code>objKeys</code> to those of
     * this JDO object (<code>this</code>). Any fault (a key that is
     * missing or doesn't match that of <code>this</code>) makes the
     * result false.
     *
     * @param obj          Interface object to match
     * @return <code>true</code> if the JDO object matches the passed
     *                     in keys.  Otherwise
     *                     <code>false</code> is returned.
     */
    public boolean sameJdo(final ExchangeScheduleInterval obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        BaseJdo objVal, jdoVal;
        boolean notSame = false;

        if (notSame == false)
        {
            // All nine keys must be present in objKeys; a missing key, or a folder key with a null
            // value because no folder JDO was found, makes the result false and skips the later
            // keys.
            if (objKeys.get("publicFolder") != null)
            {
                objVal = (BaseJdo)objKeys.get("publicFolder");
                // The JDO side comes from findLatestValue with the updateMap rather than from the
                // field alone, so values queued earlier in this persist take part in the match.
                jdoVal = (BaseJdo)findLatestValue(this, "publicFolder", jdoGetpublicFolder_(this), updateMap);
                // Folders are compared as JDOs with jdoCompare.
                if (jdoCompare(objVal, jdoVal) == false) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endHour") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endHour");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endHour", jdoGetendHour_(this), updateMap);
                // A null JDO value never matches. Example: key endHour 17 against a stored 18 sets
                // notSame and skips every remaining check.
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endTimeZone") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endTimeZone");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endTimeZone", jdoGetendTimeZone_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startTimeZone") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startTimeZone");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startTimeZone", jdoGetstartTimeZone_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startHour") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startHour");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startHour", jdoGetstartHour_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endMinute") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endMinute");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endMinute", jdoGetendMinute_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("endDayOfWeek") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("endDayOfWeek");
                Integer jdoVal2 = (Integer)findLatestValue(this, "endDayOfWeek", jdoGetendDayOfWeek_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startDayOfWeek") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startDayOfWeek");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startDayOfWeek", jdoGetstartDayOfWeek_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        if (notSame == false)
        {
            if (objKeys.get("startMinute") != null)
            {
                Integer objVal2 = (Integer)objKeys.get("startMinute");
                Integer jdoVal2 = (Integer)findLatestValue(this, "startMinute", jdoGetstartMinute_(this), updateMap);
                if ((jdoVal2 == null) || (!jdoVal2.equals(objVal2))) notSame = true;
            }
            else notSame = true;
        }

        return !notSame;
    }

	/**
	* Compares the fields of the given model object with the latest values of
	* this JDO. Every difference or unset attribute is logged.
	*
	* @param obj		  The model object to be compared to this object.
	* @param ctx		  The topology action context.
	* @param updateMap	  The pending updates used to find the latest values.
	* @exception MissingKeyException   Thrown while looking up the public folder JDO.
	* @return boolean		  true indicates that 'this' and 'obj' have the same
	*							  values; false indicates they do not.
	*/
	public boolean sameJdoTest
		(
			ExchangeScheduleInterval obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap
		)
		throws MissingKeyException
	{
		// Unlike sameJdo, attributes unset on obj are skipped, so they count as matching.
		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				if (obj.hasPublicFolder())
				{
					// The folder is resolved to its JDO first; a MissingKeyException from that
					// search propagates to the caller.
					BaseJdo objVal = ExchangePublicFolderJdo.findJdo
						(obj.getPublicFolder(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue
						(this, "publicFolder", jdoGetpublicFolder_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						// A mismatch is logged at error level with a new Exception to capture the
						// call stack, and the remaining checks are skipped.
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] {
								"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
								jdoVal,
								objVal }),
							new Exception());
					}
				}
			}
			catch(AttributeNotSetException  ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9",
					new Object[] {
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
						"publicFolder" }), new Exception());
				// A getter that fails after its has-check is logged as Jdo.E.9 and counts as not
				// the same.
				notSame = true;
			}
		}

		try
		{
			if (!notSame && obj.hasEndHour())
			{
				int objVal = obj.getEndHour();
				Integer jdoRef = (Integer)
					findLatestValue(this, "endHour", jdoGetendHour_(this), updateMap);
				// Compares obj's int with the latest JDO value; a null JDO value counts as
				// different.
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endHour" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndTimeZone())
			{
				int objVal = obj.getEndTimeZone();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endTimeZone", jdoGetendTimeZone_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endTimeZone" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartTimeZone())
			{
				int objVal = obj.getStartTimeZone();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startTimeZone", jdoGetstartTimeZone_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startTimeZone" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartHour())
			{
				int objVal = obj.getStartHour();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startHour", jdoGetstartHour_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startHour" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndMinute())
			{
				int objVal = obj.getEndMinute();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endMinute", jdoGetendMinute_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endMinute" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasEndDayOfWeek())
			{
				int objVal = obj.getEndDayOfWeek();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "endDayOfWeek", jdoGetendDayOfWeek_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endDayOfWeek" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartDayOfWeek())
			{
				int objVal = obj.getStartDayOfWeek();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startDayOfWeek", jdoGetstartDayOfWeek_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startDayOfWeek" }), new Exception());
			notSame = true;
		}

		try
		{
			if (!notSame && obj.hasStartMinute())
			{
				int objVal = obj.getStartMinute();
				Integer jdoRef = (Integer)
					findLatestValue
						(this, "startMinute", jdoGetstartMinute_(this), updateMap);
				if (jdoRef == null || jdoRef.intValue() != objVal)
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.8",
						new Object[] {
							"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
							jdoRef,
							Integer.valueOf(objVal) }),
						new Exception());
				}
			}
		}
		catch(AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startMinute" }), new Exception());
			notSame = true;
		}

		if (!notSame)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Collects the natural key values of the given model object into a map,
	 * keyed by attribute name. Attributes that are not set are left out.
	 *
	 * @param	obj
	 *		The model object for this jdo object.
	 * @return
	 *		A map for the key column values.
	 */
	public static Map getJdoKeys
		(
			ExchangeScheduleInterval obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap
		)
	{
		// Holds up to nine entries, keyed by the attribute names sameJdo reads.
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasPublicFolder())
			{
				 // The folder key holds the folder's JDO, found in updateMap or the database. When
				 // none is found a null value is put, and sameJdo treats that like a missing key.
				 keys.put
					("publicFolder",
					 ExchangePublicFolderJdo.findJdo
					 	(obj.getPublicFolder(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"publicFolder" }), new Exception());
		}
		catch (MissingKeyException  mkex)
		{
			// A folder lookup problem is logged and the key is left out; the remaining keys are
			// still gathered.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try
		{
			if (obj.hasEndHour())
			{
				 // Values are boxed so sameJdo can compare them with equals.
				 keys.put("endHour", new Integer(obj.getEndHour()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endHour" }), new Exception());
		}

		try
		{
			if (obj.hasEndTimeZone())
			{
				 keys.put("endTimeZone", new Integer(obj.getEndTimeZone()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endTimeZone" }), new Exception());
		}

		try
		{
			if (obj.hasStartTimeZone())
			{
				 keys.put("startTimeZone", new Integer(obj.getStartTimeZone()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startTimeZone" }), new Exception());
		}

		try
		{
			if (obj.hasStartHour())
			{
				 keys.put("startHour", new Integer(obj.getStartHour()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startHour" }), new Exception());
		}

		try
		{
			if (obj.hasEndMinute())
			{
				 keys.put("endMinute", new Integer(obj.getEndMinute()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endMinute" }), new Exception());
		}

		try
		{
			if (obj.hasEndDayOfWeek())
			{
				 keys.put("endDayOfWeek", new Integer(obj.getEndDayOfWeek()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"endDayOfWeek" }), new Exception());
		}

		try
		{
			if (obj.hasStartDayOfWeek())
			{
				 keys.put("startDayOfWeek", new Integer(obj.getStartDayOfWeek()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startDayOfWeek" }), new Exception());
		}

		try
		{
			if (obj.hasStartMinute())
			{
				 keys.put("startMinute", new Integer(obj.getStartMinute()));
			}
		}
		catch (AttributeNotSetException  ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9",
				new Object[] {
					"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
					"startMinute" }), new Exception());
		}


		return keys;
	}

	/**
	 * Compares the fields of this JDO to those of another JDO having
	 * the same type. A field that is null on either side counts as a difference.
	 *
	 * @param	obj
	 *		The JDO to be compared to this object.
	 * @return boolean
	 *		true indicates that 'this' and 'obj' have the same values;
	 *		false indicates they do not.
	 */
	public boolean similarJdo(ExchangeScheduleIntervalJdo obj)
	{
		// A null argument is never similar.
		if (obj == null)
		{
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar)
		{
			// Both sides must be non-null for every key, so a key that is null on both sides also
			// counts as a difference. Example: two intervals without an endHour are not similar.
			if (jdoGetpublicFolder_(this) != null
				 && jdoGetpublicFolder_(obj) != null)
			{
				// Folders are compared recursively through their own similarJdo.
				if (!jdoGetpublicFolder_(this).similarJdo(jdoGetpublicFolder_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendHour_(this) != null
				 && jdoGetendHour_(obj) != null)
			{
				// Integer.equals compares values, so equal hours held in different Integer objects
				// match.
				if (!jdoGetendHour_(this).equals(jdoGetendHour_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendTimeZone_(this) != null
				 && jdoGetendTimeZone_(obj) != null)
			{
				if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartTimeZone_(this) != null
				 && jdoGetstartTimeZone_(obj) != null)
			{
				if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartHour_(this) != null
				 && jdoGetstartHour_(obj) != null)
			{
				if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendMinute_(this) != null
				 && jdoGetendMinute_(obj) != null)
			{
				if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetendDayOfWeek_(this) != null
				 && jdoGetendDayOfWeek_(obj) != null)
			{
				if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartDayOfWeek_(this) != null
				 && jdoGetstartDayOfWeek_(obj) != null)
			{
				if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
		{
			if (jdoGetstartMinute_(this) != null
				 && jdoGetstartMinute_(obj) != null)
			{
				if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}

		if (!notSimilar)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
         * Updates a Jdo object based on data from the given model object. Attributes are only
         * written when the data source prioritization allows it.
         * 
         * @param myObj
         *                the model object holding the new values
         * @param stkn_list
         *                list passed on when persisting referenced objects
         * @param processedObjs
         *                set of objects already processed (to prevent infinite looping)
         * @param updateMap
         *                map collecting the updates and the attributes that were set
         */
        public void updateJdoByObj(ExchangeScheduleInterval myObj, List stkn_list,
	                                     TopologyActionContext ctx, Set processedObjs,
	                                     JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	    throws MissingKeyException, GuidExistsException
	{

            //get map with atts being set from object 
                HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
                // The class-name list lives in updateMap and grows with every call, including
                // calls that return early below; prioritization checks and buildAttrPrioString
                // receive it.
                ArrayList classNames = updateMap.getClassNames();
                //add our model class name to list
                classNames.add("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
                
	  		
                	        //use managed system as data source
                        Guid mssGuid = ctx.getMssGuid();
                        
                        // These defaults stay when apc_ is null: the id is still recorded in
                        // attrsThatWereSet, and every attribute passes prioritization.
                        int incomingDataSourceId = -99999;
                        HashMap attrsAndDataSourcesInDb = new HashMap();
                        if(apc_!=null)
                        {
                            // Maps the context's managed-system GUID to a data-source id and
                            // parses the stored per-attribute sources for comparison.
                            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);                    
                            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
                        }
                	        
                        // check if I already encountered this object before; if yes, return.
	    if ( processedObjs.contains(myObj) ) {
		return;
	    }
	        
	    try {
	    	    //bidi work starts here
		String detectedBidiFormat = null;		
		// The bidi format is resolved in this order: a format already stored on this JDO, then
		// obj's flag, then the request context.
		boolean bidiMatchFound = false;
		boolean doBidiTransf = true;
		
		//see if a bidiformat value is already set on this object
		if ( this.hasBidiFormat() ) {
		    detectedBidiFormat = this.getBidiFormat();
		}
		
		//scenario where class might have an explicit flag setting
		if ( myObj.hasBidiFlag() ) {
		    int valueFlag = myObj.getBidiFlag();
		    // Flag 2 keeps obj's own format and flag 1 asks BiDiEngine to detect one; in both
		    // cases only when this JDO had none.
		    if (valueFlag == 2) {
			//import bidiformat as is
			bidiMatchFound = true;
			//NOTE: if we already found one than ignore the new one.
			if (detectedBidiFormat == null && myObj.hasBidiFormat() ) {
			    detectedBidiFormat = myObj.getBidiFormat();
			}
		    } else if ( valueFlag == 1) {
			//try to detect bidiformat automagically
			bidiMatchFound = true;
			//NOTE: if we already found one than ignore the new one.
			if ( detectedBidiFormat == null ) {
			    detectedBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(myObj);
			}
		    } else if (valueFlag == 3 || valueFlag == 4) {
			// Flags 3 and 4 turn the transform off; any other flag value falls through to the
			// context check.
			bidiMatchFound = true;
			//no bidi transformation for these flags
			doBidiTransf = false;
		    }
		}
		
		//if no success above then look for bidiformat in the request context
		if (!bidiMatchFound) {
		    String execBidiFormat = ctx.getRequestContext().getBidiFormat();
		    // No context format turns the transform off even when this JDO supplied one. Example:
		    // JDO format F, no flag and no context format keeps F on obj but stores strings
		    // untransformed.
		    if (execBidiFormat == null) {
			//did not find bidiformat in context therefore do not run bidi
			doBidiTransf = false;
		    } else if ( detectedBidiFormat == null ) {
			//did not already find a bidiformat so user command overrides default; 
			//if there was one found above then it would override the command
			detectedBidiFormat = execBidiFormat;
		    }
		}
		
		// obj's bidiFormat is overwritten here in either case: with the resolved format when it is
		// valid, otherwise with null.
		if (detectedBidiFormat != null && BiDiEngine.verifyBiDiFormatValue(detectedBidiFormat) ) {
		    myObj.setBidiFormat(detectedBidiFormat);
		}  else {
		    myObj.setBidiFormat(null);
		}
		
		
		  try
                    {
                        if ( myObj.hasPublicFolder() ) {
                    	                                      
                            BaseJdo ngComp = null;
                            try {			    
                                // The folder is persisted first, recursively, so the reference
                                // update points at its JDO; persistOther runs even when
                                // prioritization then refuses the reference.
                                ngComp = (ExchangePublicFolderJdo)(persistOther(myObj.getPublicFolder(),
                                                                                stkn_list, ctx, processedObjs, updateMap, stknGuidMap));
                            } 
                            catch (GuidExistsException e) {			
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                                throw e;
                            }
                            boolean isUpdAllowedToProceed = true;     
                            if(apc_!=null)
                            {
                                // checkPrioritization weighs the incoming data source against the
                                // stored one for this attribute and these class names; when it
                                // refuses, the stored value is kept.
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "publicFolder");                    
                            }
                            if(isUpdAllowedToProceed)
                            {
                                // Queued as a Uses relation to the folder's JDO.
                                updateMap.add(this,   new JdoObjectUpdate(this, "publicFolder", ngComp, false, Uses.class, true));         
                                //update map that stores all attributes that were set with corresponding data source values
                                String attrName = "publicFolder";
                                // Data-source entries are keyed by lower-cased attribute name.
                                // Example: publicFolder is recorded as publicfolder with the
                                // incoming source id.
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }       
                    //
                    // set the basic attributes
                    //
	    			
                    try {
                        // Each schedule field follows the same steps: has-check, prioritization, a
                        // queued JdoPrimitiveUpdate with the boxed value, then data-source
                        // recording. Fields unset on obj leave the stored value alone.
                        if ( myObj.hasStartDayOfWeek() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startDayOfWeek");                    
                            }
                            if(isUpdAllowedToProceed)
                            {
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startDayOfWeek", new Integer(myObj.getStartDayOfWeek())));                    
                                //put data source in map
                                String attrName = "startDayOfWeek";
                                // startDayOfWeek is recorded as startdayofweek.
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                                
                            }                                        
                       }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartHour() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startHour");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                        
                                // Queued values replace the stored ones only when
                                // updatePersistentStore later writes the map.
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startHour", new Integer(myObj.getStartHour())));                    
                                //put data source in map
                                String attrName = "startHour";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartMinute() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startMinute");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                                                        
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startMinute", new Integer(myObj.getStartMinute())));                    
                                //put data source in map
                                String attrName = "startMinute";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasStartTimeZone() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "startTimeZone");                    
                            }
                            if(isUpdAllowedToProceed)
                            {   
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "startTimeZone", new Integer(myObj.getStartTimeZone())));                    
                                //put data source in map
                                String attrName = "startTimeZone";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndDayOfWeek() ) {
                            boolean isUpdAllowedToProceed = true;
                            if(apc_!=null)
                            {
                                isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "endDayOfWeek");                    
                            }
                            if(isUpdAllowedToProceed)
                            {                                      
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "endDayOfWeek", new Integer(myObj.getEndDayOfWeek())));                    
                                //put data source in map
                                String attrName = "endDayOfWeek";
                                attrName = attrName.toLowerCase();
                                Integer dataSourceInt = new Integer(incomingDataSourceId);
                                attrsThatWereSet.put(attrName, dataSourceInt);                    
                            }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndHour() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endHour");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                    {                                                  
                               updateMap.add(this,   new JdoPrimitiveUpdate(this, "endHour", new Integer(myObj.getEndHour())));                    
                                    //put data source in map
                               String attrName = "endHour";
                               attrName = attrName.toLowerCase();
                               Integer dataSourceInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }                    
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndMinute() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endMinute");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                    {                                                  
                               updateMap.add(this,   new JdoPrimitiveUpdate(this, "endMinute", new Integer(myObj.getEndMinute())));                    
                                    //put data source in map
                               String attrName = "endMinute";
                               attrName = attrName.toLowerCase();
                               Integer dataSourceInt = new Integer(incomingDataSourceId);
                               attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }                 
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    
                    try {
                        if ( myObj.hasEndTimeZone() ) {
                                    boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "endTimeZone");                    
                                    }
                                    if(isUpdAllowedToProceed)
                                   {                               
		       updateMap.add(this,   new JdoPrimitiveUpdate(this, "endTimeZone", new Integer(myObj.getEndTimeZone())));                    
                                            //put data source in map
                                    String attrName = "endTimeZone";
                                    attrName = attrName.toLowerCase();
                                    Integer dataSourceInt = new Integer(incomingDataSourceId);
                                    attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    }                    

					//
			// mark as processed, then set the relationships
			//
					processedObjs.add(myObj);
			
						// obj was added to processedObjs just before this block, so role persists
						// that lead back to it return early instead of recursing.
						try {
							if ( myObj.hasRoles() ) {
						Role[] obj_values = myObj.getRoles();
												
						List ngComp_set = new Vector();
						RoleJdo ngComp = null;
						if ( obj_values != null ) {
							for ( int i = 0; i < obj_values.length; i++ ) {
								// Null role entries are warned about with Jdo.W.15 and skipped, so
								// they never reach persistOther.
								if(obj_values[i] == null)
								{
							        	log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.process.Role" }));
								}
								else
								{
							try {															
									// Each role is persisted recursively and has to come back as a
									// RoleJdo.
									BaseJdo tmpRef = (BaseJdo)(persistOther(obj_values[i], stkn_list, ctx, processedObjs, 
                                                    updateMap, stknGuidMap));
									ngComp = (RoleJdo)tmpRef;
									ngComp_set.add(ngComp);
							} 
							catch (GuidExistsException e) {			
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
								throw e;
							}
						}
							}
							}
									// Prioritization is checked only after the roles were
									// persisted, so a refused update still leaves the role JDOs
									// queued.
									boolean isUpdAllowedToProceed = true;
									if(apc_!=null)
									{
										isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                classNames, "roles");                    
									}			
									if(isUpdAllowedToProceed)
									{
                            // The whole list is replaced by an array update tagged ControlsAccess.
                            // Example: roles [r1, null, r2] queue [R1, R2], and an array holding
                            // only nulls queues an empty array.
                            updateMap.add(this,   new JdoArrayUpdate(this, "roles", ngComp_set.toArray(new Role[0]), false, 
								   ControlsAccess.class, true));     
										//update map that stores all attributes that were set with corresponding data source values
										String attrName = "roles";
										attrName = attrName.toLowerCase();
										Integer dataSourceInt = new Integer(incomingDataSourceId);
										attrsThatWereSet.put(attrName, dataSourceInt);
									}
                            }
                    
						} catch(AttributeNotSetException e) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
						}			
					try {
						if ( myObj.hasManagedSystemName() ) {
							// Strings are cut by purifyString with limit 192 before any bidi
							// transform.
							String strVal = purifyString(myObj.getManagedSystemName(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of managedSystemName");
							    // BiDiNormalization receives the attribute name, the model class
							    // name and the resolved format.
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "managedSystemName");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "managedSystemName", strVal));                    
								        //put data source in map
								        String attrName = "managedSystemName";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					//
			// objectType is set without prioritization
			//
					try {
						if ( myObj.hasObjectType() ) {																	
							// objectType is written whenever it is set, with no prioritization and
							// no data-source entry.
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "objectType", myObj.getObjectType()));
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasExtendedAttributes() ) {
						boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "extendedAttributes");                    
									}					
						byte [] newByte = new byte[1];
									if(isUpdAllowedToProceed)
									{
							// The array is cloned, so later changes to obj's bytes cannot alter
							// the queued value; nothing is queued when prioritization refuses.
							newByte = (byte [])myObj.getExtendedAttributes().clone();      
							
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "extendedAttributes", newByte)); 	
								        //put data source in map
								        String attrName = "extendedAttributes";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);    
									}
                            }
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
			
			// explicitly set the bidi flag so that regular bidi processing is skipped
			myObj.setBidiFlag(3);
			// With the flag forced to 3, the has-check always passes and bidiFlag 3 is queued
			// whenever prioritization allows; a later call with the same obj then sees flag 3 and
			// skips the transform.
			try {
				if ( myObj.hasBidiFlag() ) {
					boolean isUpdAllowedToProceed = true;
					if(apc_!=null)
					{
						isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
								classNames, "bidiFlag");                    
					}
					if(isUpdAllowedToProceed)
                                    {                                                  
						 updateMap.add(this,   new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(myObj.getBidiFlag())));                    
							//put data source in map
						String attrName = "bidiFlag";
						attrName = attrName.toLowerCase();
						Integer dataSourceInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceInt);                    
                                    }}
 			   } catch(AttributeNotSetException e) {
			    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
 			}
					try {
						if ( myObj.hasDescription() ) {
							// Description goes through purifyBlob, with no 192 limit passed.
							String strVal = purifyBlob(myObj.getDescription());
							
							// do bidi transform
							if ( doBidiTransf ) {
							    log_.debug("BiDi Transf of description");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description", this.getClassName(), detectedBidiFormat); 
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "description");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "description", strVal));                    
								        //put data source in map
								        String attrName = "description";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					//
			// cmdbSource is stored as a guid reference
			//		
					try {
						if ( myObj.hasCmdbSource() ) 
						{								
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "cmdbSource");                    
									}
									if(isUpdAllowedToProceed)
									{	
							// cmdbSource is queued as a GUID reference update carrying the string
							// form.
							updateMap.add(this,   new JdoGuidUpdate(this, "cmdbSource", myObj.getCmdbSource().toString(), null, false));                    
								    //put data source in map
								    String attrName = "cmdbSource";
                                    attrName = attrName.toLowerCase();
								    Integer dataSourceInt = new Integer(incomingDataSourceId);
								    attrsThatWereSet.put(attrName, dataSourceInt);
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
	    			
					try {
						if ( myObj.hasCDMSource() ) {
							// The data-source key for this attribute becomes cdmsource after
							// lower-casing.
							String strVal = purifyString(myObj.getCDMSource(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of CDMSource");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "CDMSource");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "CDMSource", strVal));                    
								        //put data source in map
								        String attrName = "CDMSource";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);        
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						// adminState gets neither cleaning nor the bidi transform; only
						// prioritization applies.
						if ( myObj.hasAdminState() ) {																	
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "adminState");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "adminState", new Integer(myObj.getAdminState())));                    
								        //put data source in map
								        String attrName = "adminState";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasSourceToken() ) {
							// The stored token is cleaned and possibly transformed, while
							// persistJdo already mapped the raw token in stknGuidMap.
							String strVal = purifyString(myObj.getSourceToken(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of sourceToken");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken", this.getClassName(), detectedBidiFormat);    
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "sourceToken");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "sourceToken", strVal));                    
								        //put data source in map
								        String attrName = "sourceToken";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);   
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
	    			
					try {
						if ( myObj.hasContextIp() ) {
							String strVal = purifyString(myObj.getContextIp(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of contextIp");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "contextIp");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "contextIp", strVal));                    
								        //put data source in map
								        String attrName = "contextIp";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);   
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}	
					
					try {
						if ( myObj.hasLabel() ) {
							// Labels follow the same clean, transform, prioritize and record steps
							// as the other strings.
							String strVal = purifyString(myObj.getLabel(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of label");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
								isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                 classNames, "label");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "label", strVal));                    
								        //put data source in map
								        String attrName = "label";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}			
					
					try {
						if ( myObj.hasBidiFormat() ) {
							// bidiFormat is written last among the strings and holds the value
							// resolved at the start of this method; when the transform is on it
							// passes through that transform too.
							String strVal = purifyString(myObj.getBidiFormat(), 192);
							
							// do bidi transform
							if ( doBidiTransf  ) {
							    log_.debug("BiDi Transf of bidiFormat");
							    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat", this.getClassName(), detectedBidiFormat);
							}
							
							boolean isUpdAllowedToProceed = true;
                                    if(apc_!=null)
                                    {
                                        isUpdAllowedToProceed = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, 
                                                                                         classNames, "bidiFormat");                    
									}
									if(isUpdAllowedToProceed)
									{	
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "bidiFormat", strVal));                    
								        //put data source in map
								        String attrName = "bidiFormat";
                                    attrName = attrName.toLowerCase();
								        Integer dataSourceInt = new Integer(incomingDataSourceId);
								        attrsThatWereSet.put(attrName, dataSourceInt);  
                                }                    
						}
					} catch(AttributeNotSetException e) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
								
					//
					// Update lastModifiedTime to current time.
					//
					try
					{
						// If updateTimestamp is true, then set the timestamp value
						// Otherwise, skip setting the timestamp.
						boolean updateTimestamp = ctx.getUpdateTimestamp();
						// The timestamp is recorded under lastModifiedTime without lower-casing,
						// and its value is the milliseconds as a String rather than a data-source
						// id.
						if(updateTimestamp)
						{
							log_.info("Set lastModifiedTime to current time.");
							long timeMillis = System.currentTimeMillis();
							updateMap.add(this,   new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));                                    
								    //put update timestamp in map
								    Long tmpTime = new Long(timeMillis);
								    String tmp = tmpTime.toString();
								    attrsThatWereSet.put("lastModifiedTime", tmp);  
						}
					}
					catch(Exception e)
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					}
		    			
				// update attributePriorities attribute - if can
				try{
					 
					 	// The data-source record is rebuilt only when both reconciliation flags
					 	// are on and apc_ exists; buildAttrPrioString receives the stored sources,
					 	// the sources recorded during this call and the incoming id.
					 	if(recFeaturesEnabled && recAttrPrioEnabled){
			                //execute if feature is allowed
							String attrPriosTmp =null;
							if(apc_!=null)
							{
								attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
							}
							if(attrPriosTmp!=null)
							{
                                //set as string
                                updateMap.add(this,   new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));                    
                            }
						}
				}
				catch(Exception e)
				{
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg = errorMsg + " attrPrios";
					// A failure here only loses the attrPrios update; the attribute updates
					// already queued stay.
					log_.error(errorMsg, e);
				}
				            
				}
				catch (Exception e) {
					log_.error((TopomgrLocalizedMessages.getString("Jdo.E.10")), e);
					// MissingKeyException and GuidExistsException are rethrown unchanged; any
					// other exception becomes a MissingKeyException with message Jdo.E.3.
					if ( e instanceof MissingKeyException ) {
						throw (MissingKeyException)e;			
					} else if ( e instanceof GuidExistsException ) {		
						throw (GuidExistsException)e;
					} else {
						throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
					}			
	    }
	}	

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Copies this JDO's non-null values into another instance of this class by direct field
        // writes, as persistJdo does when morphing; values null here leave the target's own values
        // in place.
        if (!(copyToJdo instanceof ExchangeScheduleIntervalJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ExchangeScheduleIntervalJdo jdo = (ExchangeScheduleIntervalJdo) copyToJdo;
        try {
            // The folder reference is passed through updateMap.checkForMorphTarget before it is
            // set on the target.
            if (jdoGetpublicFolder_(this) != null) jdoSetpublicFolder_(jdo, (ExchangePublicFolderJdo) updateMap.checkForMorphTarget(jdoGetpublicFolder_(this)));
            if (jdoGetstartDayOfWeek_(this) != null) jdoSetstartDayOfWeek_(jdo, jdoGetstartDayOfWeek_(this));
            if (jdoGetstartHour_(this) != null) jdoSetstartHour_(jdo, jdoGetstartHour_(this));
            if (jdoGetstartMinute_(this) != null) jdoSetstartMinute_(jdo, jdoGetstartMinute_(this));
            if (jdoGetstartTimeZone_(this) != null) jdoSetstartTimeZone_(jdo, jdoGetstartTimeZone_(this));
            if (jdoGetendDayOfWeek_(this) != null) jdoSetendDayOfWeek_(jdo, jdoGetendDayOfWeek_(this));
            if (jdoGetendHour_(this) != null) jdoSetendHour_(jdo, jdoGetendHour_(this));
            if (jdoGetendMinute_(this) != null) jdoSetendMinute_(jdo, jdoGetendMinute_(this));
            if (jdoGetendTimeZone_(this) != null) jdoSetendTimeZone_(jdo, jdoGetendTimeZone_(this));
            // Hands over the same List object, not a copy.
            if (jdoGetroles_(this) != null) jdoSetroles_(jdo, jdoGetroles_(this));
            if (jdoGetmanagedSystemName_(this) != null) jdoSetmanagedSystemName_(jdo, jdoGetmanagedSystemName_(this));
            if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo, jdoGetobjectType_(this));
            if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo, jdoGetdisplayName_(this));
            if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo, jdoGetextendedAttributes_(this));
            if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo, jdoGetbidiFlag_(this));
            if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo, jdoGetlastModifiedBy_(this));
            if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo, jdoGetdescription_(this));
            if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo, jdoGetcmdbSource_(this));
            if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo, jdoGetcreatedBy_(this));
            if (jdoGetguid_(this) != null) jdoSetguid_(jdo, jdoGetguid_(this));
            if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo, jdoGetCDMSource_(this));
            if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo, jdoGetadminState_(this));
            if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo, jdoGetsourceToken_(this));
            if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo, jdoGetcontextIp_(this));
            if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo, jdoGetlabel_(this));
            if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo, jdoGetbidiFormat_(this));
            // pk, version, runId, priority, deleted and attrPrios are not copied: the target keeps
            // what its constructor set, and persistJdo assigns pk separately.
            if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo, jdoGetlastModifiedTime_(this));

        } catch (Exception ex) {
            // A failure is logged, and the fields already copied stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /* It does nothing. */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    /* It does nothing. */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }

    /* It does nothing. */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    /* It does nothing. */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    }


    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Undeletes this instance directly instead of queuing an update.
        this.undelete();
    }


    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();

        // Starts a comparison with an empty visited-pair map.
        ObjectCompareResults rc = compareJdo(o, includeDynamic, includeDeep, refMap);
        return rc;
    }

	/**
	 * Do a logical comparison of all attributes, including the roles
	 *
	 * @param objectToCompare the object to compare with
	 * @return the differences, empty if there are none
	 */
	public ObjectCompareResults compareJdo(BaseJdo objectToCompare, boolean compareDynamic, boolean compareDependencies, TwoDimensionalMap map)
	{
		// A pair already being compared returns a fresh empty result, which stops endless
		// recursion through cyclic references.
		if (map.get(this, objectToCompare) != null)
			return new ObjectCompareResults(this, objectToCompare);

		ObjectCompareResults cmp = new ObjectCompareResults(this, objectToCompare);
		// The pair is registered before any nested comparison runs.
		map.put(this, objectToCompare, cmp);

		ExchangeScheduleIntervalJdo right = null;
		try {
			// A JDO of another class yields the result with no field differences.
			right  = (ExchangeScheduleIntervalJdo) objectToCompare;
		}
		catch (Exception ex) {
			return cmp;
		}

		ObjectCompareResults tmpCmp;

		if (jdoGetpublicFolder_(this) == null && jdoGetpublicFolder_(right) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
			// A folder present on one side only is recorded as an object difference; with both
			// present the folders are compared recursively, and only a non-empty result is kept.
			cmp.addNestedResults("publicFolder", new ObjectCompareResults(null, jdoGetpublicFolder_(right)));
		}
		else if (jdoGetpublicFolder_(this) != null && jdoGetpublicFolder_(right) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
			cmp.addNestedResults("publicFolder", new ObjectCompareResults(jdoGetpublicFolder_(this), null));
		}
		else if (jdoGetpublicFolder_(this) != null || jdoGetpublicFolder_(right) != null) {
			tmpCmp = jdoGetpublicFolder_(this).compareJdo(jdoGetpublicFolder_(right), compareDynamic, compareDependencies, map);
			if (!tmpCmp.isEmpty())
				cmp.addNestedResults("publicFolder", tmpCmp);
		}
		// For a primitive field, a value present on one side only, or unequal by equals, records a
		// PrimitiveCompareResults of both values; equal or both-null values record nothing.
		if (jdoGetendHour_(this) != null || jdoGetendHour_(right) != null) {
			if (jdoGetendHour_(this) == null)
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(null, jdoGetendHour_(right)));
			else if (jdoGetendHour_(right) == null)
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), null));
			else if (!jdoGetendHour_(this).equals(jdoGetendHour_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endHour");
				cmp.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), jdoGetendHour_(right)));
			}
		}

		if (jdoGetstartTimeZone_(this) != null || jdoGetstartTimeZone_(right) != null) {
			if (jdoGetstartTimeZone_(this) == null)
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(null, jdoGetstartTimeZone_(right)));
			else if (jdoGetstartTimeZone_(right) == null)
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), null));
			else if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startTimeZone");
				cmp.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), jdoGetstartTimeZone_(right)));
			}
		}

		if (jdoGetendTimeZone_(this) != null || jdoGetendTimeZone_(right) != null) {
			if (jdoGetendTimeZone_(this) == null)
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(null, jdoGetendTimeZone_(right)));
			else if (jdoGetendTimeZone_(right) == null)
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), null));
			else if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endTimeZone");
				cmp.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), jdoGetendTimeZone_(right)));
			}
		}

		if (jdoGetstartHour_(this) != null || jdoGetstartHour_(right) != null) {
			if (jdoGetstartHour_(this) == null)
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(null, jdoGetstartHour_(right)));
			else if (jdoGetstartHour_(right) == null)
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), null));
			else if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startHour");
				cmp.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), jdoGetstartHour_(right)));
			}
		}

		if (jdoGetendMinute_(this) != null || jdoGetendMinute_(right) != null) {
			if (jdoGetendMinute_(this) == null)
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(null, jdoGetendMinute_(right)));
			else if (jdoGetendMinute_(right) == null)
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), null));
			else if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endMinute");
				cmp.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), jdoGetendMinute_(right)));
			}
		}

		if (jdoGetendDayOfWeek_(this) != null || jdoGetendDayOfWeek_(right) != null) {
			if (jdoGetendDayOfWeek_(this) == null)
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(null, jdoGetendDayOfWeek_(right)));
			else if (jdoGetendDayOfWeek_(right) == null)
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), null));
			else if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endDayOfWeek");
				cmp.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), jdoGetendDayOfWeek_(right)));
			}
		}

		if (jdoGetstartDayOfWeek_(this) != null || jdoGetstartDayOfWeek_(right) != null) {
			if (jdoGetstartDayOfWeek_(this) == null)
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(null, jdoGetstartDayOfWeek_(right)));
			else if (jdoGetstartDayOfWeek_(right) == null)
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), null));
			else if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startDayOfWeek");
				cmp.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), jdoGetstartDayOfWeek_(right)));
			}
		}

		if (jdoGetstartMinute_(this) != null || jdoGetstartMinute_(right) != null) {
			if (jdoGetstartMinute_(this) == null)
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(null, jdoGetstartMinute_(right)));
			else if (jdoGetstartMinute_(right) == null)
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), null));
			else if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startMinute");
				cmp.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), jdoGetstartMinute_(right)));
			}
		}

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection rightSet = null;

	// Do roles
		rightSet = jdoGetroles_(right);
		// Roles are matched, not compared by position. Each left role pairs with the first right
		// role that similarJdo accepts and keeps that pair's nested differences; unmatched left
		// roles go in as left-only, and a second pass adds right roles with no similar left role.
		// Example: left [A, B], right [A2] with A similar to A2 gives A's nested result and B as
		// left-only.
		if ((jdoGetroles_(this) == null || jdoGetroles_(this).size() == 0) &&
			 (rightSet == null || rightSet.size() == 0)) {
		}
		else {
			boolean matchFound = false;

			if (jdoGetroles_(this) != null) {
				for (Iterator outerIt = jdoGetroles_(this).iterator(); outerIt.hasNext();) {
					RoleJdo jdoOfLeft = (RoleJdo) outerIt.next();
					matchFound = false;

					if (rightSet != null) {
						for (Iterator innerIt = rightSet.iterator(); innerIt.hasNext();) {
							RoleJdo comparedJdo = (RoleJdo) innerIt.next();

							// Only the first similar right role is used, and one right role may
							// match several left roles.
							if (jdoOfLeft.similarJdo(comparedJdo)) {
								ObjectCompareResults tmpCmp2 = jdoOfLeft.compareJdo(comparedJdo, compareDynamic, compareDependencies, map);
								if (!tmpCmp2.isEmpty())
									arrayCmp.addNestedResultsMatch(tmpCmp2);
								matchFound = true;
								break;
							}
						}
					}

					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoOfLeft, null));
					}
				}
			}

			if (rightSet != null) {
				for (Iterator innerIt = rightSet.iterator(); innerIt.hasNext();) {
					RoleJdo comparedJdo = (RoleJdo) innerIt.next();
					matchFound = false;

					if (jdoGetroles_(this) != null) {
						for (Iterator outerIt = jdoGetroles_(this).iterator(); outerIt.hasNext();) {
							RoleJdo jdoOfLeft = (RoleJdo) outerIt.next();

							if (comparedJdo.similarJdo(jdoOfLeft)) {
								matchFound = true;
								break;
							}
						}
					}

					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, comparedJdo));
					}
				}
			}
		}

		if (!arrayCmp.isEmpty())
			cmp.addNestedResults("roles", arrayCmp);
		// extendedAttributes, objectType, displayName, CDMSource and contextIp are not compared
		// here; compareJdoForMerge adds extendedAttributes.
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(right) != null) {
			if (jdoGetmanagedSystemName_(this) == null)
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(right)));
			else if (jdoGetmanagedSystemName_(right) == null)
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = managedSystemName");
				cmp.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(right)));
			}
		}

		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(right) != null) {
			if (jdoGetbidiFlag_(this) == null)
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(right)));
			else if (jdoGetbidiFlag_(right) == null)
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFlag");
				cmp.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(right)));
			}
		}

		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(right) != null) {
			if (jdoGetlastModifiedBy_(this) == null)
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(right)));
			else if (jdoGetlastModifiedBy_(right) == null)
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedBy");
				cmp.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(right)));
			}
		}

		if (jdoGetdescription_(this) != null || jdoGetdescription_(right) != null) {
			if (jdoGetdescription_(this) == null)
				cmp.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(right)));
			else if (jdoGetdescription_(right) == null)
				cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = description");
				cmp.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(right)));
			}
		}

		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(right) != null) {
			if (jdoGetcmdbSource_(this) == null)
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(right)));
			else if (jdoGetcmdbSource_(right) == null)
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = cmdbSource");
				cmp.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(right)));
			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(right) != null) {
			if (jdoGetcreatedBy_(this) == null)
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(right)));
			else if (jdoGetcreatedBy_(right) == null)
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = createdBy");
				cmp.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(right)));
			}
		}

		if (jdoGetguid_(this) != null || jdoGetguid_(right) != null) {
			if (jdoGetguid_(this) == null)
				cmp.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(right)));
			else if (jdoGetguid_(right) == null)
				cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if (!jdoGetguid_(this).equals(jdoGetguid_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = guid");
				cmp.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(right)));
			}
		}

		if (jdoGetadminState_(this) != null || jdoGetadminState_(right) != null) {
			if (jdoGetadminState_(this) == null)
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(right)));
			else if (jdoGetadminState_(right) == null)
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = adminState");
				cmp.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(right)));
			}
		}

		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(right) != null) {
			if (jdoGetsourceToken_(this) == null)
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(right)));
			else if (jdoGetsourceToken_(right) == null)
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = sourceToken");
				cmp.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(right)));
			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(right) != null) {
			if (jdoGetlabel_(this) == null)
				cmp.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(right)));
			else if (jdoGetlabel_(right) == null)
				cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = label");
				cmp.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(right)));
			}
		}

		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(right) != null) {
			if (jdoGetbidiFormat_(this) == null)
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(right)));
			else if (jdoGetbidiFormat_(right) == null)
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFormat");
				cmp.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(right)));
			}
		}

		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(right) != null) {
			if (jdoGetlastModifiedTime_(this) == null)
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(right)));
			else if (jdoGetlastModifiedTime_(right) == null)
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(right))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedTime");
				cmp.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(right)));
			}
		}

		return cmp;
	}


	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo objectToCompare, boolean compareDynamic, boolean compareDependencies)
	{
		// Merge comparison starting from an empty visited-pair map.
		return compareJdoForMerge(objectToCompare, compareDynamic, compareDependencies, new TwoDimensionalMap());
	}

  // Compares two schedule intervals field by field for merging, recording the differences in the results.
  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean compareDynamic, boolean deepCompare, TwoDimensionalMap map)
  {
    // Same cycle guard and pair registration as compareJdo.
    if ( map.get(this, jdo) != null )
      return new ObjectCompareResults(this, jdo);

    ObjectCompareResults r = new ObjectCompareResults(this, jdo);
    map.put(this, jdo, r);

    ExchangeScheduleIntervalJdo that = null;
    try { that = (ExchangeScheduleIntervalJdo)jdo; }
    catch (Exception e) { return r; }

    // publicFolder
    if (jdoGetpublicFolder_(this) == null && jdoGetpublicFolder_(that) != null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
      r.addNestedResults("publicFolder", new ObjectCompareResults(null, jdoGetpublicFolder_(that)));
    }
    else if (jdoGetpublicFolder_(this) != null && jdoGetpublicFolder_(that) == null)
    {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = publicFolder");
      r.addNestedResults("publicFolder", new ObjectCompareResults(jdoGetpublicFolder_(this), null));
    }
    else if (jdoGetpublicFolder_(this) != null || jdoGetpublicFolder_(that) != null)
    {
      ObjectCompareResults nestedCmp = null;
      // Recurses through the folder's compareJdoForMerge, not compareJdo.
      nestedCmp = (ObjectCompareResults)jdoGetpublicFolder_(this).compareJdoForMerge(jdoGetpublicFolder_(that), compareDynamic, deepCompare, map);
      if (!nestedCmp.isEmpty())
        r.addNestedResults("publicFolder", nestedCmp);
    }

    // endHour
    if (jdoGetendHour_(this) != null || jdoGetendHour_(that) != null)
    {
      if (jdoGetendHour_(this) == null)
        r.addNestedResults("endHour", new PrimitiveCompareResults(null, jdoGetendHour_(that)));
      else if (jdoGetendHour_(that) == null)
        r.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), null));
      else if (!jdoGetendHour_(this).equals(jdoGetendHour_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endHour");
        r.addNestedResults("endHour", new PrimitiveCompareResults(jdoGetendHour_(this), jdoGetendHour_(that)));
      }
    }

    // startTimeZone
    if (jdoGetstartTimeZone_(this) != null || jdoGetstartTimeZone_(that) != null)
    {
      if (jdoGetstartTimeZone_(this) == null)
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(null, jdoGetstartTimeZone_(that)));
      else if (jdoGetstartTimeZone_(that) == null)
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), null));
      else if (!jdoGetstartTimeZone_(this).equals(jdoGetstartTimeZone_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startTimeZone");
        r.addNestedResults("startTimeZone", new PrimitiveCompareResults(jdoGetstartTimeZone_(this), jdoGetstartTimeZone_(that)));
      }
    }

    // endTimeZone
    if (jdoGetendTimeZone_(this) != null || jdoGetendTimeZone_(that) != null)
    {
      if (jdoGetendTimeZone_(this) == null)
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(null, jdoGetendTimeZone_(that)));
      else if (jdoGetendTimeZone_(that) == null)
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), null));
      else if (!jdoGetendTimeZone_(this).equals(jdoGetendTimeZone_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endTimeZone");
        r.addNestedResults("endTimeZone", new PrimitiveCompareResults(jdoGetendTimeZone_(this), jdoGetendTimeZone_(that)));
      }
    }

    // startHour
    if (jdoGetstartHour_(this) != null || jdoGetstartHour_(that) != null)
    {
      if (jdoGetstartHour_(this) == null)
        r.addNestedResults("startHour", new PrimitiveCompareResults(null, jdoGetstartHour_(that)));
      else if (jdoGetstartHour_(that) == null)
        r.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), null));
      else if (!jdoGetstartHour_(this).equals(jdoGetstartHour_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startHour");
        r.addNestedResults("startHour", new PrimitiveCompareResults(jdoGetstartHour_(this), jdoGetstartHour_(that)));
      }
    }

    // endMinute
    if (jdoGetendMinute_(this) != null || jdoGetendMinute_(that) != null)
    {
      if (jdoGetendMinute_(this) == null)
        r.addNestedResults("endMinute", new PrimitiveCompareResults(null, jdoGetendMinute_(that)));
      else if (jdoGetendMinute_(that) == null)
        r.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), null));
      else if (!jdoGetendMinute_(this).equals(jdoGetendMinute_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endMinute");
        r.addNestedResults("endMinute", new PrimitiveCompareResults(jdoGetendMinute_(this), jdoGetendMinute_(that)));
      }
    }

    // endDayOfWeek
    if (jdoGetendDayOfWeek_(this) != null || jdoGetendDayOfWeek_(that) != null)
    {
      if (jdoGetendDayOfWeek_(this) == null)
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(null, jdoGetendDayOfWeek_(that)));
      else if (jdoGetendDayOfWeek_(that) == null)
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), null));
      else if (!jdoGetendDayOfWeek_(this).equals(jdoGetendDayOfWeek_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = endDayOfWeek");
        r.addNestedResults("endDayOfWeek", new PrimitiveCompareResults(jdoGetendDayOfWeek_(this), jdoGetendDayOfWeek_(that)));
      }
    }

    // startDayOfWeek
    if (jdoGetstartDayOfWeek_(this) != null || jdoGetstartDayOfWeek_(that) != null)
    {
      if (jdoGetstartDayOfWeek_(this) == null)
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(null, jdoGetstartDayOfWeek_(that)));
      else if (jdoGetstartDayOfWeek_(that) == null)
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), null));
      else if (!jdoGetstartDayOfWeek_(this).equals(jdoGetstartDayOfWeek_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startDayOfWeek");
        r.addNestedResults("startDayOfWeek", new PrimitiveCompareResults(jdoGetstartDayOfWeek_(this), jdoGetstartDayOfWeek_(that)));
      }
    }

    // startMinute
    if (jdoGetstartMinute_(this) != null || jdoGetstartMinute_(that) != null)
    {
      if (jdoGetstartMinute_(this) == null)
        r.addNestedResults("startMinute", new PrimitiveCompareResults(null, jdoGetstartMinute_(that)));
      else if (jdoGetstartMinute_(that) == null)
        r.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), null));
      else if (!jdoGetstartMinute_(this).equals(jdoGetstartMinute_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = startMinute");
        r.addNestedResults("startMinute", new PrimitiveCompareResults(jdoGetstartMinute_(this), jdoGetstartMinute_(that)));
      }
    }

    // roles
    ArrayCompareResults roles = new ArrayCompareResults();

    Collection rolescoll = jdoGetroles_(this);
    Collection rolescoll0 = jdoGetroles_(that);
    // Roles are skipped when both collections are null or empty; otherwise matching works as in
    // compareJdo.
    if ((rolescoll != null && rolescoll.size() != 0) || (rolescoll0 != null && rolescoll0.size() != 0))
    {
      // look for elements in first collection
      if (rolescoll != null)
      {
        for (Iterator i1 = rolescoll.iterator(); i1.hasNext(); )
        {
          RoleJdo jdo1 = (RoleJdo) i1.next();
          boolean found = false;
          if (rolescoll0 != null)
          {
            for (Iterator i2 = rolescoll0.iterator(); i2.hasNext(); )
            {
              RoleJdo jdo2 = (RoleJdo) i2.next();
              if (jdo1.similarJdo(jdo2))
              {
                ObjectCompareResults nestedCmp = (ObjectCompareResults)jdo1.compareJdoForMerge(jdo2, compareDynamic, deepCompare, map);
                if (!nestedCmp.isEmpty())
                  roles.addNestedResultsMatch(nestedCmp);
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, left missing");
            roles.addNestedResultsLeft(new ObjectCompareResults(jdo1, null));
          }
        }
      }
      // look for elements in second collection
      if (rolescoll0 != null)
      {
        for (Iterator i2 = rolescoll0.iterator(); i2.hasNext(); )
        {
          RoleJdo jdo2 = (RoleJdo) i2.next();
          boolean found = false;
          if (rolescoll != null)
          {
            for (Iterator i1 = rolescoll.iterator(); i1.hasNext(); )
            {
              RoleJdo jdo1 = (RoleJdo) i1.next();
              if (jdo2.similarJdo(jdo1))
              {
                found = true;
                break;
              }
            }
          }
          if (!found)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = roles, right missing");
            roles.addNestedResultsRight(new ObjectCompareResults(null, jdo2));
          }
        }
      }
    }

    if (!roles.isEmpty())
      r.addNestedResults("roles", roles);

    // managedSystemName
    if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(that) != null)
    {
      if (jdoGetmanagedSystemName_(this) == null)
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(that)));
      else if (jdoGetmanagedSystemName_(that) == null)
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
      else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = managedSystemName");
        r.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(that)));
      }
    }

    // extendedAttributes
    if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(that) != null)
    {
      if (jdoGetextendedAttributes_(this) == null)
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(that)));
      else if (jdoGetextendedAttributes_(that) == null)
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
      else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = extendedAttributes");
        r.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(that)));
      }
    }

    // bidiFlag
    if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(that) != null)
    {
      if (jdoGetbidiFlag_(this) == null)
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(that)));
      else if (jdoGetbidiFlag_(that) == null)
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
      else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFlag");
        r.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(that)));
      }
    }

    // lastModifiedBy
    if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(that) != null)
    {
      if (jdoGetlastModifiedBy_(this) == null)
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(that)));
      else if (jdoGetlastModifiedBy_(that) == null)
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
      else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedBy");
        r.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(that)));
      }
    }

    // description
    if (jdoGetdescription_(this) != null || jdoGetdescription_(that) != null)
    {
      if (jdoGetdescription_(this) == null)
        r.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(that)));
      else if (jdoGetdescription_(that) == null)
        r.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
      else if (!jdoGetdescription_(this).equals(jdoGetdescription_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = description");
        r.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(that)));
      }
    }

    // cmdbSource
    if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(that) != null)
    {
      if (jdoGetcmdbSource_(this) == null)
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(that)));
      else if (jdoGetcmdbSource_(that) == null)
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
      else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = cmdbSource");
        r.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(that)));
      }
    }

    // createdBy
    if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(that) != null)
    {
      if (jdoGetcreatedBy_(this) == null)
        r.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(that)));
      else if (jdoGetcreatedBy_(that) == null)
        r.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
      else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = createdBy");
        r.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(that)));
      }
    }

    // guid
    if (jdoGetguid_(this) != null || jdoGetguid_(that) != null)
    {
      if (jdoGetguid_(this) == null)
        r.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(that)));
      else if (jdoGetguid_(that) == null)
        r.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
      else if (!jdoGetguid_(this).equals(jdoGetguid_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = guid");
        r.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(that)));
      }
    }

    // adminState
    if (jdoGetadminState_(this) != null || jdoGetadminState_(that) != null)
    {
      if (jdoGetadminState_(this) == null)
        r.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(that)));
      else if (jdoGetadminState_(that) == null)
        r.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
      else if (!jdoGetadminState_(this).equals(jdoGetadminState_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = adminState");
        r.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(that)));
      }
    }

    // sourceToken
    if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(that) != null)
    {
      if (jdoGetsourceToken_(this) == null)
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(that)));
      else if (jdoGetsourceToken_(that) == null)
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
      else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = sourceToken");
        r.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(that)));
      }
    }

    // label
    if (jdoGetlabel_(this) != null || jdoGetlabel_(that) != null)
    {
      if (jdoGetlabel_(this) == null)
        r.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(that)));
      else if (jdoGetlabel_(that) == null)
        r.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
      else if (!jdoGetlabel_(this).equals(jdoGetlabel_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = label");
        r.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(that)));
      }
    }

    // bidiFormat
    if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(that) != null)
    {
      if (jdoGetbidiFormat_(this) == null)
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(that)));
      else if (jdoGetbidiFormat_(that) == null)
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
      else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = bidiFormat");
        r.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(that)));
      }
    }

    // lastModifiedTime
    if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(that) != null)
    {
      if (jdoGetlastModifiedTime_(this) == null)
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(that)));
      else if (jdoGetlastModifiedTime_(that) == null)
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
      else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(that)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeScheduleIntervalJdo - Diff = lastModifiedTime");
        r.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(that)));
      }
    }

    return r;
  }

	@Override
	public boolean versionedJdoExists(
			com.seldelor.topomgr.context.TopologyActionContext actCtx) {
		// True when a JDO of this class with this GUID exists in any non-zero version. Example: a
		// GUID stored in versions 0 and 3 matches through version 3.
		String filter = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
		java.util.List bindings = new java.util.Vector();

		bindings.add(jdoGetguid_(this));

		return (runQuerySingle(filter, parameters, bindings, ExchangeScheduleIntervalJdo.class,
				actCtx.getPersistenceManager(), true) != null);
	}

	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError; the static
	 * initializer caches its results in the class$ fields.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance for the state manager with flags 1, so reads of unloaded fields and
	 * every write go through sm, then fills the key field from oid.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
		ExchangeScheduleIntervalJdo result = new ExchangeScheduleIntervalJdo(); // zero-arg
																						// constructor
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as the other overload but leaves pk_ unset.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		ExchangeScheduleIntervalJdo result = new ExchangeScheduleIntervalJdo(); // zero-arg
																						// constructor
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}
	
	protected static int jdoGetManagedFieldCount() {
		// 33 is the length of jdoFieldNames: local field numbers 0 to 32.
		return 33;
	}

	@SuppressWarnings("rawtypes")
	public void jdoReplaceField(int index) {
		// Asks the state manager for a new value of one field and stores it. The cases follow
		// jdoFieldNames order, so adding or renaming a field means renumbering every switch, the
		// three arrays and the accessor offsets together. Example: index 22 loads pk_.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			this.CDMSource_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 1:
			this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 2:
			this.attrPrios_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 3:
			this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 4:
			this.bidiFormat_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 5:
			this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 6:
			this.contextIp_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 7:
			this.createdBy_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 8:
			// Primitive fields use the typed replacing methods; boxed values, arrays and
			// references use replacingObjectField with a cast.
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
			break;
		case 9:
			this.description_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 10:
			this.displayName_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 11:
			this.endDayOfWeek_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 12:
			this.endHour_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 13:
			this.endMinute_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 14:
			this.endTimeZone_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 15:
			this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 16:
			this.guid_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 17:
			this.label_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 18:
			this.lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 19:
			this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 20:
			this.managedSystemName_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 21:
			this.objectType_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 22:
			this.pk_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 23:
			this.priority_ = this.jdoStateManager.replacingIntField(this, index);
			break;
		case 24:
			this.publicFolder_ = (ExchangePublicFolderJdo) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 25:
			this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 26:
			this.runId_ = this.jdoStateManager.replacingLongField(this, index);
			break;
		case 27:
			this.sourceToken_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 28:
			this.startDayOfWeek_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 29:
			this.startHour_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 30:
			this.startMinute_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 31:
			this.startTimeZone_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 32:
			this.version_ = this.jdoStateManager.replacingLongField(this, index);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] indices) {
		// Fields are replaced in the order given.
		for (int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	public void jdoProvideField(int index) {
		// Hands the current value of one field to the state manager, with the same numbering as
		// jdoReplaceField.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedObjectField(this, index, this.adminState_);
			break;
		case 2:
			this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
			break;
		case 3:
			this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
			break;
		case 5:
			this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
			break;
		case 6:
			this.jdoStateManager.providedStringField(this, index, this.contextIp_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, index, this.createdBy_);
			break;
		case 8:
			this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
			break;
		case 9:
			this.jdoStateManager.providedStringField(this, index, this.description_);
			break;
		case 10:
			this.jdoStateManager.providedStringField(this, index, this.displayName_);
			break;
		case 11:
			this.jdoStateManager.providedObjectField(this, index, this.endDayOfWeek_);
			break;
		case 12:
			this.jdoStateManager.providedObjectField(this, index, this.endHour_);
			break;
		case 13:
			this.jdoStateManager.providedObjectField(this, index, this.endMinute_);
			break;
		case 14:
			this.jdoStateManager.providedObjectField(this, index, this.endTimeZone_);
			break;
		case 15:
			this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, index, this.guid_);
			break;
		case 17:
			this.jdoStateManager.providedStringField(this, index, this.label_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
			break;
		case 19:
			this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
			break;
		case 20:
			this.jdoStateManager.providedStringField(this, index, this.managedSystemName_);
			break;
		case 21:
			this.jdoStateManager.providedStringField(this, index, this.objectType_);
			break;
		case 22:
			this.jdoStateManager.providedStringField(this, index, this.pk_);
			break;
		case 23:
			this.jdoStateManager.providedIntField(this, index, this.priority_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, index, this.publicFolder_);
			break;
		case 25:
			this.jdoStateManager.providedObjectField(this, index, this.roles_);
			break;
		case 26:
			this.jdoStateManager.providedLongField(this, index, this.runId_);
			break;
		case 27:
			this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
			break;
		case 28:
			this.jdoStateManager.providedObjectField(this, index, this.startDayOfWeek_);
			break;
		case 29:
			this.jdoStateManager.providedObjectField(this, index, this.startHour_);
			break;
		case 30:
			this.jdoStateManager.providedObjectField(this, index, this.startMinute_);
			break;
		case 31:
			this.jdoStateManager.providedObjectField(this, index, this.startTimeZone_);
			break;
		case 32:
			this.jdoStateManager.providedLongField(this, index, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			jdoProvideField(indices[i]);
	}

	protected void jdoCopyField(ExchangeScheduleIntervalJdo other, int index) {
		// Copies one field from another instance by direct assignment, without consulting any
		// state manager.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			this.CDMSource_ = other.CDMSource_;
			break;
		case 1:
			this.adminState_ = other.adminState_;
			break;
		case 2:
			this.attrPrios_ = other.attrPrios_;
			break;
		case 3:
			this.bidiFlag_ = other.bidiFlag_;
			break;
		case 4:
			this.bidiFormat_ = other.bidiFormat_;
			break;
		case 5:
			this.cmdbSource_ = other.cmdbSource_;
			break;
		case 6:
			this.contextIp_ = other.contextIp_;
			break;
		case 7:
			this.createdBy_ = other.createdBy_;
			break;
		case 8:
			this.deleted_ = other.deleted_;
			break;
		case 9:
			this.description_ = other.description_;
			break;
		case 10:
			this.displayName_ = other.displayName_;
			break;
		case 11:
			this.endDayOfWeek_ = other.endDayOfWeek_;
			break;
		case 12:
			this.endHour_ = other.endHour_;
			break;
		case 13:
			this.endMinute_ = other.endMinute_;
			break;
		case 14:
			this.endTimeZone_ = other.endTimeZone_;
			break;
		case 15:
			this.extendedAttributes_ = other.extendedAttributes_;
			break;
		case 16:
			this.guid_ = other.guid_;
			break;
		case 17:
			this.label_ = other.label_;
			break;
		case 18:
			this.lastModifiedBy_ = other.lastModifiedBy_;
			break;
		case 19:
			this.lastModifiedTime_ = other.lastModifiedTime_;
			break;
		case 20:
			this.managedSystemName_ = other.managedSystemName_;
			break;
		case 21:
			this.objectType_ = other.objectType_;
			break;
		case 22:
			this.pk_ = other.pk_;
			break;
		case 23:
			this.priority_ = other.priority_;
			break;
		case 24:
			this.publicFolder_ = other.publicFolder_;
			break;
		case 25:
			this.roles_ = other.roles_;
			break;
		case 26:
			this.runId_ = other.runId_;
			break;
		case 27:
			this.sourceToken_ = other.sourceToken_;
			break;
		case 28:
			this.startDayOfWeek_ = other.startDayOfWeek_;
			break;
		case 29:
			this.startHour_ = other.startHour_;
			break;
		case 30:
			this.startMinute_ = other.startMinute_;
			break;
		case 31:
			this.startTimeZone_ = other.startTimeZone_;
			break;
		case 32:
			this.version_ = other.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object object, int[] indices) {
		// The cast throws ClassCastException for other classes, and both instances must share the
		// same non-null state manager, or IllegalArgumentException or IllegalStateException
		// follows.
		ExchangeScheduleIntervalJdo other = (ExchangeScheduleIntervalJdo) object;
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			jdoCopyField(other, indices[i]);
	}

	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the object is transient: it has no persistence manager and no
		// object ids.
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * Each state query below returns false when no state manager is attached.
	 */
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// Does nothing for a transient object; otherwise lets the state manager prepare the fields
		// before serialization.
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		// Dirty marking needs a state manager; for a transient object the call does nothing.
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		// Refreshes jdoFlags from the state manager, which thereby decides whether accessors may
		// bypass it.
		if (this.jdoStateManager == null)
			return;
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
			throws SecurityException {
		// Once a state manager is attached, it decides on its own replacement. The first one is
		// installed only after a JDOPermission.SET_STATE_MANAGER check when a SecurityManager is
		// present; the method is synchronized so two installs cannot interleave.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager secMgr = System.getSecurityManager();
		if (secMgr != null)
			secMgr.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
		this.jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(
			javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		// Writes key field 22, pk_, into an ExchangeScheduleIntervalJdoKey through the field
		// supplier.
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		key.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		// Copies pk_ straight into the key.
		key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		// Reverse direction: the key's pk_ is passed to the field consumer as field 22.
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		fc.storeStringField(jdoInheritedFieldCount + 22, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		// Used by jdoNewInstance when an object id is given.
		this.pk_ = key.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		// Builds a key from its string form.
		return new ExchangeScheduleIntervalJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new ExchangeScheduleIntervalJdoKey();
	}

	public static final String jdoGetCDMSource_(ExchangeScheduleIntervalJdo objPC) {
		// Field 0. A read returns the plain field when jdoFlags is zero or below, when no state
		// manager is attached, or when the field is loaded; otherwise the state manager supplies
		// it. Example: right after jdoNewInstance the flags are 1, so an unloaded field is
		// fetched.
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 0;
		if (sm.isLoaded(objPC, i))
			return objPC.CDMSource_;
		return (String) sm.getStringField(objPC, i, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(ExchangeScheduleIntervalJdo objPC, String val) {
		// A write bypasses the state manager only when jdoFlags is exactly 0 or none is attached;
		// otherwise setStringField receives old and new values. A negative flag therefore lets
		// reads through directly but still routes writes through the manager.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 0,
				objPC.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(ExchangeScheduleIntervalJdo objPC) {
		// Field 1, same read rules, fetched through getObjectField and cast to Integer.
		if (objPC.jdoFlags <= 0)
			return objPC.adminState_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.adminState_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 1;
		if (sm.isLoaded(objPC, i))
			return objPC.adminState_;
		return (Integer) sm.getObjectField(objPC, i, objPC.adminState_);
	}

	public static final void jdoSetadminState_(ExchangeScheduleIntervalJdo objPC, Integer val) {
		// Field 1 write, mediated through setObjectField when flags are non-zero.
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 1,
				objPC.adminState_, val);
	}

	public static final String jdoGetattrPrios_(ExchangeScheduleIntervalJdo objPC) {
		// Field 2, the data-source record string.
		if (objPC.jdoFlags <= 0)
			return objPC.attrPrios_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.attrPrios_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 2;
		if (sm.isLoaded(objPC, i))
			return objPC.attrPrios_;
		return (String) sm.getStringField(objPC, i, objPC.attrPrios_);
	}

	public static final void jdoSetattrPrios_(ExchangeScheduleIntervalJdo objPC, String val) {
		// Both constructors call this with null; a fresh instance has flags 0, so it is a plain
		// field write.
		if (objPC.jdoFlags == 0) {
			objPC.attrPrios_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.attrPrios_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 2,
				objPC.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(ExchangeScheduleIntervalJdo objPC) {
		// Field 3, the bidi flag as an Integer.
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFlag_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.bidiFlag_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 3;
		if (sm.isLoaded(objPC, i))
			return objPC.bidiFlag_;
		return (Integer) sm.getObjectField(objPC, i, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ExchangeScheduleIntervalJdo objPC, Integer val) {
		// Field 3 write.
		if (objPC.jdoFlags == 0) {
			objPC.bidiFlag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 3,
				objPC.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(ExchangeScheduleIntervalJdo objPC) {
		// Field 4, the stored bidi format.
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFormat_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.bidiFormat_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 4;
		if (sm.isLoaded(objPC, i))
			return objPC.bidiFormat_;
		return (String) sm.getStringField(objPC, i, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ExchangeScheduleIntervalJdo objPC, String val) {
		// Field 4 write.
		if (objPC.jdoFlags == 0) {
			objPC.bidiFormat_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFormat_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 4,
				objPC.bidiFormat_, val);
	}

	public static final String jdoGetcmdbSource_(ExchangeScheduleIntervalJdo instance) {
        // Field 5, cmdbSource as a string; getCmdbSource parses what this returns.
        if (instance.jdoFlags <= 0) return instance.cmdbSource_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.cmdbSource_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 5)) return instance.cmdbSource_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 5,
            instance.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 5 write.
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.cmdbSource_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 5,
            instance.cmdbSource_, val);
    }
    
    public static final String jdoGetcontextIp_(ExchangeScheduleIntervalJdo instance) {
        // Field 6, contextIp.
        if (instance.jdoFlags <= 0) return instance.contextIp_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.contextIp_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 6)) return instance.contextIp_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 6,
            instance.contextIp_);
    }

    public static final void jdoSetcontextIp_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 6 write.
        if (instance.jdoFlags == 0) {
            instance.contextIp_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.contextIp_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 6,
            instance.contextIp_, val);
    }
    
	public static final String jdoGetcreatedBy_(ExchangeScheduleIntervalJdo instance) {
        // Field 7, createdBy.
        if (instance.jdoFlags <= 0) return instance.createdBy_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.createdBy_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 7)) return instance.createdBy_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 7,
            instance.createdBy_);
    }

    public static final void jdoSetcreatedBy_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 7 write; the constructor uses it through setCreatedBy.
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.createdBy_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 7,
            instance.createdBy_, val);
    }
    
	public static final boolean jdoGetdeleted_(ExchangeScheduleIntervalJdo instance) {
        // Field 8, a primitive boolean fetched through getBooleanField.
        if (instance.jdoFlags <= 0) return instance.deleted_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.deleted_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 8)) return instance.deleted_;
        return sm.getBooleanField(instance, jdoInheritedFieldCount + 8,
            instance.deleted_);
    }

    public static final void jdoSetdeleted_(ExchangeScheduleIntervalJdo instance, boolean val) {
        // Field 8 write, used by delete, undelete and setDeleted.
        if (instance.jdoFlags == 0) {
            instance.deleted_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.deleted_ = val;
            return;
        }
        sm.setBooleanField(instance, jdoInheritedFieldCount + 8,
            instance.deleted_, val);
    }
    
	public static final String jdoGetdescription_(ExchangeScheduleIntervalJdo instance) {
        // Field 9, description.
        if (instance.jdoFlags <= 0) return instance.description_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.description_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 9)) return instance.description_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 9,
            instance.description_);
    }

    public static final void jdoSetdescription_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 9 write.
        if (instance.jdoFlags == 0) {
            instance.description_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.description_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 9,
            instance.description_, val);
    }
    
	public static final String jdoGetdisplayName_(ExchangeScheduleIntervalJdo instance) {
        // Field 10, displayName; getDisplayName calls this getter both to test and to return the
        // name.
        if (instance.jdoFlags <= 0) return instance.displayName_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.displayName_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 10)) return instance.displayName_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 10,
            instance.displayName_);
    }

    public static final void jdoSetdisplayName_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 10 write.
        if (instance.jdoFlags == 0) {
            instance.displayName_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.displayName_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 10,
            instance.displayName_, val);
    }
    
	public static final Integer jdoGetendDayOfWeek_(ExchangeScheduleIntervalJdo instance) {
        // Field 11, endDayOfWeek.
        if (instance.jdoFlags <= 0) return instance.endDayOfWeek_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endDayOfWeek_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 11)) return instance.endDayOfWeek_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 11,
            instance.endDayOfWeek_);
    }

    public static final void jdoSetendDayOfWeek_(ExchangeScheduleIntervalJdo instance, Integer val) {
        // Field 11 write.
        if (instance.jdoFlags == 0) {
            instance.endDayOfWeek_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endDayOfWeek_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 11,
            instance.endDayOfWeek_, val);
    }

    
	public static final Integer jdoGetendHour_(ExchangeScheduleIntervalJdo instance) {
        // Field 12, endHour.
        if (instance.jdoFlags <= 0) return instance.endHour_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endHour_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 12)) return instance.endHour_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 12,
            instance.endHour_);
    }

    public static final void jdoSetendHour_(ExchangeScheduleIntervalJdo instance, Integer val) {
        // Field 12 write.
        if (instance.jdoFlags == 0) {
            instance.endHour_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endHour_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 12,
            instance.endHour_, val);
    }
    
	public static final Integer jdoGetendMinute_(ExchangeScheduleIntervalJdo instance) {
        // Field 13, endMinute.
        if (instance.jdoFlags <= 0) return instance.endMinute_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endMinute_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 13)) return instance.endMinute_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 13,
            instance.endMinute_);
    }

    public static final void jdoSetendMinute_(ExchangeScheduleIntervalJdo instance, Integer val) {
        // Field 13 write.
        if (instance.jdoFlags == 0) {
            instance.endMinute_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endMinute_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 13,
            instance.endMinute_, val);
    }
    
	public static final Integer jdoGetendTimeZone_(ExchangeScheduleIntervalJdo instance) {
        // Field 14, endTimeZone.
        if (instance.jdoFlags <= 0) return instance.endTimeZone_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.endTimeZone_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 14)) return instance.endTimeZone_;
        return (Integer)sm.getObjectField(instance, jdoInheritedFieldCount + 14,
            instance.endTimeZone_);
    }

    public static final void jdoSetendTimeZone_(ExchangeScheduleIntervalJdo instance, Integer val) {
        // Field 14 write.
        if (instance.jdoFlags == 0) {
            instance.endTimeZone_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.endTimeZone_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 14,
            instance.endTimeZone_, val);
    }
    
	public static final byte[] jdoGetextendedAttributes_(ExchangeScheduleIntervalJdo instance) {
        // Field 15. There is no jdoFlags shortcut: whenever a state manager is attached, the
        // isLoaded check decides and unloaded bytes are fetched through it.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.extendedAttributes_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 15)) return instance.extendedAttributes_;
        return (byte[])sm.getObjectField(instance, jdoInheritedFieldCount + 15,
            instance.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(ExchangeScheduleIntervalJdo instance, byte[] val) {
        // Field 15 write; with a state manager attached every write is mediated regardless of
        // jdoFlags.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 15,
            instance.extendedAttributes_, val);
    }
    
	public static final String jdoGetguid_(ExchangeScheduleIntervalJdo instance) {
        // Field 16, the GUID string bound by the queries.
        if (instance.jdoFlags <= 0) return instance.guid_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.guid_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 16)) return instance.guid_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 16,
            instance.guid_);
    }

    public static final void jdoSetguid_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 16 write, used by setGuid and copyJdo.
        if (instance.jdoFlags == 0) {
            instance.guid_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.guid_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 16,
            instance.guid_, val);
    }
    
	public static final String jdoGetlabel_(ExchangeScheduleIntervalJdo instance) {
        // Field 17, label.
        if (instance.jdoFlags <= 0) return instance.label_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.label_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 17)) return instance.label_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 17,
            instance.label_);
    }

    public static final void jdoSetlabel_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 17 write.
        if (instance.jdoFlags == 0) {
            instance.label_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.label_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 17,
            instance.label_, val);
    }
    
	public static final String jdoGetlastModifiedBy_(ExchangeScheduleIntervalJdo instance) {
        // Field 18, lastModifiedBy.
        if (instance.jdoFlags <= 0) return instance.lastModifiedBy_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.lastModifiedBy_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 18)) return instance.lastModifiedBy_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 18,
            instance.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 18 write.
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 18,
            instance.lastModifiedBy_, val);
    }
    
	public static final Long jdoGetlastModifiedTime_(ExchangeScheduleIntervalJdo instance) {
        // Field 19, the boxed timestamp.
        if (instance.jdoFlags <= 0) return instance.lastModifiedTime_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.lastModifiedTime_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 19)) return instance.lastModifiedTime_;
        return (Long)sm.getObjectField(instance, jdoInheritedFieldCount + 19,
            instance.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ExchangeScheduleIntervalJdo instance, Long val) {
        // Field 19 write; setLastModifiedTime boxes before calling it.
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 19,
            instance.lastModifiedTime_, val);
    }
    
    public static final String jdoGetmanagedSystemName_(ExchangeScheduleIntervalJdo instance) {
        // Field 20, managedSystemName.
        if (instance.jdoFlags <= 0) return instance.managedSystemName_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.managedSystemName_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 20)) return instance.managedSystemName_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 20,
            instance.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 20 write.
        if (instance.jdoFlags == 0) {
            instance.managedSystemName_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.managedSystemName_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 20,
            instance.managedSystemName_, val);
    }
    
    public static final String jdoGetobjectType_(ExchangeScheduleIntervalJdo instance) {
        // Field 21, objectType.
        if (instance.jdoFlags <= 0) return instance.objectType_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.objectType_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 21)) return instance.objectType_;
        return sm.getStringField(instance, jdoInheritedFieldCount + 21,
            instance.objectType_);
    }

    public static final void jdoSetobjectType_(ExchangeScheduleIntervalJdo instance, String val) {
        // Field 21 write.
        if (instance.jdoFlags == 0) {
            instance.objectType_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.objectType_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 21,
            instance.objectType_, val);
    }
    
	public static final String jdoGetpk_(ExchangeScheduleIntervalJdo instance) {
        // Field 22, the key: always read straight from the field, never through the state manager.
        return instance.pk_;
    }

    public static final void jdoSetpk_(ExchangeScheduleIntervalJdo instance, String val) {
        // Writes to the key go through the state manager whenever one is attached, regardless of
        // jdoFlags.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.pk_ = val;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 22,
            instance.pk_, val);
    }
	
	public static final int jdoGetpriority_(ExchangeScheduleIntervalJdo instance) {
        // Field 23, a primitive int fetched through getIntField.
        if (instance.jdoFlags <= 0) return instance.priority_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.priority_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 23)) return instance.priority_;
        return sm.getIntField(instance, jdoInheritedFieldCount + 23,
            instance.priority_);
    }

    public static final void jdoSetpriority_(ExchangeScheduleIntervalJdo instance, int val) {
        // Field 23 write.
        if (instance.jdoFlags == 0) {
            instance.priority_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.priority_ = val;
            return;
        }
        sm.setIntField(instance, jdoInheritedFieldCount + 23,
            instance.priority_, val);
    }
	
	public static final ExchangePublicFolderJdo jdoGetpublicFolder_(ExchangeScheduleIntervalJdo instance) {
        // Field 24, the folder reference; like the byte array it has no jdoFlags shortcut.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.publicFolder_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 24)) return instance.publicFolder_;
        return (ExchangePublicFolderJdo)sm.getObjectField(instance, jdoInheritedFieldCount + 24,
            instance.publicFolder_);
    }

    public static final void jdoSetpublicFolder_(ExchangeScheduleIntervalJdo instance, ExchangePublicFolderJdo val) {
        // Field 24 write, mediated whenever a state manager is attached.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.publicFolder_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 24,
            instance.publicFolder_, val);
    }
    
	public static final List jdoGetroles_(ExchangeScheduleIntervalJdo instance) {
        // Field 25, the role list, also without a jdoFlags shortcut.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.roles_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 25)) return instance.roles_;
        return (List)sm.getObjectField(instance, jdoInheritedFieldCount + 25,
            instance.roles_);
    }

    public static final void jdoSetroles_(ExchangeScheduleIntervalJdo instance, List val) {
        // Field 25 write; setRoles passes a fresh Vector here before filling it through the
        // getter.
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.roles_ = val;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 25,
            instance.roles_, val);
    }
	
	public static final long jdoGetrunId_(ExchangeScheduleIntervalJdo instance) {
        // Field 26, run id as a primitive long.
        if (instance.jdoFlags <= 0) return instance.runId_;
        StateManager sm = instance.jdoStateManager;
        if (sm == null) return instance.runId_;
        if (sm.isLoaded(instance, jdoInheritedFieldCount + 26)) return instance.runId_;
        return sm.getLongField(instance, jdoInheritedFieldCount + 26,
            instance.runId_);
    }

    public static final void jdoSetrunId_(ExchangeScheduleIntervalJdo instance, long val) {
        // Field 26 write.
        if (instance.jdoFlags == 0) {
            instance.runId_ = val;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.runId_ = val;
            return;
        }
        sm.setLongField(instance, jdoInheritedFieldCount + 26,
            instance.runId_, val);
    }

	// Field numbers: inherited fields first, then sourceToken_ (27) up to version_ (32).
	public static final String jdoGetsourceToken_(ExchangeScheduleIntervalJdo jdo) {
        // Field 27, sourceToken, with the usual flag, state-manager and loaded checks.
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.sourceToken_;
        }
        int idx = jdoInheritedFieldCount + 27;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.sourceToken_;
        }
        return (String) sm.getStringField(jdo,idx,jdo.sourceToken_);
    }


    public static final void jdoSetsourceToken_(ExchangeScheduleIntervalJdo jdo, String param) {
        // Field 27 write.
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.sourceToken_ = param;
            return;
        }
        sm.setStringField(jdo, jdoInheritedFieldCount + 27,
 jdo.sourceToken_, param);
    }

	public static final Integer jdoGetstartDayOfWeek_(ExchangeScheduleIntervalJdo jdo) {
        // Field 28, startDayOfWeek.
        if (jdo.jdoFlags <= 0) {
            return jdo.startDayOfWeek_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startDayOfWeek_;
        }
        int idx = jdoInheritedFieldCount + 28;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startDayOfWeek_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startDayOfWeek_);
    }


    public static final void jdoSetstartDayOfWeek_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        // Field 28 write.
        if (jdo.jdoFlags == 0) {
            jdo.startDayOfWeek_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startDayOfWeek_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 28,
 jdo.startDayOfWeek_, param);
    }

	public static final Integer jdoGetstartHour_(ExchangeScheduleIntervalJdo jdo) {
        // Field 29, startHour.
        if (jdo.jdoFlags <= 0) {
            return jdo.startHour_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startHour_;
        }
        int idx = jdoInheritedFieldCount + 29;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startHour_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startHour_);
    }


    public static final void jdoSetstartHour_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        // Field 29 write.
        if (jdo.jdoFlags == 0) {
            jdo.startHour_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startHour_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 29,
 jdo.startHour_, param);
    }

	public static final Integer jdoGetstartMinute_(ExchangeScheduleIntervalJdo jdo) {
        // Field 30, startMinute.
        if (jdo.jdoFlags <= 0) {
            return jdo.startMinute_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startMinute_;
        }
        int idx = jdoInheritedFieldCount + 30;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startMinute_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startMinute_);
    }


    public static final void jdoSetstartMinute_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        // Field 30 write.
        if (jdo.jdoFlags == 0) {
            jdo.startMinute_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startMinute_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 30,
 jdo.startMinute_, param);
    }

	public static final Integer jdoGetstartTimeZone_(ExchangeScheduleIntervalJdo jdo) {
        // Field 31, startTimeZone.
        if (jdo.jdoFlags <= 0) {
            return jdo.startTimeZone_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.startTimeZone_;
        }
        int idx = jdoInheritedFieldCount + 31;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.startTimeZone_;
        }
        return (Integer) sm.getObjectField(jdo,idx,jdo.startTimeZone_);
    }


    public static final void jdoSetstartTimeZone_(ExchangeScheduleIntervalJdo jdo, Integer param) {
        // Field 31 write.
        if (jdo.jdoFlags == 0) {
            jdo.startTimeZone_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.startTimeZone_ = param;
            return;
        }
        sm.setObjectField(jdo, jdoInheritedFieldCount + 31,
 jdo.startTimeZone_, param);
    }

	public static final long jdoGetversion_(ExchangeScheduleIntervalJdo jdo) {
        // Field 32, the version as a primitive long, the highest field number.
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.version_;
        }
        int idx = jdoInheritedFieldCount + 32;
        if (sm.isLoaded(jdo, idx)) {
            return jdo.version_;
        }
        return sm.getLongField(jdo,idx,jdo.version_);
    }


    public static final void jdoSetversion_(ExchangeScheduleIntervalJdo jdo, long param) {
        // Field 32 write.
        if (jdo.jdoFlags == 0) {
            jdo.version_ = param;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.version_ = param;
            return;
        }
        sm.setLongField(jdo, jdoInheritedFieldCount + 32,
 jdo.version_, param);
    }

    // Prepares the persistent state before default serialization.
    private void writeObject(ObjectOutputStream s) throws IOException {
        // jdoStateManager and jdoFlags are transient, so a deserialized copy starts with no state
        // manager and flags 0, and its accessors use the fields directly.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) 
    		throws IOException, ClassNotFoundException {
        // Plain default read; no state manager is re-attached.
        s.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false: detachment is never reported.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into a string first. Example: Long 42 becomes the key "42", and
	 * null becomes the string "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
