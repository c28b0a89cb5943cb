package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.DNSLookup;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent fields are reached through the static jdoGet/jdoSet accessors below, not by direct
 * reads. A direct read can see a field the state manager has not loaded yet.
 */
public class DNSLookupJdo extends BaseJdo implements DNSLookup, PersistenceCapable {

    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    public String displayName_;
    public String name_;
    public IpAddressJdo ip_;
    public IpAddressJdo originatingIp_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String description_;
    public String guid_;
    public String sourceToken_;
    public String label_;
    /**
     * Each field's absolute number is this count plus a fixed offset. The offsets 7 to 26 follow
     * the field names in alphabetical order, from createdBy_ to version_. For example, if the
     * count were 3, name_ would be field 21 and version_ field 29. Renaming, adding or removing a
     * field shifts every offset after it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * This is transient, so an instance read back from a stream has no state manager, and every
     * accessor falls back to the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * This is transient and so reads back as 0. Getters use the plain field when it is zero or
     * negative. Setters only skip the state manager when it is exactly zero. A negative value
     * therefore gives plain reads but managed writes.
     */
    protected transient byte jdoFlags;

    // Field accessors: each field's absolute number is jdoInheritedFieldCount plus its own offset.

    public static final String jdoGetcreatedBy_(DNSLookupJdo jdo) {
        // This getter pattern repeats for every flag-checked field. It returns the field when the
        // flags allow it, when there is no state manager, or when the field is already loaded.
        // Otherwise the state manager supplies the value, and the current field value is passed as
        // the fallback.
        if (jdo.jdoFlags <= 0) return jdo.createdBy_;
        if (jdo.jdoStateManager == null) return jdo.createdBy_;
        int i = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.createdBy_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.createdBy_);
    }

    /**
     * This setter pattern repeats for every flag-checked field. When the state manager handles the
     * write, it gets both the old and the new value. This method does not assign the field itself
     * in that case.
     */
    public static final void jdoSetcreatedBy_(DNSLookupJdo jdo, String createdBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.createdBy_, createdBy_);
    }

    public static final boolean jdoGetdeleted_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.deleted_;
        if (jdo.jdoStateManager == null) return jdo.deleted_;
        int i = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.deleted_;
        return jdo.jdoStateManager.getBooleanField(jdo, i, jdo.deleted_);
    }

    public static final void jdoSetdeleted_(DNSLookupJdo jdo, boolean deleted_) {
        if (jdo.jdoFlags == 0) {
            jdo.deleted_ = deleted_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 8, jdo.deleted_, deleted_);
    }

    public static final String jdoGetdescription_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.description_;
        if (jdo.jdoStateManager == null) return jdo.description_;
        int i = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.description_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.description_);
    }

    public static final void jdoSetdescription_(DNSLookupJdo jdo, String description_) {
        if (jdo.jdoFlags == 0) {
            jdo.description_ = description_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.description_, description_);
    }

    public static final String jdoGetdisplayName_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.displayName_;
        if (jdo.jdoStateManager == null) return jdo.displayName_;
        int i = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.displayName_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(DNSLookupJdo jdo, String displayName_) {
        if (jdo.jdoFlags == 0) {
            jdo.displayName_ = displayName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.displayName_, displayName_);
    }

    /**
     * extendedAttributes_, ip_, originatingIp_ and roles_ have no flags check. Whenever a state
     * manager is attached, reads and writes of these go through it, whatever jdoFlags holds.
     */
    public static final byte[] jdoGetextendedAttributes_(DNSLookupJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.extendedAttributes_;
        int i = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.extendedAttributes_;
        // An unloaded byte array is fetched as a generic object field and cast back. The state
        // manager must return a byte[] or null here.
        return (byte[]) jdo.jdoStateManager.getObjectField(jdo, i, jdo.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(DNSLookupJdo jdo, byte[] extendedAttributes_) {
        if (jdo.jdoStateManager == null) {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 11, jdo.extendedAttributes_, extendedAttributes_);
    }

    public static final String jdoGetguid_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.guid_;
        if (jdo.jdoStateManager == null) return jdo.guid_;
        int i = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.guid_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.guid_);
    }

    public static final void jdoSetguid_(DNSLookupJdo jdo, String guid_) {
        if (jdo.jdoFlags == 0) {
            jdo.guid_ = guid_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.guid_, guid_);
    }

    public static final IpAddressJdo jdoGetip_(DNSLookupJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.ip_;
        int i = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.ip_;
        // ip_ and originatingIp_ hold references to other IpAddressJdo objects. An unloaded
        // reference is resolved by the state manager and not read from this instance.
        return (IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.ip_);
    }

    public static final void jdoSetip_(DNSLookupJdo jdo, IpAddressJdo ip_) {
        if (jdo.jdoStateManager == null) {
            jdo.ip_ = ip_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.ip_, ip_);
    }

    public static final String jdoGetlabel_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.label_;
        if (jdo.jdoStateManager == null) return jdo.label_;
        int i = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.label_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.label_);
    }

    public static final void jdoSetlabel_(DNSLookupJdo jdo, String label_) {
        if (jdo.jdoFlags == 0) {
            jdo.label_ = label_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.label_, label_);
    }

    public static final String jdoGetlastModifiedBy_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.lastModifiedBy_;
        if (jdo.jdoStateManager == null) return jdo.lastModifiedBy_;
        int i = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedBy_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.lastModifiedBy_);
    }

    public static final void jdoSetlastModifiedBy_(DNSLookupJdo jdo, String lastModifiedBy_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    public static final Long jdoGetlastModifiedTime_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager == null) return jdo.lastModifiedTime_;
        int i = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.lastModifiedTime_;
        return (Long) jdo.jdoStateManager.getObjectField(jdo, i, jdo.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(DNSLookupJdo jdo, Long lastModifiedTime_) {
        if (jdo.jdoFlags == 0) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final String jdoGetmanagedSystemName_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.managedSystemName_;
        if (jdo.jdoStateManager == null) return jdo.managedSystemName_;
        int i = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.managedSystemName_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(DNSLookupJdo jdo, String managedSystemName_) {
        if (jdo.jdoFlags == 0) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetname_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.name_;
        if (jdo.jdoStateManager == null) return jdo.name_;
        int i = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.name_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.name_);
    }

    public static final void jdoSetname_(DNSLookupJdo jdo, String name_) {
        if (jdo.jdoFlags == 0) {
            jdo.name_ = name_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.name_ = name_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.name_, name_);
    }

    public static final String jdoGetobjectType_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.objectType_;
        if (jdo.jdoStateManager == null) return jdo.objectType_;
        int i = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.objectType_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.objectType_);
    }

    public static final void jdoSetobjectType_(DNSLookupJdo jdo, String objectType_) {
        if (jdo.jdoFlags == 0) {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.objectType_, objectType_);
    }

    public static final IpAddressJdo jdoGetoriginatingIp_(DNSLookupJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.originatingIp_;
        int i = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.originatingIp_;
        return (IpAddressJdo) jdo.jdoStateManager.getObjectField(jdo, i, jdo.originatingIp_);
    }

    public static final void jdoSetoriginatingIp_(DNSLookupJdo jdo, IpAddressJdo originatingIp_) {
        if (jdo.jdoStateManager == null) {
            jdo.originatingIp_ = originatingIp_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.originatingIp_, originatingIp_);
    }

    // The primary key is always read directly from the field.
    public static final String jdoGetpk_(DNSLookupJdo jdo) {
        return jdo.pk_;
    }

    /**
     * Writing the key still goes through the state manager when one is attached, using field
     * offset 21.
     */
    public static final void jdoSetpk_(DNSLookupJdo jdo, String pk_) {
        if (jdo.jdoStateManager == null) {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 21, jdo.pk_, pk_);
    }

    public static final int jdoGetpriority_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.priority_;
        if (jdo.jdoStateManager == null) return jdo.priority_;
        int i = jdoInheritedFieldCount + 22;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.priority_;
        return jdo.jdoStateManager.getIntField(jdo, i, jdo.priority_);
    }

    public static final void jdoSetpriority_(DNSLookupJdo jdo, int priority_) {
        if (jdo.jdoFlags == 0) {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22, jdo.priority_, priority_);
    }

    public static final List jdoGetroles_(DNSLookupJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.roles_;
        int i = jdoInheritedFieldCount + 23;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.roles_;
        // The list comes back from the state manager as a generic object and is cast to a raw
        // List. Its elements are not checked.
        return (List) jdo.jdoStateManager.getObjectField(jdo, i, jdo.roles_);
    }

    public static final void jdoSetroles_(DNSLookupJdo jdo, List roles_) {
        if (jdo.jdoStateManager == null) {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 23, jdo.roles_, roles_);
    }

    public static final long jdoGetrunId_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.runId_;
        if (jdo.jdoStateManager == null) return jdo.runId_;
        int i = jdoInheritedFieldCount + 24;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.runId_;
        return jdo.jdoStateManager.getLongField(jdo, i, jdo.runId_);
    }

    public static final void jdoSetrunId_(DNSLookupJdo jdo, long runId_) {
        if (jdo.jdoFlags == 0) {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.runId_, runId_);
    }

    public static final String jdoGetsourceToken_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.sourceToken_;
        if (jdo.jdoStateManager == null) return jdo.sourceToken_;
        int i = jdoInheritedFieldCount + 25;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.sourceToken_;
        return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.sourceToken_);
    }

    public static final void jdoSetsourceToken_(DNSLookupJdo jdo, String sourceToken_) {
        if (jdo.jdoFlags == 0) {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 25, jdo.sourceToken_, sourceToken_);
    }

    public static final long jdoGetversion_(DNSLookupJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.version_;
        if (jdo.jdoStateManager == null) return jdo.version_;
        int i = jdoInheritedFieldCount + 26;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) return jdo.version_;
        return jdo.jdoStateManager.getLongField(jdo, i, jdo.version_);
    }

    public static final void jdoSetversion_(DNSLookupJdo jdo, long version_) {
        if (jdo.jdoFlags == 0) {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 26, jdo.version_, version_);
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
    	// This runs before the default write so that fields the state manager has not yet loaded
    	// are filled in first. Without it, lazily held values could be written as null or 0. The
    	// state manager and flags are transient and are never written.
    	jdoPreSerialize();
    	s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
    	// Only the default read is done. The transient state manager comes back null and the flags
    	// come back 0, so the copy starts out detached from any state manager.
    	s.defaultReadObject();
    }

}
