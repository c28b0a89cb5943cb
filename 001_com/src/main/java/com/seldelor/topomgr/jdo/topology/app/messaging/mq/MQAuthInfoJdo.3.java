package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/** Class which represents a JDO for the com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo
 *  interface.
 *
 */
public class MQAuthInfoJdo
   extends BaseJdo
   implements PersistenceCapable, MQAuthInfo
{
   // Reference to its logger.
   private static Logger log_;

   /**
    * Finds or creates the JDO for obj and queues every change in updateMap. It also records obj's
    * GUID in stknGuidMap. Throws MissingKeyException when obj has no top GUID.
    */
   public static MQAuthInfoJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      // Stays null for a new JDO. Only an existing JDO with stored attribute priorities passes a
      // value on to updateJdoByObj.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Try to find the object in updateMap and in the DB.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // If there was no object already in JDO DB,
      if (existingJdo == null)
      {
         // Get Guid for new JDO.
         Guid masterGuid = getTopGuid(guidMap, obj);
         // Without a top GUID the object cannot be identified, so nothing is created or queued.
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}) );
            throw new MissingKeyException();
         }

         // Create new JDO.
         MQAuthInfoJdo jdo = null;
         jdo = new MQAuthInfoJdo(masterGuid, ctx);

         try
         {
            // Objects with a source token map that token to a single Guid. Objects without one
            // share the "" key, whose value is a Set of Guids. Readers of stknGuidMap must
            // therefore cast the "" entry to Set and every other entry to Guid.
            if(obj.hasSourceToken())
            {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else
            {
                if(stknGuidMap.containsKey(""))
                {
                    // The set is changed in place, so removing and re-putting it under "" keeps
                    // the same set with the new Guid added.
                    Set s = (Set) stknGuidMap.get("");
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
         }
         catch(AttributeNotSetException ex)
         {
            // A failing source token read is only logged. The JDO is still queued, just without a
            // stknGuidMap entry.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // persist new JDO.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // work out stuff from this object
         try
         {
            // The new JDO was queued in updateMap just before this call, so any findJdo scan of
            // updateMap by GUID during the update already sees it and does not create a second
            // one.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
         }
      }

      // If this was an already created JDO,
      else
      {
         // The no-op update puts the existing JDO into updateMap even when nothing else changes,
         // so later scans of updateMap, including the lookup at the end of this method, match it
         // by GUID.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
            {
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
         }

         try
         {
             {
                 if(obj.hasSourceToken())
                 {
                     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                 }
                 else
                 {
                     if(stknGuidMap.containsKey(""))
                     {
                         Set s = (Set) stknGuidMap.get("");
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
         }
         catch(AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // If the existing jdo is marked as deleted, clear that flag.
         if(existingJdo.getDeleted()) {
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // Take over the request's priority if it is higher (lower value).
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
             updateMap.add(existingJdo,
                           new JdoPrimitiveUpdate(existingJdo, "priority",
                                                  new Integer(ctx.getRequestContext().getPriority())));
         }

         // Check for classes of existing JDO matching this object's class.
         if ( MQAuthInfoJdo.class.isAssignableFrom( existingJdo.getClass() ))
         {
            // Work out the rest of the stuff from this object.
            try
            {
               ( (MQAuthInfoJdo)existingJdo ).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

             // Update the run id if it differs from the current one.
             if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                // The update is queued only when the run id differs, so an unchanged run id adds
                // no update.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                                    new Long(ctx.getRequestContext().getRunId())));
             }
         }
         // Check for differentiation of the existing object between this class and an inherited class.
         else if ( existingJdo.getClass().isAssignableFrom(  MQAuthInfoJdo.class ))
         {
            // Morph case: the stored JDO is a superclass of MQAuthInfoJdo. The replacement keeps
            // the same GUID and primary key. Common attributes are copied first, then morphJdo
            // runs, and the values from obj are applied last so they win over copied ones.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            // New JDO -- to which we will copy attributes from existing JDO.
            MQAuthInfoJdo jdo = null;
            try {
               jdo = new MQAuthInfoJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
             }
            catch (AttributeNotSetException ex)
            {
               // We really shouldn't have thrown this exception...
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               // If the GUID or primary key cannot be read, the morph is abandoned and the whole
               // call ends with MissingKeyException.
               throw new MissingKeyException();
            }

            // Store existing JDO's attributes which are common with this new JDO.
            existingJdo.copyJdo(jdo, updateMap);

            // Morphing class.
            morphJdo(existingJdo, jdo, updateMap);

            // Work out the rest of the stuff from this object.
            try
            {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
         }

         // Otherwise (ie: something else already here?),
         else
         {
            // Log an error about the class mismatch.
            try {
               // Nothing from obj is applied for an unrelated class. The lookup below then meets a
               // JDO that is not an MQAuthInfoJdo, and its cast failure is turned into
               // GuidExistsException.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "MQAuthInfoJdo", existingJdo.getClass().getName()}));
             } catch (AttributeNotSetException ex) {
                // We really shouldn't have thrown this exception...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // Get JDO for this object from the DB.
      MQAuthInfoJdo objToReturn = null;
      BaseJdo bjdo = null;
      try
      {
        // The JDO is looked up again instead of reusing a local variable, so the caller gets
        // whichever JDO updateMap now holds for this GUID.
        bjdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (MQAuthInfoJdo)bjdo;
      }
      catch(ClassCastException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try
        {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        }
        catch (AttributeNotSetException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        }
        catch (GuidExistsException iex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
      }

      // findJdoTest repeats the key-based search and logs each key mismatch through sameJdoTest.
      // Its result is discarded and null is returned.
      if ( objToReturn == null || !(objToReturn instanceof MQAuthInfoJdo) )
      {
         findJdoTest( obj, ctx, updateMap);
         // Should never get to here.
         log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] {"MQAuthInfoJdo"} ));
      }
      return objToReturn;
   }


   /** Calls persistJdo(MQAuthInfo, Map, TopologyActionContext).
    */
   public static MQAuthInfoJdo persistJdo3(MQAuthInfo obj,
                                               TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext, Map");
      MQAuthInfoJdo returnValue = null;
      // Passes stknGuidMap as the second argument of the three-argument persistJdo.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo, TopologyActionContext, Map");
      return returnValue;
   }

   /** Returns a db jdo found by the guid of obj.
    * @param obj MQAuthInfo to search db.
    * @return the matching BaseJdo, or null if none found.
    */
   public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                  TopologyActionContext ctx)
   {
      try
      {
         // An object without a GUID returns null without querying the database.
         if ( !obj.hasGuid() || obj.getGuid() == null )
         {
            return null;
         }
         else
         {
            return getJdoByGuid(obj.getGuid(), ctx);
         }
      }
      catch (AttributeNotSetException ex)
      {
         // We really shouldn't have thrown this exception...
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

   /** Returns a db jdo aliased from obj.
    * It checks alias for matching GUID to an existing JDO in the DB.
    * @param obj object whose GUIDs are computed.
    * @return the matching BaseJdo, or null if none found.
    */
   public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      // Compute GUIDs for this object.
      try
      {
         // Any failure while computing GUIDs is logged and reported as null, not as
         // MissingKeyException.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // If no master yet,
      if (masterGuid == null)
      {
         // Two different outcomes here. No top GUID means the key is missing and
         // MissingKeyException is thrown. A top GUID with no master yet means the object is not
         // stored, and null is returned.
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         return null;
      }
      try
      {
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      return null;
   }

   public static BaseJdo getJdoByGuid(Guid guid,
                                  TopologyActionContext ctx)
   {
      Connection conn = null;
      try
      {
         // The connection comes from the Kodo persistence manager and is closed in the finally
         // block on every path. findMaster resolves an alias to its master for ctx's version; null
         // means no stored object.
         conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
         if (master == null)
         {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo not found : " + guid);
            return null;
         }

         return (BaseJdo) getJdoByGuidInternal(master, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
         return null;
      }
      finally
      {
         try
         {
            conn.close();
         }
         catch (Exception ex)
         {
            log_.error("Unexpected error", ex);
         }
      }
   } // end getJdoByGuid(Guid, TopologyActionContext)

   /** Internal "do the real work" method.
    */
   protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                               TopologyActionContext ctx)
   {
      try
      {
         // The version is written into the filter as a literal, while the GUID is bound as a
         // String parameter in its toString form. The query is restricted to MQAuthInfoJdo.
         String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
         List paramList = new Vector();
         paramList.add(guid.toString());
         String paramDecl = "java.lang.String param1";
         BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                                     MQAuthInfoJdo.class,
                                     ctx.getPersistenceManager());
         if (result != null)
         {
            log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo found : " + guid);
            return result;
         }
         else
         {
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo not found - " + filter);
            return null;
         }
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
         return null;
      }
   } // end getJdoByGuidInternal(Guid, TopologyActionContext)

   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Get Guid for db jdo.
      Guid guid = getTopGuid(guidMap, obj);
      // Pending JDOs are matched only by exact equality with the top GUID. The database is
      // searched only by master GUID.
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Check if Jdo exists in update map
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         try
         {
            // A pending JDO whose GUID cannot be read is logged and skipped, and the scan goes on.
            if ( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         }
         catch (AttributeNotSetException ex)
         {
             // We really shouldn't have thrown this exception...
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      // If no master yet,
      if (masterGuid == null)
      {
         // No master GUID means nothing is stored for obj, so the caller treats it as new.
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }


   /** Either finds this Jdo in the updateMap, or in the db
    * using getJdo.
    */
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Key-based lookup. A MissingKeyException from the search is replaced by one that names the
      // MQAuthInfo interface.
      BaseJdo jdo = null;

      boolean missingKey = false;
      try
      {
         jdo = findSpecificJdo( obj, ctx, updateMap );
         if ( jdo != null )
         {
            return jdo;
         }
      }
      catch ( MissingKeyException mkex )
      {
         missingKey = true;
      }

      if (missingKey)
      {
         throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
      }
      else
      {
         return null;
      }
   }


   /**
    * Matches pending JDOs by the key attributes name and queueManager, then falls back to the GUID
    * lookup in getJdo. The key map is cleared on every path, including when getJdo throws.
    */
   public static BaseJdo findSpecificJdo( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Map objKeys=null;
      try {

         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter;

         iter = updatedJdos.iterator();
         while (iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();
            // Only MQAuthInfoJdo instances are compared, because sameJdo is an instance method of
            // this class.
            if ( j instanceof MQAuthInfoJdo &&
                 ( (MQAuthInfoJdo)j ).sameJdo( obj, objKeys, ctx, updateMap))
            {
               return j;
            }
         }
         BaseJdo jdo;
         jdo = getJdo(obj, ctx, updateMap);
         if ( jdo != null )
         {
            return jdo;
         }
      }
      finally
      {
         if (objKeys!= null)
         {
            objKeys.clear();
			   objKeys = null;
         }
      }
      return null;
   }

   /* Check to see whether we already have this Jdo in the update Map or in the db
    */
   public static BaseJdo findJdoTest( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
      throws MissingKeyException
   {
      BaseJdo jdo;
      jdo = findSpecificJdoTest( obj, ctx, updateMap );
      if ( jdo != null ) {
         return jdo;
      }
      return null;
   }

   public static BaseJdo findSpecificJdoTest( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter;

      iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();
         if ( j instanceof com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo &&
              ( (MQAuthInfoJdo)j ).sameJdoTest( obj, ctx, updateMap) )
         {
            return j;
         }
      }
      BaseJdo jdo;
      jdo = getJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
         return jdo;
      }
      return null;
   }


   /** Checks whether this Jdo has the same key attributes (name, queueManager)
    *  as the given keys.
    * @param obj Unused argument.
    * @return boolean Whether the keys are the same.
    */
   public boolean sameJdo (com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj, Map objKeys,
                           TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Both keys must be present in objKeys and equal. A key missing from objKeys, or present
      // with a null value, counts as a mismatch. obj itself is never read.
      boolean notSame = false;
      String objVal = null;
      BaseJdo objValB = null;
      BaseJdo jdoValB = null;
      String jdoVal = null;


      // Compare name
      if (!notSame)
      {
         if(objKeys.get("name") != null)
         {
            objVal = ( (String)objKeys.get("name") );
            // The stored name is compared through findLatestValue, so a value already queued in
            // updateMap is compared instead of the stored one.
            jdoVal = ((String)findLatestValue( this, "name", jdoGetname_ ( this ), updateMap ));
            if (!stringCompare(objVal, jdoVal))
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }


      // Compare queueManager
      if (!notSame)
      {
         if(objKeys.get("queueManager") != null)
         {
            objValB = ( (BaseJdo)objKeys.get("queueManager") );
            // The queue manager is compared as a JDO through jdoCompare, not by its own key
            // values.
            jdoValB = ((BaseJdo)findLatestValue( this, "queueManager", (BaseJdo)jdoGetqueueManager_ ( this ), updateMap ));
            if (!jdoCompare(objValB, jdoValB))
            {
               notSame = true;
            }
         }
         else
         {
            notSame = true;
         }
      }

      if (!notSame) {
         return true;
      }
      else {
         return false;
      }
   }

   /** Checks whether this Jdo has the same key attributes (name, queueManager)
   *  as obj, logging each mismatch.
   * @param obj object to compare with.
   * @return boolean Whether the keys are the same.
   */
   public boolean sameJdoTest (com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      String objVal;
      String jdoVal;
      BaseJdo objValB;
      BaseJdo jdoValB;
      boolean notSame = false;

      // Compare name
      if (!notSame)
      {
         try
         {
            // Unlike sameJdo, a name or queue manager that obj does not have is not a mismatch
            // here. Only an AttributeNotSetException while reading it marks the JDOs as different.
            if ( obj.hasName() )
            {
               // Uses the same purifyString(..., 192) form as getJdoKeys, so both searches compare
               // names the same way.
               objVal = purifyString(obj.getName(), 192 );
                  jdoVal = ( (String)findLatestValue( this, "name", jdoGetname_ ( this ), updateMap ));
               if (!stringCompare(objVal, jdoVal))
               {
                  notSame = true;
                  // The new Exception only adds a stack trace to the log entry. It is never
                  // thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString(
                     "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", jdoVal, objVal}
                  ), new Exception());
               }
            }
         }
         catch (AttributeNotSetException ex)
         {
                                   // We really shouldn't have thrown this exception...
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "name" }
            ), new Exception());
            // if one of this key attribute is not set consider the junction as not same
            notSame = true;
         }
      }

      // Compare queueManager
      try
      {
         if (!notSame && obj.hasQueueManager() )
         {
            // A MissingKeyException from the queue manager lookup is not caught here and leaves
            // this method.
            objValB = MQQueueManagerJdo.findJdo( obj.getQueueManager(), ctx, updateMap );
                  jdoValB = ( (BaseJdo)findLatestValue( this, "queueManager", (BaseJdo)jdoGetqueueManager_ ( this ), updateMap ));
            if (!jdoCompare( objValB, jdoValB ))
            {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", jdoValB, objValB}
               ), new Exception());
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
                                 // We really shouldn't have thrown this exception...
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "queueManager" }
         ), new Exception());
         // if one of this key attribute is not set consider the junction as not same
         notSame = true;
      }

      if (!notSame) {
         return true;
      }
      else {
         return false;
      }
   }

   public static Map getJdoKeys( com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo obj,
                                      TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);

      // Add name
      try
      {
         if ( obj.hasName() )
         {
            // This 192 must match the value used in sameJdoTest, or the two searches compare names
            // differently.
            keys.put("name", purifyString(obj.getName(), 192 ));
         }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "name" }
        ), new Exception());
      }

      // Add queueManager
      try
      {
         if ( obj.hasQueueManager() )
         {
            // The key holds the queue manager's JDO, which may be null. A null value makes sameJdo
            // treat the key as absent, so no pending JDO matches.
            keys.put("queueManager", MQQueueManagerJdo.findJdo( obj.getQueueManager(), ctx, updateMap ));
         }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", "queueManager" }
        ), new Exception());
      }
      catch ( MissingKeyException mkex )
      {
         // If the queue manager key cannot be resolved it is left out of the map, so sameJdo finds
         // no match among pending JDOs.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
   }

   /**
    * Compares the stored fields directly, ignoring updates queued in updateMap. A null name or
    * queue manager on either side counts as not similar. Queue managers are compared recursively
    * through their own similarJdo.
    */
   public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAuthInfoJdo obj)
   {
           if (obj ==  null )
              return false;
      boolean notSimilar = false;

      // Compare name
      if (!notSimilar) {
         if (jdoGetname_( this ) != null && jdoGetname_( obj ) != null)
         {
            if (!(jdoGetname_( this ).equals( jdoGetname_( obj ))))
            {
               notSimilar = true;
            }
         } else
         {
            notSimilar = true;
         }
      }
      // Compare queueManager
      if (!notSimilar) {
         if (jdoGetqueueManager_( this ) != null && jdoGetqueueManager_( obj ) != null)
         {
            if (!(jdoGetqueueManager_( this ).similarJdo(jdoGetqueueManager_( obj ))))
            {
               notSimilar = true;
            }
         } else
         {
            notSimilar = true;
         }
      }

      if (!notSimilar) {
         return true;
      }
      else {
         return false;
      }
    }


}
