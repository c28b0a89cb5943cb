package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Persistence hooks of the BindAddressJdo class: field replacement, field
 * providing and copying, object id handling, state queries, and static
 * accessors for the persistent fields.
 */
public class BindAddressJdo extends BaseJdo implements PersistenceCapable,
		BindAddress {

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers count across the whole class hierarchy. Subtracting the inherited count
		// makes case 0 the first field of this class. For example, with 10 inherited fields,
		// number 30 selects case 20 (pk_). A negative result is thrown out here and not handed to
		// the superclass.
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		// Cases follow the code-point order of the field names, which is why CDMSource_ sorts
		// before adminState_. The same numbering is used by jdoProvideField, jdoCopyField, the
		// static accessors and the key methods. Adding or renaming a field shifts every later
		// number in all of them together.
		switch (origField) {

		case 0:
			this.CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 1:
			// Boxed Integer and Long fields go through the object calls so that null stays
			// possible. The primitive fields deleted_, priority_, runId_ and version_ use the
			// typed calls and can never be null.
			this.adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 2:
			this.attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 3:
			this.bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 4:
			this.bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 5:
			this.cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 6:
			this.contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 7:
			this.createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 8:
			this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;

		case 9:
			this.description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 10:
			this.displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 11:
			// The returned array reference is stored as is, not copied.
			this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 12:
			this.guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 13:
			this.ipAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 14:
			this.label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 15:
			this.lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 16:
			this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 17:
			this.managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 18:
			this.objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 19:
			this.path_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 20:
			this.pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 21:
			this.portNumber_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 22:
			this.primaryIpAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;

		case 23:
			this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;

		case 24:
			this.roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 25:
			this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;

		case 26:
			this.sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;

		case 27:
			this.type_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;

		case 28:
			this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;

		default:
			// A relative number above 28 names no field of this class.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An invalid number throws after the earlier fields are
	 * already replaced. An empty array does nothing.
	 */
	public void jdoReplaceFields(int[] arg) {
		for (int i = 0; i < arg.length; i++) {
			jdoReplaceField(arg[i]);
		}
	}

	/**
	 * Reads the raw field, not the static getter, so providing a value never triggers a load.
	 */
	public void jdoProvideField(int fieldNumber) {
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		switch (origField) {

		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			return;

		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			return;

		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			return;

		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			return;

		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			return;

		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			return;

		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			return;

		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			return;

		case 8:
			jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			return;

		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			return;

		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			return;

		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			return;

		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			return;

		case 13:
			jdoStateManager.providedObjectField(this, fieldNumber, this.ipAddress_);
			return;

		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			return;

		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			return;

		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			return;

		case 17:
			jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			return;

		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			return;

		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, this.path_);
			return;

		case 20:
			jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			return;

		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, this.portNumber_);
			return;

		case 22:
			jdoStateManager.providedObjectField(this, fieldNumber, this.primaryIpAddress_);
			return;

		case 23:
			jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			return;

		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			return;

		case 25:
			jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			return;

		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			return;

		case 27:
			jdoStateManager.providedObjectField(this, fieldNumber, this.type_);
			return;

		case 28:
			jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] arg) {
		for (int i = 0; i < arg.length; i++) {
			jdoProvideField(arg[i]);
		}
	}

	/**
	 * References are shared, not deep-copied, so both objects then hold the same roles_ list,
	 * extendedAttributes_ array and IpAddressJdo instances.
	 */
	protected void jdoCopyField(BindAddressJdo objPC, int fieldNumber) {
		int origField = fieldNumber - jdoInheritedFieldCount;
		if (origField < 0)
			throw new IllegalArgumentException();

		switch (origField) {

		case 0:
			this.CDMSource_ = objPC.CDMSource_;
			return;

		case 1:
			this.adminState_ = objPC.adminState_;
			return;

		case 2:
			this.attrPrios_ = objPC.attrPrios_;
			return;

		case 3:
			this.bidiFlag_ = objPC.bidiFlag_;
			return;

		case 4:
			this.bidiFormat_ = objPC.bidiFormat_;
			return;

		case 5:
			this.cmdbSource_ = objPC.cmdbSource_;
			return;

		case 6:
			this.contextIp_ = objPC.contextIp_;
			return;

		case 7:
			this.createdBy_ = objPC.createdBy_;
			return;

		case 8:
			this.deleted_ = objPC.deleted_;
			return;

		case 9:
			this.description_ = objPC.description_;
			return;

		case 10:
			this.displayName_ = objPC.displayName_;
			return;

		case 11:
			this.extendedAttributes_ = objPC.extendedAttributes_;
			return;

		case 12:
			this.guid_ = objPC.guid_;
			return;

		case 13:
			this.ipAddress_ = objPC.ipAddress_;
			return;

		case 14:
			this.label_ = objPC.label_;
			return;

		case 15:
			this.lastModifiedBy_ = objPC.lastModifiedBy_;
			return;

		case 16:
			this.lastModifiedTime_ = objPC.lastModifiedTime_;
			return;

		case 17:
			this.managedSystemName_ = objPC.managedSystemName_;
			return;

		case 18:
			this.objectType_ = objPC.objectType_;
			return;

		case 19:
			this.path_ = objPC.path_;
			return;

		case 20:
			this.pk_ = objPC.pk_;
			return;

		case 21:
			this.portNumber_ = objPC.portNumber_;
			return;

		case 22:
			this.primaryIpAddress_ = objPC.primaryIpAddress_;
			return;

		case 23:
			this.priority_ = objPC.priority_;
			return;

		case 24:
			this.roles_ = objPC.roles_;
			return;

		case 25:
			this.runId_ = objPC.runId_;
			return;

		case 26:
			this.sourceToken_ = objPC.sourceToken_;
			return;

		case 27:
			this.type_ = objPC.type_;
			return;

		case 28:
			this.version_ = objPC.version_;
			return;

		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The cast throws ClassCastException for any other type. The source must be managed by the
	 * same state manager as this object, otherwise IllegalArgumentException is thrown. If both are
	 * unmanaged, IllegalStateException is thrown.
	 */
	public void jdoCopyFields(Object obj, int[] arg) {
		BindAddressJdo objPC = (BindAddressJdo) obj;
		if (objPC.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();

		if (jdoStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < arg.length; i++) {
			jdoCopyField(objPC, arg[i]);
		}
	}

	/**
	 * An unmanaged instance has no persistence manager and answers null.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * These state queries answer false for an unmanaged instance.
	 */
	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
	}

	/**
	 * Each of these hooks is a no-op while no state manager is attached.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String s) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, s);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	// the following fields must not be serializable
	transient protected StateManager jdoStateManager;

	/**
	 * Being transient, a deserialized instance starts with flags 0, which the setters treat as
	 * permission to write directly.
	 */
	transient protected byte jdoFlags;

	/**
	 * Synchronized so that two threads cannot both see a null manager and both attach one. Once
	 * attached, the current manager decides what replaces it. The permission check runs only on
	 * the first attachment and only when a SecurityManager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		else {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}

			jdoStateManager = sm;
		}
	}

	/**
	 * The single key field is pk_, relative number 20. This must stay equal to case 20 in the
	 * switches.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier objFS,
			Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		o.pk_ = objFS.fetchStringField(20 + jdoInheritedFieldCount);
	}

	/**
	 * The cast throws ClassCastException for an id of another key type.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer objFC, Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		objFC.storeStringField(20 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey o = (com.seldelor.topomgr.jdo.topology.net.BindAddressJdoKey) oid;
		this.pk_ = o.pk_;

	}

	/**
	 * This offset is added to every relative field number and is shared by all instances.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Builds the key from its string form.
	 */
	public Object jdoNewObjectIdInstance(String arg) {
		return new BindAddressJdoKey(arg);
	}

	public Object jdoNewObjectIdInstance() {
		return new BindAddressJdoKey();
	}

	/**
	 * Following the JDO flag scheme, zero or negative flags mean the field may be read directly.
	 * Positive flags defer to the state manager unless the field is already loaded. The state
	 * manager gets the current value and returns the one to use.
	 */
	static final public String jdoGetCDMSource_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.CDMSource_;
		if (obj.jdoStateManager == null)
			return obj.CDMSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0))
			return obj.CDMSource_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
	}

	/**
	 * Only flags equal to zero allow a direct write. Otherwise the state manager receives the old
	 * and new values, and the field is not assigned here.
	 */
	static final public void jdoSetCDMSource_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.CDMSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
	}

	/**
	 * Same read rule as jdoGetCDMSource_, for relative field 1.
	 */
	static final public Integer jdoGetadminState_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.adminState_;
		if (obj.jdoStateManager == null)
			return obj.adminState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1))
			return obj.adminState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
	}

	/**
	 * Same write rule as jdoSetCDMSource_, for relative field 1.
	 */
	static final public void jdoSetadminState_(BindAddressJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.adminState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
	}

	/**
	 * Same read rule, relative field 2.
	 */
	static final public String jdoGetattrPrios_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.attrPrios_;
		if (obj.jdoStateManager == null)
			return obj.attrPrios_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2))
			return obj.attrPrios_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
	}

	/**
	 * Same write rule, relative field 2.
	 */
	static final public void jdoSetattrPrios_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.attrPrios_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
	}

	/**
	 * Same read rule, relative field 3.
	 */
	static final public Integer jdoGetbidiFlag_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		if (obj.jdoStateManager == null)
			return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3))
			return obj.bidiFlag_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
	}

	/**
	 * Same write rule, relative field 3.
	 */
	static final public void jdoSetbidiFlag_(BindAddressJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
	}

	/**
	 * Same read rule, relative field 4.
	 */
	static final public String jdoGetbidiFormat_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		if (obj.jdoStateManager == null)
			return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4))
			return obj.bidiFormat_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
	}

	/**
	 * Same write rule, relative field 4.
	 */
	static final public void jdoSetbidiFormat_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
	}

	/**
	 * Same read rule, relative field 5.
	 */
	static final public String jdoGetcmdbSource_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		if (obj.jdoStateManager == null)
			return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.cmdbSource_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
	}

	/**
	 * Same write rule, relative field 5.
	 */
	static final public void jdoSetcmdbSource_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
	}

	/**
	 * Same read rule, relative field 6.
	 */
	static final public String jdoGetcontextIp_(BindAddressJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		if (obj.jdoStateManager == null)
			return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.contextIp_;
		return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_);
	}

	/**
	 * Same write rule, relative field 6.
	 */
	static final public void jdoSetcontextIp_(BindAddressJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
	}

	/**
	 * These fields are public. Assigning them directly skips the static accessors, so an attached
	 * state manager is not told of the change.
	 */
	public long version_;

	/**
	 * Key field. Its value is copied to and from BindAddressJdoKey by the key methods.
	 */
	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	/**
	 * Kept as a Long object, so an unset time is null rather than 0.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	/**
	 * Display name for this bind address
	 */
	public String displayName_;

	public String attrPrios_;

	/**
	 * IP address JDO object
	 */
	public IpAddressJdo ipAddress_;

	public Integer type_;

	public Integer portNumber_;

	/**
	 * Primary IP address JDO object
	 */
	public IpAddressJdo primaryIpAddress_;

	public String path_;

	/**
	 * Raw List with no element type. Copies between instances share this same list.
	 */
	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public Integer bidiFlag_;

	/**
	 * Description for this bind address
	 */
	public String description_;

	public String cmdbSource_;

	public String guid_;

	public String CDMSource_;

	public Integer adminState_;

	public String sourceToken_;

	public String contextIp_;

	public String label_;

	public String bidiFormat_;
}
