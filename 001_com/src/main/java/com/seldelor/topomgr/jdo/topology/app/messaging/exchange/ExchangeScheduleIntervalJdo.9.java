package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import java.util.List;

public class ExchangeScheduleIntervalJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements
		com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval,
		javax.jdo.spi.PersistenceCapable {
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
	public ExchangePublicFolderJdo publicFolder_;
	public Integer endHour_;
	public Integer startTimeZone_;
	public Integer endTimeZone_;
	public Integer startHour_;
	public Integer endMinute_;
	public Integer endDayOfWeek_;
	public Integer startDayOfWeek_;
	public Integer startMinute_;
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

	@Override
	public boolean versionedJdoExists(
			com.ibm.cdb.topomgr.context.TopologyActionContext actCtx) {
		// Matches rows that share this object's guid and have a non-zero version, so a row still
		// at version 0 does not count. The single parameter declared below is bound by position
		// from the bindings list.
		String filter = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
		java.util.List bindings = new java.util.Vector();

		bindings.add(jdoGetguid_(this));

		return (runQuerySingle(filter, parameters, bindings, ExchangeScheduleIntervalJdo.class,
				actCtx.getPersistenceManager(), true) != null);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
	 * throws clause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
		// A flag value of 1 is above zero, so the get accessors route through the state manager
		// instead of reading the field directly. The object id then fills pk_.
		ExchangeScheduleIntervalJdo result = new ExchangeScheduleIntervalJdo(); // zero-arg
																						// constructor
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		ExchangeScheduleIntervalJdo result = new ExchangeScheduleIntervalJdo(); // zero-arg
																						// constructor
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}
	
	/**
	 * Must equal the number of cases in the field switches, 0 through 32, which is 33. A mismatch
	 * leaves some fields unreachable by the state manager.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 33;
	}

	/**
	 * This field is transient, like jdoFlags. A deserialized copy therefore arrives with no
	 * manager and zero flags, and its accessors touch the fields directly.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;

	protected transient byte jdoFlags;

	@SuppressWarnings("rawtypes")
	public void jdoReplaceField(int index) {
		// Indices arrive counted across the whole class hierarchy, so the inherited count is
		// subtracted to get the local case number. Anything below that base or above 32 is
		// rejected with IllegalArgumentException rather than ignored.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		// Case numbers follow the field names in character order, with the capitalised CDMSource_
		// sorting before every lowercase name. jdoProvideField, jdoCopyField, the key copy methods
		// and the accessors all use this same numbering, so adding or renaming a field means
		// renumbering all of them together.
		case 0:
			this.CDMSource_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 1:
			this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 2:
			this.attrPrios_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 3:
			this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 4:
			this.bidiFormat_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 5:
			this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 6:
			this.contextIp_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 7:
			this.createdBy_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 8:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
			break;
		case 9:
			this.description_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 10:
			this.displayName_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 11:
			this.endDayOfWeek_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 12:
			this.endHour_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 13:
			this.endMinute_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 14:
			this.endTimeZone_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 15:
			this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 16:
			this.guid_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 17:
			this.label_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 18:
			this.lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 19:
			this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 20:
			this.managedSystemName_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 21:
			this.objectType_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 22:
			this.pk_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 23:
			this.priority_ = this.jdoStateManager.replacingIntField(this, index);
			break;
		case 24:
			this.publicFolder_ = (ExchangePublicFolderJdo) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 25:
			this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 26:
			this.runId_ = this.jdoStateManager.replacingLongField(this, index);
			break;
		case 27:
			this.sourceToken_ = (String) this.jdoStateManager.replacingStringField(this, index);
			break;
		case 28:
			this.startDayOfWeek_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 29:
			this.startHour_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 30:
			this.startMinute_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 31:
			this.startTimeZone_ = (Integer) this.jdoStateManager.replacingObjectField(this, index);
			break;
		case 32:
			this.version_ = this.jdoStateManager.replacingLongField(this, index);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An empty array does nothing, and a bad index stops the
	 * loop with the earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedObjectField(this, index, this.adminState_);
			break;
		case 2:
			this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
			break;
		case 3:
			this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
			break;
		case 5:
			this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
			break;
		case 6:
			this.jdoStateManager.providedStringField(this, index, this.contextIp_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, index, this.createdBy_);
			break;
		case 8:
			this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
			break;
		case 9:
			this.jdoStateManager.providedStringField(this, index, this.description_);
			break;
		case 10:
			this.jdoStateManager.providedStringField(this, index, this.displayName_);
			break;
		case 11:
			this.jdoStateManager.providedObjectField(this, index, this.endDayOfWeek_);
			break;
		case 12:
			this.jdoStateManager.providedObjectField(this, index, this.endHour_);
			break;
		case 13:
			this.jdoStateManager.providedObjectField(this, index, this.endMinute_);
			break;
		case 14:
			this.jdoStateManager.providedObjectField(this, index, this.endTimeZone_);
			break;
		case 15:
			this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, index, this.guid_);
			break;
		case 17:
			this.jdoStateManager.providedStringField(this, index, this.label_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
			break;
		case 19:
			this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
			break;
		case 20:
			this.jdoStateManager.providedStringField(this, index, this.managedSystemName_);
			break;
		case 21:
			this.jdoStateManager.providedStringField(this, index, this.objectType_);
			break;
		case 22:
			this.jdoStateManager.providedStringField(this, index, this.pk_);
			break;
		case 23:
			this.jdoStateManager.providedIntField(this, index, this.priority_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, index, this.publicFolder_);
			break;
		case 25:
			this.jdoStateManager.providedObjectField(this, index, this.roles_);
			break;
		case 26:
			this.jdoStateManager.providedLongField(this, index, this.runId_);
			break;
		case 27:
			this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
			break;
		case 28:
			this.jdoStateManager.providedObjectField(this, index, this.startDayOfWeek_);
			break;
		case 29:
			this.jdoStateManager.providedObjectField(this, index, this.startHour_);
			break;
		case 30:
			this.jdoStateManager.providedObjectField(this, index, this.startMinute_);
			break;
		case 31:
			this.jdoStateManager.providedObjectField(this, index, this.startTimeZone_);
			break;
		case 32:
			this.jdoStateManager.providedLongField(this, index, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			jdoProvideField(indices[i]);
	}

	/**
	 * Copies references, not contents, so extendedAttributes_, roles_ and publicFolder_ end up
	 * shared between the two objects.
	 */
	protected void jdoCopyField(ExchangeScheduleIntervalJdo other, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			this.CDMSource_ = other.CDMSource_;
			break;
		case 1:
			this.adminState_ = other.adminState_;
			break;
		case 2:
			this.attrPrios_ = other.attrPrios_;
			break;
		case 3:
			this.bidiFlag_ = other.bidiFlag_;
			break;
		case 4:
			this.bidiFormat_ = other.bidiFormat_;
			break;
		case 5:
			this.cmdbSource_ = other.cmdbSource_;
			break;
		case 6:
			this.contextIp_ = other.contextIp_;
			break;
		case 7:
			this.createdBy_ = other.createdBy_;
			break;
		case 8:
			this.deleted_ = other.deleted_;
			break;
		case 9:
			this.description_ = other.description_;
			break;
		case 10:
			this.displayName_ = other.displayName_;
			break;
		case 11:
			this.endDayOfWeek_ = other.endDayOfWeek_;
			break;
		case 12:
			this.endHour_ = other.endHour_;
			break;
		case 13:
			this.endMinute_ = other.endMinute_;
			break;
		case 14:
			this.endTimeZone_ = other.endTimeZone_;
			break;
		case 15:
			this.extendedAttributes_ = other.extendedAttributes_;
			break;
		case 16:
			this.guid_ = other.guid_;
			break;
		case 17:
			this.label_ = other.label_;
			break;
		case 18:
			this.lastModifiedBy_ = other.lastModifiedBy_;
			break;
		case 19:
			this.lastModifiedTime_ = other.lastModifiedTime_;
			break;
		case 20:
			this.managedSystemName_ = other.managedSystemName_;
			break;
		case 21:
			this.objectType_ = other.objectType_;
			break;
		case 22:
			this.pk_ = other.pk_;
			break;
		case 23:
			this.priority_ = other.priority_;
			break;
		case 24:
			this.publicFolder_ = other.publicFolder_;
			break;
		case 25:
			this.roles_ = other.roles_;
			break;
		case 26:
			this.runId_ = other.runId_;
			break;
		case 27:
			this.sourceToken_ = other.sourceToken_;
			break;
		case 28:
			this.startDayOfWeek_ = other.startDayOfWeek_;
			break;
		case 29:
			this.startHour_ = other.startHour_;
			break;
		case 30:
			this.startMinute_ = other.startMinute_;
			break;
		case 31:
			this.startTimeZone_ = other.startTimeZone_;
			break;
		case 32:
			this.version_ = other.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object object, int[] indices) {
		ExchangeScheduleIntervalJdo other = (ExchangeScheduleIntervalJdo) object;
		// Both objects must share one state manager. The equality check comes first, so two
		// unmanaged objects pass it and then fail with IllegalStateException instead.
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			jdoCopyField(other, indices[i]);
	}

	/**
	 * This method and the status queries below answer null or false for an object with no state
	 * manager rather than throwing.
	 */
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null)
			return;
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Once a manager is attached, the current manager chooses the replacement and its answer is
	 * kept as returned. The permission check applies only to the first attachment, and only when a
	 * security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
			throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		SecurityManager secMgr = System.getSecurityManager();
		if (secMgr != null)
			secMgr.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
		this.jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(
			javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		// Position 22 is pk_, the only key field. The supplier is read at the same absolute index
		// that the switches use for pk_.
		key.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		fc.storeStringField(jdoInheritedFieldCount + 22, key.pk_);
	}

	/**
	 * jdoNewInstance(sm, oid) calls this to seed pk_ before anything else is set from the key. The
	 * oid must be an ExchangeScheduleIntervalJdoKey, or a ClassCastException results.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		ExchangeScheduleIntervalJdoKey key = (ExchangeScheduleIntervalJdoKey) oid;
		this.pk_ = key.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		return new ExchangeScheduleIntervalJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new ExchangeScheduleIntervalJdoKey();
	}

	/**
	 * Reads the field directly while flags are zero or negative, when no state manager is
	 * attached, or when the manager reports the field loaded. Only otherwise is the manager asked,
	 * and it receives the current value as well. The same pattern repeats for each get accessor
	 * below.
	 */
	public static final String jdoGetCDMSource_(ExchangeScheduleIntervalJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 0;
		if (sm.isLoaded(objPC, i))
			return objPC.CDMSource_;
		return (String) sm.getStringField(objPC, i, objPC.CDMSource_);
	}

	/**
	 * Writes straight to the field only when flags are exactly zero or no manager is attached.
	 * Otherwise the field is not assigned here: the manager receives the old and the new value and
	 * decides what happens, so callers must not assume the field holds val once this returns.
	 */
	public static final void jdoSetCDMSource_(ExchangeScheduleIntervalJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 0,
				objPC.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(ExchangeScheduleIntervalJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.adminState_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.adminState_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 1;
		if (sm.isLoaded(objPC, i))
			return objPC.adminState_;
		return (Integer) sm.getObjectField(objPC, i, objPC.adminState_);
	}

	public static final void jdoSetadminState_(ExchangeScheduleIntervalJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 1,
				objPC.adminState_, val);
	}

	public static final String jdoGetattrPrios_(ExchangeScheduleIntervalJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.attrPrios_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.attrPrios_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 2;
		if (sm.isLoaded(objPC, i))
			return objPC.attrPrios_;
		return (String) sm.getStringField(objPC, i, objPC.attrPrios_);
	}

	public static final void jdoSetattrPrios_(ExchangeScheduleIntervalJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.attrPrios_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.attrPrios_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 2,
				objPC.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(ExchangeScheduleIntervalJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFlag_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.bidiFlag_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 3;
		if (sm.isLoaded(objPC, i))
			return objPC.bidiFlag_;
		return (Integer) sm.getObjectField(objPC, i, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ExchangeScheduleIntervalJdo objPC, Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFlag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 3,
				objPC.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(ExchangeScheduleIntervalJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFormat_;
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.bidiFormat_;
		int i = ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 4;
		if (sm.isLoaded(objPC, i))
			return objPC.bidiFormat_;
		return (String) sm.getStringField(objPC, i, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ExchangeScheduleIntervalJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.bidiFormat_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.bidiFormat_ = val;
			return;
		}
		sm.setStringField(objPC, ExchangeScheduleIntervalJdo.jdoInheritedFieldCount + 4,
				objPC.bidiFormat_, val);
	}

	/**
	 * This is the base added to every local field number. All switches and accessors must add the
	 * same base, or indices will point at the wrong fields.
	 */
	private static int jdoInheritedFieldCount;
}
