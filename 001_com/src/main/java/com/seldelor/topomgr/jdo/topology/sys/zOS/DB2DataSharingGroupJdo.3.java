package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DB2DataSharingGroup, layered on SysplexGroupJdo. A lookup first tries this
 * type's own keys and then falls back to the SysplexGroup lookup.
 */
public class DB2DataSharingGroupJdo extends SysplexGroupJdo implements PersistenceCapable, DB2DataSharingGroup
{
   // BEGIN: Class Variables
   private static Logger log_;
   // END: Class Variables

   // BEGIN: Persist Methods

   /**
    * Handles the persisting of JDO objects into the database.
    * persistJdo3() serves as a pass-through to persistJdo().
    *
    * @param obj the object to persist
    * @param ctx the context the action will run in
    * @param updateStknGuidMap the map of stkn guids
    * @return the updated JdoObject.
    * @exception AccessException if a problem occurred with security
    * @exception MissingKeyException if a key that needs to be used is missing
    * @exception GuidExistsException if the guid of the object already exists
    */
   public static DB2DataSharingGroupJdo persistJdo3(DB2DataSharingGroup obj, TopologyActionContext ctx, Map updateStknGuidMap) 
         throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext, Map");
      DB2DataSharingGroupJdo returnValue = null;
      
      // persistJdo takes the stkn guid map before the context, which is the reverse of this
      // method's parameter order.
      returnValue = persistJdo(obj, updateStknGuidMap, ctx);
      
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup, TopologyActionContext, Map");
      return returnValue;
   }
   // END: Persist Methods

   // BEGIN: Get/Find Jdo methods

   /**
    * Retrieves a JDO object retrieving the GUID from the object.
    * 
    * @param obj the object to retrieve.
    * @param ctx the context the action will run in
    * @return the JDO or null
    */
   public static BaseJdo getJdoByGuid(DB2DataSharingGroup obj, TopologyActionContext ctx) 
   {
      try  {
   	   // hasGuid is checked before getGuid, which can throw AttributeNotSetException when the guid
   	   // is unset. An object with no guid, or a null guid, yields null without any lookup.
   	   if (!obj.hasGuid() || obj.getGuid() == null) 
   	   {
   		return null;
   	   }
         return getJdoByGuid(obj.getGuid(), ctx);
      } 
      catch (AttributeNotSetException ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

    /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo getJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
   {
      /* 
       * Compute the GUID results for the object
       * and then look for the master GUID.
      */
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // A fresh map is made for each call and handed to computeGuidResults. It is not read again
      // in this method.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try
      {
         // Any Throwable from the naming utility is logged and turned into null, so callers see
         // "not found" rather than an error.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      } 
      catch (Throwable ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      } 

      // When there is no master guid, the top guid decides the outcome. A missing top guid throws
      // MissingKeyException; a present top guid returns null.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) 
      {
         // No top Guid means a key is missing; otherwise the object is not stored yet.
         if (getTopGuid(guidMap, obj) == null)
         {
            throw new MissingKeyException();
         }
         else
         {
            return null;
         }
      }

      // We've got the GUID, go pull back the JDO
      try 
      {
         // Failures while loading by guid are also logged and reported as null, not rethrown.
         return getJdoByGuidInternal(masterGuid, ctx);
      } 
      catch (Throwable ex) 
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      } 
   }

   /**
    * Specifically for DB2DataSharingGroup.
    * We have already computed a guidMap for the purpose of naming service 
    * interaction. We use the top guid in this map to look for the JDO in
    * the update map. If it is not found there, the master guid of the map
    * is used to retrieve the JDO via getJdoByGuidInternal.
    *
    * @param obj the object we are looking for in the data store.
    * @param guidMap the computed guid results for obj
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findJdo(DB2DataSharingGroup obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
   {
      /* 
       * Get the GUID by just looking at this object.
       * We must have one.
      */
      Guid guid = getTopGuid(guidMap, obj);
 
      // If we didn't find the top guid then log the error.
      if (guid == null) 
      {
         // A top guid is required. Without one the object cannot be matched in either the update
         // map or the store.
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      //Check the updateMap first to see if we just created this object
      Set updatedJdos = updateMap.getJdos();
      // The update map is searched first so that JDOs created earlier in the same transaction are
      // found before they reach the store. The first JDO whose guid equals the top guid is
      // returned.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        try
        {
          // A JDO whose guid is unset throws AttributeNotSetException. It is logged and skipped,
          // and the loop goes on to the next one.
          if (j.getGuid().equals(guid))
          {
           log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
           return j;
          }
        }
        catch (AttributeNotSetException ex)
        {
          // If guid isn't set move onto next
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

      // Only the store lookup uses the master guid. The update map check above uses the top guid.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         return null;
      }

      // We've got the Master GUID, go pull back the JDO
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */

   public static BaseJdo findJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      /*-------------------------------------------------------
        | is this obj a DB2DataSharingGroup?
        *------------------------------------------------------*/
      boolean missingKey = false;

      // Order matters: the type-specific keys are tried before the SysplexGroup keys. A
      // MissingKeyException here is only remembered, and a null result also falls through to the
      // SysplexGroup lookup.
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) {
            return jdo;
         }
      } catch (MissingKeyException mkex) {
         missingKey = true;
         // keep trying; don't return
      }
      /*-------------------------------------------------------
        | is this obj a SysplexGroup?
        *------------------------------------------------------*/
      try {
         // A MissingKeyException from the SysplexGroup lookup becomes a new MissingKeyException
         // only when the specific lookup also lacked a key. Otherwise the result is null.
         return SysplexGroupJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         /*-------------------------------------------------------
           | key was missing for both SysplexGroup and this one
           *------------------------------------------------------*/
         if (missingKey) {
            /*-------------------------------------------------------
              | throw a new MissingKeyException
              *------------------------------------------------------*/
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup");
         } else {
            /*-------------------------------------------------------
              | return null because key was missing for super
              *------------------------------------------------------*/
            return null;
         }
      }
   }

   /**
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findSpecificJdo(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      // This is declared outside the try so the finally block can clear the key map on every exit
      // path, including exceptions.
      Map objKeys = null;
      try {

         /* 
          * Pull across all Jdos in the transaction map
         */

         Set updatedJdos = updateMap.getJdos();

         /*-------------------------------------------------------
           | keys for obj
           *------------------------------------------------------*/
         objKeys = getJdoKeys(obj, ctx, updateMap);

         // Only DB2DataSharingGroupJdo entries in the update map are compared. The first one whose
         // keys match is returned.
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) 
         {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof DB2DataSharingGroupJdo) && (((DB2DataSharingGroupJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) 
            {
               return j;
            }
         }

         /* Object which were
          * created/modified in the updateMap didn't match this object.
          * Attempt to search the database.
         */

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         // getJdo throws MissingKeyException when no top guid can be computed. That is the only
         // source of that exception in this method, because getJdoKeys logs and swallows its own.
         if (jdo != null) 
         {
            return jdo;
         }
         
         return null;

      } finally {
         // The key map can hold a resolved parent JDO. It is emptied after use and not kept.
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }

   }

   /**
    * Finds the persistent version of the specified object.
    * It will find a non-null jdo if there is a jdo of
    * type obj that's keys match those of obj.
    *
    * Attempts to retrieve an Object if it exists in the data store.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      // Unlike findJdo, a MissingKeyException from either step propagates at once. The
      // SysplexGroup lookup runs only when the specific lookup returns null.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      jdo = SysplexGroupJdo.findJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
         return jdo;
      }
      return null;
   }

   /**
    * This findSpecificJdoTest will find a jdo in the update map or
    * the db which has ** identical aggregated keys ** to the specified
    * object 'obj'.
    * It does not find related objects which might be attached to the
    * jdo returned.
    * 
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return BaseJdo the object we retrieved
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public static BaseJdo findSpecificJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
      throws MissingKeyException 
   {
      /*-------------------------------------------------------
        | Pull across all Jdos in the transaction map
        *------------------------------------------------------*/
      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) 
      {
         BaseJdo j = (BaseJdo) iter.next();
         // A match here uses sameJdoTest, which reads keys straight from obj and logs every
         // mismatch, instead of using a precomputed key map.
         if ((j instanceof DB2DataSharingGroup) && (((DB2DataSharingGroupJdo) j).sameJdoTest(obj, ctx, updateMap))) 
         {
            return j;
         }
      }

      /*-------------------------------------------------------
        | Object which were
        | created/modified in the updateMap didn't match this object.
        | Attempt to search the database.
        *------------------------------------------------------*/
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) 
      {
         return jdo;
      }
         
      return null;

   }

   /**
    * Returns whether the object matches this JDO on either of its key sets
    * (name and parent, or managed system name), using the latest values
    * of this JDO from the update map.
    *
    * @param obj object to check
    * @param objKeys table of keys for obj 
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return boolean return True if the object is the same as this jdo
    */
   public boolean sameJdo(DB2DataSharingGroup obj, Map objKeys, 
                          TopologyActionContext ctx, JdoUpdateMap updateMap) {

      /*-------------------------------------------------------
        | iteration over all keys
        *------------------------------------------------------*/
      boolean notSame = false;
      // notSame starts false, so this first block always runs. The first key set is name plus
      // parent; both must be present in objKeys and match.
      if (!notSame) {
      
         /*-------------------------------------------------------
           | Non-Relational KEY
           *------------------------------------------------------*/
         if (objKeys.get("name") != null) {
            // Names in objKeys were already cut to 192 characters by getJdoKeys, so they compare
            // against the stored, truncated value.
            String objVal = (String)objKeys.get("name");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            String jdoVal = (String)findLatestValue(this, "name", SysplexGroupJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            // A name absent from objKeys fails the first key set rather than being ignored.
            notSame = true;
         }
      }
      if (!notSame) {
      
         /*-------------------------------------------------------
           | RELATIONAL KEY
           *------------------------------------------------------*/
         if (objKeys.get("parentSysplexGroup") != null) {
            // The parent is held under "parentSysplexGroup" in objKeys, but its latest value is
            // looked up under the field name "parent".
            BaseJdo objVal = (BaseJdo)objKeys.get("parentSysplexGroup");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SysplexGroupJdo.jdoGetparentSysplexGroup_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            // A null parent entry also counts as absent. getJdoKeys stores whatever
            // SysplexJdo.findJdo returned, including null.
            notSame = true;
         }
      }
      if (!notSame) {
         return true;
      }
      // The flag is reset so the second key set, managedSystemName alone, is judged independently.
      // Example: if the name differs but managedSystemName is equal, the result is true.
      notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | Non-Relational KEY
           *------------------------------------------------------*/
         if (objKeys.get("managedSystemName") != null) {
            String objVal = (String)objKeys.get("managedSystemName");
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
            }
         } else {
            // With no managedSystemName in objKeys the second key set fails, so the result rests
            // on the first set alone.
            notSame = true;
         }
      }
      if (!notSame) {
         return true;
      }
      return false;
   }

   /**
    * Returns whether the object matches this JDO on either of its key sets,
    * using the latest values of this JDO from the update map.
    * This version tests the ** identical aggregated keys ** to the specified
    * object 'obj' and logs each mismatch.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return boolean return True if the object is the same as this jdo
    * @exception MissingKeyException Exception occurs if a key is found missing.
    */
   public boolean sameJdoTest(DB2DataSharingGroup obj, TopologyActionContext ctx, 
                              JdoUpdateMap updateMap) throws MissingKeyException
   {

      boolean notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
         try {
            // An attribute that obj lacks is skipped, not counted as a mismatch. An obj with no
            // name and no parent therefore matches the first key set.
            if (obj.hasName()) {
               String objVal = obj.getName();
               /*-------------------------------------------------------
                 | chop the string to the maximum length
                 *------------------------------------------------------*/
               objVal = purifyString(objVal, 192);
                 /*-------------------------------------------------------
                    | get the most recent version of the object.
                    *------------------------------------------------------*/
               String jdoVal = (String)findLatestValue(this, "name", SysplexGroupJdo.jdoGetname_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  // The new Exception is passed only so the log entry carries a stack trace.
                  // Nothing is thrown.
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "name"}), new Exception());
            // An unreadable name fails the first key set.
            notSame = true;
         }
      }
      try {
         // The parent is resolved through SysplexJdo.findJdo, whose MissingKeyException is not
         // caught here and leaves this method.
         if (!notSame && obj.hasParent()) {
      
            /*-------------------------------------------------------
              | RELATIONAL KEY
              *------------------------------------------------------*/
            BaseJdo objVal = SysplexJdo.findJdo(obj.getParent(), ctx, updateMap);
            /*-------------------------------------------------------
              | get the most recent version of the object
              *------------------------------------------------------*/
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SysplexGroupJdo.jdoGetparentSysplexGroup_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
            }
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "parent"}), new Exception());
         notSame = true;
      }
      if (!notSame) {
         return true;
      }
      // The flag is reset before the second key set, so a mismatch in the first set does not
      // decide the result.
      notSame = false;
      if (!notSame) {
      
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
         try {
            // As with name, a missing managedSystemName is skipped. An obj without it always
            // matches the second key set.
            if (obj.hasManagedSystemName()) {
               String objVal = obj.getManagedSystemName();
               /*-------------------------------------------------------
                 | chop the string to the maximum length
                 *------------------------------------------------------*/
               objVal = purifyString(objVal, 192);
                 /*-------------------------------------------------------
                    | get the most recent version of the object.
                    *------------------------------------------------------*/
               String jdoVal = (String)findLatestValue(this, "managedSystemName", AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup",jdoVal,objVal}), new Exception());
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }
      if (!notSame) {
         return true;
      }
      return false;
   }

   /**
    * Returns a map of unique JDO keys for the object passed in.  The mapping 
    * is key field name to key field value.
    *
    * @param obj the object we are looking for in the data store.
    * @param ctx the context the action will run in
    * @param updateMap the map of jdos to update
    * @return Map 
    */
   public static Map getJdoKeys(DB2DataSharingGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Only present attributes become keys. A later absence therefore shows up as a missing
      // entry, never as an empty value.
      Map keys = new HashMap(13);
      try {
         /*-------------------------------------------------------
           | ATTRIBUTE KEY
           *------------------------------------------------------*/
         if (obj.hasName()) {
            String objVal = obj.getName();
            // The value is truncated to 192 characters so it matches what is stored for the same
            // input.
            objVal = purifyString(objVal, 192);
            keys.put("name", objVal);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "name"}), new Exception());
      }
      try {
         /*-------------------------------------------------------
           | RELATIONAL KEY
           *------------------------------------------------------*/
         if (obj.hasParent()) {
            // A MissingKeyException while resolving the parent is logged below and leaves the key
            // out, so this method never throws it.
            keys.put("parentSysplexGroup", SysplexJdo.findJdo(obj.getParent(), ctx, updateMap));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "parent"}), new Exception());
      } catch (MissingKeyException mkex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }
      try {
         /*-------------------------------------------------------
           | ATTRIBUTE KEY
           *------------------------------------------------------*/
         if (obj.hasManagedSystemName()) {
            String objVal = obj.getManagedSystemName();
            // This uses the same 192-character truncation as name.
            objVal = purifyString(objVal, 192);
            keys.put("managedSystemName", objVal);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", "managedSystemName"}), new Exception());
      }
      return keys;
   }

   // END: Get/Find Jdo method

   // BEGIN: sameAs/similarTo

   /**
    * Returns whether this Jdo is similar to another Jdo, matching either
    * on ip and port or on managed system name.
    *
    * @param obj the Jdo to compare with this one
    * @return boolean return True if the Jdos are similar.
    */
   public boolean similarJdo(DB2DataSharingGroupJdo obj) {
      // A null argument is never similar.
      if (obj == null) {
         return false;
      }

      // Two alternative key sets: ip plus port, or managedSystemName. Either set alone makes the
      // JDOs similar.
      boolean notSimilar = false;
            if (!notSimilar) {
         /*-------------------------------------------------------
           | INSTANCE
           *------------------------------------------------------*/
      
         /*-------------------------------------------------------
           | NULL CHECK
           *------------------------------------------------------*/
         if ((AppServerClusterJdo.jdoGetip_(this) != null) &&
             (AppServerClusterJdo.jdoGetip_(obj) != null)) {
      
            /*-------------------------------------------------------
              | compare the ip objects
              *------------------------------------------------------*/
            if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj))) {
               notSimilar = true;
            }
         } else {
            // A null ip on either side fails the ip-and-port set, even if both are null.
            notSimilar = true;
         }
      }
            if (!notSimilar) {
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
      
         if ((AppServerClusterJdo.jdoGetport_(this) != null) &&
             (AppServerClusterJdo.jdoGetport_(obj) != null)) {
         // Ports are compared with equals, while ip objects are compared through their own
         // similarJdo.
         if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj))) {
            notSimilar = true;

         }
         } else {
            notSimilar = true;
         }
      }
      if (!notSimilar) {
         return true;
      }
      // The flag is reset so a failed ip-and-port set does not block a match on managedSystemName.
      notSimilar = false;
            if (!notSimilar) {
         /*-------------------------------------------------------
           | ATTRIBUTE
           *------------------------------------------------------*/
      
         if ((AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null) &&
             (AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null)) {
         if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj))) {
            notSimilar = true;

         }
         } else {
            // A null managedSystemName on either side fails this set. With the first set also
            // failed, the result is false.
            notSimilar = true;
         }
      }
      if (!notSimilar) {
         return true;
      }
      return false;
   }
   // END: sameAs/similarTo

}
