package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent buffer-pool record whose persistent fields are reached by number through the JDO
 * StateManager. Each field has a fixed local index, from 0 for CDMSource_ to 29 for version_. That
 * order is shared by jdoReplaceField, jdoProvideField, jdoCopyField, the static accessors and the
 * key methods, so a field that is added or moved must be renumbered in all of them together.
 */
public class MQBufferPoolJdo extends BaseJdo implements MQBufferPool, PersistenceCapable
{
    /**
     * The primitive fields (version_, deleted_, runId_, priority_) use the typed long, boolean and
     * int state-manager calls. The wrapper-typed fields use the object calls and may hold null.
     */
    public long version_;
    public boolean deleted_;
    public long runId_;
    public String cmdbSource_;
    public java.lang.Integer adminState_;
    public MQQueueManagerJdo queueManager_;
    public String guid_;
    public int priority_;
    /**
     * pk_ is the only key field. It is copied to and from MQBufferPoolJdoKey as local field 22.
     */
    public java.lang.String pk_;
    public String CDMSource_;
    public List roles_;
    public String attrPrios_;
    public String createdBy_;
    public java.lang.Long lastModifiedTime_;
    public String contextIp_;
    public java.lang.Integer ID_;
    public java.lang.String sourceToken_;
    public java.lang.String bidiFormat_;
    public java.lang.String displayName_;
    public java.lang.Integer bidiFlag_;
    public java.lang.Integer number_;
    public java.lang.String lastModifiedBy_;
    public java.lang.String objectType_;
    public java.lang.String description_;
    public java.lang.Boolean default_;
    public java.lang.Boolean system_;
    public byte[] extendedAttributes_;
    public java.lang.Boolean isValid_;
    public java.lang.String managedSystemName_;
    public java.lang.String label_;

    //--------------------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------------------

    private static int jdoInheritedFieldCount;

    @Override
    public void jdoReplaceField(int no)
    {
        // The absolute field number is the inherited count plus the local index. With an inherited
        // count of 4, field number 9 maps to index 5, bidiFormat_.
        int index = no - jdoInheritedFieldCount;
        // Numbers below the inherited count are rejected here rather than passed on, and numbers
        // past index 29 are rejected by the default branch.
        if (index < 0)
            throw new IllegalArgumentException();
        // Each case stores what the state manager returns, using the call that matches the field's
        // declared type. Changing a field's type means changing this call, the matching provided
        // call and that field's accessors.
        switch(index)
        {
            case 0:
                CDMSource_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 1:
                ID_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 2:
                adminState_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 3:
                attrPrios_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 4:
                bidiFlag_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 5:
                bidiFormat_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 6:
                cmdbSource_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 7:
                contextIp_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 8:
                createdBy_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 9:
                default_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 10:
                deleted_ =
                        jdoStateManager.replacingBooleanField(this, no);
                return;
            case 11:
                description_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 12:
                displayName_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 13:
                extendedAttributes_ =
                        (byte[])jdoStateManager.replacingObjectField(this, no);
                return;
            case 14:
                guid_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 15:
                isValid_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 16:
                label_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 17:
                lastModifiedBy_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 18:
                lastModifiedTime_ =
                        (java.lang.Long)jdoStateManager.replacingObjectField(this, no);
                return;
            case 19:
                managedSystemName_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 20:
                number_ =
                        (java.lang.Integer)jdoStateManager.replacingObjectField(this, no);
                return;
            case 21:
                objectType_ =
                        (String)jdoStateManager.replacingStringField(this, no);
                return;
            case 22:
                pk_ =
                        (java.lang.String)jdoStateManager.replacingStringField(this, no);
                return;
            case 23:
                priority_ =
                        jdoStateManager.replacingIntField(this, no);
                return;
            case 24:
                queueManager_ =
                        (MQQueueManagerJdo)jdoStateManager.replacingObjectField(this, no);
                return;
            case 25:
                roles_ =
                        (java.util.List)jdoStateManager.replacingObjectField(this, no);
                return;
            case 26:
                runId_ =
                        jdoStateManager.replacingLongField(this, no);
                return;
            case 27:
                sourceToken_ =
                        (java.lang.String)jdoStateManager.replacingStringField(this, no);
                return;
            case 28:
                system_ =
                        (java.lang.Boolean)jdoStateManager.replacingObjectField(this, no);
                return;
            case 29:
                version_ =
                        jdoStateManager.replacingLongField(this, no);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] is)
    {
        // Fields are replaced one at a time, so an invalid number partway through the array leaves
        // the earlier fields already replaced.
        for (int i = 0; i < is.length; i++)
        {
            jdoReplaceField(is[i]);
        }
    }

    @Override
    public void jdoProvideField(int no)
    {
        // Uses the same numbering as jdoReplaceField; a mismatch would hand the state manager one
        // field's value under another field's number.
        int index = no - jdoInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                jdoStateManager.providedStringField(this, no, CDMSource_);
                return;
            case 1:
                jdoStateManager.providedObjectField(this, no, ID_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, no, adminState_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, no, attrPrios_);
                return;
            case 4:
                jdoStateManager.providedObjectField(this, no, bidiFlag_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, no, bidiFormat_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, no, cmdbSource_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, no, contextIp_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, no, createdBy_);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, no, default_);
                return;
            case 10:
                jdoStateManager.providedBooleanField(this, no, deleted_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, no, description_);
                return;
            case 12:
                jdoStateManager.providedStringField(this, no, displayName_);
                return;
            case 13:
                jdoStateManager.providedObjectField(this, no, extendedAttributes_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, no, guid_);
                return;
            case 15:
                jdoStateManager.providedObjectField(this, no, isValid_);
                return;
            case 16:
                jdoStateManager.providedStringField(this, no, label_);
                return;
            case 17:
                jdoStateManager.providedStringField(this, no, lastModifiedBy_);
                return;
            case 18:
                jdoStateManager.providedObjectField(this, no, lastModifiedTime_);
                return;
            case 19:
                jdoStateManager.providedStringField(this, no, managedSystemName_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, no, number_);
                return;
            case 21:
                jdoStateManager.providedStringField(this, no, objectType_);
                return;
            case 22:
                jdoStateManager.providedStringField(this, no, pk_);
                return;
            case 23:
                jdoStateManager.providedIntField(this, no, priority_);
                return;
            case 24:
                jdoStateManager.providedObjectField(this, no, queueManager_);
                return;
            case 25:
                jdoStateManager.providedObjectField(this, no, roles_);
                return;
            case 26:
                jdoStateManager.providedLongField(this, no, runId_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, no, sourceToken_);
                return;
            case 28:
                jdoStateManager.providedObjectField(this, no, system_);
                return;
            case 29:
                jdoStateManager.providedLongField(this, no, version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Provide the values of a list of fields to the state manager.
     * @param fieldNumbers
     */
    public void jdoProvideFields(int[] fieldNumbers)
    {
        // An invalid number stops the loop with the earlier fields already provided.
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Call-back method for copying fields from one instance to another.
     * @param from the other instance.
     * @param no the field number.
     */
    protected void jdoCopyField(MQBufferPoolJdo from, int no)
    {
        // Only references are copied, so roles_, extendedAttributes_ and queueManager_ end up
        // shared between the two instances. A change to the list or array through one is seen
        // through the other.
        int index = no - jdoInheritedFieldCount;
        if (index < 0)
            throw new IllegalArgumentException();
        switch(index)
        {
            case 0:
                CDMSource_ = from.CDMSource_;
                return;
            case 1:
                ID_ = from.ID_;
                return;
            case 2:
                adminState_ = from.adminState_;
                return;
            case 3:
                attrPrios_ = from.attrPrios_;
                return;
            case 4:
                bidiFlag_ = from.bidiFlag_;
                return;
            case 5:
                bidiFormat_ = from.bidiFormat_;
                return;
            case 6:
                cmdbSource_ = from.cmdbSource_;
                return;
            case 7:
                contextIp_ = from.contextIp_;
                return;
            case 8:
                createdBy_ = from.createdBy_;
                return;
            case 9:
                default_ = from.default_;
                return;
            case 10:
                deleted_ = from.deleted_;
                return;
            case 11:
                description_ = from.description_;
                return;
            case 12:
                displayName_ = from.displayName_;
                return;
            case 13:
                extendedAttributes_ = from.extendedAttributes_;
                return;
            case 14:
                guid_ = from.guid_;
                return;
            case 15:
                isValid_ = from.isValid_;
                return;
            case 16:
                label_ = from.label_;
                return;
            case 17:
                lastModifiedBy_ = from.lastModifiedBy_;
                return;
            case 18:
                lastModifiedTime_ = from.lastModifiedTime_;
                return;
            case 19:
                managedSystemName_ = from.managedSystemName_;
                return;
            case 20:
                number_ = from.number_;
                return;
            case 21:
                objectType_ = from.objectType_;
                return;
            case 22:
                pk_ = from.pk_;
                return;
            case 23:
                priority_ = from.priority_;
                return;
            case 24:
                queueManager_ = from.queueManager_;
                return;
            case 25:
                roles_ = from.roles_;
                return;
            case 26:
                runId_ = from.runId_;
                return;
            case 27:
                sourceToken_ = from.sourceToken_;
                return;
            case 28:
                system_ = from.system_;
                return;
            case 29:
                version_ = from.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object from, int[] fieldNumbers)
    {
        // A source of any other class fails here with ClassCastException, before either check
        // below.
        MQBufferPoolJdo fromJdoObject = (MQBufferPoolJdo) from;
        // Copying is allowed only between instances managed by the same state manager.
        if (fromJdoObject.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        // This runs after the equality test, so two unmanaged instances pass that test and fail
        // here with IllegalStateException instead.
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(fromJdoObject, fieldNumbers[i]);
        }
    }

    @Override
    public javax.jdo.PersistenceManager jdoGetPersistenceManager()
    {
        // Without a state manager there is no persistence manager, and the status queries below
        // answer false. Because the field is transient, this includes a freshly built instance and
        // one rebuilt by deserialization.
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getPersistenceManager(this);
    }

    @Override
    public Object jdoGetObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getObjectId(this);
    }

    @Override
    public Object jdoGetTransactionalObjectId()
    {
        if (jdoStateManager == null)
            return null;
        else
            return
                    jdoStateManager.getTransactionalObjectId(this);
    }

    @Override
    public boolean jdoIsDeleted()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isDeleted(this);
    }

    @Override
    public boolean jdoIsDirty()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isDirty(this);
    }

    @Override
    public boolean jdoIsNew()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isNew(this);
    }

    @Override
    public boolean jdoIsPersistent()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isPersistent(this);
    }

    @Override
    public boolean jdoIsTransactional()
    {
        if (jdoStateManager == null)
            return false;
        else
            return
                    jdoStateManager.isTransactional(this);
    }

    @Override
    public void jdoPreSerialize()
    {
        // Lets the state manager prepare fields before default serialization reads them. An
        // unmanaged instance has nothing to prepare.
        if (jdoStateManager == null)
            return;
        else
            jdoStateManager.preSerialize(this);
    }

    /**
     * Mark the named field as dirty in the underlying JDO implementation.
     * @param fieldName the name of the dirty field.
     */
    public void jdoMakeDirty(String fieldName)
    {
        // An unmanaged instance tracks no dirty state, so the call is ignored.
        if (jdoStateManager == null)
            return;
        else
            jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Change the internal object state in a native way. For internal use only.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Internal state flags. For internal use only.
     */
    protected transient byte jdoFlags;

    /**
     * Internal method.
     */
    public void jdoReplaceFlags()
    {
        // jdoFlags tells the static accessors whether they may read or write a field directly. It
        // is refreshed from the state manager and left unchanged when the instance is unmanaged.
        if (jdoStateManager == null)
            return;
        else
            jdoFlags =
                    jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot both attach a manager to the same instance.
     */
    @Override
    public synchronized void jdoReplaceStateManager(StateManager sm)
            throws SecurityException
    {
        // Once the instance is managed, the current state manager decides the replacement and may
        // keep itself. No permission check applies on this path.
        if (jdoStateManager != null)
        {
            jdoStateManager =
                    jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // Only the first attachment is checked against the SecurityManager. With none installed,
        // any caller may set it.
        SecurityManager sec = System.getSecurityManager();
        if (sec != null)
        {
            sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * Internal method.
     * @param supplier
     * @param oid
     */
    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid)
    {
        // An oid that is not an MQBufferPoolJdoKey fails with ClassCastException.
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        // 22 is pk_'s local index. It must match case 22 in the switches and is offset by the
        // inherited count like every other field number.
        oidCasted.pk_ = (java.lang.String) supplier.fetchStringField(22 + jdoInheritedFieldCount);
    }

    /**
     * Internal method.
     * @param oid
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        // pk_ is read straight from this instance, bypassing the state manager, so its value is
        // copied as it currently stands.
        oidCasted.pk_ = pk_;
    }

    /**
     * Internal method.
     * @param consumer
     * @param oid
     */
    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;
        // The consumer receives pk_ under the same absolute number the switches use for it.
        consumer.storeStringField(22 + jdoInheritedFieldCount, oidCasted.pk_);
    }

    /**
     * Internal method.
     * @param oid
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        MQBufferPoolJdoKey oidCasted = (MQBufferPoolJdoKey) oid;

        // pk_ is overwritten directly; the state manager is not told of the change.
        pk_ = oidCasted.pk_;
    }

    /**
     * Internal method.
     * @param key
     * @return the new object id.
     */
    public Object jdoNewObjectIdInstance(String key)
    {
        // The string form of the key is passed unchanged to the key class constructor.
        return new MQBufferPoolJdoKey(key);
    }

    /**
     * Internal method.
     * @return the new object id.
     */
    public Object jdoNewObjectIdInstance()
    {
        // The new key has no pk_ set; jdoCopyKeyFieldsToObjectId can fill it.
        return new MQBufferPoolJdoKey();
    }

    /**
     * Internal method.
     */
    public static final String jdoGetCDMSource_(MQBufferPoolJdo instance)
    {
        // Flag values follow PersistenceCapable: READ_WRITE_OK (0) and READ_OK (-1) allow a direct
        // read, while LOAD_REQUIRED (1) falls through to the checks below.
        if (instance.jdoFlags <= 0)
            return instance.CDMSource_;
        // An unmanaged instance always reads its own field.
        if (instance.jdoStateManager == null)
            return instance.CDMSource_;
        // A field that is already loaded is read directly, even when the flags require mediation.
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 0))
            return instance.CDMSource_;
        // Otherwise the state manager supplies the value. The current field value is passed along
        // as the fallback it may return.
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetCDMSource_(MQBufferPoolJdo instance, String value)
    {
        // Only READ_WRITE_OK writes directly. Under READ_OK a write still goes through the state
        // manager so the change is recorded.
        if (instance.jdoFlags == 0)
        {
            instance.CDMSource_ = value;
            return;
        }
        // With no state manager there is nothing to notify, so the value is stored directly.
        if (instance.jdoStateManager == null)
        {
            instance.CDMSource_ = value;
            return;
        }
        // Both the old and the new value are passed so the manager can record the change. This
        // method does not assign the field itself; that is left to the manager.
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetID_(MQBufferPoolJdo instance)
    {
        // Follows the same pattern as the CDMSource_ accessors with index 1. Every accessor's
        // offset must equal its field's case number in the switches.
        if (instance.jdoFlags <= 0)
            return instance.ID_;
        if (instance.jdoStateManager == null)
            return instance.ID_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 1))
            return instance.ID_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.ID_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetID_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        // Follows the same write rules as jdoSetCDMSource_: direct only when the flags are 0 or no
        // manager is attached.
        if (instance.jdoFlags == 0)
        {
            instance.ID_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.ID_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.ID_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetadminState_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.adminState_;
        if (instance.jdoStateManager == null)
            return instance.adminState_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))
            return instance.adminState_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 2, instance.adminState_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetadminState_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.adminState_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.adminState_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 2, instance.adminState_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetattrPrios_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.attrPrios_;
        if (instance.jdoStateManager == null)
            return instance.attrPrios_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))
            return instance.attrPrios_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 3, instance.attrPrios_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetattrPrios_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.attrPrios_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.attrPrios_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 3, instance.attrPrios_, value);
    }

    /**
     * Internal method.
     */
    public static final java.lang.Integer jdoGetbidiFlag_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.bidiFlag_;
        if (instance.jdoStateManager == null)
            return instance.bidiFlag_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))
            return instance.bidiFlag_;
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 4, instance.bidiFlag_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetbidiFlag_(MQBufferPoolJdo instance, java.lang.Integer value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.bidiFlag_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.bidiFlag_ = value;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 4, instance.bidiFlag_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetbidiFormat_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.bidiFormat_;
        if (instance.jdoStateManager == null)
            return instance.bidiFormat_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))
            return instance.bidiFormat_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.bidiFormat_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetbidiFormat_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.bidiFormat_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.bidiFormat_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.bidiFormat_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetcmdbSource_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.cmdbSource_;
        if (instance.jdoStateManager == null)
            return instance.cmdbSource_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))
            return instance.cmdbSource_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_);
    }

    /**
     * Internal method.
     * @param value
     */
    public static final void jdoSetcmdbSource_(MQBufferPoolJdo instance, String value)
    {
        if (instance.jdoFlags == 0)
        {
            instance.cmdbSource_ = value;
            return;
        }
        if (instance.jdoStateManager == null)
        {
            instance.cmdbSource_ = value;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_, value);
    }

    /**
     * Internal method.
     */
    public static final String jdoGetcontextIp_(MQBufferPoolJdo instance)
    {
        if (instance.jdoFlags <= 0)
            return instance.contextIp_;
        if (instance.jdoStateManager == null)
            return instance.contextIp_;
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))
            return instance.contextIp_;
        return instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_);
    }

}
