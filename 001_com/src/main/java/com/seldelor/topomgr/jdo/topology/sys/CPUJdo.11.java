package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.CPU;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent CPU record whose fields are read and written through a JDO StateManager once the
 * instance is managed. The static accessors below number the fields 0 to 13 in ASCII order of
 * their names (upper case before lower case), not in declaration order. Adding or renaming a field
 * shifts every later number.
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable {

	public String pk_;
	public String attrPrios_;
	public Integer CPUDiesInstalled_;
	public Integer CPUCoresInstalled_;
	public Integer CPUDiesEnabled_;
	public Long CPUSpeed_;
	public String CPUType_;
	public Integer CPUCoresEnabled_;
	public Integer bidiFlag_;
	public String CDMSource_;
	public Integer adminState_;
	public String bidiFormat_;
	public String assetTag_;
	public String assetID_;
	public String CICategory_;

	// Offset of this class's managed fields after those of its persistent superclasses
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a deserialized copy has no manager and flags of 0. All accessors then touch
	 * the fields directly.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Holds the JDO flag values: 0 means read and write are allowed, a negative value means only
	 * reads are allowed, and a positive value means the field must be loaded first.
	 */
	protected transient byte jdoFlags;

    /**
     * Both instances must share one non-null manager. A mismatch is rejected before the null
     * check, so two unmanaged instances fail with IllegalStateException, not
     * IllegalArgumentException.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        if(((CPUJdo)other).jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        } else if(this.jdoStateManager == null) {
            throw new IllegalStateException();
        } else {
            // Each field number is copied on its own. An empty array copies nothing.
            for(int i = 0; i < fieldNumbers.length; ++i) {
                this.jdoCopyField((CPUJdo)other, fieldNumbers[i]);
            }

        }
    }

    /**
     * With no manager the object is transient, so this and the other status queries report null or
     * false rather than failing.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        return this.jdoStateManager == null?null:this.jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        return this.jdoStateManager == null?false:this.jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        if(this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }

    }

    public void jdoMakeDirty(String fieldName) {
        if(this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }

    }

    public void jdoReplaceFlags() {
        if(this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }

    }

    /**
     * Synchronized so two threads cannot both see a null manager and attach different managers.
     */
    public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
        if(this.jdoStateManager != null) {
            // Once managed, the current manager decides whether the handover happens and what
            // manager is kept.
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
        } else {
            // The permission is checked only on first attachment, and before the field is
            // assigned, so a denied caller leaves the instance unmanaged.
            SecurityManager securityManager = System.getSecurityManager();
            if(securityManager != null) {
                securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }

            this.jdoStateManager = stateManager;
        }

    }

    /**
     * The key field number, 43 plus the inherited offset, must match the one used in
     * jdoCopyKeyFieldsFromObjectId. If oid is not a CPUJdoKey, the cast throws ClassCastException.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
        ((CPUJdoKey)oid).pk_ = supplier.fetchStringField(43 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        CPUJdoKey key = (CPUJdoKey)oid;
        int jdoInheritedFieldCount = CPUJdo.jdoInheritedFieldCount;
        key.pk_ = this.pk_;
    }

    /**
     * Mirror of the supplier variant: it pushes the key's pk_ to the consumer under the same field
     * number.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
        CPUJdoKey key = (CPUJdoKey)oid;
        consumer.storeStringField(43 + jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        this.pk_ = ((CPUJdoKey)oid).pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new CPUJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new CPUJdoKey();
    }
	
	/**
	 * A flag value of 0 or below means the in-memory value can be read as is. A positive flag
	 * defers to the manager unless this field is already loaded. Field number 0 plus the inherited
	 * offset: with an offset of 5 the manager sees field 5.
	 */
	public static final String jdoGetCDMSource_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.CDMSource_;
        } else {
            // The current value is passed along, and the manager's return value wins, which may be
            // a freshly loaded one.
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
        }
    }

    /**
     * Only a flag of 0 allows a direct write. A read-only flag of -1 still routes through the
     * manager, so the change is tracked.
     */
    public static final void jdoSetCDMSource_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CDMSource_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CDMSource_ = value;
        } else {
            // Passes both the old and the new value so the manager can record the change. Whether
            // the field itself is updated is up to the manager.
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, value);
        }
    }
	
	/**
	 * Same read rule as the other getters, for field number 1.
	 */
	public static final String jdoGetCICategory_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CICategory_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CICategory_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.CICategory_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_);
        }
    }

    public static final void jdoSetCICategory_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CICategory_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CICategory_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, value);
        }
    }
	
	/**
	 * Boxed fields go through the object-valued manager calls and are cast back, so the manager
	 * must return an Integer or null.
	 */
	public static final Integer jdoGetCPUCoresEnabled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUCoresEnabled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUCoresEnabled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) {
            return jdo.CPUCoresEnabled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.CPUCoresEnabled_);
        }
    }

    public static final void jdoSetCPUCoresEnabled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUCoresEnabled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUCoresEnabled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.CPUCoresEnabled_, value);
        }
    }
	
	public static final Integer jdoGetCPUCoresInstalled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUCoresInstalled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUCoresInstalled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) {
            return jdo.CPUCoresInstalled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.CPUCoresInstalled_);
        }
    }

    public static final void jdoSetCPUCoresInstalled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUCoresInstalled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUCoresInstalled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.CPUCoresInstalled_, value);
        }
    }
	
	public static final Integer jdoGetCPUDiesEnabled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUDiesEnabled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUDiesEnabled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) {
            return jdo.CPUDiesEnabled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.CPUDiesEnabled_);
        }
    }

    public static final void jdoSetCPUDiesEnabled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUDiesEnabled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUDiesEnabled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.CPUDiesEnabled_, value);
        }
    }
	
	public static final Integer jdoGetCPUDiesInstalled_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUDiesInstalled_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUDiesInstalled_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) {
            return jdo.CPUDiesInstalled_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.CPUDiesInstalled_);
        }
    }

    public static final void jdoSetCPUDiesInstalled_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUDiesInstalled_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUDiesInstalled_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.CPUDiesInstalled_, value);
        }
    }
	
	/**
	 * Long field number 6. The cast requires the manager to hand back a Long, not some other
	 * Number.
	 */
	public static final Long jdoGetCPUSpeed_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUSpeed_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUSpeed_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) {
            return jdo.CPUSpeed_;
        } else {
            return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.CPUSpeed_);
        }
    }

    public static final void jdoSetCPUSpeed_(CPUJdo jdo, Long value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUSpeed_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUSpeed_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.CPUSpeed_, value);
        }
    }
	
	public static final String jdoGetCPUType_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.CPUType_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.CPUType_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) {
            return jdo.CPUType_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.CPUType_);
        }
    }

    public static final void jdoSetCPUType_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.CPUType_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.CPUType_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.CPUType_, value);
        }
    }
	
	/**
	 * The field numbers switch to the lower-case names here, because ASCII order puts all
	 * upper-case initials first.
	 */
	public static final Integer jdoGetadminState_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.adminState_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8)) {
            return jdo.adminState_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 8, jdo.adminState_);
        }
    }

    public static final void jdoSetadminState_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.adminState_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.adminState_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 8, jdo.adminState_, value);
        }
    }

	public static final String jdoGetassetID_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.assetID_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.assetID_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9)) {
            return jdo.assetID_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 9, jdo.assetID_);
        }
    }

    public static final void jdoSetassetID_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.assetID_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.assetID_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 9, jdo.assetID_, value);
        }
    }

    public static final String jdoGetassetTag_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.assetTag_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.assetTag_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10)) {
            return jdo.assetTag_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.assetTag_);
        }
    }

    public static final void jdoSetassetTag_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.assetTag_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.assetTag_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.assetTag_, value);
        }
    }
	
	public static final String jdoGetattrPrios_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.attrPrios_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.attrPrios_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11)) {
            return jdo.attrPrios_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.attrPrios_);
        }
    }

    /**
     * Field number 11. The value is kept as a plain string at this level.
     */
    public static final void jdoSetattrPrios_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.attrPrios_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.attrPrios_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.attrPrios_, value);
        }
    }

	public static final Integer jdoGetbidiFlag_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.bidiFlag_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.bidiFlag_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12)) {
            return jdo.bidiFlag_;
        } else {
            return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.bidiFlag_);
        }
    }

    public static final void jdoSetbidiFlag_(CPUJdo jdo, Integer value) {
        if(jdo.jdoFlags == 0) {
            jdo.bidiFlag_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.bidiFlag_ = value;
        } else {
            jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.bidiFlag_, value);
        }
    }
	
	/**
	 * Last relative number, 13. The next field added to this class would take 14 unless it sorts
	 * earlier by name.
	 */
	public static final String jdoGetbidiFormat_(CPUJdo jdo) {
        if(jdo.jdoFlags <= 0) {
            return jdo.bidiFormat_;
        } else if(jdo.jdoStateManager == null) {
            return jdo.bidiFormat_;
        } else if(jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13)) {
            return jdo.bidiFormat_;
        } else {
            return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.bidiFormat_);
        }
    }

    public static final void jdoSetbidiFormat_(CPUJdo jdo, String value) {
        if(jdo.jdoFlags == 0) {
            jdo.bidiFormat_ = value;
        } else if(jdo.jdoStateManager == null) {
            jdo.bidiFormat_ = value;
        } else {
            jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.bidiFormat_, value);
        }
    }
	
}
