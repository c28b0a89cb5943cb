package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable group record whose 18 own fields are addressed by number. Each number is
 * jdoInheritedFieldCount plus a slot from 0 to 17. Slots follow String sort order of the field
 * names, so uppercase names come first, not declaration order. The switches and the constant
 * offsets in the jdoGet/jdoSet accessors must stay in step.
 */
public class DB2DataSharingGroupJdo extends SysplexGroupJdo implements PersistenceCapable, DB2DataSharingGroup {
    /**
     * These fields are public, but assigning one directly skips the state manager, so it never
     * sees the change. Write through the static jdoSet accessors on managed instances.
     */
    public Long sysDatabaseMaxAlteredTs_;
    public Long sysIndexesMaxAlteredTs_;
    public List ZReportfiles_;
    public Long sysTableMaxAlteredTs_;
    public Long sysTableSpaceMaxAlteredTs_;
    public List db2bufferpool_;
    public String groupAttachName_;
    public Long sysColumnsMaxAlteredTs_;
    public List db2database_;
    public String configLastUpdate_;
    public String assetTag_;
    public Integer lifecycleState_;
    public Long lastAuditTime_;
    public String assetID_;
    public String CICategory_;
    public Long lastLifecycleStateTime_;
    public OrganizationalEntityJdo primaryOwner_;
    public Integer lastAuditState_;

    /**
     * Offset added to every own slot. For example, if it were 40, CICategory_ would be field 40
     * and sysTableSpaceMaxAlteredTs_ field 57. Indices below it go to SysplexGroupJdo.
     */
    private static int jdoInheritedFieldCount;

    /** version check
     * @param ctx TopologyActionContext
     * @return boolean indicates whether versioned instance exists
     */
    @Override
    public boolean versionedJdoExists (TopologyActionContext ctx) {

        // Matches a stored row with this guid only when its version_ is nonzero, so a row still at
        // version 0 does not count.
        String qString = "guid_ == guidParam && version_ != 0";
        String paramString = "java.lang.String guidParam";
        java.util.List values = new Vector ();
        // The single value binds guidParam. The values list must match the parameter declaration
        // in count and order.
        values.add (AppServerClusterJdo.jdoGetguid_ (this));

        // True when the query yields any non-null object. A null result means no versioned
        // instance.
        return null != (Object)runQuerySingle (qString, paramString, values,
            DB2DataSharingGroupJdo.class, ctx.getPersistenceManager (), true);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. Callers
     * therefore need no try/catch, at the cost of an Error rather than an exception.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The new instance starts with jdoFlags 1. With that value the String, Integer and Long
     * getters stop returning the raw field and ask the state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DB2DataSharingGroupJdo result = new DB2DataSharingGroupJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;

        return result;
    }

    /**
     * Same as the one-argument form, but also fills key fields from oid. That happens after the
     * state manager is attached.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DB2DataSharingGroupJdo result = new DB2DataSharingGroupJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Reads key values out of oid into this new instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // 18 is the number of own slots, cases 0 to 17. Adding or removing a persistent field
        // needs this count, every switch and the accessor offsets changed together.
        return 18 + com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.jdoGetManagedFieldCount ();
    }

    /**
     * Pulls a value from the state manager into one field. An index at or above inherited count
     * plus 18 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            // String slots use replacingStringField. All other slots use replacingObjectField plus
            // a cast, so a value of the wrong type fails here with ClassCastException.
            CICategory_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 1:
            ZReportfiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 2:
            assetID_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 3:
            assetTag_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 4:
            configLastUpdate_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 5:
            db2bufferpool_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 6:
            db2database_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
            return;

        case 7:
            groupAttachName_ = (java.lang.String) jdoStateManager.replacingStringField(this, index);
            return;

        case 8:
            lastAuditState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            return;

        case 9:
            lastAuditTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 10:
            lastLifecycleStateTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 11:
            lifecycleState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
            return;

        case 12:
            primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
            return;

        case 13:
            sysColumnsMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 14:
            sysDatabaseMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 15:
            sysIndexesMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 16:
            sysTableMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        case 17:
            sysTableSpaceMaxAlteredTs_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Applies indices in array order. An empty array does nothing, a null array throws
     * NullPointerException, and one bad index stops the loop after earlier fields are already
     * replaced.
     */
    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    /**
     * Hands the raw field value to the state manager. It reads the field directly, so it never
     * triggers a load for that field.
     */
    public void jdoProvideField(int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            jdoStateManager.providedStringField(this, index, CICategory_);
            return;

        case 1:
            jdoStateManager.providedObjectField(this, index, ZReportfiles_);
            return;

        case 2:
            jdoStateManager.providedStringField(this, index, assetID_);
            return;

        case 3:
            jdoStateManager.providedStringField(this, index, assetTag_);
            return;

        case 4:
            jdoStateManager.providedStringField(this, index, configLastUpdate_);
            return;

        case 5:
            jdoStateManager.providedObjectField(this, index, db2bufferpool_);
            return;

        case 6:
            jdoStateManager.providedObjectField(this, index, db2database_);
            return;

        case 7:
            jdoStateManager.providedStringField(this, index, groupAttachName_);
            return;

        case 8:
            jdoStateManager.providedObjectField(this, index, lastAuditState_);
            return;

        case 9:
            jdoStateManager.providedObjectField(this, index, lastAuditTime_);
            return;

        case 10:
            jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
            return;

        case 11:
            jdoStateManager.providedObjectField(this, index, lifecycleState_);
            return;

        case 12:
            jdoStateManager.providedObjectField(this, index, primaryOwner_);
            return;

        case 13:
            jdoStateManager.providedObjectField(this, index, sysColumnsMaxAlteredTs_);
            return;

        case 14:
            jdoStateManager.providedObjectField(this, index, sysDatabaseMaxAlteredTs_);
            return;

        case 15:
            jdoStateManager.providedObjectField(this, index, sysIndexesMaxAlteredTs_);
            return;

        case 16:
            jdoStateManager.providedObjectField(this, index, sysTableMaxAlteredTs_);
            return;

        case 17:
            jdoStateManager.providedObjectField(this, index, sysTableSpaceMaxAlteredTs_);
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same ordering and failure rules as jdoReplaceFields.
     */
    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    /**
     * Reference copy only. Lists and primaryOwner_ end up shared by both instances, so mutating a
     * list through one is visible through the other.
     */
    protected void jdoCopyField(DB2DataSharingGroupJdo original, int index) {
        // indices below the inherited count belong to the superclass
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(original, index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            CICategory_ = original.CICategory_;
            return;

        case 1:
            ZReportfiles_ = original.ZReportfiles_;
            return;

        case 2:
            assetID_ = original.assetID_;
            return;

        case 3:
            assetTag_ = original.assetTag_;
            return;

        case 4:
            configLastUpdate_ = original.configLastUpdate_;
            return;

        case 5:
            db2bufferpool_ = original.db2bufferpool_;
            return;

        case 6:
            db2database_ = original.db2database_;
            return;

        case 7:
            groupAttachName_ = original.groupAttachName_;
            return;

        case 8:
            lastAuditState_ = original.lastAuditState_;
            return;

        case 9:
            lastAuditTime_ = original.lastAuditTime_;
            return;

        case 10:
            lastLifecycleStateTime_ = original.lastLifecycleStateTime_;
            return;

        case 11:
            lifecycleState_ = original.lifecycleState_;
            return;

        case 12:
            primaryOwner_ = original.primaryOwner_;
            return;

        case 13:
            sysColumnsMaxAlteredTs_ = original.sysColumnsMaxAlteredTs_;
            return;

        case 14:
            sysDatabaseMaxAlteredTs_ = original.sysDatabaseMaxAlteredTs_;
            return;

        case 15:
            sysIndexesMaxAlteredTs_ = original.sysIndexesMaxAlteredTs_;
            return;

        case 16:
            sysTableMaxAlteredTs_ = original.sysTableMaxAlteredTs_;
            return;

        case 17:
            sysTableSpaceMaxAlteredTs_ = original.sysTableSpaceMaxAlteredTs_;
            return;

        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object object, int[] fields) {
        // Any other type fails here with ClassCastException, before the state checks.
        DB2DataSharingGroupJdo original = (DB2DataSharingGroupJdo)object;
        // Both instances must be managed by the same state manager. This is checked first, so two
        // unmanaged instances pass here and then fail the null check with IllegalStateException.
        if (original.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(original, fields[i]);
        }
    }

	/**
	 * Returns the raw field when jdoFlags is zero or negative, when no state manager is attached,
	 * or when the field is already loaded. Otherwise the state manager supplies the value, given
	 * the current field value.
	 */
	public static final java.lang.String jdoGetCICategory_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.CICategory_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.CICategory_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 0)) {
            return instance.CICategory_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CICategory_);
    }

	/**
	 * Bypasses the state manager only when jdoFlags is exactly 0, while the getters bypass at any
	 * value up to 0. With negative flags and a state manager attached, writes still go through it.
	 */
	public static final void jdoSetCICategory_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.CICategory_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.CICategory_ = newValue;
            return;
        }
        // Passes both the old and new value. On this path the method itself never assigns the
        // field.
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CICategory_, newValue);
    }

	/**
	 * Unlike the String, Integer and Long getters, the List getters and the primaryOwner_ getter
	 * ignore jdoFlags. Once a state manager is attached they always check isLoaded.
	 */
	public static final java.util.List jdoGetZReportfiles_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.ZReportfiles_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 1)) {
            return instance.ZReportfiles_;
        }
        // The cast to List fails if the state manager returns another type.
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.ZReportfiles_);
    }

	/**
	 * The List setters also ignore jdoFlags and go through the state manager whenever one is
	 * attached.
	 */
	public static final void jdoSetZReportfiles_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.ZReportfiles_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.ZReportfiles_, newValue);
    }

	public static final java.lang.String jdoGetassetID_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.assetID_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.assetID_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 2)) {
            return instance.assetID_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.assetID_);
    }

	public static final void jdoSetassetID_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.assetID_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.assetID_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.assetID_, newValue);
    }

	public static final java.lang.String jdoGetassetTag_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.assetTag_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.assetTag_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 3)) {
            return instance.assetTag_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 3, instance.assetTag_);
    }

	public static final void jdoSetassetTag_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.assetTag_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.assetTag_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 3, instance.assetTag_, newValue);
    }

	public static final java.lang.String jdoGetconfigLastUpdate_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.configLastUpdate_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.configLastUpdate_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 4)) {
            return instance.configLastUpdate_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.configLastUpdate_);
    }

	public static final void jdoSetconfigLastUpdate_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.configLastUpdate_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.configLastUpdate_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.configLastUpdate_, newValue);
    }

	public static final java.util.List jdoGetdb2bufferpool_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.db2bufferpool_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) {
            return instance.db2bufferpool_;
        }
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 5, instance.db2bufferpool_);
    }

	public static final void jdoSetdb2bufferpool_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.db2bufferpool_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 5, instance.db2bufferpool_, newValue);
    }

	public static final java.util.List jdoGetdb2database_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.db2database_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) {
            return instance.db2database_;
        }
        return (java.util.List)stateManager.getObjectField(instance, jdoInheritedFieldCount + 6, instance.db2database_);
    }

	public static final void jdoSetdb2database_ (DB2DataSharingGroupJdo instance, java.util.List newValue) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.db2database_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 6, instance.db2database_, newValue);
    }

	public static final java.lang.String jdoGetgroupAttachName_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.groupAttachName_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.groupAttachName_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 7)) {
            return instance.groupAttachName_;
        }
        return stateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.groupAttachName_);
    }

	public static final void jdoSetgroupAttachName_ (DB2DataSharingGroupJdo instance, java.lang.String newValue) {
        if (instance.jdoFlags == 0) {
            instance.groupAttachName_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.groupAttachName_ = newValue;
            return;
        }
        instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.groupAttachName_, newValue);
    }

	/**
	 * Integer and Long fields use the object-field calls with a cast, but keep the same jdoFlags
	 * checks as the String accessors.
	 */
	public static final java.lang.Integer jdoGetlastAuditState_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditState_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastAuditState_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 8)) {
            return instance.lastAuditState_;
        }
        return (java.lang.Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 8, instance.lastAuditState_);
    }

	public static final void jdoSetlastAuditState_ (DB2DataSharingGroupJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditState_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastAuditState_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 8, instance.lastAuditState_, newValue);
    }

	public static final java.lang.Long jdoGetlastAuditTime_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastAuditTime_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastAuditTime_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 9)) {
            return instance.lastAuditTime_;
        }
        return (java.lang.Long)stateManager.getObjectField(instance, jdoInheritedFieldCount + 9, instance.lastAuditTime_);
    }

	public static final void jdoSetlastAuditTime_ (DB2DataSharingGroupJdo instance, java.lang.Long newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastAuditTime_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastAuditTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 9, instance.lastAuditTime_, newValue);
    }

	public static final java.lang.Long jdoGetlastLifecycleStateTime_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lastLifecycleStateTime_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lastLifecycleStateTime_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 10)) {
            return instance.lastLifecycleStateTime_;
        }
        return (java.lang.Long)stateManager.getObjectField(instance, jdoInheritedFieldCount + 10, instance.lastLifecycleStateTime_);
    }

	public static final void jdoSetlastLifecycleStateTime_ (DB2DataSharingGroupJdo instance, java.lang.Long newValue) {
        if (instance.jdoFlags == 0) {
            instance.lastLifecycleStateTime_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lastLifecycleStateTime_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 10, instance.lastLifecycleStateTime_, newValue);
    }

	public static final java.lang.Integer jdoGetlifecycleState_ (DB2DataSharingGroupJdo instance) {
        if (instance.jdoFlags <= 0) {
            return instance.lifecycleState_;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.lifecycleState_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 11)) {
            return instance.lifecycleState_;
        }
        return (java.lang.Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 11, instance.lifecycleState_);
    }

	public static final void jdoSetlifecycleState_ (DB2DataSharingGroupJdo instance, java.lang.Integer newValue) {
        if (instance.jdoFlags == 0) {
            instance.lifecycleState_ = newValue;
            return;
        }
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            instance.lifecycleState_ = newValue;
            return;
        }
        instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 11, instance.lifecycleState_, newValue);
    }

	/**
	 * No jdoFlags check, as with the List accessors. No jdoSet accessor for primaryOwner_ appears
	 * in this class.
	 */
	public static final OrganizationalEntityJdo jdoGetprimaryOwner_ (DB2DataSharingGroupJdo instance) {
        javax.jdo.spi.StateManager stateManager = instance.jdoStateManager;
        if (stateManager == null) {
            return instance.primaryOwner_;
        }
        if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 12)) {
            return instance.primaryOwner_;
        }
        return (OrganizationalEntityJdo)stateManager.getObjectField(instance, jdoInheritedFieldCount + 12, instance.primaryOwner_);
    }
}
