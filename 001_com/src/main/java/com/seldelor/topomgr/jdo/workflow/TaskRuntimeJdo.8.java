package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.model.workflow.TaskRuntime;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable record of a task runtime.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {

    /**
     * A value of 0 is treated as "no stored version" by versionedJdoExists.
     */
    public long version_;

    public String pk_;

    public long runId_;
    public boolean deleted_;

    public Integer status_;

    public String attrPrios_;

    public String cmdbSource_;

    public String displayName_;

    public String name_;

    public Long workflowId_;

    public int priority_;

    public String description_;

    public Long errorTime_;

    public Long startTime_;

    public Long dueTime_;

    public Long completionTime_;

    public Long expectedStartTime_;

    public Long rollbackTime_;
    public Long abortedTime_;

    public String lastModifiedBy_;

    public Long lastModifiedTime_;

    public String createdBy_;
    public String contextIp_;
    public String label_;
    public Boolean fail_;

    public Long runtimeId_;

    public List nextTasks_;

    public List waitForTasks_;

    public Integer errorCount_;

    public String CDMSource_;

    public String objectType_;

    public String sourceToken_;

    public String guid_;
    public byte[] extendedAttributes_;

    public Integer bidiFlag_;
    public String  bidiFormat_;

    public Boolean confirmationRequired_;

    public Boolean permissionRequired_;

    public Boolean simulation_;

    public Integer adminState_;

    public TaskRuntimeDataJdo data_;

    @Override
    public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
        // Matches only rows with the same guid that carry a nonzero version, so rows still at
        // version 0 do not count.
        String queryStr = "guid_ == guidParam && version_ != 0";
        String queryVarStr = "java.lang.String guidParam";
        List<Object> paramList = new Vector<Object>();
        paramList.add(jdoGetguid_(this));
        Object inJdo = runQuerySingle(queryStr, queryVarStr, paramList, TaskRuntimeJdo.class, topologyActionContext
                .getPersistenceManager(),true);
        // True when any matching row exists.
        return !(inJdo == null ) ;
    }


    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked error, so
     * callers need no try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Flag 1 marks fields as needing a load, so the first getter call asks the state manager. The
     * key is copied from oid so the instance carries its pk_ at once.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        TaskRuntimeJdo result = new TaskRuntimeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }


    /**
     * Same as the overload above but without an object id, so pk_ stays unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        TaskRuntimeJdo result = new TaskRuntimeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Transient, so the manager and flags are not serialized with the field values.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;


    /**
     * Added to every local slot to form the field numbers the state manager uses.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Must equal the number of switch cases in jdoReplaceField, jdoProvideField and jdoCopyField
     * (0 to 40). Adding or removing a persistent field means updating all of them, and the key
     * slot, together.
     */
    protected static int jdoGetManagedFieldCount() {
        return 41;
    }

    /**
     * Field numbers are absolute. Subtracting jdoInheritedFieldCount gives the local slot. Slots
     * follow name order, with the uppercase CDMSource_ sorting before abortedTime_, not
     * declaration order. An index below the inherited range or above 40 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.CDMSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 1:
            this.abortedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 2:
            this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 3:
            this.attrPrios_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 4:
            this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 5:
            this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 6:
            this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 7:
            this.completionTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 8:
            this.confirmationRequired_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 9:
            this.contextIp_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 10:
            this.createdBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 11:
            this.data_ = (TaskRuntimeDataJdo) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 12:
            // Primitive fields (deleted_, priority_, runId_, version_) use the typed state manager
            // calls. Wrapper and reference fields go through the Object calls and a cast, which
            // throws ClassCastException if the manager hands back another type.
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
            break;
        case 13:
            this.description_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 14:
            this.displayName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 15:
            this.dueTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 16:
            this.errorCount_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 17:
            this.errorTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 18:
            this.expectedStartTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 19:
            this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 20:
            this.fail_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 21:
            this.guid_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 22:
            this.label_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 23:
            this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 24:
            this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 25:
            this.name_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 26:
            this.nextTasks_ = (List) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 27:
            this.objectType_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 28:
            this.permissionRequired_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 29:
            this.pk_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 30:
            this.priority_ = this.jdoStateManager.replacingIntField(this, index);
            break;
        case 31:
            this.rollbackTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 32:
            this.runId_ = this.jdoStateManager.replacingLongField(this, index);
            break;
        case 33:
            this.runtimeId_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 34:
            this.simulation_ = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 35:
            this.sourceToken_ = this.jdoStateManager.replacingStringField(this, index);
            break;
        case 36:
            this.startTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 37:
            this.status_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 38:
            this.version_ = this.jdoStateManager.replacingLongField(this, index);
            break;
        case 39:
            this.waitForTasks_ = (List) this.jdoStateManager.replacingObjectField(this, index);
            break;
        case 40:
            this.workflowId_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    /**
     * Replaces fields in the given order. An invalid number throws partway, leaving the earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(int []fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, index, this.abortedTime_);
            break;
        case 2:
            this.jdoStateManager.providedObjectField(this, index, this.adminState_);
            break;
        case 3:
            this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
            break;
        case 4:
            this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
            break;
        case 5:
            this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
            break;
        case 6:
            this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
            break;
        case 7:
            this.jdoStateManager.providedObjectField(this, index, this.completionTime_);
            break;
        case 8:
            this.jdoStateManager.providedObjectField(this, index, this.confirmationRequired_);
            break;
        case 9:
            this.jdoStateManager.providedStringField(this, index, this.contextIp_);
            break;
        case 10:
            this.jdoStateManager.providedStringField(this, index, this.createdBy_);
            break;
        case 11:
            this.jdoStateManager.providedObjectField(this, index, this.data_);
            break;
        case 12:
            this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
            break;
        case 13:
            this.jdoStateManager.providedStringField(this, index, this.description_);
            break;
        case 14:
            this.jdoStateManager.providedStringField(this, index, this.displayName_);
            break;
        case 15:
            this.jdoStateManager.providedObjectField(this, index, this.dueTime_);
            break;
        case 16:
            this.jdoStateManager.providedObjectField(this, index, this.errorCount_);
            break;
        case 17:
            this.jdoStateManager.providedObjectField(this, index, this.errorTime_);
            break;
        case 18:
            this.jdoStateManager.providedObjectField(this, index, this.expectedStartTime_);
            break;
        case 19:
            this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
            break;
        case 20:
            this.jdoStateManager.providedObjectField(this, index, this.fail_);
            break;
        case 21:
            this.jdoStateManager.providedStringField(this, index, this.guid_);
            break;
        case 22:
            this.jdoStateManager.providedStringField(this, index, this.label_);
            break;
        case 23:
            this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
            break;
        case 24:
            this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
            break;
        case 25:
            this.jdoStateManager.providedStringField(this, index, this.name_);
            break;
        case 26:
            this.jdoStateManager.providedObjectField(this, index, this.nextTasks_);
            break;
        case 27:
            this.jdoStateManager.providedStringField(this, index, this.objectType_);
            break;
        case 28:
            this.jdoStateManager.providedObjectField(this, index, this.permissionRequired_);
            break;
        case 29:
            this.jdoStateManager.providedStringField(this, index, this.pk_);
            break;
        case 30:
            this.jdoStateManager.providedIntField(this, index, this.priority_);
            break;
        case 31:
            this.jdoStateManager.providedObjectField(this, index, this.rollbackTime_);
            break;
        case 32:
            this.jdoStateManager.providedLongField(this, index, this.runId_);
            break;
        case 33:
            this.jdoStateManager.providedObjectField(this, index, this.runtimeId_);
            break;
        case 34:
            this.jdoStateManager.providedObjectField(this, index, this.simulation_);
            break;
        case 35:
            this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
            break;
        case 36:
            this.jdoStateManager.providedObjectField(this, index, this.startTime_);
            break;
        case 37:
            this.jdoStateManager.providedObjectField(this, index, this.status_);
            break;
        case 38:
            this.jdoStateManager.providedLongField(this, index, this.version_);
            break;
        case 39:
            this.jdoStateManager.providedObjectField(this, index, this.waitForTasks_);
            break;
        case 40:
            this.jdoStateManager.providedObjectField(this, index, this.workflowId_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    /**
     * Hands fields over in the given order. An invalid number throws after the earlier fields were
     * already provided.
     */
    public void jdoProvideFields(int []fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Shallow copy: the lists, the byte array and data_ end up shared by both instances.
     */
    protected void jdoCopyField(TaskRuntimeJdo arg, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
        case 0:
            this.CDMSource_ = arg.CDMSource_;
            break;
        case 1:
            this.abortedTime_ = arg.abortedTime_;
            break;
        case 2:
            this.adminState_ = arg.adminState_;
            break;
        case 3:
            this.attrPrios_ = arg.attrPrios_;
            break;
        case 4:
            this.bidiFlag_ = arg.bidiFlag_;
            break;
        case 5:
            this.bidiFormat_ = arg.bidiFormat_;
            break;
        case 6:
            this.cmdbSource_ = arg.cmdbSource_;
            break;
        case 7:
            this.completionTime_ = arg.completionTime_;
            break;
        case 8:
            this.confirmationRequired_ = arg.confirmationRequired_;
            break;
        case 9:
            this.contextIp_ = arg.contextIp_;
            break;
        case 10:
            this.createdBy_ = arg.createdBy_;
            break;
        case 11:
            this.data_ = arg.data_;
            break;
        case 12:
            this.deleted_ = arg.deleted_;
            break;
        case 13:
            this.description_ = arg.description_;
            break;
        case 14:
            this.displayName_ = arg.displayName_;
            break;
        case 15:
            this.dueTime_ = arg.dueTime_;
            break;
        case 16:
            this.errorCount_ = arg.errorCount_;
            break;
        case 17:
            this.errorTime_ = arg.errorTime_;
            break;
        case 18:
            this.expectedStartTime_ = arg.expectedStartTime_;
            break;
        case 19:
            this.extendedAttributes_ = arg.extendedAttributes_;
            break;
        case 20:
            this.fail_ = arg.fail_;
            break;
        case 21:
            this.guid_ = arg.guid_;
            break;
        case 22:
            this.label_ = arg.label_;
            break;
        case 23:
            this.lastModifiedBy_ = arg.lastModifiedBy_;
            break;
        case 24:
            this.lastModifiedTime_ = arg.lastModifiedTime_;
            break;
        case 25:
            this.name_ = arg.name_;
            break;
        case 26:
            this.nextTasks_ = arg.nextTasks_;
            break;
        case 27:
            this.objectType_ = arg.objectType_;
            break;
        case 28:
            this.permissionRequired_ = arg.permissionRequired_;
            break;
        case 29:
            this.pk_ = arg.pk_;
            break;
        case 30:
            this.priority_ = arg.priority_;
            break;
        case 31:
            this.rollbackTime_ = arg.rollbackTime_;
            break;
        case 32:
            this.runId_ = arg.runId_;
            break;
        case 33:
            this.runtimeId_ = arg.runtimeId_;
            break;
        case 34:
            this.simulation_ = arg.simulation_;
            break;
        case 35:
            this.sourceToken_ = arg.sourceToken_;
            break;
        case 36:
            this.startTime_ = arg.startTime_;
            break;
        case 37:
            this.status_ = arg.status_;
            break;
        case 38:
            this.version_ = arg.version_;
            break;
        case 39:
            this.waitForTasks_ = arg.waitForTasks_;
            break;
        case 40:
            this.workflowId_ = arg.workflowId_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


    /**
     * Both instances must share one state manager. When both have none, the first check passes and
     * the second throws IllegalStateException. A non-TaskRuntimeJdo argument fails the cast with
     * ClassCastException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        TaskRuntimeJdo arg = (TaskRuntimeJdo) other;
        if (arg.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(arg, fieldNumbers[i]);
        }
    }


    /**
     * Without a state manager the instance is transient. This and the status queries below return
     * null or false instead of failing, and the callbacks return without effect.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }


    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }


    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }


    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }


    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDirty(this);
    }


    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isNew(this);
    }


    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isPersistent(this);
    }


    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isTransactional(this);
    }


    public void jdoPreSerialize() {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }


    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.makeDirty(this, fieldName);
    }


    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null) {
            return;
        }
        // The manager supplies the new flags, which decide whether the static getters and setters
        // go through it.
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }


    /**
     * Synchronized so two callers cannot attach managers at once. Once managed, the current
     * manager decides what the new manager is. The SET_STATE_MANAGER permission is checked only
     * when attaching to an unmanaged instance while a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec_man = System.getSecurityManager();
        if (sec_man != null) {
            sec_man.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        this.jdoStateManager = sm;
    }


    /**
     * 29 is the slot of pk_ in the switches. If the numbering shifts, this offset and the one in
     * jdoCopyKeyFieldsFromObjectId must move with it.
     */
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object objectId) {
        ((TaskRuntimeJdoKey)objectId).pk_ = fm.fetchStringField(29 + jdoInheritedFieldCount);
    }


    /**
     * objectId must be a TaskRuntimeJdoKey, else ClassCastException. pk_ is the only key field.
     */
    public void jdoCopyKeyFieldsToObjectId(Object objectId) {
        int i = jdoInheritedFieldCount;
        ((TaskRuntimeJdoKey)objectId).pk_ = this.pk_;
    }


    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object objectId) {
        fm.storeStringField(29 + jdoInheritedFieldCount, ((TaskRuntimeJdoKey)objectId).pk_);
    }


    /**
     * Overwrites pk_ directly without notifying any state manager.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
        this.pk_ = ((TaskRuntimeJdoKey)objectId).pk_;
    }


    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance(String arg) {
        return new TaskRuntimeJdoKey(arg);
    }


    public Object jdoNewObjectIdInstance() {
        return new TaskRuntimeJdoKey();
    }


    public static final String  jdoGetCDMSource_(TaskRuntimeJdo jdo) {
        // A flag of 0 or below lets reads skip the state manager. A fetch happens only for a
        // positive flag with an attached manager and an unloaded field, and the current value is
        // passed as the fallback.
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.CDMSource_;
        }
        return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
    }

    public static final void  jdoSetCDMSource_(TaskRuntimeJdo jdo, String  CDMSource_) {
        // Writes bypass the state manager only when the flag is exactly 0. A negative flag still
        // routes the write through the manager so the change is recorded.
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = CDMSource_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = CDMSource_;
            return;
        }
        // Passes both the old and the new value to the manager. This method does not assign the
        // field itself.
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource_);
    }

    public static final Long  jdoGetabortedTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.abortedTime_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.abortedTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.abortedTime_;
        }
        return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_);
    }

    public static final void  jdoSetabortedTime_(TaskRuntimeJdo jdo, Long  abortedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.abortedTime_ = abortedTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.abortedTime_ = abortedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.abortedTime_, abortedTime_);
    }


}
