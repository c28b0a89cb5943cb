package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field accessors that read and write the persistent fields, going through
 * the state manager when the instance is managed.
 */
public class WebLogicSSLSettingsJdo
    extends BaseJdo
    implements PersistenceCapable, WebLogicSSLSettings 
{

/** @serial */ public String pk_;
/** @serial */ public int priority_;
/** @serial */ public Long lastModifiedTime_;
/** @serial */ public String lastModifiedBy_;
/** @serial */ public String displayName_;
/** @serial */ public Boolean hostnameVerificationIgnored_;
/** @serial */ public Integer exportKeyLifespan_;
/** @serial */ public Boolean handlerEnabled_;
/** @serial */ public WebLogicServerJdo parentWebLogicSSLSettings_;
/** @serial */ public String hostnameVerifier_;
/** @serial */ public Integer loginTimeoutMillis_;
/** @serial */ public Boolean keyEncrypted_;
/** @serial */ public String managedSystemName_;
/** @serial */ public String objectType_;
/**
   * The extended attributes associated with this object.
  * @serial
   */
  public byte[] extendedAttributes_;

  /**
   * The description of this object.
  * @serial
   */
  public String description_;

  /**
   * The GUID of this object.
  * @serial
   */
  public String guid_;

  /**
   * The label of this object.
  * @serial
   */
  public String label_;

/**
 * This is the number of managed fields inherited from above this class, and it offsets every field
 * number used below.
 */
private static int jdoInheritedFieldCount;
/**
 * This is transient, so a serialized copy arrives with no state manager and with zero flags. All
 * of its accessors then fall back to plain field access.
 */
protected transient javax.jdo.spi.StateManager jdoStateManager;
/**
 * Under the JDO flag convention, zero lets both reads and writes touch the field directly, and a
 * negative value lets only reads do so. Any positive value sends access through the state manager.
 * Getters therefore test for at most zero, and setters test for exactly zero.
 */
protected transient byte jdoFlags;

        /**
         * This setter pattern is shared by the methods below. The field is assigned directly when
         * the flags allow writing or no state manager is attached; otherwise the change is handed
         * to the state manager.
         */
        public static final void jdoSetdescription_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.description_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          // With no state manager, the instance is transient or its manager has been cleared, so
          // the field is treated as a plain Java field.
          if (sm == null)
          {
            pc.description_ = val;
            return;
          }
          // Both the old and the new value are passed so the state manager can note the change.
          // The field is not assigned here; the state manager is expected to write the new value
          // back.
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 15, pc.description_, val);
        }

        /**
         * This getter pattern is shared by the methods below. The field is read directly when the
         * flags allow it or nothing manages the instance; otherwise the state manager is asked
         * whether the field is loaded.
         */
        public static final String jdoGetdisplayName_(WebLogicSSLSettingsJdo pc)
        {
          // A negative flag still allows reads, which is why this tests for at most zero rather
          // than for zero as the setters do.
          if (pc.jdoFlags <= 0)
          {
            return pc.displayName_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.displayName_;
          }
          // Field numbers are the inherited count plus a fixed relative number. Here the relative
          // numbers run in alphabetical order of field name, from description_ at 15 to priority_
          // at 32. With 10 inherited fields, displayName_ would be field 26. Adding, removing or
          // renaming a persistent field shifts every later number, and each getter and setter must
          // use the same number as the state manager's field table.
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 16;
          // A field that is already loaded is returned as it stands, with no fetch.
          if (sm.isLoaded(pc, field))
            return pc.displayName_;
          // The field is not loaded yet, so the state manager supplies the value and is given the
          // current field as a fallback. The returned value is the answer, not the field.
          return (String) sm.getStringField(pc, field, pc.displayName_);
        }
        public static final void jdoSetdisplayName_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.displayName_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.displayName_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 16, pc.displayName_, val);
        }

        public static final Integer jdoGetexportKeyLifespan_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.exportKeyLifespan_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.exportKeyLifespan_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 17;
          if (sm.isLoaded(pc, field))
            return pc.exportKeyLifespan_;
          // Wrapper types such as Integer, Boolean and Long go through the object-typed calls and
          // are cast back. Unlike priority_, they may be null.
          return (Integer) sm.getObjectField(pc, field, pc.exportKeyLifespan_);
        }
        public static final void jdoSetexportKeyLifespan_(WebLogicSSLSettingsJdo pc, Integer val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.exportKeyLifespan_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.exportKeyLifespan_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 17, pc.exportKeyLifespan_, val);
        }

        public static final byte[] jdoGetextendedAttributes_(WebLogicSSLSettingsJdo pc)
        {
          // This field has no jdoFlags shortcut. Whenever a state manager is attached, it is
          // consulted on every read and write, even where the flags would allow direct access to
          // the other fields.
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.extendedAttributes_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 18;
          if (sm.isLoaded(pc, field))
            return pc.extendedAttributes_;
          return (byte[]) sm.getObjectField(pc, field, pc.extendedAttributes_);
        }
        public static final void jdoSetextendedAttributes_(WebLogicSSLSettingsJdo pc, byte[] val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.extendedAttributes_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 18, pc.extendedAttributes_, val);
        }

        public static final String jdoGetguid_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.guid_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.guid_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 19;
          if (sm.isLoaded(pc, field))
            return pc.guid_;
          return (String) sm.getStringField(pc, field, pc.guid_);
        }
        public static final void jdoSetguid_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.guid_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.guid_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 19, pc.guid_, val);
        }

        public static final Boolean jdoGethandlerEnabled_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.handlerEnabled_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.handlerEnabled_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 20;
          if (sm.isLoaded(pc, field))
            return pc.handlerEnabled_;
          return (Boolean) sm.getObjectField(pc, field, pc.handlerEnabled_);
        }
        public static final void jdoSethandlerEnabled_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.handlerEnabled_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.handlerEnabled_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 20, pc.handlerEnabled_, val);
        }

        public static final Boolean jdoGethostnameVerificationIgnored_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.hostnameVerificationIgnored_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.hostnameVerificationIgnored_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 21;
          if (sm.isLoaded(pc, field))
            return pc.hostnameVerificationIgnored_;
          return (Boolean) sm.getObjectField(pc, field, pc.hostnameVerificationIgnored_);
        }
        public static final void jdoSethostnameVerificationIgnored_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.hostnameVerificationIgnored_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.hostnameVerificationIgnored_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 21, pc.hostnameVerificationIgnored_, val);
        }

        public static final String jdoGethostnameVerifier_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.hostnameVerifier_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.hostnameVerifier_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 22;
          if (sm.isLoaded(pc, field))
            return pc.hostnameVerifier_;
          return (String) sm.getStringField(pc, field, pc.hostnameVerifier_);
        }
        public static final void jdoSethostnameVerifier_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.hostnameVerifier_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.hostnameVerifier_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 22, pc.hostnameVerifier_, val);
        }

        public static final Boolean jdoGetkeyEncrypted_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.keyEncrypted_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.keyEncrypted_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 23;
          if (sm.isLoaded(pc, field))
            return pc.keyEncrypted_;
          return (Boolean) sm.getObjectField(pc, field, pc.keyEncrypted_);
        }
        public static final void jdoSetkeyEncrypted_(WebLogicSSLSettingsJdo pc, Boolean val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.keyEncrypted_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.keyEncrypted_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 23, pc.keyEncrypted_, val);
        }

        public static final String jdoGetlabel_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.label_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.label_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 24;
          if (sm.isLoaded(pc, field))
            return pc.label_;
          return (String) sm.getStringField(pc, field, pc.label_);
        }
        public static final void jdoSetlabel_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.label_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.label_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 24, pc.label_, val);
        }

        public static final String jdoGetlastModifiedBy_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.lastModifiedBy_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.lastModifiedBy_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 25;
          if (sm.isLoaded(pc, field))
            return pc.lastModifiedBy_;
          return (String) sm.getStringField(pc, field, pc.lastModifiedBy_);
        }
        public static final void jdoSetlastModifiedBy_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.lastModifiedBy_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.lastModifiedBy_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 25, pc.lastModifiedBy_, val);
        }

        public static final Long jdoGetlastModifiedTime_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.lastModifiedTime_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.lastModifiedTime_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 26;
          if (sm.isLoaded(pc, field))
            return pc.lastModifiedTime_;
          return (Long) sm.getObjectField(pc, field, pc.lastModifiedTime_);
        }
        public static final void jdoSetlastModifiedTime_(WebLogicSSLSettingsJdo pc, Long val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.lastModifiedTime_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.lastModifiedTime_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 26, pc.lastModifiedTime_, val);
        }

        public static final Integer jdoGetloginTimeoutMillis_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.loginTimeoutMillis_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.loginTimeoutMillis_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 27;
          if (sm.isLoaded(pc, field))
            return pc.loginTimeoutMillis_;
          return (Integer) sm.getObjectField(pc, field, pc.loginTimeoutMillis_);
        }
        public static final void jdoSetloginTimeoutMillis_(WebLogicSSLSettingsJdo pc, Integer val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.loginTimeoutMillis_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.loginTimeoutMillis_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 27, pc.loginTimeoutMillis_, val);
        }

        public static final String jdoGetmanagedSystemName_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.managedSystemName_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.managedSystemName_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 28;
          if (sm.isLoaded(pc, field))
            return pc.managedSystemName_;
          return (String) sm.getStringField(pc, field, pc.managedSystemName_);
        }
        public static final void jdoSetmanagedSystemName_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.managedSystemName_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.managedSystemName_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 28, pc.managedSystemName_, val);
        }

        public static final String jdoGetobjectType_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.objectType_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.objectType_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 29;
          if (sm.isLoaded(pc, field))
            return pc.objectType_;
          return (String) sm.getStringField(pc, field, pc.objectType_);
        }
        public static final void jdoSetobjectType_(WebLogicSSLSettingsJdo pc, String val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.objectType_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.objectType_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 29, pc.objectType_, val);
        }

        /**
         * As with extendedAttributes_, once a state manager is attached, access to the parent
         * server reference never goes by jdoFlags alone.
         */
        public static final WebLogicServerJdo jdoGetparentWebLogicSSLSettings_(WebLogicSSLSettingsJdo pc)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.parentWebLogicSSLSettings_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 30;
          if (sm.isLoaded(pc, field))
            return pc.parentWebLogicSSLSettings_;
          return (WebLogicServerJdo) sm.getObjectField(pc, field, pc.parentWebLogicSSLSettings_);
        }
        public static final void jdoSetparentWebLogicSSLSettings_(WebLogicSSLSettingsJdo pc, WebLogicServerJdo val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.parentWebLogicSSLSettings_ = val;
            return;
          }
          sm.setObjectField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 30, pc.parentWebLogicSSLSettings_, val);
        }

        /**
         * The key field is read directly with no state manager call, so it can be read in any
         * state, including before the state manager has loaded other fields.
         */
        public static final String jdoGetpk_(WebLogicSSLSettingsJdo pc)
        {
          return pc.pk_;
        }
        /**
         * Unlike the getter, a change to the key still goes through the state manager whenever one
         * is attached, so it sees the change.
         */
        public static final void jdoSetpk_(WebLogicSSLSettingsJdo pc, String val)
        {
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.pk_ = val;
            return;
          }
          sm.setStringField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 31, pc.pk_, val);
        }

        public static final int jdoGetpriority_(WebLogicSSLSettingsJdo pc)
        {
          if (pc.jdoFlags <= 0)
          {
            return pc.priority_;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            return pc.priority_;
          }
          int field = WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 32;
          if (sm.isLoaded(pc, field))
            return pc.priority_;
          // priority_ is a primitive int and uses the int-typed state manager calls. It never
          // holds null, and a value that was never set reads as 0.
          return sm.getIntField(pc, field, pc.priority_);
        }
        public static final void jdoSetpriority_(WebLogicSSLSettingsJdo pc, int val)
        {
          if (pc.jdoFlags == 0)
          {
            pc.priority_ = val;
            return;
          }
          StateManager sm = pc.jdoStateManager;
          if (sm == null)
          {
            pc.priority_ = val;
            return;
          }
          sm.setIntField(pc, WebLogicSSLSettingsJdo.jdoInheritedFieldCount + 32, pc.priority_, val);
        }
}
