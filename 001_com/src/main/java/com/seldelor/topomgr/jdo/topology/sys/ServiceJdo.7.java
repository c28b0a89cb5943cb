package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * 由Service模型对象生成的Jdo持久类。
 */
public class ServiceJdo extends BaseJdo implements PersistenceCapable, Service {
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

    public List serviceAccessPoints_;

    public String vendorName_;

    public ServiceAccessPointJdo primarySAP_;

    public String productVersion_;

    public ComputerSystemJdo host_;

    public String productName_;

    public String name_;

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
     * Offset that turns local indexes into the absolute field numbers used by the state manager.
     */
    private static int jdoInheritedFieldCount;

    protected transient StateManager jdoStateManager;

    protected transient byte jdoFlags;

	/**
	 * 在jdo数据库中查询含有版本控制信息的数据。
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
		// Matches rows with this object's guid whose version_ is not zero, so a stored copy that
		// still has version 0 does not count as versioned.
		String hqlQuery = "guid_ == guidParam && version_ != 0";
		String parameters = "java.lang.String guidParam";
	    List arg = new Vector<Object>();

	    // The guid is read through the static accessor, not the field, so an unloaded guid_ is
	    // fetched from the state manager first.
	    arg.add(ServiceJdo.jdoGetguid_(this));

		//执行该查询，取得返回结果
		PersistenceManager persistenceManager = topologyActionContext.getPersistenceManager();
		Object result = this.runQuerySingle(hqlQuery, parameters, arg, ServiceJdo.class, persistenceManager, true);
		// Any single match gives true; the query does not care which row it finds.
		return result != null;
	}

    static Class class$(String t) {
		try {
			return Class.forName(t);
		} catch (ClassNotFoundException e) {
			// The checked exception is rethrown as an Error, so callers do not have to declare it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		final ServiceJdo result = new ServiceJdo();
		result.jdoStateManager = stateManager;
		// Flag 1 makes the accessors ask the state manager before they read a field.
		result.jdoFlags = 1;
		// Only the key field pk_ is filled from the object id. All other fields stay at their
		// defaults until the manager replaces them.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		final ServiceJdo result = new ServiceJdo();
		result.jdoStateManager = stateManager;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {
		// This count covers local indexes 0 to 35. Adding or removing a persistent field means
		// changing this number and all three switch statements together.
		return 36;
	}

	public void jdoReplaceField(int n) {
		// Field numbers arrive as absolute values. Subtracting the inherited count gives the local
		// index, and a negative result means the number belongs to a superclass.
		final int fieldIndex = n - ServiceJdo.jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (fieldIndex) {
		// Local indexes follow the field names in sorted order, with uppercase names first. For
		// example, CDMSource_ is 0, adminState_ is 2 and version_ is 35.
		case 0: {
			this.CDMSource_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 1: {
			this.CICategory_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 2: {
			this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 3: {
			this.assetID_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 4: {
			this.assetTag_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 5: {
			this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 6: {
			this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 7: {
			this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 8: {
			this.contextIp_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 9: {
			this.createdBy_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 10: {
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, n);
			break;
		}
		case 11: {
			this.description_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 12: {
			this.displayName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 13: {
			this.guid_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 14: {
			this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 15: {
			this.label_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 16: {
			this.lastAuditState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 17: {
			this.lastAuditTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 18: {
			this.lastLifecycleStateTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 19: {
			this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 20: {
			this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 21: {
			this.lifecycleState_ = (Integer) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 22: {
			this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 23: {
			this.name_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 24: {
			this.objectType_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 25: {
			this.pk_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 26: {
			this.primaryOwner_ = (OrganizationalEntityJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 27: {
			this.primarySAP_ = (ServiceAccessPointJdo) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 28: {
			this.priority_ = this.jdoStateManager.replacingIntField(this, n);
			break;
		}
		case 29: {
			this.productName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 30: {
			this.productVersion_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 31: {
			this.runId_ = this.jdoStateManager.replacingLongField(this, n);
			break;
		}
		case 32: {
			this.serviceAccessPoints_ = (List) this.jdoStateManager.replacingObjectField(this, n);
			break;
		}
		case 33: {
			this.sourceToken_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 34: {
			this.vendorName_ = this.jdoStateManager.replacingStringField(this, n);
			break;
		}
		case 35: {
			this.version_ = this.jdoStateManager.replacingLongField(this, n);
			break;
		}
		// Any index past 35 is not a field of this class.
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	public void jdoReplaceFields(final int[] jdoFieldNumbers) {
		// Fields are replaced one at a time. An invalid number throws after the earlier numbers in
		// the array have already been applied.
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoReplaceField(jdoFieldNumbers[i]);
		}
	}

	public void jdoProvideField(int n) {
		final int fieldIndex = n - ServiceJdo.jdoInheritedFieldCount;
		if (fieldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch (fieldIndex) {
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
			this.jdoStateManager.providedObjectField(this, n, this.bidiFlag_);
			break;
		}
		case 6: {
			this.jdoStateManager.providedStringField(this, n, this.bidiFormat_);
			break;
		}
		case 7: {
			this.jdoStateManager.providedStringField(this, n, this.cmdbSource_);
			break;
		}
		case 8: {
			this.jdoStateManager.providedStringField(this, n, this.contextIp_);
			break;
		}
		case 9: {
			this.jdoStateManager.providedStringField(this, n, this.createdBy_);
			break;
		}
		case 10: {
			this.jdoStateManager.providedBooleanField(this, n, this.deleted_);
			break;
		}
		case 11: {
			this.jdoStateManager.providedStringField(this, n, this.description_);
			break;
		}
		case 12: {
			this.jdoStateManager.providedStringField(this, n, this.displayName_);
			break;
		}
		case 13: {
			this.jdoStateManager.providedStringField(this, n, this.guid_);
			break;
		}
		case 14: {
			this.jdoStateManager.providedObjectField(this, n, this.host_);
			break;
		}
		case 15: {
			this.jdoStateManager.providedStringField(this, n, this.label_);
			break;
		}
		case 16: {
			this.jdoStateManager.providedObjectField(this, n, this.lastAuditState_);
			break;
		}
		case 17: {
			this.jdoStateManager.providedObjectField(this, n, this.lastAuditTime_);
			break;
		}
		case 18: {
			this.jdoStateManager.providedObjectField(this, n, this.lastLifecycleStateTime_);
			break;
		}
		case 19: {
			this.jdoStateManager.providedStringField(this, n, this.lastModifiedBy_);
			break;
		}
		case 20: {
			this.jdoStateManager.providedObjectField(this, n, this.lastModifiedTime_);
			break;
		}
		case 21: {
			this.jdoStateManager.providedObjectField(this, n, this.lifecycleState_);
			break;
		}
		case 22: {
			this.jdoStateManager.providedStringField(this, n, this.managedSystemName_);
			break;
		}
		case 23: {
			this.jdoStateManager.providedStringField(this, n, this.name_);
			break;
		}
		case 24: {
			this.jdoStateManager.providedStringField(this, n, this.objectType_);
			break;
		}
		case 25: {
			this.jdoStateManager.providedStringField(this, n, this.pk_);
			break;
		}
		case 26: {
			this.jdoStateManager.providedObjectField(this, n, this.primaryOwner_);
			break;
		}
		case 27: {
			this.jdoStateManager.providedObjectField(this, n, this.primarySAP_);
			break;
		}
		case 28: {
			this.jdoStateManager.providedIntField(this, n, this.priority_);
			break;
		}
		case 29: {
			this.jdoStateManager.providedStringField(this, n, this.productName_);
			break;
		}
		case 30: {
			this.jdoStateManager.providedStringField(this, n, this.productVersion_);
			break;
		}
		case 31: {
			this.jdoStateManager.providedLongField(this, n, this.runId_);
			break;
		}
		case 32: {
			this.jdoStateManager.providedObjectField(this, n, this.serviceAccessPoints_);
			break;
		}
		case 33: {
			this.jdoStateManager.providedStringField(this, n, this.sourceToken_);
			break;
		}
		case 34: {
			this.jdoStateManager.providedStringField(this, n, this.vendorName_);
			break;
		}
		case 35: {
			this.jdoStateManager.providedLongField(this, n, this.version_);
			break;
		}
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	public void jdoProvideFields(final int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoProvideField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * Only references are copied. For example, both objects share the same serviceAccessPoints_
	 * list after case 32.
	 */
	protected void jdoCopyField(final ServiceJdo obj, int n) {
		n -= ServiceJdo.jdoInheritedFieldCount;
		if (n < 0) {
			throw new IllegalArgumentException();
		}
		switch (n) {
		case 0: {
			this.CDMSource_ = obj.CDMSource_;
			break;
		}
		case 1: {
			this.CICategory_ = obj.CICategory_;
			break;
		}
		case 2: {
			this.adminState_ = obj.adminState_;
			break;
		}
		case 3: {
			this.assetID_ = obj.assetID_;
			break;
		}
		case 4: {
			this.assetTag_ = obj.assetTag_;
			break;
		}
		case 5: {
			this.bidiFlag_ = obj.bidiFlag_;
			break;
		}
		case 6: {
			this.bidiFormat_ = obj.bidiFormat_;
			break;
		}
		case 7: {
			this.cmdbSource_ = obj.cmdbSource_;
			break;
		}
		case 8: {
			this.contextIp_ = obj.contextIp_;
			break;
		}
		case 9: {
			this.createdBy_ = obj.createdBy_;
			break;
		}
		case 10: {
			this.deleted_ = obj.deleted_;
			break;
		}
		case 11: {
			this.description_ = obj.description_;
			break;
		}
		case 12: {
			this.displayName_ = obj.displayName_;
			break;
		}
		case 13: {
			this.guid_ = obj.guid_;
			break;
		}
		case 14: {
			this.host_ = obj.host_;
			break;
		}
		case 15: {
			this.label_ = obj.label_;
			break;
		}
		case 16: {
			this.lastAuditState_ = obj.lastAuditState_;
			break;
		}
		case 17: {
			this.lastAuditTime_ = obj.lastAuditTime_;
			break;
		}
		case 18: {
			this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
			break;
		}
		case 19: {
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		}
		case 20: {
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		}
		case 21: {
			this.lifecycleState_ = obj.lifecycleState_;
			break;
		}
		case 22: {
			this.managedSystemName_ = obj.managedSystemName_;
			break;
		}
		case 23: {
			this.name_ = obj.name_;
			break;
		}
		case 24: {
			this.objectType_ = obj.objectType_;
			break;
		}
		case 25: {
			this.pk_ = obj.pk_;
			break;
		}
		case 26: {
			this.primaryOwner_ = obj.primaryOwner_;
			break;
		}
		case 27: {
			this.primarySAP_ = obj.primarySAP_;
			break;
		}
		case 28: {
			this.priority_ = obj.priority_;
			break;
		}
		case 29: {
			this.productName_ = obj.productName_;
			break;
		}
		case 30: {
			this.productVersion_ = obj.productVersion_;
			break;
		}
		case 31: {
			this.runId_ = obj.runId_;
			break;
		}
		case 32: {
			this.serviceAccessPoints_ = obj.serviceAccessPoints_;
			break;
		}
		case 33: {
			this.sourceToken_ = obj.sourceToken_;
			break;
		}
		case 34: {
			this.vendorName_ = obj.vendorName_;
			break;
		}
		case 35: {
			this.version_ = obj.version_;
			break;
		}
		default: {
			throw new IllegalArgumentException();
		}
		}
	}

	public void jdoCopyFields(final Object obj, final int[] jdoFieldNumbers) {
		final ServiceJdo other = (ServiceJdo) obj;
		// The two objects must have the same state manager. This check runs first, so a mismatch
		// gives IllegalArgumentException even when one side has no manager.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		// This is reached only when both managers are equal, so a null here means both objects
		// have none.
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNumbers.length; ++i) {
			this.jdoCopyField(other, jdoFieldNumbers[i]);
		}
	}

	/**
	 * Without a state manager the instance is transient, so this method and the status checks
	 * below return null or false instead of throwing.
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
	 * Does nothing for a transient instance. Otherwise the manager can load fields before
	 * serialization.
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(final String fieldName) {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * The flags stay unchanged when no state manager is set.
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized, so two callers cannot both install a manager on the same instance.
	 */
	public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
		// When a manager is already present, it decides what replaces it. The permission check
		// below runs only for the first assignment.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		final SecurityManager sec = System.getSecurityManager();
		if (sec != null) {
			// Throws SecurityException when a security manager is installed and the caller lacks
			// JDOPermission.SET_STATE_MANAGER.
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = sm;
	}

	/**
	 * Offset 25 is pk_, the only key field. It must match case 25 in the switch statements.
	 */
	public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier fs, final Object oid) {
		((ServiceJdoKey) oid).pk_ = fs.fetchStringField(ServiceJdo.jdoInheritedFieldCount + 25);
	}

	public void jdoCopyKeyFieldsToObjectId(final Object oid) {
		final ServiceJdoKey o = (ServiceJdoKey) oid;
		final int jdoInheritedFieldCount = ServiceJdo.jdoInheritedFieldCount;
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer fc, final Object oid) {
		final ServiceJdoKey o = (ServiceJdoKey) oid;
		fc.storeStringField(ServiceJdo.jdoInheritedFieldCount + 25, o.pk_);
	}

	/**
	 * Throws ClassCastException when the id is not a ServiceJdoKey.
	 */
	public void jdoCopyKeyFieldsFromObjectId(final Object oid) {
		this.pk_ = ((ServiceJdoKey) oid).pk_;
	}

	/**
	 * The string form of an object id is turned into a ServiceJdoKey.
	 */
	public Object jdoNewObjectIdInstance(final String oid) {
		return new ServiceJdoKey(oid);
	}

	public Object jdoNewObjectIdInstance() {
		return new ServiceJdoKey();
	}

	public static final String jdoGetCDMSource_(final ServiceJdo objPC) {
		// A flag of zero or below means the field can be read directly. jdoNewInstance sets the
		// flag to 1, which sends the first read through the state manager.
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		// The absolute field number is the inherited count plus the local index. The local index
		// must match case 0 in jdoReplaceField, jdoProvideField and jdoCopyField.
		final int n = ServiceJdo.jdoInheritedFieldCount + 0;
		// If the field is already loaded, it is returned without calling the state manager.
		if (sm.isLoaded(objPC, n)) {
			return objPC.CDMSource_;
		}
		// The current field value is passed in, and the manager's return value becomes the result.
		return sm.getStringField(objPC, n, objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(final ServiceJdo objPC, final String cDMSource_) {
		// The setter bypasses the state manager only when the flag is exactly 0. With a negative
		// flag, reads still go straight to the field but writes go through the manager.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = cDMSource_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = cDMSource_;
			return;
		}
		// Both the old and the new value go to the state manager, which decides how the field is
		// stored. The field is not assigned here.
		sm.setStringField(objPC, ServiceJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, cDMSource_);
	}

	public static final String jdoGetCICategory_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CICategory_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CICategory_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 1;
		if (sm.isLoaded(objPC, n)) {
			return objPC.CICategory_;
		}
		return sm.getStringField(objPC, n, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(final ServiceJdo objPC, final String cICategory_) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = cICategory_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = cICategory_;
			return;
		}
		sm.setStringField(objPC, ServiceJdo.jdoInheritedFieldCount + 1, objPC.CICategory_, cICategory_);
	}

	public static final Integer jdoGetadminState_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 2;
		if (sm.isLoaded(objPC, n)) {
			return objPC.adminState_;
		}
		return (Integer) sm.getObjectField(objPC, n, objPC.adminState_);
	}

	public static final void jdoSetadminState_(final ServiceJdo objPC, final Integer adminState_) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = adminState_;
			return;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = adminState_;
			return;
		}
		sm.setObjectField(objPC, ServiceJdo.jdoInheritedFieldCount + 2, objPC.adminState_, adminState_);
	}

	public static final String jdoGetassetID_(final ServiceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.assetID_;
		}
		final StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.assetID_;
		}
		final int n = ServiceJdo.jdoInheritedFieldCount + 3;
		if (sm.isLoaded(objPC, n)) {
			return objPC.assetID_;
		}
		return sm.getStringField(objPC, n, objPC.assetID_);
	}

}
