package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.platform.model.topology.net.VlanInterface;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a VLAN interface. A JDO state manager reads and writes the fields below
 * through the numbered jdo methods. Each field's relative number is its position in name order,
 * with CDMSource_ first because upper case sorts before lower case. That numbering must stay the
 * same in every switch and accessor.
 */
public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface {
   /*
    * A String jdo attribute        @attr
    */
   public String pk_;
   /*
    * A String jdo attribute        @attr
    */
   public String sourceToken_;
   /*
    * A String jdo attribute        @attr
    */
   public String managedSystemName_;
   /*
    * A String jdo attribute        @attr
    */
   public String guid_;
   /*
    * A String jdo attribute        @attr
    */
   public String objectType_;
   /*
    * A String jdo attribute        @attr
    */
   public String CDMSource_;
   /*
    * A String jdo attribute        @attr
    */
   public String displayName_;
   /*
    * A Object jdo attribute        @attr
    */
   public byte[] extendedAttributes_;
   /*
    * A String jdo attribute        @attr
    */
   public String cmdbSource_;
   /*
    * A long jdo attribute        @attr
    */
   public long version_;
   /*
    * A boolean jdo attribute        @attr
    */
   public boolean deleted_;
   /*
    * A long jdo attribute        @attr
    */
   public long runId_;
   /*
    * A Integer jdo attribute        @attr
    */
   public Integer adminState_;
   /*
    * A String jdo attribute        @attr
    */
   public String attrPrios_;
   /*
    * A Integer jdo attribute        @attr
    */
   public Integer bidiFlag_;
   /*
    * A String jdo attribute        @attr
    */
   public String bidiFormat_;
   /*
    * A Related jdo association        @rel
    */
   public VlanJdo vlan_;
   /*
    * A Boolean jdo attribute        @attr
    */
   public Boolean trunkInterface_;
   /*
    * A Related jdo association        @rel
    */
   public L2InterfaceJdo interface_;
   /*
    * A Related jdo association        @rel
    */
   public List roles_;
   /*
    * A String jdo attribute        @attr
    */
   public String contextIp_;
   /*
    * A Object jdo attribute        @attr
    */
   public Long lastModifiedTime_;
   /*
    * A String jdo attribute        @attr
    */
   public String lastModifiedBy_;
   /*
    * A String jdo attribute        @attr
    */
   public String createdBy_;
   /*
    * A int jdo attribute        @attr
    */
   public int priority_;
   /*
    * A String jdo attribute        @attr
    */
   public String label_;
   /*
    * A String jdo attribute        @attr
    */
   public String description_;

   /**
    * Offset added to a relative field number to get the absolute number the state manager uses.
    * For example, with an offset of 5, absolute index 24 maps to relative 19, which is pk_.
    */
   private static int jdoInheritedFieldCount;

   /**
    * Null while the instance is transient. Both this field and jdoFlags are transient, so a
    * deserialized copy starts unmanaged and its accessors touch the fields directly.
    */
   protected transient StateManager jdoStateManager;
   /**
    * The accessors read this as a JDO flag: 0 allows direct reads and writes, a negative value
    * allows only direct reads, and a positive value sends reads to the state manager.
    */
   protected transient byte   jdoFlags;

   /**
    * Sets one field from the value the state manager supplies for an absolute index. Only relative
    * numbers 0 to 26 are accepted; indexes below the offset or past the last field throw. The
    * casts fail with ClassCastException if the manager returns the wrong type.
    */
   public void jdoReplaceField (final int index)
   {

      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      // The case numbers must match jdoProvideField, jdoCopyField and the offsets used in the
      // accessors and key methods; moving a case swaps data between fields.
      switch (indexAdjusted)
      {
         case 0:
            CDMSource_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 1:
            adminState_ = (Integer)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 2:
            attrPrios_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 3:
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 4:
            bidiFormat_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 5:
            cmdbSource_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 6:
            contextIp_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 7:
            createdBy_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 8:
            // deleted_ is a stored data field. It is separate from jdoIsDeleted, which reports the
            // lifecycle state held by the state manager.
            deleted_ = (boolean)jdoStateManager.replacingBooleanField (
               this, index);
            return;
         case 9:
            description_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 10:
            displayName_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 11:
            extendedAttributes_ = (byte [])jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 12:
            guid_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 13:
            interface_ = (L2InterfaceJdo)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 14:
            label_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 15:
            lastModifiedBy_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 16:
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 17:
            managedSystemName_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 18:
            objectType_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 19:
            pk_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 20:
            priority_ = jdoStateManager.replacingIntField (
               this, index);
            return;
         case 21:
            roles_ = (List)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 22:
            runId_ = jdoStateManager.replacingLongField (
               this, index);
            return;
         case 23:
            sourceToken_ = (String)jdoStateManager.replacingStringField (
               this, index);
            return;
         case 24:
            trunkInterface_ = (Boolean)jdoStateManager.replacingObjectField (
               this, index);
            return;
         case 25:
            version_ = jdoStateManager.replacingLongField (
               this, index);
            return;
         case 26:
            vlan_ = (VlanJdo)jdoStateManager.replacingObjectField (
               this, index);
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   /**
    * Indexes are handled in array order. An empty array does nothing, and a null array throws
    * NullPointerException.
    */
   public void jdoReplaceFields (final int[] index)
   {

      for (int i = 0; i < index.length; i++)
      {
         jdoReplaceField (index[i]);
      }
   }

   /**
    * The reverse of jdoReplaceField: hands the current value of one field to the state manager,
    * using the same numbering and bounds.
    */
   public void jdoProvideField (final int index)
   {

      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      switch (indexAdjusted)
      {
         case 0:
            jdoStateManager.providedStringField (
               this, index, CDMSource_);
            return;
         case 1:
            jdoStateManager.providedObjectField (
               this, index, adminState_);
            return;
         case 2:
            jdoStateManager.providedStringField (
               this, index, attrPrios_);
            return;
         case 3:
            jdoStateManager.providedObjectField (
               this, index, bidiFlag_);
            return;
         case 4:
            jdoStateManager.providedStringField (
               this, index, bidiFormat_);
            return;
         case 5:
            jdoStateManager.providedStringField (
               this, index, cmdbSource_);
            return;
         case 6:
            jdoStateManager.providedStringField (
               this, index, contextIp_);
            return;
         case 7:
            jdoStateManager.providedStringField (
               this, index, createdBy_);
            return;
         case 8:
            jdoStateManager.providedBooleanField (
               this, index, deleted_);
            return;
         case 9:
            jdoStateManager.providedStringField (
               this, index, description_);
            return;
         case 10:
            jdoStateManager.providedStringField (
               this, index, displayName_);
            return;
         case 11:
            jdoStateManager.providedObjectField (
               this, index, extendedAttributes_);
            return;
         case 12:
            jdoStateManager.providedStringField (
               this, index, guid_);
            return;
         case 13:
            jdoStateManager.providedObjectField (
               this, index, interface_);
            return;
         case 14:
            jdoStateManager.providedStringField (
               this, index, label_);
            return;
         case 15:
            jdoStateManager.providedStringField (
               this, index, lastModifiedBy_);
            return;
         case 16:
            jdoStateManager.providedObjectField (
               this, index, lastModifiedTime_);
            return;
         case 17:
            jdoStateManager.providedStringField (
               this, index, managedSystemName_);
            return;
         case 18:
            jdoStateManager.providedStringField (
               this, index, objectType_);
            return;
         case 19:
            jdoStateManager.providedStringField (
               this, index, pk_);
            return;
         case 20:
            jdoStateManager.providedIntField (
               this, index, priority_);
            return;
         case 21:
            jdoStateManager.providedObjectField (
               this, index, roles_);
            return;
         case 22:
            jdoStateManager.providedLongField (
               this, index, runId_);
            return;
         case 23:
            jdoStateManager.providedStringField (
               this, index, sourceToken_);
            return;
         case 24:
            jdoStateManager.providedObjectField (
               this, index, trunkInterface_);
            return;
         case 25:
            jdoStateManager.providedLongField (
               this, index, version_);
            return;
         case 26:
            jdoStateManager.providedObjectField (
               this, index, vlan_);
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   public void jdoProvideFields (final int[] index)
   {

      for (int i = 0; i < index.length; i++)
      {
         jdoProvideField (index[i]);
      }
   }

   /**
    * Copies one field by reference from another instance. Arrays, lists and related objects end up
    * shared rather than duplicated.
    */
   protected void jdoCopyField (final VlanInterfaceJdo vlanInterfaceJdo, final int index)
   {

      final int indexAdjusted = index - jdoInheritedFieldCount;
      if (indexAdjusted < 0)
      {
         throw new IllegalArgumentException ();
      }
      switch (indexAdjusted)
      {
         case 0:
            CDMSource_ = vlanInterfaceJdo.CDMSource_;
            return;
         case 1:
            adminState_ = vlanInterfaceJdo.adminState_;
            return;
         case 2:
            attrPrios_ = vlanInterfaceJdo.attrPrios_;
            return;
         case 3:
            bidiFlag_ = vlanInterfaceJdo.bidiFlag_;
            return;
         case 4:
            bidiFormat_ = vlanInterfaceJdo.bidiFormat_;
            return;
         case 5:
            cmdbSource_ = vlanInterfaceJdo.cmdbSource_;
            return;
         case 6:
            contextIp_ = vlanInterfaceJdo.contextIp_;
            return;
         case 7:
            createdBy_ = vlanInterfaceJdo.createdBy_;
            return;
         case 8:
            deleted_ = vlanInterfaceJdo.deleted_;
            return;
         case 9:
            description_ = vlanInterfaceJdo.description_;
            return;
         case 10:
            displayName_ = vlanInterfaceJdo.displayName_;
            return;
         case 11:
            extendedAttributes_ = vlanInterfaceJdo.extendedAttributes_;
            return;
         case 12:
            guid_ = vlanInterfaceJdo.guid_;
            return;
         case 13:
            interface_ = vlanInterfaceJdo.interface_;
            return;
         case 14:
            label_ = vlanInterfaceJdo.label_;
            return;
         case 15:
            lastModifiedBy_ = vlanInterfaceJdo.lastModifiedBy_;
            return;
         case 16:
            lastModifiedTime_ = vlanInterfaceJdo.lastModifiedTime_;
            return;
         case 17:
            managedSystemName_ = vlanInterfaceJdo.managedSystemName_;
            return;
         case 18:
            objectType_ = vlanInterfaceJdo.objectType_;
            return;
         case 19:
            pk_ = vlanInterfaceJdo.pk_;
            return;
         case 20:
            priority_ = vlanInterfaceJdo.priority_;
            return;
         case 21:
            roles_ = vlanInterfaceJdo.roles_;
            return;
         case 22:
            runId_ = vlanInterfaceJdo.runId_;
            return;
         case 23:
            sourceToken_ = vlanInterfaceJdo.sourceToken_;
            return;
         case 24:
            trunkInterface_ = vlanInterfaceJdo.trunkInterface_;
            return;
         case 25:
            version_ = vlanInterfaceJdo.version_;
            return;
         case 26:
            vlan_ = vlanInterfaceJdo.vlan_;
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   /**
    * The source must be a VlanInterfaceJdo managed by the same state manager as this instance. The
    * identity check runs first, so two unmanaged instances pass it and then fail the null check
    * with IllegalStateException instead.
    */
   public void jdoCopyFields (final Object pc, final int[] index)
   {

      final VlanInterfaceJdo vlanInterfaceJdo = (VlanInterfaceJdo)pc;
      if (vlanInterfaceJdo.jdoStateManager != jdoStateManager)
      {
         throw new IllegalArgumentException ();
      }
      if (jdoStateManager == null)
      {
         throw new IllegalStateException ();
      }
      for (int i = 0; i < index.length; i++)
      {
         jdoCopyField (vlanInterfaceJdo, index[i]);
      }
   }

   /**
    * This method and the lifecycle queries below answer null or false for a transient instance
    * rather than throwing.
    */
   public PersistenceManager jdoGetPersistenceManager ()
   {

      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getPersistenceManager (this);
      }
   }

   public Object jdoGetObjectId ()
   {

      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getObjectId (this);
      }
   }

   public Object jdoGetTransactionalObjectId ()
   {

      if (jdoStateManager == null)
      {
         return null;
      }
      else
      {
         return jdoStateManager.getTransactionalObjectId (this);
      }
   }

   public boolean jdoIsDeleted ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isDeleted (this);
      }
   }

   public boolean jdoIsDirty ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isDirty (this);
      }
   }

   public boolean jdoIsNew ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isNew (this);
      }
   }

   public boolean jdoIsPersistent ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isPersistent (this);
      }
   }

   public boolean jdoIsTransactional ()
   {

      if (jdoStateManager == null)
      {
         return false;
      }
      else
      {
         return jdoStateManager.isTransactional (this);
      }
   }

   /**
    * Lets the state manager prepare the fields before default serialization. Nothing happens when
    * the instance is unmanaged.
    */
   public void jdoPreSerialize ()
   {

      if (jdoStateManager == null)
      {
         return;
      }
      jdoStateManager.preSerialize (this);
   }

   /**
    * Marks the named field as changed in the state manager. The call is ignored while the instance
    * is transient.
    */
   public void jdoMakeDirty (final String fieldName)
   {

      if (jdoStateManager == null)
      {
         return;
      }
      jdoStateManager.makeDirty (this, fieldName);
   }

   /**
    * Refreshes the cached flag from the state manager. The flag is left unchanged when the
    * instance is unmanaged.
    */
   public void jdoReplaceFlags ()
   {

      if (jdoStateManager == null)
      {
         return;
      }
      jdoFlags = jdoStateManager.replacingFlags (this);
   }

   /**
    * Synchronized so two threads cannot attach managers at the same time. Once a manager is set,
    * that manager decides whether to hand over, and it may refuse. The permission check applies
    * only to the first attachment, and only when a security manager is installed.
    */
   public synchronized void jdoReplaceStateManager (final StateManager sm)
      throws SecurityException
   {

      if (jdoStateManager != null)
      {
         jdoStateManager = jdoStateManager.replacingStateManager (
                              this, sm);
      }
      else
      {
         final SecurityManager security = System.getSecurityManager ();
         if (security != null)
         {
            security.checkPermission (JDOPermission.SET_STATE_MANAGER);
         }
         jdoStateManager = sm;
      }
   }

   /**
    * pk_ is the only key field, so only relative number 19 is copied. An oid of any type other
    * than VlanInterfaceJdoKey throws ClassCastException.
    */
   public void jdoCopyKeyFieldsToObjectId (final PersistenceCapable.ObjectIdFieldSupplier fm,
                                        final Object oid)
   {

      ((VlanInterfaceJdoKey)oid).pk_ = fm.fetchStringField (
         jdoInheritedFieldCount + 19);
   }

   public void jdoCopyKeyFieldsToObjectId (final Object oid)
   {

      ((VlanInterfaceJdoKey)oid).pk_ = pk_;
   }

   /**
    * Pushes the key from the oid into the consumer under pk_'s absolute number, which must match
    * case 19 in the switches.
    */
   public void jdoCopyKeyFieldsFromObjectId (final PersistenceCapable.ObjectIdFieldConsumer fm,
                                          final Object oid)
   {

      final VlanInterfaceJdoKey k = (VlanInterfaceJdoKey)oid;
      fm.storeStringField (
         jdoInheritedFieldCount + 19, k.pk_);
   }

   public void jdoCopyKeyFieldsFromObjectId (final Object oid)
   {

      final VlanInterfaceJdoKey k = (VlanInterfaceJdoKey)oid;
      pk_ = k.pk_;
   }

   /**
    * The key's constructor parses the string form of the id.
    */
   public Object jdoNewObjectIdInstance (final String str)
   {

      return new VlanInterfaceJdoKey (str);
   }

   public Object jdoNewObjectIdInstance ()
   {

      return new VlanInterfaceJdoKey ();
   }

   /**
    * Field-read mediator. The field is returned as is when reads are allowed without mediation,
    * when the instance is unmanaged, or when the state manager reports the field as loaded.
    * Otherwise the manager supplies the value and may load it from the store. The current value is
    * passed as the fallback.
    */
   public static final String jdoGetCDMSource_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.CDMSource_;
      }
      if (x.jdoStateManager == null)
      {
         return x.CDMSource_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 0))
      {
         return x.CDMSource_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 0, x.CDMSource_);
   }

   /**
    * Field-write mediator. A direct write happens only when the flag is exactly 0 or the instance
    * is unmanaged. With a read-only flag the write still goes through the state manager, which is
    * given the old and new values so it can record the change and assign the field back through
    * jdoReplaceField.
    */
   public static final void jdoSetCDMSource_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.CDMSource_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.CDMSource_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 0, x.CDMSource_, newValue);
   }

   /**
    * Same read path as the CDMSource_ accessor, for relative field 1.
    */
   public static final Integer jdoGetadminState_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.adminState_;
      }
      if (x.jdoStateManager == null)
      {
         return x.adminState_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 1))
      {
         return x.adminState_;
      }
      return (Integer)x.jdoStateManager.getObjectField (
         x, jdoInheritedFieldCount + 1, x.adminState_);
   }

   /**
    * Same write path as the CDMSource_ mutator, for relative field 1.
    */
   public static final void jdoSetadminState_ (final VlanInterfaceJdo x, final Integer newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.adminState_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.adminState_ = newValue;
         return;
      }
      x.jdoStateManager.setObjectField (
         x, jdoInheritedFieldCount + 1, x.adminState_, newValue);
   }

   /**
    * Same read path, for relative field 2.
    */
   public static final String jdoGetattrPrios_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.attrPrios_;
      }
      if (x.jdoStateManager == null)
      {
         return x.attrPrios_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 2))
      {
         return x.attrPrios_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 2, x.attrPrios_);
   }

   /**
    * Same write path, for relative field 2.
    */
   public static final void jdoSetattrPrios_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.attrPrios_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.attrPrios_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 2, x.attrPrios_, newValue);
   }

   /**
    * Same read path, for relative field 3.
    */
   public static final Integer jdoGetbidiFlag_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.bidiFlag_;
      }
      if (x.jdoStateManager == null)
      {
         return x.bidiFlag_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 3))
      {
         return x.bidiFlag_;
      }
      return (Integer)x.jdoStateManager.getObjectField (
         x, jdoInheritedFieldCount + 3, x.bidiFlag_);
   }

   /**
    * Same write path, for relative field 3.
    */
   public static final void jdoSetbidiFlag_ (final VlanInterfaceJdo x, final Integer newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.bidiFlag_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.bidiFlag_ = newValue;
         return;
      }
      x.jdoStateManager.setObjectField (
         x, jdoInheritedFieldCount + 3, x.bidiFlag_, newValue);
   }

   /**
    * Same read path, for relative field 4.
    */
   public static final String jdoGetbidiFormat_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.bidiFormat_;
      }
      if (x.jdoStateManager == null)
      {
         return x.bidiFormat_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 4))
      {
         return x.bidiFormat_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 4, x.bidiFormat_);
   }

   /**
    * Same write path, for relative field 4.
    */
   public static final void jdoSetbidiFormat_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.bidiFormat_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.bidiFormat_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 4, x.bidiFormat_, newValue);
   }

   /**
    * Same read path, for relative field 5.
    */
   public static final String jdoGetcmdbSource_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.cmdbSource_;
      }
      if (x.jdoStateManager == null)
      {
         return x.cmdbSource_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 5))
      {
         return x.cmdbSource_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 5, x.cmdbSource_);
   }

   /**
    * Same write path, for relative field 5.
    */
   public static final void jdoSetcmdbSource_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.cmdbSource_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.cmdbSource_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 5, x.cmdbSource_, newValue);
   }

   /**
    * Same read path, for relative field 6.
    */
   public static final String jdoGetcontextIp_ (final VlanInterfaceJdo x)
   {

      if (x.jdoFlags <= 0)
      {
         return x.contextIp_;
      }
      if (x.jdoStateManager == null)
      {
         return x.contextIp_;
      }
      if (x.jdoStateManager.isLoaded (x, jdoInheritedFieldCount + 6))
      {
         return x.contextIp_;
      }
      return (String)x.jdoStateManager.getStringField (
         x, jdoInheritedFieldCount + 6, x.contextIp_);
   }

   /**
    * Same write path, for relative field 6.
    */
   public static final void jdoSetcontextIp_ (final VlanInterfaceJdo x, final String newValue)
   {

      if (x.jdoFlags == 0)
      {
         x.contextIp_ = newValue;
         return;
      }
      if (x.jdoStateManager == null)
      {
         x.contextIp_ = newValue;
         return;
      }
      x.jdoStateManager.setStringField (
         x, jdoInheritedFieldCount + 6, x.contextIp_, newValue);
   }

}
