package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of CitrixLicensePool. Each persistent field has a static get and set pair. When
 * a JDO state manager is attached, the pair routes access through it, using a numbered slot for
 * the field.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable,
        CitrixLicensePool {
    /**
	 * Surrogate key.
	 */
    public String pk_;
    public String lastModifiedBy_;
    public Long lastModifiedTime_;
    /**
     * runId_, priority_ and version_ are primitives. They start at 0 rather than null and use the
     * int and long state-manager calls. The boxed Integer and Long fields can be null.
     */
    public long runId_;
    public int priority_;
    public String objectType_;
    public String sourceToken_;
    public long version_;
    public String versionString_;
    public Integer level_;
    public Integer release_;
    public Integer modifier_;
    public Integer majorVersion_;
    public String licenseType_;
    public String managedSystemName_;

    // Associations
    public List licenses_;
    /**
     * Like licenses_, this list is reached through accessors that always defer to an attached
     * state manager until the field is loaded.
     */
    public List roles_;
    public Integer pooledAvailable_;
    public Integer userBased_;
    public Integer overdraft_;
    public String vendorString_;

    public String platforms_;

    /**
     * This count is added to every field number in this class. The slots used here, 24 to 45, are
     * all relative to it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is never serialized. It is null while the object is not managed, and every
     * accessor then falls back to the field.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;
    /**
     * Decides whether getters and setters may use the fields directly; see the tests in each
     * accessor. It is transient, so it resets to 0 on deserialization.
     */
    protected transient byte jdoFlags;

    public static final String jdoGetlastModifiedBy_(CitrixLicensePoolJdo o) {
        // A flag of zero or below lets the field be read straight from the object. In JDO terms, 0
        // is read-write-ok and -1 is read-ok. A positive flag means the field must be loaded
        // first. Every scalar getter below repeats this test.
        if (o.jdoFlags <= 0) {
            return o.lastModifiedBy_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        // With no state manager the object is not managed, so the field itself holds the value.
        if (sm == null) {
            return o.lastModifiedBy_;
        }
        // The field number is jdoInheritedFieldCount plus a fixed offset. Offsets follow the field
        // names in sorted order, from 24 for lastModifiedBy_ to 45 for version_. For example,
        // licenseType_ (27) comes before licenses_ (28) because 'T' sorts below 's'. Likewise
        // versionString_ (44) comes before version_ (45) because 'S' sorts below '_'. Adding,
        // removing or renaming a field shifts these numbers, and every accessor and the state
        // manager must agree on them.
        if (sm.isLoaded(o, jdoInheritedFieldCount + 24)) {
            return o.lastModifiedBy_;
        }
        // The field is not loaded yet, so the state manager supplies the value. The current field
        // value is passed along with the request.
        return (String) sm.getStringField(o, jdoInheritedFieldCount
                + 24, o.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(CitrixLicensePoolJdo o, String v) {
        // Setters test for exactly zero, unlike getters. With a negative flag the object may be
        // read directly but not written, so the write still goes through the state manager, which
        // can then track the change.
        if (o.jdoFlags == 0) {
            o.lastModifiedBy_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.lastModifiedBy_ = v;
            return;
        }
        // The field is not assigned here. The state manager receives both the old and the new
        // value and owns the write, so it can record the change before storing it.
        sm.setStringField(o, jdoInheritedFieldCount + 24,
                o.lastModifiedBy_, v);
    }

    public static final Long jdoGetlastModifiedTime_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.lastModifiedTime_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.lastModifiedTime_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 25)) {
            return o.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(o, jdoInheritedFieldCount + 25,
                o.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(CitrixLicensePoolJdo o, Long v) {
        if (o.jdoFlags == 0) {
            o.lastModifiedTime_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.lastModifiedTime_ = v;
            return;
        }
        // Boxed values go through the generic object calls and are cast back on read. A null value
        // is passed through unchanged.
        sm.setObjectField(o, jdoInheritedFieldCount + 25,
                o.lastModifiedTime_, v);
    }

    public static final Integer jdoGetlevel_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.level_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.level_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 26)) {
            return o.level_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 26, o.level_);
    }

    public static final void jdoSetlevel_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.level_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.level_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 26,
                o.level_, v);
    }

    public static final String jdoGetlicenseType_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.licenseType_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.licenseType_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 27)) {
            return o.licenseType_;
        }
        return (String) sm.getStringField(o, jdoInheritedFieldCount
                + 27, o.licenseType_);
    }

    public static final void jdoSetlicenseType_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.licenseType_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.licenseType_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 27,
                o.licenseType_, v);
    }

    /**
     * List associations skip the flag test. While a state manager is attached, the field is
     * returned only once the manager reports it loaded; otherwise the list comes from the manager.
     * This lets the list be fetched on first access rather than up front.
     */
    public static final List jdoGetlicenses_(CitrixLicensePoolJdo o) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.licenses_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 28)) {
            return o.licenses_;
        }
        return (List) sm.getObjectField(o, jdoInheritedFieldCount
                + 28, o.licenses_);
    }

    /**
     * The list setter also ignores the flags, so an attached state manager always sees changes to
     * the association.
     */
    public static final void jdoSetlicenses_(CitrixLicensePoolJdo o, List v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.licenses_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 28,
                o.licenses_, v);
    }

    public static final Integer jdoGetmajorVersion_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.majorVersion_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.majorVersion_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 29)) {
            return o.majorVersion_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 29, o.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.majorVersion_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.majorVersion_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 29,
                o.majorVersion_, v);
    }

    public static final String jdoGetmanagedSystemName_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.managedSystemName_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.managedSystemName_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 30)) {
            return o.managedSystemName_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 30, o.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.managedSystemName_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.managedSystemName_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 30,
                o.managedSystemName_, v);
    }

    public static final Integer jdoGetmodifier_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.modifier_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.modifier_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 31)) {
            return o.modifier_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 31, o.modifier_);
    }

    public static final void jdoSetmodifier_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.modifier_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.modifier_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 31,
                o.modifier_, v);
    }

    public static final String jdoGetobjectType_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.objectType_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.objectType_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 32)) {
            return o.objectType_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 32, o.objectType_);
    }

    public static final void jdoSetobjectType_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.objectType_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.objectType_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 32,
                o.objectType_, v);
    }

    public static final Integer jdoGetoverdraft_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.overdraft_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.overdraft_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 33)) {
            return o.overdraft_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 33, o.overdraft_);
    }

    public static final void jdoSetoverdraft_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.overdraft_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.overdraft_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 33,
                o.overdraft_, v);
    }

    /**
     * The key is returned from the field directly, with no flag or load check, even on a managed
     * object.
     */
    public static final String jdoGetpk_(CitrixLicensePoolJdo o) {
        return o.pk_;
    }

    /**
     * Setting the key skips the flag test. On a managed object a key change is always handed to
     * the state manager, never written to the field here.
     */
    public static final void jdoSetpk_(CitrixLicensePoolJdo o, String v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.pk_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 34, o.pk_, v);
    }

    public static final String jdoGetplatforms_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.platforms_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.platforms_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 35)) {
            return o.platforms_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 35, o.platforms_);
    }

    public static final void jdoSetplatforms_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.platforms_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.platforms_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 35,
                o.platforms_, v);
    }

    public static final Integer jdoGetpooledAvailable_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.pooledAvailable_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.pooledAvailable_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 36)) {
            return o.pooledAvailable_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 36, o.pooledAvailable_);
    }

    public static final void jdoSetpooledAvailable_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.pooledAvailable_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.pooledAvailable_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 36,
                o.pooledAvailable_, v);
    }

    public static final int jdoGetpriority_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.priority_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.priority_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 37)) {
            return o.priority_;
        }
        // The int and long fields use the typed state-manager calls, so no boxing or cast is
        // needed and an unset value reads as 0.
        return sm.getIntField(o, jdoInheritedFieldCount + 37,
                o.priority_);
    }

    public static final void jdoSetpriority_(CitrixLicensePoolJdo o, int v) {
        if (o.jdoFlags == 0) {
            o.priority_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.priority_ = v;
            return;
        }
        sm.setIntField(o, jdoInheritedFieldCount + 37,
                o.priority_, v);
    }

    public static final Integer jdoGetrelease_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.release_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.release_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 38)) {
            return o.release_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 38, o.release_);
    }

    public static final void jdoSetrelease_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.release_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.release_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 38,
                o.release_, v);
    }

    public static final List jdoGetroles_(CitrixLicensePoolJdo o) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.roles_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 39)) {
            return o.roles_;
        }
        return (List) sm.getObjectField(o, jdoInheritedFieldCount
                + 39, o.roles_);
    }

    public static final void jdoSetroles_(CitrixLicensePoolJdo o, List v) {
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.roles_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 39,
                o.roles_, v);
    }

    public static final long jdoGetrunId_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.runId_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.runId_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 40)) {
            return o.runId_;
        }
        return sm.getLongField(o, jdoInheritedFieldCount + 40,
                o.runId_);
    }

    public static final void jdoSetrunId_(CitrixLicensePoolJdo o, long v) {
        if (o.jdoFlags == 0) {
            o.runId_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.runId_ = v;
            return;
        }
        sm.setLongField(o, jdoInheritedFieldCount + 40,
                o.runId_, v);
    }

    public static final String jdoGetsourceToken_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.sourceToken_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.sourceToken_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 41)) {
            return o.sourceToken_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 41, o.sourceToken_);
    }

    public static final void jdoSetsourceToken_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.sourceToken_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.sourceToken_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 41,
                o.sourceToken_, v);
    }

    public static final Integer jdoGetuserBased_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.userBased_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.userBased_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 42)) {
            return o.userBased_;
        }
        return (Integer) sm.getObjectField(o,
                jdoInheritedFieldCount + 42, o.userBased_);
    }

    public static final void jdoSetuserBased_(CitrixLicensePoolJdo o, Integer v) {
        if (o.jdoFlags == 0) {
            o.userBased_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.userBased_ = v;
            return;
        }
        sm.setObjectField(o, jdoInheritedFieldCount + 42,
                o.userBased_, v);
    }

    public static final String jdoGetvendorString_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.vendorString_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.vendorString_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 43)) {
            return o.vendorString_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 43, o.vendorString_);
    }

    public static final void jdoSetvendorString_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.vendorString_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.vendorString_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 43,
                o.vendorString_, v);
    }

    public static final String jdoGetversionString_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.versionString_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.versionString_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 44)) {
            return o.versionString_;
        }
        return (String) sm.getStringField(o,
                jdoInheritedFieldCount + 44, o.versionString_);
    }

    public static final void jdoSetversionString_(CitrixLicensePoolJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.versionString_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.versionString_ = v;
            return;
        }
        sm.setStringField(o, jdoInheritedFieldCount + 44,
                o.versionString_, v);
    }

    public static final long jdoGetversion_(CitrixLicensePoolJdo o) {
        if (o.jdoFlags <= 0) {
            return o.version_;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            return o.version_;
        }
        if (sm.isLoaded(o, jdoInheritedFieldCount + 45)) {
            return o.version_;
        }
        return sm.getLongField(o, jdoInheritedFieldCount + 45,
                o.version_);
    }

    public static final void jdoSetversion_(CitrixLicensePoolJdo o, long v) {
        if (o.jdoFlags == 0) {
            o.version_ = v;
            return;
        }
        javax.jdo.spi.StateManager sm = o.jdoStateManager;
        if (sm == null) {
            o.version_ = v;
            return;
        }
        sm.setLongField(o, jdoInheritedFieldCount + 45,
                o.version_, v);
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws IOException {
        // This must run before defaultWriteObject. It gives the state manager the chance to load
        // all fields first; otherwise fields not yet fetched would be written as null or zero.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        // jdoStateManager and jdoFlags are transient, so a deserialized copy has a null state
        // manager and flags of 0. Every accessor then reads and writes its field directly.
        in.defaultReadObject();
    }
}
