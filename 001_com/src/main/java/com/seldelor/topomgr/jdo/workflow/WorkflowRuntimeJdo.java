package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.seldelor.platform.model.workflow.Transition;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Implementation of WorkflowRuntime interface for jdo.
 */
public class WorkflowRuntimeJdo extends BaseJdo implements WorkflowRuntime, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(WorkflowRuntimeJdo.class);
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.WorkflowRuntime";
    /**
     * Persistent state. Read and write it through the jdoGet and jdoSet accessors rather than
     * these public fields, so the state manager sees each access as the flags require.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public Long runtimeId_;
    public String name_;
    public Integer taskCount_;
    public List transitions_;
    public Long startTime_;
    public Long dueTime_;
    public Long errorTime_;
    public Boolean simulation_;
    public List tasks_;
    public Integer errorCount_;
    public Long rollbackTime_;
    public Integer status_;
    public List startTasks_;
    public Long abortedTime_;
    public Long completionTime_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Transient, so neither the state manager nor the flags are serialized with the object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    /**
     * Class objects cached on first lookup in the static initializer.
     */
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Long;
    static Class class$Ljava$lang$Integer;
    static Class class$L$B;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo;
    private static final long serialVersionUID;

    // JDO metadata registration: persistent field names, types and flags
    static {
        // Kept fixed so serialized instances stay compatible with this class.
        serialVersionUID = -89027147274700128L;
        // The three arrays are parallel: entry i of names, types and flags describes one field, 37
        // entries each. Names are in sorted order with uppercase first, so CDMSource_ leads. A new
        // field must be inserted at the same position in all three arrays.
        jdoFieldNames = new String[]{"CDMSource_", "abortedTime_", "adminState_", "attrPrios_", "bidiFlag_",
                "bidiFormat_", "cmdbSource_", "completionTime_", "contextIp_", "createdBy_", "deleted_", "description_",
                "displayName_", "dueTime_", "errorCount_", "errorTime_", "extendedAttributes_", "guid_", "label_",
                "lastModifiedBy_", "lastModifiedTime_", "name_", "objectType_", "pk_", "priority_", "rollbackTime_",
                "runId_", "runtimeId_", "simulation_", "sourceToken_", "startTasks_", "startTime_", "status_",
                "taskCount_", "tasks_", "transitions_", "version_"};
        // Types line up with jdoFieldNames by index. deleted_, priority_, runId_ and version_ use
        // primitive classes. The rest are reference types so that a null can mean the attribute is
        // unset.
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
        // Flags follow the JDO PersistenceCapable bits. 21 means serializable plus check-read and
        // check-write. The 26 on extendedAttributes_ means serializable plus mediate-read and
        // mediate-write. The 24 on the primary key pk_ means serializable plus mediate-write. The
        // 10 on the three lists means mediate-read and mediate-write without serializable. Each
        // entry must stay at the index of its field name.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21,
                21, 21, 24, 21, 21, 21, 21, 21, 21, 10, 21, 21, 21, 10, 10, 21};
        // Registration hands the persistence layer this metadata and a prototype built with the
        // no-argument constructor. That constructor therefore runs during class initialization and
        // must not need a context.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo != null
                ? class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo
                : (class$Lcom$collation$topomgr$jdo$workflow$WorkflowRuntimeJdo = class$("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WorkflowRuntimeJdo());
    }

    /**
     * Reports the model interface name, the same string as OBJECT_CLASS_NAME, not this
     * implementation class.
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
        jdoSetattrPrios_(this, null);
        // Any exception here, a null ctx included, is logged and not rethrown. The constructor can
        // then return an instance holding only the fields set before the failure.
        try {
            // initialize Guid
            if (guid == null) {
                // The guid must be in place first, because the primary key below is built from
                // getGuid() and the context version.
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
                // Only a regular user's session is recorded by name; a missing session or any
                // other session is recorded as "system".
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // creation request was serviced within system context, so set creator
                // as "system".
                setCreatedBy("system");
            }
            // initialize lastModifiedBy and lastModifiedTime
            setLastModifiedBy(getCreatedBy());
            // Wall-clock milliseconds. With lastModifiedBy copied from createdBy just above, a
            // fresh instance reports its creator as its last modifier.
            setLastModifiedTime(System.currentTimeMillis());
            // attrPrios cache
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor
     */
    public WorkflowRuntimeJdo()  {
        // Leaves guid, pk, version, lastModifiedTime and the optional attributes unset, so their
        // getters must not be relied on until set.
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
        return jdoGetversion_(this);
    }

    /**
     * Sets the version
     */
    public void setVersion(long version) {
        // Changes only the version field; the pk built from the version at construction is left as
        // it was.
        jdoSetversion_(this,version);
    }

    /**
     * Gets the primary key
     * @jdo.field name="pk" persistence-modifier="persistent" primary-key="true"
     */
    public String getPk() {
        return jdoGetpk_(this);
    }

    /**
     * Sets the pk
     */
    public void setPk(String pk){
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
        // Only flips the flag; no guid is recorded anywhere.
        jdoSetdeleted_(this,true);
    }

    /**
     * Mark the object as being deleted and add the guid to the removedGuidSet
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before the guid is read. If getGuid throws or the set is null, the
        // object stays marked deleted without its guid being recorded.
        jdoSetdeleted_(this,true);
        removedGuidSet.add(getGuid());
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
        // Unboxes directly, so it throws NullPointerException rather than AttributeNotSetException
        // when lastModifiedTime_ was never set, as after the no-argument constructor.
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
        // A generated name is stored, so later calls return it without regenerating. Setting the
        // name to null makes the next call generate again.
        if (!hasDisplayName()) {
            try {
                jdoSetdisplayName_(this,generateDisplayName());
                if (this.jdoGetPersistenceManager() != null) {
                    // Only an instance attached to a persistence manager also has the stored name
                    // updated; otherwise the name lives only in this instance.
                    updatePersistentObjectJdoName(this.jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
                }
            } catch (Exception ex) {
                log_.error("Unable to set displayname to the generated displayname:  " + ex);
                ex.printStackTrace();
                // Every failure surfaces as AttributeNotSetException with the cause only logged.
                // If the update step failed, the generated name is already set on this instance.
                throw new AttributeNotSetException();
            }
        }
        return jdoGetdisplayName_(this);
    }

    /** Set the displayName */
    public void setDisplayName(String displayName){
        jdoSetdisplayName_(this, displayName);
    }

    /** Check if displayName is set */
    public boolean hasDisplayName() {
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
        boolean hasAttrPrios = false;
        if (jdoGetattrPrios_(this) != null) {
            hasAttrPrios = true;
        }
        return hasAttrPrios;
    }

    /**
     * The optional attributes below share one pattern: the field is boxed and null means unset.
     * The getter throws AttributeNotSetException on null, and the has method tests for null.
     */
    public long getRuntimeId() throws AttributeNotSetException {
        if (jdoGetruntimeId_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        return jdoGetruntimeId_(this).longValue();
    }

    /**
     * @see WorkflowRuntime#setRuntimeId
     * @jdo.field persistence-modifier="persistent"
     */
    public void setRuntimeId(long _runtimeId)
    {
        jdoSetruntimeId_(this,new Long(_runtimeId));
    }

    /**
     * @see WorkflowRuntime#hasRuntimeId
     */
    public boolean hasRuntimeId(){
        return jdoGetruntimeId_(this) != null;
    }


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
     * Returns a new array in list order on each call, so writing into it does not change the
     * stored list. An empty list gives an empty array.
     */
    public Transition[] getTransitions() throws AttributeNotSetException {
        if (jdoGettransitions_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        Transition[] result = new Transition[jdoGettransitions_(this).size()];
        int i = 0;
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
        // The list is replaced before copying, so a null argument leaves an empty list behind when
        // the NullPointerException is thrown. Duplicates in the array are kept, unlike with
        // addTransitions.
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

    public boolean addTransitions(Transition obj)
    {
        // Creates the list on first add. An element already present, judged by equals, is rejected
        // and false is returned.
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

    public boolean removeTransitions(Transition obj)
    {
        // On an unset list this leaves an empty list in place, so hasTransitions turns true even
        // though false is returned.
        if (jdoGettransitions_(this) == null) {
            jdoSettransitions_(this,new Vector());
        }
        if (jdoGettransitions_(this).contains(obj))
        {
            // Removes only the first equal element; a duplicate that came in through
            // setTransitions stays.
            jdoGettransitions_(this).remove(obj);
            return true;
        }
        return false;
    }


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
     * Same rules as getTransitions: a new array in list order each call.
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
        // Same as setTransitions: replaced before copying, duplicates kept, a null argument leaves
        // an empty list.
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
     * Same as addTransitions: lazy list creation, equal elements rejected.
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

    public boolean removeTasks(TaskRuntime obj)
    {
        if (jdoGettasks_(this) == null) {
            // Same as removeTransitions: an unset list becomes an empty one, and only the first
            // equal element is removed.
            jdoSettasks_(this,new Vector());
        }
        if (jdoGettasks_(this).contains(obj))
        {
            jdoGettasks_(this).remove(obj);
            return true;
        }
        return false;
    }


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
     * Same rules as getTransitions, applied to the start task list.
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
        // Same as setTransitions, applied to the start task list.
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
     * Same as addTransitions, applied to the start task list.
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

}
