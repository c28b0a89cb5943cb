package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a WebSphere user registry, with static field accessors
 * that route reads and writes through the JDO state manager.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable {
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String registryType_;
    public String realm_;
    public Boolean ignoreCase_;
    public String serverId_;
    public WebSphereGlobalSecuritySettingsJdo parentWebSphereUserRegistry_;
    public Integer limit_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String description_;
    public String guid_;
    public String sourceToken_;
    public String label_;
    /**
     * Added to the relative numbers below to give this class's absolute field numbers, placing
     * them after the fields managed by superclasses. For example, with an inherited count of 5,
     * version_ (relative 29) is managed field 34.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy arrives with no state manager, and every accessor then
     * falls back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient, so it is 0 after construction or deserialization. Under the JDO flag values, 0
     * allows direct reads and writes, a negative value allows only direct reads, and a positive
     * value means the state manager must load the field first.
     */
    protected transient byte jdoFlags;

    /**
     * The relative field numbers follow the alphabetical order of the field names, not the order
     * they are declared in: deleted_ is 8 and version_ is 29. Adding or renaming a persistent
     * field changes the numbers of the fields after it, so every accessor and the state manager's
     * view must stay in step.
     */
    public static final long jdoGetversion_ (WebSphereUserRegistryJdo jdo) {
        // A flag of 0 or below means the field may be read as it is, without asking the state
        // manager.
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.version_;
        }
        // A loaded field is already current, which saves a call into the state manager.
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29)) {
            return jdo.version_;
        }
        // The current value is passed in, and the state manager returns the value to use, loading
        // it first if needed.
        return sm.getLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29, jdo.version_);
    }

    /**
     * Writes bypass the state manager only when the flag is exactly 0. The read-only value of -1
     * still routes the write through it.
     */
    public static final void jdoSetversion_ (WebSphereUserRegistryJdo jdo, long val) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.version_ = val;
            return;
        }
        // The field is not assigned here. The state manager gets both the old and new values and
        // is responsible for storing the new one on the instance.
        sm.setLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 29, jdo.version_, val);
    }
    // The primary key is read straight from the field, never through the state manager.
    public static final String jdoGetpk_ (WebSphereUserRegistryJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Unlike the other setters, there is no flag check: a primary key change always goes to the
     * state manager whenever one is attached.
     */
    public static final void jdoSetpk_ (WebSphereUserRegistryJdo jdo, String val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.pk_ = val;
            return;
        }
        // With a state manager attached, pk_ changes only if the state manager writes it back.
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 21, jdo.pk_, val);
    }

    public static final boolean jdoGetdeleted_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.deleted_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8)) {
            return jdo.deleted_;
        }
        return sm.getBooleanField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8, jdo.deleted_);
    }

    public static final void jdoSetdeleted_ (WebSphereUserRegistryJdo jdo, boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.deleted_ = val;
            return;
        }
        sm.setBooleanField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 8, jdo.deleted_, val);
    }
    public static final long jdoGetrunId_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.runId_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26)) {
            return jdo.runId_;
        }
        return sm.getLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26, jdo.runId_);
    }

    public static final void jdoSetrunId_ (WebSphereUserRegistryJdo jdo, long val) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.runId_ = val;
            return;
        }
        sm.setLongField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 26, jdo.runId_, val);
    }
    public static final int jdoGetpriority_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.priority_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.priority_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22)) {
            return jdo.priority_;
        }
        return sm.getIntField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22, jdo.priority_);
    }

    public static final void jdoSetpriority_ (WebSphereUserRegistryJdo jdo, int val) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.priority_ = val;
            return;
        }
        sm.setIntField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 22, jdo.priority_, val);
    }
    public static final java.lang.Long jdoGetlastModifiedTime_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.lastModifiedTime_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16)) {
            return jdo.lastModifiedTime_;
        }
        // Wrapper types such as Long, Integer and Boolean go through the Object accessors, so a
        // null from storage stays null instead of becoming 0 or false.
        return (java.lang.Long)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_ (WebSphereUserRegistryJdo jdo, java.lang.Long val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 16, jdo.lastModifiedTime_, val);
    }
    public static final java.lang.String jdoGetlastModifiedBy_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.lastModifiedBy_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15)) {
            return jdo.lastModifiedBy_;
        }
        // The String accessor returns a String already, so this cast has no effect at run time.
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 15, jdo.lastModifiedBy_, val);
    }
    public static final java.lang.String jdoGetdescription_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.description_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9)) {
            return jdo.description_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9, jdo.description_);
    }

    public static final void jdoSetdescription_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.description_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 9, jdo.description_, val);
    }
    public static final java.lang.String jdoGetguid_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.guid_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12)) {
            return jdo.guid_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12, jdo.guid_);
    }

    public static final void jdoSetguid_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.guid_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 12, jdo.guid_, val);
    }
    public static final java.lang.String jdoGetsourceToken_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.sourceToken_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28)) {
            return jdo.sourceToken_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.sourceToken_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 28, jdo.sourceToken_, val);
    }
    public static final java.lang.String jdoGetlabel_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.label_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14)) {
            return jdo.label_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14, jdo.label_);
    }

    public static final void jdoSetlabel_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.label_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 14, jdo.label_, val);
    }
    public static final java.lang.String jdoGetmanagedSystemName_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.managedSystemName_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.managedSystemName_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18)) {
            return jdo.managedSystemName_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.managedSystemName_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 18, jdo.managedSystemName_, val);
    }
    public static final java.lang.String jdoGetobjectType_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.objectType_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19)) {
            return jdo.objectType_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19, jdo.objectType_);
    }

    public static final void jdoSetobjectType_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.objectType_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 19, jdo.objectType_, val);
    }
    /**
     * This getter, like the ones for parentWebSphereUserRegistry_ and roles_, never checks
     * jdoFlags. Whenever a state manager is attached, reads of these fields always go through
     * isLoaded, even when the flags would allow a direct read.
     */
    public static final byte[] jdoGetextendedAttributes_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.extendedAttributes_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11)) {
            return jdo.extendedAttributes_;
        }
        // The array comes back through the Object accessor and is cast. Whatever instance the
        // state manager supplies is the one returned to the caller.
        return (byte[])sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11, jdo.extendedAttributes_);
    }

    /**
     * There is no flag shortcut here either, so every write goes to the state manager while one is
     * attached.
     */
    public static final void jdoSetextendedAttributes_ (WebSphereUserRegistryJdo jdo, byte[] val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 11, jdo.extendedAttributes_, val);
    }
    /**
     * This reads the reference to the owning global security settings object. With a state manager
     * attached and the field unloaded, the state manager may have to fetch the related object.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo jdoGetparentWebSphereUserRegistry_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.parentWebSphereUserRegistry_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20)) {
            return jdo.parentWebSphereUserRegistry_;
        }
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20, jdo.parentWebSphereUserRegistry_);
    }

    /**
     * The previous reference is passed along with the new one, so the state manager can compare
     * them.
     */
    public static final void jdoSetparentWebSphereUserRegistry_ (WebSphereUserRegistryJdo jdo, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.parentWebSphereUserRegistry_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 20, jdo.parentWebSphereUserRegistry_, val);
    }
    public static final java.lang.String jdoGetrealm_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.realm_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.realm_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23)) {
            return jdo.realm_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23, jdo.realm_);
    }

    public static final void jdoSetrealm_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.realm_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.realm_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 23, jdo.realm_, val);
    }
    public static final java.lang.String jdoGetregistryType_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.registryType_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.registryType_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24)) {
            return jdo.registryType_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24, jdo.registryType_);
    }

    public static final void jdoSetregistryType_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.registryType_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.registryType_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 24, jdo.registryType_, val);
    }
    public static final java.lang.Integer jdoGetlimit_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.limit_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.limit_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17)) {
            return jdo.limit_;
        }
        return (java.lang.Integer)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17, jdo.limit_);
    }

    public static final void jdoSetlimit_ (WebSphereUserRegistryJdo jdo, java.lang.Integer val) {
        if (jdo.jdoFlags == 0) {
            jdo.limit_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.limit_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 17, jdo.limit_, val);
    }
    /**
     * With a state manager attached and the field unloaded, the state manager supplies the list.
     * Without one, the field's own list, or null, is returned as it is.
     */
    public static final java.util.List jdoGetroles_ (WebSphereUserRegistryJdo jdo) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.roles_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25)) {
            return jdo.roles_;
        }
        return (java.util.List)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25, jdo.roles_);
    }

    /**
     * With a state manager attached, the list passed in reaches the field only through the state
     * manager.
     */
    public static final void jdoSetroles_ (WebSphereUserRegistryJdo jdo, java.util.List val) {
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.roles_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 25, jdo.roles_, val);
    }
    public static final java.lang.String jdoGetserverId_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.serverId_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.serverId_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27)) {
            return jdo.serverId_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27, jdo.serverId_);
    }

    public static final void jdoSetserverId_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.serverId_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.serverId_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 27, jdo.serverId_, val);
    }
    /**
     * ignoreCase_ is a Boolean, not a boolean, so it can hold null as well as true or false.
     */
    public static final java.lang.Boolean jdoGetignoreCase_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.ignoreCase_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.ignoreCase_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13)) {
            return jdo.ignoreCase_;
        }
        return (java.lang.Boolean)sm.getObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13, jdo.ignoreCase_);
    }

    public static final void jdoSetignoreCase_ (WebSphereUserRegistryJdo jdo, java.lang.Boolean val) {
        if (jdo.jdoFlags == 0) {
            jdo.ignoreCase_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.ignoreCase_ = val;
            return;
        }
        sm.setObjectField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 13, jdo.ignoreCase_, val);
    }
    public static final java.lang.String jdoGetdisplayName_ (WebSphereUserRegistryJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            return jdo.displayName_;
        }
        if (sm.isLoaded (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10)) {
            return jdo.displayName_;
        }
        return (java.lang.String)sm.getStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_ (WebSphereUserRegistryJdo jdo, java.lang.String val) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = val;
            return;
        }
        StateManager sm = jdo.jdoStateManager;
        if (sm == null) {
            jdo.displayName_ = val;
            return;
        }
        sm.setStringField (jdo, WebSphereUserRegistryJdo.jdoInheritedFieldCount + 10, jdo.displayName_, val);
    }
    // Loads all persistent fields before the default serialization writes them.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Only the default fields are restored. The state manager and flags stay at their defaults, so
     * the restored object is not attached to any persistence manager.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
