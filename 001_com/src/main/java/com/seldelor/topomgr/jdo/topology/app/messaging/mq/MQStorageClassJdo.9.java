package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent topology object whose field access is routed through a JDO StateManager once one is
 * attached, and falls back to plain field reads and writes otherwise. Each static jdoGet/jdoSet
 * pair maps one field to a fixed offset added to jdoInheritedFieldCount.
 */
public class MQStorageClassJdo extends BaseJdo
		implements
			PersistenceCapable,
			MQStorageClass {
	/**
	 * Primitive fields default to 0 or false in a new or unloaded instance, while the wrapper
	 * fields below default to null.
	 */
	public long version_;
	public String pk_;
	public boolean deleted_;
	public long runId_;
	public int priority_;
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	public String displayName_;
	public MQQueueManagerJdo queueManager_;
	public String name_;
	public MQPageSetJdo pageSet_;
	public java.util.List roles_;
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
	 * Base added to every field offset below. Offsets follow the alphabetical order of the field
	 * names (createdBy_ 7 up to version_ 29), so inserting a field renumbers every field after it.
	 * For example, with a base of 5, name_ is field 24.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so a deserialized copy has no state manager, and every accessor then reads and
	 * writes the field directly.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Getters skip the state manager when this is zero or negative, but setters skip it only when
	 * it is exactly zero. With a negative value, reads go straight to the field while writes are
	 * still reported.
	 */
	protected transient byte jdoFlags;


	/**
	 * With no flags or no state manager, the value is stored directly and nothing records the
	 * change.
	 */
	public static final void jdoSetcreatedBy_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.createdBy_ = value;
			return;
		}
		// Both the old and the new value are handed over, and the field itself is not assigned on
		// this path. The stored result depends on the state manager.
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, value);
	}


	public static final Boolean jdoGetdefault_(MQStorageClassJdo obj) {
		// A zero or negative flag means the field may be read without asking the state manager.
		if (obj.jdoFlags <= 0) {
			return obj.default_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.default_;
		}
		// A field already loaded is returned directly, which avoids a fetch.
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 8)) {
			return obj.default_;
		}
		// The current field value is passed as the fallback. The cast fails if the state manager
		// yields something other than a Boolean. A null result is valid here, because the field is
		// a wrapper type.
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 8, obj.default_);
	}


	public static final void jdoSetdefault_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.default_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.default_ = value;
			return;
		}
		// Wrapper fields go through setObjectField, while primitives use the typed setters such as
		// setBooleanField and setLongField, so the field's type and the call must match.
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.default_, value);
	}


	public static final boolean jdoGetdeleted_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.deleted_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.deleted_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 9)) {
			return obj.deleted_;
		}
		return sm.getBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_);
	}


	public static final void jdoSetdeleted_(MQStorageClassJdo obj, boolean value) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.deleted_ = value;
			return;
		}
		obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount + 9, obj.deleted_, value);
	}


	public static final String jdoGetdescription_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.description_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.description_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 10)) {
			return obj.description_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.description_);
	}


	public static final void jdoSetdescription_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.description_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.description_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.description_, value);
	}


	public static final String jdoGetdisplayName_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.displayName_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.displayName_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 11)) {
			return obj.displayName_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_);
	}


	public static final void jdoSetdisplayName_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.displayName_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 11, obj.displayName_, value);
	}


	/**
	 * This accessor and the other byte[], reference and List accessors ignore jdoFlags. With a
	 * state manager attached, an unloaded value is always requested from it, and every write is
	 * reported to it.
	 */
	public static final byte[] jdoGetextendedAttributes_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.extendedAttributes_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 12)) {
			return obj.extendedAttributes_;
		}
		return (byte[])obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_);
	}


	public static final void jdoSetextendedAttributes_(MQStorageClassJdo obj, byte[] value) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.extendedAttributes_, value);
	}


	public static final String jdoGetguid_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.guid_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.guid_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 13)) {
			return obj.guid_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 13, obj.guid_);
	}


	public static final void jdoSetguid_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.guid_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, value);
	}


	public static final Boolean jdoGetisValid_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.isValid_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.isValid_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 14)) {
			return obj.isValid_;
		}
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_);
	}


	public static final void jdoSetisValid_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.isValid_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.isValid_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 14, obj.isValid_, value);
	}


	public static final String jdoGetlabel_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.label_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.label_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 15)) {
			return obj.label_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 15, obj.label_);
	}


	public static final void jdoSetlabel_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.label_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.label_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 15, obj.label_, value);
	}


	public static final String jdoGetlastModifiedBy_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.lastModifiedBy_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.lastModifiedBy_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 16)) {
			return obj.lastModifiedBy_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_);
	}


	public static final void jdoSetlastModifiedBy_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedBy_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedBy_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedBy_, value);
	}


	public static final Long jdoGetlastModifiedTime_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.lastModifiedTime_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.lastModifiedTime_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 17)) {
			return obj.lastModifiedTime_;
		}
		return (Long)sm.getObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_);
	}


	public static final void jdoSetlastModifiedTime_(MQStorageClassJdo obj, Long value) {
		if (obj.jdoFlags == 0) {
			obj.lastModifiedTime_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.lastModifiedTime_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 17, obj.lastModifiedTime_, value);
	}


	public static final String jdoGetmanagedSystemName_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.managedSystemName_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.managedSystemName_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 18)) {
			return obj.managedSystemName_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_);
	}


	public static final void jdoSetmanagedSystemName_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.managedSystemName_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.managedSystemName_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 18, obj.managedSystemName_, value);
	}


	public static final String jdoGetname_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.name_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.name_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 19)) {
			return obj.name_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 19, obj.name_);
	}


	public static final void jdoSetname_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.name_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.name_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 19, obj.name_, value);
	}


	public static final String jdoGetobjectType_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.objectType_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.objectType_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 20)) {
			return obj.objectType_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_);
	}


	public static final void jdoSetobjectType_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.objectType_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.objectType_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 20, obj.objectType_, value);
	}


	/**
	 * The referenced page set may be fetched on first access, so reading pageSet_ directly can
	 * return null for a value that is stored.
	 */
	public static final MQPageSetJdo jdoGetpageSet_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.pageSet_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 21)) {
			return obj.pageSet_;
		}
		return (MQPageSetJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 21, obj.pageSet_);
	}


	public static final void jdoSetpageSet_(MQStorageClassJdo obj, MQPageSetJdo value) {
		if (obj.jdoStateManager == null) {
			obj.pageSet_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 21, obj.pageSet_, value);
	}


	/**
	 * The key is always read straight from the field, never lazily fetched, whatever the flags or
	 * state manager say.
	 */
	public static final String jdoGetpk_(MQStorageClassJdo obj) {
		return obj.pk_;
	}


	/**
	 * Unlike most setters, this ignores jdoFlags, so any change to the key is reported whenever a
	 * state manager is attached.
	 */
	public static final void jdoSetpk_(MQStorageClassJdo obj, String value) {
		if (obj.jdoStateManager == null) {
			obj.pk_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 22, obj.pk_, value);
	}


	public static final int jdoGetpriority_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.priority_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.priority_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 23)) {
			return obj.priority_;
		}
		return sm.getIntField(obj, jdoInheritedFieldCount + 23, obj.priority_);
	}


	public static final void jdoSetpriority_(MQStorageClassJdo obj, int value) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.priority_ = value;
			return;
		}
		obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 23, obj.priority_, value);
	}


	public static final MQQueueManagerJdo jdoGetqueueManager_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.queueManager_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 24)) {
			return obj.queueManager_;
		}
		return (MQQueueManagerJdo)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 24, obj.queueManager_);
	}


	public static final void jdoSetqueueManager_(MQStorageClassJdo obj, MQQueueManagerJdo value) {
		if (obj.jdoStateManager == null) {
			obj.queueManager_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 24, obj.queueManager_, value);
	}


	/**
	 * The list returned is whatever the state manager supplies, and it may differ from the one
	 * last assigned to roles_.
	 */
	public static final java.util.List jdoGetroles_(MQStorageClassJdo obj) {
		if (obj.jdoStateManager == null) {
			return obj.roles_;
		}
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 25)) {
			return obj.roles_;
		}
		return (java.util.List)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 25, obj.roles_);
	}


	public static final void jdoSetroles_(MQStorageClassJdo obj, java.util.List value) {
		if (obj.jdoStateManager == null) {
			obj.roles_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 25, obj.roles_, value);
	}


	public static final long jdoGetrunId_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.runId_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.runId_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 26)) {
			return obj.runId_;
		}
		return sm.getLongField(obj, jdoInheritedFieldCount + 26, obj.runId_);
	}


	public static final void jdoSetrunId_(MQStorageClassJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.runId_ = value;
			return;
		}
		obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 26, obj.runId_, value);
	}


	public static final String jdoGetsourceToken_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.sourceToken_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.sourceToken_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 27)) {
			return obj.sourceToken_;
		}
		return sm.getStringField(obj, jdoInheritedFieldCount + 27, obj.sourceToken_);
	}


	public static final void jdoSetsourceToken_(MQStorageClassJdo obj, String value) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.sourceToken_ = value;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 27, obj.sourceToken_, value);
	}


	public static final Boolean jdoGetsystem_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.system_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.system_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 28)) {
			return obj.system_;
		}
		return (Boolean)sm.getObjectField(obj, jdoInheritedFieldCount + 28, obj.system_);
	}


	public static final void jdoSetsystem_(MQStorageClassJdo obj, Boolean value) {
		if (obj.jdoFlags == 0) {
			obj.system_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.system_ = value;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 28, obj.system_, value);
	}


	/**
	 * version_ follows the same offset rule as the other fields. It is offset 29, the last one.
	 */
	public static final long jdoGetversion_(MQStorageClassJdo obj) {
		if (obj.jdoFlags <= 0) {
			return obj.version_;
		}
		StateManager sm = obj.jdoStateManager;
		if (sm == null) {
			return obj.version_;
		}
		if (sm.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			return obj.version_;
		}
		return sm.getLongField(obj, jdoInheritedFieldCount + 29, obj.version_);
	}


	public static final void jdoSetversion_(MQStorageClassJdo obj, long value) {
		if (obj.jdoFlags == 0) {
			obj.version_ = value;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.version_ = value;
			return;
		}
		obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 29, obj.version_, value);
	}


	/**
	 * jdoPreSerialize runs before the default write so that field values are settled first. The
	 * transient state manager and flags are not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		// Only the default read is done, so the restored object starts with a null state manager
		// and zero flags. It stays detached until a state manager is assigned.
		stream.defaultReadObject();
	}

}
