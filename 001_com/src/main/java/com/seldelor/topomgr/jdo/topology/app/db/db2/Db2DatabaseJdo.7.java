package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable JDO mapping of a DB2 database.
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database {
	public java.lang.String path_;
	public java.lang.String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public java.lang.String cmdbSource_;
	public java.lang.String createdBy_;
	public java.lang.Long lastModifiedTime_;
	public java.lang.String lastModifiedBy_;
	public java.lang.String displayName_;
	public java.util.List schemas_;
	public java.util.List bufferPools_;
	public long version_;
	public com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo schemasRawData_;
	public com.seldelor.topomgr.jdo.topology.app.db.db2.Db2InstanceJdo parentDb2Database_;
	public java.util.List tableSpaces_;
	public java.lang.String alias_;
	public java.lang.String name_;
	public java.lang.String managedSystemName_;
	public java.lang.String contextIp_;
	public java.lang.String objectType_;
	public java.lang.String bidiFormat_;
	public java.lang.String CDMSource_;
	public java.lang.String label_;
	public java.lang.Integer bidiFlag_;
	public java.lang.String description_;
	public java.lang.String guid_;
	public java.lang.Integer adminState_;
	public java.lang.String sourceToken_;
	public java.lang.Long lastLifecycleStateTime_;
	public java.lang.Long lastAuditTime_;
	public java.lang.Integer lifecycleState_;
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_;
	public java.util.List configValues_;
	public java.lang.String assetID_;
	public java.lang.String assetTag_;
	public java.lang.String CICategory_;
	public java.lang.Integer lastAuditState_;
	/**
	 * Offset between this class's relative field indices and the absolute numbers used by the
	 * state manager.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient so that serialization never carries the manager or the access flags with the
	 * object.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;


	/**
	 * Determines if versioned jdo exists
	 * 
	 * @param ctx - Topology action context
	 * @return - Whether the version jdo exists.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// A guid match with a nonzero version_ counts as a versioned copy. Rows with version_ 0
		// are ignored.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The guid is read through the static accessor so it is loaded first if it has not been
		// fetched yet. Parameter order must match paramDecl.
		paramList.add(Db2DatabaseJdo.jdoGetguid_(this));
		Object result = runQuerySingle(filter, paramDecl, paramList,
				Db2DatabaseJdo.class, ctx.getPersistenceManager(), true);
		// A missing row gives null, so the method returns false.
		return result != null;
	}

	/** Loads a class by name, rethrowing a missing class as NoClassDefFoundError. */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class becomes an Error, so callers do not need to catch a checked
			// exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		Db2DatabaseJdo result = new Db2DatabaseJdo();
		result.jdoStateManager = sm;
		// Flag 1 means the state manager must be asked before any field is read or written, so
		// unloaded fields are never returned as defaults.
		result.jdoFlags = 1;
		// Only pk_ is taken from the object id. The other fields stay at their defaults until the
		// state manager replaces them.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		Db2DatabaseJdo result = new Db2DatabaseJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of switch cases below, 0 to 37. Adding a persistent field means
		// renumbering every switch and every getter and setter index that follows it
		// alphabetically.
		return 38;
	}

	public void jdoReplaceField(int index) {
		// Absolute field numbers come from the state manager. Subtracting the inherited count
		// gives this class's relative index, and indices below it are rejected rather than handled
		// here. The cases are in sorted name order, so CDMSource_ and CICategory_ come before
		// adminState_.
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			// Each case passes back the absolute number, index plus inherited count, which the
			// state manager expects.
			case 0: this.CDMSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 1: this.CICategory_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 2: this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 3: this.alias_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 4: this.assetID_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 5: this.assetTag_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 6: this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 7: this.bidiFormat_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 8: this.bufferPools_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 9: this.cmdbSource_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 10: this.configValues_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 11: this.contextIp_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 12: this.createdBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 13: this.deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
				return;
			case 14: this.description_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 15: this.displayName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 16: this.guid_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 17: this.label_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 18: this.lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 19: this.lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 20: this.lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 21: this.lastModifiedBy_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 22: this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 23: this.lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 24: this.managedSystemName_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 25: this.name_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 26: this.objectType_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 27: this.parentDb2Database_ = (Db2InstanceJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 28: this.path_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 29: this.pk_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 30: this.primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 31: this.priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
				return;
			case 32: this.runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
				return;
			case 33: this.schemasRawData_ = (LogicalContentJdo) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 34: this.schemas_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 35: this.sourceToken_ = jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
				return;
			case 36: this.tableSpaces_ = (List) jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
				return;
			case 37: this.version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	public void jdoReplaceFields(int[] indexes) {
		// An empty array does nothing. If a bad index appears partway through, the fields before
		// it have already been replaced.
		for (int i = 0; i < indexes.length; i++)
			jdoReplaceField(indexes[i]);
	}
	public void jdoProvideField(int index) {
		// Uses the same numbering as jdoReplaceField. The state manager receives the current value
		// of the requested field.
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_);
				return;
			case 1: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CICategory_);
				return;
			case 2: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_);
				return;
			case 3: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.alias_);
				return;
			case 4: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetID_);
				return;
			case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.assetTag_);
				return;
			case 6: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_);
				return;
			case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_);
				return;
			case 8: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bufferPools_);
				return;
			case 9: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_);
				return;
			case 10: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.configValues_);
				return;
			case 11: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_);
				return;
			case 12: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_);
				return;
			case 13: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_);
				return;
			case 14: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_);
				return;
			case 15: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_);
				return;
			case 16: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_);
				return;
			case 17: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_);
				return;
			case 18: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditState_);
				return;
			case 19: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastAuditTime_);
				return;
			case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastLifecycleStateTime_);
				return;
			case 21: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_);
				return;
			case 22: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_);
				return;
			case 23: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lifecycleState_);
				return;
			case 24: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_);
				return;
			case 25: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.name_);
				return;
			case 26: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_);
				return;
			case 27: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentDb2Database_);
				return;
			case 28: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.path_);
				return;
			case 29: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_);
				return;
			case 30: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.primaryOwner_);
				return;
			case 31: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_);
				return;
			case 32: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_);
				return;
			case 33: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.schemasRawData_);
				return;
			case 34: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.schemas_);
				return;
			case 35: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_);
				return;
			case 36: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.tableSpaces_);
				return;
			case 37: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	public void jdoProvideFields(int[] indexes) {
		// Stops at the first invalid index. Fields provided before it are not undone.
		for (int i = 0; i < indexes.length; i++)
			jdoProvideField(indexes[i]);
	}
	protected void jdoCopyField(Db2DatabaseJdo obj, int index) {
		// Copies references only. The lists and related objects end up shared between both
		// instances.
		index -= jdoInheritedFieldCount;
		if (index < 0) throw new IllegalArgumentException ();
		switch (index) {
			case 0: this.CDMSource_ = obj.CDMSource_;
				return;
			case 1: this.CICategory_ = obj.CICategory_;
				return;
			case 2: this.adminState_ = obj.adminState_;
				return;
			case 3: this.alias_ = obj.alias_;
				return;
			case 4: this.assetID_ = obj.assetID_;
				return;
			case 5: this.assetTag_ = obj.assetTag_;
				return;
			case 6: this.bidiFlag_ = obj.bidiFlag_;
				return;
			case 7: this.bidiFormat_ = obj.bidiFormat_;
				return;
			case 8: this.bufferPools_ = obj.bufferPools_;
				return;
			case 9: this.cmdbSource_ = obj.cmdbSource_;
				return;
			case 10: this.configValues_ = obj.configValues_;
				return;
			case 11: this.contextIp_ = obj.contextIp_;
				return;
			case 12: this.createdBy_ = obj.createdBy_;
				return;
			case 13: this.deleted_ = obj.deleted_;
				return;
			case 14: this.description_ = obj.description_;
				return;
			case 15: this.displayName_ = obj.displayName_;
				return;
			case 16: this.guid_ = obj.guid_;
				return;
			case 17: this.label_ = obj.label_;
				return;
			case 18: this.lastAuditState_ = obj.lastAuditState_;
				return;
			case 19: this.lastAuditTime_ = obj.lastAuditTime_;
				return;
			case 20: this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
				return;
			case 21: this.lastModifiedBy_ = obj.lastModifiedBy_;
				return;
			case 22: this.lastModifiedTime_ = obj.lastModifiedTime_;
				return;
			case 23: this.lifecycleState_ = obj.lifecycleState_;
				return;
			case 24: this.managedSystemName_ = obj.managedSystemName_;
				return;
			case 25: this.name_ = obj.name_;
				return;
			case 26: this.objectType_ = obj.objectType_;
				return;
			case 27: this.parentDb2Database_ = obj.parentDb2Database_;
				return;
			case 28: this.path_ = obj.path_;
				return;
			case 29: this.pk_ = obj.pk_;
				return;
			case 30: this.primaryOwner_ = obj.primaryOwner_;
				return;
			case 31: this.priority_ = obj.priority_;
				return;
			case 32: this.runId_ = obj.runId_;
				return;
			case 33: this.schemasRawData_ = obj.schemasRawData_;
				return;
			case 34: this.schemas_ = obj.schemas_;
				return;
			case 35: this.sourceToken_ = obj.sourceToken_;
				return;
			case 36: this.tableSpaces_ = obj.tableSpaces_;
				return;
			case 37: this.version_ = obj.version_;
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}
	public void jdoCopyFields(Object obj, int[] indexes) {
		Db2DatabaseJdo other = (Db2DatabaseJdo) obj;
		// Both instances must be managed by the same state manager. Two unmanaged instances pass
		// this check and then fail on the next one.
		if (other.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if(this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indexes.length; i++)
			jdoCopyField(other, indexes[i]);
	}
	public PersistenceManager jdoGetPersistenceManager() {
		// A transient instance has no state manager, so it reports no persistence manager.
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}
	public Object jdoGetObjectId() {
		// Unmanaged instances have no object id.
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getObjectId(this);
	}
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}
	public boolean jdoIsDeleted() {
		// The status queries below all report false for an instance with no state manager.
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isDeleted(this);
	}
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isDirty(this);
	}
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isNew(this);
	}
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isPersistent(this);
	}
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null) return false;
		return this.jdoStateManager.isTransactional(this);
	}
	public void jdoPreSerialize() {
		// Gives the state manager a chance to load fields before the object is serialized.
		// Unmanaged instances are serialized as they are.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		// Marking a field dirty has no effect when the instance is not managed.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) return;
		// The state manager decides which of the read and write rules in the static accessors
		// apply.
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot attach different state managers at the same time.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// A managed instance lets its current state manager decide on the replacement and stores
		// whatever it returns.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		// The permission check only applies when an unmanaged instance is first attached and a
		// security manager is installed.
		SecurityManager sec = System.getSecurityManager();
		if (sec != null){
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
		((Db2DatabaseJdoKey)oid).pk_ = fm.fetchStringField(29 + jdoInheritedFieldCount);
	}
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((Db2DatabaseJdoKey)oid).pk_ = this.pk_;
	}
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
		Db2DatabaseJdoKey oidVal = (Db2DatabaseJdoKey) oid;
		// Hands pk_ to the consumer using the absolute field number, relative 29 plus the
		// inherited count.
		fm.storeStringField(29 + jdoInheritedFieldCount, oidVal.pk_);
	}
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		// Overwrites pk_ directly without going through the state manager.
		this.pk_ = ((Db2DatabaseJdoKey)oid).pk_;
	}
	public Object jdoNewObjectIdInstance(String key) {
		// Builds an object id from its string form.
		return new Db2DatabaseJdoKey(key);
	}
	public Object jdoNewObjectIdInstance() {
		return new Db2DatabaseJdoKey();
	}

	public static final java.lang.String jdoGetCDMSource_(Db2DatabaseJdo objPC) {
		// A flag of zero or below allows a direct read, as in the JDO standard. A positive flag,
		// such as the 1 set by jdoNewInstance, sends the read to the state manager unless it
		// reports the field as loaded.
		if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.CDMSource_;
		if (sm.isLoaded(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.CDMSource_;
		// An unloaded field is fetched by the state manager. The current field value is passed in,
		// and the result replaces it only on this read.
		return (java.lang.String)sm.getStringField(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(Db2DatabaseJdo objPC, java.lang.String val) {
		// Only a flag of exactly zero allows a direct write. A negative flag still allows direct
		// reads, but writes must go through the state manager so the change is recorded.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// The field is not assigned here. The state manager gets the old and new values and stores
		// the value back through jdoReplaceField.
		sm.setStringField(objPC, 0 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CDMSource_, val);
	}

	public static final java.lang.String jdoGetCICategory_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.CICategory_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.CICategory_;
		if (sm.isLoaded(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.CICategory_;
		return (java.lang.String)sm.getStringField(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = val;
			return;
		}
		sm.setStringField(objPC, 1 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.CICategory_, val);
	}

	public static final java.lang.Integer jdoGetadminState_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.adminState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.adminState_;
		if (sm.isLoaded(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.adminState_;
		return (java.lang.Integer)sm.getObjectField(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.adminState_);
	}

	public static final void jdoSetadminState_(Db2DatabaseJdo objPC, java.lang.Integer val) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = val;
			return;
		}
		sm.setObjectField(objPC, 2 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.adminState_, val);
	}

	public static final java.lang.String jdoGetalias_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.alias_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.alias_;
		if (sm.isLoaded(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.alias_;
		return (java.lang.String)sm.getStringField(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.alias_);
	}

	public static final void jdoSetalias_(Db2DatabaseJdo objPC, java.lang.String val) {
		if (objPC.jdoFlags == 0) {
			objPC.alias_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.alias_ = val;
			return;
		}
		sm.setStringField(objPC, 3 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.alias_, val);
	}

	public static final java.lang.String jdoGetassetID_(Db2DatabaseJdo objPC) {
		if (objPC.jdoFlags <= 0) return objPC.assetID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) return objPC.assetID_;
		if (sm.isLoaded(objPC, 4 + Db2DatabaseJdo.jdoInheritedFieldCount)) return objPC.assetID_;
		return (java.lang.String)sm.getStringField(objPC, 4 + Db2DatabaseJdo.jdoInheritedFieldCount, objPC.assetID_);
	}

}
