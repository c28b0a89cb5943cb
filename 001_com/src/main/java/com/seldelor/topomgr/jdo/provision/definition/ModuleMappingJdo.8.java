package com.seldelor.topomgr.jdo.provision.definition;
import com.seldelor.platform.model.provision.definition.ModuleMapping;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent mapping entity whose fields are read and written through the static jdoGet/jdoSet
 * helpers below, so an attached StateManager can load fields lazily and record changes.
 */
public class ModuleMappingJdo extends BaseJdo implements PersistenceCapable, ModuleMapping {

    /**
     * These fields are public, but assigning or reading them directly bypasses the StateManager,
     * so changes are not tracked and unloaded values are not fetched.
     */
    public boolean deleted_;
    public String description_;
    public String displayName_;
    public byte[] extendedAttributes_;
    public String guid_;
    public List hostInstances_;
    public String label_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String createdBy_;
    public String moduleDefinitionName_;
    public String moduleDefinitionVersion_;
    public String objectType_;
    public String pk_;
    public int priority_;
    public long runId_;
    public String sourceToken_;
    public long version_;
    // Field numbers of this class start after the fields inherited from the superclass.
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so it is null on a fresh or deserialized instance; every accessor then falls back
     * to plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Transient, so it is 0 on a fresh or deserialized instance. Getters read directly when it is
     * 0 or below, and setters write directly only when it is exactly 0.
     */
    protected transient byte jdoFlags;

    /**
     * Field numbers run from jdoInheritedFieldCount + 8 (createdBy_) to + 25 (version_), in
     * alphabetical order of field name. Each number must match the StateManager's numbering, or a
     * call reaches the wrong field. For example, with an inherited count of 5, createdBy_ is field
     * 13 and deleted_ is field 14.
     */
    public static final void jdoSetcreatedBy_(ModuleMappingJdo jdo, String createdBy) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy;
        } else if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy;
        } else {
            // The old and new values are both passed so the StateManager can record the change; it
            // becomes responsible for storing the new value.
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8,
                    jdo.createdBy_, createdBy);
        }
    }

    /**
     * Getters share one pattern: read directly when the flags allow it, no StateManager is
     * attached, or the field is already loaded. Otherwise the StateManager fetches the value, with
     * the current field value passed along.
     */
    public static final boolean jdoGetdeleted_(ModuleMappingJdo jdo) {
        // A flag of 0 or below means the field may be read without asking the StateManager. The
        // matching setter uses == 0, so a negative flag allows direct reads but not direct writes.
        if (jdo.jdoFlags <= 0) {
            return jdo.deleted_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.deleted_;
        }
        // Skipping the fetch for loaded fields keeps repeated reads from going back to the
        // StateManager.
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.deleted_;
        }
        return stateManager.getBooleanField(jdo, jdoInheritedFieldCount + 9,
                jdo.deleted_);
    }

    /**
     * Setters share one pattern: a direct write only when the flags are 0 or no StateManager is
     * attached. Otherwise the write goes through the StateManager so it is tracked.
     */
    public static final void jdoSetdeleted_(ModuleMappingJdo jdo, boolean deleted) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted;
        } else if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted;
        } else {
            jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 9,
                    jdo.deleted_, deleted);
        }
    }

    public static final String jdoGetdescription_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.description_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.description_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.description_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 10,
                jdo.description_);
    }

    public static final void jdoSetdescription_(ModuleMappingJdo jdo, String description) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description;
        } else if (jdo.jdoStateManager == null) {
            jdo.description_ = description;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10,
                    jdo.description_, description);
        }
    }

    public static final String jdoGetdisplayName_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.displayName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.displayName_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.displayName_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 11,
                jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(ModuleMappingJdo jdo, String displayName) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName;
        } else if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11,
                    jdo.displayName_, displayName);
        }
    }

    /**
     * Unlike the flag-checked fields, this one consults any attached StateManager whatever
     * jdoFlags holds. The array is returned as held, so changing its contents in place does not
     * pass through the setter.
     */
    public static final byte[] jdoGetextendedAttributes_(ModuleMappingJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.extendedAttributes_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.extendedAttributes_;
        }
        return (byte[]) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 12,
                jdo.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(ModuleMappingJdo jdo,
            byte[] extendedAttributes) {
        // Only the absence of a StateManager allows a direct write; jdoFlags is not consulted for
        // this field.
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12,
                    jdo.extendedAttributes_, extendedAttributes);
        }
    }

    public static final String jdoGetguid_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.guid_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.guid_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.guid_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 13,
                jdo.guid_);
    }

    public static final void jdoSetguid_(ModuleMappingJdo jdo, String guid) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid;
        } else if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13,
                    jdo.guid_, guid);
        }
    }

    /**
     * Like extendedAttributes_, this ignores jdoFlags and defers to any attached StateManager. The
     * returned list is the stored instance.
     */
    public static final List jdoGethostInstances_(ModuleMappingJdo jdo) {
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.hostInstances_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 14)) {
            return jdo.hostInstances_;
        }
        return (List) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 14,
                jdo.hostInstances_);
    }

    /**
     * Replacing the list goes through the StateManager when one is attached. Changing the existing
     * list's contents does not pass through this setter.
     */
    public static final void jdoSethostInstances_(ModuleMappingJdo jdo, List hostInstances) {
        if (jdo.jdoStateManager == null) {
            jdo.hostInstances_ = hostInstances;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 14,
                    jdo.hostInstances_, hostInstances);
        }
    }

    public static final String jdoGetlabel_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.label_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.label_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 15)) {
            return jdo.label_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 15,
                jdo.label_);
    }

    public static final void jdoSetlabel_(ModuleMappingJdo jdo, String label) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label;
        } else if (jdo.jdoStateManager == null) {
            jdo.label_ = label;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15,
                    jdo.label_, label);
        }
    }

    public static final String jdoGetlastModifiedBy_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedBy_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedBy_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 16)) {
            return jdo.lastModifiedBy_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 16,
                jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(ModuleMappingJdo jdo, String lastModifiedBy) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy;
        } else if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16,
                    jdo.lastModifiedBy_, lastModifiedBy);
        }
    }

    public static final Long jdoGetlastModifiedTime_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.lastModifiedTime_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.lastModifiedTime_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 17)) {
            return jdo.lastModifiedTime_;
        }
        return (Long) stateManager.getObjectField(jdo, jdoInheritedFieldCount + 17,
                jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(ModuleMappingJdo jdo,
            Long lastModifiedTime) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime;
        } else if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17,
                    jdo.lastModifiedTime_, lastModifiedTime);
        }
    }

    public static final String jdoGetmoduleDefinitionName_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.moduleDefinitionName_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.moduleDefinitionName_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 18)) {
            return jdo.moduleDefinitionName_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 18,
                jdo.moduleDefinitionName_);
    }

    public static final void jdoSetmoduleDefinitionName_(ModuleMappingJdo jdo,
            String moduleDefinitionName) {
        if (jdo.jdoFlags == 0) {
            jdo.moduleDefinitionName_ = moduleDefinitionName;
        } else if (jdo.jdoStateManager == null) {
            jdo.moduleDefinitionName_ = moduleDefinitionName;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18,
                    jdo.moduleDefinitionName_, moduleDefinitionName);
        }
    }

    public static final String jdoGetmoduleDefinitionVersion_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.moduleDefinitionVersion_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.moduleDefinitionVersion_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 19)) {
            return jdo.moduleDefinitionVersion_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 19,
                jdo.moduleDefinitionVersion_);
    }

    public static final void jdoSetmoduleDefinitionVersion_(ModuleMappingJdo jdo,
            String moduleDefinitionVersion) {
        if (jdo.jdoFlags == 0) {
            jdo.moduleDefinitionVersion_ = moduleDefinitionVersion;
        } else if (jdo.jdoStateManager == null) {
            jdo.moduleDefinitionVersion_ = moduleDefinitionVersion;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19,
                    jdo.moduleDefinitionVersion_, moduleDefinitionVersion);
        }
    }

    public static final String jdoGetobjectType_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.objectType_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.objectType_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 20)) {
            return jdo.objectType_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 20,
                jdo.objectType_);
    }

    public static final void jdoSetobjectType_(ModuleMappingJdo jdo, String objectType) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType;
        } else if (jdo.jdoStateManager == null) {
            jdo.objectType_ = objectType;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20,
                    jdo.objectType_, objectType);
        }
    }

    /**
     * Reads pk_ directly with no StateManager check, so it never triggers a load and returns
     * whatever the field currently holds.
     */
    public static final String jdoGetpk_(ModuleMappingJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Although the getter is direct, a write goes to the StateManager (field + 21) whenever one is
     * attached, whatever jdoFlags holds.
     */
    public static final void jdoSetpk_(ModuleMappingJdo jdo, String pk) {
        if (jdo.jdoStateManager == null) {
            jdo.pk_ = pk;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21,
                    jdo.pk_, pk);
        }
    }

    public static final int jdoGetpriority_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.priority_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.priority_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
            return jdo.priority_;
        }
        // The int, long and boolean variants follow the same pattern; only the StateManager method
        // matches the field's primitive type.
        return stateManager.getIntField(jdo, jdoInheritedFieldCount + 22,
                jdo.priority_);
    }

    public static final void jdoSetpriority_(ModuleMappingJdo jdo, int priority) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority;
        } else if (jdo.jdoStateManager == null) {
            jdo.priority_ = priority;
        } else {
            jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22,
                    jdo.priority_, priority);
        }
    }

    public static final long jdoGetrunId_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.runId_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.runId_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
            return jdo.runId_;
        }
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 23,
                jdo.runId_);
    }

    public static final void jdoSetrunId_(ModuleMappingJdo jdo, long runId) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = runId;
        } else if (jdo.jdoStateManager == null) {
            jdo.runId_ = runId;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 23,
                    jdo.runId_, runId);
        }
    }

    public static final String jdoGetsourceToken_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.sourceToken_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.sourceToken_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
            return jdo.sourceToken_;
        }
        return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24,
                jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(ModuleMappingJdo jdo, String sourceToken) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = sourceToken;
        } else if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = sourceToken;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 24,
                    jdo.sourceToken_, sourceToken);
        }
    }

    public static final long jdoGetversion_(ModuleMappingJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.version_;
        }
        StateManager stateManager = jdo.jdoStateManager;
        if (stateManager == null) {
            return jdo.version_;
        }
        if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
            return jdo.version_;
        }
        return stateManager.getLongField(jdo, jdoInheritedFieldCount + 25,
                jdo.version_);
    }

    public static final void jdoSetversion_(ModuleMappingJdo jdo, long version) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = version;
        } else if (jdo.jdoStateManager == null) {
            jdo.version_ = version;
        } else {
            jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 25,
                    jdo.version_, version);
        }
    }

    // Lets the persistence layer load all fields before the default serialization.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * After default deserialization, jdoStateManager is null and jdoFlags is 0 because both are
     * transient, so the copy is detached and every accessor works on the fields directly.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
