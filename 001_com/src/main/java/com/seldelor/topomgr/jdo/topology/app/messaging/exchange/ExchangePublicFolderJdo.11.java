package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record of an Exchange public folder. Each field is read and written through the
 * static jdoGet/jdoSet pair named after it, which decides whether the state manager must be
 * involved. The field number given to the state manager is jdoInheritedFieldCount plus a fixed
 * local offset.
 */
public class ExchangePublicFolderJdo extends BaseJdo implements PersistenceCapable, ExchangePublicFolder {

  public String pk_;
  public int priority_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public Boolean perUserReadDisabled_;
  public Boolean mailEnabled_;
  public ExchangePublicFolderJdo parentExchangePublicFolder_;
  public Boolean normalFolder_;
  public ExchangeFolderTreeJdo folderTree_;
  public String path_;
  public Long prohibitPostLimit_;
  public Long maximumItemSize_;
  public String folderComment_;
  public Boolean hasLocalReplica_;
  public String friendlyURL_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public String guid_;
  public String label_;
  /**
   * Number of managed fields that come before this class's own. Local offsets 17 to 37 follow the
   * field names in alphabetical order, not declaration order. For example, if this count were 5,
   * displayName_ would be field 22 and prohibitPostLimit_ field 42. Adding or renaming a field
   * shifts every offset that sorts after it, in both getter and setter.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Null while the instance is not managed. Every accessor then falls back to plain field access.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Getters and setters test this differently. Getters bypass the state manager for any value of
   * zero or below, while setters bypass it only for exactly zero.
   */
  protected transient byte jdoFlags;

  // Static field accessors: with flags at zero or no state manager the field is used directly,
  // otherwise the state manager handles loading and change tracking.

  final static public void jdoSetdisplayName_(final ExchangePublicFolderJdo instance,
      final String validate) {
    // A negative flag value still sends the write to the state manager when one is attached, so
    // the change is recorded even though reads of the same field skip it.
    if (instance.jdoFlags == 0) {
      instance.displayName_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.displayName_ = validate;
    } else {
      // Both the current and the new value are passed, so the state manager can compare them and
      // mark the field changed. The field number must match the one the getter uses.
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17,
          instance.displayName_, validate);
    }
  }

  /**
   * No flags test here. When a state manager is attached, every read asks whether the field is
   * loaded and may trigger a fetch.
   */
  final static public byte[] jdoGetextendedAttributes_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.extendedAttributes_;
    // The stored array itself is returned. Changing its elements is not reported to the state
    // manager, so assign a new array through the setter for the change to be tracked.
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18))
        return instance.extendedAttributes_;
    return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 18,
        instance.extendedAttributes_);
  }

  /**
   * Writes always go through an attached state manager, whatever the flags hold.
   */
  final static public void jdoSetextendedAttributes_(final ExchangePublicFolderJdo instance,
      final byte[] validate) {
    if (instance.jdoStateManager == null) {
      instance.extendedAttributes_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 18,
          instance.extendedAttributes_, validate);
    }
  }

  final static public String jdoGetfolderComment_(final ExchangePublicFolderJdo instance) {
    // Zero or negative flags mean the in-memory value can be used without asking the state
    // manager. Only positive flags reach the isLoaded check.
    if (instance.jdoFlags <= 0) return instance.folderComment_;
    if (instance.jdoStateManager == null) return instance.folderComment_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19))
        return instance.folderComment_;
    // The current field value is handed over, and the result is cast back to String.
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 19,
        instance.folderComment_);
  }

  final static public void jdoSetfolderComment_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.folderComment_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.folderComment_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 19,
          instance.folderComment_, validate);
    }
  }

  /**
   * Reference to the owning folder tree. It follows the same unconditional routing as
   * extendedAttributes_: no flags shortcut, so an unloaded tree is fetched on first read.
   */
  final static public ExchangeFolderTreeJdo jdoGetfolderTree_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.folderTree_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20))
        return instance.folderTree_;
    return (ExchangeFolderTreeJdo) instance.jdoStateManager.getObjectField(instance,
        jdoInheritedFieldCount + 20, instance.folderTree_);
  }

  final static public void jdoSetfolderTree_(final ExchangePublicFolderJdo instance,
      final ExchangeFolderTreeJdo validate) {
    if (instance.jdoStateManager == null) {
      instance.folderTree_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20,
          instance.folderTree_, validate);
    }
  }

  final static public String jdoGetfriendlyURL_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.friendlyURL_;
    if (instance.jdoStateManager == null) return instance.friendlyURL_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 21))
        return instance.friendlyURL_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 21,
        instance.friendlyURL_);
  }

  final static public void jdoSetfriendlyURL_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.friendlyURL_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.friendlyURL_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21,
          instance.friendlyURL_, validate);
    }
  }

  final static public String jdoGetguid_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.guid_;
    if (instance.jdoStateManager == null) return instance.guid_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 22))
        return instance.guid_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 22,
        instance.guid_);
  }

  final static public void jdoSetguid_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.guid_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.guid_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22,
          instance.guid_, validate);
    }
  }

  final static public Boolean jdoGethasLocalReplica_(final ExchangePublicFolderJdo instance) {
    // Boolean and Long fields use the object variants. Null stands for a value that was never set,
    // distinct from false or zero.
    if (instance.jdoFlags <= 0) return instance.hasLocalReplica_;
    if (instance.jdoStateManager == null) return instance.hasLocalReplica_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 23))
        return instance.hasLocalReplica_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 23,
        instance.hasLocalReplica_);
  }

  final static public void jdoSethasLocalReplica_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.hasLocalReplica_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.hasLocalReplica_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 23,
          instance.hasLocalReplica_, validate);
    }
  }

  final static public String jdoGetlabel_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.label_;
    if (instance.jdoStateManager == null) return instance.label_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 24))
        return instance.label_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 24,
        instance.label_);
  }

  final static public void jdoSetlabel_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.label_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.label_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 24,
          instance.label_, validate);
    }
  }

  final static public String jdoGetlastModifiedBy_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.lastModifiedBy_;
    if (instance.jdoStateManager == null) return instance.lastModifiedBy_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 25))
        return instance.lastModifiedBy_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 25,
        instance.lastModifiedBy_);
  }

  final static public void jdoSetlastModifiedBy_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.lastModifiedBy_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.lastModifiedBy_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 25,
          instance.lastModifiedBy_, validate);
    }
  }

  final static public Long jdoGetlastModifiedTime_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.lastModifiedTime_;
    if (instance.jdoStateManager == null) return instance.lastModifiedTime_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 26))
        return instance.lastModifiedTime_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 26,
        instance.lastModifiedTime_);
  }

  final static public void jdoSetlastModifiedTime_(final ExchangePublicFolderJdo instance,
      final Long validate) {
    if (instance.jdoFlags == 0) {
      instance.lastModifiedTime_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.lastModifiedTime_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 26,
          instance.lastModifiedTime_, validate);
    }
  }

  final static public Boolean jdoGetmailEnabled_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.mailEnabled_;
    if (instance.jdoStateManager == null) return instance.mailEnabled_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 27))
        return instance.mailEnabled_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 27,
        instance.mailEnabled_);
  }

  final static public void jdoSetmailEnabled_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.mailEnabled_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.mailEnabled_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 27,
          instance.mailEnabled_, validate);
    }
  }

  final static public String jdoGetmanagedSystemName_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.managedSystemName_;
    if (instance.jdoStateManager == null) return instance.managedSystemName_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 28))
        return instance.managedSystemName_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 28,
        instance.managedSystemName_);
  }

  final static public void jdoSetmanagedSystemName_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.managedSystemName_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.managedSystemName_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 28,
          instance.managedSystemName_, validate);
    }
  }

  final static public Long jdoGetmaximumItemSize_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.maximumItemSize_;
    if (instance.jdoStateManager == null) return instance.maximumItemSize_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 29))
        return instance.maximumItemSize_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 29,
        instance.maximumItemSize_);
  }

  final static public void jdoSetmaximumItemSize_(final ExchangePublicFolderJdo instance,
      final Long validate) {
    if (instance.jdoFlags == 0) {
      instance.maximumItemSize_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.maximumItemSize_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 29,
          instance.maximumItemSize_, validate);
    }
  }

  final static public Boolean jdoGetnormalFolder_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.normalFolder_;
    if (instance.jdoStateManager == null) return instance.normalFolder_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 30))
        return instance.normalFolder_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 30,
        instance.normalFolder_);
  }

  final static public void jdoSetnormalFolder_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.normalFolder_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.normalFolder_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 30,
          instance.normalFolder_, validate);
    }
  }

  final static public String jdoGetobjectType_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.objectType_;
    if (instance.jdoStateManager == null) return instance.objectType_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 31))
        return instance.objectType_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 31,
        instance.objectType_);
  }

  final static public void jdoSetobjectType_(final ExchangePublicFolderJdo instance,
      final String validate) {
    if (instance.jdoFlags == 0) {
      instance.objectType_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.objectType_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 31,
          instance.objectType_, validate);
    }
  }

  /**
   * Refers to another folder of this same class. Reading it on an unloaded instance can fetch that
   * parent, so walking up a long chain of parents costs one lookup per level.
   */
  final static public ExchangePublicFolderJdo jdoGetparentExchangePublicFolder_(
      final ExchangePublicFolderJdo instance) {
    if (instance.jdoStateManager == null) return instance.parentExchangePublicFolder_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 32))
        return instance.parentExchangePublicFolder_;
    return (ExchangePublicFolderJdo) instance.jdoStateManager.getObjectField(instance,
        jdoInheritedFieldCount + 32, instance.parentExchangePublicFolder_);
  }

  /**
   * Only the reference is replaced; the parent's own fields are not touched.
   */
  final static public void jdoSetparentExchangePublicFolder_(
      final ExchangePublicFolderJdo instance, final ExchangePublicFolderJdo validate) {
    if (instance.jdoStateManager == null) {
      instance.parentExchangePublicFolder_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 32,
          instance.parentExchangePublicFolder_, validate);
    }
  }

  final static public String jdoGetpath_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.path_;
    if (instance.jdoStateManager == null) return instance.path_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 33))
        return instance.path_;
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 33,
        instance.path_);
  }

  final static public void jdoSetpath_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoFlags == 0) {
      instance.path_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.path_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 33,
          instance.path_, validate);
    }
  }

  final static public Boolean jdoGetperUserReadDisabled_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.perUserReadDisabled_;
    if (instance.jdoStateManager == null) return instance.perUserReadDisabled_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 34))
        return instance.perUserReadDisabled_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 34,
        instance.perUserReadDisabled_);
  }

  final static public void jdoSetperUserReadDisabled_(final ExchangePublicFolderJdo instance,
      final Boolean validate) {
    if (instance.jdoFlags == 0) {
      instance.perUserReadDisabled_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.perUserReadDisabled_ = validate;
    } else {
      instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 34,
          instance.perUserReadDisabled_, validate);
    }
  }

  /**
   * The key is always returned straight from the field, never checked against flags or loaded
   * state. It has to be present in memory whenever the instance is read.
   */
  final static public String jdoGetpk_(final ExchangePublicFolderJdo instance) {
    return instance.pk_;
  }

  /**
   * Unlike the read, a write to the key is handed to the state manager when one is attached.
   */
  final static public void jdoSetpk_(final ExchangePublicFolderJdo instance, final String validate) {
    if (instance.jdoStateManager == null) {
      instance.pk_ = validate;
    } else {
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 35, instance.pk_,
          validate);
    }
  }

  /**
   * Primitive field, so the int variants are used and no cast is needed. An instance whose
   * priority was never set reads as 0, not null.
   */
  final static public int jdoGetpriority_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.priority_;
    if (instance.jdoStateManager == null) return instance.priority_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 36))
        return instance.priority_;
    return instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount + 36,
        instance.priority_);
  }

  /**
   * Same flags rule as the other setters. A negative flag with an attached state manager still
   * routes the int write through setIntField.
   */
  final static public void jdoSetpriority_(final ExchangePublicFolderJdo instance, final int validate) {
    if (instance.jdoFlags == 0) {
      instance.priority_ = validate;
    } else if (instance.jdoStateManager == null) {
      instance.priority_ = validate;
    } else {
      instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount + 36,
          instance.priority_, validate);
    }
  }

  /**
   * Offset 37 is the highest local offset. A new field whose name sorts after prohibitPostLimit_
   * would take 38, while one sorting earlier renumbers this field and every one after it.
   */
  final static public Long jdoGetprohibitPostLimit_(final ExchangePublicFolderJdo instance) {
    if (instance.jdoFlags <= 0) return instance.prohibitPostLimit_;
    if (instance.jdoStateManager == null) return instance.prohibitPostLimit_;
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 37))
        return instance.prohibitPostLimit_;
    return (Long) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 37,
        instance.prohibitPostLimit_);
  }

}
