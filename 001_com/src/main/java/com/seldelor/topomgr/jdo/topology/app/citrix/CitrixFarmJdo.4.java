package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO for a CitrixFarm. Its specific keys are the local IP address and the farm name. Lookups fall
 * back to AppServerClusterJdo when these keys find nothing.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {

  private static Logger log_;

  /**
   * This method is responsible to persist CitrixFarm object into a JDO CitrixFarmJdo.
   * If a matching JDO already exists it is updated (or morphed from a superclass JDO),
   * otherwise a new one is created.
   *
   * @param obj is the CitrixFarm object to be persisted
   * @param guidMap is guidMap passed to persistence Manager
   * @param ctx is the TopologyActionContext used in persitence
   * @param processedObjs is the Set if processed Objects
   * @param updateMap is the JdoUpdateMap, persistence delays insertion to Database
   *        until all Objects are loaded. Otherwise, there will be referential 
   *        integrity violation.
   * @param stknGuidMap is Map from s_token to GUID.
   * @exception AccessException if the current user does not have permission to read or write the DB
   * @throws MissingKeyException when not enough information to be persisted
   * @throws GuidExistsException when there is guid exists for CitrixFarmJdo being persisted
   */
  public static CitrixFarmJdo persistJdo(CitrixFarm obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Determine if CitrixFarm object corresponds to existing persistent CitrixFarmJdo

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // If no existing JDO was found, create one; otherwise update the existing one

    if (existingJdo == null) {

      // Create a new JDO since it was not found

      Guid masterGuid=getTopGuid(guidMap,obj);
      // With no top GUID there is nothing to key the new JDO on, so the object cannot be
      // persisted.
      if (masterGuid==null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
      }
      
      CitrixFarmJdo jdo = new CitrixFarmJdo(masterGuid, ctx);

      // register the newly created guid with the given stored token

      try {
        // A GUID is recorded for each object. With a source token it is keyed by that token.
        // Without one it is added to a Set held under a shared key, and the Set is created on
        // first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("",s);
        }
        else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("",s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The new JDO is registered before updateJdoByObj runs. Any later findJdo in this request,
      // including the one before the return, then finds it in the updateMap by GUID rather than
      // querying the database.
      updateMap.add(jdo,new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // Now fill in the attributes of the persistent object based
      // on the logical object attributes.
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {
      // A no-op entry puts the existing JDO into the updateMap, so the lookup before the return
      // finds it there by GUID.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }

      // register the found guid with the given stored token
      try {
        // Same source-token bookkeeping as for a new JDO, here using the GUID of the JDO found.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("",s);
        }
        else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("",s);
        }
        
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // A JDO marked deleted that is persisted again has its deleted flag cleared.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      }
      // Priority only ever moves to the smaller value of the request, never up.
      if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      if (CitrixFarmJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // persistent jdo same class as update object - simply update

        try {
          ((CitrixFarmJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        // The run id is stamped only in this branch, and only when it differs from the current
        // request's.
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        }
        
      }
      else if (existingJdo.getClass().isAssignableFrom(CitrixFarmJdo.class)){
        
        // persistent jdo superclass of update object - need to morph

        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        CitrixFarmJdo jdo;
        
        try {
          jdo = new CitrixFarmJdo(existingJdo.getGuid(),ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }        
        
        // Copying comes first and updateJdoByObj runs last, so values from obj are applied on top
        // of the copied superclass values.
        existingJdo.copyJdo(jdo,updateMap);
        
        morphJdo(existingJdo,jdo,updateMap);
        
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        
      }
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"CitrixFarmJdo",existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Return inserted/updated object

    CitrixFarmJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The lookup is repeated after the update so the caller gets whichever JDO the updateMap now
      // holds for this GUID. In the morph branch that is the new CitrixFarmJdo, not the superclass
      // JDO found earlier. If the JDO found is not a CitrixFarmJdo, the cast fails and a
      // GuidExistsException carrying the existing JDO is thrown.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (CitrixFarmJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // If the JDO found has no GUID, the error is logged and null is returned through the
        // sanity check below.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // Sanity Check

    if (objToReturn == null || !(objToReturn instanceof CitrixFarmJdo)) {
      // The lookup is rerun only for its error logging, and its result is discarded.
      findJdoTest(obj, ctx, updateMap);  // use to debug problem
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"CitrixFarmJdo"}));
    }
      
    return objToReturn;
  }

  /**
   * Version of persistJdo taking a source token map.
   *
   * @param obj The CitrixFarm to persist.
   * @param ctx The TopologyActionContect.
   * @param stknGuidMap is Map from s_token to GUID.
   * @exception AccessException Thrown if the current user does not have permission to read or write the DB.
   * @exception MissingKeyException Thrown if there are attributes missing from the CitrixFarmJdo.
   * @exception GuidExistsException Thrown if a GUID already exists for the CitrixFarmJdo being persisted.
   */
  public static CitrixFarmJdo persistJdo3(CitrixFarm obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext, Map");
    CitrixFarmJdo returnValue = null;

    returnValue = persistJdo(obj,stknGuidMap,ctx);


    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext, Map");
    return returnValue;
  }



  /**
   * This method determines whether there is a CitrixFarm jdo in the database
   * that corresponds to the given CitrixFarm object, using its GUID only.
   * Returns null if the object is not found.
   *
   * @param obj is the CitrixFarm object to check for in the DB.
   * @param ctx is the TopologyActionContext used in persistence.
   * @return BaseJdo corresponding to given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo getJdoByGuid(CitrixFarm obj, TopologyActionContext ctx) {
    try {
      // An object without a GUID, or whose GUID cannot be read, is treated as not found.
      if (!obj.hasGuid()||obj.getGuid()==null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * This method determines whether there is a CitrixFarm jdo in the database
   * that corresponds to the given CitrixFarm object. Returns null if the object is not found.
   *
   * @param obj is the CitrixFarm object to check for in the DB.
   * @param ctx is the TopologyActionContext used in persistence.
   * @return BaseJdo corresponding to given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo getJdo(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      // Any failure computing GUIDs is logged and reported as not found, not thrown.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap,obj);
    // With no master GUID the object cannot be in the database, so null is returned.
    // MissingKeyException is thrown only when the top GUID is missing as well.
    if ( masterGuid==null ) {
      if (getTopGuid(guidMap,obj)==null) {
        throw new MissingKeyException();
      }
      return null;
    }
    
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }


  }


  /**
   * This method determines whether there is a CitrixFarm jdo in the updateMap
   * that corresponds to the given CitrixFarm object. If not, it checks the database.
   * Note that the matching is based on GUIDs. Returns null if the Jdo is not found.
   *
   * @param obj is the CitrixFarm object to find the JDO for.
   * @param guidMap is the GUIDs of obj, passed to persistence manager.
   * @param ctx is the TopologyActionContext used in persistence.
   * @param updateMap is the JdoUpdateMap for this persistence request.
   * @return BaseJdo for the given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo findJdo(CitrixFarm obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Compute the GUID to lookup

    Guid guid = getTopGuid(guidMap,obj);
    if (guid==null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    //
    // see if we already created/updated the object in this action:
    //

    Set updatedJdos = updateMap.getJdos();
    // The updateMap is searched linearly by top GUID. The database is queried by master GUID, and
    // only when no pending JDO matches. A pending JDO without a GUID is logged and skipped.
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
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

    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid==null) {
      return null;
    }
    
    // Else look up the object using the guid

    return getJdoByGuidInternal(masterGuid, ctx);
  }


   /**
   * This method determines whether there is a CitrixFarm jdo in the updateMap
   * that corresponds to the given CitrixFarm object by its specific keys. If not,
   * it looks for superclass JDOs. Returns null if the Jdo is not found.
   *
   * @param obj is the CitrixFarm object to find the JDO for.
   * @param ctx is the TopologyActionContext used in persistence.
   * @param updateMap is the JdoUpdateMap for this persistence request.
   * @return BaseJdo for the given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo findJdo(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first, try alternative key lookup methods

    boolean missingKey = false;

    // A MissingKeyException here is remembered rather than thrown. The superclass lookup may still
    // succeed.
    try {
      BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
      if (jdo!=null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    // next, look for superclasses

    BaseJdo jdo = null;

    try {
      jdo = AppServerClusterJdo.findJdo(obj,ctx,updateMap);
      return jdo;
    } catch (MissingKeyException mkex) {
      // MissingKeyException is thrown only when both the specific and the superclass lookups
      // lacked keys. A miss only on the superclass side yields null.
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixFarm");
      }
      return null;
    }

  }

  /**
   * This method determines whether there is a JDO in the updateMap
   * that has the same alternate key as the given object. If so, it returns that JDO.
   * Otherwise, it queries the DB using the alternate key and returns the result.
   *
   * @param obj the object to find the JDO for.
   * @param ctx the TopologyActionContext used in this request.
   * @return the jdo, if any found. null otherwise.
   */
  public static BaseJdo findSpecificJdo(CitrixFarm obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

    Map objKeys = null;

    try {

      Set updatedJdos = updateMap.getJdos();

      // Keys are resolved once before the loop, and only CitrixFarmJdo entries are compared. The
      // finally block empties the map whatever the outcome.
      objKeys = getJdoKeys(obj,ctx,updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof CitrixFarmJdo) {
          if (((CitrixFarmJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
            return j;
          }
        }
      }

      // have to look up an existing JDO by specific key

      BaseJdo jdo = getJdo(obj,ctx,updateMap);

      if (jdo!=null) {
        return jdo;
      }
      else {
        return null;
      }
    } finally {
      if (objKeys!=null) {
        objKeys.clear();
        objKeys=null;
      }
    }

  }


  /**
   * This methods tests to see id there is a JDO in the updateMap
   * that has the same alternate key as the given object. If so, it returns that JDO.
   * Otherwise, it queries the DB using the alternate key and returns the result.
   *
   * @param obj the object to find the JDO for.
   * @param ctx the TopologyActionContext used in this request.
   * @return the jdo, if any found. null otherwise.
   */
  public static BaseJdo findJdoTest(CitrixFarm obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

    // first, try alternative key lookup methods

    BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
    if (jdo!=null) {
      return jdo;
    }
    // next, look for superclasses

    return AppServerClusterJdo.findJdoTest(obj,ctx,updateMap);

  }

  public static BaseJdo findSpecificJdoTest(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof CitrixFarm) {
            if (((CitrixFarmJdo)j).sameJdoTest(obj,ctx,updateMap)) {
              return j;
            }
          }
        }

        // have to look up an existing JDO by specific key

        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo!=null) {
          return jdo;
        }
        else {
          return null;
        }

  }


  /**
   * Both keys must be present in objKeys and equal to this JDO's latest values. A missing key
   * counts as not the same, so an object lacking either key never matches a pending JDO.
   */
  public boolean sameJdo(CitrixFarm obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (!notSame) {
      if (objKeys.get("localIp" )!= null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("localIp");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"localIp",jdoGetlocalIp_(this),updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame=true;
        }
      } else {
        notSame=true;
      }
    }

    if (!notSame) {
      if (objKeys.get("farmName" ) != null) {
        String objVal = (String)objKeys.get("farmName");
        String jdoVal = (String)findLatestValue(this,"farmName",jdoGetfarmName_(this),updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame=true;
        }
      } else {
        notSame=true;
      }
    }



    if (!notSame) return true;
    else return false;
  }

  /**
   * Unlike sameJdo, an attribute not set on obj is skipped rather than treated as a mismatch. Each
   * mismatch is logged with a new Exception to capture the stack trace.
   */
  public boolean sameJdoTest(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasLocalIp()) {
          BaseJdo objVal = IpAddressJdo.findJdo(obj.getLocalIp(),ctx,updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"localIp",jdoGetlocalIp_(this),updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame=true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm",jdoVal,objVal}),new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","localIp"}),new Exception());
        notSame=true;
      }
    }

    try {
      if (!notSame && obj.hasFarmName()) {
        // The farm name is purified to 192 exactly as in getJdoKeys, so both matching paths
        // compare the same form.
        String objVal = purifyString(obj.getFarmName(),192);
        String jdoVal = (String)findLatestValue(this,"farmName",jdoGetfarmName_(this),updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame=true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm",jdoVal,objVal}),new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","farmName"}),new Exception());
      notSame=true;
    }



    if (!notSame) return true;
    else return false;
  }

  /**
   * localIp is stored as the IpAddressJdo found for the address, not as the address itself. If
   * that lookup fails, the key is left out, and sameJdo then returns false.
   */
  public static Map getJdoKeys(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
          if (obj.hasLocalIp()) {
            keys.put("localIp",IpAddressJdo.findJdo(obj.getLocalIp(),ctx,updateMap));
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","localIp"}),new Exception());

        } catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

        }



        try {
          if (obj.hasFarmName()) {
            keys.put("farmName",purifyString(obj.getFarmName(),192));
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","farmName"}),new Exception());

        }



    return keys;
  }
  
  /**
   * Two farms are similar when ip and port are both set and match. Failing that, they are similar
   * when managedSystemName is set on both and equal. Either rule alone is enough, and a null
   * argument is never similar.
   */
  public boolean similarJdo(CitrixFarmJdo obj ) {
  if (obj == null)
    return false;

  boolean notSimilar = false;
  
    if (!notSimilar) {
      if ( (AppServerClusterJdo.jdoGetip_(this) != null) && (AppServerClusterJdo.jdoGetip_(obj) != null) ) {
        if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }

    if (!notSimilar) {
      if ( (AppServerClusterJdo.jdoGetport_(this) != null) && (AppServerClusterJdo.jdoGetport_(obj) != null) ) {
        if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }



    // The flag is reset so the managedSystemName rule is tried on its own, independent of the
    // ip/port result.
    if (!notSimilar) return true;
    else notSimilar=false;
  
    if (!notSimilar) {
      if ( (AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null) ) {
        if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }



    if (!notSimilar) return true;
    else return false;
  }


}
