package com.seldelor.topomgr.jdo.topology.app.citrix;

/**
 * Static JDO accessor methods that get and set the persistent fields of a CitrixLicense,
 * each checking the state manager before reading or writing a field.
 */
public class CitrixLicenseJdo
    extends com.ibm.cdb.topomgr.jdo.BaseJdo
    implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.citrix.CitrixLicense
{

    public java.lang.Integer adminState_;

    /**
     * Each persistent field is reached through a static setter and getter. The number added to
     * jdoInheritedFieldCount is the field's index within this class. It must stay unique and keep
     * matching the persistence metadata, or reads and writes land on the wrong field. With an
     * inherited count of 10, adminState_ is absolute field 13.
     */
    public static final void jdoSetadminState_(final CitrixLicenseJdo that,
                                               final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        // In the javax.jdo flag scheme, 0 is READ_WRITE_OK, so the value may go straight into the
        // field without telling the state manager.
        if (that.jdoFlags == 0) {
            that.adminState_ = val;
            return;
        }
        // An instance with no state manager is not managed, so the value is kept locally and
        // nothing records the change.
        if (sm == null) {
            that.adminState_ = val;
            return;
        }
        // The old value is passed along with the new one so the state manager sees the change. The
        // state manager, not this method, puts the value into the field.
        sm.setObjectField(that, jdoInheritedFieldCount + 3, that.adminState_, val);
    }

    /**
     * Reads take the same order of checks as writes, but accept one more flag value.
     */
    public static final java.lang.Integer jdoGetadminState_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        // READ_OK is -1 and READ_WRITE_OK is 0, so any flag at or below 0 lets the cached field be
        // returned as is. LOAD_REQUIRED (1) falls through to the state manager.
        if (that.jdoFlags <= 0) {
            return that.adminState_;
        }
        if (sm == null) {
            return that.adminState_;
        }
        // A field the state manager reports as loaded is already current, so it is returned
        // without another call.
        if (sm.isLoaded(that, jdoInheritedFieldCount + 3)) {
            return that.adminState_;
        }
        // Only an unloaded field on a managed instance gets here. The state manager may fetch it
        // from the datastore and receives the current value as well. The cast is needed because
        // getObjectField returns Object.
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 3, that.adminState_);
    }
    public java.lang.String attrPrios_;

    public static final void jdoSetattrPrios_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.attrPrios_ = val;
            return;
        }
        if (sm == null) {
            that.attrPrios_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 4, that.attrPrios_, val);
    }

    public static final java.lang.String jdoGetattrPrios_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.attrPrios_;
        }
        if (sm == null) {
            return that.attrPrios_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 4)) {
            return that.attrPrios_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 4, that.attrPrios_);
    }
    public java.lang.Integer bidiFlag_;

    public static final void jdoSetbidiFlag_(final CitrixLicenseJdo that,
                                             final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.bidiFlag_ = val;
            return;
        }
        if (sm == null) {
            that.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 5, that.bidiFlag_, val);
    }

    public static final java.lang.Integer jdoGetbidiFlag_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.bidiFlag_;
        }
        if (sm == null) {
            return that.bidiFlag_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 5)) {
            return that.bidiFlag_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 5, that.bidiFlag_);
    }
    public java.lang.String bidiFormat_;

    public static final void jdoSetbidiFormat_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.bidiFormat_ = val;
            return;
        }
        if (sm == null) {
            that.bidiFormat_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 6, that.bidiFormat_, val);
    }

    public static final java.lang.String jdoGetbidiFormat_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.bidiFormat_;
        }
        if (sm == null) {
            return that.bidiFormat_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 6)) {
            return that.bidiFormat_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 6, that.bidiFormat_);
    }
    public java.lang.String buildLevel_;

    public static final void jdoSetbuildLevel_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.buildLevel_ = val;
            return;
        }
        if (sm == null) {
            that.buildLevel_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 7, that.buildLevel_, val);
    }

    public static final java.lang.String jdoGetbuildLevel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.buildLevel_;
        }
        if (sm == null) {
            return that.buildLevel_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 7)) {
            return that.buildLevel_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 7, that.buildLevel_);
    }
    /**
     * Transient, so a deserialized copy has no state manager and every accessor falls back to the
     * plain fields.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    public String cmdbSource_;

    public static final void jdoSetcmdbSource_(final CitrixLicenseJdo that,
                                               final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.cmdbSource_ = val;
            return;
        }
        if (sm == null) {
            that.cmdbSource_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 8, that.cmdbSource_, val);
    }

    public static final java.lang.String jdoGetcmdbSource_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.cmdbSource_;
        }
        if (sm == null) {
            return that.cmdbSource_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 8)) {
            return that.cmdbSource_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 8, that.cmdbSource_);
    }
    /**
     * Also transient, so after deserialization it reads 0 and both setters and getters use the
     * fields directly.
     */
    protected transient byte jdoFlags;
    public java.lang.String contextIp_;

    public static final void jdoSetcontextIp_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.contextIp_ = val;
            return;
        }
        if (sm == null) {
            that.contextIp_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 9, that.contextIp_, val);
    }

    public static final java.lang.String jdoGetcontextIp_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.contextIp_;
        }
        if (sm == null) {
            return that.contextIp_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 9)) {
            return that.contextIp_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 9, that.contextIp_);
    }
    /**
     * Boxed fields such as this one may hold null. The accessors pass null through unchanged in
     * both directions.
     */
    public java.lang.Integer count_;

    public static final void jdoSetcount_(final CitrixLicenseJdo that,
                                          final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.count_ = val;
            return;
        }
        if (sm == null) {
            that.count_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 10, that.count_, val);
    }

    public static final java.lang.Integer jdoGetcount_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.count_;
        }
        if (sm == null) {
            return that.count_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 10)) {
            return that.count_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 10, that.count_);
    }
    /**
     * Count of persistent fields in the classes above this one. Every index in this class is an
     * offset from it. It is 0 until something assigns it.
     */
    private static int jdoInheritedFieldCount;
    public java.lang.String createdBy_;

    public static final void jdoSetcreatedBy_(final CitrixLicenseJdo that,
                                              final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.createdBy_ = val;
            return;
        }
        if (sm == null) {
            that.createdBy_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 11, that.createdBy_, val);
    }

    public static final java.lang.String jdoGetcreatedBy_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.createdBy_;
        }
        if (sm == null) {
            return that.createdBy_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 11)) {
            return that.createdBy_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 11, that.createdBy_);
    }
    /**
     * A primitive field, so it can never be null. It goes through the boolean variants of the
     * state manager calls.
     */
    public boolean deleted_;

    public static final void jdoSetdeleted_(final CitrixLicenseJdo that,
                                            final boolean val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.deleted_ = val;
            return;
        }
        if (sm == null) {
            that.deleted_ = val;
            return;
        }
        sm.setBooleanField(that, jdoInheritedFieldCount + 12, that.deleted_, val);
    }

    public static final boolean jdoGetdeleted_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.deleted_;
        }
        if (sm == null) {
            return that.deleted_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 12)) {
            return that.deleted_;
        }
        return sm.getBooleanField(that, jdoInheritedFieldCount + 12, that.deleted_);
    }
    public java.lang.String description_;

    public static final void jdoSetdescription_(final CitrixLicenseJdo that,
                                                final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.description_ = val;
            return;
        }
        if (sm == null) {
            that.description_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 13, that.description_, val);
    }

    public static final java.lang.String jdoGetdescription_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.description_;
        }
        if (sm == null) {
            return that.description_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 13)) {
            return that.description_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 13, that.description_);
    }
    public java.lang.String displayName_;

    public static final void jdoSetdisplayName_(final CitrixLicenseJdo that,
                                                final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.displayName_ = val;
            return;
        }
        if (sm == null) {
            that.displayName_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 14, that.displayName_, val);
    }

    public static final java.lang.String jdoGetdisplayName_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.displayName_;
        }
        if (sm == null) {
            return that.displayName_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 14)) {
            return that.displayName_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 14, that.displayName_);
    }
    public java.lang.Long expirationDate_;

    public static final void jdoSetexpirationDate_(final CitrixLicenseJdo that,
                                                   final java.lang.Long val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.expirationDate_ = val;
            return;
        }
        if (sm == null) {
            that.expirationDate_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 15, that.expirationDate_, val);
    }

    public static final java.lang.Long jdoGetexpirationDate_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.expirationDate_;
        }
        if (sm == null) {
            return that.expirationDate_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 15)) {
            return that.expirationDate_;
        }
        return (java.lang.Long) sm.getObjectField(that, jdoInheritedFieldCount + 15, that.expirationDate_);
    }
    public byte[] extendedAttributes_;

    /**
     * These two byte-array accessors never look at jdoFlags. Whenever a state manager is attached,
     * writes go through it, and reads ask it whether the field is loaded.
     */
    public static final void jdoSetextendedAttributes_(final CitrixLicenseJdo that,
                                                       final byte[] val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (sm == null) {
            that.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 16, that.extendedAttributes_, val);
    }

    public static final byte[] jdoGetextendedAttributes_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (sm == null) {
            return that.extendedAttributes_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 16)) {
            return that.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(that, jdoInheritedFieldCount + 16, that.extendedAttributes_);
    }
    public java.lang.String guid_;

    public static final void jdoSetguid_(final CitrixLicenseJdo that,
                                         final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.guid_ = val;
            return;
        }
        if (sm == null) {
            that.guid_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 17, that.guid_, val);
    }

    public static final java.lang.String jdoGetguid_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.guid_;
        }
        if (sm == null) {
            return that.guid_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 17)) {
            return that.guid_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 17, that.guid_);
    }
    public java.lang.String label_;

    public static final void jdoSetlabel_(final CitrixLicenseJdo that,
                                          final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.label_ = val;
            return;
        }
        if (sm == null) {
            that.label_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 18, that.label_, val);
    }

    public static final java.lang.String jdoGetlabel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.label_;
        }
        if (sm == null) {
            return that.label_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 18)) {
            return that.label_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 18, that.label_);
    }
    public java.lang.String lastModifiedBy_;

    public static final void jdoSetlastModifiedBy_(final CitrixLicenseJdo that,
                                                   final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.lastModifiedBy_ = val;
            return;
        }
        if (sm == null) {
            that.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 19, that.lastModifiedBy_, val);
    }

    public static final java.lang.String jdoGetlastModifiedBy_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.lastModifiedBy_;
        }
        if (sm == null) {
            return that.lastModifiedBy_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 19)) {
            return that.lastModifiedBy_;
        }
        return (java.lang.String) sm.getStringField(that, jdoInheritedFieldCount + 19, that.lastModifiedBy_);
    }
    public java.lang.Long lastModifiedTime_;

    public static final void jdoSetlastModifiedTime_(final CitrixLicenseJdo that,
                                                     final java.lang.Long val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.lastModifiedTime_ = val;
            return;
        }
        if (sm == null) {
            that.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 20, that.lastModifiedTime_, val);
    }

    public static final java.lang.Long jdoGetlastModifiedTime_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.lastModifiedTime_;
        }
        if (sm == null) {
            return that.lastModifiedTime_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 20)) {
            return that.lastModifiedTime_;
        }
        return (java.lang.Long) sm.getObjectField(that, jdoInheritedFieldCount + 20, that.lastModifiedTime_);
    }
    public java.lang.Integer level_;

    public static final void jdoSetlevel_(final CitrixLicenseJdo that,
                                          final java.lang.Integer val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.level_ = val;
            return;
        }
        if (sm == null) {
            that.level_ = val;
            return;
        }
        sm.setObjectField(that, jdoInheritedFieldCount + 21, that.level_, val);
    }

    public static final java.lang.Integer jdoGetlevel_(final CitrixLicenseJdo that) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags <= 0) {
            return that.level_;
        }
        if (sm == null) {
            return that.level_;
        }
        if (sm.isLoaded(that, jdoInheritedFieldCount + 21)) {
            return that.level_;
        }
        return (java.lang.Integer) sm.getObjectField(that, jdoInheritedFieldCount + 21, that.level_);
    }
    /**
     * PLD_ uses index 2, below adminState_'s 3, so the indices do not follow declaration order. A
     * new field has to take an index not already used here, not the next number after the field
     * above it.
     */
    public java.lang.String PLD_;

    public static final void jdoSetPLD_(final CitrixLicenseJdo that,
                                        final java.lang.String val) {
        final javax.jdo.spi.StateManager sm = that.jdoStateManager;
        if (that.jdoFlags == 0) {
            that.PLD_ = val;
            return;
        }
        if (sm == null) {
            that.PLD_ = val;
            return;
        }
        sm.setStringField(that, jdoInheritedFieldCount + 2, that.PLD_, val);
    }
}
