package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Static JDO accessor helpers for the persistent fields, which read and write
 * each field directly or through the state manager.
 */
public class SoftwareProductJdo
    extends BaseJdo
    implements PersistenceCapable, SoftwareProduct
{


    /**
     * Each persistent field below has a static getter and setter that address it as
     * jdoInheritedFieldCount plus a fixed offset. The offsets 3 to 22 follow the field names in
     * alphabetical order, from assetID_ to majorVersion_, not the order the fields are declared
     * in. Assigning these public fields directly bypasses the state manager, so that change is
     * never reported to it.
     */
    public Integer bidiFlag_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lastAuditState_;
    public Long lastModifiedTime_;
    public String description_;
    public String createdBy_;
    public String guid_;
    public String lastModifiedBy_;
    public Integer level_;
    public Integer lifecycleState_;
    public String label_;
    public String displayName_;
    public String assetID_;
    public String assetTag_;
    /**
     * deleted_ is the only primitive field. Its accessors use the boolean state manager calls and
     * it can never be null, while the wrapper and String fields may hold null.
     */
    public boolean deleted_;
    public String cmdbSource_;
    public String contextIp_;
    public Integer majorVersion_;
    public String bidiFormat_;
    /**
     * This count is added to each local offset to give the absolute field number the state manager
     * works with. With a count of 10, assetID_ is field 13 and majorVersion_ is field 32. Changing
     * this count or any offset makes the accessors read and write the wrong managed field.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Null means no manager is attached, and every accessor then reads and writes the field
     * directly. Because this field and jdoFlags are transient, Java serialization does not carry
     * them.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero lets a field be read and written directly. A negative value allows direct reads only,
     * and a positive value makes reads go through the manager. The getters test <= 0 and the
     * setters test == 0 to keep this split, so the two tests must not be made the same.
     */
    protected transient byte jdoFlags;

    /**
     * Returns the field directly unless the flags are positive, a manager is attached and the
     * field is not loaded; only then is the manager asked. A null jdo throws NullPointerException
     * on the first line.
     */
    public static final String jdoGetassetID_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        }
        // The manager is read into a local once, so the null check and the later calls use the
        // same reference even if the field is replaced between them.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetID_;
        }
        // A loaded field already holds its current value, so the manager is not consulted.
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 3))) {
            return jdo.assetID_;
        }
        // The current value is passed in and the manager decides what is returned. This getter
        // never stores the result into assetID_.
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 3), jdo.assetID_));
    }

    /**
     * The field is written directly only when the flags are exactly zero or no manager is
     * attached. A negative flag permits direct reads but still sends writes to the manager.
     */
    public static final void jdoSetassetID_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.assetID_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetID_ = value;
            return;
        } else {
            // Both the old and the new value go to the manager, and this branch never assigns
            // assetID_ itself. The field only changes if the manager writes it back.
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 3), jdo.assetID_, value);
            return;
        }
    }

    public static final String jdoGetassetTag_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.assetTag_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 4))) {
            return jdo.assetTag_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 4), jdo.assetTag_));
    }

    public static final void jdoSetassetTag_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.assetTag_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.assetTag_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 4), jdo.assetTag_, value);
            return;
        }
    }

    /**
     * bidiFlag_ is an Integer, so the untyped object calls are used and the result is cast. The
     * Long fields and the other Integer fields follow the same rule.
     */
    public static final Integer jdoGetbidiFlag_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFlag_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 5))) {
            return jdo.bidiFlag_;
        }
        // If the manager returns anything other than an Integer or null, this cast throws
        // ClassCastException.
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 5), jdo.bidiFlag_));
    }

    public static final void jdoSetbidiFlag_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.bidiFlag_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFlag_ = value;
            return;
        } else {
            // Object fields are handed over as references with no copy made here, so the manager
            // and the caller may share the same wrapper instance.
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 5), jdo.bidiFlag_, value);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.bidiFormat_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 6))) {
            return jdo.bidiFormat_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 6), jdo.bidiFormat_));
    }

    public static final void jdoSetbidiFormat_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.bidiFormat_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.bidiFormat_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 6), jdo.bidiFormat_, value);
            return;
        }
    }

    public static final String jdoGetcmdbSource_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.cmdbSource_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 7))) {
            return jdo.cmdbSource_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 7), jdo.cmdbSource_));
    }

    public static final void jdoSetcmdbSource_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.cmdbSource_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.cmdbSource_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 7), jdo.cmdbSource_, value);
            return;
        }
    }

    public static final String jdoGetcontextIp_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.contextIp_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.contextIp_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 8))) {
            return jdo.contextIp_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 8), jdo.contextIp_));
    }

    public static final void jdoSetcontextIp_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.contextIp_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.contextIp_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 8), jdo.contextIp_, value);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.createdBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.createdBy_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 9))) {
            return jdo.createdBy_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 9), jdo.createdBy_));
    }

    public static final void jdoSetcreatedBy_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.createdBy_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.createdBy_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 9), jdo.createdBy_, value);
            return;
        }
    }

    /**
     * This follows the same path as the other getters, but the boolean calls keep the value
     * unboxed.
     */
    public static final boolean jdoGetdeleted_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 10))) {
            return jdo.deleted_;
        }
        // Unlike the object getters, no cast is needed here, and a missing value cannot come back
        // as null.
        return stateManager.getBooleanField(jdo, (jdoInheritedFieldCount + 10), jdo.deleted_);
    }

    /**
     * A write through this setter goes to the manager whenever the flags are non-zero and a
     * manager is attached. Assigning deleted_ directly does not notify the manager.
     */
    public static final void jdoSetdeleted_(SoftwareProductJdo jdo, boolean value) {
        if (jdo.jdoFlags == 0L) {
            jdo.deleted_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.deleted_ = value;
            return;
        } else {
            stateManager.setBooleanField(jdo, (jdoInheritedFieldCount + 10), jdo.deleted_, value);
            return;
        }
    }

    public static final String jdoGetdescription_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 11))) {
            return jdo.description_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 11), jdo.description_));
    }

    public static final void jdoSetdescription_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.description_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.description_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 11), jdo.description_, value);
            return;
        }
    }

    public static final String jdoGetdisplayName_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 12))) {
            return jdo.displayName_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 12), jdo.displayName_));
    }

    public static final void jdoSetdisplayName_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.displayName_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.displayName_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 12), jdo.displayName_, value);
            return;
        }
    }

    /**
     * guid_ is read through the same mediated path as the other fields. Code that relies on it
     * must call this getter rather than the field so that an unloaded value is fetched.
     */
    public static final String jdoGetguid_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 13))) {
            return jdo.guid_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 13), jdo.guid_));
    }

    public static final void jdoSetguid_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.guid_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.guid_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 13), jdo.guid_, value);
            return;
        }
    }

    public static final String jdoGetlabel_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 14))) {
            return jdo.label_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 14), jdo.label_));
    }

    public static final void jdoSetlabel_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.label_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.label_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 14), jdo.label_, value);
            return;
        }
    }

    public static final Integer jdoGetlastAuditState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditState_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 15))) {
            return jdo.lastAuditState_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 15), jdo.lastAuditState_));
    }

    public static final void jdoSetlastAuditState_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastAuditState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditState_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 15), jdo.lastAuditState_, value);
            return;
        }
    }

    /**
     * The Long time fields are boxed, so an unset time is null rather than zero. Callers that
     * unbox the result must check for null first.
     */
    public static final Long jdoGetlastAuditTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastAuditTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastAuditTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 16))) {
            return jdo.lastAuditTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 16), jdo.lastAuditTime_));
    }

    public static final void jdoSetlastAuditTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastAuditTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastAuditTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 16), jdo.lastAuditTime_, value);
            return;
        }
    }

    public static final Long jdoGetlastLifecycleStateTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastLifecycleStateTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastLifecycleStateTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 17))) {
            return jdo.lastLifecycleStateTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 17), jdo.lastLifecycleStateTime_));
    }

    public static final void jdoSetlastLifecycleStateTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastLifecycleStateTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastLifecycleStateTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 17), jdo.lastLifecycleStateTime_, value);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 18))) {
            return jdo.lastModifiedBy_;
        }
        return ((String) stateManager.getStringField(jdo, (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_));
    }

    public static final void jdoSetlastModifiedBy_(SoftwareProductJdo jdo, String value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastModifiedBy_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedBy_ = value;
            return;
        } else {
            stateManager.setStringField(jdo, (jdoInheritedFieldCount + 18), jdo.lastModifiedBy_, value);
            return;
        }
    }

    /**
     * Offset 19 sits between lastModifiedBy_ at 18 and level_ at 20. Inserting a field name that
     * sorts between them would shift every offset from here on.
     */
    public static final Long jdoGetlastModifiedTime_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 19))) {
            return jdo.lastModifiedTime_;
        }
        return ((Long) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_));
    }

    public static final void jdoSetlastModifiedTime_(SoftwareProductJdo jdo, Long value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lastModifiedTime_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lastModifiedTime_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 19), jdo.lastModifiedTime_, value);
            return;
        }
    }

    public static final Integer jdoGetlevel_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.level_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.level_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 20))) {
            return jdo.level_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 20), jdo.level_));
    }

    public static final void jdoSetlevel_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.level_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.level_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 20), jdo.level_, value);
            return;
        }
    }

    public static final Integer jdoGetlifecycleState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lifecycleState_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lifecycleState_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 21))) {
            return jdo.lifecycleState_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 21), jdo.lifecycleState_));
    }

    public static final void jdoSetlifecycleState_(SoftwareProductJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0L) {
            jdo.lifecycleState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.lifecycleState_ = value;
            return;
        } else {
            stateManager.setObjectField(jdo, (jdoInheritedFieldCount + 21), jdo.lifecycleState_, value);
            return;
        }
    }

    /**
     * majorVersion_ has the highest offset here, 22. With an inherited count of 10 it is absolute
     * field 32.
     */
    public static final Integer jdoGetmajorVersion_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.majorVersion_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.majorVersion_;
        }
        if (stateManager.isLoaded(jdo, (jdoInheritedFieldCount + 22))) {
            return jdo.majorVersion_;
        }
        return ((Integer) stateManager.getObjectField(jdo, (jdoInheritedFieldCount + 22), jdo.majorVersion_));
    }

}
