package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.model.topology.net.acl.Acl;
import com.seldelor.topomgr.jdo.topology.net.L2InterfaceJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * This is a persistent Acl whose field access is routed through a JDO state manager once the
 * instance is managed. The jdo* members implement the PersistenceCapable contract.
 */
public class AclJdo
    extends BaseJdo
    implements PersistenceCapable, Acl {
  public long version_;
  public long runId_;
  public int priority_;
  public String guid_;
  public String managedSystemName_;
  public String CDMSource_;
  public String name_;
  public String sourceToken_;
  public String cmdbSource_;
  public String objectType_;
  public String displayName_;
  public String description_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String label_;
  public String contextIp_;
  public List rules_;
  public List roles_;
  public byte[] extendedAttributes_;
  /**
   * This is the primary key copied to and from AclJdoKey.
   */
  public String pk_;
  public String attrPrios_;
  public boolean deleted_;
  public String aclStatus_;
  public Integer adminState_;
  public String bidiFormat_;
  public Integer bidiFlag_;
  public Integer aclIndex_;
  public String aclName_;
  public AclFunctionJdo parentAcl_;

  public L2InterfaceJdo inputL2Intf_;
  public L2InterfaceJdo outputL2Intf_;
  public L2InterfaceJdo l2Intf_;



	/**
	 * This is true only when some stored Acl has the same guid and a nonzero version. Rows with
	 * version 0 do not count.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ms_) {
    String _query_filter = "guid_ == guidParam && version_ != 0";
    String _declaration_str = "java.lang.String guidParam";
    List<String> _params = new Vector<String>();
    // The guid goes through its accessor rather than the raw field, because on a managed instance
    // the field may not be loaded yet.
    _params.add(jdoGetguid_(this));

    Class _class = AclJdo.class;
  		PersistenceManager persMgr = ms_.getPersistenceManager();
  		Object object = runQuerySingle(_query_filter, _declaration_str, _params, _class, persMgr,
				true);
    return object != null;

  }

	/**
	 * This is the offset of this class's first field in the absolute numbering the state manager
	 * uses. Every switch subtracts it, and every accessor adds it back.
	 */
	private static int jdoInheritedFieldCount;

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This is null while the instance is transient. It is set only through jdoReplaceStateManager
	 * or jdoNewInstance.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * This is transient, so a deserialized copy starts at zero with no state manager. Its fields
	 * are then read and written directly.
	 */
	protected transient byte jdoFlags;

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AclJdo result = new AclJdo();
		// A flag of 1 sends every field read through the state manager until it replaces the
		// flags, so an unloaded field is fetched before its value is used.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		AclJdo result = new AclJdo();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// oid must be an AclJdoKey, otherwise this throws ClassCastException. Only pk_ is taken
		// from it.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * This count must equal the number of cases in jdoReplaceField, jdoProvideField and
	 * jdoCopyField (local numbers 0 to 32). Adding or removing a persistent field means
	 * renumbering every switch, every static accessor and the key index 26 together.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 33;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Local field numbers follow the sorted field names, so CDMSource_ is 0 because an
		// upper-case letter sorts before lower case. A new field inserted by name shifts every
		// number after it.
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 1:
			aclIndex_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 2:
			aclName_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 3:
			aclStatus_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 4:
			adminState_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 5:
			attrPrios_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 6:
			bidiFlag_ = ((Integer) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 7:
			bidiFormat_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 8:
			cmdbSource_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 9:
			contextIp_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 10:
			createdBy_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 11:
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
			break;
		case 12:
			description_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 13:
			displayName_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 14:
			extendedAttributes_ = ((byte[]) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 15:
			guid_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 16:
			inputL2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 17:
			l2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 18:
			label_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 19:
			lastModifiedBy_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 20:
			lastModifiedTime_ = ((Long) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 21:
			managedSystemName_ = ((String) jdoStateManager.replacingStringField(
					this, fieldNumber));
			break;
		case 22:
			name_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 23:
			objectType_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 24:
			outputL2Intf_ = ((L2InterfaceJdo) jdoStateManager.replacingObjectField(
					this, fieldNumber));
			break;
		case 25:
			parentAcl_ = ((AclFunctionJdo) jdoStateManager.replacingObjectField(this,
					fieldNumber));
			break;
		case 26:
			pk_ = ((String) jdoStateManager.replacingStringField(this, fieldNumber));
			break;
		case 27:
			priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
			break;
		case 28:
			roles_ = ((List) jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 29:
			rules_ = ((List) jdoStateManager.replacingObjectField(this, fieldNumber));
			break;
		case 30:
			runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		case 31:
			sourceToken_ = ((String) jdoStateManager.replacingStringField(this,
					fieldNumber));
			break;
		case 32:
			version_ = jdoStateManager.replacingLongField(this, fieldNumber);
			break;
		// A number outside 0 to 32 after the offset is rejected rather than ignored.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An unknown number throws partway through and leaves the
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, fieldNumber, aclIndex_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, fieldNumber, aclName_);
			break;
		case 3:
			jdoStateManager.providedStringField(this, fieldNumber, aclStatus_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
			break;
		case 6:
			jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
			break;
		case 8:
			jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
			break;
		case 9:
			jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
			break;
		case 11:
			jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, fieldNumber, description_);
			break;
		case 13:
			jdoStateManager.providedStringField(this, fieldNumber, displayName_);
			break;
		case 14:
			jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, fieldNumber, guid_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, fieldNumber, inputL2Intf_);
			break;
		case 17:
			jdoStateManager.providedObjectField(this, fieldNumber, l2Intf_);
			break;
		case 18:
			jdoStateManager.providedStringField(this, fieldNumber, label_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
			break;
		case 20:
			jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, fieldNumber,
			    managedSystemName_);
			break;
		case 22:
			jdoStateManager.providedStringField(this, fieldNumber, name_);
			break;
		case 23:
			jdoStateManager.providedStringField(this, fieldNumber, objectType_);
			break;
		case 24:
			jdoStateManager.providedObjectField(this, fieldNumber, outputL2Intf_);
			break;
		case 25:
			jdoStateManager.providedObjectField(this, fieldNumber, parentAcl_);
			break;
		case 26:
			jdoStateManager.providedStringField(this, fieldNumber, pk_);
			break;
		case 27:
			jdoStateManager.providedIntField(this, fieldNumber, priority_);
			break;
		case 28:
			jdoStateManager.providedObjectField(this, fieldNumber, roles_);
			break;
		case 29:
			jdoStateManager.providedObjectField(this, fieldNumber, rules_);
			break;
		case 30:
			jdoStateManager.providedLongField(this, fieldNumber, runId_);
			break;
		case 31:
			jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
			break;
		case 32:
			jdoStateManager.providedLongField(this, fieldNumber, version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(AclJdo obj, int fieldNumber) {
		switch (fieldNumber - jdoInheritedFieldCount) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			aclIndex_ = obj.aclIndex_;
			break;
		case 2:
			aclName_ = obj.aclName_;
			break;
		case 3:
			aclStatus_ = obj.aclStatus_;
			break;
		case 4:
			adminState_ = obj.adminState_;
			break;
		case 5:
			attrPrios_ = obj.attrPrios_;
			break;
		case 6:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 7:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 8:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 9:
			contextIp_ = obj.contextIp_;
			break;
		case 10:
			createdBy_ = obj.createdBy_;
			break;
		case 11:
			deleted_ = obj.deleted_;
			break;
		case 12:
			description_ = obj.description_;
			break;
		case 13:
			displayName_ = obj.displayName_;
			break;
		case 14:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 15:
			guid_ = obj.guid_;
			break;
		case 16:
			inputL2Intf_ = obj.inputL2Intf_;
			break;
		case 17:
			l2Intf_ = obj.l2Intf_;
			break;
		case 18:
			label_ = obj.label_;
			break;
		case 19:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 20:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 21:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 22:
			name_ = obj.name_;
			break;
		case 23:
			objectType_ = obj.objectType_;
			break;
		case 24:
			outputL2Intf_ = obj.outputL2Intf_;
			break;
		case 25:
			parentAcl_ = obj.parentAcl_;
			break;
		case 26:
			pk_ = obj.pk_;
			break;
		case 27:
			priority_ = obj.priority_;
			break;
		case 28:
			roles_ = obj.roles_;
			break;
		case 29:
			rules_ = obj.rules_;
			break;
		case 30:
			runId_ = obj.runId_;
			break;
		case 31:
			sourceToken_ = obj.sourceToken_;
			break;
		case 32:
			version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Only plain references are copied, so after the copy the lists and the byte array are shared
	 * between both instances.
	 */
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		AclJdo obj = (AclJdo) other;
		// Both instances must belong to the same state manager. If exactly one is unmanaged, this
		// throws IllegalArgumentException. If both are unmanaged, the next check throws
		// IllegalStateException.
		if (jdoStateManager != obj.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(obj, fieldNumbers[i]);
		}
	}

	/**
	 * An instance without a state manager is transient. Every query below then answers null or
	 * false, and the mutating hooks do nothing.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getPersistenceManager(this);
	}

	public Object jdoGetObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getObjectId(this);
	}

	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) {
			return null;
		}
		return jdoStateManager.getTransactionalObjectId(this);
	}

	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDeleted(this);
	}

	public boolean jdoIsDirty() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isDirty(this);
	}

	public boolean jdoIsNew() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isNew(this);
	}

	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isPersistent(this);
	}

	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) {
			return false;
		}
		return jdoStateManager.isTransactional(this);
	}

	/**
	 * This lets the state manager prepare the instance, for example by loading fields, before
	 * serialization drops the transient state.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * This is synchronized so two threads cannot attach state managers at once. Once an instance
	 * is managed, the current state manager decides whether a replacement is accepted.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The permission check only happens on the first attach and only when a security
			// manager is installed.
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}

	/**
	 * The supplier is asked for pk_ by its absolute field number. oid must be an AclJdoKey.
	 */
	public void jdoCopyKeyFieldsToObjectId(
	    ObjectIdFieldSupplier fm, Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		// pk_ is the only identity field. The 26 must stay equal to its case number in the
		// switches, or the object id gets the wrong value.
		o.pk_ = fm.fetchStringField(26 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		o.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(
	    ObjectIdFieldConsumer fm, Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		fm.storeStringField(26 + jdoInheritedFieldCount, o.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		AclJdoKey o = (AclJdoKey) oid;
		pk_ = o.pk_;
	}

	/**
	 * The new key parses or stores the given string. No other field is involved in identity.
	 */
	public Object jdoNewObjectIdInstance(String id) {
		return new AclJdoKey(id);
	}

	public Object jdoNewObjectIdInstance() {
		return new AclJdoKey();
	}

	public static final String jdoGetCDMSource_(AclJdo instance) {
		// A flag of zero or below lets reads skip the state manager. The setters bypass it only at
		// exactly zero, so with a negative flag reads are direct but writes still reach the state
		// manager and are recorded.
		if (instance.jdoFlags <= 0)
			return instance.CDMSource_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.CDMSource_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 0))
			return instance.CDMSource_;
		// If the field is not loaded yet, the state manager supplies the value, with the current
		// field content passed as the fallback.
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 0, instance.CDMSource_);
	}

	public static final void jdoSetCDMSource_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.CDMSource_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.CDMSource_ = val;
			return;
		}
		// The field is not assigned here. The state manager receives both the old and new value
		// and writes the field back itself.
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 0, instance.CDMSource_, val);
	}

	/**
	 * Boxed Integer fields use the object channel and may be null, unlike priority_, runId_ and
	 * version_, which use the int and long channels.
	 */
	public static final Integer jdoGetaclIndex_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclIndex_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclIndex_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 1))
			return instance.aclIndex_;
		return (Integer) sm.getObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 1, instance.aclIndex_);
	}

	public static final void jdoSetaclIndex_(AclJdo instance, Integer val) {
		if (instance.jdoFlags == 0) {
			instance.aclIndex_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclIndex_ = val;
			return;
		}
		sm.setObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 1, instance.aclIndex_, val);
	}

	public static final String jdoGetaclName_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclName_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclName_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 2))
			return instance.aclName_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 2, instance.aclName_);
	}

	public static final void jdoSetaclName_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.aclName_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclName_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 2, instance.aclName_, val);
	}

	public static final String jdoGetaclStatus_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.aclStatus_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.aclStatus_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 3))
			return instance.aclStatus_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 3, instance.aclStatus_);
	}

	public static final void jdoSetaclStatus_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.aclStatus_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.aclStatus_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 3, instance.aclStatus_, val);
	}

	public static final Integer jdoGetadminState_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.adminState_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.adminState_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 4))
			return instance.adminState_;
		return (Integer) sm.getObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 4, instance.adminState_);
	}

	public static final void jdoSetadminState_(AclJdo instance, Integer val) {
		if (instance.jdoFlags == 0) {
			instance.adminState_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.adminState_ = val;
			return;
		}
		sm.setObjectField(instance,
		    AclJdo.jdoInheritedFieldCount + 4, instance.adminState_, val);
	}

	public static final String jdoGetattrPrios_(AclJdo instance) {
		if (instance.jdoFlags <= 0)
			return instance.attrPrios_;
		StateManager sm = instance.jdoStateManager;
		if (sm == null)
			return instance.attrPrios_;
		if (sm.isLoaded(instance, AclJdo.jdoInheritedFieldCount + 5))
			return instance.attrPrios_;
		return sm.getStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 5, instance.attrPrios_);
	}

	public static final void jdoSetattrPrios_(AclJdo instance, String val) {
		if (instance.jdoFlags == 0) {
			instance.attrPrios_ = val;
			return;
		}
		StateManager sm = instance.jdoStateManager;
		if (sm == null) {
			instance.attrPrios_ = val;
			return;
		}
		sm.setStringField(instance,
		    AclJdo.jdoInheritedFieldCount + 5, instance.attrPrios_, val);
	}

}
