package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent Service whose fields are read and written through the static jdoGet/jdoSet accessors,
 * so a state manager can load and track them. Absolute field numbers follow field names in
 * alphabetical order, from objectType_ at jdoInheritedFieldCount + 24 to version_ at + 35;
 * renaming or adding a field shifts that numbering.
 */
public class ServiceJdo extends BaseJdo implements PersistenceCapable, Service {

	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public List serviceAccessPoints_;
	public String vendorName_;
	public ServiceAccessPointJdo primarySAP_;
	public String productVersion_;
	public String productName_;
	public String objectType_;
	public String sourceToken_;
	public OrganizationalEntityJdo primaryOwner_;
	// Absolute field numbers of this class are offset by the fields managed by its superclasses.
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public static final String jdoGetobjectType_(ServiceJdo instance) {
		// Zero or negative flags let reads use the field directly. Only positive flags send a
		// managed instance to the state manager.
		if (instance.jdoFlags <= 0)
			return instance.objectType_;

		if (instance.jdoStateManager == null)
			return instance.objectType_;

		// With 10 inherited fields, for example, objectType_ is absolute field 34.
		int field = jdoInheritedFieldCount + 24;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.objectType_;

		// The current value is passed along so the state manager can return it if it does not
		// replace it.
		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.objectType_);
	}

	public static final void jdoSetobjectType_(ServiceJdo instance,
			String newValue) {
		// Writes bypass the state manager only when flags are exactly zero. A negative flag still
		// allows direct reads, but writes go through the manager.
		if (instance.jdoFlags == 0) {
			instance.objectType_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.objectType_ = newValue;
			return;
		}
		// Old and new values are both handed over so the change can be recorded. The field itself
		// is left to the state manager to assign.
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 24, instance.objectType_, newValue);
	}

	/**
	 * The key is always read straight from the field, even on a managed instance.
	 */
	public static final String jdoGetpk_(ServiceJdo instance) {
		return instance.pk_;
	}

	public static final void jdoSetpk_(ServiceJdo instance,
			String newValue) {
		// No flag check is made here, so any managed instance routes key changes through the state
		// manager.
		if (instance.jdoStateManager == null) {
			instance.pk_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 25, instance.pk_, newValue);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(ServiceJdo instance) {
		// Reference fields ignore jdoFlags, so on a managed instance every read checks whether the
		// field is loaded first.
		if (instance.jdoStateManager == null)
			return instance.primaryOwner_;

		int field = jdoInheritedFieldCount + 26;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.primaryOwner_;

		// An unloaded owner is fetched by the state manager on first access rather than returned
		// as null.
		return (OrganizationalEntityJdo) instance.jdoStateManager.getObjectField(
				instance, field, instance.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(ServiceJdo instance,
			OrganizationalEntityJdo newValue) {
		if (instance.jdoStateManager == null) {
			instance.primaryOwner_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 26, instance.primaryOwner_, newValue);
	}

	public static final ServiceAccessPointJdo jdoGetprimarySAP_(ServiceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.primarySAP_;

		int field = jdoInheritedFieldCount + 27;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.primarySAP_;

		return (ServiceAccessPointJdo) instance.jdoStateManager.getObjectField(
				instance, field, instance.primarySAP_);
	}

	public static final void jdoSetprimarySAP_(ServiceJdo instance,
			ServiceAccessPointJdo newValue) {
		if (instance.jdoStateManager == null) {
			instance.primarySAP_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 27, instance.primarySAP_, newValue);
	}

	public static final int jdoGetpriority_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.priority_;

		if (instance.jdoStateManager == null)
			return instance.priority_;

		int field = jdoInheritedFieldCount + 28;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.priority_;

		return instance.jdoStateManager.getIntField(
				instance, field, instance.priority_);
	}

	public static final void jdoSetpriority_(ServiceJdo instance,
			int newValue) {
		if (instance.jdoFlags == 0) {
			instance.priority_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.priority_ = newValue;
			return;
		}
		instance.jdoStateManager.setIntField(instance,
				jdoInheritedFieldCount + 28, instance.priority_, newValue);
	}

	public static final String jdoGetproductName_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.productName_;

		if (instance.jdoStateManager == null)
			return instance.productName_;

		int field = jdoInheritedFieldCount + 29;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.productName_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.productName_);
	}

	public static final void jdoSetproductName_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.productName_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.productName_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 29, instance.productName_, newValue);
	}

	public static final String jdoGetproductVersion_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.productVersion_;

		if (instance.jdoStateManager == null)
			return instance.productVersion_;

		int field = jdoInheritedFieldCount + 30;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.productVersion_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.productVersion_);
	}

	public static final void jdoSetproductVersion_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.productVersion_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.productVersion_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 30, instance.productVersion_, newValue);
	}

	public static final long jdoGetrunId_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.runId_;

		if (instance.jdoStateManager == null)
			return instance.runId_;

		int field = jdoInheritedFieldCount + 31;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.runId_;

		return instance.jdoStateManager.getLongField(
				instance, field, instance.runId_);
	}

	public static final void jdoSetrunId_(ServiceJdo instance,
			long newValue) {
		if (instance.jdoFlags == 0) {
			instance.runId_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.runId_ = newValue;
			return;
		}
		instance.jdoStateManager.setLongField(instance,
				jdoInheritedFieldCount + 31, instance.runId_, newValue);
	}

	/**
	 * The list is also fetched on demand. A null result can mean no list was ever set.
	 */
	public static final List jdoGetserviceAccessPoints_(ServiceJdo instance) {
		if (instance.jdoStateManager == null) {
			return instance.serviceAccessPoints_;
		}
		int field = jdoInheritedFieldCount + 32;
		if (instance.jdoStateManager.isLoaded(instance, field)) {
			return instance.serviceAccessPoints_;
		}
		return (List) instance.jdoStateManager.getObjectField(
				instance, field, instance.serviceAccessPoints_);
	}

	/**
	 * Replacing the list on a managed instance goes through the state manager. Changes made inside
	 * the returned list are not covered by this accessor.
	 */
	public static final void jdoSetserviceAccessPoints_(ServiceJdo instance,
			List newValue) {
		if (instance.jdoStateManager == null) {
			instance.serviceAccessPoints_ = newValue;
			return;
		}
		instance.jdoStateManager.setObjectField(instance,
				jdoInheritedFieldCount + 32, instance.serviceAccessPoints_, newValue);
	}

	public static final String jdoGetsourceToken_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.sourceToken_;

		if (instance.jdoStateManager == null)
			return instance.sourceToken_;

		int field = jdoInheritedFieldCount + 33;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.sourceToken_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.sourceToken_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.sourceToken_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 33, instance.sourceToken_, newValue);
	}

	public static final String jdoGetvendorName_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.vendorName_;

		if (instance.jdoStateManager == null)
			return instance.vendorName_;

		int field = jdoInheritedFieldCount + 34;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.vendorName_;

		return (String) instance.jdoStateManager.getStringField(
				instance, field, instance.vendorName_);
	}

	public static final void jdoSetvendorName_(ServiceJdo instance,
			String newValue) {
		if (instance.jdoFlags == 0) {
			instance.vendorName_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.vendorName_ = newValue;
			return;
		}
		instance.jdoStateManager.setStringField(instance,
				jdoInheritedFieldCount + 34, instance.vendorName_, newValue);
	}

	public static final long jdoGetversion_(ServiceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.version_;

		if (instance.jdoStateManager == null)
			return instance.version_;

		int field = jdoInheritedFieldCount + 35;
		if (instance.jdoStateManager.isLoaded(instance, field))
			return instance.version_;

		return instance.jdoStateManager.getLongField(
				instance, field, instance.version_);
	}

	public static final void jdoSetversion_(ServiceJdo instance,
			long newValue) {
		if (instance.jdoFlags == 0) {
			instance.version_ = newValue;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.version_ = newValue;
			return;
		}
		instance.jdoStateManager.setLongField(instance,
				jdoInheritedFieldCount + 35, instance.version_, newValue);
	}

	/**
	 * jdoPreSerialize runs before default serialization so the state manager can prepare the
	 * persistent fields while it is still attached. jdoStateManager and jdoFlags are transient and
	 * never written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * After reading, jdoStateManager is null and jdoFlags is zero, so every accessor uses the
	 * fields directly until a state manager is attached again.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

}
