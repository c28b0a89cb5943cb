package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable JDO implementation of {@link SqlServerConfig}. Holds the field-level
 * hooks that the persistence runtime calls to replace, provide and copy fields, the object-id
 * and key-field handling, the persistence state queries, and static field accessors.
 */
public class SqlServerConfigJdo extends BaseJdo implements PersistenceCapable, SqlServerConfig
{
    /**
     * The version of the topology instance.
     */
    public long version_;

    /**
     *  Primary key.
     */
    public String pk_;

    /**
     * Flags if this object is deleted.
     */
    public boolean deleted_;

    /**
     * The last discovery run that saw this topology.
     */
    public long runId_;

    /**
     * The priority of the discovery source.
     */
    public int priority_;

    public String createdBy_;

    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public String attrPrios_;

    public Integer configId_;

    public Boolean isAdvanced_;

    public SqlServerJdo parentSqlServerConfig_;

    public Boolean isDynamic_;

    public Integer value_;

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
    /**
     * Offset added to every relative index in this class. The replace, provide, copy, key and
     * static accessor methods all depend on it, so a field added or renamed here must shift the
     * same index in every one of them.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Null while the instance is transient. Every query method below then falls back to a fixed
     * answer instead of calling the manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Per-field access mode set by the state manager. The JDO flag values are READ_WRITE_OK = 0,
     * READ_OK = -1 and LOAD_REQUIRED = 1. The static getters read the field directly when the flag
     * is zero or negative; the setters bypass the manager only when it is exactly zero.
     */
    protected transient byte jdoFlags;

    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers are absolute across the class hierarchy, so this class's own fields start
        // at jdoInheritedFieldCount. Relative indices follow field-name order with uppercase first
        // (CDMSource_ is 0, version_ is 28). With an inherited count of 10, pk_ is field 32.
        // Numbers below the inherited count or past 28 are rejected with IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            // Primitive fields use the typed calls (boolean, int, long), wrapper types go through
            // replacingObjectField, and String has its own call. The cast must match the declared
            // field type or a ClassCastException follows.
            this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 1:
            this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 2:
            this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 3:
            this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 4:
            this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 5:
            this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 6:
            this.configId_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 7:
            this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 8:
            this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 9:
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
            break;
        case 10:
            this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 11:
            this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 12:
            this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 13:
            this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 14:
            this.isAdvanced_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 15:
            this.isDynamic_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 16:
            this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 17:
            this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 18:
            this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 19:
            this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 20:
            this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 21:
            this.parentSqlServerConfig_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 22:
            this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 23:
            this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
            break;
        case 24:
            this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 25:
            this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
            break;
        case 26:
            this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
            break;
        case 27:
            this.value_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
            break;
        case 28:
            this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order, an empty array does nothing, and a null array throws
     * NullPointerException.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoReplaceField(fieldNumbers[x]);
    }

    /**
     * Hands the current value of one field to the state manager, using the same index mapping as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber)
    {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
            break;
        case 2:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
            break;
        case 3:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
            break;
        case 4:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
            break;
        case 5:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
            break;
        case 6:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.configId_);
            break;
        case 7:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
            break;
        case 8:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
            break;
        case 9:
            this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
            break;
        case 10:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
            break;
        case 11:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
            break;
        case 12:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
            break;
        case 13:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
            break;
        case 14:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.isAdvanced_);
            break;
        case 15:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.isDynamic_);
            break;
        case 16:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
            break;
        case 17:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
            break;
        case 18:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
            break;
        case 19:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
            break;
        case 20:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
            break;
        case 21:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentSqlServerConfig_);
            break;
        case 22:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
            break;
        case 23:
            this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
            break;
        case 24:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
            break;
        case 25:
            this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
            break;
        case 26:
            this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
            break;
        case 27:
            this.jdoStateManager.providedObjectField(this, fieldNumber, this.value_);
            break;
        case 28:
            this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoProvideField(fieldNumbers[x]);
    }

    /**
     * Plain reference assignment, so roles_, extendedAttributes_ and parentSqlServerConfig_ end up
     * shared with objPC, not duplicated.
     */
    protected void jdoCopyField(SqlServerConfigJdo objPC, int fieldNumber)
    {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex)
        {
        case 0:
            this.CDMSource_ = objPC.CDMSource_;
            break;
        case 1:
            this.adminState_ = objPC.adminState_;
            break;
        case 2:
            this.attrPrios_ = objPC.attrPrios_;
            break;
        case 3:
            this.bidiFlag_ = objPC.bidiFlag_;
            break;
        case 4:
            this.bidiFormat_ = objPC.bidiFormat_;
            break;
        case 5:
            this.cmdbSource_ = objPC.cmdbSource_;
            break;
        case 6:
            this.configId_ = objPC.configId_;
            break;
        case 7:
            this.contextIp_ = objPC.contextIp_;
            break;
        case 8:
            this.createdBy_ = objPC.createdBy_;
            break;
        case 9:
            this.deleted_ = objPC.deleted_;
            break;
        case 10:
            this.description_ = objPC.description_;
            break;
        case 11:
            this.displayName_ = objPC.displayName_;
            break;
        case 12:
            this.extendedAttributes_ = objPC.extendedAttributes_;
            break;
        case 13:
            this.guid_ = objPC.guid_;
            break;
        case 14:
            this.isAdvanced_ = objPC.isAdvanced_;
            break;
        case 15:
            this.isDynamic_ = objPC.isDynamic_;
            break;
        case 16:
            this.label_ = objPC.label_;
            break;
        case 17:
            this.lastModifiedBy_ = objPC.lastModifiedBy_;
            break;
        case 18:
            this.lastModifiedTime_ = objPC.lastModifiedTime_;
            break;
        case 19:
            this.managedSystemName_ = objPC.managedSystemName_;
            break;
        case 20:
            this.objectType_ = objPC.objectType_;
            break;
        case 21:
            this.parentSqlServerConfig_ = objPC.parentSqlServerConfig_;
            break;
        case 22:
            this.pk_ = objPC.pk_;
            break;
        case 23:
            this.priority_ = objPC.priority_;
            break;
        case 24:
            this.roles_ = objPC.roles_;
            break;
        case 25:
            this.runId_ = objPC.runId_;
            break;
        case 26:
            this.sourceToken_ = objPC.sourceToken_;
            break;
        case 27:
            this.value_ = objPC.value_;
            break;
        case 28:
            this.version_ = objPC.version_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers)
    {
        // The cast throws ClassCastException for any other type. The manager mismatch is tested
        // first, so two transient instances pass this check and then fail with
        // IllegalStateException below.
        if (((SqlServerConfigJdo)obj).jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int x = 0;x < fieldNumbers.length; ++x)
            jdoCopyField((SqlServerConfigJdo)obj, fieldNumbers[x]);
    }

    /**
     * A transient instance has no persistence manager and returns null.
     */
    public PersistenceManager jdoGetPersistenceManager()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Both object-id queries return null until a state manager is attached.
     */
    public Object jdoGetObjectId()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * The state queries from here on return false for a transient instance and never throw.
     */
    public boolean jdoIsDeleted()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing without a state manager; an attached manager may load fields before the
     * instance is serialized.
     */
    public void jdoPreSerialize()
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }

    /**
     * Ignored silently on a transient instance; the field name is passed to the manager unchecked.
     */
    public void jdoMakeDirty(String fieldName)
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Flags change only while attached, so a transient instance keeps its current mode.
     */
    public void jdoReplaceFlags()
    {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so that two threads cannot both attach a manager. Once one is attached, the
     * current manager decides what to return and keeps control of the swap. The SET_STATE_MANAGER
     * permission is checked only on the first attach, and only when a security manager is
     * installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager();
        if (sec != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }

    /**
     * pk_ is the only key field. The 22 here and in the other key methods must stay equal to pk_'s
     * relative index in the switches above. An oid that is not a SqlServerConfigJdoKey throws
     * ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid)
    {
        ((SqlServerConfigJdoKey)oid).pk_ = fs.fetchStringField(22 + jdoInheritedFieldCount);
    }

    /**
     * Copies straight from the field without consulting the state manager, so the value may be one
     * that was never loaded.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        ((SqlServerConfigJdoKey)oid).pk_ = this.pk_;
    }

    /**
     * Writes the key into the consumer by absolute field number, for example 32 when the inherited
     * count is 10.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid)
    {
        SqlServerConfigJdoKey k = (SqlServerConfigJdoKey)oid;
        fc.storeStringField(22 + jdoInheritedFieldCount, k.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        SqlServerConfigJdoKey k = (SqlServerConfigJdoKey)oid;
        this.pk_ = k.pk_;
    }

    /**
     * Builds an identity whose key is the given string.
     */
    public Object jdoNewObjectIdInstance(String key)
    {
        return new SqlServerConfigJdoKey(key);
    }

    /**
     * Empty identity, to be filled by one of the copy-to-object-id methods.
     */
    public Object jdoNewObjectIdInstance()
    {
        return new SqlServerConfigJdoKey();
    }

    public static final String jdoGetCDMSource_(SqlServerConfigJdo objPC)
    {
        // Zero or negative flags mean the field can be read as is. This covers transient instances
        // and fields already marked readable.
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        // A field that is not loaded yet is fetched through the manager. The in-memory value is
        // passed along and may be what comes back.
        int fieldNumber = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.CDMSource_;
        }
        // The manager's result is returned without being stored in CDMSource_ here.
        return (String)sm.getStringField(objPC, fieldNumber, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SqlServerConfigJdo objPC, String val)
    {
        // Only a flag of exactly zero allows a direct write. Any other flag routes the write
        // through the manager so the change can be tracked.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // Old and new values both go to the manager, and the field is not assigned here. Storing
        // the value is left to the manager, so a write can be lost if the manager never calls
        // back.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        // The same pattern with relative index 1. Each accessor's constant must match its case in
        // the switches above.
        int fieldNumber = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.adminState_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.adminState_);
    }

    public static final void jdoSetadminState_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public static final String jdoGetattrPrios_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        int fieldNumber = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.attrPrios_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        // Relative index 3; an Integer is read through getObjectField because it is not a
        // primitive.
        int fieldNumber = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.bidiFlag_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        int fieldNumber = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.bidiFormat_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        int fieldNumber = jdoInheritedFieldCount + 5;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.cmdbSource_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(SqlServerConfigJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public static final Integer jdoGetconfigId_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.configId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.configId_;
        }
        // Relative index 6 for configId_, matching case 6 in jdoReplaceField and jdoProvideField.
        int fieldNumber = jdoInheritedFieldCount + 6;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.configId_;
        }
        return (Integer)sm.getObjectField(objPC, fieldNumber, objPC.configId_);
    }

    public static final void jdoSetconfigId_(SqlServerConfigJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.configId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.configId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.configId_, val);
    }

    public static final String jdoGetcontextIp_(SqlServerConfigJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        int fieldNumber = jdoInheritedFieldCount + 7;
        if (sm.isLoaded(objPC, fieldNumber)) {
            return objPC.contextIp_;
        }
        return (String)sm.getStringField(objPC, fieldNumber, objPC.contextIp_);
    }
}
