package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an Oracle listener. Every field access from outside should go through the
 * static jdoGet/jdoSet pairs below, so that reads and writes reach the StateManager once one is
 * attached. The public fields themselves are raw storage.
 */
public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener
{
   /**
    * Field numbers below run from jdoInheritedFieldCount + 8 for createdBy_ to + 27 for version_,
    * in alphabetical order of name, not in declaration order. Adding, removing or renaming a field
    * shifts these offsets, and every accessor must keep matching the numbering the StateManager
    * uses.
    */
   public long                           version_        = 0L;
   public String                         createdBy_;
   public boolean                        deleted_;
   public String                         description_;
   public String                         displayName_;
   public byte[]                         extendedAttributes_;
   public String                         guid_;
   public List                           instances_;
   public String                         label_;
   public String                         lastModifiedBy_;
   public Long                           lastModifiedTime_;
   public String                         managedSystemName_;
   public String                         name_;
   public String                         objectType_;
   public OracleServerJdo                parentOracleListener_;
   public String                         pk_;
   public int                            priority_;
   public List                           roles_;
   public long                           runId_          = 0L;
   public String                         sourceToken_;

   /**
    * Read path shared by the flag-checked getters. Flags <= 0 or no state manager means the raw
    * field is authoritative. After that, a loaded field is returned directly and only an unloaded
    * one is fetched.
    */
   public static final String jdoGetcreatedBy_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.createdBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.createdBy_;
      // The offset (+8 here) identifies the field to the state manager and must be the same number
      // the matching setter uses.
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 8))
         return jdo.createdBy_;
      // The current raw value is passed along with the offset, and the state manager's result is
      // returned in place of it.
      return sm.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_);
   }

   /**
    * Write path shared by the flag-checked setters. Only flags exactly 0 allow a direct write, so
    * a positive or negative flag value routes the change through the state manager when one is
    * present.
    */
   public static final void jdoSetcreatedBy_(OracleListenerJdo jdo, String createdBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      // Both the old and the new value go to the state manager, so it can compare or record the
      // change. The field is not assigned here, and whatever the state manager does decides the
      // stored value.
      sm.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_);
   }

   public static final boolean jdoGetdeleted_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.deleted_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.deleted_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 9))
         return jdo.deleted_;
      return sm.getBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_);
   }

   public static final void jdoSetdeleted_(OracleListenerJdo jdo, boolean deleted_) {
      if (jdo.jdoFlags == 0) {
         jdo.deleted_ = deleted_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.deleted_ = deleted_;
         return;
      }
      sm.setBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
   }

   public static final String jdoGetdescription_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.description_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.description_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 10))
         return jdo.description_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_);
   }

   public static final void jdoSetdescription_(OracleListenerJdo jdo, String description_) {
      if (jdo.jdoFlags == 0) {
         jdo.description_ = description_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.description_ = description_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
   }

   public static final String jdoGetdisplayName_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.displayName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.displayName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 11))
         return jdo.displayName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_);
   }

   public static final void jdoSetdisplayName_(OracleListenerJdo jdo, String displayName_) {
      if (jdo.jdoFlags == 0) {
         jdo.displayName_ = displayName_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.displayName_ = displayName_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
   }

   /**
    * Unlike the scalar getters, this one has no jdoFlags shortcut. When a state manager is
    * attached it is always asked whether the field is loaded, even if the flags would allow a
    * direct read. instances_, parentOracleListener_ and roles_ follow the same rule.
    */
   public static final byte[] jdoGetextendedAttributes_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.extendedAttributes_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 12))
         return jdo.extendedAttributes_;
      // The state manager returns Object, so the cast must match the declared field type or a
      // ClassCastException follows.
      return (byte[]) sm.getObjectField(jdo, jdoInheritedFieldCount + 12,
            jdo.extendedAttributes_);
   }

   /**
    * With a state manager attached, this write always goes through it, whatever jdoFlags holds.
    */
   public static final void jdoSetextendedAttributes_(OracleListenerJdo jdo,
         byte[] extendedAttributes_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.extendedAttributes_ = extendedAttributes_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_,
            extendedAttributes_);
   }

   public static final String jdoGetguid_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.guid_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.guid_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 13))
         return jdo.guid_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.guid_);
   }

   public static final void jdoSetguid_(OracleListenerJdo jdo, String guid_) {
      if (jdo.jdoFlags == 0) {
         jdo.guid_ = guid_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.guid_ = guid_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_);
   }

   public static final List jdoGetinstances_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.instances_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 14))
         return jdo.instances_;
      return (java.util.List) sm.getObjectField(jdo, jdoInheritedFieldCount + 14,
            jdo.instances_);
   }

   public static final void jdoSetinstances_(OracleListenerJdo jdo, List instances_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.instances_ = instances_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 14, jdo.instances_, instances_);
   }

   public static final String jdoGetlabel_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.label_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.label_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 15))
         return jdo.label_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_);
   }

   public static final void jdoSetlabel_(OracleListenerJdo jdo, String label_) {
      if (jdo.jdoFlags == 0) {
         jdo.label_ = label_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.label_ = label_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_, label_);
   }

   public static final String jdoGetlastModifiedBy_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedBy_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.lastModifiedBy_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 16))
         return jdo.lastModifiedBy_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_);
   }

   public static final void jdoSetlastModifiedBy_(OracleListenerJdo jdo, String lastModifiedBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_,
            lastModifiedBy_);
   }

   public static final Long jdoGetlastModifiedTime_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedTime_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.lastModifiedTime_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 17))
         return jdo.lastModifiedTime_;
      return (java.lang.Long) sm.getObjectField(jdo, jdoInheritedFieldCount + 17,
            jdo.lastModifiedTime_);
   }

   public static final void jdoSetlastModifiedTime_(OracleListenerJdo jdo, Long lastModifiedTime_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_,
            lastModifiedTime_);
   }

   public static final String jdoGetmanagedSystemName_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.managedSystemName_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.managedSystemName_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 18))
         return jdo.managedSystemName_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.managedSystemName_);
   }

   public static final void jdoSetmanagedSystemName_(OracleListenerJdo jdo,
         String managedSystemName_) {
      if (jdo.jdoFlags == 0) {
         jdo.managedSystemName_ = managedSystemName_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.managedSystemName_ = managedSystemName_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.managedSystemName_,
            managedSystemName_);
   }

   public static final String jdoGetname_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.name_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.name_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 19))
         return jdo.name_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 19, jdo.name_);
   }

   public static final void jdoSetname_(OracleListenerJdo jdo, String name_) {
      if (jdo.jdoFlags == 0) {
         jdo.name_ = name_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.name_ = name_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 19, jdo.name_, name_);
   }

   public static final String jdoGetobjectType_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.objectType_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.objectType_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 20))
         return jdo.objectType_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_);
   }

   public static final void jdoSetobjectType_(OracleListenerJdo jdo, String objectType_) {
      if (jdo.jdoFlags == 0) {
         jdo.objectType_ = objectType_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.objectType_ = objectType_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.objectType_, objectType_);
   }

   /**
    * Typed as OracleServerJdo, and the cast at offset 21 must stay in line with that type.
    */
   public static final OracleServerJdo jdoGetparentOracleListener_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.parentOracleListener_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 21))
         return jdo.parentOracleListener_;
      return (OracleServerJdo) sm.getObjectField(jdo, jdoInheritedFieldCount + 21,
            jdo.parentOracleListener_);
   }

   public static final void jdoSetparentOracleListener_(OracleListenerJdo jdo,
         OracleServerJdo parentOracleListener_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.parentOracleListener_ = parentOracleListener_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 21, jdo.parentOracleListener_,
            parentOracleListener_);
   }

   /**
    * Reads pk_ directly in every state, with no load check and no state manager call.
    */
   public static final String jdoGetpk_(OracleListenerJdo jdo) {
      return jdo.pk_;
   }

   /**
    * Writes to pk_ still go through the state manager whenever one is attached, regardless of
    * jdoFlags.
    */
   public static final void jdoSetpk_(OracleListenerJdo jdo, String pk_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.pk_ = pk_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_);
   }

   /**
    * Primitive getters return the raw field's current value when no state manager is attached. For
    * priority_ that is 0 until it is set.
    */
   public static final int jdoGetpriority_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.priority_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.priority_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 23))
         return jdo.priority_;
      return sm.getIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_);
   }

   public static final void jdoSetpriority_(OracleListenerJdo jdo, int priority_) {
      if (jdo.jdoFlags == 0) {
         jdo.priority_ = priority_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.priority_ = priority_;
         return;
      }
      sm.setIntField(jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_);
   }

   public static final List jdoGetroles_(OracleListenerJdo jdo) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.roles_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 24))
         return jdo.roles_;
      return (java.util.List) sm.getObjectField(jdo, jdoInheritedFieldCount + 24,
            jdo.roles_);
   }

   public static final void jdoSetroles_(OracleListenerJdo jdo, List roles_) {
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.roles_ = roles_;
         return;
      }
      sm.setObjectField(jdo, jdoInheritedFieldCount + 24, jdo.roles_, roles_);
   }

   /**
    * runId_ and version_ start at 0L, so an unmanaged object reports 0 until one of them is set.
    */
   public static final long jdoGetrunId_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.runId_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.runId_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 25))
         return jdo.runId_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 25, jdo.runId_);
   }

   public static final void jdoSetrunId_(OracleListenerJdo jdo, long runId_) {
      if (jdo.jdoFlags == 0) {
         jdo.runId_ = runId_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.runId_ = runId_;
         return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 25, jdo.runId_, runId_);
   }

   public static final String jdoGetsourceToken_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.sourceToken_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.sourceToken_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 26))
         return jdo.sourceToken_;
      return sm.getStringField(jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_);
   }

   public static final void jdoSetsourceToken_(OracleListenerJdo jdo, String sourceToken_) {
      if (jdo.jdoFlags == 0) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      sm.setStringField(jdo, jdoInheritedFieldCount + 26, jdo.sourceToken_, sourceToken_);
   }

   /**
    * Offset 27 is the last field number used by this class, even though version_ is declared
    * first.
    */
   public static final long jdoGetversion_(OracleListenerJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.version_;
      StateManager sm = jdo.jdoStateManager;
      if (sm == null)
         return jdo.version_;
      if (sm.isLoaded(jdo, jdoInheritedFieldCount + 27))
         return jdo.version_;
      return sm.getLongField(jdo, jdoInheritedFieldCount + 27, jdo.version_);
   }

   public static final void jdoSetversion_(OracleListenerJdo jdo, long version_) {
      if (jdo.jdoFlags == 0) {
         jdo.version_ = version_;
         return;
      }
      StateManager sm = jdo.jdoStateManager;
      if (sm == null) {
         jdo.version_ = version_;
         return;
      }
      sm.setLongField(jdo, jdoInheritedFieldCount + 27, jdo.version_, version_);
   }

   /**
    * The base offset that every field number here is added to. All accessors depend on it, so its
    * value must be in place before any managed access.
    */
   private static int jdoInheritedFieldCount;

   /**
    * defaultWriteObject copies the raw fields and bypasses the accessors, so jdoPreSerialize must
    * run first. Otherwise fields not yet loaded would be written with whatever their storage
    * currently holds.
    */
   private void writeObject(java.io.ObjectOutputStream out)
         throws java.io.IOException {
      jdoPreSerialize();
      out.defaultWriteObject();
   }

   /**
    * Neither jdoStateManager nor jdoFlags is restored here, so the result is detached from any
    * state manager.
    */
   private void readObject(java.io.ObjectInputStream in)
         throws java.io.IOException, java.lang.ClassNotFoundException {
      in.defaultReadObject();
   }
   /**
    * Transient, so a deserialized copy has no state manager. Every accessor then falls back to the
    * raw field, and the copy behaves as an unmanaged object.
    */
   protected transient StateManager jdoStateManager;

   /**
    * Also transient, so it reads back as 0 after deserialization. Getters treat any value <= 0 as
    * readable in place, while setters write in place only on exactly 0.
    */
   protected transient byte jdoFlags;
}
