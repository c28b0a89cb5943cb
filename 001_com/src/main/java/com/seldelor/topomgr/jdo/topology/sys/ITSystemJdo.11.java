package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

@SuppressWarnings("unused")
public class ITSystemJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, ITSystem {

    /**
     * These fields are public, but assigning them directly skips the accessor methods below, so an
     * attached state manager is not told of the change.
     */
    public java.lang.String guid_;
    public java.lang.String label_;
    public java.lang.Integer lastAuditState_;
    public java.lang.Long lastAuditTime_;
    public java.lang.Long lastLifecycleStateTime_;
    public java.lang.String lastModifiedBy_;
    public java.lang.Long lastModifiedTime_;
    public java.lang.Integer lifecycleState_;
    public java.lang.String managedSystemName_;
    public java.lang.String name_;
    public java.lang.String objectType_;
    public java.lang.String pk_;
    public OrganizationalEntityJdo primaryOwner_;
    public int priority_;
    public java.util.List roles_;
    public long runId_;
    public java.lang.String sourceToken_;
    public long version_;
	/**
	 * Added to every field offset in this class; it is only read here, never assigned.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a deserialized copy starts at zero, and its accessors then read and write the
	 * fields directly.
	 */
	protected transient byte jdoFlags;
	/**
	 * Null when no state manager is attached; every accessor then reads or writes the field
	 * directly. Transient, so serialization never carries it.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	public static final String jdoGetguid_(ITSystemJdo thisITSystemJdo) {
		// A jdoFlags of zero or less means the value is read straight from the instance; only a
		// positive flag sends the read on to the state manager checks.
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.guid_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.guid_;
		// The state manager names each field by jdoInheritedFieldCount plus a fixed offset: guid_
		// is 20 and each later field takes the next one, up to version_ at 37. The getter and
		// setter of one field must use the same offset, and the offsets must match the state
		// manager's numbering.
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20)) return thisITSystemJdo.guid_;
		// When the field is not loaded yet, the state manager supplies the value; the current
		// field value is handed over with the request.
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20, thisITSystemJdo.guid_);
	}

	public static final void jdoSetguid_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.guid_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.guid_ = fld;
			return;
		}
		// The state manager receives both the old and the new value and performs the update
		// itself; this path never writes guid_ directly.
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 20, thisITSystemJdo.guid_, fld);
	}
	public static final String jdoGetlabel_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.label_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.label_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21)) return thisITSystemJdo.label_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21, thisITSystemJdo.label_);
	}

	public static final void jdoSetlabel_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.label_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.label_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 21, thisITSystemJdo.label_, fld);
	}
	/**
	 * Boxed Integer and Long fields use the object calls and may be null; the returned value is
	 * cast back to the field type.
	 */
	public static final Integer jdoGetlastAuditState_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastAuditState_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastAuditState_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22)) return thisITSystemJdo.lastAuditState_;
		return (java.lang.Integer)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22, thisITSystemJdo.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(ITSystemJdo thisITSystemJdo, Integer fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastAuditState_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastAuditState_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 22, thisITSystemJdo.lastAuditState_, fld);
	}
	public static final Long jdoGetlastAuditTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastAuditTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastAuditTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23)) return thisITSystemJdo.lastAuditTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23, thisITSystemJdo.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastAuditTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastAuditTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 23, thisITSystemJdo.lastAuditTime_, fld);
	}
	public static final Long jdoGetlastLifecycleStateTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastLifecycleStateTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastLifecycleStateTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24)) return thisITSystemJdo.lastLifecycleStateTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24, thisITSystemJdo.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastLifecycleStateTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastLifecycleStateTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 24, thisITSystemJdo.lastLifecycleStateTime_, fld);
	}
	public static final String jdoGetlastModifiedBy_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastModifiedBy_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastModifiedBy_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25)) return thisITSystemJdo.lastModifiedBy_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25, thisITSystemJdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastModifiedBy_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastModifiedBy_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 25, thisITSystemJdo.lastModifiedBy_, fld);
	}
	public static final Long jdoGetlastModifiedTime_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lastModifiedTime_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lastModifiedTime_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26)) return thisITSystemJdo.lastModifiedTime_;
		return (java.lang.Long)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26, thisITSystemJdo.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(ITSystemJdo thisITSystemJdo, Long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lastModifiedTime_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lastModifiedTime_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 26, thisITSystemJdo.lastModifiedTime_, fld);
	}
	public static final Integer jdoGetlifecycleState_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.lifecycleState_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.lifecycleState_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27)) return thisITSystemJdo.lifecycleState_;
		return (java.lang.Integer)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27, thisITSystemJdo.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(ITSystemJdo thisITSystemJdo, Integer fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.lifecycleState_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.lifecycleState_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 27, thisITSystemJdo.lifecycleState_, fld);
	}
	public static final String jdoGetmanagedSystemName_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.managedSystemName_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.managedSystemName_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28)) return thisITSystemJdo.managedSystemName_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28, thisITSystemJdo.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.managedSystemName_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.managedSystemName_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 28, thisITSystemJdo.managedSystemName_, fld);
	}
	public static final String jdoGetname_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.name_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.name_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29)) return thisITSystemJdo.name_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29, thisITSystemJdo.name_);
	}

	public static final void jdoSetname_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.name_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.name_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 29, thisITSystemJdo.name_, fld);
	}
	public static final String jdoGetobjectType_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.objectType_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.objectType_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30)) return thisITSystemJdo.objectType_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30, thisITSystemJdo.objectType_);
	}

	public static final void jdoSetobjectType_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.objectType_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.objectType_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 30, thisITSystemJdo.objectType_, fld);
	}
	public static final String jdoGetpk_(ITSystemJdo thisITSystemJdo) {
		// pk_ is always read straight from the field, never through the state manager, whatever
		// jdoFlags holds.
		return thisITSystemJdo.pk_;
	}

	public static final void jdoSetpk_(ITSystemJdo thisITSystemJdo, String fld) {
		// Writes to pk_ ignore jdoFlags and go through the state manager whenever one is attached.
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.pk_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 31, thisITSystemJdo.pk_, fld);
	}
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_(ITSystemJdo thisITSystemJdo) {
		// primaryOwner_ skips the jdoFlags check, so whenever a state manager is attached every
		// read goes through isLoaded, even when the flags are zero.
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.primaryOwner_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32)) return thisITSystemJdo.primaryOwner_;
		return (OrganizationalEntityJdo)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32, thisITSystemJdo.primaryOwner_);
	}

	public static final void jdoSetprimaryOwner_(ITSystemJdo thisITSystemJdo, OrganizationalEntityJdo fld) {
		// Likewise no jdoFlags check: any attached state manager sees every write to
		// primaryOwner_.
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.primaryOwner_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 32, thisITSystemJdo.primaryOwner_, fld);
	}
	public static final int jdoGetpriority_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.priority_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.priority_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33)) return thisITSystemJdo.priority_;
		// Primitive fields use the typed int and long calls, so no boxing occurs; an unloaded
		// priority_ passes its current value, zero by default.
		return thisITSystemJdo.jdoStateManager.getIntField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33, thisITSystemJdo.priority_);
	}

	public static final void jdoSetpriority_(ITSystemJdo thisITSystemJdo, int fld) {
		// Getters go straight to the field for any jdoFlags of zero or below, but setters do so
		// only at exactly zero, so a negative flag lets reads skip the state manager while writes
		// still reach it.
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.priority_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.priority_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setIntField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 33, thisITSystemJdo.priority_, fld);
	}
	public static final java.util.List jdoGetroles_(ITSystemJdo thisITSystemJdo) {
		// roles_ also ignores jdoFlags; with a state manager attached, the list returned may come
		// from getObjectField rather than the field.
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.roles_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34)) return thisITSystemJdo.roles_;
		return (java.util.List)thisITSystemJdo.jdoStateManager.getObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34, thisITSystemJdo.roles_);
	}

	public static final void jdoSetroles_(ITSystemJdo thisITSystemJdo, java.util.List fld) {
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.roles_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setObjectField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 34, thisITSystemJdo.roles_, fld);
	}
	public static final long jdoGetrunId_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.runId_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.runId_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35)) return thisITSystemJdo.runId_;
		return thisITSystemJdo.jdoStateManager.getLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35, thisITSystemJdo.runId_);
	}

	public static final void jdoSetrunId_(ITSystemJdo thisITSystemJdo, long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.runId_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.runId_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 35, thisITSystemJdo.runId_, fld);
	}
	public static final String jdoGetsourceToken_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.sourceToken_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.sourceToken_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36)) return thisITSystemJdo.sourceToken_;
		return (java.lang.String)thisITSystemJdo.jdoStateManager.getStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36, thisITSystemJdo.sourceToken_);
	}

	public static final void jdoSetsourceToken_(ITSystemJdo thisITSystemJdo, String fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.sourceToken_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.sourceToken_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setStringField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 36, thisITSystemJdo.sourceToken_, fld);
	}
	public static final long jdoGetversion_(ITSystemJdo thisITSystemJdo) {
		if (thisITSystemJdo.jdoFlags <= 0) return thisITSystemJdo.version_;
		if (thisITSystemJdo.jdoStateManager == null) return thisITSystemJdo.version_;
		if (thisITSystemJdo.jdoStateManager.isLoaded(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37)) return thisITSystemJdo.version_;
		return thisITSystemJdo.jdoStateManager.getLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37, thisITSystemJdo.version_);
	}

	public static final void jdoSetversion_(ITSystemJdo thisITSystemJdo, long fld) {
		if (thisITSystemJdo.jdoFlags == 0) {
			thisITSystemJdo.version_ = fld;
			return;
		}
		if (thisITSystemJdo.jdoStateManager == null) {
			thisITSystemJdo.version_ = fld;
			return;
		}
		thisITSystemJdo.jdoStateManager.setLongField(thisITSystemJdo, ITSystemJdo.jdoInheritedFieldCount + 37, thisITSystemJdo.version_, fld);
	}

	/**
	 * Custom serialization hook; the object's fields are written with the default mechanism once
	 * they have been prepared.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		// Must run before defaultWriteObject so the state manager can load any fields not yet
		// loaded; otherwise the stream would hold whatever those unloaded fields currently
		// contain.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	
	/**
	 * Only default reading; the transient jdoFlags and jdoStateManager come back as zero and null,
	 * leaving the copy detached from any state manager.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
