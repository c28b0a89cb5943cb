package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.seldelor.platform.model.topology.app.lotus.DomainCatalog;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

/**
 * Persistent form of DomainCatalog. Its state is read and written by a JDO state manager through
 * field numbers. Each of the 27 fields here has a fixed relative number from 0 to 26, and the same
 * number must be used in every switch and key method below.
 */
public class DomainCatalogJdo extends BaseJdo implements DomainCatalog, javax.jdo.spi.PersistenceCapable {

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
	public String limitDomainCatalogingToFollowingServers_;
	public Integer enabled_;
	public DominoServerJdo parentDomainCatalog_;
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
	
	/** Called by state manager. */
	public void jdoReplaceField(int fieldnum) {
		// field numbers are absolute; this class's fields start after the inherited ones
		int relative = fieldnum - jdoInheritedFieldCount;
		// Numbers that belong to inherited fields are rejected here, not passed on.
		if (relative < 0) throw new IllegalArgumentException();
		switch (relative) {
		// Relative numbers follow the alphabetical order of the field names, not their declaration
		// order. CDMSource_ is 0 because uppercase sorts before lowercase. Renaming or adding a
		// field shifts every later number in all the switches.
		case  0: { // CDMSource_
			CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  1: { // adminState_
			adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case  2: { // attrPrios_
			attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  3: { // bidiFlag_
			bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case  4: { // bidiFormat_
			bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  5: { // cmdbSource_
			cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  6: { // contextIp_
			contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  7: { // createdBy_
			createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case  8: { // deleted_
			// Primitive fields use the typed replacing calls. Boxed and reference fields go
			// through replacingObjectField and a cast.
			deleted_ = jdoStateManager.replacingBooleanField(this, fieldnum);
			break; }
		case  9: { // description_
			description_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 10: { // displayName_
			displayName_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 11: { // enabled_
			enabled_ = (Integer) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 12: { // extendedAttributes_
			extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 13: { // guid_
			guid_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 14: { // label_
			label_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 15: { // lastModifiedBy_
			lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 16: { // lastModifiedTime_
			lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 17: { // limitDomainCatalogingToFollowingServers_
			limitDomainCatalogingToFollowingServers_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 18: { // managedSystemName_
			managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 19: { // objectType_
			objectType_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 20: { // parentDomainCatalog_
			parentDomainCatalog_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 21: { // pk_
			pk_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 22: { // priority_
			priority_ = jdoStateManager.replacingIntField(this, fieldnum);
			break; }
		case 23: { // roles_
			roles_ = (List) jdoStateManager.replacingObjectField(this, fieldnum);
			break; }
		case 24: { // runId_
			runId_ = jdoStateManager.replacingLongField(this, fieldnum);
			break; }
		case 25: { // sourceToken_
			sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldnum);
			break; }
		case 26: { // version_
			version_ = jdoStateManager.replacingLongField(this, fieldnum);
			break; }
		// Anything above 26 is outside this class's range.
		default: throw new IllegalArgumentException();
		}
	}
	
	/** Called by state manager. */
	public void jdoReplaceFields(int[] fieldnums) {
		// Fields are replaced in array order. An invalid number stops the loop after the earlier
		// fields have already been replaced.
		for (int i = 0; i < fieldnums.length; i++) jdoReplaceField(fieldnums[i]);
	}
	
	/** Called by state manager. */
	public void jdoProvideField(int fieldnum) {
		int relative = fieldnum - jdoInheritedFieldCount;
		if (relative < 0) throw new IllegalArgumentException();
		switch (relative) {
		case  0: jdoStateManager.providedStringField(this, fieldnum, CDMSource_); break;
		case  1: jdoStateManager.providedObjectField(this, fieldnum, adminState_); break;
		case  2: jdoStateManager.providedStringField(this, fieldnum, attrPrios_); break;
		case  3: jdoStateManager.providedObjectField(this, fieldnum, bidiFlag_); break;
		case  4: jdoStateManager.providedStringField(this, fieldnum, bidiFormat_); break;
		case  5: jdoStateManager.providedStringField(this, fieldnum, cmdbSource_); break;
		case  6: jdoStateManager.providedStringField(this, fieldnum, contextIp_); break;
		case  7: jdoStateManager.providedStringField(this, fieldnum, createdBy_); break;
		case  8: jdoStateManager.providedBooleanField(this, fieldnum, deleted_); break;
		case  9: jdoStateManager.providedStringField(this, fieldnum, description_); break;
		case 10: jdoStateManager.providedStringField(this, fieldnum, displayName_); break;
		case 11: jdoStateManager.providedObjectField(this, fieldnum, enabled_); break;
		case 12: jdoStateManager.providedObjectField(this, fieldnum, extendedAttributes_); break;
		case 13: jdoStateManager.providedStringField(this, fieldnum, guid_); break;
		case 14: jdoStateManager.providedStringField(this, fieldnum, label_); break;
		case 15: jdoStateManager.providedStringField(this, fieldnum, lastModifiedBy_); break;
		case 16: jdoStateManager.providedObjectField(this, fieldnum, lastModifiedTime_); break;
		case 17: jdoStateManager.providedStringField(this, fieldnum, limitDomainCatalogingToFollowingServers_); break;
		case 18: jdoStateManager.providedStringField(this, fieldnum, managedSystemName_); break;
		case 19: jdoStateManager.providedStringField(this, fieldnum, objectType_); break;
		case 20: jdoStateManager.providedObjectField(this, fieldnum, parentDomainCatalog_); break;
		case 21: jdoStateManager.providedStringField(this, fieldnum, pk_); break;
		case 22: jdoStateManager.providedIntField(this, fieldnum, priority_); break;
		case 23: jdoStateManager.providedObjectField(this, fieldnum, roles_); break;
		case 24: jdoStateManager.providedLongField(this, fieldnum, runId_); break;
		case 25: jdoStateManager.providedStringField(this, fieldnum, sourceToken_); break;
		case 26: jdoStateManager.providedLongField(this, fieldnum, version_); break;
		default: throw new IllegalArgumentException();
		}
	}
	
	/** Called by state manager. */
	public void jdoProvideFields(int[] fieldnums) {
		// Fields are provided in array order. An invalid number throws after the earlier fields
		// have already been handed over.
		for (int i = 0; i < fieldnums.length; i++) jdoProvideField(fieldnums[i]);
	}
	
	/**
	 * Copies references only. After a copy, roles_ and extendedAttributes_ share the same list and
	 * array as the source.
	 */
	protected void jdoCopyField(DomainCatalogJdo obj, int fieldnum) {
		int relative = fieldnum - jdoInheritedFieldCount;
		if (relative < 0) throw new IllegalArgumentException();
		switch (relative) {
		case  0: CDMSource_ = obj.CDMSource_; break;
		case  1: adminState_ = obj.adminState_; break;
		case  2: attrPrios_ = obj.attrPrios_; break;
		case  3: bidiFlag_ = obj.bidiFlag_; break;
		case  4: bidiFormat_ = obj.bidiFormat_; break;
		case  5: cmdbSource_ = obj.cmdbSource_; break;
		case  6: contextIp_ = obj.contextIp_; break;
		case  7: createdBy_ = obj.createdBy_; break;
		case  8: deleted_ = obj.deleted_; break;
		case  9: description_ = obj.description_; break;
		case 10: displayName_ = obj.displayName_; break;
		case 11: enabled_ = obj.enabled_; break;
		case 12: extendedAttributes_ = obj.extendedAttributes_; break;
		case 13: guid_ = obj.guid_; break;
		case 14: label_ = obj.label_; break;
		case 15: lastModifiedBy_ = obj.lastModifiedBy_; break;
		case 16: lastModifiedTime_ = obj.lastModifiedTime_; break;
		case 17: limitDomainCatalogingToFollowingServers_ = obj.limitDomainCatalogingToFollowingServers_; break;
		case 18: managedSystemName_ = obj.managedSystemName_; break;
		case 19: objectType_ = obj.objectType_; break;
		case 20: parentDomainCatalog_ = obj.parentDomainCatalog_; break;
		case 21: pk_ = obj.pk_; break;
		case 22: priority_ = obj.priority_; break;
		case 23: roles_ = obj.roles_; break;
		case 24: runId_ = obj.runId_; break;
		case 25: sourceToken_ = obj.sourceToken_; break;
		case 26: version_ = obj.version_; break;
		default: throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object obj, int[] fieldnums) {
		DomainCatalogJdo other = (DomainCatalogJdo) obj;
		// Both instances must be managed by the same state manager. A mismatch is reported before
		// the null check, so two unmanaged instances reach the IllegalStateException.
		if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fieldnums.length; i++) jdoCopyField(other, fieldnums[i]);
	}
	
	public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
		// With no state manager the instance is transient. The query methods below return null or
		// false, and the mutators do nothing.
		if (jdoStateManager == null) return null;
		return jdoStateManager.getPersistenceManager(this);
	}
	
	public Object jdoGetObjectId() {
		if (jdoStateManager == null) return null;
		return jdoStateManager.getObjectId(this);
	}
	
	public Object jdoGetTransactionalObjectId() {
		if (jdoStateManager == null) return null;
		return jdoStateManager.getTransactionalObjectId(this);
	}
	
	public boolean jdoIsDeleted() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isDeleted(this);
	}
	
	public boolean jdoIsDirty() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isDirty(this);
	}
	
	public boolean jdoIsNew() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isNew(this);
	}
	
	public boolean jdoIsPersistent() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isPersistent(this);
	}
	
	public boolean jdoIsTransactional() {
		if (jdoStateManager == null) return false;
		return jdoStateManager.isTransactional(this);
	}
	
	/**
	 * Lets the state manager load any needed fields before the instance is serialized. Without a
	 * manager there is nothing to load.
	 */
	public void jdoPreSerialize() {
		if (jdoStateManager == null) return;
		jdoStateManager.preSerialize(this);
	}
	
	public void jdoMakeDirty(String fieldName) {
		if (jdoStateManager == null) return;
		jdoStateManager.makeDirty(this, fieldName);
	}
	
	/**
	 * The flags are refreshed from the state manager. The accessors depend on them to choose
	 * between direct field access and the manager.
	 */
	public void jdoReplaceFlags() {
		if (jdoStateManager == null) return;
		jdoFlags = jdoStateManager.replacingFlags(this);
	}
	
	/** Called by state manager. */
	public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm) throws SecurityException {
		// Once managed, the current state manager decides what replaces it and returns the manager
		// to keep.
		if (jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// Attaching the first manager needs SET_STATE_MANAGER permission, but only when a
			// SecurityManager is installed.
			SecurityManager security = System.getSecurityManager();
			if (security != null) {
				security.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
			}
			jdoStateManager = sm;
		}
	}
	
	/**
	 * pk_ is the only identity field. Its absolute number is the inherited count plus 21, matching
	 * case 21 in the switches.
	 */
	public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fs, Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
	}
	
	public void jdoCopyKeyFieldsToObjectId(Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		o.pk_ = this.pk_;
	}
	
	public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fc, Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		// Uses the same absolute number as jdoCopyKeyFieldsToObjectId, so a key written by one
		// method is read back by the other.
		fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
	}
	
	public void jdoCopyKeyFieldsFromObjectId(Object obj) {
		DomainCatalogJdoKey o = (DomainCatalogJdoKey) obj;
		this.pk_ = o.pk_;
	}
	
	public Object jdoNewObjectIdInstance(String obj) {
		// The string is handed to the key's constructor unchanged.
		return new DomainCatalogJdoKey(obj);
	}
	
	public Object jdoNewObjectIdInstance() {
		return new DomainCatalogJdoKey();
	}
	
	/**
	 * Read path. A flag of zero or below (READ_WRITE_OK is 0, READ_OK is -1) means the cached
	 * value may be returned directly. Otherwise the state manager is asked, unless it reports the
	 * field as already loaded.
	 */
	public static final java.lang.String jdoGetCDMSource_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.CDMSource_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.CDMSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
		// The current value is passed along so the state manager can hand it back when no fetch is
		// needed.
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
	}
	
	/**
	 * Write path. Unlike the getter, only a flag of exactly 0 allows a direct write. A negative
	 * READ_OK flag still routes the write through the state manager so the change is tracked.
	 */
	public static final void jdoSetCDMSource_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.CDMSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.CDMSource_ = val;
			return;
		}
		// The field is not assigned here. The state manager gets the old and new values and writes
		// the field back through jdoReplaceField.
		sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
	}
	
	public static final java.lang.Integer jdoGetadminState_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.adminState_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.adminState_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminState_;
		return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
	}
	
	public static final void jdoSetadminState_(DomainCatalogJdo obj, java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.adminState_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
	}
	
	public static final java.lang.String jdoGetattrPrios_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.attrPrios_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.attrPrios_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.attrPrios_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
	}
	
	public static final void jdoSetattrPrios_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.attrPrios_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
	}
	
	public static final java.lang.Integer jdoGetbidiFlag_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFlag_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.bidiFlag_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.bidiFlag_;
		return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
	}
	
	public static final void jdoSetbidiFlag_(DomainCatalogJdo obj, java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
	}
	
	public static final java.lang.String jdoGetbidiFormat_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFormat_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.bidiFormat_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFormat_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
	}
	
	public static final void jdoSetbidiFormat_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.bidiFormat_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
	}
	
	public static final java.lang.String jdoGetcmdbSource_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.cmdbSource_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.cmdbSource_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 5)) return obj.cmdbSource_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_);
	}
	
	public static final void jdoSetcmdbSource_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.cmdbSource_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
	}
	
	public static final java.lang.String jdoGetcontextIp_(DomainCatalogJdo obj) {
		if (obj.jdoFlags <= 0) return obj.contextIp_;
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) return obj.contextIp_;
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 6)) return obj.contextIp_;
		return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_);
	}
	
	public static final void jdoSetcontextIp_(DomainCatalogJdo obj, java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		javax.jdo.spi.StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			obj.contextIp_ = val;
			return;
		}
		sm.setStringField(obj, jdoInheritedFieldCount + 6, obj.contextIp_, val);
	}
	
	/**
	 * Base offset added to every relative number to form the absolute field number.
	 */
	private static int jdoInheritedFieldCount;
	
	/**
	 * Transient, so a deserialized copy starts with no manager and flag 0, and its accessors then
	 * use the fields directly.
	 */
	protected transient javax.jdo.spi.StateManager jdoStateManager;
	protected transient byte jdoFlags;
}
