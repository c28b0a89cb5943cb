package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.TcpConnection;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable entity: every persistent field has a static get/set pair that routes through
 * the attached StateManager. Writing the public fields directly skips that routing, so the manager
 * never sees the change.
 */
public class TcpConnectionJdo extends BaseJdo implements PersistenceCapable, TcpConnection {

	public long version_;
	public String pk_;
	public long runId_;
	public int priority_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;

	public TcpPortJdo fromPort_;
	public TcpPortJdo toPort_;
	public List endpoints_;

	public List roles_;

	public String managedSystemName_;

	public String objectType_;
	public byte[] extendedAttributes_;	
	public String description_;
	public String guid_;
	public String sourceToken_;
	public String label_;
	/**
	 * Base offset for this class's absolute field numbers. Each accessor adds a fixed offset to
	 * it: description_ is +9, through version_ at +26, in alphabetical order of field name. Adding
	 * or renaming a field changes that order, so every later offset must shift with it or the
	 * manager reads and writes the wrong slot.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so it is not serialized. After readObject it is null and every accessor falls
	 * back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Also transient, so a deserialized copy starts at 0. Getters then treat the field as readable
	 * and setters as writable without asking a manager.
	 */
	protected transient byte jdoFlags;

	
	
	//inlined parts
	public static final String jdoGetdescription_(TcpConnectionJdo ProjectXO) {
		// Under the JDO flag convention a value of 0 or below means reads need no mediation, so
		// the field is returned as it stands.
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.description_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.description_;
		// If the field is already loaded, the local value is current. Otherwise the manager is
		// asked and may return a value other than the one held here.
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 9))
			return ProjectXO.description_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 9,
				ProjectXO.description_);
	}

	public static final void jdoSetdescription_(TcpConnectionJdo ProjectXO, String val) {
		// Only a flag of exactly 0 allows a direct write. The getter's "<= 0" test also covers the
		// read-only state, which must still go through the manager when one is attached.
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.description_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.description_ = val;
			return;
		}
		// The field is not assigned here. The manager gets both the old and new value and decides
		// whether and how to store it, so the field may still hold the old value right after this
		// call.
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 9,
				ProjectXO.description_, val);
	}

	public static final String jdoGetdisplayName_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.displayName_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.displayName_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 10))
			return ProjectXO.displayName_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 10,
				ProjectXO.displayName_);
	}

	public static final void jdoSetdisplayName_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.displayName_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.displayName_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 10,
				ProjectXO.displayName_, val);
	}

	/**
	 * No jdoFlags check for this field, unlike the String and primitive fields. With a manager
	 * attached, every read goes through isLoaded, whatever the flags are. The same holds for
	 * extendedAttributes_, fromPort_, roles_ and toPort_.
	 */
	public static final List jdoGetendpoints_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.endpoints_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 11))
			return ProjectXO.endpoints_;
		return (List) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 11,
				ProjectXO.endpoints_);
	}

	public static final void jdoSetendpoints_(TcpConnectionJdo ProjectXO, List val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.endpoints_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 11,
				ProjectXO.endpoints_, val);
	}

	/**
	 * The array is returned without copying, so changes to its elements are not reported to the
	 * manager. Only a new array passed to the setter is.
	 */
	public static final byte[] jdoGetextendedAttributes_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.extendedAttributes_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 12))
			return ProjectXO.extendedAttributes_;
		return (byte[]) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 12, ProjectXO.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(TcpConnectionJdo ProjectXO,
			byte[] val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.extendedAttributes_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 12,
				ProjectXO.extendedAttributes_, val);
	}

	/**
	 * Reference to another persistent object. When not yet loaded, the manager supplies it, which
	 * may mean fetching the related port.
	 */
	public static final TcpPortJdo jdoGetfromPort_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.fromPort_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 13))
			return ProjectXO.fromPort_;
		return (TcpPortJdo) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 13, ProjectXO.fromPort_);
	}

	public static final void jdoSetfromPort_(TcpConnectionJdo ProjectXO, TcpPortJdo val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.fromPort_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 13,
				ProjectXO.fromPort_, val);
	}

	public static final String jdoGetguid_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.guid_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.guid_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 14))
			return ProjectXO.guid_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 14,
				ProjectXO.guid_);
	}

	public static final void jdoSetguid_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.guid_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.guid_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 14,
				ProjectXO.guid_, val);
	}

	public static final String jdoGetlabel_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.label_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.label_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 15))
			return ProjectXO.label_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 15,
				ProjectXO.label_);
	}

	public static final void jdoSetlabel_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.label_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.label_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 15,
				ProjectXO.label_, val);
	}

	public static final String jdoGetlastModifiedBy_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.lastModifiedBy_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.lastModifiedBy_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 16))
			return ProjectXO.lastModifiedBy_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 16,
				ProjectXO.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.lastModifiedBy_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.lastModifiedBy_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 16,
				ProjectXO.lastModifiedBy_, val);
	}

	/**
	 * Boxed Long, so it goes through the object-field calls rather than getLongField, and null is
	 * a valid value.
	 */
	public static final Long jdoGetlastModifiedTime_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.lastModifiedTime_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.lastModifiedTime_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 17))
			return ProjectXO.lastModifiedTime_;
		return (Long) sm.getObjectField(ProjectXO,
				jdoInheritedFieldCount + 17, ProjectXO.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(TcpConnectionJdo ProjectXO, Long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.lastModifiedTime_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.lastModifiedTime_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 17,
				ProjectXO.lastModifiedTime_, val);
	}

	public static final String jdoGetmanagedSystemName_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.managedSystemName_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.managedSystemName_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 18))
			return ProjectXO.managedSystemName_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 18,
				ProjectXO.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(TcpConnectionJdo ProjectXO,
			String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.managedSystemName_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.managedSystemName_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 18,
				ProjectXO.managedSystemName_, val);
	}

	public static final String jdoGetobjectType_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.objectType_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.objectType_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 19))
			return ProjectXO.objectType_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 19,
				ProjectXO.objectType_);
	}

	public static final void jdoSetobjectType_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.objectType_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.objectType_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 19,
				ProjectXO.objectType_, val);
	}

	/**
	 * The key field is always read straight from the instance, never through the manager, even
	 * when one is attached.
	 */
	public static final String jdoGetpk_(TcpConnectionJdo ProjectXO) {
		return ProjectXO.pk_;
	}

	public static final void jdoSetpk_(TcpConnectionJdo ProjectXO, String val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.pk_ = val;
			return;
		}
		// Unlike the getter, a key write with a manager attached is always handed to it, with no
		// flag check.
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 20,
				ProjectXO.pk_, val);
	}

	public static final int jdoGetpriority_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.priority_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.priority_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 21))
			return ProjectXO.priority_;
		return sm.getIntField(ProjectXO, jdoInheritedFieldCount + 21,
				ProjectXO.priority_);
	}

	public static final void jdoSetpriority_(TcpConnectionJdo ProjectXO, int val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.priority_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.priority_ = val;
			return;
		}
		sm.setIntField(ProjectXO, jdoInheritedFieldCount + 21,
				ProjectXO.priority_, val);
	}

	public static final List jdoGetroles_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.roles_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 22))
			return ProjectXO.roles_;
		return (List) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 22,
				ProjectXO.roles_);
	}

	public static final void jdoSetroles_(TcpConnectionJdo ProjectXO, List val) {
		// Reads jdoStateManager twice instead of caching it as the other setters do. A manager
		// detached between the two reads would cause a NullPointerException.
		if (ProjectXO.jdoStateManager == null) {
			ProjectXO.roles_ = val;
			return;
		}
		ProjectXO.jdoStateManager.setObjectField(ProjectXO, jdoInheritedFieldCount + 22,
				ProjectXO.roles_, val);
	}

	public static final long jdoGetrunId_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.runId_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.runId_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 23))
			return ProjectXO.runId_;
		return sm.getLongField(ProjectXO, jdoInheritedFieldCount + 23,
				ProjectXO.runId_);
	}

	public static final void jdoSetrunId_(TcpConnectionJdo ProjectXO, long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.runId_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.runId_ = val;
			return;
		}
		sm.setLongField(ProjectXO, jdoInheritedFieldCount + 23,
				ProjectXO.runId_, val);
	}

	public static final String jdoGetsourceToken_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.sourceToken_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.sourceToken_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 24))
			return ProjectXO.sourceToken_;
		return sm.getStringField(ProjectXO, jdoInheritedFieldCount + 24,
				ProjectXO.sourceToken_);
	}

	public static final void jdoSetsourceToken_(TcpConnectionJdo ProjectXO, String val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.sourceToken_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.sourceToken_ = val;
			return;
		}
		sm.setStringField(ProjectXO, jdoInheritedFieldCount + 24,
				ProjectXO.sourceToken_, val);
	}

	public static final TcpPortJdo jdoGettoPort_(TcpConnectionJdo ProjectXO) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.toPort_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 25))
			return ProjectXO.toPort_;
		return (TcpPortJdo) sm.getObjectField(ProjectXO, jdoInheritedFieldCount + 25,
				ProjectXO.toPort_);
	}

	public static final void jdoSettoPort_(TcpConnectionJdo ProjectXO, TcpPortJdo val) {
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.toPort_ = val;
			return;
		}
		sm.setObjectField(ProjectXO, jdoInheritedFieldCount + 25,
				ProjectXO.toPort_, val);
	}

	public static final long jdoGetversion_(TcpConnectionJdo ProjectXO) {
		if (ProjectXO.jdoFlags <= 0)
			return ProjectXO.version_;
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null)
			return ProjectXO.version_;
		if (sm.isLoaded(ProjectXO,
				jdoInheritedFieldCount + 26))
			return ProjectXO.version_;
		return sm.getLongField(ProjectXO, jdoInheritedFieldCount + 26,
				ProjectXO.version_);
	}

	public static final void jdoSetversion_(TcpConnectionJdo ProjectXO, long val) {
		if (ProjectXO.jdoFlags == 0) {
			ProjectXO.version_ = val;
			return;
		}
		StateManager sm = ProjectXO.jdoStateManager;
		if (sm == null) {
			ProjectXO.version_ = val;
			return;
		}
		sm.setLongField(ProjectXO, jdoInheritedFieldCount + 26,
				ProjectXO.version_, val);
	}
	//end inlined parts

	private void writeObject(ObjectOutputStream o) throws IOException {
		// Must run before defaultWriteObject. Only the values held in the fields when
		// defaultWriteObject runs are written, and the transient manager cannot supply the rest on
		// the receiving side.
		this.jdoPreSerialize();
		o.defaultWriteObject();
	}

	private void readObject(ObjectInputStream o) throws IOException, ClassNotFoundException
	{
		// Restores only the non-transient fields. The copy comes back with no manager and flags of
		// 0, so it behaves as an unmanaged object until a manager attaches it again.
		o.defaultReadObject();
	}

}
