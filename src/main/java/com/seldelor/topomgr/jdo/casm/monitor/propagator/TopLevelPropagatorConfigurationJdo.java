package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

/**
 * This is the persistence-capable jdo for TopLevelPropagatorConfiguration. It declares no managed
 * fields of its own, and all persistent state lives in PropagatorConfigurationJdo.
 */
public class TopLevelPropagatorConfigurationJdo extends PropagatorConfigurationJdo implements com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, javax.jdo.spi.PersistenceCapable 
{
  private static Logger log_ = LogFactory.getLogger(TopLevelPropagatorConfigurationJdo.class);

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration";
  
  public String getClassName() {
    return ( "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration" );
  }

  
  
  /**
   * Constructor.
   *
   * @param guid guid for the new Jdo instance; a new one is generated if null
   * @param ctx used to access version, runId, priority and the session user.
   */
  public TopLevelPropagatorConfigurationJdo(Guid guid, TopologyActionContext ctx) {
    try{
        if (guid == null) {
            // A null guid gets a newly generated unique id.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else {
            setGuid(guid);
        }
        // The guid must be set before the pk is built from it. The pk combines guid and version,
        // so the same guid in two versions has two keys.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        this.setDeleted(false);
      if (ctx.getSessionContext()!= null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // At creation, the modifier is the same user as the creator.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();      
    }
    catch (Exception ex) {
        // Any failure is logged and not rethrown, so an instance may come back with only some of
        // these fields set.
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  /**
   * Constructor used by jdoNewInstance and the class registration.
   */
  public TopLevelPropagatorConfigurationJdo() {
     // Set an attribute priority cache
     setAttrPrioCache(); 
  }

  /**
   * Returns all jdos of this class in the version of the current request.
   *
   * @param ctx context of the current request.
   * @param excludeSubclass whether instances of subclasses are excluded
   * @return collection of matching jdos
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(TopLevelPropagatorConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  /**
   * Returns all jdos of this class in the version and run id of the current request.
   *
   * @param ctx context of the current request.
   * @param excludeSubclass whether instances of subclasses are excluded
   * @return collection of matching jdos
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(TopLevelPropagatorConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Garbage collection is delegated for this class within the request's version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
      gcJdo(TopLevelPropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
  }

  public java.util.Map getAllAttributes() {
    java.util.Map m = super.getAllAttributes();
    return m;
  }
  /** Generate a string that is used as the display name.
   * The name attribute is used if set; otherwise the name is built as familyName:name.
   */
  public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      // Temporary hack to account for disabled_ flag
          log_.debug("temporary hack");

          boolean disabled = false;


              disabled = false;
                 if (hasName()) {
                      str = "" + getName();
                      
                  } else {
                      attrNotSet = true;
                  }
                  
           // "" + getName() turns a null name into the text "null", which passes this check. Only
           // an unset or empty name falls back to naming rule 0.
           if (!attrNotSet && str != null && !str.equals("")) {
              // there is value for the attribute in this rule
              name = name + str;
              
          } else {
              log_.debug("attribute name not set");
              
              // try naming rule with priority 0
              name = generateDisplayNameWithNamingRule0();
  
              if (name == null || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
              
          } 
    
      // The result is purified with the same 192 bound that getJdoKeys and sameJdoTest apply to
      // familyName and name.
      return purifyString(name, 192);
  }
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;      
    boolean disabled = false;
    boolean disabledExist = false;      
          disabled = false;
               // attrNotSet is never reset in this method. Once familyName is unset, the name part
               // below is skipped as well.
               if (hasFamilyName()) {
                    str = "" + getFamilyName();
                    
                  } else {
                      attrNotSet = true;
                  }
                  
        if (disabled && !disabledExist) {
              // this attribute name is disabled and there is no real attribute value
              // do nothing!
              log_.debug("attribute familyName is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
              // one or more of the attrs in this rule is not set or is set to a null value
              // do nothing, cant include the null value!
              log_.debug("attribute familyName not set or null value");
              log_.info("unexpected error: cannot generate displayName");
          } else {
              name = name + str;
          }
      
          
          disabled = false;
          
               if (hasName()) {
                    str = "" + getName();
                    
                  } else {
                      attrNotSet = true;
                  }
                  
        if (disabled && !disabledExist) {
              // this attribute name is disabled and there is no real attribute value
              // do nothing!
              log_.debug("attribute name is disabled and not set");
          } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
              // one or more of the attrs in this rule is not set or is set to a null value
              // do nothing, cant include the null value!
              log_.debug("attribute name not set or null value");
              log_.info("unexpected error: cannot generate displayName");
          } else {
              // The name part is always prefixed with ":", so a familyName "pool" and a name "a"
              // give "pool:a".
              name = name + ":" + str;
          }
      return name;
  }
  
  /**
   * Persists or updates the TOP Level TopologyObject.
   *
   * @param obj object where the Jdo will get its values from.
   * @param ctx context of the current request.
   * @return TopLevelPropagatorConfigurationJdo the jdo that gets made persistent
   * @throws MissingKeyException thrown when the object is missing required key information
   * @throws GuidExistsException thrown when obj has a guid that matches the guid of an existing jdo.
   */
  public static TopLevelPropagatorConfigurationJdo persistJdo(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, TopologyActionContext)");
    TopLevelPropagatorConfigurationJdo returnValue = null;
    // A fresh map is passed, so the source-token to guid mapping built during persist is dropped.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, TopologyActionContext)");
    return (returnValue);
  }
  /**
   * Persists or updates the TOP Level TopologyObject.
   *
   * @param obj object where the Jdo will get its values from.
   * @param ctx context of the current request.
   * @param stknGuidMap In-out map with SourceToken as Keys and GUIDs as values; objects without a source token
   * have their guids collected in a Set under the key "".
   * @return TopLevelPropagatorConfigurationJdo the jdo that gets made persistent
   * @throws MissingKeyException thrown when the object is missing required key information
   * @throws GuidExistsException thrown when obj has a guid that matches the guid of an existing jdo.
   */
  public static TopLevelPropagatorConfigurationJdo persistJdo(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration obj, 
                                                                 Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, Map, TopologyActionContext)");
    

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    Map dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try{
       // Any Throwable from here through the aliasing step is logged at the catch and rethrown as
       // a MissingKeyException, so nothing is persisted for obj.
       guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

       if (props.getReconciliationEnhancementsEnabled() &&
           props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          // A merge happens only when the object resolves to more than one stored master guid.
          if (masterGuids != null && masterGuids.size() > 1) {
            ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // Inserting at index i keeps masterJdos aligned with masterGuids. An entry may be
              // null when no jdo exists for that guid, and the merge loop skips such entries.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // The durable jdo is kept. Every other master found is merged into it through the
            // update map.
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            masterJdos.remove(durableJdo);
            // Prepare for GUID correlation
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Removing and then inserting at index 0 leaves the durable guid in the list exactly
            // once and first. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
            // Now perform the merge
            for (int i = 0; i < masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
       }

       if (props.getTopomgrGuidAliasing()) {
          correlateGuids(guidMap, ctx.getVersion());
       }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A single processedObjs set is shared by the whole recursive persist of obj.
    TopLevelPropagatorConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // All queued updates are written here, before updateGuids runs on its own connection.
    // updateGuids therefore sees the rows this call created or changed.
    updatePersistentStore(updateMap,ctx, stknGuidMap);
    // Now update the guids
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // This raw connection is always closed in finally. A failure to close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, Map, TopologyActionContext)");
    return jdo;
  }
  /**
   * Persists or updates the TOP Level TopologyObject.
   *
   * @param obj object where the Jdo will get its values from.
   * @param ctx context of the current request.
   * @return TopLevelPropagatorConfigurationJdo the jdo that gets made persistent
   * @throws MissingKeyException thrown when the object is missing required key information
   * @throws GuidExistsException thrown when obj has a guid that matches the guid of an existing jdo.
   */
  public static TopLevelPropagatorConfigurationJdo persistJdo(
                                                                             com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration obj, 
                                                                             List guidMap, 
                                                                             TopologyActionContext ctx, 
                                                                             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
      // Contains the attribute priorities from DB
      String attrPriosFromDb = null;
       
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      BaseJdo existingJdo  = null; // Holder of the found jdo.
        // the following method looks through the jdos listed in the updateMap and
        // then in the store for a jdo matching the object's guid.
      existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // There are four outcomes. With no jdo found, a new one is created under the top guid. A jdo
      // of this class or a subclass is updated in place. A superclass jdo is morphed into this
      // class. A jdo of any other class is only logged.
      if (existingJdo == null) {
          // Database holds no previous value with this GUID, lets add it!
          // Lookup master GUID.
          Guid masterGuid = getTopGuid(guidMap, obj);
          // A null top guid means obj carries no guid and no naming-rule data to derive one from.
          if (masterGuid==null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
              throw (new MissingKeyException());
          }
          else {
            TopLevelPropagatorConfigurationJdo jdo = new TopLevelPropagatorConfigurationJdo(masterGuid, ctx);          
            // set the value for stknGuidMap to keep the connection with rekeyed guids        
          try {      
              // With a source token, the map holds token to guid and a later object with the same
              // token overwrites the entry. Without one, guids are collected in a Set under "".
              if (obj.hasSourceToken()) {
                // obj has a source token, put source token and master guid to the map
                stknGuidMap.put(obj.getSourceToken(), masterGuid);              
              } else {
                // obj doesn't have a source token, use source token == "" to temporarily save the guids
                 // need to support multiple different guids from multple different propagator "classes" sharing the same "" source token. 
                 if (stknGuidMap.containsKey("")){
                    // The Set is changed in place. The remove and put that follow store the same
                    // instance again, so all guids without a source token build up under the ""
                    // key.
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
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
          // The new jdo is registered in the update map before updateJdoByObj runs. Any findJdo
          // lookup during the update then finds this jdo in the map instead of creating a second
          // one for the same guid.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);            
          // Update jdo to get the attr and class values.
          try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              
              throw ex;
          }
          } // end else if(masterGuid==null)
        } // if (existingJdo == null)
          else {  // else if  (existingJdo == null)
            // The existing jdo is registered with a no-op update so later lookups in this
            // transaction find it in the update map. The primitive updates below are then queued
            // against the same entry.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo) );

          // Retrieve the attr priorities from existing Jdo
          if (existingJdo != null) {
              if (existingJdo.hasAttrPrios()) {
                  attrPriosFromDb = ((BaseJdo)existingJdo).getAttrPrios();
                  
                  if (attrPriosFromDb != null ) {
                      log_.debug("Prioritization: attrPriosFromDb is: " +
                                 attrPriosFromDb);
                  }
              }
          }
          // set the value for stknGuidMap to keep the connection with rekeyed guids        
          try {      
              if (obj.hasSourceToken()) {
                // obj has a source token, put source token and master guid to the map
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                // obj doesn't have a source token, use source token == "" to temporarily save the guids
                 // need to support multiple different guids from multple different propagator "classes" sharing the same "" source token. 
                 if (stknGuidMap.containsKey("")){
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
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
          // A soft-deleted jdo that arrives again is undeleted instead of being recreated.
          if (existingJdo.getDeleted()) {
              updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new java.lang.Boolean(false)));
          }
          // Priority is only ever lowered here. A request priority of 2 replaces a stored 5, but a
          // request priority of 7 leaves a stored 5 unchanged.
          if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
            updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new java.lang.Integer(ctx.getRequestContext().getPriority())));
          }
          // isAssignableFrom is true when the existing jdo is this class or a subclass of it, so a
          // subclass jdo is updated in place and not morphed.
          if (TopLevelPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) { //     
          // Update only when the jdo found matches this class's necessities specifically.
          try {
              ((TopLevelPropagatorConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
          } catch (GuidExistsException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              
              throw ex;
          }
          // The current run id is stamped on the jdo so getAllWithRunId finds it for this run.
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())  {
              updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
              
          }
      } else if (existingJdo.getClass().isAssignableFrom(TopLevelPropagatorConfigurationJdo.class)){
          // The existing jdo is of a superclass of TopLevelPropagatorConfigurationJdo, so create an instance
          // of this class and morph the existing jdo into it.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          TopLevelPropagatorConfigurationJdo jdo;
          try {
              jdo = new TopLevelPropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
              // The constructor built a pk from the guid and the request version. Overwriting it
              // with the existing pk keeps the morphed jdo on the stored key.
              jdo.setPk(existingJdo.getPk());                   // Copy over the pk
          }
          catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);              
              throw (new MissingKeyException());
          }
          // The inherited values must be copied into the new jdo before morphJdo swaps it in.
          // updateJdoByObj then applies obj's values on top of them.
          existingJdo.copyJdo(jdo, updateMap);
          morphJdo(existingJdo,jdo,updateMap);
          try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              
              throw ex;
          }
      } else {
          // the existing jdo is of an unrelated class
          try {
            // Nothing is written for a jdo of an unrelated class. The re-lookup below then fails
            // the cast and raises GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {existingJdo.getGuid().toString(),
            "TopLevelPropagatorConfigurationJdo",
            existingJdo.getClass().getName() }));
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);              
          }
      }   // if (TopLevelPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass()))      
      
      } // if else (existingJdo == null)

    // Look the jdo up again; it may turn out to be of another class.
    TopLevelPropagatorConfigurationJdo objToReturn = null;
    BaseJdo bjdo = null;
    
    try {
      // The jdo is looked up again because the morph above may have replaced the found jdo. When
      // the existing jdo is of an unrelated class, this cast throws ClassCastException.
      bjdo = findJdo(obj,guidMap,ctx,updateMap);
      objToReturn = (TopLevelPropagatorConfigurationJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);              
      try {
        bjdo.getGuid();
        // GuidExistsException carries the guid of the jdo found earlier in this call.
        throw(new GuidExistsException(existingJdo.getGuid(),existingJdo));
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);              
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);              
        throw iex;
      }
    }
    
    // A null result is returned only after findJdoTest has run, which logs each key mismatch it
    // finds, and after an error is logged.
    if (objToReturn == null || !(objToReturn instanceof TopLevelPropagatorConfigurationJdo)  ) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "TopLevelPropagatorConfigurationJdo" }));
    }
    return (objToReturn);
    
    }
    /**
     * This behaves the same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a
     * different order.
     */
    public static TopLevelPropagatorConfigurationJdo persistJdo3(
                                                                   com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration obj, 
                                                                   TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, TopologyActionContext, Map");
    TopLevelPropagatorConfigurationJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration, TopologyActionContext, Map");
    return (returnValue);
}
  /**
   * Gets the Jdo specified in the supplied obj's guid.
   *
   * @param obj object that specifies the subclass Jdo to retrieve.
   * @param ctx context of the current request.
   * @return Jdo that is found has the guid specified in the supplied obj,  this null if none is found.
   */
  public static BaseJdo getJdoByGuid(TopLevelPropagatorConfiguration obj, TopologyActionContext ctx) {
  try {
      // An object without a guid gives null, not an exception.
      if (!obj.hasGuid() || obj.getGuid() == null) {
          return (null);
      } else {
          return (getJdoByGuid(obj.getGuid(), ctx));
      }
  } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);              
  }
  return (null);
}
  /**
   * Gets the Jdo specified by the master guid computed for the supplied obj.
   *
   * @param obj object that specifies the subclass Jdo to retrieve.
   * @param ctx context of the current request.
   * @return Jdo that is found for the master guid of the supplied obj,  this null if none is found.
   */
  public static BaseJdo getJdo(TopLevelPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // A null master guid has two causes. A present top guid means the object is simply not
        // stored yet, so null is returned. A missing top guid as well means there is no key data,
        // so an exception is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid==null) {
           if (getTopGuid(guidMap, obj)==null) {
              // only thrown when you dont have any data in the objects guid and naming rule fields
              throw (new MissingKeyException());
           } else {
            return (null);
           }
        } else {
            
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }           
        }
  }

    /**
     * Finds the appropriate BaseJDO: first by the top guid among the jdos of the update map,
     * then by the master guid in the store.
     *
     * @param obj object to look up
     * @param guidMap guid results computed for obj
     * @param ctx context of the current request
     * @return BaseJdo
     */
    public static BaseJdo findJdo(TopLevelPropagatorConfiguration obj, 
                                         List guidMap, 
                                         TopologyActionContext ctx, 
                                         JdoUpdateMap updateMap) throws MissingKeyException {
        // The pending jdos in the update map are searched by top guid first. Only when none
        // matches is the store queried by master guid. The search is a linear scan over the map.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw (new MissingKeyException());
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Check whether a jdo with this guid exists within this same transaction...
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid==null) {
            return (null);
        }
        else {
          return getJdoByGuidInternal(masterGuid, ctx);
      }

   }
    /**
     * Gets the Jdo specified in the supplied obj's guid, familyName, and name.
     * Falls back to the superclass match if no specific subclass match is found.
     *
     * @param obj object that specifies the subclass Jdo to retrieve.
     * @param ctx context of the current request.
     * @return Jdo that is found has the guid specified in the supplied obj,  this null if none is found.
     */
public static BaseJdo findJdo(TopLevelPropagatorConfiguration obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException { 

    // The subclass match is tried before the superclass match. MissingKeyException escapes only
    // when both lookups report a missing key. A key missing only at the superclass level gives
    // null.
    boolean missingKey = false;
    try {
        // Try to get the most specific first.
        BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
        if (jdo != null) {
            return (jdo);
        } 
    } catch (MissingKeyException mkex) {
        missingKey = true;
    }
    try { 
        // Get it from the superclass
        return (PropagatorConfigurationJdo.findJdo(obj,ctx,updateMap));
    } catch (MissingKeyException mkex) {
        if (missingKey) {
            throw(new MissingKeyException(TopLevelPropagatorConfiguration.class.getName()));
        } else {
            return (null); // Not missing a key, just not found.
        }
    }
}
/**
 * Pending jdos of this class are matched on the familyName and name keys. If none matches, the
 * store is searched through the master guid.
 */
public static BaseJdo findSpecificJdo(TopLevelPropagatorConfiguration obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;
    try {
        // Check whether a matching jdo exists within this same transaction...
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj,ctx,updateMap);
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof TopLevelPropagatorConfigurationJdo) {
                if (((TopLevelPropagatorConfigurationJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
                    return j;
                } 
            }
        }
        // Now check whether a matching jdo exists in the database.
        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo != null) {
            return jdo;
        }
        return (null);
    } finally {
        // The keys map is cleared on every exit, including when getJdo throws MissingKeyException.
        if (objKeys != null) {
            objKeys.clear();
            objKeys=null;
        }
    }
}                       
/**
 * This is a diagnostic variant of findJdo. sameJdoTest logs every key mismatch with a stack trace.
 */
public static BaseJdo findJdoTest(TopLevelPropagatorConfiguration obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException { 

        // First get the most specific.
        BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) {
            return (jdo);                 
        } else {
            return(PropagatorConfigurationJdo.findJdoTest(obj,ctx,updateMap));
        }
}
public static BaseJdo findSpecificJdoTest(TopLevelPropagatorConfiguration obj, 
                                 TopologyActionContext ctx, 
                                 JdoUpdateMap updateMap) throws MissingKeyException { 
        // Check whether a matching jdo exists within this same transaction...
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof TopLevelPropagatorConfiguration) {
                if (((TopLevelPropagatorConfigurationJdo)j).sameJdoTest(obj,ctx,updateMap)) {
                    return j;
                }
            }
        }
        // Now check whether a matching jdo exists in the database.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return (jdo);                 
        }
        return (null);  // Nope, doesn't exist.
}                       
  /**
   * Both familyName and name must be present in objKeys and equal the value findLatestValue gives
   * from the stored field and the update map. A key missing from obj counts as a mismatch.
   */
  public boolean sameJdo(TopLevelPropagatorConfiguration obj,  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)  {
  
      boolean notSame = false ;
      if(!notSame ) {          
        if (objKeys.get("familyName") != null) {
            String objVal = (String)objKeys.get("familyName");
            String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
            if (!stringCompare(objVal,jdoVal )) {
                              notSame = true;
            }
        } else { // value not present in obj
            notSame = true;
        }
      }
      if(!notSame ) {          
        if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal,jdoVal )) {
                              notSame = true;
            }
        } else { // value not present in obj
            notSame = true;
        }
      }
      if (!notSame)
          return true;
      return false; 
  }
  /**
   * Unlike sameJdo, an attribute that obj does not set is skipped rather than treated as a
   * mismatch. A getter failure counts as a mismatch. Values are purified to 192 before they are
   * compared.
   */
  public boolean sameJdoTest(TopLevelPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException  {

      boolean notSame = false ;
      if(!notSame ) {          
        try{
          if (obj.hasFamilyName() ) {
              String objVal = purifyString(obj.getFamilyName(), 192 );
              String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
              if (stringCompare(objVal,jdoVal )) {
              } else {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                  "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
                  
                  jdoVal,objVal 
                    }),new java.lang.Exception() );                
              }
          }          
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 

            "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
            "familyName"
           }),new java.lang.Exception() );
           notSame =true;
         } // catch AttributeNotSetException
      }
      if(!notSame ) {          
        try{
          if (obj.hasName() ) {
              String objVal = purifyString(obj.getName(), 192 );
              String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
              if (stringCompare(objVal,jdoVal )) {
              } else {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { 
                  "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
                  
                  jdoVal,objVal 
                    }),new java.lang.Exception() );                
              }
          }          
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 

            "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
            "name"
           }),new java.lang.Exception() );
           notSame =true;
         } // catch AttributeNotSetException
      }
      if (!notSame)
          return true;
      return false; 
  }
    /**
     * Only attributes that obj sets are put in the map, each purified to 192. An attribute whose
     * getter fails is logged and left out, so sameJdo then treats the objects as different.
     */
    public static Map  getJdoKeys(TopLevelPropagatorConfiguration obj, 
                                                          TopologyActionContext ctx, 
                                                          JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try{
          if (obj.hasFamilyName() ) {
              keys.put("familyName",purifyString(obj.getFamilyName(),192)) ;
          }
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 

            "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
            "familyName"
           }),new java.lang.Exception() );
         } // catch AttributeNotSetException
      try{
          if (obj.hasName() ) {
              keys.put("name",purifyString(obj.getName(),192)) ;
          }
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);              

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { 

            "com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration",
            "name"
           }),new java.lang.Exception() );
         } // catch AttributeNotSetException
        return (keys);
    }
  

 /**
  * The stored fields of two jdos are compared directly with equals. A null on either side makes
  * them not similar, even when both are null.
  */
 public boolean similarJdo(TopLevelPropagatorConfigurationJdo obj)  {

  if( obj == null) {
      return false;
  }
  boolean notSimilar = false;
            if(!notSimilar ) {          
         if (    jdoGetfamilyName_(this) != null
                    && jdoGetfamilyName_(obj) != null) {
                if (!jdoGetfamilyName_(this).equals(jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
      }
            if(!notSimilar ) {          
         if (    jdoGetname_(this) != null
                    && jdoGetname_(obj) != null) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
      }
      
      if (!notSimilar)
          return true;
      return false;
 }
  /**
   * Determines the BiDi format of obj and updates this jdo with obj's values through the superclass.
   *
   * @param obj object where the Jdo will get its values from.
   * @param ctx context of the current request.
   * @param processedObjs objects already processed; obj is skipped if it is contained.
   * @param updateMap the updateMap (that holds state of the Jdo being updated.
   * @param attrPriosFromDb Prioritization: captures attribute priorities from the Jdo in the DB.
   */
public void updateJdoByObj(TopLevelPropagatorConfiguration obj, 
                           List guidMap, 
                           TopologyActionContext ctx, 
                           Set processedObjs, 
                           JdoUpdateMap updateMap,
                           Map stknGuidMap,
                           String attrPriosFromDb)  
                                    throws MissingKeyException, GuidExistsException { 
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    
    // Set up the DataSource info for the request
    Guid mssGuid = ctx.getMssGuid();
    // This value is kept when apc_ is null. In that case attrsAndDataSourcesInDb also stays empty.
    int incomingDataSourceId = -99999; 
    HashMap attrsAndDataSourcesInDb = new HashMap();  
    // Get the current source
    if (apc_ != null) { 
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb  = apc_.parseDataSourceInfo(attrPriosFromDb);     
    }

    // An object already in processedObjs is returned from without any bidi or superclass update.
    if (processedObjs.contains(obj)) {
            return;
    }
    try {
        // About bidi Format(begin)
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The bidi format already stored on this jdo wins over every other source. The object's flag
      // and the request context only fill it in when it is missing.
      if (hasBidiFormat() ) {
          bidiFormat = getBidiFormat();                
      }
      if (obj.hasBidiFlag() ) {
          int bidiFlag = obj.getBidiFlag();
          // Flag 2 takes the object's own format, flag 1 detects a format from the object, and
          // flags 3 and 4 turn the transform off. Any other flag, or no flag at all, falls through
          // to the request context.
          if (bidiFlag == 2) {
              endLookup = true;
              if (bidiFormat == null && obj.hasBidiFormat() ) {
                  bidiFormat = obj.getBidiFormat();
              }
          }
          else if (bidiFlag == 1) { 
              // Try to detect BiDi format for this object
              endLookup = true;
              if (bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
          }
          else if (bidiFlag == 3 || bidiFlag == 4) {
              endLookup = true;
              bidiTransform = false;
          }
      }
      if(!endLookup) {
        // If bidiFormat is null, we need to go to context.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no flag decision and no context format, the transform is turned off and bidiFormat
        // keeps whatever the jdo stored.
        if(ctxBidiFormat==null) {
          bidiTransform = false;
        }
        else {
          if(bidiFormat==null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // See if the format is legal. 
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        // OK, put bidiFormat to Obj.
        obj.setBidiFormat(bidiFormat); 
      }
      else {
        // The incoming object is changed here: a missing or invalid format is cleared to null
        // before the superclass update reads it.
        obj.setBidiFormat(null); 
      }
      // About bidi Format(end)

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        return;
    } catch (Exception ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if (ex instanceof MissingKeyException) { 
            throw (MissingKeyException) ex; 
        } else if (ex instanceof GuidExistsException) { 
            throw (GuidExistsException) ex; 
        } else {
            throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
        }
    }    
  }
  /**
   * Copies the values of this jdo into the specified jdo.
   *
   * @param parentJdo BaseJdo which this method should copy the attrs date to
   * @param updateMap JdoUpdateMap which contains the State of the jdos.
   */

   public void copyJdo(BaseJdo parentJdo, JdoUpdateMap updateMap) {
      // The superclass values are copied first. This class has no managed fields of its own, so
      // nothing further is copied after the type check.
      super.copyJdo(parentJdo, updateMap); // Copy up the parent values first.
      if (!(parentJdo instanceof TopLevelPropagatorConfigurationJdo)) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }
      TopLevelPropagatorConfigurationJdo jdo = (TopLevelPropagatorConfigurationJdo) parentJdo;
   }

  public void removeJdoRefs(TopologyActionContext ctx) {
     super.removeJdoRefs(ctx);
  }
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
     super.removeJdoRefs(ctx, removedGuidSet);
  }
  public void deleteJdoRefs(TopologyActionContext ctx) {
     super.deleteJdoRefs(ctx);
  }
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
     super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Only the deleted flag is reset. References removed earlier are not restored.
   */
  public void restoreJdo(TopologyActionContext ctx) {
     undelete();
  }

  /**
   * Compare two jdos for equality.
   *
   * @param o other jdo to compare against.
   * @param includeDynamic if set null referencing attrs are different
   * @param includeDeep if set then we will traverse the tree and compare the jdos it refers to
   * @return the comparison results.
   This calls the compareJdo with a new TwoDimensionalMap to avoid cycles and infinite recursion.
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Compare two jdos for equality.
   *
   * @param o other jdo to compare against.
   * @param includeDynamic if set null referencing attrs are different
   * @param includeDeep if set then we will traverse the tree and compare the jdos it refers to
   * @return the comparison results.
   This is an internal method that uses the TwoDimensionalMap method to avoid cycles and infinite recursion.
   */
  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already recorded in refMap returns an empty result, which stops recursion through
    // cyclic references. Since this class adds no fields, the superclass results are returned as
    // they are.
    if (refMap.get(this, o) != null) { // Already been there, done that...
        return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      TopLevelPropagatorConfigurationJdo obj = (TopLevelPropagatorConfigurationJdo)o;
      return results;
    } catch (Exception ex) {
      return results;
    }
    
  }

  /**
   * Compare two jdos for equality, with special handling for merge.
   *
   * @param o other jdo to compare against.
   * @param includeDynamic if set null referencing attrs are different
   * @param includeDeep if set then we will traverse the tree and compare the jdos it refers to
   * @return the comparison results.
   This calls the compareJdoForMerge with a new TwoDimensionalMap to avoid cycles and infinite recursion.
   */
  public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Compare two jdos for equality, with special handling for merge.
   *
   * @param o other jdo to compare against.
   * @param includeDynamic if set null referencing attrs are different
   * @param includeDeep if set then we will traverse the tree and compare the jdos it refers to
   * @return the comparison results.
   This is an internal method that uses the TwoDimensionalMap method to avoid cycles and infinite recursion.
   */
  public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // This uses the same cycle guard as compareJdo. The superclass merge comparison decides the
    // result.
    if (refMap.get(this, o) != null) { // Already been there, done that...
        return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
      TopLevelPropagatorConfigurationJdo obj = (TopLevelPropagatorConfigurationJdo)o;
      return results;
    } catch (Exception ex) {
      return results;
    }
    
  }
  /**
   * Does a versioned (i.e. version != 0) jdo of the same guid exist in any version in the persistence store?
   * @param ctx provides topmgr version and pm
   * @return true if a versioned object with the same guid exists in the db, false otherwise.
   */
   public boolean versionedJdoExists(TopologyActionContext ctx) { 
    // Rows with version 0 are excluded. Any other version of the same guid counts as a match.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ConfigurationJdo.jdoGetguid_(this));
           Object obj = runQuerySingle(filter, paramDecl, paramList, TopLevelPropagatorConfigurationJdo.class, ctx.getPersistenceManager(), true);
           return (obj != null);
  }
/*====================================================================
    JDO class registration
/====================================================================*/

  static Class classForName(String s) { try { return Class.forName(s); } catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); } }

  static Class propagatorConfigurationJdoClass;
  static Class topLevelPropagatorConfigurationJdoClass;

  /**
   * This static field initializer runs before the static block below. The superclass field count
   * must already be fixed when the field numbers are checked.
   */
  private static int jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount();
   
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;

    static  {
    // The superclass Class object is resolved lazily and cached in the static field. A missing
    // class becomes NoClassDefFoundError.
    jdoPersistenceCapableSuperclass = propagatorConfigurationJdoClass != null ?
                    propagatorConfigurationJdoClass :
               (propagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));
    // This class declares no managed fields of its own.
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];

    // The instance registered here comes from the no-argument constructor. JDOImplHelper uses it
    // to create new instances through jdoNewInstance.
    JDOImplHelper.registerClass(
      topLevelPropagatorConfigurationJdoClass != null ?
                    topLevelPropagatorConfigurationJdoClass :
               (topLevelPropagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.TopLevelPropagatorConfigurationJdo")),
      jdoFieldNames, 
      jdoFieldTypes, 
      jdoFieldFlags, 
      jdoPersistenceCapableSuperclass, 
      new TopLevelPropagatorConfigurationJdo());
  }
   
/*====================================================================
    END of JDO class registration
/====================================================================*/
    
  /**
   * Creates a blank instance.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object o) {
    TopLevelPropagatorConfigurationJdo jdo = new TopLevelPropagatorConfigurationJdo();
    jdo.jdoStateManager = jdoStateManager;
    // The value 1 is PersistenceCapable.LOAD_REQUIRED, so field access goes through the state
    // manager until the fields are loaded.
    jdo.jdoFlags = 1;
    // The key fields are copied from the object id so the blank instance carries the identity the
    // state manager asked for.
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }
  /**
   * Creates a blank instance.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
    TopLevelPropagatorConfigurationJdo jdo = new TopLevelPropagatorConfigurationJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }



  /**
   * The UID is fixed, and changing it stops streams written with the old value from being read.
   */
  private static final long serialVersionUID = 6182836097111275554L;
  /**
   * This class adds zero managed fields, so the count equals the superclass count.
   */
  protected static int jdoGetManagedFieldCount() {
   return  0
+ PropagatorConfigurationJdo.jdoGetManagedFieldCount();

  }
   
  public void jdoReplaceField(int fieldNumber) {
    // Field numbers below the inherited count belong to the superclass. Any higher number is
    // rejected because this class manages none. For example, with 12 inherited fields, field 11
    // goes to the superclass and field 12 throws.
    if((fieldNumber - jdoInheritedFieldCount) < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
   }
    throw new IllegalArgumentException();
   
    
  }

  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  
  public void jdoProvideField(int fieldNumber) {
    if((fieldNumber - jdoInheritedFieldCount) < 0) {
      super.jdoProvideField(fieldNumber);
      return;
   }
    throw new IllegalArgumentException();
    
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

    protected void jdoCopyField(TopLevelPropagatorConfigurationJdo jdo, int fieldNumber) {
    if((fieldNumber - jdoInheritedFieldCount) < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
   }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object o, int[] fieldNumbers) {
    TopLevelPropagatorConfigurationJdo jdo = (TopLevelPropagatorConfigurationJdo)o;
    // Both instances must share one non-null state manager before any field is copied.
    if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }
  private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
      // jdoPreSerialize runs before defaultWriteObject so the written stream holds loaded field
      // values.
      jdoPreSerialize();
      stream.defaultWriteObject();
  }
  private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
     stream.defaultReadObject();

  }
}
