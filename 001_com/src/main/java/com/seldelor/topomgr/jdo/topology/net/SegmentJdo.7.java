package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.Segment;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// JDO persistence plumbing for the segment's fields: field replacement, field providing
// and copying, state queries, object id handling, and static accessors for the
// individual persistent fields.
public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable
{
    /**
     * The field numbers used by every switch below follow name order with upper-case names first,
     * not this declaration order: CDMSource_ is 0 and version_ is 27. A new or renamed field must
     * get the same number in jdoReplaceField, jdoProvideField, jdoCopyField and its static
     * accessors, and for pk_ also in the key-copy methods.
     */
    public    long version_;
    public    String pk_;
    public    boolean deleted_;
    public    long runId_;
    public    int priority_;
    public    String createdBy_;
    public    Long lastModifiedTime_;
    public    String lastModifiedBy_;
    public    String displayName_;
	public    String attrPrios_;
    public    String name_;
    public    List      l2Interfaces_;
	public    Integer layer1Type_;
    public    Integer MTU_;
    public    List      roles_;
    public    String managedSystemName_;
    public    String objectType_;
    public    byte[] extendedAttributes_;
	public    Integer bidiFlag_;
    public    String description_;
    public    String cmdbSource_;
    public    String guid_;
    public    String CDMSource_;
    public    Integer adminState_;
    public    String sourceToken_;
    public    String contextIp_;
    public    String label_;
	public    String   bidiFormat_;

    /**
     * These fields are transient, so a serialized copy arrives unmanaged, and the state queries
     * below then answer false or null.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public  void jdoReplaceField (final int idx)
    {
		// Field numbers are absolute and include the inherited count. For example, with N
		// inherited fields, number N + 22 maps to local index 22, which is pk_. Numbers below N
		// are rejected here.
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        switch (cIdx) {
        case 0:
            CDMSource_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 1:
            // Boxed fields go through the object-field calls and need a cast. The primitive fields
            // deleted_, priority_, runId_ and version_ use the typed calls. Switching a field
            // between primitive and boxed type means changing the call kind in every switch and
            // accessor.
            MTU_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 2:
            adminState_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 3:
            attrPrios_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 4:
            bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 5:
            bidiFormat_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 6:
            cmdbSource_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 7:
            contextIp_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 8:
            createdBy_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 9:
            deleted_ = jdoStateManager.replacingBooleanField (this, idx);
            break;
        case 10:
            description_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 11:
            displayName_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 12:
            extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 13:
            guid_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 14:
            l2Interfaces_ = (List) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 15:
            label_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 16:
            lastModifiedBy_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 17:
            lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 18:
            layer1Type_ = (Integer) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 19:
            managedSystemName_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 20:
            name_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 21:
            objectType_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 22:
            pk_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 23:
            priority_ = jdoStateManager.replacingIntField (this, idx);
            break;
        case 24:
            roles_ = (List) jdoStateManager.replacingObjectField (this, idx);
            break;
        case 25:
            runId_ = jdoStateManager.replacingLongField (this, idx);
            break;
        case 26:
            sourceToken_ = jdoStateManager.replacingStringField (this, idx);
            break;
        case 27:
            version_ = jdoStateManager.replacingLongField (this, idx);
            break;
        default:
            // Local indices above 27 are rejected as well, so the valid range is exactly 0 to 27.
            throw new IllegalArgumentException ();
        }
    }

    public  void jdoReplaceFields (final int[] fldNums)
    {
        // The array is not checked for null. Processing stops at the first bad number, and the
        // fields before it stay replaced.
        for (int i = 0; i < fldNums.length; i++) {
            jdoReplaceField (fldNums[i]);
        }
    }

    public  void jdoProvideField (final int idx)
    {
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        switch (cIdx) {
        case 0:
            jdoStateManager.providedStringField (this, idx, CDMSource_);
            break;
        case 1:
            jdoStateManager.providedObjectField (this, idx, MTU_);
            break;
        case 2:
            jdoStateManager.providedObjectField (this, idx, adminState_);
            break;
        case 3:
            jdoStateManager.providedStringField (this, idx, attrPrios_);
            break;
        case 4:
            jdoStateManager.providedObjectField (this, idx, bidiFlag_);
            break;
        case 5:
            jdoStateManager.providedStringField (this, idx, bidiFormat_);
            break;
        case 6:
            jdoStateManager.providedStringField (this, idx, cmdbSource_);
            break;
        case 7:
            jdoStateManager.providedStringField (this, idx, contextIp_);
            break;
        case 8:
            jdoStateManager.providedStringField (this, idx, createdBy_);
            break;
        case 9:
            jdoStateManager.providedBooleanField (this, idx, deleted_);
            break;
        case 10:
            jdoStateManager.providedStringField (this, idx, description_);
            break;
        case 11:
            jdoStateManager.providedStringField (this, idx, displayName_);
            break;
        case 12:
            jdoStateManager.providedObjectField (this, idx, extendedAttributes_);
            break;
        case 13:
            jdoStateManager.providedStringField (this, idx, guid_);
            break;
        case 14:
            jdoStateManager.providedObjectField (this, idx, l2Interfaces_);
            break;
        case 15:
            jdoStateManager.providedStringField (this, idx, label_);
            break;
        case 16:
            jdoStateManager.providedStringField (this, idx, lastModifiedBy_);
            break;
        case 17:
            jdoStateManager.providedObjectField (this, idx, lastModifiedTime_);
            break;
        case 18:
            jdoStateManager.providedObjectField (this, idx, layer1Type_);
            break;
        case 19:
            jdoStateManager.providedStringField (this, idx, managedSystemName_);
            break;
        case 20:
            jdoStateManager.providedStringField (this, idx, name_);
            break;
        case 21:
            jdoStateManager.providedStringField (this, idx, objectType_);
            break;
        case 22:
            jdoStateManager.providedStringField (this, idx, pk_);
            break;
        case 23:
            jdoStateManager.providedIntField (this, idx, priority_);
            break;
        case 24:
            jdoStateManager.providedObjectField (this, idx, roles_);
            break;
        case 25:
            jdoStateManager.providedLongField (this, idx, runId_);
            break;
        case 26:
            jdoStateManager.providedStringField (this, idx, sourceToken_);
            break;
        case 27:
            jdoStateManager.providedLongField (this, idx, version_);
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    public  void jdoProvideFields (final int[] fldNums)
    {
        // The same partial-progress rule applies: earlier fields have already been handed to the
        // state manager when a bad number throws.
        for (int i = 0; i < fldNums.length; i++) {
            jdoProvideField (fldNums[i]);
        }
    }

    /**
     * This copies references, not contents. Afterwards both instances share the same
     * extendedAttributes_ array and the same l2Interfaces_ and roles_ lists.
     */
    protected  void jdoCopyField (final SegmentJdo inst, final int idx)
    {
		final int cIdx = idx - jdoInheritedFieldCount;
        if (cIdx < 0) {
            throw new IllegalArgumentException ();
        }

        switch (cIdx) {
        case 0:
            CDMSource_ = inst.CDMSource_;
            break;
        case 1:
            MTU_ = inst.MTU_;
            break;
        case 2:
            adminState_ = inst.adminState_;
            break;
        case 3:
            attrPrios_ = inst.attrPrios_;
            break;
        case 4:
            bidiFlag_ = inst.bidiFlag_;
            break;
        case 5:
            bidiFormat_ = inst.bidiFormat_;
            break;
        case 6:
            cmdbSource_ = inst.cmdbSource_;
            break;
        case 7:
            contextIp_ = inst.contextIp_;
            break;
        case 8:
            createdBy_ = inst.createdBy_;
            break;
        case 9:
            deleted_ = inst.deleted_;
            break;
        case 10:
            description_ = inst.description_;
            break;
        case 11:
            displayName_ = inst.displayName_;
            break;
        case 12:
            extendedAttributes_ = inst.extendedAttributes_;
            break;
        case 13:
            guid_ = inst.guid_;
            break;
        case 14:
            l2Interfaces_ = inst.l2Interfaces_;
            break;
        case 15:
            label_ = inst.label_;
            break;
        case 16:
            lastModifiedBy_ = inst.lastModifiedBy_;
            break;
        case 17:
            lastModifiedTime_ = inst.lastModifiedTime_;
            break;
        case 18:
            layer1Type_ = inst.layer1Type_;
            break;
        case 19:
            managedSystemName_ = inst.managedSystemName_;
            break;
        case 20:
            name_ = inst.name_;
            break;
        case 21:
            objectType_ = inst.objectType_;
            break;
        case 22:
            pk_ = inst.pk_;
            break;
        case 23:
            priority_ = inst.priority_;
            break;
        case 24:
            roles_ = inst.roles_;
            break;
        case 25:
            runId_ = inst.runId_;
            break;
        case 26:
            sourceToken_ = inst.sourceToken_;
            break;
        case 27:
            version_ = inst.version_;
            break;
        default:
            throw new IllegalArgumentException ();
        }
    }

    public  void jdoCopyFields (final Object obj, final int[] fldNums)
    {
        // An object of any other type fails here with ClassCastException before any field is
        // touched.
        final SegmentJdo inst = (SegmentJdo) obj;

        // Both instances must share one state manager. This check runs before the null check, so
        // two unmanaged instances pass it and then fail with IllegalStateException instead.
        if (inst.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException ();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException ();
        }

        // A bad number partway through leaves the earlier fields already copied.
        for (int i = 0; i < fldNums.length; i++) {
            jdoCopyField (inst, fldNums[i]);
        }
    }

    public  PersistenceManager jdoGetPersistenceManager ()
    {
        // An unmanaged instance has no persistence manager.
        if (jdoStateManager == null) {
            return null;
        } else {
            return jdoStateManager.getPersistenceManager (this);
        }
    }

    public  Object jdoGetObjectId ()
    {
        // Unmanaged instances have no identity, so callers must handle null.
        if (jdoStateManager == null) {
            return null;
        }

        return jdoStateManager.getObjectId (this);
    }

    public  Object jdoGetTransactionalObjectId ()
    {
        if (jdoStateManager == null) {
            return null;
        }

        return jdoStateManager.getTransactionalObjectId (this);
    }

    public  boolean jdoIsDeleted ()
    {
        // An unmanaged instance always reports false from this and the other state queries.
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDeleted (this);
        }
    }

    public  boolean jdoIsDirty ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isDirty (this);
        }
    }

    public  boolean jdoIsNew ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isNew (this);
        }
    }

    public  boolean jdoIsPersistent ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isPersistent (this);
        }
    }

    public  boolean jdoIsTransactional ()
    {
        if (jdoStateManager == null) {
            return false;
        } else {
            return jdoStateManager.isTransactional (this);
        }
    }

    public  void jdoPreSerialize ()
    {
        // With no state manager there is nothing to prepare before serialization.
        if (jdoStateManager == null) {
            return;
        }

        jdoStateManager.preSerialize (this);
    }

    public  void jdoMakeDirty (final String f)
    {
        // Marking a field dirty is silently ignored while the instance is unmanaged.
        if (jdoStateManager == null) {
            return;
        }

        jdoStateManager.makeDirty (this, f);
    }

    public  void jdoReplaceFlags ()
    {
        if (jdoStateManager == null) {
            return;
        }

        // The flags that gate the static accessors come only from the state manager. Without one
        // they keep whatever value they last had.
        jdoFlags = jdoStateManager.replacingFlags (this);
    }

    /**
     * Synchronized so that two threads attaching managers at once cannot both see a null manager
     * and skip the handover.
     */
    public synchronized  void jdoReplaceStateManager (final StateManager sm) throws SecurityException
    {
        // An existing state manager decides its own replacement. The permission check below
        // therefore runs only when a manager is first attached to an unmanaged instance.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
        } else {
            final SecurityManager mgr = System.getSecurityManager ();
            if (mgr != null) {
                // If SET_STATE_MANAGER is not granted, this throws SecurityException and the
                // instance stays unmanaged.
                mgr.checkPermission (JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    public  void jdoCopyKeyFieldsToObjectId (final PersistenceCapable.ObjectIdFieldSupplier fm, final Object oidObj)
    {
        // The object id carries pk_ alone. Number jdoInheritedFieldCount + 22 must stay the pk_
        // slot to match the switches.
        final SegmentJdoKey oid =   (SegmentJdoKey) oidObj;
        oid.pk_ = fm.fetchStringField (jdoInheritedFieldCount + 22); 
    }

    public  void jdoCopyKeyFieldsToObjectId (final Object oidObj)
    {
        // Only the key field is copied; every other field of the instance is left out of the id.
        final SegmentJdoKey oid     =  (SegmentJdoKey) oidObj;
		final int jdoInFldCnt         =  jdoInheritedFieldCount;
        oid.pk_ = pk_; 
    }

    public  void jdoCopyKeyFieldsFromObjectId (final PersistenceCapable.ObjectIdFieldConsumer fc, final Object oidObj)
    {
        final SegmentJdoKey oid =   (SegmentJdoKey) oidObj;
        // This is the mirror of the supplier variant and uses the same pk_ slot,
        // jdoInheritedFieldCount + 22.
        fc.storeStringField (jdoInheritedFieldCount + 22, oid.pk_); 
    }

    public  void jdoCopyKeyFieldsFromObjectId (final Object oidObj)
    {
        final SegmentJdoKey oid = (SegmentJdoKey)oidObj;
        // This overwrites the primary key from the id. No other field changes.
        pk_ = oid.pk_;
    }

    public  Object jdoNewObjectIdInstance (final String oidStr)
    {
        // Parsing of the id string is left entirely to SegmentJdoKey.
        return new SegmentJdoKey (oidStr);
    }

    public  Object jdoNewObjectIdInstance ()
    {
        return new SegmentJdoKey ();
    }

    /**
     * This is static and shared by all instances. Every absolute field number in this class is
     * offset by it.
     */
    private static int jdoInheritedFieldCount;

    public static final String jdoGetCDMSource_ (SegmentJdo inst)
    {
        // A zero or negative flag value lets the field be read straight from memory. Only a
        // positive value involves the state manager, and only when it reports the field as not yet
        // loaded.
        if (inst.jdoFlags <= 0) {
            return inst.CDMSource_;
        }
        if (inst.jdoStateManager == null) {
            return inst.CDMSource_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 0)) {
            return inst.CDMSource_;
        }
        // The in-memory value is passed along, and whatever the state manager returns goes to the
        // caller. The field itself is not updated here.
        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 0, inst.CDMSource_);
    }

    public static final void jdoSetCDMSource_ (SegmentJdo inst, final String val)
    {
        // Only a flag value of exactly zero allows a direct write, while the getters accept zero
        // or below. So a negative value permits plain reads but sends every write through the
        // state manager.
        if (inst.jdoFlags == 0) {
            inst.CDMSource_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.CDMSource_ = val;
            return;
        }
        // The field is not assigned here. The state manager receives both the old and the new
        // value and decides the outcome.
        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 0, inst.CDMSource_, val);
    }

    public static final Integer jdoGetMTU_ (SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.MTU_;
        }
        if (inst.jdoStateManager == null) {
            return inst.MTU_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 1)) {
            return inst.MTU_;
        }
        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 1, inst.MTU_);
    }

    public static final void jdoSetMTU_ (SegmentJdo inst, final Integer val)
    {
        if (inst.jdoFlags == 0) {
            inst.MTU_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.MTU_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 1, inst.MTU_, val);
    }

    public static final Integer jdoGetadminState_ (SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.adminState_;
        }
        if (inst.jdoStateManager == null) {
            return inst.adminState_;
        }
        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 2)) {
            return inst.adminState_;
        }
        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 2, inst.adminState_);
    }

    public static final void jdoSetadminState_ (SegmentJdo inst, final Integer val)
    {
        if (inst.jdoFlags == 0) {
            inst.adminState_ = val;
            return;
        }
        if (inst.jdoStateManager == null) {
            inst.adminState_ = val;
            return;
        }
        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 2, inst.adminState_, val);
    }

    // jdoGetattrPrios_
    public static final String jdoGetattrPrios_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.attrPrios_;
        }

        if (inst.jdoStateManager == null) {
            return inst.attrPrios_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 3)) {
            return inst.attrPrios_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 3, inst.attrPrios_);
    }

    // jdoSetattrPrios_
    public static final void jdoSetattrPrios_ (  SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.attrPrios_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.attrPrios_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 3, inst.attrPrios_, val);
    }

    // jdoGetbidiFlag_
    public static final Integer jdoGetbidiFlag_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.bidiFlag_;
        }

        if (inst.jdoStateManager == null) {
            return inst.bidiFlag_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 4)) {
            return inst.bidiFlag_;
        }

        return (Integer) inst.jdoStateManager.getObjectField (inst, jdoInheritedFieldCount + 4, inst.bidiFlag_);
    }

    // jdoSetbidiFlag_
    public static final void jdoSetbidiFlag_ (  SegmentJdo inst, final Integer val)
    {
        if (inst.jdoFlags == 0) {
            inst.bidiFlag_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.bidiFlag_ = val;
            return;
        }

        inst.jdoStateManager.setObjectField (inst, jdoInheritedFieldCount + 4, inst.bidiFlag_, val);
    }

    // jdoGetbidiFormat_
    public static final String jdoGetbidiFormat_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.bidiFormat_;
        }

        if (inst.jdoStateManager == null) {
            return inst.bidiFormat_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 5)) {
            return inst.bidiFormat_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 5, inst.bidiFormat_);
    }

    // jdoSetbidiFormat_
    public static final void jdoSetbidiFormat_ (  SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.bidiFormat_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.bidiFormat_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 5, inst.bidiFormat_, val);
    }

    // jdoGetcmdbSource_
    public static final String jdoGetcmdbSource_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.cmdbSource_;
        }

        if (inst.jdoStateManager == null) {
            return inst.cmdbSource_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 6)) {
            return inst.cmdbSource_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 6, inst.cmdbSource_);
    }

    // jdoSetcmdbSource_
    public static final void jdoSetcmdbSource_ (  SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.cmdbSource_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.cmdbSource_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 6, inst.cmdbSource_, val);
    }

    // jdoGetcontextIp_
    public static final String jdoGetcontextIp_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.contextIp_;
        }

        if (inst.jdoStateManager == null) {
            return inst.contextIp_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 7)) {
            return inst.contextIp_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 7, inst.contextIp_);
    }

    // jdoSetcontextIp_
    public static final void jdoSetcontextIp_ (  SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.contextIp_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.contextIp_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 7, inst.contextIp_, val);
    }

    // jdoGetcreatedBy_
    public static final String jdoGetcreatedBy_ (  SegmentJdo inst)
    {
        if (inst.jdoFlags <= 0) {
            return inst.createdBy_;
        }

        if (inst.jdoStateManager == null) {
            return inst.createdBy_;
        }

        if (inst.jdoStateManager.isLoaded (inst, jdoInheritedFieldCount + 8)) {
            return inst.createdBy_;
        }

        return inst.jdoStateManager.getStringField (inst, jdoInheritedFieldCount + 8, inst.createdBy_);
    }

    // jdoSetcreatedBy_
    public static final void jdoSetcreatedBy_ (  SegmentJdo inst, final String val)
    {
        if (inst.jdoFlags == 0) {
            inst.createdBy_ = val;
            return;
        }

        if (inst.jdoStateManager == null) {
            inst.createdBy_ = val;
            return;
        }

        inst.jdoStateManager.setStringField (inst, jdoInheritedFieldCount + 8, inst.createdBy_, val);
    }

}
