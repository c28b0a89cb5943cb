package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a software patch whose state is read and written through a JDO state manager
 * once one is attached. Without one, every field behaves as a plain Java field.
 */
public class SoftwarePatchJdo extends BaseJdo implements PersistenceCapable, SoftwarePatch
{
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
    public String name_;
    public List obsoletes_;
    public List requires_;
    public List incompatibles_;
    public List softwareComponents_;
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
     * Number of managed fields declared by superclasses; each absolute field index is offset by
     * it.
     */
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    /**
     * Tells the static accessors whether reads and writes may use the fields directly (zero) or
     * must consult the state manager.
     */
    protected transient byte jdoFlags;
    
    @Override
    public boolean versionedJdoExists(final TopologyActionContext actionContext) {
        final List paramList = new Vector<>();
        // The guid is read through the static accessor so an unloaded value is fetched via the
        // state manager rather than taken from the raw field.
        paramList.add(SoftwarePatchJdo.jdoGetguid_(this));
        return this.runQuerySingle("guid_ == guidParam && version_ != 0", "java.lang.String guidParam", paramList,
                SoftwarePatchJdo.class, actionContext.getPersistenceManager(), true) != null;
    }

    /**
     * Turns a missing class into an unchecked error, so callers need no checked-exception
     * handling.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * Builds a managed instance for the given state manager and fills its key from the object id,
     * so pk_ is set before any other field is loaded.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm, final Object oid) {
        final SoftwarePatchJdo result = new SoftwarePatchJdo();
        result.jdoStateManager = sm;
        // A nonzero flag makes the static accessors consult the state manager instead of using raw
        // fields.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * Same as above but with no key, so pk_ stays unset until the state manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(final StateManager sm) {
        final SoftwarePatchJdo result = new SoftwarePatchJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Must equal the number of switch cases in jdoReplaceField, jdoProvideField and jdoCopyField:
     * 29 slots, 0 through 28.
     */
    protected static int jdoGetManagedFieldCount() {
        return 29;
    }
    
    /**
     * Index is the absolute field number used by the state manager. Subtracting the inherited
     * count gives this class's own slot 0..28, so with 3 inherited fields absolute 24 maps to slot
     * 21, pk_. The slot order here must match jdoProvideField, jdoCopyField, the key methods and
     * every accessor's offset, or values land in the wrong field.
     */
    public void jdoReplaceField(final int index) {
        // A slot below zero belongs to an inherited field, and this class does not handle it, so
        // it is rejected rather than passed upward.
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.CDMSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 1: {
            this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 2: {
            this.attrPrios_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 3: {
            this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 4: {
            this.bidiFormat_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 5: {
            this.cmdbSource_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 6: {
            this.contextIp_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 7: {
            this.createdBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 8: {
            this.deleted_ = this.jdoStateManager.replacingBooleanField(this, index);
            break;
          }
          case 9: {
            this.description_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 10: {
            this.displayName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 11: {
            this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 12: {
            this.guid_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 13: {
            this.incompatibles_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 14: {
            this.label_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 15: {
            this.lastModifiedBy_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 16: {
            this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 17: {
            this.managedSystemName_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 18: {
            this.name_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 19: {
            this.objectType_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 20: {
            this.obsoletes_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 21: {
            this.pk_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 22: {
            this.priority_ = this.jdoStateManager.replacingIntField(this, index);
            break;
          }
          case 23: {
            this.requires_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 24: {
            this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 25: {
            this.runId_ = this.jdoStateManager.replacingLongField(this, index);
            break;
          }
          case 26: {
            this.softwareComponents_ = (List)this.jdoStateManager.replacingObjectField(this, index);
            break;
          }
          case 27: {
            this.sourceToken_ = this.jdoStateManager.replacingStringField(this, index);
            break;
          }
          case 28: {
            this.version_ = this.jdoStateManager.replacingLongField(this, index);
            break;
          }
          // Slots past 28 are not fields of this class.
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    /**
     * Each index is handled in array order; an index that is invalid throws after earlier fields
     * were already replaced.
     */
    public void jdoReplaceFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoReplaceField(arr[i]);
        }
    }
    
    /**
     * Hands the current value of one slot to the state manager, using the same slot numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(final int index) {
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.jdoStateManager.providedStringField(this, index, this.CDMSource_);
            break;
          }
          case 1: {
            this.jdoStateManager.providedObjectField(this, index, this.adminState_);
            break;
          }
          case 2: {
            this.jdoStateManager.providedStringField(this, index, this.attrPrios_);
            break;
          }
          case 3: {
            this.jdoStateManager.providedObjectField(this, index, this.bidiFlag_);
            break;
          }
          case 4: {
            this.jdoStateManager.providedStringField(this, index, this.bidiFormat_);
            break;
          }
          case 5: {
            this.jdoStateManager.providedStringField(this, index, this.cmdbSource_);
            break;
          }
          case 6: {
            this.jdoStateManager.providedStringField(this, index, this.contextIp_);
            break;
          }
          case 7: {
            this.jdoStateManager.providedStringField(this, index, this.createdBy_);
            break;
          }
          case 8: {
            this.jdoStateManager.providedBooleanField(this, index, this.deleted_);
            break;
          }
          case 9: {
            this.jdoStateManager.providedStringField(this, index, this.description_);
            break;
          }
          case 10: {
            this.jdoStateManager.providedStringField(this, index, this.displayName_);
            break;
          }
          case 11: {
            this.jdoStateManager.providedObjectField(this, index, this.extendedAttributes_);
            break;
          }
          case 12: {
            this.jdoStateManager.providedStringField(this, index, this.guid_);
            break;
          }
          case 13: {
            this.jdoStateManager.providedObjectField(this, index, this.incompatibles_);
            break;
          }
          case 14: {
            this.jdoStateManager.providedStringField(this, index, this.label_);
            break;
          }
          case 15: {
            this.jdoStateManager.providedStringField(this, index, this.lastModifiedBy_);
            break;
          }
          case 16: {
            this.jdoStateManager.providedObjectField(this, index, this.lastModifiedTime_);
            break;
          }
          case 17: {
            this.jdoStateManager.providedStringField(this, index, this.managedSystemName_);
            break;
          }
          case 18: {
            this.jdoStateManager.providedStringField(this, index, this.name_);
            break;
          }
          case 19: {
            this.jdoStateManager.providedStringField(this, index, this.objectType_);
            break;
          }
          case 20: {
            this.jdoStateManager.providedObjectField(this, index, this.obsoletes_);
            break;
          }
          case 21: {
            this.jdoStateManager.providedStringField(this, index, this.pk_);
            break;
          }
          case 22: {
            this.jdoStateManager.providedIntField(this, index, this.priority_);
            break;
          }
          case 23: {
            this.jdoStateManager.providedObjectField(this, index, this.requires_);
            break;
          }
          case 24: {
            this.jdoStateManager.providedObjectField(this, index, this.roles_);
            break;
          }
          case 25: {
            this.jdoStateManager.providedLongField(this, index, this.runId_);
            break;
          }
          case 26: {
            this.jdoStateManager.providedObjectField(this, index, this.softwareComponents_);
            break;
          }
          case 27: {
            this.jdoStateManager.providedStringField(this, index, this.sourceToken_);
            break;
          }
          case 28: {
            this.jdoStateManager.providedLongField(this, index, this.version_);
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    public void jdoProvideFields(final int[] arr) {
        for (int i = 0; i < arr.length; ++i) {
            this.jdoProvideField(arr[i]);
        }
    }
    
    protected void jdoCopyField(final SoftwarePatchJdo obj, final int index) {
        final int i = index - SoftwarePatchJdo.jdoInheritedFieldCount;
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        switch (i) {
          case 0: {
            this.CDMSource_ = obj.CDMSource_;
            break;
          }
          case 1: {
            this.adminState_ = obj.adminState_;
            break;
          }
          case 2: {
            this.attrPrios_ = obj.attrPrios_;
            break;
          }
          case 3: {
            this.bidiFlag_ = obj.bidiFlag_;
            break;
          }
          case 4: {
            this.bidiFormat_ = obj.bidiFormat_;
            break;
          }
          case 5: {
            this.cmdbSource_ = obj.cmdbSource_;
            break;
          }
          case 6: {
            this.contextIp_ = obj.contextIp_;
            break;
          }
          case 7: {
            this.createdBy_ = obj.createdBy_;
            break;
          }
          case 8: {
            this.deleted_ = obj.deleted_;
            break;
          }
          case 9: {
            this.description_ = obj.description_;
            break;
          }
          case 10: {
            this.displayName_ = obj.displayName_;
            break;
          }
          case 11: {
            // The array and, in other slots, the lists are shared by reference, not duplicated;
            // changes through one instance are visible in the other.
            this.extendedAttributes_ = obj.extendedAttributes_;
            break;
          }
          case 12: {
            this.guid_ = obj.guid_;
            break;
          }
          case 13: {
            this.incompatibles_ = obj.incompatibles_;
            break;
          }
          case 14: {
            this.label_ = obj.label_;
            break;
          }
          case 15: {
            this.lastModifiedBy_ = obj.lastModifiedBy_;
            break;
          }
          case 16: {
            this.lastModifiedTime_ = obj.lastModifiedTime_;
            break;
          }
          case 17: {
            this.managedSystemName_ = obj.managedSystemName_;
            break;
          }
          case 18: {
            this.name_ = obj.name_;
            break;
          }
          case 19: {
            this.objectType_ = obj.objectType_;
            break;
          }
          case 20: {
            this.obsoletes_ = obj.obsoletes_;
            break;
          }
          case 21: {
            this.pk_ = obj.pk_;
            break;
          }
          case 22: {
            this.priority_ = obj.priority_;
            break;
          }
          case 23: {
            this.requires_ = obj.requires_;
            break;
          }
          case 24: {
            this.roles_ = obj.roles_;
            break;
          }
          case 25: {
            this.runId_ = obj.runId_;
            break;
          }
          case 26: {
            this.softwareComponents_ = obj.softwareComponents_;
            break;
          }
          case 27: {
            this.sourceToken_ = obj.sourceToken_;
            break;
          }
          case 28: {
            this.version_ = obj.version_;
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
    }
    
    public void jdoCopyFields(final Object obj, final int[] arr) {
        // An argument of any other type fails here with ClassCastException before the state
        // manager checks run.
        final SoftwarePatchJdo objPC = (SoftwarePatchJdo)obj;
        // Copying is only allowed between instances under the same state manager. Two instances
        // with no state manager pass this test and then fail the null check below with
        // IllegalStateException instead.
        if (objPC.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        // Fields are copied in array order; an invalid index throws after earlier fields were
        // already copied.
        for (int i = 0; i < arr.length; ++i) {
            this.jdoCopyField(objPC, arr[i]);
        }
    }
    
    /**
     * Null for an instance that has no state manager; the same holds for both object id getters
     * below.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getPersistenceManager(this);
    }
    
    public Object jdoGetObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getObjectId(this);
    }
    
    public Object jdoGetTransactionalObjectId() {
        if (this.jdoStateManager == null) {
            return null;
        }
        return this.jdoStateManager.getTransactionalObjectId(this);
    }
    
    /**
     * Without a state manager, this and the other status checks below always report false.
     */
    public boolean jdoIsDeleted() {
        return this.jdoStateManager != null && this.jdoStateManager.isDeleted(this);
    }
    
    public boolean jdoIsDirty() {
        return this.jdoStateManager != null && this.jdoStateManager.isDirty(this);
    }
    
    public boolean jdoIsNew() {
        return this.jdoStateManager != null && this.jdoStateManager.isNew(this);
    }
    
    public boolean jdoIsPersistent() {
        return this.jdoStateManager != null && this.jdoStateManager.isPersistent(this);
    }
    
    public boolean jdoIsTransactional() {
        return this.jdoStateManager != null && this.jdoStateManager.isTransactional(this);
    }
    
    /**
     * Does nothing when no state manager is attached.
     */
    public void jdoPreSerialize() {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.preSerialize(this);
        }
    }
    
    public void jdoMakeDirty(final String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
    }
    
    public void jdoReplaceFlags() {
        if (this.jdoStateManager != null) {
            this.jdoFlags = this.jdoStateManager.replacingFlags(this);
        }
    }
    
    /**
     * Synchronized so two threads cannot install different state managers at once.
     */
    public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
        // Once managed, the current state manager decides what replaces it. The permission check
        // below runs only for the first assignment, and only when a security manager is installed.
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        }
        else {
            final SecurityManager security = System.getSecurityManager();
            if (security != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            this.jdoStateManager = sm;
        }
    }
    
    /**
     * Reads the key from the field supplier at slot 21 plus the inherited offset, which matches
     * pk_ in the switch above.
     */
    public void jdoCopyKeyFieldsToObjectId(final ObjectIdFieldSupplier fm, final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        // Slot 21 is pk_, the only key field. The object id carries just this value, so two
        // instances with the same pk_ share an id.
        oid.pk_ = fm.fetchStringField(21 + SoftwarePatchJdo.jdoInheritedFieldCount);
    }
    
    public void jdoCopyKeyFieldsToObjectId(final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        oid.pk_ = this.pk_;
    }
    
    /**
     * Mirror of the supplier form: stores the id's pk_ into slot 21 of the consumer.
     */
    public void jdoCopyKeyFieldsFromObjectId(final ObjectIdFieldConsumer fm, final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        fm.storeStringField(21 + SoftwarePatchJdo.jdoInheritedFieldCount, oid.pk_);
    }
    
    /**
     * Only pk_ is restored; all other fields remain as they were.
     */
    public void jdoCopyKeyFieldsFromObjectId(final Object o) {
        final SoftwarePatchJdoKey oid = (SoftwarePatchJdoKey)o;
        this.pk_ = oid.pk_;
    }
    
    /**
     * The string form must be one that SoftwarePatchJdoKey can parse into a key.
     */
    public Object jdoNewObjectIdInstance(final String str) {
        return new SoftwarePatchJdoKey(str);
    }
    
    public Object jdoNewObjectIdInstance() {
        return new SoftwarePatchJdoKey();
    }
    
    public static final String jdoGetCDMSource_(final SoftwarePatchJdo objPC) {
        // A flag of zero or below means the field can be read directly without asking the state
        // manager. A new instance from jdoNewInstance has flag 1, so its reads go through the
        // checks below.
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        // A field that is already loaded is returned as is. Otherwise the state manager may fetch
        // it, receiving the current value as a fallback.
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0)) {
            return objPC.CDMSource_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }
    
    public static final void jdoSetCDMSource_(final SoftwarePatchJdo objPC, final String s) {
        // Only a flag of exactly zero writes directly; a negative flag still routes the write
        // through the state manager, unlike the getter.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = s;
            return;
        }
        // Both the old and the new value are passed, so the state manager can record the change.
        // The field itself is then set back through jdoReplaceField rather than here.
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 0, objPC.CDMSource_, s);
    }
    
    public static final Integer jdoGetadminState_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1)) {
            return objPC.adminState_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1, objPC.adminState_);
    }
    
    public static final void jdoSetadminState_(final SoftwarePatchJdo objPC, final Integer i) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = i;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = i;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 1, objPC.adminState_, i);
    }
    
    public static final String jdoGetattrPrios_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2)) {
            return objPC.attrPrios_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }
    
    public static final void jdoSetattrPrios_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 2, objPC.attrPrios_, s);
    }
    
    public static final Integer jdoGetbidiFlag_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3)) {
            return objPC.bidiFlag_;
        }
        return (Integer)objPC.jdoStateManager.getObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }
    
    public static final void jdoSetbidiFlag_(final SoftwarePatchJdo objPC, final Integer i) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = i;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = i;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 3, objPC.bidiFlag_, i);
    }
    
    public static final String jdoGetbidiFormat_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4)) {
            return objPC.bidiFormat_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }
    
    public static final void jdoSetbidiFormat_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 4, objPC.bidiFormat_, s);
    }
    
    public static final String jdoGetcmdbSource_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5)) {
            return objPC.cmdbSource_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }
    
    public static final void jdoSetcmdbSource_(final SoftwarePatchJdo objPC, final String s) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = s;
            return;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = s;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 5, objPC.cmdbSource_, s);
    }
    
    public static final String jdoGetcontextIp_(final SoftwarePatchJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        final StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.contextIp_;
        }
        if (sm.isLoaded(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 6)) {
            return objPC.contextIp_;
        }
        return objPC.jdoStateManager.getStringField(objPC, SoftwarePatchJdo.jdoInheritedFieldCount + 6, objPC.contextIp_);
    }
}
