package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable implementation of AppServer: field replacement,
 * providing and copying, state queries, and object-id handling.
 */
public class AppServerJdo extends BaseJdo implements AppServer, PersistenceCapable {

	@Override
	public boolean versionedJdoExists(TopologyActionContext context) {

		// Matches a stored AppServerJdo with the same guid and a version other than 0; a row with
		// version 0 does not count.
		String queryFilter = "guid_ == guidParam && version_ != 0";
		String queryParams = "java.lang.String guidParam";
		List<String> paramVector = new Vector<String>();
		// The guid is read through the jdoGetguid_ accessor rather than the raw field.
		paramVector.add(this.jdoGetguid_(this));
		// The versioned object exists when the single-result query returns something other than
		// null.
		return runQuerySingle(queryFilter, queryParams, paramVector,
				AppServerJdo.class, context.getPersistenceManager(), true) != null;
	}

	/**
	 * These fields are public, so reading them directly skips the load check that jdoGetCDMSource_
	 * performs.
	 */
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
	public String productName_;
	public List modules_;
	public BindAddressJdo primarySAP_;
	public String name_;
	public List configContents_;
	public SoftwareInstallationJdo softwareInstallation_;
	public ConfigFileJdo configFile_;
	public String keyName_;
	public String productVersion_;
	public ExecutableFileJdo executable_;
	public List processPools_;
	public Integer status_;
	public List ZReportFiles_;
	public List appDescriptors_;
	public String vendorName_;
	public ComputerSystemJdo host_;
	public List containers_;
	public List resources_;
	public String executableName_;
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
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping
	 * only the message.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/*
	 * JDO2 methods
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so default Java serialization leaves out both the state manager and the flags.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public PersistenceCapable jdoNewInstance(StateManager sm,
			Object oid) {
		// Flag 1 makes jdoGetCDMSource_ route reads through the state manager.
		AppServerJdo result = new AppServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		// Restores pk_ from the object id, which must be an AppServerJdoKey or the cast throws.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above but without an id, so pk_ stays null until it is replaced.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AppServerJdo result = new AppServerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the number of local positions handled in jdoReplaceField, jdoProvideField and
	 * jdoCopyField, which run from 0 to 51. Positions follow the field names in String order,
	 * capitals before lower case. So CDMSource_ is 0, and ZReportFiles_ at 2 comes before
	 * adminState_ at 3. Adding a field shifts every later number, so this count and all three
	 * switches must change together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 52;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Numbers below the inherited count belong to fields this class does not declare, and they
		// are rejected here rather than handled.
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		// Each case must read the same field as the matching case in jdoProvideField and
		// jdoCopyField.
		switch (localpos) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 1:
			CICategory_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 2:
			ZReportFiles_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 3:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 4:
			appDescriptors_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 5:
			assetID_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 6:
			assetTag_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 7:
			attrPrios_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 8:
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 9:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 11:
			configContents_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 12:
			configFile_ = (ConfigFileJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 13:
			configLastUpdate_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 14:
			containers_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 15:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 16:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 17:
			// Primitive fields use the typed replacing calls and need no cast, as do cases 40, 46
			// and 51.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 18:
			description_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 19:
			displayName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 20:
			executableName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 21:
			executable_ = (ExecutableFileJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 22:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 23:
			guid_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 24:
			host_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 25:
			keyName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 26:
			label_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 27:
			lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 28:
			lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 29:
			lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 30:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 31:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 32:
			lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 33:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 34:
			modules_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 35:
			name_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 36:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 37:
			pk_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 38:
			primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 39:
			primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 40:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 41:
			processPools_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 42:
			productName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 43:
			productVersion_ = (String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 44:
			resources_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 45:
			roles_ = (List) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 46:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 47:
			softwareInstallation_ = (SoftwareInstallationJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 48:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 49:
			status_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber);
			return;
		case 50:
			vendorName_ = (String) jdoStateManager.replacingStringField(this,
					fieldNumber);
			return;
		case 51:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A null array throws NullPointerException. An invalid number throws only after the earlier
	 * numbers have been replaced.
	 */
	public void jdoReplaceFields(int fieldNumbers[])
			 {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		switch (localpos) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldNumber, CICategory_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldNumber, ZReportFiles_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, appDescriptors_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, assetID_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldNumber, assetTag_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 8:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedObjectField(this, fieldNumber, configContents_);
			return;
		case 12:
			jdoStateManager.providedObjectField(this, fieldNumber, configFile_);
			return;
		case 13:
			jdoStateManager
					.providedStringField(this, fieldNumber, configLastUpdate_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, containers_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			return;
		case 17:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 20:
			jdoStateManager
					.providedStringField(this, fieldNumber, executableName_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldNumber, executable_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, fieldNumber,
					extendedAttributes_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, host_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, keyName_);
			return;
		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditState_);
			return;
		case 28:
			jdoStateManager.providedObjectField(this, fieldNumber, lastAuditTime_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber,
					lastLifecycleStateTime_);
			return;
		case 30:
			jdoStateManager
					.providedStringField(this, fieldNumber, lastModifiedBy_);
			return;
		case 31:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, lifecycleState_);
			return;
		case 33:
			jdoStateManager.providedStringField(this, fieldNumber,
					managedSystemName_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, modules_);
			return;
		case 35:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 36:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 37:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldNumber, primaryOwner_);
			return;
		case 39:
			jdoStateManager.providedObjectField(this, fieldNumber, primarySAP_);
			return;
		case 40:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 41:
			jdoStateManager.providedObjectField(this, fieldNumber, processPools_);
			return;
		case 42:
			jdoStateManager.providedStringField(this, fieldNumber, productName_);
			return;
		case 43:
			jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
			return;
		case 44:
			jdoStateManager.providedObjectField(this, fieldNumber, resources_);
			return;
		case 45:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 46:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 47:
			jdoStateManager.providedObjectField(this, fieldNumber,
					softwareInstallation_);
			return;
		case 48:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 49:
			jdoStateManager.providedObjectField(this, fieldNumber, status_);
			return;
		case 50:
			jdoStateManager.providedStringField(this, fieldNumber, vendorName_);
			return;
		case 51:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * A null array throws NullPointerException. An invalid number throws only after the earlier
	 * fields have been provided.
	 */
	public void jdoProvideFields(int fieldNumbers[])
			 {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies references only, so the lists, the byte array and the related Jdo objects end up
	 * shared by both instances.
	 */
	protected void jdoCopyField(AppServerJdo obj, int fieldNumber) {
		int localpos = fieldNumber - jdoInheritedFieldCount;
		if (localpos < 0)
			throw new IllegalArgumentException();

		switch (localpos) {
		case 0:
			this.CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			this.CICategory_ = obj.CICategory_;
			return;
		case 2:
			this.ZReportFiles_ = obj.ZReportFiles_;
			return;
		case 3:
			this.adminState_ = obj.adminState_;
			return;
		case 4:
			this.appDescriptors_ = obj.appDescriptors_;
			return;
		case 5:
			this.assetID_ = obj.assetID_;
			return;
		case 6:
			this.assetTag_ = obj.assetTag_;
			return;
		case 7:
			this.attrPrios_ = obj.attrPrios_;
			return;
		case 8:
			this.bidiFlag_ = obj.bidiFlag_;
			return;
		case 9:
			this.bidiFormat_ = obj.bidiFormat_;
			return;
		case 10:
			this.cmdbSource_ = obj.cmdbSource_;
			return;
		case 11:
			this.configContents_ = obj.configContents_;
			return;
		case 12:
			this.configFile_ = obj.configFile_;
			return;
		case 13:
			this.configLastUpdate_ = obj.configLastUpdate_;
			return;
		case 14:
			this.containers_ = obj.containers_;
			return;
		case 15:
			this.contextIp_ = obj.contextIp_;
			return;
		case 16:
			this.createdBy_ = obj.createdBy_;
			return;
		case 17:
			this.deleted_ = obj.deleted_;
			return;
		case 18:
			this.description_ = obj.description_;
			return;
		case 19:
			this.displayName_ = obj.displayName_;
			return;
		case 20:
			this.executableName_ = obj.executableName_;
			return;
		case 21:
			this.executable_ = obj.executable_;
			return;
		case 22:
			this.extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 23:
			this.guid_ = obj.guid_;
			return;
		case 24:
			this.host_ = obj.host_;
			return;
		case 25:
			this.keyName_ = obj.keyName_;
			return;
		case 26:
			this.label_ = obj.label_;
			return;
		case 27:
			this.lastAuditState_ = obj.lastAuditState_;
			return;
		case 28:
			this.lastAuditTime_ = obj.lastAuditTime_;
			return;
		case 29:
			this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
			return;
		case 30:
			this.lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 31:
			this.lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 32:
			this.lifecycleState_ = obj.lifecycleState_;
			return;
		case 33:
			this.managedSystemName_ = obj.managedSystemName_;
			return;
		case 34:
			this.modules_ = obj.modules_;
			return;
		case 35:
			this.name_ = obj.name_;
			return;
		case 36:
			this.objectType_ = obj.objectType_;
			return;
		case 37:
			this.pk_ = obj.pk_;
			return;
		case 38:
			this.primaryOwner_ = obj.primaryOwner_;
			return;
		case 39:
			this.primarySAP_ = obj.primarySAP_;
			return;
		case 40:
			this.priority_ = obj.priority_;
			return;
		case 41:
			this.processPools_ = obj.processPools_;
			return;
		case 42:
			this.productName_ = obj.productName_;
			return;
		case 43:
			this.productVersion_ = obj.productVersion_;
			return;
		case 44:
			this.resources_ = obj.resources_;
			return;
		case 45:
			this.roles_ = obj.roles_;
			return;
		case 46:
			this.runId_ = obj.runId_;
			return;
		case 47:
			this.softwareInstallation_ = obj.softwareInstallation_;
			return;
		case 48:
			this.sourceToken_ = obj.sourceToken_;
			return;
		case 49:
			this.status_ = obj.status_;
			return;
		case 50:
			this.vendorName_ = obj.vendorName_;
			return;
		case 51:
			this.version_ = obj.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int fieldNumbers[]) {
		// An argument of any other type fails here with ClassCastException.
		AppServerJdo other = (AppServerJdo) obj;
		// Both instances must be managed by the same state manager. Two unmanaged instances pass
		// this check and are stopped by the null check below, with IllegalStateException rather
		// than IllegalArgumentException.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null)
			throw new IllegalStateException();

		// Stops at the first bad field number; fields copied before it stay copied.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	/**
	 * An unmanaged instance reports no manager and no id, and returns false for every state query
	 * below.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return (jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
	}

	/**
	 * Without a state manager, this method and the two below it do nothing.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null)
			return;
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldname) {
		if (jdoStateManager == null)
			return;
		jdoStateManager.makeDirty(this, fieldname);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null)
			return;
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot install managers at the same time. Once the instance is
	 * managed, the current manager decides what replaces it. Only an unmanaged instance takes sm
	 * directly, and then only if an installed security manager grants
	 * JDOPermission.SET_STATE_MANAGER. Otherwise a SecurityException leaves jdoStateManager
	 * unchanged.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * The key holds only pk_, which is local position 37. This 37 must stay in step with case 37
	 * in the switches and with the one in jdoCopyKeyFieldsFromObjectId.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm,
			Object objectId) {
		((AppServerJdoKey) objectId).pk_ = fm.fetchStringField(37 + jdoInheritedFieldCount);
	}

	/**
	 * Only pk_ goes into the key, so changes to any other field leave the id unchanged.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm,
			Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		fm.storeStringField(37 + jdoInheritedFieldCount, o.pk_);
	}

	/**
	 * Only pk_ is taken from the key; no other field is touched.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
		AppServerJdoKey o = (AppServerJdoKey) objectId;
		this.pk_ = o.pk_;
	}

	/**
	 * The given string becomes the key's pk_ as it is.
	 */
	public Object jdoNewObjectIdInstance(String pk) {
		return new AppServerJdoKey(pk);
	}

	public Object jdoNewObjectIdInstance() {
		return new AppServerJdoKey();
	}

	/*
	 * Mediated read of CDMSource_, loading it through the state manager when needed.
	 */
	public static final String jdoGetCDMSource_(AppServerJdo o){
		// With flags of 0 or below, the field is read straight from the instance. Both
		// jdoNewInstance methods set 1, so reads on those instances go on to the state manager
		// checks below.
		if (o.jdoFlags <= 0) return o.CDMSource_;
		StateManager sm = o.jdoStateManager;
		if (sm == null) return o.CDMSource_;
		if (sm.isLoaded(o, jdoInheritedFieldCount + 0)) return o.CDMSource_;
		// The field is not loaded yet, so the state manager supplies the value; the current field
		// value is passed along with the request.
		return (String) sm.getStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_);
	}

}
