package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * This is a persistent workflow runtime record. Each field has a static getter and setter pair
 * that mediates access through the JDO state manager once the instance is managed.
 */
public class WorkflowRuntimeJdo extends BaseJdo implements WorkflowRuntime,
        PersistenceCapable
{

    /* JDO persistent properties */
    public String pk_;
    /**
     * Primitive fields such as version_, priority_ and runId_ default to 0 and cannot hold null.
     * The wrapper-typed fields can be null.
     */
    public long version_;
    public String sourceToken_;
    public Long runtimeId_;
    public Long startTime_;
    public Long rollbackTime_;
    public Integer status_;
    public int priority_;
    public long runId_;
    public Boolean simulation_;
    public List tasks_;
    public List transitions_;
    public List startTasks_;
    public Integer taskCount_;

    /**
     * A null state manager means the instance is not managed. In that case every accessor reads
     * and writes the public fields directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * This is compared against PersistenceCapable.READ_WRITE_OK: reads proceed directly when it is
     * at or below that value, writes only when it is equal.
     */
    protected transient byte jdoFlags;

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        // This must run before defaultWriteObject so that any work it does is finished before the
        // fields are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        // jdoStateManager and jdoFlags are transient, so a deserialized copy has a null state
        // manager and flags of 0 (READ_WRITE_OK). Every accessor then uses the fields directly.
        in.defaultReadObject();
    }

    // Begin JDO Field Accessors
    // Reads and writes are mediated by the state manager once the instance is managed.
    private static int jdoInheritedFieldCount;

    /**
     * pk_ has only a setter here, and it has no flag shortcut. Any write on a managed instance
     * goes through the state manager.
     */
    public static final void jdoSetpk_(WorkflowRuntimeJdo objPC, String val)
    {
        if (objPC.jdoStateManager == null) {
            objPC.pk_ = val;
            return;
        }
        // The absolute field number is jdoInheritedFieldCount plus a fixed offset, and it must
        // match the state manager's numbering. The offsets run 23 to 36 in alphabetical order of
        // field name, from pk_ (23) to version_ (36). With no inherited fields, version_ is field
        // 36. Renaming or adding a field shifts this order, so every offset after it must change
        // too.
        objPC.jdoStateManager
                .setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_,
                        val);
    }

    public static final long jdoGetversion_(WorkflowRuntimeJdo objPC)
    {
        // READ_OK (-1) and READ_WRITE_OK (0) both allow a direct read. Any other flag value falls
        // through to the state manager checks below.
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
        // Not yet loaded: the state manager supplies the value. That value is returned, and this
        // method does not assign it to version_.
        return objPC.jdoStateManager.getLongField(objPC,
                jdoInheritedFieldCount + 36, objPC.version_);
    }

    public static final void jdoSetversion_(WorkflowRuntimeJdo objPC, long val)
    {
        // Writes take the direct path only on READ_WRITE_OK, unlike reads. An instance flagged
        // READ_OK can be read directly, but its writes still go through the state manager so they
        // are recorded.
        if (objPC.jdoFlags == READ_WRITE_OK) {
            objPC.version_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.version_ = val;
            return;
        }
        // The old and new values are both passed so the state manager can record the change. The
        // field itself is not assigned here.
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
        // getObjectField returns Object. If the state manager hands back anything other than a
        // Long for field 27, the cast throws ClassCastException.
        return (Long) objPC.jdoStateManager.getObjectField(objPC,
                jdoInheritedFieldCount + 27, objPC.runtimeId_);
    }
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
     * The list accessors skip the jdoFlags check. While the instance is managed, every read of
     * tasks_ asks the state manager, whatever the flags say.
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
     * A managed instance always hands list writes to the state manager, even when jdoFlags is
     * READ_WRITE_OK.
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
    
}
