package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;

import javax.jdo.spi.PersistenceCapable;

public class SoftwareImageJdo extends com.seldelor.topomgr.jdo.BaseJdo
	implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.app.SoftwareImage
{
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String cmdbSource_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String productName_;
	public DefinitiveSoftwareLibraryJdo library_;
	public Integer status_;
	public String productVersion_;
	public String type_;
	public DataFileJdo file_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;
	public Long lastLifecycleStateTime_;
	public Long lastAuditTime_;
	public Integer lifecycleState_;
	public OrganizationalEntityJdo primaryOwner_;
	public String assetID_;
	public String assetTag_;
	public String CICategory_;
	public Integer lastAuditState_;

	/**
	 * True when some stored instance has this object's guid and a non-zero version_. The guid is
	 * read through its static accessor, so an unloaded guid is fetched before the query runs.
	 */
	public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext context) {
		String filter = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		java.util.List vals = new java.util.Vector();
		vals.add( jdoGetguid_(this) );
		return runQuerySingle(filter, params, vals, com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class, context.getPersistenceManager(), true) != null;
	}
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	protected transient byte jdoFlags;
	/**
	 * Static and shared by every instance, and added to each relative index. Any value set for it
	 * must be in place before a state manager touches field indexes.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Flag 1 makes accessors consult the state manager. The key is copied after the manager is
	 * set. Throws ClassCastException unless obid is a SoftwareImageJdoKey.
	 */
	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager, Object obid) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo result = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obid);
		return result;
	}

	/**
	 * Same as the other overload, but pk_ stays null until the state manager fills the key.
	 */
	public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager stateManager) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo result = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the number of persistent fields declared above and the 35 switch cases (0 to 34).
	 * A mismatch makes valid indexes fall into the default branch and throw.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 35;
	}

	/**
	 * Replaces one field with the value the state manager supplies. Cases follow the field names
	 * in sorted order, uppercase first (CDMSource_, CICategory_, adminState_, ...). Adding or
	 * renaming a field shifts every later case. The change must then be matched in
	 * jdoProvideField, jdoCopyField, the key index 25 and jdoGetManagedFieldCount.
	 */
	public void jdoReplaceField(int index) {
		// The state manager passes absolute indexes, with inherited fields first. With 10
		// inherited fields, index 35 is relative 25 (pk_). Anything below the inherited count is
		// rejected here, not passed to a superclass.
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.CICategory_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.assetID_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.assetTag_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.contextIp_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.createdBy_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				// Primitive fields (deleted_, priority_, runId_, version_) use typed calls and
				// cannot hold null. Integer and Long wrappers go through the object-field calls
				// and may be null.
				this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
				return;
			case 11:
				this.description_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.displayName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.file_ = (com.seldelor.topomgr.jdo.topology.sys.DataFileJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.guid_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.label_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 17:
				this.lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 18:
				this.lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 19:
				this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 20:
				this.lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
				return;
			case 21:
				this.library_ = (com.seldelor.topomgr.jdo.topology.app.DefinitiveSoftwareLibraryJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 22:
				this.lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 23:
				this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 24:
				this.objectType_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 25:
				this.pk_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 26:
				this.primaryOwner_ = (com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
				return;
			case 27:
				this.priority_ = jdoStateManager.replacingIntField(this, index);
				return;
			case 28:
				this.productName_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 29:
				this.productVersion_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 30:
				this.runId_ = jdoStateManager.replacingLongField(this, index);
				return;
			case 31:
				this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 32:
				this.status_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
				return;
			case 33:
				this.type_ = (String) jdoStateManager.replacingStringField(this, index);
				return;
			case 34:
				this.version_ = jdoStateManager.replacingLongField(this, index);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; ++i)
			jdoReplaceField(fields[i]);
	}

	/**
	 * Hands the current value to the state manager without loading it first. A field that was
	 * never loaded is given as its Java default or null.
	 */
	public void jdoProvideField(int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				jdoStateManager.providedStringField(this, index, this.CDMSource_);
				return;
			case 1:
				jdoStateManager.providedStringField(this, index, this.CICategory_);
				return;
			case 2:
				jdoStateManager.providedObjectField(this, index, this.adminState_);
				return;
			case 3:
				jdoStateManager.providedStringField(this, index, this.assetID_);
				return;
			case 4:
				jdoStateManager.providedStringField(this, index, this.assetTag_);
				return;
			case 5:
				jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, index, this.bidiFormat_);
				return;
			case 7:
				jdoStateManager.providedStringField(this, index, this.cmdbSource_);
				return;
			case 8:
				jdoStateManager.providedStringField(this, index, this.contextIp_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, index, this.createdBy_);
				return;
			case 10:
				jdoStateManager.providedBooleanField(this, index, this.deleted_);
				return;
			case 11:
				jdoStateManager.providedStringField(this, index, this.description_);
				return;
			case 12:
				jdoStateManager.providedStringField(this, index, this.displayName_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, index, this.file_);
				return;
			case 14:
				jdoStateManager.providedStringField(this, index, this.guid_);
				return;
			case 15:
				jdoStateManager.providedStringField(this, index, this.label_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, index, this.lastAuditState_);
				return;
			case 17:
				jdoStateManager.providedObjectField(this, index, this.lastAuditTime_);
				return;
			case 18:
				jdoStateManager.providedObjectField(this, index, this.lastLifecycleStateTime_);
				return;
			case 19:
				jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
				return;
			case 20:
				jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
				return;
			case 21:
				jdoStateManager.providedObjectField(this, index, this.library_);
				return;
			case 22:
				jdoStateManager.providedObjectField(this, index, this.lifecycleState_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, index, this.managedSystemName_);
				return;
			case 24:
				jdoStateManager.providedStringField(this, index, this.objectType_);
				return;
			case 25:
				jdoStateManager.providedStringField(this, index, this.pk_);
				return;
			case 26:
				jdoStateManager.providedObjectField(this, index, this.primaryOwner_);
				return;
			case 27:
				jdoStateManager.providedIntField(this, index, this.priority_);
				return;
			case 28:
				jdoStateManager.providedStringField(this, index, this.productName_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, index, this.productVersion_);
				return;
			case 30:
				jdoStateManager.providedLongField(this, index, this.runId_);
				return;
			case 31:
				jdoStateManager.providedStringField(this, index, this.sourceToken_);
				return;
			case 32:
				jdoStateManager.providedObjectField(this, index, this.status_);
				return;
			case 33:
				jdoStateManager.providedStringField(this, index, this.type_);
				return;
			case 34:
				jdoStateManager.providedLongField(this, index, this.version_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; ++i)
			jdoProvideField(fields[i]);
	}

	/**
	 * Copies references, not deep copies. library_, file_ and primaryOwner_ end up shared with the
	 * original.
	 */
	protected void jdoCopyField (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo original, int index) {
		int relativeIndex = index - jdoInheritedFieldCount;
		if (relativeIndex < 0)
			throw new IllegalArgumentException();
		switch (relativeIndex) {
			case 0:
				this.CDMSource_ = original.CDMSource_;
				return;
			case 1:
				this.CICategory_ = original.CICategory_;
				return;
			case 2:
				this.adminState_ = original.adminState_;
				return;
			case 3:
				this.assetID_ = original.assetID_;
				return;
			case 4:
				this.assetTag_ = original.assetTag_;
				return;
			case 5:
				this.bidiFlag_ = original.bidiFlag_;
				return;
			case 6:
				this.bidiFormat_ = original.bidiFormat_;
				return;
			case 7:
				this.cmdbSource_ = original.cmdbSource_;
				return;
			case 8:
				this.contextIp_ = original.contextIp_;
				return;
			case 9:
				this.createdBy_ = original.createdBy_;
				return;
			case 10:
				this.deleted_ = original.deleted_;
				return;
			case 11:
				this.description_ = original.description_;
				return;
			case 12:
				this.displayName_ = original.displayName_;
				return;
			case 13:
				this.file_ = original.file_;
				return;
			case 14:
				this.guid_ = original.guid_;
				return;
			case 15:
				this.label_ = original.label_;
				return;
			case 16:
				this.lastAuditState_ = original.lastAuditState_;
				return;
			case 17:
				this.lastAuditTime_ = original.lastAuditTime_;
				return;
			case 18:
				this.lastLifecycleStateTime_ = original.lastLifecycleStateTime_;
				return;
			case 19:
				this.lastModifiedBy_ = original.lastModifiedBy_;
				return;
			case 20:
				this.lastModifiedTime_ = original.lastModifiedTime_;
				return;
			case 21:
				this.library_ = original.library_;
				return;
			case 22:
				this.lifecycleState_ = original.lifecycleState_;
				return;
			case 23:
				this.managedSystemName_ = original.managedSystemName_;
				return;
			case 24:
				this.objectType_ = original.objectType_;
				return;
			case 25:
				this.pk_ = original.pk_;
				return;
			case 26:
				this.primaryOwner_ = original.primaryOwner_;
				return;
			case 27:
				this.priority_ = original.priority_;
				return;
			case 28:
				this.productName_ = original.productName_;
				return;
			case 29:
				this.productVersion_ = original.productVersion_;
				return;
			case 30:
				this.runId_ = original.runId_;
				return;
			case 31:
				this.sourceToken_ = original.sourceToken_;
				return;
			case 32:
				this.status_ = original.status_;
				return;
			case 33:
				this.type_ = original.type_;
				return;
			case 34:
				this.version_ = original.version_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Throws ClassCastException if other is not a SoftwareImageJdo. The mismatch is checked first,
	 * so two instances that both lack a state manager pass it and fail the null check instead.
	 */
	public void jdoCopyFields(Object other, int[] fields) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo original = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo) other;
		if (original.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		// Stops at the first bad index with earlier fields already copied; there is no rollback.
		// The same holds in jdoReplaceFields and jdoProvideFields.
		for (int i = 0; i < fields.length; ++i)
			jdoCopyField(original, fields[i]);
	}

	/**
	 * Returns null rather than throwing when the instance is transient. The status checks below
	 * return false in the same case.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

    /**
     * Does nothing when no state manager is attached, so serializing a transient instance needs no
     * setup.
     */
    public void jdoPreSerialize() {
		if (this.jdoStateManager == null)
			return;
		else
			jdoStateManager.preSerialize(this);
    }

	/**
	 * Ignored without a state manager, so a transient instance cannot be marked dirty.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Only a state manager can change the flags. Without one they keep whatever value they have,
	 * and 1 from jdoNewInstance.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null)
			return;
		else
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both install a manager on the same instance.
	 */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager stateManager) 
			throws SecurityException {
		// A current state manager decides what replaces it and may refuse. Only the first
		// assignment, from null, is checked against the security manager's SET_STATE_MANAGER
		// permission.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
		} else {
	    	SecurityManager security = System.getSecurityManager();
	    	if (security != null) {
	    		security.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = stateManager;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object objectId) {
		// pk_ is the only key field, and 25 is its relative index in the switch order. This must
		// change if fields are inserted before pk_ alphabetically.
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		oid.pk_ = fm.fetchStringField(25 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		oid.pk_ = this.pk_;
	}

	/**
	 * The reverse of the copy above: the key's pk_ is handed to the consumer under pk_'s absolute
	 * index.
	 */
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey) objectId;
		fm.storeStringField(25 + jdoInheritedFieldCount, oid.pk_);
	}

	/** Throws a ClassCastException if the object id is not a SoftwareImageJdoKey. */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey oid = (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey)objectId;
		this.pk_ = oid.pk_;
	}

	/**
	 * The string becomes the key directly; no check that it matches this instance's pk_.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdoKey();
	}

	public static final String jdoGetCDMSource_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		// A flag of zero or below lets reads use the field directly. jdoNewInstance sets 1, so a
		// managed instance checks with its state manager until the flags are replaced.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		// An instance with no state manager is transient, so the plain field is the only copy.
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A field that is already loaded is returned without another call. Otherwise the state
		// manager may load it and returns the value, with the current one passed along.
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		// Writes bypass the state manager only when the flag is exactly 0. A negative flag still
		// allows direct reads but sends writes through the state manager.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// Both the old and the new value are handed over, so the state manager can record the
		// change; the field is not assigned here.
		sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
	}

	public static final String jdoGetCICategory_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
			return objPC.CICategory_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CICategory_, val);
	}

	public static final java.lang.Integer jdoGetadminState_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
			return objPC.adminState_;
		return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
	}

	public static final void jdoSetadminState_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
	}

	public static final String jdoGetassetID_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetID_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetID_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
			return objPC.assetID_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_);
	}

	public static final void jdoSetassetID_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.assetID_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.assetID_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.assetID_, val);
	}

	public static final String jdoGetassetTag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetTag_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetTag_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
			return objPC.assetTag_;
		return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_);
	}

	public static final void jdoSetassetTag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.assetTag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.assetTag_ = val;
			return;
		}
		sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.assetTag_, val);
	}

	public static final java.lang.Integer jdoGetbidiFlag_(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFlag_;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFlag_;
		}
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
			return objPC.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
	}

}
