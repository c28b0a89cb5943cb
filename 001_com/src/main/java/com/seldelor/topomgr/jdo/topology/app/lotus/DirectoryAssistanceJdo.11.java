package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of DirectoryAssistance. Each static accessor touches the field directly when no
 * state manager is attached, and otherwise delegates to the manager with the field's number.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements DirectoryAssistance,
		PersistenceCapable {

	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public DominoNamingContextJdo namingContext1_;
	public DominoServerJdo parentDirectoryAssistance_;
	public DominoReplicasJdo replicas_;
	public List roles_;
	public String objectType_;
	public String sourceToken_;
	/**
	 * Numbers in the state manager calls are this value plus a per-field offset from 22 to 31, so
	 * inherited fields come first. Changing an offset or reordering fields breaks the mapping the
	 * state manager uses.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Both fields are transient, so a deserialized copy starts with no state manager and zero
	 * flags. Every accessor then reads and writes the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public static final void jdoSetnamingContext1_(
			DirectoryAssistanceJdo instance,
			DominoNamingContextJdo value) {
		if (instance.jdoStateManager == null) {
			instance.namingContext1_ = value;
			return;
		}
		// Reference fields ignore jdoFlags. Once a manager is attached, every access goes through
		// it.
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 22,
				instance.namingContext1_,
				value);
	}

	public static final String jdoGetobjectType_(
			DirectoryAssistanceJdo instance) {
		// A flag of zero or below allows a direct read. The setters bypass the state manager only
		// when the flag is exactly zero, so a negative flag still sends writes through it.
		if (instance.jdoFlags <= 0)
			return instance.objectType_;
		if (instance.jdoStateManager == null)
			return instance.objectType_;
		// A loaded field already holds its value. Otherwise the manager supplies it, given the
		// cached value.
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23))
			return instance.objectType_;
		return instance.jdoStateManager.getStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23,
				instance.objectType_);
	}

	public static final void jdoSetobjectType_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoFlags == 0) {
			instance.objectType_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.objectType_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 23,
				instance.objectType_, value);
	}

	public static final DominoServerJdo jdoGetparentDirectoryAssistance_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.parentDirectoryAssistance_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 24))
			return instance.parentDirectoryAssistance_;
		return (DominoServerJdo) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 24,
						instance.parentDirectoryAssistance_);
	}

	public static final void jdoSetparentDirectoryAssistance_(
			DirectoryAssistanceJdo instance,
			DominoServerJdo value) {
		if (instance.jdoStateManager == null) {
			instance.parentDirectoryAssistance_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 24,
				instance.parentDirectoryAssistance_,
				value);
	}

	/**
	 * The key is always read straight from the field, never through the state manager, although
	 * jdoSetpk_ does go through it.
	 */
	public static final String jdoGetpk_(
			DirectoryAssistanceJdo instance) {
		return instance.pk_;
	}

	public static final void jdoSetpk_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoStateManager == null) {
			instance.pk_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 25,
				instance.pk_, value);
	}

	public static final int jdoGetpriority_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.priority_;
		if (instance.jdoStateManager == null)
			return instance.priority_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26))
			return instance.priority_;
		return instance.jdoStateManager.getIntField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26,
				instance.priority_);
	}

	public static final void jdoSetpriority_(
			DirectoryAssistanceJdo instance,
			int value) {
		if (instance.jdoFlags == 0) {
			instance.priority_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.priority_ = value;
			return;
		}
		instance.jdoStateManager.setIntField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 26,
				instance.priority_, value);
	}

	public static final DominoReplicasJdo jdoGetreplicas_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.replicas_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 27))
			return instance.replicas_;
		return (DominoReplicasJdo) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 27,
						instance.replicas_);
	}

	public static final void jdoSetreplicas_(
			DirectoryAssistanceJdo instance,
			DominoReplicasJdo value) {
		if (instance.jdoStateManager == null) {
			instance.replicas_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 27,
				instance.replicas_, value);
	}

	public static final List jdoGetroles_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoStateManager == null)
			return instance.roles_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 28))
			return instance.roles_;
		return (List) instance.jdoStateManager
				.getObjectField(instance,
						DirectoryAssistanceJdo.jdoInheritedFieldCount + 28,
						instance.roles_);
	}

	public static final void jdoSetroles_(
			DirectoryAssistanceJdo instance,
			List value) {
		if (instance.jdoStateManager == null) {
			instance.roles_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 28,
				instance.roles_, value);
	}

	public static final long jdoGetrunId_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.runId_;
		if (instance.jdoStateManager == null)
			return instance.runId_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29))
			return instance.runId_;
		return instance.jdoStateManager.getLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29,
				instance.runId_);
	}

	public static final void jdoSetrunId_(
			DirectoryAssistanceJdo instance,
			long value) {
		if (instance.jdoFlags == 0) {
			instance.runId_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.runId_ = value;
			return;
		}
		instance.jdoStateManager.setLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 29,
				instance.runId_, value);
	}

	public static final String jdoGetsourceToken_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.sourceToken_;
		if (instance.jdoStateManager == null)
			return instance.sourceToken_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30))
			return instance.sourceToken_;
		return instance.jdoStateManager.getStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30,
				instance.sourceToken_);
	}

	public static final void jdoSetsourceToken_(
			DirectoryAssistanceJdo instance,
			String value) {
		if (instance.jdoFlags == 0) {
			instance.sourceToken_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.sourceToken_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 30,
				instance.sourceToken_, value);
	}

	public static final long jdoGetversion_(
			DirectoryAssistanceJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.version_;
		if (instance.jdoStateManager == null)
			return instance.version_;
		if (instance.jdoStateManager.isLoaded(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31))
			return instance.version_;
		return instance.jdoStateManager.getLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31,
				instance.version_);
	}

	public static final void jdoSetversion_(
			DirectoryAssistanceJdo instance,
			long value) {
		if (instance.jdoFlags == 0) {
			instance.version_ = value;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.version_ = value;
			return;
		}
		instance.jdoStateManager.setLongField(
				instance,
				DirectoryAssistanceJdo.jdoInheritedFieldCount + 31,
				instance.version_, value);
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		// This must run before defaultWriteObject, so anything it does to the fields is done
		// before they are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		// No extra restore is done. The instance comes back detached from any state manager.
		stream.defaultReadObject();
	}

}
