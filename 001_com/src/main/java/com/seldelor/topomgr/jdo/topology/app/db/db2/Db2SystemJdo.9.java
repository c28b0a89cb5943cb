package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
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
 * Persistent Db2System record. Each field has a fixed number: jdoInheritedFieldCount plus its
 * position in field-name order (CDMSource_ is 0 because capitals sort first, version_ is 28). The
 * replace, provide and copy switches, the key methods and the accessors must all agree on these
 * numbers.
 */
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System {

    /**
     * versionedJdoExists treats 0 here as having no version, so a stored row counts only when this
     * is nonzero.
     */
    public long version_;
    /**
     * Sole key field, number 22. It is the only value copied to and from a Db2SystemJdoKey.
     */
    public String pk_;
    
    /* Intrinsic Properties */
    public String CDMSource_;
    public Integer adminState_;
    public Integer bidiFlag_;
    public String sourceToken_;
    public String bidiFormat_;
    public String description_;
    public String attrPrios_;
    public String contextIp_;
    public String cmdbSource_;
    public String displayName_;
    public String guid_;
    public String label_;
    public String createdBy_;
    public String lastModifiedBy_;
    public String managedSystemName_;
    public byte[] extendedAttributes_;
    public String objectType_;
    public long runId_;
    public Long lastModifiedTime_;
    public int priority_;
    public boolean deleted_;
    
    /* Collections */
    public List profileRegistry_;
    public List instances_;
    public List licenseInfo_;
    public List roles_;
    
    /* Associations */
    public ComputerSystemJdo host_;
    public Db2AdminServerJdo adminServer_;

    /**
     * Transient, so serialized copies lose their state manager and flags and are no longer
     * managed.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;
    
    @Override
    public boolean versionedJdoExists(TopologyActionContext tac)
    {
      // Matches any stored row with the same guid_ and a nonzero version_. The guid is read
      // through its accessor, so an unloaded guid_ is fetched first.
      String queryFilter = "guid_ == guidParam && version_ != 0";           
      String queryParams = "java.lang.String guidParam";
      List queryParamValues = new Vector();
      queryParamValues.add(jdoGetguid_(this));
      return runQuerySingle(queryFilter, queryParams, queryParamValues, Db2SystemJdo.class, tac.getPersistenceManager(), true) != null;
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

    /**
     * Flag 1 sends later reads and writes through the state manager rather than straight to the
     * fields. The oid must be a Db2SystemJdoKey, or the key copy throws ClassCastException.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        Db2SystemJdo pc = new Db2SystemJdo();
        pc.jdoStateManager = jdoStateManager;
        pc.jdoFlags = 1;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }
    /**
     * Same as above but without an object id, so pk_ stays null until it is set.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        Db2SystemJdo pc = new Db2SystemJdo();
        pc.jdoStateManager = jdoStateManager;        
        pc.jdoFlags = 1;
        return pc;
    }
    /**
     * Must equal the number of cases (0 to 28) in each switch below. Adding a persistent field
     * means changing this count and every switch.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }
    
    /**
     * Offset added to every field number. The switches subtract it so that case 0 is always this
     * class's first field.
     */
    private static int jdoInheritedFieldCount;


    public void jdoReplaceField(int name) {
        // Numbers outside this class's 29 fields throw IllegalArgumentException.
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.CDMSource_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 1: this.adminServer_ = (Db2AdminServerJdo) this.jdoStateManager.replacingObjectField(this, name); return;
            case 2: this.adminState_ = (Integer) this.jdoStateManager.replacingObjectField(this, name); return;
            case 3: this.attrPrios_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 4: this.bidiFlag_ = (Integer) this.jdoStateManager.replacingObjectField(this, name); return;
            case 5: this.bidiFormat_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 6: this.cmdbSource_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 7: this.contextIp_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 8: this.createdBy_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 9: this.deleted_ = this.jdoStateManager.replacingBooleanField(this, name); return;
            case 10: this.description_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 11: this.displayName_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 12: this.extendedAttributes_ = (byte[]) this.jdoStateManager.replacingObjectField(this, name); return;
            case 13: this.guid_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 14: this.host_ = (ComputerSystemJdo) this.jdoStateManager.replacingObjectField(this, name); return;
            case 15: this.instances_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 16: this.label_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 17: this.lastModifiedBy_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 18: this.lastModifiedTime_ = (Long) this.jdoStateManager.replacingObjectField(this, name); return;
            case 19: this.licenseInfo_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 20: this.managedSystemName_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 21: this.objectType_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 22: this.pk_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 23: this.priority_ = this.jdoStateManager.replacingIntField(this, name); return;
            case 24: this.profileRegistry_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 25: this.roles_ = (List) this.jdoStateManager.replacingObjectField(this, name); return;
            case 26: this.runId_ = this.jdoStateManager.replacingLongField(this, name); return;
            case 27: this.sourceToken_ = (String) this.jdoStateManager.replacingStringField(this, name); return;
            case 28: this.version_ = this.jdoStateManager.replacingLongField(this, name); return;
            default: throw new IllegalArgumentException();}
    }

    /**
     * Fields are replaced in array order. A bad index throws after the earlier fields have already
     * been replaced.
     */
    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i)
            jdoReplaceField(indices[i]);
    }

    /**
     * Hands the current raw values to the state manager without any loaded-state checks.
     */
    public void jdoProvideField(int name) {
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.jdoStateManager.providedStringField(this, name, this.CDMSource_); return;
            case 1: this.jdoStateManager.providedObjectField(this, name, this.adminServer_); return;
            case 2: this.jdoStateManager.providedObjectField(this, name, this.adminState_); return;
            case 3: this.jdoStateManager.providedStringField(this, name, this.attrPrios_); return;
            case 4: this.jdoStateManager.providedObjectField(this, name, this.bidiFlag_); return;
            case 5: this.jdoStateManager.providedStringField(this, name, this.bidiFormat_); return;
            case 6: this.jdoStateManager.providedStringField(this, name, this.cmdbSource_); return;
            case 7: this.jdoStateManager.providedStringField(this, name, this.contextIp_); return;
            case 8: this.jdoStateManager.providedStringField(this, name, this.createdBy_); return;
            case 9: this.jdoStateManager.providedBooleanField(this, name, this.deleted_); return;
            case 10: this.jdoStateManager.providedStringField(this, name, this.description_); return;
            case 11: this.jdoStateManager.providedStringField(this, name, this.displayName_); return;
            case 12: this.jdoStateManager.providedObjectField(this, name, this.extendedAttributes_); return;
            case 13: this.jdoStateManager.providedStringField(this, name, this.guid_); return;
            case 14: this.jdoStateManager.providedObjectField(this, name, this.host_); return;
            case 15: this.jdoStateManager.providedObjectField(this, name, this.instances_); return;
            case 16: this.jdoStateManager.providedStringField(this, name, this.label_); return;
            case 17: this.jdoStateManager.providedStringField(this, name, this.lastModifiedBy_); return;
            case 18: this.jdoStateManager.providedObjectField(this, name, this.lastModifiedTime_); return;
            case 19: this.jdoStateManager.providedObjectField(this, name, this.licenseInfo_); return;
            case 20: this.jdoStateManager.providedStringField(this, name, this.managedSystemName_); return;
            case 21: this.jdoStateManager.providedStringField(this, name, this.objectType_); return;
            case 22: this.jdoStateManager.providedStringField(this, name, this.pk_); return;
            case 23: this.jdoStateManager.providedIntField(this, name, this.priority_); return;
            case 24: this.jdoStateManager.providedObjectField(this, name, this.profileRegistry_); return;
            case 25: this.jdoStateManager.providedObjectField(this, name, this.roles_); return;
            case 26: this.jdoStateManager.providedLongField(this, name, this.runId_); return;
            case 27: this.jdoStateManager.providedStringField(this, name, this.sourceToken_); return;
            case 28: this.jdoStateManager.providedLongField(this, name, this.version_); return;
            default: throw new IllegalArgumentException();}
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; ++i)
            jdoProvideField(indices[i]);
    }

    /**
     * Copies references, not contents. Afterwards both instances share the same lists, byte array
     * and associated objects.
     */
    protected void jdoCopyField(Db2SystemJdo obj, int name) {
        switch (name - jdoInheritedFieldCount) { 
            case 0: this.CDMSource_ = obj.CDMSource_; return;
            case 1: this.adminServer_ = obj.adminServer_; return;
            case 2: this.adminState_ = obj.adminState_; return;
            case 3: this.attrPrios_ = obj.attrPrios_; return;
            case 4: this.bidiFlag_ = obj.bidiFlag_; return;
            case 5: this.bidiFormat_ = obj.bidiFormat_; return;
            case 6: this.cmdbSource_ = obj.cmdbSource_; return;
            case 7: this.contextIp_ = obj.contextIp_; return;
            case 8: this.createdBy_ = obj.createdBy_; return;
            case 9: this.deleted_ = obj.deleted_; return;
            case 10: this.description_ = obj.description_; return;
            case 11: this.displayName_ = obj.displayName_; return;
            case 12: this.extendedAttributes_ = obj.extendedAttributes_; return;
            case 13: this.guid_ = obj.guid_; return;
            case 14: this.host_ = obj.host_; return;
            case 15: this.instances_ = obj.instances_; return;
            case 16: this.label_ = obj.label_; return;
            case 17: this.lastModifiedBy_ = obj.lastModifiedBy_; return;
            case 18: this.lastModifiedTime_ = obj.lastModifiedTime_; return;
            case 19: this.licenseInfo_ = obj.licenseInfo_; return;
            case 20: this.managedSystemName_ = obj.managedSystemName_; return;
            case 21: this.objectType_ = obj.objectType_; return;
            case 22: this.pk_ = obj.pk_; return;
            case 23: this.priority_ = obj.priority_; return;
            case 24: this.profileRegistry_ = obj.profileRegistry_; return;
            case 25: this.roles_ = obj.roles_; return;
            case 26: this.runId_ = obj.runId_; return;
            case 27: this.sourceToken_ = obj.sourceToken_; return;
            case 28: this.version_ = obj.version_; return;
            default: throw new IllegalArgumentException();}
    }

    /**
     * Both instances must share one state manager. A mismatch is checked first
     * (IllegalArgumentException), then a shared null (IllegalStateException). Another type fails
     * the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other, int[] indices) {
        Db2SystemJdo obj = (Db2SystemJdo) other;
        if (obj.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; ++i)
            jdoCopyField(obj, indices[i]);
    }

    /**
     * With no state manager the instance is transient. This and the status methods below then
     * report null or false.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getPersistenceManager(this);
    }
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getObjectId(this);
    }
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null)
            return null;
        return this.jdoStateManager.getTransactionalObjectId(this);
    }
    public boolean jdoIsDeleted() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDeleted(this);
    }
    public boolean jdoIsDirty() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isDirty(this);
    }
    public boolean jdoIsNew() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isNew(this);
    }
    public boolean jdoIsPersistent() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isPersistent(this);
    }
    public boolean jdoIsTransactional() {
        if (this.jdoStateManager == null)
            return false;
        return this.jdoStateManager.isTransactional(this);
    }
    /**
     * Does nothing on a transient instance, so no fields are loaded before serializing.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.preSerialize(this);
    }
    
    /**
     * Silently ignored when no state manager is attached.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager == null)
            return;
        this.jdoStateManager.makeDirty(this, fieldName);
    }
    
    /**
     * Keeps the current flags when unmanaged. Otherwise the state manager decides whether reads
     * and writes bypass it.
     */
    public void jdoReplaceFlags() {
        if (this.jdoStateManager == null)
            return;
        this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }
    
    /**
     * Once a state manager is attached, it alone decides its replacement. The permission check
     * applies only to the first attachment, and only when a SecurityManager is installed.
     * Synchronized so two threads cannot both see null and attach different managers.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        SecurityManager sec = System.getSecurityManager ();
        if (sec != null) sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
        this.jdoStateManager = sm;
    }

    /**
     * 22 is pk_'s number and must match case 22 in the switches.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object objN) {
        ((Db2SystemJdoKey) objN).pk_ = fm.fetchStringField(22 + jdoInheritedFieldCount);
    }
    public void jdoCopyKeyFieldsToObjectId(Object objN) {
        ((Db2SystemJdoKey) objN).pk_ = this.pk_;
    }
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object objN) {
        fm.storeStringField(22 + jdoInheritedFieldCount, ((Db2SystemJdoKey) objN).pk_);
    }
    public void jdoCopyKeyFieldsFromObjectId(Object objN) {
        this.pk_ = ((Db2SystemJdoKey) objN).pk_;
    }

    /**
     * Builds the key from its string form. Parsing is left to Db2SystemJdoKey.
     */
    public Object jdoNewObjectIdInstance(String input) {
        return new Db2SystemJdoKey(input);
    }
    public Object jdoNewObjectIdInstance() {
        return new Db2SystemJdoKey();
    }
    /**
     * Flags of 0 or less mean the field may be read directly. Otherwise an unloaded field is
     * fetched through the state manager, which is given the current value.
     */
    public static final String jdoGetCDMSource_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.CDMSource_;
        if (obj.jdoStateManager == null) return obj.CDMSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
    }
    /**
     * With flags 0 or no state manager the field is written in place. Otherwise this method never
     * assigns the field: the state manager receives the old and new values and is the only path by
     * which the field changes.
     */
    public static final void jdoSetCDMSource_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.CDMSource_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.CDMSource_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
    }
    
    /**
     * Unlike the other accessors, this one ignores jdoFlags. Whenever a state manager is attached,
     * the loaded check decides.
     */
    public static final Db2AdminServerJdo jdoGetadminServer_(Db2SystemJdo obj) {
        if (obj.jdoStateManager == null) return obj.adminServer_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminServer_;
        return (Db2AdminServerJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminServer_);
    }
    /**
     * Ignores jdoFlags too. Any managed instance routes the change through the state manager, even
     * when the flags would allow a direct write.
     */
    public static final void jdoSetadminServer_(Db2SystemJdo obj, Db2AdminServerJdo val) {
        if (obj.jdoStateManager == null) {
            obj.adminServer_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminServer_, val);
    }
    
    /**
     * Same rules as the CDMSource_ getter, applied to field number 2.
     */
    public static final Integer jdoGetadminState_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.adminState_;
        if (obj.jdoStateManager == null) return obj.adminState_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.adminState_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_);
    }
    /**
     * Same rules as the CDMSource_ setter, for field number 2.
     */
    public static final void jdoSetadminState_(Db2SystemJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.adminState_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.adminState_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.adminState_, val);
    }
    public static final String jdoGetattrPrios_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.attrPrios_;
        if (obj.jdoStateManager == null) return obj.attrPrios_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.attrPrios_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_);
    }
    public static final void jdoSetattrPrios_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.attrPrios_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.attrPrios_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.attrPrios_, val);
    }
    public static final Integer jdoGetbidiFlag_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.bidiFlag_;
        if (obj.jdoStateManager == null) return obj.bidiFlag_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFlag_;
        return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_);
    }
    public static final void jdoSetbidiFlag_(Db2SystemJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFlag_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.bidiFlag_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 4, obj.bidiFlag_, val);
    }
    public static final String jdoGetbidiFormat_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.bidiFormat_;
        if (obj.jdoStateManager == null) return obj.bidiFormat_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5)) return obj.bidiFormat_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5, obj.bidiFormat_);
    }
    public static final void jdoSetbidiFormat_(Db2SystemJdo obj, String val) {
        if (obj.jdoFlags == 0) {
            obj.bidiFormat_ = val;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.bidiFormat_ = val;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.bidiFormat_, val);
    }
    public static final String jdoGetcmdbSource_(Db2SystemJdo obj) {
        if (obj.jdoFlags <= 0) return obj.cmdbSource_;
        if (obj.jdoStateManager == null) return obj.cmdbSource_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6)) return obj.cmdbSource_;
        return (String) obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 6, obj.cmdbSource_);
    }
}
