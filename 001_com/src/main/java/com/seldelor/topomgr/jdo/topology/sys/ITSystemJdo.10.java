package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence-capable implementation of ITSystem. The static accessor methods
 * read and write the persistent fields through the JDO state manager, falling back
 * to the plain fields when no state manager is set.
 */
public class ITSystemJdo extends BaseJdo implements PersistenceCapable, ITSystem {

	/**
	 * Declaration order here does not set field numbers; only the name order in the offsets below
	 * counts.
	 */
	public boolean deleted_;
	
	public String createdBy_;

	public String displayName_;

	public String attrPrios_;

	public String contact_;

	public String URL_;

	public ITSystemJdo containingSystem_;

	public List components_;

	public byte [] extendedAttributes_;
	
	public Integer bidiFlag_;

	public String description_;
	
	public String cmdbSource_;

	public Integer  adminState_;
	
	public String contextIp_;

	public String bidiFormat_;

	public String configLastUpdate_;

	public String assetTag_;

	public String assetID_;
	
	public String  CICategory_;

	/**
	 * Absolute field numbers are this count plus a local offset from 1 to 19. The offsets follow
	 * the sorted order of the field names, uppercase first as in String.compareTo, not declaration
	 * order: CICategory_ is 1, URL_ is 2, adminState_ is 3, up to extendedAttributes_ at 19.
	 * Adding or renaming a persistent field shifts the later offsets, and every accessor below
	 * must be renumbered to match.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Both are transient, so a serialized copy comes back with no state manager and flags of 0,
	 * and every accessor then works on the plain fields.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * Reads take the field directly when flags are 0 (READ_WRITE_OK) or negative (READ_OK), or
	 * when there is no state manager. A positive flag (LOAD_REQUIRED) sends the read to the state
	 * manager unless it reports field 1 as loaded. A null jdoThis throws NullPointerException.
	 */
	public static final String jdoGetCICategory_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.CICategory_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.CICategory_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 1)) {
	        return (jdoThis.CICategory_);
	    }
	    // The current field value is passed in, and whatever the state manager returns is what the
	    // caller sees.
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 1, jdoThis.CICategory_));
	}

	/**
	 * Writes bypass the state manager only when flags are exactly 0 or there is no manager. A
	 * negative flag allows a direct read in the getter but still routes the write through the
	 * manager.
	 */
	public static final void jdoSetCICategory_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.CICategory_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.CICategory_ = value;
	        return;
	    }
	    // The field is not assigned here. Both the old and new values go to the state manager, and
	    // the new value reaches CICategory_ only through it.
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 1, jdoThis.CICategory_, value);
	}

	public static final String jdoGetURL_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.URL_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.URL_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 2)) {
	        return (jdoThis.URL_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 2, jdoThis.URL_));
	}

	public static final void jdoSetURL_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.URL_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.URL_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 2, jdoThis.URL_, value);
	}

	public static final Integer jdoGetadminState_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.adminState_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.adminState_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 3)) {
	        return (jdoThis.adminState_);
	    }
	    // getObjectField returns Object, so the cast fails with ClassCastException if the manager
	    // supplies something other than an Integer. A null value passes the cast.
	    return (java.lang.Integer) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 3, jdoThis.adminState_));
	}

	public static final void jdoSetadminState_(ITSystemJdo jdoThis, Integer value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.adminState_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.adminState_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 3, jdoThis.adminState_, value);
	}

	public static final String jdoGetassetID_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.assetID_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.assetID_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 4)) {
	        return (jdoThis.assetID_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 4, jdoThis.assetID_));
	}

	public static final void jdoSetassetID_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.assetID_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.assetID_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 4, jdoThis.assetID_, value);
	}

	public static final String jdoGetassetTag_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.assetTag_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.assetTag_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 5)) {
	        return (jdoThis.assetTag_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 5, jdoThis.assetTag_));
	}

	public static final void jdoSetassetTag_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.assetTag_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.assetTag_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 5, jdoThis.assetTag_, value);
	}

	public static final String jdoGetattrPrios_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.attrPrios_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.attrPrios_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 6)) {
	        return (jdoThis.attrPrios_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 6, jdoThis.attrPrios_));
	}

	public static final void jdoSetattrPrios_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.attrPrios_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.attrPrios_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 6, jdoThis.attrPrios_, value);
	}

	public static final Integer jdoGetbidiFlag_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.bidiFlag_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.bidiFlag_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 7)) {
	        return (jdoThis.bidiFlag_);
	    }
	    // The same cast rule as adminState_ applies: null is allowed, and a non-Integer throws.
	    return (java.lang.Integer) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.bidiFlag_));
	}

	public static final void jdoSetbidiFlag_(ITSystemJdo jdoThis, Integer value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.bidiFlag_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.bidiFlag_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 7, jdoThis.bidiFlag_, value);
	}

	public static final String jdoGetbidiFormat_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.bidiFormat_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.bidiFormat_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 8)) {
	        return (jdoThis.bidiFormat_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.bidiFormat_));
	}

	public static final void jdoSetbidiFormat_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.bidiFormat_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.bidiFormat_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 8, jdoThis.bidiFormat_, value);
	}

	public static final String jdoGetcmdbSource_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.cmdbSource_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.cmdbSource_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 9)) {
	        return (jdoThis.cmdbSource_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.cmdbSource_));
	}

	public static final void jdoSetcmdbSource_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.cmdbSource_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.cmdbSource_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 9, jdoThis.cmdbSource_, value);
	}

	/**
	 * The List, ITSystemJdo and byte[] fields ignore jdoFlags. With a state manager present, every
	 * access checks isLoaded, even when the flags would let a scalar field skip it.
	 */
	public static final List jdoGetcomponents_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.components_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 10)) {
	        return jdoThis.components_;
	    }
	    // getObjectField returns Object, so a value of another type fails here with
	    // ClassCastException.
	    return (java.util.List) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.components_));
	}

	public static final void jdoSetcomponents_(ITSystemJdo jdoThis, List value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.components_ = value;
	        return;
	    }
	    // The field is not assigned directly here; the state manager receives the old and new
	    // lists.
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 10, jdoThis.components_, value);
	}

	public static final String jdoGetconfigLastUpdate_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.configLastUpdate_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.configLastUpdate_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 11)) {
	        return (jdoThis.configLastUpdate_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.configLastUpdate_));
	}

	public static final void jdoSetconfigLastUpdate_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.configLastUpdate_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.configLastUpdate_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 11, jdoThis.configLastUpdate_, value);
	}

	public static final String jdoGetcontact_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.contact_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.contact_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 12)) {
	        return (jdoThis.contact_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.contact_));
	}

	public static final void jdoSetcontact_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.contact_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.contact_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 12, jdoThis.contact_, value);
	}

	/**
	 * The parent is the same class, so a chain of containing systems is read one level at a time,
	 * each through its own object's state manager.
	 */
	public static final ITSystemJdo jdoGetcontainingSystem_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.containingSystem_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 13)) {
	        return jdoThis.containingSystem_;
	    }
	    // The returned parent may be null, and the cast passes null through.
	    return (ITSystemJdo)(jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.containingSystem_));
	}

	public static final void jdoSetcontainingSystem_(ITSystemJdo jdoThis, ITSystemJdo value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.containingSystem_ = value;
	        return;
	    }
	    // The old parent reference goes along with the new one, so the state manager sees both
	    // ends of the change.
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 13, jdoThis.containingSystem_, value);
	}

	public static final String jdoGetcontextIp_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.contextIp_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.contextIp_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 14)) {
	        return (jdoThis.contextIp_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.contextIp_));
	}

	public static final void jdoSetcontextIp_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.contextIp_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.contextIp_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 14, jdoThis.contextIp_, value);
	}

	public static final String jdoGetcreatedBy_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.createdBy_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.createdBy_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 15)) {
	        return (jdoThis.createdBy_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.createdBy_));
	}

	public static final void jdoSetcreatedBy_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.createdBy_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.createdBy_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 15, jdoThis.createdBy_, value);
	}

	/**
	 * deleted_ is a primitive boolean, so it uses the boolean state manager calls. An unset value
	 * reads as false, never null.
	 */
	public static final boolean jdoGetdeleted_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.deleted_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.deleted_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 16)) {
	        return (jdoThis.deleted_);
	    }
	    // The current value is passed in, and the state manager's answer replaces it for this read
	    // only.
	    return (jdoThis.jdoStateManager.getBooleanField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.deleted_));
	}

	public static final void jdoSetdeleted_(ITSystemJdo jdoThis, boolean value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.deleted_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.deleted_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setBooleanField(jdoThis, jdoInheritedFieldCount + 16, jdoThis.deleted_, value);
	}

	public static final String jdoGetdescription_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.description_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.description_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 17)) {
	        return (jdoThis.description_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.description_));
	}

	public static final void jdoSetdescription_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.description_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.description_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 17, jdoThis.description_, value);
	}

	public static final String jdoGetdisplayName_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoFlags <= 0) {
	        return (jdoThis.displayName_);
	    }
	    if (jdoThis.jdoStateManager == null) {
	        return (jdoThis.displayName_);
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 18)) {
	        return (jdoThis.displayName_);
	    }
	    return (jdoThis.jdoStateManager.getStringField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.displayName_));
	}

	public static final void jdoSetdisplayName_(ITSystemJdo jdoThis, String value) {
	    if (jdoThis.jdoFlags == 0) {
	        jdoThis.displayName_ = value;
	        return;
	    }
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.displayName_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setStringField(jdoThis, jdoInheritedFieldCount + 18, jdoThis.displayName_, value);
	}

	/**
	 * The array is returned as is, not copied. Changing its contents in place does not pass
	 * through jdoSetextendedAttributes_.
	 */
	public static final byte [] jdoGetextendedAttributes_(ITSystemJdo jdoThis) {
	    if (jdoThis.jdoStateManager == null) {
	        return jdoThis.extendedAttributes_;
	    }
	    if (jdoThis.jdoStateManager.isLoaded(jdoThis, jdoInheritedFieldCount + 19)) {
	        return jdoThis.extendedAttributes_;
	    }
	    // The cast to byte[] fails with ClassCastException if the state manager returns another
	    // type.
	    return (byte[]) (jdoThis.jdoStateManager.getObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.extendedAttributes_));
	}

	/**
	 * Only replacing the array passes through the state manager. The old array reference is passed
	 * along with the new one.
	 */
	public static final void jdoSetextendedAttributes_(ITSystemJdo jdoThis, byte [] value) {
	    if (jdoThis.jdoStateManager == null) {
	        jdoThis.extendedAttributes_ = value;
	        return;
	    }
	    jdoThis.jdoStateManager.setObjectField(jdoThis, jdoInheritedFieldCount + 19, jdoThis.extendedAttributes_, value);
	}

}
