package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent representation of a Connection.
 */
public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection {

	public String pk_;
	public String contextIp_;
	public String fromIp_;
	public String toIp_;
	public Integer fromPort_;
	public Integer toPort_;
	public String displayName_;
	public String label_;
	public byte[] extendedAttributes_;
	public List roles_;
	public String description_;
	public String attrPrios_;
	public long runId_;
	public long version_;
	public String cmdbSource_;
	public String managedSystemName_;
	public String CDMSource_;
	public String objectType_;
	public String guid_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public Integer adminState_;
	public String sourceToken_;
	public int priority_;
	public boolean deleted_;
	public Integer bidiFlag_;
	public String bidiFormat_;

	/**
	 * Offset between absolute field numbers and this class's own indexes; every field lookup
	 * subtracts or adds it.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Null while the instance is transient. Every lifecycle query below then answers null or false
	 * instead of delegating.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Decides whether the static accessors may touch fields directly or must go through the state
	 * manager.
	 */
	protected transient byte jdoFlags;

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers are absolute across the class hierarchy. Subtracting the inherited count
		// gives this class's own index; for example, with 5 inherited fields, field number 25 maps
		// to index 20, which is pk_.
		int i = fieldNumber - jdoInheritedFieldCount;
		// A negative index belongs to a superclass field, which this class does not handle.
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		// The indexes follow the field names in sorted order, with uppercase first, so CDMSource_
		// is 0. Adding or renaming a field shifts every later index. This switch, jdoProvideField,
		// jdoCopyField, the accessor offsets and the key offset of 20 must all stay in step.
		switch (i) {
			case 0:
				CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 3:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 5:
				cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 6:
				contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 7:
				createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 8:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				break;
			case 9:
				description_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 10:
				displayName_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 11:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 12:
				fromIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 13:
				fromPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 14:
				guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 15:
				label_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 16:
				lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 17:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 18:
				managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 19:
				objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 20:
				pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 21:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				break;
			case 22:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 23:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			case 24:
				sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 25:
				toIp_ = jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 26:
				toPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 27:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Fields are replaced in array order. An invalid number throws partway through, leaving the
	 * earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	/**
	 * Hands the current value of one field to the state manager, using the same index mapping as
	 * jdoReplaceField.
	 */
	public void jdoProvideField(int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}
		switch (i) {
			case 0:
				jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
				break;
			case 1:
				jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
				break;
			case 2:
				jdoStateManager.providedStringField(this, fieldNumber, attrPrios_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				break;
			case 4:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				break;
			case 6:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				break;
			case 8:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				break;
			case 10:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				break;
			case 11:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, fromIp_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, fromPort_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				break;
			case 15:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				break;
			case 16:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				break;
			case 17:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				break;
			case 18:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				break;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				break;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				break;
			case 21:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				break;
			case 22:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				break;
			case 23:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				break;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				break;
			case 25:
				jdoStateManager.providedStringField(this, fieldNumber, toIp_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber, toPort_);
				break;
			case 27:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Same order and failure behaviour as jdoReplaceFields: earlier fields are already provided
	 * when a later number throws.
	 */
	public void jdoProvideFields(int[] fields) {
		for (int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies references only, so after a copy both instances share the same roles_ list and
	 * extendedAttributes_ array.
	 */
	protected void jdoCopyField(LogicalConnectionJdo src, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			throw new IllegalArgumentException();
		}

		switch (i) {
			case 0:
				this.CDMSource_ = src.CDMSource_;
				break;
			case 1:
				this.adminState_ = src.adminState_;
				break;
			case 2:
				this.attrPrios_ = src.attrPrios_;
				break;
			case 3:
				this.bidiFlag_ = src.bidiFlag_;
				break;
			case 4:
				this.bidiFormat_ = src.bidiFormat_;
				break;
			case 5:
				this.cmdbSource_ = src.cmdbSource_;
				break;
			case 6:
				this.contextIp_ = src.contextIp_;
				break;
			case 7:
				this.createdBy_ = src.createdBy_;
				break;
			case 8:
				this.deleted_ = src.deleted_;
				break;
			case 9:
				this.description_ = src.description_;
				break;
			case 10:
				this.displayName_ = src.displayName_;
				break;
			case 11:
				this.extendedAttributes_ = src.extendedAttributes_;
				break;
			case 12:
				this.fromIp_ = src.fromIp_;
				break;
			case 13:
				this.fromPort_ = src.fromPort_;
				break;
			case 14:
				this.guid_ = src.guid_;
				break;
			case 15:
				this.label_ = src.label_;
				break;
			case 16:
				this.lastModifiedBy_ = src.lastModifiedBy_;
				break;
			case 17:
				this.lastModifiedTime_ = src.lastModifiedTime_;
				break;
			case 18:
				this.managedSystemName_ = src.managedSystemName_;
				break;
			case 19:
				this.objectType_ = src.objectType_;
				break;
			case 20:
				this.pk_ = src.pk_;
				break;
			case 21:
				this.priority_ = src.priority_;
				break;
			case 22:
				this.roles_ = src.roles_;
				break;
			case 23:
				this.runId_ = src.runId_;
				break;
			case 24:
				this.sourceToken_ = src.sourceToken_;
				break;
			case 25:
				this.toIp_ = src.toIp_;
				break;
			case 26:
				this.toPort_ = src.toPort_;
				break;
			case 27:
				this.version_ = src.version_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null state manager. A mismatch throws
	 * IllegalArgumentException, and no state manager at all throws IllegalStateException. Both
	 * checks run before any field is copied.
	 */
	public void jdoCopyFields(Object otherObject, int[] fields) {
		LogicalConnectionJdo other = (LogicalConnectionJdo) otherObject;
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fields.length; i++) {
			jdoCopyField(other, fields[i]);
		}
	}

	/**
	 * Returns null for a transient instance.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		if (jdoStateManager == null)
			return null;
		return jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * Returns null when no state manager is attached.
	 */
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

	/**
	 * With no state manager the instance counts as neither deleted nor dirty, new, persistent or
	 * transactional.
	 */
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
	 * Does nothing for a transient instance, so serialization skips loading any fields.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	/**
	 * Ignored when no state manager is attached, since nothing would track the change.
	 */
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * Keeps the current flags when no state manager is attached.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) {
			return;
		}
		this.jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two callers cannot set the state manager at once. Once a state manager is
	 * set, the current one decides whether the replacement is allowed. Only the first assignment
	 * checks JDOPermission.SET_STATE_MANAGER against an installed security manager.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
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
	 * The key field pk_ sits at index 20, so its absolute number is 20 plus the inherited count.
	 * If oid is not a LogicalConnectionJdoKey, the cast throws ClassCastException.
	 */
	public void jdoCopyKeyFieldsToObjectId(PersistenceCapable$ObjectIdFieldSupplier supplier, Object oid) {
		((LogicalConnectionJdoKey) oid).pk_ = supplier.fetchStringField(20 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((LogicalConnectionJdoKey) oid).pk_ = pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer under the same absolute field number used when the key
	 * is built.
	 */
	public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable$ObjectIdFieldConsumer consumer, Object oid) {
		LogicalConnectionJdoKey key = (LogicalConnectionJdoKey) oid;
		consumer.storeStringField(20 + jdoInheritedFieldCount, key.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((LogicalConnectionJdoKey) oid).pk_;
	}

	/**
	 * Builds an identity from its string form, matching the single String key field pk_.
	 */
	public Object jdoNewObjectIdInstance(String key) {
		return new LogicalConnectionJdoKey(key);
	}

	public Object jdoNewObjectIdInstance() {
		return new LogicalConnectionJdoKey();
	}

	public static final String jdoGetCDMSource_(LogicalConnectionJdo pc) {
		// A negative flag allows direct reads but not direct writes, so getters bypass the state
		// manager for any value up to zero while setters do so only at exactly zero.
		if (pc.jdoFlags <= 0) {
			return pc.CDMSource_;
		}
		StateManager sm = pc.jdoStateManager;
		// A non-zero flag with no state manager still falls back to the plain field value.
		if (sm == null) {
			return pc.CDMSource_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 0)) {
			return pc.CDMSource_;
		}
		// The field is not loaded yet, so the state manager supplies the value. The current field
		// value is passed along as its starting point.
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_);
	}

	public static final void jdoSetCDMSource_(LogicalConnectionJdo pc, String val) {
		// Only a zero flag permits writing the field directly. Any other value routes the write
		// through the state manager, which gets both the old and the new value so it can track the
		// change.
		if (pc.jdoFlags == 0) {
			pc.CDMSource_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		// With no state manager there is nothing to notify, so the field is written directly.
		if (sm == null) {
			pc.CDMSource_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 0, pc.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.adminState_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.adminState_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 1)) {
			return pc.adminState_;
		}
		return (Integer) sm.getObjectField(pc, jdoInheritedFieldCount + 1, pc.adminState_);
	}

	public static final void jdoSetadminState_(LogicalConnectionJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.adminState_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.adminState_ = val;
			return;
		}
		sm.setObjectField(pc, jdoInheritedFieldCount + 1, pc.adminState_, val);
	}

	public static final String jdoGetattrPrios_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.attrPrios_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.attrPrios_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 2)) {
			return pc.attrPrios_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 2, pc.attrPrios_);
	}

	public static final void jdoSetattrPrios_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.attrPrios_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.attrPrios_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 2, pc.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.bidiFlag_;
		}
		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.bidiFlag_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 3)) {
			return pc.bidiFlag_;
		}
		return (Integer) sm.getObjectField(pc, jdoInheritedFieldCount + 3, pc.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(LogicalConnectionJdo pc, Integer val) {
		if (pc.jdoFlags == 0) {
			pc.bidiFlag_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(pc, jdoInheritedFieldCount + 3, pc.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.bidiFormat_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.bidiFormat_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 4)) {
			return pc.bidiFormat_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 4, pc.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.bidiFormat_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.bidiFormat_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 4, pc.bidiFormat_, val);
	}

	public static final String jdoGetcmdbSource_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.cmdbSource_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.cmdbSource_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 5)) {
			return pc.cmdbSource_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 5, pc.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.cmdbSource_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.cmdbSource_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 5, pc.cmdbSource_, val);
	}

	public static final String jdoGetcontextIp_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.contextIp_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.contextIp_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 6)) {
			return pc.contextIp_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 6, pc.contextIp_);
	}

	public static final void jdoSetcontextIp_(LogicalConnectionJdo pc, String val) {
		if (pc.jdoFlags == 0) {
			pc.contextIp_ = val;
			return;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			pc.contextIp_ = val;
			return;
		}
		sm.setStringField(pc, jdoInheritedFieldCount + 6, pc.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(LogicalConnectionJdo pc) {
		if (pc.jdoFlags <= 0) {
			return pc.createdBy_;
		}

		StateManager sm = pc.jdoStateManager;
		if (sm == null) {
			return pc.createdBy_;
		}
		if (sm.isLoaded(pc, jdoInheritedFieldCount + 7)) {
			return pc.createdBy_;
		}
		return (java.lang.String) sm.getStringField(pc, jdoInheritedFieldCount + 7, pc.createdBy_);
	}

}
