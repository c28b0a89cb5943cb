package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable entity. Each of the 37 persisted fields has a relative number, 0 to 36, in
 * the ASCII order of its name; that is why CDMSource_ (uppercase) is 0 and version_ is 36.
 * jdoReplaceField, jdoProvideField, jdoCopyField, the key-field methods and the accessors must all
 * use the same numbering.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo implements
		PersistenceCapable, WebSphereGlobalSecuritySettings {

	/* JDO_PERSISTENCE-CAPABLE ELEMENT */
	/* JDO_FIELD */
	public long version_;
	/* JDO_FIELD */
	public String pk_;
	/* JDO_FIELD */
	public boolean deleted_;
	/* JDO_FIELD */
	public long runId_;
	/* JDO_FIELD */
	public int priority_;
	/* JDO_FIELD */
	public String createdBy_;
	/* JDO_FIELD */
	public Long lastModifiedTime_;
	/* JDO_FIELD */
	public String lastModifiedBy_;
	/* JDO_FIELD */
	public String displayName_;
	/* JDO_FIELD */
	public String activeIIOPProtocol_;
	/* JDO_FIELD */
	public WebSphereUserRegistryJdo activeUserRegistry_;
	/* JDO_FIELD */
	public String attrPrios_;
	/* JDO_FIELD */
	public Integer bidiFlag_;
	/* JDO_FIELD */
	public String bidiFormat_;
	/* JDO_FIELD */
	public Integer cacheTimeoutMsecs_;
	/* JDO_FIELD */
	public WebSphereSSLSettingsJdo defaultSslSetting_;
	/* JDO_FIELD */
	public Boolean enableJava2SecRuntimeFiltering_;
	/* JDO_FIELD */
	public Boolean enabled_;
	/* JDO_FIELD */
	public Boolean enforceJava2Security_;
	/* JDO_FIELD */
	public Boolean issuePermissionWarning_;
	/* JDO_FIELD */
	public WebSphereCellJdo parentWebSphereGlobalSecuritySettings_;
	/* JDO_FIELD */
	public List roles_;
	/* JDO_FIELD */
	public List sslSettings_;
	/* JDO_FIELD */
	public Boolean useDomainQualifiedUserNames_;
	/* JDO_FIELD */
	public Boolean useLocalSecurityServer_;
	/* JDO_FIELD */
	public List userRegistries_;
	/* JDO_FIELD */
	public String managedSystemName_;
	/* JDO_FIELD */
	public String objectType_;
	/* JDO_FIELD */
	public byte[] extendedAttributes_;
	/* JDO_FIELD */
	public String description_;
	/* JDO_FIELD */
	public String cmdbSource_;
	/* JDO_FIELD */
	public String guid_;
	/* JDO_FIELD */
	public String CDMSource_;
	/* JDO_FIELD */
	public Integer adminState_;
	/* JDO_FIELD */
	public String sourceToken_;
	/* JDO_FIELD */
	public String contextIp_;
	/* JDO_FIELD */
	public String label_;

	/**
	 * Offset added to every relative field number to get the absolute number the state manager
	 * uses.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * A value of 0 lets the accessors read and write fields directly, and -1 allows direct reads
	 * only. jdoNewInstance sets 1, which sends both reads and writes through the state manager.
	 */
	protected transient byte jdoFlags;

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The guid is read through the accessor, so a field not yet loaded is fetched via the
		// state manager first.
		String guidParam = jdoGetguid_(this);
		// Matches stored instances with this guid whose version_ is nonzero. For guid "g", a row
		// with guid "g" and version 0 does not count, but one with version 3 does.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		// Values are bound in the order declared in paramDecl, one value for guidParam here.
		List queryParameters = new Vector();
		queryParameters.add(guidParam);
		Object result = runQuerySingle(filter, paramDecl, queryParameters, WebSphereGlobalSecuritySettingsJdo.class, ctx.getPersistenceManager(), true);
		// True when at least one matching stored instance was found.
		return result != null;
	}

	/* ENHANCED METHODS OF PersistenceCapable */

	static Class class$(String className) {
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
		// callers need no try block.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The new instance takes its pk_ from the object id. The other fields stay at Java defaults
	 * until the state manager loads them.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		WebSphereGlobalSecuritySettingsJdo instance = new WebSphereGlobalSecuritySettingsJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1;
		instance.jdoCopyKeyFieldsFromObjectId(oid);
		return instance;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		WebSphereGlobalSecuritySettingsJdo instance = new WebSphereGlobalSecuritySettingsJdo();
		instance.jdoStateManager = sm;
		instance.jdoFlags = 1;
		return instance;
	}

	/**
	 * Must equal the number of cases (0..36) in the field switches.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 37;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Absolute numbers below the offset, or above it by more than 36, throw
		// IllegalArgumentException.
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		// Adding, removing or renaming a field shifts every later case. The same change is needed
		// in jdoProvideField, jdoCopyField, jdoGetManagedFieldCount and the key number 27.
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 1:
			activeIIOPProtocol_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 2:
			activeUserRegistry_ = (WebSphereUserRegistryJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 3:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 4:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 5:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 6:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 7:
			cacheTimeoutMsecs_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 9:
			contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 10:
			createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 11:
			defaultSslSetting_ = (WebSphereSSLSettingsJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 12:
			deleted_ = (boolean) jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 13:
			description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 14:
			displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 15:
			enableJava2SecRuntimeFiltering_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 16:
			enabled_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 17:
			enforceJava2Security_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 18:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 19:
			guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 20:
			issuePermissionWarning_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 21:
			label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 22:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 23:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 24:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 25:
			objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 26:
			parentWebSphereGlobalSecuritySettings_ = (WebSphereCellJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 27:
			pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 28:
			priority_ = (int) jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 29:
			roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 30:
			runId_ = (long) jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 31:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		case 32:
			sslSettings_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 33:
			useDomainQualifiedUserNames_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 34:
			useLocalSecurityServer_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 35:
			userRegistries_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
			return;
		case 36:
			version_ = (long) jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A bad number stops the loop, and fields replaced before it keep their new values.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int fieldNumber) {
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, activeIIOPProtocol_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, activeUserRegistry_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldNumber, cacheTimeoutMsecs_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, defaultSslSetting_);
			return;
		case 12:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 15:
			jdoStateManager.providedObjectField(this, fieldNumber, enableJava2SecRuntimeFiltering_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, enabled_);
			return;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, enforceJava2Security_);
			return;
		case 18:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, issuePermissionWarning_);
			return;
		case 21:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 23:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 24:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereGlobalSecuritySettings_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 28:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 30:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, sslSettings_);
			return;
		case 33:
			jdoStateManager.providedObjectField(this, fieldNumber, useDomainQualifiedUserNames_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, useLocalSecurityServer_);
			return;
		case 35:
			jdoStateManager.providedObjectField(this, fieldNumber, userRegistries_);
			return;
		case 36:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * References are copied as they are. The List fields, extendedAttributes_ and the related Jdo
	 * objects end up shared by both instances.
	 */
	protected void jdoCopyField(WebSphereGlobalSecuritySettingsJdo o, int fieldNumber) {
		int val = fieldNumber - jdoInheritedFieldCount;
		if (val < 0)
			throw new IllegalArgumentException();
		switch (val) {
		case 0:
			CDMSource_ = o.CDMSource_;
			return;
		case 1:
			activeIIOPProtocol_ = o.activeIIOPProtocol_;
			return;
		case 2:
			activeUserRegistry_ = o.activeUserRegistry_;
			return;
		case 3:
			adminState_ = o.adminState_;
			return;
		case 4:
			attrPrios_ = o.attrPrios_;
			return;
		case 5:
			bidiFlag_ = o.bidiFlag_;
			return;
		case 6:
			bidiFormat_ = o.bidiFormat_;
			return;
		case 7:
			cacheTimeoutMsecs_ = o.cacheTimeoutMsecs_;
			return;
		case 8:
			cmdbSource_ = o.cmdbSource_;
			return;
		case 9:
			contextIp_ = o.contextIp_;
			return;
		case 10:
			createdBy_ = o.createdBy_;
			return;
		case 11:
			defaultSslSetting_ = o.defaultSslSetting_;
			return;
		case 12:
			deleted_ = o.deleted_;
			return;
		case 13:
			description_ = o.description_;
			return;
		case 14:
			displayName_ = o.displayName_;
			return;
		case 15:
			enableJava2SecRuntimeFiltering_ = o.enableJava2SecRuntimeFiltering_;
			return;
		case 16:
			enabled_ = o.enabled_;
			return;
		case 17:
			enforceJava2Security_ = o.enforceJava2Security_;
			return;
		case 18:
			extendedAttributes_ = o.extendedAttributes_;
			return;
		case 19:
			guid_ = o.guid_;
			return;
		case 20:
			issuePermissionWarning_ = o.issuePermissionWarning_;
			return;
		case 21:
			label_ = o.label_;
			return;
		case 22:
			lastModifiedBy_ = o.lastModifiedBy_;
			return;
		case 23:
			lastModifiedTime_ = o.lastModifiedTime_;
			return;
		case 24:
			managedSystemName_ = o.managedSystemName_;
			return;
		case 25:
			objectType_ = o.objectType_;
			return;
		case 26:
			parentWebSphereGlobalSecuritySettings_ = o.parentWebSphereGlobalSecuritySettings_;
			return;
		case 27:
			pk_ = o.pk_;
			return;
		case 28:
			priority_ = o.priority_;
			return;
		case 29:
			roles_ = o.roles_;
			return;
		case 30:
			runId_ = o.runId_;
			return;
		case 31:
			sourceToken_ = o.sourceToken_;
			return;
		case 32:
			sslSettings_ = o.sslSettings_;
			return;
		case 33:
			useDomainQualifiedUserNames_ = o.useDomainQualifiedUserNames_;
			return;
		case 34:
			useLocalSecurityServer_ = o.useLocalSecurityServer_;
			return;
		case 35:
			userRegistries_ = o.userRegistries_;
			return;
		case 36:
			version_ = o.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object o, int[] fieldNumbers) {
		WebSphereGlobalSecuritySettingsJdo other = (WebSphereGlobalSecuritySettingsJdo) o;
		// The mismatch check comes first, so two unmanaged instances pass it and then fail with
		// IllegalStateException. A source of another class fails with ClassCastException.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(other, fieldNumbers[i]);
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// A null state manager means the instance is transient. The persistence manager and object
		// ids are then null, and the state queries below return false.
		if (jdoStateManager == null)
			return null;
		return (PersistenceManager) jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null)
			return null;
		return (Object) jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null)
			return null;
		return (Object) jdoStateManager.getTransactionalObjectId(this);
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
		// Nothing to prepare when unmanaged. Otherwise the manager can load fields before
		// serialization.
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		// Ignored on an unmanaged instance, since no manager tracks changes.
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		// The manager decides which access mode the accessors use from now on.
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Attaching the first state manager needs JDOPermission.SET_STATE_MANAGER when a security
	 * manager is installed. After that the current manager decides which manager is returned, and
	 * it may return null to detach. The method is synchronized so two threads cannot both attach a
	 * manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager == null) {
			SecurityManager sec = System.getSecurityManager();
			if (sec != null)
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			jdoStateManager = sm;
		} else {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		}
	}

	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		// 27 is pk_'s relative number, the only key field. It must match its case in the switches.
		o.pk_ = (java.lang.String) fs.fetchStringField(27
				+ jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		// Same key field number as in jdoCopyKeyFieldsToObjectId. Only pk_ is carried by the
		// object id.
		fc.storeStringField(27 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		WebSphereGlobalSecuritySettingsJdoKey o = (WebSphereGlobalSecuritySettingsJdoKey) oid;
		this.pk_ = o.pk_;
	}

	public Object jdoNewObjectIdInstance(String key) {
		return new WebSphereGlobalSecuritySettingsJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new WebSphereGlobalSecuritySettingsJdoKey();
	}

	public static final java.lang.String jdoGetCDMSource_(
			WebSphereGlobalSecuritySettingsJdo instance) {
		// Reads skip the state manager when the flags allow it, when the instance is unmanaged, or
		// when the field is already loaded. Otherwise the manager supplies the value and is passed
		// the current one.
		if (instance.jdoFlags <= 0) // READ_WRITE_OK (0) or READ_OK (-1)
			return instance.CDMSource_;
		if (instance.jdoStateManager == null)
			return instance.CDMSource_;
		if (instance.jdoStateManager.isLoaded(instance, 0
				+ jdoInheritedFieldCount))
			return instance.CDMSource_;
		return (String) instance.jdoStateManager.getStringField(instance,
				0 + jdoInheritedFieldCount, instance.CDMSource_);
	}

	public static final void jdoSetCDMSource_(
			WebSphereGlobalSecuritySettingsJdo instance, java.lang.String val) {
		// Only 0 writes directly. With -1 a write still goes through the state manager, so the
		// change can be tracked.
		if (instance.jdoFlags == 0) {
			instance.CDMSource_ = val;
			return;
		}
		if (instance.jdoStateManager == null) {
			instance.CDMSource_ = val;
			return;
		}
		// The field is not assigned here. The state manager receives the old and new values and is
		// left to store val.
		instance.jdoStateManager.setStringField(instance, 0
				+ jdoInheritedFieldCount, instance.CDMSource_, val);
	}

}
