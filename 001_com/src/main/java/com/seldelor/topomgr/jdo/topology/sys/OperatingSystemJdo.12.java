package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent view of an operating system record. Each field is reached through a static
 * jdoGet/jdoSet pair. When a StateManager is attached, it decides whether a read needs a load and
 * records every write.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {
    /**
     * Public fields read or written directly bypass the state manager. Loading and change tracking
     * happen only through the static accessors below.
     */
    public boolean deleted_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String kernelVersion_;
    public Long currentTime_;
    public LogicalContentJdo kernelModulesRawData_;
    public List configContents_;
    public String kernelArchitecture_;
    public List installedSoftware_;
    public byte[] extendedAttributes_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public Integer level_;
    public String configLastUpdate_;
    public Long lastAuditTime_;
    public Long lastLifecycleStateTime_;
    public Integer lastAuditState_;
    /**
     * Added to each local offset, so these field numbers line up after the fields counted for the
     * superclass. It must be set before any accessor runs with a state manager attached, or every
     * field number shifts.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a serialized copy comes back with no state manager and flags of zero. Every
     * accessor then falls back to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read as in the JDO PersistenceCapable contract. Zero or below lets a getter read the field
     * directly, and only zero lets a setter write it directly. Any other value sends the access to
     * the state manager. Changing the comparisons in the accessors changes when loads and change
     * tracking happen.
     */
    protected transient byte jdoFlags;

    // Field accessors go through the state manager when one is attached; field
    // numbers are offsets past the fields inherited from the superclass.
    public static final String jdoGetcmdbSource_(OperatingSystemJdo instance) {
        // The flag shortcut comes before the state manager lookup. A field the flags mark readable
        // is returned without any call out, even when a state manager is attached.
        if (instance.jdoFlags <= 0) {
            return instance.cmdbSource_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.cmdbSource_;
        }
        // Offsets run from 19 for cmdbSource_ to 40 for level_, in alphabetical order of field
        // name, not in declaration order. Adding or renaming a field can move every later number,
        // and the state manager must use the same numbering. For example, with 10 inherited
        // fields, cmdbSource_ is field 29 and level_ is field 50.
        int field = jdoInheritedFieldCount + 19;
        // Already loaded, so the in-memory value is current and no fetch is needed.
        if (sm.isLoaded(instance, field)) {
            return instance.cmdbSource_;
        }
        // The state manager may load the value from the store. The current field value is passed
        // along, and the returned value, not the field, is what the caller sees.
        return (String) sm.getStringField(instance, field, instance.cmdbSource_);
    }

    /**
     * Only a flag value of exactly zero allows a direct write. The read-only value that getters
     * accept still goes to the state manager here.
     */
    public static final void jdoSetcmdbSource_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.cmdbSource_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.cmdbSource_ = value;
            return;
        }
        // Both the old and the new value are handed over and the field is not assigned here. The
        // state manager stores the new value and marks the field changed. Assigning the field
        // directly instead would lose the change.
        sm.setStringField(instance, jdoInheritedFieldCount + 19, instance.cmdbSource_, value);
    }

    /**
     * Unlike the scalar fields, this accessor has no jdoFlags shortcut. With a state manager
     * attached, every read of the list is checked for loading, whatever the flags say.
     */
    public static final List jdoGetconfigContents_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.configContents_;
        }
        int field = jdoInheritedFieldCount + 20;
        if (sm.isLoaded(instance, field)) {
            return instance.configContents_;
        }
        // getObjectField returns Object. A value of any other type than List fails here with
        // ClassCastException.
        return (List) sm.getObjectField(instance, field, instance.configContents_);
    }

    /**
     * No flag shortcut here either. With a state manager attached, every assignment of the list is
     * routed through it, so replacing the list is always tracked. Changing elements inside the
     * returned list is not a setter call.
     */
    public static final void jdoSetconfigContents_(OperatingSystemJdo instance, List value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.configContents_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 20, instance.configContents_, value);
    }

    /**
     * configLastUpdate_ is a String, so it uses the string field calls rather than the Long calls
     * used by the other time fields.
     */
    public static final String jdoGetconfigLastUpdate_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.configLastUpdate_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.configLastUpdate_;
        }
        int field = jdoInheritedFieldCount + 21;
        if (sm.isLoaded(instance, field)) {
            return instance.configLastUpdate_;
        }
        return (String) sm.getStringField(instance, field, instance.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.configLastUpdate_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.configLastUpdate_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 21, instance.configLastUpdate_, value);
    }

    public static final String jdoGetcontextIp_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.contextIp_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.contextIp_;
        }
        int field = jdoInheritedFieldCount + 22;
        if (sm.isLoaded(instance, field)) {
            return instance.contextIp_;
        }
        return (String) sm.getStringField(instance, field, instance.contextIp_);
    }

    public static final void jdoSetcontextIp_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.contextIp_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.contextIp_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 22, instance.contextIp_, value);
    }

    public static final String jdoGetcreatedBy_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.createdBy_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.createdBy_;
        }
        int field = jdoInheritedFieldCount + 23;
        if (sm.isLoaded(instance, field)) {
            return instance.createdBy_;
        }
        return (String) sm.getStringField(instance, field, instance.createdBy_);
    }

    public static final void jdoSetcreatedBy_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.createdBy_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 23, instance.createdBy_, value);
    }

    public static final Long jdoGetcurrentTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.currentTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.currentTime_;
        }
        int field = jdoInheritedFieldCount + 24;
        if (sm.isLoaded(instance, field)) {
            return instance.currentTime_;
        }
        // Long is an object type, not a primitive, so it goes through the object field calls
        // rather than a long-specific one. A null value is passed through unchanged.
        return (Long) sm.getObjectField(instance, field, instance.currentTime_);
    }

    public static final void jdoSetcurrentTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.currentTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.currentTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 24, instance.currentTime_, value);
    }

    /**
     * An instance that has never been persisted reads false here until it is set.
     */
    public static final boolean jdoGetdeleted_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.deleted_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.deleted_;
        }
        int field = jdoInheritedFieldCount + 25;
        if (sm.isLoaded(instance, field)) {
            return instance.deleted_;
        }
        // deleted_ is the only primitive field, so it uses the boolean-specific call and can never
        // be null.
        return sm.getBooleanField(instance, field, instance.deleted_);
    }

    public static final void jdoSetdeleted_(OperatingSystemJdo instance, boolean value) {
        if (instance.jdoFlags == 0) {
            instance.deleted_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.deleted_ = value;
            return;
        }
        sm.setBooleanField(instance, jdoInheritedFieldCount + 25, instance.deleted_, value);
    }

    public static final String jdoGetdescription_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.description_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.description_;
        }
        int field = jdoInheritedFieldCount + 26;
        if (sm.isLoaded(instance, field)) {
            return instance.description_;
        }
        return (String) sm.getStringField(instance, field, instance.description_);
    }

    public static final void jdoSetdescription_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.description_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.description_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 26, instance.description_, value);
    }

    public static final String jdoGetdisplayName_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.displayName_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.displayName_;
        }
        int field = jdoInheritedFieldCount + 27;
        if (sm.isLoaded(instance, field)) {
            return instance.displayName_;
        }
        return (String) sm.getStringField(instance, field, instance.displayName_);
    }

    public static final void jdoSetdisplayName_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.displayName_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.displayName_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 27, instance.displayName_, value);
    }

    /**
     * The array has no flag shortcut, so with a state manager attached every read is mediated. The
     * array reference is returned as is, so changing its bytes does not pass through the setter.
     */
    public static final byte[] jdoGetextendedAttributes_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.extendedAttributes_;
        }
        int field = jdoInheritedFieldCount + 28;
        if (sm.isLoaded(instance, field)) {
            return instance.extendedAttributes_;
        }
        return (byte[]) sm.getObjectField(instance, field, instance.extendedAttributes_);
    }

    /**
     * Only assigning a new array is seen by the state manager. Writing into the existing array is
     * not tracked.
     */
    public static final void jdoSetextendedAttributes_(OperatingSystemJdo instance, byte[] value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.extendedAttributes_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 28, instance.extendedAttributes_, value);
    }

    /**
     * guid_ follows the same rules as the other string fields. No uniqueness or format is enforced
     * here, and null is returned or stored as given.
     */
    public static final String jdoGetguid_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.guid_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.guid_;
        }
        int field = jdoInheritedFieldCount + 29;
        if (sm.isLoaded(instance, field)) {
            return instance.guid_;
        }
        return (String) sm.getStringField(instance, field, instance.guid_);
    }

    public static final void jdoSetguid_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.guid_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.guid_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 29, instance.guid_, value);
    }

    public static final List jdoGetinstalledSoftware_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.installedSoftware_;
        }
        int field = jdoInheritedFieldCount + 30;
        if (sm.isLoaded(instance, field)) {
            return instance.installedSoftware_;
        }
        return (List) sm.getObjectField(instance, field, instance.installedSoftware_);
    }

    public static final void jdoSetinstalledSoftware_(OperatingSystemJdo instance, List value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.installedSoftware_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 30, instance.installedSoftware_, value);
    }

    public static final String jdoGetkernelArchitecture_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.kernelArchitecture_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelArchitecture_;
        }
        int field = jdoInheritedFieldCount + 31;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelArchitecture_;
        }
        return (String) sm.getStringField(instance, field, instance.kernelArchitecture_);
    }

    public static final void jdoSetkernelArchitecture_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.kernelArchitecture_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelArchitecture_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 31, instance.kernelArchitecture_, value);
    }

    /**
     * The referenced LogicalContentJdo is reached only through the state manager when one is
     * attached. A reference that has not been loaded may be fetched on first read.
     */
    public static final LogicalContentJdo jdoGetkernelModulesRawData_(OperatingSystemJdo instance) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelModulesRawData_;
        }
        int field = jdoInheritedFieldCount + 32;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelModulesRawData_;
        }
        return (LogicalContentJdo) sm.getObjectField(instance, field, instance.kernelModulesRawData_);
    }

    /**
     * Replacing the reference is recorded as a change to this field, not to the referenced object.
     */
    public static final void jdoSetkernelModulesRawData_(OperatingSystemJdo instance, LogicalContentJdo value) {
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelModulesRawData_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 32, instance.kernelModulesRawData_, value);
    }

    public static final String jdoGetkernelVersion_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.kernelVersion_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.kernelVersion_;
        }
        int field = jdoInheritedFieldCount + 33;
        if (sm.isLoaded(instance, field)) {
            return instance.kernelVersion_;
        }
        return (String) sm.getStringField(instance, field, instance.kernelVersion_);
    }

    public static final void jdoSetkernelVersion_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.kernelVersion_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.kernelVersion_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 33, instance.kernelVersion_, value);
    }

    public static final String jdoGetlabel_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.label_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.label_;
        }
        int field = jdoInheritedFieldCount + 34;
        if (sm.isLoaded(instance, field)) {
            return instance.label_;
        }
        return (String) sm.getStringField(instance, field, instance.label_);
    }

    public static final void jdoSetlabel_(OperatingSystemJdo instance, String value) {
        if (instance.jdoFlags == 0) {
            instance.label_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.label_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 34, instance.label_, value);
    }

    public static final Integer jdoGetlastAuditState_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditState_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastAuditState_;
        }
        int field = jdoInheritedFieldCount + 35;
        if (sm.isLoaded(instance, field)) {
            return instance.lastAuditState_;
        }
        // Integer is handled as an object field, so null stays distinct from zero.
        return (Integer) sm.getObjectField(instance, field, instance.lastAuditState_);
    }

    public static final void jdoSetlastAuditState_(OperatingSystemJdo instance, Integer value) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditState_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastAuditState_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 35, instance.lastAuditState_, value);
    }

    public static final Long jdoGetlastAuditTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastAuditTime_;
        }
        int field = jdoInheritedFieldCount + 36;
        if (sm.isLoaded(instance, field)) {
            return instance.lastAuditTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastAuditTime_);
    }

    public static final void jdoSetlastAuditTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastAuditTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 36, instance.lastAuditTime_, value);
    }

    public static final Long jdoGetlastLifecycleStateTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastLifecycleStateTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastLifecycleStateTime_;
        }
        int field = jdoInheritedFieldCount + 37;
        if (sm.isLoaded(instance, field)) {
            return instance.lastLifecycleStateTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastLifecycleStateTime_);
    }

    public static final void jdoSetlastLifecycleStateTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastLifecycleStateTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastLifecycleStateTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 37, instance.lastLifecycleStateTime_, value);
    }

    public static final String jdoGetlastModifiedBy_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            // The same flag and state manager path as every scalar getter. Only the field number,
            // 38 past the inherited count, differs.
            return instance.lastModifiedBy_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastModifiedBy_;
        }
        int field = jdoInheritedFieldCount + 38;
        if (sm.isLoaded(instance, field)) {
            return instance.lastModifiedBy_;
        }
        return (String) sm.getStringField(instance, field, instance.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(OperatingSystemJdo instance, String value) {
        // A direct write happens only with flags of zero or with no state manager attached.
        // Otherwise the state manager receives both the current and the new value.
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedBy_ = value;
            return;
        }
        sm.setStringField(instance, jdoInheritedFieldCount + 38, instance.lastModifiedBy_, value);
    }

    public static final Long jdoGetlastModifiedTime_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedTime_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.lastModifiedTime_;
        }
        int field = jdoInheritedFieldCount + 39;
        if (sm.isLoaded(instance, field)) {
            return instance.lastModifiedTime_;
        }
        return (Long) sm.getObjectField(instance, field, instance.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(OperatingSystemJdo instance, Long value) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.lastModifiedTime_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 39, instance.lastModifiedTime_, value);
    }

    /**
     * Highest offset in this class. A new field whose name sorts after level_ would take 41, while
     * a name sorting earlier would shift the offsets of the fields after it.
     */
    public static final Integer jdoGetlevel_(OperatingSystemJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.level_;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            return instance.level_;
        }
        int field = jdoInheritedFieldCount + 40;
        if (sm.isLoaded(instance, field)) {
            return instance.level_;
        }
        return (Integer) sm.getObjectField(instance, field, instance.level_);
    }

    public static final void jdoSetlevel_(OperatingSystemJdo instance, Integer value) {
        if (instance.jdoFlags == 0) {
            instance.level_ = value;
            return;
        }
        StateManager sm = instance.jdoStateManager;
        if (sm == null) {
            instance.level_ = value;
            return;
        }
        sm.setObjectField(instance, jdoInheritedFieldCount + 40, instance.level_, value);
    }

}
