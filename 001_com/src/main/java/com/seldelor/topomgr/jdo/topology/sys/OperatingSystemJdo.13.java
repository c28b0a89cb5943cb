package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an OperatingSystem. Each persistent field has a static jdoGet/jdoSet pair.
 * When a StateManager is attached, reads and writes go through it so it can load values on demand
 * and record changes. Without one, they touch the public field directly.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {
    public long version_;

    public String pk_;

    public long runId_;
    public int priority_;

    public String systemGuid_;

    public Long virtualMemorySize_;

    public LogicalContentJdo packagesInstalledRawData_;
    public ComputerSystemJdo parentOperatingSystem_;

    public List softwareComponents_;

    public String name_;

    public Integer osId_;

    public String locale_;

    public LogicalContentJdo patchesInstalledRawData_;

    public List roles_;

    public String managedSystemName_;

    public String objectType_;

    public String sourceToken_;

    public Integer release_;

    public Integer majorVersion_;

    public String versionString_;

    public Integer modifier_;
    public Integer lifecycleState_;

    public OrganizationalEntityJdo primaryOwner_;

    /**
     * Added to every relative field number below so that this class's fields follow the fields
     * numbered by superclasses. The relative numbers 41 to 63 follow the field names in
     * case-sensitive alphabetical order, not the order of declaration. If a persistent field is
     * added, removed or renamed, every later number shifts and has to match the StateManager's
     * numbering again.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy starts with no StateManager. All of its accessors then
     * take the direct-field path.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the javax.jdo.spi flag values: 0 means the fields can be read and written directly,
     * -1 means reads only, and 1 means loading is required. As a transient byte it comes back as 0
     * after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * Reads lifecycleState_, relative field 41. The shape of this getter is shared by every scalar
     * field that checks jdoFlags.
     */
    public static final Integer jdoGetlifecycleState_(OperatingSystemJdo objPC)
    {
        // A flag of 0 or below lets the read skip the StateManager entirely, so no loading is
        // triggered.
        if (objPC.jdoFlags <= 0) {
            return objPC.lifecycleState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.lifecycleState_;
        }
        // Once the StateManager reports the field as loaded, the local value is current and can be
        // returned without a further call.
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 41)) {
            return objPC.lifecycleState_;
        }
        // The current local value is passed in, and the StateManager returns the value to use,
        // possibly after loading it. The cast has to match the declared field type.
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 41, objPC.lifecycleState_);
    }

    /**
     * Writes lifecycleState_, relative field 41. The shape of this setter is shared by every
     * scalar field that checks jdoFlags.
     */
    public static final void jdoSetlifecycleState_(OperatingSystemJdo objPC, Integer val)
    {
        // Unlike the getter, this tests for exactly 0. When reads are allowed but writes are not
        // (-1), the write is routed through the StateManager so the change is recorded.
        if (objPC.jdoFlags == 0) {
            objPC.lifecycleState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lifecycleState_ = val;
            return;
        }
        // Both the old and new values are handed over. This method does not assign the field here,
        // so any update to lifecycleState_ is up to the StateManager.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 41, objPC.lifecycleState_, val);
    }

    public static final String jdoGetlocale_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.locale_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.locale_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 42)) {
            return objPC.locale_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 42, objPC.locale_);
    }

    public static final void jdoSetlocale_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.locale_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.locale_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 42, objPC.locale_, val);
    }

    public static final Integer jdoGetmajorVersion_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.majorVersion_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.majorVersion_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 43)) {
            return objPC.majorVersion_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 43, objPC.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.majorVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.majorVersion_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 43, objPC.majorVersion_, val);
    }

    public static final String jdoGetmanagedSystemName_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.managedSystemName_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 44)) {
            return objPC.managedSystemName_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 44, objPC.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 44, objPC.managedSystemName_, val);
    }

    public static final Integer jdoGetmodifier_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.modifier_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.modifier_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 45)) {
            return objPC.modifier_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 45, objPC.modifier_);
    }

    public static final void jdoSetmodifier_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.modifier_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.modifier_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 45, objPC.modifier_, val);
    }

    public static final String jdoGetname_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.name_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.name_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 46)) {
            return objPC.name_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 46, objPC.name_);
    }

    public static final void jdoSetname_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 46, objPC.name_, val);
    }

    public static final String jdoGetobjectType_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.objectType_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.objectType_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 47)) {
            return objPC.objectType_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 47, objPC.objectType_);
    }

    public static final void jdoSetobjectType_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 47, objPC.objectType_, val);
    }

    public static final Integer jdoGetosId_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.osId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.osId_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 48)) {
            return objPC.osId_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 48, objPC.osId_);
    }

    public static final void jdoSetosId_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.osId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.osId_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 48, objPC.osId_, val);
    }

    /**
     * The relation and collection fields (packagesInstalledRawData_, parentOperatingSystem_,
     * patchesInstalledRawData_, primaryOwner_, roles_, softwareComponents_) never consult
     * jdoFlags. While a StateManager is attached, every read of them asks isLoaded first.
     */
    public static final LogicalContentJdo jdoGetpackagesInstalledRawData_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.packagesInstalledRawData_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 49)) {
            return objPC.packagesInstalledRawData_;
        }
        return (LogicalContentJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 49, objPC.packagesInstalledRawData_);
    }

    /**
     * Has no jdoFlags shortcut, so every write to this relation goes to the StateManager while one
     * is attached, even when other fields could be written directly.
     */
    public static final void jdoSetpackagesInstalledRawData_(OperatingSystemJdo objPC, LogicalContentJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.packagesInstalledRawData_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 49, objPC.packagesInstalledRawData_, val);
    }

    public static final ComputerSystemJdo jdoGetparentOperatingSystem_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.parentOperatingSystem_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 50)) {
            return objPC.parentOperatingSystem_;
        }
        return (ComputerSystemJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 50, objPC.parentOperatingSystem_);
    }

    public static final void jdoSetparentOperatingSystem_(OperatingSystemJdo objPC, ComputerSystemJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOperatingSystem_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 50, objPC.parentOperatingSystem_, val);
    }

    public static final LogicalContentJdo jdoGetpatchesInstalledRawData_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.patchesInstalledRawData_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 51)) {
            return objPC.patchesInstalledRawData_;
        }
        return (LogicalContentJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 51, objPC.patchesInstalledRawData_);
    }

    public static final void jdoSetpatchesInstalledRawData_(OperatingSystemJdo objPC, LogicalContentJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.patchesInstalledRawData_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 51, objPC.patchesInstalledRawData_, val);
    }

    /**
     * Always returns pk_ directly. A read never consults the StateManager and never triggers a
     * load, even when one is attached.
     */
    public static final String jdoGetpk_(OperatingSystemJdo objPC)
    {
        return objPC.pk_;
    }

    /**
     * Unlike its getter, this setter still reports the change to the StateManager when one is
     * attached. It uses relative number 52.
     */
    public static final void jdoSetpk_(OperatingSystemJdo objPC, String val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 52, objPC.pk_, val);
    }

    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.primaryOwner_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 53)) {
            return objPC.primaryOwner_;
        }
        return (OrganizationalEntityJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 53, objPC.primaryOwner_);
    }

    public static final void jdoSetprimaryOwner_(OperatingSystemJdo objPC, OrganizationalEntityJdo val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.primaryOwner_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 53, objPC.primaryOwner_, val);
    }

    /**
     * A primitive field, so the typed getIntField is used and no cast is needed. The same holds
     * for runId_ and version_ with getLongField.
     */
    public static final int jdoGetpriority_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.priority_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.priority_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 54)) {
            return objPC.priority_;
        }
        return sm.getIntField(objPC, jdoInheritedFieldCount + 54, objPC.priority_);
    }

    public static final void jdoSetpriority_(OperatingSystemJdo objPC, int val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 54, objPC.priority_, val);
    }

    public static final Integer jdoGetrelease_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.release_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.release_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 55)) {
            return objPC.release_;
        }
        return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 55, objPC.release_);
    }

    public static final void jdoSetrelease_(OperatingSystemJdo objPC, Integer val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.release_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.release_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 55, objPC.release_, val);
    }

    public static final List jdoGetroles_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.roles_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 56)) {
            return objPC.roles_;
        }
        return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 56, objPC.roles_);
    }

    public static final void jdoSetroles_(OperatingSystemJdo objPC, List val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.roles_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 56, objPC.roles_, val);
    }

    public static final long jdoGetrunId_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.runId_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.runId_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 57)) {
            return objPC.runId_;
        }
        return sm.getLongField(objPC, jdoInheritedFieldCount + 57, objPC.runId_);
    }

    public static final void jdoSetrunId_(OperatingSystemJdo objPC, long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 57, objPC.runId_, val);
    }

    public static final List jdoGetsoftwareComponents_(OperatingSystemJdo objPC)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.softwareComponents_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 58)) {
            return objPC.softwareComponents_;
        }
        return (List)sm.getObjectField(objPC, jdoInheritedFieldCount + 58, objPC.softwareComponents_);
    }

    public static final void jdoSetsoftwareComponents_(OperatingSystemJdo objPC, List val)
    {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.softwareComponents_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 58, objPC.softwareComponents_, val);
    }

    public static final String jdoGetsourceToken_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.sourceToken_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.sourceToken_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 59)) {
            return objPC.sourceToken_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 59, objPC.sourceToken_);
    }

    public static final void jdoSetsourceToken_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 59, objPC.sourceToken_, val);
    }

    public static final String jdoGetsystemGuid_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.systemGuid_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.systemGuid_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 60)) {
            return objPC.systemGuid_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 60, objPC.systemGuid_);
    }

    public static final void jdoSetsystemGuid_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.systemGuid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.systemGuid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 60, objPC.systemGuid_, val);
    }

    /**
     * Relative number 61 sorts before version_ at 62, because '_' comes after 'S' in character
     * order, so "versionString_" precedes "version_".
     */
    public static final String jdoGetversionString_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.versionString_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.versionString_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 61)) {
            return objPC.versionString_;
        }
        return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 61, objPC.versionString_);
    }

    public static final void jdoSetversionString_(OperatingSystemJdo objPC, String val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.versionString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.versionString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 61, objPC.versionString_, val);
    }

    /**
     * Reads version_ with getLongField, relative number 62. The number must stay one above
     * versionString_ for the alphabetical numbering to hold.
     */
    public static final long jdoGetversion_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.version_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.version_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 62)) {
            return objPC.version_;
        }
        return sm.getLongField(objPC, jdoInheritedFieldCount + 62, objPC.version_);
    }

    public static final void jdoSetversion_(OperatingSystemJdo objPC, long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 62, objPC.version_, val);
    }

    /**
     * Reads virtualMemorySize_, relative number 63, the last of this class. It is a Long object,
     * so null is a possible value and getObjectField is used rather than getLongField.
     */
    public static final Long jdoGetvirtualMemorySize_(OperatingSystemJdo objPC)
    {
        if (objPC.jdoFlags <= 0) {
            return objPC.virtualMemorySize_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.virtualMemorySize_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 63)) {
            return objPC.virtualMemorySize_;
        }
        return (Long)sm.getObjectField(objPC, jdoInheritedFieldCount + 63, objPC.virtualMemorySize_);
    }

    public static final void jdoSetvirtualMemorySize_(OperatingSystemJdo objPC, Long val)
    {
        if (objPC.jdoFlags == 0) {
            objPC.virtualMemorySize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.virtualMemorySize_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 63, objPC.virtualMemorySize_, val);
    }

    /**
     * Custom serialization hook. It only works if jdoPreSerialize runs before any field is
     * written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
      // Runs first so the persistent state is prepared before the default mechanism writes the
      // public fields. Reversing the order would write whatever the fields hold at that moment.
      // jdoStateManager and jdoFlags are transient and are never written.
      jdoPreSerialize();
      out.defaultWriteObject();
    }

    /**
     * Restores only the non-transient fields. The copy has a null StateManager and flags of 0, so
     * it behaves as an unmanaged object until something attaches it again.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
    }
}
