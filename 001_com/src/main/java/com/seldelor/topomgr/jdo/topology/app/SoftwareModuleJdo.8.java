package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.DataFileJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor helpers for the persistent fields. Each helper reads or writes one field,
// going through the state manager when the object is managed and touching the field directly
// otherwise.
public class SoftwareModuleJdo extends BaseJdo implements PersistenceCapable, SoftwareModule {

	public DataFileJdo file_;

	public List advertisedInterfaces_;

	public String fileName_;

	public Integer bidiFlag_;

	public String bidiFormat_;

	public String displayName_;

	public String label_;

	public String description_;

	public String guid_;

	public String cmdbSource_;

	public String assetID_;

	public String assetTag_;

	public String contextIp_;

	public boolean deleted_;

	public Long lastLifecycleStateTime_;

	public Integer lifecycleState_;

	public Long lastAuditTime_;

	public Integer lastAuditState_;

	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String createdBy_;

	/**
	 * Base added to every local index, so these fields number after the ones declared in BaseJdo.
	 * The local offsets here run from 5 to 25 in the alphabetical order of the field names;
	 * renaming, adding or removing a persistent field shifts them and must be matched everywhere
	 * the index is used.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives with no state manager and every helper falls back to
	 * plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient, so it resets to 0 on a deserialized copy, which makes the scalar helpers read and
	 * write the fields directly.
	 */
	protected transient byte jdoFlags;

	//--------------------------------------------------------
	// JDO field get/set helpers
	//--------------------------------------------------------
	public static final List jdoGetadvertisedInterfaces_(SoftwareModuleJdo objPC)
	{
		// The relation fields advertisedInterfaces_ and file_ skip the jdoFlags check that the
		// scalar helpers make, so they consult the state manager whenever one is attached.
		if (objPC.jdoStateManager == null)
			return objPC.advertisedInterfaces_;
		// Worked example: with jdoInheritedFieldCount at 10, advertisedInterfaces_ is absolute
		// field 15.
		int field = jdoInheritedFieldCount + 5;
		// A loaded field is already current in memory, so the state manager is only asked for
		// fields not yet fetched.
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.advertisedInterfaces_;
		// The state manager gets the current value and its result is returned. This helper does
		// not write that result back into advertisedInterfaces_.
		return (List) objPC.jdoStateManager.getObjectField(objPC, field, objPC.advertisedInterfaces_);
	}

	/**
	 * With a state manager attached, the field is not assigned here. The old and new values are
	 * both handed over, and the state manager does the write.
	 */
	public static final void jdoSetadvertisedInterfaces_(SoftwareModuleJdo objPC, List val)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.advertisedInterfaces_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 5), objPC.advertisedInterfaces_,val);
		}
	}

	/**
	 * Scalar getters read the field directly when jdoFlags is zero or negative. Only a positive
	 * flag combined with an attached, unloaded field reaches the state manager.
	 */
	public static final String jdoGetassetID_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.assetID_;
		if (objPC.jdoStateManager == null)
			return objPC.assetID_;
		int field = jdoInheritedFieldCount + 6;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.assetID_;
		// The returned String comes from the state manager, not from assetID_, and it is not
		// stored back into the field here.
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.assetID_);
	}

	/**
	 * Scalar setters write directly only when jdoFlags is exactly 0. A negative flag, unlike in
	 * the getter, still goes to the state manager when one is attached.
	 */
	public static final void jdoSetassetID_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.assetID_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.assetID_ = val;
		}
		else
		{
			// The old value is passed so the state manager can compare it or record it against the
			// new one. The field itself is left to the state manager to assign.
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 6), objPC.assetID_,val);
		}
	}

	public static final String jdoGetassetTag_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.assetTag_;
		if (objPC.jdoStateManager == null)
			return objPC.assetTag_;
		int field = jdoInheritedFieldCount + 7;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.assetTag_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.assetTag_);
	}

	public static final void jdoSetassetTag_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.assetTag_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.assetTag_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 7), objPC.assetTag_,val);
		}
	}

	/**
	 * Integer and Long fields travel through the generic object accessors, and the cast relies on
	 * the state manager returning the field's own type.
	 */
	public static final Integer jdoGetbidiFlag_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFlag_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFlag_;
		int field = jdoInheritedFieldCount + 8;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.bidiFlag_;
		// A null Integer passes through the cast unchanged. Any other type returned by the state
		// manager fails here with ClassCastException.
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFlag_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFlag_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 8), objPC.bidiFlag_,val);
		}
	}

	public static final String jdoGetbidiFormat_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.bidiFormat_;
		if (objPC.jdoStateManager == null)
			return objPC.bidiFormat_;
		int field = jdoInheritedFieldCount + 9;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.bidiFormat_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.bidiFormat_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.bidiFormat_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 9), objPC.bidiFormat_,val);
		}
	}

	public static final String jdoGetcmdbSource_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.cmdbSource_;
		if (objPC.jdoStateManager == null)
			return objPC.cmdbSource_;
		int field = jdoInheritedFieldCount + 10;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.cmdbSource_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.cmdbSource_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.cmdbSource_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 10), objPC.cmdbSource_,val);
		}
	}

	public static final String jdoGetcontextIp_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.contextIp_;
		if (objPC.jdoStateManager == null)
			return objPC.contextIp_;
		int field = jdoInheritedFieldCount + 11;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.contextIp_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.contextIp_);
	}

	public static final void jdoSetcontextIp_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.contextIp_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.contextIp_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 11), objPC.contextIp_,val);
		}
	}

	public static final String jdoGetcreatedBy_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.createdBy_;
		if (objPC.jdoStateManager == null)
			return objPC.createdBy_;
		int field = jdoInheritedFieldCount + 12;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.createdBy_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.createdBy_);
	}

	public static final void jdoSetcreatedBy_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.createdBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.createdBy_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 12), objPC.createdBy_,val);
		}
	}

	/**
	 * The boolean field uses the primitive accessors, so it can never be null, unlike the Integer
	 * and Long fields.
	 */
	public static final boolean jdoGetdeleted_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.deleted_;
		if (objPC.jdoStateManager == null)
			return objPC.deleted_;
		// Worked example: offset 13 follows createdBy_ at 12 and precedes description_ at 14,
		// keeping the alphabetical numbering.
		int field = jdoInheritedFieldCount + 13;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.deleted_;
		return objPC.jdoStateManager.getBooleanField(objPC, field, objPC.deleted_);
	}

	public static final void jdoSetdeleted_(SoftwareModuleJdo objPC, boolean val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.deleted_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.deleted_ = val;
		}
		else
		{
			objPC.jdoStateManager.setBooleanField(objPC, (jdoInheritedFieldCount + 13), objPC.deleted_,val);
		}
	}

	public static final String jdoGetdescription_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.description_;
		if (objPC.jdoStateManager == null)
			return objPC.description_;
		int field = jdoInheritedFieldCount + 14;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.description_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.description_);
	}

	public static final void jdoSetdescription_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.description_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.description_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 14), objPC.description_,val);
		}
	}

	public static final String jdoGetdisplayName_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.displayName_;
		if (objPC.jdoStateManager == null)
			return objPC.displayName_;
		int field = jdoInheritedFieldCount + 15;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.displayName_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.displayName_);
	}

	public static final void jdoSetdisplayName_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.displayName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.displayName_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 15), objPC.displayName_,val);
		}
	}

	/**
	 * fileName_ takes offset 16 and file_ takes 17, because in name order 'N' sorts before '_'.
	 */
	public static final String jdoGetfileName_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.fileName_;
		if (objPC.jdoStateManager == null)
			return objPC.fileName_;
		int field = jdoInheritedFieldCount + 16;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.fileName_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.fileName_);
	}

	public static final void jdoSetfileName_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.fileName_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.fileName_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 16), objPC.fileName_,val);
		}
	}

	/**
	 * file_ refers to another persistent object. Like advertisedInterfaces_, it ignores jdoFlags
	 * and checks only for a state manager.
	 */
	public static final DataFileJdo jdoGetfile_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoStateManager == null)
			return objPC.file_;
		int field = jdoInheritedFieldCount + 17;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.file_;
		return (DataFileJdo) objPC.jdoStateManager.getObjectField(objPC, field, objPC.file_);
	}

	/**
	 * Passes the old reference with the new one, so the state manager sees which DataFileJdo is
	 * being replaced.
	 */
	public static final void jdoSetfile_(SoftwareModuleJdo objPC, DataFileJdo val)
	{
		if (objPC.jdoStateManager == null)
		{
			objPC.file_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 17), objPC.file_, val);
		}
	}

	public static final String jdoGetguid_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.guid_;
		if (objPC.jdoStateManager == null)
			return objPC.guid_;
		int field = jdoInheritedFieldCount + 18;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.guid_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.guid_);
	}

	public static final void jdoSetguid_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.guid_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.guid_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 18), objPC.guid_,val);
		}
	}

	public static final String jdoGetlabel_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.label_;
		if (objPC.jdoStateManager == null)
			return objPC.label_;
		int field = jdoInheritedFieldCount + 19;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.label_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.label_);
	}

	public static final void jdoSetlabel_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.label_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.label_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 19), objPC.label_,val);
		}
	}

	public static final Integer jdoGetlastAuditState_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastAuditState_;
		if (objPC.jdoStateManager == null)
			return objPC.lastAuditState_;
		int field = jdoInheritedFieldCount + 20;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastAuditState_;
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastAuditState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastAuditState_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 20), objPC.lastAuditState_,val);
		}
	}

	public static final Long jdoGetlastAuditTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastAuditTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastAuditTime_;
		int field = jdoInheritedFieldCount + 21;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastAuditTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastAuditTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastAuditTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 21), objPC.lastAuditTime_,val);
		}
	}

	public static final Long jdoGetlastLifecycleStateTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastLifecycleStateTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastLifecycleStateTime_;
		int field = jdoInheritedFieldCount + 22;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastLifecycleStateTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastLifecycleStateTime_);
	}

	public static final void jdoSetlastLifecycleStateTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastLifecycleStateTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastLifecycleStateTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 22), objPC.lastLifecycleStateTime_,val);
		}
	}

	public static final String jdoGetlastModifiedBy_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedBy_;
		int field = jdoInheritedFieldCount + 23;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastModifiedBy_;
		return objPC.jdoStateManager.getStringField(objPC, field, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(SoftwareModuleJdo objPC, String val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedBy_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedBy_ = val;
		}
		else
		{
			objPC.jdoStateManager.setStringField(objPC, (jdoInheritedFieldCount + 23), objPC.lastModifiedBy_,val);
		}
	}

	public static final Long jdoGetlastModifiedTime_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		if (objPC.jdoStateManager == null)
			return objPC.lastModifiedTime_;
		// Offset 24 for lastModifiedTime_ comes right after lastModifiedBy_ at 23, again by name
		// order rather than declaration order.
		int field = jdoInheritedFieldCount + 24;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lastModifiedTime_;
		return (Long) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(SoftwareModuleJdo objPC, Long val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lastModifiedTime_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lastModifiedTime_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 24), objPC.lastModifiedTime_,val);
		}
	}

	public static final Integer jdoGetlifecycleState_(SoftwareModuleJdo objPC)
	{
		if (objPC.jdoFlags <= 0)
			return objPC.lifecycleState_;
		if (objPC.jdoStateManager == null)
			return objPC.lifecycleState_;
		int field = jdoInheritedFieldCount + 25;
		if (objPC.jdoStateManager.isLoaded(objPC, field))
			return objPC.lifecycleState_;
		return (Integer) objPC.jdoStateManager.getObjectField(objPC, field, objPC.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(SoftwareModuleJdo objPC, Integer val)
	{
		if (objPC.jdoFlags == 0)
		{
			objPC.lifecycleState_ = val;
			return;
		}
		if (objPC.jdoStateManager == null)
		{
			objPC.lifecycleState_ = val;
		}
		else
		{
			objPC.jdoStateManager.setObjectField(objPC, (jdoInheritedFieldCount + 25), objPC.lifecycleState_,val);
		}
	}

}
