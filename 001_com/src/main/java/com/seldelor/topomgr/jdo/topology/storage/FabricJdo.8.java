package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.model.topology.storage.Fabric;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable Fabric whose managed fields are numbered as a relative index plus
 * jdoInheritedFieldCount. jdoReplaceField, jdoProvideField and jdoCopyField must map every index
 * to the same field, and jdoGetManagedFieldCount must equal the number of cases.
 */
public class FabricJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, Fabric {

	@Override
	public boolean versionedJdoExists(TopologyActionContext actionContext) {
		// Matches rows with this instance's guid and a version other than zero. Any match,
		// including this same object once stored with a nonzero version, makes the method return
		// true.
		String queryString="guid_ == guidParam && version_ != 0";
		String queryParams= "java.lang.String guidParam";
		
		List<String> queryParamValues = new Vector<String>();
		queryParamValues.add(jdoGetguid_(this));
		// A null result means no versioned row exists for this guid.
		Object result = runQuerySingle( queryString, queryParams, queryParamValues, FabricJdo.class, actionContext.getPersistenceManager(), true);
		
		return (result != null);
	}

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FabricJdo result = new FabricJdo();
        result.jdoStateManager = sm;
        // Flag 1 makes the generated getters and setters below go through the state manager
        // instead of touching fields directly.
        result.jdoFlags = 1;
        // Only the key field pk_ is set from the object id. Every other field stays at its default
        // until the state manager replaces it.
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FabricJdo result = new FabricJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // Must equal the 31 relative indexes 0 through 30 handled by the switches below.
        return 31;
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField(int fieldNumber) {
        // Numbers below the inherited offset belong to a superclass and are rejected here. Numbers
        // above the last case fall through to the default branch and are also rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException ();
        }

        switch (i) {
            case 0: 
               CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 1: 
               adminState_ = (Integer) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
               break;
            case 2: 
               attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 3: 
               bidiFlag_ = (Integer) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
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
               extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField
                        (this, fieldNumber);
               break;
            case 12: 
               // Each case casts the state manager's value to the field's declared type. A value
               // of another type fails here with ClassCastException.
               fcswitch_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 13: 
               guid_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 14: 
               hostingFabric_ = (FabricJdo) jdoStateManager
                        .replacingObjectField(this, fieldNumber);
               break;
            case 15: 
               label_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 16: 
               lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 17: 
               lastModifiedTime_ = (java.lang.Long) jdoStateManager
                        .replacingObjectField(this, fieldNumber);
               break;
            case 18: 
               managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 19: 
               name_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 20: 
               objectType_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 21: 
               // Index 21 is the key field. jdoCopyKeyFieldsToObjectId and
               // jdoCopyKeyFieldsFromObjectId hard-code jdoInheritedFieldCount + 21, so
               // renumbering pk_ means changing those too.
               pk_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 22: 
               priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
               break;
            case 23: 
               roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 24: 
               runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
               break;
            case 25: 
               sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 26: 
               version_ = jdoStateManager.replacingLongField(this, fieldNumber);
               break;
            case 27: 
               virtual_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 28: 
               worldWideName_ = jdoStateManager.replacingStringField(this, fieldNumber);
               break;
            case 29: 
               zoneSets_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            case 30: 
               zones_ = (java.util.List) jdoStateManager.replacingObjectField(this, fieldNumber);
               break;
            default: 
                throw new IllegalArgumentException ();
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        // An empty array does nothing. Any invalid number throws, and fields replaced before it
        // keep their new values.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException ();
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
                jdoStateManager.providedObjectField(this, fieldNumber, fcswitch_);
                break;
            case 13: 
                jdoStateManager.providedStringField(this, fieldNumber, guid_);
                break;
            case 14: 
                jdoStateManager.providedObjectField(this, fieldNumber, hostingFabric_);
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
                jdoStateManager.providedStringField(this, fieldNumber, name_);
                break;
            case 20: 
                jdoStateManager.providedStringField(this, fieldNumber, objectType_);
                break;
            case 21: 
                jdoStateManager.providedStringField(this, fieldNumber, pk_);
                break;
            case 22: 
                jdoStateManager.providedIntField(this, fieldNumber, priority_);
                break;
            case 23: 
                jdoStateManager.providedObjectField(this, fieldNumber, roles_);
                break;
            case 24: 
                jdoStateManager.providedLongField(this, fieldNumber, runId_);
                break;
            case 25: 
                jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
                break;
            case 26: 
                jdoStateManager.providedLongField(this, fieldNumber, version_);
                break;
            case 27: 
                jdoStateManager.providedObjectField(this, fieldNumber, virtual_);
                break;
            case 28: 
                jdoStateManager.providedStringField(this, fieldNumber, worldWideName_);
                break;
            case 29: 
                jdoStateManager.providedObjectField(this, fieldNumber, zoneSets_);
                break;
            case 30: 
                jdoStateManager.providedObjectField(this, fieldNumber, zones_);
                break;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        // An empty array does nothing. Provision stops at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies references rather than contents. After a copy the lists and extendedAttributes_ are
     * shared between both instances.
     */
    protected void jdoCopyField(FabricJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException ();
        }

        switch (i) {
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
               fcswitch_ = obj.fcswitch_;
               break;
            case 13: 
               guid_ = obj.guid_;
               break;
            case 14: 
               hostingFabric_ = obj.hostingFabric_;
               break;
            case 15: 
               label_ = obj.label_;
               break;
            case 16: 
               lastModifiedBy_ = obj.lastModifiedBy_;
               break;
            case 17: 
               lastModifiedTime_ = obj.lastModifiedTime_;
               break;
            case 18: 
               managedSystemName_ = obj.managedSystemName_;
               break;
            case 19: 
               name_ = obj.name_;
               break;
            case 20: 
               objectType_ = obj.objectType_;
               break;
            case 21: 
               pk_ = obj.pk_;
               break;
            case 22: 
               priority_ = obj.priority_;
               break;
            case 23: 
               roles_ = obj.roles_;
               break;
            case 24: 
               runId_ = obj.runId_;
               break;
            case 25: 
               sourceToken_ = obj.sourceToken_;
               break;
            case 26: 
               version_ = obj.version_;
               break;
            case 27: 
               virtual_ = obj.virtual_;
               break;
            case 28: 
               worldWideName_ = obj.worldWideName_;
               break;
            case 29: 
               zoneSets_ = obj.zoneSets_;
               break;
            case 30: 
               zones_ = obj.zones_;
               break;
            default: 
                throw new IllegalArgumentException ();
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-FabricJdo argument fails the cast with ClassCastException before either check
        // runs.
        FabricJdo   other;

        other = (FabricJdo  ) obj;
        // Both instances must be managed by the same state manager. The equality test comes first,
        // so two unmanaged instances pass it and then fail the null check with
        // IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException ();
        }
        // Copying stops at the first invalid number, and fields copied before it stay copied.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }
    
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
     */
    public PersistenceManager jdoGetPersistenceManager() {
        // An unmanaged (transient) instance has no persistence manager and reports null.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getPersistenceManager(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
     */
    public Object jdoGetObjectId() {
        // Unmanaged instances have no identity, so the id is null.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getObjectId(this);
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId
     */
    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getTransactionalObjectId(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
     */
    public boolean jdoIsDeleted() {
        // Unmanaged instances always report false for every state query below.
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDeleted(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
     */
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDirty(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
     */
    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isNew(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
     */
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isPersistent(this);
        }
    }


    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
     */
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isTransactional(this);
        }
    }


    /**
     * Lets the state manager load or prepare fields before serialization. An unmanaged instance
     * has nothing to prepare.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.preSerialize(this);
        }
    }
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) {
            return;
        } else {
            jdoStateManager.makeDirty(this, fieldName);
        }
    }

    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
     */
    public void jdoReplaceFlags() {
        // Without a state manager the flags keep their current value.
        if (jdoStateManager == null) {
            return;
        } else {
            this.jdoFlags = jdoStateManager.replacingFlags(this);
        }
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once managed, the current state manager decides the replacement, and no permission check
        // is made. The permission check applies only to the first assignment on an unmanaged
        // instance.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // With no security manager installed, any caller may attach a state manager.
        SecurityManager sec = System.getSecurityManager ();
        if (sec != null) {
            sec.checkPermission (JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }    

    /**
     * Reads the key from the supplier by absolute field number, using the same offset as
     * jdoReplaceField.
     */
    public void jdoCopyKeyFieldsToObjectId (ObjectIdFieldSupplier fs, Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }
    
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        
        o.pk_ = this.pk_;
    }

    /**
     * Hands pk_ to the consumer under absolute number jdoInheritedFieldCount + 21, the same number
     * the switches use for pk_.
     */
    public void jdoCopyKeyFieldsFromObjectId (ObjectIdFieldConsumer fc, Object oid) {
        FabricJdoKey o = (FabricJdoKey ) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FabricJdoKey o = (FabricJdoKey) oid;
        this.pk_ = o.pk_;
    }

    /**
     * The string is passed unchanged to the FabricJdoKey constructor.
     */
    public Object jdoNewObjectIdInstance(String arg0) {
        return new FabricJdoKey(arg0);
    }

    public Object jdoNewObjectIdInstance() {
        return new FabricJdoKey();
    }    

    /**
     * Converts a missing class into NoClassDefFoundError, so callers do not need to handle a
     * checked exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName (className);
        }
        catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError (e.getMessage());
        }
    }
    

    private static int jdoInheritedFieldCount;

    /**
     * Transient, so a deserialized copy has no state manager and reads and writes its fields
     * directly.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Transient, so it is 0 after deserialization. In that state the getters and setters below
     * access fields directly.
     */
    protected transient byte jdoFlags;

	public String pk_;
    
    public String sourceToken_;

	public long version_;

	public String label_;

	public String managedSystemName_;

	public long runId_;

	public String guid_;

	public String createdBy_;

	public java.lang.Long lastModifiedTime_;

	public String lastModifiedBy_;

	public boolean deleted_;

	public int priority_;

	public String CDMSource_;

	public Integer adminState_;

	public String name_;

	public String cmdbSource_;

	public String displayName_;

	public byte[] extendedAttributes_;

	public java.util.List zones_;

	public String worldWideName_;

	public java.util.List zoneSets_;

	public String objectType_;

	public String attrPrios_;

	public java.util.List roles_;

	public java.util.List fcswitch_;

	public String description_;

	public Boolean virtual_;
 
	public String contextIp_;

	public Integer bidiFlag_;

	public String bidiFormat_;

    /**
     * References another FabricJdo. jdoCopyField shares this reference and does not copy the
     * fabric.
     */
    public FabricJdo hostingFabric_;

	/**
	 * Mediated read. The field is read directly when flags are zero or negative, when there is no
	 * state manager, or when the field is already loaded. Otherwise the state manager supplies the
	 * value, with the current value passed as its default.
	 */
	public static final Integer jdoGetadminState_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.adminState_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.adminState_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 1)) {
			return _jdo.adminState_;
		}
		return (Integer) sm.getObjectField (_jdo, jdoInheritedFieldCount + 1, _jdo.adminState_);
	}

	/**
	 * Mediated write. The field is written directly only when flags are exactly 0 or there is no
	 * state manager. Otherwise the state manager receives both the old and the new value, so it
	 * can track the change.
	 */
	public static final void jdoSetadminState_(final FabricJdo  _jdo, Integer _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.adminState_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.adminState_ = _val;
			return;
		}
		sm.setObjectField (_jdo, jdoInheritedFieldCount + 1, _jdo.adminState_, _val);
	}

	/**
	 * Same pattern as jdoGetadminState_, for relative field 2.
	 */
	public static final java.lang.String jdoGetattrPrios_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.attrPrios_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.attrPrios_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 2)) {
			return _jdo.attrPrios_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 2, _jdo.attrPrios_);
	}

	/**
	 * Same pattern as jdoSetadminState_, for relative field 2.
	 */
	public static final void jdoSetattrPrios_(final FabricJdo  _jdo, String _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.attrPrios_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.attrPrios_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 2, _jdo.attrPrios_, _val);
	}

	public static final Integer jdoGetbidiFlag_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.bidiFlag_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.bidiFlag_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 3)) {
			return _jdo.bidiFlag_;
		}
		return (Integer) sm.getObjectField (_jdo, jdoInheritedFieldCount + 3, _jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(final FabricJdo  _jdo, Integer _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.bidiFlag_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.bidiFlag_ = _val;
			return;
		}
		sm.setObjectField (_jdo, jdoInheritedFieldCount + 3, _jdo.bidiFlag_, _val);
	}

	public static final java.lang.String jdoGetbidiFormat_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.bidiFormat_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.bidiFormat_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 4)) {
			return _jdo.bidiFormat_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 4, _jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(final FabricJdo  _jdo, String _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.bidiFormat_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.bidiFormat_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 4, _jdo.bidiFormat_, _val);
	}

	/**
	 * CDMSource_ is relative field 0, so it sits exactly at the inherited offset.
	 */
	public static final java.lang.String jdoGetCDMSource_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.CDMSource_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.CDMSource_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 0)) {
			return _jdo.CDMSource_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 0, _jdo.CDMSource_);
	}

	public static final void jdoSetCDMSource_(final FabricJdo  _jdo, String _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.CDMSource_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.CDMSource_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 0, _jdo.CDMSource_, _val);
	}

	public static final java.lang.String jdoGetcmdbSource_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.cmdbSource_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.cmdbSource_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 5)) {
			return _jdo.cmdbSource_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 5, _jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(final FabricJdo  _jdo, String _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.cmdbSource_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.cmdbSource_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 5, _jdo.cmdbSource_, _val);
	}

	public static final java.lang.String jdoGetcontextIp_(final FabricJdo  _jdo) {
		if (_jdo.jdoFlags <= 0) {
			return _jdo.contextIp_;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			return _jdo.contextIp_;
		}
		if (sm.isLoaded(_jdo, jdoInheritedFieldCount + 6)) {
			return _jdo.contextIp_;
		}
		return sm.getStringField (_jdo, jdoInheritedFieldCount + 6, _jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(final FabricJdo  _jdo, String _val) {
		if (_jdo.jdoFlags == 0) {
			_jdo.contextIp_ = _val;
			return;
		}
		StateManager sm = _jdo.jdoStateManager;
		if (sm == null) {
			_jdo.contextIp_ = _val;
			return;
		}
		sm.setStringField (_jdo, jdoInheritedFieldCount + 6, _jdo.contextIp_, _val);
	}

}
