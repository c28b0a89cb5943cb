package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable class for MQ storage classes: replacing, providing and copying
 * persistent fields, object id handling, and the static per-field getters and setters
 * that consult the state manager.
 */
public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable, MQStorageClass {
    /**
     * Field numbers do not follow this declaration order. The cases in the replace, provide and
     * copy switches run in character-code order of the field names, upper case before lower, which
     * is why CDMSource_ is 0 and adminState_ is 1. Adding, removing or renaming a field shifts
     * every later index. All three switches, the literal 22 used for pk_ in the key methods and
     * the constant offsets in the static getters and setters must then move together.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public MQQueueManagerJdo queueManager_;
    public String name_;
    public MQPageSetJdo pageSet_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String CDMSource_;
    public Integer adminState_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;
    /** number of persistent fields inherited from superclasses */
    private static int jdoInheritedFieldCount;

    /**
     * Both this field and jdoFlags are transient, so Java serialization leaves them out. A
     * deserialized instance has a null manager and zero flags, and behaves as an unmanaged object
     * until a manager is attached.
     */
    protected transient StateManager jdoStateManager;

    /**
     * The flag value decides whether the static getters and setters go to the state manager. In
     * this class it changes only through jdoReplaceFlags.
     */
    protected transient byte jdoFlags;

    /**
     * Persistent field replacement
     * 
     * @param fieldNumber field number
     */
    @Override
    public void jdoReplaceField(int fieldNumber) {
        // The state manager passes absolute field numbers, with inherited fields counted first.
        // Subtracting jdoInheritedFieldCount gives the local index the cases use. With an
        // inherited count of 3, absolute number 25 becomes case 22 and replaces pk_. The
        // assignment rewrites fieldNumber, so each call below adds the count back to give the
        // manager the absolute number it asked for.
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            // jdoStateManager must be set; with it null, every case throws NullPointerException.
            case 0:
                this.CDMSource_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 1:
                this.adminState_ =
                    (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 2:
                this.attrPrios_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 3:
                this.bidiFlag_ =
                    (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 4:
                this.bidiFormat_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 5:
                this.cmdbSource_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 6:
                this.contextIp_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 7:
                this.createdBy_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 8:
                this.default_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 9:
                // deleted_ is a primitive boolean and uses the typed boolean call. Wrapper fields
                // such as default_, adminState_ and lastModifiedTime_ go through
                // replacingObjectField and can hold null.
                this.deleted_ =
                    this.jdoStateManager.replacingBooleanField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 10:
                this.description_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 11:
                this.displayName_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 12:
                // Arrays, lists and references to other persistent classes also use the object
                // call. The cast throws ClassCastException if the manager returns a value of
                // another type.
                this.extendedAttributes_ =
                    (byte[]) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 13:
                this.guid_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 14:
                this.isValid_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 15:
                this.label_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 16:
                this.lastModifiedBy_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 17:
                this.lastModifiedTime_ =
                    (Long) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 18:
                this.managedSystemName_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 19:
                this.name_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 20:
                this.objectType_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 21:
                this.pageSet_ =
                    (MQPageSetJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 22:
                this.pk_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 23:
                this.priority_ =
                    this.jdoStateManager.replacingIntField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 24:
                this.queueManager_ =
                    (MQQueueManagerJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 25:
                this.roles_ =
                    (List) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 26:
                this.runId_ =
                    this.jdoStateManager.replacingLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 27:
                this.sourceToken_ =
                    (String) this.jdoStateManager.replacingStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 28:
                this.system_ =
                    (Boolean) this.jdoStateManager.replacingObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            case 29:
                this.version_ =
                    this.jdoStateManager.replacingLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount);
                break;
            // A number below the inherited count or above local index 29 lands here. Fields
            // numbered before this class's own fields are not handled by this switch.
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields replacement
     * 
     * @param argFieldNumbers field numbers
     */
    public void jdoReplaceFields(int[] argFieldNumbers) {
        // A null array throws NullPointerException, and an empty one does nothing. Numbers are
        // handled in array order, and a duplicate is simply replaced again. An invalid number
        // throws part way through, leaving the earlier fields already replaced.
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoReplaceField(argFieldNumbers[counter]);
        }
    }

    /**
     * Persistent field provider
     * 
     * @param fieldNumber field number
     */
    @Override
    public void jdoProvideField(int fieldNumber) {
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            // Sends the current value of the requested field to the state manager under its
            // absolute number. The case numbers here must stay in step with jdoReplaceField, or a
            // field would be provided under another field's number.
            case 0:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.CDMSource_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.adminState_);
                break;
            case 2:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.attrPrios_);
                break;
            case 3:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.bidiFlag_);
                break;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.bidiFormat_);
                break;
            case 5:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.cmdbSource_);
                break;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.contextIp_);
                break;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.createdBy_);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.default_);
                break;
            case 9:
                this.jdoStateManager.providedBooleanField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.deleted_);
                break;
            case 10:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.description_);
                break;
            case 11:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.displayName_);
                break;
            case 12:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.extendedAttributes_);
                break;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.guid_);
                break;
            case 14:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.isValid_);
                break;
            case 15:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.label_);
                break;
            case 16:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.lastModifiedBy_);
                break;
            case 17:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.lastModifiedTime_);
                break;
            case 18:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.managedSystemName_);
                break;
            case 19:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.name_);
                break;
            case 20:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.objectType_);
                break;
            case 21:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.pageSet_);
                break;
            case 22:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.pk_);
                break;
            case 23:
                this.jdoStateManager.providedIntField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.priority_);
                break;
            case 24:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.queueManager_);
                break;
            case 25:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.roles_);
                break;
            case 26:
                this.jdoStateManager.providedLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.runId_);
                break;
            case 27:
                this.jdoStateManager.providedStringField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.sourceToken_);
                break;
            case 28:
                this.jdoStateManager.providedObjectField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.system_);
                break;
            case 29:
                this.jdoStateManager.providedLongField(this, fieldNumber +
                    MQStorageClassJdo.jdoInheritedFieldCount, this.version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields provider
     * 
     * @param argFieldNumbers field numbers
     */
    public void jdoProvideFields(int[] argFieldNumbers) {
        // Follows the same order and failure rules as jdoReplaceFields, with one provided call to
        // the state manager per number.
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoProvideField(argFieldNumbers[counter]);
        }
    }

    /**
     * Copies are shallow. extendedAttributes_, roles_, pageSet_ and queueManager_ end up referring
     * to the same array, list and objects as pc, so a change made through one instance is seen
     * through the other. Field numbers are absolute and are reduced by the inherited count as in
     * jdoReplaceField.
     */
    protected void jdoCopyField(final MQStorageClassJdo pc, int fieldNumber) {
        switch (fieldNumber -= MQStorageClassJdo.jdoInheritedFieldCount) {
            case 0:
                this.CDMSource_ = pc.CDMSource_;
                break;
            case 1:
                this.adminState_ = pc.adminState_;
                break;
            case 2:
                this.attrPrios_ = pc.attrPrios_;
                break;
            case 3:
                this.bidiFlag_ = pc.bidiFlag_;
                break;
            case 4:
                this.bidiFormat_ = pc.bidiFormat_;
                break;
            case 5:
                this.cmdbSource_ = pc.cmdbSource_;
                break;
            case 6:
                this.contextIp_ = pc.contextIp_;
                break;
            case 7:
                this.createdBy_ = pc.createdBy_;
                break;
            case 8:
                this.default_ = pc.default_;
                break;
            case 9:
                this.deleted_ = pc.deleted_;
                break;
            case 10:
                this.description_ = pc.description_;
                break;
            case 11:
                this.displayName_ = pc.displayName_;
                break;
            case 12:
                this.extendedAttributes_ = pc.extendedAttributes_;
                break;
            case 13:
                this.guid_ = pc.guid_;
                break;
            case 14:
                this.isValid_ = pc.isValid_;
                break;
            case 15:
                this.label_ = pc.label_;
                break;
            case 16:
                this.lastModifiedBy_ = pc.lastModifiedBy_;
                break;
            case 17:
                this.lastModifiedTime_ = pc.lastModifiedTime_;
                break;
            case 18:
                this.managedSystemName_ = pc.managedSystemName_;
                break;
            case 19:
                this.name_ = pc.name_;
                break;
            case 20:
                this.objectType_ = pc.objectType_;
                break;
            case 21:
                this.pageSet_ = pc.pageSet_;
                break;
            case 22:
                this.pk_ = pc.pk_;
                break;
            case 23:
                this.priority_ = pc.priority_;
                break;
            case 24:
                this.queueManager_ = pc.queueManager_;
                break;
            case 25:
                this.roles_ = pc.roles_;
                break;
            case 26:
                this.runId_ = pc.runId_;
                break;
            case 27:
                this.sourceToken_ = pc.sourceToken_;
                break;
            case 28:
                this.system_ = pc.system_;
                break;
            case 29:
                this.version_ = pc.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    /**
     * Persistent fields copy
     * 
     * @param obj instance to copy from
     * @param argFieldNumbers field numbers to copy
     */
    public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
        final MQStorageClassJdo pc = (MQStorageClassJdo) obj;
        // Copying is only allowed between instances that share one state manager. The mismatch
        // check runs first, so two instances that both have no manager pass it and then fail the
        // next check with IllegalStateException. A null obj throws NullPointerException here, and
        // an obj of another class has already failed the cast above.
        if (pc.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        // Fields are copied in array order. An invalid number throws after the earlier ones have
        // been copied.
        final int i = argFieldNumbers.length;
        for (int counter = 0; counter < i; counter++) {
            this.jdoCopyField(pc, argFieldNumbers[counter]);
        }
    }

    @Override
    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the instance is unmanaged. It then has no persistence manager or
        // object ids, and every status query below reports false.
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }

    @Override
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    @Override
    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null) {
            return false;
        }
        return this.jdoStateManager.isTransactional(this);
    }

    @Override
    public void jdoPreSerialize() {
        // With no manager the call does nothing, and the instance is written as it stands.
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * Marks the given field as dirty
     * 
     * @param field the field to modify
     */
    @Override
    public void jdoMakeDirty(String field) {
        // The field name is passed on unchanged. With no manager the call is ignored, so marking
        // an unmanaged instance dirty has no effect.
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoStateManager.makeDirty(this, field);
    }

    /**
     * Refreshes the flags from the state manager
     */
    @Override
    public void jdoReplaceFlags() {
        // Without a manager the flags keep their current value rather than being reset.
        if (this.jdoStateManager == null) {
            return;
        }
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Replaces the state manager; setting the first one requires the
     * SET_STATE_MANAGER permission
     * 
     * @param state new StateManager instance
     * @throws SecurityException Security violation
     */
    @Override
    public synchronized void jdoReplaceStateManager(StateManager state)
        throws SecurityException {
        if (this.jdoStateManager != null) {
            // Once a manager is set, the current manager decides what replaces it, and its return
            // value is stored. A null state therefore only detaches the instance if that manager
            // returns null.
            this.jdoStateManager =
                    this.jdoStateManager.replacingStateManager(this, state);
        } else { // not yet set
            // Setting the first manager is the only step guarded by
            // JDOPermission.SET_STATE_MANAGER, and only when a security manager is installed;
            // without one, any caller may attach a manager. The method is synchronized so two
            // threads cannot both see a null manager and attach different ones.
            final SecurityManager sm = System.getSecurityManager();
            if (sm != null) {
                sm.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = state;
        }
    }

    /**
     * 22 is the local index of pk_ in the switches, plus the inherited count, and it must change
     * whenever pk_'s case number does. pk_ is the only key field, so it is the only value copied
     * into the MQStorageClassJdoKey. Any other oid type fails the cast with ClassCastException.
     */
    @Override
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable$ObjectIdFieldSupplier fm,
                                           Object oid) {
        ((MQStorageClassJdoKey) oid).pk_ =
                fm.fetchStringField(22 + MQStorageClassJdo.jdoInheritedFieldCount);
    }

    @Override
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        // Reads pk_ straight from this instance without going through the state manager, so the
        // key gets whatever the field currently holds.
        MQStorageClassJdoKey key = (MQStorageClassJdoKey) oid;
        int inheritedFieldCount = MQStorageClassJdo.jdoInheritedFieldCount;
        key.pk_ = this.pk_;
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable$ObjectIdFieldConsumer fm,
                                             Object oid) {
        // The consumer receives pk_ under its absolute field number; this is the reverse of the
        // supplier version above.
        MQStorageClassJdoKey key = (MQStorageClassJdoKey) oid;
        fm.storeStringField(22 + MQStorageClassJdo.jdoInheritedFieldCount, key.pk_);
    }

    @Override
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        // Assigns pk_ directly, without notifying the state manager. A wrong oid type throws
        // ClassCastException.
        this.pk_ = ((MQStorageClassJdoKey) oid).pk_;
    }

    @Override
    public Object jdoNewObjectIdInstance(String s) {
        // The key is built from its string form by MQStorageClassJdoKey; this class does not parse
        // s.
        return new MQStorageClassJdoKey(s);
    }

    @Override
    public Object jdoNewObjectIdInstance() {
        return new MQStorageClassJdoKey();
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetCDMSource_(MQStorageClassJdo paramX) {
        // A getter reads the field directly when the flags are zero or negative, when there is no
        // state manager, or when the manager reports the field as loaded. Only a positive flag
        // value on a managed instance whose field is not loaded sends the read to getStringField.
        // That call receives the current value and returns the one to use.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            0)) {
            return paramX.CDMSource_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      0, paramX.CDMSource_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetCDMSource_(MQStorageClassJdo paramX, String paramY) {
        // Unlike the getter, only a flag value of exactly zero writes straight through; a negative
        // value still sends the write to the state manager. With a manager present, this method
        // never assigns the field itself. setStringField gets the old and new values, and storing
        // the result is left to the manager.
        if (paramX.jdoFlags == 0) {
            paramX.CDMSource_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.CDMSource_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              0, paramX.CDMSource_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final Integer jdoGetadminState_(MQStorageClassJdo paramX) {
        // Same rule as jdoGetCDMSource_, with local index 1. With an inherited count of 3,
        // adminState_ is checked as field 4. The offset must match adminState_'s case number in
        // the switches.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            1)) {
            return paramX.adminState_;
        }
        return (Integer) paramX.jdoStateManager.getObjectField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      1, paramX.adminState_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetadminState_(MQStorageClassJdo paramX, Integer paramY) {
        // Same rule as jdoSetCDMSource_: only zero flags or a missing manager assign the field
        // here.
        if (paramX.jdoFlags == 0) {
            paramX.adminState_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.adminState_ = paramY;
            return;
        }
        paramX.jdoStateManager.setObjectField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              1, paramX.adminState_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetattrPrios_(MQStorageClassJdo paramX) {
        // Each getter's constant offset equals its field's case number. For attrPrios_ that is 2,
        // so a reordering of the switches must be repeated here.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            2)) {
            return paramX.attrPrios_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      2, paramX.attrPrios_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetattrPrios_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.attrPrios_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.attrPrios_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              2, paramX.attrPrios_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final Integer jdoGetbidiFlag_(MQStorageClassJdo paramX) {
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            3)) {
            return paramX.bidiFlag_;
        }
        return (Integer) paramX.jdoStateManager.getObjectField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      3, paramX.bidiFlag_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetbidiFlag_(MQStorageClassJdo paramX, Integer paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.bidiFlag_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.bidiFlag_ = paramY;
            return;
        }
        paramX.jdoStateManager.setObjectField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              3, paramX.bidiFlag_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetbidiFormat_(MQStorageClassJdo paramX) {
        // A null paramX throws NullPointerException at the flag check in this and every other
        // static accessor.
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            4)) {
            return paramX.bidiFormat_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      4, paramX.bidiFormat_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetbidiFormat_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.bidiFormat_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.bidiFormat_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              4, paramX.bidiFormat_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcmdbSource_(MQStorageClassJdo paramX) {
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            5)) {
            return paramX.cmdbSource_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      5, paramX.cmdbSource_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetcmdbSource_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.cmdbSource_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.cmdbSource_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              5, paramX.cmdbSource_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcontextIp_(MQStorageClassJdo paramX) {
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            6)) {
            return paramX.contextIp_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      6, paramX.contextIp_);
    }

    /**
     * Field setter
     * 
     * @param paramX instance to access
     * @param paramY field value
     */
    public static final void jdoSetcontextIp_(MQStorageClassJdo paramX, String paramY) {
        if (paramX.jdoFlags == 0) {
            paramX.contextIp_ = paramY;
            return;
        }
        if (paramX.jdoStateManager == null) {
            paramX.contextIp_ = paramY;
            return;
        }
        paramX.jdoStateManager.setStringField(paramX,
                                              MQStorageClassJdo.jdoInheritedFieldCount +
                                              6, paramX.contextIp_, paramY);
    }

    /**
     * Field getter
     * 
     * @param paramX instance to access
     * @return field value
     */
    public static final String jdoGetcreatedBy_(MQStorageClassJdo paramX) {
        if (paramX.jdoFlags <= 0 || paramX.jdoStateManager == null ||
            paramX.jdoStateManager.isLoaded(paramX, MQStorageClassJdo.jdoInheritedFieldCount +
            7)) {
            return paramX.createdBy_;
        }
        return (String) paramX.jdoStateManager.getStringField(paramX,
                                      MQStorageClassJdo.jdoInheritedFieldCount +
                                      7, paramX.createdBy_);
    }
}
