package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class RuntimeProcessJdo extends BaseJdo implements PersistenceCapable, RuntimeProcess {

	/**
	 * Public fields can be assigned directly, but on a managed instance that skips change
	 * tracking. The static jdoSet methods keep the state manager informed.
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
	public List fileSystemMappings_;
	public String cmdLine_;
	public String user_;
	public List connections_;
	public String command_;
	public Integer UID_;
	public Long PPID_;
	public Boolean unattached_;
	public List ports_;
	public String env_;
	public OperatingSystemJdo parentRuntimeProcess_;
	public List windowsServices_;
	public String CWD_;
	public DataFileJdo executable_;
	public List listenPorts_;
	public List tcpPorts_;
	public Integer fileDescriptorLimit_;
	public Long PID_;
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
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		List paramList = new Vector<>();
		// Reads through the accessor rather than guid_ so a guid that is not yet loaded is fetched
		// first.
		paramList.add(jdoGetguid_(this));
		// True only if a stored RuntimeProcessJdo with the same guid has a version_ other than
		// zero; records with version_ 0 do not count. The parameter declaration must keep the name
		// guidParam and the type String used in the filter.
		return runQuerySingle(
			      "guid_ == guidParam" + " && " +
			      "version_ != 0",
			      "java.lang.String guidParam", 
			      paramList,
			      RuntimeProcessJdo.class,
			      ctx.getPersistenceManager(),
			      true) != null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so callers need no throws
	 * clause.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {

		RuntimeProcessJdo result = new RuntimeProcessJdo();
		result.jdoStateManager = sm;
		// A flag of 1 makes the getters and setters go through the state manager until it replaces
		// the flags, so fields not yet loaded are fetched on first access.
		result.jdoFlags = 1;
		// Fills pk_ from the identity so the new instance carries its key before any other field
		// is loaded.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {

		RuntimeProcessJdo result = new RuntimeProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	protected static int jdoGetManagedFieldCount() {

		// Must equal the number of cases in jdoReplaceField, jdoProvideField and jdoCopyField,
		// which run from 0 to 41.
		return 42;
	}

	public void jdoReplaceField(int fieldIndex) {

		// Managed fields are numbered after those of any persistent superclass, so every absolute
		// index is shifted by jdoInheritedFieldCount. With an offset of 3, fieldIndex 5 gives i =
		// 2 and selects PID_. A negative i is not a field of this class and is rejected.
		int i = fieldIndex - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		// Case numbers follow the field names in sorted order, capitals first, not the declaration
		// order. Adding or renaming a field shifts every later case, and jdoProvideField,
		// jdoCopyField, the accessors and the key copy methods must all shift the same way.
		switch (i) {
		case 0:
			CDMSource_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 1:
			CWD_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 2:
			PID_ = (Long) jdoStateManager.replacingObjectField(this, fieldIndex);
			return;
		case 3:
			PPID_ = (Long) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 4:
			UID_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 5:
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 6:
			attrPrios_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 7:
			bidiFlag_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 8:
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 9:
			cmdLine_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 10:
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 11:
			command_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 12:
			connections_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 13:
			contextIp_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 14:
			createdBy_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 15:
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldIndex);
			return;
		case 16:
			description_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 17:
			displayName_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 18:
			env_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 19:
			executable_ = (DataFileJdo) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 20:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 21:
			fileDescriptorLimit_ = (Integer) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			return;
		case 22:
			fileSystemMappings_ = (List) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 23:
			guid_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 24:
			label_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 25:
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(
					this, fieldIndex);
			return;
		case 26:
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 27:
			listenPorts_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 28:
			managedSystemName_ = (String) jdoStateManager.replacingStringField(
					this, fieldIndex);
			return;
		case 29:
			objectType_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 30:
			parentRuntimeProcess_ = (OperatingSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		case 31:
			pk_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 32:
			ports_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 33:
			priority_ = jdoStateManager.replacingIntField(this, fieldIndex);
			return;
		case 34:
			roles_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 35:
			runId_ = jdoStateManager.replacingLongField(this, fieldIndex);
			return;
		case 36:
			sourceToken_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 37:
			tcpPorts_ = (List) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 38:
			unattached_ = (Boolean) jdoStateManager.replacingObjectField(this,
					fieldIndex);
			return;
		case 39:
			user_ = (String) jdoStateManager.replacingStringField(this,
					fieldIndex);
			return;
		case 40:
			version_ = jdoStateManager.replacingLongField(this, fieldIndex);
			return;
		case 41:
			windowsServices_ = (List) jdoStateManager.replacingObjectField(
					this, fieldIndex);
			return;
		}
		// Indices past the last case, 41, are rejected here as well.
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldIndices) {

		// Fields are handled in the order given. An invalid index throws part way through, after
		// the earlier fields have already been replaced.
		for (int i = 0; i < fieldIndices.length; ++i)
			jdoReplaceField(fieldIndices[i]);
	}

	public void jdoProvideField(int fieldIndex) {

		int i = fieldIndex - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldIndex,
					CDMSource_);
			return;
		case 1:
			jdoStateManager.providedStringField(this, fieldIndex,
					CWD_);
			return;
		case 2:
			jdoStateManager.providedObjectField(this, fieldIndex,
					PID_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldIndex,
					PPID_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldIndex,
					UID_);
			return;
		case 5:
			jdoStateManager.providedObjectField(this, fieldIndex,
					adminState_);
			return;
		case 6:
			jdoStateManager.providedStringField(this, fieldIndex,
					attrPrios_);
			return;
		case 7:
			jdoStateManager.providedObjectField(this, fieldIndex,
					bidiFlag_);
			return;
		case 8:
			jdoStateManager.providedStringField(this, fieldIndex,
					bidiFormat_);
			return;
		case 9:
			jdoStateManager.providedStringField(this, fieldIndex,
					cmdLine_);
			return;
		case 10:
			jdoStateManager.providedStringField(this, fieldIndex,
					cmdbSource_);
			return;
		case 11:
			jdoStateManager.providedStringField(this, fieldIndex,
					command_);
			return;
		case 12:
			jdoStateManager.providedObjectField(this, fieldIndex,
					connections_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldIndex,
					contextIp_);
			return;
		case 14:
			jdoStateManager.providedStringField(this, fieldIndex,
					createdBy_);
			return;
		case 15:
			jdoStateManager.providedBooleanField(this, fieldIndex,
					deleted_);
			return;
		case 16:
			jdoStateManager.providedStringField(this, fieldIndex,
					description_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, fieldIndex,
					displayName_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldIndex,
					env_);
			return;
		case 19:
			jdoStateManager.providedObjectField(this, fieldIndex,
					executable_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldIndex,
					extendedAttributes_);
			return;
		case 21:
			jdoStateManager.providedObjectField(this, fieldIndex,
					fileDescriptorLimit_);
			return;
		case 22:
			jdoStateManager.providedObjectField(this, fieldIndex,
					fileSystemMappings_);
			return;
		case 23:
			jdoStateManager.providedStringField(this, fieldIndex,
					guid_);
			return;
		case 24:
			jdoStateManager.providedStringField(this, fieldIndex,
					label_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldIndex,
					lastModifiedBy_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldIndex,
					lastModifiedTime_);
			return;
		case 27:
			jdoStateManager.providedObjectField(this, fieldIndex,
					listenPorts_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, fieldIndex,
					managedSystemName_);
			return;
		case 29:
			jdoStateManager.providedStringField(this, fieldIndex,
					objectType_);
			return;
		case 30:
			jdoStateManager.providedObjectField(this, fieldIndex,
					parentRuntimeProcess_);
			return;
		case 31:
			jdoStateManager.providedStringField(this, fieldIndex,
					pk_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldIndex,
					ports_);
			return;
		case 33:
			jdoStateManager.providedIntField(this, fieldIndex,
					priority_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldIndex,
					roles_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, fieldIndex,
					runId_);
			return;
		case 36:
			jdoStateManager.providedStringField(this, fieldIndex,
					sourceToken_);
			return;
		case 37:
			jdoStateManager.providedObjectField(this, fieldIndex,
					tcpPorts_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldIndex,
					unattached_);
			return;
		case 39:
			jdoStateManager.providedStringField(this, fieldIndex,
					user_);
			return;
		case 40:
			jdoStateManager.providedLongField(this, fieldIndex,
					version_);
			return;
		case 41:
			jdoStateManager.providedObjectField(this, fieldIndex,
					windowsServices_);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldIndices) {

		for (int i = 0; i < fieldIndices.length; ++i)
			jdoProvideField(fieldIndices[i]);
	}

	protected void jdoCopyField(RuntimeProcessJdo obj, int index) {

		int i = index - RuntimeProcessJdo.jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			CWD_ = obj.CWD_;
			return;
		case 2:
			PID_ = obj.PID_;
			return;
		case 3:
			PPID_ = obj.PPID_;
			return;
		case 4:
			UID_ = obj.UID_;
			return;
		case 5:
			adminState_ = obj.adminState_;
			return;
		case 6:
			attrPrios_ = obj.attrPrios_;
			return;
		case 7:
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 8:
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 9:
			cmdLine_ = obj.cmdLine_;
			return;
		case 10:
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 11:
			command_ = obj.command_;
			return;
		case 12:
			connections_ = obj.connections_;
			return;
		case 13:
			contextIp_ = obj.contextIp_;
			return;
		case 14:
			createdBy_ = obj.createdBy_;
			return;
		case 15:
			deleted_ = obj.deleted_;
			return;
		case 16:
			description_ = obj.description_;
			return;
		case 17:
			displayName_ = obj.displayName_;
			return;
		case 18:
			env_ = obj.env_;
			return;
		case 19:
			executable_ = obj.executable_;
			return;
		case 20:
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 21:
			fileDescriptorLimit_ = obj.fileDescriptorLimit_;
			return;
		case 22:
			fileSystemMappings_ = obj.fileSystemMappings_;
			return;
		case 23:
			guid_ = obj.guid_;
			return;
		case 24:
			label_ = obj.label_;
			return;
		case 25:
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 26:
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 27:
			listenPorts_ = obj.listenPorts_;
			return;
		case 28:
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 29:
			objectType_ = obj.objectType_;
			return;
		case 30:
			parentRuntimeProcess_ = obj.parentRuntimeProcess_;
			return;
		case 31:
			pk_ = obj.pk_;
			return;
		case 32:
			ports_ = obj.ports_;
			return;
		case 33:
			priority_ = obj.priority_;
			return;
		case 34:
			roles_ = obj.roles_;
			return;
		case 35:
			runId_ = obj.runId_;
			return;
		case 36:
			sourceToken_ = obj.sourceToken_;
			return;
		case 37:
			tcpPorts_ = obj.tcpPorts_;
			return;
		case 38:
			unattached_ = obj.unattached_;
			return;
		case 39:
			user_ = obj.user_;
			return;
		case 40:
			version_ = obj.version_;
			return;
		case 41:
			windowsServices_ = obj.windowsServices_;
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object obj, int[] fieldIndices) {

		RuntimeProcessJdo other = (RuntimeProcessJdo) obj;
		// Copying is allowed only between instances held by the same state manager. The identity
		// test runs first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		// Each copied field is a plain reference assignment, so lists, the byte array and related
		// objects end up shared by both instances.
		for (int i = 0; i < fieldIndices.length; ++i)
			jdoCopyField(other, fieldIndices[i]);
	}

	public PersistenceManager jdoGetPersistenceManager() {

		// An instance without a state manager has no persistence manager or identity, and the
		// status checks below return false for it.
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

	/**
	 * Lets the state manager act on the instance before it is serialized. Unmanaged instances need
	 * nothing.
	 */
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

	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		// A managed instance lets its current state manager decide on the replacement, and no
		// permission check is made on that path.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
			return;
		}
		// Attaching a first state manager requires JDOPermission.SET_STATE_MANAGER whenever a
		// security manager is installed.
		SecurityManager sec = System.getSecurityManager();
		if (sec != null)
			sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
		jdoStateManager = sm;
	}

	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		// The offset plus 31 is the index of pk_ in the switch statements. These key copy methods
		// must move with it if the field order changes.
		k.pk_ = fs
				.fetchStringField(RuntimeProcessJdo.jdoInheritedFieldCount + 31);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		k.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		fc.storeStringField(
				RuntimeProcessJdo.jdoInheritedFieldCount + 31, k.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		RuntimeProcessJdoKey k = (RuntimeProcessJdoKey) oid;
		pk_ = k.pk_;
	}

	/**
	 * Transient, so it is not written during serialization. Whenever it is null, the accessors
	 * read and write the fields directly.
	 */
	protected transient StateManager jdoStateManager;

	protected transient byte jdoFlags;

	private static int jdoInheritedFieldCount;

	/**
	 * Builds an identity of this class's key type from its string form.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new RuntimeProcessJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new RuntimeProcessJdoKey();
	}

	public static final String jdoGetCDMSource_(RuntimeProcessJdo objPC) {
		// A flag of zero or below lets reads go straight to the field. Only a positive value, such
		// as the 1 set in jdoNewInstance, sends the read through the state manager.
		if (objPC.jdoFlags <= 0)
			return objPC.CDMSource_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CDMSource_;
		// A field that is already loaded is returned as is, with no call to the state manager.
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 0))
			return objPC.CDMSource_;
		// The current value is passed along so the state manager can return it unchanged or supply
		// the loaded value.
		return sm
				.getStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 0,
						objPC.CDMSource_);
	}

	public static final void jdoSetCDMSource_(RuntimeProcessJdo objPC,
			String val) {
		// Writes skip the state manager only when the flag is exactly 0. A negative value still
		// allows direct reads but not direct writes, so the setter is stricter than the getter.
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		// Both the old and the new value go to the state manager, which assigns the field and can
		// record the change. Assigning objPC.CDMSource_ here directly would bypass that tracking.
		sm
				.setStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 0,
						objPC.CDMSource_, val);
	}

	public static final String jdoGetCWD_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.CWD_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.CWD_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 1))
			return objPC.CWD_;
		return sm
				.getStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 1,
						objPC.CWD_);
	}

	public static final void jdoSetCWD_(RuntimeProcessJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CWD_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CWD_ = val;
			return;
		}
		sm
				.setStringField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 1,
						objPC.CWD_, val);
	}

	public static final Long jdoGetPID_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.PID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.PID_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 2))
			return objPC.PID_;
		return (Long) sm
				.getObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 2,
						objPC.PID_);
	}

	public static final void jdoSetPID_(RuntimeProcessJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.PID_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.PID_ = val;
			return;
		}
		sm
				.setObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 2,
						objPC.PID_, val);
	}

	public static final Long jdoGetPPID_(RuntimeProcessJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.PPID_;
		StateManager sm = objPC.jdoStateManager;
		if (sm == null)
			return objPC.PPID_;
		if (sm
				.isLoaded(objPC, RuntimeProcessJdo.jdoInheritedFieldCount + 3))
			return objPC.PPID_;
		return (Long) sm
				.getObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 3,
						objPC.PPID_);
	}

	public static final void jdoSetPPID_(RuntimeProcessJdo objPC, Long val) {
		if (objPC.jdoFlags == 0) {
			objPC.PPID_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.PPID_ = val;
			return;
		}
		sm
				.setObjectField(
						objPC,
						RuntimeProcessJdo.jdoInheritedFieldCount + 3,
						objPC.PPID_, val);
	}
}
