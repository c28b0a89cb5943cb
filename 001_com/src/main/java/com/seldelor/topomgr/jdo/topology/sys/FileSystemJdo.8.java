package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer;
import javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier;
import javax.jdo.spi.StateManager;

/**
 * Persistent file system. Holds the persistence hooks that replace, provide and copy field
 * values, the object-id helpers, the persistence state queries, and the static accessors
 * for the persistent fields.
 */
public class FileSystemJdo extends BaseJdo implements PersistenceCapable, FileSystem {
	/**
	 * Declaration order is not the field numbering. The hooks number the own fields in
	 * alphabetical order of their names.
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
	public String type_;
	public String mountPoint_;
	public Long capacity_;
	public ComputerSystemJdo parentFileSystem_;
	public FileSystemJdo mountedFileSystem_;
	public FileSystemJdo inheritedFileSystem_;
	public Long availableSpace_;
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
	 * Number of persistent fields held by superclasses. Every own field number is this count plus
	 * the field's offset.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Marked transient, so neither the state manager nor the flags are part of the object's
	 * serialized form.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * Field numbers are offset by the inherited field count; the own fields are numbered
	 * in alphabetical order of their names.
	 */
	public void jdoReplaceField(int fieldNumber) {
		// Worked example: with 5 inherited fields, field number 29 gives offset 24 and replaces
		// pk_. Numbers below 5 belong to the superclass and are rejected here.
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		// Valid offsets run from 0 to 30, one per own persistent field. CDMSource_ comes first
		// because uppercase letters sort before lowercase ones.
		switch (offset) {
			case 0:
				CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 1:
				adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 2:
				attrPrios_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 3:
				availableSpace_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 4:
				bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 5:
				bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 6:
				capacity_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 7:
				cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 8:
				contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 9:
				createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 10:
				deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
				break;
			case 11:
				description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 12:
				displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 13:
				extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 14:
				guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 15:
				inheritedFileSystem_ = (FileSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 16:
				label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 17:
				lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 18:
				lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 19:
				managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 20:
				mountPoint_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 21:
				mountedFileSystem_ = (FileSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 22:
				objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 23:
				parentFileSystem_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 24:
				pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 25:
				priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
				break;
			case 26:
				roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
				break;
			case 27:
				runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			case 28:
				sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 29:
				type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
				break;
			case 30:
				version_ = jdoStateManager.replacingLongField(this, fieldNumber);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are replaced in array order. A bad number throws partway through and leaves the
		// earlier fields already replaced.
		for (int i = 0; i < fieldNumbers.length; ++i)
			jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Hands the current value of the field to the state manager. The case numbers must match
	 * jdoReplaceField and jdoCopyField exactly, or values end up in the wrong field.
	 */
	public void jdoProvideField(int fieldNumber) {
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		switch (offset) {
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
				jdoStateManager.providedObjectField(this, fieldNumber, availableSpace_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, fieldNumber, capacity_);
				break;
			case 7:
				jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
				break;
			case 8:
				jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
				break;
			case 9:
				jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
				break;
			case 10:
				jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
				break;
			case 11:
				jdoStateManager.providedStringField(this, fieldNumber, description_);
				break;
			case 12:
				jdoStateManager.providedStringField(this, fieldNumber, displayName_);
				break;
			case 13:
				jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_);
				break;
			case 14:
				jdoStateManager.providedStringField(this, fieldNumber, guid_);
				break;
			case 15:
				jdoStateManager.providedObjectField(this, fieldNumber, inheritedFileSystem_);
				break;
			case 16:
				jdoStateManager.providedStringField(this, fieldNumber, label_);
				break;
			case 17:
				jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
				break;
			case 18:
				jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
				break;
			case 19:
				jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
				break;
			case 20:
				jdoStateManager.providedStringField(this, fieldNumber, mountPoint_);
				break;
			case 21:
				jdoStateManager.providedObjectField(this, fieldNumber, mountedFileSystem_);
				break;
			case 22:
				jdoStateManager.providedStringField(this, fieldNumber, objectType_);
				break;
			case 23:
				jdoStateManager.providedObjectField(this, fieldNumber, parentFileSystem_);
				break;
			case 24:
				jdoStateManager.providedStringField(this, fieldNumber, pk_);
				break;
			case 25:
				jdoStateManager.providedIntField(this, fieldNumber, priority_);
				break;
			case 26:
				jdoStateManager.providedObjectField(this, fieldNumber, roles_);
				break;
			case 27:
				jdoStateManager.providedLongField(this, fieldNumber, runId_);
				break;
			case 28:
				jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
				break;
			case 29:
				jdoStateManager.providedStringField(this, fieldNumber, type_);
				break;
			case 30:
				jdoStateManager.providedLongField(this, fieldNumber, version_);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		// Fields are provided in array order. A bad number throws after the earlier ones have been
		// provided.
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Only references are copied, so extendedAttributes_ and roles_ end up shared by both objects
	 * rather than duplicated.
	 */
	protected void jdoCopyField(FileSystemJdo other, int fieldNumber) {
		final int offset = fieldNumber - jdoInheritedFieldCount;
		if (offset < 0)
			throw new IllegalArgumentException();
		switch (offset) {
			case 0:
				CDMSource_ = other.CDMSource_;
				break;
			case 1:
				adminState_ = other.adminState_;
				break;
			case 2:
				attrPrios_ = other.attrPrios_;
				break;
			case 3:
				availableSpace_ = other.availableSpace_;
				break;
			case 4:
				bidiFlag_ = other.bidiFlag_;
				break;
			case 5:
				bidiFormat_ = other.bidiFormat_;
				break;
			case 6:
				capacity_ = other.capacity_;
				break;
			case 7:
				cmdbSource_ = other.cmdbSource_;
				break;
			case 8:
				contextIp_ = other.contextIp_;
				break;
			case 9:
				createdBy_ = other.createdBy_;
				break;
			case 10:
				deleted_ = other.deleted_;
				break;
			case 11:
				description_ = other.description_;
				break;
			case 12:
				displayName_ = other.displayName_;
				break;
			case 13:
				extendedAttributes_ = other.extendedAttributes_;
				break;
			case 14:
				guid_ = other.guid_;
				break;
			case 15:
				inheritedFileSystem_ = other.inheritedFileSystem_;
				break;
			case 16:
				label_ = other.label_;
				break;
			case 17:
				lastModifiedBy_ = other.lastModifiedBy_;
				break;
			case 18:
				lastModifiedTime_ = other.lastModifiedTime_;
				break;
			case 19:
				managedSystemName_ = other.managedSystemName_;
				break;
			case 20:
				mountPoint_ = other.mountPoint_;
				break;
			case 21:
				mountedFileSystem_ = other.mountedFileSystem_;
				break;
			case 22:
				objectType_ = other.objectType_;
				break;
			case 23:
				parentFileSystem_ = other.parentFileSystem_;
				break;
			case 24:
				pk_ = other.pk_;
				break;
			case 25:
				priority_ = other.priority_;
				break;
			case 26:
				roles_ = other.roles_;
				break;
			case 27:
				runId_ = other.runId_;
				break;
			case 28:
				sourceToken_ = other.sourceToken_;
				break;
			case 29:
				type_ = other.type_;
				break;
			case 30:
				version_ = other.version_;
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		// Any other type fails here with ClassCastException before any field is touched.
		FileSystemJdo o = (FileSystemJdo) other;
		// Both objects must share the same state manager. The identity check runs first, so two
		// unmanaged objects (both null) pass it and are then rejected by the next check with
		// IllegalStateException.
		if (o.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; ++i) {
			// Fields are copied one number at a time. An invalid number throws after the earlier
			// fields have already been copied.
			jdoCopyField(o, fieldNumbers[i]);
		}
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
	 */
	public PersistenceManager jdoGetPersistenceManager() {
		// A transient instance has no state manager, so it reports no persistence manager. The
		// state queries below likewise answer null or false for it.
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getPersistenceManager(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
	 */
	public Object jdoGetObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getObjectId(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
	 */
	public Object jdoGetTransactionalObjectId() {
		if (this.jdoStateManager == null)
			return null;
		return this.jdoStateManager.getTransactionalObjectId(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
	 */
	public boolean jdoIsDeleted() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDeleted(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
	 */
	public boolean jdoIsDirty() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isDirty(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
	 */
	public boolean jdoIsNew() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isNew(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
	 */
	public boolean jdoIsPersistent() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isPersistent(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
	 */
	public boolean jdoIsTransactional() {
		if (this.jdoStateManager == null)
			return false;
		return this.jdoStateManager.isTransactional(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
	 */
	public void jdoPreSerialize() {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.preSerialize(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
	 */
	public void jdoMakeDirty(String jdoFieldName) {
		if (this.jdoStateManager == null)
			return;
		this.jdoStateManager.makeDirty(this, jdoFieldName);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
	 */
	public void jdoReplaceFlags() {
		if (this.jdoStateManager == null)
			return;
		// The flags stored here drive the static accessors below. Without a state manager the
		// previous flags are kept.
		this.jdoFlags = this.jdoStateManager.replacingFlags(this);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
	 */
	public synchronized void jdoReplaceStateManager(StateManager sm)
			throws SecurityException {
		if (this.jdoStateManager != null) {
			// Once the object is managed, the current state manager decides what replaces it, and
			// its answer is stored. That answer may differ from sm.
			this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
		} else {

			// The permission check applies only to the first assignment from null, and only when a
			// security manager is installed.
			SecurityManager sec = System.getSecurityManager();
			if (sec != null) {
				sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
			}
			this.jdoStateManager = sm;

		}
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable$ObjectIdFieldSupplier, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(
			PersistenceCapable$ObjectIdFieldSupplier fs, Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// jdoInheritedFieldCount + 24 must stay equal to the pk_ case in jdoReplaceField and
		// jdoProvideField. Adding an own field whose name sorts before pk_ shifts that case, and
		// this constant must move with it.
		o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 24);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// pk_ is the only key field, so it is all that goes into the key.
		o.pk_ = this.pk_;

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable$ObjectIdFieldConsumer, java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(
			PersistenceCapable$ObjectIdFieldConsumer fc, Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		// The same number as the pk_ case in the field hooks. Both must change together if the own
		// fields are renumbered.
		fc.storeStringField(jdoInheritedFieldCount + 24, o.pk_);

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
	 */
	public void jdoCopyKeyFieldsFromObjectId(Object oid) {
		FileSystemJdoKey o = (FileSystemJdoKey) oid;
		this.pk_ = o.pk_;

	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
	 */
	public Object jdoNewObjectIdInstance(String oid) {
		// Builds the key from its string form. The no-argument overload makes an empty key, which
		// the copy methods above then fill.
		return new FileSystemJdoKey(oid);
	}

	/**
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
	 */
	public Object jdoNewObjectIdInstance() {
		return new FileSystemJdoKey();
	}

	// Static field accessors: reads fetch the value from the state manager when it is not
	// loaded yet, writes go through the state manager once the object is managed.

	public static final String jdoGetCDMSource_(FileSystemJdo pcOBJ) {
		// Flags of 0 or below let the field be read directly. In JDO terms READ_WRITE_OK is 0 and
		// READ_OK is -1, so only a positive value such as LOAD_REQUIRED (1) goes on to consult the
		// state manager.
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.CDMSource_;
		}
		// With positive flags but no state manager, the local value is the only one available.
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.CDMSource_;
		}
		// Offset 0 matches the CDMSource_ case in the hooks above. Each accessor below uses its
		// own field's case number in the same way.
		int field = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.CDMSource_;
		}
		// The current value is passed along so the state manager can return either it or a freshly
		// loaded value. The cast assumes the manager returns a String for this field.
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.CDMSource_);
	}

	public static final void jdoSetCDMSource_(FileSystemJdo pcOBJ, String value) {
		// Writes skip the state manager only when the flags are exactly 0. With -1 the read above
		// is direct, but this write still goes to the state manager so the change can be tracked.
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.CDMSource_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.CDMSource_ = value;
			return;
		}
		// The field is not assigned here. The old and new values go to the state manager, which
		// decides how the field receives the new value.
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 0, pcOBJ.CDMSource_, value);
	}

	public static final Integer jdoGetadminState_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.adminState_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.adminState_;
		}
		int field = jdoInheritedFieldCount + 1;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.adminState_;
		}
		return (Integer) sm.getObjectField(pcOBJ, field, pcOBJ.adminState_);
	}

	public static final void jdoSetadminState_(FileSystemJdo pcOBJ, Integer value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.adminState_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.adminState_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 1, pcOBJ.adminState_, value);
	}

	public static final String jdoGetattrPrios_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.attrPrios_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.attrPrios_;
		}
		int field = jdoInheritedFieldCount + 2;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.attrPrios_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.attrPrios_);
	}

	public static final void jdoSetattrPrios_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.attrPrios_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.attrPrios_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 2, pcOBJ.attrPrios_, value);
	}

	public static final Long jdoGetavailableSpace_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.availableSpace_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.availableSpace_;
		}
		int field = jdoInheritedFieldCount + 3;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.availableSpace_;
		}
		return (Long) sm.getObjectField(pcOBJ, field, pcOBJ.availableSpace_);
	}

	public static final void jdoSetavailableSpace_(FileSystemJdo pcOBJ, Long value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.availableSpace_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.availableSpace_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 3, pcOBJ.availableSpace_, value);
	}

	public static final Integer jdoGetbidiFlag_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.bidiFlag_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.bidiFlag_;
		}
		int field = jdoInheritedFieldCount + 4;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.bidiFlag_;
		}
		return (Integer) sm.getObjectField(pcOBJ, field, pcOBJ.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(FileSystemJdo pcOBJ, Integer value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.bidiFlag_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.bidiFlag_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 4, pcOBJ.bidiFlag_, value);
	}

	public static final String jdoGetbidiFormat_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.bidiFormat_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.bidiFormat_;
		}
		int field = jdoInheritedFieldCount + 5;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.bidiFormat_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.bidiFormat_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.bidiFormat_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 5, pcOBJ.bidiFormat_, value);
	}

	public static final Long jdoGetcapacity_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.capacity_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.capacity_;
		}
		int field = jdoInheritedFieldCount + 6;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.capacity_;
		}
		return (Long) sm.getObjectField(pcOBJ, field, pcOBJ.capacity_);
	}

	public static final void jdoSetcapacity_(FileSystemJdo pcOBJ, Long value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.capacity_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.capacity_ = value;
			return;
		}
		sm.setObjectField(pcOBJ, jdoInheritedFieldCount + 6, pcOBJ.capacity_, value);
	}

	public static final String jdoGetcmdbSource_(FileSystemJdo pcOBJ) {
		if (pcOBJ.jdoFlags <= 0) {
			return pcOBJ.cmdbSource_;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			return pcOBJ.cmdbSource_;
		}
		int field = jdoInheritedFieldCount + 7;
		if (sm.isLoaded(pcOBJ, field)) {
			return pcOBJ.cmdbSource_;
		}
		return (String) sm.getStringField(pcOBJ, field, pcOBJ.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(FileSystemJdo pcOBJ, String value) {
		if (pcOBJ.jdoFlags == 0) {
			pcOBJ.cmdbSource_ = value;
			return;
		}
		StateManager sm = pcOBJ.jdoStateManager;
		if (sm == null) {
			pcOBJ.cmdbSource_ = value;
			return;
		}
		sm.setStringField(pcOBJ, jdoInheritedFieldCount + 7, pcOBJ.cmdbSource_, value);
	}
}
