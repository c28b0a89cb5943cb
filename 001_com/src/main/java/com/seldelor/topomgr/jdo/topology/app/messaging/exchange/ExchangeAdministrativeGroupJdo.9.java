package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent fields should be read and written through the static jdoGet and jdoSet methods, which
 * consult jdoFlags and the StateManager before touching the field.
 */
public class ExchangeAdministrativeGroupJdo extends BaseJdo implements PersistenceCapable, ExchangeAdministrativeGroup {

	public String pk_;
	public String label_;
	public String guid_;
	public String displayName_;
	public String distinguishedName_;
	public String administrativeGroupName_;
	public Integer adminState_;
	public String description_;
	public String objectType_;
	public String cmdbSource_;
	public String CDMSource_;
	public String attrPrios_;
	public String contextIp_;
	public byte[] extendedAttributes_;
	public String bidiFormat_;
	public Integer bidiFlag_;
	public String createdBy_;
	public String lastModifiedBy_;
	public java.lang.Long lastModifiedTime_;
	public String sourceToken_;
	public long runId_;
	public long version_;
	public String managedSystemName_;
	public boolean deleted_;
	public int priority_;
	/**
	 * These lists are handed to and from the StateManager as plain objects, with no element type
	 * checked here.
	 */
	public List servers_;
	public List folderTrees_;
	public List routingGroups_;
	public List roles_;

	/**
	 * A match must share this instance's guid_ and have a non-zero version_. Rows whose version_
	 * is 0 are never counted.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramValueList = new Vector();
		// The guid is read through the jdoGet accessor so that an unloaded value is fetched
		// through the StateManager.
		paramValueList.add(jdoGetguid_(this));

		return runQuerySingle(queryFilter, paramDecl, paramValueList, ExchangeAdministrativeGroupJdo.class,
				context.getPersistenceManager(), true) != null;
	}

	/**
	 * This turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so
	 * callers do not have to declare it.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Stores the key field of the given object id through the field consumer.
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		// An oid of any other key class fails with ClassCastException.
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		// Index 21 must match the pk_ case in jdoReplaceField and jdoProvideField. If fields are
		// reordered, this number must move with it.
		fm.storeStringField(
				21 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((ExchangeAdministrativeGroupJdoKey) oid).pk_;
	}

	public Object jdoNewObjectIdInstance(String id) {
		return new ExchangeAdministrativeGroupJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		return new ExchangeAdministrativeGroupJdoKey();
	}

	/**
	 * Fills the key field of the given object id from the field supplier.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		// This reads the same index 21 that jdoProvideField serves for pk_.
		key.pk_ = fm.fetchStringField(
				21 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		ExchangeAdministrativeGroupJdoKey key = (ExchangeAdministrativeGroupJdoKey) oid;
		key.pk_ = pk_;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		ExchangeAdministrativeGroupJdo pc = new ExchangeAdministrativeGroupJdo();
		// Flag 1 is LOAD_REQUIRED, so later reads through the jdoGet methods consult the
		// StateManager until it replaces the flags.
		pc.jdoFlags = 1;
		pc.jdoStateManager = sm;
		// This sets pk_ directly, so the key is present before any field is loaded.
		pc.jdoCopyKeyFieldsFromObjectId(oid);
		return pc;
	}

	/**
	 * No key is copied here, so pk_ stays null until the StateManager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		ExchangeAdministrativeGroupJdo pc = new ExchangeAdministrativeGroupJdo();
		pc.jdoFlags = 1;
		pc.jdoStateManager = sm;
		return pc;
	}

	/**
	 * Both are transient, so a serialized copy arrives with no StateManager and flags 0, which
	 * means every field is read and written directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	/**
	 * Absolute field number = local index + this count, used in every switch and accessor.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Number of persistent fields managed by this class, not including
	 * superclass fields
	 */
	protected static int jdoGetManagedFieldCount() {
		// The 29 fields are numbered 0 to 28 in alphabetical order of field name, and CDMSource_
		// comes first because uppercase letters sort before lowercase. Adding or renaming a field
		// means updating this count, both switches, jdoCopyField and the hard-coded key index 21
		// wherever the order shifts.
		return 29;
	}

	/**
	 * Replaces the given managed field with the value from the StateManager.
	 */
	public void jdoReplaceField(int index) {
		// Field numbers arrive as absolute numbers. For example, with 3 inherited fields, number
		// 24 becomes local index 21, which is pk_.
		index = index - jdoInheritedFieldCount;
		// Negative local indices belong to superclass fields. They are rejected here, not passed
		// on to a superclass.
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 1:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 2:
			administrativeGroupName_ = jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			break;
		case 3:
			attrPrios_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 4:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 5:
			bidiFormat_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 6:
			cmdbSource_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 7:
			contextIp_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 8:
			createdBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 9:
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 10:
			description_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 11:
			displayName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 12:
			distinguishedName_ = jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			break;
		case 13:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 14:
			folderTrees_ = (java.util.List) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 15:
			guid_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 16:
			label_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 17:
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 18:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 19:
			managedSystemName_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 20:
			objectType_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 21:
			pk_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 22:
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 23:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 24:
			routingGroups_ = (java.util.List) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			break;
		case 25:
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 26:
			servers_ = (java.util.List) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			break;
		case 27:
			sourceToken_ = jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			break;
		case 28:
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			break;
		// Local indices above 28 are not fields of this class.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replaces each of the given fields with the value from the StateManager.
	 * The field numbers are offset by the number of inherited fields.
	 */
	public void jdoReplaceFields(int[] argFieldNumbers) {
		for (int i2 = 0; i2 < argFieldNumbers.length; i2++) {
			jdoReplaceField(argFieldNumbers[i2]);
		}
	}

	/**
	 * Called when this object needs its field into the jdo StateManager. Copy
	 * the jdo field into the StateManager.
	 */
	public void jdoProvideField(int index) {
		// The local index mapping must stay identical to jdoReplaceField, or values would be
		// stored into the wrong fields.
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, adminState_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, administrativeGroupName_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, attrPrios_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, bidiFlag_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, bidiFormat_);
			break;
		case 6:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, cmdbSource_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, contextIp_);
			break;
		case 8:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, createdBy_);
			break;
		case 9:
			jdoStateManager.providedBooleanField(this, index
					+ jdoInheritedFieldCount, deleted_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, description_);
			break;
		case 11:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, displayName_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, distinguishedName_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, extendedAttributes_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, folderTrees_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, guid_);
			break;
		case 16:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, label_);
			break;
		case 17:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, lastModifiedBy_);
			break;
		case 18:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastModifiedTime_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, managedSystemName_);
			break;
		case 20:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, objectType_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, pk_);
			break;
		case 22:
			jdoStateManager.providedIntField(this, index
					+ jdoInheritedFieldCount, priority_);
			break;
		case 23:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, roles_);
			break;
		case 24:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, routingGroups_);
			break;
		case 25:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, runId_);
			break;
		case 26:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, servers_);
			break;
		case 27:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, sourceToken_);
			break;
		case 28:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Called to store the fields specified by argFieldNumbers into the
	 * StateManager. The field numbers are offset by the number of inherited
	 * fields.
	 */
	public void jdoProvideFields(int[] argFieldNumbers) {
		for (int i2 = 0; i2 < argFieldNumbers.length; i2++) {
			jdoProvideField(argFieldNumbers[i2]);
		}
	}

	/**
	 * This copies references only, so lists and the extendedAttributes_ array end up shared
	 * between the two instances.
	 */
	protected void jdoCopyField(
			com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo obj,
			int index) {
		index = index - jdoInheritedFieldCount;
		if (index < 0) {
			throw new IllegalArgumentException();
		}
		switch (index) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			adminState_ = obj.adminState_;
			break;
		case 2:
			administrativeGroupName_ = obj.administrativeGroupName_;
			break;
		case 3:
			attrPrios_ = obj.attrPrios_;
			break;
		case 4:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 5:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 6:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 7:
			contextIp_ = obj.contextIp_;
			break;
		case 8:
			createdBy_ = obj.createdBy_;
			break;
		case 9:
			deleted_ = obj.deleted_;
			break;
		case 10:
			description_ = obj.description_;
			break;
		case 11:
			displayName_ = obj.displayName_;
			break;
		case 12:
			distinguishedName_ = obj.distinguishedName_;
			break;
		case 13:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 14:
			folderTrees_ = obj.folderTrees_;
			break;
		case 15:
			guid_ = obj.guid_;
			break;
		case 16:
			label_ = obj.label_;
			break;
		case 17:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 18:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 19:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 20:
			objectType_ = obj.objectType_;
			break;
		case 21:
			pk_ = obj.pk_;
			break;
		case 22:
			priority_ = obj.priority_;
			break;
		case 23:
			roles_ = obj.roles_;
			break;
		case 24:
			routingGroups_ = obj.routingGroups_;
			break;
		case 25:
			runId_ = obj.runId_;
			break;
		case 26:
			servers_ = obj.servers_;
			break;
		case 27:
			sourceToken_ = obj.sourceToken_;
			break;
		case 28:
			version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies the given fields from obj into this instance. Both instances must
	 * share the same StateManager.
	 */
	public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
		// If both instances have no StateManager, this check passes and the next one throws
		// IllegalStateException. An obj of another class fails the cast with ClassCastException.
		if (((com.seldelor.topomgr.jdo.topology.app.messaging.exchange.ExchangeAdministrativeGroupJdo) obj).jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		// The fields copied here are meaningful only to an attached StateManager, so a detached
		// pair is refused.
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < argFieldNumbers.length; i++) {
			jdoCopyField(
					(ExchangeAdministrativeGroupJdo) obj,
					argFieldNumbers[i]);
		}
	}

	/**
	 * Detached or transient instances answer null here. The jdoIs methods below answer false in
	 * the same case.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getObjectId(this);
	}

	/**
	 * Return the transactional ObjectId from the StateManager, or null if there
	 * is none.
	 */
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isTransactional(this);
	}

	/**
	 * Without a StateManager the call does nothing, so nothing is recorded as dirty.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * Replaces the flags with those held by the StateManager.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		// The flags change only when a StateManager exists, so a detached instance keeps its
		// current flags.
		jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Set the StateManager sm into this instance.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// An attached StateManager decides its own successor, and it may return itself. The
		// permission check only applies when attaching to an instance that has none.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager
					.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				// Without SET_STATE_MANAGER this throws SecurityException, and the instance stays
				// without a StateManager.
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	public static final String jdoGetCDMSource_(ExchangeAdministrativeGroupJdo jdo) {
		// A jdoFlags value of 0 or below (READ_WRITE_OK or READ_OK in the JDO standard) means the
		// field can be read directly. A value of 1, which jdoNewInstance sets, means a load may be
		// needed first.
		if ((jdo.jdoFlags <= 0)) {
			return jdo.CDMSource_;
		}
		// A transient instance has no StateManager, so the field itself is the only source.
		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}
		// If the field is already loaded, the local value is current and the StateManager is not
		// asked.
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						0 + jdoInheritedFieldCount)) {
			return jdo.CDMSource_;
		}
		// The current local value is passed along, and the StateManager returns the value to use,
		// which may differ from it.
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				0 + jdoInheritedFieldCount, jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(ExchangeAdministrativeGroupJdo jdo,
			String cDMSource_) {
		// Direct writes are allowed only when jdoFlags is exactly 0 (READ_WRITE_OK). A flag of -1
		// still allows direct reads but routes writes through the StateManager.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = cDMSource_;
			return;
		}
		// The same holds for writes: with no StateManager, the new value is stored without change
		// tracking.
		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = cDMSource_;
			return;
		}
		// The StateManager gets both the old and the new value, so it can record the change.
		// Writes that skip the jdoSet methods never reach it.
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				0 + jdoInheritedFieldCount, jdo.CDMSource_, cDMSource_);
	}

	public static final java.lang.Integer jdoGetadminState_(
			ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						1 + jdoInheritedFieldCount)) {
			return jdo.adminState_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo,
				1 + jdoInheritedFieldCount, jdo.adminState_);
	}

	public static final void jdoSetadminState_(ExchangeAdministrativeGroupJdo jdo,
			java.lang.Integer adminState_) {
		if (jdo.jdoFlags == 0) {
			jdo.adminState_ = adminState_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.adminState_ = adminState_;
			return;
		}
		jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo,
				1 + jdoInheritedFieldCount, jdo.adminState_, adminState_);
	}

	public static final String jdoGetadministrativeGroupName_(
			ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.administrativeGroupName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.administrativeGroupName_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						2 + jdoInheritedFieldCount)) {
			return jdo.administrativeGroupName_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				2 + jdoInheritedFieldCount, jdo.administrativeGroupName_);
	}

	public static final void jdoSetadministrativeGroupName_(
			ExchangeAdministrativeGroupJdo jdo, String administrativeGroupName_) {
		if (jdo.jdoFlags == 0) {
			jdo.administrativeGroupName_ = administrativeGroupName_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.administrativeGroupName_ = administrativeGroupName_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				2 + jdoInheritedFieldCount, jdo.administrativeGroupName_,
				administrativeGroupName_);
	}

	public static final String jdoGetattrPrios_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.attrPrios_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.attrPrios_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						3 + jdoInheritedFieldCount)) {
			return jdo.attrPrios_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				3 + jdoInheritedFieldCount, jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(ExchangeAdministrativeGroupJdo jdo,
			String attrPrios_) {
		if (jdo.jdoFlags == 0) {
			jdo.attrPrios_ = attrPrios_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.attrPrios_ = attrPrios_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				3 + jdoInheritedFieldCount, jdo.attrPrios_, attrPrios_);
	}

	public static final java.lang.Integer jdoGetbidiFlag_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.bidiFlag_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						4 + jdoInheritedFieldCount)) {
			return jdo.bidiFlag_;
		}
		return (java.lang.Integer) jdo.jdoStateManager.getObjectField(jdo,
				4 + jdoInheritedFieldCount, jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ExchangeAdministrativeGroupJdo jdo,
			java.lang.Integer bidiFlag_) {
		if (jdo.jdoFlags == 0) {
			jdo.bidiFlag_ = bidiFlag_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.bidiFlag_ = bidiFlag_;
			return;
		}
		jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo,
				4 + jdoInheritedFieldCount, jdo.bidiFlag_, bidiFlag_);
	}

	public static final String jdoGetbidiFormat_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.bidiFormat_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						5 + jdoInheritedFieldCount)) {
			return jdo.bidiFormat_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				5 + jdoInheritedFieldCount, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ExchangeAdministrativeGroupJdo jdo,
			String bidiFormat_) {
		if (jdo.jdoFlags == 0) {
			jdo.bidiFormat_ = bidiFormat_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.bidiFormat_ = bidiFormat_;
			return;
		}
		jdo.jdoStateManager.setStringField((PersistenceCapable) jdo,
				5 + jdoInheritedFieldCount, jdo.bidiFormat_, bidiFormat_);
	}

	public static final String jdoGetcmdbSource_(ExchangeAdministrativeGroupJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.cmdbSource_;
		}
		if (
				jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo,
						6 + jdoInheritedFieldCount)) {
			return jdo.cmdbSource_;
		}
		return (java.lang.String) jdo.jdoStateManager.getStringField(jdo,
				6 + jdoInheritedFieldCount, jdo.cmdbSource_);
	}

}
