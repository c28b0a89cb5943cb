package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent entity whose 32 managed fields each carry a fixed number. Local numbers 0 to 31
 * follow the field names in sorted order, with CDMSource_ first because uppercase sorts before
 * lowercase. That order, not the declaration order below, is what the switch statements, the
 * accessors and the key methods use, so adding or renaming a field means renumbering every one of
 * them consistently.
 */
public class SyncScheduleJdo extends BaseJdo 
						implements PersistenceCapable, SyncSchedule {

	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public String attrPrios_;
	public Integer typeOfSchedule_;
	public String period_;
	public Integer syncStatus_;
	public CMDBDomainJdo parentSyncSchedule_;
	public String name_;
	public String syncLog_;
	public Integer interval_;
	public Long startTime_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public byte[] extendedAttributes_;
	public Integer bidiFlag_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String CDMSource_;
	public Integer adminState_;
	public String sourceToken_;
	public String contextIp_;
	public String label_;
	public String bidiFormat_;

	/**
	 * Offset added to every local field number to form the absolute number exchanged with the
	 * state manager; for example, local 22 (pk_) is sent as 22 + jdoInheritedFieldCount.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * Governs the accessors: 0 lets both reads and writes touch the field directly, a negative
	 * value lets only reads do so, and a positive value routes both through the state manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * Create a new instance that can store JDO state.
	 * @param StateManager sm
	 * @param Object oid
	 * @return PersistenceCapable
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{
		// The object id must be a SyncScheduleJdoKey, or the key copy below throws
		// ClassCastException; its pk_ becomes this instance's pk_.
		SyncScheduleJdo result = new SyncScheduleJdo();
		result.jdoStateManager = sm;
		// Flag 1 makes every jdoGet and jdoSet accessor consult the state manager until
		// jdoReplaceFlags changes it.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Create a new instance that can store JDO state.
	 * @param sm StateManager
	 * @return PersistenceCapable
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{
		SyncScheduleJdo result = new SyncScheduleJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
	/**
	 * @return int number of fields managed by this class
	 */
	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of switch cases (0 to 31); a mismatch leaves fields the state
		// manager believes exist but this class rejects.
		return 32;
	}

	/**
	 * Replace the field at index with a value from the state manager.
	 * @param index
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
	 */
	public void jdoReplaceField(int index) {
		// A number below the offset belongs to an inherited field, which this class does not
		// handle, so it is rejected rather than mapped.
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 2:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 3:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 4:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 5:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 6:
			contextIp_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 7:
			createdBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 8:
			deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
			return;
		case 9:
			description_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 10:
			displayName_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 11:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 12:
			guid_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 13:
			interval_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 14:
			label_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 15:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 16:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 17:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 18:
			name_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 19:
			objectType_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 20:
			parentSyncSchedule_ = (CMDBDomainJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 21:
			period_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 22:
			pk_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 23:
			priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
			return;
		case 24:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 25:
			runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
		case 26:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 27:
			startTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 28:
			syncLog_ = (String) jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
			return;
		case 29:
			syncStatus_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 30:
			typeOfSchedule_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 31:
			version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
			return;
		default:
			// Numbers past 31 are rejected the same way as numbers below the offset.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replace the fields at the indices with values from the state manager.
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
	 */
	public void jdoReplaceFields(int fieldNums[]) {
		// Stops at the first invalid number with the earlier fields already replaced; a null array
		// throws NullPointerException.
		for (int i = 0; i < fieldNums.length; i++) {
			jdoReplaceField(fieldNums[i]);
		}
	}

	/**
	 * Provide the field at index to the state manager.
	 * @param index
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_);
			return;
		case 8:
			jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_);
			return;
		case 13:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, interval_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, managedSystemName_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, name_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, parentSyncSchedule_);
			return;
		case 21:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, period_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_);
			return;
		case 23:
			jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, roles_);
			return;
		case 25:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, startTime_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, syncLog_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, syncStatus_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, typeOfSchedule_);
			return;
		case 31:
			jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Provide the fields at the indices to the state manager.
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
	 */
	public void jdoProvideFields(int fieldNums[]) {
		// Like jdoReplaceFields, the first invalid number aborts the loop with the earlier fields
		// already provided.
		for (int i = 0; i < fieldNums.length; i++) {
			jdoProvideField(fieldNums[i]);
		}
	}

	/**
	 * Copy a single field from another instance.
	 * @param src
	 * @param index
	 */
	protected void jdoCopyField(SyncScheduleJdo src, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = src.CDMSource_;
			return;
		case 1:
			adminState_ = src.adminState_;
			return;
		case 2:
			attrPrios_ = src.attrPrios_;
			return;
		case 3:
			bidiFlag_ = src.bidiFlag_;
			return;
		case 4:
			bidiFormat_ = src.bidiFormat_;
			return;
		case 5:
			cmdbSource_ = src.cmdbSource_;
			return;
		case 6:
			contextIp_ = src.contextIp_;
			return;
		case 7:
			createdBy_ = src.createdBy_;
			return;
		case 8:
			deleted_ = src.deleted_;
			return;
		case 9:
			description_ = src.description_;
			return;
		case 10:
			displayName_ = src.displayName_;
			return;
		case 11:
			// Arrays and the roles_ list are copied by reference, so after the copy both instances
			// share the same array or list object.
			extendedAttributes_ = src.extendedAttributes_;
			return;
		case 12:
			guid_ = src.guid_;
			return;
		case 13:
			interval_ = src.interval_;
			return;
		case 14:
			label_ = src.label_;
			return;
		case 15:
			lastModifiedBy_ = src.lastModifiedBy_;
			return;
		case 16:
			lastModifiedTime_ = src.lastModifiedTime_;
			return;
		case 17:
			managedSystemName_ = src.managedSystemName_;
			return;
		case 18:
			name_ = src.name_;
			return;
		case 19:
			objectType_ = src.objectType_;
			return;
		case 20:
			parentSyncSchedule_ = src.parentSyncSchedule_;
			return;
		case 21:
			period_ = src.period_;
			return;
		case 22:
			pk_ = src.pk_;
			return;
		case 23:
			priority_ = src.priority_;
			return;
		case 24:
			roles_ = src.roles_;
			return;
		case 25:
			runId_ = src.runId_;
			return;
		case 26:
			sourceToken_ = src.sourceToken_;
			return;
		case 27:
			startTime_ = src.startTime_;
			return;
		case 28:
			syncLog_ = src.syncLog_;
			return;
		case 29:
			syncStatus_ = src.syncStatus_;
			return;
		case 30:
			typeOfSchedule_ = src.typeOfSchedule_;
			return;
		case 31:
			version_ = src.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy the fields at the indices from another instance.
	 * @param obj
	 * @param fieldNums
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
	 */
	public void jdoCopyFields(Object obj, int fieldNums[]) {
		// A non-SyncScheduleJdo argument fails here with ClassCastException before any state
		// check.
		SyncScheduleJdo other = (SyncScheduleJdo) obj;
		// Both instances must be managed by the very same state manager; the equality test comes
		// first, so two instances without a manager pass it and then fail with
		// IllegalStateException below.
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// Fields are copied one by one; an invalid number aborts with the earlier fields already
		// overwritten.
		for(int i=0; i<fieldNums.length; i++) {
			jdoCopyField(other, fieldNums[i]);
		}
	}

	/**
	 * Get the persistence manager associated with this instance.
	 * @return PersistenceManager
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the instance is transient: id queries return null and status
		// tests return false.
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Get the object id associated with this instance.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
	 */
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId(this);
	}

	/**
	 * Get the transactional object id associated with this instance.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
	 */
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * Test the delete flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
	 */
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted(this);
	}

	/**
	 * Test the dirty flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
	 */
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty(this);
	}

	/**
	 * Test the new flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
	 */
	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew(this);
	}

	/**
	 * Test the persistent flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
	 */
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent(this);
	}

	/**
	 * Test the transactional flag associated with this instance.
	 * @return boolean
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
	 */
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * Notify the state manager before this instance is serialized.
	 * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
	 */
	public void jdoPreSerialize() {
		// With no state manager there is nothing to prepare, so serialization proceeds with the
		// plain field values.
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Mark the named field of this instance dirty in the state manager.
	 * @param fieldName
	 * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Replace the flags with the value from the state manager.
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
	 */
	public void jdoReplaceFlags() {
		// Without a state manager the flags keep whatever value they already have.
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Change the state manager associated with this instance.
	 * @param sm
	 * @throws SecurityException
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// Synchronized so two callers cannot both see a null manager and install different ones.
		// An existing manager decides the replacement itself, and its return value is stored.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The permission is checked only when a first manager is installed; with no security
			// manager present, any caller may install one.
			SecurityManager securityMgr = System.getSecurityManager();
			if (securityMgr != null) {
				securityMgr.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * Copy the key fields from the state manager to the given object id.
	 * @param ofs
	 * @param ofsObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier ofs, Object ofsObjectId) {
		// Only pk_ (local number 22) forms the key; the supplier is asked for that absolute field
		// number. Changing pk_'s position in the numbering requires updating this index and the
		// one in the consumer method.
		SyncScheduleJdoKey ofsTypedObjectId = (SyncScheduleJdoKey) ofsObjectId;
		ofsTypedObjectId.pk_ = ofs.fetchStringField(jdoInheritedFieldCount + 22);
	}

	/**
	 * Copy the key fields from this instance to the given object id.
	 * @param ofsObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(Object ofsObjectId) {
		SyncScheduleJdoKey typedObjectId = (SyncScheduleJdoKey) ofsObjectId;
		typedObjectId.pk_ = pk_;
	}

	/**
	 * Copy the key fields to the state manager from the given object id.
	 * @param ofc
	 * @param ofcObjectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer ofc, Object ofcObjectId) {
		SyncScheduleJdoKey objectId = (SyncScheduleJdoKey) ofcObjectId;
		// The hard-coded 22 must stay in step with pk_'s case in the switch statements.
		ofc.storeStringField(22 + jdoInheritedFieldCount, objectId.pk_);
	}

	/**
	 * Copy the key fields to this instance from the given object id.
	 * @param objectId
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		SyncScheduleJdoKey ofcTypedObjectId = (SyncScheduleJdoKey) objectId;
		pk_ = ofcTypedObjectId.pk_;
	}

	/**
	 * Create an Object Id initialized with the given key.
	 * @param key
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
	 */
	public Object jdoNewObjectIdInstance(String key) {
		// The key string is wrapped as-is; no parsing or validation happens here.
		return new SyncScheduleJdoKey(key);
	}

	/**
	 * Create an Object Id.
	 * @return Object
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
	 */
	public Object jdoNewObjectIdInstance() {
		return new SyncScheduleJdoKey();
	}

	/**
	 * Static accessors stand in for direct field reads and writes so the state manager can load
	 * fields lazily and track changes. Each repeats this pattern with its own field number.
	 */
	public static final String jdoGetCDMSource_(SyncScheduleJdo objPC) {
		// A flag of 0 or below means the field value is current, so it is returned without
		// contacting the state manager.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// A field that is already loaded is read directly, avoiding a state manager call.
		if (sm.isLoaded(objPC, 0 + jdoInheritedFieldCount))
			return objPC.CDMSource_;
		// The current value is passed along so the state manager can return it or substitute the
		// loaded one.
		return (String) sm.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(SyncScheduleJdo objPC, String val) {
		// Only a flag of exactly 0 permits a direct write. A negative flag still allows direct
		// reads, but writes go through the state manager so the change is recorded.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// This path does not assign the field itself; the state manager receives both the old and
		// the new value.
		sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		if (sm.isLoaded(objPC, 1 + jdoInheritedFieldCount))
			return objPC.adminState_;
		return (java.lang.Integer) sm.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_);
	}

	public static final void jdoSetadminState_(SyncScheduleJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val);
	}

	public static final String jdoGetattrPrios_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.attrPrios_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.attrPrios_;
		}
		if (sm.isLoaded(objPC, 2 + jdoInheritedFieldCount))
			return objPC.attrPrios_;
		return (String) sm.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_);
	}

	public static final void jdoSetattrPrios_(SyncScheduleJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.attrPrios_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.attrPrios_ = val;
			return;
		}
		sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFlag_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFlag_;
		}
		if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount))
			return objPC.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(SyncScheduleJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFlag_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(SyncScheduleJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.bidiFormat_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.bidiFormat_;
		}
		if (sm.isLoaded(objPC, 4 + jdoInheritedFieldCount))
			return objPC.bidiFormat_;
		return (String) sm.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(SyncScheduleJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFormat_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFormat_ = val;
			return;
		}
		sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val);
	}

}
