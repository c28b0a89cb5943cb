package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareProduct;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO Wrapper for a SoftwareProduct
 *
 **/
public class SoftwareProductJdo extends BaseJdo implements PersistenceCapable, SoftwareProduct
{
    /**
     * version_ is local field 37. versionedJdoExists counts a stored object with a non-zero
     * version_ as existing.
     */
    public long version_;
    /** Primary Key for Software Product */
    public String pk_;
    /**
     * Primitive fields use the typed boolean, int and long state-manager calls. The boxed Integer
     * and Long fields go through the object calls and a cast.
     */
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    /** String representing the creator of the object */
    public String createdBy_;
    /** Long representing the time at which the most recent state change occurred */
    public Long lastModifiedTime_;
    /** String representing the last user to update the object */
    public String lastModifiedBy_;
    public String displayName_;
    public String productName_;
    public String manufacturerName_;
    public String type_;
    public String productId_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    /**
     * Offset added to every local field number; each number passed to the state manager is the
     * local number plus this value.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Transient, so a deserialized copy has no state manager and follows the null-manager paths
     * throughout.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Controls how the static accessors treat fields: 0 reads and writes fields directly, a
     * negative value reads directly but still sends writes through the state manager, and a
     * positive value, such as the 1 set by jdoNewInstance, makes reads check isLoaded first.
     */
    protected transient byte jdoFlags;

    /* (non-Javadoc)
     * @see com.seldelor.platform.model.topology.app.SoftwareProduct#versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext)
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext tCtx) 
    {

        // Matches any stored SoftwareProductJdo with the same guid and a non-zero version_. A
        // stored copy of this same object also matches if its version_ is non-zero.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParameters = "java.lang.String guidParam";

        List<Object> queryIn = new Vector<Object>();
        queryIn.add(jdoGetguid_(this));
        Object tJdo = runQuerySingle( queryFilter, queryParameters, queryIn, SoftwareProductJdo.class, tCtx.getPersistenceManager(), true);
        // A null result means no match; any match at all gives true.
        if (tJdo == null)
        {
            return false;
        }
        return true;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no try block. Only the message is kept, not the cause.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException localClassNotFoundException) {

            throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        SoftwareProductJdo jdo = new SoftwareProductJdo();
        jdo.jdoStateManager = jdoStateManager;
        // Flag 1 makes every read through the static getters ask whether the field is loaded.
        jdo.jdoFlags = 1;
        // The object id must be a SoftwareProductJdoKey; its pk_ becomes this instance's primary
        // key.
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        SoftwareProductJdo jdo = new SoftwareProductJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // One managed field per switch case, 0 to 37; this count must equal the number of cases.
        return 38;
    }

    // Field numbers are relative to the inherited field count, in alphabetical field order.
    public void jdoReplaceField(int i) {
        // Local numbers run from 0 to 37, matching jdoGetManagedFieldCount. Upper-case names sort
        // before lower-case ones, so CDMSource_ is 0 and adminState_ is 2. Adding or renaming a
        // persistent field shifts these numbers here, in jdoProvideField and jdoCopyField, in the
        // accessors and in the key methods, and all of them must change together.
        int i1 = i - jdoInheritedFieldCount;
        // A number below the inherited count throws IllegalArgumentException; it is not handed on
        // to a superclass.
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                CDMSource_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 1:
                CICategory_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 2:
                // The state manager must supply an Integer here; any other type fails the cast
                // with ClassCastException.
                adminState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 3:
                assetID_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 4:
                assetTag_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 5:
                bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 6:
                bidiFormat_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 7:
                cmdbSource_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 8:
                contextIp_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 9:
                createdBy_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 10:
                deleted_ = jdoStateManager.replacingBooleanField(this, i);
                return;
            case 11:
                description_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 12:
                displayName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 13:
                guid_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 14:
                label_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 15:
                lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 16:
                lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 17:
                lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 18:
                lastModifiedBy_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 19:
                lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, i);
                return;
            case 20:
                level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 21:
                lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 22:
                majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 23:
                managedSystemName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 24:
                manufacturerName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 25:
                modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 26:
                objectType_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 27:
                pk_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 28:
                // primaryOwner_ refers to another persistent object and travels as an object field
                // like the boxed values.
                primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, i);
                return;
            case 29:
                priority_ = jdoStateManager.replacingIntField(this, i);
                return;
            case 30:
                productId_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 31:
                productName_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 32:
                release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
                return;
            case 33:
                runId_ = jdoStateManager.replacingLongField(this, i);
                return;
            case 34:
                sourceToken_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 35:
                type_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 36:
                versionString_ = jdoStateManager.replacingStringField(this, i);
                return;
            case 37:
                version_ = jdoStateManager.replacingLongField(this, i);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] is) {
        // Fields are replaced in array order. An invalid number throws after the earlier ones are
        // already replaced, and an empty array does nothing.
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                jdoStateManager.providedStringField(this, i, CDMSource_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, i, CICategory_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, i, adminState_);
                return;
            case 3:
                jdoStateManager.providedStringField(this, i, assetID_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, i, assetTag_);
                return;
            case 5:
                jdoStateManager.providedObjectField(this, i, bidiFlag_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, i, bidiFormat_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, i, cmdbSource_);
                return;
            case 8:
                jdoStateManager.providedStringField(this, i, contextIp_);
                return;
            case 9:
                jdoStateManager.providedStringField(this, i, createdBy_);
                return;
            case 10:
                jdoStateManager.providedBooleanField(this, i, deleted_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, i, description_);
                return;
            case 12:
                jdoStateManager.providedStringField(this, i, displayName_);
                return;
            case 13:
                jdoStateManager.providedStringField(this, i, guid_);
                return;
            case 14:
                jdoStateManager.providedStringField(this, i, label_);
                return;
            case 15:
                jdoStateManager.providedObjectField(this, i, lastAuditState_);
                return;
            case 16:
                jdoStateManager.providedObjectField(this, i, lastAuditTime_);
                return;
            case 17:
                jdoStateManager.providedObjectField(this, i, lastLifecycleStateTime_);
                return;
            case 18:
                jdoStateManager.providedStringField(this, i, lastModifiedBy_);
                return;
            case 19:
                jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
                return;
            case 20:
                jdoStateManager.providedObjectField(this, i, level_);
                return;
            case 21:
                jdoStateManager.providedObjectField(this, i, lifecycleState_);
                return;
            case 22:
                jdoStateManager.providedObjectField(this, i, majorVersion_);
                return;
            case 23:
                jdoStateManager.providedStringField(this, i, managedSystemName_);
                return;
            case 24:
                jdoStateManager.providedStringField(this, i, manufacturerName_);
                return;
            case 25:
                jdoStateManager.providedObjectField(this, i, modifier_);
                return;
            case 26:
                jdoStateManager.providedStringField(this, i, objectType_);
                return;
            case 27:
                jdoStateManager.providedStringField(this, i, pk_);
                return;
            case 28:
                jdoStateManager.providedObjectField(this, i, primaryOwner_);
                return;
            case 29:
                jdoStateManager.providedIntField(this, i, priority_);
                return;
            case 30:
                jdoStateManager.providedStringField(this, i, productId_);
                return;
            case 31:
                jdoStateManager.providedStringField(this, i, productName_);
                return;
            case 32:
                jdoStateManager.providedObjectField(this, i, release_);
                return;
            case 33:
                jdoStateManager.providedLongField(this, i, runId_);
                return;
            case 34:
                jdoStateManager.providedStringField(this, i, sourceToken_);
                return;
            case 35:
                jdoStateManager.providedStringField(this, i, type_);
                return;
            case 36:
                jdoStateManager.providedStringField(this, i, versionString_);
                return;
            case 37:
                jdoStateManager.providedLongField(this, i, version_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] is) {
        // Same order rule as jdoReplaceFields: earlier fields are already provided when a bad
        // number throws.
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(SoftwareProductJdo jdo, int i) {
        int i1 = i - jdoInheritedFieldCount;
        if (i1 < 0) {
            throw new IllegalArgumentException();
        }
        switch (i1) {
            case 0:
                CDMSource_ = jdo.CDMSource_;
                return;
            case 1:
                CICategory_ = jdo.CICategory_;
                return;
            case 2:
                adminState_ = jdo.adminState_;
                return;
            case 3:
                assetID_ = jdo.assetID_;
                return;
            case 4:
                assetTag_ = jdo.assetTag_;
                return;
            case 5:
                bidiFlag_ = jdo.bidiFlag_;
                return;
            case 6:
                bidiFormat_ = jdo.bidiFormat_;
                return;
            case 7:
                cmdbSource_ = jdo.cmdbSource_;
                return;
            case 8:
                contextIp_ = jdo.contextIp_;
                return;
            case 9:
                createdBy_ = jdo.createdBy_;
                return;
            case 10:
                deleted_ = jdo.deleted_;
                return;
            case 11:
                description_ = jdo.description_;
                return;
            case 12:
                displayName_ = jdo.displayName_;
                return;
            case 13:
                guid_ = jdo.guid_;
                return;
            case 14:
                label_ = jdo.label_;
                return;
            case 15:
                lastAuditState_ = jdo.lastAuditState_;
                return;
            case 16:
                lastAuditTime_ = jdo.lastAuditTime_;
                return;
            case 17:
                lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
                return;
            case 18:
                lastModifiedBy_ = jdo.lastModifiedBy_;
                return;
            case 19:
                lastModifiedTime_ = jdo.lastModifiedTime_;
                return;
            case 20:
                level_ = jdo.level_;
                return;
            case 21:
                lifecycleState_ = jdo.lifecycleState_;
                return;
            case 22:
                majorVersion_ = jdo.majorVersion_;
                return;
            case 23:
                managedSystemName_ = jdo.managedSystemName_;
                return;
            case 24:
                manufacturerName_ = jdo.manufacturerName_;
                return;
            case 25:
                modifier_ = jdo.modifier_;
                return;
            case 26:
                objectType_ = jdo.objectType_;
                return;
            case 27:
                pk_ = jdo.pk_;
                return;
            case 28:
                primaryOwner_ = jdo.primaryOwner_;
                return;
            case 29:
                priority_ = jdo.priority_;
                return;
            case 30:
                productId_ = jdo.productId_;
                return;
            case 31:
                productName_ = jdo.productName_;
                return;
            case 32:
                release_ = jdo.release_;
                return;
            case 33:
                runId_ = jdo.runId_;
                return;
            case 34:
                sourceToken_ = jdo.sourceToken_;
                return;
            case 35:
                type_ = jdo.type_;
                return;
            case 36:
                versionString_ = jdo.versionString_;
                return;
            case 37:
                version_ = jdo.version_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] is) {
        // Any other class throws ClassCastException before either state manager is checked.
        SoftwareProductJdo jdo = (SoftwareProductJdo) o;
        // Both objects must share one state manager. A mismatch throws IllegalArgumentException
        // before the null check, so only two instances without a state manager reach
        // IllegalStateException.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            // Values are copied by reference, so afterwards primaryOwner_ points to the same
            // object in both instances.
            jdoCopyField(jdo, is[i]);
        }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a state manager the object is transient: id and manager queries return null,
        // state queries return false, and the void callbacks do nothing.
        if (jdoStateManager == null) {
            return null;
        }
        return jdoStateManager.getPersistenceManager(this);
    }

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

    public void jdoPreSerialize() {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String s) {
        if (jdoStateManager == null) {
            return;
        }
        jdoStateManager.makeDirty(this, s);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) {
            return;
        }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Synchronized so two threads cannot both install a first state manager. Once one is set,
     * whatever the current manager's replacingStateManager returns is stored. The permission check
     * guards only the first assignment and is skipped when no security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager jdoStateManager) throws SecurityException {
        if (this.jdoStateManager != null) {
            this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, jdoStateManager);
            return;
        }
        // Setting the first state manager requires permission
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            // Without JDOPermission.SET_STATE_MANAGER this throws SecurityException and the field
            // stays null.
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        this.jdoStateManager = jdoStateManager;
    }

    /**
     * pk_ is local field 27, and this offset must match its case in jdoReplaceField and
     * jdoProvideField, or the object id is built from a different field.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object o) {
        ((SoftwareProductJdoKey) o).pk_ = supplier.fetchStringField(27 + jdoInheritedFieldCount);
    }

    /**
     * pk_ is the only key field, so it is all that goes into the object id.
     */
    public void jdoCopyKeyFieldsToObjectId(Object o) {
        SoftwareProductJdoKey key = (SoftwareProductJdoKey) o;
        int jdoInheritedFieldCount = SoftwareProductJdo.jdoInheritedFieldCount;
        key.pk_ = pk_;
    }

    /**
     * Field number 27 must stay in step with pk_'s position in the switch cases.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object o) {
        SoftwareProductJdoKey key = (SoftwareProductJdoKey) o;
        consumer.storeStringField(27 + jdoInheritedFieldCount, key.pk_);
    }

    /**
     * The object id must be a SoftwareProductJdoKey; any other class throws ClassCastException.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object o) {
        pk_ = ((SoftwareProductJdoKey) o).pk_;
    }

    public Object jdoNewObjectIdInstance(String s) {
        return new SoftwareProductJdoKey(s);
    }

    public Object jdoNewObjectIdInstance() {
        return new SoftwareProductJdoKey();
    }

    public static final String jdoGetCDMSource_(SoftwareProductJdo jdo) {
        // Reads go straight to the field when the flags allow it or there is no state manager.
        // Otherwise a field not yet loaded is fetched from the state manager, which is given the
        // current value.
        if (jdo.jdoFlags <= 0) {
            return jdo.CDMSource_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CDMSource_;
        }
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.CDMSource_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.CDMSource_);
    }

    public static final void jdoSetCDMSource_(SoftwareProductJdo jdo, String s) {
        // The field is assigned here only when the flags are exactly 0 or there is no state
        // manager. Otherwise this method does not assign it; the state manager receives the old
        // and the new value. A negative flag therefore reads directly but not writes.
        if (jdo.jdoFlags == 0) {
            jdo.CDMSource_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CDMSource_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, s);
    }

    public static final String jdoGetCICategory_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.CICategory_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.CICategory_;
        }
        int i = jdoInheritedFieldCount + 1;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.CICategory_;
        }
        return jdo.jdoStateManager.getStringField(jdo, i, jdo.CICategory_);
    }

    public static final void jdoSetCICategory_(SoftwareProductJdo jdo, String s) {
        if (jdo.jdoFlags == 0) {
            jdo.CICategory_ = s;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.CICategory_ = s;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.CICategory_, s);
    }

    public static final Integer jdoGetadminState_(SoftwareProductJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.adminState_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.adminState_;
        }
        int i = jdoInheritedFieldCount + 2;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) {
            return jdo.adminState_;
        }
        // A value of any type other than Integer from the state manager fails this cast.
        return (Integer) jdo.jdoStateManager.getObjectField(jdo, i, jdo.adminState_);
    }

    public static final void jdoSetadminState_(SoftwareProductJdo jdo, Integer adminState_) {
        if (jdo.jdoFlags == 0) {
            jdo.adminState_ = adminState_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.adminState_ = adminState_;
            return;
        }
        // adminState_ is local field 2, the same number its case uses in jdoReplaceField.
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.adminState_, adminState_);
    }
}
