package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent VIP record whose 30 managed fields are read and written by a JDO state manager
 * through the numbered methods below.
 */
public class VipJdo extends BaseJdo implements Vip, PersistenceCapable {
	/**
	 * Identity field, copied to and from VipJdoKey by the key methods.
	 */
	public String pk_;
	public IpAddressJdo IMask_;
	public IpAddressJdo vipAddress_;
	public IpAddressJdo vipNetmask_;
	public IpInterfaceJdo ipInterface_;
	public List virtualServices_;
	public VipFunctionJdo parentVip_;
	public List roles_;
	public String managedSystemName_;
	public String cmdbSource_;
	public String objectType_;
	public String displayName_;
	public String sourceToken_;
	public String lastModifiedBy_;
	public java.lang.Long lastModifiedTime_;
	public boolean deleted_;
	public long version_;
	public String guid_;
	public byte[] extendedAttributes_;
	public long runId_;
	public int priority_;
	public String attrPrios_;
	public String createdBy_;
	public String description_;
	public String contextIp_;
	public String CDMSource_;
	public Integer adminState_;
	public String label_;
	public Integer bidiFlag_;
	public String bidiFormat_;
    
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy starts unmanaged. While null, the accessors read and write
     * the fields directly and the status queries return false or null.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Holds the access mode the static accessors check; only jdoReplaceFlags and jdoNewInstance
     * change it.
     */
    protected transient byte jdoFlags;

	/* PersistenceCapable Methods */
   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        VipJdo result = new VipJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED sends the first field reads through the state manager instead of the raw
        // fields.
        result.jdoFlags = LOAD_REQUIRED;
        // Only the key field pk_ is filled from the id; oid must be a VipJdoKey or the cast fails.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        VipJdo result = new VipJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    
    /**
     * Must match the cases in the switches below (0 to 29); a field counted here without a case,
     * or the reverse, breaks the numbering the state manager relies on.
     */
    protected static int jdoGetManagedFieldCount() {
        return 30;
    }
    
    public void jdoReplaceField(int i) {
      int inheritedFieldCount = jdoInheritedFieldCount;
        // Numbers below the inherited count belong to a superclass's managed fields, which this
        // class does not handle.
        if (i < inheritedFieldCount) { throw new IllegalArgumentException(); }
      i -= inheritedFieldCount;
        // Local numbers follow the sorted order of the field names, capitals first: CDMSource_ is
        // 0, IMask_ is 1, adminState_ is 2. The same numbers appear in jdoProvideField,
        // jdoCopyField, the static accessors and the key methods (21 for pk_), so adding or
        // renaming a field means renumbering all of them together.
        switch(i) {
        // The absolute field number, not the local one, is handed back to the state manager.
        case 0: CDMSource_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 1: IMask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 2: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 3: attrPrios_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 4: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 5: bidiFormat_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 6: cmdbSource_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 7: contextIp_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 8: createdBy_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, i+inheritedFieldCount); return;
        case 10: description_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 11: displayName_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 12: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 13: guid_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 14: ipInterface_ = (IpInterfaceJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 15: label_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 16: lastModifiedBy_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 17: lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 18: managedSystemName_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 19: objectType_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 20: parentVip_ = (VipFunctionJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 21: pk_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 22: priority_ = jdoStateManager.replacingIntField(this, i+inheritedFieldCount); return;
        case 23: roles_ = (List)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 24: runId_ = jdoStateManager.replacingLongField(this, i+inheritedFieldCount); return;
        case 25: sourceToken_ = jdoStateManager.replacingStringField(this, i+inheritedFieldCount); return;
        case 26: version_ = jdoStateManager.replacingLongField(this, i+inheritedFieldCount); return;
        case 27: vipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 28: vipNetmask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
        case 29: virtualServices_ = (List)jdoStateManager.replacingObjectField(this, i+inheritedFieldCount); return;
       default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Handles numbers in array order. An empty array does nothing; an invalid number stops the
     * loop with IllegalArgumentException after the earlier fields have already been replaced.
     */
    public void jdoReplaceFields(int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
            jdoReplaceField(argFieldNumbers[i]);
    }

	public void jdoProvideField(int i) {
        int inheritedFieldCount = jdoInheritedFieldCount;
        if (i < inheritedFieldCount)
            throw new IllegalArgumentException();
        i -= inheritedFieldCount;
        switch (i) {
          case 0: jdoStateManager.providedStringField(this, i + inheritedFieldCount, CDMSource_); return;
          case 1: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, IMask_); return;
          case 2: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, adminState_); return;
          case 3: jdoStateManager.providedStringField(this, i + inheritedFieldCount, attrPrios_); return;
          case 4: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, bidiFlag_); return;
          case 5: jdoStateManager.providedStringField(this, i + inheritedFieldCount, bidiFormat_); return;
          case 6: jdoStateManager.providedStringField(this, i + inheritedFieldCount, cmdbSource_); return;
          case 7: jdoStateManager.providedStringField(this, i + inheritedFieldCount, contextIp_); return;
          case 8: jdoStateManager.providedStringField(this, i + inheritedFieldCount, createdBy_); return;
          case 9: jdoStateManager.providedBooleanField(this, i + inheritedFieldCount, deleted_); return;
          case 10: jdoStateManager.providedStringField(this, i + inheritedFieldCount, description_); return;
          case 11: jdoStateManager.providedStringField(this, i + inheritedFieldCount, displayName_); return;
          case 12: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, extendedAttributes_); return;
          case 13: jdoStateManager.providedStringField(this, i + inheritedFieldCount, guid_); return;
          case 14: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, ipInterface_); return;
          case 15: jdoStateManager.providedStringField(this, i + inheritedFieldCount, label_); return;
          case 16: jdoStateManager.providedStringField(this, i + inheritedFieldCount, lastModifiedBy_); return;
          case 17: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, lastModifiedTime_); return;
          case 18: jdoStateManager.providedStringField(this, i + inheritedFieldCount, managedSystemName_); return;
          case 19: jdoStateManager.providedStringField(this, i + inheritedFieldCount, objectType_); return;
          case 20: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, parentVip_); return;
          case 21: jdoStateManager.providedStringField(this, i + inheritedFieldCount, pk_); return;
          case 22: jdoStateManager.providedIntField(this, i + inheritedFieldCount, priority_); return;
          case 23: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, roles_); return;
          case 24: jdoStateManager.providedLongField(this, i + inheritedFieldCount, runId_); return;
          case 25: jdoStateManager.providedStringField(this, i + inheritedFieldCount, sourceToken_); return;
          case 26: jdoStateManager.providedLongField(this, i + inheritedFieldCount, version_); return;
          case 27: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, vipAddress_); return;
          case 28: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, vipNetmask_); return;
          case 29: jdoStateManager.providedObjectField(this, i + inheritedFieldCount, virtualServices_); return;
          default: throw new IllegalArgumentException();
        }
    }
    
    /**
     * Same order and failure behaviour as jdoReplaceFields.
     */
    public void jdoProvideFields(int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++)
            jdoProvideField(argFieldNumbers[i]);
    }

    /**
     * Copies references only, so the lists, the byte array and the related Jdo objects end up
     * shared by both instances.
     */
    protected void jdoCopyField(VipJdo obj, int index) {
        int inheritedFieldCount = jdoInheritedFieldCount;
        if (index < inheritedFieldCount) throw new IllegalArgumentException();
        index -= inheritedFieldCount;
        switch (index) {
            case 0: CDMSource_ = obj.CDMSource_; break;
            case 1: IMask_ = obj.IMask_; break;
            case 2: adminState_ = obj.adminState_; break;
            case 3: attrPrios_ = obj.attrPrios_; break;
            case 4: bidiFlag_ = obj.bidiFlag_; break;
            case 5: bidiFormat_ = obj.bidiFormat_; break;
            case 6: cmdbSource_ = obj.cmdbSource_; break;
            case 7: contextIp_ = obj.contextIp_; break;
            case 8: createdBy_ = obj.createdBy_; break;
            case 9: deleted_ = obj.deleted_; break;
            case 10: description_ = obj.description_; break;
            case 11: displayName_ = obj.displayName_; break;
            case 12: extendedAttributes_ = obj.extendedAttributes_; break;
            case 13: guid_ = obj.guid_; break;
            case 14: ipInterface_ = obj.ipInterface_; break;
            case 15: label_ = obj.label_; break;
            case 16: lastModifiedBy_ = obj.lastModifiedBy_; break;
            case 17: lastModifiedTime_ = obj.lastModifiedTime_; break;
            case 18: managedSystemName_ = obj.managedSystemName_; break;
            case 19: objectType_ = obj.objectType_; break;
            case 20: parentVip_ = obj.parentVip_; break;
            case 21: pk_ = obj.pk_; break;
            case 22: priority_ = obj.priority_; break;
            case 23: roles_ = obj.roles_; break;
            case 24: runId_ = obj.runId_; break;
            case 25: sourceToken_ = obj.sourceToken_; break;
            case 26: version_ = obj.version_; break;
            case 27: vipAddress_ = obj.vipAddress_; break;
            case 28: vipNetmask_ = obj.vipNetmask_; break;
            case 29: virtualServices_ = obj.virtualServices_; break;
           default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] argFieldNumbers) {
        // A non-VipJdo argument fails here with ClassCastException.
        VipJdo other = (VipJdo)obj;
        // Both instances must share one state manager. The mismatch check runs first, so two
        // unmanaged instances get IllegalStateException, not IllegalArgumentException.
        if (other.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoCopyField(other, argFieldNumbers[i]);
        }
    }

    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        // Null when no state manager is attached.
        return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        return jdoStateManager == null ? null : jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        // Unmanaged instances always report false; the same holds for the other status queries
        // below.
        return jdoStateManager == null ? false : jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        return jdoStateManager == null ? false : jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        return jdoStateManager == null ? false : jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        return jdoStateManager == null ? false : jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        return jdoStateManager == null ? false : jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // Nothing to prepare on an instance with no state manager.
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String argFieldName) {
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, argFieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so concurrent calls see and set jdoStateManager one at a time.
     */
    public synchronized void jdoReplaceStateManager(StateManager argSM)
            throws java.lang.SecurityException {
        // An attached state manager decides its own replacement: replacingStateManager returns the
        // one to keep, and no permission check runs on this path.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, argSM);
            return;
        }
        // First attachment only: with a security manager installed the caller needs
        // SET_STATE_MANAGER, otherwise a SecurityException is thrown.
        SecurityManager sec = System.getSecurityManager();
        if (sec != null)
            sec.checkPermission(javax.jdo.spi.JDOPermission.SET_STATE_MANAGER);
        jdoStateManager = argSM;
    }

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// 21 is pk_'s local number from the switches; adding the inherited count gives its
		// absolute field number.
		tmpObjectId.pk_ = (java.lang.String)fs.fetchStringField(21 + jdoInheritedFieldCount);
	}

	public void jdoCopyKeyFieldsToObjectId(Object objid) {
		VipJdoKey o = (VipJdoKey)objid;
		int inheritedFieldCount = jdoInheritedFieldCount;
		// Reads pk_ straight from the field, bypassing the state manager.
		o.pk_ = this.pk_;
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// Hands pk_ to the consumer under the same absolute number 21 plus the inherited count.
		fc.storeStringField(21 + jdoInheritedFieldCount, tmpObjectId.pk_);
	}

	public void jdoCopyKeyFieldsFromObjectId(Object argObjectId) {
		VipJdoKey tmpObjectId = (VipJdoKey)argObjectId;
		// Writes pk_ directly, without notifying the state manager.
		pk_ = tmpObjectId.pk_;
	}

	public Object jdoNewObjectIdInstance(String argObjectId) {
		// Builds the key from its string form.
		return new VipJdoKey(argObjectId);
	}
	public Object jdoNewObjectIdInstance() {
		return new VipJdoKey();
	}


/* JDO Field Methods */
  public static final java.lang.String jdoGetCDMSource_(VipJdo argThis) {
  	// READ_OK and READ_WRITE_OK both sit at or below READ_WRITE_OK and allow reading the field
  	// directly; LOAD_REQUIRED falls through to the state manager.
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.CDMSource_; }
  	if (argThis.jdoStateManager == null) { return argThis.CDMSource_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 0)) { return argThis.CDMSource_; }
  	// The current field value is passed along too; the value the state manager returns is the one
  	// used, and it may be freshly loaded.
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 0, argThis.CDMSource_);
   }

  public static final void jdoSetCDMSource_(VipJdo argThis, java.lang.String argValue) {
  	// Only READ_WRITE_OK permits writing the field directly; READ_OK still routes the write
  	// through the state manager so the change is recorded.
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.CDMSource_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.CDMSource_ = argValue; return; }
  	// Old and new values both go to the state manager; on this path the method does not assign the
  	// field itself.
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 0, argThis.CDMSource_, argValue);
  	return;
  }

  public static final com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetIMask_(VipJdo argThis) {
  	// Unlike the other accessors this one does not look at jdoFlags, so with a state manager
  	// attached every read asks isLoaded and may trigger a fetch.
  	if (argThis.jdoStateManager == null) { return argThis.IMask_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 1)) { return argThis.IMask_; }
  	return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 1, argThis.IMask_);
   }

  public static final void jdoSetIMask_(VipJdo argThis, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo argValue) {
  	// Likewise there is no jdoFlags shortcut: with a state manager attached every write goes
  	// through setObjectField.
  	if (argThis.jdoStateManager == null) { argThis.IMask_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 1, argThis.IMask_, argValue);
  	return;
  }

  public static final java.lang.Integer jdoGetadminState_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.adminState_; }
  	if (argThis.jdoStateManager == null) { return argThis.adminState_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 2)) { return argThis.adminState_; }
  	return (java.lang.Integer)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 2, argThis.adminState_);
   }

  public static final void jdoSetadminState_(VipJdo argThis, java.lang.Integer argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.adminState_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.adminState_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 2, argThis.adminState_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetattrPrios_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.attrPrios_; }
  	if (argThis.jdoStateManager == null) { return argThis.attrPrios_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 3)) { return argThis.attrPrios_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 3, argThis.attrPrios_);
   }

  public static final void jdoSetattrPrios_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.attrPrios_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.attrPrios_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 3, argThis.attrPrios_, argValue);
  	return;
  }

  public static final java.lang.Integer jdoGetbidiFlag_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.bidiFlag_; }
  	if (argThis.jdoStateManager == null) { return argThis.bidiFlag_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 4)) { return argThis.bidiFlag_; }
  	return (java.lang.Integer)argThis.jdoStateManager.getObjectField(argThis, jdoInheritedFieldCount + 4, argThis.bidiFlag_);
   }

  public static final void jdoSetbidiFlag_(VipJdo argThis, java.lang.Integer argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.bidiFlag_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.bidiFlag_ = argValue; return; }
  	argThis.jdoStateManager.setObjectField(argThis, jdoInheritedFieldCount + 4, argThis.bidiFlag_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetbidiFormat_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.bidiFormat_; }
  	if (argThis.jdoStateManager == null) { return argThis.bidiFormat_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 5)) { return argThis.bidiFormat_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 5, argThis.bidiFormat_);
   }

  public static final void jdoSetbidiFormat_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.bidiFormat_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.bidiFormat_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 5, argThis.bidiFormat_, argValue);
  	return;
  }

  public static final java.lang.String jdoGetcmdbSource_(VipJdo argThis) {
  	if (argThis.jdoFlags <= READ_WRITE_OK) { return argThis.cmdbSource_; }
  	if (argThis.jdoStateManager == null) { return argThis.cmdbSource_; }
  	if (argThis.jdoStateManager.isLoaded(argThis, jdoInheritedFieldCount + 6)) { return argThis.cmdbSource_; }
  	return (java.lang.String)argThis.jdoStateManager.getStringField(argThis, jdoInheritedFieldCount + 6, argThis.cmdbSource_);
   }

  public static final void jdoSetcmdbSource_(VipJdo argThis, java.lang.String argValue) {
  	if (argThis.jdoFlags == READ_WRITE_OK) { argThis.cmdbSource_ = argValue; return; }
  	if (argThis.jdoStateManager == null) { argThis.cmdbSource_ = argValue; return; }
  	argThis.jdoStateManager.setStringField(argThis, jdoInheritedFieldCount + 6, argThis.cmdbSource_, argValue);
  	return;
  }

}
