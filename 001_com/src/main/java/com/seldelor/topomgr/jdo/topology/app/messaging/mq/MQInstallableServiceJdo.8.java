package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {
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
    public String securityPolicy_;
    public String name_;
    public MQQueueManagerJdo queueManager_;
    public Integer entryPoints_;
    public List serviceComponents_;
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
    public Boolean default_;
    public Boolean system_;
    public Boolean isValid_;
    /**
     * Field numbers seen by the state manager are absolute: the relative index used in the
     * switches below plus this count. Every switch, accessor and key method adds it back before
     * calling the state manager, so a change here shifts all of them together.
     */
    private static int jdoInheritedFieldCount;
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    @Override
    public boolean versionedJdoExists(TopologyActionContext topologyActionContext) {
       List<Object> paramList = new Vector<Object>();
       paramList.add(this.jdoGetguid_(this));
       Object result;
       result = runQuerySingle("guid_ == guidParam && version_ != 0","java.lang.String guidParam", paramList, MQInstallableServiceJdo.class, topologyActionContext.getPersistenceManager(), true);
       // Only a non-null single result counts as existing, so a missing row and a null result give
       // the same false.
       return (result != null);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so callers need no catch.
     * Only the message is kept, not the original exception as cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
        MQInstallableServiceJdo o = new MQInstallableServiceJdo();
        o.jdoStateManager = stateManager;
        // Flags of 1 make the static getters consult the state manager instead of reading fields
        // directly. The manager can change this later through jdoReplaceFlags.
        o.jdoFlags = 1;
        // The object id must be a MQInstallableServiceJdoKey, or the cast in the key copy throws
        // ClassCastException. Only pk_ is filled in. All other fields keep their defaults until
        // the manager replaces them.
        o.jdoCopyKeyFieldsFromObjectId(objectId);
        return o;
    }

    /**
     * Same as above but without an id, so pk_ stays null until set.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        MQInstallableServiceJdo o = new MQInstallableServiceJdo();
        o.jdoStateManager = stateManager;
        o.jdoFlags = 1;
        return o;
    }

    protected static int jdoGetManagedFieldCount() {
        // This must equal the number of cases in each field switch (0..31). A mismatch lets the
        // state manager ask for an index that throws IllegalArgumentException, or leaves a field
        // that is never handled.
        return 32;
    }

    public void jdoReplaceField(int index) {
        // Indexes below the inherited count belong to no field here and are rejected. Indexes past
        // the last case fall to the default branch and are rejected too.
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        // The relative numbers 0..31 follow the field names in sorted order, with the upper-case
        // CDMSource_ first. This switch, jdoProvideField, jdoCopyField and the constants in the
        // static accessors must all use the same numbering. Adding a field renumbers every one
        // after it.
        switch (index) {
        case 0:
            // Primitive fields use the typed replacing calls (boolean, int, long). Wrapper, array,
            // list and reference fields go through replacingObjectField and are cast back here, so
            // the stored type must match the declared one.
            CDMSource_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 0);
            return;
        case 1:
            adminState_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 1);
            return;
        case 2:
            attrPrios_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 2);
            return;
        case 3:
            bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 3);
            return;
        case 4:
            bidiFormat_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 4);
            return;
        case 5:
            cmdbSource_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 5);
            return;
        case 6:
            contextIp_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 6);
            return;
        case 7:
            createdBy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 7);
            return;
        case 8:
            default_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 8);
            return;
        case 9:
            deleted_ = jdoStateManager.replacingBooleanField(this, jdoInheritedFieldCount + 9);
            return;
        case 10:
            description_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 10);
            return;
        case 11:
            displayName_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 11);
            return;
        case 12:
            entryPoints_ = (Integer) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 12);
            return;
        case 13:
            extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 13);
            return;
        case 14:
            guid_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 14);
            return;
        case 15:
            isValid_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 15);
            return;
        case 16:
            label_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 16);
            return;
        case 17:
            lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 17);
            return;
        case 18:
            lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 18);
            return;
        case 19:
            managedSystemName_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 19);
            return;
        case 20:
            name_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 20);
            return;
        case 21:
            objectType_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 21);
            return;
        case 22:
            pk_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 22);
            return;
        case 23:
            priority_ = jdoStateManager.replacingIntField(this, jdoInheritedFieldCount + 23);
            return;
        case 24:
            queueManager_ = (MQQueueManagerJdo) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 24);
            return;
        case 25:
            roles_ = (List) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 25);
            return;
        case 26:
            runId_ = jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 26);
            return;
        case 27:
            securityPolicy_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 27);
            return;
        case 28:
            serviceComponents_ = (List) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 28);
            return;
        case 29:
            sourceToken_ = (String) jdoStateManager.replacingStringField(this, jdoInheritedFieldCount + 29);
            return;
        case 30:
            system_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoInheritedFieldCount + 30);
            return;
        case 31:
            version_ = jdoStateManager.replacingLongField(this, jdoInheritedFieldCount + 31);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int [] fieldNums) {
        // Stops at the first bad index. Fields earlier in the array stay replaced.
        for (int i = 0; i < fieldNums.length; ++i) { jdoReplaceField(fieldNums[i]); }
    }

    /**
     * Hands the current value to the state manager under its absolute number. It is the read-side
     * mirror of jdoReplaceField and uses the same numbering.
     */
    public void jdoProvideField(int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 0, CDMSource_);
            return;
        case 1:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 1, adminState_);
            return;
        case 2:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 2, attrPrios_);
            return;
        case 3:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 3, bidiFlag_);
            return;
        case 4:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 4, bidiFormat_);
            return;
        case 5:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 5, cmdbSource_);
            return;
        case 6:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 6, contextIp_);
            return;
        case 7:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 7, createdBy_);
            return;
        case 8:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 8, default_);
            return;
        case 9:
            jdoStateManager.providedBooleanField(this, jdoInheritedFieldCount + 9, deleted_);
            return;
        case 10:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 10, description_);
            return;
        case 11:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 11, displayName_);
            return;
        case 12:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 12, entryPoints_);
            return;
        case 13:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 13, extendedAttributes_);
            return;
        case 14:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 14, guid_);
            return;
        case 15:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 15, isValid_);
            return;
        case 16:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 16, label_);
            return;
        case 17:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 17, lastModifiedBy_);
            return;
        case 18:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 18, lastModifiedTime_);
            return;
        case 19:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 19, managedSystemName_);
            return;
        case 20:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 20, name_);
            return;
        case 21:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 21, objectType_);
            return;
        case 22:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 22, pk_);
            return;
        case 23:
            jdoStateManager.providedIntField(this, jdoInheritedFieldCount + 23, priority_);
            return;
        case 24:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 24, queueManager_);
            return;
        case 25:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 25, roles_);
            return;
        case 26:
            jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 26, runId_);
            return;
        case 27:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 27, securityPolicy_);
            return;
        case 28:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 28, serviceComponents_);
            return;
        case 29:
            jdoStateManager.providedStringField(this, jdoInheritedFieldCount + 29, sourceToken_);
            return;
        case 30:
            jdoStateManager.providedObjectField(this, jdoInheritedFieldCount + 30, system_);
            return;
        case 31:
            jdoStateManager.providedLongField(this, jdoInheritedFieldCount + 31, version_);
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int [] fieldNums) {
        for (int i = 0; i < fieldNums.length; ++i) { jdoProvideField(fieldNums[i]); }
    }

    /**
     * This is plain reference assignment, so after a copy the lists, the byte array and the queue
     * manager are shared between both instances, not duplicated.
     */
    protected void jdoCopyField(MQInstallableServiceJdo fromObject, int index) {
        index -= jdoInheritedFieldCount;
        if (index < 0) throw new IllegalArgumentException();
        switch (index) {
        case 0:
            CDMSource_ = fromObject.CDMSource_;
            return;
        case 1:
            adminState_ = fromObject.adminState_;
            return;
        case 2:
            attrPrios_ = fromObject.attrPrios_;
            return;
        case 3:
            bidiFlag_ = fromObject.bidiFlag_;
            return;
        case 4:
            bidiFormat_ = fromObject.bidiFormat_;
            return;
        case 5:
            cmdbSource_ = fromObject.cmdbSource_;
            return;
        case 6:
            contextIp_ = fromObject.contextIp_;
            return;
        case 7:
            createdBy_ = fromObject.createdBy_;
            return;
        case 8:
            default_ = fromObject.default_;
            return;
        case 9:
            deleted_ = fromObject.deleted_;
            return;
        case 10:
            description_ = fromObject.description_;
            return;
        case 11:
            displayName_ = fromObject.displayName_;
            return;
        case 12:
            entryPoints_ = fromObject.entryPoints_;
            return;
        case 13:
            extendedAttributes_ = fromObject.extendedAttributes_;
            return;
        case 14:
            guid_ = fromObject.guid_;
            return;
        case 15:
            isValid_ = fromObject.isValid_;
            return;
        case 16:
            label_ = fromObject.label_;
            return;
        case 17:
            lastModifiedBy_ = fromObject.lastModifiedBy_;
            return;
        case 18:
            lastModifiedTime_ = fromObject.lastModifiedTime_;
            return;
        case 19:
            managedSystemName_ = fromObject.managedSystemName_;
            return;
        case 20:
            name_ = fromObject.name_;
            return;
        case 21:
            objectType_ = fromObject.objectType_;
            return;
        case 22:
            pk_ = fromObject.pk_;
            return;
        case 23:
            priority_ = fromObject.priority_;
            return;
        case 24:
            queueManager_ = fromObject.queueManager_;
            return;
        case 25:
            roles_ = fromObject.roles_;
            return;
        case 26:
            runId_ = fromObject.runId_;
            return;
        case 27:
            securityPolicy_ = fromObject.securityPolicy_;
            return;
        case 28:
            serviceComponents_ = fromObject.serviceComponents_;
            return;
        case 29:
            sourceToken_ = fromObject.sourceToken_;
            return;
        case 30:
            system_ = fromObject.system_;
            return;
        case 31:
            version_ = fromObject.version_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int [] fieldNums) {
        MQInstallableServiceJdo fromObject = (MQInstallableServiceJdo) obj;
        // Both instances must share one state manager. Two unmanaged instances (both null) pass
        // this check and are then rejected by the null check below with IllegalStateException
        // rather than IllegalArgumentException.
        if (fromObject.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNums.length; ++i) { jdoCopyField(fromObject, fieldNums[i]); }
    }

    /**
     * A null state manager means the instance is not managed. The status queries below then answer
     * null or false instead of throwing.
     */
    public PersistenceManager jdoGetPersistenceManager() { return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this); }

    public Object jdoGetObjectId() { return (jdoStateManager == null) ? null : jdoStateManager.getObjectId(this); }

    public Object jdoGetTransactionalObjectId() { return (jdoStateManager == null) ? null : jdoStateManager.getTransactionalObjectId(this); }

    public boolean jdoIsDeleted() { return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this); }

    public boolean jdoIsDirty() { return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this); }

    public boolean jdoIsNew() { return (jdoStateManager == null) ? false : jdoStateManager.isNew(this); }

    public boolean jdoIsPersistent() { return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this); }

    public boolean jdoIsTransactional() { return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this); }

    /**
     * Does nothing for an unmanaged instance, so serialization then sees the fields exactly as
     * they are.
     */
    public void jdoPreSerialize() { if (jdoStateManager != null) jdoStateManager.preSerialize(this); }

    public void jdoMakeDirty(String fieldName) { if (jdoStateManager != null) jdoStateManager.makeDirty(this, fieldName); }

    /**
     * Lets the state manager reset the flags that the static getters and setters test. Unmanaged
     * instances keep their current flags.
     */
    public void jdoReplaceFlags() { if (jdoStateManager != null) jdoFlags = jdoStateManager.replacingFlags(this); }

    /**
     * Synchronized so two threads cannot both attach a manager to an unmanaged instance. Once
     * managed, the current manager decides whether to accept the replacement. Only the first
     * attach is checked against the security manager, and only when one is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        } else {
            SecurityManager security = System.getSecurityManager();
            if (security != null) {
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            }
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier jdoObjectIdFieldSupplier, Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        // The relative index 22 is pk_, the only key field. It has to match case 22 in the field
        // switches and the key class's pk_ field.
        jdoOid.pk_ = jdoObjectIdFieldSupplier.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        int jdoInheritedFieldCount = MQInstallableServiceJdo.jdoInheritedFieldCount;
        jdoOid.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer jdoObjectIdFieldConsumer, Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        jdoObjectIdFieldConsumer.storeStringField(jdoInheritedFieldCount + 22, jdoOid.pk_);
    }

    /**
     * Copies only the key. A null pk_ in the id gives a null pk_ here.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        MQInstallableServiceJdoKey jdoOid = (MQInstallableServiceJdoKey) oid;
        pk_ = jdoOid.pk_;
    }

    /**
     * The key string is passed unchanged to the key class. Any parsing or validation happens
     * there.
     */
    public Object jdoNewObjectIdInstance(java.lang.String key) {
        return new MQInstallableServiceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new MQInstallableServiceJdoKey();
    }

    public static final String jdoGetCDMSource_(MQInstallableServiceJdo objPC) {
        // Flags of 1, set by jdoNewInstance, force the checks below. With 0 or less the field is
        // trusted as is. A field the manager reports as loaded is also returned without a fetch.
        // Otherwise the manager supplies the value and is given the current one.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(MQInstallableServiceJdo objPC, String val) {
        // The setter writes straight to the field only when jdoFlags is exactly 0, while the
        // getters read directly for any value <= 0. A negative flag therefore allows direct reads
        // but sends writes through the state manager.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The field is not assigned on this path. The state manager gets both the old and the new
        // value and decides when to store it, normally by calling back into jdoReplaceField.
        // Assigning the field here would bypass change tracking.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    /**
     * Same read pattern as jdoGetCDMSource_, for relative field 1, with getObjectField since the
     * field is an Integer and may be null.
     */
    public static final Integer jdoGetadminState_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    /**
     * Same write pattern as jdoSetCDMSource_. Null is accepted and passed on as the new value.
     */
    public static final void jdoSetadminState_(MQInstallableServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public static final String jdoGetattrPrios_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.attrPrios_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.attrPrios_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(MQInstallableServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.attrPrios_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.attrPrios_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, val);
    }

    public static final Integer jdoGetbidiFlag_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(MQInstallableServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public static final String jdoGetbidiFormat_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(MQInstallableServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public static final String jdoGetcmdbSource_(MQInstallableServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return (java.lang.String) sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(MQInstallableServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

}
