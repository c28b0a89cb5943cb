/*
 * Maps a workflow runtime record onto a JDO persistent class: the public fields hold the stored
 * state, and the static jdoGet and jdoSet accessors route each read and write through the attached
 * StateManager whenever one is present and jdoFlags call for it. Incoming WorkflowRuntime model
 * objects enter through persistJdo. It computes guid results, optionally elects and merges
 * duplicate masters, finds or creates the matching stored instance, and queues attribute changes
 * into one JdoUpdateMap through updateJdoByObj before updatePersistentStore applies them. Lookups
 * try instances already queued in that map before querying by guid and version. compareJdo and
 * compareJdoForMerge diff two instances field by field, and the remaining jdo methods implement
 * the PersistenceCapable contract over the field numbering fixed in the static block.
 */
package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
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
import com.seldelor.platform.model.GuidFormatException;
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
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Implementation of WorkflowRuntime interface for jdo.
 */
public class WorkflowRuntimeJdo extends BaseJdo implements WorkflowRuntime, PersistenceCapable {
    /**
     * Shared by every instance and static method. Most failures in this class are logged here and
     * then swallowed or turned into AttributeNotSetException or MissingKeyException, so the log is
     * often the only trace of a skipped attribute.
     */
    private static Logger log_ = LogFactory.getLogger(WorkflowRuntimeJdo.class);
    /**
     * Same string that getClassName returns; it names the model interface this class persists, not
     * this class itself.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.WorkflowRuntime";
    /**
     * Store version this row belongs to. The constructor takes it from the context and builds pk
     * from the guid plus this value, and the guid lookups filter on it, so one guid can have one
     * row per version.
     */
    public long version_;
    /**
     * Sole primary-key field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move
     * only this value to and from WorkflowRuntimeJdoKey, and jdoGetpk_ reads it without asking the
     * state manager.
     */
    public String pk_;
    /**
     * Soft-delete marker. delete and undelete flip it, and persistJdo queues a reset to false when
     * an incoming object matches a deleted row, so the row is revived rather than recreated.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the row. persistJdo queues a new value only when it
     * differs from the request's run id.
     */
    public long runId_;
    /**
     * Priority of the last writing request. persistJdo only replaces it when the request's number
     * is smaller, so it can only go down.
     */
    public int priority_;
    public String createdBy_;
    /**
     * Boxed so the accessors can hold null, yet getLastModifiedTime unboxes it directly. The full
     * constructor always sets it, so instances made that way never yield null there.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * Serialized attribute-prioritization state. Both constructors clear it first, and persistJdo
     * reads it from an existing row and passes it to updateJdoByObj as attrPriosFromDb.
     */
    public String attrPrios_;
    /**
     * Like the other boxed wrappers below, null means the attribute is not set: the has methods
     * test for null and the get methods throw AttributeNotSetException instead of returning a
     * default.
     */
    public Long runtimeId_;
    public String name_;
    public Integer taskCount_;
    /**
     * getTransitions casts each element to Transition while the compare methods cast them to
     * TransitionJdo, so the list is expected to hold persistent TransitionJdo instances once
     * updateJdoByObj has queued its replacement list.
     */
    public List transitions_;
    public Long startTime_;
    public Long dueTime_;
    public Long errorTime_;
    public Boolean simulation_;
    /**
     * The compare methods cast each element to TaskRuntimeJdo; startTasks_ is held to the same
     * rule.
     */
    public List tasks_;
    public Integer errorCount_;
    public Long rollbackTime_;
    public Integer status_;
    public List startTasks_;
    public Long abortedTime_;
    public Long completionTime_;
    public String objectType_;
    /**
     * The only byte array field. Its accessors defer to an attached state manager whatever
     * jdoFlags says, and compareJdoForMerge compares it by content with Arrays.equals.
     */
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    /**
     * The Guid in string form. getGuid parses it back on every call, setGuid stores toString, and
     * the guid queries bind this string as their parameter.
     */
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Offset added to each relative field index before talking to the state manager and subtracted
     * again in the field switches, so the indices here line up after any managed fields of a
     * persistent superclass.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Indexed by relative field number: position i names the field that case i handles in
     * jdoReplaceField, jdoProvideField and jdoCopyField.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    /**
     * One PersistenceCapable flag byte per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Passed to JDOImplHelper.registerClass as the persistent superclass of this class's metadata.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so it is never serialized. While it is null every accessor below reads and writes
     * the public fields directly, which is the state of an instance not yet handed to a
     * persistence manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient state byte from the PersistenceCapable contract: READ_WRITE_OK (0) lets accessors
     * read and write fields directly, a negative value lets them only read directly, and
     * jdoNewInstance sets 1 so reads of fields not yet loaded go through the state manager.
     */
    protected transient byte jdoFlags;
    /**
     * Class caches filled on first use: the static block stores the result of class$ the first
     * time each type is needed and reuses it for the later array entries.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo;
    /**
     * Assigned in the static block rather than at its declaration; Java serialization uses it to
     * accept streams written with this class layout.
     */
    private static final long serialVersionUID;

    // JDO metadata registration: persistent field names, types and flags
    static {
        // Runs once when the class is loaded. It must finish before any instance reaches a
        // persistence manager, because registerClass is what lets JDOImplHelper create instances
        // and look up field metadata.
        serialVersionUID = -89027147274700128L;
        // Sorted by character code, so uppercase CDMSource_ comes first. The order fixes every
        // relative field number: pk_ is 23, which is why the key methods use 23 +
        // jdoInheritedFieldCount, and version_ is 36.
        jdoFieldNames = new String[]{"CDMSource_", "abortedTime_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "completionTime_", "contextIp_", "createdBy_", "deleted_", "description_",
                "displayName_", "dueTime_", "errorCount_", "errorTime_", "extendedAttributes_", "guid_", "label_",
                "lastModifiedBy_", "lastModifiedTime_", "name_", "objectType_", "pk_", "priority_", "rollbackTime_",
                "runId_", "runtimeId_", "simulation_", "sourceToken_", "startTasks_", "startTime_", "status_",
                "taskCount_", "tasks_", "transitions_", "version_"};
        // Parallel to jdoFieldNames. Primitives appear as boolean.class for deleted_ at 10,
        // int.class for priority_ at 24 and long.class for runId_ at 26 and version_ at 36, while
        // the wrapper types let the other attributes be null as "not set".
        jdoFieldTypes = new Class[]{class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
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
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")), boolean.class,
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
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
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")), long.class,
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Long != null ? class$Ljava$lang$Long
                : (class$Ljava$lang$Long = class$("java.lang.Long")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")), long.class};
        // Each byte combines the PersistenceCapable bits CHECK_READ 1, MEDIATE_READ 2, CHECK_WRITE
        // 4, MEDIATE_WRITE 8 and SERIALIZABLE 16. 21 means checked read and write plus
        // serializable; 26 for extendedAttributes_ means mediated read and write; 24 for pk_ means
        // mediated write only; 10 for the three lists means mediated read and write without
        // SERIALIZABLE. The accessors below follow these choices.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
                21, 21, 24, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 10, 10, 21};
        // The prototype passed last is built with the no-argument constructor. JDOImplHelper keeps
        // it and calls its jdoNewInstance methods to create further instances, so the default
        // constructor runs during class initialisation.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo != null
                ? class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo
                : (class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo = class$("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WorkflowRuntimeJdo());
    }

    /**
     * Returns the model interface name; updateJdoByObj passes it to BiDi normalization as the
     * class name of each string attribute.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.workflow.WorkflowRuntime";
    }

    /**
     * Constructor
     * @param guid the Guid for the object. If null, a new Guid will be created.
     * @param ctx the context associated with the operation that created this instance.
     */
    public WorkflowRuntimeJdo(Guid guid, TopologyActionContext ctx)  {
        super();
        // Clears the prioritization string through its accessor so a new instance starts with no
        // per-attribute source history; updateJdoByObj queues a fresh value when prioritization is
        // enabled.
        jdoSetattrPrios_(this, null);
        // The order inside matters: the guid is set first because getGuid is read back to build
        // pk, then version, run id and priority come from the context before the creator fields.
        // Any exception, for example a null ctx, is logged and swallowed, leaving an instance with
        // only the fields set so far.
        try {
            // initialize Guid
            if (guid == null) {
                // A null guid means the caller supplies no identity, so a fresh one is built from
                // IdGenerator.generateUniqueId through constructGuid; persistJdo passes a non-null
                // master guid on every path that reaches this constructor.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // set the pk field
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // set the version
            setVersion(ctx.getVersion());
            // set the run id
            setRunId(ctx.getRequestContext().getRunId());
            // set the priority
            setPriority(ctx.getRequestContext().getPriority());
            // set deleted to false
            setDeleted(false);
            // set the userName of the creator
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                // Only a session flagged as a regular user records its user name; a missing
                // session or a non-regular one falls to the "system" branch.
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // creation request was serviced within system context, so set creator
                // as "system".
                setCreatedBy("system");
            }
            // initialize lastModifiedBy and lastModifiedTime
            setLastModifiedBy(getCreatedBy());
            // Creation time in epoch milliseconds from the wall clock, boxed into
            // lastModifiedTime_ by setLastModifiedTime.
            setLastModifiedTime(System.currentTimeMillis());
            // attrPrios cache
            setAttrPrioCache();

        } catch (Exception ex) {
            // The stack trace goes to standard error as well as the log. The constructor never
            // rethrows, so callers can only detect a failure by checking fields such as hasGuid.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor
     */
    public WorkflowRuntimeJdo()  {
        // Used by the static registration and by jdoNewInstance. It sets no guid, pk or version,
        // so a managed instance gets its key from jdoCopyKeyFieldsFromObjectId and the rest from
        // the state manager.
        super();
        jdoSetattrPrios_(this, null);
        // attrPrios cache
        setAttrPrioCache();
    }

    /**
     * Gets the version
    * @jdo.field name="version" persistence-modifier="persistent"
     */
    public long getVersion() {
        // Goes through jdoGetversion_, so on a managed instance an unloaded version is fetched by
        // the state manager.
        return jdoGetversion_(this);
    }

    /**
     * Sets the version
     */
    public void setVersion(long version) {
        jdoSetversion_(this,version);
    }

    /**
     * Gets the primary key
     * @jdo.field name="pk" persistence-modifier="persistent" primary-key="true"
     */
    public String getPk() {
        // Reads pk_ straight from the field even on a managed instance, matching the flag
        // registered for pk_, which mediates writes but not reads.
        return jdoGetpk_(this);
    }

    /**
     * Sets the pk
     */
    public void setPk(String pk){
        // This setter goes to the state manager whenever one is attached, whatever jdoFlags says.
        // persistJdo's morph path uses it to carry the old row's pk onto the replacement instance.
        jdoSetpk_(this,pk);
    }

    /**
     * Check if deleted
     * @return <code>true</code> if deleted, else <code>false</code>
     * @jdo.field name="deleted" persistence-modifier="persistent"
     */
    public boolean getDeleted() {
        return jdoGetdeleted_(this);
    }

    /**
    * Sets the deleted field
     */
    public void setDeleted(boolean deleted){
        jdoSetdeleted_(this,deleted);
    }

    /**
     * Mark the object as being deleted.
     */
    public void delete() {
        // Soft delete only: the row keeps all its data, and restoreJdo or undelete reverses it.
        jdoSetdeleted_(this,true);
    }

    /**
     * Mark the object as being deleted and add the guid to the removedGuidSet
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs, so if the guid is unset or malformed the
        // AttributeNotSetException leaves the object marked deleted while its guid is missing from
        // removedGuidSet.
        jdoSetdeleted_(this,true);
        removedGuidSet.add(getGuid());
        // Calls getGuid again, so the stored guid string is parsed a second time just for the
        // debug message.
        log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }

    /**
     * Mark the object as being un-deleted.
     */
    public void undelete() {
        jdoSetdeleted_(this,false);
    }

    /**
     * Get the run id of the request in which this object was last modified.
     * @jdo.field persistence-modifier="persistent"
     */
    public long getRunId() {
        // Compared with the request's run id in persistJdo; a different value queues an update to
        // the current run id.
        return jdoGetrunId_(this);
    }

    /**
     * Sets the run id.
     */
    public void setRunId(long id) {
        jdoSetrunId_(this,id);
    }

    /**
     * Get the priority of the request in which this object was last modified.
     * @jdo.field persistence-modifier="persistent"
     */
    public int getPriority(){
        // persistJdo compares this with the request priority and queues the smaller number, so the
        // stored value can only go down over time.
        return jdoGetpriority_(this);
    }

    /**
     * Sets the priority.
     */
    public void setPriority(int priority){
        jdoSetpriority_(this,priority);
    }

    /**
     * @jdo.field persistence-modifier="persistent"
     */
    public String getCreatedBy() {
        return jdoGetcreatedBy_(this);
    }

    /**
     * @jdo.field persistence-modifier="persistent"
     */
    public long getLastModifiedTime() {
        // Unboxes without a null check, so an instance whose lastModifiedTime_ is null, such as
        // one built with the default constructor and never filled, throws NullPointerException
        // here; getAllAttributes reads the boxed field instead.
        return jdoGetlastModifiedTime_(this).longValue();
    }

    /**
     * @jdo.field persistence-modifier="persistent"
     */
    public String getLastModifiedBy() {
        return jdoGetlastModifiedBy_(this);
    }

    public void setCreatedBy(String createdBy) {
        jdoSetcreatedBy_(this,createdBy);
    }

    public void setLastModifiedTime(long time) {
        // Boxes the primitive so the field can be compared as a Long by the compare methods and
        // copied as an object by copyJdo.
        jdoSetlastModifiedTime_(this,new Long(time));
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        jdoSetlastModifiedBy_(this,lastModifiedBy);
    }

    /**
    * Returns the displayName of this Jdo object
    *
    * If a displayName was not explicitly set, then generate one.
    *
    * @jdo.field persistence-modifier="persistent"
    *
    */
    public String getDisplayName() throws AttributeNotSetException {
        // Fills the display name on first read: when none is stored, generateDisplayName builds
        // one, it is written to the field, and if the instance is managed the same name is pushed
        // through updatePersistentObjectJdoName for this guid. Any failure in those steps surfaces
        // as a bare AttributeNotSetException.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this,generateDisplayName());
                // A null persistence manager means the instance is not managed, so only the
                // in-memory field changes.
                if (this.jdoGetPersistenceManager() != null) {
                    // If this call throws after the field was set, the caller still gets
                    // AttributeNotSetException, but the next call sees hasDisplayName true and
                    // returns the stored name without retrying the update.
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                // The original cause is logged and printed but not attached to the new exception.
                throw new AttributeNotSetException();
            }
        }
        // Re-read through the accessor, which on a managed instance returns the value the state
        // manager accepted.
        return jdoGetdisplayName_(this);
    }

    /** Set the displayName */
    public void setDisplayName(String displayName){
        jdoSetdisplayName_(this, displayName);
    }

    /** Check if displayName is set */
    public boolean hasDisplayName() {
        // A stored empty string counts as set, so getDisplayName returns it instead of generating
        // a name.
        return jdoGetdisplayName_(this) != null;
    }

    /**
     * Sets the attribute priorities string.
     */
    public void setAttrPrios(String attrPrios) {
        jdoSetattrPrios_(this,attrPrios);
    }

    /**
     * Gets the attribute priorities string.
     * @jdo.field persistence-modifier="persistent"
     */
    public String getAttrPrios() {
        return jdoGetattrPrios_(this);
    }

    /**
     * Check if the attribute priorities string is set.
     */
    public boolean hasAttrPrios(){
        // Same test as a plain null check on the prioritization string, written out with a local
        // flag.
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * Pattern shared by the boxed getters that follow: a null field throws
     * AttributeNotSetException, so callers test the matching has method first, as getAllAttributes
     * and updateJdoByObj do.
     */
    public long getRuntimeId() throws AttributeNotSetException {
        if (jdoGetruntimeId_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        // Reads the field through the accessor a second time; on a managed instance both reads go
        // through the same state-manager check.
        return jdoGetruntimeId_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setRuntimeId
     * @jdo.field persistence-modifier="persistent"
     */
    public void setRuntimeId(long _runtimeId)
    {
        // runtimeId is the one key attribute of this class: sameJdo, sameJdoTest, getJdoKeys and
        // similarJdo all match instances on it, and naming rule 0 turns it into the display name.
        jdoSetruntimeId_(this,new Long(_runtimeId));
    }

    /**
     * @see WorkflowRuntime#hasRuntimeId
     */
    public boolean hasRuntimeId(){
        return jdoGetruntimeId_(this) != null;
    }


    /**
     * The name, when set and non-empty, is what generateDisplayName uses before falling back to
     * runtimeId.
     */
    public String getName() throws AttributeNotSetException {
        if (jdoGetname_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetname_(this);
    }

    /**
     * @see WorkflowRuntime#setName
     * @jdo.field persistence-modifier="persistent"
     */
    public void setName(String _name)
    {
        jdoSetname_(this,_name);
    }

    /**
     * @see WorkflowRuntime#hasName
     */
    public boolean hasName(){
        return jdoGetname_(this) != null;
    }


    /**
     * Stored independently of tasks_; nothing in this class keeps it equal to the size of the
     * tasks list.
     */
    public int getTaskCount() throws AttributeNotSetException {
        if (jdoGettaskCount_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGettaskCount_(this).intValue();
    }

    /**
     * @see WorkflowRuntime#setTaskCount
     * @jdo.field persistence-modifier="persistent"
     */
    public void setTaskCount(int _taskCount)
    {
        jdoSettaskCount_(this,new Integer(_taskCount));
    }

    /**
     * @see WorkflowRuntime#hasTaskCount
     */
    public boolean hasTaskCount(){
        return jdoGettaskCount_(this) != null;
    }


    /**
     * Builds a fresh array sized to the list and fills it in iterator order, so changing the
     * returned array does not change the stored list; an element that is not a Transition throws
     * ClassCastException. For a list [a, b] the result has length 2 holding a then b.
     */
    public Transition[] getTransitions() throws AttributeNotSetException {
        if (jdoGettransitions_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        Transition[] result = new Transition[jdoGettransitions_(this).size()];
        int i = 0;
        // i advances in the loop header together with the iterator, so it always indexes the
        // element just returned.
        for (Iterator iterator = jdoGettransitions_(this).iterator(); iterator.hasNext(); i++) {
            result[i] = (Transition) iterator.next();
        }
        return result;
    }

    /**
     * @see WorkflowRuntime#setTransitions
     * @jdo.field persistence-modifier="persistent"
     */
    public void setTransitions(Transition[] _transitions)
    {
        // Replaces the whole list with a new Vector before copying, so the old contents are
        // dropped even if the copy then fails; a null array throws NullPointerException after the
        // list has already been emptied, and null elements are stored as they are.
        jdoSettransitions_(this,new Vector());
        for (int i = 0 ; i < _transitions.length; i++) {
            jdoGettransitions_(this).add(_transitions[i]);
        }
    }

    /**
     * @see WorkflowRuntime#hasTransitions
     */
    public boolean hasTransitions(){
        return jdoGettransitions_(this) != null;
    }

    /**
     * Creates the list on first use, then appends only when no element is equal to obj by equals,
     * returning true for a new element and false for a duplicate; the contains check is a linear
     * scan.
     */
    public boolean addTransitions(Transition obj)
    {
        if (jdoGettransitions_(this) == null) {
            jdoSettransitions_(this,new Vector());
        }
        if (!jdoGettransitions_(this).contains(obj))
        {
            jdoGettransitions_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * A null list is replaced by an empty Vector even though nothing can be removed, so afterwards
     * hasTransitions reports true. Vector.remove drops only the first equal element: for [a, a]
     * set through setTransitions, removing a leaves [a] and returns true.
     */
    public boolean removeTransitions(Transition obj)
    {
        if (jdoGettransitions_(this) == null) {
            jdoSettransitions_(this,new Vector());
        }
        if (jdoGettransitions_(this).contains(obj))
        {
            jdoGettransitions_(this).remove(obj);
            return true;
        }
        return false;
    }


    /**
     * Same null-means-unset pattern as getRuntimeId; the time fields are plain longs with no unit
     * enforced here, while lastModifiedTime in this class is filled from System.currentTimeMillis.
     */
    public long getStartTime() throws AttributeNotSetException {
        if (jdoGetstartTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetstartTime_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setStartTime
     * @jdo.field persistence-modifier="persistent"
     */
    public void setStartTime(long _startTime)
    {
        jdoSetstartTime_(this,new Long(_startTime));
    }

    /**
     * @see WorkflowRuntime#hasStartTime
     */
    public boolean hasStartTime(){
        return jdoGetstartTime_(this) != null;
    }


    /**
     * Unset throws; a set value is unboxed as stored, with no check against startTime.
     */
    public long getDueTime() throws AttributeNotSetException {
        if (jdoGetdueTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetdueTime_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setDueTime
     * @jdo.field persistence-modifier="persistent"
     */
    public void setDueTime(long _dueTime)
    {
        jdoSetdueTime_(this,new Long(_dueTime));
    }

    /**
     * @see WorkflowRuntime#hasDueTime
     */
    public boolean hasDueTime(){
        return jdoGetdueTime_(this) != null;
    }


    /**
     * Same unset rule as the other times; nothing here ties it to errorCount.
     */
    public long getErrorTime() throws AttributeNotSetException {
        if (jdoGeterrorTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGeterrorTime_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setErrorTime
     * @jdo.field persistence-modifier="persistent"
     */
    public void setErrorTime(long _errorTime)
    {
        jdoSeterrorTime_(this,new Long(_errorTime));
    }

    /**
     * @see WorkflowRuntime#hasErrorTime
     */
    public boolean hasErrorTime(){
        return jdoGeterrorTime_(this) != null;
    }


    /**
     * Unboxes a Boolean, so an unset flag throws instead of reading as false.
     */
    public boolean getSimulation() throws AttributeNotSetException {
        if (jdoGetsimulation_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetsimulation_(this).booleanValue();
    }

    /**
     * @see WorkflowRuntime#setSimulation
     * @jdo.field persistence-modifier="persistent"
     */
    public void setSimulation(boolean _simulation)
    {
        jdoSetsimulation_(this,new Boolean(_simulation));
    }

    /**
     * @see WorkflowRuntime#hasSimulation
     */
    public boolean hasSimulation(){
        return jdoGetsimulation_(this) != null;
    }


    /**
     * Same copy-out behaviour as getTransitions, with each element cast to TaskRuntime.
     */
    public TaskRuntime[] getTasks() throws AttributeNotSetException {
        if (jdoGettasks_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        TaskRuntime[] result = new TaskRuntime[jdoGettasks_(this).size()];
        int i = 0;
        for (Iterator iterator = jdoGettasks_(this).iterator(); iterator.hasNext(); i++) {
            result[i] = (TaskRuntime) iterator.next();
        }
        return result;
    }

    /**
     * @see WorkflowRuntime#setTasks
     * @jdo.field persistence-modifier="persistent"
     */
    public void setTasks(TaskRuntime[] _tasks)
    {
        // Same replace-then-copy behaviour as setTransitions; a null argument leaves the tasks
        // list empty before the exception.
        jdoSettasks_(this,new Vector());
        for (int i = 0 ; i < _tasks.length; i++) {
            jdoGettasks_(this).add(_tasks[i]);
        }
    }

    /**
     * @see WorkflowRuntime#hasTasks
     */
    public boolean hasTasks(){
        return jdoGettasks_(this) != null;
    }

    /**
     * Duplicate-free add by equals, creating the list on first use; returns false when an equal
     * task is already present.
     */
    public boolean addTasks(TaskRuntime obj)
    {
        if (jdoGettasks_(this) == null) {
            jdoSettasks_(this,new Vector());
        }
        if (!jdoGettasks_(this).contains(obj))
        {
            jdoGettasks_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Same as removeTransitions: an absent list becomes an empty Vector, and only the first equal
     * task is removed.
     */
    public boolean removeTasks(TaskRuntime obj)
    {
        if (jdoGettasks_(this) == null) {
            jdoSettasks_(this,new Vector());
        }
        if (jdoGettasks_(this).contains(obj))
        {
            jdoGettasks_(this).remove(obj);
            return true;
        }
        return false;
    }


    /**
     * Like the other Integer getters, unset throws and a set value is unboxed.
     */
    public int getErrorCount() throws AttributeNotSetException {
        if (jdoGeterrorCount_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGeterrorCount_(this).intValue();
    }

    /**
     * @see WorkflowRuntime#setErrorCount
     * @jdo.field persistence-modifier="persistent"
     */
    public void setErrorCount(int _errorCount)
    {
        jdoSeterrorCount_(this,new Integer(_errorCount));
    }

    /**
     * @see WorkflowRuntime#hasErrorCount
     */
    public boolean hasErrorCount(){
        return jdoGeterrorCount_(this) != null;
    }


    /**
     * Unset throws; a set value is unboxed as stored.
     */
    public long getRollbackTime() throws AttributeNotSetException {
        if (jdoGetrollbackTime_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetrollbackTime_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setRollbackTime
     * @jdo.field persistence-modifier="persistent"
     */
    public void setRollbackTime(long _rollbackTime)
    {
        jdoSetrollbackTime_(this,new Long(_rollbackTime));
    }

    /**
     * @see WorkflowRuntime#hasRollbackTime
     */
    public boolean hasRollbackTime(){
        return jdoGetrollbackTime_(this) != null;
    }


    /**
     * status_ is stored as a plain int; no values are interpreted in this class.
     */
    public int getStatus() throws AttributeNotSetException {
        if (jdoGetstatus_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetstatus_(this).intValue();
    }

    /**
     * @see WorkflowRuntime#setStatus
     * @jdo.field persistence-modifier="persistent"
     */
    public void setStatus(int _status)
    {
        jdoSetstatus_(this,new Integer(_status));
    }

    /**
     * @see WorkflowRuntime#hasStatus
     */
    public boolean hasStatus(){
        return jdoGetstatus_(this) != null;
    }


    /**
     * Copy-out like getTasks; startTasks_ is a separate list, so a task can appear in both lists
     * without any link between them here.
     */
    public TaskRuntime[] getStartTasks() throws AttributeNotSetException {
        if (jdoGetstartTasks_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        TaskRuntime[] result = new TaskRuntime[jdoGetstartTasks_(this).size()];
        int i = 0;
        for (Iterator iterator = jdoGetstartTasks_(this).iterator(); iterator.hasNext(); i++) {
            result[i] = (TaskRuntime) iterator.next();
        }
        return result;
    }

    /**
     * @see WorkflowRuntime#setStartTasks
     * @jdo.field persistence-modifier="persistent"
     */
    public void setStartTasks(TaskRuntime[] _startTasks)
    {
        // Replace-then-copy like setTasks.
        jdoSetstartTasks_(this,new Vector());
        for (int i = 0 ; i < _startTasks.length; i++) {
            jdoGetstartTasks_(this).add(_startTasks[i]);
        }
    }

    /**
     * @see WorkflowRuntime#hasStartTasks
     */
    public boolean hasStartTasks(){
        return jdoGetstartTasks_(this) != null;
    }

    /**
     * Duplicate-free add like addTasks.
     */
    public boolean addStartTasks(TaskRuntime obj)
    {
        if (jdoGetstartTasks_(this) == null) {
            jdoSetstartTasks_(this,new Vector());
        }
        if (!jdoGetstartTasks_(this).contains(obj))
        {
            jdoGetstartTasks_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Same behaviour as removeTasks, written with a result flag.
     */
    public boolean removeStartTasks(TaskRuntime obj)
    {
        boolean result = false;
        
        //if the vector is null, then we know the value cannot exist, until we
        //create a new vector
        if(jdoGetstartTasks_(this) == null)
        {
            jdoSetstartTasks_(this, new Vector());
        }
        
        //if value exists in vector, then remove it, and set result to true.
        //otherwise, it cannot remove a value which is not in vector, so result is still 
        //false.
        if(jdoGetstartTasks_(this).contains(obj))
        {        
            jdoGetstartTasks_(this).remove(obj);
            result = true;
        }
        
        //return the result.
        return result;
    }
    
    /**
     * The cast unboxes the Long; the null check runs first, so an unset value throws
     * AttributeNotSetException rather than NullPointerException.
     */
    public long getAbortedTime()
        throws AttributeNotSetException
    {
        if ( jdoGetabortedTime_(this) == null )
            throw new AttributeNotSetException();
        return (long)jdoGetabortedTime_(this);
    }

    /**
     * Boxes the value; each primitive setter in this group stores a wrapper so the field can also
     * be null.
     */
    public void setAbortedTime(long a)
    {

        jdoSetabortedTime_(this, new Long(a) );
    }

    public boolean hasAbortedTime()
    {
        return jdoGetabortedTime_(this) != null;
    }

    /**
     * Same unset rule and unboxing as getAbortedTime.
     */
    public long getCompletionTime()
        throws AttributeNotSetException
    {
        if ( jdoGetcompletionTime_(this) == null )
            throw new AttributeNotSetException();
        return (long)jdoGetcompletionTime_(this);
    }

    public void setCompletionTime(long a)
    {

        jdoSetcompletionTime_(this, new Long(a) );
    }

    public boolean hasCompletionTime()
    {
        return jdoGetcompletionTime_(this) != null;
    }

    /**
     * The cast to String changes nothing; like the other String getters only null counts as unset,
     * so an empty string is returned as is.
     */
    public String getObjectType()
        throws AttributeNotSetException
    {
        if ( jdoGetobjectType_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetobjectType_(this);
    }

    public void setObjectType(String a)
    {

        jdoSetobjectType_(this, a );
    }

    public boolean hasObjectType()
    {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * With no state manager this returns the field's own array, so writing into it changes the
     * stored bytes; updateJdoByObj clones the incoming model array before queuing it, so queued
     * bytes are independent of the caller's array.
     */
    public byte[] getExtendedAttributes()
        throws AttributeNotSetException
    {
        if ( jdoGetextendedAttributes_(this) == null )
            throw new AttributeNotSetException();
        return (byte[])jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] a)
    {

        // Stores the given array reference without copying it.
        jdoSetextendedAttributes_(this, a );
    }

    public boolean hasExtendedAttributes()
    {
        return jdoGetextendedAttributes_(this) != null;
    }

    /**
     * Values 1 to 4 select how updateJdoByObj normalizes bidirectional text; the value that method
     * queues for this field is 3.
     */
    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFlag_(this) == null )
            throw new AttributeNotSetException();
        return (int)jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int a)
    {

        jdoSetbidiFlag_(this, new Integer(a) );
    }

    public boolean hasBidiFlag()
    {
        return jdoGetbidiFlag_(this) != null;
    }

    /**
     * Returns the stored text; updateJdoByObj is where incoming descriptions pass through
     * purifyBlob and normalization.
     */
    public String getDescription()
        throws AttributeNotSetException
    {
        if ( jdoGetdescription_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetdescription_(this);
    }

    public void setDescription(String a)
    {

        jdoSetdescription_(this, a );
    }

    public boolean hasDescription()
    {
        return jdoGetdescription_(this) != null;
    }

    /**
     * Parses the stored string into a Guid on every call. A string that does not parse is logged
     * under Jdo.E.2 and reported as AttributeNotSetException, so hasCmdbSource can be true while
     * this getter throws.
     */
    public Guid getCmdbSource()
        throws AttributeNotSetException
    {
        if ( jdoGetcmdbSource_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        
        try
        {
            return new Guid(jdoGetcmdbSource_(this));
        }
        catch ( GuidFormatException ex )
        {
            log_.error( (String)TopomgrLocalizedMessages.
                getFormattedString("Jdo.E.2",new Object[] {jdoGetcmdbSource_(this)} ) );
            throw new AttributeNotSetException();
        }

    }

    public void setCmdbSource(Guid a)
    {
    
        // Stores the Guid's string form; a null argument throws NullPointerException at toString.
        jdoSetcmdbSource_(this, a.toString() );
    }

    public boolean hasCmdbSource()
    {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * Same parse-on-read as getCmdbSource. The full constructor, delete and getAllAttributes call
     * it, so an unparsable guid string surfaces there as AttributeNotSetException.
     */
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if ( jdoGetguid_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        
        try
        {
            return new Guid(jdoGetguid_(this));
        }
        catch ( GuidFormatException ex )
        {
            log_.error( (String) TopomgrLocalizedMessages
                .getFormattedString("Jdo.E.2",new Object[] {jdoGetguid_(this)} ) );
            throw new AttributeNotSetException();
        }

    }

    public void setGuid(Guid a)
    {
    
        // Stores toString of the Guid, the same string form the guid queries bind as their
        // parameter.
        jdoSetguid_(this, a.toString() );
    }

    public boolean hasGuid()
    {
        return jdoGetguid_(this) != null;
    }

    /**
     * Stored as given; incoming values are purified to 192 and normalized in updateJdoByObj before
     * being queued.
     */
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if ( jdoGetCDMSource_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetCDMSource_(this);
    }

    public void setCDMSource(String a)
    {

        jdoSetCDMSource_(this, a );
    }

    public boolean hasCDMSource()
    {
        return jdoGetCDMSource_(this) != null;
    }

    /**
     * adminState is stored as a plain int; no values are interpreted in this class.
     */
    public int getAdminState()
        throws AttributeNotSetException
    {
        if ( jdoGetadminState_(this) == null )
            throw new AttributeNotSetException();
        return (int)jdoGetadminState_(this);
    }

    public void setAdminState(int a)
    {

        jdoSetadminState_(this, new Integer(a) );
    }

    public boolean hasAdminState()
    {
        return jdoGetadminState_(this) != null;
    }

    /**
     * The incoming model's token, not this stored one, is what persistJdo uses as the stknGuidMap
     * key.
     */
    public String getSourceToken()
        throws AttributeNotSetException
    {
        if ( jdoGetsourceToken_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetsourceToken_(this);
    }

    public void setSourceToken(String a)
    {

        jdoSetsourceToken_(this, a );
    }

    public boolean hasSourceToken()
    {
        return jdoGetsourceToken_(this) != null;
    }

    /**
     * Stored as given here; updateJdoByObj purifies and may normalize incoming values first.
     */
    public String getContextIp()
        throws AttributeNotSetException
    {
        if ( jdoGetcontextIp_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetcontextIp_(this);
    }

    public void setContextIp(String a)
    {

        jdoSetcontextIp_(this, a );
    }

    public boolean hasContextIp()
    {
        return jdoGetcontextIp_(this) != null;
    }

    /**
     * Stored as given here; updateJdoByObj purifies and may normalize incoming values first.
     */
    public String getLabel()
        throws AttributeNotSetException
    {
        if ( jdoGetlabel_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetlabel_(this);
    }

    public void setLabel(String a)
    {

        jdoSetlabel_(this, a );
    }

    public boolean hasLabel()
    {
        return jdoGetlabel_(this) != null;
    }

    /**
     * updateJdoByObj prefers this stored format over one carried by the incoming object or the
     * request when choosing how to normalize text.
     */
    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if ( jdoGetbidiFormat_(this) == null )
            throw new AttributeNotSetException();
        return (String)jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String a)
    {

        jdoSetbidiFormat_(this, a );
    }

    public boolean hasBidiFormat()
    {
        return jdoGetbidiFormat_(this) != null;
    }



    /** 
     * Database utility routines.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to BaseJdo.getAll for this class at the context's version; excludeSubclass is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(WorkflowRuntimeJdo.class,ctx.getVersion(),excludeSubclass,pm);
    }
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricted to the current request's run id, which the
        // constructor sets and persistJdo refreshes on each existing row it updates.
        return BaseJdo.getAllWithRunId(WorkflowRuntimeJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
    }    

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to BaseJdo.gcJdo for this class and the context's version.
        BaseJdo.gcJdo(WorkflowRuntimeJdo.class,ctx.getVersion(),ctx);
    }

    public Map getAllAttributes()
    {
        
        // Keys are attribute names without the trailing underscore. The initial capacity of 13
        // only sizes the map; up to 33 entries are put.
        Map m = new HashMap(13);
        
        // deleted and version are primitives and always present; pk, runId, priority and attrPrios
        // are never put into the map.
        m.put("deleted", new Boolean(this.getDeleted()));
        m.put("version", new Long(this.getVersion()));
            // Each optional attribute is added only when its has method is true and sits in its
            // own try, so a failure on one attribute, such as an unparsable guid string, is logged
            // and the rest are still collected.
            try  
            {
                if(this.hasRuntimeId())
                    m.put("runtimeId", new Long(this.getRuntimeId()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasName())
                    m.put("name", this.getName());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasTaskCount())
                    m.put("taskCount", new Integer(this.getTaskCount()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                // The arrays from getTransitions, getTasks and getStartTasks are fresh copies, so
                // callers of this map cannot change the stored lists through them.
                if(this.hasTransitions())
                    m.put("transitions", this.getTransitions());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStartTime())
                    m.put("startTime", new Long(this.getStartTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasDueTime())
                    m.put("dueTime", new Long(this.getDueTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasErrorTime())
                    m.put("errorTime", new Long(this.getErrorTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasSimulation())
                    m.put("simulation", new Boolean(this.getSimulation()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasTasks())
                    m.put("tasks", this.getTasks());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasErrorCount())
                    m.put("errorCount", new Integer(this.getErrorCount()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasRollbackTime())
                    m.put("rollbackTime", new Long(this.getRollbackTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStatus())
                    m.put("status", new Integer(this.getStatus()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasStartTasks())
                    m.put("startTasks", this.getStartTasks());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasAbortedTime())
                    m.put("abortedTime", new Long(this.getAbortedTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasCompletionTime())
                    m.put("completionTime", new Long(this.getCompletionTime()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasObjectType())
                    m.put("objectType", this.getObjectType());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                // hasDisplayName is checked first, so getDisplayName here only returns a stored
                // name and never triggers generation or a persistence-manager update.
                if(this.hasDisplayName())
                    m.put("displayName", this.getDisplayName());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasExtendedAttributes())
                    m.put("extendedAttributes", this.getExtendedAttributes());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasBidiFlag())
                    m.put("bidiFlag", new Integer(this.getBidiFlag()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            // Put even when null, since HashMap allows null values; createdBy is handled the same
            // way.
            m.put("lastModifiedBy", this.getLastModifiedBy());
            
            try  
            {
                if(this.hasDescription())
                    m.put("description", this.getDescription());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                // Stored as a Guid object, not the raw string, so an unparsable value is left out
                // of the map with a logged error.
                if(this.hasCmdbSource())
                    m.put("cmdbSource", this.getCmdbSource());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            m.put("createdBy", this.getCreatedBy());
            
            try  
            {
                if(this.hasGuid())
                    m.put("guid", this.getGuid());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasCDMSource())
                    m.put("CDMSource", this.getCDMSource());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasAdminState())
                    m.put("adminState", new Integer(this.getAdminState()));
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasSourceToken())
                    m.put("sourceToken", this.getSourceToken());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasContextIp())
                    m.put("contextIp", this.getContextIp());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasLabel())
                    m.put("label", this.getLabel());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
            try  
            {
                if(this.hasBidiFormat())
                    m.put("bidiFormat", this.getBidiFormat());
            }
            catch (AttributeNotSetException ex)
            {
                log_.error((String) TopomgrLocalizedMessages
                    .getString("Jdo.E.1"),ex);
            }
            
          // Put as the boxed field value, possibly null, instead of through getLastModifiedTime,
          // which would throw on null.
          m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
          
        return m;
    }

    /**
     * Generate the displayName string.
     *
     * @exception AttributeNotSetException Exception when there is not enough information to
     * generate the displayName.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        // Prefers the name attribute; when it is unset or empty, naming rule 0 supplies runtimeId
        // in decimal, and if that is empty too AttributeNotSetException is thrown. The chosen text
        // then goes through purifyString with a limit of 192. Name "wf1" gives "wf1", no name with
        // runtimeId 42 gives "42", and neither gives the exception.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        // hasName is checked first, so getName cannot throw here.
        if ( hasName() )
        {
            str = str + getName();
        }
        else
        {
            attrNotSet = true;
        }
        
        
        // An empty name is treated like an unset one and falls through to the naming rule.
        if ( !attrNotSet && str != null && !str.equals(""))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute name not set");
    
            //first, try all naming rules first.
            name = generateDisplayNameWithNamingRule0();
            
            //if non of the naming rule generates a meaningful
            //displayname, then throw AttributeNotSetException.
            if(name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // getDisplayName catches this and rethrows a new AttributeNotSetException without
                // the message.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }


        // Both branches share this final step, so a runtimeId-based name is purified the same way
        // as a name attribute.
        return purifyString(name, 192);
    }

    /**
     * Generate the displayName string according to the naming rule 0, and 
     * the naming rule attribute names.
     *
     * Naming rule:
     *     runtimeId
     *
     * @exception AttributeNotSetException throws when the attribute needed to generate display name is not set.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
   {
        // Returns runtimeId as a decimal string, for example 42 gives "42" and -7 gives "-7", or
        // an empty string with debug and info log entries when runtimeId is unset; it does not
        // throw for that case.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // hasRuntimeId is tested first, so getRuntimeId below cannot throw.
        if ( hasRuntimeId() )
        {
            str = str + getRuntimeId();
        }
        else
        {
            attrNotSet = true;
        }

        if ( disabled && !disabledExist )
        {
            log_.debug("attribute runtimeId is disabled and not set");
        }
        else if ( ( disabled && disabledExist ) || attrNotSet || str == null || str.equals("") )
        {
            log_.debug("attribute runtimeId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }

        return name;
    }

    /**
     * Starts with an empty source-token map, so the token-to-guid entries built during the call
     * are dropped when it returns.
     */
    public static WorkflowRuntimeJdo persistJdo(WorkflowRuntime obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext)");
        WorkflowRuntimeJdo returnValue = null;
        returnValue = WorkflowRuntimeJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Main entry for one incoming object: compute guid results, optionally elect and merge
     * duplicate masters, optionally correlate aliases, then build all updates in one JdoUpdateMap
     * through the six-argument persistJdo, apply them with updatePersistentStore, and with
     * aliasing on pass guidMap to updateGuids over a JDBC connection. Each step reads the same
     * guidMap, so the order matters.
     */
    public static WorkflowRuntimeJdo persistJdo(WorkflowRuntime obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults for obj; it is local and discarded after that call.
        HashMap dependencyMap = new HashMap(13);
        // Stays null if computeGuidResults throws; the catch then stops the method before anything
        // reads it.
        List guidMap = null;

        // Collects every queued change for this call, merges included, and is applied once by
        // updatePersistentStore, so nothing reaches the store until the whole object graph has
        // been processed.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or
            // partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());

            // Determine masters (if any)
            if ( ( props.getReconciliationEnhancementsEnabled() ) &&
                    ( props.getReconciliationMergeEnabled() ) )
            {
                // Reached only when both reconciliation switches in props are on; the merge runs
                // only if more than one master guid comes back for obj.
                List masterGuids = WorkflowRuntimeJdo.getGuidMasters(obj, guidMap);

                // If duplicates exist
                if ( ( masterGuids != null ) && ( masterGuids.size() > 1 ) )
                {
                    // Get array of masters for durable election
                    ArrayList masterJdos = new ArrayList();
                    for ( int i = 0; i < masterGuids.size(); i++ )
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // A master with no stored row yields null from getJdoByGuidInternal, so
                        // masterJdos can hold nulls; the merge loop skips them.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Elect durable master and drop it from the list of masters to merge
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master is elected the rest of the block is skipped, leaving
                    // the guid order and stored rows untouched.
                    if ( durableJdo != null ) {
                    // The durable master is removed so it is not merged into itself; each
                    // remaining non-null entry is then merged into it.
                    masterJdos.remove(durableJdo);

                    // Update the guid list with the durableMaster in position 0
                    GuidResult gResult = WorkflowRuntimeJdo.getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of the list returned by
                    // gResult.getGuidList: for [g1, g2, g3] with g2 durable the list becomes [g2,
                    // g1, g3]; if g2 was absent it is simply inserted, adding one element.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge durable with remaining matching CIs
                    for ( int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if ( transientJdo != null )
                        {
                            // Merge updates go into the same updateMap, so they are applied
                            // together with the changes for obj.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } // end if masterGuids
            } // end if merge enabled

            if ( props.getTopomgrGuidAliasing() )
            {
                // Runs only with guid aliasing enabled; updateGuids later in this method is gated
                // by the same switch.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error((String)TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The catch takes Throwable, so even errors in guid computation, merging or
            // correlation become MissingKeyException with the Jdo.E.4 text and the logged cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set starts the recursion; updateJdoByObj adds each model object to
        // it so nested tasks and transitions that lead back are not processed twice.
        WorkflowRuntimeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Runs before the alias update that follows.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // The connection is taken from the Kodo persistence manager and closed in finally; a
            // close failure is only logged, while an exception from updateGuids still propagates.
            Connection conn = (Connection)
                ((KodoPersistenceManager) ctx.getPersistenceManager())
                .getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.WorkflowRuntime, Map, TopologyActionContext)");
        return jdo;
    }

/**
 * Finds or creates the stored instance for obj and queues its updates. No match creates a new
 * instance; a match of this class or a subclass is updated in place with undelete, priority and
 * run id updates; a match of a superclass is copied into a new instance of this class and morphed.
 * A match of an unrelated class is only logged there and becomes GuidExistsException at the final
 * lookup.
 */
public static WorkflowRuntimeJdo persistJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    String attrPriosFromDb = null; // Prioritization

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo checks updateMap first, so an object already queued earlier in the same call is
    // reused instead of created twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
        com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
        // Without a top guid the object cannot be keyed, so it is rejected with
        // MissingKeyException before anything is queued.
        if (masterGuid == null) {
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                        obj
                });
                log_.error(msg);
                throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        // The new instance takes its pk from the master guid and the context version.
        WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo(masterGuid, ctx);

        ////////////////////////////////////////////////////////////////////
        //start  code that places the source token/GUID info into the stknGuidMap
        ////////////////////////////////////////////////////////////////////
        try {
            // Objects with a source token map token to guid; those without one share the "" key,
            // whose value is a Set of guids rather than a single Guid, so readers of stknGuidMap
            // must handle both value types. Two token-less objects with guids g1 and g2 give "" ->
            // {g1, g2}.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } // end else
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // An AttributeNotSetException from the model's getSourceToken is logged, and
            // processing continues without a map entry.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        ////////////////////////////////////////////////////////////////////////
        //end code that places the source token/GUID info into the stknGuidMap
        ///////////////////////////////////////////////////////////////////////

        //first time we've seen this object, set up jdo
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The JdoNewUpdate just queued registers the instance in updateMap before its
            // attributes are processed, so nested persists and the final findJdo lookup find it
            // there by guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null on this path, since a new row has no stored
                // prioritization.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); // Prioritization
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg, ex);
                throw ex;
            }
    } else {
        //we already have a jdo
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // On the existing path the stored prioritization string is read first and passed to
        // updateJdoByObj, which parses it with apc_.
        if ((existingJdo !=null) && (existingJdo.hasAttrPrios())) { // Prioritization: check if attr pri list in db and store it
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }

        ////////////////////////////////////////////////////////////////////
        //start  code that places the source token/GUID info into the stknGuidMap
        ////////////////////////////////////////////////////////////////////
        try {
            if (obj.hasSourceToken()) {
                // Same token bookkeeping as the create path, using the existing row's guid.
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } // end else
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        ////////////////////////////////////////////////////////////////////////
        //end code that places the source token/GUID info into the stknGuidMap
        ///////////////////////////////////////////////////////////////////////

        if (existingJdo.getDeleted()) {
            // The undelete is queued instead of written directly, so it lands with the rest of the
            // call's updates.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // Lower numbers win: with request priority 2 and stored 5 an update to 2 is queued; with
        // request 7 and stored 5 nothing is queued.
        if ((ctx.getRequestContext().getPriority()) < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        //now the update methods
        if (WorkflowRuntimeJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
            // Taken when the stored row is this class or a subclass of it; the update runs before
            // the run id check.
            try {
                ((WorkflowRuntimeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);// Prioritization

            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg, ex);
                throw ex;
            }

        // Run id is queued only when it differs, so re-sending an object within the same run adds
        // no run id update.
        if (!(existingJdo.getRunId() == ctx.getRequestContext().getRunId())) {/*so this is a update - just check the run id*/
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

        } else if (existingJdo.getClass().isAssignableFrom(WorkflowRuntimeJdo.class)) {
            // Taken when the stored row is an instance of a superclass of this class. A new
            // instance with the same guid replaces it; setPk overwrites the pk the constructor
            // built so the row keeps its original key, and copyJdo then morphJdo carry the old
            // values and identity over before the incoming attributes are applied.
            String msg = "Need to morph - Object exists with super class " + existingJdo.getClass();
            log_.debug(msg);

            WorkflowRuntimeJdo jdo;
            try {
                jdo = new WorkflowRuntimeJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            // copyJdo here is the stored object's own implementation, copying its set fields onto
            // the new instance.
            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); // Prioritization
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg2 = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg2, ex);
                throw ex;
            }

        } else {
            //the class of the existing jdo is not related to the object that we are trying to transform.
            String msg;
            // Unrelated class: only an error is logged; the method goes on, and the findJdo that
            // follows returns the same row, whose cast then fails.
            try {
                msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(),
                        "WorkflowRuntimeJdo",
                        existingJdo.getClass().getName()
                });
                log_.error(msg);
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }
    WorkflowRuntimeJdo objToReturn = null;
    // if the cast below fails, then an exception gets thrown..
    BaseJdo bjdo = null;
    try {
      // Looks the object up again; because the instance created or morphed earlier sits in
      // updateMap under the same guid, this normally returns it. findJdo matches queued instances
      // by guid alone, whatever their class, which is how a row of another class reaches the cast.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      // A null result casts without error, so only a non-null row of another class enters the
      // catch.
      objToReturn = (WorkflowRuntimeJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
          // This inner try throws GuidExistsException built from existingJdo; its own catch logs
          // and rethrows it, while an AttributeNotSetException from either getGuid call is only
          // logged and the method carries on to return null.
          bjdo.getGuid();
          throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo); 
      } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
        // log the exception thrown above and rethrow it
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
   }

    // A null result runs the key-based findJdoTest, which logs runtimeId mismatches through
    // sameJdoTest, then logs Jdo.E.6; the method still returns null rather than throwing.
    if (objToReturn == null || !(objToReturn instanceof WorkflowRuntimeJdo)) {
      findJdoTest(obj, ctx, updateMap);
      String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
          "WorkflowRuntimeJdo"
      });
      log_.error(msg);
    }

    // Callers must handle null, which signals that no instance of this class could be produced.
    return objToReturn;
}

/**
 * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order, wrapped in
 * its own entry and exit debug lines.
 */
public static WorkflowRuntimeJdo persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext, Map");

  WorkflowRuntimeJdo returnValue = null;
returnValue = persistJdo(obj, stknGuidMap, ctx);

  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext, Map");
  return returnValue;
}

/**
 * get existing jdo instance for object. returns null if not found.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation.
 * @return existing jdo instance for this object
 */
public static BaseJdo getJdoByGuid(com.seldelor.platform.model.workflow.WorkflowRuntime obj, TopologyActionContext ctx) {
  // Looks up by the model's own guid, resolved to its master through aliasing; it never computes
  // guid results.
  try {

    // Without a guid the object cannot be in the store, so the method returns null without
    // touching the database.
    if (!obj.hasGuid()) {
      //this means we are never going to find this object in the db, so getting out of here
      return null;
    }
    if (obj.getGuid() == null) {
      return null;
    }

    // A getGuid failure lands in the catch and also yields null.
    return getJdoByGuid(obj.getGuid(), ctx);
  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    return null;
  }
}

/**
 * Search the db for an object with the specified master guid. The version will be intrinsic.
 * This will be necessary when the object lacks a value for some part of its key and we need to
 * search by the unique GUID instead.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation.
 * @param updateMap Map of jdo updates we have already applied.
 * @return found jdo. Null if a matching jdo could not be found.
 */
public static BaseJdo getJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    // Computes guid results for obj and queries by master guid. A failed computation yields null
    // rather than an exception; no master and no top guid raises MissingKeyException; no master
    // but a top guid yields null.
    com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);

    java.util.List guidMap = null;
    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }

    // Get master Guid for this
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid != null) {

        try {
            // getJdoByGuidInternal catches its own exceptions and returns null, so this path
            // returns null both for a missing row and for a failed query.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
    } else {
            if(getTopGuid(guidMap, obj) == null) {
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        return null;
    }
    return null;
}

/**
 * Search for an object with the specified GUID. The version will be intrinsic.
 * This will be necessary when the object lacks a value for some part of its key and we need to
 * search by the unique GUID instead.
 *
 * @param guid GUID of jdo to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation. Uses the DB version of the object.
 * @return found jdo. Null if a matching jdo could not be found.
 */
public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    // Resolves guid to its master through GuidAliasing on a JDBC connection, then queries by the
    // master; the connection is closed in finally whether or not the lookup succeeds.
    java.sql.Connection conn = null;
    try {
        // map the guid back to the master
        conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        com.seldelor.platform.model.Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        // A guid with no master is treated as not found, so the query is skipped.
        if(master == null) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo not found : " + guid);
            return null;
        } else {
            return getJdoByGuidInternal(master,ctx);
        }
    } catch (Exception ex) {
        // Any exception, including a failed cast of the persistence manager, is logged under
        // Jdo.E.17 and reported as null.
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        return null;
    } finally {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
        }
    }
}

    /**
     * Runs a single-result JDOQL query on guid and the context version. The guid is bound as
     * param1 while the version, a long, is concatenated into the filter: for version 3 it reads
     * "guid_ == param1 && version_ == 3". Exceptions are logged under Jdo.E.18 and yield null.
     */
    protected static BaseJdo getJdoByGuidInternal(final Guid guid, TopologyActionContext ctx) {

    try {

        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
        java.util.List paramList = new java.util.Vector();
        paramList.add(guid.toString());

        String paramDecl = "java.lang.String param1";
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WorkflowRuntimeJdo.class, ctx.getPersistenceManager());

        if (result != null) {
            String msg = "com.seldelor.platform.model.workflow.WorkflowRuntime found : " + guid;
            log_.debug(msg);
            return result;
        }

        // A null result is only logged at debug level, despite the wording of the message.
        String msg = "Unexpected error - com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo not found - " + filter;
        log_.debug(msg);

        return null;
    } catch (Exception ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        return null;
    }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param guidMap map of object GUIDs
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    // A queued instance in updateMap with the same guid wins, then a database query by master
    // guid; when neither finds a row the result is null. The top guid must exist, or
    // MissingKeyException is thrown before any search.
    com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                obj
        });
        log_.error(msg);
        throw new com.ibm.cdb.topomgr.MissingKeyException();
    }
    // check if we can find an equal object in the jdo list
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    // Queued instances of any class are compared by guid, so this can return a row that is not a
    // WorkflowRuntimeJdo.
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        try {
            if (j.getGuid().equals(guid)) {
                // jdo object exists in local update map.
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // A queued instance whose guid cannot be read is skipped after logging, and the scan
            // continues.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    // jdo not found in the local update map, so match objects using a DB query.
    com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid != null) {
        // query with master guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    return null;
}

/**
 * get existing jdo instance for object. Looks for matching keys and also uses matching GUIDs to determine if we're working on the same object or not.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 */
public static BaseJdo findJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    // Wraps findSpecificJdo: a MissingKeyException comes back as a new one carrying the model
    // interface name, and any other outcome, null included, is returned as is.
    boolean missingKey = false;
    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
        missingKey = true;
    }
    if (missingKey) {
        throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.workflow.WorkflowRuntime");
    } else {
        return null;
    }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findSpecificJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
  // Matches by key first: objKeys is built once from obj, queued WorkflowRuntimeJdo instances are
  // tested with sameJdo, and only then is the guid-based getJdo query used.
  java.util.Map objKeys = null;
  try {
    java.util.Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys(obj, ctx, updateMap);
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
      j = (BaseJdo) iter.next();
      if (j instanceof WorkflowRuntimeJdo) {
        if (((WorkflowRuntimeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)
        ) {
          return j;
        }
      }
    }
    // getJdo can throw MissingKeyException, which passes through the finally block to findJdo.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
  } finally {
    // The key map is cleared in finally on every exit path, exceptions included.
    if (objKeys != null) {
      objKeys.clear();
      objKeys = null;
    }
  }
  return null;
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
  // Wraps findSpecificJdoTest and returns its result unchanged.
  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
  if (jdo != null) {
    return jdo;
  } else {
    return null;
  }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    // Like findSpecificJdo but uses sameJdoTest, which treats an object without runtimeId as
    // matching and logs each mismatch with a stack trace.
    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        // Filters queued instances on the model interface, then casts them to this class to call
        // sameJdoTest.
        if (j instanceof com.seldelor.platform.model.workflow.WorkflowRuntime) {
            if (((WorkflowRuntimeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }

    return null;
}

/**
 *  Determines if the current jdo is the same object as the object passed in. This is used to prevent
 *  moving an object to match some set of jdo's that are supposed to be different. The "same" is determined
 *  by comparing key fields for each object, and returning true only if all fields are set and all set fields
 *  match.
 */
public boolean sameJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.Map objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
  // True only when objKeys holds runtimeId and the value findLatestValue returns for this
  // instance, given updateMap and the current field, is non-null and equal. For objKeys
  // {runtimeId=42}: 42 gives true, 41 or null gives false, and an empty objKeys gives false.
  boolean notSame = false;

    if (!notSame) {
    if ((objKeys.get("runtimeId") != null)) {
      Long objVal = (Long) objKeys.get("runtimeId");
      Long jdoVal = (Long) findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
      if (jdoVal == null) {
        notSame = true;
      } else {
        if (!(jdoVal.equals(objVal))) {
          notSame = true;
        }
      }
    } else {
      notSame = true;
    }
  }
     
  if (!notSame) {
    return true;
  } else {
    return false;
  }
}

/**
 * Unlike sameJdo, an object with no runtimeId matches here. For obj runtimeId 42: a latest value
 * of null gives false silently, 41 gives false with a Jdo.E.8 error and stack trace, and 42 gives
 * true; an AttributeNotSetException gives false with Jdo.E.9.
 */
public boolean sameJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    boolean notSame = false;

    if (!notSame) {
        try {
        if (obj.hasRuntimeId()) {
          long objVal = obj.getRuntimeId();
          Long jdoVal = (Long) findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
          if (jdoVal == null) {
            notSame = true;
          } else {
            if (jdoVal.longValue() != objVal) {
              notSame = true;
              // The exception is never thrown; it only carries the current stack into the error
              // log.
              Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                             // Writing the stack trace to the log files
                                             // makes it a lot easier to analyze customer problems.
              String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                  "com.seldelor.platform.model.workflow.WorkflowRuntime",
                  jdoVal,
                  Long.valueOf(objVal)
              });
              log_.error(msg, e);
            }
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
        log_.error(msg, ex);
        // We cannot check whether the object matches or not, so treat it as not the same.
        Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                       // Writing the stack trace to the log files
                                       // makes it a lot easier to analyze customer problems.
        msg =
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.workflow.WorkflowRuntime",
                "runtimeId"
            });
        log_.error(msg, e);
        notSame = true;
      }
   }

    if (!notSame) {
        return true;
    } else {
        return false;
    }
}

/**
 * Get all jdo keys for an object. Gets all keys that are set... does not check for existence.
 *
 * @param obj object to examine
 * @param ctx context to use when looking up
 * @return Map containing all set keys for this object.
 */
public static java.util.Map getJdoKeys(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
  // Holds at most runtimeId as a Long; an object with no runtimeId gives an empty map, which makes
  // sameJdo return false for every queued instance.
  java.util.Map keys = new java.util.HashMap(13);
  try {
    if (obj.hasRuntimeId()) {
      keys.put("runtimeId", new Long(obj.getRuntimeId()));
    }
  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    // A failed read is logged twice, once with the cause and once with a stack trace, and the map
    // is returned without the key.
    String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
    log_.error(msg, ex);
    Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                   // Writing the stack trace to the log files
                                   // makes it a lot easier to analyze customer problems.
    msg =
        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
            "com.seldelor.platform.model.workflow.WorkflowRuntime",
            "runtimeId"
        });
    log_.error(msg, e);
  }
  return keys;
}

/**
 * Determine if two jdo objects are similar. They are similar if both have a runtimeId
 * and the two runtimeId values are equal.
 *
 * @param obj WorkflowRuntimeJdo object to compare to
 * @return true if the runtimeId values are set and equal
 */
public boolean similarJdo(WorkflowRuntimeJdo obj) {
    // Compares two instances through their raw fields without consulting updateMap. Both
    // runtimeIds must be set and equal: 42 and 42 give true, 42 and null or null and null give
    // false. The compare methods pair list elements with similarJdo of TransitionJdo and
    // TaskRuntimeJdo in the same way.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
     if (jdoGetruntimeId_(this) == null || jdoGetruntimeId_(obj) == null) {
       notSimilar = true;
     } else {
       if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj))) {
         notSimilar = true;
       }
     }
    }

    if (!notSimilar) {
      
      return true;
    }
    return false;
  }

  /**
   * 
   * Copy all the field values from a Topology object into this object.
   *
   */
  public void updateJdoByObj(WorkflowRuntime obj, 
                             List           guidMap, 
                             TopologyActionContext ctx,
                             Set			processedObjs,
                             JdoUpdateMap	updateMap,
                             Map 			stknGuidMap,
                             String			attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    // Both come from updateMap and are shared with every other object processed in the same
    // persist call; the class name is appended on each call, so the list can repeat entries.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.workflow.WorkflowRuntime");
      
    // The context's data-source guid is mapped to an id by apc_; without apc_ the id stays -99999
    // and each shouldWrite check stays true.
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }  
  
    // A re-entered call still appends the class name and runs the apc_ lookups before returning
    // here. obj is marked processed only after runtimeId and name are queued, so a nested task or
    // transition that leads back to obj stops at this check instead of recursing.
    if (processedObjs.contains(obj))
    {
      return;
    }
    
    try{      
    	boolean scenTwoChecked = false;
    	boolean bidiTransform = true;
    	String bidiFormat = null; 
    	
    	// The stored bidi format, when present, takes precedence over any format chosen from the
    	// incoming object or the request.
    	if (hasBidiFormat()) {
  			bidiFormat = getBidiFormat();
  		}
    	
    	//
    	// scenario 1: the object carries a bidi flag
    	//  2: normalize, using the object's bidi format if none is set yet
    	//  1: normalize, detecting the bidi format if none is set yet
    	//  3 or 4: no normalization
    	//
    	if (obj.hasBidiFlag()) {
    		// The flag picks the format source: 2 takes the object's own format, 1 asks BiDiEngine
    		// to detect one, and 3 or 4 turn normalization off; 1 and 2 only fill bidiFormat while
    		// it is still null. Any other flag leaves scenTwoChecked false and falls through to
    		// the request-level rule.
    		int bidiFlag = obj.getBidiFlag();
    		
    		if (bidiFlag == 2) {
    			scenTwoChecked = true;
    			if (bidiFormat==null && obj.hasBidiFormat()) {
    				bidiFormat = obj.getBidiFormat();
    			}
    		}
    		else if(bidiFlag == 1){
    			scenTwoChecked = true;
    			if (bidiFormat==null) {
    				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    			}
    		}
    		else if(bidiFlag == 3 ||
    				bidiFlag == 4){
    			scenTwoChecked = true;
    			bidiTransform = false;
    		}
    	}
    	
    	// 
    	// scenario 2: no bidi flag decided the lookup
    	//    1. does the request context have a bidi format defined?
    	//    2. If yes, then do bidi normalization
    	//
    	if (scenTwoChecked == false) { 	
    		// Applies only when the flag did not decide: a request format fills bidiFormat if it
    		// is still null, and no request format turns normalization off even when a stored
    		// format exists.
    		String serverBidiFormat = ctx.getRequestContext().getBidiFormat();

    		if (serverBidiFormat!=null) {
    			if (bidiFormat == null) {
    				bidiFormat = serverBidiFormat;
    			}
    		}
    		else {
    			bidiTransform = false;
    		}    		
    	}
    	
    	//
    	// verify the bidi format is valid and correct
    	//
    	if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
    		obj.setBidiFormat(bidiFormat);
    	}
    	else {
    		obj.setBidiFormat(null);
    	}
    
      try
      {
        // Pattern for each attribute: read only when the model has it, let apc_ veto the write,
        // queue a JdoPrimitiveUpdate, and record the lower-cased attribute name with the incoming
        // data-source id, so "runtimeId" is stored as "runtimeid". An AttributeNotSetException
        // skips just that attribute.
        if(obj.hasRuntimeId())
        {
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"runtimeId");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"runtimeId",new Long(obj.getRuntimeId())));
            // ATTR PRIO 
            String tmp="runtimeId";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasName())
        {
                            String strVal;
					// Strings are purified with a limit of 192 before normalization, so the
					// normalized text, not the raw input, is what gets queued.
					strVal=purifyString(obj.getName(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"name");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"name",strVal));
            // ATTR PRIO 
            String tmp="name";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
       
      // Marked here, after runtimeId and name but before the collections, so recursion through
      // persistOther stops at this object.
      processedObjs.add(obj);
      		
		
      
      try
      {
        if(obj.hasTaskCount())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"taskCount");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"taskCount",new Integer(obj.getTaskCount())));
            // ATTR PRIO 
            String tmp="taskCount";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasTransitions())
        {
                      
          // Each non-null element is persisted through persistOther and cast to TransitionJdo;
          // null elements are logged with Jdo.W.15 and dropped. Children are persisted before the
          // prioritization check, so they are written even when apc_ vetoes replacing this list,
          // and an empty array queues an empty list.
          Transition array[]=obj.getTransitions();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.Transition"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  newSet.add((TransitionJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"transitions");
          }
          if(shouldWrite){
          
            // The whole list is replaced by the persisted children in array order; three
            // transitions with one null give a two-element list.
            updateMap.add(this,new JdoArrayUpdate(this,"transitions",(Transition []) newSet.toArray(new Transition[0]),false,null,false));
            // ATTR PRIO 
            String tmp="transitions";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStartTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"startTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"startTime",new Long(obj.getStartTime())));
            // ATTR PRIO 
            String tmp="startTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasDueTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"dueTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"dueTime",new Long(obj.getDueTime())));
            // ATTR PRIO 
            String tmp="dueTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasErrorTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"errorTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"errorTime",new Long(obj.getErrorTime())));
            // ATTR PRIO 
            String tmp="errorTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasSimulation())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"simulation");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"simulation",new Boolean(obj.getSimulation())));
            // ATTR PRIO 
            String tmp="simulation";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        // Same handling as transitions, with TaskRuntimeJdo elements; a GuidExistsException from
        // any child aborts the rest of the update after logging.
        if(obj.hasTasks())
        {
                      
          TaskRuntime array[]=obj.getTasks();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  newSet.add((TaskRuntimeJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"tasks");
          }
          if(shouldWrite){
          
            updateMap.add(this,new JdoArrayUpdate(this,"tasks",(TaskRuntime []) newSet.toArray(new TaskRuntime[0]),false,null,false));
            // ATTR PRIO 
            String tmp="tasks";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasErrorCount())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"errorCount");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"errorCount",new Integer(obj.getErrorCount())));
            // ATTR PRIO 
            String tmp="errorCount";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasRollbackTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"rollbackTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"rollbackTime",new Long(obj.getRollbackTime())));
            // ATTR PRIO 
            String tmp="rollbackTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStatus())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"status");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"status",new Integer(obj.getStatus())));
            // ATTR PRIO 
            String tmp="status";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasStartTasks())
        {
                      
          // Start tasks are persisted through persistOther like the tasks list, so a task present
          // in both lists is passed to persistOther once per list.
          TaskRuntime array[]=obj.getStartTasks();
          List newSet=new Vector();
          if(array!=null)
          {
            for(int i=0;i<array.length;i++)
            {
              if(array[i]==null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                             new Object[] {"com.seldelor.platform.model.workflow.TaskRuntime"}));
             }
              else
              {
                try
                {
                  BaseJdo bj;
                  bj=persistOther(array[i],guidMap, ctx,processedObjs, updateMap, stknGuidMap);
                  newSet.add((TaskRuntimeJdo)bj);
                }
                catch(GuidExistsException ex)
                {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);        
                  throw ex;
                }
              }
            }
          }

         boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"startTasks");
          }
          if(shouldWrite){
          
            updateMap.add(this,new JdoArrayUpdate(this,"startTasks",(TaskRuntime []) newSet.toArray(new TaskRuntime[0]),false,null,false));
            // ATTR PRIO 
            String tmp="startTasks";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasAbortedTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"abortedTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"abortedTime",new Long(obj.getAbortedTime())));
            // ATTR PRIO 
            String tmp="abortedTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCompletionTime())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"completionTime");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"completionTime",new Long(obj.getCompletionTime())));
            // ATTR PRIO 
            String tmp="completionTime";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasObjectType())
        {
                     
          
         // objectType skips the prioritization check and is not recorded in attrsThatWereSet, so
         // it always overwrites and is not listed among the attributes this source set.
         updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasExtendedAttributes())
        {
                    
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"extendedAttributes");
          }
          // The one-byte array is only a placeholder; when the write is allowed it is replaced by
          // a clone of the model's bytes, so the queued array is independent of the caller's.
          byte [] newByte = (byte[])(new byte[1]);
          if(shouldWrite){
            // store a copy of the caller's byte array
            newByte = (byte[])obj.getExtendedAttributes().clone();
            updateMap.add(this,new JdoPrimitiveUpdate(this,"extendedAttributes",newByte));
            // ATTR PRIO 
            String tmp="extendedAttributes";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      // bidi flag 3: no further normalization
      obj.setBidiFlag(3);
      // The flag was just set to 3 on the incoming object, so the value queued here, when allowed,
      // is 3 whatever flag the caller sent, and the caller's object also carries 3 afterwards.
      try
      {
        if(obj.hasBidiFlag())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFlag");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
            // ATTR PRIO 
            String tmp="bidiFlag";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasDescription())
        {
                                        
          String strVal;
					// The description goes through purifyBlob with no length argument, unlike the
					// 192 limit applied to the other strings.
					strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"description");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"description",strVal));
            // ATTR PRIO 
            String tmp="description";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCmdbSource())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"cmdbSource");
          }
          if(shouldWrite){
            // The Guid goes through its string form into a JdoGuidUpdate rather than a primitive
            // update.
            updateMap.add(this,new JdoGuidUpdate(this,"cmdbSource",obj.getCmdbSource().toString(),null,false));
            // ATTR PRIO 
            String tmp="cmdbSource";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasCDMSource())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getCDMSource(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"CDMSource");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"CDMSource",strVal));
            // ATTR PRIO 
            String tmp="CDMSource";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasAdminState())
        {
                     
          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"adminState");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
            // ATTR PRIO 
            String tmp="adminState";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasSourceToken())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getSourceToken(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"sourceToken");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
            // ATTR PRIO 
            String tmp="sourceToken";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasContextIp())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getContextIp(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"contextIp");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
            // ATTR PRIO 
            String tmp="contextIp";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        if(obj.hasLabel())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getLabel(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"label");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
            // ATTR PRIO 
            String tmp="label";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      try
      {
        // The value read here is the one written back into obj during the bidi checks, already
        // verified against BiDiEngine or cleared.
        if(obj.hasBidiFormat())
        {
                                        
          String strVal;
					strVal=purifyString(obj.getBidiFormat(),192);					

					if (bidiTransform) {
						// perform normalization if required
						log_.debug("BiDi Transf of "+"bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", 
																							 getClassName(),
																							 bidiFormat);
					}
					

          boolean shouldWrite=true;
          if(apc_ != null){
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"bidiFormat");
          }
          if(shouldWrite){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
            // ATTR PRIO 
            String tmp="bidiFormat";
            tmp=tmp.toLowerCase();
            Integer tmpInt=new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp,tmpInt);
          }
        }
      }catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      
      /*
       * Update the lastModifiedTime parameter
       */
       try
       {
         // The current time is queued only when the context asks for it. It is recorded under the
         // mixed-case key "lastModifiedTime" with the time as a String, unlike the lower-cased
         // keys with Integer source ids used for the other attributes.
         boolean updateTimestamp = ctx.getUpdateTimestamp();
         if (updateTimestamp) {

           log_.info("Set lastModifiedTime to current time.");
           
           long timeMillis = System.currentTimeMillis();

           updateMap.add(this,new JdoPrimitiveUpdate(this,"lastModifiedTime",timeMillis));
           // ATTR PRIO 
           
           Long tmpTime = new Long(timeMillis);
           String tmp = tmpTime.toString();
           attrsThatWereSet.put("lastModifiedTime",tmp);
         }
       }catch (Exception ex)
       {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
      
      
      /*  
       * ATTR Prio Assignments 
       * SPECIAL CASE: SAVE ATTR PRIO ASSIGNMENTS
       */
      try {
        // The prioritization string is rebuilt only when both reconciliation switches are on and
        // apc_ is present, from the stored state and the attributes this call recorded; a null
        // result queues nothing, and failures are logged without stopping the update.
        if(recFeaturesEnabled && recAttrPrioEnabled){
          // save attribute prioritization
          String attrPriosTmp=null;
          if(apc_ != null){
            attrPriosTmp = apc_.buildAttrPrioString(classNames,attrsAndDataSourcesInDb,attrsThatWereSet,incomingDataSourceId);
          }
          if(attrPriosTmp != null){
            updateMap.add(this,new JdoPrimitiveUpdate(this,"attrPrios",attrPriosTmp));
          }
        }
    	}catch (Exception ex) {
    		String errorMsg=TopomgrLocalizedMessages.getString("Jdo.E.1");
    		errorMsg = errorMsg+" "+"attrPrios";
    		log_.error(errorMsg, ex);			
    	}
      
      
    }
    catch(Exception ex)
    {
      // The per-attribute catches handle only AttributeNotSetException, so any other exception,
      // such as one from apc_ or persistOther, abandons the remaining attributes and lands here:
      // MissingKeyException and GuidExistsException are rethrown as they are, anything else
      // becomes MissingKeyException with the Jdo.E.3 text.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if(ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else if(ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

    /**
     * Copies each non-null attribute of this instance onto copyToJdo through the jdoSet accessors,
     * leaving target fields whose source is null untouched; pk, version, runId, priority, deleted
     * and attrPrios are not copied. Lists and the byte array are passed as the same references.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Test general type of copyToJdo
        //
        if (copyToJdo instanceof WorkflowRuntimeJdo == false) {
            // A target of another type is only logged; nothing is copied and no exception reaches
            // the caller.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Cast
        //
        WorkflowRuntimeJdo copyTo = (WorkflowRuntimeJdo) copyToJdo;

        try {

            // Copy each attribute that is set on this object.
            //
            if (jdoGetruntimeId_(this) != null) {
                jdoSetruntimeId_(copyTo, jdoGetruntimeId_(this));
            }

            if (jdoGetname_(this) != null) {
                jdoSetname_(copyTo, jdoGetname_(this));
            }

            if (jdoGettaskCount_(this) != null) {
                jdoSettaskCount_(copyTo, jdoGettaskCount_(this));
            }

            if (jdoGettransitions_(this) != null) {
                jdoSettransitions_(copyTo, jdoGettransitions_(this));
            }

            if (jdoGetstartTime_(this) != null) {
                jdoSetstartTime_(copyTo, jdoGetstartTime_(this));
            }

            if (jdoGetdueTime_(this) != null) {
                jdoSetdueTime_(copyTo, jdoGetdueTime_(this));
            }

            if (jdoGeterrorTime_(this) != null) {
                jdoSeterrorTime_(copyTo, jdoGeterrorTime_(this));
            }

            if (jdoGetsimulation_(this) != null) {
                jdoSetsimulation_(copyTo, jdoGetsimulation_(this));
            }

            if (jdoGettasks_(this) != null) {
                jdoSettasks_(copyTo, jdoGettasks_(this));
            }

            if (jdoGeterrorCount_(this) != null) {
                jdoSeterrorCount_(copyTo, jdoGeterrorCount_(this));
            }

            if (jdoGetrollbackTime_(this) != null) {
                jdoSetrollbackTime_(copyTo, jdoGetrollbackTime_(this));
            }

            if (jdoGetstatus_(this) != null) {
                jdoSetstatus_(copyTo, jdoGetstatus_(this));
            }

            if (jdoGetstartTasks_(this) != null) {
                jdoSetstartTasks_(copyTo, jdoGetstartTasks_(this));
            }

            if (jdoGetabortedTime_(this) != null) {
                jdoSetabortedTime_(copyTo, jdoGetabortedTime_(this));
            }

            if (jdoGetcompletionTime_(this) != null) {
                jdoSetcompletionTime_(copyTo, jdoGetcompletionTime_(this));
            }

            if (jdoGetobjectType_(this) != null) {
                jdoSetobjectType_(copyTo, jdoGetobjectType_(this));
            }

            if (jdoGetdisplayName_(this) != null) {
                jdoSetdisplayName_(copyTo, jdoGetdisplayName_(this));
            }

            if (jdoGetextendedAttributes_(this) != null) {
                jdoSetextendedAttributes_(copyTo, jdoGetextendedAttributes_(this));
            }

            if (jdoGetbidiFlag_(this) != null) {
                jdoSetbidiFlag_(copyTo, jdoGetbidiFlag_(this));
            }

            if (jdoGetlastModifiedBy_(this) != null) {
                jdoSetlastModifiedBy_(copyTo, jdoGetlastModifiedBy_(this));
            }

            if (jdoGetdescription_(this) != null) {
                jdoSetdescription_(copyTo, jdoGetdescription_(this));
            }

            if (jdoGetcmdbSource_(this) != null) {
                jdoSetcmdbSource_(copyTo, jdoGetcmdbSource_(this));
            }

            if (jdoGetcreatedBy_(this) != null) {
                jdoSetcreatedBy_(copyTo, jdoGetcreatedBy_(this));
            }

            if (jdoGetguid_(this) != null) {
                jdoSetguid_(copyTo, jdoGetguid_(this));
            }

            if (jdoGetCDMSource_(this) != null) {
                jdoSetCDMSource_(copyTo, jdoGetCDMSource_(this));
            }

            if (jdoGetadminState_(this) != null) {
                jdoSetadminState_(copyTo, jdoGetadminState_(this));
            }

            if (jdoGetsourceToken_(this) != null) {
                jdoSetsourceToken_(copyTo, jdoGetsourceToken_(this));
            }

            if (jdoGetcontextIp_(this) != null) {
                jdoSetcontextIp_(copyTo, jdoGetcontextIp_(this));
            }

            if (jdoGetlabel_(this) != null) {
                jdoSetlabel_(copyTo, jdoGetlabel_(this));
            }

            if (jdoGetbidiFormat_(this) != null) {
                jdoSetbidiFormat_(copyTo, jdoGetbidiFormat_(this));
            }

            if (jdoGetlastModifiedTime_(this) != null) {
                jdoSetlastModifiedTime_(copyTo, jdoGetlastModifiedTime_(this));
            }
        } catch (Exception ex) {
            // An exception part way leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext context) {
    }

    public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext context) {
    }

    public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Only clears the delete flag, directly on this instance rather than through an update map.
     */
    public void restoreJdo(TopologyActionContext context) {

        // Just call natural undelete
        //
        undelete();
    }

    /**
     * Starts a fresh pair map, so cycle detection covers only this top-level comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo compareToObject, boolean dynamicMembersOnly, boolean deepCompare) {
        return compareJdo(compareToObject, dynamicMembersOnly, deepCompare, new TwoDimensionalMap());
    }

    /**
     * The pair is registered in objCompares before any recursion, so a cycle back to the same pair
     * returns an empty result, and a non-WorkflowRuntimeJdo arg gives a result with no entries.
     * objectType, displayName, extendedAttributes, CDMSource and contextIp are not compared here;
     * includeReference and compareIdentProps are only passed down to nested comparisons.
     */
    public ObjectCompareResults compareJdo(BaseJdo arg, boolean includeReference,
            boolean compareIdentProps, TwoDimensionalMap objCompares) {
        // this pair is already being compared further up; return an empty result to stop cycles
        if (objCompares.get(this, arg) != null) {
            return new ObjectCompareResults(this, arg);
        }
        ObjectCompareResults res = new ObjectCompareResults(this, arg);
        objCompares.put(this, arg, res);
        WorkflowRuntimeJdo o;
        try {
            o = (WorkflowRuntimeJdo) arg;
        } catch (Exception e) {
            return res;
        }
        // Pattern for each scalar field: nothing is recorded when both are null or both are equal;
        // otherwise a PrimitiveCompareResults records both sides, with null for a missing one.
        // Name "a" against null gives ("a", null); 5 against 6 gives (5, 6).
        if (jdoGetruntimeId_(this) != null || jdoGetruntimeId_(o) != null) {
            if (jdoGetruntimeId_(this) == null) {
                res.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(o)));
            } else if (jdoGetruntimeId_(o) == null) {
                res.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), null));
            } else {
                boolean tempequals = jdoGetruntimeId_(this).equals(jdoGetruntimeId_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = runtimeId");
                    res.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(this), jdoGetruntimeId_(o)));
                }
            }
        }
        if (jdoGetname_(this) != null || jdoGetname_(o) != null) {
            if (jdoGetname_(this) == null) {
                res.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(o)));
            } else if (jdoGetname_(o) == null) {
                res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            } else {
                boolean tempequals = jdoGetname_(this).equals(jdoGetname_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = name");
                    res.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(o)));
                }
            }
        }
        if (jdoGettaskCount_(this) != null || jdoGettaskCount_(o) != null) {
            if (jdoGettaskCount_(this) == null) {
                res.addNestedResults("taskCount", new PrimitiveCompareResults(null, jdoGettaskCount_(o)));
            } else if (jdoGettaskCount_(o) == null) {
                res.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(this), null));
            } else {
                boolean tempequals = jdoGettaskCount_(this).equals(jdoGettaskCount_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = taskCount");
                    res.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(this), jdoGettaskCount_(o)));
                }
            }
        }
        // Pattern for each list field: each left element is paired with the first right element
        // that similarJdo accepts and compared recursively, adding a match entry only when
        // differences exist; unpaired left elements are left-missing. Right elements are then only
        // checked for a partner and reported right-missing. For left [t1 id1, t2 id2] and right
        // [t3 id1], t1 is compared with t3 and t2 is left-missing.
        ArrayCompareResults arrayRes = new ArrayCompareResults();
        Collection val1 = jdoGettransitions_(this);
        Collection val2 = jdoGettransitions_(o);
        // Both lists null or empty skip the pairing, so an empty list and a null list compare as
        // equal.
        if ((val1 != null && val1.size() != 0) || (val2 != null && val2.size() != 0)) {
            if (val1 != null) {
                Iterator it = val1.iterator();
                while (it.hasNext()) {
                    boolean found = false;
                    TransitionJdo tjdo = (TransitionJdo) it.next();
                    if (val2 != null) {
                        Iterator it2 = val2.iterator();
                        while (it2.hasNext()) {
                            TransitionJdo tjdo2 = (TransitionJdo) it2.next();
                            if (tjdo.similarJdo(tjdo2)) {
                                ObjectCompareResults r = tjdo
                                        .compareJdo(tjdo2, includeReference, compareIdentProps, objCompares);
                                if (!r.isEmpty()) {
                                    arrayRes.addNestedResultsMatch(r);
                                }
                                found = true;
                                // Stops at the first similar partner, so one right element can be
                                // paired with several left elements that share its id.
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, left missing");
                        arrayRes.addNestedResultsLeft(new ObjectCompareResults(tjdo, null));
                    }
                }
            }
            if (val2 != null) {
                Iterator it2 = val2.iterator();
                while (it2.hasNext()) {
                    boolean found = false;
                    TransitionJdo tjdo = (TransitionJdo) it2.next();
                    if (val1 != null) {
                        Iterator it = val1.iterator();
                        while (it.hasNext()) {
                            TransitionJdo tjdo2 = (TransitionJdo) it.next();
                            if (tjdo.similarJdo(tjdo2)) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, right missing");
                        arrayRes.addNestedResultsRight(new ObjectCompareResults(null, tjdo));
                    }
                }
            }
        }
        if (!arrayRes.isEmpty()) {
            res.addNestedResults("transitions", arrayRes);
        }
        if (jdoGetstartTime_(this) != null || jdoGetstartTime_(o) != null) {
            if (jdoGetstartTime_(this) == null) {
                res.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(o)));
            } else if (jdoGetstartTime_(o) == null) {
                res.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), null));
            } else {
                boolean tempequals = jdoGetstartTime_(this).equals(jdoGetstartTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTime");
                    res.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(this), jdoGetstartTime_(o)));
                }
            }
        }
        if (jdoGetdueTime_(this) != null || jdoGetdueTime_(o) != null) {
            if (jdoGetdueTime_(this) == null) {
                res.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(o)));
            } else if (jdoGetdueTime_(o) == null) {
                res.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), null));
            } else {
                boolean tempequals = jdoGetdueTime_(this).equals(jdoGetdueTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = dueTime");
                    res.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(this), jdoGetdueTime_(o)));
                }
            }
        }
        if (jdoGeterrorTime_(this) != null || jdoGeterrorTime_(o) != null) {
            if (jdoGeterrorTime_(this) == null) {
                res.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(o)));
            } else if (jdoGeterrorTime_(o) == null) {
                res.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), null));
            } else {
                boolean tempequals = jdoGeterrorTime_(this).equals(jdoGeterrorTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorTime");
                    res.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(this), jdoGeterrorTime_(o)));
                }
            }
        }
        if (jdoGetsimulation_(this) != null || jdoGetsimulation_(o) != null) {
            if (jdoGetsimulation_(this) == null) {
                res.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(o)));
            } else if (jdoGetsimulation_(o) == null) {
                res.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(this), null));
            } else {
                boolean tempequals = jdoGetsimulation_(this).equals(jdoGetsimulation_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = simulation");
                    res.addNestedResults(
                            "simulation",
                            new PrimitiveCompareResults(jdoGetsimulation_(this), jdoGetsimulation_(o)));
                }
            }
        }
        ArrayCompareResults arrayRes1 = new ArrayCompareResults();
        Collection val11 = jdoGettasks_(this);
        Collection val21 = jdoGettasks_(o);
        if ((val11 != null && val11.size() != 0) || (val21 != null && val21.size() != 0)) {
            if (val11 != null) {
                Iterator it1 = val11.iterator();
                while (it1.hasNext()) {
                    boolean found1 = false;
                    TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                    if (val21 != null) {
                        Iterator it2 = val21.iterator();
                        while (it2.hasNext()) {
                            TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it2.next();
                            if (tjdo1.similarJdo(tjdo21)) {
                                ObjectCompareResults r1 = tjdo1.compareJdo(tjdo21, includeReference, compareIdentProps,
                                        objCompares);
                                if (!r1.isEmpty()) {
                                    arrayRes1.addNestedResultsMatch(r1);
                                }
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, left missing");
                        arrayRes1.addNestedResultsLeft(new ObjectCompareResults(tjdo1, null));
                    }
                }

            }
            if (val21 != null) {
                Iterator it21 = val21.iterator();
                while (it21.hasNext()) {
                    boolean found1 = false;
                    TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it21.next();
                    if (val11 != null) {
                        Iterator it1 = val11.iterator();
                        while (it1.hasNext()) {
                            TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                            if (tjdo21.similarJdo(tjdo1)) {
                                found1 = true;
                                break;
                            }
                        }
                    }
                    if (!found1) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, right missing");
                        arrayRes1.addNestedResultsRight(new ObjectCompareResults(null, tjdo21));
                    }
                }
            }
        }
        if (!arrayRes1.isEmpty()) {
            res.addNestedResults("tasks", arrayRes1);
        }
        if (jdoGeterrorCount_(this) != null || jdoGeterrorCount_(o) != null) {
            if (jdoGeterrorCount_(this) == null) {
                res.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(o)));
            } else if (jdoGeterrorCount_(o) == null) {
                res.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), null));
            } else {
                boolean tempequals = jdoGeterrorCount_(this).equals(jdoGeterrorCount_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorCount");
                    res.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(this), jdoGeterrorCount_(o)));
                }
            }
        }
        if (jdoGetrollbackTime_(this) != null || jdoGetrollbackTime_(o) != null) {
            if (jdoGetrollbackTime_(this) == null) {
                res.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(o)));
            } else if (jdoGetrollbackTime_(o) == null) {
                res.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), null));
            } else {
                boolean tempequals = jdoGetrollbackTime_(this).equals(jdoGetrollbackTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = rollbackTime");
                    res.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(this), jdoGetrollbackTime_(o)));
                }
            }
        }
        if (jdoGetstatus_(this) != null || jdoGetstatus_(o) != null) {
            if (jdoGetstatus_(this) == null) {
                res.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(o)));
            } else if (jdoGetstatus_(o) == null) {
                res.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
            } else {
                boolean tempequals = jdoGetstatus_(this).equals(jdoGetstatus_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = status");
                    res.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(o)));
                }
            }
        }
        ArrayCompareResults arrayRes2 = new ArrayCompareResults();
        Collection val12 = jdoGetstartTasks_(this);
        Collection val22 = jdoGetstartTasks_(o);
        if ((val12 != null && val12.size() != 0) || (val22 != null && val22.size() != 0)) {
            if (val12 != null) {
                Iterator it1 = val12.iterator();
                while (it1.hasNext()) {
                    boolean found2 = false;
                    TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                    if (val22 != null) {
                        Iterator it2 = val22.iterator();
                        while (it2.hasNext()) {
                            TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it2.next();
                            if (tjdo1.similarJdo(tjdo21)) {
                                ObjectCompareResults r1 = tjdo1.compareJdo(tjdo21, includeReference, compareIdentProps,
                                        objCompares);
                                if (!r1.isEmpty()) {
                                    arrayRes2.addNestedResultsMatch(r1);
                                }
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, left missing");
                        arrayRes2.addNestedResultsLeft(new ObjectCompareResults(tjdo1, null));
                    }
                }

            }
            if (val22 != null) {
                Iterator it21 = val22.iterator();
                while (it21.hasNext()) {
                    boolean found2 = false;
                    TaskRuntimeJdo tjdo21 = (TaskRuntimeJdo) it21.next();
                    if (val12 != null) {
                        Iterator it1 = val12.iterator();
                        while (it1.hasNext()) {
                            TaskRuntimeJdo tjdo1 = (TaskRuntimeJdo) it1.next();
                            if (tjdo21.similarJdo(tjdo1)) {
                                found2 = true;
                                break;
                            }
                        }
                    }
                    if (!found2) {
                        log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, right missing");
                        arrayRes2.addNestedResultsRight(new ObjectCompareResults(null, tjdo21));
                    }
                }
            }
        }
        if (!arrayRes2.isEmpty()) {
            res.addNestedResults("startTasks", arrayRes2);
        }
        if (jdoGetabortedTime_(this) != null || jdoGetabortedTime_(o) != null) {
            if (jdoGetabortedTime_(this) == null) {
                res.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(o)));
            } else if (jdoGetabortedTime_(o) == null) {
                res.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), null));
            } else {
                boolean tempequals = jdoGetabortedTime_(this).equals(jdoGetabortedTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = abortedTime");
                    res.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(this), jdoGetabortedTime_(o)));
                }
            }
        }
        if (jdoGetcompletionTime_(this) != null || jdoGetcompletionTime_(o) != null) {
            if (jdoGetcompletionTime_(this) == null) {
                res.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(o)));
            } else if (jdoGetcompletionTime_(o) == null) {
                res.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), null));
            } else {
                boolean tempequals = jdoGetcompletionTime_(this).equals(jdoGetcompletionTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = completionTime");
                    res.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(this), jdoGetcompletionTime_(o)));
                }
            }
        }
        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(o) != null) {
            if (jdoGetbidiFlag_(this) == null) {
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(o)));
            } else if (jdoGetbidiFlag_(o) == null) {
                res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            } else {
                boolean tempequals = jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFlag");
                    res.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(o)));
                }
            }
        }
        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(o) != null) {
            if (jdoGetlastModifiedBy_(this) == null) {
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(o)));
            } else if (jdoGetlastModifiedBy_(o) == null) {
                res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            } else {
                boolean tempequals = jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedBy");
                    res.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(o)));
                }
            }
        }
        if (jdoGetdescription_(this) != null || jdoGetdescription_(o) != null) {
            if (jdoGetdescription_(this) == null) {
                res.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(o)));
            } else if (jdoGetdescription_(o) == null) {
                res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            } else {
                boolean tempequals = jdoGetdescription_(this).equals(jdoGetdescription_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = description");
                    res.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(o)));
                }
            }
        }
        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(o) != null) {
            if (jdoGetcmdbSource_(this) == null) {
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(o)));
            } else if (jdoGetcmdbSource_(o) == null) {
                res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            } else {
                boolean tempequals = jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = cmdbSource");
                    res.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(o)));
                }
            }
        }
        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(o) != null) {
            if (jdoGetcreatedBy_(this) == null) {
                res.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(o)));
            } else if (jdoGetcreatedBy_(o) == null) {
                res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            } else {
                boolean tempequals = jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = createdBy");
                    res.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(o)));
                }
            }
        }
        // guid is compared as the stored strings, not as parsed Guid objects.
        if (jdoGetguid_(this) != null || jdoGetguid_(o) != null) {
            if (jdoGetguid_(this) == null) {
                res.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(o)));
            } else if (jdoGetguid_(o) == null) {
                res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            } else {
                boolean tempequals = jdoGetguid_(this).equals(jdoGetguid_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = guid");
                    res.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(o)));
                }
            }
        }
        if (jdoGetadminState_(this) != null || jdoGetadminState_(o) != null) {
            if (jdoGetadminState_(this) == null) {
                res.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(o)));
            } else if (jdoGetadminState_(o) == null) {
                res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            } else {
                boolean tempequals = jdoGetadminState_(this).equals(jdoGetadminState_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = adminState");
                    res.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(o)));
                }
            }
        }
        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(o) != null) {
            if (jdoGetsourceToken_(this) == null) {
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(o)));
            } else if (jdoGetsourceToken_(o) == null) {
                res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            } else {
                boolean tempequals = jdoGetsourceToken_(this).equals(jdoGetsourceToken_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = sourceToken");
                    res.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(o)));
                }
            }
        }
        if (jdoGetlabel_(this) != null || jdoGetlabel_(o) != null) {
            if (jdoGetlabel_(this) == null) {
                res.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(o)));
            } else if (jdoGetlabel_(o) == null) {
                res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            } else {
                boolean tempequals = jdoGetlabel_(this).equals(jdoGetlabel_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = label");
                    res.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(o)));
                }
            }
        }
        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(o) != null) {
            if (jdoGetbidiFormat_(this) == null) {
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(o)));
            } else if (jdoGetbidiFormat_(o) == null) {
                res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            } else {
                boolean tempequals = jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFormat");
                    res.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(o)));
                }
            }
        }
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(o) != null) {
            if (jdoGetlastModifiedTime_(this) == null) {
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(o)));
            } else if (jdoGetlastModifiedTime_(o) == null) {
                res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            } else {
                boolean tempequals = jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(o));
                if (!tempequals) {
                    log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedTime");
                    res.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(o)));
                }
            }
        }
        return res;
    }

    /**
     * Starts a fresh pair map so cycle detection covers only this merge comparison.
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo model, boolean includeReference,
            boolean compareIdentProps) {
        TwoDimensionalMap objCompares = new TwoDimensionalMap();
        return compareJdoForMerge(model, includeReference, compareIdentProps, objCompares);
    }

	/**
	 * Returns the comparison report for the 2 WorkflowRuntime objects
	 *
	 * @return the comparison report.
	 *   Some details:
	 *	 It's a recursive process.
	 *	 It will attempt for each field to describe the nature of the
	 *     miscompare by populating a "PrimitiveCompareReults".
	 *   For object or complex fields it will
	 *	 add a Nested Result for each field -- and subsequently
	 *	 go deeply into each sub-item.
	 *   For collection fields it will contain ArrayCompareReults
	 *     for sub objects.
	 *   Finally -- if we've gotten all the way to the bottom of
	 *     the recursion without detecting any miscompares then
	 *     we end up with an 'empty' ObjectCompareResults object.
	 *   "empty" is defined of having no fields/attributes
	 *     set in the ObjectCompareReasults structure.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo to, boolean compareDynamic, boolean deepCompare, TwoDimensionalMap refCompareMap) {
		// Same diff structure as compareJdo, with recursion through compareJdoForMerge and
		// extendedAttributes included; objectType, displayName, CDMSource and contextIp are left
		// out here too.
		if(refCompareMap.get(this, to) != null) {
			return new ObjectCompareResults(this, to);
		}
		ObjectCompareResults rv = new ObjectCompareResults(this, to);
		refCompareMap.put(this, to, rv);
	    WorkflowRuntimeJdo fromObj;
	    WorkflowRuntimeJdo toObj;
		ArrayCompareResults arrayResults;
		try {
			fromObj = this;
			toObj = (WorkflowRuntimeJdo)to;
		} catch (Exception e) {
			return rv;
		}

		// Persistent fields START -- 
		if ((jdoGetruntimeId_(fromObj) != null) ||
				(jdoGetruntimeId_(toObj) != null)) {
			if (jdoGetruntimeId_(fromObj) == null) {
				rv.addNestedResults("runtimeId", new PrimitiveCompareResults(null, jdoGetruntimeId_(toObj)));
			} else if (jdoGetruntimeId_(toObj) == null) {
				rv.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(fromObj), null));
			} else {
				if (!jdoGetruntimeId_(fromObj).equals(jdoGetruntimeId_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = runtimeId");
					rv.addNestedResults("runtimeId", new PrimitiveCompareResults(jdoGetruntimeId_(fromObj), jdoGetruntimeId_(toObj)));
				}
			}
		}
		if ((jdoGetname_(fromObj) != null) ||
				(jdoGetname_(toObj) != null)) {
			if (jdoGetname_(fromObj) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(toObj)));
			} else if (jdoGetname_(toObj) == null) {
				rv.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(fromObj), null));
			} else {
				if (!jdoGetname_(fromObj).equals(jdoGetname_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = name");
					rv.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(fromObj), jdoGetname_(toObj)));
				}
			}
		}
		if ((jdoGettaskCount_(fromObj) != null) ||
				(jdoGettaskCount_(toObj) != null)) {
			if (jdoGettaskCount_(fromObj) == null) {
				rv.addNestedResults("taskCount", new PrimitiveCompareResults(null, jdoGettaskCount_(toObj)));
			} else if (jdoGettaskCount_(toObj) == null) {
				rv.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(fromObj), null));
			} else {
				if (!jdoGettaskCount_(fromObj).equals(jdoGettaskCount_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = taskCount");
					rv.addNestedResults("taskCount", new PrimitiveCompareResults(jdoGettaskCount_(fromObj), jdoGettaskCount_(toObj)));
				}
			}
		}
		// arrayResults is recreated for each list field, so entries from one list never appear
		// under another field.
		arrayResults = new ArrayCompareResults();
		Collection fromList_transitions = jdoGettransitions_(fromObj);
		Collection toList_transitions = jdoGettransitions_(toObj);
		if (((fromList_transitions != null) && (fromList_transitions.size() != 0)) || ((toList_transitions != null) && (toList_transitions.size() != 0))) {
			if (fromList_transitions != null) {
				for (Iterator fIter = fromList_transitions.iterator();
					 fIter.hasNext();) {
					TransitionJdo fe = (TransitionJdo)fIter.next();
					boolean foundOne = false;
					if (toList_transitions != null) {
						for (Iterator fTIter = toList_transitions.iterator();
							 fTIter.hasNext();) {
							TransitionJdo fte = (TransitionJdo)fTIter.next();
							if (fe.similarJdo(fte)) {
								// The same refCompareMap travels into the child comparison, so a
								// child that leads back to this pair stops at the guard at the
								// top.
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			if (toList_transitions != null) {
				for (Iterator tIter = toList_transitions.iterator();
					 tIter.hasNext();) {
					TransitionJdo te = (TransitionJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_transitions != null) {
						for (Iterator tFIter = fromList_transitions.iterator();
							 tFIter.hasNext();) {
							TransitionJdo tfe = (TransitionJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = transitions, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("transitions", arrayResults);
		}
		if ((jdoGetstartTime_(fromObj) != null) ||
				(jdoGetstartTime_(toObj) != null)) {
			if (jdoGetstartTime_(fromObj) == null) {
				rv.addNestedResults("startTime", new PrimitiveCompareResults(null, jdoGetstartTime_(toObj)));
			} else if (jdoGetstartTime_(toObj) == null) {
				rv.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(fromObj), null));
			} else {
				if (!jdoGetstartTime_(fromObj).equals(jdoGetstartTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTime");
					rv.addNestedResults("startTime", new PrimitiveCompareResults(jdoGetstartTime_(fromObj), jdoGetstartTime_(toObj)));
				}
			}
		}
		if ((jdoGetdueTime_(fromObj) != null) ||
				(jdoGetdueTime_(toObj) != null)) {
			if (jdoGetdueTime_(fromObj) == null) {
				rv.addNestedResults("dueTime", new PrimitiveCompareResults(null, jdoGetdueTime_(toObj)));
			} else if (jdoGetdueTime_(toObj) == null) {
				rv.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(fromObj), null));
			} else {
				if (!jdoGetdueTime_(fromObj).equals(jdoGetdueTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = dueTime");
					rv.addNestedResults("dueTime", new PrimitiveCompareResults(jdoGetdueTime_(fromObj), jdoGetdueTime_(toObj)));
				}
			}
		}
		if ((jdoGeterrorTime_(fromObj) != null) ||
				(jdoGeterrorTime_(toObj) != null)) {
			if (jdoGeterrorTime_(fromObj) == null) {
				rv.addNestedResults("errorTime", new PrimitiveCompareResults(null, jdoGeterrorTime_(toObj)));
			} else if (jdoGeterrorTime_(toObj) == null) {
				rv.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(fromObj), null));
			} else {
				if (!jdoGeterrorTime_(fromObj).equals(jdoGeterrorTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorTime");
					rv.addNestedResults("errorTime", new PrimitiveCompareResults(jdoGeterrorTime_(fromObj), jdoGeterrorTime_(toObj)));
				}
			}
		}
		if ((jdoGetsimulation_(fromObj) != null) ||
				(jdoGetsimulation_(toObj) != null)) {
			if (jdoGetsimulation_(fromObj) == null) {
				rv.addNestedResults("simulation", new PrimitiveCompareResults(null, jdoGetsimulation_(toObj)));
			} else if (jdoGetsimulation_(toObj) == null) {
				rv.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(fromObj), null));
			} else {
				if (!jdoGetsimulation_(fromObj).equals(jdoGetsimulation_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = simulation");
					rv.addNestedResults("simulation", new PrimitiveCompareResults(jdoGetsimulation_(fromObj), jdoGetsimulation_(toObj)));
				}
			}
		}
		arrayResults = new ArrayCompareResults();
		Collection fromList_tasks = jdoGettasks_(fromObj);
		Collection toList_tasks = jdoGettasks_(toObj);
		if (((fromList_tasks != null) && (fromList_tasks.size() != 0)) || ((toList_tasks != null) && (toList_tasks.size() != 0))) {
			if (fromList_tasks != null) {
				for (Iterator fIter = fromList_tasks.iterator();
					 fIter.hasNext();) {
					TaskRuntimeJdo fe = (TaskRuntimeJdo)fIter.next();
					boolean foundOne = false;
					if (toList_tasks != null) {
						for (Iterator fTIter = toList_tasks.iterator();
							 fTIter.hasNext();) {
							TaskRuntimeJdo fte = (TaskRuntimeJdo)fTIter.next();
							if (fe.similarJdo(fte)) {
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			if (toList_tasks != null) {
				for (Iterator tIter = toList_tasks.iterator();
					 tIter.hasNext();) {
					TaskRuntimeJdo te = (TaskRuntimeJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_tasks != null) {
						for (Iterator tFIter = fromList_tasks.iterator();
							 tFIter.hasNext();) {
							TaskRuntimeJdo tfe = (TaskRuntimeJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = tasks, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("tasks", arrayResults);
		}
		if ((jdoGeterrorCount_(fromObj) != null) ||
				(jdoGeterrorCount_(toObj) != null)) {
			if (jdoGeterrorCount_(fromObj) == null) {
				rv.addNestedResults("errorCount", new PrimitiveCompareResults(null, jdoGeterrorCount_(toObj)));
			} else if (jdoGeterrorCount_(toObj) == null) {
				rv.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(fromObj), null));
			} else {
				if (!jdoGeterrorCount_(fromObj).equals(jdoGeterrorCount_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = errorCount");
					rv.addNestedResults("errorCount", new PrimitiveCompareResults(jdoGeterrorCount_(fromObj), jdoGeterrorCount_(toObj)));
				}
			}
		}
		if ((jdoGetrollbackTime_(fromObj) != null) ||
				(jdoGetrollbackTime_(toObj) != null)) {
			if (jdoGetrollbackTime_(fromObj) == null) {
				rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(null, jdoGetrollbackTime_(toObj)));
			} else if (jdoGetrollbackTime_(toObj) == null) {
				rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(fromObj), null));
			} else {
				if (!jdoGetrollbackTime_(fromObj).equals(jdoGetrollbackTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = rollbackTime");
					rv.addNestedResults("rollbackTime", new PrimitiveCompareResults(jdoGetrollbackTime_(fromObj), jdoGetrollbackTime_(toObj)));
				}
			}
		}
		if ((jdoGetstatus_(fromObj) != null) ||
				(jdoGetstatus_(toObj) != null)) {
			if (jdoGetstatus_(fromObj) == null) {
				rv.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(toObj)));
			} else if (jdoGetstatus_(toObj) == null) {
				rv.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(fromObj), null));
			} else {
				if (!jdoGetstatus_(fromObj).equals(jdoGetstatus_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = status");
					rv.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(fromObj), jdoGetstatus_(toObj)));
				}
			}
		}
		arrayResults = new ArrayCompareResults();
		Collection fromList_startTasks = jdoGetstartTasks_(fromObj);
		Collection toList_startTasks = jdoGetstartTasks_(toObj);
		if (((fromList_startTasks != null) && (fromList_startTasks.size() != 0)) || ((toList_startTasks != null) && (toList_startTasks.size() != 0))) {
			if (fromList_startTasks != null) {
				for (Iterator fIter = fromList_startTasks.iterator();
					 fIter.hasNext();) {
					TaskRuntimeJdo fe = (TaskRuntimeJdo)fIter.next();
					boolean foundOne = false;
					if (toList_startTasks != null) {
						for (Iterator fTIter = toList_startTasks.iterator();
							 fTIter.hasNext();) {
							TaskRuntimeJdo fte = (TaskRuntimeJdo)fTIter.next();
							if (fe.similarJdo(fte)) {
								ObjectCompareResults subOCR = fe.compareJdoForMerge(fte, compareDynamic, deepCompare, refCompareMap);
								if (!subOCR.isEmpty()) {
									arrayResults.addNestedResultsMatch(subOCR);
								}
								foundOne = true;
								break;	// go to next iteration on fIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, left missing");
						arrayResults.addNestedResultsLeft(new ObjectCompareResults(fe, null));
					}
				}
			}
			if (toList_startTasks != null) {
				for (Iterator tIter = toList_startTasks.iterator();
					 tIter.hasNext();) {
					TaskRuntimeJdo te = (TaskRuntimeJdo)tIter.next();
					boolean foundOne = false;
					if (fromList_startTasks != null) {
						for (Iterator tFIter = fromList_startTasks.iterator();
							 tFIter.hasNext();) {
							TaskRuntimeJdo tfe = (TaskRuntimeJdo)tFIter.next();
							if (te.similarJdo(tfe)) {
								foundOne = true;
								break;	// go to next iteration on tIter.
											// This prevents the possibility of
											// us checking for isSimilar more
											// than once.
							}
						}
					}
					if (!foundOne) {
						log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = startTasks, right missing");
						arrayResults.addNestedResultsRight(new ObjectCompareResults(null, te));
					}
				}
			}
	    }
		if (!arrayResults.isEmpty()) {
			rv.addNestedResults("startTasks", arrayResults);
		}
		if ((jdoGetabortedTime_(fromObj) != null) ||
				(jdoGetabortedTime_(toObj) != null)) {
			if (jdoGetabortedTime_(fromObj) == null) {
				rv.addNestedResults("abortedTime", new PrimitiveCompareResults(null, jdoGetabortedTime_(toObj)));
			} else if (jdoGetabortedTime_(toObj) == null) {
				rv.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(fromObj), null));
			} else {
				if (!jdoGetabortedTime_(fromObj).equals(jdoGetabortedTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = abortedTime");
					rv.addNestedResults("abortedTime", new PrimitiveCompareResults(jdoGetabortedTime_(fromObj), jdoGetabortedTime_(toObj)));
				}
			}
		}
		if ((jdoGetcompletionTime_(fromObj) != null) ||
				(jdoGetcompletionTime_(toObj) != null)) {
			if (jdoGetcompletionTime_(fromObj) == null) {
				rv.addNestedResults("completionTime", new PrimitiveCompareResults(null, jdoGetcompletionTime_(toObj)));
			} else if (jdoGetcompletionTime_(toObj) == null) {
				rv.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(fromObj), null));
			} else {
				if (!jdoGetcompletionTime_(fromObj).equals(jdoGetcompletionTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = completionTime");
					rv.addNestedResults("completionTime", new PrimitiveCompareResults(jdoGetcompletionTime_(fromObj), jdoGetcompletionTime_(toObj)));
				}
			}
		}
		// extendedAttributes is compared as a single value by content and reported as a primitive
		// result, not element by element like the collections above.
		if ((jdoGetextendedAttributes_(fromObj) != null) ||
				(jdoGetextendedAttributes_(toObj) != null)) {
			if (jdoGetextendedAttributes_(fromObj) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(toObj)));
			} else if (jdoGetextendedAttributes_(toObj) == null) {
				rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(fromObj), null));
			} else {
				// Compares contents: two distinct arrays {1, 2} and {1, 2} count as equal, while
				// {1, 2} and {1, 3} record both arrays.
				if (!java.util.Arrays.equals(jdoGetextendedAttributes_(fromObj), jdoGetextendedAttributes_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = extendedAttributes");
					rv.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(fromObj), jdoGetextendedAttributes_(toObj)));
				}
			}
		}
		if ((jdoGetbidiFlag_(fromObj) != null) ||
				(jdoGetbidiFlag_(toObj) != null)) {
			if (jdoGetbidiFlag_(fromObj) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(toObj)));
			} else if (jdoGetbidiFlag_(toObj) == null) {
				rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(fromObj), null));
			} else {
				if (!jdoGetbidiFlag_(fromObj).equals(jdoGetbidiFlag_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFlag");
					rv.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(fromObj), jdoGetbidiFlag_(toObj)));
				}
			}
		}
		if ((jdoGetlastModifiedBy_(fromObj) != null) ||
				(jdoGetlastModifiedBy_(toObj) != null)) {
			if (jdoGetlastModifiedBy_(fromObj) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(toObj)));
			} else if (jdoGetlastModifiedBy_(toObj) == null) {
				rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(fromObj), null));
			} else {
				if (!jdoGetlastModifiedBy_(fromObj).equals(jdoGetlastModifiedBy_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedBy");
					rv.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(fromObj), jdoGetlastModifiedBy_(toObj)));
				}
			}
		}
		if ((jdoGetdescription_(fromObj) != null) ||
				(jdoGetdescription_(toObj) != null)) {
			if (jdoGetdescription_(fromObj) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(toObj)));
			} else if (jdoGetdescription_(toObj) == null) {
				rv.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(fromObj), null));
			} else {
				if (!jdoGetdescription_(fromObj).equals(jdoGetdescription_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = description");
					rv.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(fromObj), jdoGetdescription_(toObj)));
				}
			}
		}
		if ((jdoGetcmdbSource_(fromObj) != null) ||
				(jdoGetcmdbSource_(toObj) != null)) {
			if (jdoGetcmdbSource_(fromObj) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(toObj)));
			} else if (jdoGetcmdbSource_(toObj) == null) {
				rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(fromObj), null));
			} else {
				if (!jdoGetcmdbSource_(fromObj).equals(jdoGetcmdbSource_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = cmdbSource");
					rv.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(fromObj), jdoGetcmdbSource_(toObj)));
				}
			}
		}
		if ((jdoGetcreatedBy_(fromObj) != null) ||
				(jdoGetcreatedBy_(toObj) != null)) {
			if (jdoGetcreatedBy_(fromObj) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(toObj)));
			} else if (jdoGetcreatedBy_(toObj) == null) {
				rv.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(fromObj), null));
			} else {
				if (!jdoGetcreatedBy_(fromObj).equals(jdoGetcreatedBy_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = createdBy");
					rv.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(fromObj), jdoGetcreatedBy_(toObj)));
				}
			}
		}
		if ((jdoGetguid_(fromObj) != null) ||
				(jdoGetguid_(toObj) != null)) {
			if (jdoGetguid_(fromObj) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(toObj)));
			} else if (jdoGetguid_(toObj) == null) {
				rv.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(fromObj), null));
			} else {
				if (!jdoGetguid_(fromObj).equals(jdoGetguid_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = guid");
					rv.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(fromObj), jdoGetguid_(toObj)));
				}
			}
		}
		if ((jdoGetadminState_(fromObj) != null) ||
				(jdoGetadminState_(toObj) != null)) {
			if (jdoGetadminState_(fromObj) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(toObj)));
			} else if (jdoGetadminState_(toObj) == null) {
				rv.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(fromObj), null));
			} else {
				if (!jdoGetadminState_(fromObj).equals(jdoGetadminState_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = adminState");
					rv.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(fromObj), jdoGetadminState_(toObj)));
				}
			}
		}
		if ((jdoGetsourceToken_(fromObj) != null) ||
				(jdoGetsourceToken_(toObj) != null)) {
			if (jdoGetsourceToken_(fromObj) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(toObj)));
			} else if (jdoGetsourceToken_(toObj) == null) {
				rv.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(fromObj), null));
			} else {
				if (!jdoGetsourceToken_(fromObj).equals(jdoGetsourceToken_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = sourceToken");
					rv.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(fromObj), jdoGetsourceToken_(toObj)));
				}
			}
		}
		if ((jdoGetlabel_(fromObj) != null) ||
				(jdoGetlabel_(toObj) != null)) {
			if (jdoGetlabel_(fromObj) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(toObj)));
			} else if (jdoGetlabel_(toObj) == null) {
				rv.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(fromObj), null));
			} else {
				if (!jdoGetlabel_(fromObj).equals(jdoGetlabel_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = label");
					rv.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(fromObj), jdoGetlabel_(toObj)));
				}
			}
		}
		if ((jdoGetbidiFormat_(fromObj) != null) ||
				(jdoGetbidiFormat_(toObj) != null)) {
			if (jdoGetbidiFormat_(fromObj) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(toObj)));
			} else if (jdoGetbidiFormat_(toObj) == null) {
				rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(fromObj), null));
			} else {
				if (!jdoGetbidiFormat_(fromObj).equals(jdoGetbidiFormat_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = bidiFormat");
					rv.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(fromObj), jdoGetbidiFormat_(toObj)));
				}
			}
		}
		if ((jdoGetlastModifiedTime_(fromObj) != null) ||
				(jdoGetlastModifiedTime_(toObj) != null)) {
			if (jdoGetlastModifiedTime_(fromObj) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(toObj)));
			} else if (jdoGetlastModifiedTime_(toObj) == null) {
				rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(fromObj), null));
			} else {
				if (!jdoGetlastModifiedTime_(fromObj).equals(jdoGetlastModifiedTime_(toObj))) {
					log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo - Diff = lastModifiedTime");
					rv.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(fromObj), jdoGetlastModifiedTime_(toObj)));
				}
			}
		}
		return rv;
	}

	/**
	 * Checks whether a stored, versioned instance with this object's guid exists.
	 * 
	 * @param tac
	 *            context of this request.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext tac) {
	
		// Matches any row with this guid whose version is not 0, whatever the context's own
		// version; the guid is read from this instance's field and bound as guidParam.
		String jdoFilter = "guid_ == guidParam && version_ != 0";
		String jdoParameterDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
        WorkflowRuntimeJdo exists = (WorkflowRuntimeJdo)runQuerySingle(jdoFilter, jdoParameterDecl, paramList, WorkflowRuntimeJdo.class,  tac.getPersistenceManager(), true);
		// Any non-null result counts as existing; its fields are not inspected.
		if ( null != exists){
			return true;
		}else{
			return false;
		}
	}


	/**
	 * Loads a class by name for the Class caches, turning a missing class into
	 * NoClassDefFoundError so the static block fails class initialisation instead of needing a
	 * checked exception.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds a managed instance for the state manager: flag 1 makes reads of unloaded fields go to
	 * the state manager, and pk_ is taken from the object id, which must be a
	 * WorkflowRuntimeJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
		WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	/**
	 * Same without an object id, so pk_ stays unset until the state manager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Must equal the length of jdoFieldNames: 37 entries run from CDMSource_ at 0 to version_ at
	 * 36.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 37;
	}

	/**
	 * The state manager pushes a value into one field. The absolute number becomes a relative
	 * index; a negative index, which would belong to a superclass, or one past 36 is rejected with
	 * IllegalArgumentException. Each case uses the replacing method for the field's registered
	 * type.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				// CDMSource_ is relative field 0 because uppercase letters sort before lowercase
				// in jdoFieldNames.
				CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 1:
				this.abortedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 2:
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 3:
				this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 4:
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 5:
				this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 6:
				this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 7:
				this.completionTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 8:
				this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 9:
				this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 10:
				// deleted_ is the only boolean field, so it uses replacingBooleanField rather than
				// the object variant.
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
				return;
			case 11:
				this.description_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 12:
				this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 13:
				this.dueTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 14:
				this.errorCount_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 15:
				this.errorTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 16:
				// The byte array comes through replacingObjectField, the same path as the boxed
				// wrappers and lists.
				this.extendedAttributes_ = (byte[])((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
				return;
			case 17:
				this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 18:
				this.label_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 19:
				this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 20:
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 21:
				this.name_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 22:
				this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 23:
				// pk_ is replaced like any other string field here even though its accessor reads
				// it directly.
				this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 24:
				// priority_ is the only int primitive, so it uses replacingIntField.
				this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
				return;
			case 25:
				this.rollbackTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 26:
				// runId_ and version_ are the long primitives, both replaced through
				// replacingLongField.
				this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			case 27:
				this.runtimeId_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 28:
				this.simulation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 29:
				this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 30:
				this.startTasks_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 31:
				this.startTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 32:
				this.status_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 33:
				this.taskCount_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 34:
				this.tasks_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 35:
				this.transitions_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 36:
				this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Processes numbers in the given order; an invalid number throws after the earlier fields have
	 * already been replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for(int index = 0; index < fieldNumbers.length; ++index) {
			this.jdoReplaceField(fieldNumbers[index]);
		}

	}

	/**
	 * Mirror of jdoReplaceField: hands the current raw value of one field to the state manager,
	 * with the same relative numbering and the same range checks.
	 */
	public void jdoProvideField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, abortedTime_);
				return;
			case 2:
				jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
				return;
			case 3:
				jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
				return;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				return;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				return;
			case 7:
				jdoStateManager.providedObjectField(this, fieldNumber, completionTime_);
				return;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				return;
			case 10:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				return;
			case 11:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				return;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, dueTime_);
				return;
			case 14:
				jdoStateManager.providedObjectField(this, fieldNumber, errorCount_);
				return;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, errorTime_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				return;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				return;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				return;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				return;
			case 20:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				return;
			case 21:
				jdoStateManager.providedStringField(this, fieldNumber, name_);
				return;
			case 22:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				return;
			case 24:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				return;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, rollbackTime_);
				return;
			case 26:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				return;
			case 27:
				jdoStateManager.providedObjectField(this, fieldNumber, runtimeId_);
				return;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, simulation_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				return;
			case 30:
				jdoStateManager.providedObjectField(this, fieldNumber, startTasks_);
				return;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber, startTime_);
				return;
			case 32:
				jdoStateManager.providedObjectField(this, fieldNumber, status_);
				return;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, taskCount_);
				return;
			case 34:
				jdoStateManager.providedObjectField(this, fieldNumber, tasks_);
				return;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, transitions_);
				return;
			case 36:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Same ordering and failure behaviour as jdoReplaceFields.
	 */
	public void jdoProvideFields(int[] fieldNumbers) {
		for(int index = 0; index < fieldNumbers.length; ++index) {
			this.jdoProvideField(fieldNumbers[index]);
		}

	}

	/**
	 * Assigns the other instance's raw field directly, so lists and the byte array end up shared
	 * by reference between the two instances.
	 */
	protected void jdoCopyField(WorkflowRuntimeJdo other, int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		} else {
			switch (relativeField) {
			case 0:
				this.CDMSource_ = other.CDMSource_;
				return;
			case 1:
				this.abortedTime_ = other.abortedTime_;
				return;
			case 2:
				this.adminState_ = other.adminState_;
				return;
			case 3:
				this.attrPrios_ = other.attrPrios_;
				return;
			case 4:
				this.bidiFlag_ = other.bidiFlag_;
				return;
			case 5:
				this.bidiFormat_ = other.bidiFormat_;
				return;
			case 6:
				this.cmdbSource_ = other.cmdbSource_;
				return;
			case 7:
				this.completionTime_ = other.completionTime_;
				return;
			case 8:
				this.contextIp_ = other.contextIp_;
				return;
			case 9:
				this.createdBy_ = other.createdBy_;
				return;
			case 10:
				this.deleted_ = other.deleted_;
				return;
			case 11:
				this.description_ = other.description_;
				return;
			case 12:
				this.displayName_ = other.displayName_;
				return;
			case 13:
				this.dueTime_ = other.dueTime_;
				return;
			case 14:
				this.errorCount_ = other.errorCount_;
				return;
			case 15:
				this.errorTime_ = other.errorTime_;
				return;
			case 16:
				this.extendedAttributes_ = other.extendedAttributes_;
				return;
			case 17:
				this.guid_ = other.guid_;
				return;
			case 18:
				this.label_ = other.label_;
				return;
			case 19:
				this.lastModifiedBy_ = other.lastModifiedBy_;
				return;
			case 20:
				this.lastModifiedTime_ = other.lastModifiedTime_;
				return;
			case 21:
				this.name_ = other.name_;
				return;
			case 22:
				this.objectType_ = other.objectType_;
				return;
			case 23:
				this.pk_ = other.pk_;
				return;
			case 24:
				this.priority_ = other.priority_;
				return;
			case 25:
				this.rollbackTime_ = other.rollbackTime_;
				return;
			case 26:
				this.runId_ = other.runId_;
				return;
			case 27:
				this.runtimeId_ = other.runtimeId_;
				return;
			case 28:
				this.simulation_ = other.simulation_;
				return;
			case 29:
				this.sourceToken_ = other.sourceToken_;
				return;
			case 30:
				this.startTasks_ = other.startTasks_;
				return;
			case 31:
				this.startTime_ = other.startTime_;
				return;
			case 32:
				this.status_ = other.status_;
				return;
			case 33:
				this.taskCount_ = other.taskCount_;
				return;
			case 34:
				this.tasks_ = other.tasks_;
				return;
			case 35:
				this.transitions_ = other.transitions_;
				return;
			case 36:
				this.version_ = other.version_;
				return;
			default:
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Both instances must share one state manager: different managers give
	 * IllegalArgumentException, and two unmanaged instances pass that test but then fail with
	 * IllegalStateException. A source of another class throws ClassCastException at the cast.
	 */
	public void jdoCopyFields(Object source, int[] fieldNumbers) {
		WorkflowRuntimeJdo other = (WorkflowRuntimeJdo)source;
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		} else if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		} else {
			for(int index = 0; index < fieldNumbers.length; ++index) {
				this.jdoCopyField(other, fieldNumbers[index]);
			}

		}
	}

	/**
	 * Each of these state queries returns null or false for an unmanaged instance and otherwise
	 * asks the state manager.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
	}

	/**
	 * Lets the state manager prepare the instance before Java serialization; writeObject calls it
	 * first.
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager != null) {
			this.jdoStateManager.preSerialize(this);
		}

	}

	/**
	 * Marks a field dirty by name when managed; on an unmanaged instance the call does nothing.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager != null) {
			this.jdoStateManager.makeDirty(this, fieldName);
		}

	}

	/**
	 * Refreshes jdoFlags from the state manager, which moves the instance between direct and
	 * mediated field access.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager != null) {
			this.jdoFlags = (byte)this.jdoStateManager.replacingFlags(this);
		}
	}

	/**
	 * Synchronized, so concurrent calls on one instance run one at a time. An attached manager
	 * decides its own replacement; attaching the first one requires
	 * JDOPermission.SET_STATE_MANAGER whenever a security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
		} else {
			SecurityManager securityManager = System.getSecurityManager();
			if (securityManager != null) {
				securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}

			this.jdoStateManager = stateManager;
		}
	}

	/**
	 * Relative field 23 is pk_, the only key field, so only pk_ is fetched from the supplier.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		key.pk_ = supplier.fetchStringField(23 + jdoInheritedFieldCount);
	}

	/**
	 * Copies the raw pk_ into the key object; any object id other than a WorkflowRuntimeJdoKey
	 * throws ClassCastException.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		key.pk_ = this.pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer under pk_'s absolute field number.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		consumer.storeStringField(23 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		WorkflowRuntimeJdoKey key = (WorkflowRuntimeJdoKey)objectId;
		this.pk_ = key.pk_;
	}

	/**
	 * The string form of a key is given to WorkflowRuntimeJdoKey to parse.
	 */
	public Object jdoNewObjectIdInstance(String keyString) {
		return new WorkflowRuntimeJdoKey(keyString);
	}

	public Object jdoNewObjectIdInstance() {
		return new WorkflowRuntimeJdoKey();
	}

	/**
	 * Read pattern for fields registered with checked reads: with jdoFlags 0 or negative, no state
	 * manager, or the field already loaded, the raw field is returned; otherwise the state manager
	 * supplies the value, with the current raw value passed along.
	 */
	public static final String jdoGetCDMSource_(WorkflowRuntimeJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 0;
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.CDMSource_ : jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.CDMSource_);
		}
	}

	/**
	 * Write pattern for checked writes: only READ_WRITE_OK or an instance with no state manager
	 * writes the field here; otherwise the state manager receives old and new values and assigns
	 * the field itself through jdoReplaceField, so the field may not change during this call.
	 */
	public static final void jdoSetCDMSource_(WorkflowRuntimeJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
		}
	}

	public static final Long jdoGetabortedTime_(WorkflowRuntimeJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.abortedTime_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.abortedTime_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 1;
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.abortedTime_ : (Long)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.abortedTime_);
		}
	}

	public static final void jdoSetabortedTime_(WorkflowRuntimeJdo jdo, Long value) {
		if (jdo.jdoFlags == 0) {
			jdo.abortedTime_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.abortedTime_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_, value);
		}
	}

	public static final Integer jdoGetadminState_(WorkflowRuntimeJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		} else {
			int fieldNumber = jdoInheritedFieldCount + 2;
			return jdo.jdoStateManager.isLoaded(jdo, fieldNumber) ? jdo.adminState_ : (Integer)jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.adminState_);
		}
	}

	public static final void jdoSetadminState_(WorkflowRuntimeJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.adminState_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, value);
		}
	}

    /**
     * pk_ is registered with mediated writes only, so reads never involve the state manager.
     */
    public static final String jdoGetpk_(WorkflowRuntimeJdo objPC) {
        return objPC.pk_;
    }
    
    /**
     * Same logic as the other checked reads, written with early returns and a local copy of the
     * state manager.
     */
    public static final String jdoGetattrPrios_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        // attrPrios_ is relative field 3 in jdoFieldNames.
        if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return objPC.attrPrios_;
        }
        return sm.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.attrPrios_);
    }
    
    public static final void jdoSetattrPrios_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = value;
            return;
        }
        sm.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.attrPrios_, value);
    }
    
    public static final Integer jdoGetbidiFlag_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            return objPC.bidiFlag_;
        }
        return (Integer)sm.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFlag_);
    }
    
    public static final void jdoSetbidiFlag_(WorkflowRuntimeJdo objPC, Integer value) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = value;
            return;
        }
        sm.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFlag_, value);
    }
    
    public static final String jdoGetbidiFormat_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            return objPC.bidiFormat_;
        }
        return sm.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.bidiFormat_);
    }
    
    public static final void jdoSetbidiFormat_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = value;
            return;
        }
        sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.bidiFormat_, value);
    }
    
    public static final String jdoGetcmdbSource_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            return objPC.cmdbSource_;
        }
        return sm.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.cmdbSource_);
    }
    
    public static final void jdoSetcmdbSource_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = value;
            return;
        }
        sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.cmdbSource_, value);
    }
    
    public static final Long jdoGetcompletionTime_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.completionTime_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.completionTime_;
        }
        if (sm.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            return objPC.completionTime_;
        }
        return (Long)sm.getObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.completionTime_);
    }
    
    public static final void jdoSetcompletionTime_(WorkflowRuntimeJdo objPC, Long value) {
        if (objPC.jdoFlags == 0) {
            objPC.completionTime_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.completionTime_ = value;
            return;
        }
        sm.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.completionTime_, value);
    }
    
    public static final String jdoGetcontextIp_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        if (sm.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return objPC.contextIp_;
        }
        return sm.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.contextIp_);
    }
    
    public static final void jdoSetcontextIp_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = value;
            return;
        }
        sm.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.contextIp_, value);
    }
    
    public static final String jdoGetcreatedBy_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.createdBy_;
        }
        if (sm.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
            return objPC.createdBy_;
        }
        return sm.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.createdBy_);
    }
    
    public static final void jdoSetcreatedBy_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = value;
            return;
        }
        sm.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.createdBy_, value);
    }
    
    public static final boolean jdoGetdeleted_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.deleted_;
        }
        if (sm.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
            return objPC.deleted_;
        }
        return sm.getBooleanField(objPC, 10 + jdoInheritedFieldCount, objPC.deleted_);
    }
    
    public static final void jdoSetdeleted_(WorkflowRuntimeJdo objPC, boolean value) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = value;
            return;
        }
        sm.setBooleanField(objPC, 10 + jdoInheritedFieldCount, objPC.deleted_, value);
    }
    
    public static final String jdoGetdescription_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.description_;
        }
        if (sm.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
            return objPC.description_;
        }
        return sm.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.description_);
    }
    
    public static final void jdoSetdescription_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = value;
            return;
        }
        sm.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.description_, value);
    }
    
    public static final String jdoGetdisplayName_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.displayName_;
        }
        if (sm.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
            return objPC.displayName_;
        }
        return sm.getStringField(objPC, 12 + jdoInheritedFieldCount, objPC.displayName_);
    }
    
    public static final void jdoSetdisplayName_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = value;
            return;
        }
        sm.setStringField(objPC, 12 + jdoInheritedFieldCount, objPC.displayName_, value);
    }
    
    public static final Long jdoGetdueTime_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.dueTime_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.dueTime_;
        }
        if (sm.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
            return objPC.dueTime_;
        }
        return (Long)sm.getObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.dueTime_);
    }
    
    public static final void jdoSetdueTime_(WorkflowRuntimeJdo objPC, Long value) {
        if (objPC.jdoFlags == 0) {
            objPC.dueTime_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.dueTime_ = value;
            return;
        }
        sm.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.dueTime_, value);
    }
    
    public static final Integer jdoGeterrorCount_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.errorCount_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.errorCount_;
        }
        if (sm.isLoaded(objPC, 14 + jdoInheritedFieldCount)) {
            return objPC.errorCount_;
        }
        return (Integer)sm.getObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.errorCount_);
    }
    
    public static final void jdoSeterrorCount_(WorkflowRuntimeJdo objPC, Integer value) {
        if (objPC.jdoFlags == 0) {
            objPC.errorCount_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.errorCount_ = value;
            return;
        }
        sm.setObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.errorCount_, value);
    }
    
    public static final Long jdoGeterrorTime_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.errorTime_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.errorTime_;
        }
        if (sm.isLoaded(objPC, 15 + jdoInheritedFieldCount)) {
            return objPC.errorTime_;
        }
        return (Long)sm.getObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.errorTime_);
    }
    
    public static final void jdoSeterrorTime_(WorkflowRuntimeJdo objPC, Long value) {
        if (objPC.jdoFlags == 0) {
            objPC.errorTime_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.errorTime_ = value;
            return;
        }
        sm.setObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.errorTime_, value);
    }
    
    // Always mediated by the state manager when one is attached, regardless of jdoFlags.
    public static final byte[] jdoGetextendedAttributes_(WorkflowRuntimeJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.extendedAttributes_;
        }
        if (sm.isLoaded(objPC, 16 + jdoInheritedFieldCount)) {
            return objPC.extendedAttributes_;
        }
        return (byte[])sm.getObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.extendedAttributes_);
    }
    
    /**
     * Writes the array reference as given; no copy is made at this level.
     */
    public static final void jdoSetextendedAttributes_(WorkflowRuntimeJdo objPC, byte[] value) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.extendedAttributes_ = value;
            return;
        }
        sm.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.extendedAttributes_, value);
    }
    
    public static final String jdoGetguid_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.guid_;
        }
        if (sm.isLoaded(objPC, 17 + jdoInheritedFieldCount)) {
            return objPC.guid_;
        }
        return sm.getStringField(objPC, 17 + jdoInheritedFieldCount, objPC.guid_);
    }
    
    public static final void jdoSetguid_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = value;
            return;
        }
        sm.setStringField(objPC, 17 + jdoInheritedFieldCount, objPC.guid_, value);
    }
    
    public static final String jdoGetlabel_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.label_;
        }
        if (sm.isLoaded(objPC, 18 + jdoInheritedFieldCount)) {
            return objPC.label_;
        }
        return sm.getStringField(objPC, 18 + jdoInheritedFieldCount, objPC.label_);
    }
    
    public static final void jdoSetlabel_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = value;
            return;
        }
        sm.setStringField(objPC, 18 + jdoInheritedFieldCount, objPC.label_, value);
    }
    
    public static final String jdoGetlastModifiedBy_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lastModifiedBy_;
        }
        if (sm.isLoaded(objPC, 19 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedBy_;
        }
        return sm.getStringField(objPC, 19 + jdoInheritedFieldCount, objPC.lastModifiedBy_);
    }
    
    public static final void jdoSetlastModifiedBy_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = value;
            return;
        }
        sm.setStringField(objPC, 19 + jdoInheritedFieldCount, objPC.lastModifiedBy_, value);
    }
    
    public static final Long jdoGetlastModifiedTime_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lastModifiedTime_;
        }
        if (sm.isLoaded(objPC, 20 + jdoInheritedFieldCount)) {
            return objPC.lastModifiedTime_;
        }
        return (Long)sm.getObjectField(objPC, 20 + jdoInheritedFieldCount, objPC.lastModifiedTime_);
    }
    
    public static final void jdoSetlastModifiedTime_(WorkflowRuntimeJdo objPC, Long value) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = value;
            return;
        }
        sm.setObjectField(objPC, 20 + jdoInheritedFieldCount, objPC.lastModifiedTime_, value);
    }
    
    public static final String jdoGetname_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.name_;
        }
        if (sm.isLoaded(objPC, 21 + jdoInheritedFieldCount)) {
            return objPC.name_;
        }
        return sm.getStringField(objPC, 21 + jdoInheritedFieldCount, objPC.name_);
    }
    
    public static final void jdoSetname_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = value;
            return;
        }
        sm.setStringField(objPC, 21 + jdoInheritedFieldCount, objPC.name_, value);
    }
    
    public static final String jdoGetobjectType_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.objectType_;
        }
        if (sm.isLoaded(objPC, 22 + jdoInheritedFieldCount)) {
            return objPC.objectType_;
        }
        return sm.getStringField(objPC, 22 + jdoInheritedFieldCount, objPC.objectType_);
    }
    
    public static final void jdoSetobjectType_(WorkflowRuntimeJdo objPC, String value) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = value;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = value;
            return;
        }
        sm.setStringField(objPC, 22 + jdoInheritedFieldCount, objPC.objectType_, value);
    }

    /**
     * Calls jdoPreSerialize before the default write so the state manager can prepare fields
     * first; jdoStateManager and jdoFlags are transient, so a deserialized copy starts unmanaged
     * with flag 0 and every accessor then uses the raw fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // Restores the non-transient fields only; no state manager is reattached.
        in.defaultReadObject();
    }

    /**
     * No jdoFlags shortcut, matching pk_'s mediated-write flag: any attached state manager sees
     * every key change.
     */
    public static final void jdoSetpk_(WorkflowRuntimeJdo objPC, String val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = val;
            return;
        }
        objPC.jdoStateManager
                .setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_,
                        val);
    }

    public static final long jdoGetversion_(WorkflowRuntimeJdo objPC)
    {
        // READ_WRITE_OK is the PersistenceCapable constant 0, so this is the same test as the
        // jdoFlags <= 0 checks in the other readers.
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 36)) {
            return objPC.version_;
        }
        return objPC.jdoStateManager.getLongField(objPC,
                jdoInheritedFieldCount + 36, objPC.version_);
    }

    public static final void jdoSetversion_(WorkflowRuntimeJdo objPC, long val)
    {
        // Same direct-write rule as the other checked setters, spelled with the named constant.
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.version_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.version_ = val;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 36,
                objPC.version_, val);
    }

    public static final String jdoGetsourceToken_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 29)) {
            return objPC.sourceToken_;
        }
        return objPC.jdoStateManager.getStringField(objPC,
                jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(WorkflowRuntimeJdo objPC, String val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.sourceToken_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.sourceToken_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC,
                jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }
	
    /**
     * runtimeId lives at relative index 27; sameJdo, similarJdo and the compare methods read it
     * through this accessor.
     */
    public static final Long jdoGetruntimeId_(WorkflowRuntimeJdo objPC){
    	if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 27)) {
            return objPC.runtimeId_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 27, objPC.runtimeId_);
    }
    /**
     * Same checked-write rule as the other wrapper setters; the state manager receives the old and
     * new Long.
     */
    public static final void jdoSetruntimeId_(WorkflowRuntimeJdo objPC,
			Long runTimeId_) {
		if (objPC.jdoFlags == READ_WRITE_OK) {
			objPC.runtimeId_ = runTimeId_;
			return;
		}
		if (objPC.jdoStateManager == null) {
			objPC.runtimeId_ = runTimeId_;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC,
				jdoInheritedFieldCount + 27, objPC.runtimeId_, runTimeId_);
	}

    public static final Long jdoGetstartTime_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 31)) {
            return objPC.startTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 31, objPC.startTime_);
    }

    public static final void jdoSetstartTime_(WorkflowRuntimeJdo objPC, Long val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.startTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.startTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 31, objPC.startTime_, val);
    }

    public static final Long jdoGetrollbackTime_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 25)) {
            return objPC.rollbackTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 25, objPC.rollbackTime_);
    }

    public static final void jdoSetrollbackTime_(WorkflowRuntimeJdo objPC, Long val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.rollbackTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.rollbackTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 25, objPC.rollbackTime_, val);
    }

    public static final Integer jdoGetstatus_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 32)) {
            return objPC.status_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 32, objPC.status_);
    }

    public static final void jdoSetstatus_(WorkflowRuntimeJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.status_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.status_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 32, objPC.status_, val);
    }

    public static final int jdoGetpriority_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 24)) {
            return objPC.priority_;
        }
        return objPC.jdoStateManager.getIntField(objPC,
                jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public static final void jdoSetpriority_(WorkflowRuntimeJdo objPC, int val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.priority_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.priority_ = val;
            return;
        }
        objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 24,
                objPC.priority_, val);
    }

    public static final long jdoGetrunId_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 26)) {
            return objPC.runId_;
        }
        return objPC.jdoStateManager.getLongField(objPC,
                jdoInheritedFieldCount + 26, objPC.runId_);
    }

    public static final void jdoSetrunId_(WorkflowRuntimeJdo objPC, long val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.runId_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.runId_ = val;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 26,
                objPC.runId_, val);
    }

    public static final Boolean jdoGetsimulation_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 28)) {
            return objPC.simulation_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 28, objPC.simulation_);
    }

    public static final void jdoSetsimulation_(WorkflowRuntimeJdo objPC, Boolean val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.simulation_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.simulation_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 28, objPC.simulation_, val);
    }

    /**
     * Registered with mediated reads and writes, so jdoFlags is not consulted; only a missing
     * state manager or a loaded field returns the raw list directly. transitions_ and startTasks_
     * follow the same rule.
     */
    public static final List jdoGettasks_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoStateManager == null) {
            return objPC.tasks_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 34)) {
            return objPC.tasks_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 34, objPC.tasks_);
    }

    /**
     * With a state manager attached it receives both the old and the new list; an unmanaged
     * instance stores the reference as given.
     */
    public static final void jdoSettasks_(WorkflowRuntimeJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.tasks_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 34, objPC.tasks_, val);
    }

    public static final List jdoGettransitions_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoStateManager == null) {
            return objPC.transitions_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 35)) {
            return objPC.transitions_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 35, objPC.transitions_);
    }

    public static final void jdoSettransitions_(WorkflowRuntimeJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.transitions_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 35, objPC.transitions_, val);
    }

    public static final List jdoGetstartTasks_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoStateManager == null) {
            return objPC.startTasks_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 30)) {
            return objPC.startTasks_;
        }
        return (List) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 30, objPC.startTasks_);
    }

    public static final void jdoSetstartTasks_(WorkflowRuntimeJdo objPC, List val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.startTasks_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 30, objPC.startTasks_, val);
    }
    
    public static final Integer jdoGettaskCount_(WorkflowRuntimeJdo objPC)
    {
        if (objPC.jdoFlags <= READ_WRITE_OK) {
            return objPC.taskCount_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.taskCount_;
        }
        if (objPC.jdoStateManager
                .isLoaded(objPC, jdoInheritedFieldCount + 33)) {
            return objPC.taskCount_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 33, objPC.taskCount_);
    }

    public static final void jdoSettaskCount_(WorkflowRuntimeJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.taskCount_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.taskCount_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC,
                jdoInheritedFieldCount + 33, objPC.taskCount_, val);
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as the key string directly; anything else goes through String.valueOf, so a
	 * null argument yields a key built from "null".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
