package com.seldelor.topomgr.jdo.discovery.cdm;
import com.seldelor.platform.model.discovery.cdm.CDMQuery;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a CDM query. When no state manager is attached, the fields are read and
 * written directly. Once one is attached, the static jdoGet and jdoSet accessors let it load
 * fields and record changes. Object identity is the pk_ field, held in a CDMQueryJdoKey.
 */
public class CDMQueryJdo extends BaseJdo implements CDMQuery, PersistenceCapable {
    public long version_;

    public String pk_;

    /**
     * Whether this CDM query is deleted or not
     */
    public boolean deleted_;

    public long runId_;

    public int priority_;

    public String createdBy_;

    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    /**
     * Display name for the CDM Query
     */
    public String displayName_;

    /**
     * Attribute priorities
     */
    public String attrPrios_;

    /**
     * Name of the CDM Query
     */
    public String name_;

    /**
     * Query string for the CDM Query
     */
    public String query_;

    /**
     * Defined filter scope for the query
     */
    public Boolean filterScope_;

    public String user_;

    /**
     * Attributes constituting this query
     */
    public List attributes_;

    public List roles_;

    public String managedSystemName_;

    /**
     * Type of object
     */
    public String objectType_;

    public byte[] extendedAttributes_;

    /**
     * Globalization Flag
     */
    public Integer bidiFlag_;

    public String description_;

    public String cmdbSource_;

    public String guid_;

    /**
     * Data source represented by this query
     */
    public String CDMSource_;

    public Integer adminState_;

    /**
     * resource token of the query
     */
    public String sourceToken_;

    /**
     * Context IP
     */
    public String contextIp_;

    /**
     * A short label
     */
    public String label_;

    /**
     * Globalization Format
     */
    public String bidiFormat_;

    private static int jdoInheritedFieldCount;

    /**
     * Not serialized. A deserialized copy starts with no manager and behaves as a plain transient
     * object until one is attached.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Not serialized, so a deserialized copy has flags of 0, which allows direct reads and writes.
     */
    protected transient byte jdoFlags;

    /**
     * Must equal the number of cases (0 to 28) in jdoReplaceField, jdoProvideField and
     * jdoCopyField. Relative field numbers follow field-name order, with uppercase sorting first,
     * so CDMSource_ is 0 and version_ is 28. Adding or renaming a field shifts the numbers after
     * it in every switch, in the key methods and in the accessor offsets.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }

    @Override
    public void jdoReplaceField(int fieldNumber) {
        // Turns an absolute field number into this class's relative index. For example, with an
        // inherited count of 3, field number 24 maps to index 21, which is pk_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index is a superclass field number. This class rejects it rather than passing
        // it on, and an index above 28 falls to the default case and is also rejected.
        if (i < 0) throw new IllegalArgumentException ();
        switch (i) {

            case 0:
                // String fields use the String replacing calls and primitives use the typed calls.
                // Wrapper types, lists and the byte array use the Object calls, so their casts
                // depend on the manager returning the declared type.
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 2:
                attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                attributes_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 4:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 5:
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 6:
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 7:
                contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
                return;
            case 10:
                description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 11:
                displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 12:
                extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 13:
                filterScope_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 14:
                guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 15:
                label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 16:
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 17:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 18:
                managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 19:
                name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 20:
                objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 21:
                pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 22:
                priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
                return;
            case 23:
                query_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 24:
                roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 25:
                runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
                return;
            case 26:
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 27:
                user_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 28:
                version_ = jdoStateManager.replacingLongField(this, fieldNumber);
                return;

            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are applied in array order. An invalid number throws after the earlier fields
        // have already been replaced, so there is no rollback. The same holds for jdoProvideFields
        // and jdoCopyFields.
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoReplaceField(fieldNumbers [i]);
        }
    }

    @Override
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber,
                        CDMSource_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        adminState_);
                return;
            case 2:
                jdoStateManager.providedStringField(this, fieldNumber,
                        attrPrios_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        attributes_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        bidiFlag_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, fieldNumber,
                        bidiFormat_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, fieldNumber,
                        cmdbSource_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, fieldNumber,
                        contextIp_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, fieldNumber,
                        createdBy_);
                return;
            case 9:
                jdoStateManager.providedBooleanField(this, fieldNumber,
                        deleted_);
                return;
            case 10:
                jdoStateManager.providedStringField(this, fieldNumber,
                        description_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, fieldNumber,
                        displayName_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        extendedAttributes_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        filterScope_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, fieldNumber,
                        guid_);
                return;
            case 15:
                jdoStateManager.providedStringField(this, fieldNumber,
                        label_);
                return;
            case 16:
                jdoStateManager.providedStringField(this, fieldNumber,
                        lastModifiedBy_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        lastModifiedTime_);
                return;
            case 18:
                jdoStateManager.providedStringField(this, fieldNumber,
                        managedSystemName_);
                return;
            case 19:
                jdoStateManager.providedStringField(this, fieldNumber,
                        name_);
                return;
            case 20:
                jdoStateManager.providedStringField(this, fieldNumber,
                        objectType_);
                return;
            case 21:
                jdoStateManager.providedStringField(this, fieldNumber,
                        pk_);
                return;
            case 22:
                jdoStateManager.providedIntField(this, fieldNumber,
                        priority_);
                return;
            case 23:
                jdoStateManager.providedStringField(this, fieldNumber,
                        query_);
                return;
            case 24:
                jdoStateManager.providedObjectField(this, fieldNumber,
                        roles_);
                return;
            case 25:
                jdoStateManager.providedLongField(this, fieldNumber,
                        runId_);
                return;
            case 26:
                jdoStateManager.providedStringField(this, fieldNumber,
                        sourceToken_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, fieldNumber,
                        user_);
                return;
            case 28:
                jdoStateManager.providedLongField(this, fieldNumber,
                        version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoProvideField(fieldNumbers [i]);
        }
    }

    /**
     * Copies references, not contents. After a copy the List fields and the extendedAttributes_
     * array are shared by both instances.
     */
    protected void jdoCopyField(CDMQueryJdo other, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) throw new IllegalArgumentException();
        switch (i) {
            case 0:
                CDMSource_ = other.CDMSource_;
                return;
            case 1:
                adminState_ = other.adminState_;
                return;
            case 2:
                attrPrios_ = other.attrPrios_;
                return;
            case 3:
                attributes_ = other.attributes_;
                return;
            case 4:
                bidiFlag_ = other.bidiFlag_;
                return;
            case 5:
                bidiFormat_ = other.bidiFormat_;
                return;
            case 6:
                cmdbSource_ = other.cmdbSource_;
                return;
            case 7:
                contextIp_ = other.contextIp_;
                return;
            case 8:
                createdBy_ = other.createdBy_;
                return;
            case 9:
                deleted_ = other.deleted_;
                return;
            case 10:
                description_ = other.description_;
                return;
            case 11:
                displayName_ = other.displayName_;
                return;
            case 12:
                extendedAttributes_ = other.extendedAttributes_;
                return;
            case 13:
                filterScope_ = other.filterScope_;
                return;
            case 14:
                guid_ = other.guid_;
                return;
            case 15:
                label_ = other.label_;
                return;
            case 16:
                lastModifiedBy_ = other.lastModifiedBy_;
                return;
            case 17:
                lastModifiedTime_ = other.lastModifiedTime_;
                return;
            case 18:
                managedSystemName_ = other.managedSystemName_;
                return;
            case 19:
                name_ = other.name_;
                return;
            case 20:
                objectType_ = other.objectType_;
                return;
            case 21:
                pk_ = other.pk_;
                return;
            case 22:
                priority_ = other.priority_;
                return;
            case 23:
                query_ = other.query_;
                return;
            case 24:
                roles_ = other.roles_;
                return;
            case 25:
                runId_ = other.runId_;
                return;
            case 26:
                sourceToken_ = other.sourceToken_;
                return;
            case 27:
                user_ = other.user_;
                return;
            case 28:
                version_ = other.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        CDMQueryJdo other = (CDMQueryJdo)obj;
        // Both objects must share the same state manager. If both managers are null, this check
        // passes and the next line throws IllegalStateException instead.
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i ++) {
            jdoCopyField(other, fieldNumbers [i]);
        }
    }

    @Override
    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the object is transient. The query methods below then return null
        // or false, and the notification methods return without effect.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId() {
        // Returns null for a transient instance. Otherwise the identity comes from the state
        // manager, not from a new key built from pk_.
        if (jdoStateManager != null) return jdoStateManager.getObjectId(this);
        return null;
    }

    @Override
    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager != null) return jdoStateManager.getTransactionalObjectId(this);
        return null;
    }

    @Override
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    @Override
    public void jdoPreSerialize() {
        // Without a manager there is nothing to load before serialization, so the fields are
        // written as they stand.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    @Override
    public void jdoMakeDirty(String fieldName) {
        // On a transient instance the call is silently ignored, because there is no manager to
        // record the change.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    @Override
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // Refreshes the cached flags that the static accessors test. Until this runs after a
        // manager is attached, the accessors still act on the old value.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * When a manager is already attached, that manager decides what replaces it, and no permission
     * check is made. The SET_STATE_MANAGER permission is checked only when attaching to an
     * instance that has none. The method is synchronized so that two callers cannot both see a
     * null manager and attach different ones.
     */
    @Override
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager security = System.getSecurityManager();
        if (security != null) {
            security.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * Index 21 must match the pk_ case in the switches. pk_ is the only field copied into the
     * CDMQueryJdoKey identity.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm,
            Object oid) {
        ((CDMQueryJdoKey)oid).pk_ = fm.fetchStringField(21 + jdoInheritedFieldCount);
    }

    /**
     * Copies pk_ from this instance's field without going through the state manager, so an
     * unloaded pk_ is copied as it currently stands.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(Object obj) {
        CDMQueryJdoKey oid = (CDMQueryJdoKey) obj;
        int jdoInheritedFieldCount = CDMQueryJdo.jdoInheritedFieldCount;
        oid.pk_ = this.pk_;
    }

    /**
     * Stores the key's pk_ through the consumer at pk_'s absolute field number. Like the supplier
     * variant, it depends on pk_ staying at index 21.
     */
    @Override
    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm,
            Object oid) {
        CDMQueryJdoKey key = (CDMQueryJdoKey) oid;
        fm.storeStringField(21 + jdoInheritedFieldCount, key.pk_);
    }

    /**
     * Sets pk_ directly without notifying the state manager.
     */
    @Override
    public void jdoCopyKeyFieldsFromObjectId(Object obj) {
        CDMQueryJdoKey oid = (CDMQueryJdoKey) obj;
        pk_ = oid.pk_;
    }

    /**
     * The string form of the identity is handed to CDMQueryJdoKey unchanged.
     */
    @Override
    public Object jdoNewObjectIdInstance(String oidStr) {
        return new CDMQueryJdoKey(oidStr);
    }

    /**
     * Returns an empty key. Its pk_ is filled in by one of the jdoCopyKeyFieldsToObjectId methods.
     */
    @Override
    public Object jdoNewObjectIdInstance() {
        return new CDMQueryJdoKey();
    }

    public static final String jdoGetCDMSource_(CDMQueryJdo instance) {
        // Reads come straight from the field whenever jdoFlags is zero or negative, meaning
        // reading is allowed without a load. A positive value means the manager may still need to
        // load the field. The matching setter uses == 0 instead, so negative flags permit direct
        // reads but still route writes through the manager.
        if (instance.jdoFlags <= 0) return instance.CDMSource_;
        if (instance.jdoStateManager == null) return instance.CDMSource_;
        int fieldNumber = 0 + jdoInheritedFieldCount;
        // If the field is already loaded the local value is current. Otherwise the manager
        // supplies the value, and it receives the current local value as well.
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.CDMSource_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.CDMSource_);
    }

    public static final void jdoSetCDMSource_(CDMQueryJdo instance, String val) {
        // Only flags of exactly zero allow a direct write. Any other value hands the change to the
        // state manager so it can track it.
        if (instance.jdoFlags == 0) {
            instance.CDMSource_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.CDMSource_ = val;
            return;
        }
        // The field itself is not assigned here. The manager gets the old and new values and sets
        // the field through jdoReplaceField, so the new value shows up only once the manager
        // applies it.
        instance.jdoStateManager.setStringField(instance, 0 + jdoInheritedFieldCount, instance.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.adminState_;
        if (instance.jdoStateManager == null) return instance.adminState_;
        int fieldNumber = 1 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.adminState_;
        return (Integer) instance.jdoStateManager.getObjectField(instance,
                fieldNumber, instance.adminState_);
    }

    /**
     * The parameter shadows the field, so the field is always reached through instance.
     */
    public static final void jdoSetadminState_(CDMQueryJdo instance, Integer adminState_) {
        if (instance.jdoFlags == 0) {
            instance.adminState_ = adminState_;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.adminState_ = adminState_;
            return;
        }
        instance.jdoStateManager.setObjectField(instance,
                1 + jdoInheritedFieldCount, instance.adminState_, adminState_);
    }

    public static final String jdoGetattrPrios_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.attrPrios_;
        if (instance.jdoStateManager == null) return instance.attrPrios_;
        int fieldNumber = 2 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.attrPrios_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.attrPrios_);
    }

    public static final void jdoSetattrPrios_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.attrPrios_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.attrPrios_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 2 + jdoInheritedFieldCount, instance.attrPrios_, val);
    }

    /**
     * Unlike the other accessors, the attributes_ getter and setter ignore jdoFlags. Whenever a
     * state manager is attached, every read is checked for loading and every write goes through
     * the manager.
     */
    public static final List jdoGetattributes_(CDMQueryJdo instance) {
        if (instance.jdoStateManager == null) return instance.attributes_;
        int fieldNumber = 3 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.attributes_;
        return (List)instance.jdoStateManager.getObjectField(instance, fieldNumber, instance.attributes_);
    }

    public static final void jdoSetattributes_(CDMQueryJdo instance, List attributes) {
        if (instance.jdoStateManager == null) {
            instance.attributes_ = attributes;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, 3 + jdoInheritedFieldCount, instance.attributes_, attributes);
    }

    public static final Integer jdoGetbidiFlag_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.bidiFlag_;
        if (instance.jdoStateManager == null) return instance.bidiFlag_;
        int fieldNumber = 4 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.bidiFlag_;
        return (Integer) instance.jdoStateManager.getObjectField(instance, fieldNumber, instance.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(CDMQueryJdo instance, Integer val) {
        if (instance.jdoFlags == 0) {
            instance.bidiFlag_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiFlag_ = val;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, 4 + jdoInheritedFieldCount,
                instance.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.bidiFormat_;
        if (instance.jdoStateManager == null) return instance.bidiFormat_;
        int fieldNumber = 5 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.bidiFormat_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.bidiFormat_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.bidiFormat_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 5 + jdoInheritedFieldCount, instance.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.cmdbSource_;
        if (instance.jdoStateManager == null) return instance.cmdbSource_;
        int fieldNumber = 6 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.cmdbSource_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(CDMQueryJdo instance, String val) {
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = val;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.cmdbSource_ = val;
            return;
        }
        instance.jdoStateManager.setStringField(instance, 6 + jdoInheritedFieldCount, instance.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(CDMQueryJdo instance) {
        if (instance.jdoFlags <= 0) return instance.contextIp_;
        if (instance.jdoStateManager == null) return instance.contextIp_;
        int fieldNumber = 7 + jdoInheritedFieldCount;
        if (instance.jdoStateManager.isLoaded(instance, fieldNumber)) return instance.contextIp_;
        return (String)instance.jdoStateManager.getStringField(instance, fieldNumber, instance.contextIp_);
    }

}
