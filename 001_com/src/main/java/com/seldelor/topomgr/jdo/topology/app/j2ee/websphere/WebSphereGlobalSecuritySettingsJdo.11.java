package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of the global security settings. Each persistent field is read and written
 * through a static jdoGet/jdoSet pair that defers to the attached StateManager. The field number
 * passed to the StateManager is jdoInheritedFieldCount plus a fixed offset.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements PersistenceCapable, WebSphereGlobalSecuritySettings {

    /**
     * These fields are public, but assigning them directly skips the StateManager. A managed
     * instance would then neither load the value first nor record the change, so go through the
     * jdoGet and jdoSet methods instead.
     */
    public long version_;
    public String pk_;
    public long runId_;
    public int priority_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public List userRegistries_;
    public Boolean useDomainQualifiedUserNames_;
    public List sslSettings_;
    public Boolean issuePermissionWarning_;
    public WebSphereCellJdo parentWebSphereGlobalSecuritySettings_;
    public Boolean useLocalSecurityServer_;
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    public String guid_;
    public String sourceToken_;
    public String label_;


    // jdoSet method for persistent field extendedAttributes_
    public static final void jdoSetextendedAttributes_(WebSphereGlobalSecuritySettingsJdo objPC, byte[] value) {
	// extendedAttributes_ has no jdoFlags shortcut. Once a StateManager is attached, every write
	// goes through it, even when the flags would allow a direct store.
	if (objPC.jdoStateManager == null) {
	    objPC.extendedAttributes_ = value;
	    return;
	}
	// Offsets follow the alphabetical order of the field names, from extendedAttributes_ at 18 to
	// version_ at 36. Adding or renaming a persistent field shifts every later offset. A number
	// that disagrees with the StateManager's numbering reads or writes the wrong field.
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 18, objPC.extendedAttributes_, value);
    }


    // jdoGet method for persistent field guid_
    public static final String jdoGetguid_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// A flags value of zero or below means the field may be read straight from the instance. An
	// instance with no StateManager, or a field the StateManager reports as loaded, takes the same
	// direct path.
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 19)) {
	    return objPC.guid_;
	}
	// Otherwise the StateManager supplies the value, fetching it if it is not loaded yet.
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 19, objPC.guid_);
    }


    // jdoSet method for persistent field guid_
    public static final void jdoSetguid_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	// Only a zero flags value permits a direct write. A negative value, which still allows direct
	// reads, routes the write through the StateManager.
	if (objPC.jdoFlags == 0) {
	    objPC.guid_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.guid_ = value;
	    return;
	}
	// Both the old and the new value go to the StateManager, so it can record the change as well
	// as store it.
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 19, objPC.guid_, value);
    }


    // jdoGet method for persistent field issuePermissionWarning_
    public static final Boolean jdoGetissuePermissionWarning_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 20)) {
	    return objPC.issuePermissionWarning_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 20, objPC.issuePermissionWarning_);
    }


    // jdoSet method for persistent field issuePermissionWarning_
    public static final void jdoSetissuePermissionWarning_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.issuePermissionWarning_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.issuePermissionWarning_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 20, objPC.issuePermissionWarning_, value);
    }


    // jdoGet method for persistent field label_
    public static final String jdoGetlabel_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 21)) {
	    return objPC.label_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 21, objPC.label_);
    }


    // jdoSet method for persistent field label_
    public static final void jdoSetlabel_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.label_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.label_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 21, objPC.label_, value);
    }


    // jdoGet method for persistent field lastModifiedBy_
    public static final String jdoGetlastModifiedBy_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 22)) {
	    return objPC.lastModifiedBy_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 22, objPC.lastModifiedBy_);
    }


    // jdoSet method for persistent field lastModifiedBy_
    public static final void jdoSetlastModifiedBy_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.lastModifiedBy_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.lastModifiedBy_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 22, objPC.lastModifiedBy_, value);
    }


    // jdoGet method for persistent field lastModifiedTime_
    public static final Long jdoGetlastModifiedTime_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 23)) {
	    return objPC.lastModifiedTime_;
	}
	return (Long) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 23, objPC.lastModifiedTime_);
    }


    // jdoSet method for persistent field lastModifiedTime_
    public static final void jdoSetlastModifiedTime_(WebSphereGlobalSecuritySettingsJdo objPC, Long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.lastModifiedTime_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.lastModifiedTime_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 23, objPC.lastModifiedTime_, value);
    }


    // jdoGet method for persistent field managedSystemName_
    public static final String jdoGetmanagedSystemName_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 24)) {
	    return objPC.managedSystemName_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 24, objPC.managedSystemName_);
    }


    // jdoSet method for persistent field managedSystemName_
    public static final void jdoSetmanagedSystemName_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.managedSystemName_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.managedSystemName_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 24, objPC.managedSystemName_, value);
    }


    // jdoGet method for persistent field objectType_
    public static final String jdoGetobjectType_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 25)) {
	    return objPC.objectType_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 25, objPC.objectType_);
    }


    // jdoSet method for persistent field objectType_
    public static final void jdoSetobjectType_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.objectType_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.objectType_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 25, objPC.objectType_, value);
    }


    // jdoGet method for persistent field parentWebSphereGlobalSecuritySettings_
    public static final WebSphereCellJdo jdoGetparentWebSphereGlobalSecuritySettings_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// The relationship and list fields (parentWebSphereGlobalSecuritySettings_, roles_,
	// sslSettings_, userRegistries_) ignore jdoFlags on read. While the instance is managed, the
	// StateManager is asked for the value unless it reports the field loaded.
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 26)) {
	    return objPC.parentWebSphereGlobalSecuritySettings_;
	}
	return (WebSphereCellJdo) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 26, objPC.parentWebSphereGlobalSecuritySettings_);
    }


    // jdoSet method for persistent field parentWebSphereGlobalSecuritySettings_
    public static final void jdoSetparentWebSphereGlobalSecuritySettings_(WebSphereGlobalSecuritySettingsJdo objPC, WebSphereCellJdo value) {
	// Writes to these fields likewise ignore the flags, so any attached StateManager sees every
	// change.
	if (objPC.jdoStateManager == null) {
	    objPC.parentWebSphereGlobalSecuritySettings_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 26, objPC.parentWebSphereGlobalSecuritySettings_, value);
    }


    // jdoGet method for persistent field pk_
    public static final String jdoGetpk_(WebSphereGlobalSecuritySettingsJdo objPC) {
	// pk_ is always read directly, even from a managed instance whose other fields are not loaded.
	// Its setter still reports changes to an attached StateManager.
	return objPC.pk_;
    }


    // jdoSet method for persistent field pk_
    public static final void jdoSetpk_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoStateManager == null) {
	    objPC.pk_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 27, objPC.pk_, value);
    }


    // jdoGet method for persistent field priority_
    public static final int jdoGetpriority_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 28)) {
	    return objPC.priority_;
	}
	return objPC.jdoStateManager.getIntField(objPC,jdoInheritedFieldCount + 28, objPC.priority_);
    }


    // jdoSet method for persistent field priority_
    public static final void jdoSetpriority_(WebSphereGlobalSecuritySettingsJdo objPC, int value) {
	if (objPC.jdoFlags == 0) {
	    objPC.priority_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.priority_ = value;
	    return;
	}
	objPC.jdoStateManager.setIntField(objPC,jdoInheritedFieldCount + 28, objPC.priority_, value);
    }


    // jdoGet method for persistent field roles_
    public static final List jdoGetroles_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 29)) {
	    return objPC.roles_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 29, objPC.roles_);
    }


    // jdoSet method for persistent field roles_
    public static final void jdoSetroles_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.roles_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 29, objPC.roles_, value);
    }


    // jdoGet method for persistent field runId_
    public static final long jdoGetrunId_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 30)) {
	    return objPC.runId_;
	}
	return objPC.jdoStateManager.getLongField(objPC,jdoInheritedFieldCount + 30, objPC.runId_);
    }


    // jdoSet method for persistent field runId_
    public static final void jdoSetrunId_(WebSphereGlobalSecuritySettingsJdo objPC, long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.runId_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.runId_ = value;
	    return;
	}
	objPC.jdoStateManager.setLongField(objPC,jdoInheritedFieldCount + 30, objPC.runId_, value);
    }


    // jdoGet method for persistent field sourceToken_
    public static final String jdoGetsourceToken_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 31)) {
	    return objPC.sourceToken_;
	}
	return (String) objPC.jdoStateManager.getStringField(objPC,jdoInheritedFieldCount + 31, objPC.sourceToken_);
    }


    // jdoSet method for persistent field sourceToken_
    public static final void jdoSetsourceToken_(WebSphereGlobalSecuritySettingsJdo objPC, String value) {
	if (objPC.jdoFlags == 0) {
	    objPC.sourceToken_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.sourceToken_ = value;
	    return;
	}
	objPC.jdoStateManager.setStringField(objPC,jdoInheritedFieldCount + 31, objPC.sourceToken_, value);
    }


    // jdoGet method for persistent field sslSettings_
    public static final List jdoGetsslSettings_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 32)) {
	    return objPC.sslSettings_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 32, objPC.sslSettings_);
    }


    // jdoSet method for persistent field sslSettings_
    public static final void jdoSetsslSettings_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.sslSettings_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 32, objPC.sslSettings_, value);
    }


    // jdoGet method for persistent field useDomainQualifiedUserNames_
    public static final Boolean jdoGetuseDomainQualifiedUserNames_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 33)) {
	    return objPC.useDomainQualifiedUserNames_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 33, objPC.useDomainQualifiedUserNames_);
    }


    // jdoSet method for persistent field useDomainQualifiedUserNames_
    public static final void jdoSetuseDomainQualifiedUserNames_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.useDomainQualifiedUserNames_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.useDomainQualifiedUserNames_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 33, objPC.useDomainQualifiedUserNames_, value);
    }


    // jdoGet method for persistent field useLocalSecurityServer_
    public static final Boolean jdoGetuseLocalSecurityServer_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 34)) {
	    return objPC.useLocalSecurityServer_;
	}
	return (Boolean) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 34, objPC.useLocalSecurityServer_);
    }


    // jdoSet method for persistent field useLocalSecurityServer_
    public static final void jdoSetuseLocalSecurityServer_(WebSphereGlobalSecuritySettingsJdo objPC, Boolean value) {
	if (objPC.jdoFlags == 0) {
	    objPC.useLocalSecurityServer_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.useLocalSecurityServer_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 34, objPC.useLocalSecurityServer_, value);
    }


    // jdoGet method for persistent field userRegistries_
    public static final List jdoGetuserRegistries_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 35)) {
	    return objPC.userRegistries_;
	}
	return (List) objPC.jdoStateManager.getObjectField(objPC,jdoInheritedFieldCount + 35, objPC.userRegistries_);
    }


    // jdoSet method for persistent field userRegistries_
    public static final void jdoSetuserRegistries_(WebSphereGlobalSecuritySettingsJdo objPC, List value) {
	if (objPC.jdoStateManager == null) {
	    objPC.userRegistries_ = value;
	    return;
	}
	objPC.jdoStateManager.setObjectField(objPC,jdoInheritedFieldCount + 35, objPC.userRegistries_, value);
    }


    // jdoGet method for persistent field version_
    public static final long jdoGetversion_(WebSphereGlobalSecuritySettingsJdo objPC) {
	if (objPC.jdoFlags <= 0 || objPC.jdoStateManager == null
	    || objPC.jdoStateManager.isLoaded(objPC,jdoInheritedFieldCount + 36)) {
	    return objPC.version_;
	}
	return objPC.jdoStateManager.getLongField(objPC,jdoInheritedFieldCount + 36, objPC.version_);
    }


    // jdoSet method for persistent field version_
    public static final void jdoSetversion_(WebSphereGlobalSecuritySettingsJdo objPC, long value) {
	if (objPC.jdoFlags == 0) {
	    objPC.version_ = value;
	    return;
	}
	if (objPC.jdoStateManager == null) {
	    objPC.version_ = value;
	    return;
	}
	objPC.jdoStateManager.setLongField(objPC,jdoInheritedFieldCount + 36, objPC.version_, value);
    }

    /**
     * Added to every field offset. Example: with 4 inherited persistent fields, guid_ is field 4 +
     * 19 = 23. It has no initializer here, so until something sets it the offsets are used as
     * absolute field numbers.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so neither the StateManager nor the flags survive serialization. A deserialized
     * copy has a null manager and flags of 0, and every accessor then works on the plain fields.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    // private serialization methods
    private void writeObject(ObjectOutputStream s) throws IOException {
	// Must run before defaultWriteObject so that values the StateManager has not loaded yet are
	// fetched first. Otherwise they would be written as null or zero.
	this.jdoPreSerialize();
	s.defaultWriteObject();
    }


    private void readObject(ObjectInputStream s) throws IOException,ClassNotFoundException {
	// Only the default read happens here. The transient manager and flags stay at null and 0,
	// which leaves the copy unmanaged.
	s.defaultReadObject();
    }

}
