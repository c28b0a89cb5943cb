/*
 * Persists RoutesVia relationship objects as JDO records and finds existing ones, so a relation
 * that is reported again updates its existing row instead of adding a duplicate. persistJdo works
 * out the object's guids and may merge several matching records into one. It then either builds a
 * new record or updates the existing one (undeleting it, lowering its priority, or morphing a
 * parent-class record into this class), and records each change in a JdoUpdateMap before that map
 * is written to the store. Lookups search the pending updates first and then the store by master
 * guid, matching on type, source guid and target guid. The enhancement code at the end declares no
 * fields of its own, so all persistent state and field handling belong to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.RoutesVia;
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

/**
 * Holds no persistent fields of its own: every field it stores or compares is reached through
 * RelationshipJdo accessors, and the enhancement arrays below are empty.
 */
public class RoutesViaJdo extends RelationshipJdo implements
    RoutesVia, PersistenceCapable {
    
  /**
   * Shared by the static lookup and persist methods and by instance methods, so it is static.
   */
  private static Logger log_ = LogFactory.getLogger(RoutesViaJdo.class);
  /**
   * Used as the name returned by getClassName, as the entry added to the update map's class-name
   * list on each update, and as the message of the MissingKeyException raised by findJdo.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.relation.RoutesVia";

    // name of the model class this jdo persists
    public String getClassName(){
      return OBJECT_CLASS_NAME;
    }
  //
  // constructors
  //

  public RoutesViaJdo(Guid guid,
      TopologyActionContext ctx) {
    // Any exception in building the record is printed and logged rather than thrown, so the caller
    // always gets an object back; steps after the failing one are skipped.
    try {
      //
      // if there is a guid then use it, otherwise
      // construct one.
      //
      if (guid == null) {
        // With no guid supplied, a new guid is built from a freshly generated unique id, so each
        // such call gives a distinct record.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      //
      // versioning changes
      //
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // The primary key is built from getGuid() and the context version, so the guid must be set
      // first; the version is also stored on its own field.
      setVersion(ctx.getVersion());
      //
      // requestContext info
      //
      setRunId(ctx.getRequestContext().getRunId());
      // Run id and priority come from the current request; persistJdo later compares them with
      // these stored values to decide whether to update runId or lower priority.
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      //
      // createdBy is the session user for regular users, otherwise "system".
      //
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
          setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
          setCreatedBy("system");
      }
      //
      // set the dynamic fields.
      //
      setLastModifiedBy(getCreatedBy());
      // A new record names its creator as its last modifier and takes the current time in
      // milliseconds.
      setLastModifiedTime(System.currentTimeMillis());
      //
        // prioritization changes - build attribute priority cache string.
        //
        setAttrPrioCache();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Leaves guid, key, version and audit fields unset; jdoNewInstance and the static registration
   * block use this constructor, and the JDO runtime fills the fields afterwards.
   */
  public RoutesViaJdo() {
    //
    // used by the JDO framework.
    //
    //
    // prioritization changes - build attribute priority cache string.
    //
    setAttrPrioCache();
  }

  //
  // public methods.
  //

  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the generic finder with this class and the context version; excludeSubclass is
    // passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(RoutesViaJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll but also filters on the run id of the current request.
    return getAllWithRunId(RoutesViaJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection runs for this class at the context version.
    gcJdo(RoutesViaJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds nothing to the parent's attribute map and returns it as is.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    return attributes;
  }


  public String generateDisplayName() throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	// Uses the type alone when it is set and non-empty, e.g. type "abc" gives "abc"; otherwise
	// falls back to naming rule 0 and throws if that gives nothing. String concatenation turns a
	// null type into the text "null", so that case still takes the first branch.
	String name = "";
	String value = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;
	disabled = false;
	if (hasType()) {
	  value = ""+getType();
	}
	else {
	  attrNotSet = true;
	}
	if (!attrNotSet && (value != null) && !value.equals("")) {
	  name = name + value;
	}
	else {
	  log_.debug("attribute type not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
	}

	// Passes the name through purifyString with the same 192 argument that getJdoKeys and
	// sameJdoTest use for the type.
	return purifyString(name, 192);
  }

  /**
   * Builds a name from type, source guid and target guid joined by ":". Only parts whose checks
   * land in the final else branch are appended.
   */
  private  String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String value = "";
	boolean attrNotSet = false;

	boolean disabled = false;
	boolean disabledExist = false;
	disabled = false;
	if (hasType()) {
          value = ""+getType();
        }
        else {
          attrNotSet = true;
        }
	if (disabled && !disabledExist) {
	  log_.debug("attribute type is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	  log_.debug("attribute type not set or null value");
	  log_.info("unexpected error: cannot generate displayName");
	}
	else {
	  name = name + value;
	}
	// Setting disabled before the source check, with disabledExist false, sends it into the first
	// branch, so the source guid is not appended; the target check below behaves the same way.
	disabled = true;
	// attrNotSet is not reset between attributes, so once one attribute is missing, later ones
	// count as missing too.
	if (hasSource()) {
          value = ""+getSource().getGuid();
        }
        else {
          attrNotSet = true;
        }
	if (disabled && !disabledExist) {
	  log_.debug("attribute source is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	  log_.debug("attribute source not set or null value");
	  log_.info("unexpected error: cannot generate displayName");
	}
	else {
	  name = name + ":" + value;
	}
	disabled = true;
	if (hasTarget()) {
          value = ""+getTarget().getGuid();
        }
        else {
          attrNotSet = true;
        }
	if (disabled && !disabledExist) {
	  log_.debug("attribute target is disabled and not set");
	}
	else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {
	  log_.debug("attribute target not set or null value");
	  log_.info("unexpected error: cannot generate displayName");
	}
	else {
	  name = name + ":" + value;
	}

        // As traced, only the type can reach the result. When the type is unset or empty the
        // result is "", and generateDisplayName then throws AttributeNotSetException.
        return name;
  }

  public static RoutesViaJdo persistJdo(RoutesVia obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // Starts with an empty source-token map, so the token-to-guid entries gathered during the
        // call are discarded afterwards.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RoutesVia, TopologyActionContext)");
          RoutesViaJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RoutesVia, TopologyActionContext)");

        return returnValue;
  }

  //
  // This persist interface is used for keeping track of records to update or
  // add.
  //
  public static RoutesViaJdo persistJdo(RoutesVia obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	// Order matters: compute guids, optionally merge and correlate, record all changes in
	// updateMap, write the map to the store, then update guids. Nothing is written until the whole
	// object graph has been recorded.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RoutesVia, Map, TopologyActionContext)");
	// Computes guid results for obj and the objects it depends on at the context version;
	// dependencyMap collects those dependencies during the call.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap=new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
      // Merging runs only when both reconciliation settings in props are enabled, and only when
      // more than one master guid is returned for obj.
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
        List masterGuids=getGuidMasters(obj, guidMap);
        if((masterGuids!=null)&&(masterGuids.size()>1)){
          //
          // resolve the guid masters into one.
          //
          List masterJdos=new ArrayList();
          for(int i=0;i<masterGuids.size();i++){
            Guid aMasterGuid=(Guid)masterGuids.get(i);
            // Entries may be null when a guid has no stored record; the merge loop below skips
            // nulls.
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo=MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo!=null){
          // 
          // remove durable jdos on the list to be merged.
          //
          masterJdos.remove(durableJdo);
          //
          // adjust guid list to have the durable guid at the top.
          //
          GuidResult gResult=getGuidResult(guidMap, obj);
          List guids=gResult.getGuidList();
          Guid durableGuid=durableJdo.getGuid();
          guids.remove(durableGuid);
          // Removing before inserting keeps the guid from appearing twice; for example [g2, g1,
          // g3] with durable g3 becomes [g3, g2, g1].
          guids.add(0, durableGuid);
          //
          // merge cis on list into durableJdo
          //
          for(int i=0;i<masterJdos.size();i++){          
            BaseJdo transientJdo=(BaseJdo)masterJdos.get(i);
            if(transientJdo!=null){
              // Each remaining record is merged into the durable one, and the changes are recorded
              // in updateMap instead of being written straight away.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            } 
          }          
          }
        }    
      }
      if(props.getTopomgrGuidAliasing()){
        // When guid aliasing is on, the computed guids are correlated with stored ones at this
        // version before persisting.
        correlateGuids(guidMap, ctx.getVersion());
      }    
    } catch (Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // A new processed-objects set is started for each top-level call, so objects visited by an
    // earlier call do not block this one.
    RoutesViaJdo jdo = persistJdo(obj, guidMap, ctx,
                             new HashSet(), updateMap, stknGuidMap);

      // Applies every change recorded in updateMap, including new records, no-ops, primitive
      // updates and merges, in the order the map keeps.
      updatePersistentStore(updateMap, ctx,stknGuidMap);
      log_.debug("Updating GUIDs");
      if(props.getTopomgrGuidAliasing()){
        // Uses the JDBC connection of the Kodo persistence manager for the guid update and closes
        // it in finally; a failure to close is only logged.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try{
            updateGuids(guidMap, conn);
        } finally {
            try{
              conn.close();
            }
            catch(Exception ex){
              log_.error("Unexpected error",ex);
            }
        }
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RoutesVia, Map, TopologyActionContext)");
      return jdo;
  }

  public static RoutesViaJdo persistJdo(RoutesVia obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs,
          JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
      MissingKeyException, GuidExistsException {
         //
         // Prioritization, add new instance vars.
         //
         String attrPriosFromDb = null;

         ctx.getAuditLog();
         ctx.getPersistenceManager();

      //
      // this method is used to add or update a CI that already exists.
      // the super classes are checked. if the jdo corresponding to the
      // transfer object exists but an attribute has changed, an update
      // is made. if the jdo didn't exist, it is added.
      //
      // we are passed in the list of existing updates to get
      // the ordering correct in the persistent store.  otherwise,
      // a list of the namespaces and guids would be sufficient.
      //
      // first, check if object in update list, if not check database.
      //
         BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
         // findJdo checks the pending updates first and then the store by master guid; null means
         // this relation has no record yet.
         if (existingJdo == null) {
                 // The top guid becomes the new record's guid; without one there is no key to
                 // store the record under.
                 Guid masterGuid = getTopGuid(guidMap,obj);
                 if (masterGuid == null) {
	                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]{obj}));
                 throw new MissingKeyException();
                 }
                     
	             RoutesViaJdo jdo = new RoutesViaJdo(masterGuid,ctx);
                 // update alias	guidMap
                 try {	
                     // stknGuidMap maps each source token to the record's guid. Objects without a
                     // token add their guid to a shared set under the empty-string key; removing
                     // and putting the same set back leaves the map's contents unchanged.
                     if(obj.hasSourceToken()){
                         stknGuidMap.put(obj.getSourceToken(),masterGuid);
                     } else {
                       if (stknGuidMap.containsKey("")){
                         Set guidSet=(Set)stknGuidMap.get("");
                         guidSet.add(masterGuid);
                         stknGuidMap.remove("");
                         stknGuidMap.put("",guidSet);
    	 				}
                     else{
                         Set guidSet=new HashSet();
                         guidSet.add(masterGuid);
                         stknGuidMap.put("",guidSet);
                       }
                     }
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
				      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }

	             // The new record is added to updateMap before its attributes are filled in, so
	             // nested lookups during updateJdoByObj find it by guid instead of creating a
	             // second record.
	             updateMap.add(jdo,new JdoNewUpdate(jdo));
	             log_.debug("Adding object " + jdo + " to "
                     + "updateMap with GUID " + masterGuid);
	             try {
		             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
				     updateMap, stknGuidMap, attrPriosFromDb);
	             } catch (GuidExistsException ex) {
		             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		         throw ex;
	             }
         } else {
                 // A no-op entry puts the existing record into updateMap.getJdos(), so later
                 // lookups in this run return it without going to the store.
                 updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
                 if (existingJdo != null && existingJdo.hasAttrPrios()) {
                   // The stored attribute priorities are passed to updateJdoByObj, where they are
                   // parsed against the incoming data source.
                   attrPriosFromDb = existingJdo.getAttrPrios();
                   if (attrPriosFromDb != null) {
                     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                   }
                 }
                 try {
                     if(obj.hasSourceToken()){
                         stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                     } else {
                       if (stknGuidMap.containsKey("")){
                         Set guidSet=(Set)stknGuidMap.get("");
                         guidSet.add(existingJdo.getGuid());
                         stknGuidMap.remove("");
                         stknGuidMap.put("",guidSet);
                       }
                     else{
                         Set guidSet=new HashSet();
                         guidSet.add(existingJdo.getGuid());
                         stknGuidMap.put("",guidSet);
                       }
                     }
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                 }

                 //
                 // undelete if necessary
                 //
                 if(existingJdo.getDeleted()){
                     // A record marked deleted gets an update that resets deleted to false, so
                     // reporting it again brings it back.
                     updateMap.add(existingJdo,
                         new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
                 }
                 //
                 // if this is a lower priority update, set the
                 // priority on the jdo.
                 //
                 if(ctx.getRequestContext().getPriority()<existingJdo.getPriority()){
                     // Priority only moves down: a stored 5 with request priority 3 becomes 3,
                     // while request priority 7 leaves 5 in place.
                     updateMap.add(existingJdo,
                         new JdoPrimitiveUpdate(existingJdo, "priority",
                         new Integer(ctx.getRequestContext().getPriority())));
                 }

                 // Three cases: the record is this class or a subclass, so it is updated in place;
                 // it is a parent class, so it is morphed into this class; or it is an unrelated
                 // class, so only an error is logged and no attribute update is made.
                 if(RoutesViaJdo.class.isAssignableFrom(existingJdo.getClass())) {
                     try {
                         ((RoutesViaJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                     } catch (GuidExistsException ex) {
                         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                         throw ex;
                     }
                     // Only the in-place branch needs a runId update, because a morphed record
                     // already takes the current run id from the constructor.
                     if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId()){
                         updateMap.add(existingJdo,
                             new JdoPrimitiveUpdate(existingJdo, "runId",
                             new Long(ctx.getRequestContext().getRunId())));
                     }
                 } else if (existingJdo.getClass().isAssignableFrom(RoutesViaJdo.class)) {
                     log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                     RoutesViaJdo jdo;
                     try {
                         jdo = new RoutesViaJdo(existingJdo.getGuid(),ctx);
                         // The morphed record keeps the existing primary key instead of the
                         // versioned key that the constructor built, so it replaces the same row.
                         jdo.setPk(existingJdo.getPk());
                     } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                         throw new MissingKeyException();
                     }
                     // Copies inherited state into the new record and then records the morph in
                     // updateMap, before the incoming attributes are applied on top.
                     existingJdo.copyJdo(jdo, updateMap);
                     morphJdo(existingJdo, jdo, updateMap);
                     try {
                         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                             updateMap, stknGuidMap, attrPriosFromDb);
                     } catch (GuidExistsException ex) {
                         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                         throw ex;
                     }
                 } else {
                     try {
                         log_.error(TopomgrLocalizedMessages.getFormattedString(
                             "Jdo.E.19", new Object[]{
                               existingJdo.getGuid().toString(),
                               "RoutesViaJdo",
                               existingJdo.getClass().getName()}));
                     } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                     }
                 }
        }

     RoutesViaJdo objToReturn = null;
     BaseJdo bjdo = null;
     try {
         // Looks the record up again after all updates are recorded; on the new-record path it is
         // found in updateMap by guid.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         // If the record found is not a RoutesViaJdo (the unrelated-class case), the cast fails
         // and a GuidExistsException is thrown for the existing record.
         objToReturn = (RoutesViaJdo)bjdo;
     } catch (ClassCastException ex) {
         log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         try {
            // If getGuid fails with AttributeNotSetException, it is logged and the method goes on
            // to return null.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
         } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         } catch (GuidExistsException iex) {
             log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             throw iex;
         }
         
     }
     if (objToReturn == null || ! (objToReturn instanceof RoutesViaJdo)) {
             // findJdoTest runs for its logging, since sameJdoTest logs each key that differs; its
             // result is not used and null is returned.
             findJdoTest(obj, ctx, updateMap );
             log_.error ( TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] {"RoutesViaJdo"}) );
       }
         return objToReturn;
  }
  public static RoutesViaJdo persistJdo3(RoutesVia obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.RoutesVia, TopologyActionContext, Map");
          RoutesViaJdo returnValue = null;
      // Same as the two-argument persistJdo except that the caller supplies the source-token map
      // and sees its entries afterwards.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.RoutesVia, TopologyActionContext, Map");

      return returnValue;
  }

  public static BaseJdo getJdoByGuid(RoutesVia obj, TopologyActionContext ctx) {
       try {
          // Returns null when obj has no guid; an AttributeNotSetException while reading it is
          // logged and also gives null.
          if (!obj.hasGuid() || (obj.getGuid() == null)) {
             return null;
          }
    	  return getJdoByGuid(obj.getGuid(), ctx);
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
 		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

    return null;
  }

  public static BaseJdo getJdo(RoutesVia obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Recomputes guid results on each call; any failure while computing them is logged and gives
    // null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null ;
    }
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) {
      // No master guid but a top guid means obj has keys and no matching stored record, so null;
      // with neither, the object cannot be identified and MissingKeyException is thrown.
      if (getTopGuid(guidMap,obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {       
        // Lookup failures are logged and return null instead of propagating.
        return getJdoByGuidInternal(masterGuid, ctx);
     } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
     }

    return null ;
  }
  
  public static BaseJdo findJdo(RoutesVia obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    //
    // first, check update map then look in database if not found.
    //
      Guid guid = getTopGuid(guidMap,obj);
      if (guid == null) {
        log_.error(
            TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      Set updatedJdos = updateMap.getJdos();
      // Linear scan of every record with a pending update, so cost grows with the size of the
      // current batch.
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
          if (j.getGuid().equals(guid)) {
            log_.debug("Found jdo " + j + " for object " + obj +
                " with GUID " + guid);
            return j;
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          //
          // since the guid was set via a method, we shouldn't get this error
          //
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    //
    // since we passed in the guid map, we don't need to check to
    // the persistent store, we can look by guid instead.
    //
      Guid masterGuid = getMasterGuid(guidMap,obj);
      // A missing master guid means nothing stored matches, so null is returned without a query.
      if (masterGuid == null) {
        return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
     }
  //
  // these are used in boolean expressions where only a true or false
  // is needed.
  //
    public static BaseJdo findJdo(RoutesVia obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
      // Tries the type-specific lookup first and then the parent's. MissingKeyException is thrown
      // only when both lookups report it; a miss by the parent alone returns null.
      boolean missingKey = false;
      // check for specific jdos first
      try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      }catch (MissingKeyException mkex) {
          missingKey = true;
      }
      try {
    return RelationshipJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
          if (missingKey) {
              throw new MissingKeyException(OBJECT_CLASS_NAME);
          } else {
                  return null;
          }
      }
  }
  /**
   * This method should be called only internally - it checks for jdos of the given object's type only.
   * for performance reasons. Only particular jdos within a type that match the obj will be returned.
   * If no such jdos exist, null is returned.
   */
    public static BaseJdo findSpecificJdo(RoutesVia obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // get the unique indexes as well as non-null required fields
        // and only do comparison based on those.
        // do not include attributes that are not required or that are not unique.
        Map objKeys = null;
        try {
            // Check the updateMap for changes.  Needs to be done first
            // because might create obj that needs to be flushed before
            // next query.
            Set updatedJdos = updateMap.getJdos();
            // Keys hold only the type, target guid and source guid that are set on obj; sameJdo
            // needs all three to be present.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
              BaseJdo j = (BaseJdo)iter.next();
              // Only records of this class are compared, using the latest pending values for their
              // keys.
              if (j instanceof RoutesViaJdo && ((RoutesViaJdo)j).sameJdo(obj,objKeys, ctx, updateMap)) {
                return j;
              }
            }

                // now check PM
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Falls back to the master-guid lookup in the store when no pending record matches.
            if (jdo != null) {
            return jdo;
            }
            return null;
        } finally {
            // clear objKeys reference
            if (objKeys != null) {
                // Clears the local key map on every exit path, including when an exception is
                // thrown.
                objKeys.clear();
                objKeys = null;
            }
        }
  }

  public static BaseJdo findJdoTest(RoutesVia obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
      // check for specific jdos first
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(RoutesVia obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
         // Check the updateMap for changes.  Needs to be done first
        // because might create obj that needs to be flushed before
         // next query.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
          BaseJdo j = (BaseJdo)iter.next();
          // Pending records are compared with sameJdoTest, which skips keys that obj does not set.
          if (j instanceof RoutesVia && ((RoutesViaJdo)j).sameJdoTest(obj, ctx, updateMap)) {
            return j;
          }
        }

        //
        // now check in the persistent store
        //

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
 		if (jdo != null) {
 		return jdo;
        }

        return null;
  }
  
  /**
   * Each of type, target guid and source guid must be in objKeys and equal the latest value for
   * this record, with the stored value given as the default. A missing key counts as a mismatch,
   * so objKeys with type and target but no source gives false.
   */
  public boolean sameJdo(RoutesVia obj, Map objKeys, TopologyActionContext ctx,JdoUpdateMap updateMap) {
        boolean notSame=false;

       if (!notSame) {
               if (objKeys.get("type") != null) {
                   String objVal = (String)objKeys.get("type");
                   String jdoVal = (String)findLatestValue(this,
                           "type", RelationshipJdo.jdoGettype_(this), updateMap);
                   // stringCompare is used for the type; the guid keys below use equals on the
                   // object value, which is non-null here.
                   if (!stringCompare(objVal,jdoVal)) {
                         notSame=true;
                   }
               } else {
                   notSame = true;
               }
       }
       if (!notSame) {
               if (objKeys.get("target") != null) {
                 Guid objVal = (Guid)objKeys.get("target");
                 Guid defaultVal = null;
                 try{
                     defaultVal = getTarget().getGuid();
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {}
                 Guid jdoVal = (Guid)findLatestValue(this,
                   "target", defaultVal, updateMap);
                 if (!objVal.equals(jdoVal)) {
                       notSame=true;
                 }
               } else {
                   notSame = true;
               }
       }
       if (!notSame) {
               if (objKeys.get("source") != null) {
                 Guid objVal = (Guid)objKeys.get("source");
                 Guid defaultVal = null;
                 try{
                     defaultVal = getSource().getGuid();
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {}
                 Guid jdoVal = (Guid)findLatestValue(this,
                   "source", defaultVal, updateMap);
                 if (!objVal.equals(jdoVal)) {
                       notSame=true;
                 }
               } else {
                   notSame = true;
               }
       }
       if (!notSame) {
              return true;
       } else {
              return false;
       }
  } 
  
  /**
   * Unlike sameJdo, an attribute that obj does not set is skipped rather than counted as a
   * mismatch, so obj with only a matching type returns true. Each mismatch or unreadable attribute
   * is logged with a stack trace and makes the result false.
   */
  public boolean sameJdoTest(RoutesVia obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame=false;

       if (!notSame) {
               try {
                   if (obj.hasType()) {
                       // purify the incoming value so it compares like the stored jdo value.
                         String objVal = purifyString(obj.getType(),192);
                         String jdoVal = (String)findLatestValue(this,
                               "type", RelationshipJdo.jdoGettype_(this), updateMap);
                         if (!stringCompare(objVal,jdoVal)) {
                               notSame=true;
                               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", jdoVal, objVal}), new Exception() );
                         }
                   }
               } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                       //
                       // note, throwing MissingKeyException from here
                       // eats the AttributeNotSetException.
                       //
                   log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "type"}), new Exception() );
                   notSame = true;
               }
       }
       try {
               if (!notSame && obj.hasTarget()) {
                 Guid objVal = obj.getTarget().getGuid();
                 Guid defaultVal = null;
                 try{
                     // When this record has no target set, the default stays null and equals
                     // against the object's guid fails.
                     defaultVal = getTarget().getGuid();
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {}
                 Guid jdoVal = (Guid)findLatestValue(this,
                   "target", defaultVal, updateMap);
                 if (!objVal.equals(jdoVal)) {
                       notSame=true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", jdoVal, objVal}), new Exception() );
                 }
               }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               //
               // note, throwing MissingKeyException from here
               // eats the AttributeNotSetException.
               //
           log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "target"}), new Exception() );
           notSame = true;
       } 

       try {
               if (!notSame && obj.hasSource()) {
                 Guid objVal = obj.getSource().getGuid();
                 Guid defaultVal = null;
                 try{
                     defaultVal = getSource().getGuid();
                 } catch (com.seldelor.platform.model.AttributeNotSetException ex) {}
                 Guid jdoVal = (Guid)findLatestValue(this,
                   "source", defaultVal, updateMap);
                 if (!objVal.equals(jdoVal)) {
                       notSame=true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", jdoVal, objVal}), new Exception() );
                 }
               }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               //
               // note, throwing MissingKeyException from here
               // eats the AttributeNotSetException.
               //
           log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "source"}), new Exception() );
           notSame = true;
       } 

       if (!notSame) {
              return true;
       } else {
              return false;
       }
  } 
  
  public static Map getJdoKeys(RoutesVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Reads each attribute on its own, so a failure on one is logged and only that key is left
    // out, e.g. an unreadable target still gives type and source.
    Map keys = new HashMap(13);            
       try {
           if (obj.hasType()) {
               keys.put("type", purifyString(obj.getType(), 192));
           }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "type"}), new Exception() );
       }            
       try {
           if (obj.hasTarget()) {
               keys.put("target", obj.getTarget().getGuid());
           }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "target"}), new Exception() );
       }            
       try {
           if (obj.hasSource()) {
               keys.put("source", obj.getSource().getGuid());
           }
       } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.RoutesVia", "source"}), new Exception() );
       }
    return keys;
  }

  //
  // Compares unique combo attributes ONLY
  //   Compare by calling getGuid to compare entity records
  //
  // NOTE:
  // THIS METHOD SHOULD NOT LOOK IN THE DB FOR OTHER JDOS.
  //
  public boolean similarJdo(RoutesViaJdo obj) {
        // Compares two records directly, with no update map: all three keys must be non-null on
        // both and equal, and a null argument gives false.
        if (obj == null) {
          return false;
        }
    boolean notSimilar = false;

    if (!notSimilar) {
      if (RelationshipJdo.jdoGettype_(this) != null &&
          RelationshipJdo.jdoGettype_(obj) != null) {
              if (!RelationshipJdo.jdoGettype_(
                   this).equals(
                   RelationshipJdo.jdoGettype_(obj))          ) {
            notSimilar = true;
          }
          }
      else {
        notSimilar = true;
      }
    }
    
    if (!notSimilar) {
                 try {
      if (RelationshipJdo.jdoGettarget_(this) != null &&
          RelationshipJdo.jdoGettarget_(obj) != null) {
              if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
            notSimilar = true;
          }
          }
      else {
        notSimilar = true;
          }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // An unreadable target or source guid on either record counts as not similar.
                notSimilar = true;
            }
    }    
    
    if (!notSimilar) {
                 try {
      if (RelationshipJdo.jdoGetsource_(this) != null &&
          RelationshipJdo.jdoGetsource_(obj) != null) {
              if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          }
          }
      else {
        notSimilar = true;
          }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                notSimilar = true;
            }
    }    
    
    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  //
  // NOTE:
  // THIS METHOD SHOULD NOT LOOK IN THE DB FOR OTHER JDOS.
  //
  public void updateJdoByObj(RoutesVia obj, List guidMap, 
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
          Map stknGuidMap, String attrPriosFromDb)
      throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames= updateMap.getClassNames();
    // The class name is appended on every call, before the processed check, so the same name can
    // appear several times in the list.
    classNames.add(OBJECT_CLASS_NAME);
    //
    // Prioritization:
    //   Get mssGuid from context, then data source ID from mssGuid,
    //   and finally attr/data-source info from the database string.
    //
    Guid mssGuid = ctx.getMssGuid();
    // Stays -99999 and the parsed map stays empty when apc_ is null; both are passed on only
    // through instance state and the super call.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is not updated again; this method does not add obj to the
    // set itself.
    if (processedObjs.contains(obj)) {
      return ;
    }
    try{
          // fetch bidi format
          // hasBidiFormat of this, not obj
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // The format already stored on this record takes precedence over the object's own format
          // and the request's.
          if(this.hasBidiFormat()) {
              bidiFormat = this.getBidiFormat();
          }

          // check if bidi flag is set
          if(obj.hasBidiFlag()) {
              // a. bidi flag is 2: take the obj's bidiFormat
              //    if the jdo has none.
              // b. bidi flag is 1: if no bidiFormat, try
              //    automatic detection.
              // c. bidi flag is 3 or 4: no transform.

              int bidiFlag = obj.getBidiFlag();

              // Flag 2: a record with no format takes the object's format, e.g. record unset and
              // object "X" gives "X". Flag 1: a record with no format uses automatic detection on
              // obj. Flags 3 and 4 keep the record's format and skip the request context.
              if(bidiFlag == 2) {
                  endLookup = true;
                  if(bidiFormat == null && obj.hasBidiFormat()) {
                      bidiFormat = obj.getBidiFormat();
                  }
              } else if (bidiFlag == 1) {
                  endLookup = true;
                  if(bidiFormat == null) {
                      bidiFormat = com.seldelor.platform.model.util.BiDiEngine.
                          attemptAutomaticDetectionOfBiDiFormat(obj);
                  }
              } else if((bidiFlag == 3) || (bidiFlag == 4)) {
                  // set bidiTransform flag to false
                  endLookup = true;
                  bidiTransform = false;
              }
          }

          // With no flag or any other flag value, the request's format is used only when the
          // record has none.
          if(!endLookup) {
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if(ctxBidiFormat == null) {
                  bidiTransform = false;
              } else {
                  if(bidiFormat == null) {
                      bidiFormat = ctxBidiFormat;
                  }
              }
        }

        // Writes the chosen format onto the caller's transfer object, or null when none is chosen
        // or verification fails, before the parent update reads it.
        if( (bidiFormat != null) &&
            (com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)) {
            //
            // valid bidi format
            //
              obj.setBidiFormat(bidiFormat);
        } else {
            //
            // no bidi transform
            //
              obj.setBidiFormat(null);
        }
        //
        // call super method.
        //
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The parent update applies all attribute values, since this class declares none of its own.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
          updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex) {
     // MissingKeyException and GuidExistsException are rethrown as they are; any other exception
     // becomes a MissingKeyException after being logged.
     log_.error ( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     if (ex instanceof MissingKeyException) {
       throw (MissingKeyException)ex;
     }
     if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
     }
     //
     // all other exceptions, just rethrow residual MissingKeyException
     //
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The parent copies all stored state; the type check only logs an error when the target is not
    // this class.
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof RoutesViaJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11") );
    return;
    }
    RoutesViaJdo jdo = (RoutesViaJdo)copyToJdo;

  }

  /**
   * Reference removal and deletion add nothing to the parent's handling.
   */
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

  public void deleteJdoRefs(TopologyActionContext ctx,
    Set removedGuidSet) throws AttributeNotSetException {
            super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
     // Restoring just calls undelete on this record; the context is not consulted.
     this.undelete();
   }

    public ObjectCompareResults compareJdo (BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep) {
        // Each top-level comparison starts with an empty reference map.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo (o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdo (BaseJdo other,
                                            boolean includeDynamic,
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap)
  {
        // A pair already present in refMap returns a bare result without being compared again.
        if ( refMap.get(this, other) != null ) {
            return new ObjectCompareResults(this,other);
        }

      // Every compared field comes from the parent comparison, so its results are returned as they
      // are.
      ObjectCompareResults results = super.compareJdo(other, includeDynamic,
                                                  includeDeep, refMap);
      try {
        RoutesViaJdo obj = (RoutesViaJdo) other;


      } catch (Exception ex) {
              return results;
      }

        return results;
  }

    public ObjectCompareResults compareJdoForMerge (BaseJdo o,
                                                    boolean includeDynamic,
                                                    boolean includeDeep)
  {
        // Same as compareJdo, but uses the parent's merge comparison rules.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo other,
                                                    boolean includeDynamic,
                                                    boolean includeDeep,
                                                    TwoDimensionalMap refMap)
  {
        if ( refMap.get(this, other) != null ) {
            return new ObjectCompareResults(this,other);
        }

      ObjectCompareResults results = super
          .compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
      try {
        RoutesViaJdo obj = (RoutesViaJdo) other;
        
        
      } catch (Exception ex) {
              return results;
      }

        return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {
     // Matches the stored guid string with any version other than 0; a guid stored only at version
     // 0 gives false.
     String filter = "guid_ == guidParam" +
        " && version_ != 0";

      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(RelationshipJdo.jdoGetguid_(this));
      // True when the single-result query returns a record.
      return runQuerySingle(filter, paramDecl,paramList, RoutesViaJdo.class, ctx.getPersistenceManager(), true) != null;
   }

//
// Here we start the Kodo-enhanced code.
//

  static Class relationshipJdoClass;

  /**
   * Cached Class objects, filled lazily by the static initializers below.
   */
  static Class routesViaJdoClass;

  @Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
			Object oid) {

		RoutesViaJdo jdo = new RoutesViaJdo();

		jdo.jdoStateManager = jdoStateManager;
		// A new instance is bound to the given state manager and flag value; the object-id variant
		// also copies the key fields from oid.
		jdo.jdoFlags = 1;

		jdo.jdoCopyKeyFieldsFromObjectId(oid);

		return jdo;
	}

  @Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {

		RoutesViaJdo jdo = new RoutesViaJdo();

		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;


		return jdo;
	}

  @Override
	public void jdoReplaceField(int jdoFieldNumber) {
		// Numbers below the inherited count belong to the parent. This class adds none, so any
		// higher number is rejected: with 20 inherited fields, 0 to 19 are delegated and 20 throws
		// IllegalArgumentException.
		if((jdoFieldNumber-jdoInheritedFieldCount) < 0){
			super.jdoReplaceField(jdoFieldNumber);
			return;
		}

		switch (jdoFieldNumber) {
		default:
			throw new IllegalArgumentException();
		}
	}

  @Override
	public void jdoReplaceFields(int[] jdoFieldNumbers) {
		// Handles each number in turn, so an invalid number stops the loop partway through.
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoReplaceField(jdoFieldNumbers[i]);
		}
	}

  @Override
	public void jdoProvideField(int jdoFieldNumber) {

		if((jdoFieldNumber-jdoInheritedFieldCount) < 0){
			super.jdoProvideField(jdoFieldNumber);
			return;
		}

		switch (jdoFieldNumber) {
		default:
			throw new IllegalArgumentException();
		}
	}

  @Override
	public void jdoProvideFields(int[] jdoFieldNumbers) {
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoProvideField(jdoFieldNumbers[i]);
		}
	}

	/**
	 * Delegates the same way as jdoReplaceField, copying from obj.
	 */
	protected void jdoCopyField(RoutesViaJdo obj, int jdoFieldNumber) {
		if((jdoFieldNumber-jdoInheritedFieldCount) < 0){
			super.jdoCopyField(obj, jdoFieldNumber);
			return;
		}


		switch (jdoFieldNumber) {
		default:
			throw new IllegalArgumentException();
		}
	}

  @Override
	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers) {
		// Both objects must share one non-null state manager; a mismatch throws
		// IllegalArgumentException and a missing one throws IllegalStateException.
		RoutesViaJdo jdo = (RoutesViaJdo) obj;
		if (jdo.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNumbers.length; i++) {
			jdoCopyField(jdo, jdoFieldNumbers[i]);
		}
	}

  private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before default serialization, following the JDO enhancement
		// contract for writeObject.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

  @SuppressWarnings("unused")
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
	}


   /**
    * Empty arrays register no fields for this class with the JDO implementation helper.
    */
   private static String[] jdoFieldNames = {

};
	private static Class[] jdoFieldTypes = {

};
	private static byte[] jdoFieldFlags = {

};
	/**
	 * Resolves the persistent superclass once and caches it in relationshipJdoClass.
	 */
	private static Class jdoPersistenceCapableSuperclass = (RoutesViaJdo.relationshipJdoClass != null) ? RoutesViaJdo.relationshipJdoClass
			: (RoutesViaJdo.relationshipJdoClass = RoutesViaJdo
					.classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

	/**
	 * Initialised before the static block because static initialisers run in text order; calling
	 * the parent's count also initialises RelationshipJdo first.
	 */
	private static int jdoInheritedFieldCount = RelationshipJdo
			.jdoGetManagedFieldCount();

	/**
	 * Turns a missing class into NoClassDefFoundError, since static initialisers cannot throw
	 * checked exceptions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// Registers the class with JDOImplHelper, passing the field arrays, the superclass and a
		// prototype built by the no-argument constructor; the fields declared above must already
		// be set when this runs.
		JDOImplHelper.registerClass(
						(RoutesViaJdo.routesViaJdoClass != null) ? RoutesViaJdo.routesViaJdoClass
								: (RoutesViaJdo.routesViaJdoClass = RoutesViaJdo
										.classForName("com.seldelor.topomgr.jdo.topology.relation.RoutesViaJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass, new RoutesViaJdo());
	}

	/**
	 * Managed count is 0 own fields plus the parent's count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}


  	private static final long serialVersionUID = -73304916943027064L;
}
