package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.platform.model.workflow.TaskRuntime;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of TaskRuntime. Each field has a static jdoGet/jdoSet pair that reads or writes
 * the field directly while the object is unmanaged, and otherwise goes through jdoStateManager so
 * loads and changes are tracked.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {

    // =============================================
    // Fields
    // =============================================

    public long version_;
    public String pk_;
    public long runId_;
    public int priority_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public Long runtimeId_;
    public String name_;
    public Long workflowId_;
    public Long startTime_;
    public Boolean permissionRequired_;
    public Boolean simulation_;
    public Long rollbackTime_;
    public Integer status_;
    public java.util.List nextTasks_;
    public java.util.List waitForTasks_;
    public String objectType_;
    public String sourceToken_;
    public String label_;

    /**
     * Base for every field number used below. This class's fields sit at offsets 22 to 40 from it,
     * assigned in alphabetical order of field name, from label_ at 22 to workflowId_ at 40.
     * Adding, removing or renaming a field shifts the numbers, and every accessor must then agree
     * with the state manager's field list.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a serialized copy arrives with no state manager. Every accessor then takes the
     * direct-field path.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * JDO flag values: 0 allows direct reads and writes, negative allows direct reads only, and
     * positive requires the state manager to load the field first.
     */
    protected transient byte jdoFlags;

    // =============================================
    // Persistent Methods
    // =============================================

    public static final void jdoSetlabel_(TaskRuntimeJdo objPC, String label_) {
        // Direct writes happen only at flag 0. A read-only (negative) flag still routes the write
        // through the state manager, so the change is recorded.
        if (objPC.jdoFlags == 0) {
            objPC.label_ = label_;
        } else if (objPC.jdoStateManager == null) {
            objPC.label_ = label_;
        } else {
            // Passing the old and new values lets the state manager record the change. It, not
            // this method, stores the new value in the field.
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.label_, label_);
        }
    }

    /**
     * Getter pattern shared by the scalar fields. Read the field directly when flags are 0 or
     * negative, when there is no state manager, or when the field is already loaded. Otherwise ask
     * the state manager.
     */
    public static final String jdoGetlastModifiedBy_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        // Skips a state manager fetch when the value is already in memory.
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
            return objPC.lastModifiedBy_;
        }
        // The value returned comes from the state manager, which may load it from the datastore.
        // The current field value is passed in only as input.
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(TaskRuntimeJdo objPC, String lastModifiedBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.lastModifiedBy_, lastModifiedBy_);
        }
    }

    public static final Long jdoGetlastModifiedTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
            return objPC.lastModifiedTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(TaskRuntimeJdo objPC, Long lastModifiedTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.lastModifiedTime_, lastModifiedTime_);
        }
    }

    public static final String jdoGetname_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25)) {
            return objPC.name_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_);
    }

    public static final void jdoSetname_(TaskRuntimeJdo objPC, String name_) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = name_;
        } else if (objPC.jdoStateManager == null) {
            objPC.name_ = name_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.name_, name_);
        }
    }

    /**
     * Unlike the scalar getters, the list fields ignore jdoFlags. Whenever a state manager is
     * attached, each read is mediated by it unless the field is loaded.
     */
    public static final java.util.List jdoGetnextTasks_(TaskRuntimeJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.nextTasks_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26)) {
            return objPC.nextTasks_;
        }
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.nextTasks_);
    }

    /**
     * List writes also ignore jdoFlags and always go through an attached state manager, so
     * replacing the list is tracked even when scalar writes would be direct.
     */
    public static final void jdoSetnextTasks_(TaskRuntimeJdo objPC, java.util.List nextTasks_) {
        if (objPC.jdoStateManager == null) {
            objPC.nextTasks_ = nextTasks_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.nextTasks_, nextTasks_);
        }
    }

    public static final String jdoGetobjectType_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.objectType_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27)) {
            return objPC.objectType_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(TaskRuntimeJdo objPC, String objectType_) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = objectType_;
        } else if (objPC.jdoStateManager == null) {
            objPC.objectType_ = objectType_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.objectType_, objectType_);
        }
    }

    public static final Boolean jdoGetpermissionRequired_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.permissionRequired_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.permissionRequired_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28)) {
            return objPC.permissionRequired_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.permissionRequired_);
    }

    public static final void jdoSetpermissionRequired_(TaskRuntimeJdo objPC, Boolean permissionRequired_) {
        if (objPC.jdoFlags == 0) {
            objPC.permissionRequired_ = permissionRequired_;
        } else if (objPC.jdoStateManager == null) {
            objPC.permissionRequired_ = permissionRequired_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.permissionRequired_, permissionRequired_);
        }
    }

    /**
     * pk_ is read straight from the field with no flag or state manager check. Anything that
     * relies on lazy loading must not assume this getter triggers it.
     */
    public static final String jdoGetpk_(TaskRuntimeJdo objPC) {
        return objPC.pk_;
    }

    /**
     * Writes to pk_ skip the flag check and always go through an attached state manager, so a key
     * change on a managed object is never applied silently.
     */
    public static final void jdoSetpk_(TaskRuntimeJdo objPC, String pk_) {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = pk_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.pk_, pk_);
        }
    }

    /**
     * priority_ and runId_ are primitives and use the typed int and long state manager calls. An
     * unset value reads as 0, never null, unlike the boxed fields.
     */
    public static final int jdoGetpriority_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.priority_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30)) {
            return objPC.priority_;
        }
        return objPC.jdoStateManager.getIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_);
    }

    public static final void jdoSetpriority_(TaskRuntimeJdo objPC, int priority_) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = priority_;
        } else if (objPC.jdoStateManager == null) {
            objPC.priority_ = priority_;
        } else {
            objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 30, objPC.priority_, priority_);
        }
    }

    public static final Long jdoGetrollbackTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.rollbackTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 31)) {
            return objPC.rollbackTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.rollbackTime_);
    }

    public static final void jdoSetrollbackTime_(TaskRuntimeJdo objPC, Long rollbackTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.rollbackTime_ = rollbackTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.rollbackTime_ = rollbackTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.rollbackTime_, rollbackTime_);
        }
    }

    public static final long jdoGetrunId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 32)) {
            return objPC.runId_;
        }
        return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_);
    }

    public static final void jdoSetrunId_(TaskRuntimeJdo objPC, long runId_) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = runId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.runId_ = runId_;
        } else {
            objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 32, objPC.runId_, runId_);
        }
    }

    public static final Long jdoGetruntimeId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.runtimeId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 33)) {
            return objPC.runtimeId_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 33, objPC.runtimeId_);
    }

    public static final void jdoSetruntimeId_(TaskRuntimeJdo objPC, Long runtimeId_) {
        if (objPC.jdoFlags == 0) {
            objPC.runtimeId_ = runtimeId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.runtimeId_ = runtimeId_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.runtimeId_, runtimeId_);
        }
    }

    public static final Boolean jdoGetsimulation_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.simulation_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 34)) {
            return objPC.simulation_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 34, objPC.simulation_);
    }

    public static final void jdoSetsimulation_(TaskRuntimeJdo objPC, Boolean simulation_) {
        if (objPC.jdoFlags == 0) {
            objPC.simulation_ = simulation_;
        } else if (objPC.jdoStateManager == null) {
            objPC.simulation_ = simulation_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.simulation_, simulation_);
        }
    }

    public static final String jdoGetsourceToken_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.sourceToken_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 35)) {
            return objPC.sourceToken_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(TaskRuntimeJdo objPC, String sourceToken_) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = sourceToken_;
        } else if (objPC.jdoStateManager == null) {
            objPC.sourceToken_ = sourceToken_;
        } else {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.sourceToken_, sourceToken_);
        }
    }

    public static final Long jdoGetstartTime_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.startTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 36)) {
            return objPC.startTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 36, objPC.startTime_);
    }

    public static final void jdoSetstartTime_(TaskRuntimeJdo objPC, Long startTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.startTime_ = startTime_;
        } else if (objPC.jdoStateManager == null) {
            objPC.startTime_ = startTime_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.startTime_, startTime_);
        }
    }

    public static final Integer jdoGetstatus_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.status_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 37)) {
            return objPC.status_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 37, objPC.status_);
    }

    public static final void jdoSetstatus_(TaskRuntimeJdo objPC, Integer status_) {
        if (objPC.jdoFlags == 0) {
            objPC.status_ = status_;
        } else if (objPC.jdoStateManager == null) {
            objPC.status_ = status_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.status_, status_);
        }
    }

    /**
     * version_ is a long and uses the same mediated pattern. The state manager sees every write to
     * it on a managed object.
     */
    public static final long jdoGetversion_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.version_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 38)) {
            return objPC.version_;
        }
        return objPC.jdoStateManager.getLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_);
    }

    public static final void jdoSetversion_(TaskRuntimeJdo objPC, long version_) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = version_;
        } else if (objPC.jdoStateManager == null) {
            objPC.version_ = version_;
        } else {
            objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 38, objPC.version_, version_);
        }
    }

    public static final java.util.List jdoGetwaitForTasks_(TaskRuntimeJdo objPC) {
        if (objPC.jdoStateManager == null) {
            return objPC.waitForTasks_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 39)) {
            return objPC.waitForTasks_;
        }
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 39, objPC.waitForTasks_);
    }

    public static final void jdoSetwaitForTasks_(TaskRuntimeJdo objPC, java.util.List waitForTasks_) {
        if (objPC.jdoStateManager == null) {
            objPC.waitForTasks_ = waitForTasks_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 39, objPC.waitForTasks_, waitForTasks_);
        }
    }

    public static final Long jdoGetworkflowId_(TaskRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.workflowId_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.workflowId_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 40)) {
            return objPC.workflowId_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 40, objPC.workflowId_);
    }

    public static final void jdoSetworkflowId_(TaskRuntimeJdo objPC, Long workflowId_) {
        if (objPC.jdoFlags == 0) {
            objPC.workflowId_ = workflowId_;
        } else if (objPC.jdoStateManager == null) {
            objPC.workflowId_ = workflowId_;
        } else {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 40, objPC.workflowId_, workflowId_);
        }
    }

    // =============================================
    // Other Methods
    // =============================================

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Must run before defaultWriteObject. Any fields it causes to be fetched are then in place
        // when the non-transient fields are written. Unloaded fields would otherwise be serialized
        // with their current in-memory values.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only the non-transient fields are restored. The copy has jdoFlags 0 and no state
        // manager, so all accessors read and write its fields directly.
        in.defaultReadObject();
    }

}
