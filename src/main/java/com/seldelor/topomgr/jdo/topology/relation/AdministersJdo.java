/*
 * Persists and looks up Administers relationship objects as JDO instances, reconciling each
 * incoming object against jdos already stored or already queued in a JdoUpdateMap. The public
 * persistJdo entry computes GUID results with the naming utility, can merge several master records
 * into one durable jdo and correlate GUID aliases, then calls the six-argument persistJdo, which
 * creates, updates or morphs a jdo and queues every change in the shared update map before
 * updatePersistentStore writes it. Lookups search the update map first and then the store by
 * master GUID, matching on type, source GUID and target GUID. The JDO enhancement methods at the
 * end forward every field number to RelationshipJdo, because this class declares no managed fields
 * of its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Administers;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

public class AdministersJdo extends RelationshipJdo implements Administers, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(AdministersJdo.class);

/**
 * Returned by getClassName, added to the update map's class names in updateJdoByObj, and used in
 * log messages and in the MissingKeyException that the three-argument findJdo raises.
 */
static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Administers";
   public String getClassName() {
       return OBJECT_CLASS_NAME;
   }

    /**
     * Builds a new jdo for a given or freshly generated GUID, stamped with the context's version,
     * run id and priority, marked not deleted, and carrying creator and modification time.
     */
    public AdministersJdo (Guid uidParam, TopologyActionContext ctx) {
        super();
        try {
            // A null GUID means the caller has no identity for the object yet, so a unique one is
            // generated; persistJdo always passes the top GUID or the GUID of an existing jdo.
            if (uidParam == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(uidParam);

            // The primary key combines GUID and context version, so the same GUID stored under two
            // versions yields two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            //Set createdBy and lastModifiedBy
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // createdBy is the session user name only for a regular user and "system" otherwise,
            // including when there is no session context; lastModifiedBy starts out equal to it.
            setLastModifiedBy(getCreatedBy());

            // set the time that the object was created.
            long currentTime = System.currentTimeMillis();
            setLastModifiedTime(currentTime);

            // Called in both constructors, so instances created by the JDO runtime through the
            // no-argument constructor get the same setup.
            setAttrPrioCache();

        } catch (Exception e) {
            // Any exception is logged and swallowed, so the caller still receives an instance even
            // if later setters were never reached.
            e.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
        }
    }

    /**
     * Used by the JDO runtime: jdoNewInstance and the static registration both create instances
     * this way, and fields are filled later by the state manager.
     */
    public AdministersJdo() {
        super();
        setAttrPrioCache();
    }

  /**
   * Passes this class and the context's version to the inherited query; resolveSubclass is
   * forwarded unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean resolveSubclass) {
	  PersistenceManager pm = ctx.getPersistenceManager();
	  return getAll(AdministersJdo.class, ctx.getVersion(), resolveSubclass, pm);
  }
  
  /**
   * Like getAll, but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean resolveSubclass) {
	  PersistenceManager pm = ctx.getPersistenceManager();
	  return getAllWithRunId(AdministersJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), resolveSubclass, pm);
  }
  
  /**
   * Hands this class and the context's version to the inherited garbage collection of jdos.
   */
  public static void gcJdo(TopologyActionContext ctx) {
	  gcJdo(AdministersJdo.class, ctx.getVersion(), ctx);
  }
  /**
   * The class has no attributes of its own, so the superclass map is returned unchanged.
   */
  public Map getAllAttributes() {	  
	  Map attrs = super.getAllAttributes();
  	return attrs;
  }//getAllAttributes()

     /**
      * Generates DisplayName.
      * type
      */
     public String generateDisplayName() throws AttributeNotSetException {
         // The result is the type string alone when type is set and non-empty; otherwise the
         // rule-0 builder is tried, and an empty result from it raises AttributeNotSetException.
         log_.debug("generateDisplayName() start");
         String disName = "";
         String tmpDisName = "";
         boolean attrNotSet = false;
         log_.debug("temporary hack");
         boolean attributeValueRequired = false;
      attributeValueRequired = false;
      if (hasType())
         tmpDisName = "" + getType();
      else
         attrNotSet = true;

      if (attrNotSet || tmpDisName == null || tmpDisName.equals("")) {
         log_.debug("attribute type not set");
         disName = generateDisplayNameWithNamingRule0();
         if (disName == null || disName.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      } else {
         disName += tmpDisName;
      }

      // Both outcomes pass through purifyString with 192, the same call getJdoKeys applies to an
      // incoming type.
      disName = purifyString(disName, 192);

      return disName;
     }//generateDisplayName()

     /**
      * Builds a name from type, source GUID and target GUID joined by ":", each block deciding by
      * the two flags whether the attribute is appended, only logged or reported missing.
      */
     private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
         log_.debug("generateDisplayNameWithNamingRule0() start");
         String disName = "";
         String tmpDisName = "";
         boolean attrNotSet = false;
      boolean attributeValueRequired = false;
      boolean attributeExistanceRequired = false;
      attributeValueRequired = false;
      if (hasType())
         tmpDisName = "" + getType();
      else
         attrNotSet = true;

      // Both flags are false here, so the third branch runs and type is appended only when it is
      // set and non-empty.
      if (attributeValueRequired && !attributeExistanceRequired) {
         log_.debug("attribute type is disabled and not set");
      } else if (attributeValueRequired && attributeExistanceRequired) {
         log_.debug("attribute type not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         if (attrNotSet || tmpDisName == null || tmpDisName.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         } else {
            disName += tmpDisName;
         }
      }

      // For source, and likewise for target below, attributeValueRequired is true while
      // attributeExistanceRequired stays false, so the first branch is taken and it only logs;
      // with these settings only the type text reaches the result.
      attributeValueRequired = true;
      if (hasSource())
         tmpDisName = "" + getSource().getGuid();
      else
         attrNotSet = true;

      if (attributeValueRequired && !attributeExistanceRequired) {
         log_.debug("attribute source is disabled and not set");
      } else if (attributeValueRequired && attributeExistanceRequired) {
         log_.debug("attribute source not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         if (attrNotSet || tmpDisName == null || tmpDisName.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         } else {
            disName += ":" + tmpDisName;
         }
      }

      attributeValueRequired = true;
      if (hasTarget())
         tmpDisName = "" + getTarget().getGuid();
      else
         attrNotSet = true;

      if (attributeValueRequired && !attributeExistanceRequired) {
         log_.debug("attribute target is disabled and not set");
      } else if (attributeValueRequired && attributeExistanceRequired) {
         log_.debug("attribute target not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         if (attrNotSet || tmpDisName == null || tmpDisName.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
         } else {
            disName += ":" + tmpDisName;
         }
      }

      return disName;
     }//generateDisplayNameWithNamingRule0()

  /**
   * Convenience entry that supplies a fresh source-token map; the token-to-GUID mapping it
   * collects is discarded on return.
   */
  public static AdministersJdo persistJdo(Administers obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Administers, TopologyActionContext)");

      AdministersJdo returnValue = null;
	  Map stknGuidMap = new HashMap();
	  returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Administers, TopologyActionContext)");
	  return returnValue;
  }

  /**
   * Full persist: resolve GUIDs, optionally merge duplicate masters, queue all changes for obj and
   * its graph in one update map, write them, then rewrite aliased GUIDs. stknGuidMap is filled
   * with token-to-GUID entries as a side effect.
   */
  public static AdministersJdo persistJdo(Administers obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Administers, Map, TopologyActionContext)");

	NamingUtility nu = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap handles = new java.util.HashMap(13);
    java.util.List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	try{
        // guidMap is a List despite its name; getTopGuid, getMasterGuid and getGuidResult search
        // it for obj's entry, and handles is scratch space for the naming computation.
        guidMap = nu.computeGuidResults(obj, handles, ctx.getVersion());
        // Merging runs only when both reconciliation settings are on, and then only when obj
        // resolves to more than one stored master.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            List masterList = getGuidMasters(obj, guidMap);
            if (masterList != null && masterList.size() > 1) {

                ArrayList jdoList = new ArrayList();
                for (int lii=0; lii<masterList.size(); lii++) {
                     Guid masterGuid = (Guid)masterList.get(lii);
                     BaseJdo jdo2 = null;

                    // A master GUID may not load; its null entry keeps the list aligned and is
                    // skipped during merging.
                    jdo2 = getJdoByGuidInternal(masterGuid, ctx);

                    jdoList.add(lii, jdo2);
                }                     //of looping through the list of masters


                // Example: masters A, B, C load as jdos; if B is chosen as durable, A and C are
                // merged into B, and B's GUID is moved to the front of obj's GUID list so later
                // lookups resolve to it. A null choice leaves everything unmerged.
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(jdoList);
                if (durableJdo != null) {

                // Remove durableJdo from the JdoList
                jdoList.remove(durableJdo);

                // Get the GuidResult of the Obj
                GuidResult objectGuidResult = getGuidResult(guidMap, obj);
                // This list is changed in place, so the reordering is visible to every later
                // reader of guidMap, including the persist call below.
                List guidList = objectGuidResult.getGuidList();

                // Remove durableJdoGuid from the guidList
                Guid durableJdoGuid = durableJdo.getGuid();
                // Removing before inserting at index 0 keeps the durable GUID from appearing twice
                // in the list.
                guidList.remove(durableJdoGuid);

                // set the durableJdoGuid to the head of the guidList
                guidList.add(0, durableJdoGuid);

                // Merge the other jdos with the durableJdo
                for(int i = 0; i < jdoList.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo)jdoList.get(i);
                    // Merge changes are queued in the same updateMap that the persist step below
                    // extends, so they are written together.
                    if (transientJdo != null)
                    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }

                }
            }
        } // if enhanced reconciliation is enabled.
        // With aliasing on, GUIDs in guidMap are correlated before persisting so that the jdo
        // lookups see the correlated values.
        if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
        }

	   }catch(Throwable t){
			// Any Throwable from GUID computation, merging or correlation is reported as a
			// MissingKeyException, so callers handle a single checked type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),t);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

    // A fresh processed-object set is used for this graph; the six-argument call only queues
    // changes in updateMap.
    AdministersJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Nothing reaches the store until this call writes the queued updates; the GUID rewrite below
    // runs afterwards.
    updatePersistentStore(updateMap,ctx, stknGuidMap);
	/***********GUID ALIAS CHANGE START**********/
    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
      // A JDBC connection is taken from the Kodo persistence manager for the GUID rewrite and
      // closed in finally; a failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception e) { log_.error("Unexpected error", e); }
      }
    }
    log_.debug("Updating GUIDs - done");
	/***********GUID ALIAS CHANGE ENDED************/
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Administers, Map, TopologyActionContext)");
      return jdo;
  }

  /**
   * Core reconcile step: find a matching jdo, then either create one, update it, morph a
   * superclass instance into this class, or log a class conflict; every change goes into
   * updateMap. Returns the jdo found for obj afterwards, or null.
   */
  public static AdministersJdo persistJdo(Administers obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

  String attrPriosFromDb = null;
  PersistenceManager pm = null;
  BaseJdo existingJdo = null;

  ctx.getAuditLog();
  pm = ctx.getPersistenceManager();

  // Throws MissingKeyException when obj has no top GUID, before anything is queued.
  existingJdo = findJdo(obj, guidMap, ctx, updateMap);

  if (existingJdo == null) {

    // A new jdo takes the top GUID from the naming results; a null here means obj lacks the keys
    // needed to name it.
    Guid uniqueGuid = getTopGuid(guidMap, obj);

    if (uniqueGuid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    AdministersJdo jdo = new AdministersJdo(uniqueGuid, ctx);

     // stknGuidMap maps a source token to one GUID; objects without a token collect their GUIDs in
     // a Set kept under the "" key, so values in this map are either Guid or Set.
     try { // record the source token to GUID mapping
       if(obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), uniqueGuid);
       }else if(stknGuidMap.containsKey("")){
          Set guids = (Set) stknGuidMap.get("");
          guids.add(uniqueGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", guids);
      }else{
          Set guids = new HashSet();
          guids.add(uniqueGuid);
          stknGuidMap.put("", guids);
      }
    }catch(AttributeNotSetException anse){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
    }

    // Queuing the new jdo before updating it lets recursive calls, and the final findJdo, find it
    // in the update map instead of in the store.
    updateMap.add(jdo, new JdoNewUpdate(jdo));
    log_.debug("Adding object " + jdo + " to updateMap with GUID " + uniqueGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
      } catch (com.ibm.cdb.topomgr.GuidExistsException gee) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
        throw gee;
      }
    } else {

      //right here we want to check if we actually have an overwrite to process
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // The stored attribute priorities are passed to updateJdoByObj, which parses them when apc_
      // is present.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try { // record the source token to GUID mapping
        if(obj.hasSourceToken()){
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }else if(stknGuidMap.containsKey("")){
           Set guids = (Set) stknGuidMap.get("");
           guids.add(existingJdo.getGuid());
           stknGuidMap.remove("");
           stknGuidMap.put("", guids);
         }else{
           Set guids = new HashSet();
           guids.add(existingJdo.getGuid());
           stknGuidMap.put("", guids);
         }
      }catch(AttributeNotSetException anse){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }

      //set the deleted flag and set the new runId
      if(existingJdo.getDeleted()) {
          // A match that was marked deleted is revived by queuing deleted=false rather than
          // setting the field directly.
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The stored priority only moves to a lower number: a jdo at 5 matched by a request at 3 is
      // queued for 3, while a request at 7 leaves it unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The existing jdo is this class or a subclass, so it can be updated in place.
      if (AdministersJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((AdministersJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
        } catch (com.ibm.cdb.topomgr.GuidExistsException gee) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
          throw gee;
        }

        // The run id is refreshed only in this branch, after the update; the other branches do not
        // queue a run id change.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(AdministersJdo.class)) {
        // The existing jdo is an instance of a superclass, so it is replaced by an instance of
        // this class with the same identity.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        AdministersJdo jdo;

        try {
  	    // Reusing the GUID and copying the primary key keeps the replacement pointing at the same
  	    // stored record; AttributeNotSetException from getGuid becomes MissingKeyException.
  	    jdo = new AdministersJdo(existingJdo.getGuid(), ctx);
	    jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException anse) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
	    throw new MissingKeyException();
        }

        // Values are copied into the new jdo before morphJdo queues the replacement, and the
        // incoming data is applied last so it takes precedence.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
        } catch (com.ibm.cdb.topomgr.GuidExistsException gee) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
          throw gee;
        }
      } else {
        try {
            // The existing jdo belongs to an unrelated class; only an error is logged and obj's
            // data is not applied.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AdministersJdo", existingJdo.getClass().getName()} ));
        } catch (AttributeNotSetException anse) {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
    	}
      }
    }


    AdministersJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        //Transient updated guids for this object ... need to handle
        //this here
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn = (AdministersJdo)bjdo;
    } catch (ClassCastException cce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
        try {
            Guid guid = bjdo.getGuid();
            throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException anse) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
        } catch (com.ibm.cdb.topomgr.GuidExistsException gee) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
	    throw gee;

        }
    }

    // On a miss the slower diagnostic search runs purely to log which key comparison failed; null
    // is still returned.
    if (objToReturn == null || !(objToReturn instanceof AdministersJdo)) {

		//If we don't find this object while trying to return, there is a problem (should not happen).
		//To further enhance debugging, we run through code by code a search for an object (only run
		//in unexpected cases - otherwise it is too slow).

		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AdministersJdo"}));
    }
    return objToReturn;
  }

  /**
   * Same as the three-argument persistJdo with the parameters reordered; the caller's map receives
   * the token-to-GUID entries.
   */
  public static AdministersJdo persistJdo3(Administers obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Administers, TopologyActionContext, Map");

      AdministersJdo returnValue = null;
      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Administers, TopologyActionContext, Map");
      return returnValue;
  }

  /**
   * Loads by obj's own GUID only; no GUID, or an AttributeNotSetException, yields null.
   */
  public static BaseJdo getJdoByGuid(Administers obj, TopologyActionContext ctx) {
      try {
          if (!obj.hasGuid() || obj.getGuid() == null)
              return null;
          return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
          return null;
      }
  }

  /**
   * Store lookup through the master GUID computed from obj's naming keys; update map contents are
   * not consulted here.
   */
  public static BaseJdo getJdo(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      NamingUtility nu = NamingUtilityHelper.getNamingUtility();
      java.util.HashMap handles = new java.util.HashMap(13);
      java.util.List guidMap = null;

      try {
          guidMap = nu.computeGuidResults(obj, handles, ctx.getVersion());
      } catch (Throwable t) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
          return null;
      }

      // No master GUID is a miss, but a missing top GUID as well means the keys are incomplete and
      // is signalled as MissingKeyException rather than null.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
          // no master GUID: a missing top GUID means the naming keys are incomplete
          if (getTopGuid(guidMap, obj) == null)
              throw new MissingKeyException();
          return null;
      }

      try {
          // Load errors are logged and reported as null, the same as a miss.
          return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable t) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
          return null;
      }
  }

  /**
   * GUID-based lookup used by persistJdo: the update map is searched by top GUID, then the store
   * by master GUID.
   */
  public static BaseJdo findJdo(Administers obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // look first among the jdos already in the update map
      Set updatedJdos = updateMap.getJdos();
      // Matching by GUID inside the update map finds jdos created earlier in the same batch that
      // the store does not yet hold.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          try {
              if (j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                  return j;
              }
          } catch (AttributeNotSetException anse) {
              // A jdo in the map without a GUID is logged and skipped; the scan continues.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
          }
      }

      // The store is searched by master GUID rather than top GUID, so merged or aliased objects
      // resolve to the surviving record.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null)
          return null;
      return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup: the Administers-specific search runs first, then the generic relationship
   * search; MissingKeyException propagates only when both report it.
   */
  public static BaseJdo findJdo(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      boolean missingKey = false;
      try {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
      } catch (MissingKeyException mke) {
          missingKey = true;
      }

      try {
          // A relationship that does not match the specific keys can still be found by the
          // superclass rules.
          return RelationshipJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mke) {
          // A missing key in just one of the two searches is treated as a plain miss and returns
          // null.
          if (missingKey)
              throw new MissingKeyException(OBJECT_CLASS_NAME);
          return null;
      }
  }

  /**
   * Matches queued AdministersJdo instances by type, target GUID and source GUID, then falls back
   * to the store through getJdo.
   */
  public static BaseJdo findSpecificJdo(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      Map objKeys = null;
      try {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
              BaseJdo j = (BaseJdo) iter.next();
              // Only AdministersJdo entries are compared, since sameJdo reads this class's
              // attributes.
              if (j instanceof AdministersJdo && ((AdministersJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                  return j;
          }

          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
          return null;
      } finally {
          // The key map is cleared in finally, so this runs on every exit, including a
          // MissingKeyException from getJdo.
          if (objKeys != null) {
              objKeys.clear();
              objKeys = null;
          }
      }
  }

  /**
   * Diagnostic twin of the three-argument findJdo, called only when persistJdo fails to find its
   * own result; the comparisons here log each mismatch.
   */
  public static BaseJdo findJdoTest(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null)
          return jdo;
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          // sameJdoTest builds its values from obj directly instead of a prepared key map.
          if (j instanceof Administers && ((AdministersJdo) j).sameJdoTest(obj, ctx, updateMap))
              return j;
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
          return jdo;
      return null;
  }

  /**
   * True only when all three keys are present in objKeys and equal this jdo's latest values; a
   * missing key counts as a mismatch, and the first mismatch skips the remaining checks.
   */
  public boolean sameJdo(Administers obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      boolean notSame = false;

      if (!notSame) {
          if (objKeys.get("type") != null) {
              String objVal = (String) objKeys.get("type");
              // findLatestValue receives the update map and the stored field value as fallback, so
              // a queued change to type takes part in the comparison.
              String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
              if (!stringCompare(objVal, jdoVal))
                  notSame = true;
          } else {
              notSame = true;
          }
      }

      if (!notSame) {
          if (objKeys.get("target") != null) {
              Guid objVal = (Guid) objKeys.get("target");
              Guid defaultVal = null;
              try {
                  // A target that is not set gives a null fallback, which never equals the
                  // non-null incoming GUID.
                  defaultVal = getTarget().getGuid();
              } catch (AttributeNotSetException anse) {
              }
              Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
              // objVal is non-null here because of the null check on the key, so equals cannot
              // fail on it.
              if (!objVal.equals(jdoVal))
                  notSame = true;
          } else {
              notSame = true;
          }
      }

      if (!notSame) {
          if (objKeys.get("source") != null) {
              Guid objVal = (Guid) objKeys.get("source");
              Guid defaultVal = null;
              try {
                  defaultVal = getSource().getGuid();
              } catch (AttributeNotSetException anse) {
              }
              Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
              if (!objVal.equals(jdoVal))
                  notSame = true;
          } else {
              notSame = true;
          }
      }

      if (!notSame)
          return true;
      return false;
  }

  /**
   * Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
   * mismatch; each mismatch or unreadable attribute is logged with a fresh Exception so the log
   * carries a stack trace.
   */
  public boolean sameJdoTest(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
      boolean notSame = false;

      if (!notSame) {
          try {
              if (obj.hasType()) {
                  // The incoming type is purified the same way getJdoKeys does, so both matching
                  // paths compare the same form.
                  String objVal = purifyString(obj.getType(), 192);
                  String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                  }
              }
          } catch (AttributeNotSetException anse) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
              notSame = true;
          }
      }

      try {
          if (!notSame && obj.hasTarget()) {
              Guid objVal = obj.getTarget().getGuid();
              Guid defaultVal = null;
              try {
                  defaultVal = getTarget().getGuid();
              } catch (AttributeNotSetException anse) {
              }
              Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
              if (!objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
              }
          }
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
          notSame = true;
      }

      try {
          if (!notSame && obj.hasSource()) {
              Guid objVal = obj.getSource().getGuid();
              Guid defaultVal = null;
              try {
                  defaultVal = getSource().getGuid();
              } catch (AttributeNotSetException anse) {
              }
              Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
              if (!objVal.equals(jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
              }
          }
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
          notSame = true;
      }

      if (!notSame)
          return true;
      return false;
  }

  /**
   * Builds the key map from obj's set attributes only: "type" as a purified string, "target" and
   * "source" as the GUIDs of the referenced objects. An unreadable attribute is logged and left
   * out, which later makes sameJdo return false.
   */
  public static Map getJdoKeys(Administers obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

      try {
          if (obj.hasType())
              keys.put("type", purifyString(obj.getType(), 192));
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
      }

      try {
          if (obj.hasTarget())
              keys.put("target", obj.getTarget().getGuid());
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
      }

      try {
          if (obj.hasSource())
              keys.put("source", obj.getSource().getGuid());
      } catch (AttributeNotSetException anse) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
      }

      return keys;
  }

  /**
   * Compares two stored jdos on type, target GUID and source GUID; a null argument, a null field
   * on either side, or an unreadable GUID makes them not similar.
   */
  public boolean similarJdo(AdministersJdo obj) {
      if (obj == null)
          return false;

      boolean notSimilar = false;

      if (!notSimilar) {
          // Raw field accessors are used so that unset fields are seen as null instead of
          // throwing.
          if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
              if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
                  notSimilar = true;
          } else {
              notSimilar = true;
          }
      }

      if (!notSimilar) {
          try {
              if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
                  // The raw fields only show that references exist; the GUIDs are compared through
                  // the getters, whose AttributeNotSetException also counts as not similar.
                  if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
                      notSimilar = true;
              } else {
                  notSimilar = true;
              }
          } catch (AttributeNotSetException anse) {
              notSimilar = true;
          }
      }

      if (!notSimilar) {
          try {
              if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
                  if (!getSource().getGuid().equals(obj.getSource().getGuid()))
                      notSimilar = true;
              } else {
                  notSimilar = true;
              }
          } catch (AttributeNotSetException anse) {
              notSimilar = true;
          }
      }

      if (!notSimilar)
          return true;
      return false;
  }

    /**
     * Settles obj's bidi format and then applies obj to this jdo through the superclass update.
     * Precedence for the format: a value already on this jdo, then obj's bidi flag, then the
     * request context.
     */
    public void updateJdoByObj(Administers obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    java.util.HashMap attributesSet = updateMap.getAttrsThatWereSet();

     java.util.ArrayList names = updateMap.getClassNames();
     // The class name is recorded in the update map's shared list on every call, before the
     // processed-object check.
     names.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();

    int incomingDataSourceId = -99999;
    Map attrsAndDataSourcesInDb = new HashMap();
    // Without apc_, the data source id keeps its initial value and the stored data-source map
    // stays empty.
    if(apc_ != null ) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already handled in this graph is not applied twice; this method does not add obj
    // to the set itself.
    if (processedObjs.contains(obj)) return;

    try {
		// Embedded BiDi Objects
		String examinedBidiValue = null;
		// Tracks whether obj's flag decided the outcome, so the request context is consulted only
		// when it did not.
		boolean bidiFlagFoundAndValueSet = false;
		boolean bidiNeedToTransform = true;

		// Prefer attribute values already set over incoming
		if (hasBidiFormat())
			examinedBidiValue = getBidiFormat();

		// Then check the object
		if (obj.hasBidiFlag()) {
	        int objBidiFlag = obj.getBidiFlag();
	        // The object's own format is used only if this jdo had none, so a stored format wins
	        // over incoming data.
	        if (objBidiFlag == 2) {
	        	// Bidi Format flag set, set bidiFormat to this value
				bidiFlagFoundAndValueSet = true;
				if (examinedBidiValue == null && obj.hasBidiFormat()) {
					examinedBidiValue = obj.getBidiFormat();
				}
	        }
	        else if (objBidiFlag == 1) {
				// Must perform automatic detection, set bidiFormat to this value
				bidiFlagFoundAndValueSet = true;
				if (examinedBidiValue == null) {
					// Automatic detection runs only when no format is known yet.
					examinedBidiValue = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			}
			else if (objBidiFlag == 3
                  || objBidiFlag == 4) {

                // If OFF or FORMAT_UNKNOWN then disable bidi
				bidiFlagFoundAndValueSet = true;
				// These flags end the search, so the request context is never consulted, though a
				// format already on this jdo is still examined below.
				bidiNeedToTransform = false;
			}
		}

		// Finally, check the request context
		if (!bidiFlagFoundAndValueSet) {
			// Reached when obj has no flag or a value other than 1 to 4; a request-level format
			// fills in only when nothing else supplied one.
			String requestContextBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (requestContextBidiFormat == null) {
				// Neither attribute value, nor bidiFlag have set this value, so no transformation
				bidiNeedToTransform = false;
			}
			else if (examinedBidiValue == null) {
				// Fallback to bidiFormat via Request Parameter
				examinedBidiValue = requestContextBidiFormat;
			}
		}

		// Before setting value, verify that it is in our list of expected values
		if (examinedBidiValue != null
		&& BiDiEngine.verifyBiDiFormatValue(examinedBidiValue)) {
			// The format is written back onto obj because the superclass update reads the incoming
			// object.
			obj.setBidiFormat(examinedBidiValue);
		}
		else {
			// set to null, will keep the old value
			obj.setBidiFormat(null);
		}


      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass applies the remaining attributes and queues the changes in updateMap.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);

    } catch (Exception e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);

        // Only MissingKeyException and GuidExistsException pass through as they are; any other
        // failure, including runtime errors, becomes a MissingKeyException.
        if (e instanceof MissingKeyException)
            throw (MissingKeyException)e;
        else if (e instanceof com.ibm.cdb.topomgr.GuidExistsException)
            throw (com.ibm.cdb.topomgr.GuidExistsException)e;
        else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
    /*AdministersJdo.updateJdoByObj()*/

  public void copyJdo(BaseJdo jdo_, JdoUpdateMap updateMap) {
    // The superclass copies every value, since this class has no fields of its own; a target of
    // another class is logged after that copy and nothing more is done.
    super.copyJdo(jdo_,updateMap);
	if (!(jdo_ instanceof AdministersJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	}
	AdministersJdo jdo = (AdministersJdo)jdo_;
  }  /*AdministersJdo.copyJdo*/

    public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
     }


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {

    super.removeJdoRefs(ctx, removedGuidSet);
     }


    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
     }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException {

    super.deleteJdoRefs(ctx, removedGuidSet);
     }

        /**
         * Restoring only clears the deleted state through undelete; no references are rebuilt
         * here.
         */
        public void restoreJdo(TopologyActionContext ctx) {
          undelete();
        }

  /**
   * Compares this AdministersJDO to another one
   * and report the differences.
   */
  public ObjectCompareResults compareJdo(BaseJdo jdo,
                                          boolean compareDynamicAttrs,
                                          boolean compareDynamicObjs) {
      // Starts a comparison with an empty seen-pairs map.
      return compareJdo(jdo, compareDynamicAttrs, compareDynamicObjs, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareJdo(BaseJdo jdo,
                                          boolean compareDynamicAttrs,
                                          boolean compareDynamicObjs,
                                          TwoDimensionalMap alreadySeen) {
    // A pair already being compared gets an empty result, which stops infinite recursion through
    // cyclic references.
    if (alreadySeen.get(this, jdo) != null) {
        return new ObjectCompareResults(this, jdo);
    }

    // The superclass result is returned in every case, as this class adds no attributes to
    // compare.
    ObjectCompareResults objComparison = super.compareJdo(jdo,
                                                              compareDynamicAttrs,
                                                              compareDynamicObjs,
                                                              alreadySeen);
    AdministersJdo tmpJdo;

    try {
        tmpJdo = (AdministersJdo)jdo;
    } catch (Exception e) {
        return objComparison;
    }
    return objComparison;
  }  /*AdministersJdo.compareJdo()*/

  /*************************************************************************/

  public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
										  boolean compareDynamicAttrs,
										  boolean compareDynamicObjs) {
	// Merge variant of compareJdo with the same empty starting map.
	return compareJdoForMerge(jdo, compareDynamicAttrs, compareDynamicObjs, new TwoDimensionalMap());
}
	public ObjectCompareResults compareJdoForMerge(BaseJdo jdo,
										  boolean compareDynamicAttrs,
										  boolean compareDynamicObjs,
										  TwoDimensionalMap alreadySeen) {
	// Same cycle guard as in compareJdo, using the caller's seen-pairs map.
	if (alreadySeen.get(this, jdo) != null) {
		return new ObjectCompareResults(this, jdo);
	}

	ObjectCompareResults objComparison = super.compareJdoForMerge(jdo,
															  compareDynamicAttrs,
															  compareDynamicObjs,
															  alreadySeen);
	AdministersJdo tmpJdo;

	try {
		tmpJdo = (AdministersJdo)jdo;
	} catch (Exception e) {
		return objComparison;
	}
	return objComparison;
}  /*AdministersJdo.compareJdoForMerge()*/

    /* This query is used to check if a versioned object exists in the topomgr for this Jdo object.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching any stored row with this jdo's GUID whose version_ is not 0; the
        // raw GUID field is bound as the single parameter.
        String query = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List params = new Vector();
        params.add( jdoGetguid_(this) );
        Object obj = runQuerySingle(query, paramDecl, params, com.seldelor.topomgr.jdo.topology.relation.AdministersJdo.class, ctx.getPersistenceManager(), true);
        // True when the single-result query returns any object.
        return (obj != null)? true: false;
    }

//These fields serve as a repository that describes the fields in
//this class.
    // This is the number of inherited managed fields.
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    // Field names of the managed fields of this class.
    // Note that inherited managed fields must be omitted!
    private static String[] jdoFieldNames = {
    };

    // Field types of the managed fields of this class.
    // Note that inherited managed fields must be omitted!
    private static Class[] jdoFieldTypes = {
    };

    // Field flags of the managed fields of this class.
    // Note that inherited managed fields must be omitted!
    private static byte[] jdoFieldFlags = {
    };

    /**
     * Cached Class objects filled lazily by the static initialisers, so classForName runs at most
     * once for each.
     */
    static Class relationshipJdoClass;
    static Class administersJdoClass;

    // This is the persistence capable superclass of this class.
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null? relationshipJdoClass :            (relationshipJdoClass = classForName(
                "com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    static {
        // here starts the static runtime initialization of this class
        JDOImplHelper.registerClass(administersJdoClass != null? administersJdoClass : (administersJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.AdministersJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
            new AdministersJdo());
        // here ends the static runtime initialization of this class
    }

    // Construct instance of the same class and assign key field values, if any.
    // This method is called by the StateManager.
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The state manager will load fields on demand, and only the key fields are copied from
        // the object id.
        AdministersJdo result= new AdministersJdo();
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Construct instance of the same class.
    // This method is called by the StateManager.
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AdministersJdo result = new AdministersJdo();
        result.jdoFlags = LOAD_REQUIRED;
        result.jdoStateManager = sm;
        return result;
    }

    // Returns the total number of managed fields in this class AND superclasses.
    protected static int jdoGetManagedFieldCount() {
        // Adds 0 because the class declares no managed fields, keeping absolute field numbers
        // identical to RelationshipJdo's.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    // Populate a single field with data in a provided StateManager.
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute: with 10 inherited fields, number 3 becomes -7 and goes to
        // the superclass as 3, while number 10 becomes 0 and reaches the switch.
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            super.jdoReplaceField(fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
            default:
                // With no own fields, any number at or past the inherited count is rejected.
                throw new IllegalArgumentException();
        }
    }

    // Populate the specified fields with data in a provided StateManager.
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);
    }

    // Extract a single field and store in the provided StateManager.
    public void jdoProvideField(int fieldNumber) {
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            super.jdoProvideField(fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
            default:
                throw new IllegalArgumentException();
        }
    }

    // Extract the specified fields and store in the provided StateManager.
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);
    }

    // Copy a single field in a provided PersistenceCapable instance to this instance.
    protected void jdoCopyField(AdministersJdo other, int fieldNumber) {
        if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
            super.jdoCopyField(other, fieldNumber + jdoInheritedFieldCount);
            return;
        }
        switch (fieldNumber) {
            default:
                throw new IllegalArgumentException();
        }
    }

    // Copy the specified fields from a provided PersistenceCapable instance to this instance.
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        AdministersJdo pc = (AdministersJdo) other;
        // Copying is allowed only between instances managed by the same state manager, and never
        // on a transient instance.
        if (pc.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) jdoCopyField(pc, fieldNumbers[i]);
    }

  /**
   * A missing class becomes NoClassDefFoundError, so the static initialisation of this class fails
   * at once instead of registering with a null class.
   */
  static Class classForName(String name) {
    try {
        return Class.forName(name);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static final long serialVersionUID = -8701000255901695354L;
  private void writeObject(ObjectOutputStream out) throws IOException {
    // jdoPreSerialize lets the state manager load any unloaded fields before default serialization
    // writes them out.
    jdoPreSerialize();
    out.defaultWriteObject();
  }
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }
}/*AdministersJdo*/
