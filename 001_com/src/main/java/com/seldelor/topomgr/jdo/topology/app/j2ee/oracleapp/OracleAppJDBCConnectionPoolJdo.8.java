package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

// Stores an Oracle application JDBC connection pool for JDO persistence. This part holds the
// persistence field hooks (replace, provide and copy) and the static get/set accessors for the
// pool's own fields.
public class OracleAppJDBCConnectionPoolJdo
    extends J2EEResourceJdo
    implements OracleAppJDBCConnectionPool, PersistenceCapable {

    /**
     * Declaration order here does not set the field numbers. The switches number the pool's own
     * fields 0 to 16 in alphabetical order of name: abandonedConnectionTimeout_ is 0 and
     * usedConnectionWaitTimeout_ is 16.
     */
    public OracleAppJDBCDriverJdo jdbcDriver_;
    public String factoryClass_;
    public Integer timeToLiveTimeout_;
    public Integer lowerThresholdLimit_;
    public Integer propertyCheckInterval_;
    public Integer minConnections_;
    public Integer maxConnectAttempts_;
    public Integer usedConnectionWaitTimeout_;
    public String url_;
    public Integer initialLimit_;
    public Integer abandonedConnectionTimeout_;
    public Integer inactivityTimeout_;
    public List jdbcDataSources_;
    public Integer connectionRetryInterval_;
    public Boolean implicitConnectionCache_;
    public OracleAppJ2EEApplicationJdo application_;
    public Integer numCachedStatements_;
    /**
     * Count of persistent fields owned by superclasses. Absolute field ids below this value belong
     * to J2EEResourceJdo, and ids from it upward belong to this class. Every offset in this file
     * is relative to it.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Pulls one field's value from the state manager into this instance. The local numbering must
     * stay identical in replace, provide, copy and every accessor, or values land in the wrong
     * field.
     */
    @Override public void jdoReplaceField(int field_id) {
        // Converts the absolute id to a local index. Example: if the inherited count were 20, id
        // 23 gives 3, which is factoryClass_. Id 19 gives -1 and goes to the superclass.
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoReplaceField(field_id);
            return;
        }
        // Any local index above 16 reaches default and throws IllegalArgumentException.
        switch (field_number) {
            case 0:
                this.abandonedConnectionTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 1:
                this.application_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 2:
                this.connectionRetryInterval_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 3:
                // The two String fields use the String-specific replacing call and need no cast.
                // All other fields go through replacingObjectField and are cast back to their
                // declared type.
                this.factoryClass_ = this.jdoStateManager.replacingStringField(
                    this, field_id);
                break;
            case 4:
                this.implicitConnectionCache_ = (java.lang.Boolean) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 5:
                this.inactivityTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 6:
                this.initialLimit_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 7:
                // The List arrives as whatever instance the state manager returns; no copy is made
                // here.
                this.jdbcDataSources_ = (java.util.List) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 8:
                this.jdbcDriver_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 9:
                this.lowerThresholdLimit_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 10:
                this.maxConnectAttempts_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 11:
                this.minConnections_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 12:
                this.numCachedStatements_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 13:
                this.propertyCheckInterval_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 14:
                this.timeToLiveTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            case 15:
                this.url_ = this.jdoStateManager.replacingStringField(
                    this, field_id);
                break;
            case 16:
                this.usedConnectionWaitTimeout_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField(
                    this, field_id);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Handles ids one at a time in array order. An empty array does nothing, and a null array
     * throws NullPointerException.
     */
    @Override public void jdoReplaceFields(int[] field_ids) {
        for (int i = 0; i < field_ids.length; i++) {
            jdoReplaceField(field_ids[i]);
        }
    }
    
    /**
     * Hands one field's current value to the state manager. This is the reverse of jdoReplaceField
     * and uses the same numbering and String/Object split.
     */
    @Override public void jdoProvideField(int field_id) {
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoProvideField(field_id);
            return;
        }
        switch (field_number) {
            case 0:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.abandonedConnectionTimeout_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.application_);
                break;
            case 2:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.connectionRetryInterval_);
                break;
            case 3:
                this.jdoStateManager.providedStringField(
                    this, field_id, this.factoryClass_);
                break;
            case 4:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.implicitConnectionCache_);
                break;
            case 5:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.inactivityTimeout_);
                break;
            case 6:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.initialLimit_);
                break;
            case 7:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.jdbcDataSources_);
                break;
            case 8:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.jdbcDriver_);
                break;
            case 9:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.lowerThresholdLimit_);
                break;
            case 10:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.maxConnectAttempts_);
                break;
            case 11:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.minConnections_);
                break;
            case 12:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.numCachedStatements_);
                break;
            case 13:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.propertyCheckInterval_);
                break;
            case 14:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.timeToLiveTimeout_);
                break;
            case 15:
                this.jdoStateManager.providedStringField(
                    this, field_id, this.url_);
                break;
            case 16:
                this.jdoStateManager.providedObjectField(
                    this, field_id, this.usedConnectionWaitTimeout_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Same looping rules as jdoReplaceFields: array order, nothing for an empty array,
     * NullPointerException for null.
     */
    @Override public void jdoProvideFields(int[] field_ids) {
        for (int i = 0; i < field_ids.length; i++) {
            jdoProvideField(field_ids[i]);
        }
    }
    
    /**
     * Copies field values by plain assignment, so references are shared. After copying field 7,
     * both instances hold the same List object for jdbcDataSources_.
     */
    protected void jdoCopyField(
        OracleAppJDBCConnectionPoolJdo other, int field_id
    ) {
        int field_number = field_id - jdoInheritedFieldCount;
        if (field_number < 0) {
            super.jdoCopyField(other, field_id);
            return;
        }
        switch (field_number) {
            case 0:
                this.abandonedConnectionTimeout_ = other.abandonedConnectionTimeout_;
                break;
            case 1:
                this.application_ = other.application_;
                break;
            case 2:
                this.connectionRetryInterval_ = other.connectionRetryInterval_;
                break;
            case 3:
                this.factoryClass_ = other.factoryClass_;
                break;
            case 4:
                this.implicitConnectionCache_ = other.implicitConnectionCache_;
                break;
            case 5:
                this.inactivityTimeout_ = other.inactivityTimeout_;
                break;
            case 6:
                this.initialLimit_ = other.initialLimit_;
                break;
            case 7:
                this.jdbcDataSources_ = other.jdbcDataSources_;
                break;
            case 8:
                this.jdbcDriver_ = other.jdbcDriver_;
                break;
            case 9:
                this.lowerThresholdLimit_ = other.lowerThresholdLimit_;
                break;
            case 10:
                this.maxConnectAttempts_ = other.maxConnectAttempts_;
                break;
            case 11:
                this.minConnections_ = other.minConnections_;
                break;
            case 12:
                this.numCachedStatements_ = other.numCachedStatements_;
                break;
            case 13:
                this.propertyCheckInterval_ = other.propertyCheckInterval_;
                break;
            case 14:
                this.timeToLiveTimeout_ = other.timeToLiveTimeout_;
                break;
            case 15:
                this.url_ = other.url_;
                break;
            case 16:
                this.usedConnectionWaitTimeout_ = other.usedConnectionWaitTimeout_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Rules checked in order: other must be this class or a subclass, or the cast throws
     * ClassCastException. Both must share one state manager. That state manager must not be null.
     */
    @Override public void jdoCopyFields(Object other, int[] field_ids) {
        OracleAppJDBCConnectionPoolJdo o = (OracleAppJDBCConnectionPoolJdo) other;
        // Runs before the null check. If both managers are null this test passes, and the next one
        // throws IllegalStateException instead.
        if (o.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < field_ids.length; i++) {
            jdoCopyField(o, field_ids[i]);
        }
    }

    /**
     * Reads field 0. Each shortcut returns the stored value without asking the state manager; only
     * an attached manager that reports the field unloaded is consulted.
     */
    public static final java.lang.Integer jdoGetabandonedConnectionTimeout_(
        OracleAppJDBCConnectionPoolJdo o) {
        // A jdoFlags value of zero or below lets the read skip the state manager entirely, even
        // when one is attached.
        if (o.jdoFlags <= 0) {
            return o.abandonedConnectionTimeout_;
        }
        if (o.jdoStateManager == null) {
            return o.abandonedConnectionTimeout_;
        }
        // Once the manager reports the field loaded, the stored value is returned directly.
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 0)) {
            return o.abandonedConnectionTimeout_;
        }
        // For an unloaded field the current value is passed along, and whatever the state manager
        // returns becomes the result.
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 0,
            o.abandonedConnectionTimeout_);
    }

    /**
     * Writes field 0. A null o throws NullPointerException here and in every other static
     * accessor.
     */
    public static final void jdoSetabandonedConnectionTimeout_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        // Unlike the getter, only a flag of exactly zero permits a direct write. A negative flag
        // still routes the change through the state manager so it can be tracked.
        if (o.jdoFlags == 0) {
            o.abandonedConnectionTimeout_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.abandonedConnectionTimeout_ = v;
            return;
        }
        // With a manager attached, this method never assigns the field itself. The old and new
        // values go to the state manager, and the field changes only through it.
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 0,
            o.abandonedConnectionTimeout_, v);
    }

    /**
     * Field 1 is a reference to the owning application. Its accessors have no jdoFlags shortcut,
     * so whenever a state manager is attached every read checks isLoaded.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo jdoGetapplication_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoStateManager == null) {
            return o.application_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 1)) {
            return o.application_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 1,
            o.application_);
    }

    /**
     * Likewise, with a manager attached every write of application_ goes through setObjectField
     * regardless of jdoFlags.
     */
    public static final void jdoSetapplication_(
        OracleAppJDBCConnectionPoolJdo o, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEApplicationJdo v) {
        if (o.jdoStateManager == null) {
            o.application_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 1,
            o.application_, v);
    }

    public static final java.lang.Integer jdoGetconnectionRetryInterval_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.connectionRetryInterval_;
        }
        if (o.jdoStateManager == null) {
            return o.connectionRetryInterval_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 2)) {
            return o.connectionRetryInterval_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 2,
            o.connectionRetryInterval_);
    }

    public static final void jdoSetconnectionRetryInterval_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.connectionRetryInterval_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.connectionRetryInterval_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 2,
            o.connectionRetryInterval_, v);
    }

    public static final java.lang.String jdoGetfactoryClass_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.factoryClass_;
        }
        if (o.jdoStateManager == null) {
            return o.factoryClass_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 3)) {
            return o.factoryClass_;
        }
        // The cast is redundant with getStringField but matches the declared return type.
        // factoryClass_ is field 3 and must use the String calls to agree with jdoReplaceField and
        // jdoProvideField.
        return (java.lang.String) o.jdoStateManager.getStringField(
            o, jdoInheritedFieldCount + 3,
            o.factoryClass_);
    }

    public static final void jdoSetfactoryClass_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.String v) {
        if (o.jdoFlags == 0) {
            o.factoryClass_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.factoryClass_ = v;
            return;
        }
        // The String setter passes the previous value as well, the same as the object setters.
        o.jdoStateManager.setStringField(
            o, jdoInheritedFieldCount + 3,
            o.factoryClass_, v);
    }

    public static final java.lang.Boolean jdoGetimplicitConnectionCache_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.implicitConnectionCache_;
        }
        if (o.jdoStateManager == null) {
            return o.implicitConnectionCache_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 4)) {
            return o.implicitConnectionCache_;
        }
        return (java.lang.Boolean) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 4,
            o.implicitConnectionCache_);
    }

    public static final void jdoSetimplicitConnectionCache_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Boolean v) {
        if (o.jdoFlags == 0) {
            o.implicitConnectionCache_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.implicitConnectionCache_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 4,
            o.implicitConnectionCache_, v);
    }

    public static final java.lang.Integer jdoGetinactivityTimeout_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.inactivityTimeout_;
        }
        if (o.jdoStateManager == null) {
            return o.inactivityTimeout_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 5)) {
            return o.inactivityTimeout_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 5,
            o.inactivityTimeout_);
    }

    public static final void jdoSetinactivityTimeout_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.inactivityTimeout_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.inactivityTimeout_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 5,
            o.inactivityTimeout_, v);
    }

    public static final java.lang.Integer jdoGetinitialLimit_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.initialLimit_;
        }
        if (o.jdoStateManager == null) {
            return o.initialLimit_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 6)) {
            return o.initialLimit_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 6,
            o.initialLimit_);
    }

    public static final void jdoSetinitialLimit_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.initialLimit_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.initialLimit_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 6,
            o.initialLimit_, v);
    }

    /**
     * Field 7 follows the same rule as application_: no jdoFlags shortcut for the data source
     * list. The List returned may be the one held by the state manager rather than a copy made
     * here.
     */
    public static final java.util.List jdoGetjdbcDataSources_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoStateManager == null) {
            return o.jdbcDataSources_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 7)) {
            return o.jdbcDataSources_;
        }
        return (java.util.List) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 7,
            o.jdbcDataSources_);
    }

    /**
     * Assigning a new List with a manager attached goes only through setObjectField; the old list
     * reference is passed along with the new one.
     */
    public static final void jdoSetjdbcDataSources_(
        OracleAppJDBCConnectionPoolJdo o, java.util.List v) {
        if (o.jdoStateManager == null) {
            o.jdbcDataSources_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 7,
            o.jdbcDataSources_, v);
    }

    /**
     * Field 8, the driver reference, also skips the jdoFlags test, so reads always consult an
     * attached manager.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo jdoGetjdbcDriver_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoStateManager == null) {
            return o.jdbcDriver_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 8)) {
            return o.jdbcDriver_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 8,
            o.jdbcDriver_);
    }

    public static final void jdoSetjdbcDriver_(
        OracleAppJDBCConnectionPoolJdo o, com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDriverJdo v) {
        if (o.jdoStateManager == null) {
            o.jdbcDriver_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 8,
            o.jdbcDriver_, v);
    }

    public static final java.lang.Integer jdoGetlowerThresholdLimit_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.lowerThresholdLimit_;
        }
        if (o.jdoStateManager == null) {
            return o.lowerThresholdLimit_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 9)) {
            return o.lowerThresholdLimit_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 9,
            o.lowerThresholdLimit_);
    }

    public static final void jdoSetlowerThresholdLimit_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.lowerThresholdLimit_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.lowerThresholdLimit_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 9,
            o.lowerThresholdLimit_, v);
    }

    public static final java.lang.Integer jdoGetmaxConnectAttempts_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.maxConnectAttempts_;
        }
        if (o.jdoStateManager == null) {
            return o.maxConnectAttempts_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 10)) {
            return o.maxConnectAttempts_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 10,
            o.maxConnectAttempts_);
    }

    public static final void jdoSetmaxConnectAttempts_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.maxConnectAttempts_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.maxConnectAttempts_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 10,
            o.maxConnectAttempts_, v);
    }

    public static final java.lang.Integer jdoGetminConnections_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.minConnections_;
        }
        if (o.jdoStateManager == null) {
            return o.minConnections_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 11)) {
            return o.minConnections_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 11,
            o.minConnections_);
    }

    public static final void jdoSetminConnections_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.minConnections_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.minConnections_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 11,
            o.minConnections_, v);
    }

    public static final java.lang.Integer jdoGetnumCachedStatements_(
        OracleAppJDBCConnectionPoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.numCachedStatements_;
        }
        if (o.jdoStateManager == null) {
            return o.numCachedStatements_;
        }
        if (o.jdoStateManager.isLoaded(
                o, jdoInheritedFieldCount
                    + 12)) {
            return o.numCachedStatements_;
        }
        return (java.lang.Integer) o.jdoStateManager.getObjectField(
            o, jdoInheritedFieldCount + 12,
            o.numCachedStatements_);
    }

    public static final void jdoSetnumCachedStatements_(
        OracleAppJDBCConnectionPoolJdo o, java.lang.Integer v) {
        if (o.jdoFlags == 0) {
            o.numCachedStatements_ = v;
            return;
        }
        if (o.jdoStateManager == null) {
            o.numCachedStatements_ = v;
            return;
        }
        o.jdoStateManager.setObjectField(
            o, jdoInheritedFieldCount + 12,
            o.numCachedStatements_, v);
    }
}
