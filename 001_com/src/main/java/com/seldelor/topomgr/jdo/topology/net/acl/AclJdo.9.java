package com.seldelor.topomgr.jdo.topology.net.acl;

import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent ACL record. The static JDO field accessors read and write the
 * persistent fields through the state manager, falling back to the plain
 * fields when no state manager is set.
 */
public class AclJdo extends BaseJdo implements PersistenceCapable, Acl {
    /**
     * Primary key. Its getter never consults the state manager, but its setter routes through it
     * when one is attached, so that manager sees identity changes.
     */
    public String pk_;
    public boolean deleted_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public L2InterfaceJdo outputL2Intf_;
    public AclFunctionJdo parentAcl_;
    public L2InterfaceJdo l2Intf_;
    public String name_;
    public L2InterfaceJdo inputL2Intf_;
    /**
     * Raw list of roles. The same always-ask-the-state-manager rule applies to it as to the other
     * reference fields.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;
    /**
     * Count of managed fields declared above this class. Local field numbers are added to it, so a
     * field's absolute number is this count plus the offset used in its accessors.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so Java serialization does not carry it. A deserialized copy starts with no state
     * manager, and its accessors then use the plain fields.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Follows the JDO flag values: 0 means read and write directly, a negative value means read
     * directly only, and a positive value means the state manager must be asked. Being transient,
     * it deserializes as 0.
     */
    protected transient byte jdoFlags;

    /**
     * Reads bidiFlag_ at field offset 6. With an inherited count of 10, the absolute field number
     * passed to the state manager is 16. Every accessor must use the same offset as its field's
     * setter, or values land in the wrong field.
     */
    public static final Integer jdoGetbidiFlag_(AclJdo jdo) {
        // A flag of zero or below allows a direct read without asking the state manager. Only a
        // positive flag falls through to the load check below.
        if (jdo.jdoFlags <= 0)
            return jdo.bidiFlag_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.bidiFlag_;
        // An already loaded field is returned as held. Otherwise the state manager supplies the
        // value, and the current field value is passed so it can be used as the default.
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 6))
            return jdo.bidiFlag_;
        else
            return (Integer) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 6, jdo.bidiFlag_);
    }

    /**
     * A null jdo argument throws NullPointerException here and in every other accessor, because
     * the first step dereferences it.
     */
    public static final void jdoSetbidiFlag_(AclJdo jdo, Integer bidiFlag) {
        // Direct writes need the flag to be exactly 0. A negative, read-only flag still sends the
        // write to the state manager, unlike the getter's <= 0 test.
        if (jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = bidiFlag;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.bidiFlag_ = bidiFlag;
            return;
        } else {
            // Both the old and the new value are handed over. The field is left for the state
            // manager to change, so assigning it here as well would bypass change tracking.
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 6, jdo.bidiFlag_, bidiFlag);
            return;
        }
    }

    public static final String jdoGetbidiFormat_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.bidiFormat_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.bidiFormat_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 7))
            return jdo.bidiFormat_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 7, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(AclJdo jdo, String bidiFormat) {
        if (jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = bidiFormat;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.bidiFormat_ = bidiFormat;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 7, jdo.bidiFormat_, bidiFormat);
            return;
        }
    }

    /**
     * Offsets follow the alphabetical order of the field names (bidiFlag_ 6, bidiFormat_ 7,
     * cmdbSource_ 8, and so on up to roles_ 28), not declaration order. Adding or renaming a field
     * shifts every offset after it.
     */
    public static final String jdoGetcmdbSource_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.cmdbSource_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.cmdbSource_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 8))
            return jdo.cmdbSource_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 8, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(AclJdo jdo, String cmdbSource) {
        if (jdo.jdoFlags == 0) {
            jdo.cmdbSource_ = cmdbSource;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.cmdbSource_ = cmdbSource;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 8, jdo.cmdbSource_, cmdbSource);
            return;
        }
    }

    public static final String jdoGetcontextIp_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.contextIp_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.contextIp_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 9))
            return jdo.contextIp_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 9, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(AclJdo jdo, String contextIp) {
        if (jdo.jdoFlags == 0) {
            jdo.contextIp_ = contextIp;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.contextIp_ = contextIp;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 9, jdo.contextIp_, contextIp);
            return;
        }
    }

    public static final String jdoGetcreatedBy_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.createdBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.createdBy_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 10))
            return jdo.createdBy_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 10, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(AclJdo jdo, String createdBy) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.createdBy_ = createdBy;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 10, jdo.createdBy_, createdBy);
            return;
        }
    }

    /**
     * Primitive fields use the typed boolean and int calls of the state manager, so no cast or
     * unboxing is involved and null cannot be returned.
     */
    public static final boolean jdoGetdeleted_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.deleted_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.deleted_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 11))
            return jdo.deleted_;
        else
            return statemanager.getBooleanField(jdo, AclJdo.jdoInheritedFieldCount + 11, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(AclJdo jdo, boolean deleted) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.deleted_ = deleted;
            return;
        } else {
            statemanager.setBooleanField(jdo, AclJdo.jdoInheritedFieldCount + 11, jdo.deleted_, deleted);
            return;
        }
    }

    public static final String jdoGetdescription_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.description_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.description_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 12))
            return jdo.description_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 12, jdo.description_);
    }

    public static final void jdoSetdescription_(AclJdo jdo, String description) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.description_ = description;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 12, jdo.description_, description);
            return;
        }
    }

    public static final String jdoGetdisplayName_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.displayName_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.displayName_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 13))
            return jdo.displayName_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 13, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(AclJdo jdo, String displayName) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.displayName_ = displayName;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 13, jdo.displayName_, displayName);
            return;
        }
    }

    /**
     * No jdoFlags test for this field. When a state manager is attached it is always asked whether
     * the value is loaded, whatever the flag says.
     */
    public static final byte[] jdoGetextendedAttributes_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.extendedAttributes_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 14))
            return jdo.extendedAttributes_;
        else
            return (byte[]) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 14, jdo.extendedAttributes_);
    }

    /**
     * The setter likewise ignores jdoFlags. With a manager attached, every write goes through it,
     * even when the flag would allow a direct store.
     */
    public static final void jdoSetextendedAttributes_(AclJdo jdo, byte extendedAttributes[]) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.extendedAttributes_ = extendedAttributes;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 14, jdo.extendedAttributes_, extendedAttributes);
            return;
        }
    }

    public static final String jdoGetguid_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.guid_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.guid_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 15))
            return jdo.guid_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 15, jdo.guid_);
    }

    public static final void jdoSetguid_(AclJdo jdo, String guid) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.guid_ = guid;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 15, jdo.guid_, guid);
            return;
        }
    }

    /**
     * Reference fields (inputL2Intf_, l2Intf_, outputL2Intf_, parentAcl_) skip the flag shortcut
     * and depend on the load check alone. A reference is therefore fetched through the manager
     * when first read, not taken from a possibly stale field.
     */
    public static final L2InterfaceJdo jdoGetinputL2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.inputL2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 16))
            return jdo.inputL2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 16, jdo.inputL2Intf_);
    }

    public static final void jdoSetinputL2Intf_(AclJdo jdo, L2InterfaceJdo inputL2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.inputL2Intf_ = inputL2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 16, jdo.inputL2Intf_, inputL2Intf);
            return;
        }
    }

    public static final L2InterfaceJdo jdoGetl2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.l2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 17))
            return jdo.l2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 17, jdo.l2Intf_);
    }

    public static final void jdoSetl2Intf_(AclJdo jdo, L2InterfaceJdo l2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.l2Intf_ = l2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 17, jdo.l2Intf_, l2Intf);
            return;
        }
    }

    public static final String jdoGetlabel_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.label_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.label_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 18))
            return jdo.label_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 18, jdo.label_);
    }

    public static final void jdoSetlabel_(AclJdo jdo, String label) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.label_ = label;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 18, jdo.label_, label);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.lastModifiedBy_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 19))
            return jdo.lastModifiedBy_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 19, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(AclJdo jdo, String lastModifiedBy) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 19, jdo.lastModifiedBy_, lastModifiedBy);
            return;
        }
    }

    public static final Long jdoGetlastModifiedTime_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedTime_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.lastModifiedTime_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 20))
            return jdo.lastModifiedTime_;
        else
            return (Long) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 20, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(AclJdo jdo, Long lastModifiedTime) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 20, jdo.lastModifiedTime_, lastModifiedTime);
            return;
        }
    }

    public static final String jdoGetmanagedSystemName_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.managedSystemName_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.managedSystemName_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 21))
            return jdo.managedSystemName_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 21, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(AclJdo jdo, String managedSystemName) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.managedSystemName_ = managedSystemName;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 21, jdo.managedSystemName_, managedSystemName);
            return;
        }
    }

    public static final String jdoGetname_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.name_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.name_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 22))
            return jdo.name_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 22, jdo.name_);
    }

    public static final void jdoSetname_(AclJdo jdo, String name) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.name_ = name;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 22, jdo.name_, name);
            return;
        }
    }

    public static final String jdoGetobjectType_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.objectType_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.objectType_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 23))
            return jdo.objectType_;
        else
            return statemanager.getStringField(jdo, AclJdo.jdoInheritedFieldCount + 23, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(AclJdo jdo, String objectType) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.objectType_ = objectType;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 23, jdo.objectType_, objectType);
            return;
        }
    }

    public static final L2InterfaceJdo jdoGetoutputL2Intf_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.outputL2Intf_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 24))
            return jdo.outputL2Intf_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 24, jdo.outputL2Intf_);
    }

    public static final void jdoSetoutputL2Intf_(AclJdo jdo, L2InterfaceJdo outputL2Intf) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.outputL2Intf_ = outputL2Intf;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 24, jdo.outputL2Intf_, outputL2Intf);
            return;
        }
    }

    public static final AclFunctionJdo jdoGetparentAcl_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.parentAcl_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 25))
            return jdo.parentAcl_;
        else
            return (AclFunctionJdo) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 25, jdo.parentAcl_);
    }

    /**
     * parentAcl_ has the type AclFunctionJdo, not AclJdo. Any value stored here must be of that
     * type.
     */
    public static final void jdoSetparentAcl_(AclJdo jdo, AclFunctionJdo parentAcl) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.parentAcl_ = parentAcl;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 25, jdo.parentAcl_, parentAcl);
            return;
        }
    }

    /**
     * The key is returned as held, with no load check. Unlike every other getter here, it never
     * calls the state manager.
     */
    public static final String jdoGetpk_(AclJdo jdo) {
        return jdo.pk_;
    }

    /**
     * The key setter has no jdoFlags shortcut. Whenever a manager is attached, it receives the
     * change at offset 26.
     */
    public static final void jdoSetpk_(AclJdo jdo, String pk) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.pk_ = pk;
            return;
        } else {
            statemanager.setStringField(jdo, AclJdo.jdoInheritedFieldCount + 26, jdo.pk_, pk);
            return;
        }
    }

    /**
     * priority_ is a plain int, so a record that was never set reads as 0 rather than null.
     */
    public static final int jdoGetpriority_(AclJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.priority_;
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.priority_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 27))
            return jdo.priority_;
        else
            return statemanager.getIntField(jdo, AclJdo.jdoInheritedFieldCount + 27, jdo.priority_);
    }

    public static final void jdoSetpriority_(AclJdo jdo, int priority) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.priority_ = priority;
            return;
        } else {
            statemanager.setIntField(jdo, AclJdo.jdoInheritedFieldCount + 27, jdo.priority_, priority);
            return;
        }
    }

    /**
     * The list returned by the state manager is handed back as is. Callers get whatever List that
     * manager supplies, not necessarily the instance last stored.
     */
    public static final List jdoGetroles_(AclJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null)
            return jdo.roles_;
        if (statemanager.isLoaded(jdo, AclJdo.jdoInheritedFieldCount + 28))
            return jdo.roles_;
        else
            return (List) statemanager.getObjectField(jdo, AclJdo.jdoInheritedFieldCount + 28, jdo.roles_);
    }

    /**
     * The list reference is stored or forwarded as given, with no copy made here. Later changes to
     * the caller's list therefore reach this record through that shared reference.
     */
    public static final void jdoSetroles_(AclJdo jdo, List roles) {
        StateManager statemanager = jdo.jdoStateManager;
        if (statemanager == null) {
            jdo.roles_ = roles;
            return;
        } else {
            statemanager.setObjectField(jdo, AclJdo.jdoInheritedFieldCount + 28, jdo.roles_, roles);
            return;
        }
    }

}
