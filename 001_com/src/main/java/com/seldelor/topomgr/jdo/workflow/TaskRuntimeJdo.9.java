package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.model.workflow.TaskRuntime;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent task runtime record whose fields are read and written through the static
 * jdoGet/jdoSet accessors below, so that the JDO state manager sees every access while the
 * instance is managed.
 */
public class TaskRuntimeJdo extends BaseJdo implements PersistenceCapable, TaskRuntime {
    /**
     * These fields are public but hold only the in-memory copy. Touching them directly skips lazy
     * loading and change tracking, so other code should go through the accessors whenever a state
     * manager may be attached.
     */
    public boolean deleted_;
    public String createdBy_;
    public String displayName_;
    public String attrPrios_;
    public Boolean confirmationRequired_;
    public Boolean fail_;
    public Long dueTime_;
    public Long errorTime_;
    public Integer errorCount_;
    public Long expectedStartTime_;
    public TaskRuntimeDataJdo data_;
    public Long completionTime_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public Integer adminState_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Offset added to each field's relative number to form the absolute number the state manager
     * uses. The relative numbers follow the alphabetical order of the field names, so adminState_
     * is 2 and label_ is 22. With an offset of 5, adminState_ is field 7. Renaming, adding or
     * removing a field shifts these numbers, and every accessor must still agree with the state
     * manager's numbering.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so Java serialization never carries the manager along. A deserialized copy has a
     * null manager and behaves like an unmanaged instance.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO flag convention: -1 means reads may bypass the manager, 0 means reads and
     * writes may, and a positive value means the manager must be asked. As a transient byte, it
     * resets to 0 on deserialization.
     */
    protected transient byte jdoFlags;

    // Field accessors: read or write the field directly unless a state manager
    // tracks this instance, then delegate to it by absolute field number.
    public static final Integer jdoGetadminState_(TaskRuntimeJdo jdo) {
        // Any flag of zero or less means the held values are current, so the read needs no call
        // into the manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.adminState_;
        } else {
            // The current value is passed in so the manager can return it unchanged or replace it
            // with one fetched on demand. A null result is possible because the field is a wrapper
            // type.
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_);
        }
    }

    public static final void jdoSetadminState_(TaskRuntimeJdo jdo, Integer adminState_) {
        // Only flag 0 lets a write bypass the manager. A value of -1 allows direct reads but still
        // routes writes through the manager so the change is recorded.
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
        } else if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
        } else {
            // Both the old and the new value go to the manager, which marks the field dirty and
            // performs the assignment. The field itself is not written here.
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
        }
    }

    public static final String jdoGetattrPrios_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.attrPrios_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.attrPrios_);
        }
    }

    public static final void jdoSetattrPrios_(TaskRuntimeJdo jdo, String attrPrios_) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = attrPrios_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.attrPrios_, attrPrios_);
        }
    }

    public static final Integer jdoGetbidiFlag_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(TaskRuntimeJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_, bidiFlag_);
        }
    }

    public static final String jdoGetbidiFormat_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.bidiFormat_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(TaskRuntimeJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_, bidiFormat_);
        }
    }

    public static final String jdoGetcmdbSource_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.cmdbSource_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(TaskRuntimeJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_);
        }
    }

    public static final Long jdoGetcompletionTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.completionTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.completionTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.completionTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.completionTime_);
        }
    }

    public static final void jdoSetcompletionTime_(TaskRuntimeJdo jdo, Long completionTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.completionTime_ = completionTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.completionTime_ = completionTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.completionTime_, completionTime_);
        }
    }

    public static final Boolean jdoGetconfirmationRequired_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.confirmationRequired_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.confirmationRequired_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.confirmationRequired_;
        } else {
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.confirmationRequired_);
        }
    }

    public static final void jdoSetconfirmationRequired_(TaskRuntimeJdo jdo, Boolean confirmationRequired_) {
        if (jdo.jdoFlags == 0) {
            jdo.confirmationRequired_ = confirmationRequired_;
        } else if (jdo.jdoStateManager == null) {
            jdo.confirmationRequired_ = confirmationRequired_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.confirmationRequired_, confirmationRequired_);
        }
    }

    public static final String jdoGetcontextIp_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.contextIp_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_);
        }
    }

    public static final void jdoSetcontextIp_(TaskRuntimeJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
        } else if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = contextIp_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp_);
        }
    }

    public static final String jdoGetcreatedBy_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.createdBy_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_);
        }
    }

    public static final void jdoSetcreatedBy_(TaskRuntimeJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
        } else if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy_);
        }
    }

    // Not in the default fetch group: always mediated by the state manager when present.
    public static final TaskRuntimeDataJdo jdoGetdata_(TaskRuntimeJdo jdo) {
        // No flag check happens here, because the flags only describe default-fetch-group fields.
        // A managed instance therefore always consults isLoaded for this field, while an unmanaged
        // one returns whatever reference it holds.
        if (jdo.jdoStateManager == null) {
            return jdo.data_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.data_;
        } else {
            return (TaskRuntimeDataJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 11, jdo.data_);
        }
    }

    /**
     * The write is mediated whenever a manager is attached, whatever the flags say, so replacing
     * the related object is always tracked.
     */
    public static final void jdoSetdata_(TaskRuntimeJdo jdo, TaskRuntimeDataJdo data_) {
        if (jdo.jdoStateManager == null) {
            jdo.data_ = data_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.data_, data_);
        }
    }

    /**
     * The primitive field uses the boolean-specific manager calls, so no boxing happens and an
     * unmanaged instance defaults to false rather than null.
     */
    public static final boolean jdoGetdeleted_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.deleted_;
        } else {
            // The primitive value is passed as the current value, so the manager can supply the
            // stored flag if the field has not been loaded yet.
            return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 12, jdo.deleted_);
        }
    }

    public static final void jdoSetdeleted_(TaskRuntimeJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
        } else if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
        } else {
            // The primitive form of setField is used, which keeps the declared type and the
            // manager call in step. Switching deleted_ to Boolean would require switching to the
            // object variants.
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 12, jdo.deleted_, deleted_);
        }
    }

    public static final String jdoGetdescription_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.description_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.description_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_);
        }
    }

    public static final void jdoSetdescription_(TaskRuntimeJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
        } else if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.description_, description_);
        }
    }

    public static final String jdoGetdisplayName_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.displayName_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_);
        }
    }

    public static final void jdoSetdisplayName_(TaskRuntimeJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
        } else if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.displayName_, displayName_);
        }
    }

    public static final Long jdoGetdueTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.dueTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.dueTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.dueTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 15, jdo.dueTime_);
        }
    }

    public static final void jdoSetdueTime_(TaskRuntimeJdo jdo, Long dueTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.dueTime_ = dueTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.dueTime_ = dueTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 15, jdo.dueTime_, dueTime_);
        }
    }

    public static final Integer jdoGeterrorCount_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.errorCount_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.errorCount_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.errorCount_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.errorCount_);
        }
    }

    public static final void jdoSeterrorCount_(TaskRuntimeJdo jdo, Integer errorCount_) {
        if (jdo.jdoFlags == 0) {
            jdo.errorCount_ = errorCount_;
        } else if (jdo.jdoStateManager == null) {
            jdo.errorCount_ = errorCount_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.errorCount_, errorCount_);
        }
    }

    public static final Long jdoGeterrorTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.errorTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.errorTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.errorTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.errorTime_);
        }
    }

    public static final void jdoSeterrorTime_(TaskRuntimeJdo jdo, Long errorTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.errorTime_ = errorTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.errorTime_ = errorTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.errorTime_, errorTime_);
        }
    }

    public static final Long jdoGetexpectedStartTime_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.expectedStartTime_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.expectedStartTime_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.expectedStartTime_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 18, jdo.expectedStartTime_);
        }
    }

    public static final void jdoSetexpectedStartTime_(TaskRuntimeJdo jdo, Long expectedStartTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.expectedStartTime_ = expectedStartTime_;
        } else if (jdo.jdoStateManager == null) {
            jdo.expectedStartTime_ = expectedStartTime_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 18, jdo.expectedStartTime_, expectedStartTime_);
        }
    }

    /**
     * Like data_, this byte array sits outside the default fetch group and ignores jdoFlags. A
     * large attribute blob is then only fetched when it is first read.
     */
    public static final byte[] jdoGetextendedAttributes_(TaskRuntimeJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.extendedAttributes_;
        } else {
            // The manager may load the array on this call. The returned reference is the one
            // stored in the field, not a copy.
            return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.extendedAttributes_);
        }
    }

    public static final void jdoSetextendedAttributes_(TaskRuntimeJdo jdo, byte[] extendedAttributes_) {
        // This ignores jdoFlags, matching the getter, so any write on a managed instance goes
        // through the manager and marks the blob dirty.
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes_;
        } else {
            // Because the array is passed by reference, changing its contents in place does not go
            // through this setter and is not reported as a change. Only assigning a new array is
            // tracked.
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.extendedAttributes_, extendedAttributes_);
        }
    }

    public static final Boolean jdoGetfail_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.fail_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.fail_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.fail_;
        } else {
            return (Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.fail_);
        }
    }

    public static final void jdoSetfail_(TaskRuntimeJdo jdo, Boolean fail_) {
        if (jdo.jdoFlags == 0) {
            jdo.fail_ = fail_;
        } else if (jdo.jdoStateManager == null) {
            jdo.fail_ = fail_;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.fail_, fail_);
        }
    }

    /**
     * String fields use getStringField and setStringField instead of the object variants, so the
     * manager handles them by their declared type.
     */
    public static final String jdoGetguid_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
            return jdo.guid_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 21, jdo.guid_);
        }
    }

    public static final void jdoSetguid_(TaskRuntimeJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
        } else if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.guid_, guid_);
        }
    }

    /**
     * The label is read with the same flag and isLoaded checks as the other default-fetch-group
     * fields.
     */
    public static final String jdoGetlabel_(TaskRuntimeJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.label_;
        } else if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
            return jdo.label_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.label_);
        }
    }
}
