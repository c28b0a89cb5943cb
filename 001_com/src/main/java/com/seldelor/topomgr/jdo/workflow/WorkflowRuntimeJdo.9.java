package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.model.workflow.WorkflowRuntime;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Persistent field storage and static JDO accessor pairs for the workflow
 * runtime's attributes. Field reads and writes go through the state manager
 * when one is attached; otherwise the field is accessed directly.
 */
public class WorkflowRuntimeJdo
extends BaseJdo
implements WorkflowRuntime, PersistenceCapable {
    
    public String pk_;
    public boolean deleted_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String name_;
    public Long dueTime_;
    public Long errorTime_;
    public Integer errorCount_;
    public Long completionTime_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    
    /**
     * Added to each relative field number below so this class's numbers follow those of the
     * superclass. If it held 5, attrPrios_ (relative 3) would be absolute field 8 and objectType_
     * (relative 22) absolute field 27. It is static, so one value serves every instance.
     */
    private static int jdoInheritedFieldCount;
    
    /**
     * Transient, so a serialized copy comes back with no state manager, and every accessor on it
     * falls through to direct field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero lets both getters and setters touch fields directly. A negative value lets only getters
     * do so, because getters test for at most zero and setters for exactly zero. A positive value
     * sends both through the state manager when one is attached. Being transient, it is zero again
     * after deserialization.
     */
    protected transient byte jdoFlags;
    
    /**
     * Unlike every other getter here, this reads pk_ directly and never consults jdoFlags or the
     * state manager, so it cannot trigger a load. This class has no matching setter.
     */
    public static final String jdoGetpk_(WorkflowRuntimeJdo objPC) {
        return objPC.pk_;
    }
    
    /**
     * Pattern shared by the getters below. The field is returned directly when flags allow it,
     * when no state manager is attached, or when the state manager reports it loaded. Otherwise
     * the state manager supplies the value, with the current field passed as the fallback. A null
     * objPC throws NullPointerException.
     */
    public static final String jdoGetattrPrios_(WorkflowRuntimeJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        // The relative numbers run from 3 for attrPrios_ to 22 for objectType_, in alphabetical
        // order of field name. Each must match the state manager's numbering for that field, or
        // the wrong attribute is checked or loaded.
        if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return objPC.attrPrios_;
        }
        // The state manager's result is returned but not stored into attrPrios_ by this method.
        return sm.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.attrPrios_);
    }
    
    /**
     * Pattern shared by the setters below. The field is assigned directly only when flags are
     * exactly zero or no state manager is attached. Otherwise both the old and new value go to the
     * state manager, and this method does not assign the field itself.
     */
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
        // The current value is passed as the old value so the state manager sees what is being
        // replaced.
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
        // getObjectField returns Object, so the cast ties this field to Integer, and any other
        // type coming back fails here with ClassCastException. Boxed fields like this one may be
        // null.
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
    
    /**
     * deleted_ is a primitive boolean, so unlike the boxed fields it never reads back as null; if
     * never set it is false.
     */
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
        // The boolean-specific call avoids any cast or unboxing.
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
        // The stored array reference itself is returned. A caller that changes its contents alters
        // this object's value without going through the setter and without the state manager
        // seeing a write.
        return (byte[])sm.getObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.extendedAttributes_);
    }
    
    /**
     * Like the getter, this ignores jdoFlags and routes through the state manager whenever one is
     * attached. With no state manager attached, the given array is stored by reference, so later
     * changes by the caller show through.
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
    
}
