/*
 * Stores a host bus adaptor as a JDO-persistent object that extends ControllerJdo with eleven
 * attributes of its own, and turns incoming HostBusAdaptor model objects into queued changes. The
 * persistJdo overloads compute guids for the incoming model, optionally merge duplicate master
 * records and alias guids, then persist the parent before finding, creating or morphing the
 * matching JDO. updateJdoByObj writes each set attribute into a JdoUpdateMap that is shared
 * through the whole call, and updatePersistentStore applies it afterwards. Lookups match first on
 * guid and then on worldWideName. The compare methods build nested difference results. The
 * jdo-prefixed members route every field access through the JDO StateManager, using indices offset
 * by the superclass's managed-field count.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.HostBusAdaptor;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.ControllerJdo;
import com.seldelor.topomgr.jdo.topology.dev.SCSIProtocolControllerJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Acts both as the persistent store record and as the HostBusAdaptor model interface, so callers
 * can read it through the model getters while persistence code works on the raw fields through the
 * static jdoGet and jdoSet accessors.
 */
public class HostBusAdaptorJdo extends ControllerJdo implements PersistenceCapable, HostBusAdaptor
{
   private static final long serialVersionUID = 
      (long)-414015361980827187l;

   /**
    * Shared by every instance and static method here; most failures are logged through it rather
    * than thrown.
    */
   private static Logger log_ = LogFactory.getLogger (HostBusAdaptorJdo.class);

   /**
    * These Class caches are filled lazily by the static initializer: each conditional expression
    * loads the class by name only while its field is still null, so a class named several times in
    * jdoFieldTypes is loaded only once.
    */
   static Class stringClass;
   static Class listClass;
   static Class integerClass;
   static Class longClass;
   static Class organizationalEntityJdoClass;
   static Class controllerJdoClass;
   static Class hostBusAdaptorJdoClass;
   /**
    * Holds one flag byte per managed field, in the same order as jdoFieldNames. The array is
    * handed unchanged to JDOImplHelper.registerClass.
    */
   private static byte[] jdoFieldFlags;
   /**
    * Declared field types, index-aligned with jdoFieldNames; for example, position 9 pairs
    * primaryOwner_ with OrganizationalEntityJdo and position 1 pairs SCSIProtocolControllers_ with
    * List.
    */
   private static Class[] jdoFieldTypes;
   /**
    * The relative field order used by every switch in jdoReplaceField, jdoProvideField and
    * jdoCopyField and by the offsets in the static accessors; reordering this array without
    * changing all of them would attach values to the wrong fields.
    */
   private static String[] jdoFieldNames;
   private static Class jdoPersistenceCapableSuperclass;
   /**
    * Number of managed fields owned by ControllerJdo and its ancestors; this class's own fields
    * are numbered from this value upward, so absolute index jdoInheritedFieldCount + 0 is
    * CICategory_.
    */
   private static int jdoInheritedFieldCount;

   /**
    * Registers the class metadata with JDOImplHelper once, at class load, so the JDO runtime can
    * create instances through the prototype's jdoNewInstance without reflection on constructors.
    */
   static
   {
      // Must be read before any accessor runs, because every accessor and switch below subtracts
      // or adds this count to translate between absolute and relative field numbers.
      jdoInheritedFieldCount = ControllerJdo.jdoGetManagedFieldCount ();

      // The eleven names are listed in alphabetical order, which is the order the switch cases and
      // accessor offsets follow, and the count matches the 11 that jdoGetManagedFieldCount adds.
      jdoFieldNames = new String[]
      {
         "CICategory_",
         "SCSIProtocolControllers_",
         "assetID_", 
         "assetTag_", 
         "configLastUpdate_", 
         "lastAuditState_", 
         "lastAuditTime_", 
         "lastLifecycleStateTime_", 
         "lifecycleState_", 
         "primaryOwner_", 
         "worldWideName_"
      };

      // Each entry uses the cached Class or loads it through loadClass, which turns a missing
      // class into NoClassDefFoundError and so fails class initialization rather than registering
      // incomplete metadata.
      jdoFieldTypes = new Class[]
      {
         (stringClass != null ? stringClass : 
            (stringClass = loadClass ("java.lang.String"))),
         (listClass != null ? listClass : 
            (listClass = loadClass ("java.util.List"))),
         (stringClass != null ? stringClass : 
            (stringClass = loadClass ("java.lang.String"))),
         (stringClass != null ? stringClass : 
            (stringClass = loadClass ("java.lang.String"))),
         (stringClass != null ? stringClass : 
            (stringClass = loadClass ("java.lang.String"))),
         (integerClass != null ? integerClass : 
            (integerClass = loadClass ("java.lang.Integer"))),
         (longClass != null ? longClass : 
            (longClass = loadClass ("java.lang.Long"))),
         (longClass != null ? longClass : 
            (longClass = loadClass ("java.lang.Long"))),
         (integerClass != null ? integerClass : 
            (integerClass = loadClass ("java.lang.Integer"))),
         (organizationalEntityJdoClass != null ? organizationalEntityJdoClass :
            (organizationalEntityJdoClass = 
               loadClass ("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"))),
         (stringClass != null ? stringClass : 
               (stringClass = loadClass ("java.lang.String")))
      };

      jdoFieldFlags = new byte[] 
      {
         21, 10, 
         21, 
         21, 
         21, 
         21, 
         21, 
         21, 
         21, 
         26, 
         21
      };

      // Names ControllerJdo as the persistence-capable superclass so that field numbering
      // continues after the superclass's fields instead of restarting at zero.
      jdoPersistenceCapableSuperclass = (controllerJdoClass != null ? controllerJdoClass : 
         (controllerJdoClass = loadClass ("com.seldelor.topomgr.jdo.topology.dev.ControllerJdo")));

      // The last argument is a prototype instance built with the no-argument constructor; the
      // runtime uses it only to call jdoNewInstance, which creates the real instances.
      JDOImplHelper.registerClass
      (
         (hostBusAdaptorJdoClass != null ? hostBusAdaptorJdoClass : (hostBusAdaptorJdoClass = 
            loadClass ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo"))), 
         jdoFieldNames, 
         jdoFieldTypes, 
         jdoFieldFlags, 
         jdoPersistenceCapableSuperclass, 
         new HostBusAdaptorJdo ());
   }

   /**
    * Returned by getClassName, appended to the update map's class-name list in updateJdoByObj, and
    * passed to BiDiNormalization so that transformation rules can be looked up for this type.
    */
   static final String OBJECT_CLASS_NAME = 
      "com.seldelor.platform.model.topology.storage.HostBusAdaptor";
    
   /**
    * Holds the SCSIProtocolController members, filled either by setSCSIProtocolControllers or
    * addSCSIProtocolControllers with a Vector; null means the attribute is unset, which differs
    * from an empty list.
    */
   public List SCSIProtocolControllers_;

   /**
    * Serves as the matching key: getJdoKeys, sameJdo and sameJdoTest compare on this value alone,
    * and naming rule 0 uses it for the display name.
    */
   public String worldWideName_;

   public String configLastUpdate_;

   public String assetTag_;

   /**
    * Boxed so that null can mean unset; the int getter unboxes it and throws
    * AttributeNotSetException on null.
    */
   public Integer lifecycleState_;

   public Long lastAuditTime_;

   public String assetID_;

   public String CICategory_;

   public Long lastLifecycleStateTime_;

   /**
    * A reference to another persistent object rather than a value; copyJdo passes it through
    * updateMap.checkForMorphTarget and compareJdo compares it recursively.
    */
   public OrganizationalEntityJdo primaryOwner_;

   public Integer lastAuditState_;

   /**
    * Returns the model interface name, not this JDO class's own name.
    */
   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }
    
   /**
    * Initializes a new record for the current request. A null guid gets a freshly generated unique
    * id. Any exception is printed and logged but not rethrown, so the caller still receives the
    * object with whatever fields were set before the failure.
    */
   public HostBusAdaptorJdo (Guid guid, TopologyActionContext ctx)
   {
      super ();
      try
      {
         // Callers such as persistJdo pass the top guid computed by the naming utility, so the
         // generated-id branch is reached only when a caller passes null.
         if (guid == null)
            setGuid (constructGuid (IdGenerator.generateUniqueId ()));
         else
            setGuid (guid);
         // The primary key combines the guid with the context version, so the same guid can exist
         // once per version.
         setPk (constructPk (getGuid (), ctx.getVersion ()));
         setVersion (ctx.getVersion ());
         setRunId (ctx.getRequestContext ().getRunId ());
         setPriority (ctx.getRequestContext ().getPriority ());
         setDeleted (false);
         // The creator is the session user only when a session exists and reports a regular user;
         // every other case, including a missing session, records "system".
         if (ctx.getSessionContext () != null && 
             ctx.getSessionContext ().isRegularUser ())
            setCreatedBy (ctx.getSessionContext ().getUserName ());
         else
            setCreatedBy ("system");
         // A new record starts with its last modifier equal to its creator and with the current
         // wall-clock time in milliseconds.
         setLastModifiedBy (getCreatedBy ());
         setLastModifiedTime (System.currentTimeMillis ());
         setAttrPrioCache ();
      } catch (Exception ex)
      {
         ex.printStackTrace        ();
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.0"), ex);
      }
   }

   /**
    * Used by the JDO runtime through jdoNewInstance and by the static registration; it sets no
    * guid, key or version, which the runtime or the caller supplies afterwards.
    */
   public HostBusAdaptorJdo ()
   {
      super ();
      setAttrPrioCache ();
   }

   /**
    * Builds a new array sized to the list and copies the elements in iteration order, casting each
    * to SCSIProtocolController; a non-null but empty list yields a zero-length array rather than
    * an exception.
    */
   public SCSIProtocolController[] getSCSIProtocolControllers () throws AttributeNotSetException
   {
      if (jdoGetSCSIProtocolControllers_ (this) == null)
         throw new AttributeNotSetException ();
      SCSIProtocolController[] r = new SCSIProtocolController[jdoGetSCSIProtocolControllers_ (this).size ()];
      Iterator iter = jdoGetSCSIProtocolControllers_ (this).iterator ();
      int i = 0;
      while (iter.hasNext())
      {
         r[i] = (SCSIProtocolController)iter.next();
         i++;
      }
      return r;
   }

   /**
    * Replaces the whole list with a new Vector and then appends the elements in order. A null
    * array throws NullPointerException after the list has already been replaced by an empty
    * Vector.
    */
   public void setSCSIProtocolControllers (SCSIProtocolController[] controllers)
   {
      jdoSetSCSIProtocolControllers_ (this, new Vector ());
      for (int i = 0; i < controllers.length; i++)
         jdoGetSCSIProtocolControllers_ (this).add (controllers[i]);
   }

   /**
    * True for an empty list as well; only a null list counts as absent.
    */
   public boolean hasSCSIProtocolControllers ()
   {
      return jdoGetSCSIProtocolControllers_ (this) != null;
   }

   /**
    * Creates the list on first use, then rejects an element the list already holds by equals, so
    * repeated adds of the same controller return false and leave one copy.
    */
   public boolean addSCSIProtocolControllers (SCSIProtocolController obj)
   {
      if (jdoGetSCSIProtocolControllers_ (this) == null) {
         jdoSetSCSIProtocolControllers_ (this, new Vector ());
      }
      if (jdoGetSCSIProtocolControllers_ (this).contains(obj)) {
         return false;
      }
      else {
         jdoGetSCSIProtocolControllers_ (this).add(obj);
         return true;
      }
   }
            
   /**
    * When the list is null it is first replaced by an empty Vector, so after this call
    * hasSCSIProtocolControllers returns true even though nothing was removed and false is
    * returned.
    */
   public boolean removeSCSIProtocolControllers (SCSIProtocolController obj)
   {
      if (jdoGetSCSIProtocolControllers_ (this) == null) {
         jdoSetSCSIProtocolControllers_ (this, new Vector ());
      }
      if (jdoGetSCSIProtocolControllers_ (this).contains(obj)) {
         jdoGetSCSIProtocolControllers_ (this).remove(obj);
         return true;
      }
      else {
         return false;
      }
   }
            
   /**
    * Each scalar getter follows this pattern: read the field through its static accessor, throw
    * AttributeNotSetException when it is null, otherwise return the value.
    */
   public String getWorldWideName () throws AttributeNotSetException
   {
      if (jdoGetworldWideName_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetworldWideName_ (this);
   }

   public void setWorldWideName (String worldWideName)
   {
      jdoSetworldWideName_ (this, worldWideName);
   }
    
   public boolean hasWorldWideName ()
   {
      return jdoGetworldWideName_ (this) != null;
   }

   public String getConfigLastUpdate () throws AttributeNotSetException
   {
      if (jdoGetconfigLastUpdate_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetconfigLastUpdate_ (this);
   }

   public void setConfigLastUpdate (String configLastUpdate)
   {
      jdoSetconfigLastUpdate_ (this, configLastUpdate);
   }
    
   public boolean hasConfigLastUpdate ()
   {
      return jdoGetconfigLastUpdate_ (this) != null;
   }

   public String getAssetTag () throws AttributeNotSetException
   {
      if (jdoGetassetTag_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetassetTag_ (this);
   }

   public void setAssetTag (String assetTag)
   {
      jdoSetassetTag_ (this, assetTag);
   }
    
   public boolean hasAssetTag ()
   {
      return jdoGetassetTag_ (this) != null;
   }

   /**
    * Unboxes the stored Integer; callers must check hasLifecycleState first or catch
    * AttributeNotSetException, because there is no default value for int.
    */
   public int getLifecycleState () throws AttributeNotSetException
   {
      if (jdoGetlifecycleState_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetlifecycleState_ (this).intValue ();
   }

   /**
    * Boxes the int, so any int value, including zero and negatives, counts as set.
    */
   public void setLifecycleState (int lifecycleState)
   {
      jdoSetlifecycleState_ (this, new Integer (lifecycleState));
   }

   public boolean hasLifecycleState ()
   {
      return jdoGetlifecycleState_ (this) != null;
   }

   /**
    * Stored as a Long; for example, setLastAuditTime(0) makes hasLastAuditTime true and this
    * getter return 0.
    */
   public long getLastAuditTime () throws AttributeNotSetException
   {
      if (jdoGetlastAuditTime_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetlastAuditTime_ (this).longValue ();
   }

   public void setLastAuditTime (long lastAuditTime)
   {
      jdoSetlastAuditTime_ (this, new Long (lastAuditTime));
   }
    
   public boolean hasLastAuditTime ()
   {
      return jdoGetlastAuditTime_ (this) != null;
   }

   public String getAssetID () throws AttributeNotSetException
   {
      if (jdoGetassetID_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetassetID_ (this);
   }

   public void setAssetID (String assetID)
   {
      jdoSetassetID_ (this, assetID);
   }
    
   public boolean hasAssetID ()
   {
      return jdoGetassetID_ (this) != null;
   }

   public String getCICategory () throws AttributeNotSetException
   {
      if (jdoGetCICategory_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetCICategory_ (this);
   }

   public void setCICategory (String CICategory)
   {
      jdoSetCICategory_ (this, CICategory);
   }
    
   public boolean hasCICategory ()
   {
      return jdoGetCICategory_ (this) != null;
   }

   public long getLastLifecycleStateTime () throws AttributeNotSetException
   {
      if (jdoGetlastLifecycleStateTime_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetlastLifecycleStateTime_ (this).longValue ();
   }

   public void setLastLifecycleStateTime (long lastLifecycleStateTime)
   {
      jdoSetlastLifecycleStateTime_ (this, new Long (lastLifecycleStateTime));
   }
    
   public boolean hasLastLifecycleStateTime ()
   {
      return jdoGetlastLifecycleStateTime_ (this) != null;
   }

   /**
    * The stored value is an OrganizationalEntityJdo, which the method returns through the model
    * interface type.
    */
   public OrganizationalEntity getPrimaryOwner () throws AttributeNotSetException
   {
      if (jdoGetprimaryOwner_ (this) == null)
         throw new AttributeNotSetException ();
      return (OrganizationalEntity)jdoGetprimaryOwner_ (this);
   }

   /**
    * Casts to OrganizationalEntityJdo, so passing an OrganizationalEntity of any other
    * implementation throws ClassCastException; null is accepted and clears the owner.
    */
   public void setPrimaryOwner (OrganizationalEntity primaryOwner)
   {
      jdoSetprimaryOwner_ (this, (OrganizationalEntityJdo)primaryOwner);
   }
    
   public boolean hasPrimaryOwner ()
   {
      return jdoGetprimaryOwner_ (this) != null;
   }

   public int getLastAuditState () throws AttributeNotSetException
   {
      if (jdoGetlastAuditState_ (this) == null)
         throw new AttributeNotSetException ();
      return jdoGetlastAuditState_ (this).intValue ();
   }

   public void setLastAuditState (int lastAuditState)
   {
      jdoSetlastAuditState_ (this, new Integer (lastAuditState));
   }

   public boolean hasLastAuditState ()
   {
      return jdoGetlastAuditState_ (this) != null;
   }

   /**
    * Delegates to the inherited generic query with this class and the context's version;
    * excludeSubclass is passed through unchanged to decide whether subclass instances are
    * included.
    */
   public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager ();
      return getAll (HostBusAdaptorJdo.class, ctx.getVersion (), excludeSubclass, pm);
   }

   /**
    * Same as getAll but also restricted to the request context's run id, so it returns only
    * records touched under that run.
    */
   public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager ();
      return getAllWithRunId (HostBusAdaptorJdo.class, ctx.getVersion (), ctx.getRequestContext ().getRunId (), excludeSubclass, pm);
   }

   /**
    * Hands this class and the context version to the inherited gcJdo, which does the actual
    * collection.
    */
   public static void gcJdo (TopologyActionContext ctx)
   {
      gcJdo (HostBusAdaptorJdo.class, ctx.getVersion (), ctx);
   }

   /**
    * Starts from the superclass map and adds this class's attributes under names without the
    * trailing underscore, such as "worldWideName". Unset attributes are left out instead of being
    * mapped to null.
    */
   public Map getAllAttributes ()
   {
      Map m = super.getAllAttributes ();
      try
      {
         // Each attribute has its own try block, so an AttributeNotSetException on one of them is
         // logged and the remaining attributes are still added.
         if (hasSCSIProtocolControllers ())
            m.put ("SCSIProtocolControllers", getSCSIProtocolControllers ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasWorldWideName ())
            m.put ("worldWideName", getWorldWideName ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasConfigLastUpdate ())
            m.put ("configLastUpdate", getConfigLastUpdate ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasAssetTag ())
            m.put ("assetTag", getAssetTag ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLifecycleState ())
            m.put ("lifecycleState", new Integer (getLifecycleState ()));
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastAuditTime ())
            m.put ("lastAuditTime", new Long (getLastAuditTime ()));
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasAssetID ())
            m.put ("assetID", getAssetID ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasCICategory ())
            m.put ("CICategory", getCICategory ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastLifecycleStateTime ())
            m.put ("lastLifecycleStateTime", new Long (getLastLifecycleStateTime ()));
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasPrimaryOwner ())
            m.put ("primaryOwner", getPrimaryOwner ());
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLastAuditState ())
            m.put ("lastAuditState", new Integer (getLastAuditState ()));
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      }
      return m;
   }

   /**
    * Builds the display name through a chain of fallbacks. The name attribute is used if it is set
    * and non-empty; otherwise the worldWideName rule runs, then the parent-and-name rule, then the
    * managed system name. An empty result from the whole chain throws AttributeNotSetException.
    */
   public String generateDisplayName()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      log_.debug("temporary hack");

      boolean disabled = false;
      disabled = false;
      // str starts empty, so string concatenation turns a present value into itself, and the
      // emptiness test below catches both an unset name and an empty one.
      if (hasName()) 
         str += getName();
      else
         attrNotSet = true;;
      if (!attrNotSet && str != null && !str.equals("")) 
         name += str;
      else
      {
         log_.debug("attribute name not set");
         // Reached when the name is unset or empty; for example, with no name and a worldWideName
         // of "10:00:00:00:c9:2b:3a:1f", rule 0 returns that string.
         name = generateDisplayNameWithNamingRule0();
         if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }

      // The result, whichever rule produced it, is passed through purifyString with 192, the same
      // bound used for the string attributes in updateJdoByObj.
      return purifyString(name, 192);
   }

   /**
    * Rule 0 returns the worldWideName when it is set and non-empty; otherwise it returns whatever
    * rule 1 produces, which may be an empty string.
    */
   private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if (hasWorldWideName()) 
         str += getWorldWideName();
      else
         attrNotSet = true;;
      if (disabled && !disabledExist) {
         log_.debug("attribute worldWideName is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute worldWideName not set or null value");
         // Falls through to rule 1 when worldWideName is missing or empty.
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else
         name += str;
      
      return name;
   }

   /**
    * Rule 1 builds "parentDisplayName:name". For example, a parent whose display name is "server7"
    * and a name of "hba0" give "server7:hba0". If either part is missing or empty, it returns rule
    * 2's result instead.
    */
   private String generateDisplayNameWithNamingRule1()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      // The parent's display name comes from its own generateDisplayName, so this call can recurse
      // up the parent chain and throw that parent's AttributeNotSetException.
      if (hasParent()) 
         str += ((BaseJdo)getParent()).generateDisplayName();
      else
         attrNotSet = true;
      if (disabled && !disabledExist) 
         log_.debug("attribute parent is disabled and not set");
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
      {
         log_.debug("attribute parent not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
         return name;
      }
      else
         name += str;
      
      // str is overwritten here rather than appended to, so the name test below looks only at the
      // name and not at the parent part already placed in name.
      disabled = false;
      if (hasName()) 
         str = "" + getName();
      else
         attrNotSet = true;;
      if (disabled && !disabledExist) 
         log_.debug("attribute name is disabled and not set");
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) 
      {
         log_.debug("attribute name not set or null value");
         name = generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
         return name;
      }
      else
         name += ":" + str;
      
      return name;
   }

   /**
    * Rule 2, the last fallback, returns the managed system name or an empty string; it logs at
    * info level instead of throwing, and generateDisplayName turns the empty result into
    * AttributeNotSetException.
    */
   private String generateDisplayNameWithNamingRule2()
      throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule2() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      
      boolean disabled = false;
      boolean disabledExist = false;
      disabled = false;
      if (hasManagedSystemName()) {
         str += getManagedSystemName();
      }
      else 
         attrNotSet = true;
      if (disabled && !disabledExist) 
         log_.debug("attribute managedSystemName is disabled and not set");
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         
         log_.info("unexpected error: cannot generate displayName");
      }
      else
         name += str;
      
      return name;
   }

   /**
    * Convenience entry point that starts with an empty source-token map; callers who need the
    * token-to-guid results afterwards should use the overload that takes the map.
    */
   public static HostBusAdaptorJdo persistJdo
   (
      HostBusAdaptor obj, TopologyActionContext ctx
   ) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.HostBusAdaptor, TopologyActionContext)");
                
      HostBusAdaptorJdo returnValue = null;

      returnValue = persistJdo (obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.HostBusAdaptor, TopologyActionContext)");

      return returnValue;

   }

   /**
    * Top-level persist for one model object. It computes the guid results, optionally merges
    * duplicate master records and aliases guids, runs the recursive persist to fill updateMap,
    * writes the map to the store, and finally updates the guid tables when aliasing is enabled.
    */
   public static HostBusAdaptorJdo persistJdo
   (
      HostBusAdaptor obj, Map stknGuidMap, TopologyActionContext ctx
   ) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.HostBusAdaptor, Map, TopologyActionContext)");
                
      // dependencyMap is filled by computeGuidResults and not read afterwards in this method;
      // guidMap is the list of guid results that every recursive persist call consults.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();

      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;

      // One JdoUpdateMap collects every queued new object, field change and merge for the whole
      // object graph, so nothing reaches the store until updatePersistentStore runs.
      JdoUpdateMap updateMap = new JdoUpdateMap ();
         
      // calculate what the guids for this model will be.
      try
      {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());

         /* potential merge must happen before persistJdo (obj )*/

         if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
         {
            /* Get guids that may exist in DB */
            List masterGuids = getGuidMasters (obj, guidMap);

            // A merge is needed only when more than one stored master matches; with zero or one
            // master the guid list is left as computed.
            if (masterGuids != null && masterGuids.size () > 1)
            {
               /* There are many guids..must do MERGE */

               /* Get jdo objects from DB */
               ArrayList masterJdos = new ArrayList ();

               // Loads the stored JDO for each master guid, keeping list positions aligned with
               // masterGuids; a guid with no stored object contributes null, which the merge loop
               // skips.
               for (int i=0; i<masterGuids.size (); i++)
               {
                  Guid aMasterGuid = (Guid)masterGuids.get (i);

                  masterJdos.add (i, getJdoByGuidInternal (aMasterGuid, ctx));
               }

               // MergeUtility decides which of the loaded records survives; when it returns null
               // no merge or guid reordering takes place.
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
               if (durableJdo != null) {
               // Removing the survivor leaves only the records to be folded into it in masterJdos.
               masterJdos.remove (durableJdo);

               // Moves the survivor's guid to the front of this object's guid list. For example, a
               // list [g1, g2, g3] with g2 as the survivor becomes [g2, g1, g3], so later lookups
               // through this guid result resolve to the survivor.
               GuidResult gResult = getGuidResult (guidMap, obj);
               List guids = gResult.getGuidList ();

               Guid durableGuid = durableJdo.getGuid ();

               guids.remove (durableGuid);
               guids.add (0, durableGuid);

               /* Merge other master jdos into the durable master Jdo */
               for (int i=0; i<masterJdos.size (); i++)
               {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get (i);

                  // Each remaining record is merged into the survivor by mergeCIs, whose changes
                  // go into the same updateMap that the later persist uses.
                  if (transientJdo != null)
                  {
                    MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
               }
            }
         }

         // Aliasing runs after any merge, so it sees the reordered guid list.
         if (props.getTopomgrGuidAliasing())
         {
            correlateGuids (guidMap, ctx.getVersion ());
         }
      }catch (Throwable ex)
      {
         // Any Throwable from guid computation, merging or correlation, including runtime errors,
         // is logged and reported to the caller as MissingKeyException.
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // A fresh processed-object set is created for each top-level call. After the recursive
      // persist returns, updatePersistentStore applies every queued change in updateMap.
      HostBusAdaptorJdo jdo = persistJdo
      (
         obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap
      );

      // save it
      updatePersistentStore (updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      // When aliasing is enabled, updateGuids writes the guid results through a JDBC connection
      // taken from the Kodo persistence manager; the cast means this path requires a
      // KodoPersistenceManager.
      if (props.getTopomgrGuidAliasing())
      {
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         try
         {
            updateGuids (guidMap, conn);
         }
         finally
         {
            // The connection is closed in finally, so it is released even when updateGuids throws;
            // a failure in close is logged and does not replace the original exception.
            try
            {
               conn.close();
            }
            catch (Exception ex)
            {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.HostBusAdaptor, Map, TopologyActionContext)");

      return jdo;
   }

   /**
    * Recursive persist used within one graph. It persists the parent first, then finds or creates
    * the matching JDO, records its guid against the source token, queues status fixes, and has
    * updateJdoByObj queue the attribute changes. It then looks the object up again so that it
    * returns whatever the update map now holds.
    */
   public static HostBusAdaptorJdo persistJdo
   (
      HostBusAdaptor obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, 
      Map stknGuidMap
   ) throws AccessException, MissingKeyException, GuidExistsException
   {
      // Stays null for new objects; for existing ones it is filled from the stored
      // attribute-priority string and passed to updateJdoByObj.
      String attrPriosFromDb = null;

      // do post order since children keys are sometimes dependent
      // on parent keys.  
      try
      {
         // The parent is persisted before this object because this object's keys can depend on the
         // parent's; an unset parent is logged and skipped, while a guid clash is logged and
         // rethrown.
         if (obj.hasParent()) 
         {
            persistOther 
            (
               obj.getParent(), guidMap, ctx, 
               processedObjs, updateMap, stknGuidMap
            );
         }
      } catch ( AttributeNotSetException ex) 
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
      } catch (GuidExistsException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
         throw ex;
      }
      
      ctx.getAuditLog ();

      ctx.getPersistenceManager ();

      // findJdo looks first among objects already queued in updateMap and then in the store, so an
      // object created earlier in the same graph is reused instead of being duplicated.
      BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
      if ( existingJdo == null)
      {
         /* obj is a transient object, when adding to guidMap the guidResult must be present even
            if there no guids were woven for this object */

         Guid masterGuid = getTopGuid (guidMap, obj);

         // A new object cannot be created without a top guid, so a missing one is logged with the
         // object and thrown as MissingKeyException.
         if (masterGuid == null)
         {
            log_.error (TopomgrLocalizedMessages.getFormattedString            ("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException ();
         }

         // The new record receives the computed top guid, and its key and audit fields come from
         // the context through the constructor.
         HostBusAdaptorJdo jdo = new HostBusAdaptorJdo (masterGuid, ctx);

         try
         {
            // Records which guid this model object resolved to. Objects with a source token map
            // token to guid; objects without one are grouped under the empty-string key in a Set,
            // so several tokenless objects accumulate guids there, for example "" maps to {gA,
            // gB}.
            if(obj.hasSourceToken())
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            else
            {
               if(stknGuidMap.containsKey(""))
               {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("", s);
               }
            }
         }catch (AttributeNotSetException ex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.3"), ex);
         } 
         
         // Registering the new object in updateMap before updateJdoByObj lets later lookups in the
         // same graph, including recursive ones from child attributes, find it by guid.
         updateMap.add (jdo, new JdoNewUpdate (jdo));
         
         log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // A GuidExistsException from the attribute update is logged and rethrown, so the caller
         // learns of a guid clash instead of receiving a partial object.
         try
         {
            jdo.updateJdoByObj
            (
               obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb
            );
         } catch (GuidExistsException ex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.1"), ex);
            throw ex;
         } 
      }
      else 
      {
         //if jdo is in updateMap then update
         //if jdo is in persistent store (pm) update
         updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

         /* Grab attrPriosFromDb for updateJdoByObj calls */
         if ( (existingJdo != null) && existingJdo.hasAttrPrios())
         {
            // The stored priorities are read only when the record reports having them; a null
            // value leaves attrPriosFromDb null.
            attrPriosFromDb = existingJdo.getAttrPrios();

            if (attrPriosFromDb != null)
            {
                log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
            // The same token-to-guid recording as for new objects, using the existing record's
            // guid.
            if(obj.hasSourceToken())
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            else
            {
               if(stknGuidMap.containsKey(""))
               {
                  Set s = (Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("", s);
               }
               else
               {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("", s);
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.3"), ex);
         }

         // if jdo.deleted = true then update
         if (existingJdo.getDeleted () == true)
            updateMap.add
            (
               existingJdo, 
               new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false))
            );
         // if current priorityId < jdo.priorityId then update
         if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ())
            updateMap.add
            (
               existingJdo,
               new JdoPrimitiveUpdate (existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority ()))        
            );

         // Chooses among three cases by class. If the stored record is this class or a subclass,
         // it is updated in place. If it is a superclass, it is morphed into a new
         // HostBusAdaptorJdo. If it is unrelated, only an error is logged and no attribute update
         // happens.
         if (HostBusAdaptorJdo.class.isAssignableFrom (existingJdo.getClass ()))
         {
            // update jdo
            try
            {
               ((HostBusAdaptorJdo)existingJdo).updateJdoByObj
               (
                  obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb
               );
            } catch (GuidExistsException ex)
            {
               log_.error (TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex);
               throw ex;
            } 
            //update object's runId
            if (existingJdo.getRunId () != ctx.getRequestContext ().getRunId ())
               updateMap.add 
               (
                  existingJdo, 
                  new JdoPrimitiveUpdate (existingJdo, "runId", new Long (ctx.getRequestContext ().getRunId ()))
               );
         }
         else if (existingJdo.getClass ().isAssignableFrom (HostBusAdaptorJdo.class))
         {
            // The stored record is of a more general type; a HostBusAdaptorJdo is created with the
            // same guid and primary key so that it replaces the stored record under the same
            // identity.
            log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass ());
            //morph the object

            HostBusAdaptorJdo jdo = null;

            // getGuid can throw AttributeNotSetException; the morph cannot go ahead without a
            // guid, so that case becomes MissingKeyException.
            try
            {
               jdo = new HostBusAdaptorJdo (existingJdo.getGuid (), ctx);
               // Copying the key here keeps the replacement under the same key; copyJdo then
               // carries over the attribute values and morphJdo queues the replacement in
               // updateMap.
               jdo.setPk (existingJdo.getPk ());
            } catch (AttributeNotSetException ex)
            {
               log_.error (TopomgrLocalizedMessages.getString                  ("Jdo.E.3"), ex);
               throw new MissingKeyException ();
            }

            //copy the existing jdo
            existingJdo.copyJdo (jdo, updateMap);
      
            //morph the copied jdo
            morphJdo (existingJdo, jdo, updateMap);

            //update new jdo
            try
            {
               jdo.updateJdoByObj
               (
                  obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb
               );
            } catch (GuidExistsException ex)
            {
               log_.error (TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex);
               throw ex;
            } 
         }
         else
         {
            try
            {
               log_.error (TopomgrLocalizedMessages.getFormattedString               ("Jdo.E.19", new Object [] 
               {
                  existingJdo.getGuid ().toString (), 
                  "HostBusAdaptorJdo", 
                  existingJdo.getClass ().getName ()
               }));
            }
            catch (AttributeNotSetException ex)
            {
               log_.error (TopomgrLocalizedMessages.getString                  ("Jdo.E.3"), ex);
            }
         }
      }

      // The result is looked up again, not taken from the branches above, so the morph case
      // returns the new replacement registered in updateMap.
      HostBusAdaptorJdo objToReturn = null;

      BaseJdo bjdo = null;

      // now try to find the object we modified and return it
      try
      {
         // A ClassCastException here means the guid resolved to a JDO of another type; in that
         // case a GuidExistsException is thrown with the existing record.
         bjdo = findJdo (obj, guidMap, ctx, updateMap);
         objToReturn = (HostBusAdaptorJdo)bjdo;
      } catch (ClassCastException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.3"), ex); 

         try
         {
            // Called only so that an unset guid on the found record throws
            // AttributeNotSetException, which the handler below logs without raising
            // GuidExistsException.
            bjdo.getGuid ();

            throw new GuidExistsException
            (
               existingJdo.getGuid (), existingJdo
            );         
         } catch (AttributeNotSetException iex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.3"), iex); 
         }catch (GuidExistsException iex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.3"), iex); 
            throw iex;
         } 
      } 
      // When nothing of this type was found, findJdoTest runs the diagnostic lookup, whose
      // sameJdoTest logs each key mismatch, and then an error is logged; the method still returns
      // null.
      if (objToReturn == null || !(objToReturn instanceof HostBusAdaptorJdo))
      {
         findJdoTest (obj, ctx, updateMap);         
         log_.error (TopomgrLocalizedMessages.getFormattedString            ("Jdo.E.6", new Object [] 
         {
            "HostBusAdaptorJdo"
         }));
      }

      return objToReturn;
   }

   /**
    * The same as the three-argument persistJdo with the context and source-token map swapped in
    * the signature.
    */
   public static HostBusAdaptorJdo persistJdo3
   (
      HostBusAdaptor obj, TopologyActionContext ctx, Map stknGuidMap
   ) throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.HostBusAdaptor, TopologyActionContext, Map");
                
      HostBusAdaptorJdo returnValue = null;

      returnValue = persistJdo (obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.HostBusAdaptor, TopologyActionContext, Map");

      return returnValue;

   }

   /**
    * Looks up by the guid carried on the model object itself, without computing guids; returns
    * null when the object has no guid or its guid is null.
    */
   public static BaseJdo getJdoByGuid(HostBusAdaptor obj, TopologyActionContext ctx)
   {
      try
      {
         if (obj.hasGuid () && obj.getGuid () != null)
            return getJdoByGuid (obj.getGuid (), ctx);
         else
            return null;
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.3"), ex);
         return null;
      } 
   }

   /**
    * Computes the guid results for the object and loads the stored record for its master guid.
    * Failures during guid computation or loading return null instead of throwing.
    */
   public static BaseJdo getJdo (HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // calculate what the guids for this model will be.

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();

      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;

      try
      {
         guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());
      }catch (Throwable ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.4"), ex);
         return null;
      }

      Guid masterGuid = getMasterGuid (guidMap, obj);

      // No master guid means nothing stored yet. That is normal, and null is returned, as long as
      // a top guid exists; with no top guid either, the object has no usable key and
      // MissingKeyException is thrown.
      if (masterGuid == null)
      {
         if (getTopGuid (guidMap, obj) == null)
            throw new MissingKeyException ();
         return null;
      }

      try
      {
         return getJdoByGuidInternal (masterGuid, ctx);
      }catch (Throwable ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.4"), ex);
         return null;
      }
   }


   /**
    * Matches by guid only. Queued objects in updateMap are checked before the store, so changes
    * pending in the current graph are seen before the database.
    */
   public static BaseJdo findJdo
   (
      HostBusAdaptor obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      /* obj is a transient object, when adding to guidMap the guidResult must be present even
         if there no guids were woven for this object */

      Guid guid = getTopGuid (guidMap, obj);

      // Requires a top guid even for objects that turn out not to exist, because findJdo is called
      // before creation in persistJdo.
      if (guid == null)
      {
         log_.error (TopomgrLocalizedMessages.getFormattedString            ("Jdo.E.5", new Object [] {obj}));
         throw new MissingKeyException ();
      }

      log_.debug ("Looking for object " + obj + " with GUID " + guid);

      {
         //check update map
         Set updatedJdos = updateMap.getJdos (); 
         // Linear scan over every queued JDO of any type; a JDO whose guid is unset is logged and
         // skipped rather than ending the search.
         Iterator iter = updatedJdos.iterator ();
         while (iter.hasNext ())
         {
            BaseJdo j = (BaseJdo)iter.next ();
            try
            {
               if (j.getGuid ().equals (guid))   
               {
                  log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                  return j;
               }
            } catch (AttributeNotSetException ex)
            {
               log_.error (TopomgrLocalizedMessages.getString                  ("Jdo.E.3"), ex); 
            }
         }
      }
      
      // No master guid means the object was never stored, so null is returned without a store
      // query.
      Guid masterGuid = getMasterGuid (guidMap, obj);
      if (masterGuid == null)
         return null;

      return getJdoByGuidInternal (masterGuid, ctx);               
   }

   /**
    * Tries the host bus adaptor specific lookup first and then the ControllerJdo lookup.
    * MissingKeyException is thrown only when both raise it; if only the superclass raises it, null
    * is returned. For example, specific lookup fails with a missing key and superclass lookup
    * finds nothing, giving null.
    */
   public static BaseJdo findJdo 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      boolean missingKey = false; 
      try
      {
         BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
      }
      catch (MissingKeyException mkex)
      {
         missingKey = true;
      }
      try
      {
         return ControllerJdo.findJdo (obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
         if (missingKey)
            throw new MissingKeyException
            (
               "com.seldelor.platform.model.topology.storage.HostBusAdaptor"
            );
         else
            return null;
      }
   }

   /**
    * Matches queued HostBusAdaptorJdo objects by worldWideName, then falls back to getJdo for the
    * guid-based store lookup; the key map is cleared in finally whether a match returns, nothing
    * is found, or an exception escapes.
    */
   public static BaseJdo findSpecificJdo 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      Map objKeys = null;
      try
      {
         Set updatedJdos = updateMap.getJdos (); 
         // The keys are built once from the incoming object and reused for every queued candidate.
         objKeys = getJdoKeys (obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator ();
         while (iter.hasNext ())
         {
            BaseJdo j = (BaseJdo)iter.next ();
            if (j instanceof HostBusAdaptorJdo)
               if (((HostBusAdaptorJdo)j).sameJdo (obj, objKeys, ctx, updateMap))
                  return j;
         }

         BaseJdo jdo = getJdo (obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
         return null;
      }
      finally   
      {
         if (objKeys != null) 
         {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   public static BaseJdo findJdoTest 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
      return ControllerJdo.findJdoTest (obj, ctx, updateMap);
   }

   /**
    * Diagnostic variant of findSpecificJdo: it uses sameJdoTest, which logs every worldWideName
    * mismatch, and it does not catch MissingKeyException from getJdo.
    */
   public static BaseJdo findSpecificJdoTest 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos (); 
      Iterator iter = updatedJdos.iterator ();
      while (iter.hasNext ())
      {
         BaseJdo j = (BaseJdo)iter.next ();
         if (j instanceof HostBusAdaptor)
            if (((HostBusAdaptorJdo)j).sameJdoTest (obj, ctx, updateMap))
               return j;
      }

      BaseJdo jdo = getJdo (obj, ctx, updateMap);
      if (jdo != null)
         return jdo;
      return null;
   }

   /**
    * True only when the key map holds a worldWideName that matches this record's latest value
    * according to findLatestValue with updateMap; a key map without worldWideName always gives
    * false, so objects without the key never match here.
    */
   public boolean sameJdo
   (
      HostBusAdaptor obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap
   )
   {
      boolean notSame = false; 
      if (!notSame)
      {
         if (objKeys.get("worldWideName") != null)
         {
            String objVal = 
               (String)objKeys.get("worldWideName");
            String jdoVal = (String)
               findLatestValue (this, "worldWideName", jdoGetworldWideName_ (this), updateMap);
            // stringCompare decides equality between the purified incoming key and the latest
            // value from findLatestValue.
            if (!stringCompare (objVal, jdoVal))
               notSame = true;
         }
         else   
         {  
            notSame = true;
         }
      }
      if (!notSame)
         return true;
      return false;
   }
   /**
    * Unlike sameJdo, an incoming object without worldWideName counts as the same, because notSame
    * stays false; only a present but different value, or a failure reading it, gives false.
    */
   public boolean sameJdoTest 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   ) throws MissingKeyException
   {
      boolean notSame = false; 
      if (!notSame)
         try
         {
            if (obj.hasWorldWideName ())
            {
               String objVal = 
                  purifyString (obj.getWorldWideName (), 192);
               String jdoVal = (String)
                  findLatestValue (this, "worldWideName", jdoGetworldWideName_ (this), updateMap);
               // A mismatch is logged at error level with a new Exception purely to capture the
               // stack trace of the call.
               if (!stringCompare (objVal, jdoVal))
               {
                  notSame = true;
                  log_.error
                  (
                     TopomgrLocalizedMessages.getFormattedString                     (
                        "Jdo.E.8", 
                        new Object [] 
                        {
                           "com.seldelor.platform.model.topology.storage.HostBusAdaptor",
                           jdoVal,
                           objVal
                        }), 
                     new Exception ()
                  );
               }
            }
         } catch (AttributeNotSetException ex)
         {
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.1"), ex);
            
            log_.error
            (
               TopomgrLocalizedMessages.getFormattedString                  ("Jdo.E.9", new Object [] 
               {
                  "com.seldelor.platform.model.topology.storage.HostBusAdaptor", "worldWideName"
               }), 
               new Exception ()
            );
            notSame = true;
         }
      if (!notSame)
         return true;
      return false;
   }

   /**
    * Builds the match key map, which holds at most one entry: "worldWideName" with the purified
    * value. An unset key leaves the map empty, which makes sameJdo return false.
    */
   public static Map getJdoKeys 
   (
      HostBusAdaptor obj, TopologyActionContext ctx, JdoUpdateMap updateMap
   )
   {
      Map keys = new HashMap (13);
      try
      {
         if (obj.hasWorldWideName ())
            keys.put ("worldWideName", purifyString (obj.getWorldWideName (), 192));
      } catch (AttributeNotSetException ex)
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.1"), ex);
         
         log_.error
         (
            TopomgrLocalizedMessages.getFormattedString               ("Jdo.E.9", new Object [] 
            {
               "com.seldelor.platform.model.topology.storage.HostBusAdaptor", "worldWideName"
            }), 
            new Exception ()
         );
      }
      return keys;
   }
   /**
    * Used when pairing SCSI controller lists in compareJdo. Two records are similar when their
    * names are both non-null and equal; failing that, when their managed system names are both
    * non-null and equal. For example, different names but the same managed system name still
    * counts as similar.
    */
   public boolean similarJdo (HostBusAdaptorJdo obj)
   {
      if (obj == null) 
         return false;

      boolean notSimilar = false; 
      if (!notSimilar)
         if (super.jdoGetname_ (this) != null && super.jdoGetname_ (obj) != null)
            if (!super.jdoGetname_ (this).equals (super.jdoGetname_ (obj)))
               notSimilar = true;
            else ;
         else   
         {  
            notSimilar = true;
         }
      if (!notSimilar)
         return true;

      // notSimilar is reset so that the second test decides independently of the name result.
      notSimilar = false; 
      if (!notSimilar)
         if (super.jdoGetmanagedSystemName_ (this) != null && super.jdoGetmanagedSystemName_ (obj) != null)
            if (!super.jdoGetmanagedSystemName_ (this).equals (super.jdoGetmanagedSystemName_ (obj)))
               notSimilar = true;
            else ;
         else   
         {  
            notSimilar = true;
         }
      if (!notSimilar)
         return true;

      return false;
   }
   /**
    * Queues this record's attribute changes from the incoming model into updateMap. It resolves
    * the BiDi format, writes worldWideName, lets the superclass write its attributes, then writes
    * the rest. Each written attribute goes through a prioritization check and is recorded in the
    * shared attrsThatWereSet map.
    */
   public void updateJdoByObj 
   (
      HostBusAdaptor obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, 
      Map stknGuidMap, String attrPriosFromDb
   ) throws MissingKeyException, GuidExistsException
   {
      // Both collections belong to updateMap and are shared across the whole graph, so entries
      // added here are visible to the superclass update and to later objects.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // The class name is appended on every call, including calls that return early for already
      // processed objects, so the list can contain repeats.
      classNames.add(OBJECT_CLASS_NAME);

      /* Prioritization preparation.  Was there a passed in mssGuid */
      Guid mssGuid = ctx.getMssGuid();
      // Stays -99999 when apc_ is null; that value is then what gets recorded in attrsThatWereSet
      // for every written attribute.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      /* Parse passed-in attrPriosFromDb string into a map */
      if (apc_ != null)
      {
            // The request's mss guid becomes the incoming data source id, and the stored priority
            // string becomes a map used by checkPrioritization.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // Objects already in processedObjs are skipped, which stops recursion through cyclic
      // references between persisted objects.
      if (processedObjs.contains (obj))
         return;
      else
      {
         try
         {
            // endLookup set to true means the object's own flag settled the format, and the
            // request-context format is not consulted.
            boolean endLookup = false;
            boolean bidiTransform = true;
            String bidiFormat = null;
            
            // A format already stored on this record takes precedence over the object's format and
            // over automatic detection in the branches below.
            if (hasBidiFormat())  // check for Bidi format in Jdo obj. 
            {
                  bidiFormat = getBidiFormat();
            }
            
            // check for Bidi flag in CI's Object.            
            if (obj.hasBidiFlag()) 
            {
                // Flag 2 takes the format from the object, flag 1 detects it automatically, and
                // flags 3 and 4 turn transformation off; any other value, or no flag, falls
                // through to the context lookup.
                int bidiFlag = obj.getBidiFlag();
                
                if (bidiFlag == 2)  // format taken from the object
                {
                  endLookup = true;
                  if (bidiFormat == null)  // if no Bidi format in Jdo obj, get it from Object
                  {
                     if (obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                  }
                }
                else if (bidiFlag == 1)  // format detected automatically
                {
                  endLookup = true;
                  if(bidiFormat == null)
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3 ||
                         bidiFlag == 4
                        )  // no bidi transformation
                {
                  endLookup = true;
                  bidiTransform = false;
                }
            } // obj.hasBidiFlag()
            
            // Without a decisive flag, the request context supplies the format. A context with no
            // format disables transformation even if this record has one.
            if (!endLookup)
            {
                  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                  if (ctxBidiFormat == null)
                     bidiTransform = false;
                  else if (bidiFormat == null)
                     bidiFormat = ctxBidiFormat;
            }
            
            // The resolved format is written back onto the incoming object; an unrecognized format
            // is replaced by null on the object but is still what bidiFormat holds for the
            // transforms below.
            if ((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))  // if lookup failed to give a good bidi format (null or not recognized), set bidi format on the object to null.
                   obj.setBidiFormat(null);
            else
               obj.setBidiFormat(bidiFormat);

            try
            {
            // check set, BiDi transform, chk prios, write value, add to map :   
            if (obj.hasWorldWideName())
            {  
               // Each string attribute follows the same steps: purify with 192, optionally
               // BiDi-normalize, check prioritization, queue a JdoPrimitiveUpdate, and record the
               // lower-cased attribute name with the data source id.
               String strVal = purifyString
               (
                  obj.getWorldWideName (), 192
               );
               if (bidiTransform)
               {
                  log_.debug("BiDi Transf of worldWideName");
                  strVal = 
                  (
                     com.seldelor.platform.model.util.
                        BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization
                        (
                           strVal, "worldWideName", getClassName(), bidiFormat
                        )
                  );
               }
               // Without apc_ every set attribute is written; with it, checkPrioritization can
               // refuse the write, in which case the attribute is neither queued nor recorded.
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "worldWideName");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "worldWideName", strVal));
                  // The key is lower-cased, for example "worldWideName" becomes "worldwidename",
                  // so the entry is stored under the lower-case name with the incoming data source
                  // id.
                  String tmp = "worldWideName";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after worldWideName and before the remaining attributes,
            // with the same processed set, update map and priorities.
            super.updateJdoByObj
            (
               obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb
            );
            try
            {
            // check has, add to new array if persist, else warning, chk prios, write array, add to map:  
            if (obj.hasSCSIProtocolControllers())
            {  
               // Null entries are skipped with a warning and every other controller is persisted
               // through persistOther. For example, [c1, null, c2] logs one warning and yields a
               // two-element array.
               SCSIProtocolController[] array = 
                  obj.getSCSIProtocolControllers ();
               List newSet = new Vector ();
               if (array != null)
               for (int i = 0; i < array.length; i++)
               {
                  if (array[i] == null)
                     log_.warning
                     (
                        TopomgrLocalizedMessages.getFormattedString                           ("Jdo.W.15", new Object [] 
                        {
                           "com.seldelor.platform.model.topology.dev.SCSIProtocolController"
                        })
                     );
                  else
                  {
                     try
                     {
                        // persistOther returns the JDO the controller resolved to; the cast
                        // requires that to be a SCSIProtocolControllerJdo.
                        BaseJdo bj = persistOther
                        (
                           array[i], 
                           guidMap, 
                           ctx,
                           processedObjs,
                           updateMap,
                           stknGuidMap
                        );
                        newSet.add 
                           (
                              (SCSIProtocolControllerJdo)bj
                           );
                     } catch (GuidExistsException ex)
                     {
                        log_.error
                        (
                           TopomgrLocalizedMessages.getString                           ("Jdo.E.1"), ex
                        );
                        throw ex;
                     } 
                  }
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "SCSIProtocolControllers");
               if (shouldWrite)
               {
                  // Queues the controller list as an array update built from the persisted
                  // controllers; the list attribute is handled as a whole, not element by element.
                  updateMap.add 
                     (this, new JdoArrayUpdate 
                     (this, "SCSIProtocolControllers", 
                        newSet.toArray (new SCSIProtocolController[0]), false, null, false));
                  String tmp = "SCSIProtocolControllers";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, BiDi transform, chk prios, write value, add to map :   
            if (obj.hasConfigLastUpdate())
            {  
               String strVal = purifyString
               (
                  obj.getConfigLastUpdate (), 192
               );
               if (bidiTransform)
               {
                  log_.debug("BiDi Transf of configLastUpdate");
                  strVal = 
                  (
                     com.seldelor.platform.model.util.
                        BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization
                        (
                           strVal, "configLastUpdate", getClassName(), bidiFormat
                        )
                  );
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "configLastUpdate");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "configLastUpdate", strVal));
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, BiDi transform, chk prios, write value, add to map :   
            if (obj.hasAssetTag())
            {  
               String strVal = purifyString
               (
                  obj.getAssetTag (), 192
               );
               if (bidiTransform)
               {
                  log_.debug("BiDi Transf of assetTag");
                  strVal = 
                  (
                     com.seldelor.platform.model.util.
                        BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization
                        (
                           strVal, "assetTag", getClassName(), bidiFormat
                        )
                  );
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "assetTag");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "assetTag", strVal));
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            // Numeric attributes skip purification and BiDi handling and are boxed from the
            // model's primitive value.
            try
            {
            // check set, chk prios, write value, add to map :   
            if (obj.hasLifecycleState())
            {  
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "lifecycleState");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "lifecycleState", new Integer (obj.getLifecycleState ())));
                  String tmp = "lifecycleState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, chk prios, write value, add to map :   
            if (obj.hasLastAuditTime())
            {  
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "lastAuditTime");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "lastAuditTime", new Long (obj.getLastAuditTime ())));
                  String tmp = "lastAuditTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, BiDi transform, chk prios, write value, add to map :   
            if (obj.hasAssetID())
            {  
               String strVal = purifyString
               (
                  obj.getAssetID (), 192
               );
               if (bidiTransform)
               {
                  log_.debug("BiDi Transf of assetID");
                  strVal = 
                  (
                     com.seldelor.platform.model.util.
                        BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization
                        (
                           strVal, "assetID", getClassName(), bidiFormat
                        )
                  );
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "assetID");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "assetID", strVal));
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, BiDi transform, chk prios, write value, add to map :   
            if (obj.hasCICategory())
            {  
               String strVal = purifyString
               (
                  obj.getCICategory (), 192
               );
               if (bidiTransform)
               {
                  log_.debug("BiDi Transf of CICategory");
                  strVal = 
                  (
                     com.seldelor.platform.model.util.
                        BiDiComplexExpressionRuntimeHandler.
                        BiDiNormalization
                        (
                           strVal, "CICategory", getClassName(), bidiFormat
                        )
                  );
               }
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "CICategory");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "CICategory", strVal));
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, chk prios, write value, add to map :   
            if (obj.hasLastLifecycleStateTime())
            {  
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "lastLifecycleStateTime", new Long (obj.getLastLifecycleStateTime ())));
                  String tmp = "lastLifecycleStateTime";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            // The owner is persisted before the prioritization check, so it is stored even when
            // the check then refuses to link it to this record.
            try
            {
            // check has, persist, chk prios, write value, add to map:  
            if (obj.hasPrimaryOwner())
            {  
                  BaseJdo bj = null;
                  try
                  {
                     bj = (OrganizationalEntityJdo)persistOther
                     (
                        obj.getPrimaryOwner (), 
                        guidMap, 
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap
                     );
                  } catch (GuidExistsException ex)
                  {
                     log_.error
                     (
                        TopomgrLocalizedMessages.getString                        ("Jdo.E.1"), ex
                     );
                     throw ex;
                  } 
                  boolean shouldWrite = true;
                  if (apc_ != null)
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                      attrsAndDataSourcesInDb, classNames, "primaryOwner");
                  if (shouldWrite)
                  {
                     updateMap.add 
                     (this, new JdoObjectUpdate 
                     (
                        this, "primaryOwner", bj, false, null, false));
                     String tmp = "primaryOwner";
                     tmp = tmp.toLowerCase();
                     Integer tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                  }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
            try
            {
            // check set, chk prios, write value, add to map :   
            if (obj.hasLastAuditState())
            {  
               boolean shouldWrite = true;
               if (apc_ != null)
                  shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                   attrsAndDataSourcesInDb, classNames, "lastAuditState");
               if (shouldWrite)
               {
                  updateMap.add 
                     (this, new JdoPrimitiveUpdate 
                     (this, "lastAuditState", new Integer (obj.getLastAuditState ())));
                  String tmp = "lastAuditState";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            
            } catch (AttributeNotSetException ex)
            {
               log_.error
               (
                  TopomgrLocalizedMessages.getString                  ("Jdo.E.1"), ex
               );
            }
         }catch (Exception ex)
         {
            // Any exception escaping the attribute steps is logged. MissingKeyException and
            // GuidExistsException are rethrown as they are; everything else becomes
            // MissingKeyException with the Jdo.E.3 message.
            log_.error (TopomgrLocalizedMessages.getString               ("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
               throw (MissingKeyException)ex;
            else
               if (ex instanceof GuidExistsException)
                  throw (GuidExistsException)ex;
               else 
                  throw new MissingKeyException 
                     (TopomgrLocalizedMessages.getString                           ("Jdo.E.3"));
         } 
      }
   }

   /**
    * Copies this record's attribute values into copyToJdo, used when morphing a superclass record
    * into this type. The superclass part is copied first. Fields that are null here leave the
    * target's value unchanged.
    */
   public void copyJdo 
   (
      BaseJdo copyToJdo, JdoUpdateMap updateMap 
   )
   {
      super.copyJdo (copyToJdo, updateMap);

      // A target of another type receives only the superclass fields; the error is logged and the
      // method returns without throwing.
      if (!(copyToJdo instanceof HostBusAdaptorJdo))
      {
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.11"));
         return;
      }

      HostBusAdaptorJdo jdo = (HostBusAdaptorJdo)copyToJdo;

      try
      {
         if (jdoGetworldWideName_ (this) != null)
            jdoSetworldWideName_ (jdo, jdoGetworldWideName_ (this));

         if (jdoGetSCSIProtocolControllers_ (this) != null)
            jdoSetSCSIProtocolControllers_ (jdo, jdoGetSCSIProtocolControllers_ (this));

         if (jdoGetconfigLastUpdate_ (this) != null)
            jdoSetconfigLastUpdate_ (jdo, jdoGetconfigLastUpdate_ (this));

         if (jdoGetassetTag_ (this) != null)
            jdoSetassetTag_ (jdo, jdoGetassetTag_ (this));

         if (jdoGetlifecycleState_ (this) != null)
            jdoSetlifecycleState_ (jdo, jdoGetlifecycleState_ (this));

         if (jdoGetlastAuditTime_ (this) != null)
            jdoSetlastAuditTime_ (jdo, jdoGetlastAuditTime_ (this));

         if (jdoGetassetID_ (this) != null)
            jdoSetassetID_ (jdo, jdoGetassetID_ (this));

         if (jdoGetCICategory_ (this) != null)
            jdoSetCICategory_ (jdo, jdoGetCICategory_ (this));

         if (jdoGetlastLifecycleStateTime_ (this) != null)
            jdoSetlastLifecycleStateTime_ (jdo, jdoGetlastLifecycleStateTime_ (this));

         // The owner reference is passed through updateMap.checkForMorphTarget before being set on
         // the target.
         if (jdoGetprimaryOwner_ (this) != null)
            jdoSetprimaryOwner_ (jdo, (OrganizationalEntityJdo) updateMap.checkForMorphTarget (jdoGetprimaryOwner_ (this)));

         if (jdoGetlastAuditState_ (this) != null)
            jdoSetlastAuditState_ (jdo, jdoGetlastAuditState_ (this));

      } catch (Exception ex)
      {
         // A failure part-way through is logged, so the target may keep the fields copied before
         // the failure.
         log_.error (TopomgrLocalizedMessages.getString            ("Jdo.E.12"), ex);
      }
   }

   /**
    * This class holds no references that need removing beyond the superclass's, so both
    * removeJdoRefs overloads delegate.
    */
   public void removeJdoRefs 
   (
      TopologyActionContext ctx
   )
   {
      // nothing needed
      super.removeJdoRefs (ctx);
   }

   public void removeJdoRefs 
   (
      TopologyActionContext ctx, Set removedGuidSet
   ) throws AttributeNotSetException
   {
      super.removeJdoRefs (ctx, removedGuidSet);
   }

   /**
    * Delegates to the superclass, whose deleteJdoRefs handles the shared references.
    */
   public void deleteJdoRefs 
   (
      TopologyActionContext ctx
   )
   {
      super.deleteJdoRefs (ctx);
   }

   public void deleteJdoRefs 
   (
      TopologyActionContext ctx, Set removedGuidSet
   ) throws AttributeNotSetException
   {
      super.deleteJdoRefs (ctx, removedGuidSet);
   }

   /**
    * Restoring only clears the deleted mark on this record; it does not call the superclass's
    * restoreJdo.
    */
   public void restoreJdo 
   (
      TopologyActionContext ctx
   )
   {
      //Undelete itself
      undelete ();
   }

   /**
    * Starts a comparison with an empty refMap; the four-argument overload carries the map through
    * nested comparisons.
    */
   public ObjectCompareResults compareJdo 
      (BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
   }

   /**
    * Compares this record with o field by field on top of the superclass comparison and returns
    * the nested difference results.
    */
   public ObjectCompareResults compareJdo 
      (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      // When refMap already holds an entry for this pair, the comparison is not repeated and only
      // a bare result for the pair is returned.
      if (refMap.get (this, o) != null)
         return new ObjectCompareResults (this, o);
      ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
      HostBusAdaptorJdo obj = null;
      // If o is not a HostBusAdaptorJdo the cast fails and only the superclass differences are
      // returned.
      try
      {
         obj = (HostBusAdaptorJdo)o;
      }catch (Exception ex)
      {
         //error
         return results;
      }
      // Controller lists are compared as unordered sets paired by similarJdo. Each left element is
      // matched with the first similar right element, and matched pairs are compared recursively.
      // Unmatched elements on either side are reported as one-sided entries.
      ArrayCompareResults arrayCmp = null;
      Collection left = null;
      Collection right = null;
      arrayCmp = new ArrayCompareResults ();
      left = jdoGetSCSIProtocolControllers_ (this);
      right = jdoGetSCSIProtocolControllers_ (obj);    
      // Null and empty lists count the same, so a null list against an empty one reports nothing.
      if ((left != null && left.size () != 0) ||
          (right != null && right.size () != 0))
      {
         if (left != null)
         {
            Iterator leftIter = left.iterator ();
            while (leftIter.hasNext ())
            {
               SCSIProtocolControllerJdo jdoLeft = (SCSIProtocolControllerJdo)leftIter.next ();
               boolean matchFound = false;
               if (right != null)
               {
                  Iterator rightIter = right.iterator ();
                  while (rightIter.hasNext ())
                  {
                     SCSIProtocolControllerJdo jdoRight = (SCSIProtocolControllerJdo)rightIter.next ();
                     // For example, left [a, b] and right [a'] where a is similar to a' gives one
                     // nested comparison of a with a' and one left-only entry for b.
                     if (jdoLeft.similarJdo (jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdo (jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty ())
                           arrayCmp.addNestedResultsMatch (r);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "SCSIProtocolControllers" + ", left missing");
                  arrayCmp.addNestedResultsLeft (new ObjectCompareResults (jdoLeft, null));
               }
            }
         }
         // The second pass only looks for right-side elements with no similar left element;
         // matched pairs were already compared in the first pass and are not compared again.
         if (right != null)
         {
            Iterator rightIter = right.iterator ();
            while (rightIter.hasNext ())
            {
               SCSIProtocolControllerJdo jdoRight = (SCSIProtocolControllerJdo)rightIter.next ();
               boolean matchFound = false;
               if (left != null)
               {
                  Iterator leftIter = left.iterator ();
                  while (leftIter.hasNext ())
                  {
                     SCSIProtocolControllerJdo jdoLeft = (SCSIProtocolControllerJdo)leftIter.next ();
                     if (jdoRight.similarJdo (jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "SCSIProtocolControllers" + ", right missing");                  
                  arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, jdoRight));
               }
            }
         }
      }
      //else, both are null, doesn't matter
      if (!arrayCmp.isEmpty ())
         results.addNestedResults("SCSIProtocolControllers", arrayCmp);

      // Each scalar field is handled the same way. A value on one side only gives a result with
      // null on the other side, and two unequal values give both values. Two equal values, or two
      // nulls, add nothing.
      if (jdoGetworldWideName_ (this) != null || jdoGetworldWideName_ (obj) != null)
      {
         if (jdoGetworldWideName_ (this) == null)
            results.addNestedResults ("worldWideName", new PrimitiveCompareResults (null, jdoGetworldWideName_ (obj)));
         else
            if (jdoGetworldWideName_ (obj) == null)
               results.addNestedResults ("worldWideName",  new PrimitiveCompareResults (jdoGetworldWideName_ (this), null));
            else   
            {
               if (!jdoGetworldWideName_ (this).equals (jdoGetworldWideName_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "worldWideName");

                  results.addNestedResults ("worldWideName", 
                     new PrimitiveCompareResults (jdoGetworldWideName_ (this), jdoGetworldWideName_ (obj)));
               }
            }
      }
      if (jdoGetconfigLastUpdate_ (this) != null || jdoGetconfigLastUpdate_ (obj) != null)
      {
         if (jdoGetconfigLastUpdate_ (this) == null)
            results.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (null, jdoGetconfigLastUpdate_ (obj)));
         else
            if (jdoGetconfigLastUpdate_ (obj) == null)
               results.addNestedResults ("configLastUpdate",  new PrimitiveCompareResults (jdoGetconfigLastUpdate_ (this), null));
            else   
            {
               if (!jdoGetconfigLastUpdate_ (this).equals (jdoGetconfigLastUpdate_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "configLastUpdate");

                  results.addNestedResults ("configLastUpdate", 
                     new PrimitiveCompareResults (jdoGetconfigLastUpdate_ (this), jdoGetconfigLastUpdate_ (obj)));
               }
            }
      }
      if (jdoGetassetTag_ (this) != null || jdoGetassetTag_ (obj) != null)
      {
         if (jdoGetassetTag_ (this) == null)
            results.addNestedResults ("assetTag", new PrimitiveCompareResults (null, jdoGetassetTag_ (obj)));
         else
            if (jdoGetassetTag_ (obj) == null)
               results.addNestedResults ("assetTag",  new PrimitiveCompareResults (jdoGetassetTag_ (this), null));
            else   
            {
               if (!jdoGetassetTag_ (this).equals (jdoGetassetTag_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "assetTag");

                  results.addNestedResults ("assetTag", 
                     new PrimitiveCompareResults (jdoGetassetTag_ (this), jdoGetassetTag_ (obj)));
               }
            }
      }
      if (jdoGetlifecycleState_ (this) != null || jdoGetlifecycleState_ (obj) != null)
      {
         if (jdoGetlifecycleState_ (this) == null)
            results.addNestedResults ("lifecycleState", new PrimitiveCompareResults (null, jdoGetlifecycleState_ (obj)));
         else
            if (jdoGetlifecycleState_ (obj) == null)
               results.addNestedResults ("lifecycleState",  new PrimitiveCompareResults (jdoGetlifecycleState_ (this), null));
            else   
            {
               if (!jdoGetlifecycleState_ (this).equals (jdoGetlifecycleState_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lifecycleState");

                  results.addNestedResults ("lifecycleState", 
                     new PrimitiveCompareResults (jdoGetlifecycleState_ (this), jdoGetlifecycleState_ (obj)));
               }
            }
      }
      if (jdoGetlastAuditTime_ (this) != null || jdoGetlastAuditTime_ (obj) != null)
      {
         if (jdoGetlastAuditTime_ (this) == null)
            results.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (null, jdoGetlastAuditTime_ (obj)));
         else
            if (jdoGetlastAuditTime_ (obj) == null)
               results.addNestedResults ("lastAuditTime",  new PrimitiveCompareResults (jdoGetlastAuditTime_ (this), null));
            else   
            {
               if (!jdoGetlastAuditTime_ (this).equals (jdoGetlastAuditTime_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastAuditTime");

                  results.addNestedResults ("lastAuditTime", 
                     new PrimitiveCompareResults (jdoGetlastAuditTime_ (this), jdoGetlastAuditTime_ (obj)));
               }
            }
      }
      if (jdoGetassetID_ (this) != null || jdoGetassetID_ (obj) != null)
      {
         if (jdoGetassetID_ (this) == null)
            results.addNestedResults ("assetID", new PrimitiveCompareResults (null, jdoGetassetID_ (obj)));
         else
            if (jdoGetassetID_ (obj) == null)
               results.addNestedResults ("assetID",  new PrimitiveCompareResults (jdoGetassetID_ (this), null));
            else   
            {
               if (!jdoGetassetID_ (this).equals (jdoGetassetID_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "assetID");

                  results.addNestedResults ("assetID", 
                     new PrimitiveCompareResults (jdoGetassetID_ (this), jdoGetassetID_ (obj)));
               }
            }
      }
      if (jdoGetCICategory_ (this) != null || jdoGetCICategory_ (obj) != null)
      {
         if (jdoGetCICategory_ (this) == null)
            results.addNestedResults ("CICategory", new PrimitiveCompareResults (null, jdoGetCICategory_ (obj)));
         else
            if (jdoGetCICategory_ (obj) == null)
               results.addNestedResults ("CICategory",  new PrimitiveCompareResults (jdoGetCICategory_ (this), null));
            else   
            {
               if (!jdoGetCICategory_ (this).equals (jdoGetCICategory_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "CICategory");

                  results.addNestedResults ("CICategory", 
                     new PrimitiveCompareResults (jdoGetCICategory_ (this), jdoGetCICategory_ (obj)));
               }
            }
      }
      if (jdoGetlastLifecycleStateTime_ (this) != null || jdoGetlastLifecycleStateTime_ (obj) != null)
      {
         if (jdoGetlastLifecycleStateTime_ (this) == null)
            results.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (null, jdoGetlastLifecycleStateTime_ (obj)));
         else
            if (jdoGetlastLifecycleStateTime_ (obj) == null)
               results.addNestedResults ("lastLifecycleStateTime",  new PrimitiveCompareResults (jdoGetlastLifecycleStateTime_ (this), null));
            else   
            {
               if (!jdoGetlastLifecycleStateTime_ (this).equals (jdoGetlastLifecycleStateTime_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastLifecycleStateTime");

                  results.addNestedResults ("lastLifecycleStateTime", 
                     new PrimitiveCompareResults (jdoGetlastLifecycleStateTime_ (this), jdoGetlastLifecycleStateTime_ (obj)));
               }
            }
      }
      // A missing owner on one side gives a one-sided object result. When both owners exist they
      // are compared recursively with the same refMap, and only a non-empty result is added.
      if (jdoGetprimaryOwner_ (this) == null && jdoGetprimaryOwner_ (obj) != null)
      {
         log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "primaryOwner");

         results.addNestedResults ("primaryOwner", new ObjectCompareResults (null, jdoGetprimaryOwner_ (obj)));
      }
      else   
      if (jdoGetprimaryOwner_ (this) != null && jdoGetprimaryOwner_ (obj) == null)
      {
         log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "primaryOwner");

         results.addNestedResults ("primaryOwner", new ObjectCompareResults (jdoGetprimaryOwner_ (this), null));
      }
      else
      if (jdoGetprimaryOwner_ (this) != null || jdoGetprimaryOwner_ (obj) != null)
      {
         ObjectCompareResults r = null;
         r = jdoGetprimaryOwner_ (this).compareJdo (jdoGetprimaryOwner_ (obj), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty ())
            results.addNestedResults ("primaryOwner", r);
      }
      if (jdoGetlastAuditState_ (this) != null || jdoGetlastAuditState_ (obj) != null)
      {
         if (jdoGetlastAuditState_ (this) == null)
            results.addNestedResults ("lastAuditState", new PrimitiveCompareResults (null, jdoGetlastAuditState_ (obj)));
         else
            if (jdoGetlastAuditState_ (obj) == null)
               results.addNestedResults ("lastAuditState",  new PrimitiveCompareResults (jdoGetlastAuditState_ (this), null));
            else   
            {
               if (!jdoGetlastAuditState_ (this).equals (jdoGetlastAuditState_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastAuditState");

                  results.addNestedResults ("lastAuditState", 
                     new PrimitiveCompareResults (jdoGetlastAuditState_ (this), jdoGetlastAuditState_ (obj)));
               }
            }
      }
      return results;
   }

   /**
    * Same structure as compareJdo but recursing through compareJdoForMerge, so nested objects use
    * their merge-specific comparison.
    */
   public ObjectCompareResults compareJdoForMerge 
      (BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
      return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
   }

   /**
    * Compares for merge purposes, with the same refMap guard, the same type check and the same
    * per-field rules as compareJdo.
    */
   public ObjectCompareResults compareJdoForMerge 
      (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
      if (refMap.get (this, o) != null)
         return new ObjectCompareResults (this, o);
      ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
      HostBusAdaptorJdo obj = null;
      try
      {
         obj = (HostBusAdaptorJdo)o;
      }catch (Exception ex)
      {
         //error
         return results;
      }
      ArrayCompareResults arrayCmp = null;
      Collection left = null;
      Collection right = null;
      arrayCmp = new ArrayCompareResults ();
      left = jdoGetSCSIProtocolControllers_ (this);
      right = jdoGetSCSIProtocolControllers_ (obj);    
      if ((left != null && left.size () != 0) ||
          (right != null && right.size () != 0))
      {
         if (left != null)
         {
            Iterator leftIter = left.iterator ();
            while (leftIter.hasNext ())
            {
               SCSIProtocolControllerJdo jdoLeft = (SCSIProtocolControllerJdo)leftIter.next ();
               boolean matchFound = false;
               if (right != null)
               {
                  Iterator rightIter = right.iterator ();
                  while (rightIter.hasNext ())
                  {
                     SCSIProtocolControllerJdo jdoRight = (SCSIProtocolControllerJdo)rightIter.next ();
                     // Matched controllers are compared with compareJdoForMerge rather than
                     // compareJdo; pairing and one-sided reporting follow the compareJdo rules.
                     if (jdoLeft.similarJdo (jdoRight))
                     {
                        ObjectCompareResults r = jdoLeft.compareJdoForMerge (jdoRight, includeDynamic, includeDeep, refMap);
                        if (!r.isEmpty ())
                           arrayCmp.addNestedResultsMatch (r);
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "SCSIProtocolControllers" + ", left missing");
                  arrayCmp.addNestedResultsLeft (new ObjectCompareResults (jdoLeft, null));
               }
            }
         }
         if (right != null)
         {
            Iterator rightIter = right.iterator ();
            while (rightIter.hasNext ())
            {
               SCSIProtocolControllerJdo jdoRight = (SCSIProtocolControllerJdo)rightIter.next ();
               boolean matchFound = false;
               if (left != null)
               {
                  Iterator leftIter = left.iterator ();
                  while (leftIter.hasNext ())
                  {
                     SCSIProtocolControllerJdo jdoLeft = (SCSIProtocolControllerJdo)leftIter.next ();
                     if (jdoRight.similarJdo (jdoLeft))
                     {
                        matchFound = true;
                        break;
                     }
                  }
               }
               if (!matchFound)
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "SCSIProtocolControllers" + ", right missing");                  
                  arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, jdoRight));
               }
            }
         }
      }
      //else, both are null, doesn't matter
      if (!arrayCmp.isEmpty ())
         results.addNestedResults("SCSIProtocolControllers", arrayCmp);

      if (jdoGetworldWideName_ (this) != null || jdoGetworldWideName_ (obj) != null)
      {
         if (jdoGetworldWideName_ (this) == null)
            results.addNestedResults ("worldWideName", new PrimitiveCompareResults (null, jdoGetworldWideName_ (obj)));
         else
            if (jdoGetworldWideName_ (obj) == null)
               results.addNestedResults ("worldWideName",  new PrimitiveCompareResults (jdoGetworldWideName_ (this), null));
            else   
            {
               if (!jdoGetworldWideName_ (this).equals (jdoGetworldWideName_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "worldWideName");

                  results.addNestedResults ("worldWideName", 
                     new PrimitiveCompareResults (jdoGetworldWideName_ (this), jdoGetworldWideName_ (obj)));
               }
            }
      }
      if (jdoGetconfigLastUpdate_ (this) != null || jdoGetconfigLastUpdate_ (obj) != null)
      {
         if (jdoGetconfigLastUpdate_ (this) == null)
            results.addNestedResults ("configLastUpdate", new PrimitiveCompareResults (null, jdoGetconfigLastUpdate_ (obj)));
         else
            if (jdoGetconfigLastUpdate_ (obj) == null)
               results.addNestedResults ("configLastUpdate",  new PrimitiveCompareResults (jdoGetconfigLastUpdate_ (this), null));
            else   
            {
               if (!jdoGetconfigLastUpdate_ (this).equals (jdoGetconfigLastUpdate_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "configLastUpdate");

                  results.addNestedResults ("configLastUpdate", 
                     new PrimitiveCompareResults (jdoGetconfigLastUpdate_ (this), jdoGetconfigLastUpdate_ (obj)));
               }
            }
      }
      if (jdoGetassetTag_ (this) != null || jdoGetassetTag_ (obj) != null)
      {
         if (jdoGetassetTag_ (this) == null)
            results.addNestedResults ("assetTag", new PrimitiveCompareResults (null, jdoGetassetTag_ (obj)));
         else
            if (jdoGetassetTag_ (obj) == null)
               results.addNestedResults ("assetTag",  new PrimitiveCompareResults (jdoGetassetTag_ (this), null));
            else   
            {
               if (!jdoGetassetTag_ (this).equals (jdoGetassetTag_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "assetTag");

                  results.addNestedResults ("assetTag", 
                     new PrimitiveCompareResults (jdoGetassetTag_ (this), jdoGetassetTag_ (obj)));
               }
            }
      }
      if (jdoGetlifecycleState_ (this) != null || jdoGetlifecycleState_ (obj) != null)
      {
         if (jdoGetlifecycleState_ (this) == null)
            results.addNestedResults ("lifecycleState", new PrimitiveCompareResults (null, jdoGetlifecycleState_ (obj)));
         else
            if (jdoGetlifecycleState_ (obj) == null)
               results.addNestedResults ("lifecycleState",  new PrimitiveCompareResults (jdoGetlifecycleState_ (this), null));
            else   
            {
               if (!jdoGetlifecycleState_ (this).equals (jdoGetlifecycleState_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lifecycleState");

                  results.addNestedResults ("lifecycleState", 
                     new PrimitiveCompareResults (jdoGetlifecycleState_ (this), jdoGetlifecycleState_ (obj)));
               }
            }
      }
      if (jdoGetlastAuditTime_ (this) != null || jdoGetlastAuditTime_ (obj) != null)
      {
         if (jdoGetlastAuditTime_ (this) == null)
            results.addNestedResults ("lastAuditTime", new PrimitiveCompareResults (null, jdoGetlastAuditTime_ (obj)));
         else
            if (jdoGetlastAuditTime_ (obj) == null)
               results.addNestedResults ("lastAuditTime",  new PrimitiveCompareResults (jdoGetlastAuditTime_ (this), null));
            else   
            {
               if (!jdoGetlastAuditTime_ (this).equals (jdoGetlastAuditTime_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastAuditTime");

                  results.addNestedResults ("lastAuditTime", 
                     new PrimitiveCompareResults (jdoGetlastAuditTime_ (this), jdoGetlastAuditTime_ (obj)));
               }
            }
      }
      if (jdoGetassetID_ (this) != null || jdoGetassetID_ (obj) != null)
      {
         if (jdoGetassetID_ (this) == null)
            results.addNestedResults ("assetID", new PrimitiveCompareResults (null, jdoGetassetID_ (obj)));
         else
            if (jdoGetassetID_ (obj) == null)
               results.addNestedResults ("assetID",  new PrimitiveCompareResults (jdoGetassetID_ (this), null));
            else   
            {
               if (!jdoGetassetID_ (this).equals (jdoGetassetID_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "assetID");

                  results.addNestedResults ("assetID", 
                     new PrimitiveCompareResults (jdoGetassetID_ (this), jdoGetassetID_ (obj)));
               }
            }
      }
      if (jdoGetCICategory_ (this) != null || jdoGetCICategory_ (obj) != null)
      {
         if (jdoGetCICategory_ (this) == null)
            results.addNestedResults ("CICategory", new PrimitiveCompareResults (null, jdoGetCICategory_ (obj)));
         else
            if (jdoGetCICategory_ (obj) == null)
               results.addNestedResults ("CICategory",  new PrimitiveCompareResults (jdoGetCICategory_ (this), null));
            else   
            {
               if (!jdoGetCICategory_ (this).equals (jdoGetCICategory_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "CICategory");

                  results.addNestedResults ("CICategory", 
                     new PrimitiveCompareResults (jdoGetCICategory_ (this), jdoGetCICategory_ (obj)));
               }
            }
      }
      if (jdoGetlastLifecycleStateTime_ (this) != null || jdoGetlastLifecycleStateTime_ (obj) != null)
      {
         if (jdoGetlastLifecycleStateTime_ (this) == null)
            results.addNestedResults ("lastLifecycleStateTime", new PrimitiveCompareResults (null, jdoGetlastLifecycleStateTime_ (obj)));
         else
            if (jdoGetlastLifecycleStateTime_ (obj) == null)
               results.addNestedResults ("lastLifecycleStateTime",  new PrimitiveCompareResults (jdoGetlastLifecycleStateTime_ (this), null));
            else   
            {
               if (!jdoGetlastLifecycleStateTime_ (this).equals (jdoGetlastLifecycleStateTime_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastLifecycleStateTime");

                  results.addNestedResults ("lastLifecycleStateTime", 
                     new PrimitiveCompareResults (jdoGetlastLifecycleStateTime_ (this), jdoGetlastLifecycleStateTime_ (obj)));
               }
            }
      }
      if (jdoGetprimaryOwner_ (this) == null && jdoGetprimaryOwner_ (obj) != null)
      {
         log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "primaryOwner");

         results.addNestedResults ("primaryOwner", new ObjectCompareResults (null, jdoGetprimaryOwner_ (obj)));
      }
      else   
      if (jdoGetprimaryOwner_ (this) != null && jdoGetprimaryOwner_ (obj) == null)
      {
         log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "primaryOwner");

         results.addNestedResults ("primaryOwner", new ObjectCompareResults (jdoGetprimaryOwner_ (this), null));
      }
      else
      if (jdoGetprimaryOwner_ (this) != null || jdoGetprimaryOwner_ (obj) != null)
      {
         ObjectCompareResults r = null;
         // The owner comparison also recurses through compareJdoForMerge.
         r = jdoGetprimaryOwner_ (this).compareJdoForMerge (jdoGetprimaryOwner_ (obj), includeDynamic, includeDeep, refMap);
         if (!r.isEmpty ())
            results.addNestedResults ("primaryOwner", r);
      }
      if (jdoGetlastAuditState_ (this) != null || jdoGetlastAuditState_ (obj) != null)
      {
         if (jdoGetlastAuditState_ (this) == null)
            results.addNestedResults ("lastAuditState", new PrimitiveCompareResults (null, jdoGetlastAuditState_ (obj)));
         else
            if (jdoGetlastAuditState_ (obj) == null)
               results.addNestedResults ("lastAuditState",  new PrimitiveCompareResults (jdoGetlastAuditState_ (this), null));
            else   
            {
               if (!jdoGetlastAuditState_ (this).equals (jdoGetlastAuditState_ (obj)))
               {
                  log_.debug ("com.seldelor.topomgr.jdo.topology.storage.HostBusAdaptorJdo - Diff = " + "lastAuditState");

                  results.addNestedResults ("lastAuditState", 
                     new PrimitiveCompareResults (jdoGetlastAuditState_ (this), jdoGetlastAuditState_ (obj)));
               }
            }
      }
      return results;
   }

   /**
    * Asks whether any stored record of this class has this guid with a version other than 0,
    * meaning the guid exists outside version 0.
    */
   public boolean versionedJdoExists (TopologyActionContext ctx)
   {
      String filter = "guid_ == guidParam && version_ != 0";

      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector ();

      // The guid is read through the inherited raw accessor, bypassing the getter that throws when
      // the guid is unset.
      paramList.add (jdoGetguid_ (this));

      return runQuerySingle
      (
         filter, paramDecl, paramList, HostBusAdaptorJdo.class, 
         ctx.getPersistenceManager (), true
      ) != null;
   }

   /**
    * Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so the static initializer
    * can call it without a checked exception.
    */
   static Class loadClass (String className)
   {
      try
         { return Class.forName (className); }
      catch (ClassNotFoundException e)
         { throw new NoClassDefFoundError (e.getMessage ()); }
   }

   /**
    * Called by the JDO runtime on the registered prototype to make a managed instance: a new
    * object receives the state manager, a flag value of 1, and the key fields copied from the
    * object id.
    */
   public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object oid)
   {
      HostBusAdaptorJdo jdo = new HostBusAdaptorJdo ();
      jdo.jdoStateManager = jdoStateManager;
      // With a flag value above zero, the scalar accessors no longer read the raw field when the
      // state manager reports it unloaded, and setters go through the state manager.
      jdo.jdoFlags = 1;
      jdo.jdoCopyKeyFieldsFromObjectId (oid);
      return jdo;
   }

   /**
    * Same as the other overload but without copying key fields from an object id.
    */
   public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)
   {
      HostBusAdaptorJdo jdo = new HostBusAdaptorJdo ();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      return jdo;
   }

   /**
    * Eleven own fields plus the superclass's count; it must equal the length of jdoFieldNames, or
    * index translation in the switches would be off.
    */
   protected static int jdoGetManagedFieldCount ()
   {
      return 11 + ControllerJdo.jdoGetManagedFieldCount ();
   }

   /**
    * Receives a value from the state manager for one absolute field index. Indices below
    * jdoInheritedFieldCount belong to the superclass. For example, absolute index
    * jdoInheritedFieldCount + 9 becomes case 9 and sets primaryOwner_.
    */
   public void jdoReplaceField (int i)
   {
      int fieldIdx = i - jdoInheritedFieldCount;
      // A negative relative index means a superclass field, which the superclass resolves in the
      // same way.
      if (fieldIdx < 0)
      {
         super.jdoReplaceField (i);
         return;
      }

      switch (fieldIdx)
      {
         case 0:
            CICategory_ = (String)jdoStateManager.replacingStringField (this, i);
            return;
         case 1:
            SCSIProtocolControllers_ = (List)jdoStateManager.replacingObjectField (this, i);
            return;
         case 2:
            assetID_ = (String)jdoStateManager.replacingStringField (this, i);
            return;
         case 3:
            assetTag_ = (String)jdoStateManager.replacingStringField (this, i);
            return;
         case 4:
            configLastUpdate_ = (String)jdoStateManager.replacingStringField (this, i);
            return;
         case 5:
            lastAuditState_ = (Integer)jdoStateManager.replacingObjectField (this, i);
            return;
         case 6:
            lastAuditTime_ = (Long)jdoStateManager.replacingObjectField (this, i);
            return;
         case 7:
            lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField (this, i);
            return;
         case 8:
            lifecycleState_ = (Integer)jdoStateManager.replacingObjectField (this, i);
            return;
         case 9:
            primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField (this, i);
            return;
         case 10:
            worldWideName_ = (String)jdoStateManager.replacingStringField (this, i);
            return;
         // Relative indices above 10 are not managed by this class or its superclasses and are
         // rejected.
         default:
            throw new IllegalArgumentException ();
      }
   }
   
   /**
    * Applies jdoReplaceField to each index in array order.
    */
   public void jdoReplaceFields (int[] fields)
   {
      for (int i = 0; i < fields.length; ++ i)
         jdoReplaceField (fields[i]);
   }
   
   /**
    * The reverse of jdoReplaceField: hands the current raw value of one field to the state
    * manager, using the same index translation and case order.
    */
   public void jdoProvideField (int i)
   {
      int fieldIdx = i - jdoInheritedFieldCount;
      if (fieldIdx < 0)
      {
         super.jdoProvideField (i);
         return;
      }

      switch (fieldIdx)
      {
         case 0:
            jdoStateManager.providedStringField (this, i, CICategory_);
            return;
         case 1:
            jdoStateManager.providedObjectField (this, i, SCSIProtocolControllers_);
            return;
         case 2:
            jdoStateManager.providedStringField (this, i, assetID_);
            return;
         case 3:
            jdoStateManager.providedStringField (this, i, assetTag_);
            return;
         case 4:
            jdoStateManager.providedStringField (this, i, configLastUpdate_);
            return;
         case 5:
            jdoStateManager.providedObjectField (this, i, lastAuditState_);
            return;
         case 6:
            jdoStateManager.providedObjectField (this, i, lastAuditTime_);
            return;
         case 7:
            jdoStateManager.providedObjectField (this, i, lastLifecycleStateTime_);
            return;
         case 8:
            jdoStateManager.providedObjectField (this, i, lifecycleState_);
            return;
         case 9:
            jdoStateManager.providedObjectField (this, i, primaryOwner_);
            return;
         case 10:
            jdoStateManager.providedStringField (this, i, worldWideName_);
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   /**
    * Applies jdoProvideField to each index in array order.
    */
   public void jdoProvideFields (int[] fields)
   {
      for (int i = 0; i < fields.length; ++ i)
         jdoProvideField (fields[i]);
   }

   /**
    * Copies one field's raw value from jdo into this instance, with superclass indices delegated;
    * the value is assigned directly without going through the state manager.
    */
   protected void jdoCopyField (HostBusAdaptorJdo jdo, int i)
   {
      int fieldIdx = i - jdoInheritedFieldCount;
      if (fieldIdx < 0)
      {
         super.jdoCopyField (jdo, i);
         return;
      }

      switch (fieldIdx)
      {
         case 0:
            CICategory_ = jdo.CICategory_;
            return;
         case 1:
            SCSIProtocolControllers_ = jdo.SCSIProtocolControllers_;
            return;
         case 2:
            assetID_ = jdo.assetID_;
            return;
         case 3:
            assetTag_ = jdo.assetTag_;
            return;
         case 4:
            configLastUpdate_ = jdo.configLastUpdate_;
            return;
         case 5:
            lastAuditState_ = jdo.lastAuditState_;
            return;
         case 6:
            lastAuditTime_ = jdo.lastAuditTime_;
            return;
         case 7:
            lastLifecycleStateTime_ = jdo.lastLifecycleStateTime_;
            return;
         case 8:
            lifecycleState_ = jdo.lifecycleState_;
            return;
         case 9:
            primaryOwner_ = jdo.primaryOwner_;
            return;
         case 10:
            worldWideName_ = jdo.worldWideName_;
            return;
         default:
            throw new IllegalArgumentException ();
      }
   }

   /**
    * Both instances must share the same non-null state manager; otherwise IllegalArgumentException
    * or IllegalStateException is thrown before any field is copied.
    */
   public void jdoCopyFields (Object o, int [] fields)
   {
      HostBusAdaptorJdo jdo = (HostBusAdaptorJdo)o;
      if (jdo.jdoStateManager != jdoStateManager)
         throw new IllegalArgumentException ();
      if (jdoStateManager == null)
         throw new IllegalStateException ();
      for (int i = 0; i < fields.length; ++ i)
         jdoCopyField (jdo, fields[i]);
   }

   /**
    * The scalar read accessors share this logic: return the raw field when the flag value is zero
    * or below or when there is no state manager; otherwise return it directly if loaded, or ask
    * the state manager for the value.
    */
   public final static String jdoGetCICategory_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.CICategory_;
      if (jdo.jdoStateManager == null)
         return jdo.CICategory_;
      // The absolute field number is the inherited count plus this field's position in
      // jdoFieldNames, here 0 for CICategory_.
      int i = jdoInheritedFieldCount + 0;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.CICategory_;
      return (String)jdo.jdoStateManager.getStringField (jdo, i, jdo.CICategory_);
   }

   /**
    * The scalar setters assign the raw field when the flag value is exactly 0 or when there is no
    * state manager; otherwise they pass both the old and the new value to the state manager.
    */
   public final static void jdoSetCICategory_ (HostBusAdaptorJdo jdo, String value)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.CICategory_ = value;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.CICategory_ = value;
         return;
      }
      jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 0, jdo.CICategory_, value);
   }

   /**
    * The list field has no flag-value shortcut: once a state manager is present, every read checks
    * isLoaded, and a field that is not loaded is fetched from the state manager.
    */
   public final static List jdoGetSCSIProtocolControllers_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoStateManager == null)
         return jdo.SCSIProtocolControllers_;
      int i = jdoInheritedFieldCount + 1;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.SCSIProtocolControllers_;
      return (List)jdo.jdoStateManager.getObjectField (jdo, i, jdo.SCSIProtocolControllers_);
   }

   /**
    * With a state manager, the new list is passed through setObjectField together with the current
    * one instead of being assigned directly.
    */
   public final static void jdoSetSCSIProtocolControllers_ (HostBusAdaptorJdo jdo, List list)
   {
      if (jdo.jdoStateManager == null)
      {
         jdo.SCSIProtocolControllers_ = list;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 1, jdo.SCSIProtocolControllers_, list);
   }

   public final static String jdoGetassetID_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.assetID_;
      if (jdo.jdoStateManager == null)
         return jdo.assetID_;
      int i = jdoInheritedFieldCount + 2;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.assetID_;
      return (String)jdo.jdoStateManager.getStringField (jdo, i, jdo.assetID_);
   }

   public final static void jdoSetassetID_ (HostBusAdaptorJdo jdo, String assetID_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.assetID_ = assetID_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.assetID_ = assetID_;
         return;
      }
      jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 2, jdo.assetID_, assetID_);
   }

   public final static String jdoGetassetTag_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.assetTag_;
      if (jdo.jdoStateManager == null)
         return jdo.assetTag_;
      int i = jdoInheritedFieldCount + 3;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.assetTag_;
      return (String)jdo.jdoStateManager.getStringField (jdo, i, jdo.assetTag_);
   }

   public final static void jdoSetassetTag_ (HostBusAdaptorJdo jdo, String assetTag_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.assetTag_ = assetTag_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.assetTag_ = assetTag_;
         return;
      }
      jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 3, jdo.assetTag_, assetTag_);
   }

   public final static String jdoGetconfigLastUpdate_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.configLastUpdate_;
      if (jdo.jdoStateManager == null)
         return jdo.configLastUpdate_;
      int i = jdoInheritedFieldCount + 4;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.configLastUpdate_;
      return (String)jdo.jdoStateManager.getStringField (jdo, i, jdo.configLastUpdate_);
   }

   public final static void jdoSetconfigLastUpdate_ (HostBusAdaptorJdo jdo, String configLastUpdate_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.configLastUpdate_ = configLastUpdate_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.configLastUpdate_ = configLastUpdate_;
         return;
      }
      jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 4, jdo.configLastUpdate_, configLastUpdate_);
   }

   public final static Integer jdoGetlastAuditState_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.lastAuditState_;
      if (jdo.jdoStateManager == null)
         return jdo.lastAuditState_;
      int i = jdoInheritedFieldCount + 5;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.lastAuditState_;
      return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.lastAuditState_);
   }

   public final static void jdoSetlastAuditState_ (HostBusAdaptorJdo jdo, Integer lastAuditState_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.lastAuditState_ = lastAuditState_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.lastAuditState_ = lastAuditState_;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 5, jdo.lastAuditState_, lastAuditState_);
   }

   public final static Long jdoGetlastAuditTime_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.lastAuditTime_;
      if (jdo.jdoStateManager == null)
         return jdo.lastAuditTime_;
      int i = jdoInheritedFieldCount + 6;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.lastAuditTime_;
      return (Long)jdo.jdoStateManager.getObjectField (jdo, i, jdo.lastAuditTime_);
   }

   public final static void jdoSetlastAuditTime_ (HostBusAdaptorJdo jdo, Long lastAuditTime_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.lastAuditTime_ = lastAuditTime_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.lastAuditTime_ = lastAuditTime_;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 6, jdo.lastAuditTime_, lastAuditTime_);
   }

   public final static Long jdoGetlastLifecycleStateTime_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.lastLifecycleStateTime_;
      if (jdo.jdoStateManager == null)
         return jdo.lastLifecycleStateTime_;
      int i = jdoInheritedFieldCount + 7;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.lastLifecycleStateTime_;
      return (Long)jdo.jdoStateManager.getObjectField (jdo, i, jdo.lastLifecycleStateTime_);
   }

   public final static void jdoSetlastLifecycleStateTime_ (HostBusAdaptorJdo jdo, Long lastLifecycleStateTime_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 7, jdo.lastLifecycleStateTime_, lastLifecycleStateTime_);
   }

   public final static Integer jdoGetlifecycleState_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.lifecycleState_;
      if (jdo.jdoStateManager == null)
         return jdo.lifecycleState_;
      int i = jdoInheritedFieldCount + 8;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.lifecycleState_;
      return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.lifecycleState_);
   }

   public final static void jdoSetlifecycleState_ (HostBusAdaptorJdo jdo, Integer lifecycleState_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.lifecycleState_ = lifecycleState_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.lifecycleState_ = lifecycleState_;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 8, jdo.lifecycleState_, lifecycleState_);
   }

   /**
    * Like the list field, the owner reference is read through the state manager whenever one is
    * present, whatever the flag value.
    */
   public final static OrganizationalEntityJdo jdoGetprimaryOwner_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoStateManager == null)
         return jdo.primaryOwner_;
      int i = jdoInheritedFieldCount + 9;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.primaryOwner_;
      return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField (jdo, i, jdo.primaryOwner_);
   }

   public final static void jdoSetprimaryOwner_ (HostBusAdaptorJdo jdo, OrganizationalEntityJdo primaryOwner_)
   {
      if (jdo.jdoStateManager == null)
      {
         jdo.primaryOwner_ = primaryOwner_;
         return;
      }
      jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 9, jdo.primaryOwner_, primaryOwner_);
   }

   /**
    * worldWideName_ is at relative position 10, the last of the eleven fields.
    */
   public final static String jdoGetworldWideName_ (HostBusAdaptorJdo jdo)
   {
      if (jdo.jdoFlags <= 0)
         return jdo.worldWideName_;
      if (jdo.jdoStateManager == null)
         return jdo.worldWideName_;
      int i = jdoInheritedFieldCount + 10;
      if (jdo.jdoStateManager.isLoaded (jdo, i))
         return jdo.worldWideName_;
      return (String)jdo.jdoStateManager.getStringField (jdo, i, jdo.worldWideName_);
   }

   public final static void jdoSetworldWideName_ (HostBusAdaptorJdo jdo, String worldWideName_)
   {
      if (jdo.jdoFlags == 0)
      {
         jdo.worldWideName_ = worldWideName_;
         return;
      }
      if (jdo.jdoStateManager == null)
      {
         jdo.worldWideName_ = worldWideName_;
         return;
      }
      jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 10, jdo.worldWideName_, worldWideName_);
   }

   /**
    * jdoPreSerialize gives the state manager the chance to load the fields before
    * defaultWriteObject writes them.
    */
   private void writeObject (ObjectOutputStream stream) throws IOException
   {
      jdoPreSerialize ();
      stream.defaultWriteObject ();
   }

   /**
    * Only default deserialization is done; the result has no state manager, so its accessors read
    * and write the raw fields.
    */
   private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject ();
   }
}
