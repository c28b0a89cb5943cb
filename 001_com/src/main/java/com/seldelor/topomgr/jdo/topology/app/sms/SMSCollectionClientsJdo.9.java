package com.seldelor.topomgr.jdo.topology.app.sms;

import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessors; each field's absolute number is its offset added to jdoInheritedFieldCount.
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable, SMSCollectionClients {
    /**
     * The offsets follow the character order of the field names, not the order of these
     * declarations. SMSResource_ gets 3 and adminState_ gets 4 because uppercase letters sort
     * before lowercase. Renaming or inserting a field therefore shifts every later number.
     */
    public String attrPrios_;

    /**
     * This is the only primitive among the persistent fields, and its accessors use the
     * boolean-field calls.
     */
    public boolean deleted_;

    public String createdBy_;

    /**
     * This field holds a Long rather than a long, so it can be null. Its accessors use the
     * object-field calls.
     */
    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public String domain_;

    /**
     * The setter for this field bypasses jdoFlags whenever a state manager is attached.
     */
    public SMSResourceJdo SMSResource_;

    public Boolean isDirect_;

    public Boolean isAssigned_;

    public String managedSystemName_;

    /**
     * This field is exempt from the jdoFlags checks that the other fields' accessors make.
     */
    public byte[] extendedAttributes_;

    public Integer bidiFlag_;

    public String description_;

    public String cmdbSource_;

    public String guid_;

    public Integer adminState_;

    public String contextIp_;

    public String label_;

    public String bidiFormat_;

    public Boolean isClient_;

    /**
     * Each accessor addresses a field by this count plus a fixed offset. For example, with a count
     * of 10, adminState_ is field 14 and managedSystemName_ is field 33. These numbers must match
     * the field numbering the state manager uses. Until the count is assigned it stays 0, so the
     * bare offsets are used.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Both fields are transient, so a deserialized copy comes back with a null manager and flags
     * of 0. On that copy every accessor reads and writes the plain field directly.
     */
    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

    public static final void jdoSetSMSResource_(final SMSCollectionClientsJdo x, final SMSResourceJdo val) {
        // With no state manager the instance is not managed, and the write goes straight to the
        // field.
        if (x.jdoStateManager == null) {
            x.SMSResource_ = val;
            return;
        }
        // Once a state manager is attached, this setter ignores jdoFlags, unlike the other
        // setters, so even a flag of 0 does not write the field here. The old and new values are
        // both handed over, and the field changes only if the state manager assigns it.
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 3, x.SMSResource_, val);
    }

    public static final Integer jdoGetadminState_(final SMSCollectionClientsJdo x) {
        // A flag of zero or below returns the field without asking the state manager. Only a
        // positive flag, LOAD_REQUIRED in PersistenceCapable's constants, leads to the checks
        // below.
        if (x.jdoFlags <= 0) {
            return x.adminState_;
        }
        if (x.jdoStateManager == null) {
            return x.adminState_;
        }
        // A field already marked loaded is returned as is, which avoids a call for a value already
        // present.
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4)) {
            return x.adminState_;
        }
        // The current field value goes along as the fallback, and the returned value is what the
        // caller sees. The cast throws ClassCastException if the manager hands back anything other
        // than an Integer or null.
        return (Integer) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4, x.adminState_);
    }

    public static final void jdoSetadminState_(final SMSCollectionClientsJdo x, final Integer val) {
        // This test is == 0, not <= 0 as in the getters. A negative flag (READ_OK) lets reads go
        // straight to the field but still sends writes through the state manager. Keeping the two
        // tests apart preserves that split.
        if (x.jdoFlags == 0) {
            x.adminState_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.adminState_ = val;
            return;
        }
        // The field is not assigned in this method. The state manager receives the old value and
        // val and decides what to store.
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 4, x.adminState_, val);
    }

    /**
     * String fields use getStringField and setStringField. Wrapper types such as Integer, Long and
     * Boolean go through the object-field calls instead.
     */
    public static final String jdoGetattrPrios_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.attrPrios_;
        }
        if (x.jdoStateManager == null) {
            return x.attrPrios_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5)) {
            return x.attrPrios_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5, x.attrPrios_);
    }

    public static final void jdoSetattrPrios_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.attrPrios_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.attrPrios_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 5, x.attrPrios_, val);
    }

    /**
     * Offset 6 is fixed by this field's name order. Inserting a field whose name sorts before
     * bidiFlag_ would require renumbering this pair of accessors.
     */
    public static final Integer jdoGetbidiFlag_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFlag_;
        }
        if (x.jdoStateManager == null) {
            return x.bidiFlag_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6)) {
            return x.bidiFlag_;
        }
        return (Integer) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6, x.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(final SMSCollectionClientsJdo x, final Integer val) {
        if (x.jdoFlags == 0) {
            x.bidiFlag_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.bidiFlag_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 6, x.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.bidiFormat_;
        }
        if (x.jdoStateManager == null) {
            return x.bidiFormat_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7)) {
            return x.bidiFormat_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7, x.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.bidiFormat_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.bidiFormat_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 7, x.bidiFormat_, val);
    }

    /**
     * All getters share one order: the flag test, then a null state manager, then isLoaded, then
     * the fetch. Reordering the checks would call a null state manager or fetch fields that are
     * already loaded.
     */
    public static final String jdoGetcmdbSource_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.cmdbSource_;
        }
        if (x.jdoStateManager == null) {
            return x.cmdbSource_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8)) {
            return x.cmdbSource_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8, x.cmdbSource_);
    }

    /**
     * All setters share one order: the flag test, then a null state manager, then the managed
     * write. The null check must come before the call on jdoStateManager.
     */
    public static final void jdoSetcmdbSource_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.cmdbSource_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.cmdbSource_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 8, x.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.contextIp_;
        }
        if (x.jdoStateManager == null) {
            return x.contextIp_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9)) {
            return x.contextIp_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9, x.contextIp_);
    }

    public static final void jdoSetcontextIp_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.contextIp_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.contextIp_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 9, x.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.createdBy_;
        }
        if (x.jdoStateManager == null) {
            return x.createdBy_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10)) {
            return x.createdBy_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10, x.createdBy_);
    }

    public static final void jdoSetcreatedBy_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.createdBy_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.createdBy_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 10, x.createdBy_, val);
    }

    /**
     * deleted_ is a primitive, so it uses the boolean-specific calls, cannot be null and defaults
     * to false. The Boolean wrapper fields below can hold and return null.
     */
    public static final boolean jdoGetdeleted_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.deleted_;
        }
        if (x.jdoStateManager == null) {
            return x.deleted_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11)) {
            return x.deleted_;
        }
        return x.jdoStateManager.getBooleanField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11, x.deleted_);
    }

    public static final void jdoSetdeleted_(final SMSCollectionClientsJdo x, final boolean val) {
        if (x.jdoFlags == 0) {
            x.deleted_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.deleted_ = val;
            return;
        }
        x.jdoStateManager.setBooleanField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 11, x.deleted_, val);
    }

    public static final String jdoGetdescription_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.description_;
        }
        if (x.jdoStateManager == null) {
            return x.description_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12)) {
            return x.description_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12, x.description_);
    }

    public static final void jdoSetdescription_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.description_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.description_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 12, x.description_, val);
    }

    public static final String jdoGetdisplayName_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.displayName_;
        }
        if (x.jdoStateManager == null) {
            return x.displayName_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13)) {
            return x.displayName_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13, x.displayName_);
    }

    public static final void jdoSetdisplayName_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.displayName_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.displayName_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 13, x.displayName_, val);
    }

    public static final String jdoGetdomain_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.domain_;
        }
        if (x.jdoStateManager == null) {
            return x.domain_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14)) {
            return x.domain_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14, x.domain_);
    }

    public static final void jdoSetdomain_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.domain_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.domain_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 14, x.domain_, val);
    }

    public static final byte[] jdoGetextendedAttributes_(final SMSCollectionClientsJdo x) {
        // This getter and its setter check only the state manager, never jdoFlags. A loaded or
        // unmanaged instance returns the field's own array reference. Changing that array's
        // elements bypasses the state manager, because only a call to the setter is routed through
        // it.
        if (x.jdoStateManager == null) {
            return x.extendedAttributes_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15)) {
            return x.extendedAttributes_;
        }
        return (byte[]) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15, x.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(final SMSCollectionClientsJdo x, final byte[] val) {
        if (x.jdoStateManager == null) {
            x.extendedAttributes_ = val;
            return;
        }
        // Passing a new array is the only change that reaches the state manager. Writing into the
        // existing array does not.
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 15, x.extendedAttributes_, val);
    }

    public static final String jdoGetguid_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.guid_;
        }
        if (x.jdoStateManager == null) {
            return x.guid_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16)) {
            return x.guid_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16, x.guid_);
    }

    public static final void jdoSetguid_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.guid_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.guid_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 16, x.guid_, val);
    }

    /**
     * The result may be null, so unboxing it straight into a boolean throws NullPointerException.
     */
    public static final Boolean jdoGetisAssigned_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isAssigned_;
        }
        if (x.jdoStateManager == null) {
            return x.isAssigned_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17)) {
            return x.isAssigned_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17, x.isAssigned_);
    }

    /**
     * A null val is stored or passed on as given. No check is made here.
     */
    public static final void jdoSetisAssigned_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isAssigned_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isAssigned_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 17, x.isAssigned_, val);
    }

    public static final Boolean jdoGetisClient_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isClient_;
        }
        if (x.jdoStateManager == null) {
            return x.isClient_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18)) {
            return x.isClient_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18, x.isClient_);
    }

    public static final void jdoSetisClient_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isClient_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isClient_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 18, x.isClient_, val);
    }

    public static final Boolean jdoGetisDirect_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.isDirect_;
        }
        if (x.jdoStateManager == null) {
            return x.isDirect_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19)) {
            return x.isDirect_;
        }
        return (Boolean) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19, x.isDirect_);
    }

    public static final void jdoSetisDirect_(final SMSCollectionClientsJdo x, final Boolean val) {
        if (x.jdoFlags == 0) {
            x.isDirect_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.isDirect_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 19, x.isDirect_, val);
    }

    public static final String jdoGetlabel_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.label_;
        }
        if (x.jdoStateManager == null) {
            return x.label_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20)) {
            return x.label_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20, x.label_);
    }

    public static final void jdoSetlabel_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.label_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.label_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 20, x.label_, val);
    }

    public static final String jdoGetlastModifiedBy_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.lastModifiedBy_;
        }
        if (x.jdoStateManager == null) {
            return x.lastModifiedBy_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21)) {
            return x.lastModifiedBy_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21, x.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(final SMSCollectionClientsJdo x, final String val) {
        if (x.jdoFlags == 0) {
            x.lastModifiedBy_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.lastModifiedBy_ = val;
            return;
        }
        x.jdoStateManager.setStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 21, x.lastModifiedBy_, val);
    }

    /**
     * The Long is returned as stored. A null means no value has been set or loaded.
     */
    public static final Long jdoGetlastModifiedTime_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.lastModifiedTime_;
        }
        if (x.jdoStateManager == null) {
            return x.lastModifiedTime_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22)) {
            return x.lastModifiedTime_;
        }
        return (Long) x.jdoStateManager.getObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22, x.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(final SMSCollectionClientsJdo x, final Long val) {
        if (x.jdoFlags == 0) {
            x.lastModifiedTime_ = val;
            return;
        }
        if (x.jdoStateManager == null) {
            x.lastModifiedTime_ = val;
            return;
        }
        x.jdoStateManager.setObjectField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 22, x.lastModifiedTime_, val);
    }

    /**
     * Offset 23 is the highest used here. With a count of 10, this accessor addresses field 33.
     */
    public static final String jdoGetmanagedSystemName_(final SMSCollectionClientsJdo x) {
        if (x.jdoFlags <= 0) {
            return x.managedSystemName_;
        }
        if (x.jdoStateManager == null) {
            return x.managedSystemName_;
        }
        if (x.jdoStateManager.isLoaded(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 23)) {
            return x.managedSystemName_;
        }
        return (String) x.jdoStateManager.getStringField(x, SMSCollectionClientsJdo.jdoInheritedFieldCount + 23, x.managedSystemName_);
    }

}
