package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence class for software modules.
 */
public class SoftwareModuleJdo
	extends BaseJdo
	implements PersistenceCapable, SoftwareModule
{

	// Persistable fields.

	public long version_;

	public String pk_;

	public long runId_;

	public int priority_;

	public String name_;

	public String managedSystemName_;

	public String objectType_;

	public String sourceToken_;

	// Relationship fields

	public AppServerJdo parentSoftwareModule_;

	/**
	 * Both relationship fields are accessed without the jdoFlags shortcut used by the scalar
	 * fields.
	 */
	public OrganizationalEntityJdo primaryOwner_;


	// beginning of methods appended by post-processor
	static private int jdoInheritedFieldCount;
	/**
	 * This is null while the object is not managed, and every accessor then reads and writes the
	 * public field directly. It is transient, so it never travels with serialized copies.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public static final String jdoGetmanagedSystemName_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		// A flag of zero or less means the field can be read straight from memory. Only a positive
		// flag sends the read on to the state manager checks below.
		if (flags <= 0) {
			return softwareModulejdo.managedSystemName_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.managedSystemName_;
		}
		// Field numbers are a fixed offset plus jdoInheritedFieldCount, which this class never
		// assigns, so it stays 0. That makes managedSystemName_ field 26, name_ 27, and so on up
		// to version_ 35, following the alphabetical order of the field names.
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 26 + jdoInheritedFieldCount)) {
			return softwareModulejdo.managedSystemName_;
		}
		// The field is not loaded yet, so the state manager supplies the value, and the in-memory
		// content is passed along with the request.
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 26 + jdoInheritedFieldCount, softwareModulejdo.managedSystemName_);
	}
	public static final void jdoSetmanagedSystemName_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		// Only a flag of exactly zero allows a direct write. A negative flag still lets the
		// getters read memory but routes writes through the state manager.
		if (flags == 0) {
			softwareModulejdo.managedSystemName_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.managedSystemName_ = softwareModulejdoString;
			return;
		}
		// The state manager gets both the current and the new value and stores the field itself.
		// This method never assigns the field while the object is managed.
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 26 + jdoInheritedFieldCount, softwareModulejdo.managedSystemName_, softwareModulejdoString);
	}
	public static final String jdoGetname_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.name_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.name_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 27 + jdoInheritedFieldCount)) {
			return softwareModulejdo.name_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 27 + jdoInheritedFieldCount, softwareModulejdo.name_);
	}
	public static final void jdoSetname_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.name_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.name_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 27 + jdoInheritedFieldCount, softwareModulejdo.name_, softwareModulejdoString);
	}
	public static final String jdoGetobjectType_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.objectType_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.objectType_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 28 + jdoInheritedFieldCount)) {
			return softwareModulejdo.objectType_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 28 + jdoInheritedFieldCount, softwareModulejdo.objectType_);
	}
	public static final void jdoSetobjectType_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.objectType_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.objectType_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 28 + jdoInheritedFieldCount, softwareModulejdo.objectType_, softwareModulejdoString);
	}
	/**
	 * Relationship fields ignore jdoFlags. While a state manager is attached, a reference is read
	 * from memory only once it is marked loaded.
	 */
	public static final AppServerJdo jdoGetparentSoftwareModule_(SoftwareModuleJdo softwareModulejdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.parentSoftwareModule_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 29 + jdoInheritedFieldCount)) {
			return softwareModulejdo.parentSoftwareModule_;
		}
		return (AppServerJdo)softwareModulejdo.jdoStateManager.getObjectField(softwareModulejdo, 29 + jdoInheritedFieldCount, softwareModulejdo.parentSoftwareModule_);
	}
	public static final void jdoSetparentSoftwareModule_(SoftwareModuleJdo softwareModulejdo, AppServerJdo softwareModulejdoAppServerJdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.parentSoftwareModule_ = softwareModulejdoAppServerJdo;
			return;
		}
		softwareModulejdo.jdoStateManager.setObjectField(softwareModulejdo, 29 + jdoInheritedFieldCount, softwareModulejdo.parentSoftwareModule_, softwareModulejdoAppServerJdo);
	}
	/**
	 * The key is always read directly, with no flag or state manager check, unlike every other
	 * getter here.
	 */
	public static final String jdoGetpk_(SoftwareModuleJdo softwareModulejdo) {
		return softwareModulejdo.pk_;
	}
	/**
	 * Key writes still go through an attached state manager, so it sees the new value.
	 */
	public static final void jdoSetpk_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.pk_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 30 + jdoInheritedFieldCount, softwareModulejdo.pk_, softwareModulejdoString);
	}
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareModuleJdo softwareModulejdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.primaryOwner_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 31 + jdoInheritedFieldCount)) {
			return softwareModulejdo.primaryOwner_;
		}
		return (OrganizationalEntityJdo)softwareModulejdo.jdoStateManager.getObjectField(softwareModulejdo, 31 + jdoInheritedFieldCount, softwareModulejdo.primaryOwner_);
	}
	public static final void jdoSetprimaryOwner_(SoftwareModuleJdo softwareModulejdo, OrganizationalEntityJdo softwareModulejdoOrganizationalEntityJdo) {
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.primaryOwner_ = softwareModulejdoOrganizationalEntityJdo;
			return;
		}
		softwareModulejdo.jdoStateManager.setObjectField(softwareModulejdo, 31 + jdoInheritedFieldCount, softwareModulejdo.primaryOwner_, softwareModulejdoOrganizationalEntityJdo);
	}
	public static final int jdoGetpriority_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.priority_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.priority_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 32 + jdoInheritedFieldCount)) {
			return softwareModulejdo.priority_;
		}
		return softwareModulejdo.jdoStateManager.getIntField(softwareModulejdo, 32 + jdoInheritedFieldCount, softwareModulejdo.priority_);
	}
	public static final void jdoSetpriority_(SoftwareModuleJdo softwareModulejdo, int softwareModulejdoInt) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.priority_ = softwareModulejdoInt;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.priority_ = softwareModulejdoInt;
			return;
		}
		softwareModulejdo.jdoStateManager.setIntField(softwareModulejdo, 32 + jdoInheritedFieldCount, softwareModulejdo.priority_, softwareModulejdoInt);
	}
	public static final long jdoGetrunId_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.runId_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.runId_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 33 + jdoInheritedFieldCount)) {
			return softwareModulejdo.runId_;
		}
		return softwareModulejdo.jdoStateManager.getLongField(softwareModulejdo, 33 + jdoInheritedFieldCount, softwareModulejdo.runId_);
	}
	public static final void jdoSetrunId_(SoftwareModuleJdo softwareModulejdo, long softwareModulejdoLong) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.runId_ = softwareModulejdoLong;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.runId_ = softwareModulejdoLong;
			return;
		}
		softwareModulejdo.jdoStateManager.setLongField(softwareModulejdo, 33 + jdoInheritedFieldCount, softwareModulejdo.runId_, softwareModulejdoLong);
	}
	public static final String jdoGetsourceToken_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.sourceToken_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.sourceToken_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 34 + jdoInheritedFieldCount)) {
			return softwareModulejdo.sourceToken_;
		}
		return (String)softwareModulejdo.jdoStateManager.getStringField(softwareModulejdo, 34 + jdoInheritedFieldCount, softwareModulejdo.sourceToken_);
	}
	public static final void jdoSetsourceToken_(SoftwareModuleJdo softwareModulejdo, String softwareModulejdoString) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.sourceToken_ = softwareModulejdoString;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.sourceToken_ = softwareModulejdoString;
			return;
		}
		softwareModulejdo.jdoStateManager.setStringField(softwareModulejdo, 34 + jdoInheritedFieldCount, softwareModulejdo.sourceToken_, softwareModulejdoString);
	}
	public static final long jdoGetversion_(SoftwareModuleJdo softwareModulejdo) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags <= 0) {
			return softwareModulejdo.version_;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			return softwareModulejdo.version_;
		}
		if (softwareModulejdo.jdoStateManager.isLoaded(softwareModulejdo, 35 + jdoInheritedFieldCount)) {
			return softwareModulejdo.version_;
		}
		return softwareModulejdo.jdoStateManager.getLongField(softwareModulejdo, 35 + jdoInheritedFieldCount, softwareModulejdo.version_);
	}
	public static final void jdoSetversion_(SoftwareModuleJdo softwareModulejdo, long softwareModulejdoLong) {
		int flags = softwareModulejdo.jdoFlags;
		if (flags == 0) {
			softwareModulejdo.version_ = softwareModulejdoLong;
			return;
		}
		if (softwareModulejdo.jdoStateManager == null) {
			softwareModulejdo.version_ = softwareModulejdoLong;
			return;
		}
		softwareModulejdo.jdoStateManager.setLongField(softwareModulejdo, 35 + jdoInheritedFieldCount, softwareModulejdo.version_, softwareModulejdoLong);
	}
	private void writeObject(ObjectOutputStream objectoutputstream) throws IOException {
		// This runs before default serialization so that managed fields are brought into memory
		// first. Otherwise unloaded fields would be written with whatever the in-memory field
		// happens to hold.
		jdoPreSerialize();
		objectoutputstream.defaultWriteObject();
	}
	private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
		// Only the non-transient fields are restored. jdoStateManager comes back null and jdoFlags
		// 0, so every accessor on the copy works on plain fields.
		objectinputstream.defaultReadObject();
	}
}
