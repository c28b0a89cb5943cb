package com.seldelor.topomgr.jdo.topology.net.acl;
import com.seldelor.platform.model.topology.net.acl.Rule;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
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
 * Persistent ACL rule. Each managed field has a fixed relative number, assigned in alphabetical
 * order of field name with uppercase first, so CDMSource_ is 0 and version_ is 43.
 * jdoReplaceField, jdoProvideField, jdoCopyField, the accessors, jdoGetManagedFieldCount and the
 * key methods must all agree on that numbering.
 */
@SuppressWarnings("serial")
public class RuleJdo extends BaseJdo implements PersistenceCapable, Rule {

	public String pk_;
	public String guid_;
	public Long lastModifiedTime_;
	public String CDMSource_;
	public Integer adminState_;
	public String attrPrios_;
	public Integer bidiFlag_;
	public String bidiFormat_;
	public String cmdbSource_;
	public String contextIp_;
	public String createdBy_;
	public boolean deleted_;
	public String description_;
	public Integer destEndingPort_;
	public IpAddressJdo destMask_;
	public Integer destStartingPort_;
	public Integer directionIndex_;
	public String direction_;
	public String displayName_;
	public List dstAddressList_;
	public byte[] extendedAttributes_;
	public Integer intfIndex_;
	public String intfName_;
	public L2InterfaceJdo intf_;
	public Integer ipProtocol_;
	public String label_;
	public String lastModifiedBy_;
	public String managedSystemName_;
	public String objectType_;
	public AclJdo parentRule_;
	public int priority_;
	public List roles_;
	public String ruleAction_;
	public Integer ruleIndex_;
	public long runId_;
	public List serviceList_;
	public String serviceName_;
	public String sourceToken_;
	public List srcAddressList_;
	public Integer srcEndingPort_;
	public IpAddressJdo srcMask_;
	public Integer srcStartingPort_;
	public Integer typeOfService_;
	public long version_;
	/**
	 * Absolute field numbers are relative numbers plus this count. With a count of 5, pk_
	 * (relative 29) would be absolute 34.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so neither the state manager nor the flags travel with a serialized copy.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Under the JDO flag convention, 0 lets getters and setters touch fields directly, a negative
	 * value allows direct reads only, and a positive value sends both through the state manager.
	 */
	protected transient byte jdoFlags;

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches any stored rule with this guid and a nonzero version. Once this instance is
		// stored with a nonzero version, that includes its own row.
		String queryStr = "guid_ == guidParam && version_ != 0" ;
		String paramStr = "java.lang.String guidParam";
		List<String> params = new Vector<String>();
		// The sole positional argument, bound to guidParam declared above.
		params.add(jdoGetguid_(this));
		
		Object result = (Object)this.runQuerySingle(queryStr, paramStr, params, RuleJdo.class, ctx.getPersistenceManager(), true);
		if(result != null){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, so callers need no try
	 * block.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		RuleJdo jdo = new RuleJdo();
		jdo.jdoStateManager = stateManager;
		// Flag 1 makes the accessors consult the state manager on every read and write until the
		// manager replaces the flags.
		jdo.jdoFlags = 1;
		// The oid must be a RuleJdoKey, otherwise this throws ClassCastException. Only pk_ is
		// taken from it.
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		RuleJdo jdo = new RuleJdo();
		jdo.jdoStateManager = stateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// One per case 0 to 43 in the switch tables below. Change it together with any added or
		// removed persistent field.
		return 44;
	}

	public void jdoReplaceField(int fieldNumber) {
		// Numbers below the inherited count belong to a superclass and are rejected here. Anything
		// past 43 is rejected by the default branch.
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
			case 0:
				CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 2:
				attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 3:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 4:
				bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 5:
				cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 6:
				contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 7:
				createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 8:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				return;
			case 9:
				description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 10:
				destEndingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 11:
				destMask_ = (IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 12:
				destStartingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 13:
				directionIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 14:
				direction_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 15:
				displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 16:
				dstAddressList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 17:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 18:
				guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 19:
				intfIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 20:
				intfName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 21:
				intf_ = (L2InterfaceJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 22:
				ipProtocol_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 23:
				label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 24:
				lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 25:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 26:
				managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 27:
				objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 28:
				parentRule_ = (AclJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 29:
				pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 30:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				return;
			case 31:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 32:
				ruleAction_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 33:
				ruleIndex_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 34:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			case 35:
				serviceList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 36:
				serviceName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 37:
				sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				return;
			case 38:
				srcAddressList_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 39:
				srcEndingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 40:
				srcMask_ = (IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 41:
				srcStartingPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 42:
				typeOfService_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				return;
			case 43:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are replaced in array order. An invalid number throws after the earlier ones have
		// already been replaced.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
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
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				return;
			case 4:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				return;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				return;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				return;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				return;
			case 8:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				return;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				return;
			case 10:
				jdoStateManager.providedObjectField(this, fieldNumber, destEndingPort_);
				return;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, destMask_);
				return;
			case 12:
				jdoStateManager.providedObjectField(this, fieldNumber, destStartingPort_);
				return;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, directionIndex_);
				return;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, direction_);
				return;
			case 15:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				return;
			case 16:
				jdoStateManager.providedObjectField(this, fieldNumber, dstAddressList_);
				return;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				return;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				return;
			case 19:
				jdoStateManager.providedObjectField(this, fieldNumber, intfIndex_);
				return;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, intfName_);
				return;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, intf_);
				return;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, ipProtocol_);
				return;
			case 23:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				return;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				return;
			case 25:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				return;
			case 26:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				return;
			case 27:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				return;
			case 28:
				jdoStateManager.providedObjectField(this, fieldNumber, parentRule_);
				return;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				return;
			case 30:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				return;
			case 31:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				return;
			case 32:
				jdoStateManager.providedStringField(this, fieldNumber, ruleAction_);
				return;
			case 33:
				jdoStateManager.providedObjectField(this, fieldNumber, ruleIndex_);
				return;
			case 34:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				return;
			case 35:
				jdoStateManager.providedObjectField(this, fieldNumber, serviceList_);
				return;
			case 36:
				jdoStateManager.providedStringField(this, fieldNumber, serviceName_);
				return;
			case 37:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				return;
			case 38:
				jdoStateManager.providedObjectField(this, fieldNumber, srcAddressList_);
				return;
			case 39:
				jdoStateManager.providedObjectField(this, fieldNumber, srcEndingPort_);
				return;
			case 40:
				jdoStateManager.providedObjectField(this, fieldNumber, srcMask_);
				return;
			case 41:
				jdoStateManager.providedObjectField(this, fieldNumber, srcStartingPort_);
				return;
			case 42:
				jdoStateManager.providedObjectField(this, fieldNumber, typeOfService_);
				return;
			case 43:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copies references only, so the lists, the byte array and the related Jdo objects end up
	 * shared between both instances.
	 */
	protected void jdoCopyField(RuleJdo jdo, int fieldNumber) {
		int relativeField = fieldNumber - jdoInheritedFieldCount;
		if (relativeField < 0) {
			throw new IllegalArgumentException();
		}
		switch (relativeField) {
			case 0:
				CDMSource_ = jdo.CDMSource_;
				return;
			case 1:
				adminState_ = jdo.adminState_;
				return;
			case 2:
				attrPrios_ = jdo.attrPrios_;
				return;
			case 3:
				bidiFlag_ = jdo.bidiFlag_;
				return;
			case 4:
				bidiFormat_ = jdo.bidiFormat_;
				return;
			case 5:
				cmdbSource_ = jdo.cmdbSource_;
				return;
			case 6:
				contextIp_ = jdo.contextIp_;
				return;
			case 7:
				createdBy_ = jdo.createdBy_;
				return;
			case 8:
				deleted_ = jdo.deleted_;
				return;
			case 9:
				description_ = jdo.description_;
				return;
			case 10:
				destEndingPort_ = jdo.destEndingPort_;
				return;
			case 11:
				destMask_ = jdo.destMask_;
				return;
			case 12:
				destStartingPort_ = jdo.destStartingPort_;
				return;
			case 13:
				directionIndex_ = jdo.directionIndex_;
				return;
			case 14:
				direction_ = jdo.direction_;
				return;
			case 15:
				displayName_ = jdo.displayName_;
				return;
			case 16:
				dstAddressList_ = jdo.dstAddressList_;
				return;
			case 17:
				extendedAttributes_ = jdo.extendedAttributes_;
				return;
			case 18:
				guid_ = jdo.guid_;
				return;
			case 19:
				intfIndex_ = jdo.intfIndex_;
				return;
			case 20:
				intfName_ = jdo.intfName_;
				return;
			case 21:
				intf_ = jdo.intf_;
				return;
			case 22:
				ipProtocol_ = jdo.ipProtocol_;
				return;
			case 23:
				label_ = jdo.label_;
				return;
			case 24:
				lastModifiedBy_ = jdo.lastModifiedBy_;
				return;
			case 25:
				lastModifiedTime_ = jdo.lastModifiedTime_;
				return;
			case 26:
				managedSystemName_ = jdo.managedSystemName_;
				return;
			case 27:
				objectType_ = jdo.objectType_;
				return;
			case 28:
				parentRule_ = jdo.parentRule_;
				return;
			case 29:
				pk_ = jdo.pk_;
				return;
			case 30:
				priority_ = jdo.priority_;
				return;
			case 31:
				roles_ = jdo.roles_;
				return;
			case 32:
				ruleAction_ = jdo.ruleAction_;
				return;
			case 33:
				ruleIndex_ = jdo.ruleIndex_;
				return;
			case 34:
				runId_ = jdo.runId_;
				return;
			case 35:
				serviceList_ = jdo.serviceList_;
				return;
			case 36:
				serviceName_ = jdo.serviceName_;
				return;
			case 37:
				sourceToken_ = jdo.sourceToken_;
				return;
			case 38:
				srcAddressList_ = jdo.srcAddressList_;
				return;
			case 39:
				srcEndingPort_ = jdo.srcEndingPort_;
				return;
			case 40:
				srcMask_ = jdo.srcMask_;
				return;
			case 41:
				srcStartingPort_ = jdo.srcStartingPort_;
				return;
			case 42:
				typeOfService_ = jdo.typeOfService_;
				return;
			case 43:
				version_ = jdo.version_;
				return;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		RuleJdo jdo = (RuleJdo) other;
		// Both instances must be managed by the same state manager. Two unmanaged instances pass
		// this check but fail the next one.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	public PersistenceManager jdoGetPersistenceManager() {
		// An unmanaged instance has no manager, object id or lifecycle state. This and the queries
		// below answer null or false for it instead of delegating.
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

	public void jdoPreSerialize() {
		// With no state manager there is nothing to prepare, so serialization proceeds with the
		// fields as they are.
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

	public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
		// Once the instance is managed, the current state manager decides what replaces it. The
		// permission check below applies only to the first attachment.
		if (this.jdoStateManager != null) {
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
			return;
		}
		// Without a security manager, any caller may attach the first state manager.
		SecurityManager securityManager = System.getSecurityManager();
		if (securityManager != null) {
			securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
		}
		this.jdoStateManager = stateManager;
	}

	/**
	 * pk_ is the only key field. Its absolute number is relative 29 plus the inherited count.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier supplier, Object oid) {
		((RuleJdoKey) oid).pk_ = supplier.fetchStringField(29 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		RuleJdoKey key = (RuleJdoKey) oid;
		int jdoInheritedFieldCount = RuleJdo.jdoInheritedFieldCount;
		key.pk_ = pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer consumer, Object oid) {
		RuleJdoKey key = (RuleJdoKey) oid;
		consumer.storeStringField(29 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((RuleJdoKey) oid).pk_;
	}

	/**
	 * Builds the key from its string form.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new RuleJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new RuleJdoKey();
	}

	public static final String jdoGetCDMSource_(RuleJdo jdo) {
		// Flags of 0 or below permit a direct read.
		if (jdo.jdoFlags <= 0) {
			return jdo.CDMSource_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.CDMSource_;
		}
		// A field that is not yet loaded is fetched by the state manager. Its result is returned
		// without being stored in CDMSource_ here.
		int fieldNumber = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.CDMSource_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(RuleJdo jdo, String value) {
		// Only flag 0 permits a direct write. A negative, read-only flag still routes the write
		// through the state manager.
		if (jdo.jdoFlags == 0) {
			jdo.CDMSource_ = value;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.CDMSource_ = value;
			return;
		}
		// The state manager receives both the old and the new value. The field itself is not
		// assigned here.
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
	}

	public static final Integer jdoGetadminState_(RuleJdo jdo) {
		// Same read rule as for CDMSource_: direct read on flags of 0 or below, otherwise through
		// the state manager when the field is unloaded.
		if (jdo.jdoFlags <= 0) {
			return jdo.adminState_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.adminState_;
		}
		int fieldNumber = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.adminState_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.adminState_);
	}
	
}
