package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of an incident record proxy. Each managed field has a fixed number, 0
 * to 45, in the sorted order of the field names (upper-case names first). jdoReplaceField,
 * jdoProvideField and jdoCopyField must all use that same numbering, and jdoGetManagedFieldCount
 * must match the number of cases.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {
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
	public String ITSMIncidentHandle_;
	public Long openDate_;
	public ManagementSoftwareSystemJdo foreign_;
	public IncidentRecordProxyJdo duplicateOf_;
	public ManagementSoftwareSystemJdo parentIncidentRecordProxy_;
	public String foreignIncidentID_;
	public String foreignIncidentHandle_;
	public Long closeDate_;
	public String ITSMIncidentID_;
	public String title_;
	public List managedElements_;
	public ManagementSoftwareSystemJdo MSS_;
	public String externalHandle_;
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
	public String configLastUpdate_;
	public String assetTag_;
	public Integer lifecycleState_;
	public Long lastAuditTime_;
	public String assetID_;
	public String CICategory_;
	public Long lastLifecycleStateTime_;
	public OrganizationalEntityJdo primaryOwner_;
	public Integer lastAuditState_;
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any stored record with this guid whose version_ is not 0. The result is true as
        // soon as one such record exists, and that record may be this instance itself.
        String queryClause = "guid_ == guidParam && version_ != 0";
		String paramClause = "java.lang.String guidParam";
		List parameters = new Vector();
		// The single parameter fills guidParam, so it must stay in step with paramClause above.
		parameters.add( jdoGetguid_(this) );
	    return runQuerySingle(queryClause, paramClause, parameters, IncidentRecordProxyJdo.class, ctx.getPersistenceManager(), true) != null;
    }
	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
	 * do not need to declare or catch it.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Builds a hollow instance for the given state manager. LOAD_REQUIRED marks that its field
	 * values must be loaded through the state manager before they are used.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) 
	{	IncidentRecordProxyJdo result = new IncidentRecordProxyJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		// Only the key fields are taken from the object id. All other fields keep their Java
		// defaults until they are replaced.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above, but no object id is given, so the key fields are not set either.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) 
	{	IncidentRecordProxyJdo result = new IncidentRecordProxyJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/**
	 * Must equal the number of cases in the switch statements below, 0 to 45. Change it whenever a
	 * managed field is added or removed.
	 */
	protected static int jdoGetManagedFieldCount()
	{	return 46;
	}

	public void jdoReplaceField(int index) 
	{
        // Field numbers are absolute. This class handles only the numbers that come after the
        // inherited ones. For example, with no inherited fields, index 25 gives offset 25, which
        // is guid_.
        int offset = index - jdoInheritedFieldCount;
        // A negative offset would refer to an inherited field. This class does not pass such
        // numbers on to a superclass, so it rejects them.
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		// Primitive fields (deleted_, priority_, runId_, version_) use the typed replacing calls.
		// Wrapper types, references, lists and the byte array all go through replacingObjectField
		// and a cast.
		switch (offset) {
		case 0:
			CDMSource_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 1:
			CICategory_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 2:
			ITSMIncidentHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 3:
			ITSMIncidentID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 4:
			MSS_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 5:
			adminState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 6:
			assetID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 7:
			assetTag_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 8:
			attrPrios_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 9:
			bidiFlag_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 10:
			bidiFormat_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 11:
			closeDate_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 12:
			cmdbSource_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 13:
			configLastUpdate_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 14:
			contextIp_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 15:
			createdBy_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 16:
			deleted_=jdoStateManager.replacingBooleanField(this, index);
				return;
		case 17:
			description_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 18:
			displayName_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 19:
			duplicateOf_=(IncidentRecordProxyJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 20:
			extendedAttributes_=(byte[])jdoStateManager.replacingObjectField(this, index);
				return;
		case 21:
			externalHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 22:
			foreignIncidentHandle_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 23:
			foreignIncidentID_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 24:
			foreign_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 25:
			guid_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 26:
			label_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 27:
			lastAuditState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 28:
			lastAuditTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 29:
			lastLifecycleStateTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 30:
			lastModifiedBy_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 31:
			lastModifiedTime_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 32:
			lifecycleState_=(Integer)jdoStateManager.replacingObjectField(this, index);
				return;
		case 33:
			managedElements_=(List)jdoStateManager.replacingObjectField(this, index);
				return;
		case 34:
			managedSystemName_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 35:
			objectType_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 36:
			openDate_=(Long)jdoStateManager.replacingObjectField(this, index);
				return;
		case 37:
			parentIncidentRecordProxy_=(ManagementSoftwareSystemJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 38:
			pk_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 39:
			primaryOwner_=(OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index);
				return;
		case 40:
			priority_=jdoStateManager.replacingIntField(this, index);
				return;
		case 41:
			roles_=(List)jdoStateManager.replacingObjectField(this, index);
				return;
		case 42:
			runId_=jdoStateManager.replacingLongField(this, index);
				return;
		case 43:
			sourceToken_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 44:
			title_=(String)jdoStateManager.replacingStringField(this, index);
				return;
		case 45:
			version_=jdoStateManager.replacingLongField(this, index);
				return;
		default:
			// Any offset of 46 or more is outside this class's managed fields.
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] indices) 
	{
		// Indices are handled in array order. An invalid index throws partway through, and the
		// fields replaced before it stay replaced.
		for (int i=0; i<indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * This is the reverse of jdoReplaceField: it hands the current value of one field to the state
	 * manager. The numbering must stay identical to the one above.
	 */
	public void jdoProvideField(int index)
	{
        int offset = index - jdoInheritedFieldCount;
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		switch (offset) {
		case 0:
			jdoStateManager.providedStringField(this, index, CDMSource_);
				return;
		case 1:
			jdoStateManager.providedStringField(this, index, CICategory_);
				return;
		case 2:
			jdoStateManager.providedStringField(this, index, ITSMIncidentHandle_);
				return;
		case 3:
			jdoStateManager.providedStringField(this, index, ITSMIncidentID_);
				return;
		case 4:
			jdoStateManager.providedObjectField(this, index, MSS_);
				return;
		case 5:
			jdoStateManager.providedObjectField(this, index, adminState_);
				return;
		case 6:
			jdoStateManager.providedStringField(this, index, assetID_);
				return;
		case 7:
			jdoStateManager.providedStringField(this, index, assetTag_);
				return;
		case 8:
			jdoStateManager.providedStringField(this, index, attrPrios_);
				return;
		case 9:
			jdoStateManager.providedObjectField(this, index, bidiFlag_);
				return;
		case 10:
			jdoStateManager.providedStringField(this, index, bidiFormat_);
				return;
		case 11:
			jdoStateManager.providedObjectField(this, index, closeDate_);
				return;
		case 12:
			jdoStateManager.providedStringField(this, index, cmdbSource_);
				return;
		case 13:
			jdoStateManager.providedStringField(this, index, configLastUpdate_);
				return;
		case 14:
			jdoStateManager.providedStringField(this, index, contextIp_);
				return;
		case 15:
			jdoStateManager.providedStringField(this, index, createdBy_);
				return;
		case 16:
			jdoStateManager.providedBooleanField(this, index, deleted_);
				return;
		case 17:
			jdoStateManager.providedStringField(this, index, description_);
				return;
		case 18:
			jdoStateManager.providedStringField(this, index, displayName_);
				return;
		case 19:
			jdoStateManager.providedObjectField(this, index, duplicateOf_);
				return;
		case 20:
			jdoStateManager.providedObjectField(this, index, extendedAttributes_);
				return;
		case 21:
			jdoStateManager.providedStringField(this, index, externalHandle_);
				return;
		case 22:
			jdoStateManager.providedStringField(this, index, foreignIncidentHandle_);
				return;
		case 23:
			jdoStateManager.providedStringField(this, index, foreignIncidentID_);
				return;
		case 24:
			jdoStateManager.providedObjectField(this, index, foreign_);
				return;
		case 25:
			jdoStateManager.providedStringField(this, index, guid_);
				return;
		case 26:
			jdoStateManager.providedStringField(this, index, label_);
				return;
		case 27:
			jdoStateManager.providedObjectField(this, index, lastAuditState_);
				return;
		case 28:
			jdoStateManager.providedObjectField(this, index, lastAuditTime_);
				return;
		case 29:
			jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
				return;
		case 30:
			jdoStateManager.providedStringField(this, index, lastModifiedBy_);
				return;
		case 31:
			jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
				return;
		case 32:
			jdoStateManager.providedObjectField(this, index, lifecycleState_);
				return;
		case 33:
			jdoStateManager.providedObjectField(this, index, managedElements_);
				return;
		case 34:
			jdoStateManager.providedStringField(this, index, managedSystemName_);
				return;
		case 35:
			jdoStateManager.providedStringField(this, index, objectType_);
				return;
		case 36:
			jdoStateManager.providedObjectField(this, index, openDate_);
				return;
		case 37:
			jdoStateManager.providedObjectField(this, index, parentIncidentRecordProxy_);
				return;
		case 38:
			jdoStateManager.providedStringField(this, index, pk_);
				return;
		case 39:
			jdoStateManager.providedObjectField(this, index, primaryOwner_);
				return;
		case 40:
			jdoStateManager.providedIntField(this, index, priority_);
				return;
		case 41:
			jdoStateManager.providedObjectField(this, index, roles_);
				return;
		case 42:
			jdoStateManager.providedLongField(this, index, runId_);
				return;
		case 43:
			jdoStateManager.providedStringField(this, index, sourceToken_);
				return;
		case 44:
			jdoStateManager.providedStringField(this, index, title_);
				return;
		case 45:
			jdoStateManager.providedLongField(this, index, version_);
				return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) 
	{
		// Like jdoReplaceFields, this stops at the first invalid index.
		for (int i=0; i<indices.length; i++)
			jdoProvideField(indices[i]);
	}

	/**
	 * Copies the field by reference. Lists, the byte array and related objects end up shared
	 * between the two instances, not duplicated.
	 */
	protected void jdoCopyField(IncidentRecordProxyJdo jdo, int index)
	{	
        int offset = index - jdoInheritedFieldCount;
        if (offset < 0)
        {   throw new IllegalArgumentException();    }
		
		switch (offset) {
		case 0:
			this.CDMSource_ = jdo.CDMSource_;
				return;
		case 1:
			this.CICategory_ = jdo.CICategory_;
				return;
		case 2:
			this.ITSMIncidentHandle_ = jdo.ITSMIncidentHandle_;
				return;
		case 3:
			this.ITSMIncidentID_ = jdo.ITSMIncidentID_;
				return;
		case 4:
			this.MSS_ = jdo.MSS_;
				return;
		case 5:
			this.adminState_ = jdo.adminState_;
				return;
		case 6:
			this.assetID_ = jdo.assetID_;
				return;
		case 7:
			this.assetTag_ = jdo.assetTag_;
				return;
		case 8:
			this.attrPrios_ = jdo.attrPrios_;
				return;
		case 9:
			this.bidiFlag_ = jdo.bidiFlag_;
				return;
		case 10:
			this.bidiFormat_ = jdo.bidiFormat_;
				return;
		case 11:
			this.closeDate_ = jdo.closeDate_;
				return;
		case 12:
			this.cmdbSource_ = jdo.cmdbSource_;
				return;
		case 13:
			this.configLastUpdate_ = jdo.configLastUpdate_;
				return;
		case 14:
			this.contextIp_ = jdo.contextIp_;
				return;
		case 15:
			this.createdBy_ = jdo.createdBy_;
				return;
		case 16:
			this.deleted_ = jdo.deleted_;
				return;
		case 17:
			this.description_ = jdo.description_;
				return;
		case 18:
			this.displayName_ = jdo.displayName_;
				return;
		case 19:
			this.duplicateOf_ = jdo.duplicateOf_;
				return;
		case 20:
			this.extendedAttributes_ = jdo.extendedAttributes_;
				return;
		case 21:
			this.externalHandle_ = jdo.externalHandle_;
				return;
		case 22:
			this.foreignIncidentHandle_ = jdo.foreignIncidentHandle_;
				return;
		case 23:
			this.foreignIncidentID_ = jdo.foreignIncidentID_;
				return;
		case 24:
			this.foreign_ = jdo.foreign_;
				return;
		case 25:
			this.guid_ = jdo.guid_;
				return;
		case 26:
			this.label_ = jdo.label_;
				return;
		case 27:
			this.lastAuditState_ = jdo.lastAuditState_;
				return;
		case 28:
			this.lastAuditTime_ = jdo.lastAuditTime_;
				return;
		case 29:
			this.lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
				return;
		case 30:
			this.lastModifiedBy_ = jdo.lastModifiedBy_;
				return;
		case 31:
			this.lastModifiedTime_ = jdo.lastModifiedTime_;
				return;
		case 32:
			this.lifecycleState_ = jdo.lifecycleState_;
				return;
		case 33:
			this.managedElements_ = jdo.managedElements_;
				return;
		case 34:
			this.managedSystemName_ = jdo.managedSystemName_;
				return;
		case 35:
			this.objectType_ = jdo.objectType_;
				return;
		case 36:
			this.openDate_ = jdo.openDate_;
				return;
		case 37:
			this.parentIncidentRecordProxy_ = jdo.parentIncidentRecordProxy_;
				return;
		case 38:
			this.pk_ = jdo.pk_;
				return;
		case 39:
			this.primaryOwner_ = jdo.primaryOwner_;
				return;
		case 40:
			this.priority_ = jdo.priority_;
				return;
		case 41:
			this.roles_ = jdo.roles_;
				return;
		case 42:
			this.runId_ = jdo.runId_;
				return;
		case 43:
			this.sourceToken_ = jdo.sourceToken_;
				return;
		case 44:
			this.title_ = jdo.title_;
				return;
		case 45:
			this.version_ = jdo.version_;
				return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object jdos, int[] indices) 
	{
		// Passing any object that is not an IncidentRecordProxyJdo fails here with a
		// ClassCastException.
		IncidentRecordProxyJdo jdo = (IncidentRecordProxyJdo)jdos;
		// Copying is allowed only between instances managed by the same state manager.
		if (jdo.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();	
		// This check runs after the equality test. So two instances that both have no state
		// manager pass the first check and are rejected here.
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i=0; i<indices.length; i++)
			jdoCopyField(jdo, indices[i]);
	}

}
