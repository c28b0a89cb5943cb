package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of DirectoryCataloger. Each persistent field has a fixed number:
 * jdoInheritedFieldCount plus a relative index from 0 to 29. The relative indexes follow the field
 * names in character order, so CDMSource_, with its leading capitals, comes first and version_
 * last. jdoReplaceField, jdoProvideField, jdoCopyField, the key methods and the static accessors
 * must all agree on that numbering. Adding or renaming a field means renumbering every one of
 * them.
 */
public class DirectoryCatalogerJdo extends BaseJdo implements DirectoryCataloger, PersistenceCapable {

    ///////////////////////////////////////////////////////////////////
    // fields
    ///////////////////////////////////////////////////////////////////

    public long version_;

    /**
     * Sole key field. It is copied to and from DirectoryCatalogerJdoKey by the key methods below.
     */
    public String pk_;

    public boolean deleted_;

    public long runId_;

    public int priority_;

    public String createdBy_;

    public Long lastModifiedTime_;

    public String lastModifiedBy_;

    public String displayName_;

    public String attrPrios_;

    public String catalogSchedule_;

    public Integer interval_;

    public String directoryCatalogFileNames_;

    public Integer catalogInterval_;

    public String schedule_;

    public DominoServerJdo parentDirectoryCataloger_;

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
     * Offset added to every relative index to give the absolute field number the state manager
     * uses. For example, with an offset of 5 the key field pk_ (relative 23) is field 28.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Transient, so neither the manager nor the flags travel with a serialized copy. A null
     * manager means the instance is unmanaged, and the status methods below then give fixed
     * answers.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Read by the static accessors to decide whether a field may be touched directly. Per JDO, 0
     * allows reads and writes, a negative value allows reads only, and a positive value means the
     * field must be loaded first.
     */
    protected transient byte jdoFlags;

    ///////////////////////////////////////////////////////////////////
    // PersistenceCapable methods
    ///////////////////////////////////////////////////////////////////

    public void jdoReplaceField(int param) {
        // Numbers below the offset are rejected here rather than passed on to BaseJdo.
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        // Each case pulls the new value from the state manager with the call matching the field's
        // type. Primitives use the typed calls; wrappers, arrays, lists and references use the
        // object call and a cast.
        switch (relativeIndex) {
            case 0:
                CDMSource_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 1:
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 2:
                attrPrios_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 3:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 4:
                bidiFormat_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 5:
                catalogInterval_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 6:
                catalogSchedule_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 7:
                cmdbSource_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 8:
                contextIp_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 9:
                createdBy_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 10:
                deleted_ = jdoStateManager.replacingBooleanField(this, param);
                break;
            case 11:
                description_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 12:
                directoryCatalogFileNames_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 13:
                displayName_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 14:
                extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, param);
                break;
            case 15:
                guid_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 16:
                interval_ = (Integer) jdoStateManager.replacingObjectField(this, param);
                break;
            case 17:
                label_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 18:
                lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 19:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, param);
                break;
            case 20:
                managedSystemName_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 21:
                objectType_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 22:
                parentDirectoryCataloger_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, param);
                break;
            case 23:
                pk_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 24:
                priority_ = jdoStateManager.replacingIntField(this, param);
                break;
            case 25:
                roles_ = (List) jdoStateManager.replacingObjectField(this, param);
                break;
            case 26:
                runId_ = jdoStateManager.replacingLongField(this, param);
                break;
            case 27:
                schedule_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 28:
                sourceToken_ = (String) jdoStateManager.replacingStringField(this, param);
                break;
            case 29:
                version_ = jdoStateManager.replacingLongField(this, param);
                break;
            // Any number past relative index 29 is not a field of this class.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order. If one number is invalid, the fields before it have
     * already been replaced when the exception is thrown.
     */
    public void jdoReplaceFields(int[] param) {
        for (int i = 0; i < param.length; i++) {
            jdoReplaceField(param[i]);
        }
    }

    public void jdoProvideField(int param) {
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        // Mirror of jdoReplaceField. The same index must map to the same field, or the state
        // manager would receive one field's value under another's number.
        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedStringField(this, param, CDMSource_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, param, adminState_);
                break;
            case 2:
                jdoStateManager.providedStringField(this, param, attrPrios_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, param, bidiFlag_);
                break;
            case 4:
                jdoStateManager.providedStringField(this, param, bidiFormat_);
                break;
            case 5:
                jdoStateManager.providedObjectField(this, param, catalogInterval_);
                break;
            case 6:
                jdoStateManager.providedStringField(this, param, catalogSchedule_);
                break;
            case 7:
                jdoStateManager.providedStringField(this, param, cmdbSource_);
                break;
            case 8:
                jdoStateManager.providedStringField(this, param, contextIp_);
                break;
            case 9:
                jdoStateManager.providedStringField(this, param, createdBy_);
                break;
            case 10:
                jdoStateManager.providedBooleanField(this, param, deleted_);
                break;
            case 11:
                jdoStateManager.providedStringField(this, param, description_);
                break;
            case 12:
                jdoStateManager.providedStringField(this, param, directoryCatalogFileNames_);
                break;
            case 13:
                jdoStateManager.providedStringField(this, param, displayName_);
                break;
            case 14:
                jdoStateManager.providedObjectField(this, param, extendedAttributes_);
                break;
            case 15:
                jdoStateManager.providedStringField(this, param, guid_);
                break;
            case 16:
                jdoStateManager.providedObjectField(this, param, interval_);
                break;
            case 17:
                jdoStateManager.providedStringField(this, param, label_);
                break;
            case 18:
                jdoStateManager.providedStringField(this, param, lastModifiedBy_);
                break;
            case 19:
                jdoStateManager.providedObjectField(this, param, lastModifiedTime_);
                break;
            case 20:
                jdoStateManager.providedStringField(this, param, managedSystemName_);
                break;
            case 21:
                jdoStateManager.providedStringField(this, param, objectType_);
                break;
            case 22:
                jdoStateManager.providedObjectField(this, param, parentDirectoryCataloger_);
                break;
            case 23:
                jdoStateManager.providedStringField(this, param, pk_);
                break;
            case 24:
                jdoStateManager.providedIntField(this, param, priority_);
                break;
            case 25:
                jdoStateManager.providedObjectField(this, param, roles_);
                break;
            case 26:
                jdoStateManager.providedLongField(this, param, runId_);
                break;
            case 27:
                jdoStateManager.providedStringField(this, param, schedule_);
                break;
            case 28:
                jdoStateManager.providedStringField(this, param, sourceToken_);
                break;
            case 29:
                jdoStateManager.providedLongField(this, param, version_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Same order and failure behaviour as jdoReplaceFields: earlier fields are already provided
     * when an invalid number throws.
     */
    public void jdoProvideFields(int[] param) {
        for (int i = 0; i < param.length; i++) {
            jdoProvideField(param[i]);
        }
    }

    /**
     * Copies references only, so afterwards both objects share the same roles_ list,
     * extendedAttributes_ array and parent DominoServerJdo.
     */
    protected void jdoCopyField(DirectoryCatalogerJdo objPC, int param) {
        int relativeIndex = param - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            throw new IllegalArgumentException();
        }
        switch (relativeIndex) {
            case 0:
                CDMSource_ = objPC.CDMSource_;
                break;
            case 1:
                adminState_ = objPC.adminState_;
                break;
            case 2:
                attrPrios_ = objPC.attrPrios_;
                break;
            case 3:
                bidiFlag_ = objPC.bidiFlag_;
                break;
            case 4:
                bidiFormat_ = objPC.bidiFormat_;
                break;
            case 5:
                catalogInterval_ = objPC.catalogInterval_;
                break;
            case 6:
                catalogSchedule_ = objPC.catalogSchedule_;
                break;
            case 7:
                cmdbSource_ = objPC.cmdbSource_;
                break;
            case 8:
                contextIp_ = objPC.contextIp_;
                break;
            case 9:
                createdBy_ = objPC.createdBy_;
                break;
            case 10:
                deleted_ = objPC.deleted_;
                break;
            case 11:
                description_ = objPC.description_;
                break;
            case 12:
                directoryCatalogFileNames_ = objPC.directoryCatalogFileNames_;
                break;
            case 13:
                displayName_ = objPC.displayName_;
                break;
            case 14:
                extendedAttributes_ = objPC.extendedAttributes_;
                break;
            case 15:
                guid_ = objPC.guid_;
                break;
            case 16:
                interval_ = objPC.interval_;
                break;
            case 17:
                label_ = objPC.label_;
                break;
            case 18:
                lastModifiedBy_ = objPC.lastModifiedBy_;
                break;
            case 19:
                lastModifiedTime_ = objPC.lastModifiedTime_;
                break;
            case 20:
                managedSystemName_ = objPC.managedSystemName_;
                break;
            case 21:
                objectType_ = objPC.objectType_;
                break;
            case 22:
                parentDirectoryCataloger_ = objPC.parentDirectoryCataloger_;
                break;
            case 23:
                pk_ = objPC.pk_;
                break;
            case 24:
                priority_ = objPC.priority_;
                break;
            case 25:
                roles_ = objPC.roles_;
                break;
            case 26:
                runId_ = objPC.runId_;
                break;
            case 27:
                schedule_ = objPC.schedule_;
                break;
            case 28:
                sourceToken_ = objPC.sourceToken_;
                break;
            case 29:
                version_ = objPC.version_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] param) {
        // A source of any other class fails this cast with ClassCastException.
        DirectoryCatalogerJdo o = (DirectoryCatalogerJdo) obj;
        // Both instances must be managed by the same state manager. When both have none, this
        // check passes and the next one throws IllegalStateException instead.
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < param.length; i++) {
            jdoCopyField(o, param[i]);
        }
    }

    /**
     * Returns null for an instance with no state manager.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * Null when unmanaged; otherwise the identity comes from the state manager.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * Reports false when no state manager is attached, as does each status check that follows.
     */
    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Does nothing for an unmanaged instance.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Ignored when unmanaged, so marking a field dirty has no effect before the instance is
     * attached.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Without a state manager the flags keep their current value.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot both see a null manager and install different ones.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // Once the instance is managed, the current manager decides the hand-over. It returns the
        // manager to keep, which may be itself or sm, and sm may be null.
        if (jdoStateManager != null) {
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            return;
        }
        // Only the first assignment is checked, against JDOPermission.SET_STATE_MANAGER, and only
        // when a security manager is installed.
        SecurityManager jdoSecurityManager = System.getSecurityManager();
        if (jdoSecurityManager != null) {
            jdoSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        jdoStateManager = sm;
    }

    /**
     * The key holds only pk_, fetched by its absolute number, relative 23 plus the offset. This
     * must stay in step with case 23 in the switches above.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid) {
        ((DirectoryCatalogerJdoKey) oid).pk_ = fm.fetchStringField(23 + jdoInheritedFieldCount);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DirectoryCatalogerJdoKey key = (DirectoryCatalogerJdoKey) oid;
        int jdoInheritedFieldCount = DirectoryCatalogerJdo.jdoInheritedFieldCount;
        // Copies straight from the field without consulting the state manager or the flags.
        key.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
        DirectoryCatalogerJdoKey key = (DirectoryCatalogerJdoKey) oid;
        // Stores pk_ under the same absolute number, 23 plus the offset, that the state manager
        // uses for it.
        fm.storeStringField(23 + jdoInheritedFieldCount, key.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        // Overwrites pk_ directly, bypassing the state manager.
        pk_ = ((DirectoryCatalogerJdoKey) oid).pk_;
    }

    /**
     * The key is built by DirectoryCatalogerJdoKey from its string form.
     */
    public Object jdoNewObjectIdInstance(String oArgs) {
        return new DirectoryCatalogerJdoKey(oArgs);
    }

    public Object jdoNewObjectIdInstance() {
        return new DirectoryCatalogerJdoKey();
    }

    ///////////////////////////////////////////////////////////////////
    // field accessors
    ///////////////////////////////////////////////////////////////////

    public static final String jdoGetCDMSource_(DirectoryCatalogerJdo objPC) {
        // A flag of zero or below means the value in the field can be read as it is. With no state
        // manager attached, the field is also returned directly.
        if (objPC.jdoFlags <= 0) {
            return objPC.CDMSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.CDMSource_;
        }
        // A loaded field is returned from memory. Otherwise the state manager is handed the
        // current value and its result is returned; the field itself is not assigned here.
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
            return objPC.CDMSource_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public static final void jdoSetCDMSource_(DirectoryCatalogerJdo objPC, String val) {
        // Only a flag of exactly zero permits a direct write. A negative flag still allows direct
        // reads, but writes go through the state manager so the change is recorded.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        // The state manager receives both the old and the new value, and this method does not
        // assign the field itself.
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public static final Integer jdoGetadminState_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.adminState_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.adminState_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
            return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public static final void jdoSetadminState_(DirectoryCatalogerJdo objPC, Integer val) {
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

    public static final String jdoGetattrPrios_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.attrPrios_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.attrPrios_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
            return objPC.attrPrios_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
    }

    public static final void jdoSetattrPrios_(DirectoryCatalogerJdo objPC, String val) {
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

    public static final Integer jdoGetbidiFlag_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFlag_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFlag_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
            return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(DirectoryCatalogerJdo objPC, Integer val) {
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

    public static final String jdoGetbidiFormat_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.bidiFormat_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.bidiFormat_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
            return objPC.bidiFormat_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(DirectoryCatalogerJdo objPC, String val) {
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

    public static final Integer jdoGetcatalogInterval_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.catalogInterval_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.catalogInterval_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
            return objPC.catalogInterval_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.catalogInterval_);
    }

    public static final void jdoSetcatalogInterval_(DirectoryCatalogerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.catalogInterval_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.catalogInterval_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.catalogInterval_, val);
    }

    public static final String jdoGetcatalogSchedule_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.catalogSchedule_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.catalogSchedule_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6))
            return objPC.catalogSchedule_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.catalogSchedule_);
    }

    public static final void jdoSetcatalogSchedule_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.catalogSchedule_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.catalogSchedule_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.catalogSchedule_, val);
    }

    public static final String jdoGetcmdbSource_(DirectoryCatalogerJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.cmdbSource_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.cmdbSource_;
        }
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7))
            return objPC.cmdbSource_;
        return (String) sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(DirectoryCatalogerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }
}
