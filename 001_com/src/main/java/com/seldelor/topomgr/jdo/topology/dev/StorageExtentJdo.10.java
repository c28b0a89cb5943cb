package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of StorageExtent, managed by JDO. Each persistent field has a fixed local index,
 * in sorted name order (CDMSource_ first, since uppercase sorts before lowercase).
 * jdoReplaceField, jdoProvideField and jdoCopyField must all use the same index for the same
 * field.
 */
public class StorageExtentJdo extends BaseJdo implements PersistenceCapable, StorageExtent {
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

	public ProtocolControllerJdo controller_;

	public RealizesExtentJdo realizedBy_;

	public Long blockSize_;

	public ComputerSystemJdo parentStorageExtent_;

	public Long capacity_;

	public String name_;

	public String deviceID_;

	public List basedOn_;

	public Boolean virtual_;

	public Long numOfBlocks_;

	public Long freeSpace_;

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
	 * Offset from a local field index to the absolute number the state manager uses. Any number
	 * below it belongs to an inherited field and is rejected with IllegalArgumentException.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so serialization carries neither the manager nor the flags. A null manager means
	 * the instance is not managed, and the accessors below fall back to null, false or a no-op.
	 */
	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	@Override
	public boolean versionedJdoExists(TopologyActionContext txn) {

		// A version_ of 0 counts as unversioned, so only an instance with the same guid and a
		// nonzero version makes this return true.
		String queryStr = "guid_ == guidParam && version_ != 0";

		List params = new Vector();
		params.add(this.jdoGetguid_(this));
		String paramStr = "java.lang.String guidParam";

		// Query the database to see if a versioned object with this guid already exists
		Object jdo = runQuerySingle(queryStr, paramStr, params, StorageExtentJdo.class, txn.getPersistenceManager(),
				true);

		return jdo != null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so callers need no throws clause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		StorageExtentJdo result = new StorageExtentJdo();
		// LOAD_REQUIRED makes field reads go through the state manager until it loads them. pk_ is
		// the exception, because it is copied from the object id below.
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Unlike the overload that takes an object id, this leaves pk_ unset.
		StorageExtentJdo result = new StorageExtentJdo();
		result.jdoFlags = LOAD_REQUIRED;
		result.jdoStateManager = sm;
		
		return result;
	}

	
	/**
	 * Must equal the number of switch cases, 0 to 34. Adding a field means updating this count,
	 * all three switches and the key offset of 27.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 35;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Local index, for example absolute number jdoInheritedFieldCount + 27 gives 27, which is
		// pk_.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 2:
			attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 3:
			basedOn_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 5:
			bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 6:
			blockSize_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 7:
			capacity_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9:
			contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10:
			controller_ = (com.seldelor.topomgr.jdo.topology.dev.ProtocolControllerJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 11:
			createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 12:
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13:
			description_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14:
			deviceID_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15:
			displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 16:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 17:
			freeSpace_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18:
			guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 19:
			label_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 20:
			lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 21:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 22:
			managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23:
			name_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 24:
			numOfBlocks_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 25:
			objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26:
			parentStorageExtent_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 27:
			pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 29:
			realizedBy_ = (com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 30:
			roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 31:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 32:
			sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 33:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 34:
			virtual_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Each element is an absolute field number. An invalid one throws partway through, leaving the
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] flags) {
		for (int i = 0; i < flags.length; ++i)
			jdoReplaceField(flags[i]);
	}

	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, basedOn_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, blockSize_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, capacity_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 10:
			jdoStateManager.providedObjectField(this, fieldNumber, controller_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 12:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, deviceID_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, freeSpace_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 20:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, numOfBlocks_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, parentStorageExtent_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, realizedBy_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 31:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 32:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 33:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, virtual_);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoProvideFields(int[] flags) {
		for (int i = 0; i < flags.length; ++i)
			jdoProvideField(flags[i]);
	}

	/**
	 * Copies references only, so basedOn_, roles_ and extendedAttributes_ end up shared with oobj
	 * rather than duplicated.
	 */
	protected void jdoCopyField(StorageExtentJdo oobj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = oobj.CDMSource_;
			return;
		case 1:
			adminState_ = oobj.adminState_;
			return;
		case 2:
			attrPrios_ = oobj.attrPrios_;
			return;
		case 3:
			basedOn_ = oobj.basedOn_;
			return;
		case 4:
			bidiFlag_ = oobj.bidiFlag_;
			return;
		case 5:
			bidiFormat_ = oobj.bidiFormat_;
			return;
		case 6:
			blockSize_ = oobj.blockSize_;
			return;
		case 7:
			capacity_ = oobj.capacity_;
			return;
		case 8:
			cmdbSource_ = oobj.cmdbSource_;
			return;
		case 9:
			contextIp_ = oobj.contextIp_;
			return;
		case 10:
			controller_ = oobj.controller_;
			return;
		case 11:
			createdBy_ = oobj.createdBy_;
			return;
		case 12:
			deleted_ = oobj.deleted_;
			return;
		case 13:
			description_ = oobj.description_;
			return;
		case 14:
			deviceID_ = oobj.deviceID_;
			return;
		case 15:
			displayName_ = oobj.displayName_;
			return;
		case 16:
			extendedAttributes_ = oobj.extendedAttributes_;
			return;
		case 17:
			freeSpace_ = oobj.freeSpace_;
			return;
		case 18:
			guid_ = oobj.guid_;
			return;
		case 19:
			label_ = oobj.label_;
			return;
		case 20:
			lastModifiedBy_ = oobj.lastModifiedBy_;
			return;
		case 21:
			lastModifiedTime_ = oobj.lastModifiedTime_;
			return;
		case 22:
			managedSystemName_ = oobj.managedSystemName_;
			return;
		case 23:
			name_ = oobj.name_;
			return;
		case 24:
			numOfBlocks_ = oobj.numOfBlocks_;
			return;
		case 25:
			objectType_ = oobj.objectType_;
			return;
		case 26:
			parentStorageExtent_ = oobj.parentStorageExtent_;
			return;
		case 27:
			pk_ = oobj.pk_;
			return;
		case 28:
			priority_ = oobj.priority_;
			return;
		case 29:
			realizedBy_ = oobj.realizedBy_;
			return;
		case 30:
			roles_ = oobj.roles_;
			return;
		case 31:
			runId_ = oobj.runId_;
			return;
		case 32:
			sourceToken_ = oobj.sourceToken_;
			return;
		case 33:
			version_ = oobj.version_;
			return;
		case 34:
			virtual_ = oobj.virtual_;
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	/**
	 * Throws ClassCastException if other is not a StorageExtentJdo. Both instances must share one
	 * non-null manager. A mismatch is checked first, so two unmanaged instances get
	 * IllegalStateException, not IllegalArgumentException.
	 */
	public void jdoCopyFields(Object other, int[] flags) {
		StorageExtentJdo o = (StorageExtentJdo) other;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < flags.length; ++i)
			jdoCopyField(o, flags[i]);
	}

	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		return jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two managers cannot attach at once. A current manager decides its own
	 * replacement. Attaching to an unmanaged instance needs SET_STATE_MANAGER permission when a
	 * SecurityManager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager sec;
			if ((sec = System.getSecurityManager()) != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		}
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
		// oid must be a StorageExtentJdoKey, otherwise ClassCastException.
		StorageExtentJdoKey u = (StorageExtentJdoKey) oid;
		// The key is read through the supplier, not from pk_. The index 27 must match pk_'s case
		// in the switches.
		u.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 27);
	}

	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) obj;
		u.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) oid;
		// Pushes the key through the consumer under pk_'s absolute number. This instance's own pk_
		// is not written here.
		fm.storeStringField(jdoInheritedFieldCount + 27, u.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		StorageExtentJdoKey u = (StorageExtentJdoKey) obj;
		// Sets only the key field. Other fields are left for the state manager to load.
		pk_ = u.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		// Builds an object id from its string form, for lookups by key.
		return new StorageExtentJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new StorageExtentJdoKey();
	}
}
