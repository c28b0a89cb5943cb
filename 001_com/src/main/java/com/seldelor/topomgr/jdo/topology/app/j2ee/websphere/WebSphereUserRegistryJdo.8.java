package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of WebSphereUserRegistry. Its 30 managed fields are numbered 0 to 29
 * relative to jdoInheritedFieldCount. That numbering must stay the same in jdoReplaceField,
 * jdoProvideField, jdoCopyField, the key-copy methods (pk_ is 21) and the static accessors, or
 * values land in the wrong field.
 */
public class WebSphereUserRegistryJdo extends BaseJdo implements WebSphereUserRegistry, PersistenceCapable {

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

	public String registryType_;

	public String realm_;

	public Boolean ignoreCase_;

	public String serverId_;

	public WebSphereGlobalSecuritySettingsJdo parentWebSphereUserRegistry_;

	public Integer limit_;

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

	// Number of managed fields declared by superclasses; this class's field indices start after them.
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a Java-serialized copy arrives with no state manager and acts as an unmanaged
	 * object.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Zero lets the static accessors read and write fields directly. Positive values send reads
	 * through the state manager. Any nonzero value sends writes through it.
	 */
	protected transient byte jdoFlags;

	/**
	 * The state manager pushes one value into this instance. The manager's typed replacing call
	 * must match the field's type (String, int, long, boolean or Object), or the cast fails.
	 */
	public void jdoReplaceField(int jdoFieldNumber) {
		// Converts the absolute field number to this class's index. With 5 inherited fields,
		// absolute number 26 gives index 21, which is pk_.
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		// A negative index names a superclass field, which this class does not handle.
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			CDMSource_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 1:
			adminState_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 2:
			attrPrios_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 3:
			bidiFlag_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 4:
			bidiFormat_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 5:
			cmdbSource_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 6:
			contextIp_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 7:
			createdBy_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 8:
			deleted_ = ((boolean) (jdoStateManager.replacingBooleanField(this, jdoFieldNumber)));
			break;
		case 9:
			description_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 10:
			displayName_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 11:
			extendedAttributes_ = ((byte[]) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 12:
			guid_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 13:
			ignoreCase_ = ((Boolean) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 14:
			label_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 15:
			lastModifiedBy_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 16:
			lastModifiedTime_ = ((Long) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 17:
			limit_ = ((Integer) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 18:
			managedSystemName_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 19:
			objectType_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 20:
			parentWebSphereUserRegistry_ = ((WebSphereGlobalSecuritySettingsJdo) (jdoStateManager
					.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 21:
			pk_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 22:
			priority_ = ((int) (jdoStateManager.replacingIntField(this, jdoFieldNumber)));
			break;
		case 23:
			realm_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 24:
			registryType_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 25:
			roles_ = ((List) (jdoStateManager.replacingObjectField(this, jdoFieldNumber)));
			break;
		case 26:
			runId_ = ((long) (jdoStateManager.replacingLongField(this, jdoFieldNumber)));
			break;
		case 27:
			serverId_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 28:
			sourceToken_ = ((String) (jdoStateManager.replacingStringField(this, jdoFieldNumber)));
			break;
		case 29:
			version_ = ((long) (jdoStateManager.replacingLongField(this, jdoFieldNumber)));
			break;
		// Any index above 29 is not a field of this class.
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Processes the numbers in array order. An empty array changes nothing, and an unknown number
	 * throws partway through, leaving the earlier fields already replaced.
	 */
	public void jdoReplaceFields(int[] jdoFieldNumbers) {
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoReplaceField(jdoFieldNumbers[$i]);
		}
	}

	/**
	 * The reverse of jdoReplaceField: hands the current value of one field to the state manager.
	 * Primitives use the typed calls; boxed values, the byte array, the List and the parent
	 * reference go through providedObjectField.
	 */
	public void jdoProvideField(int jdoFieldNumber) {
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			jdoStateManager.providedStringField(this, jdoFieldNumber, CDMSource_);
			break;
		case 1:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, adminState_);
			break;
		case 2:
			jdoStateManager.providedStringField(this, jdoFieldNumber, attrPrios_);
			break;
		case 3:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, bidiFlag_);
			break;
		case 4:
			jdoStateManager.providedStringField(this, jdoFieldNumber, bidiFormat_);
			break;
		case 5:
			jdoStateManager.providedStringField(this, jdoFieldNumber, cmdbSource_);
			break;
		case 6:
			jdoStateManager.providedStringField(this, jdoFieldNumber, contextIp_);
			break;
		case 7:
			jdoStateManager.providedStringField(this, jdoFieldNumber, createdBy_);
			break;
		case 8:
			jdoStateManager.providedBooleanField(this, jdoFieldNumber, deleted_);
			break;
		case 9:
			jdoStateManager.providedStringField(this, jdoFieldNumber, description_);
			break;
		case 10:
			jdoStateManager.providedStringField(this, jdoFieldNumber, displayName_);
			break;
		case 11:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, extendedAttributes_);
			break;
		case 12:
			jdoStateManager.providedStringField(this, jdoFieldNumber, guid_);
			break;
		case 13:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, ignoreCase_);
			break;
		case 14:
			jdoStateManager.providedStringField(this, jdoFieldNumber, label_);
			break;
		case 15:
			jdoStateManager.providedStringField(this, jdoFieldNumber, lastModifiedBy_);
			break;
		case 16:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, lastModifiedTime_);
			break;
		case 17:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, limit_);
			break;
		case 18:
			jdoStateManager.providedStringField(this, jdoFieldNumber, managedSystemName_);
			break;
		case 19:
			jdoStateManager.providedStringField(this, jdoFieldNumber, objectType_);
			break;
		case 20:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, parentWebSphereUserRegistry_);
			break;
		case 21:
			jdoStateManager.providedStringField(this, jdoFieldNumber, pk_);
			break;
		case 22:
			jdoStateManager.providedIntField(this, jdoFieldNumber, priority_);
			break;
		case 23:
			jdoStateManager.providedStringField(this, jdoFieldNumber, realm_);
			break;
		case 24:
			jdoStateManager.providedStringField(this, jdoFieldNumber, registryType_);
			break;
		case 25:
			jdoStateManager.providedObjectField(this, jdoFieldNumber, roles_);
			break;
		case 26:
			jdoStateManager.providedLongField(this, jdoFieldNumber, runId_);
			break;
		case 27:
			jdoStateManager.providedStringField(this, jdoFieldNumber, serverId_);
			break;
		case 28:
			jdoStateManager.providedStringField(this, jdoFieldNumber, sourceToken_);
			break;
		case 29:
			jdoStateManager.providedLongField(this, jdoFieldNumber, version_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Same ordering and partial-failure behaviour as jdoReplaceFields.
	 */
	public void jdoProvideFields(int[] jdoFieldNumbers) {
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoProvideField(jdoFieldNumbers[$i]);
		}
	}

	/**
	 * Copies by plain assignment, so the copy is shallow. Both instances then share the same
	 * extendedAttributes_ array, roles_ list and parent object.
	 */
	protected void jdoCopyField(WebSphereUserRegistryJdo obj, int jdoFieldNumber) {
		int $fldIndex = (jdoFieldNumber - jdoInheritedFieldCount);
		if ($fldIndex < 0) {
			throw new IllegalArgumentException();
		}
		switch ($fldIndex) {
		case 0:
			CDMSource_ = obj.CDMSource_;
			break;
		case 1:
			adminState_ = obj.adminState_;
			break;
		case 2:
			attrPrios_ = obj.attrPrios_;
			break;
		case 3:
			bidiFlag_ = obj.bidiFlag_;
			break;
		case 4:
			bidiFormat_ = obj.bidiFormat_;
			break;
		case 5:
			cmdbSource_ = obj.cmdbSource_;
			break;
		case 6:
			contextIp_ = obj.contextIp_;
			break;
		case 7:
			createdBy_ = obj.createdBy_;
			break;
		case 8:
			deleted_ = obj.deleted_;
			break;
		case 9:
			description_ = obj.description_;
			break;
		case 10:
			displayName_ = obj.displayName_;
			break;
		case 11:
			extendedAttributes_ = obj.extendedAttributes_;
			break;
		case 12:
			guid_ = obj.guid_;
			break;
		case 13:
			ignoreCase_ = obj.ignoreCase_;
			break;
		case 14:
			label_ = obj.label_;
			break;
		case 15:
			lastModifiedBy_ = obj.lastModifiedBy_;
			break;
		case 16:
			lastModifiedTime_ = obj.lastModifiedTime_;
			break;
		case 17:
			limit_ = obj.limit_;
			break;
		case 18:
			managedSystemName_ = obj.managedSystemName_;
			break;
		case 19:
			objectType_ = obj.objectType_;
			break;
		case 20:
			parentWebSphereUserRegistry_ = obj.parentWebSphereUserRegistry_;
			break;
		case 21:
			pk_ = obj.pk_;
			break;
		case 22:
			priority_ = obj.priority_;
			break;
		case 23:
			realm_ = obj.realm_;
			break;
		case 24:
			registryType_ = obj.registryType_;
			break;
		case 25:
			roles_ = obj.roles_;
			break;
		case 26:
			runId_ = obj.runId_;
			break;
		case 27:
			serverId_ = obj.serverId_;
			break;
		case 28:
			sourceToken_ = obj.sourceToken_;
			break;
		case 29:
			version_ = obj.version_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * The cast throws ClassCastException if obj is not a WebSphereUserRegistryJdo.
	 */
	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
		WebSphereUserRegistryJdo o = ((WebSphereUserRegistryJdo) (obj));
		// Both instances must be managed by the same state manager. This check runs first, so two
		// unmanaged instances pass it (null equals null) and then fail the next check.
		if ((o.jdoStateManager != jdoStateManager)) {
			throw new IllegalArgumentException();
		}
		// Copying is only allowed on managed instances.
		if ((jdoStateManager == null)) {
			throw new IllegalStateException();
		}
		for (int $i = 0; ($i < jdoFieldNumbers.length); $i++) {
			jdoCopyField(o, jdoFieldNumbers[$i]);
		}
	}

	/**
	 * Without a state manager the instance is transient, so this and the identity getters below
	 * return null.
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		return ((jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this));
	}

	public Object jdoGetObjectId() {
		return ((jdoStateManager == null) ? null : jdoStateManager.getObjectId(this));
	}

	public Object jdoGetTransactionalObjectId() {
		return ((jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this));
	}

	/**
	 * Each status query reports false for an unmanaged instance instead of failing.
	 */
	public boolean jdoIsDeleted() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isDeleted(this));
	}

	public boolean jdoIsDirty() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isDirty(this));
	}

	public boolean jdoIsNew() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isNew(this));
	}

	public boolean jdoIsPersistent() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isPersistent(this));
	}

	public boolean jdoIsTransactional() {
		return ((jdoStateManager == null) ? false : jdoStateManager.isTransactional(this));
	}

	/**
	 * No-op for unmanaged instances, as are jdoMakeDirty and jdoReplaceFlags.
	 */
	public void jdoPreSerialize() {
		if ((jdoStateManager == null)) {
			return;
		}
		jdoStateManager.preSerialize(this);
	}

	public void jdoMakeDirty(String fieldName) {
		if ((jdoStateManager == null)) {
			return;
		}
		jdoStateManager.makeDirty(this, fieldName);
	}

	public void jdoReplaceFlags() {
		if ((jdoStateManager == null)) {
			return;
		}
		jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Synchronized so two threads cannot both install a manager on the same instance.
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
		// Once a manager is set, the current manager decides what replaces it, and the permission
		// check is skipped.
		if ((jdoStateManager != null)) {
			this.jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The first assignment needs JDOPermission.SET_STATE_MANAGER, but only when a security
			// manager is installed.
			SecurityManager security = System.getSecurityManager();
			if ((security != null)) {
				security.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;
		}
	}

	/**
	 * pk_ (index 21) is the only identity field copied into WebSphereUserRegistryJdoKey. oid must
	 * be that key type, or the cast throws.
	 */
	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object oid) {
		((WebSphereUserRegistryJdoKey) (oid)).pk_ = ((String) (fm.fetchStringField((21 + jdoInheritedFieldCount))));
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		((WebSphereUserRegistryJdoKey) (oid)).pk_ = pk_;
	}

	/**
	 * Hands the key's pk_ to the consumer under absolute field number 21 + jdoInheritedFieldCount.
	 */
	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object oid) {
		WebSphereUserRegistryJdoKey k;
		k = ((WebSphereUserRegistryJdoKey) (oid));
		fm.storeStringField((21 + jdoInheritedFieldCount), k.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		pk_ = ((WebSphereUserRegistryJdoKey) (oid)).pk_;
	}

	public Object jdoNewObjectIdInstance(String jdoKey) {
		return new WebSphereUserRegistryJdoKey(jdoKey);
	}

	public Object jdoNewObjectIdInstance() {
		return new WebSphereUserRegistryJdoKey();
	}

	/**
	 * Mediated read used in place of direct access to CDMSource_. The other jdoGet accessors
	 * follow the same steps with their own index.
	 */
	public static final String jdoGetCDMSource_(WebSphereUserRegistryJdo jdo) {
		// Flags of zero or below mean the field may be read directly.
		if ((jdo.jdoFlags <= 0)) {
			return jdo.CDMSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.CDMSource_;
		}
		// The state manager works with absolute numbers, so the inherited count is added back.
		int field = (0 + jdoInheritedFieldCount);
		// A loaded field already holds its value and needs no fetch.
		if (sm.isLoaded(jdo, field)) {
			return jdo.CDMSource_;
		}
		// Passes the current value so the manager can return it if it has nothing to load.
		return sm.getStringField(jdo, field, jdo.CDMSource_);
	}

	/**
	 * Mediated write used in place of assigning CDMSource_. The other jdoSet accessors follow the
	 * same steps.
	 */
	public static final void jdoSetCDMSource_(WebSphereUserRegistryJdo jdo, String val) {
		// Only exactly zero permits a direct write. A negative flag allows direct reads in the
		// getter but still routes writes through the state manager.
		if ((jdo.jdoFlags == 0)) {
			jdo.CDMSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.CDMSource_ = val;
			return;
		}
		// Passes both the old and the new value. This branch never assigns the field itself, so
		// storing the new value is left to the state manager.
		sm.setStringField(jdo, (0 + jdoInheritedFieldCount), jdo.CDMSource_, val);
	}

	public static final Integer jdoGetadminState_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.adminState_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.adminState_;
		}
		int field = (1 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.adminState_;
		}
		return ((Integer) (sm.getObjectField(jdo, field, jdo.adminState_)));
	}

	public static final void jdoSetadminState_(WebSphereUserRegistryJdo jdo, Integer val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.adminState_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.adminState_ = val;
			return;
		}
		sm.setObjectField(jdo, (1 + jdoInheritedFieldCount), jdo.adminState_, val);
	}

	public static final String jdoGetattrPrios_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.attrPrios_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.attrPrios_;
		}
		int field = (2 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.attrPrios_;
		}
		return sm.getStringField(jdo, field, jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.attrPrios_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.attrPrios_ = val;
			return;
		}
		sm.setStringField(jdo, (2 + jdoInheritedFieldCount), jdo.attrPrios_, val);
	}

	public static final Integer jdoGetbidiFlag_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFlag_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.bidiFlag_;
		}
		int field = (3 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.bidiFlag_;
		}
		return ((Integer) (sm.getObjectField(jdo, field, jdo.bidiFlag_)));
	}

	public static final void jdoSetbidiFlag_(WebSphereUserRegistryJdo jdo, Integer val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.bidiFlag_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.bidiFlag_ = val;
			return;
		}
		sm.setObjectField(jdo, (3 + jdoInheritedFieldCount), jdo.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.bidiFormat_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.bidiFormat_;
		}
		int field = (4 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.bidiFormat_;
		}
		return sm.getStringField(jdo, field, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.bidiFormat_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.bidiFormat_ = val;
			return;
		}
		sm.setStringField(jdo, (4 + jdoInheritedFieldCount), jdo.bidiFormat_, val);
	}

	public static final String jdoGetcmdbSource_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.cmdbSource_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.cmdbSource_;
		}
		int field = (5 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.cmdbSource_;
		}
		return sm.getStringField(jdo, field, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.cmdbSource_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.cmdbSource_ = val;
			return;
		}
		sm.setStringField(jdo, (5 + jdoInheritedFieldCount), jdo.cmdbSource_, val);
	}

	public static final String jdoGetcontextIp_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.contextIp_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.contextIp_;
		}
		int field = (6 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.contextIp_;
		}
		return sm.getStringField(jdo, field, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.contextIp_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.contextIp_ = val;
			return;
		}
		sm.setStringField(jdo, (6 + jdoInheritedFieldCount), jdo.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(WebSphereUserRegistryJdo jdo) {
		if ((jdo.jdoFlags <= 0)) {
			return jdo.createdBy_;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			return jdo.createdBy_;
		}
		int field = (7 + jdoInheritedFieldCount);
		if (sm.isLoaded(jdo, field)) {
			return jdo.createdBy_;
		}
		return sm.getStringField(jdo, field, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(WebSphereUserRegistryJdo jdo, String val) {
		if ((jdo.jdoFlags == 0)) {
			jdo.createdBy_ = val;
			return;
		}
		StateManager sm = jdo.jdoStateManager;
		if ((sm == null)) {
			jdo.createdBy_ = val;
			return;
		}
		sm.setStringField(jdo, (7 + jdoInheritedFieldCount), jdo.createdBy_, val);
	}
}
