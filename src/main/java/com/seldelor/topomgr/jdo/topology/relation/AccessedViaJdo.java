package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AccessedVia;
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
 * JDO for the AccessedVia relationship. It holds no persistent fields of its own, and its identity
 * for matching is the type plus the target and source GUIDs.
 */
public class AccessedViaJdo extends com.seldelor.topomgr.jdo.topology.core.RelationshipJdo
    implements com.seldelor.platform.model.topology.relation.AccessedVia, javax.jdo.spi.PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(AccessedViaJdo.class);

  // ##Start of custom methods.##
  public String getClassName() {
    return "com.seldelor.platform.model.topology.relation.AccessedVia";
  }
  // ##End of custom methods.##
 
  public AccessedViaJdo(Guid guid, TopologyActionContext ctx) 
  {
    try {
        // ##Start of custom code.##
        if (guid == null) {
            // A null GUID makes this a brand-new object with a generated id. The GUID must be set
            // before the primary key is built from it.
            setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
        }
        else {
            setGuid(guid);
        }
        // The primary key combines the GUID with the context version.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());    
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);
        // Only a regular session user is recorded as creator; anything else, including no session,
        // is recorded as "system". The last modifier starts as the creator.
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
        }
        else {
            setCreatedBy("system");
        }
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        setAttrPrioCache();
        // ##End of custom code.##        
    } catch (Exception ex) {
        ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  } // ctor

  /**
   * Used by the JDO runtime and the static registration. It sets no GUID, key or version.
   */
  public AccessedViaJdo() 
  {
    // ##Start of custom code.##
    setAttrPrioCache();
    // ##End of custom code.##
  } // ctor

  
  // ##Start of custom code.##  
  /**
   * Retrieve all instances of this class from the datastore.
   * @param   ctx           Topology Action Context of startTransaction call
   * @param   excludeSubclass If set to true, no subclassed instances of this
   *                        class will be used in the result set.
   * @return  the Collection of <i>AccessedVia</i> Objects retrieved from the 
   *          datastore
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
      PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
      
    // Only objects in the context's version are returned.
    return getAll(AccessedViaJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Retrieve all instances of this class with a runId that matches 
   * the runId in the ctx from the datastore.
   * @param   ctx        Topology Action Context of startTransaction call
   * @param   excludeSubclass  if set to true, no subclassed instances of this
   *                        class will be used in the result set.
   * @return  the Collection of Objects retrieved from the datastore
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
  {
    PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();

    return getAllWithRunId(AccessedViaJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Permanently removes all the Objects that have ever been marked as deleted 
   * for this class and its subclasses from the datastore .
   * @param ctx TopologyActionContext instance
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(AccessedViaJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes() 
  {
    Map m;

    m = super.getAllAttributes();
    
    return m;
  }
  // ##End of custom code.##

// Class specific method
public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException 
{
  log_.debug("generateDisplayName() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  log_.debug("temporary hack");
  boolean disabled = false;
  disabled = false;

  {
    // display type
    if (hasType()) {
        str = "" + getType();
    }
    else {
        attrNotSet = true;
    }
    // "" + getType() turns a null type into "null", so the null check never matches a null type. A
    // type of "router" gives the display name "router".
    if(attrNotSet || str == null || str.equals("")){
	log_.debug("attribute type not set");
        // This fallback runs only when the type is absent or empty. Rule 0 also builds its name
        // from the type alone, so here it returns "" and the exception below is thrown.
        name = generateDisplayNameWithNamingRule0();
	if (name == null || name.equals("")) {
	    log_.debug("name is null or empty str.  throw AttributeNotSetException");
	    throw new AttributeNotSetException("DisplayName cannot be generated.");
	}
    }
    else{
      name = name + str;
    }
  }
  return purifyString(name, 192);
}

// Class specific method
private java.lang.String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException 
{
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";
  String str = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled = false;

  {
    // display type
    if (hasType()) {
        // A null type becomes the text "null" through the string concatenation, so it is appended
        // rather than treated as missing; only an absent type leaves the name empty.
        str = "" + getType();
    }
    else {
        attrNotSet = true;
    }
    if(disabled && !disabledExist){
	log_.debug("attribute type is disabled and not set");
    }
    else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")){
	log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }
    else{
      name = name + str;
    }
  }

  {
    // display source
    disabled = true;
    if (hasSource()) {
        // access elements.
        str = "" + getSource().getGuid();
    }
    else {
        attrNotSet = true;
    }
    if(disabled && !disabledExist){
	log_.debug("attribute source is disabled and not set");
    }
    else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")){
	log_.debug("attribute source not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }
    else{
	name = name + ":" + str ;
    }
  }

  {
    // display target
    disabled = true;
    if (hasTarget()) {
        // access elements.
        str = "" + getTarget().getGuid();
    }
    else {
        attrNotSet = true;
    }
    if(disabled && !disabledExist){
	log_.debug("attribute target is disabled and not set");
    }
    else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")){
	log_.debug("attribute target not set or null value");
        log_.info("unexpected error: cannot generate displayName");
    }
    else{
	name = name + ":" + str ;
    }
  }
  return name;
}

  /**
   * Method to save JDO to midtier and persistent repository.
   * @param obj  The <i>AccessedVia</i> object from which the JDO is constructed
   * @param ctx Topology Action Context of startTransaction call
   * @return  the <i>AccessedVia</i> Jdo instance or <b>null</b> if it has failed
   */
  public static AccessedViaJdo persistJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AccessedVia, TopologyActionContext)");

    AccessedViaJdo returnValue = null;

    {
      // Passes a fresh source token map that is discarded after the call.
      returnValue = persistJdo(obj, new HashMap(), ctx);
    }

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AccessedVia, TopologyActionContext)");
    return (returnValue);
  }

  /**
   * Method to save JDO to midtier and persistent repository.
   * @param  obj  The <i>AccessedVia</i> object from which the JDO is constructed
   * @param stknGuidMap  map of source tokens to GUIDs
   * @param    ctx Topology Action Context of startTransaction call
   * @return  the <i>AccessedVia</i> Jdo instance or <b>null</b> if it has failed
   */
  public static AccessedViaJdo persistJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, Map stknGuidMap, TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AccessedVia, Map, TopologyActionContext)");

    AccessedViaJdo returnValue = null;
    NamingUtility namingUtil;
    namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try { 
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            List masterGuids = getGuidMasters(obj, guidMap);
            // Merging only happens when the naming rules resolve this object to two or more
            // existing masters. A single master, or none, skips this block.
            if (masterGuids!=null && masterGuids.size() > 1){
                ArrayList masterJdos = new ArrayList();
                Guid aMasterGuid;
                for (int i = 0; i < masterGuids.size(); i++) {
                    aMasterGuid = (Guid)masterGuids.get(i);
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                masterJdos.remove(durableJdo);
                GuidResult gResult;
                gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                // The durable master's GUID is moved to index 0 of the GUID list, ahead of all the
                // others, before the remaining masters are merged into it through updateMap.
                Guid durableGuid = durableJdo.getGuid();
                guids.remove(durableGuid);
                guids.add(0, durableGuid);
                BaseJdo transientJdo;
                for (int i = 0; i < masterJdos.size(); i++) {
                    transientJdo = (BaseJdo)masterJdos.get(i);
                    // getJdoByGuidInternal may return null for a master GUID, so null entries are
                    // skipped rather than merged.
                    if (transientJdo != null)
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                }
                }
            }                
        }
        if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
        }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    // The order matters: this call only records changes in updateMap, updatePersistentStore then
    // writes them out, and the GUID aliases are updated last.
    returnValue=persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    // ##Start of custom code.##
    // Update the GUIDs in the midtier!
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
	    // The raw JDBC connection is taken from the Kodo persistence manager. It is closed in the
	    // finally block, and a failure to close is only logged.
	    Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try {
		 updateGuids(guidMap, conn);
	    }
	    finally {
	       try {
		   conn.close();
		 }
		 catch (Exception ex) {
		     log_.error("Unexpected error", ex);
		 }
	    }  
    }
    log_.debug("Updating GUIDs - done");
    // ##End of custom code.##

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AccessedVia, Map, TopologyActionContext)");
    return (returnValue);
  }

  

  /**
   * This class method is meant to encapsulate the call to update the object in case the call needs to be done recursively.
   */
  public static AccessedViaJdo persistJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
         throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    Guid masterGuid = null;
    AccessedViaJdo jdo = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo;
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    if(existingJdo == null) {
       masterGuid = getTopGuid(guidMap, obj);
       // Just in case...
       if(masterGuid == null) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
           throw (new MissingKeyException());
       }
              
       jdo = new AccessedViaJdo(masterGuid, ctx);
       // Update the source token map.
       try {
           if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
           }
           else {
               // Objects without a source token are gathered into one Set stored under the "" key.
               // For example, two tokenless objects with GUIDs g1 and g2 give "" -> {g1, g2}.
               if (stknGuidMap.containsKey("")) {
                   java.util.Set s = (java.util.Set)stknGuidMap.get("");
                   s.add(masterGuid);
                   // Removing the key and putting the same Set back leaves the map's contents
                   // unchanged; the Set was already updated in place.
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
               }
               else {
                   java.util.Set s = new HashSet();
                   s.add(masterGuid);
                   stknGuidMap.put("", s);
               }
           }
       }
       catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }

       // Add JDO object to the map and indicate that it is a new object.
       updateMap.add(jdo, new JdoNewUpdate(jdo));
       log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
       try {
            // Update the JDO object.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
    }
  else { // NOT NULL                          
            // An existing object is recorded as a no-op first, so it counts as touched in this
            // transaction even when no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Prioritization
            // Get the attribute priorities from the Jdo and place into cache.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // end Prioritization

            // Update the source token map.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        java.util.Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // This is an undelete
            if (existingJdo.getDeleted()) {
                // A match on a deleted object revives it. It is not treated as missing, so no new
                // object is created.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Keep the higher priority (lower value) of the request and the existing object.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
          
        // Update the existing JDO object.
        if(AccessedViaJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
                // Update the JDO object.
                ((AccessedViaJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
            // The run id is refreshed only in the same-class or subclass branch. Morphed and
            // mismatched objects do not get this update here.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
        }
        // Morph from Inheritance
        else if(existingJdo.getClass().isAssignableFrom(AccessedViaJdo.class)){
          // existingJdo is a superclass of AccessedViaJdo
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          try {
            jdo = new AccessedViaJdo(existingJdo.getGuid(), ctx);
            // The morphed instance takes over the superclass object's primary key, so it replaces
            // that row instead of adding a second one under the same GUID.
            jdo.setPk(existingJdo.getPk());
          } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw(new MissingKeyException());
          }
          // Morph the superclass object.
          existingJdo.copyJdo((AccessedViaJdo)jdo, updateMap);
          morphJdo(existingJdo, (AccessedViaJdo)jdo, updateMap);
        try {
          // Update the JDO object.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
          // Class from a different hierarchy.
          else {
              // Error
              try {
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AccessedViaJdo", existingJdo.getClass().getName()}));
              }
              catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
          }
    }
    
    AccessedViaJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
        // The lookup is repeated after the updates, so the result reflects a new or morphed
        // object. A match that is not an AccessedViaJdo is reported as GuidExistsException.
        bjdo = findJdo(obj, guidMap, ctx, updateMap); 
        objToReturn = (AccessedViaJdo)bjdo;
    }
    catch (ClassCastException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          try {
              bjdo.getGuid(); // for debuging purposes.
              throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch (com.seldelor.platform.model.AttributeNotSetException ex2) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
          }
          catch (GuidExistsException gEx) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gEx);
              throw gEx;
          }
    }
    if (objToReturn == null || (objToReturn instanceof AccessedViaJdo) == false) {
        // findJdoTest is called only for the errors it logs; its result is discarded and null is
        // returned.
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AccessedViaJdo"}));
    }
    return objToReturn;
  }
  
  /**
   * Method to save JDO to midtier and persistent repository.
   * @param obj  	The <i>AccessedVia</i> object from which the JDO is constructed
   * @param ctx  	Topology Action Context of startTransaction call
   * @param stknGuidMap  map of source tokens to GUIDs
   * @return the <i>AccessedVia</i> Jdo instance or <b>null</b> if it has failed
   */
  public static AccessedViaJdo persistJdo3(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx, Map stknGuidMap)
  	 throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3" + "(com.seldelor.platform.model.topology.relation.AccessedVia, TopologyActionContext, Map");

    AccessedViaJdo returnValue = null;

    {
      // Same as persistJdo with a source token map; only the parameter order differs.
      returnValue = persistJdo(obj, stknGuidMap, ctx);
    }

    log_.debug("EXIT:  persistJdo3" + "(com.seldelor.platform.model.topology.relation.AccessedVia, TopologyActionContext, Map");
    return (returnValue);
  }
  
  /**
   * Method to get JDO from midtier and persistent repository.
   * @param obj  The <i>AccessedVia</i> object from which key parameters 
   *             are extracted.
   * @param ctx Topology Action Context of startTransaction call
   * @return  the <i>AccessedVia</i> JDO .
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx) {

    try {
      // An object without a GUID returns null without looking anything up.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } 
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  } 

  /**
   * Method to get JDO from midtier and persistent repository.
   * @param obj  The <i>AccessedVia</i> object from whose PK or GUID the JDO is obtained
   * @param ctx Topology Action Context of startTransaction call
   * @param updateMap  the pending updates of this transaction
   * @return  the <i>AccessedVia</i> JDO if it exits or <b>null</b> if it does not
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    NamingUtility namingUtil;
    namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // MissingKeyException means the naming rules produced no GUID at all. A top GUID without a
    // master GUID only means that nothing is stored yet.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
        // No GUID at all means the key is missing; otherwise nothing was found.
        if(getTopGuid(guidMap, obj)== null) {
            throw(new MissingKeyException());        
        }
        else {
            return null;
        }
     }

   try {
       return getJdoByGuidInternal(masterGuid, ctx);
  }
  catch(Throwable ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    return null;
  }
    
  }

  /**
   * This class method is meant more for the update flow which only has to consider
   * objects being updated during this transaction.  From the returned Jdo object,
   * the given Ci can then be merged into it.
   * <br>
   * This method will look for a matching entry in the updateMap first using the 
   * master GUID for lookup.  This can be problematic, because not all master guids
   * used to start out as the master guid.  In order to do all these checks, please
   * use findJdo() instead.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // The pending updates are matched on the top GUID, but the stored object is looked up on the
    // master GUID. A GUID that cannot be read from a pending entry is logged and that entry is
    // skipped.
    Guid guid = getTopGuid(guidMap, obj);
    // Just in case...
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw (new MissingKeyException());
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
       j = (BaseJdo)iter.next();
        try {
            if (j.getGuid().equals(guid)) {
                // may need to check here is j is this type.
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    
    // Did not find it in the updateMap, so try to use the guidMap to find it.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
            return null;
    }
    
    return getJdoByGuidInternal(masterGuid, ctx);
  }

/**
   * This class method is meant more for the update flow which only has to consider
   * objects being updated during this transaction.  From the returned Jdo object,
   * the given Ci can then be merged into it.
   * <br>
   * This method will look for a matching entry in the updateMap first using the 
   * master GUID for lookup.  This can be problematic, because not all master guids
   * used to start out as the master guid.  In order to do all these checks, this
   * method will first search by the keys fields.  If nothing can be found, then
   * it will call getJdo() to do a search based on GUIDs through the NonLiteralRep table
   * and other data structs.
   * <br>
   * WARNING: If this method finds an object with a GUID, but hits an null pointer
   * when trying to access a key field, then it will cause the fast find to be skipped.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // MissingKeyException is thrown only when both the class-specific search and the
    // RelationshipJdo search throw it. A null from either one otherwise gives null.
    boolean missingKey = false;
    BaseJdo jdo;
    try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) 
        {
            return jdo;
        }
    }
    catch (MissingKeyException mkex) {
        missingKey = true;
    }
    try {
        jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
        if (jdo != null) 
        {
            return jdo;
        }
    }
    catch (MissingKeyException mkex) {
        if (missingKey) // if super classes and current class both throw MissingKeyException
                        // then MissingKeyException should be thrown. 
                        // if the supper class or current class don't find the jdo, then null should be returned.
        {
            throw new MissingKeyException("com.seldelor.platform.model.topology.relation.AccessedVia");
        }
        return null;
    }
    
    return null;
  }

  /**
   * This method will NOT go down the hiearchy tree looking for Jdo.  It will 
   * also NOT go up the hiearchy tree looking for Jdo.
   */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj,
  		   TopologyActionContext ctx, JdoUpdateMap updateMap)
  				throws MissingKeyException {
  	Set updatedJdos;
  	BaseJdo j;
  	java.util.Map objKeys = null;
  	
  	try {
    	updatedJdos = updateMap.getJdos();
    	// The key map is built once for the whole scan and cleared in the finally block, whether
    	// the search returns or throws.
    	objKeys = getJdoKeys(obj, ctx, updateMap);
    	Iterator iter = updatedJdos.iterator();
    	while (iter.hasNext()) {
        	j = (BaseJdo)iter.next();
        	if ((j instanceof AccessedViaJdo) && (((AccessedViaJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) ) {
        		return j;
        	}
    	}
    	// if not found, then search the midtier.  This may hit the datastore... not good.
    	BaseJdo jdo = getJdo(obj, ctx, updateMap);  // Was able to find it after all.
    	// If no pending JDO matches, the lookup falls back to the GUID-based getJdo, which may
    	// reach the datastore.
    	if (jdo != null) 
    	{
    	    return jdo;
    	}
    	return null;
    }
    finally {
    	if (objKeys != null)
    	{
    	    objKeys.clear();
    	    objKeys = null;
    	}
    }
  }

/**
   * This method will search this class for a matching Jdo first.  
   * If no matching Jdo is found, it will then search the parent class.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.AccessedVia obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) 
    {
        return jdo;
    }
    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * This method will NOT go down the hiearchy tree looking for Jdo.  It will 
   * also NOT go up the hiearchy tree looking for Jdo.
   */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.AccessedVia obj,
  		   TopologyActionContext ctx, JdoUpdateMap updateMap)
  				throws MissingKeyException {
  	Set updatedJdos;
  	BaseJdo j;
  	
  	updatedJdos = updateMap.getJdos();
  	Iterator iter = updatedJdos.iterator();
  	while (iter.hasNext()) {
      	j = (BaseJdo)iter.next();
      	if ((j instanceof AccessedVia) && ((AccessedViaJdo)j).sameJdoTest(obj, ctx, updateMap)) {
      	    return j;
      	}
    }
    // if not found, then search the midtier.  This may hit the datastore... not good.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);  // Was able to find it after all.
    if (jdo != null) 
    {
        return jdo;
    }
    
    return null;
  }  

  /**
   * This method will compare this <code>AccessedViaJdo</code> instance against the
   * passed in parameters.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.relation.AccessedVia obj, java.util.Map objKeys, 
  		TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    
    // All three keys must be present in objKeys for a match; a missing key counts as a difference.
    // Stored values are replaced by any pending value in updateMap before comparing.
    boolean notSame = false;
    if (!notSame) {
        if (objKeys.get("type") != null) {
            java.lang.String objVal = (java.lang.String)objKeys.get("type");
            //Always call jdoWhat
        	    java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
        		notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("target") != null) {
            com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid)objKeys.get("target");
            com.seldelor.platform.model.Guid jdoVal;
            com.seldelor.platform.model.Guid dbGuid;
            // If this JDO's target GUID cannot be read, the default is null. A match is then
            // possible only when updateMap holds a pending target.
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
                dbGuid = getTarget().getGuid();
                defaultVal = dbGuid;
    	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            
            // Compare against the latest value, including pending updates.
            jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "target", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
                notSame = true;
            }
        }
        else {
        		notSame = true;
        }
    }
    if (!notSame) {
        if (objKeys.get("source") != null) {
            com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid)objKeys.get("source");
            com.seldelor.platform.model.Guid jdoVal;
            com.seldelor.platform.model.Guid dbGuid;
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
                dbGuid = getSource().getGuid();
                defaultVal = dbGuid;
    	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            
            // Compare against the latest value, including pending updates.
            jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "source", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
                notSame = true;
            }
        }
        else {
        		notSame = true;
        }
    }
	  
	  if (!notSame) return true;
	  else return false;
  }  
  
  /**
   * This method will compare this <code>AccessedViaJdo</code> instance against the
   * passed in parameters.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.AccessedVia obj, 
  		TopologyActionContext ctx, JdoUpdateMap updateMap)
  		throws MissingKeyException
  {
    
    // Unlike sameJdo, a key the incoming object lacks is skipped rather than counted as a
    // difference. Only a present but different value, or an unreadable one, fails the match.
    boolean notSame = false;
    if (!notSame) {
        try {
            if (obj.hasType()) {
                java.lang.String objVal = purifyString(obj.getType(), 192);
                //Always call jdoWhat
        	    java.lang.String jdoVal = (java.lang.String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    // The new Exception is passed only so the log records the stack of the
                    // mismatch.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
		    	 			new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
    	    	 					jdoVal, objVal}), new Exception());
                }
            }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
		    	 					"type"}), new Exception());
            notSame = true;
        }
    }
    try {
        if (!notSame && obj.hasTarget()) {
            com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();
            com.seldelor.platform.model.Guid jdoVal;
            com.seldelor.platform.model.Guid dbGuid;
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
                dbGuid = getTarget().getGuid();
                defaultVal = dbGuid;
    	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            
            // Compare against the latest value, including pending updates.
            jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "target", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
		    	 			new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
    	    	 					jdoVal, objVal}), new Exception());
            }
        }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
		    	 					"target"}), new Exception());
            notSame = true;
    }
    try {
        if (!notSame && obj.hasSource()) {
            com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();
            com.seldelor.platform.model.Guid jdoVal;
            com.seldelor.platform.model.Guid dbGuid;
            com.seldelor.platform.model.Guid defaultVal = null;
            try {
                dbGuid = getSource().getGuid();
                defaultVal = dbGuid;
    	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            }
            
            // Compare against the latest value, including pending updates.
            jdoVal = (com.seldelor.platform.model.Guid)findLatestValue(this, "source", defaultVal, updateMap);
            if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
		    	 			new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
    	    	 					jdoVal, objVal}), new Exception());
            }
        }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
		    	 					"source"}), new Exception());
            notSame = true;
    }
	  
	  if (!notSame) return true;
	  else return false;
  }  

  /**
   * Attributes the object lacks are left out of the map rather than stored as null. The keys
   * "type", "target" and "source" are the names sameJdo reads.
   */
  public static java.util.Map getJdoKeys(com.seldelor.platform.model.topology.relation.AccessedVia obj, 
  		TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
      java.util.Map keys = new HashMap(13);

      try {
          if (obj.hasType()) {
              // The type is passed through purifyString with 192, the same treatment sameJdoTest
              // applies, so both compare the same form of the value.
              keys.put("type", purifyString(obj.getType(), 192));
          }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
	    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
	    	 					"type"}), new Exception());
      }
      try {
          if (obj.hasTarget()) {
              keys.put("target", obj.getTarget().getGuid());
          }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
	    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
	    	 					"target"}), new Exception());
      }
      try {
          if (obj.hasSource()) {
              keys.put("source", obj.getSource().getGuid());
          }
      } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
	    	 		new Object[] {"com.seldelor.platform.model.topology.relation.AccessedVia", 
	    	 					"source"}), new Exception());
      }
      return keys;
  }     
    
    
  /**
   * Compares this JDO with another to see if they are similar enough to be 
   * merged. Only the key fields type, target and source are compared.
   */
  public boolean similarJdo(AccessedViaJdo obj)
  {
    // Two objects are similar only when type, target and source are all non-null on both sides and
    // equal. A null on either side makes them dissimilar.
    if(obj == null) { return false; } // necessary.
    boolean notSimilar = false;

        // if types are null, or one is null and the other is not, cannot merge
        {
          // check the type
          if(this.jdoGettype_(this) != null && this.jdoGettype_(obj) != null) {
            if (!this.jdoGettype_(this).equals(this.jdoGettype_(obj))) {
              notSimilar = true;
            }
          }
          else {
          	notSimilar = true;
          }
        }

        // if targets are null, or one is null and the other is not, cannot merge
        {
          // check the target
          try {
              if(this.jdoGettarget_(this) != null && this.jdoGettarget_(obj) != null) {
                if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                  notSimilar = true;
                }
              }
              else {
          	      notSimilar = true;
              }
          } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // shouldn't happen
            notSimilar = true;
          }      
        }

        // if sources are null, or one is null and the other is not, cannot merge
        {
          // check the source
          try {
              if(this.jdoGetsource_(this) != null && this.jdoGetsource_(obj) != null) {
                if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                  notSimilar = true;
                }
              }
              else {
          	      notSimilar = true;
              }
          } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            // shouldn't happen
            notSimilar = true;
          }      
        }

    if (!notSimilar) return true;
    else return false;
  }
  
    /**
   * Update the JDO object from a specialized CI of that type.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.relation.AccessedVia obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
  {
    // The class name is added to the list before the processedObjs guard, so it is added even when
    // obj turns out to have been processed already.
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.relation.AccessedVia");

    // Prioritization
    com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
    // The value stays -99999 and the map stays empty when apc_ is null.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null)
    {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // end Prioritization   

    if(processedObjs.contains(obj)) { return; }
    
    try {

    	      String bidiFormat = null;
	      boolean endLookup = false;
	         boolean bidiTransform = true;

	      // If the object has an existing bidiFormat, use it
	      if (hasBidiFormat()) {

	         bidiFormat = getBidiFormat();
	      }
    	      
	            // If the object has a bidi flag, perform BiDi processing.
	            if (obj.hasBidiFlag()) {

	               int bidiFlag = obj.getBidiFlag();
    	   
	                // no bidiTransformation is necessary
	                if (bidiFlag == 3 || bidiFlag == 4) {

	                   endLookup = true;
	                   bidiTransform = false;
	                }

	                else if(bidiFlag == 1) {

	                   endLookup = true;

	                   if (bidiFormat == null) {

	                      // Attempt automatic determination of format type
	                      bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                   }
    	      
	                }
    	      
	                else if (bidiFlag == 2) {

	                   endLookup = true;

	                   // If there is no existing bidiFormat in the object, use the passed
	                   // -in bidiFormat if there is one
	                   if (bidiFormat == null && obj.hasBidiFormat()) {

	                      bidiFormat = obj.getBidiFormat();
	                   }
	                }
	             }

	             // If the bidiFormat has not been set and the search to this endpoint hasn't ended
	             // yet, check the requestContext for a bidiFormat
	             if (!endLookup) {

	                // Get the bidiFormat from the requestContext
	                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    
	                // If the request context doesn't have a bidiFormat, 
	           	// then don't try bidiTransform
	                if (ctxBidiFormat == null) {
                    
	                   bidiTransform = false;
	                }

	                // If the request context has a bidiFormat and the object 
	           	// doesn't, use the request context's
	                else if (bidiFormat == null) {

	                   bidiFormat = ctxBidiFormat;
	                }
	             }

	                // Only a format that passes verifyBiDiFormatValue is kept on the incoming
	                // object; anything else, including no format, clears it to null before the
	                // superclass update.
	                if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

	                   obj.setBidiFormat(bidiFormat);

	                } else {

	         obj.setBidiFormat(null);
	      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      
      // Callers only ever see MissingKeyException or GuidExistsException. Every other failure is
      // rethrown as MissingKeyException.
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if(ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Method to copy the data from this Jdo object to copyToJdo.  To be used 
   * for morphing.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The superclass copies all inherited state, and this class has no fields of its own to add.
    super.copyJdo(copyToJdo, updateMap); 

    if(!(copyToJdo instanceof AccessedViaJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    AccessedViaJdo jdo = (AccessedViaJdo)copyToJdo;
  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)  throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)  throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  
	public void restoreJdo(TopologyActionContext ctx) 
	{
		// Restoring only clears the deleted state.
		undelete();
	}
  
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

     // prevents against loops in self-referential objects.
     if (refMap.get(this, o) != null) {

         return new ObjectCompareResults(this, o);
     }

     ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      
     try {   
        AccessedViaJdo obj = (AccessedViaJdo)o;

     }
     catch (Exception ex) {
     }
     
     return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
     return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {

     // prevents against loops in self-referential objects.
     if (refMap.get(this, o) != null) {

         return new ObjectCompareResults(this, o);
     }

     ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      
     try {   
        AccessedViaJdo obj = (AccessedViaJdo)o;

     }
     catch (Exception ex) {
     }

     return results;
  }
  /**
   * Checks whether an AccessedVia with the guid of this JDO exists that is
   * versioned, ie version != 0.
   * @return true if such a versioned AccessedVia exists, false otherwise
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)  {
 	  // Only rows with a version other than 0 count, so the version-0 copy of this GUID never
 	  // makes this return true.
 	  String queryFilter = "guid_ == guidParam && version_ != 0";
      String queryParams = "java.lang.String guidParam";

      List params = new Vector();
      // get the guid from the jdo field
      params.add(RelationshipJdo.jdoGetguid_(this));
      Object someRel = runQuerySingle(queryFilter, queryParams, params, AccessedViaJdo.class, ctx.getPersistenceManager() ,true);
      if (someRel != null) {
          return true;
      }
      return false;

  }

  static Class classForName(String className) {

    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // ClassNotFoundException is turned into an unchecked error so this can be called from the
      // static initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class relationshipJdoClass;
  static Class accessedViaJdoClass;
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  static {
    // This class adds no managed fields, as the empty arrays show. Every field number is inherited
    // from RelationshipJdo, and registration uses a prototype made by the no-argument constructor.
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[] {};
    jdoFieldFlags = new byte[] {
    };
    JDOImplHelper.registerClass((accessedViaJdoClass != null) ? accessedViaJdoClass : (accessedViaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.AccessedViaJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AccessedViaJdo());
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        
    AccessedViaJdo jdo = new AccessedViaJdo();
    jdo.jdoStateManager = sm;
    // 1 is PersistenceCapable.LOAD_REQUIRED, so fields are loaded through the state manager before
    // they are read.
    jdo.jdoFlags = 1;
    // The key fields are copied from the object id, so the new instance identifies the same stored
    // object.
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm) {
        
    AccessedViaJdo jdo = new AccessedViaJdo();
    jdo.jdoStateManager = sm;
    jdo.jdoFlags = 1;
    return jdo;
  }
  
  protected static int jdoGetManagedFieldCount() {
    
    int i = 0;
    //Call super and increment.
    i += RelationshipJdo.jdoGetManagedFieldCount();
    return i;
  }
  
  public void jdoReplaceField(int i) {
    
    // Numbers below the inherited count belong to RelationshipJdo. Any higher number throws,
    // because this class defines no fields of its own. For example, with 20 inherited fields only
    // 0 to 19 are valid.
    if((i - jdoInheritedFieldCount) < 0) {
      super.jdoReplaceField(i);
      return;
    }
    switch (i - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }
  
  public void jdoReplaceFields(int[] fieldNumbers) {
    
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  public void jdoProvideField(int i) {
    
    if((i - jdoInheritedFieldCount) < 0) {
      super.jdoProvideField(i);
      return;
    }
    switch (i - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }
  
  public void jdoProvideFields(int[] fieldNumbers) {
    
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  protected void jdoCopyField(AccessedViaJdo obj, int i) {
    
    if((i - jdoInheritedFieldCount) < 0) {
      super.jdoCopyField(obj, i);
      return;
    }
    switch (i - jdoInheritedFieldCount) {
      default:
        throw new IllegalArgumentException();
    }
  }
  
  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    
    AccessedViaJdo sources = (AccessedViaJdo)obj;
    // Copying is allowed only between instances managed by the same non-null StateManager.
    if(sources.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if(jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(sources, fieldNumbers[i]);
    }
  }
  
  private void writeObject(ObjectOutputStream os)
  throws IOException {
    
      // jdoPreSerialize runs before the default write so that managed fields are loaded when they
      // are serialized.
      jdoPreSerialize();
    os.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream os)
  throws IOException, ClassNotFoundException {
    
    os.defaultReadObject();
  }
  /**
   * Must stay fixed so that previously serialized instances can still be read.
   */
  private static final long serialVersionUID = -5066626841955302326L;
}
