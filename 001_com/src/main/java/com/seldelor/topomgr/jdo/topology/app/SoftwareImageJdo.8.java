package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.SoftwareImage;
import com.seldelor.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of SoftwareImage. Each field below has a fixed number, jdoInheritedFieldCount
 * plus 27 to 34, in alphabetical order of field name. Renaming or adding a field must keep these
 * numbers in step, or the state manager reads and writes the wrong slot.
 */
public class SoftwareImageJdo extends BaseJdo implements PersistenceCapable, SoftwareImage {
	public long version_;
	public long runId_;
	public int priority_;
	public String productName_;
	public Integer status_;
	public String productVersion_;
	public String type_;
	public String sourceToken_;

	/**
	 * Writes go straight to the field only when jdoFlags is 0 or no state manager is attached. Any
	 * other flag value sends the write through the state manager so the change is tracked.
	 */
	public static final void jdoSetpriority_(SoftwareImageJdo obj, int newInt) {
		if (obj.jdoFlags == 0) {
			obj.priority_ = newInt;
		}
		else if (obj.jdoStateManager == null) {
			obj.priority_ = newInt;
		}
		else {
			// The old value is passed along with the new one. If jdoInheritedFieldCount is 10,
			// this is absolute field 37.
			obj.jdoStateManager.setIntField(obj, jdoInheritedFieldCount + 27, obj.priority_, newInt);
		}
	}

	/**
	 * Reads use the field directly when jdoFlags is 0 or negative. Otherwise, if the state manager
	 * reports the field not loaded, it supplies the value.
	 */
	public static final String jdoGetproductName_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.productName_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.productName_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 28)) {
			result_ = obj.productName_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 28, obj.productName_);
		}
		return result_;
	}

	public static final void jdoSetproductName_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.productName_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.productName_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 28, obj.productName_, newStr);
		}
	}

	public static final String jdoGetproductVersion_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.productVersion_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.productVersion_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 29)) {
			result_ = obj.productVersion_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 29, obj.productVersion_);
		}
		return result_;
	}

	public static final void jdoSetproductVersion_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.productVersion_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.productVersion_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 29, obj.productVersion_, newStr);
		}
	}

	public static final long jdoGetrunId_(SoftwareImageJdo obj) {
		long result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.runId_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.runId_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 30)) {
			result_ = obj.runId_;
		}
		else {
			result_ = obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 30, obj.runId_);
		}
		return result_;
	}

	public static final void jdoSetrunId_(SoftwareImageJdo obj, long newLong) {
		if (obj.jdoFlags == 0) {
			obj.runId_ = newLong;
		}
		else if (obj.jdoStateManager == null) {
			obj.runId_ = newLong;
		}
		else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 30, obj.runId_, newLong);
		}
	}

	public static final String jdoGetsourceToken_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.sourceToken_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.sourceToken_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 31)) {
			result_ = obj.sourceToken_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 31, obj.sourceToken_);
		}
		return result_;
	}

	public static final void jdoSetsourceToken_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.sourceToken_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.sourceToken_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 31, obj.sourceToken_, newStr);
		}
	}

	/**
	 * status_ is an Integer, so it goes through the object accessors. Null is a valid value here.
	 */
	public static final Integer jdoGetstatus_(SoftwareImageJdo obj) {
		Integer result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.status_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.status_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 32)) {
			result_ = obj.status_;
		}
		else {
			result_ = (Integer)obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 32, obj.status_);
		}
		return result_;
	}

	public static final void jdoSetstatus_(SoftwareImageJdo obj, Integer newObj) {
		if (obj.jdoFlags == 0) {
			obj.status_ = newObj;
		}
		else if (obj.jdoStateManager == null) {
			obj.status_ = newObj;
		}
		else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 32, obj.status_, newObj);
		}
	}

	public static final String jdoGettype_(SoftwareImageJdo obj) {
		String result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.type_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.type_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 33)) {
			result_ = obj.type_;
		}
		else {
			result_ = (String)obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 33, obj.type_);
		}
		return result_;
	}

	public static final void jdoSettype_(SoftwareImageJdo obj, String newStr) {
		if (obj.jdoFlags == 0) {
			obj.type_ = newStr;
		}
		else if (obj.jdoStateManager == null) {
			obj.type_ = newStr;
		}
		else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 33, obj.type_, newStr);
		}
	}

	public static final long jdoGetversion_(SoftwareImageJdo obj) {
		long result_;
		if (obj.jdoFlags <= 0) {
			result_ = obj.version_;
		}
		else if (obj.jdoStateManager == null) {
			result_ = obj.version_;
		}
		else if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 34)) {
			result_ = obj.version_;
		}
		else {
			result_ = obj.jdoStateManager.getLongField(obj, jdoInheritedFieldCount + 34, obj.version_);
		}
		return result_;
	}

	public static final void jdoSetversion_(SoftwareImageJdo obj, long newLong) {
		if (obj.jdoFlags == 0) {
			obj.version_ = newLong;
		}
		else if (obj.jdoStateManager == null) {
			obj.version_ = newLong;
		}
		else {
			obj.jdoStateManager.setLongField(obj, jdoInheritedFieldCount + 34, obj.version_, newLong);
		}
	}

	/**
	 * This is the count of managed fields in superclasses; the offsets above are added to it.
	 */
	private static int jdoInheritedFieldCount;
	protected transient StateManager jdoStateManager;
	/**
	 * jdoFlags and jdoStateManager are transient, so a deserialized copy has flags 0 and no state
	 * manager. Its accessors then act on the plain fields.
	 */
	protected transient byte jdoFlags;
	private void writeObject(ObjectOutputStream out) throws IOException {
		// This must run before defaultWriteObject, which writes the fields exactly as they stand.
		jdoPreSerialize();
		out.defaultWriteObject();
	}
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
