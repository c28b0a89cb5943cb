package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import javax.jdo.spi.PersistenceCapable;

// Persistent form of an IP interface.
// Fields prefixed jdo are part of the JDO persistence bookkeeping.
public class IpInterfaceJdo extends BaseJdo implements PersistenceCapable, IpInterface {

    /**
     * Offset added to every relative field number in this class, so its fields are numbered after
     * those counted for its superclasses. The relative numbers 7 through 29 follow the
     * alphabetical order of the field names. For example, with an offset of 10, deleted_ is
     * absolute field 18 and version_ is field 39.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Transient, so it is never serialized. Null means no state manager owns the instance, and
     * every accessor then reads or writes the plain field.
     */
    protected transient javax.jdo.spi.StateManager jdoStateManager;

    /**
     * Transient like the state manager. Under JDO, 0 permits direct reads and writes, and a
     * negative value permits direct reads only. A positive value means reads must ask the state
     * manager to load the field.
     */
    protected transient byte jdoFlags;

    /**
     * These fields are public, but reading or writing them directly skips lazy loading and change
     * tracking. The static jdoGet and jdoSet methods are the paths that respect both.
     */
    public java.lang.String pk_;

    public java.lang.String guid_;

    public java.lang.String createdBy_;

    public java.lang.String lastModifiedBy_;

    public java.lang.Long lastModifiedTime_;

    public boolean deleted_;

    public int priority_;

    public java.lang.String displayName_;

    public java.lang.String label_;

    public java.lang.Integer status_;

    public java.lang.String portList_;

    public com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo l2Interface_;

    public com.seldelor.topomgr.jdo.topology.net.IpAddressJdo ipAddress_;

    public com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo ipNetwork_;

    public byte[] extendedAttributes_;

    public java.lang.String description_;

    public java.lang.String sourceToken_;

    public java.util.List roles_;

    public java.lang.String objectType_;

    public com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo parentIpInterface_;

    public java.lang.String managedSystemName_;

    public long runId_;

    public long version_;

    /**
     * Hook that lets the persistence layer act on the instance before the default field write.
     * Swapping the two calls would leave anything jdoPreSerialize changes out of the stream.
     */
    private void writeObject(java.io.ObjectOutputStream oos) throws java.io.IOException {
        this.jdoPreSerialize();
        // jdoStateManager and jdoFlags are transient and are not written.
        oos.defaultWriteObject();
    }

    /**
     * Only the default read happens here. The transient state manager and flags come back as null
     * and 0, so a deserialized copy is unmanaged and all its accessors use the plain fields.
     */
    private void readObject(java.io.ObjectInputStream ois) throws java.io.IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    /**
     * Set the value for the createdBy field.
     *
     * @param instance The instance that should have it's createdBy field set
     * @param newValue the new value
     */
    public static final void jdoSetcreatedBy_(IpInterfaceJdo instance, java.lang.String newValue) {
        // Flag 0 allows a direct write without telling the state manager. A negative flag passes
        // the getter's check but not this one, so writes in read-only mode still reach the
        // manager.
        if (instance.jdoFlags == 0) {
            instance.createdBy_ = newValue;
            return;
        }
        // A nonzero flag with no state manager still falls back to a plain write.
        if (instance.jdoStateManager == null) {
            instance.createdBy_ = newValue;
            return;
        }
        // The field is not assigned on this path. The old and new values go to the state manager,
        // which records the change and is left to store newValue. The field number must match the
        // one used by the getter for the same field.
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+7, instance.createdBy_, newValue);
    }

    /**
     * Return the value for the deleted field.
     *
     * @param instance The instance to get the deleted field value from
     * @return the value of the deleted field
     */
    public static final boolean jdoGetdeleted_(IpInterfaceJdo instance) {
        // The check is <= 0 where the setter uses == 0. A negative flag permits reads straight
        // from the field but not direct writes.
        if (instance.jdoFlags <= 0) {
            return instance.deleted_;
        }
        if (instance.jdoStateManager == null) {
            return instance.deleted_;
        }
        // Already loaded, so the field value is current and the state manager is not consulted.
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+8)) {
            return instance.deleted_;
        }
        // Not loaded, so the state manager supplies the value, with the current field passed as
        // the fallback.
        return instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount+8, instance.deleted_);
    }

    /**
     * Set the value for the deleted field.
     *
     * @param instance The instance that should have it's deleted field set
     * @param newValue the new value
     */
    public static final void jdoSetdeleted_(IpInterfaceJdo instance, boolean newValue) {
        // Same rule as jdoSetcreatedBy_: only flag 0 writes directly.
        if (instance.jdoFlags == 0) {
            instance.deleted_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.deleted_ = newValue;
            return;
        }
        // The state manager call must match the field's type; a boolean uses setBooleanField.
        instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount+8, instance.deleted_, newValue);
    }

    /**
     * Return the value for the description field.
     *
     * @param instance The instance to get the description field value from
     * @return the value of the description field
     */
    public static final java.lang.String jdoGetdescription_(IpInterfaceJdo instance) {
        // description_ is relative field 9 and is read with the same steps as jdoGetdeleted_.
        if (instance.jdoFlags <= 0) {
            return instance.description_;
        }
        if (instance.jdoStateManager == null) {
            return instance.description_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+9)) {
            return instance.description_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+9, instance.description_);
    }

    /**
     * Set the value for the description field.
     *
     * @param instance The instance that should have it's description field set
     * @param newValue the new value
     */
    public static final void jdoSetdescription_(IpInterfaceJdo instance, java.lang.String newValue) {
        // Only flag 0 bypasses the state manager; a negative flag falls through to it.
        if (instance.jdoFlags == 0) {
            instance.description_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.description_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+9, instance.description_, newValue);
    }

    /**
     * Return the value for the displayName field.
     *
     * @param instance The instance to get the displayName field value from
     * @return the value of the displayName field
     */
    public static final java.lang.String jdoGetdisplayName_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.displayName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.displayName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+10)) {
            return instance.displayName_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+10, instance.displayName_);
    }

    /**
     * Set the value for the displayName field.
     *
     * @param instance The instance that should have it's displayName field set
     * @param newValue the new value
     */
    public static final void jdoSetdisplayName_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.displayName_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.displayName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+10, instance.displayName_, newValue);
    }

    /**
     * Return the value for the extendedAttributes field.
     *
     * @param instance The instance to get the extendedAttributes field value from
     * @return the value of the extendedAttributes field
     */
    public static final byte[] jdoGetextendedAttributes_(IpInterfaceJdo instance) {
        // Reference and array fields skip the jdoFlags check entirely. When a state manager is
        // present, every read asks isLoaded whatever the flags say.
        if (instance.jdoStateManager == null) {
            return instance.extendedAttributes_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+11)) {
            return instance.extendedAttributes_;
        }
        return (byte[])instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+11, instance.extendedAttributes_);
    }

    /**
     * Set the value for the extendedAttributes field.
     *
     * @param instance The instance that should have it's extendedAttributes field set
     * @param newValue the new value
     */
    public static final void jdoSetextendedAttributes_(IpInterfaceJdo instance, byte[] newValue) {
        // When a state manager is present, every write goes to it regardless of jdoFlags.
        if (instance.jdoStateManager == null) {
            instance.extendedAttributes_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+11, instance.extendedAttributes_, newValue);
    }

    /**
     * Return the value for the guid field.
     *
     * @param instance The instance to get the guid field value from
     * @return the value of the guid field
     */
    public static final java.lang.String jdoGetguid_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.guid_;
        }
        if (instance.jdoStateManager == null) {
            return instance.guid_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+12)) {
            return instance.guid_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+12, instance.guid_);
    }

    /**
     * Set the value for the guid field.
     *
     * @param instance The instance that should have it's guid field set
     * @param newValue the new value
     */
    public static final void jdoSetguid_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.guid_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.guid_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+12, instance.guid_, newValue);
    }

    /**
     * Return the value for the ipAddress field.
     *
     * @param instance The instance to get the ipAddress field value from
     * @return the value of the ipAddress field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetipAddress_(IpInterfaceJdo instance) {
        // ipAddress_ is relative field 13 and follows the reference-field pattern, with no flag
        // check.
        if (instance.jdoStateManager == null) {
            return instance.ipAddress_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+13)) {
            return instance.ipAddress_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+13, instance.ipAddress_);
    }

    /**
     * Set the value for the ipAddress field.
     *
     * @param instance The instance that should have it's ipAddress field set
     * @param newValue the new value
     */
    public static final void jdoSetipAddress_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo newValue) {
        // Without a state manager the reference is stored directly; otherwise the manager receives
        // both the old and the new reference.
        if (instance.jdoStateManager == null) {
            instance.ipAddress_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+13, instance.ipAddress_, newValue);
    }

    /**
     * Return the value for the ipNetwork field.
     *
     * @param instance The instance to get the ipNetwork field value from
     * @return the value of the ipNetwork field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo jdoGetipNetwork_(IpInterfaceJdo instance) {
        // ipNetwork_ is relative field 14 and is read with the same no-flag steps as
        // jdoGetipAddress_.
        if (instance.jdoStateManager == null) {
            return instance.ipNetwork_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+14)) {
            return instance.ipNetwork_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+14, instance.ipNetwork_);
    }

    /**
     * Set the value for the ipNetwork field.
     *
     * @param instance The instance that should have it's ipNetwork field set
     * @param newValue the new value
     */
    public static final void jdoSetipNetwork_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.ipNetwork_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+14, instance.ipNetwork_, newValue);
    }

    /**
     * Return the value for the l2Interface field.
     *
     * @param instance The instance to get the l2Interface field value from
     * @return the value of the l2Interface field
     */
    public static final com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo jdoGetl2Interface_(IpInterfaceJdo instance) {
        // l2Interface_ is relative field 15 and also ignores jdoFlags.
        if (instance.jdoStateManager == null) {
            return instance.l2Interface_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+15)) {
            return instance.l2Interface_;
        }
        return (com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+15, instance.l2Interface_);
    }

    /**
     * Set the value for the l2Interface field.
     *
     * @param instance The instance that should have it's l2Interface field set
     * @param newValue the new value
     */
    public static final void jdoSetl2Interface_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.l2Interface_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+15, instance.l2Interface_, newValue);
    }

    /**
     * Return the value for the label field.
     *
     * @param instance The instance to get the label field value from
     * @return the value of the label field
     */
    public static final java.lang.String jdoGetlabel_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.label_;
        }
        if (instance.jdoStateManager == null) {
            return instance.label_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+16)) {
            return instance.label_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+16, instance.label_);
    }

    /**
     * Set the value for the label field.
     *
     * @param instance The instance that should have it's label field set
     * @param newValue the new value
     */
    public static final void jdoSetlabel_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.label_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.label_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+16, instance.label_, newValue);
    }

    /**
     * Return the value for the lastModifiedBy field.
     *
     * @param instance The instance to get the lastModifiedBy field value from
     * @return the value of the lastModifiedBy field
     */
    public static final java.lang.String jdoGetlastModifiedBy_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedBy_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastModifiedBy_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+17)) {
            return instance.lastModifiedBy_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+17, instance.lastModifiedBy_);
    }

    /**
     * Set the value for the lastModifiedBy field.
     *
     * @param instance The instance that should have it's lastModifiedBy field set
     * @param newValue the new value
     */
    public static final void jdoSetlastModifiedBy_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastModifiedBy_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastModifiedBy_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+17, instance.lastModifiedBy_, newValue);
    }

    /**
     * Return the value for the lastModifiedTime field.
     *
     * @param instance The instance to get the lastModifiedTime field value from
     * @return the value of the lastModifiedTime field
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(IpInterfaceJdo instance) {
        // lastModifiedTime_ is a boxed Long, so it is read through getObjectField rather than
        // getLongField and may be null.
        if (instance.jdoFlags <= 0) {
            return instance.lastModifiedTime_;
        }
        if (instance.jdoStateManager == null) {
            return instance.lastModifiedTime_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+18)) {
            return instance.lastModifiedTime_;
        }
        return (java.lang.Long)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+18, instance.lastModifiedTime_);
    }

    /**
     * Set the value for the lastModifiedTime field.
     *
     * @param instance The instance that should have it's lastModifiedTime field set
     * @param newValue the new value
     */
    public static final void jdoSetlastModifiedTime_(IpInterfaceJdo instance, java.lang.Long newValue) {
        // The boxed value goes through setObjectField, and null is passed on unchanged.
        if (instance.jdoFlags == 0) {
            instance.lastModifiedTime_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.lastModifiedTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+18, instance.lastModifiedTime_, newValue);
    }

    /**
     * Return the value for the managedSystemName field.
     *
     * @param instance The instance to get the managedSystemName field value from
     * @return the value of the managedSystemName field
     */
    public static final java.lang.String jdoGetmanagedSystemName_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.managedSystemName_;
        }
        if (instance.jdoStateManager == null) {
            return instance.managedSystemName_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+19)) {
            return instance.managedSystemName_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+19, instance.managedSystemName_);
    }

    /**
     * Set the value for the managedSystemName field.
     *
     * @param instance The instance that should have it's managedSystemName field set
     * @param newValue the new value
     */
    public static final void jdoSetmanagedSystemName_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.managedSystemName_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.managedSystemName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+19, instance.managedSystemName_, newValue);
    }

    /**
     * Return the value for the objectType field.
     *
     * @param instance The instance to get the objectType field value from
     * @return the value of the objectType field
     */
    public static final java.lang.String jdoGetobjectType_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.objectType_;
        }
        if (instance.jdoStateManager == null) {
            return instance.objectType_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+20)) {
            return instance.objectType_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+20, instance.objectType_);
    }

    /**
     * Set the value for the objectType field.
     *
     * @param instance The instance that should have it's objectType field set
     * @param newValue the new value
     */
    public static final void jdoSetobjectType_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.objectType_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.objectType_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+20, instance.objectType_, newValue);
    }

    /**
     * Return the value for the parentIpInterface field.
     *
     * @param instance The instance to get the parentIpInterface field value from
     * @return the value of the parentIpInterface field
     */
    public static final com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGetparentIpInterface_(IpInterfaceJdo instance) {
        // parentIpInterface_ holds a ComputerSystemJdo and is relative field 21. It follows the
        // reference pattern with no flag check.
        if (instance.jdoStateManager == null) {
            return instance.parentIpInterface_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+21)) {
            return instance.parentIpInterface_;
        }
        return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+21, instance.parentIpInterface_);
    }

    /**
     * Set the value for the parentIpInterface field.
     *
     * @param instance The instance that should have it's parentIpInterface field set
     * @param newValue the new value
     */
    public static final void jdoSetparentIpInterface_(IpInterfaceJdo instance, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo newValue) {
        if (instance.jdoStateManager == null) {
            instance.parentIpInterface_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+21, instance.parentIpInterface_, newValue);
    }

    /**
     * Return the value for the pk field.
     *
     * @param instance The instance to get the pk field value from
     * @return the value of the pk field
     */
    public static final java.lang.String jdoGetpk_(IpInterfaceJdo instance) {
        // The primary-key read never consults the flags or the state manager, so it returns
        // whatever the field holds, loaded or not.
        return instance.pk_;
    }

    /**
     * Set the value for the pk field.
     *
     * @param instance The instance that should have it's pk field set
     * @param newValue the new value
     */
    public static final void jdoSetpk_(IpInterfaceJdo instance, java.lang.String newValue) {
        // Unlike the read, a key change goes through the state manager as relative field 22 when a
        // manager is present.
        if (instance.jdoStateManager == null) {
            instance.pk_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+22, instance.pk_, newValue);
    }

    /**
     * Return the value for the portList field.
     *
     * @param instance The instance to get the portList field value from
     * @return the value of the portList field
     */
    public static final java.lang.String jdoGetportList_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.portList_;
        }
        if (instance.jdoStateManager == null) {
            return instance.portList_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+23)) {
            return instance.portList_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+23, instance.portList_);
    }

    /**
     * Set the value for the portList field.
     *
     * @param instance The instance that should have it's portList field set
     * @param newValue the new value
     */
    public static final void jdoSetportList_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.portList_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.portList_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+23, instance.portList_, newValue);
    }

    /**
     * Return the value for the priority field.
     *
     * @param instance The instance to get the priority field value from
     * @return the value of the priority field
     */
    public static final int jdoGetpriority_(IpInterfaceJdo instance) {
        // priority_ is a primitive int, so a field never set reads as 0 rather than null. Loading
        // it uses getIntField.
        if (instance.jdoFlags <= 0) {
            return instance.priority_;
        }
        if (instance.jdoStateManager == null) {
            return instance.priority_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+24)) {
            return instance.priority_;
        }
        return instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount+24, instance.priority_);
    }

    /**
     * Set the value for the priority field.
     *
     * @param instance The instance that should have it's priority field set
     * @param newValue the new value
     */
    public static final void jdoSetpriority_(IpInterfaceJdo instance, int newValue) {
        if (instance.jdoFlags == 0) {
            instance.priority_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.priority_ = newValue;
            return;
        }
        instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount+24, instance.priority_, newValue);
    }

    /**
     * Return the value for the roles field.
     *
     * @param instance The instance to get the roles field value from
     * @return the value of the roles field
     */
    public static final java.util.List jdoGetroles_(IpInterfaceJdo instance) {
        // roles_ is a List stored as an object field and follows the reference pattern, with no
        // flag check.
        if (instance.jdoStateManager == null) {
            return instance.roles_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+25)) {
            return instance.roles_;
        }
        return (java.util.List)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+25, instance.roles_);
    }

    /**
     * Set the value for the roles field.
     *
     * @param instance The instance that should have it's roles field set
     * @param newValue the new value
     */
    public static final void jdoSetroles_(IpInterfaceJdo instance, java.util.List newValue) {
        // The list reference itself is handed over; the same list object is passed to the state
        // manager.
        if (instance.jdoStateManager == null) {
            instance.roles_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+25, instance.roles_, newValue);
    }

    /**
     * Return the value for the runId field.
     *
     * @param instance The instance to get the runId field value from
     * @return the value of the runId field
     */
    public static final long jdoGetrunId_(IpInterfaceJdo instance) {
        // runId_ is a primitive long, so it uses getLongField and reads as 0 when never set.
        if (instance.jdoFlags <= 0) {
            return instance.runId_;
        }
        if (instance.jdoStateManager == null) {
            return instance.runId_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+26)) {
            return instance.runId_;
        }
        return instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount+26, instance.runId_);
    }

    /**
     * Set the value for the runId field.
     *
     * @param instance The instance that should have it's runId field set
     * @param newValue the new value
     */
    public static final void jdoSetrunId_(IpInterfaceJdo instance, long newValue) {
        if (instance.jdoFlags == 0) {
            instance.runId_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.runId_ = newValue;
            return;
        }
        // The long variant must be used here so the state manager matches this field's type at
        // relative number 26.
        instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount+26, instance.runId_, newValue);
    }

    /**
     * Return the value for the sourceToken field.
     *
     * @param instance The instance to get the sourceToken field value from
     * @return the value of the sourceToken field
     */
    public static final java.lang.String jdoGetsourceToken_(IpInterfaceJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.sourceToken_;
        }
        if (instance.jdoStateManager == null) {
            return instance.sourceToken_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+27)) {
            return instance.sourceToken_;
        }
        return (java.lang.String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount+27, instance.sourceToken_);
    }

    /**
     * Set the value for the sourceToken field.
     *
     * @param instance The instance that should have it's sourceToken field set
     * @param newValue the new value
     */
    public static final void jdoSetsourceToken_(IpInterfaceJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.sourceToken_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.sourceToken_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount+27, instance.sourceToken_, newValue);
    }

    /**
     * Return the value for the status field.
     *
     * @param instance The instance to get the status field value from
     * @return the value of the status field
     */
    public static final java.lang.Integer jdoGetstatus_(IpInterfaceJdo instance) {
        // status_ is a boxed Integer read through getObjectField, so null is possible, unlike
        // priority_.
        if (instance.jdoFlags <= 0) {
            return instance.status_;
        }
        if (instance.jdoStateManager == null) {
            return instance.status_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+28)) {
            return instance.status_;
        }
        return (java.lang.Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount+28, instance.status_);
    }

    /**
     * Set the value for the status field.
     *
     * @param instance The instance that should have it's status field set
     * @param newValue the new value
     */
    public static final void jdoSetstatus_(IpInterfaceJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.status_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.status_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount+28, instance.status_, newValue);
    }

    /**
     * Return the value for the version field.
     *
     * @param instance The instance to get the version field value from
     * @return the value of the version field
     */
    public static final long jdoGetversion_(IpInterfaceJdo instance) {
        // version_ is a primitive long at relative number 29, the highest number in this class.
        if (instance.jdoFlags <= 0) {
            return instance.version_;
        }
        if (instance.jdoStateManager == null) {
            return instance.version_;
        }
        if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount+29)) {
            return instance.version_;
        }
        return instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount+29, instance.version_);
    }

    /**
     * Set the value for the version field.
     *
     * @param instance The instance that should have it's version field set
     * @param newValue the new value
     */
    public static final void jdoSetversion_(IpInterfaceJdo instance, long newValue) {
        if (instance.jdoFlags == 0) {
            instance.version_ = newValue;
            return;
        }
        if (instance.jdoStateManager == null) {
            instance.version_ = newValue;
            return;
        }
        instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount+29, instance.version_, newValue);
    }

}
