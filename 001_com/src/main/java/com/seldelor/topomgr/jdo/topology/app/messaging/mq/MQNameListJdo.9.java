package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQNameList;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent topology object whose fields are mediated by a JDO StateManager. Each static
 * jdoGet/jdoSet pair below reaches one field through the manager when one is attached, and reads
 * or writes the field directly otherwise.
 */
public class MQNameListJdo extends BaseJdo implements PersistenceCapable, MQNameList {
	public long version_;

	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public String values_;

	public String name_;

	public MQQueueManagerJdo queueManager_;

	public List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public String description_;

	public String guid_;

	public String sourceToken_;

	public String label_;

	public Boolean default_;

	public Boolean system_;

	public Boolean isValid_;

	/**
	 * Base for this class's absolute field numbers. Each accessor adds a fixed offset to it, so
	 * the manager sees one numbering across the superclass and this class.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Null while the object is transient or just deserialized; every accessor then falls back to
	 * plain field access.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Zero lets both reads and writes skip the manager. Values below zero still allow direct
	 * reads, but writes must go through the manager.
	 */
	protected transient byte jdoFlags;

	/**
	 * Offsets here run in alphabetical order of field name, from createdBy_ at 7 to version_ at
	 * 29. A getter and setter for the same field must use the same offset, and adding a field
	 * shifts the numbers after it. If jdoInheritedFieldCount is 4, createdBy_ is field 11.
	 */
	public static final void jdoSetcreatedBy_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
		} else {
			// Passes both old and new values so the manager can record the change; the field
			// itself is left for the manager to update.
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
		}
	}

	public static final Boolean jdoGetdefault_(final MQNameListJdo obj) {
		// Getters test "<= 0" while setters test "== 0". A read-only flag state still lets a read
		// use the field directly, but a write in that state goes to the manager.
		if (obj.jdoFlags <= 0) return obj.default_;
		if (obj.jdoStateManager == null) return obj.default_;
		int result = jdoInheritedFieldCount + 8;
		// Already fetched, so the field holds the current value and no store access is needed.
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.default_;
		// Not yet loaded: the manager supplies the value, which may mean fetching it. The current
		// field value is passed as the fallback.
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.default_);
	}

	public static final void jdoSetdefault_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.default_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.default_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.default_, val);
		}
	}

	public static final boolean jdoGetdeleted_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.deleted_;
		if (obj.jdoStateManager == null) return obj.deleted_;
		int result = jdoInheritedFieldCount + 9;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.deleted_;
		return obj.jdoStateManager.getBooleanField(obj, result, obj.deleted_);
	}

	public static final void jdoSetdeleted_(final MQNameListJdo obj, final boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
		} else {
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_, val);
		}
	}

	public static final String jdoGetdescription_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.description_;
		if (obj.jdoStateManager == null) return obj.description_;
		int result = jdoInheritedFieldCount + 10;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.description_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.description_);
	}

	public static final void jdoSetdescription_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.description_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.description_, val);
		}
	}

	public static final String jdoGetdisplayName_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.displayName_;
		if (obj.jdoStateManager == null) return obj.displayName_;
		int result = jdoInheritedFieldCount + 11;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.displayName_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.displayName_);
	}

	public static final void jdoSetdisplayName_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_, val);
		}
	}

	/**
	 * No jdoFlags test here. With a manager attached, reads of this field are always checked
	 * against isLoaded, so the bytes can be fetched lazily.
	 */
	public static final byte[] jdoGetextendedAttributes_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.extendedAttributes_;
		int result = jdoInheritedFieldCount + 12;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.extendedAttributes_;
		return (byte[])obj.jdoStateManager.getObjectField(obj, result, obj.extendedAttributes_);
	}

	/**
	 * No jdoFlags test here either: with a manager attached, every write goes through it, even
	 * when the flags would allow a direct write.
	 */
	public static final void jdoSetextendedAttributes_(final MQNameListJdo obj, final byte[] val) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_, val);
		}
	}

	public static final String jdoGetguid_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.guid_;
		if (obj.jdoStateManager == null) return obj.guid_;
		int result = jdoInheritedFieldCount + 13;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.guid_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.guid_);
	}

	public static final void jdoSetguid_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.guid_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, val);
		}
	}

	public static final Boolean jdoGetisValid_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.isValid_;
		if (obj.jdoStateManager == null) return obj.isValid_;
		int result = jdoInheritedFieldCount + 14;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.isValid_;
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.isValid_);
	}

	public static final void jdoSetisValid_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.isValid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.isValid_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_, val);
		}
	}

	public static final String jdoGetlabel_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.label_;
		if (obj.jdoStateManager == null) return obj.label_;
		int result = jdoInheritedFieldCount + 15;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.label_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.label_);
	}

	public static final void jdoSetlabel_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.label_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15, obj.label_, val);
		}
	}

	public static final String jdoGetlastModifiedBy_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.lastModifiedBy_;
		if (obj.jdoStateManager == null) return obj.lastModifiedBy_;
		int result = jdoInheritedFieldCount + 16;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.lastModifiedBy_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_, val);
		}
	}

	public static final Long jdoGetlastModifiedTime_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.lastModifiedTime_;
		if (obj.jdoStateManager == null) return obj.lastModifiedTime_;
		int result = jdoInheritedFieldCount + 17;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.lastModifiedTime_;
		return (Long)obj.jdoStateManager.getObjectField(obj, result, obj.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(final MQNameListJdo obj, final Long val) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_, val);
		}
	}

	public static final String jdoGetmanagedSystemName_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.managedSystemName_;
		if (obj.jdoStateManager == null) return obj.managedSystemName_;
		int result = jdoInheritedFieldCount + 18;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.managedSystemName_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_, val);
		}
	}

	public static final String jdoGetname_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.name_;
		if (obj.jdoStateManager == null) return obj.name_;
		int result = jdoInheritedFieldCount + 19;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.name_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.name_);
	}

	public static final void jdoSetname_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.name_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.name_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.name_, val);
		}
	}

	public static final String jdoGetobjectType_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.objectType_;
		if (obj.jdoStateManager == null) return obj.objectType_;
		int result = jdoInheritedFieldCount + 20;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.objectType_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.objectType_);
	}

	public static final void jdoSetobjectType_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.objectType_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_, val);
		}
	}

	/**
	 * The key is read directly in every state, with no manager lookup, so it is available even
	 * before other fields are loaded.
	 */
	public static final String jdoGetpk_(final MQNameListJdo obj) {
		return obj.pk_;
	}

	/**
	 * Writes still go to the manager when one is attached, so it sees any change to the key.
	 */
	public static final void jdoSetpk_(final MQNameListJdo obj, final String val) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 21, obj.pk_, val);
		}
	}

	public static final int jdoGetpriority_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.priority_;
		if (obj.jdoStateManager == null) return obj.priority_;
		int result = jdoInheritedFieldCount + 22;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.priority_;
		return obj.jdoStateManager.getIntField(obj, result, obj.priority_);
	}

	public static final void jdoSetpriority_(final MQNameListJdo obj, final int val) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.priority_ = val;
		} else {
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 22, obj.priority_, val);
		}
	}

	/**
	 * Same lazy pattern as extendedAttributes_: with a manager attached, the related queue manager
	 * is fetched only when first read.
	 */
	public static final MQQueueManagerJdo jdoGetqueueManager_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.queueManager_;
		int result = jdoInheritedFieldCount + 23;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.queueManager_;
		return (MQQueueManagerJdo)obj.jdoStateManager.getObjectField(obj, result, obj.queueManager_);
	}

	public static final void jdoSetqueueManager_(final MQNameListJdo obj, final MQQueueManagerJdo val) {
		if (obj.jdoStateManager == null) {
			obj.queueManager_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23, obj.queueManager_, val);
		}
	}

	/**
	 * The list is fetched on demand when a manager is attached. The getter returns whatever List
	 * the field or the manager holds, without copying it.
	 */
	public static final List jdoGetroles_(final MQNameListJdo obj) {
		if (obj.jdoStateManager == null) return obj.roles_;
		int result = jdoInheritedFieldCount + 24;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.roles_;
		return (List)obj.jdoStateManager.getObjectField(obj, result, obj.roles_);
	}

	public static final void jdoSetroles_(final MQNameListJdo obj, final List val) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.roles_, val);
		}
	}

	public static final long jdoGetrunId_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.runId_;
		if (obj.jdoStateManager == null) return obj.runId_;
		int result = jdoInheritedFieldCount + 25;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.runId_;
		return obj.jdoStateManager.getLongField(obj, result, obj.runId_);
	}

	public static final void jdoSetrunId_(final MQNameListJdo obj, final long val) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.runId_ = val;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 25, obj.runId_, val);
		}
	}

	public static final String jdoGetsourceToken_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.sourceToken_;
		if (obj.jdoStateManager == null) return obj.sourceToken_;
		int result = jdoInheritedFieldCount + 26;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.sourceToken_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.sourceToken_);
	}

	public static final void jdoSetsourceToken_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.sourceToken_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 26, obj.sourceToken_, val);
		}
	}

	public static final Boolean jdoGetsystem_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.system_;
		if (obj.jdoStateManager == null) return obj.system_;
		int result = jdoInheritedFieldCount + 27;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.system_;
		return (Boolean)obj.jdoStateManager.getObjectField(obj, result, obj.system_);
	}

	public static final void jdoSetsystem_(final MQNameListJdo obj, final Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.system_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.system_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 27, obj.system_, val);
		}
	}

	public static final String jdoGetvalues_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.values_;
		if (obj.jdoStateManager == null) return obj.values_;
		int result = jdoInheritedFieldCount + 28;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.values_;
		return (String)obj.jdoStateManager.getStringField(obj, result, obj.values_);
	}

	public static final void jdoSetvalues_(final MQNameListJdo obj, final String val) {
		if (obj.jdoFlags == 0) {
			obj.values_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.values_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.values_, val);
		}
	}

	/**
	 * Read like the other fields. A manager that is attached can supply the stored value when the
	 * field has not been loaded.
	 */
	public static final long jdoGetversion_(final MQNameListJdo obj) {
		if (obj.jdoFlags <= 0) return obj.version_;
		if (obj.jdoStateManager == null) return obj.version_;
		int result = jdoInheritedFieldCount + 29;
		if (obj.jdoStateManager.isLoaded(obj, result)) return obj.version_;
		return obj.jdoStateManager.getLongField(obj, result, obj.version_);
	}

	public static final void jdoSetversion_(final MQNameListJdo obj, final long val) {
		if (obj.jdoFlags == 0) {
			obj.version_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.version_ = val;
		} else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 29, obj.version_, val);
		}
	}

	/**
	 * jdoPreSerialize must run before defaultWriteObject. It gives an attached manager the chance
	 * to load lazily held fields, so the stream does not carry unfetched defaults.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * The transient manager and flags are not restored, so a deserialized copy has a null manager
	 * and zero flags. All its accessors then use the fields directly.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
