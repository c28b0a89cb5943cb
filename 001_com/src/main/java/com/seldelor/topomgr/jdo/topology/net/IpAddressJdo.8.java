package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent IP address record. Every field is read and written through a static jdoGet/jdoSet
 * pair. When a StateManager is attached, the pair lets it load the field on demand and track
 * changes. With no manager attached, the pair acts on the plain field.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress, PersistenceCapable {

	/**
	 * Write path shared by most setters. The field is assigned directly when the flags are 0 or no
	 * manager is attached. Otherwise the manager receives the old and new values, and this method
	 * does not assign the field itself.
	 */
	public static final void jdoSetcreatedBy_(IpAddressJdo objPC, java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.createdBy_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.createdBy_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 8, objPC.createdBy_,
					value);
	}

	/**
	 * Read path shared by most getters. The field is returned directly when the flags are 0 or
	 * below, when no manager is attached, or when the manager reports the field as loaded.
	 * Otherwise the manager supplies the value, and it receives the current field value along with
	 * the request.
	 */
	public static final boolean jdoGetdeleted_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.deleted_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.deleted_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 9))
			return objPC.deleted_;
		// Primitive fields use the typed manager calls (boolean here, int for priority_, long for
		// runId_ and version_), so no cast or unboxing is needed.
		return stateManager.getBooleanField(objPC,
				jdoInheritedFieldCount + 9, objPC.deleted_);
	}

	public static final void jdoSetdeleted_(IpAddressJdo objPC,
			boolean value) {
		if (objPC.jdoFlags == 0)
			objPC.deleted_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.deleted_ = value;
		else
			objPC.jdoStateManager.setBooleanField(objPC,
					jdoInheritedFieldCount + 9, objPC.deleted_,
					value);
	}

	public static final String jdoGetdescription_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.description_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.description_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 10))
			return objPC.description_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 10, objPC.description_);
	}

	public static final void jdoSetdescription_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.description_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.description_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 10, objPC.description_,
					value);
	}

	public static final String jdoGetdisplayName_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.displayName_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.displayName_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 11))
			return objPC.displayName_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 11, objPC.displayName_);
	}

	public static final void jdoSetdisplayName_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.displayName_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.displayName_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 11,
					objPC.displayName_, value);
	}

	public static final String jdoGetdotNotation_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0) {
			return objPC.dotNotation_;
		}
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.dotNotation_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 12))
			return objPC.dotNotation_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 12, objPC.dotNotation_);
	}

	public static final void jdoSetdotNotation_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.dotNotation_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.dotNotation_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 12,
					objPC.dotNotation_, value);
	}

	/**
	 * Ignores jdoFlags. Whenever a StateManager is attached, it is asked whether field 13 is
	 * loaded; fqdns_ and roles_ follow the same rule.
	 */
	public static final byte[] jdoGetextendedAttributes_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.extendedAttributes_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 13))
			return objPC.extendedAttributes_;
		// The manager returns Object, and the cast assumes it hands back the same byte[] type the
		// field holds.
		return (byte[]) stateManager.getObjectField(
				objPC, jdoInheritedFieldCount + 13,
				objPC.extendedAttributes_);
	}

	/**
	 * Ignores jdoFlags. With a manager attached, every write goes through setObjectField, even
	 * when the flags are 0.
	 */
	public static final void jdoSetextendedAttributes_(IpAddressJdo objPC,
			byte[] value) {
		if (objPC.jdoStateManager == null)
			objPC.extendedAttributes_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 13,
					objPC.extendedAttributes_, value);
	}

	public static final java.util.List jdoGetfqdns_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.fqdns_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 14))
			return objPC.fqdns_;
		return (java.util.List) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 14, objPC.fqdns_);
	}

	public static final void jdoSetfqdns_(IpAddressJdo objPC,
			java.util.List value) {
		if (objPC.jdoStateManager == null)
			objPC.fqdns_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 14, objPC.fqdns_,
					value);
	}

	public static final String jdoGetguid_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.guid_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.guid_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 15))
			return objPC.guid_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 15, objPC.guid_);
	}

	public static final void jdoSetguid_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.guid_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.guid_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 15, objPC.guid_,
					value);
	}

	public static final String jdoGetlabel_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.label_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.label_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 16))
			return objPC.label_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 16, objPC.label_);
	}

	public static final void jdoSetlabel_(IpAddressJdo objPC,
			String value) {
		if (objPC.jdoFlags == 0)
			objPC.label_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.label_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 16, objPC.label_,
					value);
	}

	public static final String jdoGetlastModifiedBy_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedBy_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.lastModifiedBy_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 17))
			return objPC.lastModifiedBy_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 17, objPC.lastModifiedBy_);
	}

	public static final void jdoSetlastModifiedBy_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.lastModifiedBy_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.lastModifiedBy_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 17,
					objPC.lastModifiedBy_, value);
	}

	/**
	 * lastModifiedTime_ is a Long, not a long, so it goes through getObjectField with a cast and
	 * can be null.
	 */
	public static final Long jdoGetlastModifiedTime_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.lastModifiedTime_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.lastModifiedTime_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 18))
			return objPC.lastModifiedTime_;
		return (Long) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 18, objPC.lastModifiedTime_);
	}

	public static final void jdoSetlastModifiedTime_(IpAddressJdo objPC,
			java.lang.Long value) {
		if (objPC.jdoFlags == 0)
			objPC.lastModifiedTime_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.lastModifiedTime_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 18,
					objPC.lastModifiedTime_, value);
	}

	public static final String jdoGetmanagedSystemName_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.managedSystemName_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.managedSystemName_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 19))
			return objPC.managedSystemName_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 19, objPC.managedSystemName_);
	}

	public static final void jdoSetmanagedSystemName_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.managedSystemName_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.managedSystemName_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 19, objPC.managedSystemName_,
					value);
	}

	public static final String jdoGetobjectType_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.objectType_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.objectType_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 20))
			return objPC.objectType_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 20, objPC.objectType_);
	}

	public static final void jdoSetobjectType_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.objectType_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.objectType_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 20, objPC.objectType_,
					value);
	}

	/**
	 * Never consults jdoFlags or the StateManager; the key is always read straight from the field.
	 */
	public static final String jdoGetpk_(IpAddressJdo objPC) {
		return objPC.pk_;
	}

	/**
	 * Ignores jdoFlags. When a manager is attached, it receives every change to field 21.
	 */
	public static final void jdoSetpk_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoStateManager == null)
			objPC.pk_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 21, objPC.pk_,
					value);
	}

	public static final int jdoGetpriority_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.priority_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.priority_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 22))
			return objPC.priority_;
		return stateManager.getIntField(objPC,
				jdoInheritedFieldCount + 22, objPC.priority_);
	}

	public static final void jdoSetpriority_(IpAddressJdo objPC, int value) {
		if (objPC.jdoFlags == 0)
			objPC.priority_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.priority_ = value;
		else
			objPC.jdoStateManager.setIntField(objPC,
					jdoInheritedFieldCount + 22, objPC.priority_,
					value);
	}

	public static final java.util.List jdoGetroles_(IpAddressJdo objPC) {
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.roles_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 23))
			return objPC.roles_;
		return (java.util.List) stateManager.getObjectField(objPC,
				jdoInheritedFieldCount + 23, objPC.roles_);
	}

	public static final void jdoSetroles_(IpAddressJdo objPC,
			java.util.List value) {
		if (objPC.jdoStateManager == null)
			objPC.roles_ = value;
		else
			objPC.jdoStateManager.setObjectField(objPC,
					jdoInheritedFieldCount + 23, objPC.roles_,
					value);
	}

	public static final long jdoGetrunId_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.runId_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.runId_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 24))
			return objPC.runId_;
		return stateManager.getLongField(objPC,
				jdoInheritedFieldCount + 24, objPC.runId_);
	}

	public static final void jdoSetrunId_(IpAddressJdo objPC, long value) {
		if (objPC.jdoFlags == 0)
			objPC.runId_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.runId_ = value;
		else
			objPC.jdoStateManager.setLongField(objPC,
					jdoInheritedFieldCount + 24, objPC.runId_,
					value);
	}

	public static final String jdoGetsourceToken_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.sourceToken_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.sourceToken_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 25))
			return objPC.sourceToken_;
		return stateManager.getStringField(objPC,
				jdoInheritedFieldCount + 25, objPC.sourceToken_);
	}

	public static final void jdoSetsourceToken_(IpAddressJdo objPC,
			java.lang.String value) {
		if (objPC.jdoFlags == 0)
			objPC.sourceToken_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.sourceToken_ = value;
		else
			objPC.jdoStateManager.setStringField(objPC,
					jdoInheritedFieldCount + 25,
					objPC.sourceToken_, value);
	}

	public static final long jdoGetversion_(IpAddressJdo objPC) {
		if (objPC.jdoFlags <= 0)
			return objPC.version_;
		StateManager stateManager = objPC.jdoStateManager;
		if (stateManager == null)
			return objPC.version_;
		if (stateManager.isLoaded(objPC,
				jdoInheritedFieldCount + 26))
			return objPC.version_;
		return stateManager.getLongField(objPC,
				jdoInheritedFieldCount + 26, objPC.version_);
	}

	public static final void jdoSetversion_(IpAddressJdo objPC, long value) {
		if (objPC.jdoFlags == 0)
			objPC.version_ = value;
		else if (objPC.jdoStateManager == null)
			objPC.version_ = value;
		else
			objPC.jdoStateManager.setLongField(objPC,
					jdoInheritedFieldCount + 26, objPC.version_,
					value);
	}

	/**
	 * The order of these declarations has no effect on the field numbers used by the accessors
	 * above.
	 */
	public long version_;

	public String pk_;

	public boolean deleted_;

	public long runId_;

	public int priority_;

	public String createdBy_;

	public java.lang.Long lastModifiedTime_;

	public String lastModifiedBy_;

	public String displayName_;

	public String dotNotation_;

	public java.util.List fqdns_;

	public java.util.List roles_;

	public String managedSystemName_;

	public String objectType_;

	public byte[] extendedAttributes_;

	public String description_;

	public String guid_;

	public String sourceToken_;

	public String label_;

	/**
	 * jdoPreSerialize has to run before defaultWriteObject, so that whatever it does to this
	 * instance is in place when the non-transient fields are written.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	/**
	 * Restores only the non-transient fields. jdoStateManager stays null and jdoFlags stays 0
	 * until a manager is attached again.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * Offset added to every local field number in this class. The local numbers 8 through 26
	 * follow the alphabetical order of the field names, not their declaration order. A getter and
	 * its setter must pass the same absolute number that the StateManager uses for that field.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Transient, so serialization never carries it. A deserialized copy has a null manager, and
	 * every accessor then falls through to the plain field.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Transient, so it is 0 after deserialization. Getters read the field directly when this is 0
	 * or below. Setters write directly only when it is exactly 0.
	 */
	protected transient byte jdoFlags;

}
