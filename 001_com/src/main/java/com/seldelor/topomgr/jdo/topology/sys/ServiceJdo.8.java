package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent service object. The static jdoGet/jdoSet accessors read and
 * write the stored attributes directly or through the JDO state manager.
 */
public class ServiceJdo
    extends BaseJdo
    implements PersistenceCapable, Service {

    //
    // Service attributes.
    //
    public String     assetID_;
    public String     assetTag_;
    public String     bidiFormat_;
    /**
     * bidiFlag_ is declared after bidiFormat_ but takes the lower field number, +5 against +6.
     */
    public Integer    bidiFlag_;
    public String     cmdbSource_;


    public String     contextIp_;

    /**
     * As a primitive, deleted_ starts as false on a new instance rather than null.
     */
    public boolean    deleted_;
    public String     description_;
    public String     displayName_;
    public String     guid_;

    /** Holds value of property host. */
    public ComputerSystemJdo host_;

    public String     label_;
    public Integer    lastAuditState_;
    public Long       lastAuditTime_;
    public Long       lastLifecycleStateTime_;
    public String     lastModifiedBy_;
    public Long       lastModifiedTime_;
    public Integer    lifecycleState_;
    public String     managedSystemName_;

    public String     name_;
    /**
     * createdBy_ is declared after name_ but takes field number +9, between contextIp_ and
     * deleted_.
     */
    public String     createdBy_;

    // Field numbers of this class start after the fields of the superclasses.
    private static int jdoInheritedFieldCount;
    /**
     * Both fields are transient, so a serialized copy comes back with a null state manager and
     * zero flags. All accessors then read and write the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Once a state manager is attached, it receives both the current and the new value, and this
     * method does not assign the field itself. The field keeps its old value until the manager
     * writes it back. The field number here must match the one in the matching getter. A null
     * objPC fails with a NullPointerException in this and every other accessor.
     */
    public static final void jdoSetassetID_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetID_ = val;
            return;
        }
        // A non-zero flag alone does not reach the state manager; with none attached, the value is
        // stored in the field directly.
        if (objPC.jdoStateManager == null) {
            objPC.assetID_ = val;
            return;
        }
        // assetID_ is +3, the lowest offset among the attributes declared here.
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
    }

    /**
     * Reads take the direct path when jdoFlags is zero or negative, but the setters take it only
     * when jdoFlags is exactly zero. A negative flag therefore allows plain reads while still
     * sending every write through the state manager. This split holds for every attribute except
     * host_.
     */
    public static final String jdoGetassetTag_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.assetTag_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.assetTag_;
        }
        // Field numbers follow the sorted attribute names, not declaration order. assetID_ is +3,
        // assetTag_ is +4, and bidiFlag_ (+5) comes before bidiFormat_ (+6). createdBy_ is +9
        // although it is declared last. With an inherited count of 10, assetTag_ is absolute field
        // 14. Adding or renaming an attribute shifts every later number, and the getter, the
        // setter and the state manager must all agree on each one.
        int field = jdoInheritedFieldCount + 4;
        // A loaded field is returned as it is, without calling the state manager. Only an unloaded
        // field is fetched, and the current value is passed along as the default.
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.assetTag_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.assetTag_);
    }

    public static final void jdoSetassetTag_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.assetTag_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.assetTag_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
    }

    public static final Integer jdoGetbidiFlag_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.bidiFlag_;
        }
        // bidiFlag_ sorts ahead of bidiFormat_ ("Fl" before "Fo"), which is why it takes +5.
        int field = jdoInheritedFieldCount + 5;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.bidiFlag_;
        }
        // getObjectField returns Object, so if the state manager supplies a value of another type,
        // this cast throws a ClassCastException.
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        // A null val is handed to the state manager like any other value; nothing here rejects it.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.bidiFormat_;
        }
        int field = jdoInheritedFieldCount + 6;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.bidiFormat_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.cmdbSource_;
        }
        // cmdbSource_ is +7, following bidiFormat_ and preceding contextIp_ in name order.
        int field = jdoInheritedFieldCount + 7;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.cmdbSource_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.contextIp_;
        }
        int field = jdoInheritedFieldCount + 8;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.contextIp_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.contextIp_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.createdBy_;
        }
        // createdBy_ uses +9 here and in its setter; both must change together if the numbering
        // moves.
        int field = jdoInheritedFieldCount + 9;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.createdBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.createdBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    public static final boolean jdoGetdeleted_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.deleted_;
        }
        // deleted_ is +10, the first attribute after createdBy_ in name order.
        int field = jdoInheritedFieldCount + 10;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.deleted_;
        }
        // deleted_ is a primitive, so it uses the boolean variant of the state manager calls and
        // can never be null. The Integer and Long attributes can be null and are passed through as
        // they are.
        return objPC.jdoStateManager.getBooleanField(objPC, field, objPC.deleted_);
    }

    public static final void jdoSetdeleted_(ServiceJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.deleted_ = val;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public static final String jdoGetdescription_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.description_;
        }
        int field = jdoInheritedFieldCount + 11;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.description_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.description_);
    }

    public static final void jdoSetdescription_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.description_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public static final String jdoGetdisplayName_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.displayName_;
        }
        // displayName_ is +12, directly after description_ at +11.
        int field = jdoInheritedFieldCount + 12;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.displayName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.displayName_);
    }

    public static final void jdoSetdisplayName_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.displayName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public static final String jdoGetguid_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.guid_;
        }
        int field = jdoInheritedFieldCount + 13;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.guid_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.guid_);
    }

    public static final void jdoSetguid_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.guid_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    // The host reference is always mediated by the state manager, regardless of jdoFlags.
    public static final ComputerSystemJdo jdoGethost_(ServiceJdo objPC) {
        // Without a state manager, the reference is read directly, whatever jdoFlags holds.
        if (objPC.jdoStateManager == null) {
            return objPC.host_;
        }
        // host_ sits at +14, between guid_ and label_, in the same sorted numbering as the other
        // attributes.
        int field = jdoInheritedFieldCount + 14;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.host_;
        }
        return (ComputerSystemJdo) objPC.jdoStateManager.getObjectField(objPC, field, objPC.host_);
    }

    /**
     * Unlike the other setters, this one does not check jdoFlags. Any attached state manager sees
     * every change of the host reference, even when the flags are zero.
     */
    public static final void jdoSethost_(ServiceJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.host_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.host_, val);
    }

    public static final String jdoGetlabel_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.label_;
        }
        int field = jdoInheritedFieldCount + 15;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.label_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.label_);
    }

    public static final void jdoSetlabel_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.label_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public static final Integer jdoGetlastAuditState_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastAuditState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastAuditState_;
        }
        int field = jdoInheritedFieldCount + 16;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastAuditState_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditState_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastAuditState_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastAuditState_, val);
    }

    /**
     * The Long and Integer getters cast the state manager's Object result, while the String
     * getters use the string variant.
     */
    public static final Long jdoGetlastAuditTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastAuditTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastAuditTime_;
        }
        int field = jdoInheritedFieldCount + 17;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastAuditTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastAuditTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastAuditTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastAuditTime_, val);
    }

    public static final Long jdoGetlastLifecycleStateTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastLifecycleStateTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastLifecycleStateTime_;
        }
        int field = jdoInheritedFieldCount + 18;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastLifecycleStateTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastLifecycleStateTime_ = val;
            return;
        }
        // The current and new values are both passed, so the state manager can compare them before
        // storing.
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastLifecycleStateTime_,
                val);
    }

    public static final String jdoGetlastModifiedBy_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 19;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastModifiedBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.lastModifiedBy_, val);
    }

    public static final Long jdoGetlastModifiedTime_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lastModifiedTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ServiceJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedTime_, val);
    }

    public static final Integer jdoGetlifecycleState_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lifecycleState_;
        }
        // lifecycleState_ is +21, between lastModifiedTime_ (+20) and managedSystemName_ (+22).
        int field = jdoInheritedFieldCount + 21;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.lifecycleState_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(ServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lifecycleState_, val);
    }

    public static final String jdoGetmanagedSystemName_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        int field = jdoInheritedFieldCount + 22;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.managedSystemName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.managedSystemName_, val);
    }

    /**
     * name_ has the highest offset, +23, because it sorts last among the attribute names.
     */
    public static final String jdoGetname_(ServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.name_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (objPC.jdoStateManager.isLoaded(objPC, field)) {
            return objPC.name_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, field, objPC.name_);
    }

    public static final void jdoSetname_(ServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.name_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_, val);
    }
    
}
