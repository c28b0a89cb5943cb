package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.VlanInterface;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent VLAN-interface record whose field reads and writes go through a JDO StateManager when
 * one is attached. With no state manager (new, or freshly deserialized), every accessor below
 * works on the plain Java fields.
 */
public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface {
    /**
     * Each persistent field has a relative number, added to jdoInheritedFieldCount in its
     * accessors: createdBy_ is 7 and vlan_ is 26. The numbers follow the field names in
     * alphabetical order, so adding or renaming a field shifts every number after it.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public VlanJdo vlan_;
    public Boolean trunkInterface_;
    public L2InterfaceJdo interface_;
    /**
     * Assigning a public field directly skips the state manager, so a managed instance is not told
     * of the change. Use the static jdoSet methods instead.
     */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String description_;
    public String guid_;
    public String sourceToken_;
    public String label_;
    /**
     * Offset added to every relative field number so these numbers come after the superclass's
     * managed fields. For example, with an offset of 5, deleted_ is absolute field 13.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy always starts with no state manager and reads and writes
     * its own fields.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Per the JDO flag values, 0 allows reads and writes, a negative value allows reads only, and
     * a positive value requires a load. Being transient, it is 0 after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * Reads createdBy_ (relative field 7). If the state manager reports the field as not loaded,
     * it supplies the value, with the current field value passed in as a fallback.
     */
    public static final String jdoGetcreatedBy_(VlanInterfaceJdo vlaninterfacejdo) {
        // Zero or negative flags mean reads need no state manager, so the field is returned as is.
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.createdBy_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.createdBy_;
        // A field already loaded is read straight from the instance, with no further call to the
        // state manager.
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 7))
            return vlaninterfacejdo.createdBy_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 7, vlaninterfacejdo.createdBy_);
    }

    /**
     * Writes createdBy_. Writes are direct only when jdoFlags is exactly 0; a read-only (negative)
     * flag still routes through the state manager.
     */
    public static final void jdoSetcreatedBy_(VlanInterfaceJdo vlaninterfacejdo, String createdBy) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.createdBy_ = createdBy;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.createdBy_ = createdBy;
            return;
        } else {
            // The field is not assigned here. The state manager gets both the old and the new
            // value and decides how the change is applied and tracked.
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 7, vlaninterfacejdo.createdBy_, createdBy);
            return;
        }
    }

    /**
     * Primitive fields use the typed state manager calls (here getBooleanField), so no boxing
     * occurs and the types must match the field.
     */
    public static final boolean jdoGetdeleted_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.deleted_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.deleted_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 8))
            return vlaninterfacejdo.deleted_;
        else
            return statemanager.getBooleanField(vlaninterfacejdo, jdoInheritedFieldCount + 8, vlaninterfacejdo.deleted_);
    }

    public static final void jdoSetdeleted_(VlanInterfaceJdo vlaninterfacejdo, boolean deleted) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.deleted_ = deleted;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.deleted_ = deleted;
            return;
        } else {
            statemanager.setBooleanField(vlaninterfacejdo, jdoInheritedFieldCount + 8, vlaninterfacejdo.deleted_, deleted);
            return;
        }
    }

    public static final String jdoGetdescription_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.description_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.description_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 9))
            return vlaninterfacejdo.description_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 9, vlaninterfacejdo.description_);
    }

    public static final void jdoSetdescription_(VlanInterfaceJdo vlaninterfacejdo, String description) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.description_ = description;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.description_ = description;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 9, vlaninterfacejdo.description_, description);
            return;
        }
    }

    public static final String jdoGetdisplayName_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.displayName_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.displayName_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 10))
            return vlaninterfacejdo.displayName_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 10, vlaninterfacejdo.displayName_);
    }

    public static final void jdoSetdisplayName_(VlanInterfaceJdo vlaninterfacejdo, String displayName) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.displayName_ = displayName;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.displayName_ = displayName;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 10, vlaninterfacejdo.displayName_, displayName);
            return;
        }
    }

    /**
     * extendedAttributes_ skips the jdoFlags shortcut: whenever a state manager is attached, it is
     * asked whether the field is loaded, so the array can be fetched on first access.
     */
    public static final byte[] jdoGetextendedAttributes_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.extendedAttributes_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 11))
            return vlaninterfacejdo.extendedAttributes_;
        else
            return (byte[]) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 11, vlaninterfacejdo.extendedAttributes_);
    }

    /**
     * This setter also has no jdoFlags shortcut; with a state manager attached, every write is
     * handed to it.
     */
    public static final void jdoSetextendedAttributes_(VlanInterfaceJdo vlaninterfacejdo, byte[] extendedAttributes) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.extendedAttributes_ = extendedAttributes;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 11, vlaninterfacejdo.extendedAttributes_, extendedAttributes);
            return;
        }
    }

    public static final String jdoGetguid_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.guid_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.guid_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 12))
            return vlaninterfacejdo.guid_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 12, vlaninterfacejdo.guid_);
    }

    public static final void jdoSetguid_(VlanInterfaceJdo vlaninterfacejdo, String guid) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.guid_ = guid;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.guid_ = guid;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 12, vlaninterfacejdo.guid_, guid);
            return;
        }
    }

    /**
     * Reference to the L2 interface (relative field 13). Like vlan_ and roles_, it ignores
     * jdoFlags and is fetched through the state manager when not yet loaded.
     */
    public static final L2InterfaceJdo jdoGetinterface_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.interface_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 13))
            return vlaninterfacejdo.interface_;
        else
            return (L2InterfaceJdo) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 13, vlaninterfacejdo.interface_);
    }

    public static final void jdoSetinterface_(VlanInterfaceJdo vlaninterfacejdo, L2InterfaceJdo l2interfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.interface_ = l2interfacejdo;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 13, vlaninterfacejdo.interface_, l2interfacejdo);
            return;
        }
    }

    public static final String jdoGetlabel_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.label_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.label_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 14))
            return vlaninterfacejdo.label_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 14, vlaninterfacejdo.label_);
    }

    public static final void jdoSetlabel_(VlanInterfaceJdo vlaninterfacejdo, String label) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.label_ = label;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.label_ = label;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 14, vlaninterfacejdo.label_, label);
            return;
        }
    }

    public static final String jdoGetlastModifiedBy_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.lastModifiedBy_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.lastModifiedBy_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 15))
            return vlaninterfacejdo.lastModifiedBy_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 15, vlaninterfacejdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(VlanInterfaceJdo vlaninterfacejdo, String lastModifiedBy) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.lastModifiedBy_ = lastModifiedBy;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.lastModifiedBy_ = lastModifiedBy;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 15, vlaninterfacejdo.lastModifiedBy_, lastModifiedBy);
            return;
        }
    }

    /**
     * lastModifiedTime_ is a Long, not a long, so it can be null and goes through the object-field
     * calls with a cast.
     */
    public static final Long jdoGetlastModifiedTime_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.lastModifiedTime_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.lastModifiedTime_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 16))
            return vlaninterfacejdo.lastModifiedTime_;
        else
            return (Long) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 16, vlaninterfacejdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(VlanInterfaceJdo vlaninterfacejdo, Long lastModifiedTime) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.lastModifiedTime_ = lastModifiedTime;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.lastModifiedTime_ = lastModifiedTime;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 16, vlaninterfacejdo.lastModifiedTime_, lastModifiedTime);
            return;
        }
    }

    public static final String jdoGetmanagedSystemName_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.managedSystemName_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.managedSystemName_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 17))
            return vlaninterfacejdo.managedSystemName_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 17, vlaninterfacejdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(VlanInterfaceJdo vlaninterfacejdo, String managedSystemName) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.managedSystemName_ = managedSystemName;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.managedSystemName_ = managedSystemName;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 17, vlaninterfacejdo.managedSystemName_, managedSystemName);
            return;
        }
    }

    public static final String jdoGetobjectType_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.objectType_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.objectType_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 18))
            return vlaninterfacejdo.objectType_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 18, vlaninterfacejdo.objectType_);
    }

    public static final void jdoSetobjectType_(VlanInterfaceJdo vlaninterfacejdo, String objectType) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.objectType_ = objectType;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.objectType_ = objectType;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 18, vlaninterfacejdo.objectType_, objectType);
            return;
        }
    }

    /**
     * The key field is always read straight from the instance, with no load check and no state
     * manager call.
     */
    public static final String jdoGetpk_(VlanInterfaceJdo vlaninterfacejdo) {
        return vlaninterfacejdo.pk_;
    }

    /**
     * Setting the key with a state manager attached goes through setStringField as relative field
     * 19; no jdoFlags check is made.
     */
    public static final void jdoSetpk_(VlanInterfaceJdo vlaninterfacejdo, String pk) {
        if (vlaninterfacejdo.jdoStateManager == null) {
            vlaninterfacejdo.pk_ = pk;
            return;
        } else {
            vlaninterfacejdo.jdoStateManager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 19, vlaninterfacejdo.pk_, pk);
            return;
        }
    }

    public static final int jdoGetpriority_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.priority_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.priority_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 20))
            return vlaninterfacejdo.priority_;
        else
            return statemanager.getIntField(vlaninterfacejdo, jdoInheritedFieldCount + 20, vlaninterfacejdo.priority_);
    }

    public static final void jdoSetpriority_(VlanInterfaceJdo vlaninterfacejdo, int priority) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.priority_ = priority;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.priority_ = priority;
            return;
        } else {
            statemanager.setIntField(vlaninterfacejdo, jdoInheritedFieldCount + 20, vlaninterfacejdo.priority_, priority);
            return;
        }
    }

    /**
     * The roles list is returned as held, not copied. With a state manager attached, the list is
     * loaded through it on first access.
     */
    public static final List jdoGetroles_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.roles_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 21))
            return vlaninterfacejdo.roles_;
        else
            return (List) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 21, vlaninterfacejdo.roles_);
    }

    public static final void jdoSetroles_(VlanInterfaceJdo vlaninterfacejdo, List roles) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.roles_ = roles;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 21, vlaninterfacejdo.roles_, roles);
            return;
        }
    }

    public static final long jdoGetrunId_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.runId_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.runId_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 22))
            return vlaninterfacejdo.runId_;
        else
            return statemanager.getLongField(vlaninterfacejdo, jdoInheritedFieldCount + 22, vlaninterfacejdo.runId_);
    }

    public static final void jdoSetrunId_(VlanInterfaceJdo vlaninterfacejdo, long runId) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.runId_ = runId;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.runId_ = runId;
            return;
        } else {
            statemanager.setLongField(vlaninterfacejdo, jdoInheritedFieldCount + 22, vlaninterfacejdo.runId_, runId);
            return;
        }
    }

    public static final String jdoGetsourceToken_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.sourceToken_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.sourceToken_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 23))
            return vlaninterfacejdo.sourceToken_;
        else
            return statemanager.getStringField(vlaninterfacejdo, jdoInheritedFieldCount + 23, vlaninterfacejdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(VlanInterfaceJdo vlaninterfacejdo, String sourceToken) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.sourceToken_ = sourceToken;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.sourceToken_ = sourceToken;
            return;
        } else {
            statemanager.setStringField(vlaninterfacejdo, jdoInheritedFieldCount + 23, vlaninterfacejdo.sourceToken_, sourceToken);
            return;
        }
    }

    /**
     * trunkInterface_ is a nullable Boolean, so a null result means no value was set, not false.
     */
    public static final Boolean jdoGettrunkInterface_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.trunkInterface_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.trunkInterface_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 24))
            return vlaninterfacejdo.trunkInterface_;
        else
            return (Boolean) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 24, vlaninterfacejdo.trunkInterface_);
    }

    public static final void jdoSettrunkInterface_(VlanInterfaceJdo vlaninterfacejdo, Boolean trunkInterface) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.trunkInterface_ = trunkInterface;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.trunkInterface_ = trunkInterface;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 24, vlaninterfacejdo.trunkInterface_, trunkInterface);
            return;
        }
    }

    /**
     * version_ is relative field 25 and uses the long-typed state manager calls.
     */
    public static final long jdoGetversion_(VlanInterfaceJdo vlaninterfacejdo) {
        if (vlaninterfacejdo.jdoFlags <= 0)
            return vlaninterfacejdo.version_;
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.version_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 25))
            return vlaninterfacejdo.version_;
        else
            return statemanager.getLongField(vlaninterfacejdo, jdoInheritedFieldCount + 25, vlaninterfacejdo.version_);
    }

    public static final void jdoSetversion_(VlanInterfaceJdo vlaninterfacejdo, long version) {
        if (vlaninterfacejdo.jdoFlags == 0) {
            vlaninterfacejdo.version_ = version;
            return;
        }
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.version_ = version;
            return;
        } else {
            statemanager.setLongField(vlaninterfacejdo, jdoInheritedFieldCount + 25, vlaninterfacejdo.version_, version);
            return;
        }
    }

    /**
     * vlan_ is the highest relative number, 26. It is read through the state manager whenever one
     * is attached and the field is not yet loaded.
     */
    public static final VlanJdo jdoGetvlan_(VlanInterfaceJdo vlaninterfacejdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null)
            return vlaninterfacejdo.vlan_;
        if (statemanager.isLoaded(vlaninterfacejdo, jdoInheritedFieldCount + 26))
            return vlaninterfacejdo.vlan_;
        else
            return (VlanJdo) statemanager.getObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 26, vlaninterfacejdo.vlan_);
    }

    public static final void jdoSetvlan_(VlanInterfaceJdo vlaninterfacejdo, VlanJdo vlanjdo) {
        StateManager statemanager = vlaninterfacejdo.jdoStateManager;
        if (statemanager == null) {
            vlaninterfacejdo.vlan_ = vlanjdo;
            return;
        } else {
            statemanager.setObjectField(vlaninterfacejdo, jdoInheritedFieldCount + 26, vlaninterfacejdo.vlan_, vlanjdo);
            return;
        }
    }

    /**
     * Custom serialization hook for java.io serialization.
     */
    private void writeObject(ObjectOutputStream objectoutputstream)
            throws IOException {
        // Runs before defaultWriteObject so that fields not yet fetched can be loaded first;
        // default serialization copies only the raw field values and would miss them.
        jdoPreSerialize();
        objectoutputstream.defaultWriteObject();
    }

    /**
     * Only the default field values are restored. The transient state manager stays null and
     * jdoFlags stays 0, so the copy's accessors act on its own fields.
     */
    private void readObject(ObjectInputStream objectinputstream)
            throws IOException, ClassNotFoundException {
        objectinputstream.defaultReadObject();
    }

}
