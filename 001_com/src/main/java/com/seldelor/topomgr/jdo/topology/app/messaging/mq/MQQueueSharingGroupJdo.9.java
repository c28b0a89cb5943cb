package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor helpers for the persistent fields, along with the serialization hooks.
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {

	/**
	 * These fields are public, but assigning them directly on a managed instance bypasses the
	 * state manager. Use the static jdoGet/jdoSet helpers so loads and changes are tracked.
	 */
	public String pk_;
	public String objectType_;
	public String guid_;
	public long runId_;
	public String sourceToken_;
	public String name_;
	public String displayName_;
	public String description_;
	public Boolean system_;
	public Boolean default_;
	public Long lastModifiedTime_;
	public String createdBy_;
	public String lastModifiedBy_;
	public String label_;
	public List queueManagers_;
	public String managedSystemName_;
	public int priority_;
	public byte[] extendedAttributes_;
	public List roles_;
	public Boolean isValid_;
	public boolean deleted_;
	public long version_;
	/**
	 * Base for every absolute field number used below. Each accessor adds its fixed offset to this
	 * count.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * All static accessors dereference jdo immediately, so passing null throws
	 * NullPointerException.
	 */
	public static final String jdoGetcreatedBy_(MQQueueSharingGroupJdo jdo) {
		// Reads take the raw field whenever jdoFlags is zero or negative, but writes (see
		// jdoSetcreatedBy_) shortcut only when it is exactly zero. A flag value that allows direct
		// reads can still route writes through the state manager.
		if (jdo.jdoFlags <= 0) {
			return jdo.createdBy_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.createdBy_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 7)) {
			return jdo.createdBy_;
		} else {
			// The state manager gets the current field value and returns the value to use. The
			// getter returns that result without storing it, so the field may still hold the old
			// value afterwards.
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 7, jdo.createdBy_);
		}
	}

	public static final void jdoSetcreatedBy_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.createdBy_ = value;
		} else {
			// With a state manager attached and nonzero flags, the field is not assigned here. The
			// state manager receives the old and new values and decides what is stored.
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 7, jdo.createdBy_, value);
		}
	}

	public static final Boolean jdoGetdefault_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.default_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.default_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 8)) {
			return jdo.default_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 8, jdo.default_);
		}
	}

	public static final void jdoSetdefault_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.default_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.default_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 8, jdo.default_, value);
		}
	}

	/**
	 * For the primitive fields the state manager uses typed calls (getBooleanField, getIntField,
	 * getLongField), so values are not boxed, and an unloaded field yields whatever the manager
	 * returns for the current value.
	 */
	public static final boolean jdoGetdeleted_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.deleted_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.deleted_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 9)) {
			return jdo.deleted_;
		} else {
			return jdo.jdoStateManager.getBooleanField(jdo,
				jdoInheritedFieldCount + 9, jdo.deleted_);
		}
	}

	public static final void jdoSetdeleted_(MQQueueSharingGroupJdo jdo,
		boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.deleted_ = value;
		} else {
			jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount
				+ 9, jdo.deleted_, value);
		}
	}

	public static final String jdoGetdescription_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.description_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.description_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 10)) {
			return jdo.description_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 10, jdo.description_);
		}
	}

	public static final void jdoSetdescription_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.description_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.description_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 10, jdo.description_, value);
		}
	}

	public static final String jdoGetdisplayName_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.displayName_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.displayName_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 11)) {
			return jdo.displayName_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 11, jdo.displayName_);
		}
	}

	public static final void jdoSetdisplayName_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.displayName_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 11, jdo.displayName_, value);
		}
	}

	public static final byte[] jdoGetextendedAttributes_(
		MQQueueSharingGroupJdo jdo) {
		// This accessor has no jdoFlags shortcut. Whenever a state manager is attached, every read
		// asks it whether offset 12 is loaded.
		if (jdo.jdoStateManager == null) {
			return jdo.extendedAttributes_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 12)) {
			return jdo.extendedAttributes_;
		} else {
			return (byte[]) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 12, jdo.extendedAttributes_);
		}
	}

	public static final void jdoSetextendedAttributes_(
		MQQueueSharingGroupJdo jdo, byte[] value) {
		// Writes skip the flag check too, so any attached state manager sees every assignment of
		// the array. Changing array elements in place does not pass through here.
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 12, jdo.extendedAttributes_, value);
		}
	}

	public static final String jdoGetguid_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.guid_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.guid_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 13)) {
			return jdo.guid_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 13, jdo.guid_);
		}
	}

	public static final void jdoSetguid_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.guid_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 13, jdo.guid_, value);
		}
	}

	public static final Boolean jdoGetisValid_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.isValid_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.isValid_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 14)) {
			return jdo.isValid_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 14, jdo.isValid_);
		}
	}

	public static final void jdoSetisValid_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.isValid_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.isValid_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 14, jdo.isValid_, value);
		}
	}

	public static final String jdoGetlabel_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.label_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.label_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 15)) {
			return jdo.label_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 15, jdo.label_);
		}
	}

	public static final void jdoSetlabel_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.label_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.label_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 15, jdo.label_, value);
		}
	}

	public static final String jdoGetlastModifiedBy_(
		MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedBy_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedBy_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 16)) {
			return jdo.lastModifiedBy_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 16, jdo.lastModifiedBy_);
		}
	}

	public static final void jdoSetlastModifiedBy_(
		MQQueueSharingGroupJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.lastModifiedBy_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 16, jdo.lastModifiedBy_, value);
		}
	}

	/**
	 * lastModifiedTime_ is a boxed Long, so it can be null, unlike the primitive runId_ and
	 * version_.
	 */
	public static final Long jdoGetlastModifiedTime_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedTime_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedTime_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 17)) {
			return jdo.lastModifiedTime_;
		} else {
			return (Long) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 17, jdo.lastModifiedTime_);
		}
	}

	public static final void jdoSetlastModifiedTime_(MQQueueSharingGroupJdo jdo,
		Long value) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.lastModifiedTime_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 17, jdo.lastModifiedTime_, value);
		}
	}

	public static final String jdoGetmanagedSystemName_(
		MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.managedSystemName_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.managedSystemName_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 18)) {
			return jdo.managedSystemName_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 18, jdo.managedSystemName_);
		}
	}

	public static final void jdoSetmanagedSystemName_(
		MQQueueSharingGroupJdo jdo, String value) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.managedSystemName_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 18, jdo.managedSystemName_, value);
		}
	}

	public static final String jdoGetname_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.name_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.name_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 19)) {
			return jdo.name_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 19, jdo.name_);
		}
	}

	public static final void jdoSetname_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.name_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.name_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 19, jdo.name_, value);
		}
	}

	public static final String jdoGetobjectType_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.objectType_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.objectType_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 20)) {
			return jdo.objectType_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 20, jdo.objectType_);
		}
	}

	public static final void jdoSetobjectType_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.objectType_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 20, jdo.objectType_, value);
		}
	}

	/**
	 * The key field is read directly with no state manager involvement, even when it is attached.
	 */
	public static final String jdoGetpk_(MQQueueSharingGroupJdo jdo) {
		return jdo.pk_;
	}

	/**
	 * Unlike the read, setting the key still goes through the state manager at offset 21 when one
	 * is attached.
	 */
	public static final void jdoSetpk_(MQQueueSharingGroupJdo jdo, String value) {
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 21, jdo.pk_, value);
		}
	}

	/**
	 * priority_ is an int and defaults to 0 on a new or deserialized instance, so 0 cannot be told
	 * apart from an unset priority.
	 */
	public static final int jdoGetpriority_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.priority_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.priority_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 22)) {
			return jdo.priority_;
		} else {
			return jdo.jdoStateManager.getIntField(jdo,
				jdoInheritedFieldCount + 22, jdo.priority_);
		}
	}

	public static final void jdoSetpriority_(MQQueueSharingGroupJdo jdo,
		int value) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.priority_ = value;
		} else {
			jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 22,
				jdo.priority_, value);
		}
	}

	/**
	 * Like extendedAttributes_, the list ignores jdoFlags and is mediated whenever a state manager
	 * is present. The returned List is whatever the field or state manager holds, and it may be
	 * null.
	 */
	public static final List jdoGetqueueManagers_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.queueManagers_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 23)) {
			return jdo.queueManagers_;
		} else {
			return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 23, jdo.queueManagers_);
		}
	}

	/**
	 * Only the reference assignment is reported to the state manager. Adding to or removing from
	 * the returned List does not pass through this method.
	 */
	public static final void jdoSetqueueManagers_(MQQueueSharingGroupJdo jdo,
		List value) {
		if (jdo.jdoStateManager == null) {
			jdo.queueManagers_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 23, jdo.queueManagers_, value);
		}
	}

	/**
	 * The roles_ list follows the same always-mediated rule at offset 24.
	 */
	public static final List jdoGetroles_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.roles_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 24)) {
			return jdo.roles_;
		} else {
			return (List) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 24, jdo.roles_);
		}
	}

	public static final void jdoSetroles_(MQQueueSharingGroupJdo jdo, List value) {
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 24, jdo.roles_, value);
		}
	}

	public static final long jdoGetrunId_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runId_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.runId_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 25)) {
			return jdo.runId_;
		} else {
			return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 25, jdo.runId_);
		}
	}

	public static final void jdoSetrunId_(MQQueueSharingGroupJdo jdo, long value) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.runId_ = value;
		} else {
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 25,
				jdo.runId_, value);
		}
	}

	public static final String jdoGetsourceToken_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sourceToken_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.sourceToken_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 26)) {
			return jdo.sourceToken_;
		} else {
			return (String) jdo.jdoStateManager.getStringField(jdo,
				jdoInheritedFieldCount + 26, jdo.sourceToken_);
		}
	}

	public static final void jdoSetsourceToken_(MQQueueSharingGroupJdo jdo,
		String value) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.sourceToken_ = value;
		} else {
			jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount
				+ 26, jdo.sourceToken_, value);
		}
	}

	public static final Boolean jdoGetsystem_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.system_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.system_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 27)) {
			return jdo.system_;
		} else {
			return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
				jdoInheritedFieldCount + 27, jdo.system_);
		}
	}

	public static final void jdoSetsystem_(MQQueueSharingGroupJdo jdo,
		Boolean value) {
		if (jdo.jdoFlags == 0) {
			jdo.system_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.system_ = value;
		} else {
			jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount
				+ 27, jdo.system_, value);
		}
	}

	/**
	 * version_ is read through the same flag and loaded checks as the other fields. It gets no
	 * special handling in this class.
	 */
	public static final long jdoGetversion_(MQQueueSharingGroupJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.version_;
		} else if (jdo.jdoStateManager == null) {
			return jdo.version_;
		} else if (jdo.jdoStateManager.isLoaded(jdo,
			jdoInheritedFieldCount + 28)) {
			return jdo.version_;
		} else {
			return jdo.jdoStateManager.getLongField(jdo,
				jdoInheritedFieldCount + 28, jdo.version_);
		}
	}

	public static final void jdoSetversion_(MQQueueSharingGroupJdo jdo,
		long value) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = value;
		} else if (jdo.jdoStateManager == null) {
			jdo.version_ = value;
		} else {
			jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 28,
				jdo.version_, value);
		}
	}

	/**
	 * jdoPreSerialize runs before defaultWriteObject so the state manager can fill in fields
	 * before they are copied. Swapping the two calls would write whatever raw values the fields
	 * hold at that moment.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * jdoStateManager and jdoFlags are transient, so a deserialized copy has a null manager and
	 * zero flags. Every accessor on it then reads and writes the plain fields.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
	}
}
