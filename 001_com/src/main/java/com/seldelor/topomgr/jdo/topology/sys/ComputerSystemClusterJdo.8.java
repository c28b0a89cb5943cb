package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable cluster record. Its 35 managed fields are numbered 0 to 34 in case-sensitive
 * name order (CDMSource_ and CICategory_ come before adminState_), and absolute JDO numbers add
 * jdoInheritedFieldCount. The replace, provide and copy switches, the key methods, the accessors
 * and jdoGetManagedFieldCount must all use the same numbering. Adding or renaming a field shifts
 * every later index.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, PersistenceCapable
{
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
	public String loadBalancer_;
	public List computerSystems_;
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
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	/**
	 * Offset between local and absolute field numbers. With a count of 10, pk_ (local 28) is
	 * absolute 38. Any absolute number below the count is rejected with IllegalArgumentException.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives unmanaged. Every method that uses it treats null as
	 * "not managed".
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Zero lets the accessors touch fields directly. A positive value sends reads through the
	 * state manager. A negative value allows direct reads, but writes still go through the
	 * manager.
	 */
	protected transient byte jdoFlags;

	// True if a stored instance with this guid and a non-zero version exists.
	@Override
	public boolean versionedJdoExists(final TopologyActionContext ctx) {
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		// Parameter order must match paramDecl; guidParam is the only parameter.
		final List paramList = new Vector<>();
		paramList.add(jdoGetguid_(this));
		return this.runQuerySingle(filter, paramDecl, paramList, ComputerSystemClusterJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so class-literal lookups
	 * need no try block.
	 */
	static Class class$(String s) {
		try { return Class.forName(s); }
		catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
	}

	/**
	 * The oid must be a ComputerSystemClusterJdoKey or the key copy throws ClassCastException.
	 * Flags of 1 make the first read of each field go through the new state manager.
	 */
	public PersistenceCapable jdoNewInstance(final StateManager sm, final Object oid) {
		final ComputerSystemClusterJdo result = new ComputerSystemClusterJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * No key is copied here; pk_ stays null until the state manager supplies it.
	 */
	public PersistenceCapable jdoNewInstance(final StateManager sm) {
		final ComputerSystemClusterJdo result = new ComputerSystemClusterJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// Equals the count of switch cases 0 to 34 and must change with them.
		return 35;
	}

	/**
	 * The state manager supplies the new value. Fields not named in the switch are rejected, so
	 * numbers at or above count + 35 throw.
	 */
	public void jdoReplaceField(final int n) {
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		switch (n2) {
			case 0: {
				this.CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 1: {
				this.CICategory_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 2: {
				this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 3: {
				this.assetID_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 4: {
				this.assetTag_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 5: {
				this.attrPrios_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 6: {
				this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 7: {
				this.bidiFormat_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 8: {
				this.cmdbSource_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 9: {
				this.computerSystems_ = (List)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 10: {
				this.configLastUpdate_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 11: {
				this.contextIp_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 12: {
				this.createdBy_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 13: {
				this.deleted_ = this.jdoStateManager.replacingBooleanField(this, n);
				break;
			}
			case 14: {
				this.description_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 15: {
				this.displayName_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 16: {
				this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 17: {
				this.guid_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 18: {
				this.label_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 19: {
				this.lastAuditState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 20: {
				this.lastAuditTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 21: {
				this.lastLifecycleStateTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 22: {
				this.lastModifiedBy_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 23: {
				this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 24: {
				this.lifecycleState_ = (Integer)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 25: {
				this.loadBalancer_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 26: {
				this.managedSystemName_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 27: {
				this.objectType_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 28: {
				this.pk_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 29: {
				this.primaryOwner_ = (OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 30: {
				this.priority_ = this.jdoStateManager.replacingIntField(this, n);
				break;
			}
			case 31: {
				this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, n);
				break;
			}
			case 32: {
				this.runId_ = this.jdoStateManager.replacingLongField(this, n);
				break;
			}
			case 33: {
				this.sourceToken_ = (String)this.jdoStateManager.replacingStringField(this, n);
				break;
			}
			case 34: {
				this.version_ = this.jdoStateManager.replacingLongField(this, n);
				break;
			}
			default: {
				throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Applied in array order. A bad number throws after earlier fields were already replaced.
	 */
	public void jdoReplaceFields(final int[] jdoFieldNums) {
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoReplaceField(jdoFieldNums[i]);
		}
	}

	/**
	 * Hands the current value of one field to the state manager, using the same numbering as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(final int n) {
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		switch (n2) {
			case 0: {
				this.jdoStateManager.providedStringField(this, n, this.CDMSource_);
				break;
			}
			case 1: {
				this.jdoStateManager.providedStringField(this, n, this.CICategory_);
				break;
			}
			case 2: {
				this.jdoStateManager.providedObjectField(this, n, this.adminState_);
				break;
			}
			case 3: {
				this.jdoStateManager.providedStringField(this, n, this.assetID_);
				break;
			}
			case 4: {
				this.jdoStateManager.providedStringField(this, n, this.assetTag_);
				break;
			}
			case 5: {
				this.jdoStateManager.providedStringField(this, n, this.attrPrios_);
				break;
			}
			case 6: {
				this.jdoStateManager.providedObjectField(this, n, this.bidiFlag_);
				break;
			}
			case 7: {
				this.jdoStateManager.providedStringField(this, n, this.bidiFormat_);
				break;
			}
			case 8: {
				this.jdoStateManager.providedStringField(this, n, this.cmdbSource_);
				break;
			}
			case 9: {
				this.jdoStateManager.providedObjectField(this, n, this.computerSystems_);
				break;
			}
			case 10: {
				this.jdoStateManager.providedStringField(this, n, this.configLastUpdate_);
				break;
			}
			case 11: {
				this.jdoStateManager.providedStringField(this, n, this.contextIp_);
				break;
			}
			case 12: {
				this.jdoStateManager.providedStringField(this, n, this.createdBy_);
				break;
			}
			case 13: {
				this.jdoStateManager.providedBooleanField(this, n, this.deleted_);
				break;
			}
			case 14: {
				this.jdoStateManager.providedStringField(this, n, this.description_);
				break;
			}
			case 15: {
				this.jdoStateManager.providedStringField(this, n, this.displayName_);
				break;
			}
			case 16: {
				this.jdoStateManager.providedObjectField(this, n, this.extendedAttributes_);
				break;
			}
			case 17: {
				this.jdoStateManager.providedStringField(this, n, this.guid_);
				break;
			}
			case 18: {
				this.jdoStateManager.providedStringField(this, n, this.label_);
				break;
			}
			case 19: {
				this.jdoStateManager.providedObjectField(this, n, this.lastAuditState_);
				break;
			}
			case 20: {
				this.jdoStateManager.providedObjectField(this, n, this.lastAuditTime_);
				break;
			}
			case 21: {
				this.jdoStateManager.providedObjectField(this, n, this.lastLifecycleStateTime_);
				break;
			}
			case 22: {
				this.jdoStateManager.providedStringField(this, n, this.lastModifiedBy_);
				break;
			}
			case 23: {
				this.jdoStateManager.providedObjectField(this, n, this.lastModifiedTime_);
				break;
			}
			case 24: {
				this.jdoStateManager.providedObjectField(this, n, this.lifecycleState_);
				break;
			}
			case 25: {
				this.jdoStateManager.providedStringField(this, n, this.loadBalancer_);
				break;
			}
			case 26: {
				this.jdoStateManager.providedStringField(this, n, this.managedSystemName_);
				break;
			}
			case 27: {
				this.jdoStateManager.providedStringField(this, n, this.objectType_);
				break;
			}
			case 28: {
				this.jdoStateManager.providedStringField(this, n, this.pk_);
				break;
			}
			case 29: {
				this.jdoStateManager.providedObjectField(this, n, this.primaryOwner_);
				break;
			}
			case 30: {
				this.jdoStateManager.providedIntField(this, n, this.priority_);
				break;
			}
			case 31: {
				this.jdoStateManager.providedObjectField(this, n, this.roles_);
				break;
			}
			case 32: {
				this.jdoStateManager.providedLongField(this, n, this.runId_);
				break;
			}
			case 33: {
				this.jdoStateManager.providedStringField(this, n, this.sourceToken_);
				break;
			}
			case 34: {
				this.jdoStateManager.providedLongField(this, n, this.version_);
				break;
			}
			default: {
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoProvideFields(final int[] jdoFieldNums) {
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoProvideField(jdoFieldNums[i]);
		}
	}

	/**
	 * Plain assignment, so the List fields, primaryOwner_ and extendedAttributes_ end up shared
	 * between both instances rather than duplicated.
	 */
	protected void jdoCopyField(final ComputerSystemClusterJdo inst, final int n) {
		final int n2 = n - ComputerSystemClusterJdo.jdoInheritedFieldCount;
		if (n2 < 0) {
			throw new IllegalArgumentException();
		}
		switch (n2) {
			case 0: {
				this.CDMSource_ = inst.CDMSource_;
				break;
			}
			case 1: {
				this.CICategory_ = inst.CICategory_;
				break;
			}
			case 2: {
				this.adminState_ = inst.adminState_;
				break;
			}
			case 3: {
				this.assetID_ = inst.assetID_;
				break;
			}
			case 4: {
				this.assetTag_ = inst.assetTag_;
				break;
			}
			case 5: {
				this.attrPrios_ = inst.attrPrios_;
				break;
			}
			case 6: {
				this.bidiFlag_ = inst.bidiFlag_;
				break;
			}
			case 7: {
				this.bidiFormat_ = inst.bidiFormat_;
				break;
			}
			case 8: {
				this.cmdbSource_ = inst.cmdbSource_;
				break;
			}
			case 9: {
				this.computerSystems_ = inst.computerSystems_;
				break;
			}
			case 10: {
				this.configLastUpdate_ = inst.configLastUpdate_;
				break;
			}
			case 11: {
				this.contextIp_ = inst.contextIp_;
				break;
			}
			case 12: {
				this.createdBy_ = inst.createdBy_;
				break;
			}
			case 13: {
				this.deleted_ = inst.deleted_;
				break;
			}
			case 14: {
				this.description_ = inst.description_;
				break;
			}
			case 15: {
				this.displayName_ = inst.displayName_;
				break;
			}
			case 16: {
				this.extendedAttributes_ = inst.extendedAttributes_;
				break;
			}
			case 17: {
				this.guid_ = inst.guid_;
				break;
			}
			case 18: {
				this.label_ = inst.label_;
				break;
			}
			case 19: {
				this.lastAuditState_ = inst.lastAuditState_;
				break;
			}
			case 20: {
				this.lastAuditTime_ = inst.lastAuditTime_;
				break;
			}
			case 21: {
				this.lastLifecycleStateTime_ = inst.lastLifecycleStateTime_;
				break;
			}
			case 22: {
				this.lastModifiedBy_ = inst.lastModifiedBy_;
				break;
			}
			case 23: {
				this.lastModifiedTime_ = inst.lastModifiedTime_;
				break;
			}
			case 24: {
				this.lifecycleState_ = inst.lifecycleState_;
				break;
			}
			case 25: {
				this.loadBalancer_ = inst.loadBalancer_;
				break;
			}
			case 26: {
				this.managedSystemName_ = inst.managedSystemName_;
				break;
			}
			case 27: {
				this.objectType_ = inst.objectType_;
				break;
			}
			case 28: {
				this.pk_ = inst.pk_;
				break;
			}
			case 29: {
				this.primaryOwner_ = inst.primaryOwner_;
				break;
			}
			case 30: {
				this.priority_ = inst.priority_;
				break;
			}
			case 31: {
				this.roles_ = inst.roles_;
				break;
			}
			case 32: {
				this.runId_ = inst.runId_;
				break;
			}
			case 33: {
				this.sourceToken_ = inst.sourceToken_;
				break;
			}
			case 34: {
				this.version_ = inst.version_;
				break;
			}
			default: {
				throw new IllegalArgumentException();
			}
		}
	}

	public void jdoCopyFields(final Object obj, final int[] jdoFieldNums) {
		// A different class fails here with ClassCastException before any state check.
		final ComputerSystemClusterJdo inst = (ComputerSystemClusterJdo)obj;
		// Both instances must belong to the same state manager. Two unmanaged instances pass this
		// test and fail on the null check below.
		if (inst.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		// Copied in array order. An invalid number aborts partway, leaving earlier fields already
		// copied.
		for (int i = 0; i < jdoFieldNums.length; ++i) {
			this.jdoCopyField(inst, jdoFieldNums[i]);
		}
	}

	/**
	 * Null for a transient instance; the identity getters below behave the same way.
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

	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null) {
			return null;
		}
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * An unmanaged instance reports false for every lifecycle query.
	 */
	public boolean jdoIsDeleted() {
		return this.jdoStateManager != null && this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager != null && this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager != null && this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager != null && this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager != null && this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * Ignored silently when unmanaged, because there is nothing to track the change.
	 */
	public void jdoMakeDirty(final String s) {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, s);
	}

	/**
	 * Only a managed instance can have its flags refreshed; otherwise they keep their current
	 * value.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both install a manager. A managed instance lets its
	 * current manager decide the replacement. Only the first attachment is checked against
	 * SET_STATE_MANAGER, and only when a security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {
			final SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * pk_ is the sole key field, local index 28. The supplier is asked by absolute number.
	 */
	public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier fm, final Object oid) {
		((ComputerSystemClusterJdoKey)oid).pk_ = fm.fetchStringField(28 + ComputerSystemClusterJdo.jdoInheritedFieldCount);
	}

	/**
	 * The oid must be a ComputerSystemClusterJdoKey, otherwise ClassCastException.
	 */
	public void jdoCopyKeyFieldsToObjectId(final Object oid) {
		((ComputerSystemClusterJdoKey)oid).pk_ = this.pk_;
	}

	/**
	 * Pushes the key into the consumer under pk_'s absolute number, 28 plus the inherited count.
	 */
	public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer fm, final Object oid) {
		final ComputerSystemClusterJdoKey k = (ComputerSystemClusterJdoKey)oid;
		fm.storeStringField(28 + ComputerSystemClusterJdo.jdoInheritedFieldCount, k.pk_);
	}

	/**
	 * Assigns pk_ directly, bypassing the state manager; jdoNewInstance relies on this before any
	 * field is loaded.
	 */
	public void jdoCopyKeyFieldsFromObjectId(final Object oid) {
		final ComputerSystemClusterJdoKey k = (ComputerSystemClusterJdoKey)oid;
		this.pk_ = k.pk_;
	}

	/**
	 * The string becomes the key value of a new ComputerSystemClusterJdoKey.
	 */
	public Object jdoNewObjectIdInstance(final String key) {
		return new ComputerSystemClusterJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new ComputerSystemClusterJdoKey();
	}

	/**
	 * Reads directly when flags allow it, when unmanaged, or when the field is already loaded.
	 * Otherwise the state manager fetches it, and the current value is passed along.
	 */
	public static final String jdoGetCDMSource_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.CDMSource_;
		}
		if (inst.jdoStateManager == null) {
			return inst.CDMSource_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.CDMSource_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CDMSource_);
	}

	public static final void jdoSetCDMSource_(final ComputerSystemClusterJdo inst, final String value) {
		// Only flags of exactly zero write directly. A negative value falls through to the state
		// manager, which receives both the old and the new value.
		if (inst.jdoFlags == 0) {
			inst.CDMSource_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.CDMSource_ = value;
			return;
		}
		// The state manager performs the assignment and dirty tracking; the field is not set here.
		inst.jdoStateManager.setStringField(inst, 0 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CDMSource_, value);
	}

	/**
	 * Same read rule as jdoGetCDMSource_, for local field 1.
	 */
	public static final String jdoGetCICategory_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.CICategory_;
		}
		if (inst.jdoStateManager == null) {
			return inst.CICategory_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.CICategory_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CICategory_);
	}

	/**
	 * Same write rule as jdoSetCDMSource_, for local field 1.
	 */
	public static final void jdoSetCICategory_(final ComputerSystemClusterJdo inst, final String value) {
		if (inst.jdoFlags == 0) {
			inst.CICategory_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.CICategory_ = value;
			return;
		}
		inst.jdoStateManager.setStringField(inst, 1 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.CICategory_, value);
	}

	/**
	 * Same read rule, for local field 2, through the object-field path because the value is a
	 * boxed Integer.
	 */
	public static final Integer jdoGetadminState_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.adminState_;
		}
		if (inst.jdoStateManager == null) {
			return inst.adminState_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.adminState_;
		}
		return (Integer)inst.jdoStateManager.getObjectField(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.adminState_);
	}

	/**
	 * Same write rule, for local field 2. A null value is passed to the state manager as is.
	 */
	public static final void jdoSetadminState_(final ComputerSystemClusterJdo inst, final Integer value) {
		if (inst.jdoFlags == 0) {
			inst.adminState_ = value;
			return;
		}
		if (inst.jdoStateManager == null) {
			inst.adminState_ = value;
			return;
		}
		inst.jdoStateManager.setObjectField(inst, 2 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.adminState_, value);
	}

	/**
	 * Same read rule, for local field 3.
	 */
	public static final String jdoGetassetID_(final ComputerSystemClusterJdo inst) {
		if (inst.jdoFlags <= 0) {
			return inst.assetID_;
		}
		if (inst.jdoStateManager == null) {
			return inst.assetID_;
		}
		if (inst.jdoStateManager.isLoaded(inst, 3 + ComputerSystemClusterJdo.jdoInheritedFieldCount)) {
			return inst.assetID_;
		}
		return (String)inst.jdoStateManager.getStringField(inst, 3 + ComputerSystemClusterJdo.jdoInheritedFieldCount, inst.assetID_);
	}

}
