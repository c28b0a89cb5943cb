package com.seldelor.topomgr.jdo.topology.dev;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Every persistent field has a static getter and setter that take the instance as jdoThis. Read
 * and write the public fields through these pairs, because touching a field directly bypasses the
 * state manager's loading and change tracking.
 */
public class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent {

    public static final String jdoGetCDMSource_(final StorageExtentJdo jdoThis) {
        // The value is read directly when flags permit it, when no manager is attached, or when
        // the slot is already loaded. Only in the remaining case does the manager supply it.
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0)) {
            return jdoThis.CDMSource_;
        }
        // The manager is passed the current field value along with the slot number.
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0, jdoThis.CDMSource_);
    }

    public static final void jdoSetCDMSource_(final StorageExtentJdo jdoThis, final String newValue) {
        // The zero-flag and no-manager branches have the same effect. A negative flag with no
        // manager still ends in a direct write.
        if (jdoThis.jdoFlags == 0) {
            jdoThis.CDMSource_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.CDMSource_ = newValue;
        } else {
            // The field is not assigned in this branch. The manager receives both the old and new
            // values and owns the write, so it can record the change.
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 0, jdoThis.CDMSource_, newValue);
        }
    }

    public static final Integer jdoGetadminState_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1)) {
            return jdoThis.adminState_;
        }
        // Object-typed slots come back from getObjectField and are cast here. A stored value of
        // any other type throws ClassCastException at this cast.
        return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1, jdoThis.adminState_);
    }

    public static final void jdoSetadminState_(final StorageExtentJdo jdoThis, final Integer newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.adminState_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.adminState_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 1, jdoThis.adminState_, newValue);
        }
    }

    public static final String jdoGetattrPrios_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2)) {
            return jdoThis.attrPrios_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2, jdoThis.attrPrios_);
    }

    public static final void jdoSetattrPrios_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.attrPrios_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.attrPrios_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 2, jdoThis.attrPrios_, newValue);
        }
    }

    public static final java.util.List jdoGetbasedOn_(final StorageExtentJdo jdoThis) {
        // basedOn_ does not consult jdoFlags. With a manager attached, every read of an unloaded
        // slot goes through the manager, whatever the flags hold. controller_ and
        // extendedAttributes_ behave the same way.
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3)) {
            return jdoThis.basedOn_;
        }
        return (java.util.List)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3, jdoThis.basedOn_);
    }

    public static final void jdoSetbasedOn_(final StorageExtentJdo jdoThis, final java.util.List newValue) {
        // This setter also ignores the flags, so an attached manager sees every write to this
        // list.
        if (jdoThis.jdoStateManager == null) {
            jdoThis.basedOn_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 3, jdoThis.basedOn_, newValue);
        }
    }

    public static final Integer jdoGetbidiFlag_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4)) {
            return jdoThis.bidiFlag_;
        }
        return (Integer)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4, jdoThis.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(final StorageExtentJdo jdoThis, final Integer newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.bidiFlag_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.bidiFlag_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 4, jdoThis.bidiFlag_, newValue);
        }
    }

    public static final String jdoGetbidiFormat_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5)) {
            return jdoThis.bidiFormat_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5, jdoThis.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.bidiFormat_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.bidiFormat_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 5, jdoThis.bidiFormat_, newValue);
        }
    }

    public static final Long jdoGetblockSize_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6)) {
            return jdoThis.blockSize_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6, jdoThis.blockSize_);
    }

    public static final void jdoSetblockSize_(final StorageExtentJdo jdoThis, final Long newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.blockSize_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.blockSize_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 6, jdoThis.blockSize_, newValue);
        }
    }

    public static final Long jdoGetcapacity_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7)) {
            return jdoThis.capacity_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7, jdoThis.capacity_);
    }

    public static final void jdoSetcapacity_(final StorageExtentJdo jdoThis, final Long newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.capacity_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.capacity_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 7, jdoThis.capacity_, newValue);
        }
    }

    public static final String jdoGetcmdbSource_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8)) {
            return jdoThis.cmdbSource_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8, jdoThis.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.cmdbSource_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.cmdbSource_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 8, jdoThis.cmdbSource_, newValue);
        }
    }

    public static final String jdoGetcontextIp_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9)) {
            return jdoThis.contextIp_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9, jdoThis.contextIp_);
    }

    public static final void jdoSetcontextIp_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.contextIp_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.contextIp_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 9, jdoThis.contextIp_, newValue);
        }
    }

    /**
     * The result is cast to ProtocolControllerJdo, so the manager must hand back that concrete
     * type, not just any ProtocolController.
     */
    public static final ProtocolControllerJdo jdoGetcontroller_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10)) {
            return jdoThis.controller_;
        }
        return (ProtocolControllerJdo)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10, jdoThis.controller_);
    }

    public static final void jdoSetcontroller_(final StorageExtentJdo jdoThis, final ProtocolControllerJdo newValue) {
        if (jdoThis.jdoStateManager == null) {
            jdoThis.controller_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 10, jdoThis.controller_, newValue);
        }
    }

    public static final String jdoGetcreatedBy_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11)) {
            return jdoThis.createdBy_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11, jdoThis.createdBy_);
    }

    public static final void jdoSetcreatedBy_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.createdBy_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.createdBy_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 11, jdoThis.createdBy_, newValue);
        }
    }

    /**
     * deleted_ is the only primitive field, so it uses the boolean-specific manager calls. It can
     * never be null and starts as false.
     */
    public static final boolean jdoGetdeleted_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12)) {
            return jdoThis.deleted_;
        }
        return jdoThis.jdoStateManager.getBooleanField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12, jdoThis.deleted_);
    }

    public static final void jdoSetdeleted_(final StorageExtentJdo jdoThis, final boolean newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.deleted_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.deleted_ = newValue;
        } else {
            jdoThis.jdoStateManager.setBooleanField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 12, jdoThis.deleted_, newValue);
        }
    }

    public static final String jdoGetdescription_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13)) {
            return jdoThis.description_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13, jdoThis.description_);
    }

    public static final void jdoSetdescription_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.description_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.description_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 13, jdoThis.description_, newValue);
        }
    }

    public static final String jdoGetdeviceID_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14)) {
            return jdoThis.deviceID_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14, jdoThis.deviceID_);
    }

    public static final void jdoSetdeviceID_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.deviceID_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.deviceID_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 14, jdoThis.deviceID_, newValue);
        }
    }

    public static final String jdoGetdisplayName_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15)) {
            return jdoThis.displayName_;
        }
        return jdoThis.jdoStateManager.getStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15, jdoThis.displayName_);
    }

    public static final void jdoSetdisplayName_(final StorageExtentJdo jdoThis, final String newValue) {
        if (jdoThis.jdoFlags == 0) {
            jdoThis.displayName_ = newValue;
        } else if (jdoThis.jdoStateManager == null) {
            jdoThis.displayName_ = newValue;
        } else {
            jdoThis.jdoStateManager.setStringField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 15, jdoThis.displayName_, newValue);
        }
    }

    /**
     * The manager receives and returns the array reference itself, so it may share that array with
     * the caller.
     */
    public static final byte[] jdoGetextendedAttributes_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16)) {
            return jdoThis.extendedAttributes_;
        }
        return (byte[])jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16, jdoThis.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(final StorageExtentJdo jdoThis, final byte[] newValue) {
        if (jdoThis.jdoStateManager == null) {
            jdoThis.extendedAttributes_ = newValue;
        } else {
            jdoThis.jdoStateManager.setObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 16, jdoThis.extendedAttributes_, newValue);
        }
    }

    public static final Long jdoGetfreeSpace_(final StorageExtentJdo jdoThis) {
        if (jdoThis.jdoFlags <= 0
                || jdoThis.jdoStateManager == null
                || jdoThis.jdoStateManager.isLoaded(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 17)) {
            return jdoThis.freeSpace_;
        }
        return (Long)jdoThis.jdoStateManager.getObjectField(jdoThis, StorageExtentJdo.jdoInheritedFieldCount + 17, jdoThis.freeSpace_);
    }

    /**
     * The slot numbers used by the accessors follow the alphabetical order of these names, not
     * this declaration order. CDMSource_ is 0 because uppercase sorts first, adminState_ is 1, and
     * freeSpace_ is 17. The numbers in the accessors must stay in step with this order, or a read
     * or write lands in another field's slot.
     */
    public boolean deleted_;
    public String createdBy_;
    public String displayName_;
    public String attrPrios_;
    public ProtocolControllerJdo controller_;
    public Long blockSize_;
    public Long capacity_;
    public String deviceID_;
    public List basedOn_;
    public Long freeSpace_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String CDMSource_;
    public Integer adminState_;
    public String contextIp_;
    public String bidiFormat_;

    /**
     * Offset added to every local slot number so this class's slots follow those of the
     * superclass. With an offset of 20, capacity_ would be slot 27.
     */
    private static int jdoInheritedFieldCount;
  /**
   * Transient, so a serialized copy arrives with a null manager and zero flags. Every accessor
   * then falls back to plain field access.
   */
  protected transient StateManager jdoStateManager;

  /**
   * Getters test this as <= 0 and setters test it as == 0. Zero allows direct reads and writes. A
   * negative value allows direct reads but sends writes to an attached state manager. A positive
   * value also sends reads of unloaded slots to the manager.
   */
  protected transient byte jdoFlags;

}
