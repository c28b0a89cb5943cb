package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an IP route. Its 30 persistent fields are numbered 0 to 29 in name order,
 * upper case first, so CDMSource_ is 0 and version_ is 29. The replace, provide, copy, key and
 * accessor methods all rely on that same numbering.
 */
public class IpRouteJdo extends BaseJdo implements IpRoute,javax.jdo.spi.PersistenceCapable {
    /**
     * pk_ is the only key field; it has relative number 23 and is the value IpRouteJdoKey carries.
     */
    public String pk_;
    public List roles_;
    public IpAddressJdo destination_;
    public String objectType_;
    public String guid_;
    public byte[] extendedAttributes_;
    public String cmdbSource_;
    public boolean deleted_;
    public String sourceToken_;
    public Integer protocol_;
    public Long lastModifiedTime_;
    public long version_;
    public String description_;
    public String managedSystemName_;
    public IpAddressJdo nextHop_;
    public String label_;
    public Integer bidiFlag_;
    public RouterJdo parentIpRoute_;
    public String bidiFormat_;
    public int priority_;
    public IpAddressJdo mask_;
    public String contextIp_;
    public String CDMSource_;
    public long runId_;
    public String attrPrios_;
    public String displayName_;
    public String createdBy_;
    public String lastModifiedBy_;
    public L2InterfaceJdo interface_;
    public Integer adminState_;

    /** Support for persistence capable superclass. */
    private static int jdoInheritedFieldCount;

    /** The StateManager managing this instance, or null when transient. */
    protected transient StateManager jdoStateManager;

    /**
     *  <p>This method is called from the StateManager to replace a field
     *  in this instance.  Calling <code>stateManager.replacing<i>Xxx</i></code>Field
     *  returns the new value to use for the field.</p>
     */
    public void jdoReplaceField(int index) {
        // The StateManager passes absolute field numbers, and subtracting the inherited count
        // gives this class's own slot. With an inherited count of 5, pk_ arrives as 28 and maps
        // back to 23.
        index -= jdoInheritedFieldCount;
        // Numbers below the inherited count belong to a superclass and are rejected here rather
        // than passed on.
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        // Each case passes the absolute number back, and the cast must match the field type.
        // Primitive fields such as deleted_, priority_, runId_ and version_ use their typed
        // replacing methods, while Integer and Long wrappers go through the object variant.
        case 0: CDMSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 1: adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 2: attrPrios_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 3: bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 4: bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 5: cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 6: contextIp_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 7: createdBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount); return;
        case 9: description_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 10: destination_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 11: displayName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 12: extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 13: guid_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 14: interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 15: label_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 16: lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 17: lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 18: managedSystemName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 19: mask_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 20: nextHop_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 21: objectType_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 22: parentIpRoute_ = (RouterJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 23: pk_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 24: priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount); return;
        case 25: protocol_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 26: roles_ = (List)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount); return;
        case 27: runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
        case 28: sourceToken_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount); return;
        case 29: version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount); return;
        // Any number past 29 is rejected, so adding a field means extending every switch and
        // shifting the numbers that follow it.
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to replace the given fields
     *  in this instance.  Calling <code>stateManager.replacing<i>Xxx</i></code>Field
     *  returns the new value to use for the field.</p>
     */
    public void jdoReplaceFields(int[] indices) {
            // Indices are handled in array order; an invalid one throws midway and leaves the
            // earlier fields already replaced.
            for(int i=0;i<indices.length;i++) 
                jdoReplaceField(indices[i]);
    }

    /**
     *  <p>This method is called from the StateManager to provide a field
     *  value for this instance.</p>
     */
    public void jdoProvideField(int index) {
        // Same offset rule as jdoReplaceField; the StateManager receives the current value, and
        // the field itself is left unchanged.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_); return;
        case 1: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_); return;
        case 2: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_); return;
        case 3: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_); return;
        case 4: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_); return;
        case 5: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_); return;
        case 6: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_); return;
        case 7: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_); return;
        case 8: jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_); return;
        case 9: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_); return;
        case 10: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, destination_); return;
        case 11: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_); return;
        case 12: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_); return;
        case 13: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_); return;
        case 14: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, interface_); return;
        case 15: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_); return;
        case 16: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_); return;
        case 17: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_); return;
        case 18: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, managedSystemName_); return;
        case 19: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, mask_); return;
        case 20: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, nextHop_); return;
        case 21: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_); return;
        case 22: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, parentIpRoute_); return;
        case 23: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_); return;
        case 24: jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_); return;
        case 25: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, protocol_); return;
        case 26: jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, roles_); return;
        case 27: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_); return;
        case 28: jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_); return;
        case 29: jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_); return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to provide the given field
     *  values for this instance.</p>
     */
    public void jdoProvideFields(int[] indices) {
            // An invalid index throws midway, after the earlier fields have already been provided.
            for(int i=0;i<indices.length;i++) 
                jdoProvideField(indices[i]);
    }

    /**
     *  <p>This method is called from the StateManager to copy a field
     *  value into this instance from another instance.</p>
     */
    protected void jdoCopyField(IpRouteJdo obj, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0: CDMSource_ = obj.CDMSource_; return;
        case 1: adminState_ = obj.adminState_; return;
        case 2: attrPrios_ = obj.attrPrios_; return;
        case 3: bidiFlag_ = obj.bidiFlag_; return;
        case 4: bidiFormat_ = obj.bidiFormat_; return;
        case 5: cmdbSource_ = obj.cmdbSource_; return;
        case 6: contextIp_ = obj.contextIp_; return;
        case 7: createdBy_ = obj.createdBy_; return;
        case 8: deleted_ = obj.deleted_; return;
        case 9: description_ = obj.description_; return;
        // Object fields are copied by reference, so after a copy both instances share the same
        // IpAddressJdo objects, roles_ list and extendedAttributes_ array.
        case 10: destination_ = obj.destination_; return;
        case 11: displayName_ = obj.displayName_; return;
        case 12: extendedAttributes_ = obj.extendedAttributes_; return;
        case 13: guid_ = obj.guid_; return;
        case 14: interface_ = obj.interface_; return;
        case 15: label_ = obj.label_; return;
        case 16: lastModifiedBy_ = obj.lastModifiedBy_; return;
        case 17: lastModifiedTime_ = obj.lastModifiedTime_; return;
        case 18: managedSystemName_ = obj.managedSystemName_; return;
        case 19: mask_ = obj.mask_; return;
        case 20: nextHop_ = obj.nextHop_; return;
        case 21: objectType_ = obj.objectType_; return;
        case 22: parentIpRoute_ = obj.parentIpRoute_; return;
        case 23: pk_ = obj.pk_; return;
        case 24: priority_ = obj.priority_; return;
        case 25: protocol_ = obj.protocol_; return;
        case 26: roles_ = obj.roles_; return;
        case 27: runId_ = obj.runId_; return;
        case 28: sourceToken_ = obj.sourceToken_; return;
        case 29: version_ = obj.version_; return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     *  <p>This method is called from the StateManager to copy field
     *  values into this instance from another instance.</p>
     */
    public void jdoCopyFields(Object input, int[] indices) {
        // Input of another type fails with ClassCastException before either state check.
        IpRouteJdo obj = (IpRouteJdo)input;
        // Copying is allowed only between instances under the same StateManager. This is tested
        // before the null check, so two instances that both lack a manager fail with
        // IllegalStateException, not IllegalArgumentException.
        if (obj.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
            for(int i=0;i<indices.length;i++) 
                jdoCopyField(obj, indices[i]);
    }

    /**
     *  <p>Returns the persistence manager for this instance, or null
     *  when no StateManager is attached.</p>
     */
    public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
        // An instance with no StateManager reports null here and false from the jdoIs methods
        // below.
        if (jdoStateManager == null) return null;
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Field flags for this instance.  Zero means that no
     * interception is required.
     */
    protected transient byte jdoFlags;

    /**
     *  <p>Returns the Object ID for this instance, or null when no
     *  StateManager is attached.</p>
     */
    public java.lang.Object jdoGetObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getObjectId(this);
    }

    /**
     * Returns the transactional Object ID, or null when no
     * StateManager is attached.
     */
    public java.lang.Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) return null;
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * <p>Returns the deletion state of this instance.</p>
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDeleted(this);
    }

    /**
     * <p>Returns the dirty state of this instance.</p>
     */
    public boolean jdoIsDirty() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isDirty(this);
    }

    /**
     * <p>Returns the new state of this instance.</p>
     */
    public boolean jdoIsNew() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isNew(this);
    }

    /**
     * <p>Returns the persistent state of this instance.</p>
     */
    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isPersistent(this);
    }

    /**
     * <p>Returns the transactional state of this instance.</p>
     */
    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) return false;
        return jdoStateManager.isTransactional(this);
    }

    /**
     * <p>Lets the StateManager update any serialized fields
     * before serialization.</p>
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) return;
        jdoStateManager.preSerialize(this);
    }

    /**
     * <p>Marks the named field as needing to be saved
     * at the next commit or flush.</p>
     */
    public void jdoMakeDirty(String fieldName) {
        // Without a StateManager the call does nothing, so no change is recorded.
        if (jdoStateManager == null) return;
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     *  <p>This method is called from the StateManager to replace field
     *  flags for this instance.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) return;
        // The flags decide whether the static accessors go through the StateManager; with no
        // manager they keep their current value.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * <p>Changes the StateManager responsible for this instance.  A first
     * StateManager may only be set with the permission to do so.</p>
     */
    public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
            throws SecurityException {
        // An existing StateManager decides on its replacement and may return itself.
        if (jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
        } else {
            // Only the first assignment is guarded. When a security manager is installed it must
            // grant JDOPermission.SET_STATE_MANAGER, or SecurityException is thrown. The method is
            // synchronized so two threads cannot both attach a first manager.
            SecurityManager security = System.getSecurityManager();
            if (security != null) security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            this.jdoStateManager = sm;
        }
    }

    /**
     *  <p>Copies the key fields from the field supplier into the
     *  provided object id.</p>
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        // The supplier is asked for slot 23, the number of pk_, offset like every other field
        // number.
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
		o.pk_ =
            (String)fm.fetchStringField(23 + jdoInheritedFieldCount);
    }

    /** 
     * <p>Copies the key fields of this instance into the
     *  provided object id.</p>
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        // pk_ is read directly, with no StateManager check, so it is copied as it stands even when
        // not loaded.
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
        int offset=jdoInheritedFieldCount;
		o.pk_ =
            pk_;
    }

    /**
     *  <p>Hands the key fields of the provided object id
     *  to the field consumer.</p>
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
        // pk_ is handed to the consumer under its absolute number, 23 plus the inherited count.
        fm.storeStringField( 23 + jdoInheritedFieldCount,
                                 o.pk_);
    }

    /**
     * <p>Copy key fields from the provided object id into this instance.</p>
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        IpRouteJdoKey o = (IpRouteJdoKey)oid;
		this.pk_ = o.pk_;
    }

    /**
     *  <p>This method is called from the StateManager to provide a created
     *  ObjectId instance using a String parameter constructor.</p>
     */
    public Object jdoNewObjectIdInstance(String oid) {
        // Parsing of the string form is left to the IpRouteJdoKey constructor.
        return new IpRouteJdoKey(oid);
    }

    /**
     *  <p>This method is called from the StateManager to provide a created
     *  ObjectId instance using no parameters.</p>
     */
    public Object jdoNewObjectIdInstance() {
        return new IpRouteJdoKey();
    }

    /** 
     * <p>Static accessors for the persistent fields.  Each takes the
     * instance as its first parameter and goes through the StateManager
     * when the field flags require interception.</p>
     */
    public static final String jdoGetCDMSource_(IpRouteJdo objPC) {
        // A flag of zero or below means reads need no interception, so the field is returned
        // directly. The setters intercept on any non-zero flag, because a negative flag allows
        // reads but not writes. jdoFlags is transient, so a deserialized instance starts at zero
        // and reads directly.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        // An instance without a manager returns the field as it is.
        if (sm == null) return objPC.CDMSource_;
        int field = 0 + jdoInheritedFieldCount;
        // A field that is already loaded is returned without asking the StateManager for it.
        if (sm.isLoaded(objPC, field)) return objPC.CDMSource_;
        // Otherwise the StateManager loads the value; the current value is passed along and the
        // returned one is used.
        return (String)sm.getStringField(objPC, field, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(IpRouteJdo objPC, String val) {
        // Only a zero flag lets the write go straight to the field.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The StateManager receives the old and the new value and sets the field itself, so the
        // assignment is not repeated here.
        sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val);
    }

    /**
     * Same pattern as the CDMSource_ accessors, with field number 1; each accessor pair must use
     * its field's number from the switches above.
     */
    public static final Integer jdoGetadminState_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        int field = 1 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.adminState_;
        return (Integer)sm.getObjectField(objPC, field, objPC.adminState_);
    }

    public static final void jdoSetadminState_(IpRouteJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val);
    }

    public static final String jdoGetattrPrios_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.attrPrios_;
        int field = 2 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.attrPrios_;
        return (String)sm.getStringField(objPC, field, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        int field = 3 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFlag_;
        return (Integer)sm.getObjectField(objPC, field, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(IpRouteJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        int field = 4 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.bidiFormat_;
        return (String)sm.getStringField(objPC, field, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        int field = 5 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.cmdbSource_;
        return (String)sm.getStringField(objPC, field, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_, val);
    }

    public static final String jdoGetcontextIp_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        int field = 6 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.contextIp_;
        return (String)sm.getStringField(objPC, field, objPC.contextIp_);
    }

    public static final void jdoSetcontextIp_(IpRouteJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_, val);
    }

    public static final String jdoGetcreatedBy_(IpRouteJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        int field = 7 + jdoInheritedFieldCount;
        if (sm.isLoaded(objPC, field)) return objPC.createdBy_;
        return (String)sm.getStringField(objPC, field, objPC.createdBy_);
    }

} // class
