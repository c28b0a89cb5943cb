package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.BoardJdo;
import com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent CPU record. Each managed field has one index, 0 to 51, and that index must be the
 * same in jdoReplaceField, jdoProvideField and jdoCopyField. The indices follow an ASCII sort of
 * the field names, so upper-case names such as CDMSource_ come before lower-case ones.
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{
    /**
     * Only rows whose version_ is not 0 count in versionedJdoExists.
     */
    public long version_;

    public BoardJdo boardParent_;

    public ComputerSystemJdo parentCPU_;
    public CPUResourcePoolJdo cpuresourcepool_;
    public List roles_; 

    public String createdBy_;
    public String lastModifiedBy_;

    public Integer CPUCoresEnabled_;

    public Integer CPUCoresInstalled_;

    public Integer CPUDiesEnabled_;

    public Integer CPUDiesInstalled_;

    public Long CPUSpeed_;

    public String CPUType_;

    public Long lastModifiedTime_;

    public Integer identifyingNumber_;

    public Integer numCPUs_;

    public Integer externalCache_;

    public boolean deleted_;

    public String pk_;

    public int priority_;

    public long runId_;

    public Integer adminState_;

    public String assetID_;

    public String assetTag_;

    public String attrPrios_;

    public Integer bidiFlag_;

    public String bidiFormat_;

    public String buildLevel_;

    public String CICategory_;

    public String CDMSource_;

    public String cmdbSource_;

    public String configLastUpdate_;

    public String contextIp_;

    public byte[] extendedAttributes_;

    public String displayName_;

    public String guid_;

    public String label_;

    public Integer lastAuditState_;

    public Long lastAuditTime_;

    public Long lastLifecycleStateTime_;

    public Integer level_;

    public Integer lifecycleState_;
    public Integer majorVersion_;
    public String managedSystemName_;
    public String manufacturer_;
    public Integer modifier_;
    public String objectType_;
    public OrganizationalEntityJdo primaryOwner_;
    public String description_;
    public Integer release_;
    public String sourceToken_;


    public String versionString_;

    /**
     * Returns true when at least one stored CPUJdo has this object's guid and a non-zero version_.
     * Rows with version_ 0 are ignored.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ct)
    {
        // JDOQL filter. guidParam must match the name declared in paramList, and each declared
        // parameter takes its value from the same position in params.
        String queryFilter = "guid_ == guidParam && version_ != 0";

        String paramList =
                "java.lang.String guidParam";

        // Holds one value per declared parameter, in declaration order. This filter needs only the
        // guid.
        List params = new Vector();

        params.add(jdoGetguid_(this));

        // Runs against this context's persistence manager and asks only for CPUJdo results.
        Object c = runQuerySingle(queryFilter, paramList, params,
                                            CPUJdo.class,
                                    ct.getPersistenceManager(),
                                    true);

       
                // A null result means no versioned row matched.
                return (c != null);
    }

 
    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so callers
     * need no catch block. Only the message carries over, not the original exception as cause.
     */
    static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    /**
     * Absolute field numbers are this value plus the local index. For example, guid_ is local
     * index 26, so its absolute number is jdoInheritedFieldCount + 26.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Makes a blank instance bound to sm. Both overloads set the same state manager and flag, so
     * an instance starts alike whichever one created it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        CPUJdo result = new CPUJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Same as the other overload, but also fills the key fields from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        CPUJdo result = new CPUJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Runs after the state manager and flag are set, so the copied key fields belong to an
        // already bound instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Transient, so Java serialization never writes the state manager or the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Must equal the number of cases in each switch below (0 to 51, so 52). Adding or removing a
     * persistent field means changing this count and all three switches at the same index.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 52;
    }

    /**
     * Asks the state manager for a new value of one field and stores it. The field is given by its
     * absolute number.
     */
    public void jdoReplaceField(int field)
    {
        // Converts the absolute number to a local index. A number below the inherited count, or
        // past 51, throws IllegalArgumentException.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            this.CDMSource_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 1:
            this.CICategory_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 2:
            this.CPUCoresEnabled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 3:
            this.CPUCoresInstalled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 4:
            this.CPUDiesEnabled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 5:
            this.CPUDiesInstalled_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 6:
            this.CPUSpeed_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 7:
            this.CPUType_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 8:
            this.adminState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 9:
            this.assetID_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 10:
            this.assetTag_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 11:
            this.attrPrios_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 12:
            this.bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 13:
            this.bidiFormat_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 14:
            this.boardParent_ = (BoardJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 15:
            this.buildLevel_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 16:
            this.cmdbSource_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 17:
            this.configLastUpdate_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 18:
            this.contextIp_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 19:
            this.cpuresourcepool_ = (CPUResourcePoolJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 20:
            this.createdBy_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 21:
            // Primitive fields (deleted_, priority_, runId_, version_) use the typed state manager
            // calls. Wrapper and reference fields go through the Object call and a cast. If a
            // field's type changes, the call must change in both this switch and jdoProvideField.
            this.deleted_ = jdoStateManager.replacingBooleanField(this, field);
            break;
        case 22:
            this.description_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 23:
            this.displayName_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 24:
            // The cast must match the declared field type, or a ClassCastException is thrown at
            // load time.
            this.extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, field);
            break;
        case 25:
            this.externalCache_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 26:
            this.guid_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 27:
            this.identifyingNumber_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 28:
            this.label_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 29:
            this.lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 30:
            this.lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 31:
            this.lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 32:
            this.lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 33:
            this.lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, field);
            break;
        case 34:
            this.level_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 35:
            this.lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 36:
            this.majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 37:
            this.managedSystemName_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 38:
            this.manufacturer_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 39:
            this.modifier_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 40:
            this.numCPUs_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 41:
            this.objectType_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 42:
            this.parentCPU_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 43:
            this.pk_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 44:
            this.primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, field);
            break;
        case 45:
            this.priority_ = jdoStateManager.replacingIntField(this, field);
            break;
        case 46:
            this.release_ = (Integer) jdoStateManager.replacingObjectField(this, field);
            break;
        case 47:
            this.roles_ = (List) jdoStateManager.replacingObjectField(this, field);
            break;
        case 48:
            this.runId_ = jdoStateManager.replacingLongField(this, field);
            break;
        case 49:
            this.sourceToken_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 50:
            this.versionString_ = (String) jdoStateManager.replacingStringField(this, field);
            break;
        case 51:
            this.version_ = jdoStateManager.replacingLongField(this, field);
            break;
        // Also catches a field number at or above inherited count + 52.
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order. An empty array does nothing and a null array throws
     * NullPointerException. If one entry is invalid, the exception stops the loop, and fields
     * earlier in the array stay replaced.
     */
    public void jdoReplaceFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    /**
     * Hands the current value of one field to the state manager. This is the reverse of
     * jdoReplaceField and uses the same index table.
     */
    public void jdoProvideField(int field)
    {
        // Same offset and range rule as jdoReplaceField.
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            jdoStateManager.providedStringField(this, field, this.CDMSource_);
            break;
        case 1:
            jdoStateManager.providedStringField(this, field, this.CICategory_);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, field, this.CPUCoresEnabled_);
            break;
        case 3:
            jdoStateManager.providedObjectField(this, field, this.CPUCoresInstalled_);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, field, this.CPUDiesEnabled_);
            break;
        case 5:
            jdoStateManager.providedObjectField(this, field, this.CPUDiesInstalled_);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, field, this.CPUSpeed_);
            break;
        case 7:
            jdoStateManager.providedStringField(this, field, this.CPUType_);
            break;
        case 8:
            jdoStateManager.providedObjectField(this, field, this.adminState_);
            break;
        case 9:
            jdoStateManager.providedStringField(this, field, this.assetID_);
            break;
        case 10:
            jdoStateManager.providedStringField(this, field, this.assetTag_);
            break;
        case 11:
            jdoStateManager.providedStringField(this, field, this.attrPrios_);
            break;
        case 12:
            jdoStateManager.providedObjectField(this, field, this.bidiFlag_);
            break;
        case 13:
            jdoStateManager.providedStringField(this, field, this.bidiFormat_);
            break;
        case 14:
            jdoStateManager.providedObjectField(this, field, this.boardParent_);
            break;
        case 15:
            jdoStateManager.providedStringField(this, field, this.buildLevel_);
            break;
        case 16:
            jdoStateManager.providedStringField(this, field, this.cmdbSource_);
            break;
        case 17:
            jdoStateManager.providedStringField(this, field, this.configLastUpdate_);
            break;
        case 18:
            jdoStateManager.providedStringField(this, field, this.contextIp_);
            break;
        case 19:
            jdoStateManager.providedObjectField(this, field, this.cpuresourcepool_);
            break;
        case 20:
            jdoStateManager.providedStringField(this, field, this.createdBy_);
            break;
        case 21:
            jdoStateManager.providedBooleanField(this, field, this.deleted_);
            break;
        case 22:
            jdoStateManager.providedStringField(this, field, this.description_);
            break;
        case 23:
            jdoStateManager.providedStringField(this, field, this.displayName_);
            break;
        case 24:
            jdoStateManager.providedObjectField(this, field, this.extendedAttributes_);
            break;
        case 25:
            jdoStateManager.providedObjectField(this, field, this.externalCache_);
            break;
        case 26:
            jdoStateManager.providedStringField(this, field, this.guid_);
            break;
        case 27:
            jdoStateManager.providedObjectField(this, field, this.identifyingNumber_);
            break;
        case 28:
            jdoStateManager.providedStringField(this, field, this.label_);
            break;
        case 29:
            jdoStateManager.providedObjectField(this, field, this.lastAuditState_);
            break;
        case 30:
            jdoStateManager.providedObjectField(this, field, this.lastAuditTime_);
            break;
        case 31:
            jdoStateManager.providedObjectField(this, field, this.lastLifecycleStateTime_);
            break;
        case 32:
            jdoStateManager.providedStringField(this, field, this.lastModifiedBy_);
            break;
        case 33:
            jdoStateManager.providedObjectField(this, field, this.lastModifiedTime_);
            break;
        case 34:
            jdoStateManager.providedObjectField(this, field, this.level_);
            break;
        case 35:
            jdoStateManager.providedObjectField(this, field, this.lifecycleState_);
            break;
        case 36:
            jdoStateManager.providedObjectField(this, field, this.majorVersion_);
            break;
        case 37:
            jdoStateManager.providedStringField(this, field, this.managedSystemName_);
            break;
        case 38:
            jdoStateManager.providedStringField(this, field, this.manufacturer_);
            break;
        case 39:
            jdoStateManager.providedObjectField(this, field, this.modifier_);
            break;
        case 40:
            jdoStateManager.providedObjectField(this, field, this.numCPUs_);
            break;
        case 41:
            jdoStateManager.providedStringField(this, field, this.objectType_);
            break;
        case 42:
            jdoStateManager.providedObjectField(this, field, this.parentCPU_);
            break;
        case 43:
            jdoStateManager.providedStringField(this, field, this.pk_);
            break;
        case 44:
            jdoStateManager.providedObjectField(this, field, this.primaryOwner_);
            break;
        case 45:
            jdoStateManager.providedIntField(this, field, this.priority_);
            break;
        case 46:
            jdoStateManager.providedObjectField(this, field, this.release_);
            break;
        case 47:
            jdoStateManager.providedObjectField(this, field, this.roles_);
            break;
        case 48:
            jdoStateManager.providedLongField(this, field, this.runId_);
            break;
        case 49:
            jdoStateManager.providedStringField(this, field, this.sourceToken_);
            break;
        case 50:
            jdoStateManager.providedStringField(this, field, this.versionString_);
            break;
        case 51:
            jdoStateManager.providedLongField(this, field, this.version_);
            break;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Same ordering, empty-array and partial-failure behaviour as jdoReplaceFields.
     */
    public void jdoProvideFields(int[] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    /**
     * Copies one field from obj into this object by reference, using the same index table. A null
     * obj throws NullPointerException for any valid index.
     */
    protected void jdoCopyField(CPUJdo obj, int field)
    {
        int i = field - jdoInheritedFieldCount;
        if (i < 0)
            throw new IllegalArgumentException();
        switch (i)
        {
        case 0:
            this.CDMSource_ = obj.CDMSource_;
            break;
        case 1:
            this.CICategory_ = obj.CICategory_;
            break;
        case 2:
            this.CPUCoresEnabled_ = obj.CPUCoresEnabled_;
            break;
        case 3:
            this.CPUCoresInstalled_ = obj.CPUCoresInstalled_;
            break;
        case 4:
            this.CPUDiesEnabled_ = obj.CPUDiesEnabled_;
            break;
        case 5:
            this.CPUDiesInstalled_ = obj.CPUDiesInstalled_;
            break;
        case 6:
            this.CPUSpeed_ = obj.CPUSpeed_;
            break;
        case 7:
            this.CPUType_ = obj.CPUType_;
            break;
        case 8:
            this.adminState_ = obj.adminState_;
            break;
        case 9:
            this.assetID_ = obj.assetID_;
            break;
        case 10:
            this.assetTag_ = obj.assetTag_;
            break;
        case 11:
            this.attrPrios_ = obj.attrPrios_;
            break;
        case 12:
            this.bidiFlag_ = obj.bidiFlag_;
            break;
        case 13:
            this.bidiFormat_ = obj.bidiFormat_;
            break;
        case 14:
            // Related objects are shared, not duplicated, so after the copy both CPUJdo instances
            // point at the same BoardJdo.
            this.boardParent_ = obj.boardParent_;
            break;
        case 15:
            this.buildLevel_ = obj.buildLevel_;
            break;
        case 16:
            this.cmdbSource_ = obj.cmdbSource_;
            break;
        case 17:
            this.configLastUpdate_ = obj.configLastUpdate_;
            break;
        case 18:
            this.contextIp_ = obj.contextIp_;
            break;
        case 19:
            this.cpuresourcepool_ = obj.cpuresourcepool_;
            break;
        case 20:
            this.createdBy_ = obj.createdBy_;
            break;
        case 21:
            this.deleted_ = obj.deleted_;
            break;
        case 22:
            this.description_ = obj.description_;
            break;
        case 23:
            this.displayName_ = obj.displayName_;
            break;
        case 24:
            // The byte array is shared, so a change to its contents shows through both objects.
            this.extendedAttributes_ = obj.extendedAttributes_;
            break;
        case 25:
            this.externalCache_ = obj.externalCache_;
            break;
        case 26:
            this.guid_ = obj.guid_;
            break;
        case 27:
            this.identifyingNumber_ = obj.identifyingNumber_;
            break;
        case 28:
            this.label_ = obj.label_;
            break;
        case 29:
            this.lastAuditState_ = obj.lastAuditState_;
            break;
        case 30:
            this.lastAuditTime_ = obj.lastAuditTime_;
            break;
        case 31:
            this.lastLifecycleStateTime_ = obj.lastLifecycleStateTime_;
            break;
        case 32:
            this.lastModifiedBy_ = obj.lastModifiedBy_;
            break;
        case 33:
            this.lastModifiedTime_ = obj.lastModifiedTime_;
            break;
        case 34:
            this.level_ = obj.level_;
            break;
        case 35:
            this.lifecycleState_ = obj.lifecycleState_;
            break;
        case 36:
            this.majorVersion_ = obj.majorVersion_;
            break;
        case 37:
            this.managedSystemName_ = obj.managedSystemName_;
            break;
        case 38:
            this.manufacturer_ = obj.manufacturer_;
            break;
        case 39:
            this.modifier_ = obj.modifier_;
            break;
        case 40:
            this.numCPUs_ = obj.numCPUs_;
            break;
        case 41:
            this.objectType_ = obj.objectType_;
            break;
        case 42:
            this.parentCPU_ = obj.parentCPU_;
            break;
        case 43:
            this.pk_ = obj.pk_;
            break;
        case 44:
            this.primaryOwner_ = obj.primaryOwner_;
            break;
        case 45:
            this.priority_ = obj.priority_;
            break;
        case 46:
            this.release_ = obj.release_;
            break;
        case 47:
            // The List is shared, so adding to or removing from roles_ on one object changes the
            // other.
            this.roles_ = obj.roles_;
            break;
        case 48:
            this.runId_ = obj.runId_;
            break;
        case 49:
            this.sourceToken_ = obj.sourceToken_;
            break;
        case 50:
            this.versionString_ = obj.versionString_;
            break;
        case 51:
            this.version_ = obj.version_;
            break;
        default:
            throw new IllegalArgumentException();
        }
    }


}
