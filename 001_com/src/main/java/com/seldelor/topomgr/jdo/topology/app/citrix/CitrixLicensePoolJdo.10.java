package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent Citrix license pool. The static accessor pairs read and write the pool's
 * persistent fields through the state manager, falling back to the plain field when the
 * object is not managed.
 */
public class CitrixLicensePoolJdo extends BaseJdo
		implements PersistenceCapable, CitrixLicensePool {

	/**
	 * These public fields can be assigned directly, but only the static accessors keep a managed
	 * object's state manager informed of reads and writes.
	 */
	public boolean deleted_;
	public String createdBy_;

	public String PLD_;

	public String bidiFormat_;

	public Integer bidiFlag_;

	public Boolean floatOk_;

	public Integer hostBased_;

	public String hostID_;

	public Integer count_;

	public Integer adminState_;
	public String contextIp_;
	public Integer dupGroup_;

	public String cmdbSource_;
	public String guid_;
	public String displayName_;
	public String label_;
	public String description_;
	public byte[] extendedAttributes_;
	public String buildLevel_;
	public String attrPrios_;
	public Integer inUseCount_;
	public CitrixFarmJdo farm_;

	/**
	 * This value is added to each relative offset to give the absolute field number, counting the
	 * persistent fields that come from the superclass.
	 */
	private static int jdoInheritedFieldCount;
	/**
	 * Both fields are transient, so default Java serialization leaves them out. With a null state
	 * manager, every accessor reads and writes the plain field.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public static final String jdoGetPLD_(final CitrixLicensePoolJdo obj) {
		// Reads skip the state manager when the flag is zero or negative, but the matching setter
		// bypasses it only at exactly zero, so a negative flag allows direct reads while writes
		// stay mediated. Under the JDO flag values, 0 means reads and writes are allowed and -1
		// means only reads are.
		if (obj.jdoFlags <= 0) return obj.PLD_;
		// This check must come before isLoaded, so an unmanaged object with a positive flag
		// returns its field instead of calling through a null state manager.
		if (obj.jdoStateManager == null) return obj.PLD_;
		// The number jdoInheritedFieldCount+2 must match the position the state manager holds for
		// PLD_. Offsets in this class follow the field names in sorted order, from PLD_ at 2 to
		// label_ at 23. For example, with 10 inherited fields PLD_ is absolute field 12 and label_
		// is field 33.
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+2)) return obj.PLD_;
		// This line is only reached for a managed field that is not loaded. The current field
		// value is passed along with the request.
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+2, obj.PLD_);
	}

	public static final void jdoSetPLD_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		// At flag 0 the write goes straight to the field even if a state manager is attached, so
		// that manager is not told of the change.
		if (obj.jdoFlags == 0) {
			obj.PLD_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.PLD_ = val;
		} else {
			// The old value is passed with the new one, so the state manager sees both sides of
			// the change. In this branch the field itself is not assigned here.
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+2, obj.PLD_, val);
		}
	}

	public static final Integer jdoGetadminState_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.adminState_;
		if (obj.jdoStateManager == null) return obj.adminState_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+3)) return obj.adminState_;
		// The cast assumes the state manager returns an Integer or null for this field number; any
		// other type throws ClassCastException.
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+3, obj.adminState_);
	}

	public static final void jdoSetadminState_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.adminState_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.adminState_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+3, obj.adminState_, val);
		}
	}

	public static final String jdoGetattrPrios_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.attrPrios_;
		if (obj.jdoStateManager == null) return obj.attrPrios_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+4)) return obj.attrPrios_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+4, obj.attrPrios_);
	}

	public static final void jdoSetattrPrios_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.attrPrios_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.attrPrios_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+4, obj.attrPrios_, val);
		}
	}

	public static final Integer jdoGetbidiFlag_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFlag_;
		if (obj.jdoStateManager == null) return obj.bidiFlag_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+5)) return obj.bidiFlag_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+5, obj.bidiFlag_);
	}

	public static final void jdoSetbidiFlag_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFlag_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.bidiFlag_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+5, obj.bidiFlag_, val);
		}
	}

	public static final String jdoGetbidiFormat_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.bidiFormat_;
		if (obj.jdoStateManager == null) return obj.bidiFormat_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+6)) return obj.bidiFormat_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+6, obj.bidiFormat_);
	}

	public static final void jdoSetbidiFormat_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.bidiFormat_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.bidiFormat_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+6, obj.bidiFormat_, val);
		}
	}

	public static final String jdoGetbuildLevel_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.buildLevel_;
		if (obj.jdoStateManager == null) return obj.buildLevel_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+7)) return obj.buildLevel_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+7, obj.buildLevel_);
	}

	public static final void jdoSetbuildLevel_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.buildLevel_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.buildLevel_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+7, obj.buildLevel_, val);
		}
	}

	public static final String jdoGetcmdbSource_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.cmdbSource_;
		if (obj.jdoStateManager == null) return obj.cmdbSource_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+8)) return obj.cmdbSource_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+8, obj.cmdbSource_);
	}

	public static final void jdoSetcmdbSource_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.cmdbSource_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.cmdbSource_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+8, obj.cmdbSource_, val);
		}
	}

	public static final String jdoGetcontextIp_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.contextIp_;
		if (obj.jdoStateManager == null) return obj.contextIp_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+9)) return obj.contextIp_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+9, obj.contextIp_);
	}

	public static final void jdoSetcontextIp_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.contextIp_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.contextIp_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+9, obj.contextIp_, val);
		}
	}

	public static final Integer jdoGetcount_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.count_;
		if (obj.jdoStateManager == null) return obj.count_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+10)) return obj.count_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+10, obj.count_);
	}

	public static final void jdoSetcount_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.count_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.count_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+10, obj.count_, val);
		}
	}

	public static final String jdoGetcreatedBy_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.createdBy_;
		if (obj.jdoStateManager == null) return obj.createdBy_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+11)) return obj.createdBy_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+11, obj.createdBy_);
	}

	public static final void jdoSetcreatedBy_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.createdBy_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.createdBy_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+11, obj.createdBy_, val);
		}
	}

	/**
	 * deleted_ is a primitive, so an unmanaged or unset value reads as false rather than null, and
	 * it uses the boolean field calls instead of the object ones.
	 */
	public static final boolean jdoGetdeleted_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.deleted_;
		if (obj.jdoStateManager == null) return obj.deleted_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+12)) return obj.deleted_;
		return obj.jdoStateManager.getBooleanField(obj, jdoInheritedFieldCount+12, obj.deleted_);
	}

	public static final void jdoSetdeleted_(final CitrixLicensePoolJdo obj, final boolean val) {
		if (obj.jdoFlags == 0) {
			obj.deleted_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.deleted_ = val;
		} else {
			obj.jdoStateManager.setBooleanField(obj, jdoInheritedFieldCount+12, obj.deleted_, val);
		}
	}

	public static final String jdoGetdescription_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.description_;
		if (obj.jdoStateManager == null) return obj.description_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+13)) return obj.description_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+13, obj.description_);
	}

	public static final void jdoSetdescription_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.description_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.description_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+13, obj.description_, val);
		}
	}

	public static final String jdoGetdisplayName_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.displayName_;
		if (obj.jdoStateManager == null) return obj.displayName_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+14)) return obj.displayName_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+14, obj.displayName_);
	}

	public static final void jdoSetdisplayName_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.displayName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.displayName_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+14, obj.displayName_, val);
		}
	}

	public static final Integer jdoGetdupGroup_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.dupGroup_;
		if (obj.jdoStateManager == null) return obj.dupGroup_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+15)) return obj.dupGroup_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+15, obj.dupGroup_);
	}

	public static final void jdoSetdupGroup_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.dupGroup_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.dupGroup_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+15, obj.dupGroup_, val);
		}
	}

	/**
	 * Unlike the other accessors, this pair never looks at jdoFlags, so whenever a state manager
	 * is attached every read and write of the attribute bytes goes through it, even when the flag
	 * is 0.
	 */
	public static final byte [] jdoGetextendedAttributes_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoStateManager == null) return obj.extendedAttributes_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+16)) return obj.extendedAttributes_;
		// The cast assumes the state manager hands back a byte array or null for field 16; the
		// array is returned as is, not copied.
		return (byte []) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+16, obj.extendedAttributes_);
	}

	public static final void jdoSetextendedAttributes_(final CitrixLicensePoolJdo obj, final byte [] val) {
		if (obj.jdoStateManager == null) {
			obj.extendedAttributes_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+16, obj.extendedAttributes_, val);
		}
	}

	/**
	 * Like the extendedAttributes_ pair, the farm reference ignores jdoFlags; an attached state
	 * manager mediates every read and write of it.
	 */
	public static final CitrixFarmJdo jdoGetfarm_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoStateManager == null) return obj.farm_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+17)) return obj.farm_;
		return (CitrixFarmJdo) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+17, obj.farm_);
	}

	public static final void jdoSetfarm_(final CitrixLicensePoolJdo obj, final CitrixFarmJdo val) {
		if (obj.jdoStateManager == null) {
			obj.farm_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+17, obj.farm_, val);
		}
	}

	public static final Boolean jdoGetfloatOk_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.floatOk_;
		if (obj.jdoStateManager == null) return obj.floatOk_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+18)) return obj.floatOk_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+18, obj.floatOk_);
	}

	public static final void jdoSetfloatOk_(final CitrixLicensePoolJdo obj, final java.lang.Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.floatOk_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.floatOk_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+18, obj.floatOk_, val);
		}
	}

	public static final String jdoGetguid_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.guid_;
		if (obj.jdoStateManager == null) return obj.guid_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+19)) return obj.guid_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+19, obj.guid_);
	}

	public static final void jdoSetguid_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.guid_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.guid_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+19, obj.guid_, val);
		}
	}

	public static final Integer jdoGethostBased_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.hostBased_;
		if (obj.jdoStateManager == null) return obj.hostBased_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+20)) return obj.hostBased_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+20, obj.hostBased_);
	}

	public static final void jdoSethostBased_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.hostBased_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.hostBased_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+20, obj.hostBased_, val);
		}
	}

	public static final String jdoGethostID_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.hostID_;
		if (obj.jdoStateManager == null) return obj.hostID_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+21)) return obj.hostID_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+21, obj.hostID_);
	}

	public static final void jdoSethostID_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.hostID_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.hostID_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+21, obj.hostID_, val);
		}
	}

	public static final Integer jdoGetinUseCount_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.inUseCount_;
		if (obj.jdoStateManager == null) return obj.inUseCount_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+22)) return obj.inUseCount_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount+22, obj.inUseCount_);
	}

	public static final void jdoSetinUseCount_(final CitrixLicensePoolJdo obj, final java.lang.Integer val) {
		if (obj.jdoFlags == 0) {
			obj.inUseCount_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.inUseCount_ = val;
		} else {
			obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount+22, obj.inUseCount_, val);
		}
	}

	public static final String jdoGetlabel_(final CitrixLicensePoolJdo obj) {
		if (obj.jdoFlags <= 0) return obj.label_;
		if (obj.jdoStateManager == null) return obj.label_;
		if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount+23)) return obj.label_;
		return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount+23, obj.label_);
	}

	public static final void jdoSetlabel_(final CitrixLicensePoolJdo obj, final java.lang.String val) {
		if (obj.jdoFlags == 0) {
			obj.label_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.label_ = val;
		} else {
			obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount+23, obj.label_, val);
		}
	}

}
