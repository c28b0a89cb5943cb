package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent SoftwareModule record. Each managed field has a fixed local number from 0 to 35, in
 * sorted name order with upper-case names first. The number is added to jdoInheritedFieldCount to
 * give the absolute index the state manager uses. The replace, provide and copy switches, the
 * accessors and the key methods (pk_ is 30) must all use the same numbers, so adding, removing or
 * renaming a field means renumbering every one of them.
 */
public class SoftwareModuleJdo extends BaseJdo implements
		PersistenceCapable, SoftwareModule {
	/**
	 * Offset between local field numbers and absolute indices. Every switch subtracts it on entry,
	 * and every call to the state manager adds it back.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives with no state manager. All the status methods below
	 * then report it as unmanaged.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Javadoc's PersistenceCapable constants: READ_OK is -1, READ_WRITE_OK is 0 and LOAD_REQUIRED
	 * is 1. Getters read the field directly when the value is <= 0. Setters write directly only
	 * when it is 0, so -1 still routes writes through the state manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * True when a stored SoftwareModuleJdo with this guid has a version other than 0. The guid is
	 * read through its accessor, so an unloaded value is fetched first.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {
		final String filterClause = "guid_ == guidParam" + " && " + "version_ != 0";
		final String parameterDeclaration = "java.lang.String guidParam";
		final List parameterList = new Vector();
		parameterList.add(jdoGetguid_(this));
		
		return runQuerySingle(filterClause,
				parameterDeclaration, parameterList,SoftwareModuleJdo.class,
				context.getPersistenceManager(), true) != null;
	}
	public String sourceToken_;

	public String objectType_;

	public String label_;

	public String description_;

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

	public String fileName_;

	public String name_;

	public AppServerJdo parentSoftwareModule_;

	public DataFileJdo file_;

	public String managedSystemName_;

	public String contextIp_;

	public String guid_;

	public Integer adminState_;
	
	public List advertisedInterfaces_;
	public List SAPs_;
	public List activities_;
	
	public Long lastLifecycleStateTime_;

	public Long lastAuditTime_;

	public Integer lifecycleState_;

	public OrganizationalEntityJdo primaryOwner_;

	public String assetID_;

	public String assetTag_;

	public String CICategory_;
	
	public Integer lastAuditState_;

	public String CDMSource_;

	public String bidiFormat_;

	public Integer bidiFlag_;

	/**
	 * Looks up a class by name, rethrowing a missing class as NoClassDefFoundError so callers need
	 * not handle a checked exception.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates a managed instance whose key comes from oID. oID must be a SoftwareModuleJdoKey or
	 * the key copy throws ClassCastException.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oID) {
		SoftwareModuleJdo inst = new SoftwareModuleJdo();
		inst.jdoStateManager = sm;
		// LOAD_REQUIRED: field reads must ask the state manager until it replaces the flags.
		inst.jdoFlags = 1;
		inst.jdoCopyKeyFieldsFromObjectId(oID);
		return inst;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SoftwareModuleJdo inst = new SoftwareModuleJdo();
		inst.jdoStateManager = sm;
		inst.jdoFlags = 1;
		return inst;
	}

	/**
	 * Must equal the number of switch cases (0 to 35). A larger value lets the state manager pass
	 * indices that end in IllegalArgumentException.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 36;
	}

	/**
	 * Loads one field from the state manager. The index is absolute. Values below the inherited
	 * count, or above 35 after subtracting it, throw IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 1:
			CICategory_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 2:
			SAPs_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 3:
			activities_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 4:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 5:
			advertisedInterfaces_ = (List) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 6:
			assetID_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 7:
			assetTag_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 8:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 9:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 11:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 12:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 13:
			deleted_ = jdoStateManager.replacingBooleanField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 14:
			description_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 15:
			displayName_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 16:
			fileName_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 17:
			file_ = (DataFileJdo) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 18:
			guid_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 19:
			label_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 20:
			lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 21:
			lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
					index + jdoInheritedFieldCount);
			return;
		case 22:
			lastLifecycleStateTime_ = (Long) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 23:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			return;
		case 24:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 25:
			lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
					this, index + jdoInheritedFieldCount);
			return;
		case 26:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, index + jdoInheritedFieldCount);
			return;
		case 27:
			name_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 28:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 29:
			parentSoftwareModule_ = (AppServerJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 30:
			pk_ = (String) jdoStateManager.replacingStringField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 31:
			primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager
					.replacingObjectField(this, index + jdoInheritedFieldCount);
			return;
		case 32:
			priority_ = jdoStateManager.replacingIntField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 33:
			runId_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		case 34:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					index + jdoInheritedFieldCount);
			return;
		case 35:
			version_ = jdoStateManager.replacingLongField(this, index
					+ jdoInheritedFieldCount);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Replaces fields in array order and stops at the first bad index, leaving earlier fields
	 * already replaced.
	 */
	public void jdoReplaceFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);

	}

	/**
	 * Hands one field's current value to the state manager, using the same numbering and range
	 * checks as jdoReplaceField.
	 */
	public void jdoProvideField(int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, CICategory_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, SAPs_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, activities_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, adminState_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, advertisedInterfaces_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, assetID_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, assetTag_);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, bidiFlag_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, bidiFormat_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, contextIp_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, createdBy_);
			return;
		case 13:
			jdoStateManager.providedBooleanField(this, index
					+ jdoInheritedFieldCount, deleted_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, description_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, displayName_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, fileName_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, file_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, guid_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, label_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastAuditState_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastAuditTime_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastLifecycleStateTime_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, lastModifiedBy_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lastModifiedTime_);
			return;
		case 25:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, lifecycleState_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, managedSystemName_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, name_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, objectType_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, parentSoftwareModule_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, pk_);
			return;
		case 31:
			jdoStateManager.providedObjectField(this, index
					+ jdoInheritedFieldCount, primaryOwner_);
			return;
		case 32:
			jdoStateManager.providedIntField(this, index
					+ jdoInheritedFieldCount, priority_);
			return;
		case 33:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, runId_);
			return;
		case 34:
			jdoStateManager.providedStringField(this, index
					+ jdoInheritedFieldCount, sourceToken_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, index
					+ jdoInheritedFieldCount, version_);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Provides fields in array order and stops at the first bad index.
	 */
	public void jdoProvideFields(int indices[]) {
		for (int i = 0; i < indices.length; i++)
			jdoProvideField(indices[i]);

	}

	/**
	 * Copies by reference. The List fields and related objects end up shared between both
	 * instances, not duplicated.
	 */
	protected void jdoCopyField(SoftwareModuleJdo o, int index) {
		index -= jdoInheritedFieldCount;
		if (index < 0)
			throw new IllegalArgumentException();
		switch (index) {
		case 0:
			CDMSource_ = o.CDMSource_;
			return;
		case 1:
			CICategory_ = o.CICategory_;
			return;
		case 2:
			SAPs_ = o.SAPs_;
			return;
		case 3:
			activities_ = o.activities_;
			return;
		case 4:
			adminState_ = o.adminState_;
			return;
		case 5:
			advertisedInterfaces_ = o.advertisedInterfaces_;
			return;
		case 6:
			assetID_ = o.assetID_;
			return;
		case 7:
			assetTag_ = o.assetTag_;
			return;
		case 8:
			bidiFlag_ = o.bidiFlag_;
			return;
		case 9:
			bidiFormat_ = o.bidiFormat_;
			return;
		case 10:
			cmdbSource_ = o.cmdbSource_;
			return;
		case 11:
			contextIp_ = o.contextIp_;
			return;
		case 12:
			createdBy_ = o.createdBy_;
			return;
		case 13:
			deleted_ = o.deleted_;
			return;
		case 14:
			description_ = o.description_;
			return;
		case 15:
			displayName_ = o.displayName_;
			return;
		case 16:
			fileName_ = o.fileName_;
			return;
		case 17:
			file_ = o.file_;
			return;
		case 18:
			guid_ = o.guid_;
			return;
		case 19:
			label_ = o.label_;
			return;
		case 20:
			lastAuditState_ = o.lastAuditState_;
			return;
		case 21:
			lastAuditTime_ = o.lastAuditTime_;
			return;
		case 22:
			lastLifecycleStateTime_ = o.lastLifecycleStateTime_;
			return;
		case 23:
			lastModifiedBy_ = o.lastModifiedBy_;
			return;
		case 24:
			lastModifiedTime_ = o.lastModifiedTime_;
			return;
		case 25:
			lifecycleState_ = o.lifecycleState_;
			return;
		case 26:
			managedSystemName_ = o.managedSystemName_;
			return;
		case 27:
			name_ = o.name_;
			return;
		case 28:
			objectType_ = o.objectType_;
			return;
		case 29:
			parentSoftwareModule_ = o.parentSoftwareModule_;
			return;
		case 30:
			pk_ = o.pk_;
			return;
		case 31:
			primaryOwner_ = o.primaryOwner_;
			return;
		case 32:
			priority_ = o.priority_;
			return;
		case 33:
			runId_ = o.runId_;
			return;
		case 34:
			sourceToken_ = o.sourceToken_;
			return;
		case 35:
			version_ = o.version_;
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both instances must share one non-null state manager. Two unmanaged instances pass the
	 * equality check and then fail with IllegalStateException. A non-SoftwareModuleJdo argument
	 * fails with ClassCastException.
	 */
	public void jdoCopyFields(Object other, int indices[]) {
		SoftwareModuleJdo o = (SoftwareModuleJdo) other;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			jdoCopyField(o, indices[i]);

	}

	/**
	 * The following status methods treat an instance with no state manager as transient: null ids,
	 * no persistence manager, and false for every state test.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		else
			return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null)
			return false;
		else
			return jdoStateManager.isTransactional(this);
	}

	/**
	 * No-op when unmanaged. Otherwise the state manager can load fields before the object is
	 * serialized.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
		} else {
			jdoStateManager.preSerialize(this);
			return;
		}
	}

	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null)
			return;
		else
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Only a state manager can change the flags. An unmanaged instance keeps its current value.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
		} else {
			jdoFlags = jdoStateManager.replacingFlags(this);
			return;
		}
	}

	/**
	 * Synchronized so two threads cannot both take the unmanaged branch and overwrite each other's
	 * manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// An existing manager decides what replaces it, so it can keep itself or refuse the
		// change.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager
					.replacingStateManager(this, sm);
			return;
		} else {
			// The SET_STATE_MANAGER permission is checked only for the first assignment, and only
			// when a security manager is installed.
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
			return;
		}
	}

	/**
	 * pk_ is the only key field. Its absolute index is 30 plus the inherited count, and it must
	 * match case 30 in the switches.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fm,
			Object oID) {
		// oID must be a SoftwareModuleJdoKey, otherwise this throws ClassCastException. The same
		// holds for the other key-copy methods.
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		o.pk_ = fm.fetchStringField(30 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fm,
			Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		fm.storeStringField(30 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oID) {
		SoftwareModuleJdoKey o = (SoftwareModuleJdoKey) oID;
		pk_ = o.pk_;
	}

	/**
	 * Builds an id from its string form through SoftwareModuleJdoKey's String constructor.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new SoftwareModuleJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new SoftwareModuleJdoKey();
	}

	/**
	 * Returns the field directly when reads are allowed, when unmanaged, or when already loaded.
	 * Otherwise the state manager gets the current value and returns the one to use.
	 */
	public static final String jdoGetCDMSource_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		else
			return (String) sm.getStringField(objPC, jdoInheritedFieldCount
					+ 0, objPC.CDMSource_);
	}

	/**
	 * Writes directly only when flags are 0 or the instance is unmanaged. Otherwise the state
	 * manager gets both the old and new value, so it can track the change.
	 */
	public static final void jdoSetCDMSource_(SoftwareModuleJdo objPC,
			String newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = newVal;
		} else {
			sm.setStringField(objPC, jdoInheritedFieldCount + 0,
					objPC.CDMSource_, newVal);
			return;
		}
	}

	public static final String jdoGetCICategory_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CICategory_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CICategory_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
			return objPC.CICategory_;
		else
			return (String) sm.getStringField(objPC, jdoInheritedFieldCount
					+ 1, objPC.CICategory_);
	}

	public static final void jdoSetCICategory_(SoftwareModuleJdo objPC,
			String newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.CICategory_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CICategory_ = newVal;
		} else {
			sm.setStringField(objPC, jdoInheritedFieldCount + 1,
					objPC.CICategory_, newVal);
			return;
		}
	}

	/**
	 * The List accessors skip the flag check. On a managed instance every read asks isLoaded, even
	 * when the flags allow direct reads.
	 */
	public static final List jdoGetSAPs_(SoftwareModuleJdo objPC) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.SAPs_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
			return objPC.SAPs_;
		else
			return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 2,
					objPC.SAPs_);
	}

	/**
	 * No flag check here either, so every write on a managed instance goes through the state
	 * manager.
	 */
	public static final void jdoSetSAPs_(SoftwareModuleJdo objPC, List newVal) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.SAPs_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 2,
					objPC.SAPs_, newVal);
			return;
		}
	}

	public static final List jdoGetactivities_(SoftwareModuleJdo objPC) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.activities_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
			return objPC.activities_;
		else
			return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 3,
					objPC.activities_);
	}

	public static final void jdoSetactivities_(SoftwareModuleJdo objPC,
			List newVal) {
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.activities_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 3,
					objPC.activities_, newVal);
			return;
		}
	}

	public static final Integer jdoGetadminState_(SoftwareModuleJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.adminState_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.adminState_;
		if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
			return objPC.adminState_;
		else
			return (Integer) sm.getObjectField(objPC,
					jdoInheritedFieldCount + 4, objPC.adminState_);
	}

	public static final void jdoSetadminState_(SoftwareModuleJdo objPC,
			Integer newVal) {
		if (objPC.jdoFlags == 0) {
			objPC.adminState_ = newVal;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.adminState_ = newVal;
		} else {
			sm.setObjectField(objPC, jdoInheritedFieldCount + 4,
					objPC.adminState_, newVal);
			return;
		}
	}

}
