package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-managed form of CitrixLicense. Each persistent field has a static get/set helper that either
 * uses the field directly or routes through the attached StateManager. Each field's number is
 * jdoInheritedFieldCount plus a fixed offset. The offsets run 22 to 37 in alphabetical order of
 * field name, from licenseType_ to version_. Adding, removing or renaming a field shifts those
 * numbers, so every helper's offset must change to match.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {
    public long version_;
    public String pk_;
    public long runId_;

    public int priority_;
    public String licenseType_;
    public String serialNumber_;
    public CitrixLicensePoolJdo pool_;
    public Integer overdraft_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public String sourceToken_;
    public Integer release_;
    public Integer majorVersion_;
    public String versionString_;
    public Integer modifier_;
    /**
     * Base for every absolute field number in this class. Each helper adds its own offset to this
     * count, so the numbers cannot clash with fields declared higher up the hierarchy.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy has no state manager and all helpers fall back to plain
     * field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero allows direct reads and writes. A negative value allows direct reads only, so writes
     * still reach the state manager. A positive value sends both through it.
     */
    protected transient byte jdoFlags;

    public static final String jdoGetlicenseType_(CitrixLicenseJdo jdo) {
        // Any value up to zero means the field may be read in place without asking the state
        // manager.
        if (jdo.jdoFlags <= 0) return jdo.licenseType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.licenseType_;
        // Once the field is loaded, the local value is current. Otherwise the manager supplies it
        // and is given the local value as well.
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) return jdo.licenseType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.licenseType_);
    }

    public static final void jdoSetlicenseType_(CitrixLicenseJdo jdo, String value) {
        // Only exactly zero permits a direct write. A negative flag still routes the write through
        // the manager so the change is tracked.
        if (jdo.jdoFlags == 0) {
            jdo.licenseType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.licenseType_ = value;
            return;
        }
        // The old value goes along with the new one so the manager can record the change. It is
        // then up to the manager to store the new value in the field.
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.licenseType_, value);
    }

    public static final Integer jdoGetmajorVersion_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.majorVersion_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.majorVersion_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) return jdo.majorVersion_;
        // getObjectField returns Object, so the cast throws ClassCastException if the manager
        // hands back anything but an Integer.
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 23, jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.majorVersion_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.majorVersion_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 23, jdo.majorVersion_, value);
    }

    public static final String jdoGetmanagedSystemName_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.managedSystemName_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) return jdo.managedSystemName_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.managedSystemName_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.managedSystemName_, value);
    }

    public static final Integer jdoGetmodifier_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.modifier_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.modifier_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) return jdo.modifier_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_);
    }

    public static final void jdoSetmodifier_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.modifier_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.modifier_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_, value);
    }

    public static final String jdoGetobjectType_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.objectType_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.objectType_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) return jdo.objectType_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.objectType_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_, value);
    }

    public static final Integer jdoGetoverdraft_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.overdraft_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.overdraft_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) return jdo.overdraft_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 27, jdo.overdraft_);
    }

    public static final void jdoSetoverdraft_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.overdraft_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.overdraft_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 27, jdo.overdraft_, value);
    }

    /**
     * The key is always read directly, never through the state manager.
     */
    public static final String jdoGetpk_(CitrixLicenseJdo jdo) {
        return jdo.pk_;
    }

    public static final void jdoSetpk_(CitrixLicenseJdo jdo, String value) {
        // Key writes skip the jdoFlags shortcut, so any attached manager always sees a key change.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pk_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 28, jdo.pk_, value);
    }

    public static final CitrixLicensePoolJdo jdoGetpool_(CitrixLicenseJdo jdo) {
        // The pool reference has no jdoFlags shortcut. With a manager attached, it is consulted on
        // every read until it reports the field loaded.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.pool_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 29)) return jdo.pool_;
        // The cast fails if the manager returns something other than a CitrixLicensePoolJdo.
        return (CitrixLicensePoolJdo) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 29, jdo.pool_);
    }

    public static final void jdoSetpool_(CitrixLicenseJdo jdo, CitrixLicensePoolJdo value) {
        // As with the getter, any attached manager handles every pool write, whatever jdoFlags
        // holds.
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.pool_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 29, jdo.pool_, value);
    }

    public static final int jdoGetpriority_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.priority_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.priority_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) return jdo.priority_;
        return stateManager.getIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_);
    }

    public static final void jdoSetpriority_(CitrixLicenseJdo jdo, int value) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.priority_ = value;
            return;
        }
        stateManager.setIntField(jdo, jdoInheritedFieldCount + 30, jdo.priority_, value);
    }

    public static final Integer jdoGetrelease_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.release_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.release_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 31)) return jdo.release_;
        return (Integer) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 31, jdo.release_);
    }

    public static final void jdoSetrelease_(CitrixLicenseJdo jdo, Integer value) {
        if (jdo.jdoFlags == 0) {
            jdo.release_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.release_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 31, jdo.release_, value);
    }

    /**
     * Like pool_, the roles list bypasses jdoFlags. Reads and writes go to an attached manager
     * regardless of flag state.
     */
    public static final List jdoGetroles_(CitrixLicenseJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.roles_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) return jdo.roles_;
        // The list element type is unchecked here. Only the List cast is enforced.
        return (List) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.roles_);
    }

    public static final void jdoSetroles_(CitrixLicenseJdo jdo, List value) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.roles_ = value;
            return;
        }
        stateManager.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.roles_, value);
    }

    public static final long jdoGetrunId_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.runId_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.runId_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 33)) return jdo.runId_;
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_);
    }

    public static final void jdoSetrunId_(CitrixLicenseJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.runId_ = value;
            return;
        }
        stateManager.setLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_, value);
    }

    public static final String jdoGetserialNumber_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.serialNumber_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.serialNumber_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) return jdo.serialNumber_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.serialNumber_);
    }

    public static final void jdoSetserialNumber_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.serialNumber_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.serialNumber_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 34, jdo.serialNumber_, value);
    }

    public static final String jdoGetsourceToken_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.sourceToken_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.sourceToken_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) return jdo.sourceToken_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 35, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.sourceToken_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.sourceToken_, value);
    }

    public static final String jdoGetversionString_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.versionString_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.versionString_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) return jdo.versionString_;
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_);
    }

    public static final void jdoSetversionString_(CitrixLicenseJdo jdo, String value) {
        if (jdo.jdoFlags == 0) {
            jdo.versionString_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.versionString_ = value;
            return;
        }
        stateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_, value);
    }

    public static final long jdoGetversion_(CitrixLicenseJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.version_;
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) return jdo.version_;
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) return jdo.version_;
        // version_ is handled like any other long field here. Its number is the highest offset,
        // 37, because it sorts last by name.
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_);
    }

    public static final void jdoSetversion_(CitrixLicenseJdo jdo, long value) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = value;
            return;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            jdo.version_ = value;
            return;
        }
        stateManager.setLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_, value);
    }

    /**
     * jdoPreSerialize runs before defaultWriteObject so the state manager can bring fields up to
     * date before they are written. If the order were reversed, fields not yet loaded would be
     * serialized with stale or default values. The transient jdoStateManager and jdoFlags are
     * never written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Only the default read is done. The restored object keeps a null state manager and zero
     * flags, so it behaves as a detached copy until it is attached again.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
}
