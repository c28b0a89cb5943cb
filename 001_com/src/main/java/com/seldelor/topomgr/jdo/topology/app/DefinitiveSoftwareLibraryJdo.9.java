package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field accessor helpers for the class's persistent fields, each reading through
 * the state manager when one is attached and falling back to the plain field otherwise.
 */
public class DefinitiveSoftwareLibraryJdo extends BaseJdo implements PersistenceCapable, DefinitiveSoftwareLibrary {

    /**
     * The field numbers used below run from jdoInheritedFieldCount + 4 for assetID_ to + 23 for
     * lastModifiedTime_. They follow alphabetical order of the field names, not the order declared
     * here. Adding, renaming or removing a persistent field shifts the numbers of every field that
     * sorts after it, and each accessor's offset has to change with it.
     */
    public boolean deleted_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String assetTag_;
    public List images_;
    public Long lastAuditTime_;
    public String assetID_;
    public Long lastLifecycleStateTime_;
    public Integer lastAuditState_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Base for every absolute field number in this class. With a count of 10, for example,
     * assetID_ is field 14 and lastModifiedTime_ is field 33. The state manager must use the same
     * numbering, or reads and writes land on the wrong field.
     */
    private static int jdoInheritedFieldCount;
    /**
     * When this is null, every accessor below works on the plain field, so a detached or transient
     * instance behaves like an ordinary bean.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read with the javax.jdo.spi.PersistenceCapable flag convention: 0 (READ_WRITE_OK) lets
     * getters and setters use the field directly, and a negative value (READ_OK) lets only getters
     * do so. A positive value sends both through the state manager.
     */
    protected transient byte jdoFlags;

    /**
     * Getter pattern shared by all the scalar and String fields below. The field is returned
     * directly when the flags allow reads, when no state manager is attached, or when the state
     * manager reports the field as loaded. Otherwise the state manager supplies the value and may
     * fetch it first.
     */
    public static final String jdoGetassetID_(DefinitiveSoftwareLibraryJdo obj) {
        // The check is <= 0, not == 0, so READ_OK instances skip the state manager on reads even
        // though their writes are still mediated.
        if (obj.jdoFlags <= 0) {
            return obj.assetID_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetID_;
        }
        // A loaded field already holds the current value, so the state-manager call and its fetch
        // are skipped.
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) {
            return obj.assetID_;
        }
        // The current field value is passed along so the state manager can return it unchanged
        // when it has nothing newer.
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 4,
                obj.assetID_);
    }

    /**
     * Setter pattern shared by the scalar and String fields below. A direct write happens only
     * when jdoFlags is exactly 0 or no state manager is attached. Every other write goes through
     * the state manager.
     */
    public static final void jdoSetassetID_(DefinitiveSoftwareLibraryJdo obj, String val) {
        // Only == 0 allows a direct write. A negative READ_OK flag still routes the write through
        // the state manager, unlike the getter's <= 0 test.
        if (obj.jdoFlags == 0) {
            obj.assetID_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetID_ = val;
            return;
        }
        // Both the old and the new value are handed over so the state manager can see what is
        // being replaced. The field itself is not assigned here; the state manager is responsible
        // for storing val.
        sm.setStringField(obj, jdoInheritedFieldCount + 4,
                obj.assetID_, val);
    }

    public static final String jdoGetassetTag_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.assetTag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.assetTag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) {
            return obj.assetTag_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 5,
                obj.assetTag_);
    }

    public static final void jdoSetassetTag_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.assetTag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.assetTag_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 5,
                obj.assetTag_, val);
    }

    public static final String jdoGetattrPrios_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.attrPrios_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.attrPrios_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) {
            return obj.attrPrios_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 6,
                obj.attrPrios_);
    }

    public static final void jdoSetattrPrios_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.attrPrios_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.attrPrios_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 6,
                obj.attrPrios_, val);
    }

    /**
     * Integer and Long wrappers go through the Object field calls rather than the primitive ones,
     * so null stays a legal value.
     */
    public static final Integer jdoGetbidiFlag_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFlag_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFlag_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7)) {
            return obj.bidiFlag_;
        }
        // The cast relies on the state manager returning an Integer, or null, for this field
        // number.
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 7,
                obj.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(DefinitiveSoftwareLibraryJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFlag_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 7,
                obj.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.bidiFormat_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.bidiFormat_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
            return obj.bidiFormat_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 8,
                obj.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFormat_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.bidiFormat_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 8,
                obj.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.cmdbSource_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.cmdbSource_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
            return obj.cmdbSource_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 9,
                obj.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.cmdbSource_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.cmdbSource_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 9,
                obj.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.contextIp_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.contextIp_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
            return obj.contextIp_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 10,
                obj.contextIp_);
    }

    public static final void jdoSetcontextIp_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.contextIp_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.contextIp_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 10,
                obj.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.createdBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.createdBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
            return obj.createdBy_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 11,
                obj.createdBy_);
    }

    public static final void jdoSetcreatedBy_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.createdBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.createdBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 11,
                obj.createdBy_, val);
    }

    /**
     * deleted_ is the only primitive field here. It uses the boolean state-manager calls and
     * defaults to false when never set.
     */
    public static final boolean jdoGetdeleted_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.deleted_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.deleted_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12)) {
            return obj.deleted_;
        }
        return sm.getBooleanField(obj, jdoInheritedFieldCount + 12,
                obj.deleted_);
    }

    public static final void jdoSetdeleted_(DefinitiveSoftwareLibraryJdo obj, boolean val) {
        if (obj.jdoFlags == 0) {
            obj.deleted_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.deleted_ = val;
            return;
        }
        sm.setBooleanField(obj, jdoInheritedFieldCount + 12,
                obj.deleted_, val);
    }

    public static final String jdoGetdescription_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.description_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.description_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
            return obj.description_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 13,
                obj.description_);
    }

    public static final void jdoSetdescription_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.description_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.description_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 13,
                obj.description_, val);
    }

    public static final String jdoGetdisplayName_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.displayName_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.displayName_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
            return obj.displayName_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 14,
                obj.displayName_);
    }

    public static final void jdoSetdisplayName_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.displayName_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.displayName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 14,
                obj.displayName_, val);
    }

    /**
     * This accessor, like those for images_, has no jdoFlags shortcut. Whenever a state manager is
     * attached, every read is checked with isLoaded, whatever the flags say.
     */
    public static final byte[] jdoGetextendedAttributes_(DefinitiveSoftwareLibraryJdo obj) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.extendedAttributes_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
            return obj.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(obj, jdoInheritedFieldCount + 15,
                obj.extendedAttributes_);
    }

    /**
     * With a state manager attached, every write goes through it, even when jdoFlags is 0. The
     * array reference is stored as given, so changing its contents afterwards is not seen as a
     * field write.
     */
    public static final void jdoSetextendedAttributes_(DefinitiveSoftwareLibraryJdo obj, byte[] val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 15,
                obj.extendedAttributes_, val);
    }

    public static final String jdoGetguid_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.guid_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.guid_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
            return obj.guid_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 16,
                obj.guid_);
    }

    public static final void jdoSetguid_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.guid_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.guid_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 16,
                obj.guid_, val);
    }

    /**
     * As with extendedAttributes_, there is no jdoFlags shortcut here. Only a missing state
     * manager or a loaded field returns images_ directly.
     */
    public static final List jdoGetimages_(DefinitiveSoftwareLibraryJdo obj) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.images_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
            return obj.images_;
        }
        return (List) sm.getObjectField(obj, jdoInheritedFieldCount + 17,
                obj.images_);
    }

    /**
     * Writes are always mediated once a state manager is attached. Without one, the caller's List
     * reference itself is stored, so later changes to that list show up in images_.
     */
    public static final void jdoSetimages_(DefinitiveSoftwareLibraryJdo obj, List val) {
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.images_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 17,
                obj.images_, val);
    }

    public static final String jdoGetlabel_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.label_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.label_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
            return obj.label_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 18,
                obj.label_);
    }

    public static final void jdoSetlabel_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.label_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.label_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 18,
                obj.label_, val);
    }

    public static final Integer jdoGetlastAuditState_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditState_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditState_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 19)) {
            return obj.lastAuditState_;
        }
        return (Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 19,
                obj.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(DefinitiveSoftwareLibraryJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditState_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditState_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 19,
                obj.lastAuditState_, val);
    }

    public static final Long jdoGetlastAuditTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastAuditTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastAuditTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 20)) {
            return obj.lastAuditTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 20,
                obj.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastAuditTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastAuditTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 20,
                obj.lastAuditTime_, val);
    }

    public static final Long jdoGetlastLifecycleStateTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastLifecycleStateTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastLifecycleStateTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 21)) {
            return obj.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 21,
                obj.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastLifecycleStateTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 21,
                obj.lastLifecycleStateTime_, val);
    }

    public static final String jdoGetlastModifiedBy_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedBy_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedBy_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 22)) {
            return obj.lastModifiedBy_;
        }
        return (String) sm.getStringField(obj, jdoInheritedFieldCount + 22,
                obj.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DefinitiveSoftwareLibraryJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 22,
                obj.lastModifiedBy_, val);
    }

    /**
     * lastModifiedTime_ carries the highest offset, + 23. A new field that sorts after it
     * alphabetically would take + 24.
     */
    public static final Long jdoGetlastModifiedTime_(DefinitiveSoftwareLibraryJdo obj) {
        if (obj.jdoFlags <= 0) {
            return obj.lastModifiedTime_;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            return obj.lastModifiedTime_;
        }
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 23)) {
            return obj.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(obj, jdoInheritedFieldCount + 23,
                obj.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DefinitiveSoftwareLibraryJdo obj, Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 23,
                obj.lastModifiedTime_, val);
    }

}
