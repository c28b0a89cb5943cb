package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent record whose fields are kept in step with a JDO state manager. Its only key field is
 * pk_, which is copied to and from DominoDomainJdoKey.
 */
public class DominoDomainJdo extends BaseJdo implements PersistenceCapable, DominoDomain {
    /**
     * These public fields bypass the state manager. Reads and writes that must be tracked go
     * through the static jdoGet/jdoSet accessors.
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
    public List servers_;
    public String domainNameInLowerCase_;
    public String domainName_;
    public List dominoConnections_;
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
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public boolean versionedJdoExists(TopologyActionContext tac) {
        // Matches any stored DominoDomainJdo with this guid and a nonzero version_. This
        // instance's own pk_ is not excluded, so a stored copy of this very object also counts.
        String queryString = "guid_ == guidParam && version_ != 0";
        String queryParams = "java.lang.String guidParam";
        List params = new Vector();

        // Read through the accessor so that an unloaded guid is fetched by the state manager
        // before it is used as the parameter.
        params.add(jdoGetguid_(this));

        return runQuerySingle(queryString, queryParams, params, DominoDomainJdo.class, tac.getPersistenceManager(), true) != null;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so callers need no catch
     * clause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
        DominoDomainJdo jdo = new DominoDomainJdo();
        jdo.jdoStateManager = stateManager;
        // A flag of 1 makes every jdoGet accessor ask the state manager whether the field is
        // loaded before reading it.
        jdo.jdoFlags = 1;
        // oid must be a DominoDomainJdoKey, or the cast throws ClassCastException. Only pk_ is
        // taken from it; every other field keeps its default until the manager replaces it.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return (PersistenceCapable)jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        DominoDomainJdo jdo = new DominoDomainJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return (PersistenceCapable)jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the number of cases handled in jdoReplaceField, jdoProvideField and
        // jdoCopyField, which is 0..27.
        return 28;
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers arrive as absolute numbers across the class hierarchy. Subtracting
        // jdoInheritedFieldCount gives the local index 0..27: with, say, 5 inherited fields,
        // absolute 26 maps to local 21, which is pk_. A negative result is not one of this class's
        // fields and is rejected.
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        } else {
            // Local indices follow the field names in sorted order, not the declaration order
            // above. CDMSource_ comes first because uppercase sorts before lowercase. The same
            // numbering is repeated in jdoProvideField, jdoCopyField, the key-copy methods and the
            // offset in each jdoGet/jdoSet accessor. Adding or renaming a field means renumbering
            // all of them together.
            switch(fieldNumber) {
                case 0:
                    this.CDMSource_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 0);
                    return;
                case 1:
                    this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 1);
                    return;
                case 2:
                    this.attrPrios_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 2);
                    return;
                case 3:
                    this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 3);
                    return;
                case 4:
                    this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 4);
                    return;
                case 5:
                    this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 5);
                    return;
                case 6:
                    this.contextIp_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 6);
                    return;
                case 7:
                    this.createdBy_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 7);
                    return;
                case 8:
                    this.deleted_ = this.jdoStateManager.replacingBooleanField(this, jdoInheritedFieldCount + 8);
                    return;
                case 9:
                    this.description_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 9);
                    return;
                case 10:
                    this.displayName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 10);
                    return;
                case 11:
                    this.domainNameInLowerCase_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 11);
                    return;
                case 12:
                    this.domainName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 12);
                    return;
                case 13:
                    this.dominoConnections_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 13);
                    return;
                case 14:
                    this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 14);
                    return;
                case 15:
                    this.guid_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 15);
                    return;
                case 16:
                    this.label_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 16);
                    return;
                case 17:
                    this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 17);
                    return;
                case 18:
                    this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 18);
                    return;
                case 19:
                    this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 19);
                    return;
                case 20:
                    this.objectType_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 20);
                    return;
                case 21:
                    this.pk_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 21);
                    return;
                case 22:
                    this.priority_ = this.jdoStateManager.replacingIntField(this, jdoInheritedFieldCount + 22);
                    return;
                case 23:
                    this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 23);
                    return;
                case 24:
                    this.runId_ = this.jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 24);
                    return;
                case 25:
                    this.servers_ = (List)this.jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 25);
                    return;
                case 26:
                    this.sourceToken_ = this.jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 26);
                    return;
                case 27:
                    this.version_ = this.jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 27);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Fields are handled one at a time in array order. An invalid number throws midway and
        // leaves the earlier fields already replaced.
        for(int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoReplaceField(fieldNumbers[i]);
        }

    }

    public void jdoProvideField(int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        } else {
            switch(fieldNumber) {
                case 0:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 0, this.CDMSource_);
                    return;
                case 1:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 1, this.adminState_);
                    return;
                case 2:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 2, this.attrPrios_);
                    return;
                case 3:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 3, this.bidiFlag_);
                    return;
                case 4:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 4, this.bidiFormat_);
                    return;
                case 5:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 5, this.cmdbSource_);
                    return;
                case 6:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 6, this.contextIp_);
                    return;
                case 7:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 7, this.createdBy_);
                    return;
                case 8:
                    this.jdoStateManager.providedBooleanField(this, jdoInheritedFieldCount + 8, this.deleted_);
                    return;
                case 9:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 9, this.description_);
                    return;
                case 10:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 10, this.displayName_);
                    return;
                case 11:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 11, this.domainNameInLowerCase_);
                    return;
                case 12:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 12, this.domainName_);
                    return;
                case 13:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 13, this.dominoConnections_);
                    return;
                case 14:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 14, this.extendedAttributes_);
                    return;
                case 15:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 15, this.guid_);
                    return;
                case 16:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 16, this.label_);
                    return;
                case 17:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 17, this.lastModifiedBy_);
                    return;
                case 18:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 18, this.lastModifiedTime_);
                    return;
                case 19:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 19, this.managedSystemName_);
                    return;
                case 20:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 20, this.objectType_);
                    return;
                case 21:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 21, this.pk_);
                    return;
                case 22:
                    this.jdoStateManager.providedIntField(this, jdoInheritedFieldCount + 22, this.priority_);
                    return;
                case 23:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 23, this.roles_);
                    return;
                case 24:
                    this.jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 24, this.runId_);
                    return;
                case 25:
                    this.jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 25, this.servers_);
                    return;
                case 26:
                    this.jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 26, this.sourceToken_);
                    return;
                case 27:
                    this.jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 27, this.version_);
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Same one-at-a-time order as jdoReplaceFields. An invalid number stops the loop after the
        // earlier fields have already been handed to the manager.
        for(int i = 0; i < fieldNumbers.length; ++i) {
            this.jdoProvideField(fieldNumbers[i]);
        }

    }

    /**
     * Copies references only, so the lists and the extendedAttributes_ array end up shared between
     * the two instances.
     */
    protected void jdoCopyField(DominoDomainJdo other, int fieldNumber) {
        fieldNumber -= jdoInheritedFieldCount;
        if (fieldNumber < 0) {
            throw new IllegalArgumentException();
        } else {
            switch(fieldNumber) {
                case 0:
                    this.CDMSource_ = other.CDMSource_;
                    return;
                case 1:
                    this.adminState_ = other.adminState_;
                    return;
                case 2:
                    this.attrPrios_ = other.attrPrios_;
                    return;
                case 3:
                    this.bidiFlag_ = other.bidiFlag_;
                    return;
                case 4:
                    this.bidiFormat_ = other.bidiFormat_;
                    return;
                case 5:
                    this.cmdbSource_ = other.cmdbSource_;
                    return;
                case 6:
                    this.contextIp_ = other.contextIp_;
                    return;
                case 7:
                    this.createdBy_ = other.createdBy_;
                    return;
                case 8:
                    this.deleted_ = other.deleted_;
                    return;
                case 9:
                    this.description_ = other.description_;
                    return;
                case 10:
                    this.displayName_ = other.displayName_;
                    return;
                case 11:
                    this.domainNameInLowerCase_ = other.domainNameInLowerCase_;
                    return;
                case 12:
                    this.domainName_ = other.domainName_;
                    return;
                case 13:
                    this.dominoConnections_ = other.dominoConnections_;
                    return;
                case 14:
                    this.extendedAttributes_ = other.extendedAttributes_;
                    return;
                case 15:
                    this.guid_ = other.guid_;
                    return;
                case 16:
                    this.label_ = other.label_;
                    return;
                case 17:
                    this.lastModifiedBy_ = other.lastModifiedBy_;
                    return;
                case 18:
                    this.lastModifiedTime_ = other.lastModifiedTime_;
                    return;
                case 19:
                    this.managedSystemName_ = other.managedSystemName_;
                    return;
                case 20:
                    this.objectType_ = other.objectType_;
                    return;
                case 21:
                    this.pk_ = other.pk_;
                    return;
                case 22:
                    this.priority_ = other.priority_;
                    return;
                case 23:
                    this.roles_ = other.roles_;
                    return;
                case 24:
                    this.runId_ = other.runId_;
                    return;
                case 25:
                    this.servers_ = other.servers_;
                    return;
                case 26:
                    this.sourceToken_ = other.sourceToken_;
                    return;
                case 27:
                    this.version_ = other.version_;
                    return;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DominoDomainJdo other = (DominoDomainJdo)obj;
        // Copying is only allowed between instances managed by the same state manager. If neither
        // has one, this check passes and the next one throws IllegalStateException instead. An
        // argument that is not a DominoDomainJdo fails on the cast with ClassCastException.
        if (other.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        } else if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        } else {
            for(int i = 0; i < fieldNumbers.length; ++i) {
                this.jdoCopyField(other, fieldNumbers[i]);
            }

        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance, one with no state manager, reports null here and false from the
        // jdoIs checks below.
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

    public void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            // Lets the manager fill in fields before the instance is serialized. Without a manager
            // there is nothing to do.
            this.jdoStateManager.preSerialize(this);
        }

    }

    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager != null) {
            // Ignored for a transient instance, so no change is recorded.
            this.jdoStateManager.makeDirty(this, fieldName);
        }

    }

    public void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            // The flags change only through the manager, so a transient instance keeps its current
            // flags.
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }

    }

    /**
     * Once a manager is set, only that manager decides on its replacement, and it may return
     * itself. The SET_STATE_MANAGER permission check applies only to the first assignment, and
     * only when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
        } else {
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null) {
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }

            this.jdoStateManager = stateManager;
        }

    }

    public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        // 21 is pk_'s local index and must stay in line with case 21 in jdoReplaceField and
        // jdoProvideField.
        key.pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        int inheritedFieldCount = jdoInheritedFieldCount;
        key.pk_ = this.pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        // Same index 21 as above. The consumer receives the key value under pk_'s absolute field
        // number.
        consumer.storeStringField(jdoInheritedFieldCount + 21, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoDomainJdoKey key = (DominoDomainJdoKey)oid;
        this.pk_ = key.pk_;
    }

    public Object jdoNewObjectIdInstance(String keyString) {
        return new DominoDomainJdoKey(keyString);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoDomainJdoKey();
    }

    public static final String jdoGetCDMSource_(DominoDomainJdo jdo) {
        // A flag of 0 or below lets reads go straight to the field. A positive flag, as set by
        // jdoNewInstance, sends unloaded fields through the state manager. The null check on the
        // manager still follows because a transient instance has no manager to ask.
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        } else {
            int offset = 0;
            // A loaded field is returned as is. Otherwise the manager is handed the current value,
            // and the value it returns is used without being written back here.
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.CDMSource_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.CDMSource_);
        }
    }

    public static final void jdoSetCDMSource_(DominoDomainJdo jdo, String value) {
        // Writes go direct only when the flag is exactly 0. A negative flag allows direct reads
        // but still routes writes through the manager.
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = value;
        } else {
            // The manager gets both the old and the new value and is left to store the new one,
            // because this branch never assigns the field itself. Assigning the public field
            // directly instead of calling this setter skips that tracking.
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
        }
    }

    public static final Integer jdoGetadminState_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else {
            int offset = 1;
            return (Integer)(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.adminState_ : jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + offset, jdo.adminState_));
        }
    }

    public static final void jdoSetadminState_(DominoDomainJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.adminState_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, value);
        }
    }

    public static final String jdoGetattrPrios_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else {
            int offset = 2;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.attrPrios_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.attrPrios_);
        }
    }

    public static final void jdoSetattrPrios_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.attrPrios_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, value);
        }
    }

    public static final Integer jdoGetbidiFlag_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else {
            int offset = 3;
            return (Integer)(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.bidiFlag_ : jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + offset, jdo.bidiFlag_));
        }
    }

    public static final void jdoSetbidiFlag_(DominoDomainJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.bidiFlag_, value);
        }
    }

    public static final String jdoGetbidiFormat_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else {
            int offset = 4;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.bidiFormat_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFormat_, value);
        }
    }

    public static final String jdoGetcmdbSource_(DominoDomainJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.cmdbSource_;
        } else if (jdo.jdoStateManager == null) {
            return jdo.cmdbSource_;
        } else {
            int offset = 5;
            return jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + offset) ? jdo.cmdbSource_ : (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + offset, jdo.cmdbSource_);
        }
    }

    public static final void jdoSetcmdbSource_(DominoDomainJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = value;
        } else if (jdo.jdoStateManager == null) {
            jdo.cmdbSource_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.cmdbSource_, value);
        }
    }
}
