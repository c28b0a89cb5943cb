package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.L2Interface;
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
 * Persistent L2 interface record whose 40 managed fields are read and written through a JDO
 * StateManager. Each field has a fixed relative number (0 to 39, ordered by field name), and the
 * replace, provide, copy and key methods must all agree on it.
 */
public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable,
		L2Interface {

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
	public String encapsulation_;
	public Integer duplex_;
	public Boolean promiscuous_;
	public String name_;
	public Boolean autoNegotiation_;
	public Boolean loopback_;
	public String hwAddress_;
	public String cdpRef_;
	public Boolean private_;
	public List interfaceStackLowerLayer_;
	public ComputerSystemJdo parentL2Interface_;
	public Boolean broadcast_;
	public SegmentJdo segment_;
	public Long speed_;
	public Integer index_;
	public Integer mtu_;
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
	/**
	 * Offset between absolute JDO field numbers and this class's relative numbers. Every field
	 * switch subtracts it, so if it were 5, pk_ (relative 30) would be absolute field 35.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so serialization never carries the manager or flags. A deserialized copy starts
	 * unmanaged and reads fields directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctxt) {
		// Matches any stored L2InterfaceJdo with this guid and a nonzero version. The method
		// answers true as soon as one such row is found.
		String query = "guid_ == guidParam && version_ != 0";
		String params = "java.lang.String guidParam";
		List values = new Vector();
		values.add(jdoGetguid_(this));

		Object obj = runQuerySingle(query, params,
				values, L2InterfaceJdo.class, ctxt.getPersistenceManager(), true);
		return (obj != null);
	}

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError, so callers need no
	 * checked-exception handling.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The new instance takes pk_ from the object id, which must be an L2InterfaceJdoKey or the
	 * cast fails. Flags start at 1, so the static field accessors route through the StateManager.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		L2InterfaceJdo result = new L2InterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		L2InterfaceJdo result = new L2InterfaceJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Must equal the number of cases in each field switch (0 to 39). Adding a field means updating
	 * this count and every switch together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 40;
	}

	/**
	 * Asks the StateManager for a new value of one field. Numbers below the inherited offset, or
	 * beyond relative 39, throw IllegalArgumentException.
	 */
	public void jdoReplaceField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		// Case numbers must stay identical across jdoReplaceField, jdoProvideField and
		// jdoCopyField. Reordering one alone would send values to the wrong field.
		case 0:
			CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 1:
			adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 2:
			attrPrios_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 3:
			autoNegotiation_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 4:
			bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 5:
			bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 6:
			broadcast_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 7:
			cdpRef_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 8:
			cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 9:
			contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 10:
			createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 11:
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			return;
		case 12:
			description_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 13:
			displayName_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 14:
			duplex_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 15:
			encapsulation_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 16:
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 17:
			guid_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 18:
			hwAddress_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 19:
			index_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 20:
			interfaceStackLowerLayer_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 21:
			label_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 22:
			lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 23:
			lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 24:
			loopback_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 25:
			managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 26:
			mtu_ = (java.lang.Integer) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 27:
			name_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 28:
			objectType_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 29:
			parentL2Interface_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 30:
			pk_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 31:
			// Primitive fields use the typed replacing calls. Wrapper types, lists, arrays and
			// references all use replacingObjectField with a cast.
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			return;
		case 32:
			private_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 33:
			promiscuous_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 34:
			roles_ = (List) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 35:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		case 36:
			segment_ = (SegmentJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 37:
			sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(
					this, fieldNumber);
			return;
		case 38:
			speed_ = (java.lang.Long) jdoStateManager.replacingObjectField(
					this, fieldNumber);
			return;
		case 39:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced one by one in array order. An invalid number throws partway through,
	 * leaving the earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	/**
	 * Hands the current value of one field to the StateManager. It uses the same numbering and
	 * bounds as jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			return;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			return;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			return;
		case 3:
			jdoStateManager.providedObjectField(this, fieldNumber, autoNegotiation_);
			return;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			return;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			return;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, broadcast_);
			return;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, cdpRef_);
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
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			return;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			return;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			return;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, duplex_);
			return;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, encapsulation_);
			return;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			return;
		case 17:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			return;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, hwAddress_);
			return;
		case 19:
			jdoStateManager.providedObjectField(this, fieldNumber, index_);
			return;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, interfaceStackLowerLayer_);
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
			jdoStateManager.providedObjectField(this, fieldNumber, loopback_);
			return;
		case 25:
			jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
			return;
		case 26:
			jdoStateManager.providedObjectField(this, fieldNumber, mtu_);
			return;
		case 27:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			return;
		case 28:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			return;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, parentL2Interface_);
			return;
		case 30:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			return;
		case 31:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			return;
		case 32:
			jdoStateManager.providedObjectField(this, fieldNumber, private_);
			return;
		case 33:
			jdoStateManager.providedObjectField(this, fieldNumber, promiscuous_);
			return;
		case 34:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			return;
		case 35:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			return;
		case 36:
			jdoStateManager.providedObjectField(this, fieldNumber, segment_);
			return;
		case 37:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			return;
		case 38:
			jdoStateManager.providedObjectField(this, fieldNumber, speed_);
			return;
		case 39:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	/**
	 * Plain reference copy from another instance. Lists, the byte array and related objects end up
	 * shared, not duplicated.
	 */
	protected void jdoCopyField(L2InterfaceJdo obj, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0)
			throw new IllegalArgumentException();
		switch (i) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			return;
		case 1:
			adminState_ = obj.adminState_;
			return;
		case 2:
			attrPrios_ = obj.attrPrios_;
			return;
		case 3:
			autoNegotiation_ = obj.autoNegotiation_;
			return;
		case 4:
			bidiFlag_ = obj.bidiFlag_;
			return;
		case 5:
			bidiFormat_ = obj.bidiFormat_;
			return;
		case 6:
			broadcast_ = obj.broadcast_;
			return;
		case 7:
			cdpRef_ = obj.cdpRef_;
			return;
		case 8:
			cmdbSource_ = obj.cmdbSource_;
			return;
		case 9:
			contextIp_ = obj.contextIp_;
			return;
		case 10:
			createdBy_ = obj.createdBy_;
			return;
		case 11:
			deleted_ = obj.deleted_;
			return;
		case 12:
			description_ = obj.description_;
			return;
		case 13:
			displayName_ = obj.displayName_;
			return;
		case 14:
			duplex_ = obj.duplex_;
			return;
		case 15:
			encapsulation_ = obj.encapsulation_;
			return;
		case 16:
			extendedAttributes_ = obj.extendedAttributes_;
			return;
		case 17:
			guid_ = obj.guid_;
			return;
		case 18:
			hwAddress_ = obj.hwAddress_;
			return;
		case 19:
			index_ = obj.index_;
			return;
		case 20:
			interfaceStackLowerLayer_ = obj.interfaceStackLowerLayer_;
			return;
		case 21:
			label_ = obj.label_;
			return;
		case 22:
			lastModifiedBy_ = obj.lastModifiedBy_;
			return;
		case 23:
			lastModifiedTime_ = obj.lastModifiedTime_;
			return;
		case 24:
			loopback_ = obj.loopback_;
			return;
		case 25:
			managedSystemName_ = obj.managedSystemName_;
			return;
		case 26:
			mtu_ = obj.mtu_;
			return;
		case 27:
			name_ = obj.name_;
			return;
		case 28:
			objectType_ = obj.objectType_;
			return;
		case 29:
			parentL2Interface_ = obj.parentL2Interface_;
			return;
		case 30:
			pk_ = obj.pk_;
			return;
		case 31:
			priority_ = obj.priority_;
			return;
		case 32:
			private_ = obj.private_;
			return;
		case 33:
			promiscuous_ = obj.promiscuous_;
			return;
		case 34:
			roles_ = obj.roles_;
			return;
		case 35:
			runId_ = obj.runId_;
			return;
		case 36:
			segment_ = obj.segment_;
			return;
		case 37:
			sourceToken_ = obj.sourceToken_;
			return;
		case 38:
			speed_ = obj.speed_;
			return;
		case 39:
			version_ = obj.version_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both objects must share the same StateManager, and it must be non-null. Two unmanaged
	 * objects pass the first check and then fail the second with IllegalStateException.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		L2InterfaceJdo other = (L2InterfaceJdo) obj;
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	/**
	 * With no StateManager the object is transient. The status queries below report null or false,
	 * and the mutation hooks do nothing.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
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

	/**
	 * Synchronized so two threads cannot install managers at once. A current manager decides its
	 * own replacement. Only the first assignment needs the SET_STATE_MANAGER permission, and only
	 * when a security manager is installed.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager
					.replacingStateManager(this, sm);
		} else {
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * The 30 here is pk_'s relative number and must match case 30 in the field switches.
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable.ObjectIdFieldSupplier _supplier, Object obj) {
		((L2InterfaceJdoKey) obj).pk_ = _supplier.fetchStringField(30
				+ jdoInheritedFieldCount);
	}

	/**
	 * pk_ is the sole key field. Copying it is all that is needed to fill an L2InterfaceJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		key.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable.ObjectIdFieldConsumer _consumer, Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		_consumer.storeStringField(30 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		L2InterfaceJdoKey key = (L2InterfaceJdoKey) obj;
		this.pk_ = key.pk_;
	}

	/**
	 * Builds a key from its string form. Parsing is left to the L2InterfaceJdoKey constructor.
	 */
	public Object jdoNewObjectIdInstance(String str) {
		return new L2InterfaceJdoKey(str);
	}

	public Object jdoNewObjectIdInstance() {
		return new L2InterfaceJdoKey();
	}

	/**
	 * A flag value of 0 or less means the field can be read directly. Otherwise the StateManager
	 * is asked only when the field is not yet loaded, and it may fetch the value lazily.
	 */
	public static final String jdoGetCDMSource_(L2InterfaceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.CDMSource_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.CDMSource_;
		}
		int field = 0 + jdoInheritedFieldCount;
		if (sm.isLoaded(objPC, field)) {
			return objPC.CDMSource_;
		}
		// The current field value is passed along so the StateManager can return it unchanged when
		// nothing needs loading.
		return (String) sm.getStringField(objPC, field, objPC.CDMSource_);
	}

	/**
	 * Writes go directly only when flags are exactly 0 or no manager is attached. Otherwise the
	 * StateManager receives the old and new values and does the assignment itself, which lets it
	 * track the change.
	 */
	public static final void jdoSetCDMSource_(L2InterfaceJdo objPC, String val) {
		if (objPC.jdoFlags == 0) {
			objPC.CDMSource_ = val;
			return;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			objPC.CDMSource_ = val;
			return;
		}
		sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_,
				val);
	}

	public static final Integer jdoGetadminState_(L2InterfaceJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.adminState_;
		}
		StateManager sm = objPC.jdoStateManager;
		if (sm == null) {
			return objPC.adminState_;
		}
		// Relative number 1 must match the adminState_ case in the field switches.
		int field = 1 + jdoInheritedFieldCount;
		if (sm.isLoaded(objPC, field)) {
			return objPC.adminState_;
		}

		return (Integer) sm.getObjectField(objPC, field, objPC.adminState_);
	}

}
