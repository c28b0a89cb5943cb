package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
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

public class OracleServerJdo extends BaseJdo
implements PersistenceCapable, OracleServer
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
	public List configContents_;
	public ConfigFileJdo configFile_;
	public List instances_;
	public ComputerSystemJdo host_;
	public List listeners_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_;
	public Integer bidiFlag_;
	public String description_;
	public byte[] extendedAttributes_;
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
	 * Offset added to this class's own field indexes to form absolute field numbers.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * Holds the JDO read/write state: 0 allows direct reads and writes, negative allows direct
	 * reads only, and positive sends both through the state manager.
	 */
	protected transient byte jdoFlags;

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches rows with this object's guid whose version_ is non-zero. A match may be this
		// very instance if it is already stored.
		String queryString = "guid_ == guidParam && version_ != 0";
		String paramString = "java.lang.String guidParam";
		List parms = new Vector();
		parms.add(jdoGetguid_(this));
		// The persistence manager comes from the context, so the query sees that context's
		// transaction state.
		OracleServerJdo jdo =  (OracleServerJdo)runQuerySingle( queryString,  paramString,  parms,  (Class<OracleServerJdo>)com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleServerJdo.class, ctx.getPersistenceManager(), true);
		// Any matching row counts; the guid is not checked for uniqueness here.
		return (jdo != null);
	}

	static Class class$(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			// Rethrown as an unchecked error so callers need no checked-exception handling. Only
			// the message is kept, not the original cause.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
	{
		OracleServerJdo jdo = new OracleServerJdo();
		jdo.jdoStateManager = stateManager;
		// Flag 1 makes every static field accessor ask the state manager before using the raw
		// field, until jdoReplaceFlags installs the manager's own flags.
		jdo.jdoFlags = 1;
		// Only pk_ is filled from the id. Other fields keep their defaults until the state manager
		// replaces them.
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		OracleServerJdo jdo = new OracleServerJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Must equal the number of cases, 0 to 37, in the field switches. Changing one without the
		// other makes the last field unreachable or turns a valid number into
		// IllegalArgumentException.
		return 38;
	}

	// Field numbers passed in are absolute; the switch works on numbers relative to the inherited fields.
	public void jdoReplaceField(int fieldNumber)
	{
		// Absolute number minus jdoInheritedFieldCount gives this class's index, 0 to 37. With an
		// offset of 5, field 36 lands on case 31, pk_. Numbers below the offset throw here and are
		// not passed on to a superclass.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		// Indexes follow the field names in string order, so the capitalised CDMSource_ and
		// CICategory_ come before adminState_. This switch, jdoProvideField, jdoCopyField and the
		// key methods' index 31 must all keep the same numbering. A field added in the middle
		// shifts every index after it.
		case 0:
			this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 1:
			this.CICategory_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 2:
			this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 3:
			this.assetID_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 4:
			this.assetTag_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 5:
			this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 6:
			this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 7:
			this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 8:
			this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 9:
			this.configContents_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 10:
			this.configFile_ = ((ConfigFileJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 11:
			this.configLastUpdate_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 12:
			this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 13:
			this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 14:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
			break;
		case 15:
			this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 16:
			this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 17:
			this.extendedAttributes_ = ((byte[])(byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 18:
			this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 19:
			this.host_ = ((ComputerSystemJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 20:
			this.instances_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 21:
			this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 22:
			this.lastAuditState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 23:
			this.lastAuditTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 24:
			this.lastLifecycleStateTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 25:
			this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 26:
			this.lastModifiedTime_ = ((Long)(Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 27:
			this.lifecycleState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 28:
			this.listeners_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 29:
			this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 30:
			this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 31:
			this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 32:
			this.primaryOwner_ = ((OrganizationalEntityJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 33:
			this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
			break;
		case 34:
			this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 35:
			this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		case 36:
			this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 37:
			this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are handled in array order. The first invalid number throws, leaving earlier
		// fields already replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoReplaceField(fieldNumbers[i]);
	}

	public void jdoProvideField(int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		case 0:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CICategory_);
			break;
		case 2:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			break;
		case 3:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.assetID_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.assetTag_);
			break;
		case 5:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			break;
		case 6:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			break;
		case 8:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			break;
		case 9:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.configContents_);
			break;
		case 10:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.configFile_);
			break;
		case 11:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.configLastUpdate_);
			break;
		case 12:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			break;
		case 13:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			break;
		case 14:
			this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			break;
		case 15:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			break;
		case 17:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			break;
		case 19:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.host_);
			break;
		case 20:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.instances_);
			break;
		case 21:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			break;
		case 22:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditState_);
			break;
		case 23:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastAuditTime_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastLifecycleStateTime_);
			break;
		case 25:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			break;
		case 26:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			break;
		case 27:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lifecycleState_);
			break;
		case 28:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.listeners_);
			break;
		case 29:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			break;
		case 30:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			break;
		case 31:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			break;
		case 32:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.primaryOwner_);
			break;
		case 33:
			this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			break;
		case 34:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			break;
		case 35:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			break;
		case 36:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			break;
		case 37:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		// Same ordering as jdoReplaceFields. An invalid number stops the loop part way.
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}

	protected void jdoCopyField(OracleServerJdo jdo, int fieldNumber)
	{
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) throw new IllegalArgumentException();
		switch (i)
		{
		case 0:
			this.CDMSource_ = jdo.CDMSource_;
			break;
		case 1:
			this.CICategory_ = jdo.CICategory_;
			break;
		case 2:
			this.adminState_ = jdo.adminState_;
			break;
		case 3:
			this.assetID_ = jdo.assetID_;
			break;
		case 4:
			this.assetTag_ = jdo.assetTag_;
			break;
		case 5:
			this.attrPrios_ = jdo.attrPrios_;
			break;
		case 6:
			this.bidiFlag_ = jdo.bidiFlag_;
			break;
		case 7:
			this.bidiFormat_ = jdo.bidiFormat_;
			break;
		case 8:
			this.cmdbSource_ = jdo.cmdbSource_;
			break;
		case 9:
			this.configContents_ = jdo.configContents_;
			break;
		case 10:
			this.configFile_ = jdo.configFile_;
			break;
		case 11:
			this.configLastUpdate_ = jdo.configLastUpdate_;
			break;
		case 12:
			this.contextIp_ = jdo.contextIp_;
			break;
		case 13:
			this.createdBy_ = jdo.createdBy_;
			break;
		case 14:
			this.deleted_ = jdo.deleted_;
			break;
		case 15:
			this.description_ = jdo.description_;
			break;
		case 16:
			this.displayName_ = jdo.displayName_;
			break;
		case 17:
			this.extendedAttributes_ = jdo.extendedAttributes_;
			break;
		case 18:
			this.guid_ = jdo.guid_;
			break;
		case 19:
			this.host_ = jdo.host_;
			break;
		case 20:
			this.instances_ = jdo.instances_;
			break;
		case 21:
			this.label_ = jdo.label_;
			break;
		case 22:
			this.lastAuditState_ = jdo.lastAuditState_;
			break;
		case 23:
			this.lastAuditTime_ = jdo.lastAuditTime_;
			break;
		case 24:
			this.lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
			break;
		case 25:
			this.lastModifiedBy_ = jdo.lastModifiedBy_;
			break;
		case 26:
			this.lastModifiedTime_ = jdo.lastModifiedTime_;
			break;
		case 27:
			this.lifecycleState_ = jdo.lifecycleState_;
			break;
		case 28:
			this.listeners_ = jdo.listeners_;
			break;
		case 29:
			this.managedSystemName_ = jdo.managedSystemName_;
			break;
		case 30:
			this.objectType_ = jdo.objectType_;
			break;
		case 31:
			this.pk_ = jdo.pk_;
			break;
		case 32:
			this.primaryOwner_ = jdo.primaryOwner_;
			break;
		case 33:
			this.priority_ = jdo.priority_;
			break;
		case 34:
			this.roles_ = jdo.roles_;
			break;
		case 35:
			this.runId_ = jdo.runId_;
			break;
		case 36:
			this.sourceToken_ = jdo.sourceToken_;
			break;
		case 37:
			this.version_ = jdo.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		OracleServerJdo otherJdo = (OracleServerJdo)other;
		// The same-manager check runs first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		if (otherJdo.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(otherJdo, fieldNumbers[i]);
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// Without a state manager the object is transient, so it has no persistence manager or id.
		return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		// Every status query reports false for an instance with no state manager.
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
	}

	public void jdoPreSerialize() {
		// With no state manager there is nothing to prepare, so serialization just uses the raw
		// fields.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName)
	{
		// With no state manager the change is not recorded anywhere.
		if (this.jdoStateManager == null) return;
		this.jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) return;
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both see no manager and install different ones.
	 */
	public synchronized void jdoReplaceStateManager(StateManager stateManager)
	throws SecurityException
	{
		// Once a manager is set, it decides whether to accept the replacement. The permission
		// check only guards installing the first one.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
			return;
		}

		// Installing the first state manager requires permission
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}

		this.jdoStateManager = stateManager;
	}

	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fieldSupplier, Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		// 31 is pk_'s index in the field switches. The absolute number passed to the supplier adds
		// the inherited offset.
		key.pk_ = fieldSupplier.fetchStringField(31 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		int inheritedFieldCount = jdoInheritedFieldCount; key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fieldConsumer, Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		// Same index as in jdoCopyKeyFieldsToObjectId, so a key written and then read back lands
		// on pk_.
		fieldConsumer.storeStringField(31 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object objectId)
	{
		OracleServerJdoKey key = (OracleServerJdoKey)objectId;
		this.pk_ = key.pk_;
	}

	public Object jdoNewObjectIdInstance(String keyString) {
		// The key string's format is whatever OracleServerJdoKey parses.
		return new OracleServerJdoKey(keyString);
	}

	public Object jdoNewObjectIdInstance()
	{
		return new OracleServerJdoKey();
	}

	public static final String jdoGetCDMSource_(OracleServerJdo jdo) {
		// Under the JDO flag rules a flag of 0 or below allows a direct read. A positive flag,
		// such as the 1 set by jdoNewInstance, sends the read to the state manager unless it
		// reports the field as loaded.
		if (jdo.jdoFlags <= 0) return jdo.CDMSource_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.CDMSource_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
			return jdo.CDMSource_;
		// The current value is passed in so the state manager can return it or a freshly loaded
		// one.
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(OracleServerJdo jdo, String value)
	{
		// Writes go direct only when the flag is exactly 0. A negative flag still routes the
		// change through the state manager, so the field is tracked as changed.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
			return;
		}
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			jdo.CDMSource_ = value;
			return;
		}
		// Old and new values both go to the state manager, which stores the new value itself; this
		// object's field is not assigned on this path.
		stateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}

	public static final String jdoGetCICategory_(OracleServerJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.CICategory_;
		StateManager stateManager = jdo.jdoStateManager;
		if (stateManager == null) {
			return jdo.CICategory_;
		}
		if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
			return jdo.CICategory_;
		return (String)stateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_);
	}

}
