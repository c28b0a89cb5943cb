package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent MQ process record. Its 33 managed fields are addressed by a relative index from 0 to
 * 32, in the order used by every switch below. Absolute field numbers add jdoInheritedFieldCount
 * to that index.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {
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

    public String applicationID_;

    public String environmentData_;

    public String userData_;

    public String applicationType_;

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

    @Override
    public boolean versionedJdoExists(TopologyActionContext context) {
        // Matches any stored MQProcessJdo with the same guid and a nonzero version_. A row whose
        // version_ is 0 never counts as an existing versioned copy.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List params = new Vector<>();
        // The guid is read through the static accessor rather than the field, as the other managed
        // fields are.
        params.add(jdoGetguid_(this));
        // Returns true only when the query yields a non-null result.
        return runQuerySingle(filter, paramDecl, params, MQProcessJdo.class, context.getPersistenceManager(), true) != null;
    }

    /**
     * Offset added to every relative index to form an absolute field number. For example, with an
     * offset of 5, pk_ (index 24) is field 29.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Transient, so it is not serialized. When it is null the instance is unmanaged, and every
     * accessor below reads and writes the plain field directly.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Governs the static accessors. Getters go to the state manager only when this is positive;
     * setters go to it whenever it is nonzero. So 0 means direct reads and writes, a negative
     * value means direct reads but mediated writes, and 1 means both are mediated.
     */
    protected transient byte jdoFlags;

    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        MQProcessJdo instance = new MQProcessJdo();
        instance.jdoStateManager = stateManager;
        // Starts at 1 so the first read of any field goes through the new state manager instead of
        // returning the default field value.
        instance.jdoFlags = 1;
        // oid must be an MQProcessJdoKey, or the cast throws ClassCastException. Only pk_ is taken
        // from it.
        instance.jdoCopyKeyFieldsFromObjectId(oid);
        return instance;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQProcessJdo instance = new MQProcessJdo();
        instance.jdoStateManager = stateManager;
        instance.jdoFlags = 1;
        return instance;
    }

    /**
     * Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField. Adding
     * a field means updating this count and all three switches with the same index.
     */
    protected static int jdoGetManagedFieldCount() {
        return 33;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Numbers below the offset are rejected here. Numbers past index 32 fall out of the switch
        // to the throw at the end.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        // Indices follow field names in sorted order, with CDMSource_ first because uppercase
        // sorts before lowercase. An index here must match the same field's index in
        // jdoProvideField, jdoCopyField, the key methods and the accessors.
        switch (relativeField) {
            case 0:
                this.CDMSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 1:
                // Wrapper-typed fields go through replacingObjectField with a cast; primitive
                // fields use the typed replacing calls.
                this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 2:
                this.applicationID_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 3:
                this.applicationType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 4:
                this.attrPrios_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 5:
                this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 6:
                this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 7:
                this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                this.contextIp_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 9:
                this.createdBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 10:
                this.default_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 11:
                this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
                return;
            case 12:
                this.description_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 13:
                this.displayName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 14:
                this.environmentData_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 15:
                this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 16:
                this.guid_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 17:
                this.isValid_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 18:
                this.label_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 19:
                this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 20:
                this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 21:
                this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 22:
                this.name_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 23:
                this.objectType_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 24:
                // Index 24 is the key field. The object-id methods hard-code offset + 24, so
                // renumbering pk_ requires changing them too.
                this.pk_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 25:
                this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
                return;
            case 26:
                this.queueManager_ = ((MQQueueManagerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 27:
                this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 28:
                this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
                return;
            case 29:
                this.sourceToken_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 30:
                this.system_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
                return;
            case 31:
                this.userData_ = this.jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 32:
                this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are processed in array order. An invalid number throws partway through, leaving
        // the earlier fields already replaced.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same numbering and range checks as jdoReplaceField.
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        switch (relativeField) {
            case 0:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
                return;
            case 1:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
                return;
            case 2:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.applicationID_);
                return;
            case 3:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.applicationType_);
                return;
            case 4:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
                return;
            case 5:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
                return;
            case 6:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
                return;
            case 7:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
                return;
            case 8:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
                return;
            case 9:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
                return;
            case 10:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.default_);
                return;
            case 11:
                this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
                return;
            case 12:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
                return;
            case 13:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
                return;
            case 14:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.environmentData_);
                return;
            case 15:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
                return;
            case 16:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
                return;
            case 17:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.isValid_);
                return;
            case 18:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
                return;
            case 19:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
                return;
            case 20:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
                return;
            case 21:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
                return;
            case 22:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
                return;
            case 23:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
                return;
            case 24:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
                return;
            case 25:
                this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
                return;
            case 26:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.queueManager_);
                return;
            case 27:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
                return;
            case 28:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
                return;
            case 29:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
                return;
            case 30:
                this.jdoStateManager.providedObjectField(this, fieldNumber, this.system_);
                return;
            case 31:
                this.jdoStateManager.providedStringField(this, fieldNumber, this.userData_);
                return;
            case 32:
                this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * Copies references, not contents. After a copy, extendedAttributes_, roles_ and queueManager_
     * are shared with the source instance.
     */
    protected void jdoCopyField(MQProcessJdo other, int fieldNumber) {
        int relativeField = fieldNumber - jdoInheritedFieldCount;
        if (relativeField < 0)
            throw new IllegalArgumentException();
        switch (relativeField) {
            case 0:
                this.CDMSource_ = other.CDMSource_;
                return;
            case 1:
                this.adminState_ = other.adminState_;
                return;
            case 2:
                this.applicationID_ = other.applicationID_;
                return;
            case 3:
                this.applicationType_ = other.applicationType_;
                return;
            case 4:
                this.attrPrios_ = other.attrPrios_;
                return;
            case 5:
                this.bidiFlag_ = other.bidiFlag_;
                return;
            case 6:
                this.bidiFormat_ = other.bidiFormat_;
                return;
            case 7:
                this.cmdbSource_ = other.cmdbSource_;
                return;
            case 8:
                this.contextIp_ = other.contextIp_;
                return;
            case 9:
                this.createdBy_ = other.createdBy_;
                return;
            case 10:
                this.default_ = other.default_;
                return;
            case 11:
                this.deleted_ = other.deleted_;
                return;
            case 12:
                this.description_ = other.description_;
                return;
            case 13:
                this.displayName_ = other.displayName_;
                return;
            case 14:
                this.environmentData_ = other.environmentData_;
                return;
            case 15:
                this.extendedAttributes_ = other.extendedAttributes_;
                return;
            case 16:
                this.guid_ = other.guid_;
                return;
            case 17:
                this.isValid_ = other.isValid_;
                return;
            case 18:
                this.label_ = other.label_;
                return;
            case 19:
                this.lastModifiedBy_ = other.lastModifiedBy_;
                return;
            case 20:
                this.lastModifiedTime_ = other.lastModifiedTime_;
                return;
            case 21:
                this.managedSystemName_ = other.managedSystemName_;
                return;
            case 22:
                this.name_ = other.name_;
                return;
            case 23:
                this.objectType_ = other.objectType_;
                return;
            case 24:
                this.pk_ = other.pk_;
                return;
            case 25:
                this.priority_ = other.priority_;
                return;
            case 26:
                this.queueManager_ = other.queueManager_;
                return;
            case 27:
                this.roles_ = other.roles_;
                return;
            case 28:
                this.runId_ = other.runId_;
                return;
            case 29:
                this.sourceToken_ = other.sourceToken_;
                return;
            case 30:
                this.system_ = other.system_;
                return;
            case 31:
                this.userData_ = other.userData_;
                return;
            case 32:
                this.version_ = other.version_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object source, int[] fieldNumbers) {
        // A source of another type fails with ClassCastException before any check below.
        MQProcessJdo other = (MQProcessJdo)source;
        // Both instances must share one state manager. Two unmanaged instances pass this check
        // because both are null, and then fail on the next one with IllegalStateException.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(other, fieldNumbers[i]);
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Unmanaged instances report a null manager and id, and false for every state query below.
        return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing for an unmanaged instance, since there is no state to prepare before
     * serialization.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot both attach a manager. Once a manager is set, it decides
     * what replaces it and may return itself. Only the first attachment is checked against the
     * security manager's SET_STATE_MANAGER permission.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
            return;
        }
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = stateManager;
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        // Reads pk_ through the supplier at absolute number offset + 24, not from this instance's
        // field.
        key.pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 24);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        // oid must be an MQProcessJdoKey. Only pk_ is copied into it.
        key.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        // Hands the key's pk_ to the consumer at the same absolute number used for pk_ everywhere
        // else.
        consumer.storeStringField(jdoInheritedFieldCount + 24, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MQProcessJdoKey key = (MQProcessJdoKey)oid;
        this.pk_ = key.pk_;
    }

    /**
     * Parsing of keyString is left to MQProcessJdoKey.
     */
    public Object jdoNewObjectIdInstance(String keyString) {
        return new MQProcessJdoKey(keyString);
    }

    public Object jdoNewObjectIdInstance() {
        return new MQProcessJdoKey();
    }

    /**
     * Returns the field directly when reads are not mediated, when there is no manager, or when
     * the field is already loaded. Otherwise the manager supplies the value, and it is given the
     * current field value as a fallback.
     */
    public static final String jdoGetCDMSource_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.CDMSource_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.CDMSource_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
            return jdo.CDMSource_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
    }

    /**
     * Assigns directly only when jdoFlags is exactly 0 or there is no manager. Otherwise the
     * manager receives the old and new values and is responsible for storing the value. This
     * method then never writes the field itself, which lets the manager track the change.
     */
    public static final void jdoSetCDMSource_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.CDMSource_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
    }

    /**
     * Same pattern as jdoGetCDMSource_, for relative index 1.
     */
    public static final Integer jdoGetadminState_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.adminState_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.adminState_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
            return jdo.adminState_;
        return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_);
    }

    /**
     * Same pattern as jdoSetCDMSource_, for relative index 1.
     */
    public static final void jdoSetadminState_(MQProcessJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.adminState_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
    }

    /**
     * Same pattern as jdoGetCDMSource_, for relative index 2.
     */
    public static final String jdoGetapplicationID_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.applicationID_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.applicationID_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
            return jdo.applicationID_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.applicationID_);
    }

    /**
     * Same pattern as jdoSetCDMSource_, for relative index 2.
     */
    public static final void jdoSetapplicationID_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.applicationID_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.applicationID_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.applicationID_, value);
    }

    /**
     * Same pattern as jdoGetCDMSource_, for relative index 3.
     */
    public static final String jdoGetapplicationType_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.applicationType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.applicationType_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
            return jdo.applicationType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.applicationType_);
    }

    /**
     * Same pattern as jdoSetCDMSource_, for relative index 3.
     */
    public static final void jdoSetapplicationType_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.applicationType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.applicationType_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.applicationType_, value);
    }

    /**
     * Same pattern as jdoGetCDMSource_, for relative index 4.
     */
    public static final String jdoGetattrPrios_(MQProcessJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.attrPrios_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null)
            return jdo.attrPrios_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
            return jdo.attrPrios_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.attrPrios_);
    }

    /**
     * Same pattern as jdoSetCDMSource_, for relative index 4.
     */
    public static final void jdoSetattrPrios_(MQProcessJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.attrPrios_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.attrPrios_, value);
    }

}
