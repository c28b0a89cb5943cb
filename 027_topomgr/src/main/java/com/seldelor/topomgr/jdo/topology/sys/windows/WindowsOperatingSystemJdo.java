/*
 * Maps a Windows operating-system topology model object onto a persistent JDO record and keeps the
 * two in step. The public persistJdo entry computes candidate GUIDs for the object with the naming
 * utility and persists the parent first. It then looks for an existing record, first among the
 * records already queued in a JdoUpdateMap and then in the store, and either creates a new record,
 * updates the existing one, morphs a superclass record into this class, or marks an unrelated
 * record deleted and builds a replacement. All changes are only queued during that walk and are
 * written in one pass by updatePersistentStore at the end. The installedServices_ list of child
 * service records is carried through every update, copy, removal, delete and compare routine next
 * to the inherited fields. Identity matching (getJdoKeys, sameJdo) tries several alternative key
 * rules, and any one of them succeeding counts as a match.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem;
import com.seldelor.platform.model.topology.sys.windows.WindowsService;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent form of a Windows operating system. The name, osId, systemGuid, OSName,
 * managedSystemName and parent fields are inherited; this class adds only the installed-services
 * collection and the lookup and update logic that uses those keys.
 */
public class WindowsOperatingSystemJdo extends OperatingSystemJdo implements WindowsOperatingSystem
{

   private static Logger log_ = LogFactory.getLogger ( WindowsOperatingSystemJdo.class );

   /**
    * Fully qualified model interface name. getClassName returns it, error messages include it, and
    * findJdo puts it in the MissingKeyException it raises when both lookup levels lack keys.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.windows.WindowsOperatingSystem";

   /**
    * Child WindowsService entries. Null means the attribute was never set: getInstalledServices
    * throws for it and getAllAttributes leaves it out. copyJdo and compareJdo read or assign this
    * field on other instances directly.
    */
   public List installedServices_;


   @Override
   public String getClassName ( )
   {
      return OBJECT_CLASS_NAME;
   }


   /**
    * Builds a new record for the context's version. A null guid is replaced by a freshly generated
    * one, and the primary key is built from the GUID and the version. Run ID, priority and context
    * IP come from the request. The creator is the session user only for a regular user; otherwise
    * it is "system". Any exception is logged and leaves the object partly initialised instead of
    * propagating.
    */
   public WindowsOperatingSystemJdo ( Guid guid, TopologyActionContext ctx )
   {
      /*
       * Constructs a persistent object.
       */
      try
      {
         if ( guid == null )
         {
            setGuid ( constructGuid ( IdGenerator.generateUniqueId ( ) ) );
         }
         else
         {
            setGuid ( guid );
         }
         // getGuid is read back here, so setGuid has to run first.
         setPk ( constructPk ( getGuid ( ), ctx.getVersion ( ) ) );
         setVersion ( ctx.getVersion ( ) );
         setRunId ( ctx.getRequestContext ( ).getRunId ( ) );
         setPriority ( ctx.getRequestContext ( ).getPriority ( ) );
         setContextIp ( ctx.getRequestContext ( ).getContextIp ( ) );
         setDeleted ( false );
         if ( ctx.getSessionContext ( ) != null && ctx.getSessionContext ( ).isRegularUser ( ) )
         {
            setCreatedBy ( ctx.getSessionContext ( ).getUserName ( ) );
         }
         else
         {
            setCreatedBy ( "system" );
         }
         // Creator and last modifier start out equal, and the modification time is the wall clock
         // in milliseconds.
         setLastModifiedBy ( getCreatedBy ( ) );
         setLastModifiedTime ( System.currentTimeMillis ( ) );

      }
      catch ( Exception ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
      }

   }


   /**
    * Leaves every field at its default, including a null installedServices_, so
    * hasInstalledServices reports false until a setter runs.
    */
   public WindowsOperatingSystemJdo ( )
   {
      /*
       * Default constructor.
       */

   }


   /**
    * Copies the list into a new array in list order, so callers can change the array without
    * touching the record. A never-set list throws, while an empty list yields a zero-length array;
    * callers can tell the two apart.
    */
   public WindowsService[] getInstalledServices ( ) throws AttributeNotSetException
   {
      if ( installedServices_ == null )
      {
         throw new AttributeNotSetException ( );
      }

      WindowsService[] r = new WindowsService[ installedServices_.size ( ) ];
      Iterator iter = installedServices_.iterator ( );
      int i = 0;
      while ( iter.hasNext ( ) )
      {
         r[ i ] = (WindowsService) iter.next ( );
         i++;
      }
      return r;
   }


   /**
    * Replaces the list with a fresh Vector holding the array's elements, duplicates and nulls
    * included. A null array throws NullPointerException at a.length.
    */
   public void setInstalledServices ( WindowsService[] a )
   {
      installedServices_ = new Vector ( );
      for ( int i = 0; i < a.length; i++ )
      {
         installedServices_.add ( a[ i ] );
      }
   }


   /**
    * True once a setter, add or remove has created the list, even if it is empty.
    */
   public boolean hasInstalledServices ( )
   {
      return !( installedServices_ == null );
   }


   /**
    * Creates the list on first use. contains relies on equals, so an element already present is
    * not added a second time and the call returns false.
    */
   public boolean addInstalledServices ( WindowsService obj )
   {
      if ( installedServices_ == null )
      {
         installedServices_ = new Vector ( );
      }
      if ( !installedServices_.contains ( obj ) )
      {
         installedServices_.add ( obj );
         return true;
      }
      return false;
   }


   /**
    * Returns true only when the element was present, and remove(Object) drops just the first equal
    * element. On a never-set list it creates an empty one, so hasInstalledServices reports true
    * afterwards.
    */
   public boolean removeInstalledServices ( WindowsService obj )
   {
      if ( installedServices_ == null )
      {
         installedServices_ = new Vector ( );
      }
      if ( installedServices_.contains ( obj ) )
      {
         installedServices_.remove ( obj );
         return true;
      }
      return false;
   }


   /**
    * Delegates to the inherited query with this class and the context's version. excludeSubclass
    * is passed through unchanged.
    */
   public static Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
   {
      PersistenceManager pm = ctx.getPersistenceManager ( );
      return getAll ( WindowsOperatingSystemJdo.class, ctx.getVersion ( ), excludeSubclass, pm );
   }


   /**
    * Same as getAll, but narrowed to records carrying the current request's run ID.
    */
   public static Collection getAllWithRunId ( TopologyActionContext ctx, boolean excludeSubclass )
   {
      PersistenceManager pm = ctx.getPersistenceManager ( );
      return getAllWithRunId ( WindowsOperatingSystemJdo.class, ctx.getVersion ( ), ctx.getRequestContext ( ).getRunId ( ),
         excludeSubclass, pm );
   }


   /**
    * Delegates to the inherited gcJdo for this class at the context's version.
    */
   public static void gcJdo ( TopologyActionContext ctx )
   {
      gcJdo ( WindowsOperatingSystemJdo.class, ctx.getVersion ( ), ctx );
   }


   /**
    * Adds the services under "installedServices" as an array on top of the superclass map, and
    * only when the list is set.
    */
   @Override
   public Map getAllAttributes ( )
   {
      Map m = super.getAllAttributes ( );
      try
      {
         if ( hasInstalledServices ( ) )
         {
            m.put ( "installedServices", getInstalledServices ( ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      return m;
   }


   /**
    * The display name is only the parent's display name, trimmed by purifyString with limit 192.
    * With no parent, the empty string goes to purifyString.
    */
   @Override
   public String generateDisplayName ( ) throws AttributeNotSetException
   {
      String name = "";
      String str = "";
      if ( getParent ( ) != null )
      {
         str += ( (BaseJdo) getParent ( ) ).generateDisplayName ( );
      }
      name += str;
      return purifyString ( name, 192 );
   }


   /**
    * Convenience form that passes a new source-token map and discards it afterwards.
    */
   public static WindowsOperatingSystemJdo persistJdo ( WindowsOperatingSystem obj, TopologyActionContext ctx )
      throws AccessException, MissingKeyException
   {
      return persistJdo ( obj, new HashMap ( ), ctx );
   }


   /**
    * Top-level entry that owns the whole transaction. It computes the GUID list for obj and its
    * dependencies, runs the recursive persist (which only queues changes), then applies the queued
    * changes. When GUID aliasing is on, correlateGuids runs before the queueing and updateGuids
    * after the store write, so both bracket the same update.
    */
   public static WindowsOperatingSystemJdo persistJdo ( WindowsOperatingSystem obj, Map stknGuidMap, TopologyActionContext ctx )
      throws AccessException, MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ( );
      HashMap dependencyMap = new HashMap ( 13 );
      List guidMap = null;
      try
      {
         // A failure here is only logged, so processing continues with guidMap still null.
         guidMap = namingUtil.computeGuidResults ( obj, dependencyMap );
         if ( Props.getTopomgrGuidAliasing ( ) )
         {
            correlateGuids ( guidMap );
         }
      }
      catch ( Throwable ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      }
      JdoUpdateMap updateMap = new JdoUpdateMap ( );
      // A fresh processed set starts here, so updateJdoByObj handles each object reached during
      // this call at most once.
      WindowsOperatingSystemJdo jdo = WindowsOperatingSystemJdo.persistJdo ( obj, guidMap, ctx, new HashSet ( ), updateMap,
         stknGuidMap );

      // Nothing reaches the store before this call; everything above only fills updateMap.
      updatePersistentStore ( updateMap, ctx );

      log_.debug ( "Updating GUIDs" );
      if ( Props.getTopomgrGuidAliasing ( ) )
      {
         updateGuids ( guidMap );
      }
      log_.debug ( "Updating GUIDs - done" );

      return jdo;
   }


   /**
    * Recursive step used for this object and as the target of persistOther. It persists the parent
    * first, so the parent's record is already queued in updateMap before this object is resolved.
    * It ends by looking the record up again, so the caller gets whatever record updateMap holds
    * for the top GUID after this call.
    */
   public static WindowsOperatingSystemJdo persistJdo ( WindowsOperatingSystem obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException
   {
      // Get the parent(s)
      {
         try
         {
            if ( obj.hasParent ( ) )
            {
               persistOther ( obj.getParent ( ), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         }
      }
      ctx.getAuditLog ( );
      ctx.getPersistenceManager ( );

      // Searches the queued records by top GUID first, then the store by master GUID.
      BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );
      if ( existingJdo == null )
      {
         // The new record takes the top GUID, the same GUID findJdo matches against queued
         // records, so later lookups in this run find it.
         Guid masterGuid = getTopGuid ( guidMap, obj );
         if ( masterGuid == null )
         {
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException ( );
         }
         // Persist the jdo of the top-level class
         WindowsOperatingSystemJdo jdo = new WindowsOperatingSystemJdo ( masterGuid, ctx );
         try
         {
            // Records which GUID each source token resolved to. Objects without a token have their
            // GUIDs gathered into one set kept under the empty-string key, and persistJdo2 returns
            // this whole map to its caller.
            if ( obj.hasSourceToken ( ) )
            {
               stknGuidMap.put ( obj.getSourceToken ( ), masterGuid );
            }
            else
            {
               if ( stknGuidMap.containsKey ( "" ) )
               {
                  Set s = (Set) stknGuidMap.get ( "" );
                  s.add ( masterGuid );
                  stknGuidMap.remove ( "" );
                  stknGuidMap.put ( "", s );
               }
               else
               {
                  Set s = new HashSet ( );
                  s.add ( masterGuid );
                  stknGuidMap.put ( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
         // The new-object entry is queued before updateJdoByObj queues field changes, and
         // overwrite is true because no stored values exist yet.
         updateMap.add ( jdo, new JdoNewUpdate ( jdo ) );
         log_.debug ( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
         jdo.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );

      }
      else
      {
         // A no-op entry registers the existing record in updateMap, so later findJdo calls in
         // this run find it among the queued records without another store query.
         updateMap.add ( existingJdo, new JdoNoOpUpdate ( existingJdo ) );
         try
         {
            if ( obj.hasSourceToken ( ) )
            {
               stknGuidMap.put ( obj.getSourceToken ( ), existingJdo.getGuid ( ) );
            }
            else
            {
               if ( stknGuidMap.containsKey ( "" ) )
               {
                  Set s = (Set) stknGuidMap.get ( "" );
                  s.add ( existingJdo.getGuid ( ) );
                  stknGuidMap.remove ( "" );
                  stknGuidMap.put ( "", s );
               }
               else
               {
                  Set s = new HashSet ( );
                  s.add ( existingJdo.getGuid ( ) );
                  stknGuidMap.put ( "", s );
               }
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
         // Fields are overwritten when the record was deleted, or when the request's priority
         // number is less than or equal to the stored one. Example: request priority 2 over stored
         // 5 overwrites; request 7 over stored 5 does not, and installedServices is then set only
         // if no list is stored.
         boolean overwrite = existingJdo.getDeleted ( ) || ctx.getRequestContext ( ).getPriority ( ) <= existingJdo.getPriority ( );
         // A deleted record is revived by queueing deleted=false alongside the other updates.
         if ( existingJdo.getDeleted ( ) )
         {
            updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "deleted", new Boolean ( false ) ) );
         }
         // Priority drops to the request's value only when it is strictly smaller, so the stored
         // number never rises here; for 3 over stored 5, the stored value becomes 3.
         if ( ctx.getRequestContext ( ).getPriority ( ) < existingJdo.getPriority ( ) )
         {
            updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "priority", new Integer ( ctx.getRequestContext ( )
               .getPriority ( ) ) ) );
         }
         // Three cases by class: the record is this class or a subclass, a superclass of it, or
         // unrelated.
         if ( WindowsOperatingSystemJdo.class.isAssignableFrom ( existingJdo.getClass ( ) ) )
         {
            (  (WindowsOperatingSystemJdo) existingJdo ).updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,
               overwrite );
            // The run ID is restamped only in this branch; records built in the other branches get
            // it from the constructor.
            if ( existingJdo.getRunId ( ) != ctx.getRequestContext ( ).getRunId ( ) )
            {
               updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "runId", new Long ( ctx.getRequestContext ( )
                  .getRunId ( ) ) ) );
            }
         }
         else if ( existingJdo.getClass ( ).isAssignableFrom ( WindowsOperatingSystemJdo.class ) )
         {
            // Superclass record: a new record of this class takes over the same GUID and primary
            // key. copyJdo then moves the inherited fields and children onto it, morphJdo receives
            // both records and updateMap, and only after that are the object's own values applied.
            log_.debug ( "Need to morph - Object exists with super class " + existingJdo.getClass ( ) );
            WindowsOperatingSystemJdo jdo;
            try
            {
               jdo = new WindowsOperatingSystemJdo ( existingJdo.getGuid ( ), ctx );
               jdo.setPk ( existingJdo.getPk ( ) );
            }
            catch ( AttributeNotSetException ex )
            {
               log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
               // Without the old GUID the replacement cannot be keyed, so this is reported as a
               // missing key.
               throw new MissingKeyException ( );
            }

            existingJdo.copyJdo ( jdo, updateMap );
            morphJdo ( existingJdo, jdo, updateMap );
            jdo.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
         }
         else
         {
            // Unrelated class: the old record is queued as deleted, and a new record with the same
            // GUID is built by the constructor. Unlike the morph branch, its primary key is not
            // copied from the old record and no copyJdo runs.
            log_.debug ( "Want class WindowsOperatingSystemJdo, got " + existingJdo.getClass ( ).getName ( ) );
            updateMap.add ( existingJdo, new JdoPrimitiveUpdate ( existingJdo, "deleted", new Boolean ( true ) ) );
            {
               try
               {
                  WindowsOperatingSystemJdo jdo = new WindowsOperatingSystemJdo ( existingJdo.getGuid ( ), ctx );
                  jdo.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
               }
            }
         }

      }
      // Looks the record up again, expecting the entry queued above. A null or foreign-class
      // result runs the test lookup (which logs each mismatch) and an error log, and null is
      // returned.
      BaseJdo foundJdo = findJdo ( obj, guidMap, ctx, updateMap );
      WindowsOperatingSystemJdo objToReturn = ( foundJdo instanceof WindowsOperatingSystemJdo ) ? (WindowsOperatingSystemJdo) foundJdo : null;
      if ( objToReturn == null || ! ( objToReturn instanceof WindowsOperatingSystemJdo ) )
      {
         findJdoTest ( obj, ctx, updateMap );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.6", new Object[] { "WindowsOperatingSystemJdo" } ) );
      }
      return objToReturn;

   }


   /**
    * Same as the map-taking persistJdo, but returns the filled source-token map instead of the
    * record.
    */
   public static Map persistJdo2 ( WindowsOperatingSystem obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException
   {
      Map stknGuidMap = new HashMap ( );
      WindowsOperatingSystemJdo.persistJdo ( obj, stknGuidMap, ctx );
      return stknGuidMap;
   }


   /**
    * Returns null when the model object has no GUID or it is null, and logs and returns null if
    * reading it throws; otherwise it delegates to the GUID lookup.
    */
   public static BaseJdo getJdoByGuid ( WindowsOperatingSystem obj, TopologyActionContext ctx )
   {
      try
      {
         if ( !obj.hasGuid ( ) || obj.getGuid ( ) == null )
         {
            return null;
         }
         return getJdoByGuid ( obj.getGuid ( ), ctx );
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         return null;
      }
   }


   /**
    * Store lookup by master GUID only; updateMap is not searched. The two missing-GUID cases
    * differ: no master GUID but a top GUID returns null, while neither GUID throws
    * MissingKeyException. Errors while computing GUIDs or querying are logged and yield null.
    */
   public static BaseJdo getJdo ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ( );
      HashMap dependencyMap = new HashMap ( 13 );
      List guidMap = null;
      try
      {
         guidMap = namingUtil.computeGuidResults ( obj, dependencyMap );
      }
      catch ( Throwable ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
         return null;
      }
      Guid masterGuid = getMasterGuid ( guidMap, obj );
      if ( masterGuid == null )
      {
         if ( getTopGuid ( guidMap, obj ) == null )
         {
            throw new MissingKeyException ( );
         }
         return null;
      }
      try
      {
         return getJdoByGuidInternal ( masterGuid, ctx );
      }
      catch ( Throwable ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
         return null;
      }
   }


   /**
    * Searches the queued records for the top GUID first, so records created earlier in the same
    * run are found before they reach the store. Only then does it query the store by master GUID.
    * No top GUID throws MissingKeyException; no master GUID returns null.
    */
   public static BaseJdo findJdo ( WindowsOperatingSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      Guid guid = getTopGuid ( guidMap, obj );
      if ( guid == null )
      {
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.5", new Object[] { obj } ) );
         throw new MissingKeyException ( );
      }
      log_.debug ( "Looking for object " + obj + " with GUID " + guid );
      Set updatedJdos = updateMap.getJdos ( );
      Iterator iter = updatedJdos.iterator ( );
      while ( iter.hasNext ( ) )
      {
         // A queued record without a GUID is logged and skipped, so the search goes on with the
         // remaining records.
         BaseJdo j = (BaseJdo) iter.next ( );
         try
         {
            if ( j.getGuid ( ).equals ( guid ) )
            {
               log_.debug ( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
               return j;
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
      }
      {
         Guid masterGuid = getMasterGuid ( guidMap, obj );
         if ( masterGuid == null )
         {
            return null;
         }
         return getJdoByGuidInternal ( masterGuid, ctx );
      }
   }


   /**
    * Tries the Windows-specific key rules first, then the superclass rules. MissingKeyException is
    * rethrown, naming this class, only when both levels lacked keys. If just one level threw, the
    * other level's result, possibly null, is returned.
    */
   public static BaseJdo findJdo ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      boolean missingKey = false;
      try
      {
         BaseJdo jdo = WindowsOperatingSystemJdo.findSpecificJdo ( obj, ctx, updateMap );
         if ( jdo != null )
         {
            return jdo;
         }
      }
      catch ( MissingKeyException mkex )
      {
         missingKey = true;
      }
      try
      {
         return OperatingSystemJdo.findJdo ( obj, ctx, updateMap );
      }
      catch ( MissingKeyException mkex )
      {
         if ( missingKey )
         {
            throw new MissingKeyException ( WindowsOperatingSystemJdo.OBJECT_CLASS_NAME );
         }
         return null;
      }
   }


   /**
    * Computes the key map once, then tests every queued record of this class with sameJdo. If none
    * matches, it falls back to the store lookup by master GUID through getJdo. The finally clears
    * the key map whether a match, null or exception ends the search.
    */
   public static BaseJdo findSpecificJdo ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      Map objKeys = null;
      try
      {

         Set updatedJdos = updateMap.getJdos ( );
         objKeys = getJdoKeys ( obj, ctx, updateMap );

         Iterator iter = updatedJdos.iterator ( );
         while ( iter.hasNext ( ) )
         {
            BaseJdo j = (BaseJdo) iter.next ( );
            if ( j instanceof WindowsOperatingSystemJdo )
            {
               if ( ( (WindowsOperatingSystemJdo) j ).sameJdo ( obj, objKeys, ctx, updateMap ) )
               {
                  return j;
               }
            }
         }

         BaseJdo jdo = getJdo ( obj, ctx, updateMap );
         if ( jdo != null )
         {
            return jdo;
         }
         return null;
      }
      finally
      {
         if ( objKeys != null )
         {
            objKeys.clear ( );
            objKeys = null;
         }
      }
   }


   /**
    * Used for debugging purposes.
    */
   public static BaseJdo findJdoTest ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      // Same order as findJdo, specific rules before superclass rules, but without the missing-key
      // handling, so a MissingKeyException from either level propagates directly.
      BaseJdo jdo = WindowsOperatingSystemJdo.findSpecificJdoTest ( obj, ctx, updateMap );
      if ( jdo != null )
      {
         return jdo;
      }
      return OperatingSystemJdo.findJdoTest ( obj, ctx, updateMap );
   }


   /**
    * Used for debugging purposes
    */
   public static BaseJdo findSpecificJdoTest ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      // Matches queued records with sameJdoTest, which recomputes each key from obj and logs every
      // mismatch, then falls back to the same store lookup as findSpecificJdo.
      Set updatedJdos = updateMap.getJdos ( );
      Iterator iter = updatedJdos.iterator ( );
      while ( iter.hasNext ( ) )
      {
         BaseJdo j = (BaseJdo) iter.next ( );
         if ( j instanceof WindowsOperatingSystem )
         {
            if ( ( (WindowsOperatingSystemJdo) j ).sameJdoTest ( obj, ctx, updateMap ) )
            {
               return j;
            }
         }
      }

      BaseJdo jdo = getJdo ( obj, ctx, updateMap );
      if ( jdo != null )
      {
         return jdo;
      }
      return null;
   }


   /**
    * Five alternative identity rules, tried in order; the first one satisfied returns true: parent
    * plus name, osId plus parent, systemGuid alone, parent plus OSName, managedSystemName alone.
    * Within a rule, every key must be present in objKeys and equal the record's latest value,
    * which findLatestValue derives from the field and updateMap. A missing key fails only that
    * rule. Example: an object with just systemGuid "X" matches a record whose systemGuid is "X",
    * even when the names differ.
    */
   public boolean sameJdo ( WindowsOperatingSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
   {
      boolean notSame = false;
      {

         {
            if ( !notSame )
            {
               // The parent key is the ComputerSystem record that getJdoKeys resolved, and
               // jdoCompare checks it against the record's parent.
               if ( objKeys.get ( "parentOperatingSystem" ) != null )
               {
                  BaseJdo objVal = (BaseJdo) objKeys.get ( "parentOperatingSystem" );
                  BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                  if ( !jdoCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "name" ) != null )
               {
                  String objVal = (String) objKeys.get ( "name" );
                  String jdoVal = (String) findLatestValue ( this, "name", name_, updateMap );
                  if ( !stringCompare ( objVal, jdoVal ) )
                  {

                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      // notSame is reset before each rule, so a failure in one rule does not carry into the next.
      notSame = false;
      {

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "osId" ) != null )
               {
                  Integer objVal = (Integer) objKeys.get ( "osId" );
                  Integer jdoVal = (Integer) findLatestValue ( this, "osId", osId_, updateMap );
                  // The Integer key is compared with equals, and a null stored value counts as a
                  // mismatch.
                  if ( jdoVal == null || !jdoVal.equals ( objVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "parentOperatingSystem" ) != null )
               {
                  BaseJdo objVal = (BaseJdo) objKeys.get ( "parentOperatingSystem" );
                  BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                  if ( !jdoCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "systemGuid" ) != null )
               {
                  String objVal = (String) objKeys.get ( "systemGuid" );
                  String jdoVal = (String) findLatestValue ( this, "systemGuid", systemGuid_, updateMap );
                  if ( !stringCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "parentOperatingSystem" ) != null )
               {
                  BaseJdo objVal = (BaseJdo) objKeys.get ( "parentOperatingSystem" );
                  BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                  if ( !jdoCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "OSName" ) != null )
               {
                  String objVal = (String) objKeys.get ( "OSName" );
                  String jdoVal = (String) findLatestValue ( this, "OSName", OSName_, updateMap );
                  if ( !stringCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               if ( objKeys.get ( "managedSystemName" ) != null )
               {
                  String objVal = (String) objKeys.get ( "managedSystemName" );
                  String jdoVal = (String) findLatestValue ( this, "managedSystemName", managedSystemName_, updateMap );
                  if ( !stringCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                  }
               }
               else
               {
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }
      return false;
   }


   /**
    * Test twin of sameJdo with the same five rules in the same order. Here keys are read straight
    * from obj, and parents are resolved again for each rule. An attribute reported unset by its
    * has-method leaves the rule passing rather than failing, so a rule whose attributes are all
    * unset succeeds. Every mismatch or unreadable attribute is logged with a fresh Exception to
    * capture the stack.
    */
   public boolean sameJdoTest ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      boolean notSame = false;
      {

         {
            if ( !notSame )
            {
               try
               {
                  if ( obj.hasParent ( ) )
                  {
                     BaseJdo objVal = ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap );
                     BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                     if ( !jdoCompare ( objVal, jdoVal ) )
                     {
                        notSame = true;
                        log_.error (
                           TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ),
                           new Exception ( ) );
                     }
                  }
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
                     new Exception ( ) );
                  notSame = true;
               }
            }
         }
         try
         {
            if ( !notSame && obj.hasName ( ) )
            {
               String objVal = purifyString ( obj.getName ( ), 192 );
               String jdoVal = (String) findLatestValue ( this, "name", name_, updateMap );
               if ( !stringCompare ( objVal, jdoVal ) )
               {
                  notSame = true;
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ),
                     new Exception ( ) );
               }
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ),
               new Exception ( ) );
            notSame = true;
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               try
               {
                  if ( obj.hasOsId ( ) )
                  {
                     // osId is a primitive int here and is compared with the stored Integer's
                     // intValue; a null stored value is a mismatch.
                     int objVal = obj.getOsId ( );
                     Integer jdoVal = (Integer) findLatestValue ( this, "osId", osId_, updateMap );
                     if ( jdoVal == null || ( (Integer) jdoVal ).intValue ( ) != objVal )
                     {
                        notSame = true;
                        log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal,
                           new Integer ( objVal ) } ), new Exception ( ) );
                     }
                  }
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" } ),
                     new Exception ( ) );
                  notSame = true;
               }
            }
         }

         {
            try
            {
               if ( !notSame && obj.hasParent ( ) )
               {
                  BaseJdo objVal = ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap );
                  BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                  if ( !jdoCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                     log_.error (
                        TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ),
                        new Exception ( ) );
                  }
               }
            }
            catch ( AttributeNotSetException ex )
            {
               log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               log_.error (
                  TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
                  new Exception ( ) );
               notSame = true;
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               try
               {
                  if ( obj.hasSystemGuid ( ) )
                  {
                     String objVal = purifyString ( obj.getSystemGuid ( ), 192 );
                     String jdoVal = (String) findLatestValue ( this, "systemGuid", systemGuid_, updateMap );
                     if ( !stringCompare ( objVal, jdoVal ) )
                     {
                        notSame = true;
                        log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] {
                              OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception ( ) );
                     }
                  }
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" } ),
                     new Exception ( ) );
                  notSame = true;
               }
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            if ( !notSame )
            {
               try
               {
                  if ( obj.hasParent ( ) )
                  {
                     BaseJdo objVal = ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap );
                     BaseJdo jdoVal = (BaseJdo) findLatestValue ( this, "parent", parentOperatingSystem_, updateMap );
                     if ( !jdoCompare ( objVal, jdoVal ) )
                     {
                        notSame = true;
                        log_.error (
                           TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ),
                           new Exception ( ) );
                     }
                  }
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
                     new Exception ( ) );
                  notSame = true;
               }
            }
         }

         try
         {
            if ( !notSame && obj.hasOSName ( ) )
            {
               String objVal = purifyString ( obj.getOSName ( ), 192 );
               String jdoVal = (String) findLatestValue ( this, "OSName", OSName_, updateMap );
               if ( !stringCompare ( objVal, jdoVal ) )
               {
                  notSame = true;
                  log_.error (
                     TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ),
                     new Exception ( ) );
               }
            }
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error (
               TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" } ),
               new Exception ( ) );
            notSame = true;
         }
         if ( !notSame )
         {
            return true;
         }

      }

      notSame = false;
      {

         {
            try
            {
               if ( !notSame && obj.hasManagedSystemName ( ) )
               {
                  String objVal = purifyString ( obj.getManagedSystemName ( ), 192 );
                  String jdoVal = (String) findLatestValue ( this, "managedSystemName", managedSystemName_, updateMap );
                  if ( !stringCompare ( objVal, jdoVal ) )
                  {
                     notSame = true;
                     log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] {
                           OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception ( ) );
                  }
               }
            }
            catch ( AttributeNotSetException ex )
            {
               log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] {
                     OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception ( ) );
               notSame = true;
            }
         }
         if ( !notSame )
         {
            return true;
         }

      }
      return false;
   }


   /**
    * Builds the key map read by sameJdo: the parent as its resolved ComputerSystem record, then
    * name, osId, systemGuid, OSName and managedSystemName, each only when set on obj. Strings pass
    * through purifyString with limit 192 before they go into the map. The parent is resolved three
    * times, once per rule that uses it, and each success replaces the previous value. A failure
    * keeps any earlier value; if every attempt fails, the key is absent and sameJdo fails all
    * parent rules.
    */
   public static Map getJdoKeys ( WindowsOperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
   {
      Map keys = new HashMap ( 13 );
      try
      {
         if ( obj.hasParent ( ) )
         {
            keys.put ( "parentOperatingSystem", ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
            new Exception ( ) );
      }
      catch ( MissingKeyException mkex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
      try
      {
         if ( obj.hasName ( ) )
         {
            keys.put ( "name", purifyString ( obj.getName ( ), 192 ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ),
            new Exception ( ) );
      }
      try
      {
         if ( obj.hasOsId ( ) )
         {
            keys.put ( "osId", new Integer ( obj.getOsId ( ) ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "osId" } ),
            new Exception ( ) );
      }
      try
      {
         if ( obj.hasParent ( ) )
         {
            keys.put ( "parentOperatingSystem", ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
            new Exception ( ) );
      }
      catch ( MissingKeyException mkex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
      try
      {
         if ( obj.hasSystemGuid ( ) )
         {
            keys.put ( "systemGuid", purifyString ( obj.getSystemGuid ( ), 192 ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error (
            TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "systemGuid" } ),
            new Exception ( ) );
      }
      try
      {
         if ( obj.hasParent ( ) )
         {
            keys.put ( "parentOperatingSystem", ComputerSystemJdo.findJdo ( obj.getParent ( ), ctx, updateMap ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ),
            new Exception ( ) );
      }
      catch ( MissingKeyException mkex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
      try
      {
         if ( obj.hasOSName ( ) )
         {
            keys.put ( "OSName", purifyString ( obj.getOSName ( ), 192 ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "OSName" } ),
            new Exception ( ) );
      }
      try
      {
         if ( obj.hasManagedSystemName ( ) )
         {
            keys.put ( "managedSystemName", purifyString ( obj.getManagedSystemName ( ), 192 ) );
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
         log_.error (
            TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.9", new Object[] {
               OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception ( ) );
      }
      return keys;
   }


   /**
    * Record-to-record match that returns true as soon as any one of name, osId, systemGuid, OSName
    * or managedSystemName is non-null on both records and equal; the parent is not considered. A
    * null argument gives false. Example: two records with different names but the same systemGuid
    * are similar.
    */
   public boolean similarJdo ( WindowsOperatingSystemJdo obj )
   {
      if ( obj == null )
      {
         return false;
      }
      boolean notSimilar = false;
      {
         if ( !notSimilar )
         {
            if ( name_ == null || obj.name_ == null )
            {
               notSimilar = true;
            }
            else if ( !( name_.equals ( obj.name_ ) ) )
            {
               notSimilar = true;
            }
         }
         if ( !notSimilar )
         {
            return true;
         }
      }
      notSimilar = false;
      {
         if ( !notSimilar )
         {
            if ( osId_ == null || obj.osId_ == null )
            {
               notSimilar = true;
            }
            else if ( !( osId_.equals ( obj.osId_ ) ) )
            {
               notSimilar = true;
            }
         }
         if ( !notSimilar )
         {
            return true;
         }
      }
      notSimilar = false;
      {
         if ( !notSimilar )
         {
            if ( systemGuid_ == null || obj.systemGuid_ == null )
            {
               notSimilar = true;
            }
            else if ( !( systemGuid_.equals ( obj.systemGuid_ ) ) )
            {
               notSimilar = true;
            }
         }
         if ( !notSimilar )
         {
            return true;
         }
      }
      notSimilar = false;
      {
         if ( !notSimilar )
         {
            if ( OSName_ == null || obj.OSName_ == null )
            {
               notSimilar = true;
            }
            else if ( !( OSName_.equals ( obj.OSName_ ) ) )
            {
               notSimilar = true;
            }
         }
         if ( !notSimilar )
         {
            return true;
         }
      }
      notSimilar = false;
      {
         if ( !notSimilar )
         {
            if ( managedSystemName_ == null || obj.managedSystemName_ == null )
            {
               notSimilar = true;
            }
            else if ( !( managedSystemName_.equals ( obj.managedSystemName_ ) ) )
            {
               notSimilar = true;
            }
         }
         if ( !notSimilar )
         {
            return true;
         }
      }
      return false;
   }


   /**
    * Applies the model object's values to this record by queueing updates; an object already in
    * processedObjs returns at once. The bidi format comes from this record, else the request, else
    * the literal default, and it is written onto obj together with a flag before the superclass
    * copies the inherited fields. Each non-null service then gets obj as parent if it has none and
    * is persisted recursively. The resulting list replaces the stored one when none is stored or
    * overwrite is true.
    */
   public void updateJdoByObj ( WindowsOperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
      JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException
   {
      if ( processedObjs.contains ( obj ) )
      {
         return;
      }
      try
      {
         String bidiFormat = null;
         if ( hasBidiFormat ( ) )
         {
            bidiFormat = getBidiFormat ( );
         }
         else
         {
            bidiFormat = ctx.getRequestContext ( ).getBidiFormat ( );
         }
         if ( bidiFormat == null )
         {
            bidiFormat = "ILYNN";
         }
         int bidiFlag = ctx.getRequestContext ( ).getBidiFlag ( );
         bidiFlag = 3;

         obj.setBidiFormat ( bidiFormat );
         obj.setBidiFlag ( bidiFlag );

         // The superclass handles the inherited fields and receives obj after the bidi settings
         // have been written onto it.
         super.updateJdoByObj ( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite );

         {
            {
               try
               {
                  if ( obj.hasInstalledServices ( ) )
                  {
                     WindowsService[] array = obj.getInstalledServices ( );
                     List newSet = new Vector ( );
                     if ( array != null )
                     {
                        for ( int i = 0; i < array.length; i++ )
                        {
                           // Null entries are skipped with a warning, so the new list can be
                           // shorter than the incoming array.
                           if ( array[ i ] == null )
                           {
                              log_.warning ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsService" } ) );
                              continue;
                           }
                           else
                           {
                              try
                              {
                                 // A service without a parent gets this operating system as its
                                 // parent, so its own persist sees one; an unreadable parent is
                                 // treated the same way.
                                 if ( !array[ i ].hasParent ( ) || array[ i ].getParent ( ) == null )
                                 {
                                    array[ i ].setParent ( obj );
                                 }
                              }
                              catch ( AttributeNotSetException ex )
                              {
                                 log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                                 array[ i ].setParent ( obj );
                              }
                              // persistOther persists the child and returns its record. The cast
                              // expects a WindowsServiceJdo, and a ClassCastException would be
                              // turned into MissingKeyException by the outer catch.
                              BaseJdo bj = persistOther ( array[ i ], guidMap, ctx, processedObjs, updateMap, stknGuidMap );
                              newSet.add ( (WindowsServiceJdo) bj );
                           }
                        }
                     }

                     // Example: with a stored list and overwrite false, the stored list stays
                     // untouched even if the new set differs, although the children were still
                     // persisted above.
                     if ( installedServices_ == null || overwrite )
                     {
                        updateMap.add ( this, new JdoArrayUpdate ( this, "installedServices", newSet.toArray ( new WindowsService[ 0 ] ),
                           true, InstalledOn.class, true ) );

                        // Only with updateNow is the in-memory list replaced immediately;
                        // otherwise only the queued update carries the new list.
                        if ( updateNow )
                        {
                           log_.debug ( "Updating Now installedServices" );
                           installedServices_ = newSet;
                        }
                     }
                  }
               }
               catch ( AttributeNotSetException ex )
               {
                  log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
               }
            }
         }

      }
      catch ( Exception ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
         // Every failure leaves as a MissingKeyException, so callers see one exception type; any
         // other original exception appears only in the log.
         if ( ex instanceof MissingKeyException )
         {
            throw (MissingKeyException) ex;
         }
         else
         {
            throw new MissingKeyException ( TopomgrLocalizedMessages.getString("Jdo.E.3") );
         }
      }
   }


   /**
    * Copies the superclass state, then hands the same list object, not a copy, to the target and
    * queues a parent update pointing each child at the target. A target of another class is logged
    * and receives only the superclass copy.
    */
   @Override
   public void copyJdo ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
   {
      super.copyJdo ( copyToJdo, updateMap );
      if ( ! ( copyToJdo instanceof WindowsOperatingSystemJdo ) )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.11") );
         return;
      }
      WindowsOperatingSystemJdo jdo = (WindowsOperatingSystemJdo) copyToJdo;
      try
      {
         {
            // Share the children and point their parent at the copy
            if ( installedServices_ != null )
            {
               jdo.installedServices_ = installedServices_;
               if ( jdo.installedServices_ != null )
               {
                  Iterator iter = jdo.installedServices_.iterator ( );
                  while ( iter.hasNext ( ) )
                  {
                     WindowsServiceJdo child = (WindowsServiceJdo) iter.next ( );
                     updateMap.add ( child, new JdoParentUpdate ( child, "parent", jdo, null, false ) );
                  }
               }
            }
         }
      }
      catch ( Exception ex )
      {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
      }
   }


   @Override
   public void removeJdoRefs ( TopologyActionContext ctx )
   {
      // The superclass references go first, then the installed services are passed to
      // removeOthers.
      super.removeJdoRefs ( ctx );
      removeOthers ( installedServices_, ctx );
   }


   @Override
   public void removeJdoRefs ( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
   {
      // Same cascade as the context-only form, with removedGuidSet passed through to both the
      // superclass and removeOthers.
      super.removeJdoRefs ( ctx, removedGuidSet );
      removeOthers ( installedServices_, ctx, removedGuidSet );
   }


   @Override
   public void deleteJdoRefs ( TopologyActionContext ctx )
   {
      // The superclass references are deleted first, then the installed services through
      // deleteOthers.
      super.deleteJdoRefs ( ctx );
      deleteOthers ( installedServices_, ctx );
   }


   @Override
   public void deleteJdoRefs ( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
   {
      // Same as the context-only delete, with removedGuidSet handed to both calls.
      super.deleteJdoRefs ( ctx, removedGuidSet );
      deleteOthers ( installedServices_, ctx, removedGuidSet );
   }


   @Override
   public void restoreJdo ( TopologyActionContext ctx )
   {
      // Only undeletes this record; the superclass restoreJdo is not called and children are not
      // touched.
      undelete ( );
   }


   @Override
   public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep )
   {
      // Starts a comparison with an empty map of pairs already compared.
      return compareJdo ( o, includeDynamic, includeDeep, new TwoDimensionalMap ( ) );
   }


   @Override
   public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
   {
      // A pair already present in refMap returns a fresh empty result instead of comparing again.
      // A non-Windows argument fails the cast and returns only the superclass results.
      if ( refMap.get ( this, o ) != null )
      {
         return new ObjectCompareResults ( this, o );
      }
      ObjectCompareResults results = super.compareJdo ( o, includeDynamic, includeDeep, refMap );
      WindowsOperatingSystemJdo obj;
      try
      {
         obj = (WindowsOperatingSystemJdo) o;
      }
      catch ( Exception ex )
      {
         return results;
      }

      {
         // installedServices
         ArrayCompareResults arrayCmp = new ArrayCompareResults ( );
         Collection left = installedServices_;
         Collection right = obj.installedServices_;
         // Both sides null or empty skips the list. Otherwise each left entry is paired with its
         // first similar right entry, and nonempty nested differences are recorded. The right pass
         // only checks that each entry has a similar partner and records unpaired ones. Example:
         // left {A, B}, right {A2} with A similar to A2 gives the A-vs-A2 differences plus B as
         // left-only.
         if ( left != null && left.size ( ) != 0 || right != null && right.size ( ) != 0 )
         {

            if ( left != null )
            {
               Iterator leftIter = left.iterator ( );
               while ( leftIter.hasNext ( ) )
               {
                  WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next ( );
                  boolean matchFound = false;
                  if ( right != null )
                  {
                     Iterator rightIter = right.iterator ( );
                     while ( rightIter.hasNext ( ) )
                     {
                        WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next ( );
                        if ( jdoLeft.similarJdo ( jdoRight ) )
                        {
                           ObjectCompareResults r = jdoLeft.compareJdo ( jdoRight, includeDynamic, includeDeep, refMap );
                           if ( !r.isEmpty ( ) )
                           {
                              arrayCmp.addNestedResultsMatch ( r );
                           }
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if ( !matchFound )
                  {
                     log_
                        .debug ( "com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, left missing" );
                     arrayCmp.addNestedResultsLeft ( new ObjectCompareResults ( jdoLeft, null ) );
                  }
               }
            }
            if ( right != null )
            {
               Iterator rightIter = right.iterator ( );
               while ( rightIter.hasNext ( ) )
               {
                  WindowsServiceJdo jdoRight = (WindowsServiceJdo) rightIter.next ( );
                  boolean matchFound = false;
                  if ( left != null )
                  {
                     Iterator leftIter = left.iterator ( );
                     while ( leftIter.hasNext ( ) )
                     {
                        WindowsServiceJdo jdoLeft = (WindowsServiceJdo) leftIter.next ( );
                        if ( jdoRight.similarJdo ( jdoLeft ) )
                        {
                           matchFound = true;
                           break;
                        }
                     }
                  }
                  if ( !matchFound )
                  {
                     log_
                        .debug ( "com.seldelor.topomgr.jdo.topology.sys.windows.WindowsOperatingSystemJdo - Diff = installedServices, right missing" );
                     arrayCmp.addNestedResultsRight ( new ObjectCompareResults ( null, jdoRight ) );
                  }
               }
            }
         }
         // The installedServices entry is added only when some difference was found.
         if ( !arrayCmp.isEmpty ( ) )
         {
            results.addNestedResults ( "installedServices", arrayCmp );
         }
      }

      return results;
   }


   @Override
   public boolean versionedJdoExists ( TopologyActionContext ctx )
   {
      // JDOQL filter for any stored record of this class with this GUID and a non-zero version;
      // the method returns true when the single-result query finds one.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector ( );
      paramList.add ( guid_ );

      return runQuerySingle ( filter, paramDecl, paramList, WindowsOperatingSystemJdo.class, ctx.getPersistenceManager ( ), true ) != null;
   }

}
