package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence class
 *
 */
public class LogicalConnectionJdo extends BaseJdo implements PersistenceCapable, LogicalConnection {

	/**
	 * Assigning these public fields directly skips the state manager. The static jdoGet and jdoSet
	 * methods are the mediated path, and they decide per call whether the field alone is enough.
	 */
	public long                   version_;
	/**
	 * The getter for this field reads it directly, while the setter is mediated at offset 20.
	 */
	public String                 pk_;
	public boolean                deleted_;
	public long                   runId_;
	public int                    priority_;
	public String                 createdBy_;
	public Long                   lastModifiedTime_;
	public String                 lastModifiedBy_;
	public String                 displayName_;
	public String                 toIp_;
	public Integer                toPort_;
	public String                 fromIp_;
	public Integer                fromPort_;
	/**
	 * A raw List whose accessors skip the jdoFlags check.
	 */
	public List                   roles_;
	public String                 managedSystemName_;
	public String                 objectType_;
	/**
	 * A byte array whose accessors skip the jdoFlags check, the same as roles_ and pk_.
	 */
	public byte[]                 extendedAttributes_;
	public String                 description_;
	public String                 guid_;
	public String                 sourceToken_;
	public String                 label_;

	/**
	 * Each field number given to the state manager is this count plus a fixed offset. In this
	 * class the offsets run from 7 to 27 in field-name order. For example, with a count of 5,
	 * deleted_ is field 13 and version_ is field 32. A getter and its setter must use the same
	 * offset, and no two fields may share one.
	 */
	private static int            jdoInheritedFieldCount;
	/**
	 * Transient, so a deserialized copy has no state manager. Every accessor on that copy then
	 * reads and writes the plain fields.
	 */
	protected transient StateManager jdoStateManager;

	/**
	 * Holds the standard JDO flag values. At 0, reads and writes may use the fields directly.
	 * Below 0, only direct reads are allowed. Above 0, the state manager must be asked first.
	 * Because the field is transient, it is 0 again after deserialization.
	 */
	protected transient byte      jdoFlags;


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetcreatedBy_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.createdBy_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.createdBy_ = val;
			} else {
				// createdBy_ is field count plus 7, the lowest offset used in this class.
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 7,
												   jdo.createdBy_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final boolean jdoGetdeleted_(LogicalConnectionJdo jdo) {
		// A flag of 0 or below means the field may be read directly without the state manager.
		if (jdo.jdoFlags <= 0) {
			return jdo.deleted_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.deleted_;
		}
		int fieldNumber = jdoInheritedFieldCount + 8;
		// A field that is already loaded is current, so no call for its value is made.
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.deleted_;
		}
		// The current field value is passed in as the fallback. The state manager returns the
		// value to use in its place.
		return jdo.jdoStateManager.getBooleanField(jdo, fieldNumber, jdo.deleted_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdeleted_(LogicalConnectionJdo jdo, boolean val) {
		// Direct writes happen only when the flag is exactly 0. A negative flag allows direct
		// reads, but writes still go through the state manager.
		if (jdo.jdoFlags == 0) {
			jdo.deleted_ = val;
		} else {
			// With no state manager, nothing tracks changes, so the field is set as is.
			if (jdo.jdoStateManager == null) {
				jdo.deleted_ = val;
			} else {
				// Both the old and the new value are passed so the state manager can see the
				// change. This method does not assign the field itself in this branch.
				jdo.jdoStateManager.setBooleanField(jdo,
													jdoInheritedFieldCount + 8,
													jdo.deleted_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetdescription_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.description_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.description_;
		}
		int fieldNumber = jdoInheritedFieldCount + 9;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.description_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.description_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdescription_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.description_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.description_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 9,
												   jdo.description_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetdisplayName_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.displayName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.displayName_;
		}
		// displayName_ is field count plus 10. A change to this offset must be matched in its
		// setter.
		int fieldNumber = jdoInheritedFieldCount + 10;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.displayName_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.displayName_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetdisplayName_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.displayName_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.displayName_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 10,
												   jdo.displayName_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final byte[] jdoGetextendedAttributes_(LogicalConnectionJdo jdo) {
		// Unlike most getters here, this one never looks at jdoFlags. Whenever a state manager is
		// attached, every read goes through the loaded check.
		if (jdo.jdoStateManager == null) {
			return jdo.extendedAttributes_;
		}
		int fieldNumber = jdoInheritedFieldCount + 11;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.extendedAttributes_;
		}
		// When the field is not loaded, the array comes back through the object-field call and
		// must be cast.
		return (byte[]) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.extendedAttributes_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetextendedAttributes_(LogicalConnectionJdo jdo, byte[] val) {
		// This setter also ignores jdoFlags. With a state manager attached, every write is handed
		// to it, even when the flags would allow a direct write.
		if (jdo.jdoStateManager == null) {
			jdo.extendedAttributes_ = val;
		} else {
			jdo.jdoStateManager.setObjectField(jdo,
											   jdoInheritedFieldCount + 11,
											   jdo.extendedAttributes_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetfromIp_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.fromIp_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.fromIp_;
		}
		int fieldNumber = jdoInheritedFieldCount + 12;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.fromIp_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.fromIp_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetfromIp_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.fromIp_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.fromIp_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 12,
												   jdo.fromIp_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Integer jdoGetfromPort_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.fromPort_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.fromPort_;
		}
		int fieldNumber = jdoInheritedFieldCount + 13;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.fromPort_;
		}
		// Ports are Integer objects, so they use the object-field calls and may be null. The cast
		// restores the type.
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.fromPort_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetfromPort_(LogicalConnectionJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.fromPort_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.fromPort_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 13,
												   jdo.fromPort_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetguid_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.guid_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.guid_;
		}
		int fieldNumber = jdoInheritedFieldCount + 14;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.guid_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.guid_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetguid_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.guid_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.guid_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 14,
												   jdo.guid_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetlabel_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.label_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.label_;
		}
		int fieldNumber = jdoInheritedFieldCount + 15;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.label_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.label_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlabel_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.label_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.label_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 15,
												   jdo.label_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetlastModifiedBy_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedBy_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedBy_;
		}
		int fieldNumber = jdoInheritedFieldCount + 16;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.lastModifiedBy_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.lastModifiedBy_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlastModifiedBy_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedBy_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.lastModifiedBy_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 16,
												   jdo.lastModifiedBy_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Long jdoGetlastModifiedTime_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.lastModifiedTime_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.lastModifiedTime_;
		}
		int fieldNumber = jdoInheritedFieldCount + 17;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.lastModifiedTime_;
		}
		// lastModifiedTime_ is a Long, so it uses the object-field calls and may be null, unlike
		// runId_ and version_.
		return (Long) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.lastModifiedTime_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetlastModifiedTime_(LogicalConnectionJdo jdo, Long val) {
		if (jdo.jdoFlags == 0) {
			jdo.lastModifiedTime_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.lastModifiedTime_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 17,
												   jdo.lastModifiedTime_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetmanagedSystemName_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.managedSystemName_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.managedSystemName_;
		}
		int fieldNumber = jdoInheritedFieldCount + 18;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.managedSystemName_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.managedSystemName_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetmanagedSystemName_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.managedSystemName_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.managedSystemName_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 18,
												   jdo.managedSystemName_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetobjectType_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.objectType_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.objectType_;
		}
		int fieldNumber = jdoInheritedFieldCount + 19;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.objectType_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.objectType_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetobjectType_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.objectType_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.objectType_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 19,
												   jdo.objectType_, val);
			}
		}
	}


	/**
	 * Access getter for the primary key member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetpk_(LogicalConnectionJdo jdo) {
		// The primary key is returned straight from the field. The state manager is never asked,
		// even while the object is attached.
		return jdo.pk_;
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetpk_(LogicalConnectionJdo jdo, String val) {
		// Writes to the key still go to an attached state manager at offset 20, whatever jdoFlags
		// holds.
		if (jdo.jdoStateManager == null) {
			jdo.pk_ = val;
		} else {
			// The old key value is passed along so the state manager can see the change.
			jdo.jdoStateManager.setStringField(jdo,
											   jdoInheritedFieldCount + 20,
											   jdo.pk_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final int jdoGetpriority_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.priority_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.priority_;
		}
		int fieldNumber = jdoInheritedFieldCount + 21;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.priority_;
		}
		// priority_ is a primitive int, so the int-typed calls are used and the value is never
		// null.
		return jdo.jdoStateManager.getIntField(jdo, fieldNumber, jdo.priority_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetpriority_(LogicalConnectionJdo jdo, int val) {
		if (jdo.jdoFlags == 0) {
			jdo.priority_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.priority_ = val;
			} else {
				jdo.jdoStateManager.setIntField(jdo,
												jdoInheritedFieldCount + 21,
												jdo.priority_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final List jdoGetroles_(LogicalConnectionJdo jdo) {
		// Like extendedAttributes_, roles_ ignores jdoFlags. An attached state manager is always
		// consulted unless the field is already loaded.
		if (jdo.jdoStateManager == null) {
			return jdo.roles_;
		}
		int fieldNumber = jdoInheritedFieldCount + 22;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.roles_;
		}
		// Not loaded, so the list is fetched through the object-field call and cast back to List.
		return (List) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.roles_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetroles_(LogicalConnectionJdo jdo, List val) {
		// Ignores jdoFlags. Any attached state manager receives every write to roles_.
		if (jdo.jdoStateManager == null) {
			jdo.roles_ = val;
		} else {
			jdo.jdoStateManager.setObjectField(jdo,
											   jdoInheritedFieldCount + 22,
											   jdo.roles_, val);
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final long jdoGetrunId_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.runId_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.runId_;
		}
		int fieldNumber = jdoInheritedFieldCount + 23;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.runId_;
		}
		// runId_ is a primitive long, so it uses the long-typed calls and is never null.
		return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.runId_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetrunId_(LogicalConnectionJdo jdo, long val) {
		if (jdo.jdoFlags == 0) {
			jdo.runId_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.runId_ = val;
			} else {
				jdo.jdoStateManager.setLongField(jdo,
												 jdoInheritedFieldCount + 23,
												 jdo.runId_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGetsourceToken_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.sourceToken_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.sourceToken_;
		}
		int fieldNumber = jdoInheritedFieldCount + 24;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.sourceToken_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.sourceToken_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetsourceToken_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.sourceToken_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.sourceToken_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 24,
												   jdo.sourceToken_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final String jdoGettoIp_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.toIp_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.toIp_;
		}
		int fieldNumber = jdoInheritedFieldCount + 25;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.toIp_;
		}
		return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.toIp_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSettoIp_(LogicalConnectionJdo jdo, String val) {
		if (jdo.jdoFlags == 0) {
			jdo.toIp_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.toIp_ = val;
			} else {
				jdo.jdoStateManager.setStringField(jdo,
												   jdoInheritedFieldCount + 25,
												   jdo.toIp_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final Integer jdoGettoPort_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.toPort_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.toPort_;
		}
		int fieldNumber = jdoInheritedFieldCount + 26;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.toPort_;
		}
		return (Integer) jdo.jdoStateManager.getObjectField(jdo, fieldNumber, jdo.toPort_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSettoPort_(LogicalConnectionJdo jdo, Integer val) {
		if (jdo.jdoFlags == 0) {
			jdo.toPort_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.toPort_ = val;
			} else {
				jdo.jdoStateManager.setObjectField(jdo,
												   jdoInheritedFieldCount + 26,
												   jdo.toPort_, val);
			}
		}
	}


	/**
	 * Access getter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @return the current value
	 */
	public static final long jdoGetversion_(LogicalConnectionJdo jdo) {
		if (jdo.jdoFlags <= 0) {
			return jdo.version_;
		}
		if (jdo.jdoStateManager == null) {
			return jdo.version_;
		}
		int fieldNumber = jdoInheritedFieldCount + 27;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
			return jdo.version_;
		}
		// version_ uses the last offset in this class, 27, through the long-typed calls.
		return jdo.jdoStateManager.getLongField(jdo, fieldNumber, jdo.version_);
	}


	/**
	 * Access setter for data member.
	 * 
	 * @param jdo
	 *            the persistence capable instance
	 * @param val
	 *            the new value
	 */
	public static final void jdoSetversion_(LogicalConnectionJdo jdo, long val) {
		if (jdo.jdoFlags == 0) {
			jdo.version_ = val;
		} else {
			if (jdo.jdoStateManager == null) {
				jdo.version_ = val;
			} else {
				jdo.jdoStateManager.setLongField(jdo,
												 jdoInheritedFieldCount + 27,
												 jdo.version_, val);
			}
		}
	}


	/**
	 * Custom serialization method.
	 * 
	 * @param out
	 * @throws IOException
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// This call comes before the default write, so anything it does to the object's state is
		// finished before the fields are copied to the stream. The flags and the state manager are
		// transient and are not written.
		jdoPreSerialize();
		out.defaultWriteObject();
	}


	/**
	 * Custom serialization method.
	 * 
	 * @param in
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Only non-transient fields are restored. jdoStateManager stays null and jdoFlags stays 0,
		// so the copy reads and writes its fields directly.
		in.defaultReadObject();
	}
}
