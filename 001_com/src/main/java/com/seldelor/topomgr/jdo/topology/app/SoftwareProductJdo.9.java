package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of SoftwareProduct. Outside the accessor methods below, writing the
 * public fields directly skips the state manager, so it never learns of the change.
 */
public class SoftwareProductJdo extends BaseJdo implements PersistenceCapable, SoftwareProduct {
	/**
	 * Absolute field number = this count + the field's own index. The indices 22 to 37 follow the
	 * ASCII order of the field names: majorVersion_ is 22, managedSystemName_ 23, and so on up to
	 * version_ at 37 ('S' sorts before '_'). The state manager must use the same numbering, so
	 * renaming or adding a field changes the indices.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a deserialized instance has no state manager and every accessor falls back to
	 * the plain field.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient, so it reads back as 0 after deserialization. Getters read the field directly when
	 * the flags are 0 or negative. Setters write it directly only when they are exactly 0.
	 */
	protected transient byte jdoFlags;
	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public String productName_;
	public String manufacturerName_;
	public String type_;
	public String productId_;
	public Integer majorVersion_;
	public Integer release_;
	public Integer modifier_;
	public String versionString_;
	public String managedSystemName_;
	public String objectType_;
	public String sourceToken_;
	public OrganizationalEntityJdo primaryOwner_;

	// Field accessors: read or write the field directly unless a state manager mediates access.

	public static final void jdoSetmajorVersion_(SoftwareProductJdo jdo, Integer value) {
		// Any nonzero flag sends the write through the state manager, if one is attached, so it
		// can record the change.
		if (jdo.jdoFlags == 0) {
			jdo.majorVersion_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.majorVersion_ = value;
			return;
		}
		// Both the current and the new value are passed so the state manager can compare them or
		// keep the old one.
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 22, jdo.majorVersion_, value);
	}

	public static final String jdoGetmanagedSystemName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.managedSystemName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.managedSystemName_;
		// A field that is already loaded is returned as is; only an unloaded field goes to the
		// state manager. The in-memory value is passed along as the fallback.
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
			return jdo.managedSystemName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.managedSystemName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.managedSystemName_, value);
	}

	public static final String jdoGetmanufacturerName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.manufacturerName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.manufacturerName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
			return jdo.manufacturerName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_);
	}

	public static final void jdoSetmanufacturerName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.manufacturerName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.manufacturerName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 24, jdo.manufacturerName_, value);
	}

	public static final Integer jdoGetmodifier_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.modifier_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.modifier_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25))
			return jdo.modifier_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_);
	}

	public static final void jdoSetmodifier_(SoftwareProductJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.modifier_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.modifier_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 25, jdo.modifier_, value);
	}

	public static final String jdoGetobjectType_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.objectType_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.objectType_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26))
			return jdo.objectType_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_);
	}

	public static final void jdoSetobjectType_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.objectType_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.objectType_, value);
	}

	/**
	 * Never consults the flags or the state manager; it always returns the field as held.
	 */
	public static final String jdoGetpk_(SoftwareProductJdo jdo) {
		return jdo.pk_;
	}

	public static final void jdoSetpk_(SoftwareProductJdo jdo, String value) {
		// Ignores jdoFlags. A managed instance always routes key changes through the state
		// manager, even when the flags would allow a direct write.
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.pk_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 27, jdo.pk_, value);
	}

	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(SoftwareProductJdo jdo) {
		// Unlike the other getters, this skips the flag check, so the state manager decides
		// whenever one is attached.
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.primaryOwner_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 28))
			return jdo.primaryOwner_;
		return (OrganizationalEntityJdo)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 28, jdo.primaryOwner_);
	}

	/**
	 * Also ignores jdoFlags, so any attached state manager sees every owner change.
	 */
	public static final void jdoSetprimaryOwner_(SoftwareProductJdo jdo, OrganizationalEntityJdo value) {
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.primaryOwner_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 28, jdo.primaryOwner_, value);
	}

	/**
	 * Same flag-then-state-manager order as the other getters, using the primitive int variants.
	 */
	public static final int jdoGetpriority_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.priority_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.priority_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 29))
			return jdo.priority_;
		return stateManager.getIntField(jdo, jdoInheritedFieldCount + 29, jdo.priority_);
	}

	public static final void jdoSetpriority_(SoftwareProductJdo jdo, int value) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.priority_ = value;
			return;
		}
		stateManager.setIntField(jdo, jdoInheritedFieldCount + 29, jdo.priority_, value);
	}

	public static final String jdoGetproductId_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.productId_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.productId_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30))
			return jdo.productId_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 30, jdo.productId_);
	}

	public static final void jdoSetproductId_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.productId_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.productId_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 30, jdo.productId_, value);
	}

	public static final String jdoGetproductName_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.productName_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.productName_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 31))
			return jdo.productName_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 31, jdo.productName_);
	}

	public static final void jdoSetproductName_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.productName_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.productName_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 31, jdo.productName_, value);
	}

	public static final Integer jdoGetrelease_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.release_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.release_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32))
			return jdo.release_;
		return (Integer)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 32, jdo.release_);
	}

	public static final void jdoSetrelease_(SoftwareProductJdo jdo, Integer value) {
		if (jdo.jdoFlags == 0) {
			jdo.release_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.release_ = value;
			return;
		}
		stateManager.setObjectField(jdo, jdoInheritedFieldCount + 32, jdo.release_, value);
	}

	/**
	 * Long variant of the same rules. runId_ and version_ both use the getLongField and
	 * setLongField paths.
	 */
	public static final long jdoGetrunId_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.runId_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.runId_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
			return jdo.runId_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_);
	}

	public static final void jdoSetrunId_(SoftwareProductJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.runId_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 33, jdo.runId_, value);
	}

	public static final String jdoGetsourceToken_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.sourceToken_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.sourceToken_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
			return jdo.sourceToken_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 34, jdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.sourceToken_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 34, jdo.sourceToken_, value);
	}

	public static final String jdoGettype_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.type_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.type_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
			return jdo.type_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_);
	}

	public static final void jdoSettype_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.type_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.type_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.type_, value);
	}

	public static final String jdoGetversionString_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.versionString_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.versionString_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
			return jdo.versionString_;
		return stateManager.getStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_);
	}

	public static final void jdoSetversionString_(SoftwareProductJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.versionString_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.versionString_ = value;
			return;
		}
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 36, jdo.versionString_, value);
	}

	/**
	 * Index 37 is the last one. A new field whose name sorts after version_ would become 38 and
	 * shift nothing else; one that sorts earlier shifts every later index.
	 */
	public static final long jdoGetversion_(SoftwareProductJdo jdo) {
		if (jdo.jdoFlags <= 0)
			return jdo.version_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null)
			return jdo.version_;
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
			return jdo.version_;
		return stateManager.getLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_);
	}

	public static final void jdoSetversion_(SoftwareProductJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.version_ = value;
			return;
		}
		stateManager.setLongField(jdo, jdoInheritedFieldCount + 37, jdo.version_, value);
	}

	/**
	 * The JDO hook runs before defaultWriteObject so the fields are prepared while the state
	 * manager is still reachable. Otherwise unloaded fields would be written with whatever default
	 * sits in memory.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only the non-transient fields are restored. The copy comes back with a null state
		// manager and zero flags, so it reads and writes its fields without any persistence
		// mediation.
		in.defaultReadObject();
	}
}
