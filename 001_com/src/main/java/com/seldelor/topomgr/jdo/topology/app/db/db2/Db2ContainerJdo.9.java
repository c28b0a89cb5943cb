package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

public class Db2ContainerJdo extends BaseJdo implements
		com.seldelor.platform.model.topology.app.db.db2.Db2Container,
		javax.jdo.spi.PersistenceCapable {

	@Override
	public boolean versionedJdoExists(TopologyActionContext ac) {
		// Matches rows with this object's guid and a nonzero version, so an unversioned row with
		// the same guid does not count.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String identity = "java.lang.String guidParam";
		List parameters = new Vector();
		parameters.add(jdoGetguid_(this));

		Object oExists = runQuerySingle(filter, identity, parameters,
				Db2ContainerJdo.class, ac.getPersistenceManager(), true);

		// A non-null single result means at least one versioned row exists.
		return oExists != null;
	}

	public java.lang.String pk_;

	public long runId_;

	public boolean deleted_;

	public java.lang.String guid_;

	public long version_;

	public int priority_;

	public java.lang.String createdBy_;

	public java.lang.Long lastModifiedTime_;

	public java.lang.String lastModifiedBy_;

	public java.lang.String displayName_;

	public java.lang.String label_;

	public java.lang.String name_;

	public java.lang.String description_;

	public java.lang.String objectType_;

	public java.lang.Integer adminState_;

	public java.lang.String managedSystemName_;

	public java.lang.String attrPrios_;

	public byte[] extendedAttributes_;

	public java.lang.String cmdbSource_;

	public java.lang.String CDMSource_;

	public java.lang.String sourceToken_;

	public List roles_;

	public java.lang.String type_;

	public java.lang.String partitionGroup_;

	public java.lang.Integer bidiFlag_;

	public java.lang.String bidiFormat_;

	public java.lang.String contextIp_;

	public java.lang.Long numPages_;

	public java.lang.Integer pageSize_;

	public java.lang.Integer containerId_;

	public List fileSystems_;

	public List devices_;

	public Db2TableSpaceJdo parentDb2Container_;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * need no try block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}

	}

	protected transient javax.jdo.spi.StateManager jdoStateManager;

	protected transient byte jdoFlags;

	private static int jdoInheritedFieldCount;

	/**
	 * Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField (0 to
	 * 32). Adding or removing a persistent field means changing this count, all three switches and
	 * the key field number 26 used below.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 33;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm) {

		Db2ContainerJdo result = new Db2ContainerJdo();
		// 1 is PersistenceCapable.LOAD_REQUIRED, so the new instance's fields count as not yet
		// loaded.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(
			javax.jdo.spi.StateManager sm, Object oid) {

		Db2ContainerJdo result = new Db2ContainerJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills pk_ from the object id, so the new instance has its key before any other field is
		// loaded.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public void jdoReplaceField(int index) {

		// Turns an absolute field number into this class's own numbering. Nothing in this class
		// assigns jdoInheritedFieldCount, so it stays 0 and the two numberings are the same.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		// Field numbers follow the ASCII order of the field names, so CDMSource_ (upper case)
		// comes before adminState_. A new field inserted by name shifts every later number.
		switch (i) {
		case 0:
			this.CDMSource_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 1:
			this.adminState_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 2:
			this.attrPrios_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 3:
			this.bidiFlag_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 4:
			this.bidiFormat_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 5:
			this.cmdbSource_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 6:
			this.containerId_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 7:
			this.contextIp_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 8:
			this.createdBy_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 9:
			this.deleted_ = jdoStateManager.replacingBooleanField(this, index);
			return;
		case 10:
			this.description_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 11:
			this.devices_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 12:
			this.displayName_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 13:
			this.extendedAttributes_ = (byte[]) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 14:
			this.fileSystems_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 15:
			this.guid_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 16:
			this.label_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 17:
			this.lastModifiedBy_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 18:
			this.lastModifiedTime_ = (java.lang.Long) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 19:
			this.managedSystemName_ = jdoStateManager.replacingStringField(this,
					index);
			return;
		case 20:
			this.name_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 21:
			this.numPages_ = (java.lang.Long) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 22:
			this.objectType_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 23:
			this.pageSize_ = (java.lang.Integer) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 24:
			this.parentDb2Container_ = (Db2TableSpaceJdo) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 25:
			this.partitionGroup_ = jdoStateManager.replacingStringField(this,
					index);
			return;
		case 26:
			this.pk_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 27:
			this.priority_ = jdoStateManager.replacingIntField(this, index);
			return;
		case 28:
			this.roles_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			return;
		case 29:
			this.runId_ = jdoStateManager.replacingLongField(this, index);
			return;
		case 30:
			this.sourceToken_ = jdoStateManager
					.replacingStringField(this, index);
			return;
		case 31:
			this.type_ = jdoStateManager.replacingStringField(this, index);
			return;
		case 32:
			this.version_ = jdoStateManager.replacingLongField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoReplaceFields(int[] indices) {

		// A null array throws NullPointerException. A bad index throws midway, leaving the earlier
		// fields already replaced.
		for (int element : indices) {
			jdoReplaceField(element);
		}

	}

	public void jdoProvideField(int index) {

		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, index, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, index, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, index, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index, bidiFlag_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, index, bidiFormat_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, index, cmdbSource_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, index, containerId_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index, contextIp_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, index, createdBy_);
			return;
		case 9:
			jdoStateManager.providedBooleanField(this, index, deleted_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index, description_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, index, devices_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index, displayName_);
			return;
		case 13:
			jdoStateManager
					.providedObjectField(this, index, extendedAttributes_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, index, fileSystems_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index, guid_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, index, label_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, index, lastModifiedBy_);
			return;
		case 18:
			jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index,
					managedSystemName_);
			return;
		case 20:
			jdoStateManager.providedStringField(this, index, name_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, index, numPages_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, index, objectType_);
			return;
		case 23:
			jdoStateManager.providedObjectField(this, index, pageSize_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index,
					parentDb2Container_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, index, partitionGroup_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index, pk_);
			return;
		case 27:
			jdoStateManager.providedIntField(this, index, priority_);
			return;
		case 28:
			jdoStateManager.providedObjectField(this, index, roles_);
			return;
		case 29:
			jdoStateManager.providedLongField(this, index, runId_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, index, sourceToken_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, index, type_);
			return;
		case 32:
			jdoStateManager.providedLongField(this, index, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoProvideFields(int[] indices) {

		// Same rule as jdoReplaceFields: fields are handed over in array order until an index is
		// rejected.
		for (int element : indices) {
			jdoProvideField(element);
		}

	}

	/**
	 * Plain reference assignment: lists, the byte array and the parent object are shared with obj,
	 * not cloned.
	 */
	protected void jdoCopyField(Db2ContainerJdo obj, int index) {

		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
		case 0:
			this.CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			this.adminState_ = obj.adminState_;
			break;
		case 2:
			this.attrPrios_ = obj.attrPrios_;
			break;
		case 3:
			this.bidiFlag_ = obj.bidiFlag_;
			break;
		case 4:
			this.bidiFormat_ = obj.bidiFormat_;
			break;
		case 5:
			this.cmdbSource_ = obj.cmdbSource_;
			break;
		case 6:
			this.containerId_ = obj.containerId_;
			break;
		case 7:
			this.contextIp_ = obj.contextIp_;
			break;
		case 8:
			this.createdBy_ = obj.createdBy_;
			break;
		case 9:
			this.deleted_ = obj.deleted_;
			break;
		case 10:
			this.description_ = obj.description_;
			break;
		case 11:
			this.devices_ = obj.devices_;
			break;
		case 12:
			this.displayName_ = obj.displayName_;
			break;
		case 13:
			this.extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 14:
			this.fileSystems_ = obj.fileSystems_;
			break;
		case 15:
			this.guid_ = obj.guid_;
			break;
		case 16:
			this.label_ = obj.label_;
			break;
		case 17:
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 18:
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 19:
			this.managedSystemName_ = obj.managedSystemName_;
			break;
		case 20:
			this.name_ = obj.name_;
			break;
		case 21:
			this.numPages_ = obj.numPages_;
			break;
		case 22:
			this.objectType_ = obj.objectType_;
			break;
		case 23:
			this.pageSize_ = obj.pageSize_;
			break;
		case 24:
			this.parentDb2Container_ = obj.parentDb2Container_;
			break;
		case 25:
			this.partitionGroup_ = obj.partitionGroup_;
			break;
		case 26:
			this.pk_ = obj.pk_;
			break;
		case 27:
			this.priority_ = obj.priority_;
			break;
		case 28:
			this.roles_ = obj.roles_;
			break;
		case 29:
			this.runId_ = obj.runId_;
			break;
		case 30:
			this.sourceToken_ = obj.sourceToken_;
			break;
		case 31:
			this.type_ = obj.type_;
			break;
		case 32:
			this.version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}

	}

	public void jdoCopyFields(Object obj, int[] indices) {

		// Any other type fails here with ClassCastException before any field is copied.
		Db2ContainerJdo pc = (Db2ContainerJdo) obj;

		// Both instances must share the same state manager. This check runs first, so two
		// unmanaged instances pass it and then fail the null check below.
		if (pc.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for (int element : indices) {
			jdoCopyField(pc, element);
		}

	}

	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		// An instance with no state manager is transient, so these queries answer null or false
		// instead of throwing.
		return (jdoStateManager == null) ? null
				: jdoStateManager.getPersistenceManager(this);
	}

	public java.lang.Object jdoGetObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager
				.getObjectId(this);
	}

	public java.lang.Object jdoGetTransactionalObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager
				.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager
				.isTransactional(this);
	}

	/**
	 * Does nothing for an unmanaged instance, so serializing it needs no persistence manager.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Silently ignored when no state manager is attached, so changes to an unmanaged instance are
	 * not tracked.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager != null) {
			jdoStateManager.makeDirty(this, fieldName);
		}
		return;
	}

	/**
	 * Keeps the current flags when unmanaged.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both see a null manager and install different ones. Only
	 * the first install needs the SET_STATE_MANAGER permission, and only when a security manager
	 * is present. After that, the current manager decides what replaces it.
	 */
	public synchronized void jdoReplaceStateManager(
			javax.jdo.spi.StateManager sm) throws SecurityException {

		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security
						.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}

	}

	/**
	 * 26 is the field number of pk_ in the switches above. If pk_ moves, this constant and the one
	 * in the matching copy-from method must move with it.
	 */
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs,
			Object oid) {
		((com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdoKey) oid).pk_ = fs
				.fetchStringField(26 + jdoInheritedFieldCount);
	}

	/**
	 * Copies only pk_, because the key class holds no other field.
	 */
	public void jdoCopyKeyFieldsToObjectId(java.lang.Object obj) {
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) obj;
		int i = jdoInheritedFieldCount;
		ok.pk_ = pk_;
	}

	/**
	 * Mirrors the method above: stores the key's pk_ under field number 26, so both must agree
	 * with case 26.
	 */
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fs,
			Object oid) {
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) oid;
		fs.storeStringField(26 + jdoInheritedFieldCount, ok.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(java.lang.Object obj) {
		Db2ContainerJdoKey ok = (Db2ContainerJdoKey) obj;
		pk_ = ok.pk_;
	}

	/**
	 * Builds a key from its string form. The no-argument form below leaves pk_ to be set
	 * afterwards.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new Db2ContainerJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new Db2ContainerJdoKey();
	}

}
