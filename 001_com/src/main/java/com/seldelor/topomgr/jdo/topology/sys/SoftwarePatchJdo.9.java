package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.SoftwarePatch;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO representation of a Software Patch.
 * 
 */
@SuppressWarnings("serial")
public class SoftwarePatchJdo 
  extends BaseJdo
  implements PersistenceCapable, SoftwarePatch
{
  // ---------------------------------------------------------------------------
  // Enhanced Fields
  // ---------------------------------------------------------------------------
  public long version_;
  /**
   * These public fields hold the managed values. Writing one directly skips the state manager, so
   * that change is not reported to it. Use the static jdoSet methods if the change should be
   * tracked.
   */
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String name_;
  public List obsoletes_;
  public List requires_;
  public List incompatibles_;
  public List softwareComponents_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public String description_;
  public String guid_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  /**
   * Each absolute field number is this count plus a fixed offset. Offsets follow the alphabetical
   * order of the field names, from contextIp_ at 6 to version_ at 28. With a count of 10, for
   * example, createdBy_ is field 17. Adding or renaming a field shifts every offset after it, so
   * the constants in the getter and setter of each later field must change together.
   */
  private static int jdoInheritedFieldCount;
  /**
   * This is null while the instance is transient, and every accessor then reads and writes the
   * plain field. Being transient, it is not serialized, so a deserialized copy starts with no
   * manager.
   */
  protected transient StateManager jdoStateManager;
  /**
   * This follows the JDO convention: 0 allows direct reads and writes, a negative value allows
   * direct reads only, and a positive value means the state manager must be asked. Being
   * transient, it comes back as 0 after deserialization.
   */
  protected transient byte jdoFlags;

  // ---------------------------------------------------------------------------
  // Serialization
  // ---------------------------------------------------------------------------
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // This runs before defaultWriteObject so that, under JDO, the state manager can bring
    // persistent fields into memory first. A field that was never loaded would otherwise be
    // written with its Java default.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Only the non-transient fields are restored. The manager and flags stay null and 0, so the
    // copy answers every accessor from its own fields.
    stream.defaultReadObject();
  }

/**
 * Sets the 'contextIp' property.
 * 
 * @param value The value of the 'contextIp' property to set.
 */
public static final void jdoSetcontextIp_(SoftwarePatchJdo objPC, String value) {
    // The field is assigned directly only when jdoFlags is 0 or no manager is attached. Otherwise
    // the state manager receives both the old and the new value so it can record the change. Every
    // setter follows this pattern except those for the list, byte-array and pk fields.
    if ((objPC).jdoFlags == 0) {
        (objPC).contextIp_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).contextIp_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 6, (objPC).contextIp_, value);
    }
}

/**
 * Gets the 'createdBy' property.
 * 
 * @return The value of the 'createdBy' property.
 */
public static final String jdoGetcreatedBy_(SoftwarePatchJdo objPC) {
    // The field is returned directly when jdoFlags is 0 or negative, when no manager is attached,
    // or when the manager reports field jdoInheritedFieldCount + 7 as loaded. Otherwise the
    // manager supplies the value and is passed the current field content. The other String and
    // primitive getters repeat this shape with their own offsets.
    return (objPC.jdoFlags <= 0) ? (objPC).createdBy_ : ((objPC).jdoStateManager == null) ? (objPC).createdBy_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7)) ? (objPC).createdBy_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7, (objPC).createdBy_);
}

/**
 * Sets the 'createdBy' property.
 * 
 * @param value The value of the 'createdBy' property to set.
 */
public static final void jdoSetcreatedBy_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).createdBy_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).createdBy_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 7, (objPC).createdBy_, value);
    }
}

/**
 * Gets the 'deleted' property.
 * 
 * @return The value of the 'deleted' property.
 */
public static final boolean jdoGetdeleted_(SoftwarePatchJdo objPC) {
    // The state-manager call must match the field's Java type: getBooleanField here, getIntField
    // for priority_, and getLongField for runId_ and version_.
    return (objPC.jdoFlags <= 0) ? (objPC).deleted_ : ((objPC).jdoStateManager == null) ? (objPC).deleted_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8)) ? (objPC).deleted_ : (boolean) (objPC).jdoStateManager.getBooleanField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8, (objPC).deleted_);
}

/**
 * Sets the 'deleted' property.
 * 
 * @param value The value of the 'deleted' property to set.
 */
public static final void jdoSetdeleted_(SoftwarePatchJdo objPC, boolean value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).deleted_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).deleted_ = value;
    }
    else {
        (objPC).jdoStateManager.setBooleanField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 8, (objPC).deleted_, value);
    }
}

/**
 * Gets the 'description' property.
 * 
 * @return The value of the 'description' property.
 */
public static final String jdoGetdescription_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).description_ : ((objPC).jdoStateManager == null) ? (objPC).description_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9)) ? (objPC).description_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9, (objPC).description_);
}

/**
 * Sets the 'description' property.
 * 
 * @param value The value of the 'description' property to set.
 */
public static final void jdoSetdescription_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).description_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).description_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 9, (objPC).description_, value);
    }
}

/**
 * Gets the 'displayName' property.
 * 
 * @return The value of the 'displayName' property.
 */
public static final String jdoGetdisplayName_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).displayName_ : ((objPC).jdoStateManager == null) ? (objPC).displayName_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10)) ? (objPC).displayName_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10, (objPC).displayName_);
}

/**
 * Sets the 'displayName' property.
 * 
 * @param value The value of the 'displayName' property to set.
 */
public static final void jdoSetdisplayName_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).displayName_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).displayName_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 10, (objPC).displayName_, value);
    }
}

/**
 * Gets the 'extendedAttributes' property.
 * 
 * @return The value of the 'extendedAttributes' property.
 */
public static final byte[] jdoGetextendedAttributes_(SoftwarePatchJdo objPC) {
    // Byte-array and list getters skip the jdoFlags test. With a manager attached, isLoaded is
    // always consulted, even when the flags would allow a direct read.
    return (objPC.jdoStateManager == null) ? (objPC).extendedAttributes_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11)) ? (objPC).extendedAttributes_ : (byte[]) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11, (objPC).extendedAttributes_);
}

/**
 * Sets the 'extendedAttributes' property.
 * 
 * @param value The value of the 'extendedAttributes' property to set.
 */
public static final void jdoSetextendedAttributes_(SoftwarePatchJdo objPC, byte[] value) {
    // The flags are ignored here as well, so with a manager attached every assignment goes through
    // setObjectField. Only the array reference passes through this method; changing its bytes in
    // place later does not.
    if ((objPC).jdoStateManager == null) {
        (objPC).extendedAttributes_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 11, (objPC).extendedAttributes_, value);
    }
}

/**
 * Gets the 'guid' property.
 * 
 * @return The value of the 'guid' property.
 */
public static final String jdoGetguid_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).guid_ : ((objPC).jdoStateManager == null) ? (objPC).guid_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12)) ? (objPC).guid_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12, (objPC).guid_);
}

/**
 * Sets the 'guid' property.
 * 
 * @param value The value of the 'guid' property to set.
 */
public static final void jdoSetguid_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).guid_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).guid_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 12, (objPC).guid_, value);
    }
}

/**
 * Gets the 'incompatibles' property.
 * 
 * @return The value of the 'incompatibles' property.
 */
public static final List jdoGetincompatibles_(SoftwarePatchJdo objPC) {
    // Lists are fetched with getObjectField and cast to java.util.List. The same holds for
    // obsoletes_, requires_, roles_ and softwareComponents_.
    return (objPC.jdoStateManager == null) ? (objPC).incompatibles_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13)) ? (objPC).incompatibles_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13, (objPC).incompatibles_);
}

/**
 * Sets the 'incompatibles' property.
 * 
 * @param value The value of the 'incompatibles' property to set.
 */
public static final void jdoSetincompatibles_(SoftwarePatchJdo objPC, List value) {
    // As with the other list setters, the reference is handed over as is; later adds or removes on
    // that list do not pass through this method.
    if ((objPC).jdoStateManager == null) {
        (objPC).incompatibles_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 13, (objPC).incompatibles_, value);
    }
}

/**
 * Gets the 'label' property.
 * 
 * @return The value of the 'label' property.
 */
public static final String jdoGetlabel_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).label_ : ((objPC).jdoStateManager == null) ? (objPC).label_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14)) ? (objPC).label_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14, (objPC).label_);
}

/**
 * Sets the 'label' property.
 * 
 * @param value The value of the 'label' property to set.
 */
public static final void jdoSetlabel_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).label_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).label_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 14, (objPC).label_, value);
    }
}

/**
 * Gets the 'lastModifiedBy' property.
 * 
 * @return The value of the 'lastModifiedBy' property.
 */
public static final String jdoGetlastModifiedBy_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).lastModifiedBy_ : ((objPC).jdoStateManager == null) ? (objPC).lastModifiedBy_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15)) ? (objPC).lastModifiedBy_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15, (objPC).lastModifiedBy_);
}

/**
 * Sets the 'lastModifiedBy' property.
 * 
 * @param value The value of the 'lastModifiedBy' property to set.
 */
public static final void jdoSetlastModifiedBy_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).lastModifiedBy_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).lastModifiedBy_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 15, (objPC).lastModifiedBy_, value);
    }
}

/**
 * Gets the 'lastModifiedTime' property.
 * 
 * @return The value of the 'lastModifiedTime' property.
 */
public static final Long jdoGetlastModifiedTime_(SoftwarePatchJdo objPC) {
    // Long is an object type, so this property uses getObjectField and may be null, unlike the
    // primitive runId_ and version_.
    return (objPC.jdoFlags <= 0) ? (objPC).lastModifiedTime_ : ((objPC).jdoStateManager == null) ? (objPC).lastModifiedTime_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16)) ? (objPC).lastModifiedTime_ : (java.lang.Long) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16, (objPC).lastModifiedTime_);
}

/**
 * Sets the 'lastModifiedTime' property.
 * 
 * @param value The value of the 'lastModifiedTime' property to set.
 */
public static final void jdoSetlastModifiedTime_(SoftwarePatchJdo objPC, Long value) {
    // This uses setObjectField rather than setLongField because the field is a boxed Long.
    if ((objPC).jdoFlags == 0) {
        (objPC).lastModifiedTime_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).lastModifiedTime_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 16, (objPC).lastModifiedTime_, value);
    }
}

/**
 * Gets the 'managedSystemName' property.
 * 
 * @return The value of the 'managedSystemName' property.
 */
public static final String jdoGetmanagedSystemName_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).managedSystemName_ : ((objPC).jdoStateManager == null) ? (objPC).managedSystemName_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17)) ? (objPC).managedSystemName_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17, (objPC).managedSystemName_);
}

/**
 * Sets the 'managedSystemName' property.
 * 
 * @param value The value of the 'managedSystemName' property to set.
 */
public static final void jdoSetmanagedSystemName_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).managedSystemName_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).managedSystemName_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 17, (objPC).managedSystemName_, value);
    }
}

/**
 * Gets the 'name' property.
 * 
 * @return The value of the 'name' property.
 */
public static final String jdoGetname_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).name_ : ((objPC).jdoStateManager == null) ? (objPC).name_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18)) ? (objPC).name_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18, (objPC).name_);
}

/**
 * Sets the 'name' property.
 * 
 * @param value The value of the 'name' property to set.
 */
public static final void jdoSetname_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).name_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).name_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 18, (objPC).name_, value);
    }
}

/**
 * Gets the 'objectType' property.
 * 
 * @return The value of the 'objectType' property.
 */
public static final String jdoGetobjectType_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).objectType_ : ((objPC).jdoStateManager == null) ? (objPC).objectType_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19)) ? (objPC).objectType_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19, (objPC).objectType_);
}

/**
 * Sets the 'objectType' property.
 * 
 * @param value The value of the 'objectType' property to set.
 */
public static final void jdoSetobjectType_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).objectType_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).objectType_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 19, (objPC).objectType_, value);
    }
}

/**
 * Gets the 'obsoletes' property.
 * 
 * @return The value of the 'obsoletes' property.
 */
public static final List jdoGetobsoletes_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).obsoletes_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20)) ? (objPC).obsoletes_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20, (objPC).obsoletes_);
}

/**
 * Sets the 'obsoletes' property.
 * 
 * @param value The value of the 'obsoletes' property to set.
 */
public static final void jdoSetobsoletes_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).obsoletes_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 20, (objPC).obsoletes_, value);
    }
}

/**
 * Gets the 'pk' property; it is read directly, without the state manager.
 * 
 * @return The value of the 'pk' property.
 */
public static final String jdoGetpk_(SoftwarePatchJdo objPC) {
    // No loaded check is made, so a managed instance returns whatever the field currently holds.
    return (objPC).pk_;
}

/**
 * Sets the 'pk' property.
 * 
 * @param value The value of the 'pk' property to set.
 */
public static final void jdoSetpk_(SoftwarePatchJdo objPC, String value) {
    // This setter ignores jdoFlags. With a manager attached it always goes through setStringField
    // at offset 21, even though the getter never consults the manager.
    if ((objPC).jdoStateManager == null) {
        (objPC).pk_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 21, (objPC).pk_, value);
    }
}

/**
 * Gets the 'priority' property.
 * 
 * @return The value of the 'priority' property.
 */
public static final int jdoGetpriority_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).priority_ : ((objPC).jdoStateManager == null) ? (objPC).priority_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22)) ? (objPC).priority_ : (int) (objPC).jdoStateManager.getIntField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22, (objPC).priority_);
}

/**
 * Sets the 'priority' property.
 * 
 * @param value The value of the 'priority' property to set.
 */
public static final void jdoSetpriority_(SoftwarePatchJdo objPC, int value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).priority_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).priority_ = value;
    }
    else {
        (objPC).jdoStateManager.setIntField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 22, (objPC).priority_, value);
    }
}

/**
 * Gets the 'requires' property.
 * 
 * @return The value of the 'requires' property.
 */
public static final List jdoGetrequires_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).requires_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23)) ? (objPC).requires_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23, (objPC).requires_);
}

/**
 * Sets the 'requires' property.
 * 
 * @param value The value of the 'requires' property to set.
 */
public static final void jdoSetrequires_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).requires_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 23, (objPC).requires_, value);
    }
}

/**
 * Gets the 'roles' property.
 * 
 * @return The value of the 'roles' property.
 */
public static final List jdoGetroles_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).roles_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24)) ? (objPC).roles_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24, (objPC).roles_);
}

/**
 * Sets the 'roles' property.
 * 
 * @param value The value of the 'roles' property to set.
 */
public static final void jdoSetroles_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).roles_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 24, (objPC).roles_, value);
    }
}

/**
 * Gets the 'runId' property.
 * 
 * @return The value of the 'runId' property.
 */
public static final long jdoGetrunId_(SoftwarePatchJdo objPC) {
    // runId_ is a primitive long, so an instance with no manager whose field was never set returns
    // 0 rather than null.
    return (objPC.jdoFlags <= 0) ? (objPC).runId_ : ((objPC).jdoStateManager == null) ? (objPC).runId_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25)) ? (objPC).runId_ : (long) (objPC).jdoStateManager.getLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25, (objPC).runId_);
}

/**
 * Sets the 'runId' property.
 * 
 * @param value The value of the 'runId' property to set.
 */
public static final void jdoSetrunId_(SoftwarePatchJdo objPC, long value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).runId_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).runId_ = value;
    }
    else {
        (objPC).jdoStateManager.setLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 25, (objPC).runId_, value);
    }
}

/**
 * Gets the 'softwareComponents' property.
 * 
 * @return The value of the 'softwareComponents' property.
 */
public static final List jdoGetsoftwareComponents_(SoftwarePatchJdo objPC) {
    return (objPC.jdoStateManager == null) ? (objPC).softwareComponents_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26)) ? (objPC).softwareComponents_ : (java.util.List) (objPC).jdoStateManager.getObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26, (objPC).softwareComponents_);
}

/**
 * Sets the 'softwareComponents' property.
 * 
 * @param value The value of the 'softwareComponents' property to set.
 */
public static final void jdoSetsoftwareComponents_(SoftwarePatchJdo objPC, List value) {
    if ((objPC).jdoStateManager == null) {
        (objPC).softwareComponents_ = value;
    }
    else {
        (objPC).jdoStateManager.setObjectField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 26, (objPC).softwareComponents_, value);
    }
}

/**
 * Gets the 'sourceToken' property.
 * 
 * @return The value of the 'sourceToken' property.
 */
public static final String jdoGetsourceToken_(SoftwarePatchJdo objPC) {
    return (objPC.jdoFlags <= 0) ? (objPC).sourceToken_ : ((objPC).jdoStateManager == null) ? (objPC).sourceToken_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27)) ? (objPC).sourceToken_ : (java.lang.String) (objPC).jdoStateManager.getStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27, (objPC).sourceToken_);
}

/**
 * Sets the 'sourceToken' property.
 * 
 * @param value The value of the 'sourceToken' property to set.
 */
public static final void jdoSetsourceToken_(SoftwarePatchJdo objPC, String value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).sourceToken_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).sourceToken_ = value;
    }
    else {
        (objPC).jdoStateManager.setStringField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 27, (objPC).sourceToken_, value);
    }
}

/**
 * Gets the 'version' property.
 * 
 * @return The value of the 'version' property.
 */
public static final long jdoGetversion_(SoftwarePatchJdo objPC) {
    // version_ is handled like any other long field; nothing in these accessors changes it on a
    // write to another field.
    return (objPC.jdoFlags <= 0) ? (objPC).version_ : ((objPC).jdoStateManager == null) ? (objPC).version_ : ((objPC).jdoStateManager.isLoaded((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28)) ? (objPC).version_ : (long) (objPC).jdoStateManager.getLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28, (objPC).version_);
}

/**
 * Sets the 'version' property.
 * 
 * @param value The value of the 'version' property to set.
 */
public static final void jdoSetversion_(SoftwarePatchJdo objPC, long value) {
    if ((objPC).jdoFlags == 0) {
        (objPC).version_ = value;
    }
    else if ((objPC).jdoStateManager == null) {
        (objPC).version_ = value;
    }
    else {
        (objPC).jdoStateManager.setLongField((objPC), SoftwarePatchJdo.jdoInheritedFieldCount + 28, (objPC).version_, value);
    }
}

}
