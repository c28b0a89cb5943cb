package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistable form of an Oracle listener. Each persistent field has a fixed number that the
 * replace, provide and copy switches, the key methods and the static accessors must all agree on.
 * The numbers follow sorted name order, with uppercase before lowercase, so CDMSource_ is 0 and
 * version_ is 27.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener{
	/**
	 * These are declared in a different order from their field numbers. Adding or removing a field
	 * shifts the number of every field that sorts after it, in every switch and every
	 * "jdoInheritedFieldCount + n" offset.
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
	public String name_;
	public List bindAddresses_;
	public List instances_;
	public OracleServerJdo parentOracleListener_;
	public List roles_;
	public String managedSystemName_;
	public String objectType_ ;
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
	 * Offset added to every local field number to form the absolute number the state manager uses.
	 */
	private static int jdoInheritedFieldCount;
	
	public void jdoReplaceField(int fieldNumber) {
		int relativeFieldNumber;
		// The state manager passes absolute field numbers; subtracting the inherited count gives
		// the local case index. For example, with a count of 0, field 22 is pk_. A negative result
		// means the number belongs to a superclass field and is rejected.
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeFieldNumber) {
		case 0:
			// Each case must call the replacing method whose type matches the field: String, int,
			// long, boolean or Object. Boxed values and Lists go through the Object variant.
			this.CDMSource_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 1:
			this.adminState_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 2:
			this.attrPrios_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 3:
			this.bidiFlag_ = ((Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 4:
			this.bidiFormat_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 5:
			this.bindAddresses_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 6:
			this.cmdbSource_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 7:
			this.contextIp_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 8:
			this.createdBy_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 9:
			this.deleted_ = this.jdoStateManager.replacingBooleanField(this,fieldNumber);
			return;
		case 10:
			this.description_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 11:
			this.displayName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 12:
			this.extendedAttributes_ = ((byte[]) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 13:
			this.guid_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 14:
			this.instances_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 15:
			this.label_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 16:
			this.lastModifiedBy_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 17:
			this.lastModifiedTime_ = ((Long) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 18:
			this.managedSystemName_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 19:
			this.name_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 20:
			this.objectType_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 21:
			this.parentOracleListener_ = ((OracleServerJdo) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 22:
			this.pk_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 23:
			this.priority_ = this.jdoStateManager.replacingIntField(this,fieldNumber);
			return;
		case 24:
			this.roles_ = ((List) this.jdoStateManager.replacingObjectField(this, fieldNumber));
			return;
		case 25:
			this.runId_ = this.jdoStateManager.replacingLongField(this,fieldNumber);
			return;
		case 26:
			this.sourceToken_ = ((String) this.jdoStateManager.replacingStringField(this, fieldNumber));
			return;
		case 27:
			this.version_ = this.jdoStateManager.replacingLongField(this,fieldNumber);
			return;
		// Local numbers above 27 are not fields of this class.
		default:
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Fields are replaced in array order. An empty array does nothing. A bad number throws part
	 * way through, leaving the earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}
	
	/**
	 * Hands the current value of one field to the state manager, using the same numbering as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber) {
		int relativeFieldNumber;
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}

		switch (relativeFieldNumber)	    {
		case 0:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
			break;
		case 1:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
			break;
		case 2:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
			break;
		case 3:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
			break;
		case 4:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
			break;
		case 5:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.bindAddresses_);
			break;
		case 6:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
			break;
		case 7:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
			break;
		case 8:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
			break;
		case 9:
			this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
			break;
		case 10:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
			break;
		case 11:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
			break;
		case 12:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
			break;
		case 13:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
			break;
		case 14:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.instances_);
			break;
		case 15:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
			break;
		case 16:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
			break;
		case 17:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
			break;
		case 18:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
			break;
		case 19:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
			break;
		case 20:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
			break;
		case 21:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentOracleListener_);
			break;
		case 22:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
			break;
		case 23:
			this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
			break;
		case 24:
			this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
			break;
		case 25:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
			break;
		case 26:
			this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
			break;
		case 27:
			this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copy one field between two identity-compatible persistable instances.
	 */
	protected void jdoCopyField(OracleListenerJdo other, int fieldNumber) {
		// Same numbering and range checks as jdoReplaceField.
		int relativeFieldNumber;
		relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeFieldNumber) {
		case 0:
			this.CDMSource_ = other.CDMSource_;
			return;
		case 1:
			this.adminState_ = other.adminState_;
			return;
		case 2:
			this.attrPrios_ = other.attrPrios_;
			return;
		case 3:
			this.bidiFlag_ = other.bidiFlag_;
			return;
		case 4:
			this.bidiFormat_ = other.bidiFormat_;
			return;
		case 5:
			this.bindAddresses_ = other.bindAddresses_;
			return;
		case 6:
			this.cmdbSource_ = other.cmdbSource_;
			return;
		case 7:
			this.contextIp_ = other.contextIp_;
			return;
		case 8:
			this.createdBy_ = other.createdBy_;
			return;
		case 9:
			this.deleted_ = other.deleted_;
			return;
		case 10:
			this.description_ = other.description_;
			return;
		case 11:
			this.displayName_ = other.displayName_;
			return;
		case 12:
			this.extendedAttributes_ = other.extendedAttributes_;
			return;
		case 13:
			this.guid_ = other.guid_;
			return;
		case 14:
			this.instances_ = other.instances_;
			return;
		case 15:
			this.label_ = other.label_;
			return;
		case 16:
			this.lastModifiedBy_ = other.lastModifiedBy_;
			return;
		case 17:
			this.lastModifiedTime_ = other.lastModifiedTime_;
			return;
		case 18:
			this.managedSystemName_ = other.managedSystemName_;
			return;
		case 19:
			this.name_ = other.name_;
			return;
		case 20:
			this.objectType_ = other.objectType_;
			return;
		case 21:
			this.parentOracleListener_ = other.parentOracleListener_;
			return;
		case 22:
			this.pk_ = other.pk_;
			return;
		case 23:
			this.priority_ = other.priority_;
			return;
		case 24:
			this.roles_ = other.roles_;
			return;
		case 25:
			this.runId_ = other.runId_;
			return;
		case 26:
			this.sourceToken_ = other.sourceToken_;
			return;
		case 27:
			this.version_ = other.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object object, int[] fieldNumbers) {
		OracleListenerJdo other = (OracleListenerJdo)object;
		// Both instances must share one state manager. A mismatch is reported first, so it is an
		// IllegalArgumentException even when this instance has no manager; two unmanaged instances
		// give IllegalStateException. An argument of another type fails on the cast above.
		if (other.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			// Copies references only: after this, the Lists and the byte array are shared between
			// the two instances.
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// An instance with no state manager is transient and has no persistence manager. The
		// object id and state queries below likewise return null or false in that case.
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
	 * Return whether the persistable instance has been deleted in the current transaction.
	 */
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null) {
			return false;
		}
		return this.jdoStateManager.isDeleted(this);
	}

	/**
	 * Return whether the persistable instance has changed state in the current transaction.
	 */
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
	 * Lets the state manager load fields before serialization, since the copy will not be able to
	 * fetch them afterwards.
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.preSerialize(this);
	}
	
	public void jdoMakeDirty(String fieldName) {
		// Without a state manager there is nothing to track, so the call is ignored.
		if (this.jdoStateManager == null) {
			return;
		}
		this.jdoStateManager.makeDirty(this, fieldName);
	}
	
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null) {
			return;
		}
		// Refreshes the cached flags that the static getters and setters test before calling the
		// state manager.
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}
	
	/**
	 * Both are transient, so a serialized copy arrives with no state manager and flags of 0, and
	 * reads and writes then touch the fields directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	
	/**
	 * Replace the current state manager with a state manager or install a new state manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// Once a manager is installed, it decides what replaces it, and sm may be refused or
		// substituted. The permission check runs only for the first install, and only when a
		// SecurityManager is present.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		}
		else {			
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * Copy the key fields from the field supplier to the object id.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fieldSupplier, Object oid) {
		OracleListenerJdoKey result = (OracleListenerJdoKey)oid;
		// pk_ is the only key field. Its number, 22, must match case 22 in the switches.
		result.pk_ = fieldSupplier.fetchStringField(22 + jdoInheritedFieldCount);
	}
	
	/**
	 * Copy the key fields from the persistable instance.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		OracleListenerJdoKey o = (OracleListenerJdoKey)obj;
		o.pk_ = this.pk_;
	}
	
	/**
	 * Copy the key fields from the object id to the field consumer.
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
		OracleListenerJdoKey result = (OracleListenerJdoKey)oid;
		// Same number as in jdoCopyKeyFieldsToObjectId, so key values round-trip through the
		// supplier and consumer.
		fc.storeStringField(22 + jdoInheritedFieldCount, result.pk_);
	}
	
	/**
	 * Copy the key fields from the identity instance.
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		OracleListenerJdoKey o = (OracleListenerJdoKey)obj;
		this.pk_ = o.pk_;
	}
	
	public Object jdoNewObjectIdInstance(String key) {
		return new OracleListenerJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new OracleListenerJdoKey();
	}
	
	public static final String jdoGetCDMSource_(OracleListenerJdo instance)		{
		// The byte flag is widened to double here. Any flag of 0 or below (READ_WRITE_OK or
		// READ_OK in PersistenceCapable) lets a read use the field directly without asking the
		// state manager.
		if (instance.jdoFlags <= 0.0)		{
			return instance.CDMSource_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.CDMSource_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 0))		{
			return instance.CDMSource_;
		}
		// The field is not loaded yet, so the state manager supplies the value. It is passed the
		// current field value and returns the value to use.
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_));
	}
	
	public static final void jdoSetCDMSource_(OracleListenerJdo instance, String value)		{
		// Writes bypass the state manager only when the flag is exactly 0. With a flag of -1
		// (READ_OK), reads are direct but writes still go through the manager so the change is
		// tracked.
		if (instance.jdoFlags == 0)		{
			instance.CDMSource_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.CDMSource_ = value;
			return;
		}
		// The manager receives both the old and the new value. The field itself is not assigned on
		// this path.
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
	}
	
	public static final Integer jdoGetadminState_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.adminState_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.adminState_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 1))		{
			return instance.adminState_;
		}
		return ((Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_));
	}
	
	public static final void jdoSetadminState_(OracleListenerJdo instance, Integer value)		{
		if (instance.jdoFlags == 0)		{
			instance.adminState_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.adminState_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_, value);
	}
	
	public static final String jdoGetattrPrios_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.attrPrios_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.attrPrios_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 2))		{
			return instance.attrPrios_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_));
	}
	
	public static final void jdoSetattrPrios_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.attrPrios_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.attrPrios_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_, value);
	}
	
	public static final Integer jdoGetbidiFlag_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.bidiFlag_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.bidiFlag_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 3))		{
			return instance.bidiFlag_;
		}
		return ((Integer)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_));
	}
	
	public static final void jdoSetbidiFlag_(OracleListenerJdo instance, Integer value)		{
		if (instance.jdoFlags == 0)		{
			instance.bidiFlag_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.bidiFlag_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_, value);
	}
	
	public static final String jdoGetbidiFormat_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.bidiFormat_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.bidiFormat_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 4))		{
			return instance.bidiFormat_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_));
	}
	
	public static final void jdoSetbidiFormat_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.bidiFormat_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.bidiFormat_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_, value);
	}
	
	public static final List jdoGetbindAddresses_(OracleListenerJdo instance)		{
		// This List field has no flag check. Whenever a state manager is present, every read and
		// write consults it, whatever jdoFlags holds.
		if (instance.jdoStateManager == null)		{
			return instance.bindAddresses_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5))		{
			return instance.bindAddresses_;
		}
		return ((List)instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 5, instance.bindAddresses_));
	}
	
	public static final void jdoSetbindAddresses_(OracleListenerJdo instance, List value)		{
		if (instance.jdoStateManager == null)		{
			instance.bindAddresses_ = value;
			return;
		}
		instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 5, instance.bindAddresses_, value);
	}
	
	public static final String jdoGetcmdbSource_(OracleListenerJdo instance)		{
		if (instance.jdoFlags <= 0.0)		{
			return instance.cmdbSource_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.cmdbSource_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6))		{
			return instance.cmdbSource_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_));
	}
	
	public static final void jdoSetcmdbSource_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)	{
			instance.cmdbSource_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.cmdbSource_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.cmdbSource_, value);
	}
	
	public static final String jdoGetcontextIp_(OracleListenerJdo instance)	{
		if (instance.jdoFlags <= 0.0)		{
			return instance.contextIp_;
		}
		if (instance.jdoStateManager == null)		{
			return instance.contextIp_;
		}
		if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7))		{
			return instance.contextIp_;
		}
		return ((String)instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_));
	}
	
	public static final void jdoSetcontextIp_(OracleListenerJdo instance, String value)		{
		if (instance.jdoFlags == 0)		{
			instance.contextIp_ = value;
			return;
		}
		if (instance.jdoStateManager == null)		{
			instance.contextIp_ = value;
			return;
		}
		instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.contextIp_, value);
	}
	
}
;
