package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent storage pool. The static accessor helpers for its stored fields
 * read or write through the JDO state manager when one is attached, and
 * directly otherwise.
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {
    public boolean deleted_;
    public String createdBy_;
    public String displayName_;
    public String attrPrios_;
    public Long capacity_;
    public String ansiT10Id_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public Integer adminState_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    public String configLastUpdate_;
    public String assetTag_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Integer lastAuditState_;
    /**
     * Every field index passed to the state manager is this offset plus a local number, so
     * absolute numbers follow on from it. For example, with an offset of 10, capacity_ (local 9)
     * is absolute field 19 and lastAuditTime_ (local 21) is field 31.
     */
    private static int jdoInheritedFieldCount;
    /**
     * When this is null the object is treated as transient, and every helper below reads or writes
     * the Java field directly.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Getters take the direct path when this is zero or negative, but setters only when it is
     * exactly zero. A negative value therefore allows direct reads but still routes writes through
     * the state manager, and a positive value routes both.
     */
    protected transient byte jdoFlags;

    /**
     * Local field numbers are 1 to 21 and follow the field names in sorted order with upper case
     * first, not the declaration order above. CICategory_ is 1, adminState_ is 2, and so on down
     * to lastAuditTime_ at 21. A getter, its setter and the manager's field metadata must all use
     * the same number, or values land in the wrong column.
     */
    public static final void jdoSetCICategory_(StoragePoolJdo jdo, String CICategory_) {
        // Writes bypass the manager only when the flag is exactly zero. Any other value falls
        // through to the manager check below.
        if (jdo.jdoFlags == 0) {
            jdo.CICategory_ = CICategory_;
            return;
        }
        // A null manager means the object is not managed, so the value is stored as given,
        // including null.
        if (jdo.jdoStateManager == null) {
            jdo.CICategory_ = CICategory_;
            return;
        } else {
            // The field is not assigned here. The manager receives both the current and the new
            // value and decides when the field changes, which lets it record the modification.
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, CICategory_);
            return;
        }
    }

    /**
     * Getters share one pattern: a direct read when the flag permits it or no manager is attached,
     * then a direct read if the manager reports the field as loaded, and otherwise a call to the
     * manager. A null jdo argument fails on the first flag access in every helper.
     */
    public static final Integer jdoGetadminState_(StoragePoolJdo jdo) {
        // A zero or negative flag means the in-memory value may be read without consulting the
        // manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        }
        // Once the field is loaded, it is returned without a further manager call.
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.adminState_;
        } else {
            // For an unloaded field the manager is handed the current in-memory value and returns
            // the one to use, possibly fetched from the store. The cast must match the declared
            // type, Integer here.
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_);
        }
    }

    /**
     * Object-typed fields (Integer, Long, byte[]) go through setObjectField, strings through
     * setStringField, and the boolean through setBooleanField. Changing a field's Java type means
     * changing its manager call and cast as well.
     */
    public static final void jdoSetadminState_(StoragePoolJdo jdo, Integer adminState_) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
            return;
        }
    }

    public static final String jdoGetansiT10Id_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.ansiT10Id_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.ansiT10Id_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.ansiT10Id_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.ansiT10Id_);
        }
    }

    public static final void jdoSetansiT10Id_(StoragePoolJdo jdo, String ansiT10Id_) {
        if (jdo.jdoFlags == 0) {
            jdo.ansiT10Id_ = ansiT10Id_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.ansiT10Id_ = ansiT10Id_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.ansiT10Id_, ansiT10Id_);
            return;
        }
    }

    public static final String jdoGetassetID_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.assetID_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_);
        }
    }

    public static final void jdoSetassetID_(StoragePoolJdo jdo, String assetID_) {
        if (jdo.jdoFlags == 0) {
            jdo.assetID_ = assetID_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.assetID_ = assetID_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetID_, assetID_);
            return;
        }
    }

    public static final String jdoGetassetTag_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.assetTag_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_);
        }
    }

    public static final void jdoSetassetTag_(StoragePoolJdo jdo, String assetTag_) {
        if (jdo.jdoFlags == 0) {
            jdo.assetTag_ = assetTag_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.assetTag_ = assetTag_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.assetTag_, assetTag_);
            return;
        }
    }

    public static final String jdoGetattrPrios_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.attrPrios_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.attrPrios_);
        }
    }

    public static final void jdoSetattrPrios_(StoragePoolJdo jdo, String attrPrios_) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = attrPrios_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = attrPrios_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.attrPrios_, attrPrios_);
            return;
        }
    }

    public static final Integer jdoGetbidiFlag_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(StoragePoolJdo jdo, Integer bidiFlag_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = bidiFlag_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFlag_, bidiFlag_);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.bidiFormat_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(StoragePoolJdo jdo, String bidiFormat_) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = bidiFormat_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.bidiFormat_, bidiFormat_);
            return;
        }
    }

    /**
     * The capacity is a boxed Long and may be null. It is passed through without any unit or range
     * check.
     */
    public static final Long jdoGetcapacity_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.capacity_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.capacity_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.capacity_;
        } else {
            return (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.capacity_);
        }
    }

    /**
     * A null capacity is stored or handed to the manager unchanged. No default is substituted.
     */
    public static final void jdoSetcapacity_(StoragePoolJdo jdo, Long capacity_) {
        if (jdo.jdoFlags == 0) {
            jdo.capacity_ = capacity_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.capacity_ = capacity_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.capacity_, capacity_);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.cmdbSource_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(StoragePoolJdo jdo, String cmdbSource_) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.cmdbSource_, cmdbSource_);
            return;
        }
    }

    public static final String jdoGetconfigLastUpdate_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.configLastUpdate_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.configLastUpdate_);
        }
    }

    public static final void jdoSetconfigLastUpdate_(StoragePoolJdo jdo, String configLastUpdate_) {
        if (jdo.jdoFlags == 0) {
            jdo.configLastUpdate_ = configLastUpdate_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.configLastUpdate_ = configLastUpdate_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.configLastUpdate_, configLastUpdate_);
            return;
        }
    }

    public static final String jdoGetcontextIp_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.contextIp_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.contextIp_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.contextIp_);
        }
    }

    public static final void jdoSetcontextIp_(StoragePoolJdo jdo, String contextIp_) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.contextIp_ = contextIp_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.contextIp_, contextIp_);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.createdBy_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.createdBy_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.createdBy_);
        }
    }

    public static final void jdoSetcreatedBy_(StoragePoolJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.createdBy_, createdBy_);
            return;
        }
    }

    /**
     * The only primitive field uses the boolean manager calls, so it never holds null. An instance
     * that is not managed reports false until the field is set.
     */
    public static final boolean jdoGetdeleted_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.deleted_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.deleted_;
        } else {
            // The manager returns a primitive, so no cast is needed here, unlike the boxed fields.
            return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 14, jdo.deleted_);
        }
    }

    public static final void jdoSetdeleted_(StoragePoolJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        } else {
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 14, jdo.deleted_, deleted_);
            return;
        }
    }

    public static final String jdoGetdescription_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.description_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.description_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.description_);
        }
    }

    public static final void jdoSetdescription_(StoragePoolJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.description_, description_);
            return;
        }
    }

    public static final String jdoGetdisplayName_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.displayName_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.displayName_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.displayName_);
        }
    }

    public static final void jdoSetdisplayName_(StoragePoolJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.displayName_, displayName_);
            return;
        }
    }

    /**
     * Unlike the other fields, this getter ignores jdoFlags. Whenever a manager is attached, each
     * read first asks whether field 17 is loaded, even in states where the other getters read
     * directly.
     */
    public static final byte[] jdoGetextendedAttributes_(StoragePoolJdo jdo) {
        if (jdo.jdoStateManager == null) {
            return jdo.extendedAttributes_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.extendedAttributes_;
        } else {
            // The array reference is returned as the manager supplies it, and a caller holding it
            // shares it with this object.
            return (byte[]) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.extendedAttributes_);
        }
    }

    /**
     * This setter also ignores jdoFlags. With a manager attached, every write goes through
     * setObjectField regardless of the flag value.
     */
    public static final void jdoSetextendedAttributes_(StoragePoolJdo jdo, byte extendedAttributes_[]) {
        if (jdo.jdoStateManager == null) {
            // Only the reference is stored. Later changes made to the caller's array are visible
            // through this field.
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.extendedAttributes_, extendedAttributes_);
            return;
        }
    }

    /**
     * The guid is read through the same loaded-check path as the descriptive fields. Nothing here
     * enforces uniqueness or a non-null value.
     */
    public static final String jdoGetguid_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.guid_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.guid_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.guid_);
        }
    }

    public static final void jdoSetguid_(StoragePoolJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.guid_, guid_);
            return;
        }
    }

    public static final String jdoGetlabel_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.label_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.label_;
        } else {
            return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.label_);
        }
    }

    public static final void jdoSetlabel_(StoragePoolJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.label_ = label_;
            return;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.label_, label_);
            return;
        }
    }

    public static final Integer jdoGetlastAuditState_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.lastAuditState_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.lastAuditState_;
        } else {
            return (Integer) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditState_);
        }
    }

    public static final void jdoSetlastAuditState_(StoragePoolJdo jdo, Integer lastAuditState_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastAuditState_ = lastAuditState_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditState_, lastAuditState_);
            return;
        }
    }

    /**
     * The audit time is a boxed Long and may be null. Its unit is not fixed by this code.
     */
    public static final Long jdoGetlastAuditTime_(StoragePoolJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.lastAuditTime_;
        }
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
            return jdo.lastAuditTime_;
        } else {
            return (Long) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastAuditTime_);
        }
    }

    public static final void jdoSetlastAuditTime_(StoragePoolJdo jdo, Long lastAuditTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastAuditTime_ = lastAuditTime_;
            return;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastAuditTime_, lastAuditTime_);
            return;
        }
    }
}
