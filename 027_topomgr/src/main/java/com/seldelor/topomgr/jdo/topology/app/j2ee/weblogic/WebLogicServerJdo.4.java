package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer;
import com.seldelor.platform.util.Props;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is the persistence object for a WebLogic server. Its static methods find or create the
 * stored record for a model object by GUID, by pending updates, or by the keys parent and name,
 * and queue the changes in a JdoUpdateMap.
 */
public class WebLogicServerJdo extends J2EEServerJdo
   implements WebLogicServer
{
   private static Logger log_ = LogFactory.getLogger(WebLogicServerJdo.class);

   /**
    * Persists the data contained in the specified Model object and its
    * subordinate objects into the database by creating, updating or deleting Jdo
    * objects, as necessary.
    *
    * @param obj      The Model object that is to be persisted
    * @param ctx      Topomgr context information
    * @param stknGuidMap stk -> guid map that can be used to correlate xml data
    * with the iq objects persisted here.
    * 
    * @throws AccessException
    * @throws MissingKeyException
    * 
    */
   public static WebLogicServerJdo persistJdo(
      WebLogicServer obj,
      Map stknGuidMap,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      
      List guidMap = null;
      
      try
      {
         // A failure here is only logged. guidMap stays null and is still passed to the lookups
         // below.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
         if (Props.getTopomgrGuidAliasing())
         {
            // GUID correlation runs before any object is persisted, and updateGuids runs only
            // after the store has been written. Both depend on the aliasing setting, which is read
            // separately each time.
            BaseJdo.correlateGuids(guidMap);
         }
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }
      
      JdoUpdateMap updateMap = new JdoUpdateMap();
      // This call collects every create and update in a fresh updateMap and processed set. Nothing
      // is written until updatePersistentStore is called.
      WebLogicServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      BaseJdo.updatePersistentStore(updateMap, ctx);
      
      log_.debug("Updating GUIDs");
      if (Props.getTopomgrGuidAliasing())
      {
         BaseJdo.updateGuids(guidMap);
      }
      log_.debug("Updating GUIDs - done");
      
      return jdo;
   }

   public static WebLogicServerJdo persistJdo(
      WebLogicServer obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap)
      throws AccessException, MissingKeyException
   {
      
      // Check if the parent J2EEServer has been updated before updating self by the hypothesis 
      // that the DB will be accessed for getting the parent eventhough it exists in the update list
      
      try
      {
         // If the parent attribute is missing, that is logged and this server is still persisted
         // without its parent.
         if (obj.hasParent())
         {
            J2EEServerJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no parent - didn't write back parent
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }      
      
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      
      BaseJdo existingJdo = WebLogicServerJdo.findJdo(obj, guidMap, ctx, updateMap);
      WebLogicServerJdo jdo = null;
      
      if (existingJdo == null)
      {
         // A new object is keyed by the top GUID. Without one it cannot be created, so
         // MissingKeyException is thrown.
         Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }
         
         jdo = new WebLogicServerJdo(masterGuid, ctx);
         
         try
         {
            if (obj.hasSourceToken())
            {
               
               // stknGuidMap holds two kinds of value: a source token maps to a single Guid, while
               // the "" key maps to a Set of Guids for every object that has no source token.
               // Readers must check the value type by key.
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
               
            }
            else
            {
               //Persist it with arbitrary atleast the first jdo object.
               if (stknGuidMap.containsKey(""))
               {
                  Set s = (Set) stknGuidMap.get("");
                  s.add(masterGuid);
                  // Removing and re-putting leaves the same Set instance under "", now holding the
                  // added GUID.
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
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         
         // The update is registered before updateJdoByObj runs, so any findJdo on this GUID made
         // during that call finds the new object among pending updates. The final true forces
         // every attribute to be written.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
         
      }
      else
      {
         // The no-op entry puts the existing object into the pending set, so later lookups by GUID
         // find it there without going back to the database.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         try
         {
            if (obj.hasSourceToken())
            {
               
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
               
            }
            else
            {
               //Persist it with arbitrary atleast the first jdo object.
               if (stknGuidMap.containsKey(""))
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
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         
         // Lower numbers win. With request priority 2 and existing 5, the object is overwritten
         // and its priority is lowered to 2. With 5 and 5 it is overwritten and the priority is
         // left alone. With 7 and 5 it is overwritten only if it was logically deleted.
         boolean overwrite = existingJdo.getDeleted()
            || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
         // Always overwrite an object that's been logically deleted,
         // or if the request proiority is <= the object priority
         
         //Undelete
         if (existingJdo.getDeleted())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
         
         // If update priority is less than existing priority,
         // update priority to the higher priority
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
         
         // There are three cases. Same class or subclass is updated in place. A superclass is
         // morphed into this class, keeping GUID and primary key. An unrelated class is marked
         // deleted and replaced under the same GUID. Only the first case refreshes runId.
         if (WebLogicServerJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
            // Object already exists, and is the class we
            // expect (i.e. our class or one of our child classes)
            // -> call factory method of that class with
            // the appropriate signature to update the Jdo
            WebLogicServerJdo weblogicserverJdo = (WebLogicServerJdo) existingJdo;
            weblogicserverJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            
            // runId is rewritten only when it differs from the current request's run.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            
         }
         else if (existingJdo.getClass().isAssignableFrom(WebLogicServerJdo.class))
         {
            // Obj exists, with a parent class of matching JDO        
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            try
            {
               // The morphed object keeps the GUID and primary key of the superclass record.
               // copyJdo runs before morphJdo, and the model data is applied last, so model values
               // take precedence over copied ones. A missing GUID here aborts with
               // MissingKeyException.
               jdo = new WebLogicServerJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else
         {
            // existing JDO is of a class unrelated to the matching type
            log_.debug("Want class WebLogicServerJdo, got " + existingJdo.getClass().getName());
            
            // Delete the existing JDO
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
            
            // Create a new JDO of our class type
            try
            {
               // Here a missing GUID is only logged and jdo stays null; the unrelated record has
               // already been marked deleted.
               jdo = new WebLogicServerJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }
      
      // Look up the JDO that was just persisted
      WebLogicServerJdo objToReturn = 
         (WebLogicServerJdo) WebLogicServerJdo.findJdo(obj, guidMap, ctx, updateMap);
      
      // On a miss, findJdoTest repeats the key-based lookup only for its logging of each
      // mismatching key. The null is still returned to the caller.
      if ((objToReturn == null) || !(objToReturn instanceof WebLogicServerJdo))
      {
         WebLogicServerJdo.findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicServerJdo" }));      
      }
      return objToReturn;
   }

   /**
    * The returned map is the source-token map filled by persistJdo, with tokens mapped to Guids
    * and "" mapped to a Set of Guids.
    */
   public static Map persistJdo2(
      WebLogicServer obj,
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException
   {
      
      Map stknGuidMap = new HashMap();
      WebLogicServerJdo.persistJdo(obj, stknGuidMap, ctx);
      return stknGuidMap;
      
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    */
   public static BaseJdo getJdoByGuid(
      WebLogicServer obj, TopologyActionContext ctx)
   {
      try
      {
         // Returns null when the model object carries no GUID, instead of querying.
         if (!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }

         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
      
   }
   
   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * @pre There's no pending update in updateMap for this object.
    * @param obj The ModelObject for the WebLogicServer upon which to search.
    * @param ctx The TopomgrContext.
    * @return The WebLogicServerJdo object corresponding to the ModelObject,
    * null if no match.
    */
   public static BaseJdo getJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      
      try
      {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
      
      // A null master GUID with a non-null top GUID means the object has no stored match, so null
      // is returned. If both are null the keys are missing and the exception is thrown.
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         if (BaseJdo.getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         else
         {
            return null;
         }         
      }
      
      try
      {
         // Any failure of the database lookup is logged and reported as null, which callers cannot
         // tell apart from "not found".
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }     
      
   }
   
   /**
    * This is the GUID-based lookup. Pending updates are searched first by top GUID, then the
    * database by master GUID. A null top GUID throws MissingKeyException. Cost grows linearly with
    * the number of pending updates.
    */
   public static BaseJdo findJdo(WebLogicServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
      {
      // Get the top GUID from the GUID map...
      
      Guid guid = BaseJdo.getTopGuid(guidMap, obj);
      
      if (guid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
         throw new MissingKeyException();
      }
      
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      //Get the object directly from the update map if it exists
      
      Set updatedJdos = updateMap.getJdos();
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         BaseJdo j = (BaseJdo) iter.next();
         try
         {
            // A pending object without a GUID is logged and skipped, and the scan continues.
            if ( j.getGuid().equals(guid) )
            {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               
               return j;
            }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }         
      }
      
      Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
      if (masterGuid == null)
      {
         return null;
      }
      
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Finds and returns a pre-existing WebLogicServerJdo, having the same key values
    * as the passed in WebLogicServer.  Returns a null if there is no match.
    * Throws a MissingKeyException if key attributes are not available in the
    * ModelObject tree anchored at this object.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @return The matching WebLogicServerJdo, or null if no match
    */
   public static BaseJdo findJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // missingKey remembers whether the specific lookup lacked keys. MissingKeyException is
      // thrown only when both the WebLogic lookup and the J2EEServer fallback lack keys. If only
      // the fallback does, the result is null.
      boolean missingKey = false;

	  try
	  {
     // can be called with Objects of all subclasses.
     BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
     if (jdo != null)
     {
       return jdo;
     }
	  }
	  catch (MissingKeyException mkex)
	  {
		  missingKey = true;
	  }

     // Fall back to the J2EEServer lookup
     try
     {
	        return J2EEServerJdo.findJdo(obj, ctx, updateMap);
     }
     catch (MissingKeyException mkex)
     {
    	 	if (missingKey)
    	     throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer");
    	 	return null;
     }
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * 
    */
   public static BaseJdo findSpecificJdo
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Scan the list of pending updates to see if the modelObject has
      // already been persisted
      BaseJdo j = null;
      
      Map objKeys = null;
      try
      {
        Set updatedJdos = updateMap.getJdos();
        // Keys are computed once per search and compared against every pending WebLogicServerJdo.
        // The finally block clears them whether a match was returned or an exception escaped.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
           j = (BaseJdo)iter.next();
           if ((j instanceof WebLogicServerJdo)
              && (((WebLogicServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
              return j;
        }
           
        // The object has not already been persisted, query the database
        // to see if it exists
        j = getJdo(obj, ctx, updateMap);
        if (j != null)
        {
          return j;
        }
        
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
   
   /**
    * Finds and returns a pre-existing WebLogicServerJdo, having the same key values
    * as the passed in WebLogicServer.  Returns a null if there is no match.
    * Throws a MissingKeyException if key attributes are not available in the
    * ModelObject tree anchored at this object.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @return The matching WebLogicServerJdo, or null if no match
    */
   public static BaseJdo findJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // can be called with Objects of all subclasses.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }

      // Fall back to the J2EEServer lookup
      return J2EEServerJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Returns the WebLogicServer JDO
    * using the specified ModelObject and TopomgrContext information.
    * 
    */
   public static BaseJdo findSpecificJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Scan the list of pending updates to see if the modelObject has
      // already been persisted
      BaseJdo j = null;
      Set updatedJdos = updateMap.getJdos();
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
         j = (BaseJdo)iter.next();
         if ((j instanceof WebLogicServer)  // throw cast exception here
            && (((WebLogicServerJdo)j).sameJdoTest(obj, ctx, updateMap)))
            return j;
      }
      
      // The object has not already been persisted, query the database
      // to see if it exists
      j = getJdo(obj, ctx, updateMap);
      if (j != null)
      {
         return j;
      }
      return null;
   }

   /**
    * Tests the WebLogicServerJdo for same-ness against the passed-in ModelObject.
    * In addition to the regular same-ness tests, the following extra
    * series of tests is performed:
    * 1. Compare the 'parentJ2EEServer' reference
    * 2. Compare the 'name' attribute
    * Only if all tests compare same, is the objects declared the same.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @pre The ModelObject is not already persisted.
    * @return returns true if the modelObject represents the logical same object 
    * as the JDO, false if not.
    */
   public boolean sameJdo
      (WebLogicServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Both keys are mandatory here. A missing or null parent or name in objKeys makes the result
      // false, so such an object never matches a pending one. findLatestValue prefers a pending
      // value in updateMap over the field.
      boolean notSame = false;
      
      // Object can be optimized to compare elements in a list of order of their frequency if necessary.
      if (!notSame)
      {
         // parentJ2EEServer
         if (objKeys.get("parentJ2EEServer") != null)
         {
           BaseJdo objVal = (BaseJdo) objKeys.get("parentJ2EEServer");  
           BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
           if (!jdoCompare(objVal, jdoVal))
           {
             notSame = true;
           }
         }
         else
         {
            notSame = true;
         }
      }
      if (!notSame)
      {
         // name
         if (objKeys.get("name") != null)
         {
           String objVal = (String)objKeys.get("name");  
           String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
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
       
      if (!notSame)
      {
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Tests the WebLogicServerJdo for same-ness against the passed-in ModelObject.
    * In addition to the regular same-ness tests, the following extra
    * series of tests is performed:
    * 1. Compare the 'parentJ2EEServer' reference
    * 2. Compare the 'name' attribute
    * Only if all tests compare same, is the objects declared the same.
    * 
    * @param obj The WebLogicServer object in the model tree.
    * @param ctx Contains the JDO persistence manager, the audit log manager and
    * other context information needed for JDO processing.
    * @param updateMap The map of all JDO changes that are not yet persisted.
    * the JDO updates as they are applied to the persistence manager in preparation
    * for, commit
    * @pre The ModelObject is not already persisted.
    * @return returns true if the modelObject represents the logical same object 
    * as the JDO, false if not.
    */
   public boolean sameJdoTest
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Unlike sameJdo, an attribute the model object does not have is skipped rather than counted
      // as a mismatch. Only an AttributeNotSetException or a differing value makes the result
      // false.
      boolean notSame = false;
      
      // Object can be optimized to compare elements in a list of order of their frequency if necessary.
      if (!notSame)
      {
         // parentJ2EEServer
         try
         {
           if (obj.hasParent())
           {
             BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);  
             BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentJ2EEServer_, updateMap);
                
             if (!jdoCompare(objVal, jdoVal))
             {
               notSame = true;
               // The new Exception is passed only so that the log entry carries a stack trace of
               // the mismatch.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                 "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", jdoVal, objVal}), new Exception());
             }
           }
         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            // no parent set
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
            "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "parent"}), new Exception());
            notSame = true;
         }      
      }
      try
      {
         if (!notSame && obj.hasName())
         {
           // The name uses the same purifyString limit of 192 as getJdoKeys, so both lookups
           // compare the same form.
           String objVal = purifyString(obj.getName(), 192);
           String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                
           if (!stringCompare(objVal, jdoVal))
           {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
               "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", jdoVal, objVal}), new Exception());
           }
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no name set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "name"}), new Exception());
         notSame = true;
      }      
       
      if (!notSame)
      {
         return true;
      }
      else
      {
         return false;
      }
   }
   
   
   public static Map getJdoKeys
      (WebLogicServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      Map keys = new HashMap(13);

      // parentJ2EEServer
      try
      {
         if (obj.hasParent())
         {
            // The parent key is the JDO found for the parent. If none is found, null is stored and
            // sameJdo then treats the object as not the same. A MissingKeyException from the
            // lookup leaves the key absent instead.
            keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));  
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no parent set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 
         "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "parent"}), new Exception());
      }
      catch (com.seldelor.topomgr.MissingKeyException mkex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      
      // name
      try
      {
         if (obj.hasName())
         {
            keys.put("name", purifyString(obj.getName(), 192));  
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         // no name set
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer", "name"}), new Exception());
      }      
       
      return keys;
   }
   
   /**
    * similarJdo
    * 
    * Returns whether obj matches this JDO on primarySAP_ and keyName_,
    * or else on managedSystemName_.
    */

   public boolean similarJdo(WebLogicServerJdo obj)
   {
      
      if (obj == null)
         return false;
      boolean notSimilar = false;      
      
      if (!notSimilar)
      {
        if (primarySAP_ != null && obj.primarySAP_ != null)
        {
	        if (!primarySAP_.similarJdo(obj.primarySAP_)) 
           {
	           notSimilar = true;
	        }
         
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      if (!notSimilar)
      {
        if (keyName_ != null && obj.keyName_ != null)
        {
          if (!keyName_.equals(obj.keyName_)) 
          {
             notSimilar = true;
          }
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      if (!notSimilar)
      {
         return true;
      }
        
      // The flag is reset so the managedSystemName_ route is judged independently of the first
      // one.
      notSimilar = false;
      
      if (!notSimilar)
      {
        if (managedSystemName_ != null && obj.managedSystemName_ != null)
        {
          if (!managedSystemName_.equals(obj.managedSystemName_)) 
          {
             notSimilar = true;
          }
        }
        else
        {
           notSimilar = true;
        }  
      }
      
      if (!notSimilar)
      {
         return true;
      }
      
      return false;
   }
   
}
