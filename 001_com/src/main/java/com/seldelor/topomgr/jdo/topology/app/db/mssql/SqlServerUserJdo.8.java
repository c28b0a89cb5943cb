package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistent SQL Server user: field accessors and serialization hooks.
 */
public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser {

    // ================================================================================

    // Fields persisted using JDO

    /** Version */
    public long version_;

    /** Primary key */
    public String pk_;

    /** Marked for deletion */
    public boolean deleted_;

    /** Run id */
    public long runId_;

    /** Priority */
    public int priority_;

    /** Created By */
    public String createdBy_;

    /** Last Modified Time */
    public Long lastModifiedTime_;

    /** Last Modified By */
    public String lastModifiedBy_;

    /** Display name */
    public String displayName_;

    /** Name */
    public String name_;

    /** Label */
    public String label_;

    /** Source token */
    public String sourceToken_;

    /** Object type */
    public String objectType_;

    /** Description */
    public String description_;

    /** Guid */
    public String guid_;

    /** Extended attributes, stored as a binary blob */
    public byte[] extendedAttributes_;

    /** Name of the managed system */
    public String managedSystemName_;

    /** SqlServer parent object */
    public SqlServerJdo parentSqlServerUser_;


    /** uid */
    public Integer uid_;


    /** gid */
    public Integer gid_;


    /** roles */
    public List roles_;

    /** Number of persistent fields declared by the superclasses; field indexes here are offset by it */
    private static int jdoInheritedFieldCount;

    /**
     * Transient, so it is null after deserialization and readObject never sets it again. Such a
     * copy is detached, and every accessor then acts on the plain fields alone.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient, so a deserialized copy comes back with 0 here. Getters skip the state manager for
     * any value of zero or below, but setters skip it only at exactly zero. A negative value
     * therefore lets reads take the field directly while writes still go through the state
     * manager.
     */
    protected transient byte jdoFlags;

    // ================================================================================


    /**
     * <code>jdoGetcreatedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String createdBy_</code>
     */
    public static final java.lang.String jdoGetcreatedBy_(SqlServerUserJdo obj) {
        // obj must not be null, because every accessor dereferences it first. With flags at zero
        // or below, the field is read in place without asking the state manager.
        if (obj.jdoFlags <= 0)
            return obj.createdBy_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        // With no state manager attached, the plain field is the only copy and is returned as is.
        if (sm == null)
            return obj.createdBy_;
        // The absolute field number is the superclass count plus this class's relative number.
        // With 10 inherited fields, createdBy_ is field 17. The relative numbers 7 to 27 follow
        // the alphabetical order of the field names. Adding or renaming a field shifts that order,
        // so every accessor must keep agreeing with the numbering the state manager uses.
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7))
            return obj.createdBy_;
        // This is reached only when the state manager reports the field as not loaded. The current
        // value is passed in and the returned value is what the caller gets. Nothing here writes
        // it back into createdBy_.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_);
    }


    /**
     * <code>jdoSetcreatedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String createdBy_</code>
     */
    public static final void jdoSetcreatedBy_(SqlServerUserJdo obj, java.lang.String val) {
        // The write goes straight to the field only when flags are exactly zero. A negative value
        // falls through to the state manager check below.
        if (obj.jdoFlags == 0) {
            obj.createdBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        // With no state manager attached, the value is stored directly even when flags are
        // nonzero.
        if (sm == null) {
            obj.createdBy_ = val;
            return;
        }
        // The field is not assigned on this path. The state manager receives both the old and the
        // new value, and any assignment is up to it.
        sm.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
    }


    /**
     * <code>jdoGetdeleted_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>boolean deleted_</code>
     */
    public static final boolean jdoGetdeleted_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.deleted_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.deleted_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8))
            return obj.deleted_;
        // For a primitive field, the value held in memory is handed to the state manager along
        // with the field number. A deleted_ that was never set reads as false.
        return sm.getBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_);
    }


    /**
     * <code>jdoSetdeleted_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>boolean deleted_</code>
     */
    public static final void jdoSetdeleted_(SqlServerUserJdo obj, boolean val) {
        if (obj.jdoFlags == 0) {
            obj.deleted_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.deleted_ = val;
            return;
        }
        // The boolean setter follows the same old-value/new-value hand-off as the other setters.
        sm.setBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_, val);
    }


    /**
     * <code>jdoGetdescription_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String description_</code>
     */
    public static final java.lang.String jdoGetdescription_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.description_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.description_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9))
            return obj.description_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 9, obj.description_);
    }


    /**
     * <code>jdoSetdescription_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String description_</code>
     */
    public static final void jdoSetdescription_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.description_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.description_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 9, obj.description_, val);
    }


    /**
     * <code>jdoGetdisplayName_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String displayName_</code>
     */
    public static final java.lang.String jdoGetdisplayName_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.displayName_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.displayName_;
        // The loaded check comes after the null check on the state manager, so an instance with no
        // state manager never calls isLoaded.
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10))
            return obj.displayName_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_);
    }


    /**
     * <code>jdoSetdisplayName_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String displayName_</code>
     */
    public static final void jdoSetdisplayName_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.displayName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.displayName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_, val);
    }


    /**
     * <code>jdoGetextendedAttributes_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>byte[] extendedAttributes_</code>
     */
    public static final byte[] jdoGetextendedAttributes_(SqlServerUserJdo obj) {
        // This field has no flags check. Whenever a state manager is attached it is asked,
        // whatever jdoFlags holds.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.extendedAttributes_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11))
            return obj.extendedAttributes_;
        return (byte[]) sm.getObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_);
    }


    /**
     * <code>jdoSetextendedAttributes_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>byte[] extendedAttributes_</code>
     */
    public static final void jdoSetextendedAttributes_(SqlServerUserJdo obj, byte[] val) {
        // Writes likewise ignore jdoFlags. With no state manager, the caller's array itself is
        // stored, so later changes to that array show through in this object.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_, val);
    }


    /**
     * <code>jdoGetgid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>gid_</code>
     */
    public static final java.lang.Integer jdoGetgid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.gid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.gid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12))
            return obj.gid_;
        // The Integer may be null. It is never unboxed here, so an unset gid_ reads as null rather
        // than 0.
        return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 12, obj.gid_);
    }


    /**
     * <code>jdoSetgid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>gid_</code>
     */
    public static final void jdoSetgid_(SqlServerUserJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.gid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.gid_ = val;
            return;
        }
        // A null val is passed on unchanged, so gid_ can be cleared through the state manager as
        // well as directly.
        sm.setObjectField(obj, jdoInheritedFieldCount + 12, obj.gid_, val);
    }


    /**
     * <code>jdoGetguid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String guid_</code>
     */
    public static final java.lang.String jdoGetguid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.guid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.guid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 13))
            return obj.guid_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 13, obj.guid_);
    }


    /**
     * <code>jdoSetguid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String guid_</code>
     */
    public static final void jdoSetguid_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.guid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.guid_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, val);
    }


    /**
     * <code>jdoGetlabel_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String label_</code>
     */
    public static final java.lang.String jdoGetlabel_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.label_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.label_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 14))
            return obj.label_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 14, obj.label_);
    }


    /**
     * <code>jdoSetlabel_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String label_</code>
     */
    public static final void jdoSetlabel_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.label_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.label_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 14, obj.label_, val);
    }


    /**
     * <code>jdoGetlastModifiedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String lastModifiedBy_</code>
     */
    public static final java.lang.String jdoGetlastModifiedBy_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.lastModifiedBy_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.lastModifiedBy_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 15))
            return obj.lastModifiedBy_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
    }


    /**
     * <code>jdoSetlastModifiedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String lastModifiedBy_</code>
     */
    public static final void jdoSetlastModifiedBy_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_, val);
    }


    /**
     * <code>jdoGetlastModifiedTime_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>Long lastModifiedTime_</code>
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.lastModifiedTime_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.lastModifiedTime_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 16))
            return obj.lastModifiedTime_;
        // A null lastModifiedTime_ is returned as null. It is never unboxed here, unlike the
        // primitive runId_ and version_.
        return (java.lang.Long) sm.getObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
    }


    /**
     * <code>jdoSetlastModifiedTime_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>Long lastModifiedTime_</code>
     */
    public static final void jdoSetlastModifiedTime_(SqlServerUserJdo obj, java.lang.Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_, val);
    }


    /**
     * <code>jdoGetmanagedSystemName_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String managedSystemName_</code>
     */
    public static final java.lang.String jdoGetmanagedSystemName_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.managedSystemName_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.managedSystemName_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 17))
            return obj.managedSystemName_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_);
    }


    /**
     * <code>jdoSetmanagedSystemName_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String managedSystemName_</code>
     */
    public static final void jdoSetmanagedSystemName_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.managedSystemName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.managedSystemName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_, val);
    }


    /**
     * <code>jdoGetname_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String name_</code>
     */
    public static final java.lang.String jdoGetname_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.name_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.name_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 18))
            return obj.name_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 18, obj.name_);
    }


    /**
     * <code>jdoSetname_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String name_</code>
     */
    public static final void jdoSetname_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.name_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.name_ = val;
            return;
        }
        // Same hand-off for name_: the state manager decides whether name_ changes.
        sm.setStringField(obj, jdoInheritedFieldCount + 18, obj.name_, val);
    }


    /**
     * <code>jdoGetobjectType_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String objectType_</code>
     */
    public static final java.lang.String jdoGetobjectType_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.objectType_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.objectType_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 19))
            return obj.objectType_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 19, obj.objectType_);
    }


    /**
     * <code>jdoSetobjectType_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String objectType_</code>
     */
    public static final void jdoSetobjectType_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.objectType_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.objectType_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 19, obj.objectType_, val);
    }


    /**
     * <code>jdoGetparentSqlServerUser_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>SqlServerJdo parentSqlServerUser_</code>
     */
    public static final com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo jdoGetparentSqlServerUser_(SqlServerUserJdo obj) {
        // Like extendedAttributes_, this reference field ignores jdoFlags and always consults an
        // attached state manager.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.parentSqlServerUser_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 20))
            return obj.parentSqlServerUser_;
        // The cast throws ClassCastException if the state manager returns anything other than a
        // SqlServerJdo or null.
        return (SqlServerJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 20, obj.parentSqlServerUser_);
    }


    /**
     * <code>jdoSetparentSqlServerUser_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>SqlServerJdo parentSqlServerUser_</code>
     */
    public static final void jdoSetparentSqlServerUser_(SqlServerUserJdo obj, com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo val) {
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.parentSqlServerUser_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 20, obj.parentSqlServerUser_, val);
    }


    /**
     * <code>jdoGetpk_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String pk_</code>
     */
    public static final java.lang.String jdoGetpk_(SqlServerUserJdo obj) {
        // Unlike every other getter, this one never checks the flags or asks the state manager. It
        // returns whatever pk_ holds, even on a managed instance whose fields are not loaded. The
        // matching setter does route through the state manager, at relative number 21.
        return obj.pk_;
    }


    /**
     * <code>jdoSetpk_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String pk_</code>
     */
    public static final void jdoSetpk_(SqlServerUserJdo obj, java.lang.String val) {
        // Writes to pk_ are mediated by the state manager even though reads of pk_ never are.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.pk_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 21, obj.pk_, val);
    }


    /**
     * <code>jdoGetpriority_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>int priority_</code>
     */
    public static final int jdoGetpriority_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.priority_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.priority_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 22))
            return obj.priority_;
        // An int field that was never set is 0, and that 0 is what gets passed along when the
        // field is not loaded.
        return sm.getIntField(obj, jdoInheritedFieldCount + 22, obj.priority_);
    }


    /**
     * <code>jdoSetpriority_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>int priority_</code>
     */
    public static final void jdoSetpriority_(SqlServerUserJdo obj, int val) {
        if (obj.jdoFlags == 0) {
            obj.priority_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.priority_ = val;
            return;
        }
        // The priority change is handed to the state manager. Callers reading priority_ directly
        // may not see it until the state manager assigns it.
        sm.setIntField(obj, jdoInheritedFieldCount + 22, obj.priority_, val);
    }


    /**
     * <code>jdoGetroles_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>java.util.List roles_</code>
     */
    public static final java.util.List jdoGetroles_(SqlServerUserJdo obj) {
        // This getter ignores jdoFlags. An attached state manager is always asked whether the list
        // is loaded.
        if (obj.jdoStateManager == null)
            return obj.roles_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
            return obj.roles_;
        // The raw List comes back unchecked, and the element types are not verified here.
        return (java.util.List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 23, obj.roles_);
    }


    /**
     * <code>jdoSetroles_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>java.util.List roles_</code>
     */
    public static final void jdoSetroles_(SqlServerUserJdo obj, java.util.List val) {
        if (obj.jdoStateManager == null) {
            obj.roles_ = val;
            return;
        }
        // The old and the new list both go to the state manager. This path never assigns roles_
        // directly.
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23, obj.roles_, val);
    }


    /**
     * <code>jdoGetrunId_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>long runId_</code>
     */
    public static final long jdoGetrunId_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.runId_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.runId_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 24))
            return obj.runId_;
        // Same pattern for a long field: the held value goes to the state manager when the field
        // is not loaded.
        return sm.getLongField(obj, jdoInheritedFieldCount + 24, obj.runId_);
    }


    /**
     * <code>jdoSetrunId_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>long runId_</code>
     */
    public static final void jdoSetrunId_(SqlServerUserJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.runId_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.runId_ = val;
            return;
        }
        // The runId_ change is handed over the same way as version_ and priority_.
        sm.setLongField(obj, jdoInheritedFieldCount + 24, obj.runId_, val);
    }


    /**
     * <code>jdoGetsourceToken_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String sourceToken_</code>
     */
    public static final java.lang.String jdoGetsourceToken_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.sourceToken_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.sourceToken_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 25))
            return obj.sourceToken_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 25, obj.sourceToken_);
    }


    /**
     * <code>jdoSetsourceToken_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String sourceToken_</code>
     */
    public static final void jdoSetsourceToken_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.sourceToken_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sourceToken_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 25, obj.sourceToken_, val);
    }


    /**
     * <code>jdoGetuid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>uid_</code>
     */
    public static final java.lang.Integer jdoGetuid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.uid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.uid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 26))
            return obj.uid_;
        // As with gid_, a null uid_ is returned as null, and nothing here turns it into a number.
        return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 26, obj.uid_);
    }


    /**
     * <code>jdoSetuid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>uid_</code>
     */
    public static final void jdoSetuid_(SqlServerUserJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.uid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.uid_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 26, obj.uid_, val);
    }


    /**
     * <code>jdoGetversion_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>long version_</code>
     */
    public static final long jdoGetversion_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.version_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.version_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 27))
            return obj.version_;
        // With flags at zero or below, version_ is returned as held without any load. This matches
        // the other flag-gated primitives.
        return sm.getLongField(obj, jdoInheritedFieldCount + 27, obj.version_);
    }


    /**
     * <code>jdoSetversion_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>long version_</code>
     */
    public static final void jdoSetversion_(SqlServerUserJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.version_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.version_ = val;
            return;
        }
        // Both the old and the new version go to the state manager. The field itself is untouched
        // on this path.
        sm.setLongField(obj, jdoInheritedFieldCount + 27, obj.version_, val);
    }


    /**
     * Runs the pre-serialization hook, then writes the default serialized form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // This runs first so that whatever it does to the instance is already in place when
        // defaultWriteObject writes the non-transient fields. Swapping the two calls would write
        // the fields as they stood before this hook ran.
        jdoPreSerialize();
        out.defaultWriteObject();
    }


    /**
     * Reads the default serialized form.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only the default form is read back. The transient jdoStateManager and jdoFlags stay at
        // null and 0, so all flag-checking accessors take their direct-field paths on the copy.
        in.defaultReadObject();
    }

}
