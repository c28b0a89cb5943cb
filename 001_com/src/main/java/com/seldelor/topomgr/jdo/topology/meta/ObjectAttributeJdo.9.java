package com.seldelor.topomgr.jdo.topology.meta;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Static accessor helpers for the persistent fields of an object attribute
 * record. Each helper reads or writes one field directly when no state manager
 * is attached, and otherwise goes through the state manager so that loaded and
 * dirty state are tracked.
 */
public class ObjectAttributeJdo
    extends BaseJdo implements ObjectAttribute, PersistenceCapable {

  //----------------------------------------------------------------------
  //  Attributes
  //----------------------------------------------------------------------

  //Persistent Fields
  public boolean deleted_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  public String column_;
  public Integer length_;
  public String name_;
  /**
   * Unlike the other fields, this field's accessors ignore jdoFlags and consult the state manager
   * whenever one is attached.
   */
  public EnumerationTypeJdo enumType_;
  public Boolean blob_;
  public String displayString_;
  public Boolean contained_;

  public String objectType_;
  /**
   * Held by reference. With no state manager the getter returns this same array, so changing its
   * elements changes the field without any setter call.
   */
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;


  public String description_;
  public String cmdbSource_;

  public String guid_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;

  /**
   * Absolute field numbers passed to the state manager are this count plus a fixed per-field
   * offset. For example, if the count were 3, bidiFlag_ (offset 4) would be field 7 and
   * objectType_ (offset 24) field 27. The offsets follow the alphabetical order of the field
   * names, so adding or renaming a field shifts every later offset, and every accessor using them
   * must change with it.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Transient, so a serialized copy arrives with no state manager and every accessor on it falls
   * back to plain field access.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Transient, so it reads 0 after deserialization. Getters read the field directly when this is
   * zero or negative. Setters write directly only when it is exactly zero, so a negative value
   * still routes writes through an attached state manager.
   */
  protected transient byte jdoFlags;

  //----------------------------------------------------------------------
  //  JDO field accessors
  //----------------------------------------------------------------------

  /**
   * Jdo Setter
   */
  public static final void jdoSetbidiFlag_(ObjectAttributeJdo objPC, Integer newValue) {
    // Zero flags means direct assignment with no tracking, even when a state manager is attached.
    if (objPC.jdoFlags == 0) {
      objPC.bidiFlag_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.bidiFlag_ = newValue;
    } else {
      // The field is not assigned in this branch. The state manager gets the current and the new
      // value, and from then on it controls what the field holds.
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Integer jdoGetbidiFlag_(ObjectAttributeJdo objPC) {
    // The "<= 0" test is wider than the setter's "== 0", so negative flags bypass the state
    // manager on reads but not on writes.
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFlag_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.bidiFlag_;
    }
    // A loaded field is returned as stored, without calling the state manager, so repeated reads
    // cost nothing after the first load.
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 4)) {
      return objPC.bidiFlag_;
    }
    // The current value is passed as a fallback. The cast requires the state manager to return an
    // Integer or null; any other type throws ClassCastException here.
    return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetattrPrios_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.attrPrios_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.attrPrios_ = newValue;
    } else {
      // Offset 3 is the lowest offset of the fields in this class and comes first alphabetically.
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetbidiFormat_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFormat_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.bidiFormat_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 5)) {
      return objPC.bidiFormat_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetbidiFormat_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFormat_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.bidiFormat_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Boolean jdoGetblob_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.blob_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.blob_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 6)) {
      return objPC.blob_;
    }
    // The result must be a Boolean or null. A null comes back as null, not false, so callers that
    // unbox must check for it.
    return (Boolean) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.blob_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetblob_(ObjectAttributeJdo objPC, Boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.blob_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.blob_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.blob_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcmdbSource_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.cmdbSource_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.cmdbSource_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 7)) {
      return objPC.cmdbSource_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcmdbSource_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.cmdbSource_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.cmdbSource_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcolumn_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.column_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.column_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 8)) {
      return objPC.column_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.column_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcolumn_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.column_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.column_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.column_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Boolean jdoGetcontained_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.contained_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.contained_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 9)) {
      return objPC.contained_;
    }
    // Same rule as blob_: a null result stays null and is not turned into false.
    return (Boolean) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.contained_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcontained_(ObjectAttributeJdo objPC, Boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.contained_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.contained_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.contained_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcontextIp_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.contextIp_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.contextIp_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 10)) {
      return objPC.contextIp_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcontextIp_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.contextIp_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.contextIp_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.contextIp_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetcreatedBy_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.createdBy_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.createdBy_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 11)) {
      return objPC.createdBy_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetcreatedBy_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.createdBy_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.createdBy_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.createdBy_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final boolean jdoGetdeleted_(ObjectAttributeJdo objPC) {
    // deleted_ is the only primitive field here. It defaults to false when never set, and it uses
    // the boolean-specific state manager calls, so it is never boxed.
    if (objPC.jdoFlags <= 0) {
      return objPC.deleted_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.deleted_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 12)) {
      return objPC.deleted_;
    }
    // Returns a primitive, so this path cannot yield null, unlike the Boolean accessors.
    return stateManager.getBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdeleted_(ObjectAttributeJdo objPC, boolean newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.deleted_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.deleted_ = newValue;
    } else {
      // setBooleanField keeps deleted_ unboxed. Switching to setObjectField would not match the
      // primitive field's type.
      objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 12, objPC.deleted_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdescription_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.description_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.description_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 13)) {
      return objPC.description_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdescription_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.description_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.description_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.description_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdisplayName_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.displayName_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.displayName_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 14)) {
      return objPC.displayName_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdisplayName_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.displayName_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.displayName_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.displayName_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetdisplayString_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.displayString_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.displayString_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 15)) {
      return objPC.displayString_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayString_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetdisplayString_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.displayString_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.displayString_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.displayString_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final EnumerationTypeJdo jdoGetenumType_(ObjectAttributeJdo objPC) {
    // No jdoFlags test here. Even with flags at zero, an attached state manager is asked whether
    // the field is loaded.
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.enumType_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 16)) {
      return objPC.enumType_;
    }
    // The cast requires an EnumerationTypeJdo or null from the state manager.
    return (EnumerationTypeJdo) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enumType_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetenumType_(ObjectAttributeJdo objPC, EnumerationTypeJdo newValue) {
    // This setter checks only for a state manager, so with one attached every write is tracked
    // regardless of flags.
    if (objPC.jdoStateManager == null) {
      objPC.enumType_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.enumType_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final byte[] jdoGetextendedAttributes_(ObjectAttributeJdo objPC) {
    // Like enumType_, this getter ignores jdoFlags and always defers to an attached state manager.
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.extendedAttributes_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 17)) {
      return objPC.extendedAttributes_;
    }
    // The cast requires a byte[] or null. The array is handed back as is, not copied here.
    return (byte[]) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.extendedAttributes_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetextendedAttributes_(ObjectAttributeJdo objPC, byte[] newValue) {
    if (objPC.jdoStateManager == null) {
      // Stores the caller's array reference. Changing that array later changes the field without
      // going through this setter.
      objPC.extendedAttributes_ = newValue;
    } else {
      // Only replacing the whole array reaches the state manager. Changes to its elements are not
      // reported through this call.
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.extendedAttributes_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetguid_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.guid_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.guid_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 18)) {
      return objPC.guid_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.guid_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetguid_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.guid_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.guid_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.guid_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetlabel_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.label_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.label_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 19)) {
      return objPC.label_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.label_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlabel_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.label_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.label_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.label_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetlastModifiedBy_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedBy_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.lastModifiedBy_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 20)) {
      return objPC.lastModifiedBy_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlastModifiedBy_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedBy_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.lastModifiedBy_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.lastModifiedBy_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Long jdoGetlastModifiedTime_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.lastModifiedTime_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.lastModifiedTime_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 21)) {
      return objPC.lastModifiedTime_;
    }
    // A null result stays null, so callers that unbox to long must check for it first.
    return (Long) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlastModifiedTime_(ObjectAttributeJdo objPC, Long newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.lastModifiedTime_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.lastModifiedTime_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.lastModifiedTime_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final Integer jdoGetlength_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.length_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.length_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 22)) {
      return objPC.length_;
    }
    // A null result stays null, so callers that unbox to int must check for it first.
    return (Integer) stateManager.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.length_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetlength_(ObjectAttributeJdo objPC, Integer newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.length_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.length_ = newValue;
    } else {
      objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.length_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetname_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.name_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.name_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 23)) {
      return objPC.name_;
    }
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_);
  }

  /**
   * Jdo Setter
   */
  public static final void jdoSetname_(ObjectAttributeJdo objPC, String newValue) {
    if (objPC.jdoFlags == 0) {
      objPC.name_ = newValue;
    } else if (objPC.jdoStateManager == null) {
      objPC.name_ = newValue;
    } else {
      objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.name_, newValue);
    }
  }

  /**
   * Jdo Getter
   */
  public static final String jdoGetobjectType_(ObjectAttributeJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.objectType_;
    }
    StateManager stateManager = objPC.jdoStateManager;
    if (stateManager == null) {
      return objPC.objectType_;
    }
    if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 24)) {
      return objPC.objectType_;
    }
    // Offset 24 is the highest offset in this class. Any field added later in alphabetical order
    // would take 25.
    return stateManager.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.objectType_);
  }


}
