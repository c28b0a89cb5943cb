package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/*
 * Static JDO accessor methods that read and write persistent fields through the state
 * manager, falling back to direct field access when the object is not managed.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster, PersistenceCapable {

	public boolean deleted_;
	public String createdBy_;
	public String lastModifiedBy_;
	public String displayName_;
	public String description_;
	public String cmdbSource_;
	public String guid_;
	public String label_;
	public String configLastUpdate_;
	public List computerSystems_;
	
	public String assetID_;
	public String assetTag_;
	public String attrPrios_;
	public Integer bidiFlag_;
	public String bidiFormat_;
	public byte[] extendedAttributes_;
	public String contextIp_;
	public Long lastAuditTime_;
	public Integer lastAuditState_;
	public Long lastLifecycleStateTime_;
	/**
	 * Base added to every field number below, so this class's numbers follow the superclass's. The
	 * offsets run from +3 (assetID_) to +22 (lastModifiedBy_) in alphabetical field-name order.
	 * Adding or renaming a field shifts the later numbers, and every accessor using them must
	 * change with it.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy comes back with no state manager and every accessor falls
	 * back to plain field access.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Also transient, so a deserialized copy reads 0, which the accessors treat as free read and
	 * write access. Getters bypass the state manager when this is zero or negative. Setters bypass
	 * it only when it is zero.
	 */
	protected transient byte jdoFlags;

	/**
	 * Writes assetID_ at offset 3. When the object is managed and flagged, the field is not
	 * assigned here. The state manager gets both the old and new values, so the change is recorded
	 * and reaches the field through it.
	 */
	public static final void jdoSetassetID_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.assetID_ = val;
				return;
			}
			// Old value passed first so the state manager can compare or keep it when tracking the
			// change.
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.assetID_, val);
		}
		else
		{
			jdo.assetID_ = val;
		}
	}

	/**
	 * The guards go from cheapest to costliest: flag test, then a null manager, then the loaded
	 * check. Only a field that is flagged, managed and not yet loaded goes to the state manager. A
	 * null jdo argument throws NullPointerException before any check.
	 */
	public static final java.lang.String jdoGetassetTag_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.assetTag_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.assetTag_;
		// An already loaded field is returned directly, so the state manager is asked for the
		// value at most until it is loaded.
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
			return jdo.assetTag_;
		// The current field value is passed as the fallback the state manager may return. The cast
		// must match the declared field type.
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetTag_);
	}

	public static final void jdoSetassetTag_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.assetTag_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.assetTag_, val);
		}
		else
		{
			jdo.assetTag_ = val;
		}
	}

	public static final java.lang.String jdoGetattrPrios_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.attrPrios_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.attrPrios_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
			return jdo.attrPrios_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.attrPrios_);
	}

	public static final void jdoSetattrPrios_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.attrPrios_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.attrPrios_, val);
		}
		else
		{
			jdo.attrPrios_ = val;
		}
	}

	/**
	 * Wrapper types such as Integer and Long go through the Object variants of the state manager
	 * calls, not a primitive one. So null is a legal value here.
	 */
	public static final java.lang.Integer jdoGetbidiFlag_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFlag_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.bidiFlag_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
			return jdo.bidiFlag_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(ComputerSystemClusterJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.bidiFlag_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.bidiFlag_, val);
		}
		else
		{
			jdo.bidiFlag_ = val;
		}
	}

	public static final java.lang.String jdoGetbidiFormat_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.bidiFormat_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.bidiFormat_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
			return jdo.bidiFormat_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.bidiFormat_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.bidiFormat_, val);
		}
		else
		{
			jdo.bidiFormat_ = val;
		}
	}

	public static final java.lang.String jdoGetcmdbSource_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.cmdbSource_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.cmdbSource_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
			return jdo.cmdbSource_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.cmdbSource_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.cmdbSource_, val);
		}
		else
		{
			jdo.cmdbSource_ = val;
		}
	}

	/**
	 * Unlike the String and wrapper fields, this skips the jdoFlags test. Whenever a state manager
	 * is present, reads of the list are checked for loading regardless of flags.
	 */
	public static final java.util.List jdoGetcomputerSystems_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoStateManager==null)
			return jdo.computerSystems_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
			return jdo.computerSystems_;
		return (java.util.List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.computerSystems_);
	}

	/**
	 * Also ignores jdoFlags. A managed object always routes list replacement through the state
	 * manager, so swapping the whole list is tracked. Changes made inside the returned list are
	 * not seen by this method.
	 */
	public static final void jdoSetcomputerSystems_(ComputerSystemClusterJdo jdo, java.util.List val)
	{
		if (jdo.jdoStateManager==null)
		{
			jdo.computerSystems_ = val;
			return;
		}
		// Reached only when managed. The field keeps its old list until the state manager writes
		// the new one back.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.computerSystems_, val);
	}

	public static final java.lang.String jdoGetconfigLastUpdate_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.configLastUpdate_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.configLastUpdate_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
			return jdo.configLastUpdate_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.configLastUpdate_);
	}

	public static final void jdoSetconfigLastUpdate_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.configLastUpdate_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.configLastUpdate_, val);
		}
		else
		{
			jdo.configLastUpdate_ = val;
		}
	}

	public static final java.lang.String jdoGetcontextIp_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.contextIp_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.contextIp_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
			return jdo.contextIp_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.contextIp_);
	}

	public static final void jdoSetcontextIp_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.contextIp_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.contextIp_, val);
		}
		else
		{
			jdo.contextIp_ = val;
		}
	}

	public static final java.lang.String jdoGetcreatedBy_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.createdBy_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.createdBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
			return jdo.createdBy_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 12, jdo.createdBy_);
	}

	public static final void jdoSetcreatedBy_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.createdBy_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 12, jdo.createdBy_, val);
		}
		else
		{
			jdo.createdBy_ = val;
		}
	}

	/**
	 * The primitive boolean uses the Boolean state manager calls, so no null case exists. An
	 * unmanaged new object reads false until set.
	 */
	public static final boolean jdoGetdeleted_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.deleted_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
			return jdo.deleted_;
		// Uses the boolean-specific call, so the value is not boxed on this path.
		return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 13, jdo.deleted_);
	}

	public static final void jdoSetdeleted_(ComputerSystemClusterJdo jdo, boolean val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.deleted_ = val;
				return;
			}
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 13, jdo.deleted_, val);
		}
		else
		{
			jdo.deleted_ = val;
		}
	}

	public static final java.lang.String jdoGetdescription_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.description_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.description_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
			return jdo.description_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.description_);
	}

	public static final void jdoSetdescription_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.description_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.description_, val);
		}
		else
		{
			jdo.description_ = val;
		}
	}

	public static final java.lang.String jdoGetdisplayName_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.displayName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
			return jdo.displayName_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.displayName_);
	}

	public static final void jdoSetdisplayName_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.displayName_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.displayName_, val);
		}
		else
		{
			jdo.displayName_ = val;
		}
	}

	/**
	 * Like computerSystems_, the byte array skips the flag test and is always mediated when
	 * managed. The array is returned as the field holds it, so a caller writing into it changes
	 * the stored bytes without going through the state manager.
	 */
	public static final byte[] jdoGetextendedAttributes_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoStateManager==null)
			return jdo.extendedAttributes_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
			return jdo.extendedAttributes_;
		// Passed and returned through the Object call, then cast back to byte[].
		return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 16, jdo.extendedAttributes_);
	}

	/**
	 * Only the array reference is tracked. Later writes into the same array do not pass through
	 * here.
	 */
	public static final void jdoSetextendedAttributes_(ComputerSystemClusterJdo jdo, byte[] val)
	{
		if (jdo.jdoStateManager==null)
		{
			jdo.extendedAttributes_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 16, jdo.extendedAttributes_, val);
	}

	public static final java.lang.String jdoGetguid_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.guid_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.guid_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
			return jdo.guid_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.guid_);
	}

	public static final void jdoSetguid_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.guid_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.guid_, val);
		}
		else
		{
			jdo.guid_ = val;
		}
	}

	public static final java.lang.String jdoGetlabel_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.label_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.label_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
			return jdo.label_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_);
	}

	public static final void jdoSetlabel_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.label_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.label_, val);
		}
		else
		{
			jdo.label_ = val;
		}
	}

	public static final java.lang.Integer jdoGetlastAuditState_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditState_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastAuditState_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
			return jdo.lastAuditState_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(ComputerSystemClusterJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastAuditState_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.lastAuditState_, val);
		}
		else
		{
			jdo.lastAuditState_ = val;
		}
	}

	public static final java.lang.Long jdoGetlastAuditTime_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastAuditTime_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastAuditTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 20))
			return jdo.lastAuditTime_;
		return (java.lang.Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(ComputerSystemClusterJdo jdo, java.lang.Long val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastAuditTime_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 20, jdo.lastAuditTime_, val);
		}
		else
		{
			jdo.lastAuditTime_ = val;
		}
	}

	public static final java.lang.Long jdoGetlastLifecycleStateTime_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastLifecycleStateTime_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastLifecycleStateTime_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
			return jdo.lastLifecycleStateTime_;
		return (java.lang.Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastLifecycleStateTime_);
	}

	/**
	 * Same pattern as the other wrapper setters, at offset 21. A null val clears the field through
	 * the state manager when the object is managed.
	 */
	public static final void jdoSetlastLifecycleStateTime_(ComputerSystemClusterJdo jdo, java.lang.Long val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastLifecycleStateTime_ = val;
				return;
			}
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.lastLifecycleStateTime_, val);
		}
		else
		{
			jdo.lastLifecycleStateTime_ = val;
		}
	}

	public static final java.lang.String jdoGetlastModifiedBy_(ComputerSystemClusterJdo jdo)
	{
		if (jdo.jdoFlags <= 0)
		{
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager==null)
			return jdo.lastModifiedBy_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
			return jdo.lastModifiedBy_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 22, jdo.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(ComputerSystemClusterJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags != 0)
		{
			if (jdo.jdoStateManager==null)
			{
				jdo.lastModifiedBy_ = val;
				return;
			}
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.lastModifiedBy_, val);
		}
		else
		{
			jdo.lastModifiedBy_ = val;
		}
	}

}
