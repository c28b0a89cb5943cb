package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.util.GuidResult;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Class definition for class com.seldelor.topomgr.jdo.topology.sys.CPUJdo.
 */
public class CPUJdo
extends BaseJdo implements PersistenceCapable, CPU {

   private static Logger log_;

   public static CPUJdo persistJdo(CPU obj,
                                   Map stknGuidMap,
                                   TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.CPU, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
      HashMap dependencyMap = new HashMap (13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
         guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());

         // merge several master objects into the durable one
         if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            List masterGuids = getGuidMasters(obj, guidMap);
            // Merging needs at least two master GUIDs; with one or none the GUID list is left as
            // computed.
            if (masterGuids != null && masterGuids.size() > 1) {
               ArrayList masterJdos = new ArrayList();
               for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  // Inserted at index i so masterJdos matches masterGuids position for position. A
                  // lookup that finds nothing adds null, which the merge loop skips.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               // Taken out so the durable JDO is never merged into itself; only the rest are
               // merged into it.
               masterJdos.remove(durableJdo);

               // the durable GUID goes first in the GUID list
               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               // Remove before inserting so the durable GUID appears exactly once and first, e.g.
               // [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
               guids.remove(durableGuid);
               guids.add(0, durableGuid);

               for (int i = 0; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                  if (transientJdo != null) {
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
               }
            }
         }
         if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
         }
      }
      catch (Throwable ex)
      {
         // Any failure while computing or merging GUIDs is only logged. guidMap may then still be
         // null when the nested persistJdo runs.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }

      CPUJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
      // Queued updates are written before GUID aliases are updated, and only after the whole
      // object graph has been walked.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug ("Updating GUIDs");
      if (props.getTopomgrGuidAliasing()) {
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
         // The connection is closed even if updateGuids throws. A failure to close is logged, not
         // rethrown.
         try {
            updateGuids(guidMap, conn);
         }
         finally {
            try {
               conn.close();
            }
            catch (Exception ex) {
               log_.error ("Unexpected error", ex);
            }
         }
      }
      log_.debug ("Updating GUIDs - done");
      log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.CPU, Map, TopologyActionContext)");
      return jdo;
   }

   public static CPUJdo persistJdo(CPU obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap,
                                   Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      String attrPriosFromDb = null;

      try
      {
         // The parent ComputerSystem is persisted first so its JDO is already in updateMap. A
         // missing attribute is only logged, but GuidExistsException aborts the whole persist.
         if (obj.hasParent()) {
            com.seldelor.platform.model.topology.sys.ComputerSystem nextObj = obj.getParent ();
            persistOther (nextObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
         }

      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch (GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
      }

      // main

      // JDO Query
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
      if (existingJdo == null)
      {
         // A new object needs a top GUID; without one nothing is created and MissingKeyException
         // is thrown.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if(masterGuid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
         }

         CPUJdo newJdo = new CPUJdo (masterGuid,ctx);
         // do mapping; objects without a source token are collected under the empty key
         try
         {
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else if (stknGuidMap.containsKey("")) {
               // Objects without a source token share the empty key, whose value is a Set of GUIDs
               // rather than a single GUID. Readers of stknGuidMap must allow for both value
               // types.
               Set s = (Set) stknGuidMap.get("");
               s.add(masterGuid);
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
            } else {
               Set s = new HashSet();
               s.add(masterGuid);
               stknGuidMap.put("", s);
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Registered before updateJdoByObj so that recursive lookups for contained objects find
         // this JDO in updateMap instead of creating a second one.
         updateMap.add(newJdo, new JdoNewUpdate(newJdo));

         log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);

         // do contained
         try
         {
            // attrPriosFromDb is always null for a new object, so no stored priorities constrain
            // its attributes.
            newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }

      }
      else
      {
         // The no-op entry makes existingJdo visible to findJdo through updateMap while the rest
         // of the hierarchy is walked.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

         // Extract the "attrPriosFromDb" field value from the existingJdo, and use it
         // for comparison as we recursively walk through the object hierarchy in order
         // to determine whether to change the values of the CIs that are attributes
         // of the overall object being discovered
         if (existingJdo != null && existingJdo.hasAttrPrios()) {
        	 // Only set when the existing JDO has stored attribute priorities; otherwise it stays
        	 // null for the recursive update.
        	 attrPriosFromDb = existingJdo.getAttrPrios();
        	 if (attrPriosFromDb != null)
        	 {
        		 log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        	 }
         }

         // do mapping; objects without a source token are collected under the empty key
         try
         {
            if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else if (stknGuidMap.containsKey("")) {
               Set s = (Set) stknGuidMap.get("");
               s.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("", s);
            } else {
               Set s = new HashSet();
               s.add(existingJdo.getGuid());
               stknGuidMap.put("", s);
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // Always mark as undeleted
         if (existingJdo.getDeleted ())
         {
            updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // check priority
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority ()) {
            // Priority only moves down: a request priority of 2 against a stored 5 stores 2, while
            // 7 leaves 5 unchanged.
            updateMap.add (existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }

         // four cases:
         // (1)  classes are equal
         // (2)  classes are NOT equal -- with current class being a subclass, no morph, just update subdoc
         // (3)  classes are NOT equal -- with extant class being a subclass, morph
         // (4)  class are NOT equal -- with neither one being a subclass, error
         if (CPUJdo.class.isAssignableFrom (existingJdo.getClass())) {
	         // Case (1) and (2)
	         // existingJdo is a CPUJdo, so we can cast safely

	         com.seldelor.topomgr.jdo.topology.sys.CPUJdo CPUJdo = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) existingJdo;

	         try
	         {
	            CPUJdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	         }
	         catch (GuidExistsException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            throw (ex);
	         }

	        // runId is written only when it differs, so an unchanged run adds no update.
	        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	        	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	         }
	      }
	      else if (existingJdo.getClass().isAssignableFrom (CPUJdo.class)) {
	         // Case (3)
	         // Classes are NOT equal, objects must morph
	         log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass ());

	         CPUJdo mJdo;
	         try {
	            // The new subclass instance keeps the GUID and primary key of the superclass row.
	            // copyJdo must run before morphJdo so the old attributes are carried over.
	            mJdo = new CPUJdo (existingJdo.getGuid(), ctx);
	            mJdo.setPk(existingJdo.getPk()); // to preserve PKs in derived class
	         }
	         catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	            throw new MissingKeyException();
	         }

	         // copy attribute to newJdo from existingJdo before morph occurs
	         existingJdo.copyJdo (mJdo, updateMap);

	         // morph
	         morphJdo (existingJdo, mJdo, updateMap);

	         try
	         {
	            mJdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	         }
	         catch (GuidExistsException ex)
	         {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            throw ex;
	         }
	      }
	      else {
	         // Class are NOT equal, neither one inherits from the other, error condition
	         try {
	            // Case (4) only logs. existingJdo is already in updateMap from the no-op update,
	            // so the lookup below finds it, the cast fails, and GuidExistsException is thrown
	            // there.
	            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "CPUJdo", existingJdo.getClass().getName() } ));
	         }
	         catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	         }
	      }
      }

      CPUJdo objToReturn = null;

      // Get instance from updateMap
      BaseJdo bjdo = null;
      try
      {
         // Looked up again instead of reusing newJdo or existingJdo, so the result is whatever
         // updateMap holds under the top GUID after all updates were queued.
         bjdo = findJdo (obj, guidMap, ctx, updateMap);
         objToReturn = (com.seldelor.topomgr.jdo.topology.sys.CPUJdo) bjdo;
      }
      catch (ClassCastException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try
         {
            bjdo.getGuid ();
            // Reached when findJdo returns a non-CPUJdo under the same GUID, e.g. the unrelated
            // class from case (4). It is reported as GuidExistsException; if the GUID cannot be
            // read, only a log entry is left and null is returned.
            throw (new GuidExistsException (existingJdo.getGuid (), existingJdo));
         }
         catch (AttributeNotSetException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         }
         catch (GuidExistsException iex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw (iex);
         }
      }

      // findJdoTest is called only for its side effects; its result is discarded and null is
      // returned after the error is logged.
      if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.sys.CPUJdo))
      {
         // Did not find object in the update map
         findJdoTest (obj, ctx, updateMap);
         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CPUJdo" } ));
      }
      return (objToReturn);
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    */
   public static CPUJdo persistJdo3(CPU obj,
                                    TopologyActionContext ctx,
                                    Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext, Map");
      CPUJdo returnValue = null;

      returnValue = persistJdo (obj, stknGuidMap, ctx);

      log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.CPU, TopologyActionContext, Map");
      return returnValue;
   }

    /**
     * Returns null when the object has no GUID, when the GUID cannot be read, or when no stored
     * JDO matches.
     */
    public static BaseJdo getJdoByGuid(CPU obj, TopologyActionContext ctx){
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(),ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
	public static BaseJdo getJdo(CPU obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;

        try {
            guidMap =
                namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // No master GUID but a top GUID means the object is not stored yet, so null is returned.
        // With neither GUID the object cannot be identified and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid==null) {
            if(getTopGuid(guidMap,obj)==null) {
                throw new MissingKeyException();
            }
            else
                return null;
        }
        else {
            try {
                BaseJdo trgtObj = getJdoByGuidInternal(masterGuid,ctx);
                return trgtObj;
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {

            conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            // The given GUID may be an alias; the query runs against its master GUID.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(),conn);

            if ( master == null)
            {
                log_.debug ("com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found : " + guid);
                return null;
            }
            else
            {
                return getJdoByGuidInternal(master,ctx);
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            }
            catch (Exception ignore) {
                log_.error ("Unexpected error",ignore);
            }
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter, while the GUID is bound as the String
            // parameter param1. Only CPUJdo rows of the current version match.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion() ;
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle ( filter, paramDecl, paramList, CPUJdo.class,ctx.getPersistenceManager());
            if ( result != null ) {
                log_.debug("com.seldelor.platform.model.topology.sys.CPU found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.CPUJdo not found - " + filter);
                return null;
            }
        } catch ( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(CPU obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
   throws MissingKeyException
    {
      // Pending JDOs are matched by top GUID only, and the first match is returned whatever its
      // class. The database is searched by master GUID.
      Guid guid = getTopGuid(guidMap,obj);
      if(guid==null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
          throw new MissingKeyException();
      }

      // Check over newly learned Jdos
      log_.debug ("Looking for object " + obj + " with GUID " + guid );

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
         BaseJdo j = (BaseJdo)iter.next();

         try {
        	 if (j.getGuid().equals (guid)) {
        		 log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid );
        		 return (j);
        	 }
         } catch (AttributeNotSetException e) {
        	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
         }
      }

      Guid masterGuid = getMasterGuid(guidMap,obj);
      if(masterGuid==null) return null;
      else return getJdoByGuidInternal(masterGuid,ctx);
   }


   public static BaseJdo findJdo(CPU obj,
                        TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      boolean missingKey = false;
      try {
      	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      	if (jdo != null) {
      		return jdo;
      	}
      } catch (MissingKeyException mkex) {
      	missingKey = true;
      }
      if (missingKey) {
      	// The original exception is replaced by one carrying the model class name.
      	throw new MissingKeyException("com.seldelor.platform.model.topology.sys.CPU");
      }
      return null;
   }

   public static BaseJdo findSpecificJdo(CPU obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
   throws MissingKeyException
   {

     Map objKeys = null;
      try
      {
         // Check over newly learned Jdos
         Set updatedJdos = updateMap.getJdos();

         // Keys are computed once before the loop and cleared in the finally block, whichever way
         // the method returns.
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();

            // Only CPUJdo instances are compared by keys; other pending JDOs are skipped.
            if ( ( j instanceof com.seldelor.topomgr.jdo.topology.sys.CPUJdo) && ( ((com.seldelor.topomgr.jdo.topology.sys.CPUJdo) j).sameJdo(obj,objKeys,ctx,updateMap) )) {
               return j;
            }
         }

         // look in a db
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo!=null) {
            return jdo;
         }
         else {
            return null;
         }
      }
      finally
      {
         if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   public static BaseJdo findJdoTest(CPU obj,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
      	return jdo;
      }
      return null;
   }

   public static BaseJdo findSpecificJdoTest(CPU obj,
                                     TopologyActionContext ctx,
                                     JdoUpdateMap updateMap)
   throws MissingKeyException
   {

         // Check over newly learned Jdos
         Set updatedJdos = updateMap.getJdos();

         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext())
         {
            BaseJdo j = (BaseJdo)iter.next();

            if ( ( j instanceof CPU) && ( ((CPUJdo) j).sameJdoTest(obj,ctx,updateMap) )) {
               return j;
            }
         }

         // look in a db
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo!=null) {
            return jdo;
         }
         else {
            return null;
         }

   }

}
