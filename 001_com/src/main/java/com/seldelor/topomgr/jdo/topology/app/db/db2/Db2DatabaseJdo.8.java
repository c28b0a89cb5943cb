package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;
import com.seldelor.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO-backed class for DB2 database topology records.
 * The static accessor pairs read and write persistent fields through the
 * persistence state manager, falling back to the plain field when no state manager is attached.
 */
public class Db2DatabaseJdo extends BaseJdo implements PersistenceCapable, Db2Database {

	/**
	 * Offset added to every field number in this class, so its fields follow the block counted for
	 * the superclass. Field numbers run in alphabetical order of name, not in declaration order:
	 * assetID_ is 4 and objectType_ is 26. With an offset of 3, guid_ (16) becomes absolute field
	 * 19. Each literal must stay paired with its own field, because a shared or shifted number
	 * would make the state manager read and write the wrong field.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Transient, so a serialized copy arrives with no state manager, and every accessor on it
	 * touches the plain fields only.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Transient like the manager, so a deserialized copy has flags 0 and reads and writes its
	 * fields directly. Getters treat zero or below as directly readable, while setters treat only
	 * zero as directly writable.
	 */
	protected transient byte jdoFlags;

	/**
	 * Declared first but numbered 13, between createdBy_ and description_, following the
	 * alphabetical numbering.
	 */
	public boolean deleted_;
	public String assetID_;
	public String assetTag_;
	public Integer bidiFlag_;
	public String bidiFormat_;
	public List bufferPools_;
	public String cmdbSource_;
	public List configValues_;
	public String contextIp_;
	public String createdBy_;
	public String description_;
	public String displayName_;
	public String guid_;
	public String label_;
	public Integer lastAuditState_;
	public Long lastAuditTime_;
	public Long lastLifecycleStateTime_;
	public String lastModifiedBy_;
	public Long lastModifiedTime_;
	public Integer lifecycleState_;
	public String managedSystemName_;
	public String name_;
	public String objectType_;

	/**
	 * obj must be non-null, since every accessor dereferences it before any check. Flags of 0
	 * permit a direct write. Any other value, including the negative ones that still permit direct
	 * reads, routes the write through the manager when one is attached.
	 */
	public static final void jdoSetassetID_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.assetID_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetID_ = val;
			return;
		}
		// On this path the method does not assign assetID_ itself. The manager receives field 4
		// with the old and new value and is responsible for updating the field.
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.assetID_,
				val);
	}

	/**
	 * Flags of zero or below, or no manager, return the field as it stands. Otherwise a field the
	 * manager reports as loaded is returned directly, and only an unloaded field is fetched
	 * through the manager.
	 */
	public static final String jdoGetassetTag_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.assetTag_;
		if (obj.jdoStateManager == null)
			return obj.assetTag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 5))
			return obj.assetTag_;
		// The current field value is handed to the manager along with field 5, and whatever the
		// manager returns is the result, not the local field.
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 5,
				obj.assetTag_);
	}

	public static final void jdoSetassetTag_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.assetTag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.assetTag_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 5, obj.assetTag_,
				val);
	}

	public static final Integer jdoGetbidiFlag_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFlag_;
		if (obj.jdoStateManager == null)
			return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 6))
			return obj.bidiFlag_;
		// The manager hands back an Object. Anything other than an Integer or null for field 6
		// fails here with a ClassCastException.
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 6,
				obj.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6,
				obj.bidiFlag_, val);
	}

	public static final String jdoGetbidiFormat_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.bidiFormat_;
		if (obj.jdoStateManager == null)
			return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 7))
			return obj.bidiFormat_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 7,
				obj.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7,
				obj.bidiFormat_, val);
	}

	/**
	 * The list fields skip the jdoFlags check. With a manager attached, every read asks isLoaded
	 * for field 8, even in states where the other getters would read the field directly.
	 */
	public static final List jdoGetbufferPools_(Db2DatabaseJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.bufferPools_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 8))
			return obj.bufferPools_;
		// A List fetched through the manager is returned as given. Its elements are not checked
		// here.
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 8,
				obj.bufferPools_);
	}

	/**
	 * Like the list getter, this ignores jdoFlags. With a manager attached the write always goes
	 * through setObjectField, and the field is left for the manager to update.
	 */
	public static final void jdoSetbufferPools_(Db2DatabaseJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.bufferPools_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8,
				obj.bufferPools_, val);
	}

	public static final String jdoGetcmdbSource_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.cmdbSource_;
		if (obj.jdoStateManager == null)
			return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 9))
			return obj.cmdbSource_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 9,
				obj.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 9,
				obj.cmdbSource_, val);
	}

	/**
	 * Same pattern as bufferPools_ at field 10: no jdoFlags check, so only the presence of a
	 * manager decides between direct and mediated access.
	 */
	public static final List jdoGetconfigValues_(Db2DatabaseJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.configValues_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 10))
			return obj.configValues_;
		return (List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 10,
				obj.configValues_);
	}

	public static final void jdoSetconfigValues_(Db2DatabaseJdo obj, List val) {
		if (obj.jdoStateManager == null) {
			obj.configValues_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 10,
				obj.configValues_, val);
	}

	public static final String jdoGetcontextIp_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.contextIp_;
		if (obj.jdoStateManager == null)
			return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 11))
			return obj.contextIp_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 11,
				obj.contextIp_);
	}

	public static final void jdoSetcontextIp_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11,
				obj.contextIp_, val);
	}

	public static final String jdoGetcreatedBy_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.createdBy_;
		if (obj.jdoStateManager == null)
			return obj.createdBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12))
			return obj.createdBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 12,
				obj.createdBy_);
	}

	public static final void jdoSetcreatedBy_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 12,
				obj.createdBy_, val);
	}

	/**
	 * The primitive field uses the boolean-specific manager calls, so no boxing occurs and the
	 * result can never be null.
	 */
	public static final boolean jdoGetdeleted_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.deleted_;
		if (obj.jdoStateManager == null)
			return obj.deleted_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 13))
			return obj.deleted_;
		// When field 13 is not loaded the manager supplies the value, and the local deleted_ is
		// passed only as the current value.
		return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount + 13,
				obj.deleted_);
	}

	public static final void jdoSetdeleted_(Db2DatabaseJdo obj, boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
			return;
		}
		obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 13,
				obj.deleted_, val);
	}

	public static final String jdoGetdescription_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.description_;
		if (obj.jdoStateManager == null)
			return obj.description_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 14))
			return obj.description_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 14,
				obj.description_);
	}

	public static final void jdoSetdescription_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.description_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 14,
				obj.description_, val);
	}

	public static final String jdoGetdisplayName_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.displayName_;
		if (obj.jdoStateManager == null)
			return obj.displayName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 15))
			return obj.displayName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 15,
				obj.displayName_);
	}

	public static final void jdoSetdisplayName_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15,
				obj.displayName_, val);
	}

	public static final String jdoGetguid_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.guid_;
		if (obj.jdoStateManager == null)
			return obj.guid_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 16))
			return obj.guid_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 16,
				obj.guid_);
	}

	public static final void jdoSetguid_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.guid_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16, obj.guid_,
				val);
	}

	public static final String jdoGetlabel_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.label_;
		if (obj.jdoStateManager == null)
			return obj.label_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 17))
			return obj.label_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 17,
				obj.label_);
	}

	public static final void jdoSetlabel_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.label_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 17, obj.label_,
				val);
	}

	/**
	 * The Integer and Long fields go through the object-typed manager calls. A null field value is
	 * passed and returned unchanged, and the cast below fails only on a value of another type.
	 */
	public static final Integer jdoGetlastAuditState_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditState_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 18))
			return obj.lastAuditState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 18,
				obj.lastAuditState_);
	}

	public static final void jdoSetlastAuditState_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 18,
				obj.lastAuditState_, val);
	}

	public static final Long jdoGetlastAuditTime_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastAuditTime_;
		if (obj.jdoStateManager == null)
			return obj.lastAuditTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 19))
			return obj.lastAuditTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 19,
				obj.lastAuditTime_);
	}

	public static final void jdoSetlastAuditTime_(Db2DatabaseJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastAuditTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastAuditTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 19,
				obj.lastAuditTime_, val);
	}

	public static final Long jdoGetlastLifecycleStateTime_(Db2DatabaseJdo obj) 	{
		if (obj.jdoFlags <= 0)
			return obj.lastLifecycleStateTime_;
		if (obj.jdoStateManager == null)
			return obj.lastLifecycleStateTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 20))
			return obj.lastLifecycleStateTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 20,
				obj.lastLifecycleStateTime_);
	}

	/**
	 * Same write rule as the other scalar setters. Only flags of exactly 0, or no manager, assign
	 * lastLifecycleStateTime_ directly, and otherwise field 20 goes to the manager with the old
	 * and new value.
	 */
	public static final void jdoSetlastLifecycleStateTime_(Db2DatabaseJdo obj, Long val){
		if (obj.jdoFlags == 0) {
			obj.lastLifecycleStateTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastLifecycleStateTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 20,
				obj.lastLifecycleStateTime_, val);
	}

	public static final String jdoGetlastModifiedBy_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21))
			return obj.lastModifiedBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 21,
				obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 21,
				obj.lastModifiedBy_, val);
	}

	public static final Long jdoGetlastModifiedTime_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager == null)
			return obj.lastModifiedTime_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 22))
			return obj.lastModifiedTime_;
		return (Long) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 22,
				obj.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(Db2DatabaseJdo obj, Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 22,
				obj.lastModifiedTime_, val);
	}

	public static final Integer jdoGetlifecycleState_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.lifecycleState_;
		if (obj.jdoStateManager == null)
			return obj.lifecycleState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
			return obj.lifecycleState_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 23,
				obj.lifecycleState_);
	}

	public static final void jdoSetlifecycleState_(Db2DatabaseJdo obj, Integer val) {
		if (obj.jdoFlags == 0) {
			obj.lifecycleState_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lifecycleState_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23,
				obj.lifecycleState_, val);
	}

	public static final String jdoGetmanagedSystemName_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.managedSystemName_;
		if (obj.jdoStateManager == null)
			return obj.managedSystemName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24))
			return obj.managedSystemName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 24,
				obj.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 24,
				obj.managedSystemName_, val);
	}

	public static final String jdoGetname_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.name_;
		if (obj.jdoStateManager == null)
			return obj.name_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25))
			return obj.name_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 25,
				obj.name_);
	}

	public static final void jdoSetname_(Db2DatabaseJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.name_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.name_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 25, obj.name_,
				val);
	}

	/**
	 * Highest field number in this class, at offset plus 26. It follows the same read rule as the
	 * other scalar getters.
	 */
	public static final String jdoGetobjectType_(Db2DatabaseJdo obj) {
		if (obj.jdoFlags <= 0)
			return obj.objectType_;
		if (obj.jdoStateManager == null)
			return obj.objectType_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 26))
			return obj.objectType_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 26,
				obj.objectType_);
	}

}
